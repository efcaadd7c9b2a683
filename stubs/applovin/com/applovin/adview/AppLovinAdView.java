// Stand-in for the AppLovin SDK (com.applovin.adview.AppLovinAdView): a banner view; it never shows an ad here.
package com.applovin.adview;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinAdView extends RelativeLayout {
    private AppLovinAdDisplayListener adDisplayListener;

    private final AdViewController adViewController = new AdViewController() {
        @Override
        public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
            adDisplayListener = listener;
        }
    };

    public AppLovinAdView(Context context) {
        super(context);
    }

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
