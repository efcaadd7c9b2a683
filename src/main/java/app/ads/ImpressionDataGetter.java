package app.ads;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

import java.util.ArrayList;

/** Extracts all data from LevelPlayImpressionData. */
public final class ImpressionDataGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList i, CallContext ctx) {
        return ((LevelPlayImpressionData) i.get(0)).getAllData();
    }
}
