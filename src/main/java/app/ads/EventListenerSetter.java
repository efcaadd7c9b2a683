package app.ads;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.ArrayList;

public final class EventListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ((EventListenerNotificationsInterface) args.get(0))
                .setEventListener((EventListener) args.get(1));
        return null;
    }
}
