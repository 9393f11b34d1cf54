/*
 * Handles actions raised by widget triggers: an event with a callback and extra value, or a named
 * binding action on a widget.
 */
package app.sdk.core.ugen.event;

import ui.event.EventBinding;
import ui.layout.ViewBase;

public interface ActionListener {
  void onAction(WidgetEvent event, ActionCallback callback, ActionExtra extra);
  void onNamedAction(ViewBase widget, String name, EventBinding.Action action);
  interface ActionCallback {
    void onCallback(WidgetEvent event);
  }
  interface ActionExtra {

  }
}
