// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): short toasts.
package com.viterbi.common.helper;

import android.content.Context;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastHelper {
    /** Shows the text with the application's context. */
    public static void show(CharSequence text) {
        showShort(VTBApplication.appContext, text);
    }

    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
