/*
 * Checks LayoutJigsawActivity and FrameActivity, both opened with the intent that a home-tab entry
 * starts after picking single-colour 100×100 photos. The tests draw views into bitmaps and read
 * the pixel colours to check shape choices for one photo, layouts chosen by photo count, selecting
 * and clearing a piece, the saved picture and the frame list. Before reading pixels, they wait
 * until the root's max height is no longer Integer.MAX_VALUE, which shows the activity has sized
 * its content.
 */
package com.seldelix.new_comera_20.ui.mime.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_comera_20.HomeTab;
import com.wrflppnm.rfe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JigsawAndFrameActivityTest {
    /**
     * Photo i gets COLORS[i], so open handles at most five photos.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};

    /** Picks that many photos (one colour each) for the jigsaw and waits for its picture. */
    private static LayoutJigsawActivity open(int count) throws Exception {
        String[] paths = new String[count];
        for (int i = 0; i < count; i++) {
            // Each call builds a new HomeTab, and so a new MainActivity, which lets one test open
            // the jigsaw twice.
            paths[i] = HomeTab.photo("p" + i, COLORS[i]);
        }
        LayoutJigsawActivity activity = Robolectric.buildActivity(LayoutJigsawActivity.class,
                new HomeTab().pick(R.id.ic_pt, paths).intent).setup().get();
        ConstraintLayout root = activity.findViewById(R.id.con_root);
        HomeTab.settle(() -> root.getMaxHeight() != Integer.MAX_VALUE);
        return activity;
    }

    /** The colour drawn at that fraction of the view. */
    private static int at(View view, float x, float y) {
        // Fractions are scaled to the view size. On a 400×300 view, at(view, .25f, .5f) reads
        // pixel (100, 150). Each call redraws the whole view.
        return HomeTab.draw(view).getPixel((int) (x * view.getWidth()), (int) (y * view.getHeight()));
    }

    private static void tap(View view, float x, float y) {
        // A down and an up at the same point with no movement make a plain tap, in the view's own
        // coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * view.getWidth(), y * view.getHeight(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x * view.getWidth(), y * view.getHeight(), 0));
    }

    private static View item(RecyclerView strip, int position) {
        // This returns null for a position that is not laid out, so only positions already on
        // screen are used.
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void onePhotoGetsTheShapesAndBackAsks() throws Exception {
        LayoutJigsawActivity activity = open(1);
        RecyclerView strip = activity.findViewById(R.id.recycler_layout);
        View avatar = activity.findViewById(R.id.mMixtureAvatarView);
        // One photo gives three layouts in the strip.
        assertEquals(3, strip.getAdapter().getItemCount());
        // The photo is square: its top right, bottom left and right middle tell the shapes apart.
        int half = Math.min(avatar.getWidth(), avatar.getHeight()) / 2 - 3;
        int x = avatar.getWidth() / 2;
        int y = avatar.getHeight() / 2;
        int[][] points = {{x + half, y - half}, {x - half, y + half}, {x + half, y}};
        int[][] shown = {{Color.RED, Color.RED, Color.RED}, {Color.WHITE, Color.RED, Color.WHITE},
                {Color.WHITE, Color.WHITE, Color.RED}};
        for (int shape = 0; shape < 3; shape++) {
            // Shape 0 is the one shown at start, so only the later shapes need a tap.
            if (shape > 0) {
                HomeTab.click(item(strip, shape));
            }
            Bitmap drawn = HomeTab.draw(avatar);
            for (int p = 0; p < 3; p++) {
                assertEquals("shape " + shape + " point " + p, shown[shape][p], drawn.getPixel(points[p][0], points[p][1]));
            }
        }
        // After the last choice, only the chosen item has a background, which marks the selection.
        assertNull(item(strip, 0).getBackground());
        assertNotNull(item(strip, 2).getBackground());

        activity.onBackPressed();
        assertEquals("编辑的内容还未保存,确认退出吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Declining the question keeps the activity open, and confirming on a second back press
        // closes it.
        HomeTab.answer(false);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        HomeTab.answer(true);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photosLaidOutByCountAndLayoutPiecesSelected() throws Exception {
        LayoutJigsawActivity activity = open(3);
        View puzzle = activity.findViewById(R.id.puzzle_view);
        RecyclerView strip = activity.findViewById(R.id.recycler_layout);
        // Three photos give five layouts in the strip.
        assertEquals(5, strip.getAdapter().getItemCount());
        // Three photos: the grid, two above and the third across the bottom.
        assertEquals(Color.RED, at(puzzle, .25f, .25f));
        assertEquals(Color.GREEN, at(puzzle, .75f, .25f));
        assertEquals(Color.BLUE, at(puzzle, .75f, .75f));
        // A tap outlines the piece, a tap between the pieces clears it.
        assertEquals(Color.RED, at(puzzle, .01f, .25f));
        tap(puzzle, .25f, .25f);
        tap(puzzle, .25f, .25f);
        // After the taps on the piece, its edge pixel is no longer red.
        assertNotEquals(Color.RED, at(puzzle, .01f, .25f));
        tap(puzzle, .5f, .25f);
        // A tap between pieces gives the edge pixel its red back.
        assertEquals(Color.RED, at(puzzle, .01f, .25f));
        // The strip's third layout is one row: the photos are laid again into its cells.
        HomeTab.click(item(strip, 2));
        assertEquals(Color.RED, at(puzzle, .15f, .75f));
        assertEquals(Color.GREEN, at(puzzle, .5f, .25f));
        assertEquals(Color.BLUE, at(puzzle, .85f, .25f));

        // A new activity with five photos, opened from a fresh home tab.
        puzzle = open(5).findViewById(R.id.puzzle_view);
        // More than three: the second type, the first photo over the top half, the others below.
        assertEquals(Color.RED, at(puzzle, .9f, .25f));
        assertEquals(Color.GREEN, at(puzzle, .1f, .75f));
        assertEquals(Color.MAGENTA, at(puzzle, .9f, .75f));
    }

    @Test
    public void saveReturnsTheSavedPicture() throws Exception {
        LayoutJigsawActivity activity = open(2);
        // Saving asks first, and confirming returns RESULT_OK with the saved file's path under
        // "image".
        HomeTab.click(activity.findViewById(R.id.tv_title_right));
        HomeTab.answer(true);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        View root = activity.findViewById(R.id.con_root);
        // The saved picture is as wide as the root view on screen.
        assertEquals(root.getWidth(), saved.getWidth());
        int red = saved.getPixel(root.getWidth() / 4, root.getHeight() / 2);
        // The colour is checked within a range instead of for exact equality with Color.RED.
        assertTrue(Color.red(red) > 240 && Color.green(red) < 16);
    }

    private static int itemColor(RecyclerView strip, int position) {
        // The item background must be a GradientDrawable, and its default colour is what shows.
        return ((GradientDrawable) item(strip, position).getBackground()).getColor().getDefaultColor();
    }

    private static int frameColor(Activity activity, int frame) {
        // The frame's top-left pixel is what the top-left of con_one should show when that frame
        // is drawn.
        return BitmapFactory.decodeResource(activity.getResources(), frame).getPixel(0, 0);
    }

    @Test
    public void framesSelectAndSave() throws Exception {
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class,
                new HomeTab().pick(R.id.ic_xk, HomeTab.photo("p", Color.RED)).intent).setup().get();
        ConstraintLayout conOne = activity.findViewById(R.id.con_one);
        ImageView frame = activity.findViewById(R.id.image);
        // Waits for both the layout size and the frame image, since either can arrive later.
        HomeTab.settle(() -> conOne.getMaxHeight() != Integer.MAX_VALUE && frame.getDrawable() != null);
        RecyclerView strip = activity.findViewById(R.id.recycler);
        int pink = ContextCompat.getColor(activity, R.color.colorPink);
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals("相框2", ((TextView) item(strip, 1).findViewById(R.id.name)).getText().toString());
        // At start the first frame is selected: pink, and drawn around the photo, which still
        // fills the centre.
        assertEquals(pink, itemColor(strip, 0));
        assertEquals(frameColor(activity, R.drawable.frame_1), at(conOne, 0, 0));
        assertEquals(Color.RED, at(conOne, .5f, .5f));

        HomeTab.click(item(strip, 2));
        // The new frame loads later, so this waits until the corner shows frame_3 before checking
        // selection colours.
        HomeTab.settle(() -> at(conOne, 0, 0) == frameColor(activity, R.drawable.frame_3));
        assertEquals(ContextCompat.getColor(activity, R.color.colorGrey), itemColor(strip, 0));
        assertEquals(pink, itemColor(strip, 2));
        assertEquals(frameColor(activity, R.drawable.frame_3), at(conOne, 0, 0));

        HomeTab.click(activity.findViewById(R.id.tv_title_right));
        HomeTab.answer(true);
        // A confirmed save shows a toast, finishes the activity and returns the saved file, which
        // is as wide as con_one.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        assertEquals(conOne.getWidth(), saved.getWidth());
    }
}
