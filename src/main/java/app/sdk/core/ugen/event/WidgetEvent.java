/*
 * Mutable record of one widget event: the widget it belongs to, an integer type, a JSON payload
 * and links to neighbouring events so events can be chained. Triggers read their settings from the
 * payload.
 */
package app.sdk.core.ugen.event;

import ui.layout.ViewBase;

import org.json.JSONObject;

public class WidgetEvent {

  private ViewBase widget;
  private int eventType;
  /**
   * Triggers read settings from here by key, such as delay, type, nodeId, slideThreshold and
   * slideDirection; with optString or optInt a missing key yields an empty string or zero.
   */
  private JSONObject data;
  private WidgetEvent next;
  private WidgetEvent previous;

  public ViewBase getWidget() {
    return widget;
  }

  public void setWidget(ViewBase widget) {
    this.widget = widget;
  }

  public int getEventType() {
    return eventType;
  }

  public void setEventType(int eventType) {
    this.eventType = eventType;
  }

  public JSONObject getData() {
    return data;
  }

  public void setData(JSONObject data) {
    this.data = data;
  }

  public void setNext(WidgetEvent next) {
    this.next = next;
  }

  public WidgetEvent getPrevious() {
    return previous;
  }

  public void setPrevious(WidgetEvent previous) {
    this.previous = previous;
  }

  /**
   * Only the widget, type and payload are printed, so the text covers this one event rather than
   * the whole chain of links.
   */
  @Override public String toString() {
    return "UGenEvent{"
            + "mWidget="
            + widget
            + ", mEventType="
            + eventType
            + ", mEvent="
            + data

            + '}';
  }
}
