/*
 * Drives EventHandler and EventBinding under Robolectric with hand-made MotionEvents and the
 * paused main looper. Each handler comes from HandlerFactory, bound to one ViewBase, and its
 * executor is swapped for a recorder. So the tests count entries in runs instead of performing
 * actions. Touch tests send press and release pairs and check both what handle returns and what
 * was recorded. The timer test moves the looper clock forward to release the runs the handler
 * posted.
 */
package ui.event;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.layout.ViewBase;

@RunWith(RobolectricTestRunner.class)
public class EventHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewBase<View> widget = new ViewBase<>(context, null);
    /**
     * Every handler made in one test shares this recorder. JUnit builds a fresh instance for each
     * test method, so it starts empty each time.
     */
    private final List<String> runs = new ArrayList<>();

    /**
     * The only handler entry is "toast". The on string carries the event name and its query
     * parameters, e.g. "swipe?direction=up&distance=20".
     */
    private EventHandler create(String on) throws Exception {
        EventHandler handler = EventHandler.HandlerFactory.create(context, widget,
                new JSONObject().put("on", on).put("handlers", new org.json.JSONArray().put("toast")), null);
        // A run then only appends, e.g. "click:toast". It also fails the test if the handler
        // passes any view other than widget.
        handler.setExecutor((view, name, actions) -> {
            assertSame(widget, view);
            runs.add(name + ":" + actions.get(0).getName());
        });
        return handler;
    }

    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /**
     * Presses at (100,100), releases at the given offset, and returns what handle reports for the
     * release.
     */
    private static boolean gesture(EventHandler handler, float dx, float dy) {
        handler.handle(event(MotionEvent.ACTION_DOWN, 100, 100));
        return handler.handle(event(MotionEvent.ACTION_UP, 100 + dx, 100 + dy));
    }

    @Test
    public void parsesOnActionAndHandlers() throws Exception {
        JSONObject json = new JSONObject("{\"on\":\"click\",\"handlers\":[\"toast?text=${name}\",\"app://open/page\"]}");
        // The second object supplies the values for ${...} placeholders, so ${name} in the
        // handler's query becomes Bob.
        EventBinding binding = EventBinding.parse(json, new JSONObject().put("name", "Bob"));
        // An on value without a scheme is given the scheme global.
        assertEquals("global", binding.getAction().getScheme());
        assertEquals("click", binding.getAction().getName());
        EventBinding.Action toast = binding.getActions().get(0);
        assertEquals("toast", toast.getName());
        assertEquals("Bob", toast.getParams().get("text"));
        EventBinding.Action open = binding.getActions().get(1);
        assertEquals("app", open.getScheme());
        assertEquals("open", open.getName());
        // With no handlers, parse returns null instead of an empty binding.
        assertNull(EventBinding.parse(new JSONObject("{\"on\":\"click\",\"handlers\":[]}"), null));
    }

    @Test
    public void factoryRejectsIncompleteInput() throws Exception {
        JSONObject ok = new JSONObject("{\"on\":\"click\",\"handlers\":[\"toast\"]}");
        // Each of these inputs lacks one piece: the widget, the JSON, the handlers, the on value,
        // or a known event name.
        assertNull(EventHandler.HandlerFactory.create(context, null, ok, null));
        assertNull(EventHandler.HandlerFactory.create(context, widget, null, null));
        assertNull(EventHandler.HandlerFactory.create(context, widget, new JSONObject("{\"on\":\"click\"}"), null));
        assertNull(EventHandler.HandlerFactory.create(context, widget, new JSONObject("{\"handlers\":[\"toast\"]}"), null));
        assertNull(EventHandler.HandlerFactory.create(context, widget, new JSONObject("{\"on\":\"hover\",\"handlers\":[\"toast\"]}"), null));
    }

    @Test
    public void clickRunsOnlyWithoutMovement() throws Exception {
        EventHandler click = create("click");
        assertTrue(gesture(click, 5, 5));
        assertEquals(List.of("click:toast"), runs);
        click.handle(event(MotionEvent.ACTION_DOWN, 100, 100));
        // A 30 px move during the press makes the release go unhandled, even though it lands back
        // on the start point.
        click.handle(event(MotionEvent.ACTION_MOVE, 130, 100));
        assertFalse(click.handle(event(MotionEvent.ACTION_UP, 100, 100)));
        // A release 20 px away is still reported as handled, yet it runs nothing, as the size
        // check below shows.
        assertTrue(gesture(click, 0, 20));
        assertEquals(1, runs.size());
    }

    @Test
    public void swipeNeedsDistanceInDirection() throws Exception {
        String[] directions = {"up", "down", "left", "right"};
        float[][] forward = {{0, -30}, {0, 30}, {-30, 0}, {30, 0}};
        for (int i = 0; i < directions.length; i++) {
            // With distance 20, each direction runs for a 30 px move its own way. It does not run
            // for the reverse move or for a 10 px move.
            EventHandler swipe = create("swipe?direction=" + directions[i] + "&distance=20");
            assertTrue(directions[i], gesture(swipe, forward[i][0], forward[i][1]));
            assertFalse(directions[i], gesture(swipe, -forward[i][0], -forward[i][1]));
            assertFalse(directions[i], gesture(swipe, forward[i][0] / 3, forward[i][1] / 3));
        }
        assertEquals(4, runs.size());
        // Without a direction, the straight-line distance decides. (12,12) is about 17 px, short
        // of 20, while (12,16) is exactly 20 and runs.
        EventHandler all = create("swipe?distance=20");
        assertFalse(gesture(all, 12, 12));
        assertTrue(gesture(all, 12, 16));
        // With no distance given, even a release at the press point runs.
        assertTrue(gesture(create("swipe"), 0, 0));
        EventHandler cancelled = create("swipe");
        cancelled.handle(event(MotionEvent.ACTION_DOWN, 100, 100));
        // Cancelling runs nothing, so the count stays at 6: four directional runs plus the two
        // just above.
        cancelled.handle(event(MotionEvent.ACTION_CANCEL, 100, 50));
        assertEquals(6, runs.size());
    }

    @Test
    public void timerRunsLoopTimesOrForever() throws Exception {
        // handle() with no event starts the timer. Nothing has fired at 99 ms, so the first run
        // waits a full duration.
        create("timer?loop=3&duration=100").handle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(0, runs.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3, runs.size());
        runs.clear();
        // The loop=3 timer stays capped at three and adds nothing more. Without loop, this timer
        // fires every 100 ms, 10 times in 1000 ms.
        create("timer?duration=100").handle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(10, runs.size());
    }
}
