// Stand-in for the TradPlus SDK shared-ad manager (com.tradplus.ads.mgr.AdShareMgr): keeps the container an ad would be shown in.
package com.tradplus.ads.mgr;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class AdShareMgr {
    private WeakReference<ViewGroup> adContainer;

    public void setAdContainer(ViewGroup container) {
        adContainer = container == null ? null : new WeakReference<>(container);
    }
}
