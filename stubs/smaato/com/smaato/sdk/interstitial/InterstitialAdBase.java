// Stand-in for the Smaato SDK (com.smaato.sdk.interstitial.InterstitialAdBase): a loaded interstitial; none is ever loaded here.
package com.smaato.sdk.interstitial;

public abstract class InterstitialAdBase {
    public abstract String getAdSpaceId();

    public abstract String getSessionId();

    public abstract String getCreativeId();
}
