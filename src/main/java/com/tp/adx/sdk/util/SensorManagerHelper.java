/*
 * Detects shakes from accelerometer readings and passes them to listeners kept under string keys.
 * One shared instance registers itself with the sensor service when it is built. onSensorChanged
 * keeps at most one sample every 50 ms, turns the change since the last kept sample into a scaled
 * speed, and updates running peaks. When the speed reaches the threshold, it calls every listener.
 * Removing the last listener unregisters the sensor.
 */
package com.tp.adx.sdk.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashMap;
import java.util.Map;

public class SensorManagerHelper implements SensorEventListener {

    public static SensorManagerHelper instance = null;

    /**
     * Only the first call builds the instance; later calls return it and ignore their context and
     * sensibility.
     */
    public static SensorManagerHelper getInstance(Context context, final int sensibility) {
        if (instance == null) {
            instance = new SensorManagerHelper(context, sensibility);
        }
        return instance;
    }

    /**
     * Minimum gap in milliseconds between accepted samples; faster events are dropped without
     * updating any state.
     */
    private static final int UPDATE_INTERVAL = 50;

    public interface OnShakeListener {

        void onShake(double sensibility, long valueX, long valueY, long valueZ);
    }

    public final Context context;
    /**
     * Built from sensibility: 1 gives 1200, and every other value gives 2400.
     */
    public final int shakeThreshold;
    /**
     * Running peaks that nothing here resets, so listeners receive the largest values seen so far
     * rather than the current reading.
     */
    public double maxShake;
    public double maxX;
    public double maxY;
    public double maxZ;
    /**
     * Stops start from registering the sensor twice; stop does not clear it, but
     * removeOnShakeListener does.
     */
    public boolean registered;

    public long lastUpdateTime;

    public float lastX;
    public float lastY;
    public float lastZ;

    public SensorManager sensorManager;

    public Sensor sensor;

    public final HashMap<String, OnShakeListener> listeners = new HashMap<>();

    public SensorManagerHelper(Context context, int sensibility) {
        this.context = context;
        if (sensibility == 1) {
            shakeThreshold = 1200;
        } else if (sensibility == 2) {
            shakeThreshold = 2400;
        } else {
            shakeThreshold = 2400;
        }
        start();
    }

    public void addOnShakeListener(String thread, OnShakeListener listener) {
        // Registers the sensor again if removing the last listener had unregistered it; adding
        // under an existing key replaces that listener.
        start();
        listeners.put(thread, listener);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // ignore
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long diffTime = currentTime - lastUpdateTime;
        // On the first event lastUpdateTime is 0, so the sample is accepted and the deltas equal
        // the raw values.
        if (diffTime < UPDATE_INTERVAL) {
            return;
        }

        lastUpdateTime = currentTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        final double sqrt = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
        // Example: deltas (3, 4, 0) over 50 ms give a magnitude of 5, and 5 / 50 * 10000 = 1000,
        // which is below 1200; deltas (6, 8, 0) give 2000.
        final double shake = sqrt / diffTime * 10000;

        final double sx = Math.sqrt(deltaX * deltaX) / diffTime * 10000;
        final double sy = Math.sqrt(deltaY * deltaY) / diffTime * 10000;
        final double sz = Math.sqrt(deltaZ * deltaZ) / diffTime * 10000;
        if (shake > maxShake) {
            maxShake = shake;
        }

        if (sx > maxX) {
            maxX = sx;
        }

        if (sy > maxY) {
            maxY = sy;
        }

        if (sz > maxZ) {
            maxZ = sz;
        }
        if (shake >= shakeThreshold) {
            for (Map.Entry<String, OnShakeListener> entry : listeners.entrySet()) {
                OnShakeListener listener = entry.getValue();
                if (null != listener) {
                    // Axis peaks are divided by 100 and truncated, so a maxX of 1234.5 is reported
                    // as 12.
                    listener.onShake(maxShake, new Double(maxX / 100).longValue(), new Double(maxY / 100).longValue(), new Double(maxZ / 100).longValue());
                }
            }
        }
    }

    public void removeOnShakeListener(String thread) {
        listeners.remove(thread);
        // registered is cleared here so that a later add or start registers the sensor again.
        if (listeners.size() == 0) {
            registered = false;
            stop();
        }
    }

    public void start() {
        if (context == null) {
            return;
        }
        // registered becomes true even when no accelerometer is found, so later calls do not retry
        // the lookup.
        if (!registered) {
            registered = true;
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }
}
