/*
 * Single-method callback that is given a widget.
 */
package app.sdk.core.ugen.event;

import ui.layout.ViewBase;

public interface WidgetCallback {
  void onWidget(ViewBase widget);
}
