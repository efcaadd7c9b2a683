package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

/**
 * Unregisters the IronSource impression data listener passed as first argument.
 */
public final class RemoveImpressionListenerAdapter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList p, CallContext c) {
        IronSource.removeImpressionDataListener((ImpressionDataListener) p.get(0));
        return null; // void
    }
}
