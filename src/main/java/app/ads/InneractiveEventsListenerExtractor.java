package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.ArrayList;

public final class InneractiveEventsListenerExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        InneractiveFullscreenVideoContentController controller =
                (InneractiveFullscreenVideoContentController) args.get(0);
        return controller.getEventsListener();
    }
}
