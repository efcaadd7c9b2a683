package app.ads;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class RenderingSdkVersionExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arguments, CallContext cx) {
        ImpressionData wrapper = (ImpressionData) arguments.get(0);
        return wrapper.getRenderingSdkVersion();
    }
}
