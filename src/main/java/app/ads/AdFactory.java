package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

/**
 * Google Mobile Ads (play-services-ads) adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public class AdFactory extends AdapterFactory {
    public static final String handlerKey1 = StringFog.decrypt("", "");
    public static final String handlerKey2 = StringFog.decrypt("", "");
    public static final String handlerKey3 = StringFog.decrypt("", "");
    public static final String handlerKey4 = StringFog.decrypt("", "");
    public static final String handlerKey5 = StringFog.decrypt("", "");
    public static final String handlerKey6 = StringFog.decrypt("", "");
    public static final String handlerKey7 = StringFog.decrypt("", "");
    public static final String handlerKey8 = StringFog.decrypt("", "");
    public static final String handlerKey9 = StringFog.decrypt("", "");
    public static final String handlerKey10 = StringFog.decrypt("", "");
    public static final String handlerKey11 = StringFog.decrypt("", "");
    public static final String handlerKey12 = StringFog.decrypt("", "");
    public static final String handlerKey13 = StringFog.decrypt("", "");
    public static final String handlerKey14 = StringFog.decrypt("", "");
    public static final String handlerKey15 = StringFog.decrypt("", "");
    public static final String handlerKey16 = StringFog.decrypt("", "");
    public static final String handlerKey17 = StringFog.decrypt("", "");
    public static final String handlerKey18 = StringFog.decrypt("", "");
    public static final String handlerKey19 = StringFog.decrypt("", "");
    public static final String handlerKey20 = StringFog.decrypt("", "");
    public static final String handlerKey21 = StringFog.decrypt("", "");
    public static final String handlerKey22 = StringFog.decrypt("", "");
    public static final String handlerKey23 = StringFog.decrypt("", "");
    public static final String handlerKey24 = StringFog.decrypt("", "");
    public static final String handlerKey25 = StringFog.decrypt("", "");
    public static final String handlerKey26 = StringFog.decrypt("", "");
    public static final String handlerKey27 = StringFog.decrypt("", "");
    public static final String handlerKey28 = StringFog.decrypt("", "");
    public static final String handlerKey29 = StringFog.decrypt("", "");
    public static final String handlerKey30 = StringFog.decrypt("", "");
    public static final String handlerKey31 = StringFog.decrypt("", "");
    public static final String handlerKey32 = StringFog.decrypt("", "");
    public static final String handlerKey33 = StringFog.decrypt("", "");
    public static final String handlerKey34 = StringFog.decrypt("", "");
    public static final String handlerKey35 = StringFog.decrypt("", "");
    public static final String handlerKey36 = StringFog.decrypt("", "");
    public static final String handlerKey37 = StringFog.decrypt("", "");
    public static final String handlerKey38 = StringFog.decrypt("", "");
    public static final String handlerKey39 = StringFog.decrypt("", "");
    public static final String handlerKey40 = StringFog.decrypt("", "");
    public static final String handlerKey41 = StringFog.decrypt("", "");
    public static final String handlerKey42 = StringFog.decrypt("", "");
    public static final String handlerKey43 = StringFog.decrypt("", "");
    public static final String handlerKey44 = StringFog.decrypt("", "");
    public static final String handlerKey45 = StringFog.decrypt("", "");
    public static final String handlerKey46 = StringFog.decrypt("", "");
    public static final String handlerKey47 = StringFog.decrypt("", "");
    public static final String handlerKey48 = StringFog.decrypt("", "");
    public static final String handlerKey49 = StringFog.decrypt("", "");
    public static final String handlerKey50 = StringFog.decrypt("", "");
    public static final String handlerKey51 = StringFog.decrypt("", "");
    public static final String handlerKey52 = StringFog.decrypt("", "");
    public static final String handlerKey53 = StringFog.decrypt("", "");
    public static final String handlerKey54 = StringFog.decrypt("", "");
    public static final String handlerKey55 = StringFog.decrypt("", "");
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");
    public static final String classKey7 = StringFog.decrypt("", "");
    public static final String classKey8 = StringFog.decrypt("", "");
    public static final String classKey9 = StringFog.decrypt("", "");
    public static final String classKey10 = StringFog.decrypt("", "");
    public static final String classKey11 = StringFog.decrypt("", "");
    public static final String classKey12 = StringFog.decrypt("", "");
    public static final String classKey13 = StringFog.decrypt("", "");
    public static final String classKey14 = StringFog.decrypt("", "");
    public static final String classKey15 = StringFog.decrypt("", "");
    public static final String classKey16 = StringFog.decrypt("", "");

    public AdFactory(String name) {
        super(name);
    }

    @Override
    public String computeName() {
        return PrefsHelper.readConfig(null, MobileAds.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new CallbackFactory(this, 0));
        handlers.put(handlerKey2, new CallbackFactory(this, 1));
        handlers.put(handlerKey3, new CallbackFactory(this, 2));
        handlers.put(handlerKey4, new SdkGetterFunction(this, 6));
        handlers.put(handlerKey5, new SdkGetterFunction(this, 7));
        handlers.put(handlerKey6, new SdkGetterFunction(this, 8));
        handlers.put(handlerKey7, new SdkGetterFunction(this, 9));
        handlers.put(handlerKey8, new SdkGetterFunction(this, 10));
        handlers.put(handlerKey9, new SdkGetterFunction(this, 11));
        handlers.put(handlerKey10, new SdkGetterFunction(this, 12));
        handlers.put(handlerKey11, new SdkGetterFunction(this, 13));
        handlers.put(handlerKey12, new SdkGetterFunction(this, 14));
        handlers.put(handlerKey13, new SdkGetterFunction(this, 15));
        handlers.put(handlerKey14, new SdkGetterFunction(this, 17));
        handlers.put(handlerKey15, new SdkGetterFunction(this, 18));
        handlers.put(handlerKey16, new SdkGetterFunction(this, 19));
        handlers.put(handlerKey17, new SdkGetterFunction(this, 20));
        handlers.put(handlerKey18, new SdkGetterFunction(this, 21));
        handlers.put(handlerKey19, new SdkGetterFunction(this, 23));
        handlers.put(handlerKey20, new SdkGetterFunction(this, 24));
        handlers.put(handlerKey21, new SdkGetterFunction(this, 26));
        handlers.put(handlerKey22, new AdListenerGetter());
        handlers.put(handlerKey23, new AdSizeGetter());
        handlers.put(handlerKey24, new AdvertiserViewFunction());
        handlers.put(handlerKey25, new AdvertiserViewGetter());
        handlers.put(handlerKey26, new BodyViewExtractor());
        handlers.put(handlerKey27, new CallToActionGetter());
        handlers.put(handlerKey28, new CallToActionViewExtractor());
        handlers.put(handlerKey29, new CallToActionViewGetter());
        handlers.put(handlerKey30, new GetRewardedListener());
        handlers.put(handlerKey31, new HeadlineViewFunction());
        handlers.put(handlerKey32, new HeadlineViewGetter());
        handlers.put(handlerKey33, new IconViewGetter());
        handlers.put(handlerKey34, new ImageViewExtractor());
        handlers.put(handlerKey35, new ImageViewFunction());
        handlers.put(handlerKey36, new LogoViewGetter());
        handlers.put(handlerKey37, new MediaViewGetter());
        handlers.put(handlerKey38, new NativeBodyTextGetter());
        handlers.put(handlerKey39, new NativeContentHeadlineReader());
        handlers.put(handlerKey40, new NativeImageViewFunction());
        handlers.put(handlerKey41, new NativeInstallMediaReader());
        handlers.put(handlerKey42, new NativeMediaViewGetter());
        handlers.put(handlerKey43, new PriceViewExtractor());
        handlers.put(handlerKey44, new PriceViewFunction());
        handlers.put(handlerKey45, new PublisherAdListenerBinder());
        handlers.put(handlerKey46, new PublisherAdUnitIdGetter());
        handlers.put(handlerKey47, new RewardAmountExtractor());
        handlers.put(handlerKey48, new RewardTypeGetter());
        handlers.put(handlerKey49, new RewardedAdMetadataGetter());
        handlers.put(handlerKey50, new StarRatingViewExtractor());
        handlers.put(handlerKey51, new StarRatingViewFunction());
        handlers.put(handlerKey52, new StoreViewExtractor());
        handlers.put(handlerKey53, new StoreViewProvider());
        handlers.put(handlerKey54, new VideoControllerFunction());
        handlers.put(handlerKey55, new VideoControllerGetter());
        return handlers;
    }

    @Override
    public Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return MobileAds.class;
        } else if (key.equals(classKey2)) {
            return AdView.class;
        } else if (key.equals(classKey3)) {
            return AdListener.class;
        } else if (key.equals(classKey4)) {
            return AdError.class;
        } else if (key.equals(classKey5)) {
            return LoadAdError.class;
        } else if (key.equals(classKey6)) {
            return FullScreenContentCallback.class;
        } else if (key.equals(classKey7)) {
            return AdManagerAdView.class;
        } else if (key.equals(classKey8)) {
            return PublisherAdView.class;
        } else if (key.equals(classKey9)) {
            return AppOpenAd.class;
        } else if (key.equals(classKey10)) {
            return AppOpenAd.AppOpenAdLoadCallback.class;
        } else if (key.equals(classKey11)) {
            return NativeAdView.class;
        } else if (key.equals(classKey12)) {
            return UnifiedNativeAdView.class;
        } else if (key.equals(classKey13)) {
            return NativeAppInstallAdView.class;
        } else if (key.equals(classKey14)) {
            return NativeContentAdView.class;
        } else if (key.equals(classKey15)) {
            return RewardedVideoAd.class;
        } else if (key.equals(classKey16)) {
            return RewardItem.class;
        }
        return null;
    }
}
