package app.sdk.core.ugen.event.trigger;

import ui.util.MessageHandler;
import app.sdk.core.ugen.event.ActionListener;
import app.sdk.core.ugen.event.AnimationConfig;
import app.sdk.core.ugen.event.AnimationPlayer;
import app.sdk.core.ugen.event.WidgetEvent;
import app.template.expr.TemplateResolver;
import ui.layout.ViewBase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Fires the event once after a delay read from its data, through a message on the main thread.
 */
public class DelayedAnimator implements MessageHandler.MessageCallback {

  private Context context;
  private ViewBase widget;
  private WidgetEvent event;
  /**
   * Bound to the main looper, so onMessage and any animation it starts run on the UI thread.
   */
  private Handler handler = new MessageHandler(Looper.getMainLooper(), this);
  private int delayMillis;
  private ActionListener listener;

  public DelayedAnimator(Context context, WidgetEvent event, ViewBase widget) {
    this.context = context;
    this.event = event;
    this.widget = widget;
  }

  public void start() {
    if (event == null) {
      return;
    }

    // The delay may be a template resolved against the widget's binding data. A non-integer result
    // is logged and nothing is scheduled.
    String delay = TemplateResolver.resolve(event.getData().optString("delay"), widget.getData());

    try {
      delayMillis = Integer.parseInt(delay);
      // message 1001 fires the delayed trigger
      handler.sendEmptyMessageDelayed(1001, delayMillis);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
  }

  public void setListener(ActionListener listener) {
    this.listener = listener;
  }

  @Override public void onMessage(Message message) {
    if (message.what == 1001) {

      JSONObject data = event.getData();

      String type = data.optString("type");
      // onAnimation plays the animatorSet on the node with nodeId in the same container, if it
      // holds one. Other types go to the listener, and nothing happens if no listener is set.
      if (TextUtils.equals(type, "onAnimation")) {
        String nodeId = data.optString("nodeId");
        ViewBase nodeWidget = widget.getContainer(widget).findViewById(nodeId);
        if (nodeWidget != null) {
          AnimationConfig animationConfig =
                  AnimationConfig.parse(data.optJSONObject("animatorSet"), nodeWidget);
          new AnimationPlayer(nodeWidget.getView(), animationConfig).start();
        }
      } else {
        if (listener != null) {
          listener.onAction(event, widget,widget);
        }
      }
      // Drops any other pending trigger, so several start calls made before it fires give one
      // action.
      handler.removeMessages(1001);
    }
  }
}
