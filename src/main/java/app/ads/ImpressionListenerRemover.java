package app.ads;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

/** Removes impression data listener. */
public final class ImpressionListenerRemover implements ValueExtractor {
    @Override
    public final Object extract(ArrayList a, CallContext ctx) {
        LevelPlay.removeImpressionDataListener((LevelPlayImpressionDataListener) a.get(0));
        return null;
    }
}
