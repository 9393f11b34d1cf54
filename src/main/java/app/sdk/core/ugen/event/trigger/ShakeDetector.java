/*
 * Turns accelerometer and game-rotation-vector samples into reports for one listener: type 1 for a
 * shake and type 2 for a large rotation. register looks up and subscribes to both sensors and
 * resets the detection state, unregister stops delivery, and onSensorChanged does the detection on
 * each sample. A shake compares either the largest axis or the vector length with shakeThreshold,
 * optionally holding for a higher peak or a quiet sample 500 ms later. A rotation compares turned
 * angles with a baseline. Each kind is reported at most once per shakeIntervalMillis, tracked by
 * its own timestamp.
 */
package app.sdk.core.ugen.event.trigger;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

public class ShakeDetector implements SensorEventListener {

    /**
     * Keeps register from subscribing twice; unregister clears it.
     */
    private boolean registered;
    private SensorManager sensorManager = null;
    private volatile long lastRotateTime;
    private float peakThreshold;
    private volatile long holdStart;
    private volatile boolean shaking;
    private volatile boolean holding;
    private boolean firstRotation = false;
    private volatile long lastShakeTime;
    /**
     * Minimum gap between two reports of the same kind; shakes and rotations keep separate
     * timestamps, so one of each may arrive within it.
     */
    private long shakeIntervalMillis = 2000;
    private Sensor accelerometer = null;
    private Sensor rotationSensor = null;
    private float lastX;
    private float lastY;
    private float lastZ;

    /**
     * Compared in m/s² with either the largest axis or the vector length, depending on sensorMode.
     */
    private float shakeThreshold = 13;
    /**
     * Degrees an axis must turn away from the baseline before a rotation is reported.
     */
    private float rotateLimit = 50;
    private ShakeListener shakeListener = null;
    /**
     * Any value but 1 tests the largest single axis; 1 tests the vector length.
     */
    private int sensorMode = 0;

    public static interface ShakeListener {
        /**
         * type is 1 for an accelerometer shake and 2 for a rotation.
         */
        public void onShake(int type);
    }

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Called with absolute values, so it gives the strongest axis whatever its sign.
     */
    private float maxOfThree(float x, float y, float z) {
        float max = x;
        if (y > max) {
            max = y;
        }
        if (z > max) {
            max = z;
        }
        return max;
    }


    /**
     * How long after the last over-threshold sample a quieter sample ends a held shake with a
     * report.
     */
    private final long holdMillis = 500;

    /**
     * Runs right after holdStart is set to now, so the peak comparison decides unless 500 ms pass
     * between the two clock reads; a total below peakThreshold leaves the hold open.
     */
    private void checkHold(float total) {
        long now = System.currentTimeMillis();
        if (now - holdStart >= holdMillis) {
            shaking = false;
            notifyShake();
            return;
        }
        if (total >= peakThreshold) {
            shaking = true;
            notifyShake();

        }
    }

    /**
     * Ends a hold: reports, starts the interval and clears the hold state so a later quiet sample
     * cannot report again. Callers run only inside the listener check in onSensorChanged.
     */
    private void notifyShake() {
        shakeListener.onShake(1);
        lastShakeTime = System.currentTimeMillis();
        holdStart=0;
        holding = false;
    }

    private void resetState() {
        holdStart = 0;
        shaking = false;
        holding = false;
    }

    /**
     * Holding applies only when peakThreshold is above shakeThreshold; with its default of 0 it is
     * not, so each over-threshold sample reports at once.
     */
    private boolean usesPeakHold() {
        return peakThreshold > shakeThreshold;
    }

    /**
     * Reports without touching the hold state; the interval check in onSensorChanged then drops
     * repeats.
     */
    private void notifyShakeOnce() {
        shakeListener.onShake(1);
        lastShakeTime = System.currentTimeMillis();
    }

