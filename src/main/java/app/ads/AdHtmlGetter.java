package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

/** Extracts HTML content from AdData. */
public final class AdHtmlGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList a, CallContext ctx) {
        return ((AdData) a.get(0)).getHtml();
    }
}
