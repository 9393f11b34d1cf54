package com.seldelix.new_comera_20.ui.mime.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_comera_20.HomeTab;
import com.wrflppnm.rfe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutJigsawActivityTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};

    /** Picks that many photos (one colour each) for the jigsaw and waits for its picture. */
    private static LayoutJigsawActivity open(int count) throws Exception {
        String[] paths = new String[count];
        for (int i = 0; i < count; i++) {
            paths[i] = HomeTab.photo("p" + i, COLORS[i]);
        }
        HomeTab home = new HomeTab();
        LayoutJigsawActivity activity = Robolectric.buildActivity(LayoutJigsawActivity.class,
                home.pick(R.id.ic_pt, paths).intent).setup().get();
        ConstraintLayout root = activity.findViewById(R.id.con_root);
        HomeTab.settle(() -> root.getMaxHeight() != Integer.MAX_VALUE);
        return activity;
    }

    /** The colour drawn at that fraction of the view. */
    private static int at(View view, float x, float y) {
        return HomeTab.draw(view).getPixel((int) (x * view.getWidth()), (int) (y * view.getHeight()));
    }

    private static void tap(View view, float x, float y) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth(), y * view.getHeight(), 0));
        }
    }

    private static void tapItem(RecyclerView strip, int position) throws Exception {
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        HomeTab.settle(() -> false);
    }

    @Test
    public void onePhotoGetsTheShapes() throws Exception {
        LayoutJigsawActivity activity = open(1);
        RecyclerView strip = activity.findViewById(R.id.recycler_layout);
        View avatar = activity.findViewById(R.id.mMixtureAvatarView);
        assertEquals(3, strip.getAdapter().getItemCount());
        assertNotNull(strip.findViewHolderForAdapterPosition(0).itemView.getBackground());
        // The photo is square: its corners and the middle of its right side tell the shapes apart.
        float side = Math.min(avatar.getWidth(), avatar.getHeight()) / 2f - 3;
        float cx = avatar.getWidth() / 2f;
        float cy = avatar.getHeight() / 2f;
        float[][] points = {{cx + side, cy - side}, {cx - side, cy + side}, {cx + side, cy}};
        int[][] shown = {{Color.RED, Color.RED, Color.RED}, {Color.WHITE, Color.RED, Color.WHITE},
                {Color.WHITE, Color.WHITE, Color.RED}};
        for (int item = 0; item < 3; item++) {
            if (item > 0) {
                tapItem(strip, item);
            }
            Bitmap drawn = HomeTab.draw(avatar);
            for (int p = 0; p < 3; p++) {
                assertEquals("shape " + (item + 1) + " point " + p, shown[item][p], drawn.getPixel((int) points[p][0], (int) points[p][1]));
            }
        }
        assertNull(strip.findViewHolderForAdapterPosition(0).itemView.getBackground());
        assertNotNull(strip.findViewHolderForAdapterPosition(2).itemView.getBackground());
        tapItem(strip, 2);
        assertEquals(Color.WHITE, HomeTab.draw(avatar).getPixel((int) points[0][0], (int) points[0][1]));
    }

    @Test
    public void photosLaidOutByCountAndLayout() throws Exception {
        LayoutJigsawActivity activity = open(3);
        View puzzle = activity.findViewById(R.id.puzzle_view);
        RecyclerView strip = activity.findViewById(R.id.recycler_layout);
        assertEquals(5, strip.getAdapter().getItemCount());
        // Three photos: the grid, two above and the third across the bottom.
        assertEquals(Color.RED, at(puzzle, .25f, .25f));
        assertEquals(Color.GREEN, at(puzzle, .75f, .25f));
        assertEquals(Color.BLUE, at(puzzle, .75f, .75f));
        // The strip's third layout is one row: the photos are laid again into its cells.
        tapItem(strip, 2);
        assertEquals(Color.RED, at(puzzle, .15f, .75f));
        assertEquals(Color.GREEN, at(puzzle, .5f, .25f));
        assertEquals(Color.BLUE, at(puzzle, .85f, .25f));

        activity = open(5);
        puzzle = activity.findViewById(R.id.puzzle_view);
        // More than three: the second type, the first photo over the top half, the others below.
        assertEquals(Color.RED, at(puzzle, .9f, .25f));
        assertEquals(Color.GREEN, at(puzzle, .1f, .75f));
        assertEquals(Color.MAGENTA, at(puzzle, .9f, .75f));
    }

    @Test
    public void tapSelectsAndClearsAPiece() throws Exception {
        LayoutJigsawActivity activity = open(2);
        View puzzle = activity.findViewById(R.id.puzzle_view);
        int edge = at(puzzle, .01f, .5f);
        tap(puzzle, .25f, .5f);
        assertTrue(at(puzzle, .01f, .5f) != edge && at(puzzle, .01f, .5f) != Color.RED);
        assertEquals(Color.GREEN, at(puzzle, .99f, .5f));
        tap(puzzle, .25f, .5f);
        assertEquals(edge, at(puzzle, .01f, .5f));
    }

    @Test
    public void backAsksAndSaveReturnsTheSavedPicture() throws Exception {
        LayoutJigsawActivity activity = open(2);
        activity.onBackPressed();
        assertEquals("编辑的内容还未保存,确认退出吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        HomeTab.answer(false);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.tv_title_right).performClick();
        HomeTab.answer(true);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        View root = activity.findViewById(R.id.con_root);
        assertEquals(root.getWidth(), saved.getWidth());
        int red = saved.getPixel(root.getWidth() / 4, root.getHeight() / 2);
        assertTrue(Color.red(red) > 240 && Color.green(red) < 16);

        activity = open(2);
        activity.onBackPressed();
        HomeTab.answer(true);
        assertTrue(activity.isFinishing());
    }
}
