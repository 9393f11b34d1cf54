/*
 * Base class for event handlers, which share the binding, the trigger-action fields and an
 * executor. HandlerFactory parses the JSON into a binding and looks up a HandlerProvider in
 * HandlerRegistry by the trigger action's name. It then creates the handler, attaches the widget
 * and binding, and calls prepare. prepare copies the scheme, name and params into fields that
 * subclasses read in handle. The factory does not set an executor; the caller must supply one
 * through setExecutor before events arrive.
 */
package ui.event;

import ui.layout.ViewBase;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public abstract class EventHandler {

    protected EventBinding binding;
    protected ViewBase widget;
    protected EventBinding.Action action;
    /**
     * scheme, params and actionName are filled by prepare from the trigger action, not from the
     * handler actions.
     */
    protected String scheme;
    protected Map<String, String> params;
    protected String actionName;
    protected Context context;
    protected ActionExecutor executor;

    public static class HandlerFactory {


        public static EventHandler create
                (Context context, ViewBase widget, JSONObject handler,JSONObject params) {
            if (widget == null || handler == null) {
                return null;
            }
            EventBinding binding = EventBinding.parse(handler,params);
            if (binding == null) return null;
            EventBinding.Action action = binding.getAction();
            if (action == null) {
                return null;
            }
            final HandlerProvider handlerProvider = HandlerRegistry.get(action.getName());
            if (handlerProvider == null) {
                return null;
            }
            final EventHandler eventHandler = handlerProvider.create(context);
            eventHandler.setWidget(widget);
            eventHandler.setBinding(binding);
            // Has to follow setBinding, because prepare reads the binding.
            eventHandler.prepare();
            return eventHandler;
        }
    }


    public EventHandler(Context context) {
        this.context = context;
    }


    public void setWidget(ViewBase widget) {
        this.widget = widget;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * Copies params, name and scheme out of the binding's "on" action.
     */
    public void prepare() {
        this.action = binding.getAction();
        if (binding == null) return;
        final EventBinding.Action action = binding.getAction();
        this.action = action;
        if (action == null) return;
        this.params = action.getParams();
        this.actionName = action.getName();
        this.scheme = action.getScheme();
    }


    /**
     * What data holds depends on the subclass. The touch handlers expect a MotionEvent as the
     * first element.
     */
    public abstract boolean handle(Object... data);


    public void setBinding(EventBinding binding) {
        this.binding = binding;
    }

    public void setExecutor(ActionExecutor executor) {
        this.executor = executor;
    }
}
