/*
 * Drives a ShakeDetector through Robolectric's shadow sensor manager. setUp registers a fake
 * accelerometer and a fake game-rotation sensor, builds the detector on the application context,
 * sends every value it hands its listener into reports, and registers it. Each test then pushes
 * synthetic three-axis samples and checks what was reported.
 */
package app.sdk.core.ugen.event.trigger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor rotation;
    private final List<Integer> reports = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The shadow both lists the fake sensors and delivers built events to whatever listeners
        // register() has attached.
        sensors = shadowOf(manager);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        rotation = ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR);
        sensors.addSensor(accelerometer);
        sensors.addSensor(rotation);
        ShakeDetector detector = new ShakeDetector(context);
        detector.setShakeListener(reports::add);
        detector.register();
    }

    /**
     * Every sample carries the same timestamp 1, so any two samples arrive with no time between
     * them.
     */
    private void send(Sensor sensor, float x, float y, float z) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{x, y, z}).setTimestamp(1).build());
    }

    @Test
    public void shakeOverThresholdIsReportedOnceWithinTheInterval() {
        // This sample's magnitude is about 10.3 (sqrt of 9+16+81), close to resting gravity, and
        // no report is expected. The next two have magnitudes of about 15.2 and 20, yet only one
        // report, with value 1, may appear, since the shared timestamp puts the second inside the
        // interval.
        send(accelerometer, 3, 4, 9);
        assertEquals(0, reports.size());
        send(accelerometer, -15, 2, 1);
        send(accelerometer, 20, 0, 0);
        assertEquals(List.of(1), reports);
    }

    @Test
    public void rotationReportsATurnBeyondTheLimitFromTheBaseline() {
        // After the second sample only x changes: 0.1, then 0.4, then 0.7. Nothing is expected
        // through 0.4 and a single report of 2 at 0.7, so whatever limit the detector applies is
        // crossed only by the last sample.
        send(rotation, 0, 0, 0);
        send(rotation, 0.1f, 0.2f, 0.3f);
        send(rotation, 0.1f, 0.2f, 0.3f);
        send(rotation, 0.4f, 0.2f, 0.3f);
        assertEquals(0, reports.size());
        send(rotation, 0.7f, 0.2f, 0.3f);
        assertEquals(List.of(2), reports);
    }
}
