package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdInfoDispatcher implements ValueExtractor {
    public final int selector;

    public AdInfoDispatcher(AdapterFactory adapterFactory, int i) {
        this.selector = i;
    }

    private Object setInterstitialListener(ArrayList arrayList, CallContext callContext) {
        ((InterstitialAd) arrayList.get(0)).setAdListener((InterstitialAdListener) arrayList.get(1));
        return null;
    }

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        switch (this.selector) {
            case 0:
                return ((CampaignEx) arrayList.get(0)).getVideoUrlEncode();
            case 1:
                return ((CampaignEx) arrayList.get(0)).getAdZip();
            case 2:
                return ((CampaignEx) arrayList.get(0)).getBannerUrl();
            case 3:
                return ((CampaignEx) arrayList.get(0)).getPlacementId();
            case 4:
                return ((CampaignEx) arrayList.get(0)).getCampaignUnitId();
            case 5:
                return ((CampaignEx) arrayList.get(0)).getEndScreenUrl();
            case 6:
                return DynamicLoaderFactory.getDynamicLoader();
            case 7:
                return setInterstitialListener(arrayList, callContext);
            case 8:
                return StringFog.decrypt("", "");
            case 9:
                return StringFog.decrypt("", "");
            case 10:
                return ((Ad) arrayList.get(0)).getPlacementId();
            default:
                return ((AdView) arrayList.get(0)).getPlacementId();
        }
    }
}
