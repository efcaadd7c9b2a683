// Stand-in for the AppLovin SDK (com.applovin.adview.AdViewController): controls what an ad view shows.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public interface AdViewController {
    void setAdDisplayListener(AppLovinAdDisplayListener listener);
}
