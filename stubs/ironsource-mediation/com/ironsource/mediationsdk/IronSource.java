// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.IronSource): keeps the impression listeners; no ad is shown, so none is called.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSource {
    private static final CopyOnWriteArrayList<ImpressionDataListener> impressionListeners = new CopyOnWriteArrayList<>();

    private IronSource() {
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.addIfAbsent(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }
}
