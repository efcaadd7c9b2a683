package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;

public final class TencentAdapter extends AdapterFactory {
    public static final String gdtSdkName;
    public static final String adActivityName;
    public static final String adActivityAltName;
    public static final String dialogActivityName;
    public static final String dialogActivityAltName;
    public static final String landscapeActivityName;
    public static final String landscapeActivityAltName;
    public static final String portraitActivityName;
    public static final String portraitActivityAltName;
    public static final String rewardLandscapeName;
    public static final String rewardLandscapeAltName;
    public static final String rewardPortraitName;
    public static final String rewardPortraitAltName;
    public static final String interstitialAdName;
    public static final String interstitialListenerName;
    public static final String rewardVideoName;
    public static final String rewardAdapterName;
    public static final String rewardListenerName;
    public static final String loadParamsName;
    public static final String bannerViewName;
    public static final String bannerListenerName;
    public static final String adEventName;
    public static final String appStatusName;
    public static final String actdName;
    public static final String liteAdName;
    public static final String adListenerName;
    public static final String rewardAdapterKey;
    public static final String qqAppIdExtractorKey;
    public static final String extraInfoExtractorKey;
    public static final String nativeAdapterKey;
    public static final String splashAdapterKey;
    public static final String feedAdapterKey;

    public TencentAdapter(String name) { super(name); }

    @Override public final String computeName() { return SDKStatus.getIntegrationSDKVersion(); }

    @Override public final HashMap buildHandlers() {
        HashMap map = new HashMap();
        Object rewardAdapter = new RewardAdapter();
        map.put(rewardAdapterKey, rewardAdapter);
        Object appIdExtractor = new QqAppIdExtractor();
        map.put(qqAppIdExtractorKey, appIdExtractor);
        Object extraInfoExtractor = new ExtraInfoExtractor();
        map.put(extraInfoExtractorKey, extraInfoExtractor);
        Object nativeAdapter = new NativeAdapter();
        map.put(nativeAdapterKey, nativeAdapter);
        Object splashAdapter = new SplashAdapter();
        map.put(splashAdapterKey, splashAdapter);
        Object feedAdapter = new FeedAdapter();
        map.put(feedAdapterKey, feedAdapter);
        return map;
    }

