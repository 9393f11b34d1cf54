/*
 * Serves the EasyPhotos picker's ImageEngine through Glide. Each method hands a Uri to a Glide
 * request for a bitmap, an animated GIF, a still GIF frame or a plain photo. getInstance creates
 * one shared instance on its first call and keeps it in a static field.
 */
package com.seldelix.new_comera_20.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight) throws Exception {
        // Blocks until Glide has decoded the image to at most maxWidth by maxHeight. Glide rejects
        // get() on the main thread, so this must be called from a worker thread.
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(maxWidth, maxHeight)
            .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
            .asGif()
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // asBitmap decodes the GIF as a single still image, so it does not animate.
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView);
    }
}
