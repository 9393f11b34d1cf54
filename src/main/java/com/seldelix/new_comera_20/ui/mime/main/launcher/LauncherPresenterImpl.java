package com.seldelix.new_comera_20.ui.mime.main.launcher;

/**
 * The launcher's presenter: once the privacy terms are accepted the view goes on to the main
 * screen.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    /**
     * Goes straight to the main screen; no further check happens here.
     */
    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
