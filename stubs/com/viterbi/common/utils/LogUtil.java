// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): debug logging.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
