package app.ads;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SensorCollector implements SensorEventListener {
    public final CopyOnWriteArrayList accelValues;
    public final CopyOnWriteArrayList gyroValues;
    public final float[] orientation;
    public final float[] magnitude;

    public SensorCollector(CopyOnWriteArrayList accelValues, CopyOnWriteArrayList gyroValues, float[] orientation, float[] magnitude) {
        this.accelValues = accelValues;
        this.gyroValues = gyroValues;
        this.orientation = orientation;
        this.magnitude = magnitude;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float x;
        switch(event.sensor.getType()) {
            case 1:
                this.accelValues.add(event.values.clone());
                break;
            case 2:
                x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                this.magnitude[0] = (float)Math.sqrt(z * z + (y * y + x * x));
                break;
            case 4:
                this.gyroValues.add(event.values.clone());
                break;
            case 6:
                x = event.values[0];
                this.orientation[0] = x;
            default:
        }
    }
}
