/*
 * Drives the launcher activity's consent dialog under Robolectric. Each test launches the activity
 * through a helper that settles the main looper and fetches the dialog that is showing. It then
 * taps a button or link and checks the stored consent flag, the started intent and whether the
 * activity finishes. Agreeing stores consent, installs the crash dispatcher as the default
 * uncaught-exception handler and starts the main screen, and a second launch then skips the
 * dialog. Disagreeing finishes without storing consent, and the links open the two legal pages
 * while the dialog stays up.
 */
package com.seldelix.new_comera_20.ui.mime.main.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.seldelix.new_comera_20.ViewText;
import com.seldelix.new_comera_20.common.App;
import com.seldelix.new_comera_20.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import crash.dispatch.CrashDispatcher;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * setup() runs create, start and resume; idling the main looper afterwards runs work posted
     * during startup before the caller inspects the activity.
     */
    private LauncherActivity launch() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * ShadowDialog remembers the most recently created dialog. Asserting it is present and showing
     * makes a test fail here, not later on a null button lookup.
     */
    private AlertDialog consentDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeStoresConsentOpensMainAndLaterLaunchSkipsDialog() throws Exception {
        // Another test may have made the crash reporter's dispatcher in this sandbox: start without one.
        java.lang.reflect.Field instance = CrashDispatcher.class.getDeclaredField("instance");
        // The field is private and static, so it needs setAccessible and takes a null target.
        // Clearing it makes the dispatcher compared below one created during this test.
        instance.setAccessible(true);
        instance.set(null, null);
        LauncherActivity first = launch();
        AlertDialog dialog = consentDialog();
        // Nothing may start before a tap. getNextStartedActivity also removes the intent it
        // returns, so later checks see only newer intents.
        assertNull(shadowOf(first).getNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click handler's work may be posted, so the looper is idled before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferencesUtil.isPrivacyAgreed(first));
        // Agreeing must make the dispatcher singleton the JVM-wide default uncaught-exception
        // handler.
        assertSame(CrashDispatcher.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        LauncherActivity second = launch();
        // The latest dialog is still the one from the first launch, which shows the second launch
        // opened no new consent dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void disagreeExitsWithoutStoringConsent() {
        LauncherActivity activity = launch();
        consentDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(SharedPreferencesUtil.isPrivacyAgreed(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void linksOpenPrivacyAndAgreementPages() {
        LauncherActivity activity = launch();
        AlertDialog dialog = consentDialog();

        // ViewText.find locates the link by its visible text in the dialog's view tree; this first
        // link must lead to the privacy page.
        ViewText.find(dialog.getWindow().getDecorView(), "《隐私政策》").performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("Example Co.", privacy.getStringExtra("replayCompanyName"));
        assertEquals("Sumr相机", privacy.getStringExtra("replayAppName"));
        assertEquals(App.channelType, privacy.getStringExtra("channelType"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));

        ViewText.find(dialog.getWindow().getDecorView(), "《用户协议》").performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("Sumr相机", agreement.getStringExtra("replayAppName"));
        // Only the privacy intent carries the channel extras.
        assertFalse(agreement.hasExtra("channelType"));
        // Following either link neither dismisses the dialog nor counts as agreeing.
        assertTrue(dialog.isShowing());
        assertFalse(SharedPreferencesUtil.isPrivacyAgreed(activity));
    }
}
