package app.ads;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

final public class SynthesisResult implements ValueExtractor {
    public final int kind;
    public SynthesisResult(AdapterFactory baseAdapter,int kindIn){
        kind=kindIn;
    }

    @Override
    public Object  extract(ArrayList v, CallContext c) {
        switch (kind){
            case 0:
                return ClientProperties.getGameId();
            case 1:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) v.get(0)).getPlacementId();
            case 2:
                return WebViewApp.getCurrentApp();
            case 3:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) v.get(0)).getStringTagsMap();
            case 4:
                return ((AdObject) v.get(0)).getTrackingToken().toByteArray();
            case 5:
                WebViewApp.setCurrentApp((WebViewAppInterceptor) v.get(0));
                return null;
            case 6:
                return ClientProperties.getGameId();
            case 7:
               return getListener2(v,c);
            case 8: {
                // matched by hash first, then by the decoded category name
                String s = (String) v.get(0);
                switch (s.hashCode()) {
                    case -1810696374:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.LIFECYCLE;
                        }
                        break;
                    case -1166291365:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.STORAGE;
                        }
                        break;
                    case -276710660:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.VIDEOPLAYER;
                        }
                        break;
                    case -54373961:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CONNECTIVITY;
                        }
                        break;
                    case 63879010:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CACHE;
                        }
                        break;
                    case 1167718561:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.BROADCAST;
                        }
                        break;
                    case 1813675631:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.REQUEST;
                        }
                        break;
                    case 1815350732:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.RESOLVE;
                        }
                        break;
                    case 1926303783:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.ADUNIT;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
            case 9:
                return ((PAGBannerAd) v.get(0)).getBannerView();
            case 10:
                ((PAGBannerAd)v.get(0)).setAdInteractionListener((PAGBannerAdInteractionListener) v.get(1));
                return null;
            case 11:
                return ((PAGRewardItem)v.get(0)).getRewardName();
            case 12:
                return ((PAGRewardItem)v.get(0)).getRewardAmount();
             case 13:
                 return ((PangleAd)v.get(0)).getMediaExtraInfo();
            case 14:
                return ((BannerView)v.get(0)).getListener();
            case 15:
                return ((BannerView)v.get(0)).getPlacementId();
            case 16: {
                String s = (String) v.get(0);
                switch (s.hashCode()) {
                    case 183181625:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebRequestEvent.COMPLETE;
                        }
                        break;
                    case 2066319421:
                        if (s.equals(StringFog.decrypt("", ""))) {
                            return WebRequestEvent.FAILED;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
            case 17:
                return ((UnityAdsLoadOptions)v.get(0)).getData();
            case 18:
              return  ((AdObject) v.get(0)).getLoadOptions();
            case 19:
                return  ((AdObject)v.get(0)).getPlacementId();
            case 20:
                return ((AdObject)v.get(0)).getOpportunityId();
            case 21:
                return ((CampaignEx)v.get(0)).getAdType();
            case 22:
                ((MBBannerView)v.get(0)).setBannerAdListener((BannerAdListener)v.get(1));
                return null;
            case 23:
                return ((CampaignEx)v.get(0)).getId();
            case 24:
               return ((CampaignEx)v.get(0)).getIconUrl();
            case 25:
                return ((CampaignEx)v.get(0)).getImageUrl();
            case 26:
               return ((CampaignEx)v.get(0)).getLinkType();
            case 27:
                return ((CampaignEx)v.get(0)).getClickURL();
            case 28:
                return ((CampaignEx)v.get(0)).getPackageName();


        }

     return  ((CampaignEx)v.get(0)).getNativeVideoTrackingString();
    }



    private  Object getListener2(ArrayList v,CallContext c){

        return UnityAds.getListener();

    }
}