    // Maps a class name to the matching SDK class, or null if unknown
    @Override public final Class findClassByName(String name) {
        char index;
        switch (name.hashCode()) {
            case -1950656211: if (name.equals(landscapeActivityName)) { index = 5; break; } index = 255; break;
            case -1537668511: if (name.equals(interstitialAdName)) { index = 0xD; break; } index = 255; break;
            case -1192770783: if (name.equals(rewardLandscapeName)) { index = 9; break; } index = 255; break;
            case -1125491209: if (name.equals(adListenerName)) { index = 0x19; break; } index = 255; break;
            case -1040623465: if (name.equals(dialogActivityName)) { index = 3; break; } index = 255; break;
            case -839956733: if (name.equals(bannerViewName)) { index = 0x12; break; } index = 255; break;
            case -570955421: if (name.equals(rewardListenerName)) { index = 0x10; break; } index = 255; break;
            case -427681737: if (name.equals(adEventName)) { index = 0x14; break; } index = 255; break;
            case -358530385: if (name.equals(loadParamsName)) { index = 0x11; break; } index = 255; break;
            case -311779863: if (name.equals(rewardLandscapeAltName)) { index = 0xA; break; } index = 255; break;
            case -301299368: if (name.equals(rewardAdapterName)) { index = 0x16; break; } index = 255; break;
            case -287046183: if (name.equals(rewardPortraitName)) { index = 0xB; break; } index = 255; break;
            case -207731435: if (name.equals(portraitActivityAltName)) { index = 8; break; } index = 255; break;
            case 2003474: if (name.equals(actdName)) { index = 0x17; break; } index = 255; break;
            case 167349330: if (name.equals(adActivityName)) { index = 1; break; } index = 255; break;
            case 555831221: if (name.equals(bannerListenerName)) { index = 0x13; break; } index = 255; break;
            case 796884557: if (name.equals(portraitActivityName)) { index = 7; break; } index = 255; break;
            case 814717722: if (name.equals(adActivityAltName)) { index = 2; break; } index = 255; break;
            case 937653587: if (name.equals(appStatusName)) { index = 0x15; break; } index = 255; break;
            case 1265986405: if (name.equals(landscapeActivityAltName)) { index = 6; break; } index = 255; break;
            case 1305853839: if (name.equals(rewardVideoName)) { index = 0xF; break; } index = 255; break;
            case 1336889139: if (name.equals(liteAdName)) { index = 0x18; break; } index = 255; break;
            case 1773421109: if (name.equals(interstitialListenerName)) { index = 0xE; break; } index = 255; break;
            case 1874129984: if (name.equals(gdtSdkName)) { index = 0; break; } index = 255; break;
            case 1958130193: if (name.equals(rewardPortraitAltName)) { index = 0xC; break; } index = 255; break;
            case 2111488863: if (name.equals(dialogActivityAltName)) { index = 4; break; } index = 255; break;
            default: index = 255;
        }
        switch (index) {
            case 9: case 10: return RewardvideoLandscapeADActivity.class;
            case 4: case 3: return DialogActivity.class;
            case 0x14: return ADEvent.class;
            case 0x11: return LoadAdParams.class;
            case 0xE: return UnifiedInterstitialADListener.class;
            case 0x19: return ADListener.class;
            case 0: return GDTAdSdk.class;
            case 6: case 5: return LandscapeADActivity.class;
            case 1: case 2: return ADActivity.class;
            case 7: case 8: return PortraitADActivity.class;
            case 0x12: return UnifiedBannerView.class;
            case 0xF: return RewardVideoAD.class;
            case 0x18: return LiteAbstractAD.class;
            case 0x13: return UnifiedBannerADListener.class;
            case 0x16: return RewardVideoAD.ADListenerAdapter.class;
            case 0x10: return RewardVideoADListener.class;
            case 0xB: case 0xC: return RewardvideoPortraitADActivity.class;
            case 0x17: return ACTD.class;
            case 0xD: return UnifiedInterstitialAD.class;
            case 0x15: return APPStatus.class;
            default: return null;
        }
    }

    static {
        gdtSdkName = StringFog.decrypt("", "");
        adActivityName = StringFog.decrypt("", "");
        adActivityAltName = StringFog.decrypt("", "");
        dialogActivityName = StringFog.decrypt("", "");
        dialogActivityAltName = StringFog.decrypt("", "");
        landscapeActivityName = StringFog.decrypt("", "");
        landscapeActivityAltName = StringFog.decrypt("", "");
        portraitActivityName = StringFog.decrypt("", "");
        portraitActivityAltName = StringFog.decrypt("", "");
        rewardLandscapeName = StringFog.decrypt("", "");
        rewardLandscapeAltName = StringFog.decrypt("", "");
        rewardPortraitName = StringFog.decrypt("", "");
        rewardPortraitAltName = StringFog.decrypt("", "");
        interstitialAdName = StringFog.decrypt("", "");
        interstitialListenerName = StringFog.decrypt("", "");
        rewardVideoName = StringFog.decrypt("", "");
        rewardAdapterName = StringFog.decrypt("", "");
        rewardListenerName = StringFog.decrypt("", "");
        loadParamsName = StringFog.decrypt("", "");
        bannerViewName = StringFog.decrypt("", "");
        bannerListenerName = StringFog.decrypt("", "");
        adEventName = StringFog.decrypt("", "");
        appStatusName = StringFog.decrypt("", "");
        actdName = StringFog.decrypt("", "");
        liteAdName = StringFog.decrypt("", "");
        adListenerName = StringFog.decrypt("", "");
        rewardAdapterKey = StringFog.decrypt("", "");
        qqAppIdExtractorKey = StringFog.decrypt("", "");
        extraInfoExtractorKey = StringFog.decrypt("", "");
        nativeAdapterKey = StringFog.decrypt("", "");
        splashAdapterKey = StringFog.decrypt("", "");
        feedAdapterKey = StringFog.decrypt("", "");
    }
}
