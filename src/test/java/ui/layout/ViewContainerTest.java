/*
 * Checks how ViewContainer looks up nested ViewBase children by id and by tag. It also checks how
 * its LayoutParams turn attribute strings into pixel sizes. Robolectric runs at xhdpi, a density
 * of 2, so every dp value doubles.
 */
package ui.layout;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ViewContainerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gives the container a FrameLayout as its view and an id. Linking it into the parent is done
     * separately, through addChild.
     */
    private ViewContainer<FrameLayout> container(ViewContainer parent, String id) {
        ViewContainer<FrameLayout> c = new ViewContainer<>(context, parent);
        c.rootView = new FrameLayout(context);
        c.viewId = id;
        return c;
    }

    @Test
    public void findsNestedChildrenByIdAndTag() {
        ViewContainer<FrameLayout> root = container(null, "root");
        ViewContainer<FrameLayout> box = container(root, "box");
        ViewBase<View> leaf = new ViewBase<>(context, box);
        leaf.rootView = new View(context);
        leaf.viewId = "leaf";
        leaf.viewTag = "t";
        // empty never gets a rootView, yet findViewById still finds it.
        ViewBase<View> empty = new ViewBase<>(context, root);
        empty.viewId = "empty";
        box.addChild(leaf);
        root.addChild(box);
        root.addChild(empty);

        assertSame(root, root.findViewById("root"));
        assertSame(leaf, root.findViewById("leaf"));
        assertSame(leaf, root.findViewByTag("t"));
        assertSame(empty, root.findViewById("empty"));
        assertNull(root.findViewById("none"));
        assertNull(root.findViewById(""));
        // Only box's FrameLayout ends up inside root's view. leaf sits inside box's view, and
        // empty, which has no view, adds nothing.
        assertSame(box.getView(), root.getView().getChildAt(0));
        assertEquals(1, root.getView().getChildCount());
        // Asked from leaf, getContainer answers root, the outermost container, not leaf's direct
        // parent box.
        assertSame(root, leaf.getContainer(leaf));
    }

    @Test
    public void layoutParamsUseDpAndSideMargins() {
        ViewContainer.LayoutParams params = container(null, "root").createLayoutParams();
        params.parseAttribute(context, "width", "match_parent");
        // 20dp at density 2 gives 40 px, while a px value such as 5px passes through unchanged.
        params.parseAttribute(context, "height", "20dp");
        params.parseAttribute(context, "marginLeft", "0");
        // A unitless 8 is taken as dp, giving 16 px on the right and bottom. Left, set before it,
        // and top, set after it, keep their own values, so a side-specific margin wins in either
        // order.
        params.parseAttribute(context, "margin", "8");
        params.parseAttribute(context, "marginTop", "5px");
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params.toLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(40, lp.height);
        assertEquals(0, lp.leftMargin);
        assertEquals(16, lp.rightMargin);
        assertEquals(5, lp.topMargin);
        assertEquals(16, lp.bottomMargin);
    }
}
