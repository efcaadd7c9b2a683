// Stand-in for the AppLovin MAX SDK (com.applovin.mediation.MaxAd): a loaded MAX ad.
package com.applovin.mediation;

public interface MaxAd {
    String getCreativeId();
}
