/*
 * Presenter contract with one call, made once privacy consent exists.
 */
package com.seldelix.new_comera_20.ui.mime.main.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void onPermissionsGranted();
}
