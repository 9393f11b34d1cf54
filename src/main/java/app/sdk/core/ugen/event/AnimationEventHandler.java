/*
 * Wraps another ActionListener. When the handler is supported, each event that carries data goes
 * through an asynchronous request before being passed on. The request is built from the event
 * data's "type" and the config. On success, handleResult rebuilds the event with expandChain,
 * stores it in that event's EventTask and hands the task to result.aw, and the task's aw() later
 * forwards the rebuilt event to next. When the handler is unsupported, actions are forwarded
 * directly, and named actions are only ever forwarded.
 */
package app.sdk.core.ugen.event;

import android.util.Log;

import com.bytedance.sdk.component.zc.aw.a;
import com.bytedance.sdk.component.zc.aw.aw_2;
import com.bytedance.sdk.component.zc.g.o;
import com.bytedance.sdk.component.zc.o.aw;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import ui.event.EventBinding;
import ui.layout.ViewBase;
import ui.util.ParseUtil;

public class AnimationEventHandler implements ActionListener {

    /**
     * Receives every forwarded action. When it is null, both forwarding paths do nothing.
     */
    private ActionListener next;

    /**
     * Gates the asynchronous path through isSupported and is independent of disabled.
     */
    private boolean enabled = true;
    private String version;

    /**
     * Checked only when a request succeeds. True discards the result, so that event is neither
     * rebuilt nor forwarded.
     */
    private boolean disabled = false;
    /**
     * Passed to the request builder. isSupported stays false while this is null.
     */
    private JSONObject config;

    public AnimationEventHandler(ActionListener next) {
        this.next = next;
    }

    private void dispatchEvent(WidgetEvent event, ActionListener.ActionCallback callback, ActionListener.ActionExtra extra) {
        if(next==null){
            return;
        }
        next.onAction(event, callback, extra);
    }

    /**
     * Returns an empty object when node is null or a JSON error occurs. Only a non-null node
     * sets base on widgetEvent and copies its type and extras.
     */
    private JSONObject buildParams(ViewBase base, WidgetEvent widgetEvent, aw node) {
        JSONObject param = null;
        try {
            param = new JSONObject();
            if (node == null) {
                return param;
            }
            Map<String, String> extras = node.o();
            String nodeType = node.aw();

            // Side effect: the event being built gets base as its widget.
            widgetEvent.setWidget(base);
            param.put("type", nodeType);
            // Extras are written after "type", so an extra whose key is "type" replaces the node's
            // value.
            if (extras != null && !extras.isEmpty()) {
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    param.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            // Discards a partly filled object, so callers get either every field or none.
            param = new JSONObject();
        }
        return param;
    }

    /**
     * Carries one event with its callback and extra. Its aw() override sends them to next through
     * dispatchEvent, which is where a rebuilt event finally leaves this handler.
     */
    class EventTask implements com.bytedance.sdk.component.zc.g.a {

        private WidgetEvent event;
        ActionExtra extra;

        public void setExtra(ActionExtra extra) {
            this.extra = extra;
        }

        private ActionCallback callback;

        public void setCallback(ActionCallback callback) {
            this.callback = callback;
        }

        public void setEvent(WidgetEvent event) {
            this.event = event;
        }

        @Override
        public void aw() {
            dispatchEvent(event, callback, extra);
        }
    }

    private void handleResult(EventTask task, aw_2 result) {

        if (disabled) {
            return;
        }

        // The task's event is replaced before the task is handed on, so the later aw() call
        // forwards the rebuilt event rather than the original.
        WidgetEvent event = expandChain(task.event, result);
        task.setEvent(event);
        result.aw(task);
    }

    /**
     * Each request gets its own task, so an event handled before an earlier request returns does
     * not overwrite that request's event. An event without data passes straight to next.
     */
    private void dispatchAsync(WidgetEvent event, ActionCallback callback, ActionExtra extra) {

        JSONObject data = event.getData();
        if (data == null) {
            dispatchEvent(event, callback, extra);
            return;
        }

        final EventTask task = new EventTask();
        task.setEvent(event);
        task.setCallback(callback);
        task.setExtra(extra);

        // The event's "type" names the request. A failed request passes the event straight to
        // next.
        new a.aw(data.optString("type")).a(config)
                .aw(new o() {
                    @Override
                    public void aw(a error) {
                        dispatchEvent(event, callback, extra);
                    }

                    @Override
                    public void aw(aw_2 result) {
                        handleResult(task, result);
                    }
                })
                .aw()
                .aw();
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * Returns the input event when either argument is null or the event has no widget. Otherwise
     * it builds a new event with the same event type and with data from the result's fs() node. At
     * most one previous and one next event are attached, taken from the first element of each
     * resolver list.
     */
    protected WidgetEvent expandChain(WidgetEvent event, aw_2 result) {
        if (event == null || result == null) {
            return event;
        }
        WidgetEvent widgetEvent = new WidgetEvent();
        ViewBase base = event.getWidget();
        if (base == null) {
            return event;
        }
        widgetEvent.setEventType(event.getEventType());
        aw node = result.fs();
        JSONObject param = buildParams(base, widgetEvent, node);
        // Both lookups below receive the node, the widget's data and a fresh empty map.
        com.bytedance.sdk.component.zc.o.o resolver = com.bytedance.sdk.component.zc.o.a.INSTANCE.aw(result.g());
        List<aw> previous = resolver.aw(node, base.getData(), new HashMap());

        widgetEvent.setData(param);
        if (!previous.isEmpty()) {
            aw prev = previous.get(0);
            // A null first entry returns at once, so the following list is not looked up either.
            if (prev == null) {
                return widgetEvent;
            }
            WidgetEvent target = new WidgetEvent();
            target.setData(buildParams(base, target, prev));
            target.setWidget(base);
            widgetEvent.setPrevious(target);
        }

        List<aw> following = resolver.a(node, base.getData(), new HashMap());
        if (!following.isEmpty()) {
            aw next = following.get(0);
            // A null first entry here returns the event with only previous set, if there is one.
            if (next == null) {
                return widgetEvent;
            }
            WidgetEvent target = new WidgetEvent();
            target.setData(buildParams(base, target, next));
            target.setWidget(base);
            widgetEvent.setNext(target);
        }
        return widgetEvent;
    }

    /**
     * For example, "2.9" gives 2 and fails. A version whose first part is not a number falls back
     * to 0 and also fails.
     */
    public boolean isSupported() {
        // The major version is compared as a number, so "3.1" and "10" pass.
        if (enabled && version != null
                && ParseUtil.parseInt(version.split("\\.")[0], 0) >= 3 && config != null) {
            return true;
        }
        return false;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }

    /**
     * The path is chosen on each call, so changing enabled, version or config affects the next
     * action immediately.
     */
    @Override
    public void onAction(WidgetEvent event, ActionCallback callback, ActionExtra extra) {
        if (isSupported()) {
            dispatchAsync(event, callback, extra);
        } else {
            dispatchEvent(event, callback, extra);
        }
    }

    /**
     * Forwarded as is, with no request and no support check.
     */
    @Override
    public void onNamedAction(ViewBase base, String type, EventBinding.Action action) {
        if(next==null){
            return;
        }
        next.onNamedAction(base, type, action);
        Log.d("UGenEvent", "onUGenEvent: ");
    }
}
