/*
 * View contract letting the presenter move the launcher onward.
 */
package com.seldelix.new_comera_20.ui.mime.main.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
