package app.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/** Counts the device's sensors: a device without any is most likely an emulator. */
public final class SensorSignals implements Named {
    public final Context context;

    public SensorSignals(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ConfigSnapshot getEntity() {
        ArrayList codes = new ArrayList();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        int count = manager != null ? manager.getSensorList(Sensor.TYPE_ALL).size() : 0;
        if (count == 0) {
            codes.add(40);
        }
        return new ConfigSnapshot(String.valueOf(count), codes, count == 0, null);
    }
}
