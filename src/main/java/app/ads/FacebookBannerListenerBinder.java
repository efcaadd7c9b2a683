package app.ads;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class FacebookBannerListenerBinder implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arguments, CallContext cx) {
        AdView view = (AdView) arguments.get(0);
        AdListener listener = (AdListener) arguments.get(1);
        view.setAdListener(listener);
        return null;
    }
}
