package com.seldelix.new_comera_20.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    /**
     * A content uri through the FileProvider of that authority from Android 7 on, where file
     * uris may not leave the app; a file uri before.
     */
    public static Uri getUri(Context context, File file, String authority) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // authority must name a FileProvider declared in the manifest whose paths cover file;
            // otherwise getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }
}
