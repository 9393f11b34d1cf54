/*
 * Checks JokerKeyboardUtil on an EditText in a real activity. After hideSoftInput a tap focuses
 * the field without showing the soft keyboard, while its input type and editing stay intact.
 * showSoftInput then makes the keyboard visible, as reported by the shadow InputMethodManager.
 */
package com.camera.eleven.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JokerKeyboardUtilTest {

    @Test
    public void hideSoftInputKeepsTheFieldEditableWithoutTheKeyboardOnTapThenShowSoftInputShowsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        activity.setContentView(field);
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        JokerKeyboardUtil.hideSoftInput(field);
        tap(field);
        assertTrue(field.isFocused());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // The input type is still plain text, so hiding did not work by clearing the field's input
        // type.
        assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType());
        field.append("ok");
        assertEquals("ok", field.getText().toString());

        JokerKeyboardUtil.showSoftInput(field);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    /**
     * Sends a DOWN and an UP 50 ms apart at the same point, like a real tap, then idles the main
     * looper so focus and click work posted by the touch has run.
     */
    private static void tap(EditText field) {
        long t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
