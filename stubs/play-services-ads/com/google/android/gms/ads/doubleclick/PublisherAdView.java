// Stand-in for Google Mobile Ads (com.google.android.gms.ads.doubleclick.PublisherAdView): the older Ad Manager banner view.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
    public PublisherAdView(Context context) {
        super(context);
    }
}
