package ui.event;

import ui.layout.ViewBase;

import java.util.List;

/**
 * Runs the handler actions bound to an event; the caller hands it to each EventHandler.
 */
public interface ActionExecutor {
    /**
     * actionName names the handler. actions are the entries bound to that event.
     */
    void execute(ViewBase view, String actionName, List<EventBinding.Action> actions);
}
