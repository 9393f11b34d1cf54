/*
 * Checks the wallpaper tab. Its grid must have two columns and one cell for each entry in the
 * shipped wallpaper.json asset, and its thumbnails must load. Tapping a cell opens
 * WallpaperShowActivity with that entry's url, and the user icon opens MineActivity.
 * openWallpapersTab builds MainActivity, switches tabs and stores the activity so tests can read
 * which screens it started.
 */
package com.seldelix.new_comera_20.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_comera_20.Settle;
import com.seldelix.new_comera_20.entitys.WallpaperEntity;
import com.seldelix.new_comera_20.ui.mime.main.MainActivity;
import com.seldelix.new_comera_20.ui.mime.main.mine.MineActivity;
import com.seldelix.new_comera_20.ui.mime.main.wallpaper.WallpaperShowActivity;
import com.wrflppnm.rfe.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    private MainActivity activity;

    private RecyclerView openWallpapersTab() {
        // Each call builds a new MainActivity and replaces the stored one.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.wall_rec);
    }

    @Test
    public void gridShowsEveryEntryAndTapOpensThatEntry() throws Exception {
        JSONArray shipped;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("wallpaper.json")) {
            // The expected count comes from the shipped asset itself, so the test follows any edit
            // to that file.
            shipped = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        RecyclerView grid = openWallpapersTab();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(shipped.length(), grid.getAdapter().getItemCount());

        ImageView thumb = grid.getChildAt(0).findViewById(R.id.wallImg);
        // Settle sleeps between idles so Glide's own threads can decode the image, and it waits up
        // to 10 s for the first thumbnail.
        Settle.until(() -> thumb.getDrawable() != null);

        // Child 1 is compared with entry 1, which holds only while the grid is unscrolled and
        // children match adapter positions.
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperShowActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shipped.getJSONObject(1).getString("url"),
                ((WallpaperEntity) detail.getSerializableExtra("data")).getUrl());
    }

    @Test
    public void userIconOpensMine() {
        // The grid's parent is the tab layout, which also holds the user icon.
        View tab = (View) openWallpapersTab().getParent();
        tab.findViewById(R.id.ic_user).performClick();
        assertEquals(MineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
