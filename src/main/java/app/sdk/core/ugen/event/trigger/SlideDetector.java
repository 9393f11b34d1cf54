/*
 * Classifies a finished touch gesture on a widget as a tap or a slide and reports it to an
 * ActionListener. The constructors read the minimum slide distance and direction from the slide
 * event's payload; onTouchEvent records the press point on ACTION_DOWN and decides on ACTION_UP. A
 * tap sends tapConfig, a long enough slide sends config, and the return value tells whether the
 * gesture counted.
 */
package app.sdk.core.ugen.event.trigger;

import ui.util.DimenUtil;
import app.sdk.core.ugen.event.ActionListener;
import app.sdk.core.ugen.event.WidgetEvent;
import ui.layout.ViewBase;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

public class SlideDetector {

  /**
   * Zero, which is also what a null config or a missing slideThreshold leaves, makes every release
   * that is not a tap send config.
   */
  private int slideThreshold = 0;
  private String slideDirection;
  private float downX;
  private float downY;
  private boolean tapEnabled;
  private Context context;
  private WidgetEvent config;
  private WidgetEvent tapConfig;

  public SlideDetector(Context context, WidgetEvent config, boolean tapEnabled) {
    this.context = context;
    this.config = config;
    this.tapEnabled = tapEnabled;
    loadConfig();
  }

  public SlideDetector(Context context, WidgetEvent config, WidgetEvent tapConfig,
          boolean tapEnabled) {
    this.context = context;
    this.config = config;
    this.tapConfig = tapConfig;
    this.tapEnabled = tapEnabled;
    loadConfig();
  }

  private void loadConfig() {
    if (config == null) {
      return;
    }
    slideThreshold = config.getData().optInt("slideThreshold");
    slideDirection = config.getData().optString("slideDirection");
  }

  public boolean onTouchEvent(ActionListener listener, ViewBase widget,
          MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = motionEvent.getX();
        downY = motionEvent.getY();
        break;
      // Only a release ends a gesture; a cancelled one (ACTION_CANCEL) is neither a tap nor a slide.
      case MotionEvent.ACTION_UP:

        float upX = motionEvent.getX();
        float upY = motionEvent.getY();
        // The tap check uses raw pixels, 10 on each axis, and runs before the slide check.
        if (tapEnabled && Math.abs(upX - downX) <= 10 && Math.abs(upY - downY) <= 10) {
          // With no listener a tap is not consumed and falls through to the slide checks.
          if (listener != null) {
            listener.onAction(tapConfig, widget, widget);
            return true;
          }
        }

        if (slideThreshold == 0) {
          if (listener != null) {
            listener.onAction(config, widget, widget);
            return true;
          }
        }

        // distances converted from pixels before comparing with the threshold
        int distanceX = DimenUtil.toDp(context,upX - downX);
        int distanceY = DimenUtil.toDp(context,upY - downY);
        int distance;
        // Screen y grows downward, so an upward slide has a negative distanceY; a press at y 300
        // released at y 100 gives a positive distance for "up".
        if (TextUtils.equals(slideDirection, "up")) {
          distance = -distanceY;
        } else if (TextUtils.equals(slideDirection, "down")) {
          distance = distanceY;
        } else if (TextUtils.equals(slideDirection, "left")) {
          distance = -distanceX;
        } else if (TextUtils.equals(slideDirection, "right")) {
          distance = distanceX;
        } else {
          distance = (int) Math.abs(
                  Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2)));
        }

        if (distance >= slideThreshold) {
          if (listener != null) {
            listener.onAction(config, widget, widget);
            return true;
          }
        } else {
          // A slide that is too short, or goes against the set direction, is reported as not
          // handled.
          return false;
        }
        break;
    }
    // Reached for ACTION_DOWN, for other actions, and for a long enough release when no listener
    // is set.
    return true;
  }
}
