// Stand-in for the IAB Open Measurement SDK copy shaded into the TradPlus SDK (com.iab.omid.library.tradplus.adsession.AdSession): a session that measures nothing.
package com.iab.omid.library.tradplus.adsession;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdSession {
    private WeakReference<View> adView;
    private final List<View> obstructions = new ArrayList<>();
    private boolean started;

    public void registerAdView(View view) {
        adView = new WeakReference<>(view);
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose) {
        if (view != null && !obstructions.contains(view)) {
            obstructions.add(view);
        }
    }

    public void start() {
        started = true;
    }
}
