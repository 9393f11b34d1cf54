/*
 * Checks the generated bindings CellVipInfoBinding and ViewInputDialogBinding: inflate builds the
 * layout and fills each view field, and bind on a tree missing a required view fails with a
 * message naming that view.
 */
package com.camera.eleven.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.wrflppnm.rfe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bindingsInflateTheirLayoutsAndHoldTheirViews() {
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent true the inflated root becomes the parent's first child, and the
        // field holds the view with the matching id.
        CellVipInfoBinding cell = CellVipInfoBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(cell.getRoot(), parent.getChildAt(0));
        assertEquals(R.id.TvPriceeValue, cell.TvPriceeValue.getId());

        // Inflated without a parent, the input field sits directly under the binding's root.
        ViewInputDialogBinding input = ViewInputDialogBinding.inflate(LayoutInflater.from(context));
        assertSame(input.getRoot(), input.etBubbleInput.getParent());
        assertEquals(R.id.tv_show_count, input.tvShowCount.getId());
    }

    @Test
    public void bindingALayoutWithoutItsViewsNamesTheMissingOne() {
        // The tree holds the input field but not tv_action_done, so bind stops at that id and
        // throws a NullPointerException whose message ends with its resource name.
        RelativeLayout root = new RelativeLayout(context);
        EditText field = new EditText(context);
        field.setId(R.id.et_bubble_input);
        root.addView(field);
        try {
            ViewInputDialogBinding.bind(root);
            throw new AssertionError("bound without its views");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/tv_action_done"));
        }
    }
}
