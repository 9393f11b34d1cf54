/*
 * Tests AdBridgeAdapter, which relays an ad between a Bridge on the network side and the mediation
 * listener. TestBridge plays the network side: it logs every call code, value set and calling
 * thread, and answers from a preset map. Each test checks which codes the adapter sends, what it
 * puts in value sets, and how it maps answers and callback codes to getters and listener events.
 * The loader's slot flags (bidding, ad info, show mode) and its thread-switch flag decide which
 * calls happen and on which thread.
 */
package com.bytedance.msdk.core.ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.common.listener.AdEventListener;
import com.bytedance.msdk.core.mediation.custom.bridge.BridgeAdLoader;
import com.bytedance.msdk.core.mediation.custom.bridge.ad.error.BridgeAdError;
import com.bytedance.msdk.core.setting.AdSlotConfig;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeAdapterTest {

    /** An ad network side: answers each code from a map, records the codes, value sets and threads it gets. */
    static class TestBridge implements Bridge {
        /**
         * Preset return value per code; a code with no entry answers null.
         */
        final Map<Integer, Object> answers = new ConcurrentHashMap<>();
        /**
         * Call codes in arrival order, duplicates kept; the concurrent collections matter because
         * calls can come from a worker or the main looper.
         */
        final List<Integer> codes = new CopyOnWriteArrayList<>();
        final Map<Integer, ValueSet> sets = new ConcurrentHashMap<>();
        final Map<Integer, Thread> threads = new ConcurrentHashMap<>();
        /**
         * When set, every call waits on this latch for up to five seconds before answering, making
         * the bridge slow; an interrupt is swallowed.
         */
        volatile CountDownLatch gate;
        /**
         * Parent and alpha of a View passed under key 50013, captured during the call, so a test
         * sees how the container was arranged while the show call ran.
         */
        ViewGroup shownParent;
        float shownAlpha;

        @SuppressWarnings("unchecked")
        @Override
        public <T> T call(int code, ValueSet valueSet, Class<T> typeClass) {
            codes.add(code);
            threads.put(code, Thread.currentThread());
            if (valueSet != null) {
                sets.put(code, valueSet);
                if (valueSet.getObject(50013) instanceof View) {
                    View container = (View) valueSet.getObject(50013);
                    shownParent = (ViewGroup) container.getParent();
                    shownAlpha = container.getAlpha();
                }
            }
            try {
                if (gate != null) gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            return (T) answers.get(code);
        }

        @Override
        public ValueSet values() {
            return null;
        }
    }

    /**
     * Builds a loader from the three slot flags plus the thread-switch flag.
     */
    private static BridgeAdLoader loader(boolean bidding, boolean needsAdInfo, int showMode, boolean switchThread) {
        return new BridgeAdLoader(new AdSlotConfig(bidding, needsAdInfo, showMode), switchThread);
    }

    /**
     * Records listener events as short strings, with the show type appended and failures as code
     * plus message.
     */
    private static List<String> listen(AdBridgeAdapter adapter) {
        List<String> events = new ArrayList<>();
        adapter.setAdListener(new AdEventListener() {
            public void onAdShow(int type) { events.add("show" + type); }
            public void onAdClick() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onAdSkip() { events.add("skip"); }
            public void onRenderFail() { events.add("renderFail"); }
            public void onAdFailed(AdError error) { events.add("failed " + error.getCode() + " " + error.getMessage()); }
        });
        return events;
    }

    @Test
    public void bridgeCodesAndErrorsReachListener() {
        TestBridge bridge = new TestBridge();
        // A null slot config keeps construction to the single call 40009, whose value set holds
        // the adapter itself under 50009 as the callback Bridge.
        AdBridgeAdapter adapter = new AdBridgeAdapter(new BridgeAdLoader(null, false), bridge);
        List<String> events = listen(adapter);
        assertEquals(List.of(40009), bridge.codes);
        Bridge callback = (Bridge) bridge.sets.get(40009).getObject(50009);
        assertSame(adapter, callback);

        // Callback codes 60013, 60014, 60015, 60009, 60004 and 60001 map in this order to show
        // with type 2, click, close, skip and render fail; each call returns null.
        for (int code : new int[]{60013, 60014, 60015, 60009, 60004, 60001}) {
            assertNull(callback.call(code, null, Object.class));
        }
        adapter.notifyAdError(new BridgeAdError(5, "no fill"));
        // A null error still reaches onAdFailed, as code 0 with an empty message.
        adapter.notifyAdError(null);
        assertEquals(List.of("show2", "click", "close", "skip", "renderFail", "failed 5 no fill", "failed 0 "), events);
    }

    @Test
    public void priceOrAdInfoComesFromBridgeBySlotConfig() {
        TestBridge noPrice = new TestBridge();
        // With bidding on, code 40003 supplies the CPM: -1 yields 0.0 and 7 yields 7.0. 40003 is
        // asked once, and 40004 is not asked even though ad info is wanted too.
        noPrice.answers.put(40003, -1);
        assertEquals(0.0, new AdBridgeAdapter(loader(true, true, 0, false), noPrice).getCpm(), 0);
        TestBridge priced = new TestBridge();
        priced.answers.put(40003, 7);
        assertEquals(7.0, new AdBridgeAdapter(loader(true, true, 0, false), priced).getCpm(), 0);
        assertEquals(List.of(40009, 40003), priced.codes);

        TestBridge info = new TestBridge();
        info.answers.put(40004, "info");
        // Without bidding, needsAdInfo alone makes construction ask 40004; with both flags off
        // only 40009 is sent.
        new AdBridgeAdapter(loader(false, true, 0, false), info);
        TestBridge plain = new TestBridge();
        new AdBridgeAdapter(loader(false, false, 0, false), plain);
        assertEquals(List.of(40009, 40004), info.codes);
        assertEquals(List.of(40009), plain.codes);
    }

    @Test
    public void bidWinSendsIntCpmAndLossSendsExtras() {
        TestBridge bridge = new TestBridge();
        bridge.answers.put(40003, 12);
        AdBridgeAdapter adapter = new AdBridgeAdapter(loader(true, false, 0, false), bridge);
        // A CPM of 12.9 goes under 50007 as the int 12, truncated rather than rounded.
        adapter.setCpm(12.9);
        adapter.notifyBidWin(null);
        assertEquals(12, bridge.sets.get(40013).getInt(50007));
        Map<String, Object> extras = Map.of("reason", 1);
        // The loss extras map goes under 50010 as the same instance; a null map sends no call at
        // all.
        adapter.notifyBidLoss(extras);
        assertSame(extras, bridge.sets.get(40014).getObject(50010));
        bridge.codes.clear();
        adapter.notifyBidLoss(null);
        assertEquals(List.of(), bridge.codes);

        TestBridge notBidding = new TestBridge();
        // With bidding off, neither the win nor the loss notice reaches the bridge.
        AdBridgeAdapter other = new AdBridgeAdapter(loader(false, false, 0, false), notBidding);
        other.notifyBidWin(null);
        other.notifyBidLoss(extras);
        assertEquals(List.of(40009), notBidding.codes);
    }

    @Test
    public void showModeChoosesOverlayOrEmbedded() {
        int[] modes = {0, 1, 2, 3};
        // Expected codes per mode: 0 and 1 show through 40029, 2 through 40008, and 3 makes no
        // show call after registration.
        List<List<Integer>> expected = List.of(List.of(40009, 40029), List.of(40009, 40029),
                List.of(40009, 40008), List.of(40009));
        for (int i = 0; i < modes.length; i++) {
            TestBridge bridge = new TestBridge();
            AdBridgeAdapter adapter = new AdBridgeAdapter(loader(false, false, modes[i], false), bridge);
            FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
            // The container starts with one child and every mode leaves it empty; modes 0 to 2
            // pass the container itself under 50013.
            container.addView(new View(container.getContext()));
            adapter.showAd(container);
            assertEquals(expected.get(i), bridge.codes);
            assertEquals(0, container.getChildCount());
            if (modes[i] != 3) assertSame(container, bridge.sets.get(bridge.codes.get(1)).getObject(50013));
        }
    }

    @Test
    public void detachedContainerIsAttachedToContentWhileShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        TestBridge bridge = new TestBridge();
        AdBridgeAdapter adapter = new AdBridgeAdapter(loader(false, false, 2, false), bridge);

        // A container with no parent is attached to the activity's content view with alpha 0 while
        // the show call runs, then detached again with its alpha back at 1.
        FrameLayout detached = new FrameLayout(activity);
        adapter.showAd(detached);
        assertSame(content, bridge.shownParent);
        assertEquals(0f, bridge.shownAlpha, 0);
        assertNull(detached.getParent());
        assertEquals(1f, detached.getAlpha(), 0);

        FrameLayout attached = new FrameLayout(activity);
        content.addView(attached);
        TestBridge switched = new TestBridge();
        // With thread switching on, showAd from a worker only posts the show call: until the main
        // looper idles the bridge has seen just 40009, and 40029 then runs on the main thread. A
        // container that is already attached stays under content.
        AdBridgeAdapter fromWorker = new AdBridgeAdapter(loader(false, false, 0, true), switched);
        Thread worker = new Thread(() -> fromWorker.showAd(attached));
        worker.start();
        worker.join();
        assertEquals(List.of(40009), switched.codes);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(40009, 40029), switched.codes);
        assertSame(Looper.getMainLooper().getThread(), switched.threads.get(40029));
        assertSame(content, switched.shownParent);
        assertSame(content, attached.getParent());
    }

    @Test
    public void readyValidAndRequestIdOnBothThreadPaths() {
        // Each getter is checked with and without thread switching; with switching on, codes 40010
        // and 40015 arrive on a thread other than the test's.
        for (boolean switchThread : new boolean[]{false, true}) {
            TestBridge bridge = new TestBridge();
            bridge.answers.put(40010, true);
            bridge.answers.put(40012, true);
            bridge.answers.put(40015, Map.of("request_id", "r1"));
            AdBridgeAdapter adapter = new AdBridgeAdapter(loader(false, false, 0, switchThread), bridge);
            assertEquals(AdIsReadyStatus.AD_IS_READY, adapter.getReadyStatus());
            assertTrue(adapter.isValid());
            assertEquals("r1", adapter.getAdRequestId());
            assertEquals(switchThread, bridge.threads.get(40010) != Thread.currentThread());
            assertEquals(switchThread, bridge.threads.get(40015) != Thread.currentThread());

            // Answers are read fresh on each call: changing them drops ready to AD_IS_NOT_READY,
            // and a missing 40015 map gives an empty request id.
            bridge.answers.put(40010, false);
            bridge.answers.remove(40015);
            assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, adapter.getReadyStatus());
            assertEquals("", adapter.getAdRequestId());
        }
    }

    @Test
    public void slowBridgeOnWorkerTimesOutAfter500Ms() {
        TestBridge bridge = new TestBridge();
        bridge.answers.put(40010, true);
        bridge.answers.put(40015, Map.of("request_id", "r1"));
        AdBridgeAdapter adapter = new AdBridgeAdapter(loader(false, false, 0, true), bridge);
        // The gate is set after construction so registration does not block; only the later calls
        // hang on the worker.
        bridge.gate = new CountDownLatch(1);
        long start = System.nanoTime();
        // While the bridge hangs, the worker path gives up: ready reports AD_IS_NOT_READY and the
        // request id is null, unlike the empty string for a missing answer, and the two calls
        // together take at least 1000 ms.
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, adapter.getReadyStatus());
        assertNull(adapter.getAdRequestId());
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // Releasing the gate lets the blocked worker calls return instead of waiting out the five
        // seconds.
        bridge.gate.countDown();
        assertTrue(ms >= 1000);
    }
}
