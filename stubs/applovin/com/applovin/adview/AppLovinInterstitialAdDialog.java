// Stand-in for the AppLovin SDK (com.applovin.adview.AppLovinInterstitialAdDialog): the interstitial dialog.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public interface AppLovinInterstitialAdDialog {
    void setAdClickListener(AppLovinAdClickListener listener);

    void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener);
}
