/*
 * Robolectric tests for parsing animation configs and for the animation event handler. Configs are
 * parsed against a bare widget whose JSON data fills the ${name} placeholders. A recording
 * ActionListener captures the events the handler passes on, and each test asserts on that list.
 */
package app.sdk.core.ugen.event;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.event.EventBinding;
import ui.layout.ViewBase;

/**
 * xhdpi gives density 2, which the expected 20 for a valueTo of 10 depends on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AnimationTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<WidgetEvent> received = new ArrayList<>();

    /**
     * A widget with only a view and data is enough for placeholder lookup; it has no container.
     */
    private ViewBase<View> widget(String json) throws Exception {
        JSONObject values = new JSONObject(json);
        return new ViewBase<View>(context, null) {{
            rootView = new View(context);
            data = values;
        }};
    }

    /**
     * Stands in for the next listener: it records each event handed down and ignores named
     * actions.
     */
    private final ActionListener next = new ActionListener() {
        @Override
        public void onAction(WidgetEvent event, ActionCallback callback, ActionExtra extra) {
            received.add(event);
        }

        @Override
        public void onNamedAction(ViewBase widget, String name, EventBinding.Action action) {
        }
    };

    @Test
    public void parsesSetAndItems() throws Exception {
        AnimationConfig config = AnimationConfig.fromString("{\"ordering\":\"sequentially\",\"loop\":\"infinite\","
                + "\"startDelay\":\"${wait}\",\"animators\":[{\"type\":\"translateX\",\"valueFrom\":0,\"valueTo\":10,"
                + "\"duration\":100,\"loop\":\"2\",\"loopMode\":\"reverse\",\"startDelay\":\"50\"},"
                + "{\"type\":\"backgroundColor\",\"valueFrom\":\"#80123456\",\"valueTo\":\"${color}\"},"
                + "{\"type\":\"alpha\",\"values\":[1,0.5,0]}]}", widget("{\"wait\":\"120\",\"color\":\"#00FF00\"}"));
        assertEquals("sequentially", config.getOrdering());
        // The "infinite" loop value reads as -1.
        assertEquals(-1f, config.getLoopCount(), 0);
        // "${wait}" resolves from the widget data "120" to the number 120.
        assertEquals(120, config.getStartDelay());
        AnimationConfig.AnimationItem move = config.getAnimators().get(0);
        assertEquals(20f, move.getValueTo(), 0);
        assertEquals(2f, move.getLoopCount(), 0);
        assertEquals(50, move.getStartDelay());
        AnimationConfig.AnimationItem color = config.getAnimators().get(1);
        // Colours parse as ARGB ints; "#00FF00" has no alpha and becomes the fully opaque
        // 0xFF00FF00.
        assertEquals(0x80123456, (int) color.getValueFrom());
        assertEquals(0xFF00FF00, (int) color.getValueTo());
        assertArrayEquals(new float[]{1, 0.5f, 0}, config.getAnimators().get(2).getValues(), 0);
        // Malformed JSON yields null instead of throwing.
        assertNull(AnimationConfig.fromString("{oops", widget("{}")));
    }

    @Test
    public void passesStraightOnOrLinksChainNeighbours() throws Exception {
        AnimationEventHandler handler = new AnimationEventHandler(next);
        handler.setVersion("3.1");
        WidgetEvent plain = new WidgetEvent();
        // With no chain configured, the event goes to the next listener unchanged.
        handler.onAction(plain, null, null);
        assertSame(plain, received.remove(0));
        handler.setConfig(new JSONObject("{\"chain\":[{\"type\":\"show\"},{\"type\":\"tap\",\"delay\":\"5\"},{\"type\":\"hide\"}]}"));
        ViewBase<View> widget = widget("{}");
        WidgetEvent event = new WidgetEvent();
        event.setWidget(widget);
        event.setEventType(2);
        event.setData(new JSONObject("{\"type\":\"tap\"}"));
        // A type found in the chain is forwarded as a linked event: its data is the matching
        // entry, here tap with delay 5, and its previous event holds the entry before it, show.
        handler.onAction(event, widget, widget);
        WidgetEvent linked = received.get(0);
        assertEquals(2, linked.getEventType());
        assertSame(widget, linked.getWidget());
        assertEquals("5", linked.getData().getString("delay"));
        assertEquals("show", linked.getPrevious().getData().getString("type"));

        // A type missing from the chain passes the same event straight through.
        event.setData(new JSONObject("{\"type\":\"swipe\"}"));
        handler.onAction(event, widget, widget);
        assertEquals(2, received.size());
        assertSame(event, received.get(1));
    }
}
