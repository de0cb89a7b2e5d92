/*
 * Takes one reading from the accelerometer and one from the magnetometer and turns them into three
 * whole-degree angles. start throttles calls by a configured interval, and startListening
 * registers a single listener for both sensors. OrientationListener stores each sensor's latest
 * values into shared fields and, once both are present, calls computeAngles and then stops.
 * stopListening unregisters and clears the readings, so each start needs fresh values from both
 * sensors. Until the first computation, getAngles returns -999 in every slot.
 */
package com.lormetix.adn.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.core.FeatureFlags;

import java.util.concurrent.atomic.AtomicBoolean;

public class OrientationSensor implements OrientationSource {

    public float[] gravity = null;
    public float[] geomagnetic = null;
    public int[] angles = {-999, -999, -999};
    public final SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    /**
     * compareAndSet on this flag lets only one start or stop take effect at a time.
     */
    public final AtomicBoolean active = new AtomicBoolean(false);

    /**
     * Configured in seconds and converted to milliseconds; a value of 0 means start is never
     * throttled.
     */
    public static final long minIntervalMs = ConfigReader.getIntWithExperiment("odcsdi", 0, null, null) * 1000L;
    /**
     * Holds -1 until the first accepted start.
     */
    public long lastStartMs = -1;

    public final OrientationListener listener = new OrientationListener();

    public OrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = SensorRegistry.getInstance().getSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = SensorRegistry.getInstance().getSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
    }

    @Override
    public int[] getAngles() {
        int[] targetAngles = angles;
        int x = targetAngles[0];
        int y = targetAngles[1];
        int z = targetAngles[2];
        return angles;
    }

    @Override
    public boolean isActive() {
        return active.get();
    }

    public final void computeAngles() {
        // Reorders the result to pitch, roll, azimuth, converting radians to degrees and
        // truncating toward zero; for example, 1.0 rad becomes 57. A new array is assigned rather
        // than the old one filled, so callers holding an earlier array keep its values.
        float[] rotation = new float[9];
        float[] processedAngles = new float[3];
        int[] ret = new int[3];
        SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic);
        SensorManager.getOrientation(rotation, processedAngles);
        ret[0] = (int) Math.toDegrees(processedAngles[1]);
        ret[1] = (int) Math.toDegrees(processedAngles[2]);
        ret[2] = (int) Math.toDegrees(processedAngles[0]);
        angles = ret;
    }


    public final void startListening() {
        if (!FeatureFlags.enabled) {
            return;
        }
        // Returns when already active, so repeated starts do not register the listener twice.
        if (!active.compareAndSet(false, true)) {
            return;
        }
        // The sensors are fetched again here because the registry may not have had them when the
        // constructor ran.
        if (accelerometer == null || magnetometer == null) {
            accelerometer = SensorRegistry.getInstance().getSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = SensorRegistry.getInstance().getSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        if (null == sensorManager) {
            return;
        }
        if (accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(listener, accelerometer,
                    SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(listener, magnetometer,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public final void stopListening() {
        if (!active.compareAndSet(true, false)) {
            return;
        }
        if (sensorManager != null) {
            try {
                sensorManager.unregisterListener(listener);
            } catch (Throwable ignored) {
            }
        }
        // Clearing both readings keeps the next session from reusing stale values.
        gravity = null;
        geomagnetic = null;
    }

    @Override
    public void start() {
        // Calls within minIntervalMs of the last accepted start are dropped without updating
        // lastStartMs.
        if (SystemClock.elapsedRealtime() - lastStartMs < minIntervalMs) {
            return;
        }
        lastStartMs = SystemClock.elapsedRealtime();
        startListening();
    }

    @Override
    public void stop() {
        stopListening();
    }

    public class OrientationListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // The event's values array is kept by reference, not copied.
                    gravity = event.values;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    geomagnetic = event.values;
                    break;
            }

            // one reading of each sensor is enough; compute once and stop listening
            if (gravity != null && geomagnetic != null) {
                computeAngles();
                stop();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }
}
