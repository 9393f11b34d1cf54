package com.seldelix.new_comera_20.ui.mime.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameActivityTest {

    private static int itemColor(RecyclerView strip, int position) {
        View item = strip.findViewHolderForAdapterPosition(position).itemView;
        return ((GradientDrawable) item.getBackground()).getColor().getDefaultColor();
    }

    private static int frameColor(Activity activity, int frame) {
        return BitmapFactory.decodeResource(activity.getResources(), frame).getPixel(1, 1);
    }

    @Test
    public void framesSelectAndSave() throws Exception {
        HomeTab home = new HomeTab();
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class,
                home.pick(R.id.ic_xk, HomeTab.photo("p", Color.RED)).intent).setup().get();
        ConstraintLayout conOne = activity.findViewById(R.id.con_one);
        ImageView frame = activity.findViewById(R.id.image);
        HomeTab.settle(() -> conOne.getMaxHeight() != Integer.MAX_VALUE && frame.getDrawable() != null);
        RecyclerView strip = activity.findViewById(R.id.recycler);
        int pink = ContextCompat.getColor(activity, R.color.colorPink);
        int grey = ContextCompat.getColor(activity, R.color.colorGrey);
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals("相框2", ((TextView) strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)).getText().toString());
        assertEquals(pink, itemColor(strip, 0));
        assertEquals(frameColor(activity, R.drawable.frame_1), HomeTab.draw(conOne).getPixel(1, 1));
        assertEquals(Color.RED, HomeTab.draw(conOne).getPixel(conOne.getWidth() / 2, conOne.getHeight() / 2));

        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        HomeTab.settle(() -> HomeTab.draw(conOne).getPixel(1, 1) == frameColor(activity, R.drawable.frame_3));
        assertEquals(grey, itemColor(strip, 0));
        assertEquals(pink, itemColor(strip, 2));
        assertEquals(frameColor(activity, R.drawable.frame_3), HomeTab.draw(conOne).getPixel(1, 1));

        activity.findViewById(R.id.tv_title_right).performClick();
        HomeTab.answer(true);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        assertEquals(conOne.getWidth(), saved.getWidth());
        assertEquals(conOne.getHeight(), saved.getHeight());
    }
}
