package com.seldelix.new_comera_20.ui.mime.main.wallpaper.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_comera_20.entitys.WallpaperEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the wallpaper list that ships with the app (assets/wallpaper.json) and posts it to the
 * view, so the view gets it after the call that asked for it has returned.
 */
public class WallpaperPresenter implements WallpaperBasePresenter {
    private static final String LIST_FILE = "wallpaper.json";

    private final Context context;
    private final WallpaperView view;

    public WallpaperPresenter(Context context, WallpaperView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Reads on the calling thread; the view is then called on the main thread, even when reading
     * fails.
     */
    @Override
    public void getWallpaperList() {
        List<WallpaperEntity> list = new ArrayList<>();
        try (Reader reader = new InputStreamReader(context.getAssets().open(LIST_FILE), StandardCharsets.UTF_8)) {
            List<WallpaperEntity> read = new Gson().fromJson(reader, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            // A JSON literal null yields null; the list then stays empty.
            if (read != null) {
                list.addAll(read);
            }
        } catch (Exception e) {
            // A read or parse exception leaves an empty list, which is still posted.
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() -> view.showWallpaperList(list));
    }
}
