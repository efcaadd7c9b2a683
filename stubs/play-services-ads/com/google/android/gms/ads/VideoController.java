// Stand-in for Google Mobile Ads (com.google.android.gms.ads.VideoController): controls the video of an ad; no ad ever has one here.
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }
}
