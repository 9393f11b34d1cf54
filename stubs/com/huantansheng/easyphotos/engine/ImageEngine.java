/*
 * Stand-in for EasyPhotos' image-loading interface (no registry serves that library): written
 * from the app's GlideEngine, which implements it.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight) throws Exception;
}
