/*
 * Renders one AppProductInfo through VipInfoAdapter in a RecyclerView on a real activity and reads
 * back each TextView of the first row, checking that every product field is shown as text.
 */
package com.camera.eleven.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.eleven.entitys.AppProductInfo;
import com.wrflppnm.rfe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VipInfoAdapterTest {

    @Test
    public void rowShowsEveryFieldOfTheProductAsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppProductInfo info = new AppProductInfo();
        info.setId(7);
        info.setVip_type(2);
        info.setOriginal_price(19.9f);
        info.setPrice(9.9f);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new VipInfoAdapter(activity, Collections.singletonList(info), R.layout.cell_vip_info));
        // The list must be the content view and the main looper idled so a layout pass creates and
        // binds the first row; before that the list has no child to read.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.getChildAt(0);
        assertEquals("7", text(row, R.id.tvIdValue));
        // The name was never set, so it shows as the text null; the floats print as 19.9 and 9.9.
        assertEquals("null", text(row, R.id.TvNameValue));
        assertEquals("2", text(row, R.id.TvVipTypeValue));
        assertEquals("19.9", text(row, R.id.TvOriginalPriceeValue));
        assertEquals("9.9", text(row, R.id.TvPriceeValue));
    }

    /**
     * Reads the text of the TextView with the given id inside the row; an id absent from the row
     * would throw a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
