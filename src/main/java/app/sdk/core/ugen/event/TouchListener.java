/*
 * Receives each raw motion event that reaches a given widget.
 */
package app.sdk.core.ugen.event;

import ui.layout.ViewBase;

import android.view.MotionEvent;

public interface TouchListener {
  void onTouch(ViewBase widget, MotionEvent event);

}
