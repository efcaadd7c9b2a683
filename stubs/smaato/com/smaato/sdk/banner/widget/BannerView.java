// Stand-in for the Smaato SDK (com.smaato.sdk.banner.widget.BannerView): a banner view; it never loads an ad here.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private EventListener eventListener;
    private String creativeId;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, String error);
    }
}
