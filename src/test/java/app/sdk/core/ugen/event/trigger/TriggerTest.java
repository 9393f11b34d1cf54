/*
 * Exercises DelayedAnimator, TapDetector and SlideDetector under Robolectric. Every listener
 * action is appended to received, so tests assert both what a detector returns from onTouchEvent
 * and which WidgetEvent configs reached onAction. Delays are checked by advancing the paused main
 * looper's clock with idle. Touches are built as DOWN/UP pairs with a null widget.
 */
package app.sdk.core.ugen.event.trigger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.core.ugen.event.ActionListener;
import app.sdk.core.ugen.event.WidgetEvent;
import ui.event.EventBinding;
import ui.layout.ViewBase;
import ui.layout.ViewContainer;

@RunWith(RobolectricTestRunner.class)
public class TriggerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<WidgetEvent> received = new ArrayList<>();
    /**
     * Records only onAction events; named actions are ignored and never asserted.
     */
    private final ActionListener listener = new ActionListener() {
        @Override
        public void onAction(WidgetEvent event, ActionCallback callback, ActionExtra extra) {
            received.add(event);
        }

        @Override
        public void onNamedAction(ViewBase widget, String name, EventBinding.Action action) {
        }
    };

    /**
     * Builds a WidgetEvent whose data is the given JSON text; malformed text throws JSONException
     * and fails the test.
     */
    private static WidgetEvent event(String data) throws Exception {
        WidgetEvent event = new WidgetEvent();
        event.setData(new JSONObject(data));
        return event;
    }

    /**
     * Common shape of both detectors' onTouchEvent, so touch can drive either one through a method
     * reference.
     */
    private interface Detector {
        boolean onTouchEvent(ActionListener listener, ViewBase widget, MotionEvent event);
    }

    /**
     * Presses at (100,100) and releases dx, dy away, returning only the UP result; the DOWN result
     * is discarded.
     */
    private boolean touch(Detector detector, float dx, float dy) {
        detector.onTouchEvent(listener, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        return detector.onTouchEvent(listener, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    /**
     * Moves the main looper clock forward by millis and runs every task due by then, which is how
     * posted delays fire here.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void delayedAnimatorPlaysNodeAnimation() throws Exception {
        // Double-brace subclasses set protected fields directly: the root carries data with
        // wait=100 for template lookups, and the child gets viewId node so the animator can find
        // it by id.
        ViewContainer<FrameLayout> root = new ViewContainer<FrameLayout>(context) {{
            rootView = new FrameLayout(context);
            data = new JSONObject("{\"wait\":\"100\"}");
        }};
        ViewBase<View> node = new ViewBase<View>(context, root) {{
            rootView = new View(context);
            viewId = "node";
        }};
        root.addChild(node);
        // The delay ${wait} resolves against the root's data to 100 ms, so at 99 ms nothing has
        // moved; 300 ms later the 100 ms translateX from 0 to 10 has finished.
        WidgetEvent event = event("{\"type\":\"onAnimation\",\"delay\":\"${wait}\",\"nodeId\":\"node\","
                + "\"animatorSet\":{\"animators\":[{\"type\":\"translateX\",\"valueFrom\":0,\"valueTo\":10,\"duration\":100}]}}");
        new DelayedAnimator(context, event, root).start();
        // A second animator aims at a node id that does not exist, with zero delay and no animator
        // set; it must neither throw nor disturb the first.
        new DelayedAnimator(context, event("{\"type\":\"onAnimation\",\"delay\":\"0\",\"nodeId\":\"gone\"}"), root).start();
        idle(99);
        assertEquals(0f, node.getView().getTranslationX(), 0);
        idle(300);
        assertEquals(10f, node.getView().getTranslationX(), 0);
    }

    @Test
    public void delayedAnimatorCallsListenerForOtherTypes() throws Exception {
        // A non-animation type makes the animator call its listener instead of animating. start
        // runs twice, yet after 49 ms nothing has arrived and after 149 ms exactly one event has,
        // so a repeated start does not schedule a second dispatch.
        ViewBase<View> widget = new ViewBase<>(context, null);
        WidgetEvent event = event("{\"type\":\"tap\",\"delay\":\"50\"}");
        DelayedAnimator animator = new DelayedAnimator(context, event, widget);
        animator.setListener(listener);
        animator.start();
        animator.start();
        idle(49);
        assertTrue(received.isEmpty());
        idle(100);
        assertEquals(List.of(event), received);
    }

    @Test
    public void tapStaysWithin15Pixels() throws Exception {
        WidgetEvent event = event("{}");
        TapDetector tap = new TapDetector(context, event);
        // A 14-pixel move is reported. A 15-pixel move still returns true but adds no event, as
        // the size check after the last touch shows.
        assertTrue(touch(tap::onTouchEvent, 14, 0));
        assertEquals(1, received.size());
        assertTrue(touch(tap::onTouchEvent, 0, 15));
        // Moving 20 pixels away and then releasing at the start point returns false and adds
        // nothing, so a move out of range is not undone by coming back.
        tap.onTouchEvent(listener, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tap.onTouchEvent(listener, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 0, 0));
        assertFalse(tap.onTouchEvent(listener, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
        assertEquals(1, received.size());
    }

    @Test
    public void slideNeedsThresholdUnlessTap() throws Exception {
        // Threshold 20 toward the left; tapConfig is what a short touch reports instead of a
        // slide.
        WidgetEvent config = event("{\"slideThreshold\":20,\"slideDirection\":\"left\"}");
        WidgetEvent tapConfig = event("{}");
        SlideDetector slide = new SlideDetector(context, config, tapConfig, true);
        // (5,-5) counts as a tap and reports tapConfig, and -30 passes the leftward threshold and
        // reports config. +30 goes the wrong way, and -15 is short of 20 yet no tap by the
        // 15-pixel case above, so both return false and report nothing.
        assertTrue(touch(slide::onTouchEvent, 5, -5));
        assertTrue(touch(slide::onTouchEvent, -30, 0));
        assertFalse(touch(slide::onTouchEvent, 30, 0));
        assertFalse(touch(slide::onTouchEvent, -15, 0));
        // A cancelled gesture reports nothing, which leaves received as tapConfig followed by
        // config.
        slide.onTouchEvent(listener, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        slide.onTouchEvent(listener, null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 100, 100, 0));
        assertEquals(List.of(tapConfig, config), received);
        // The three-argument constructor with false still returns true for a 3-pixel diagonal
        // touch and adds a third event.
        assertTrue(touch(new SlideDetector(context, event("{}"), false)::onTouchEvent, 3, 3));
        assertEquals(3, received.size());
    }
}
