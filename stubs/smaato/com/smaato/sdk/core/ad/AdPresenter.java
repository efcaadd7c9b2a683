// Stand-in for the Smaato SDK (com.smaato.sdk.core.ad.AdPresenter): presents one loaded ad.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    String getAdSpaceId();

    String getSessionId();

    String getCreativeId();
}
