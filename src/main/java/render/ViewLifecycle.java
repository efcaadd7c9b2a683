package render;

/**
 * Lifecycle of a player's view (player.video.PlayerView of the ad SDK's video player): the view
 * is told when it is shown and when it goes away, so it can bind or release its surface.
 */
public interface ViewLifecycle {
    default void onViewAttached() {
    }

    default void onViewDetached() {
    }
}
