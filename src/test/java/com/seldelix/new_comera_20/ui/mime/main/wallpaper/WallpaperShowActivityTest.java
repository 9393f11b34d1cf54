/*
 * Exercises the wallpaper viewer under Robolectric with a bundled asset image passed in a
 * WallpaperEntity. The picture must load and back must finish the activity. Save must write a JPEG
 * to the album folder after a confirm dialog, set must hand a bitmap to WallpaperManager, and
 * share must send the URL through a chooser. Without storage permission, neither save nor set may
 * do anything. Asynchronous results are awaited with Settle.until and checked against the shadow
 * file system, toast and wallpaper manager.
 */
package com.seldelix.new_comera_20.ui.mime.main.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.seldelix.new_comera_20.Settle;
import com.seldelix.new_comera_20.entitys.WallpaperEntity;
import com.wrflppnm.rfe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WallpaperShowActivityTest {
    /**
     * The android_asset scheme points at an image bundled with the app, so loading needs no
     * network.
     */
    private static final String URL = "file:///android_asset/wallpaper/wallpaper_02.png";
    /**
     * Both permissions are granted together, and the denial test answers the request with two
     * results in this order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private WallpaperShowActivity open(boolean granted) {
        // Permissions are granted before the activity is built so its first check already sees
        // them; the entity travels in the data extra.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        WallpaperEntity entity = new WallpaperEntity();
        entity.setUrl(URL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperShowActivity.class).putExtra("data", entity);
        WallpaperShowActivity activity = Robolectric.buildActivity(WallpaperShowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static File[] album() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        // listFiles returns null while the album folder does not exist, which counts as an empty
        // album.
        return files == null ? new File[0] : files;
    }

    private static WallpaperManager wallpaperManager() {
        return WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pictureLoadsAndBackFinishes() {
        WallpaperShowActivity activity = open(true);
        ImageView picture = activity.findViewById(R.id.wallImg);
        // The drawable arrives asynchronously, so the test waits for it rather than checking once.
        Settle.until(() -> picture.getDrawable() != null);

        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveAfterConfirmWritesThePictureToTheAlbum() {
        WallpaperShowActivity activity = open(true);
        activity.findViewById(R.id.ic_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap only asks for confirmation; nothing is written before the positive button.
        assertEquals(0, album().length);

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Exactly one file must appear; it must end in .jpg, be non-empty and be followed by the
        // success toast.
        Settle.until(() -> album().length == 1);
        assertTrue(album()[0].getName().endsWith(".jpg"));
        assertTrue(album()[0].length() > 0);
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setHandsTheBitmapToTheWallpaperManager() {
        WallpaperShowActivity activity = open(true);
        activity.findViewById(R.id.ic_set).performClick();
        // The shadow records the bitmap set for the system flag, and waiting until it is non-null
        // covers the asynchronous set.
        Settle.until(() -> shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheUrlAsText() {
        WallpaperShowActivity activity = open(true);
        activity.findViewById(R.id.ic_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(URL, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutThePermissionNothingIsSavedOrSet() {
        WallpaperShowActivity activity = open(false);
        // Save and set take the same path without permission: an explanation dialog, then a
        // permission request from its positive button.
        for (int id : new int[]{R.id.ic_save, R.id.ic_set}) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
            explain.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // Robolectric does not answer permission requests, so the test calls the callback
            // itself with both permissions denied.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();
            // A denial opens no further dialog: the latest one is still the explanation.
            assertEquals(explain, ShadowAlertDialog.getLatestAlertDialog());
        }
        assertEquals(0, album().length);
        assertNull(shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
