/*
 * Checks LauncherActivity's start-up. No consent dialog is up right after setup and an idle main
 * looper, and one appears after a countdown. Agreeing through its positive button stores the
 * privacy consent, starts MainActivity and finishes the launcher.
 */
package com.camera.eleven.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import com.seldelix.new_comera_20.Settle;
import com.seldelix.new_comera_20.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void consentDialogShowsAfterCountdownThenAgreeOpensMain() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An idle looper runs only tasks due now, so while the countdown is still pending there is
        // no dialog yet.
        assertNull(ShadowDialog.getLatestDialog());

        // Waits through Settle.until for the dialog to appear once the countdown ends.
        Settle.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the click lets any work it posted run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferencesUtil.isPrivacyAgreed(activity));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
