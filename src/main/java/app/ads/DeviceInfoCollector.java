package app.ads;

import android.content.Context;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/** Reads the build properties that give away test builds and emulators. */
public final class DeviceInfoCollector implements Named {
    public final Context context;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ConfigSnapshot getEntity() {
        ArrayList codes = new ArrayList();
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            codes.add(50);
        }
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null && (fingerprint.startsWith("generic") || fingerprint.contains("emulator"))) {
            codes.add(51);
        }
        if (Build.HARDWARE != null && (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu"))) {
            codes.add(52);
        }
        return new ConfigSnapshot(fingerprint, codes, !codes.isEmpty(), null);
    }
}
