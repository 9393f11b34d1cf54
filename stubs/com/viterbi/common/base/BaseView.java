// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): the view a presenter drives.
package com.viterbi.common.base;

public interface BaseView {
    /** Hides the screen's loading state once the presenter's work is done. */
    void hideLoading();
}
