// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {
    public static final class Parameters {
    }

    /** The track infos of one renderer's track group; no track is selectable here. */
    public static List b(Parameters parameters, int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return new ArrayList();
    }

    public abstract static class TrackInfo {
        public interface Factory<T extends TrackInfo> {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }
}
