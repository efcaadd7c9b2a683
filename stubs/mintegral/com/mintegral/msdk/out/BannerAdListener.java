// Stand-in for the legacy Mintegral SDK (com.mintegral.msdk.out.BannerAdListener): banner ad events.
package com.mintegral.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(String message);

    void onLoadSuccessed();
}
