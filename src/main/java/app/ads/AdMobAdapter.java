package app.ads;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdMobAdapter extends AdapterFactory {
   public static final String GET_BANNER_AD_FUNCTION_KEY = StringFog.decrypt("", "");
   public static final String BANNER_AD_SIZE_GETTER_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_METADATA_EXTRACTOR_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_AD_RESOLVER_KEY = StringFog.decrypt("", "");
   public static final String AD_METADATA_GETTER_KEY = StringFog.decrypt("", "");
   public static final String REWARD_ITEM_EXTRACTOR_KEY = StringFog.decrypt("", "");
   public static final String INTERSTITIAL_RESPONSE_EXTRACTOR_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_RESPONSE_INFO_GETTER_KEY = StringFog.decrypt("", "");
   public static final String RESPONSE_INFO_GETTER_KEY = StringFog.decrypt("", "");
   public static final String RESPONSE_ID_CONVERTER_KEY = StringFog.decrypt("", "");
   public static final String RESPONSE_INFO_EXTRACTOR_KEY = StringFog.decrypt("", "");
   public static final String AD_SOURCE_NAME_GETTER_KEY = StringFog.decrypt("", "");
   public static final String ACTIVITY_KEY = StringFog.decrypt("", "");
   public static final String APP_OPEN_AD_KEY = StringFog.decrypt("", "");
   public static final String APP_OPEN_EVENT_CALLBACK_KEY = StringFog.decrypt("", "");
   public static final String AD_ACTIVITY_KEY = StringFog.decrypt("", "");
   public static final String MOBILE_ADS_KEY = StringFog.decrypt("", "");
   public static final String AD_SIZE_KEY = StringFog.decrypt("", "");
   public static final String AD_VIEW_KEY = StringFog.decrypt("", "");
   public static final String BANNER_VIEW_KEY = StringFog.decrypt("", "");
   public static final String BANNER_AD_KEY = StringFog.decrypt("", "");
   public static final String BANNER_EVENT_CALLBACK_KEY = StringFog.decrypt("", "");
   public static final String BANNER_REQUEST_KEY = StringFog.decrypt("", "");
   public static final String AD_LOAD_CALLBACK_KEY = StringFog.decrypt("", "");
   public static final String AD_REQUEST_KEY = StringFog.decrypt("", "");
   public static final String FULL_SCREEN_ERROR_KEY = StringFog.decrypt("", "");
   public static final String REQUEST_CONFIGURATION_KEY;
   public static final String INITIALIZATION_CONFIG_KEY;
   public static final String INTERSTITIAL_AD_KEY;
   public static final String INTERSTITIAL_EVENT_CALLBACK_KEY;
   public static final String USER_EARNED_REWARD_LISTENER_KEY;
   public static final String REWARDED_AD_KEY;
   public static final String REWARDED_EVENT_CALLBACK_KEY;
   public static final String REWARDED_INTERSTITIAL_AD_KEY;
   public static final String REWARDED_INTERSTITIAL_EVENT_CALLBACK_KEY;

   static {
      StringFog.decrypt("", "");
      REQUEST_CONFIGURATION_KEY = StringFog.decrypt("", "");
      INITIALIZATION_CONFIG_KEY = StringFog.decrypt("", "");
      INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
      INTERSTITIAL_EVENT_CALLBACK_KEY = StringFog.decrypt("", "");
      USER_EARNED_REWARD_LISTENER_KEY = StringFog.decrypt("", "");
      REWARDED_AD_KEY = StringFog.decrypt("", "");
      REWARDED_EVENT_CALLBACK_KEY = StringFog.decrypt("", "");
      REWARDED_INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
      REWARDED_INTERSTITIAL_EVENT_CALLBACK_KEY = StringFog.decrypt("", "");
   }

   @Override
   public final String computeName() {
      return MobileAds.getVersion().toString();
   }

   @Override
   public final HashMap buildHandlers() {
      HashMap handlers = new HashMap<>();
      GetBannerAdFunction getBannerAdFunction = new GetBannerAdFunction();
      handlers.put(GET_BANNER_AD_FUNCTION_KEY, getBannerAdFunction);
      BannerAdSizeGetter bannerAdSizeGetter = new BannerAdSizeGetter();
      handlers.put(BANNER_AD_SIZE_GETTER_KEY, bannerAdSizeGetter);
      RewardedMetadataExtractor rewardedMetadataExtractor = new RewardedMetadataExtractor();
      handlers.put(REWARDED_METADATA_EXTRACTOR_KEY, rewardedMetadataExtractor);
      RewardedAdResolver rewardedAdResolver = new RewardedAdResolver();
      handlers.put(REWARDED_AD_RESOLVER_KEY, rewardedAdResolver);
      AdMetadataGetter adMetadataGetter = new AdMetadataGetter();
      handlers.put(AD_METADATA_GETTER_KEY, adMetadataGetter);
      RewardItemExtractor rewardItemExtractor = new RewardItemExtractor();
      handlers.put(REWARD_ITEM_EXTRACTOR_KEY, rewardItemExtractor);
      InterstitialResponseExtractor interstitialResponseExtractor = new InterstitialResponseExtractor();
      handlers.put(INTERSTITIAL_RESPONSE_EXTRACTOR_KEY, interstitialResponseExtractor);
      RewardedResponseInfoGetter rewardedResponseInfoGetter = new RewardedResponseInfoGetter();
      handlers.put(REWARDED_RESPONSE_INFO_GETTER_KEY, rewardedResponseInfoGetter);
      ResponseInfoGetter responseInfoGetter = new ResponseInfoGetter();
      handlers.put(RESPONSE_INFO_GETTER_KEY, responseInfoGetter);
      ResponseIdConverter responseIdConverter = new ResponseIdConverter();
      handlers.put(RESPONSE_ID_CONVERTER_KEY, responseIdConverter);
      ResponseInfoExtractor responseInfoExtractor = new ResponseInfoExtractor();
      handlers.put(RESPONSE_INFO_EXTRACTOR_KEY, responseInfoExtractor);
      AdSourceNameGetter adSourceNameGetter = new AdSourceNameGetter();
      handlers.put(AD_SOURCE_NAME_GETTER_KEY, adSourceNameGetter);
      return handlers;
   }

   @Override
   public final Class findClassByName(String name) {
      int index;
      switch(name.hashCode()) {
      case -2082809970:
         if(name.equals(REWARDED_EVENT_CALLBACK_KEY)) {
            index = 20;
         } else {
            index = -1;
         }
         break;
      case -1959585521:
         if(name.equals(AD_ACTIVITY_KEY)) {
            index = 1;
         } else {
            index = -1;
         }
         break;
      case -1836618638:
         if(name.equals(ACTIVITY_KEY)) {
            index = 0;
         } else {
            index = -1;
         }
         break;
      case -1791176561:
         if(name.equals(BANNER_AD_KEY)) {
            index = 8;
         } else {
            index = -1;
         }
         break;
      case -1666698098:
         if(name.equals(MOBILE_ADS_KEY)) {
            index = 2;
         } else {
            index = -1;
         }
         break;
      case -1620193212:
         if(name.equals(BANNER_VIEW_KEY)) {
            index = 7;
         } else {
            index = -1;
         }
         break;
      case -1394472790:
         if(name.equals(FULL_SCREEN_ERROR_KEY)) {
            index = 13;
         } else {
            index = -1;
         }
         break;
      case -909742738:
         if(name.equals(APP_OPEN_AD_KEY)) {
            index = 3;
         } else {
            index = -1;
         }
         break;
      case -796191954:
         if(name.equals(AD_LOAD_CALLBACK_KEY)) {
            index = 11;
         } else {
            index = -1;
         }
         break;
      case -609786639:
         if(name.equals(REWARDED_AD_KEY)) {
            index = 19;
         } else {
            index = -1;
         }
         break;
      case -572702516:
         if(name.equals(AD_REQUEST_KEY)) {
            index = 12;
         } else {
            index = -1;
         }
         break;
      case -561136464:
         if(name.equals(BANNER_EVENT_CALLBACK_KEY)) {
            index = 9;
         } else {
            index = -1;
         }
         break;
      case -543102915:
         if(name.equals(REWARDED_INTERSTITIAL_AD_KEY)) {
            index = 21;
         } else {
            index = -1;
         }
         break;
      case -289968976:
         if(name.equals(INTERSTITIAL_EVENT_CALLBACK_KEY)) {
            index = 17;
         } else {
            index = -1;
         }
         break;
      case -284636416:
         if(name.equals(BANNER_REQUEST_KEY)) {
            index = 10;
         } else {
            index = -1;
         }
         break;
      case -139181519:
         if(name.equals(APP_OPEN_EVENT_CALLBACK_KEY)) {
            index = 4;
         } else {
            index = -1;
         }
         break;
      case 143003586:
         if(name.equals(REWARDED_INTERSTITIAL_EVENT_CALLBACK_KEY)) {
            index = 22;
         } else {
            index = -1;
         }
         break;
      case 320151695:
         if(name.equals(INTERSTITIAL_AD_KEY)) {
            index = 16;
         } else {
            index = -1;
         }
         break;
      case 474883106:
         if(name.equals(INITIALIZATION_CONFIG_KEY)) {
            index = 15;
         } else {
            index = -1;
         }
         break;
      case 761303268:
         if(name.equals(USER_EARNED_REWARD_LISTENER_KEY)) {
            index = 18;
         } else {
            index = -1;
         }
         break;
      case 1334167239:
         if(name.equals(REQUEST_CONFIGURATION_KEY)) {
            index = 14;
         } else {
            index = -1;
         }
         break;
      case 1955824356:
         if(name.equals(AD_SIZE_KEY)) {
            index = 5;
         } else {
            index = -1;
         }
         break;
      case 1955913096:
         if(name.equals(AD_VIEW_KEY)) {
            index = 6;
         } else {
            index = -1;
         }
         break;
      default:
         index = -1;
      }

      switch(index) {
      case 0:
      case 1:
         return AdActivity.class;
      case 2:
         return MobileAds.class;
      case 3:
         return AppOpenAd.class;
      case 4:
         return AppOpenAdEventCallback.class;
      case 5:
         return AdSize.class;
      case 6:
      case 7:
         return AdView.class;
      case 8:
         return BannerAd.class;
      case 9:
         return BannerAdEventCallback.class;
      case 10:
         return BannerAdRequest.class;
      case 11:
         return AdLoadCallback.class;
      case 12:
         return AdRequest.class;
      case 13:
         return FullScreenContentError.class;
      case 14:
         return RequestConfiguration.class;
      case 15:
         return InitializationConfig.class;
      case 16:
         return InterstitialAd.class;
      case 17:
         return InterstitialAdEventCallback.class;
      case 18:
         return OnUserEarnedRewardListener.class;
      case 19:
         return RewardedAd.class;
      case 20:
         return RewardedAdEventCallback.class;
      case 21:
         return RewardedInterstitialAd.class;
      case 22:
         return RewardedInterstitialAdEventCallback.class;
      default:
         return null;
      }
   }

   public AdMobAdapter(String name) {
      super(name);
   }
}
