package com.seldelix.new_comera_20;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.seldelix.new_comera_20.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper: the home tab with storage granted, its picker, and screen checks. */
public final class HomeTab {
    /**
     * Set up with storage already granted, so the home tab sees the permission from its first
     * check.
     */
    public final MainActivity activity;

    public HomeTab() {
        // Each test has its own folders: the file provider forgets the last test's.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Granted before the activity is built, not after.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the entry and picks the files in the picker; returns the screen started for a result. */
    public ShadowActivity.IntentForResult pick(int entryId, String... paths) {
        // The picker drops a tap within 600 ms of its last open: time has passed.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Advancing the clock a second also puts this tap beyond the 600 ms window, even on a
        // test's first pick.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(activity.findViewById(entryId));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            picked.add(LocalMedia.generateLocalMedia(activity, path));
        }
        // The picker screen is never driven: its result listener gets the files directly, as if
        // they were chosen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric hands each started screen out once, so the next pick returns its own.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Writes a 100x100 single-colour PNG into the app's external DCIM folder and returns its path.
     * A file already there with that name is overwritten.
     */
    public static String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Runs the main looper, its clock and worker threads until done (up to 10 s). */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms virtual time plus 50 ms real sleep, which gives worker
        // threads time to run. It returns silently when time runs out, so callers assert
        // afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    public static void click(View view) {
        view.performClick();
        // 100 ms of looper time lets posts delayed by the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void answer(boolean confirm) {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
    }

    /**
     * The view must already be laid out: a zero width or height makes createBitmap throw.
     */
    public static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
