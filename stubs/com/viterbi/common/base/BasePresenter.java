// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): the type of a screen's presenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
