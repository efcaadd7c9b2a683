// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.HyBid): the SDK entry point; it is never initialized here, so there is no app token.
package net.pubnative.lite.sdk;

public final class HyBid {
    private static String appToken;

    private HyBid() {
    }

    public static String getAppToken() {
        return appToken;
    }

    public static String getHyBidVersion() {
        return "0.0.0";
    }
}
