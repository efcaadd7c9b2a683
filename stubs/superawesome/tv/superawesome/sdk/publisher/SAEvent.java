// Stand-in for the SuperAwesome SDK (tv.superawesome.sdk.publisher.SAEvent): the ad events.
package tv.superawesome.sdk.publisher;

public enum SAEvent {
    adLoaded,
    adEmpty,
    adFailedToLoad,
    adShown,
    adClosed
}
