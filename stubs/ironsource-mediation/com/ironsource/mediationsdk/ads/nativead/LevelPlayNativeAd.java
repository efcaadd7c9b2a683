// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd): a native ad; it never loads here.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    private LevelPlayNativeAdListener listener;

    public void setListener(LevelPlayNativeAdListener listener) {
        this.listener = listener;
    }
}
