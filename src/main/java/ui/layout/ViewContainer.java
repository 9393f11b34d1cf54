/*
 * Wraps a ViewGroup as a ViewBase and keeps a list of child ViewBase objects beside the native
 * child views. Searches by id or by tag check the container itself first, then each child in
 * insertion order. The nested LayoutParams collects width, height, margin and padding from string
 * key/value pairs. It then converts them to native MarginLayoutParams, where a per-side margin
 * overrides the shared margin only if that side was set.
 */
package ui.layout;

import ui.util.DimenUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewContainer<E extends ViewGroup> extends ViewBase<E> {

    /**
     * Holds every non-null child given to addChild, even one whose getView returns null. Searches
     * therefore still reach children that have no native view, and this list can be longer than
     * rootView's child count.
     */
    protected List<ViewBase<View>> children = new ArrayList<>();

    public ViewContainer(Context context) {
        // Same as the two-argument constructor with no parent container.
        this(context, null);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Appends the native view with rootView's default layout params, and only when the child has a
     * view.
     */
    public void addChild(ViewBase child) {
        if (child == null) return;
        children.add(child);
        final View view = child.getView();
        if (view != null) {
            rootView.addView(view);
        }
    }

    public List<ViewBase<View>> getChildren() {
        return children;
    }

    public ViewContainer(Context context, ViewContainer container) {
        super(context, container);
    }

    @Override
    public ViewBase findViewById(String id) {
        if (!TextUtils.isEmpty(id)
                && TextUtils.equals(id, viewId)) {
            return this;
        }
        for (ViewBase<View> child : children) {
            if (child != null) {
                final ViewBase<View> result = child.findChildById(id);
                if (result != null) return result;
            }
        }
        return null;
    }

    /**
     * Same as addChild(child) but passes explicit native params, for example from
     * LayoutParams.toLayoutParams.
     */
    public void addChild(ViewBase child, ViewGroup.LayoutParams params) {
        if (child == null) return;
        children.add(child);
        final View view = child.getView();
        if (view != null) {
            rootView.addView(view, params);
        }
    }

    @Override
    public ViewBase findViewByTag(String tag) {
        if (!TextUtils.isEmpty(tag)
                && TextUtils.equals(tag, viewTag)) {
            return this;
        }
        for (ViewBase<View> child : children) {
            if (child != null) {
                final ViewBase<View> result = child.findChildByTag(tag);
                if (result != null) return result;
            }

        }
        return null;
    }

    /**
     * Returns fresh params with WRAP_CONTENT width and height and all margins and paddings at
     * zero.
     */
    public LayoutParams createLayoutParams() {
        return new LayoutParams();
    }

    public static class LayoutParams {
        /**
         * Holds either one of the MATCH_PARENT or WRAP_CONTENT constants or a parsed dimension.
         * Either way it is cast to int in toLayoutParams.
         */
        protected float width = ViewGroup.LayoutParams.WRAP_CONTENT;
        protected float height = ViewGroup.LayoutParams.WRAP_CONTENT;
        protected float margin;
        protected float marginLeft;
        protected float marginRight;
        protected float marginTop;
        protected float marginBottom;

        protected float padding;
        protected float paddingLeft;
        protected float paddingRight;
        protected float paddingTop;
        protected float paddingBottom;

        /**
         * These flags record whether a side-specific margin was given. Without them, an explicit
         * side margin of 0 could not be told apart from an unset one, which falls back to the
         * shared margin.
         */
        protected boolean hasMarginLeft;
        protected boolean hasMarginRight;
        protected boolean hasMarginTop;
        protected boolean hasMarginBottom;

        protected boolean hasPaddingLeft;
        protected boolean hasPaddingRight;
        protected boolean hasPaddingTop;
        protected boolean hasPaddingBottom;

        protected ViewGroup.LayoutParams params; // layout native params

        /**
         * An empty key returns at once and unknown keys are ignored. Apart from the match_parent
         * and wrap_content keywords for width and height, every value goes through
         * DimenUtil.parseDimension. The order of margin keys does not matter, because the flags
         * are resolved only at conversion time.
         */
        public void parseAttribute(Context context, String key, String value) {
            if (TextUtils.isEmpty(key)) return;

            switch (key) {
                case "width":
                    if (TextUtils.equals(value, "match_parent")) {
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (TextUtils.equals(value, "wrap_content")) {
                        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        this.width = DimenUtil.parseDimension(context, value);
                    }
                    break;
                case "height":
                    if (TextUtils.equals(value, "match_parent")) {
                        this.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (TextUtils.equals(value, "wrap_content")) {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        this.height = DimenUtil.parseDimension(context, value);
                    }
                    break;

                case "margin":
                    // Stored apart from the side values, so a later "margin" does not clear a
                    // "marginTop" set earlier.
                    margin = DimenUtil.parseDimension(context, value);
                    break;
                case "marginTop":
                    marginTop = DimenUtil.parseDimension(context, value);
                    hasMarginTop = true;
                    break;
                case "marginBottom":
                    marginBottom = DimenUtil.parseDimension(context, value);
                    hasMarginBottom = true;
                    break;
                case "marginLeft":
                    marginLeft = DimenUtil.parseDimension(context, value);
                    hasMarginLeft = true;
                    break;
                case "marginRight":
                    marginRight = DimenUtil.parseDimension(context, value);
                    hasMarginRight = true;
                    break;

                case "padding":
                    padding = DimenUtil.parseDimension(context, value);
                    break;
                case "paddingLeft":
                    paddingLeft = DimenUtil.parseDimension(context, value);
                    hasPaddingLeft = true;
                    break;
                case "paddingRight":
                    paddingRight = DimenUtil.parseDimension(context, value);
                    hasPaddingRight = true;
                    break;
                case "paddingTop":
                    paddingTop = DimenUtil.parseDimension(context, value);
                    hasPaddingTop = true;
                    break;
                case "paddingBottom":
                    paddingBottom = DimenUtil.parseDimension(context, value);
                    hasPaddingBottom = true;
                    break;
            }
        }

        @Override
        public String toString() {
            return "LayoutParams{" +
                    "mWidth=" + width +
                    ", mHeight=" + height +
                    ", mMargin=" + margin +
                    ", mMarginLeft=" + marginLeft +
                    ", mMarginRight=" + marginRight +
                    ", mMarginTop=" + marginTop +
                    ", mMarginBottom=" + marginBottom +
                    ", mParams=" + params +
                    '}';
        }

        public ViewGroup.LayoutParams toLayoutParams() {
            // Example: if margin parses to 16 and marginLeft to 0, the result has a left margin of
            // 0 and right, top and bottom margins of 16.
            final ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((int) this.width, (int) this.height);
            // margin
            lp.leftMargin = (int) (hasMarginLeft ? marginLeft : margin);
            lp.rightMargin = (int) (hasMarginRight ? marginRight : margin);
            lp.topMargin = (int) (hasMarginTop ? marginTop : margin);
            lp.bottomMargin = (int) (hasMarginBottom ? marginBottom : margin);
            return lp;
        }

    }
}
