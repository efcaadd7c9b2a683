// Stand-in for the SuperAwesome SDK (tv.superawesome.sdk.publisher.SAVideoAd): the video ad placements; nothing loads here.
package tv.superawesome.sdk.publisher;

public final class SAVideoAd {
    private static SAInterface listener;

    private SAVideoAd() {
    }

    public static SAInterface getListener() {
        return listener;
    }
}
