/*
 * Keeps one process-wide lookup of hardware sensors by type, which OrientationSensor uses.
 * getInstance creates the singleton with the system SensorManager and a delay read from
 * configuration. With no positive delay, getSensor asks SensorManager on every call. Otherwise
 * loadSensors fills sensorsByType once: accelerometer, magnetic field and the first fallback type
 * are loaded at once. The rest are loaded by DelayedSensorLoader tasks posted on the main-thread
 * handler, so those types may be absent for a while.
 */
package com.lormetix.adn.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.lormetix.adn.core.AppContextHolder;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.core.FeatureFlags;
import com.lormetix.adn.thread.MainThreadHandler;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SensorRegistry {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built registry.
     */
    public static volatile SensorRegistry instance;

    public AtomicBoolean scanStarted = new AtomicBoolean(false);

    /**
     * Fallback types collected after the first two lookups; their order sets the delay, since
     * index i is loaded after delayMs * i.
     */
    public final int[] backupTypes = new int[]{Sensor.TYPE_GRAVITY, Sensor.TYPE_ACCELEROMETER};

    /**
     * Keys are boxed Integer sensor types, which match the boxed int passed to get.
     */
    public ConcurrentHashMap sensorsByType = new ConcurrentHashMap();


    public SensorManager sensorManager;

    public int delayMs;

    public SensorRegistry() {
        sensorManager = (SensorManager) AppContextHolder.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
        delayMs = ConfigReader.getIntWithExperiment("sotms", 0, null, null);
    }

    public static SensorRegistry getInstance() {
        if (instance == null) {
            synchronized (SensorRegistry.class) {
                if (instance == null) {
                    instance = new SensorRegistry();
                }
            }
        }
        return instance;
    }

    public Sensor getSensor(int type) {
        if (isDelayDisabled() && null != sensorManager) {
            return sensorManager.getDefaultSensor(type);
        }
        loadSensors();
        // Returns null for a type that is not yet loaded or not present.
        return (Sensor) sensorsByType.get(type);
    }


    public void loadSensors() {
        // getAndSet lets only the first call made with the feature enabled run the scan; calls
        // made while disabled leave the flag unset.
        if (FeatureFlags.enabled && !scanStarted.getAndSet(true)) {
            if (null == sensorManager) {
                sensorManager = (SensorManager) AppContextHolder.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
            }
            if (null == sensorManager) {
                return;
            }
            int sole = ConfigReader.getIntWithExperiment("sole", 0, null, null);
            // A "sole" value of 1 switches to one pass over the full sensor list; any other value
            // uses the staggered default lookups.
            boolean scanAll = sole == 1;

            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (null != accelerometer) {
                sensorsByType.put(accelerometer.getType(), accelerometer);
            }
            Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (null != magnetic) {
                sensorsByType.put(magnetic.getType(), magnetic);
            }
            if (scanAll) {
                List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
                if (null != sensorList && sensorList.size() > 0) {
                    for (Sensor sensor : sensorList) {
                        int type = sensor.getType();
                        for (int tmp : backupTypes) {
                            if (type == tmp) {
                                // When several sensors share a fallback type, the last one in the
                                // list wins.
                                sensorsByType.put(type, sensor);
                            }
                        }
                    }
                }
            } else {
                if (isDelayDisabled()) {
                    return;
                }
                int backupSize = backupTypes.length;
                if (backupSize == 0) {
                    return;
                }
                Sensor defaultSensor = sensorManager.getDefaultSensor(backupTypes[0]);
                if (null != defaultSensor) {
                    sensorsByType.put(defaultSensor.getType(), defaultSensor);
                }
                // the remaining types are looked up one by one, spaced by the configured delay
                for (int index = 1; index < backupSize; index++) {
                    // Example: with delayMs 200 and two fallback types, the accelerometer is
                    // looked up again 200 ms later and replaces the entry stored above.
                    MainThreadHandler.getInstance().postDelayed(new DelayedSensorLoader(index), delayMs * index);
                }
            }
        }
    }

    public final boolean isDelayDisabled() {
        return delayMs <= 0;
    }

    public final class DelayedSensorLoader implements Runnable {

        public int index;

        public DelayedSensorLoader(int index) {
            this.index = index;
        }

        @Override
        public void run() {
            // The bounds check keeps an out-of-range index from reading outside backupTypes.
            if (0 <= index && index <= backupTypes.length - 1) {
                Sensor sensor = sensorManager.getDefaultSensor(backupTypes[index]);
                if (null != sensor) {
                    sensorsByType.put(sensor.getType(), sensor);
                }
            }
        }
    }
}
