package player.playback;

/**
 * One observed state of an item's playback, recorded per item by the playback controller.
 */
public interface PlaybackState {
}
