// Stand-in for Meta Audience Network (com.facebook.ads.AdSettings): global SDK settings.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }
}
