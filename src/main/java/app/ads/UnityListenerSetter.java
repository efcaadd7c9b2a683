package app.ads;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerSetter implements ArgsFunction {

    @Override
    public final Object extract(ArrayList list, AdRequestContext requestContext) {
        UnityAds.setListener((IUnityAdsListener) list.get(0));
        return null;
    }
}
