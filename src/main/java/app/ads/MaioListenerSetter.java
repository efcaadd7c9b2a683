package app.ads;

import java.util.ArrayList;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        MaioAds.setMaioAdsListener((MaioAdsListenerInterface) args.get(0));
        return null;
    }
}
