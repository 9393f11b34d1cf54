package ui.layout;

import app.sdk.core.ugen.event.ActionListener;
import app.sdk.core.ugen.event.WidgetEvent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

/**
 * Widget base: wraps a native view with its id, tag and JSON data, and knows the container that
 * encloses it. Subclasses create rootView and fill in the id, tag and data.
 */
public class ViewBase<E extends View> implements ActionListener.ActionCallback, ActionListener.ActionExtra {

    /**
     * rootView, viewId, viewTag and data stay null until a subclass sets them.
     */
    protected Context context;
    protected ViewContainer container;
    protected E rootView;
    protected String viewId;
    protected String viewTag;
    protected JSONObject data;

    public ViewBase(Context context, ViewContainer container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Hook for subclasses once their view and data are set.
     */
    public void init() {
    }

    public E getView() {
        return rootView;
    }

    public JSONObject getData() {
        return data;
    }

    /**
     * A leaf matches only itself; containers also search their children.
     */
    public ViewBase findViewById(String id) {
        // A null or empty id matches nothing, even when viewId is empty too.
        return !TextUtils.isEmpty(id) && TextUtils.equals(id, viewId) ? this : null;
    }

    public ViewBase findViewByTag(String tag) {
        return !TextUtils.isEmpty(tag) && TextUtils.equals(tag, viewTag) ? this : null;
    }

    /**
     * For a leaf, a child lookup is the same as matching itself.
     */
    public ViewBase findChildById(String id) {
        return findViewById(id);
    }

    public ViewBase findChildByTag(String tag) {
        return findViewByTag(tag);
    }

    /**
     * The outermost container above widget, or widget itself when it is a container with no
     * parent; null for a leaf outside any container.
     */
    public ViewContainer getContainer(ViewBase widget) {
        ViewContainer root = widget instanceof ViewContainer ? (ViewContainer) widget : null;
        // Follows parent links to the top, so the result is the outermost container, not the
        // nearest one. A leaf in B, which sits inside A, gives A.
        for (ViewContainer parent = widget.container; parent != null; parent = parent.container) {
            root = parent;
        }
        return root;
    }

    /**
     * Hook for widgets that react when an action they started calls back; the base does nothing.
     */
    @Override
    public void onCallback(WidgetEvent event) {
    }
}
