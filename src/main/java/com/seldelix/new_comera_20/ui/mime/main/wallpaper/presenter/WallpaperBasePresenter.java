package com.seldelix.new_comera_20.ui.mime.main.wallpaper.presenter;

import com.viterbi.common.base.BasePresenter;

/**
 * Presenter for the wallpaper tab; results reach the view, not the caller.
 */
public interface WallpaperBasePresenter extends BasePresenter {
    /**
     * Loads the wallpapers and hands them to the view.
     */
    void getWallpaperList();
}
