// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import java.util.List;

public class DefaultTrackSelector {
    public static final class Parameters {
    }

    protected abstract static class TrackInfo {
        public interface Factory<T extends TrackInfo> {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }
}
