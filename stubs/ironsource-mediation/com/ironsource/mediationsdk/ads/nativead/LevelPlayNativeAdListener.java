// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener): native ad events.
package com.ironsource.mediationsdk.ads.nativead;

public interface LevelPlayNativeAdListener {
}
