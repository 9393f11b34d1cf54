/*
 * Recognizes a tap: a press released within 15 pixels on each axis of its down point, with no move
 * event having strayed 15 pixels or more. A tap sends the stored event to the listener and returns
 * true.
 */
package app.sdk.core.ugen.event.trigger;

import app.sdk.core.ugen.event.ActionListener;
import app.sdk.core.ugen.event.WidgetEvent;
import ui.layout.ViewBase;

import android.content.Context;
import android.view.MotionEvent;

public class TapDetector {

  private float downX;
  private float downY;
  private boolean moved;

  private Context context;
  private WidgetEvent event;
  public TapDetector(Context context, WidgetEvent event) {
    this.context = context;
    this.event=event;
  }

  public boolean onTouchEvent(ActionListener listener, ViewBase widget,
          MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = motionEvent.getX();
        downY = motionEvent.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        float moveX = motionEvent.getX();
        float moveY = motionEvent.getY();
        if (Math.abs(moveX - downX) >= 15.0F
                || Math.abs(moveY - downY) >= 15.0F) {
          // Stays set until the next release or cancel, so coming back near the start does not
          // make the gesture a tap again.
          moved = true;
        }
        break;
      case MotionEvent.ACTION_UP:
        if (moved) {
          moved = false;
          // A gesture that moved reports false and clears the flag for the next one.
          return false;
        }
        float upX = motionEvent.getX();
        float upY = motionEvent.getY();
        if (Math.abs(upX - downX) >= 15.0F
            || Math.abs(upY - downY) >= 15.0F) {
          // A release far from the start, with no far move event before it, is dropped but still
          // returns true.
          moved = false;
        } else if (listener != null) {
          listener.onAction(event, widget, widget);
          return true;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
          // A cancelled gesture only clears the flag and falls through to return true.
          moved = false;

    }
    return true;
  }
}
