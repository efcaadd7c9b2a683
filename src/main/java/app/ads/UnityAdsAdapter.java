package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

public final class UnityAdsAdapter extends AdapterFactory {
    public static final String ACTIVITY_KEY_ONE = StringFog.decrypt("", "");
    public static final String ACTIVITY_KEY_TWO = StringFog.decrypt("", "");
    public static final String BANNER_KEY_ONE   = StringFog.decrypt("", "");
    public static final String BANNER_KEY_TWO   = StringFog.decrypt("", "");
    public UnityAdsAdapter(String n) { super(n); }
    @Override
    public final String computeName() {
        String v = UnityAds.getVersion(); return v != null ? v.split(StringFog.decrypt("", ""))[0] : null;
    }
    @Override
    public final HashMap buildHandlers() { return new HashMap(); }
    @Override
    public final Class findClassByName(String ns) {
        switch (ns.hashCode()) {
            case 252148886: if (ns.equals(ACTIVITY_KEY_ONE)) return AdUnitActivity.class; return null;
            case 1531208100: if (ns.equals(ACTIVITY_KEY_TWO)) return AdUnitActivity.class; return null;
            case 961844241: if (ns.equals(BANNER_KEY_ONE)) return BannerView.class; return null;
            case 1067215379: if (ns.equals(BANNER_KEY_TWO)) return BannerView.class; return null;
        }
        return null;
    }
}
