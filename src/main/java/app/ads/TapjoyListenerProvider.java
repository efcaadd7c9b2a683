package app.ads;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class TapjoyListenerProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((TJPlacement) list.get(0)).getListener();
    }
}
