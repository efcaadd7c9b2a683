// Stand-in for the SuperAwesome SDK (tv.superawesome.sdk.publisher.SAInterface): ad events of a placement.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
    void onEvent(int placementId, SAEvent event);
}
