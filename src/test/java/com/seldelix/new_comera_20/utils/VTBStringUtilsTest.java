/*
 * Checks that VTBStringUtils.closeSoftKeyboard hides a soft keyboard the shadow input method
 * manager reports as shown. The test puts a single EditText in a bare activity, focuses it and
 * shows the keyboard before calling the method.
 */
package com.seldelix.new_comera_20.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VTBStringUtilsTest {

    @Test
    public void closeSoftKeyboardHidesTheShownKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Idling lets the content view attach before it asks for focus.
        shadowOf(Looper.getMainLooper()).idle();
        field.requestFocus();
        // Robolectric's activity reports the focus it is told of.
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        // Confirms the keyboard is shown first, so the final check proves the method hid it.
        assertTrue(shadowOf(imm).isSoftInputVisible());

        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
