package app.ads;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

/**
 * Registers the LevelPlay impression data listener passed as first argument.
 */
public final class AddImpressionListenerAdapter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList p, CallContext c) {
        LevelPlay.addImpressionDataListener((LevelPlayImpressionDataListener) p.get(0));
        return null; // void
    }
}
