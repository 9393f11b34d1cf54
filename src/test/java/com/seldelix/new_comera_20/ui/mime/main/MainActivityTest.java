/*
 * Checks that MainActivity's two-page ViewPager2 and its radio buttons follow each other in both
 * directions, that the camera button starts CameraActivity, and that leaving needs two back
 * presses. open builds the activity and idles the main looper so work posted during set-up is
 * done.
 */
package com.seldelix.new_comera_20.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.wrflppnm.rfe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tabsAndRadioButtonsStayInStep() {
        MainActivity activity = open();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        RadioButton home = activity.findViewById(R.id.rb_one);
        RadioButton wallpapers = activity.findViewById(R.id.rb_my);
        assertEquals(0, pager.getCurrentItem());
        FragmentStateAdapter pages = (FragmentStateAdapter) pager.getAdapter();
        // containsItem on the ids of positions 0 and 1 shows the adapter knows both pages.
        assertTrue(pages.containsItem(pages.getItemId(0)) && pages.containsItem(pages.getItemId(1)));

        // A radio click must move the pager, and the idle lets the page change and the check
        // updates run.
        wallpapers.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(home.isChecked());

        // Moving the pager without smooth scroll must move the radio check back, which shows the
        // link works in both directions.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isChecked());
        assertFalse(wallpapers.isChecked());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void cameraButtonOpensCamera() {
        MainActivity activity = open();
        activity.findViewById(R.id.camera).performClick();
        // Only the started component is checked, and no extras.
        assertEquals(CameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnceShowsHintTwiceExits() {
        MainActivity activity = open();
        // The second press comes without the clock moving, so it falls within any time window the
        // activity allows between presses.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
