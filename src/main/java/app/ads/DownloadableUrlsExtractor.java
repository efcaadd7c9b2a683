package app.ads;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class DownloadableUrlsExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList values, CallContext ctx) {
        return ((Advertisement) values.get(0)).getDownloadableUrls();
    }
}
