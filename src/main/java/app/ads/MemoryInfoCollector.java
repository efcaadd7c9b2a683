package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

/** Looks through the process's memory maps for libraries injected by hooking tools. */
public final class MemoryInfoCollector implements Named {
    public static final String[] libraries = {StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public final Context context;

    public MemoryInfoCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ConfigSnapshot getEntity() {
        ArrayList codes = new ArrayList();
        String token = null;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (int i = 0; i < libraries.length; i++) {
                    if (!libraries[i].isEmpty() && line.contains(libraries[i]) && !codes.contains(53 + i)) {
                        codes.add(53 + i);
                    }
                }
            }
        } catch (Exception e) {
            token = e.getMessage();
        }
        return new ConfigSnapshot(null, codes, token == null && !codes.isEmpty(), token);
    }
}
