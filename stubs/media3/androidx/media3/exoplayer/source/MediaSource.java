// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;

public interface MediaSource {
    interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);
    }

    MediaItem getMediaItem();

    /** Stand-in internal: the source of the media bytes the player reads. */
    DataSource createDataSource();
}
