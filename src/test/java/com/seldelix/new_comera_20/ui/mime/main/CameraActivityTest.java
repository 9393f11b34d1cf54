/*
 * Drives CameraActivity under Robolectric and checks its filter strip, camera facing, capture
 * mode, picture saving and camera-permission flow. A logger is registered before each test and
 * removed after it, and it stores CameraView's log messages in cameraLog, so tests can tell which
 * camera jobs were scheduled without a real camera. open builds the activity, granting CAMERA
 * first if asked. Each click then runs the main looper for 500 ms so posted work finishes before
 * the asserts. The permission tests answer the system request by hand through answer, which
 * replays the result the framework would deliver.
 */
package com.seldelix.new_comera_20.ui.mime.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.DevicePicture;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.seldelix.new_comera_20.common.FilterHelper;
import com.seldelix.new_comera_20.entitys.FilterEntity;
import com.seldelix.new_comera_20.utils.DimenUtil;
import com.wrflppnm.rfe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaActionSound;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode gives real bitmap encoding, so the JPEG built in the picture test holds
 * real image bytes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {

    /** The camera's jobs as CameraView schedules them, read from its own log. */
    private final List<String> cameraLog = new ArrayList<>();
    /**
     * Only the message is kept; level, tag and throwable are dropped, so logged matches on text
     * alone. It is kept in a field so the same instance can be unregistered later.
     */
    private final CameraLogger.Logger logger = (level, tag, message, t) -> cameraLog.add(message);

    @Before
    public void listen() {
        // The level is set before registering so that messages at info and above reach the logger,
        // which is what logged relies on.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_INFO);
        CameraLogger.registerLogger(logger);
    }

    @After
    public void stopListening() {
        // CameraLogger's registry is static, so without this each earlier test's logger would stay
        // registered and keep collecting messages into its own list.
        CameraLogger.unregisterLogger(logger);
    }

    /**
     * With cameraGranted false, CAMERA is simply not granted. setup() takes the activity through
     * its start-up callbacks before the 500 ms idle.
     */
    private CameraActivity open(boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // idleFor moves the looper clock forward and runs tasks due within 500 ms. Plain idle()
        // would run only tasks due now and would skip delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void click(CameraActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * This is an exact list match, not a substring search. logged("TAKE PICTURE") looks for "TAKE
     * PICTURE - Scheduling." and so does not match "TAKE PICTURE SNAPSHOT - Scheduling.", which is
     * what keeps the assertFalse at the first take valid.
     */
    private boolean logged(String job) {
        return cameraLog.contains(job + " - Scheduling.");
    }

    private static int labelHeight(ViewGroup strip, int index) {
        // Reads the height the activity set in the layout params, not the measured height, so no
        // layout pass is needed.
        return strip.getChildAt(index).findViewById(R.id.tv).getLayoutParams().height;
    }

    @Test
    public void filterStripHoldsEveryFilterByNameAndAppliesIt() {
        CameraActivity activity = open(true);
        CameraView camera = activity.findViewById(R.id.camera);
        ViewGroup strip = activity.findViewById(R.id.ll_effect_container);
        List<FilterEntity> filters = FilterHelper.getFilterList();
        // The strip is counted against the Filters enum, while the loop walks FilterHelper's list,
        // so both must hold the same filters in the same order.
        assertEquals(Filters.values().length, strip.getChildCount());
        for (int i = 0; i < filters.size(); i++) {
            View item = strip.getChildAt(i);
            assertEquals(filters.get(i).getName(), ((TextView) item.findViewById(R.id.tv)).getText().toString());
            assertNotNull(((ImageView) item.findViewById(R.id.iv)).getDrawable());
            item.performClick();
            // Classes are compared because each newInstance call builds a fresh object, so
            // comparing the objects themselves would never succeed.
            assertEquals(Filters.values()[i].newInstance().getClass(), camera.getFilter().getClass());
        }
    }

    @Test
    public void tappedFilterHidesPanelAndOnlyItsLabelGrows() {
        CameraActivity activity = open(true);
        View panel = activity.findViewById(R.id.layout);
        ViewGroup strip = activity.findViewById(R.id.ll_effect_container);
        // Sizes are converted from dp with the activity's density, so the test holds at any screen
        // density.
        int small = DimenUtil.dp2px(activity, 30);
        int big = DimenUtil.dp2px(activity, 100);

        click(activity, R.id.filter);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // performClick on the item itself does not idle, so the explicit idle is needed before the
        // panel and label checks.
        strip.getChildAt(3).performClick();
        idle();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(big, labelHeight(strip, 3));
        assertEquals(small, labelHeight(strip, 5));

        // Tapping item 5 must both grow its own label and shrink item 3's, so only one label is
        // ever big.
        strip.getChildAt(5).performClick();
        idle();
        assertEquals(big, labelHeight(strip, 5));
        assertEquals(small, labelHeight(strip, 3));
    }

    @Test
    public void reversalTogglesFacing() {
        CameraActivity activity = open(true);
        CameraView camera = activity.findViewById(R.id.camera);
        assertEquals(Facing.BACK, camera.getFacing());
        click(activity, R.id.reversal);
        assertEquals(Facing.FRONT, camera.getFacing());
        click(activity, R.id.reversal);
        assertEquals(Facing.BACK, camera.getFacing());
    }

    @Test
    public void takeSnapshotsWithFlashOffElseTakesFullPicture() {
        CameraActivity activity = open(true);
        // This shows that opening the camera engine was scheduled at all, which needs the CAMERA
        // grant.
        assertTrue(logged("OFF >> ENGINE"));
        CameraView camera = activity.findViewById(R.id.camera);
        click(activity, R.id.take);
        assertTrue(logged("TAKE PICTURE SNAPSHOT"));
        assertFalse(logged("TAKE PICTURE"));

        // Flash is changed directly on the view, and the take button must then choose the
        // full-picture job instead of the snapshot job.
        camera.setFlash(Flash.ON);
        click(activity, R.id.take);
        assertTrue(logged("TAKE PICTURE"));
        assertEquals(Flash.ON, camera.getFlash());
    }

    @Test
    public void pictureIsSavedWithShutterSoundAndAddedToGallery() throws Exception {
        CameraActivity activity = open(true);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Delivers an 8×6 JPEG straight to the view's listeners, as if the engine had captured it.
        DevicePicture.deliver(activity.findViewById(R.id.camera), jpeg.toByteArray(), 8, 6);
        // Saving and the sound happen off the main thread, so this waits up to 100 × 20 ms, idling
        // each time, until the shutter sound is counted.
        for (int i = 0; i < 100 && ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK) == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        // Exactly one file is expected, so the photo folder must start empty in this test.
        File[] saved = new File(CameraActivity.PHOTO_PATHS).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.jpg"));
        // Byte equality shows the delivered JPEG is written unchanged, not decoded and re-encoded.
        assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(saved[0].toPath()));

        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals(saved[0].getName(), inserts.get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        // A picture that can't be written (the folder is a file now) is neither announced nor added.
        File folder = new File(CameraActivity.PHOTO_PATHS);
        // Replacing the folder with a plain file makes the next save fail on write.
        assertTrue(saved[0].delete() && folder.delete() && folder.createNewFile());
        DevicePicture.deliver(activity.findViewById(R.id.camera), jpeg.toByteArray(), 8, 6);
        // There is no event to wait for when nothing should happen, so the full 2 s of sleeping
        // and idling runs before the counts are checked.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        // Turns the path back into a directory, leaving it in the state the activity expects.
        assertTrue(folder.delete() && folder.mkdirs());
    }

    /** Answers the system's permission request as the system does. */
    private static void answer(ShadowActivity shadow, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The request must ask for CAMERA only, and nothing else.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        if (grant) {
            // The grant is applied before dispatching the result, so permission checks made by the
            // activity agree with the answer it receives.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // The "@android:requestPermissions:" key routes the intent to the activity's
        // permission-result handling, not to an ordinary activity result.
        shadow.internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);
        idle();
    }

    private static void clickThroughExplanation(CameraActivity activity, int id, int button) {
        click(activity, id);
        // The action shows an explanation dialog first, and the chosen button decides whether the
        // system request is made.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void backFinishesWithoutAskingForPermission() {
        CameraActivity activity = open(false);
        click(activity, R.id.ic_back);
        assertTrue(activity.isFinishing());
        // With no dialog at all, back must not lead to any permission prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutPermissionCameraStaysShutAndActionsWaitForGrant() {
        CameraActivity activity = open(false);
        ShadowActivity shadow = shadowOf(activity);
        // Without the grant, opening the engine is never scheduled and nothing is requested when
        // the activity starts.
        assertFalse(logged("OFF >> ENGINE"));
        assertNull(shadow.getLastRequestedPermission());
        View panel = activity.findViewById(R.id.layout);

        // Declining the explanation makes no request and leaves the panel hidden.
        clickThroughExplanation(activity, R.id.filter, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadow.getLastRequestedPermission());
        assertEquals(View.INVISIBLE, panel.getVisibility());

        clickThroughExplanation(activity, R.id.filter, DialogInterface.BUTTON_POSITIVE);
        // A denial keeps the panel hidden and shows a toast that begins with the given text.
        answer(shadow, false);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("权限被拒绝"));

        clickThroughExplanation(activity, R.id.filter, DialogInterface.BUTTON_POSITIVE);
        // Once the grant arrives, the waiting filter action runs and the panel shows.
        answer(shadow, true);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
