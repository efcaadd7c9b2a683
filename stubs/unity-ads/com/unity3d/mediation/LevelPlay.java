// Stand-in for the Unity LevelPlay mediation SDK (com.unity3d.mediation.LevelPlay): keeps the impression listeners; no ad is shown, so none is called.
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LevelPlay {
    private static final CopyOnWriteArrayList<LevelPlayImpressionDataListener> impressionListeners = new CopyOnWriteArrayList<>();

    private LevelPlay() {
    }

    public static void addImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionListeners.addIfAbsent(listener);
    }

    public static void removeImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }
}
