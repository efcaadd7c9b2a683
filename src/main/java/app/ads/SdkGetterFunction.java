package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

/** Dispatches to one of several ad SDK getters and setters, chosen by the selector. */
public final class SdkGetterFunction implements ValueExtractor {
    public final int selector;

    private Object getMBridgeSdk(ArrayList<Object> args, CallContext ctx) {
        return MBridgeSDKFactory.getMBridgeSDK();
    }

    public SdkGetterFunction(AdapterFactory loader, int selector) {
        super();
        this.selector = selector;
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        switch (this.selector) {
            case 0:
                return ((RewardInfo) args.get(0)).getRewardAmount();
            case 1:
                return ((RewardInfo) args.get(0)).getRewardName();
            case 2:
                return Boolean.valueOf(((RewardInfo) args.get(0)).isCompleteView());
            case 3:
                return ((MBridgeIds) args.get(0)).getUnitId();
            case 4:
                return ((MBridgeIds) args.get(0)).getPlacementId();
            case 5:
                return ((CampaignEx) args.get(0)).getHtmlUrl();
            case 6:
                ((AdView) BridgeBase.argAs(args, 0, AdView.class)).setAdListener((AdListener) BridgeBase.argAs(args, 1, AdListener.class));
                return null;
            case 7:
                return ((AdView) BridgeBase.argAs(args, 0, AdView.class)).getAdListener();
            case 8:
                return ((AdView) BridgeBase.argAs(args, 0, AdView.class)).getAdUnitId();
            case 9:
                return ((AdView) BridgeBase.argAs(args, 0, AdView.class)).getAdSize();
            case 10:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getStarRatingView();
            case 11:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getStoreView();
            case 12:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getPriceView();
            case 13:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getAdvertiserView();
            case 14:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getMediaView();
            case 15:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getImageView();
            case 16:
                return getMBridgeSdk(args, ctx);
            case 17:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getIconView();
            case 18:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getHeadlineView();
            case 19:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getBodyView();
            case 20:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getCallToActionView();
            case 21:
                ((AdManagerAdView) BridgeBase.argAs(args, 0, AdManagerAdView.class)).setAdListener((AdListener) BridgeBase.argAs(args, 1, AdListener.class));
                return null;
            case 22:
                return ((CampaignEx) args.get(0)).getPkgSource();
            case 23:
                return ((AdManagerAdView) BridgeBase.argAs(args, 0, AdManagerAdView.class)).getAdListener();
            case 24:
                return ((AdManagerAdView) BridgeBase.argAs(args, 0, AdManagerAdView.class)).getAdUnitId();
            case 25:
                ((BannerView) args.get(0)).setListener((BannerView.IListener) args.get(1));
                return null;
            case 26:
                return ((AppOpenAd) BridgeBase.argAs(args, 0, AppOpenAd.class)).getResponseInfo();
            case 27:
                return ((CampaignEx) args.get(0)).getBannerHtml();
            case 28:
                return ((CampaignEx) args.get(0)).getAdHtml();
            default:
                return ((CampaignEx) args.get(0)).getCreativeId();
        }
    }
}
