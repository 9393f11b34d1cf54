package com.camera.eleven.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.p.f.c;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Image loading used by the photo picker library, backed by Glide.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight) throws Exception {
        // Blocks until the bitmap is decoded, so it must not be called on the main thread;
        // failures are thrown to the caller.
        return (Bitmap) b_2.t(context)
            .f()
            .t0(uri)
            .y0(maxWidth, maxHeight)
            .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Plays the GIF animated, using a cross-fade transition.
        b_2.t(context)
            .l()
            .t0(uri)
            .z0(c.h())
            .r0(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Loads only a still bitmap from the GIF, so no animation plays.
        b_2.t(context)
            .f()
            .t0(uri)
            .r0(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        b_2.t(context)
            .q(uri)
            .z0(c.h())
            .r0(imageView);
    }
}
