package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdListenerBinder implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arguments, CallContext cx) {
        PublisherAdView view = (PublisherAdView)
                BridgeBase.getArg(arguments, 0, PublisherAdView.class);
        AdListener listener = (AdListener)
                BridgeBase.getArg(arguments, 1, AdListener.class);
        view.setAdListener(listener);
        return null;
    }
}
