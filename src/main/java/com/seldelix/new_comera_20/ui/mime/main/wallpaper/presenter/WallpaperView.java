package com.seldelix.new_comera_20.ui.mime.main.wallpaper.presenter;

import com.seldelix.new_comera_20.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * Callbacks from the wallpaper presenter to its screen.
 */
public interface WallpaperView extends BaseView {
    /**
     * Receives the wallpaper list on the main thread.
     */
    void showWallpaperList(List<WallpaperEntity> list);
}
