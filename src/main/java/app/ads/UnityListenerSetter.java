package app.ads;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerSetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext requestContext) {
        UnityAds.setListener((IUnityAdsListener) list.get(0));
        return null;
    }
}
