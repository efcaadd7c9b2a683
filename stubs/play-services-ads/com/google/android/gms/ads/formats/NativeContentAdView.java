// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats.NativeContentAdView): the legacy content native ad layout and its asset views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeContentAdView extends FrameLayout {
    private View headlineView;
    private View advertiserView;
    private View callToActionView;
    private View imageView;
    private View logoView;
    private View mediaView;

    public NativeContentAdView(Context context) {
        super(context);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getImageView() {
        return imageView;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public View getLogoView() {
        return logoView;
    }

    public void setLogoView(View view) {
        logoView = view;
    }

    public View getMediaView() {
        return mediaView;
    }

    public void setMediaView(View view) {
        mediaView = view;
    }
}
