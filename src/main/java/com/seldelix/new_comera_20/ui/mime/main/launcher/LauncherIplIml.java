package com.seldelix.new_comera_20.ui.mime.main.launcher;

/**
 * The launcher's presenter: once the privacy terms are accepted the view goes on to the main
 * screen.
 */
public class LauncherIplIml implements LauncherPresenter {
    private final LauncherView view;

    public LauncherIplIml(LauncherView view) {
        this.view = view;
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
