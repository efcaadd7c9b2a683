package app.ads;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRemoveFunction implements ValueExtractor{
    @Override
    public final Object extract(ArrayList args, CallContext amLoadingHandler) {
        UnityAds.removeListener((IUnityAdsListener) args.get(0));
        return  null;
    }
}
