// Stand-in for the SuperAwesome SDK (tv.superawesome.sdk.publisher.AwesomeAds): the SDK entry point; it is never initialized here.
package tv.superawesome.sdk.publisher;

public final class AwesomeAds {
    private AwesomeAds() {
    }
}
