/*
 * Tests the process-wide crash dispatcher that sits in front of the previous default
 * uncaught-exception handler. The dispatcher is created once for the class, after a recording
 * handler is installed as the previous one, so every crash it passes on lands in the previous
 * list. Each test points the report uploader at a MockWebServer through a system property, and
 * tearDown restores the property, callbacks and filter. The dispatcher drops a crash that comes
 * within 20 seconds of the last one, so setUp advances the shadow clock past the window the
 * previous test opened.
 */
package crash.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;

import com.apm.monitor.crash.AppEnv;
import com.apm.monitor.crash.CrashCallback;
import com.apm.monitor.crash.CrashType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.report.upload.ReportUploader;
import crash.context.CrashContextAssembly;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CrashDispatcherTest {
    // The dispatcher is a process-wide singleton: it replaces the JVM default handler once.
    private static final List<Throwable> previous = new CopyOnWriteArrayList<>();
    /**
     * The handler in place before this class ran, put back after the last test.
     */
    private static Thread.UncaughtExceptionHandler original;
    /**
     * Made once, after the recording handler is installed, so the handler it forwards to is the
     * recording one.
     */
    private static CrashDispatcher dispatcher;
    // No window before the first crash: the first test's crash happens at start.
    private static long windowEnd;

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and port.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Callbacks this test registered; tearDown removes them so they do not fire in later tests.
     */
    private final List<CrashCallback> callbacks = new ArrayList<>();
    private final List<Throwable> handled = new ArrayList<>();
    private Application app;
    private String previousUrl;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The order matters: clear the singleton, save the real handler, install the recorder, and
        // only then create the dispatcher, so it chains to the recorder.
        if (dispatcher == null) {
            // The app may have started one in this sandbox already: begin with a new one.
            java.lang.reflect.Field instance = CrashDispatcher.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            original = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.add(e));
            dispatcher = CrashDispatcher.getInstance();
        }
        previous.clear();
        // Past the 20 s window of the previous test's crash.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, windowEnd - SystemClock.uptimeMillis())));
        AppEnv.init(app);
        CrashContextAssembly.init(app);
        // Every request gets an empty default 200 response, so uploads succeed and are queued for
        // takeRequest.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse();
            }
        });
        server.start();
        previousUrl = System.getProperty(ReportUploader.URL_PROPERTY);
        // Reports go to this test's server under /crash; the previous value is kept for tearDown.
        System.setProperty(ReportUploader.URL_PROPERTY, server.url("/crash").toString());
    }

    @After
    public void tearDown() throws Exception {
        // A non-empty previous list means a crash went through during this test, so the next test
        // must wait 20 s from now.
        if (!previous.isEmpty()) windowEnd = SystemClock.uptimeMillis() + 20000;
        for (CrashCallback callback : callbacks) {
            AppEnv.getInstance().removeCrashCallback(callback);
        }
        AppEnv.getInstance().setCrashFilter(null);
        if (previousUrl == null) System.clearProperty(ReportUploader.URL_PROPERTY);
        else System.setProperty(ReportUploader.URL_PROPERTY, previousUrl);
        server.shutdown();
    }

    @AfterClass
    public static void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    private void addCallback(CrashCallback callback) {
        callbacks.add(callback);
        AppEnv.getInstance().addCrashCallback(callback);
    }

    private void listenInMemory() {
        // Replaces the dispatcher's listener with one that accepts every throwable and only
        // records it, so tests can count handled errors in memory.
        dispatcher.setListener(new CrashListener() {
            @Override
            public void onCrash(long crashTime, Thread crashThread, Throwable error) {
                handled.add(error);
            }

            @Override
            public boolean shouldHandle(Throwable throwable) {
                return true;
            }
        });
    }

    private JSONObject takeReport() throws Exception {
        // Waits up to 10 s for the next upload, which must be a POST with a JSON body.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no report uploaded", request);
        assertEquals("POST", request.getMethod());
        return new JSONObject(request.getBody().readUtf8());
    }

    @Test
    public void uncaughtCrash_isStoredUploadedAndPassedToPreviousHandler() throws Exception {
        // CrashJavaHandler is the listener whose upload and crash_records file the assertions
        // below read.
        dispatcher.setListener(new CrashJavaHandler(app));
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "worker");
        worker.start();
        // The default handler runs on the dying thread, so join returns only after the dispatcher
        // has finished with the crash.
        worker.join();

        JSONObject report = takeReport();
        assertEquals("java", report.getString("crash_type"));
        assertTrue(report.getString("data").contains("IllegalStateException: boom"));
        assertEquals("worker", report.getString("crash_thread_name"));
        assertEquals(app.getPackageName(), report.getString("package"));
        assertEquals(Build.VERSION.SDK_INT, report.getInt("os_api"));
        assertTrue(report.has("crash_time"));
        assertEquals(1, previous.size());
        assertEquals("boom", previous.get(0).getMessage());
        String records = new String(Files.readAllBytes(new File(app.getFilesDir(), "crash_records").toPath()));
        assertTrue(records.contains("\"type\":\"java\""));
    }

    @Test
    public void filteredCrash_skipsCallbacksAndListenerButReachesPreviousHandler() {
        listenInMemory();
        List<CrashType> called = new ArrayList<>();
        addCallback((type, stack, thread) -> called.add(type));
        // A filter returning false stops the callbacks and the listener, but the same throwable
        // still reaches the previous handler.
        AppEnv.getInstance().setCrashFilter((throwable, thread) -> false);
        RuntimeException error = new RuntimeException("filtered");

        dispatcher.uncaughtException(Thread.currentThread(), error);

        assertTrue(handled.isEmpty());
        assertTrue(called.isEmpty());
        assertEquals(1, previous.size());
        assertSame(error, previous.get(0));
    }

    @Test
    public void throwingCallback_doesNotStopOtherCallbacksOrListener() {
        listenInMemory();
        List<String> stacks = new ArrayList<>();
        addCallback((type, stack, thread) -> {
            throw new IllegalArgumentException("bad callback");
        });
        addCallback((type, stack, thread) -> stacks.add(type + " " + thread.getName() + " " + stack));
        // A throwing filter lets the crash through.
        AppEnv.getInstance().setCrashFilter((throwable, thread) -> {
            throw new IllegalStateException("bad filter");
        });

        // The first callback throws; the second must still run once, and so must the listener and
        // the previous handler.
        dispatcher.uncaughtException(Thread.currentThread(), new RuntimeException("cb"));

        assertEquals(1, stacks.size());
        // The callback's arguments read as type, thread name, then a stack text containing the
        // exception and message.
        assertTrue(stacks.get(0).startsWith(CrashType.JAVA + " " + Thread.currentThread().getName()));
        assertTrue(stacks.get(0).contains("RuntimeException: cb"));
        assertEquals(1, handled.size());
        assertEquals(1, previous.size());
    }

    @Test
    public void secondCrashWithin20s_isDropped() {
        listenInMemory();
        dispatcher.uncaughtException(Thread.currentThread(), new RuntimeException("first"));
        // The second crash, 15 s after the first, is inside the window and is dropped entirely, so
        // even the previous handler never sees it. The third, at 21 s, is past the window and
        // handled.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15));
        dispatcher.uncaughtException(Thread.currentThread(), new RuntimeException("second"));
        assertEquals(1, handled.size());
        assertEquals(1, previous.size());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        dispatcher.uncaughtException(Thread.currentThread(), new RuntimeException("third"));
        assertEquals(2, handled.size());
        assertEquals("third", previous.get(1).getMessage());
    }

    @Test
    public void reportCustom_uploadsDataMarkedUserDefined() throws Exception {
        // reportCustom takes a string rather than a throwable and uploads it as data, with
        // userdefine 1, type custom_java and a fixed thread name.
        CrashDispatcher.reportCustom("custom payload");

        JSONObject report = takeReport();
        assertEquals("custom payload", report.getString("data"));
        assertEquals(1, report.getInt("userdefine"));
        assertEquals("custom_java", report.getString("crash_type"));
        assertEquals("default_npth_thread", report.getString("crash_thread_name"));
        assertEquals(app.getPackageName(), report.getString("package"));
    }
}
