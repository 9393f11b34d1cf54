// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): shows the library's dialogs.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogHelper {
    public static void showConfirmDialog(Context context, String title, String message,
            ConfirmDialog.OnConfirmListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
