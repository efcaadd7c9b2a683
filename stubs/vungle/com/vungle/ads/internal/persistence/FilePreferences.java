// Stand-in for the Vungle (Liftoff) SDK (com.vungle.ads.internal.persistence.FilePreferences): the SDK's key-value store, kept in memory here.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;

public class FilePreferences {
    private final HashMap values = new HashMap();

    public static void a(FilePreferences preferences, HashMap snapshot) {
        synchronized (preferences.values) {
            preferences.values.clear();
            preferences.values.putAll(snapshot);
        }
    }
}
