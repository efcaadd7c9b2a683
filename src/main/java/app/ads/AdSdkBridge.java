package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;

public final class AdSdkBridge extends AdapterFactory {
    public static final String AD_UNIT_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String OFFLINE_PACK_STATE_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_INFO_KEY = StringFog.decrypt("", "");
    public static final String REWARD_AMOUNT_KEY = StringFog.decrypt("", "");
    public static final String REWARD_TYPE_KEY = StringFog.decrypt("", "");
    public static final String POWER_SAVE_DIALOG_KEY = StringFog.decrypt("", "");
    public static final String AD_MEDIA_TYPE_KEY = StringFog.decrypt("", "");
    public static final String SETTINGS_HOLDER_KEY = StringFog.decrypt("", "");
    public static final String AUDIO_CHUNK_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_MEDIA_FILE_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_INFO_KEY = StringFog.decrypt("", "");
    public static final String REFERRER_HELPER_KEY = StringFog.decrypt("", "");
    public static final String AD_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String AD_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
    public static final String AD_INFO_KEY = StringFog.decrypt("", "");
    public static final String AD_REQUEST_KEY = StringFog.decrypt("", "");
    public static final String AD_TYPE_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_KEY = StringFog.decrypt("", "");
    public static final String MOBILE_ADS_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CONTROLLER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_EVENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_EVENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String BANNER_AD_VIEW_ALT_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_PLAYBACK_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARD_DATA_KEY = StringFog.decrypt("", "");

    @Override
    public final HashMap buildHandlers() {
        HashMap hashMap = new HashMap();
        AdUnitIdExtractor adUnitIdExtractor = new AdUnitIdExtractor();
        hashMap.put(AD_UNIT_ID_EXTRACTOR_KEY, adUnitIdExtractor);
        BannerEventListenerSetter bannerEventListenerSetter = new BannerEventListenerSetter();
        hashMap.put(OFFLINE_PACK_STATE_KEY, bannerEventListenerSetter);
        VideoListenerSetter videoListenerSetter = new VideoListenerSetter();
        hashMap.put(VIDEO_LISTENER_SETTER_KEY, videoListenerSetter);
        InterstitialInfoFunction interstitialInfo = new InterstitialInfoFunction();
        hashMap.put(INTERSTITIAL_INFO_KEY, interstitialInfo);
        RewardAmountResolver rewardAmountResolver = new RewardAmountResolver();
        hashMap.put(REWARD_AMOUNT_KEY, rewardAmountResolver);
        RewardTypeFunction rewardTypeFunction = new RewardTypeFunction();
        hashMap.put(REWARD_TYPE_KEY, rewardTypeFunction);
        RawDataGetter rawDataGetter = new RawDataGetter();
        hashMap.put(POWER_SAVE_DIALOG_KEY, rawDataGetter);
        RewardedAdListenerSetter rewardedAdListenerSetter = new RewardedAdListenerSetter();
        hashMap.put(AD_MEDIA_TYPE_KEY, rewardedAdListenerSetter);
        RewardedInfoExtractor rewardedInfoExtractor = new RewardedInfoExtractor();
        hashMap.put(SETTINGS_HOLDER_KEY, rewardedInfoExtractor);
        InterstitialListenerFunction interstitialListenerFunction = new InterstitialListenerFunction();
        hashMap.put(AUDIO_CHUNK_KEY, interstitialListenerFunction);
        VideoMediaFileExtractor videoMediaFileExtractor = new VideoMediaFileExtractor();
        hashMap.put(VIDEO_MEDIA_FILE_KEY, videoMediaFileExtractor);
        VideoAdInfoExtractor videoAdInfoExtractor = new VideoAdInfoExtractor();
        hashMap.put(VIDEO_AD_INFO_KEY, videoAdInfoExtractor);
        ReferrerHelper referrerHelper = new ReferrerHelper();
        hashMap.put(REFERRER_HELPER_KEY, referrerHelper);
        return hashMap;
    }

    @Override
    public final String computeName() {
        return MobileAds.getLibraryVersion();
    }

    @Override
    public final Class findClassByName(String key) {
        char c;
        switch (key.hashCode()) {
            case -1850459313:
                if (key.equals(REWARD_KEY)) {
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            case -1836618638:
                if (key.equals(AD_ACTIVITY_KEY)) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -1666698098:
                if (key.equals(MOBILE_ADS_KEY)) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case -1401317165:
                if (key.equals(VIDEO_EVENT_LISTENER_KEY)) {
                    c = '\n';
                    break;
                }
                c = 65535;
                break;
            case -1338246468:
                if (key.equals(BANNER_AD_VIEW_ALT_KEY)) {
                    c = '\b';
                    break;
                }
                c = 65535;
                break;
            case -1139615429:
                if (key.equals(AD_ACTIVITY_ALT_KEY)) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -1115843213:
                if (key.equals(IMPRESSION_DATA_KEY)) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case -650052115:
                if (key.equals(VIDEO_PLAYBACK_LISTENER_KEY)) {
                    c = 17;
                    break;
                }
                c = 65535;
                break;
            case -610771047:
                if (key.equals(REWARD_DATA_KEY)) {
                    c = 20;
                    break;
                }
                c = 65535;
                break;
            case -609786639:
                if (key.equals(REWARDED_AD_KEY)) {
                    c = 15;
                    break;
                }
                c = 65535;
                break;
            case -572702516:
                if (key.equals(AD_REQUEST_KEY)) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -564429827:
                if (key.equals(REWARDED_LISTENER_KEY)) {
                    c = 16;
                    break;
                }
                c = 65535;
                break;
            case -150968480:
                if (key.equals(MEDIA_FILE_KEY)) {
                    c = 18;
                    break;
                }
                c = 65535;
                break;
            case 308060116:
                if (key.equals(BANNER_AD_VIEW_KEY)) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 320151695:
                if (key.equals(INTERSTITIAL_AD_KEY)) {
                    c = '\f';
                    break;
                }
                c = 65535;
                break;
            case 871099991:
                if (key.equals(VIDEO_CONTROLLER_KEY)) {
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            case 957243679:
                if (key.equals(BANNER_EVENT_LISTENER_KEY)) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case 1228411167:
                if (key.equals(INTERSTITIAL_LISTENER_KEY)) {
                    c = '\r';
                    break;
                }
                c = 65535;
                break;
            case 1955530641:
                if (key.equals(AD_INFO_KEY)) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1955869213:
                if (key.equals(AD_TYPE_KEY)) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 2117435870:
                if (key.equals(VIDEO_AD_KEY)) {
                    c = 19;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case '\b':
                return BannerAdView.class;
            case '\t':
                return VideoController.class;
            case '\n':
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case '\f':
                return InterstitialAd.class;
            case '\r':
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    public AdSdkBridge(String name) {
        super(name);
    }
}
