package com.camera.eleven.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class VTBStringUtils {

    /**
     * @param mContext  上下文
     */
    public static void closeSoftKeyboard(Context mContext) {

        // mContext must be an Activity, or the cast below throws ClassCastException.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            // With no focused view there is no window token to pass, so nothing is hidden.
            if (((Activity) mContext).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(
                        ((Activity) mContext).getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