    public void unregister() {
        if (sensorManager == null) {
            return;
        }
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);
        registered = false;
    }

    public void setShakeThreshold(float shakeThreshold) {
        this.shakeThreshold = shakeThreshold;
    }

    public void register() {
        if (sensorManager != null && !registered) {
            try {
                // Sensors are looked up once and kept; a lookup failure is swallowed and the
                // fields stay null.
                if (accelerometer == null) {
                    accelerometer = sensorManager
                            .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                }
                if (rotationSensor == null) {
                    rotationSensor = sensorManager
                            .getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
                }
            } catch (Throwable e) {

            }
            try {
                // Makes the next rotation sample set a fresh baseline rather than compare with one
                // taken before.
                firstRotation = false;
                sensorManager.registerListener(this, accelerometer,
                        SensorManager.SENSOR_DELAY_NORMAL);
                // The rotation sensor is subscribed only above API 18; on older versions only
                // shakes are detected.
                if (Build.VERSION.SDK_INT > 18) {
                    sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
                }
                registered = true;
                resetState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setShakeListener(ShakeListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int sensorType = sensorEvent.sensor.getType();

        float[] values = sensorEvent.values;
        float absX = Math.abs(values[0]);
        float absY = Math.abs(values[1]);
        float absZ = Math.abs(values[2]);
        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                long now = System.currentTimeMillis();
                // Samples that arrive with no listener, or within the interval after a shake, are
                // dropped before any computation.
                if (shakeListener != null && (now - lastShakeTime) > shakeIntervalMillis) {
                    double total;
                    boolean overThreshold;;
                    if (sensorMode!=1) {
                        total=maxOfThree( absX,  absY,  absZ);
                        overThreshold=total > shakeThreshold ;
                    } else {
                        // Example with threshold 13: a sample of (9, 9, 3) has length sqrt(171) ≈
                        // 13.08 and passes, while its largest axis, 9, does not.
                        total = Math.sqrt(Math.pow( absX, 2) + Math.pow( absY, 2) + Math.pow(absZ, 2));
                        overThreshold= total > shakeThreshold ;
                    }
                    if (!usesPeakHold()&&overThreshold) {
                        notifyShakeOnce(); }
                    else if(overThreshold){
                        // Each over-threshold sample restarts the hold clock, so the hold counts
                        // from the last strong sample.
                        holdStart = System.currentTimeMillis();
                        holding = true;
                        checkHold((float)total);
                    }
                    else
                        {
                        // A quiet sample ends the hold with a report once 500 ms have passed since
                        // the last strong one; earlier quiet samples change nothing.
                        if (holding && (System.currentTimeMillis() - holdStart) >= holdMillis) {
                            shaking = false;
                            notifyShake();
                        }

                    }
                }
                break;
            case Sensor.TYPE_GAME_ROTATION_VECTOR:
                // Each component is sin(angle / 2) of the turn about its axis, taken as degrees so
                // that it compares with rotateLimit.
                absX = (float) Math.toDegrees(2 * Math.asin(Math.abs(values[0])));
                absY = (float) Math.toDegrees(2 * Math.asin(Math.abs(values[1])));
                absZ = (float) Math.toDegrees(2 * Math.asin(Math.abs(values[2])));
                // A sample of all zeros is skipped, so it neither sets nor tests a baseline.
                if (absX == 0 && absY == 0 && absZ == 0) {
                    return;
                }
                // The first sample only sets the baseline; later samples report rotation once an
                // axis has turned more than rotateLimit degrees from it, at most once per interval,
                // and the report moves the baseline.
                if (!firstRotation) {
                    firstRotation = true;
                    lastX = absX;
                    lastY = absY;
                    lastZ = absZ;
                } else {
                    // Example: a value of 0.5 gives 60 degrees; from a baseline of 10 that is a
                    // change of exactly 50, which does not exceed rotateLimit, while 61 would.
                    float deltaX = Math.abs(absX - lastX);
                    float deltaY = Math.abs(absY - lastY);
                    float deltaZ = Math.abs(absZ - lastZ);
                    if (shakeListener != null && (deltaX > rotateLimit || deltaY > rotateLimit || deltaZ > rotateLimit)
                            && (System.currentTimeMillis() - lastRotateTime) > shakeIntervalMillis) {
                        shakeListener.onShake(2);
                        lastRotateTime = System.currentTimeMillis();
                        lastX = absX;
                        lastY = absY;
                        lastZ = absZ;
                    }
                }
                break;
        }


    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
