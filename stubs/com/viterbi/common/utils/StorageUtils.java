// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): the app's own folders in its external files area.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    /** The folder of that name in the app's external files area (its internal files area when there is none), created if missing. */
    public static String getDirPath(Context context, String name) {
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
