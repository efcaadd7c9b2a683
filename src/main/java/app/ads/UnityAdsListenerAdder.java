package app.ads;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityAdsListenerAdder implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        UnityAds.addListener((IUnityAdsListener) args.get(0));
        return null;
    }
}
