/*
 * Starts the app the way the launcher would, then reports and photographs the result. start
 * resolves the launch intent, open builds and settles each activity, and report prints the screen
 * and returns the dialog that is showing, if any. save then draws that screen with the dialog over
 * it into a PNG. The settle loop is shared by every step because background work only shows up
 * after the main looper runs the posts it makes.
 */
package com.seldelix.new_comera_20.ui.mime.main.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does (the manifest's launcher activity, through the application
 * class), settles it, prints the screen and dialog that show and saves a picture of the screen
 * to target/start-screen.png. With -Dagree it then taps the consent dialog's agree button and
 * follows the app to the screen it opens. Not a test: surefire's default run leaves it out; run
 * it with mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dagree].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The package manager's launch intent picks the activity the manifest marks as launcher,
        // so the run follows the real entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = open(launch);
        Dialog dialog = report(activity);
        // The tap is tried only when -Dagree is set and report returned an AlertDialog; with no
        // dialog or another kind, the run goes straight to the picture.
        if (System.getProperty("agree") != null && dialog instanceof AlertDialog) {
            System.out.println("tap: agree");
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
            // Only one step is followed: if the agree tap started nothing, the picture shows the
            // launcher again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
                dialog = report(activity);
            }
        }
        // The dialog passed here is the one from the last report, or null when none was showing.
        save(activity, dialog);
    }

    private static Activity open(Intent intent) throws Exception {
        // The class is resolved from the intent's component name, and asSubclass throws a
        // ClassCastException if it is not an Activity. The intent is passed along so its extras
        // reach the activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until Glide's worker threads and the posts they make are done. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idle plus a 50 ms sleep give background threads about one second to
        // finish and post back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog report(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        // peek leaves the intent queued, so start can still take it with getNextStartedActivity
        // after the agree tap.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            System.out.println("started: " + next.getComponent().getClassName());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            System.out.println("dialog: none");
            return null;
        }
        // The alert title has no constant in android.R.id, so it is looked up by name. Either text
        // view may be missing and is then left out of the printed line.
        int titleId = activity.getResources().getIdentifier("alertTitle", "id", "android");
        TextView title = dialog.findViewById(titleId);
        TextView message = dialog.findViewById(android.R.id.message);
        System.out.println("dialog: " + dialog.getClass().getName()
                + (title != null ? " \"" + title.getText() + "\"" : "")
                + (message != null ? " \"" + message.getText() + "\"" : ""));
        return dialog;
    }

    private static void save(Activity activity, Dialog dialog) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the class's NATIVE graphics mode is
        // what gives real pixels to draw into.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // A translucent black fill dims the screen, then the canvas is shifted to centre the
            // dialog's window. For a 1080x1920 screen and an 800x600 dialog the shift is (140,
            // 660).
            canvas.drawColor(0x99000000);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File("target/start-screen.png");
        // mkdirs creates target when it is missing; the relative path resolves against the working
        // directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
