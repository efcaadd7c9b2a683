package app.ads;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class AllDataExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        return impressionData.getAllData();
    }
}
