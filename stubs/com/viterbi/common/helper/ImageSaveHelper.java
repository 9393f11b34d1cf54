// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): saves a picture into the shared pictures collection.
package com.viterbi.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaveHelper {
    /**
     * Writes the bitmap (PNG for a ".png" name, JPEG otherwise) to Pictures/dir/name and returns its
     * path, or null when it could not be written. With notify, the media scanner adds it to the album.
     */
    public static String saveBitmapToAlbum(Context context, Bitmap bitmap, String dir, String name, boolean notify) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name);
        boolean png = name.toLowerCase().endsWith(".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (notify) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                    new String[]{png ? "image/png" : "image/jpeg"}, null);
        }
        return file.getAbsolutePath();
    }
}
