package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

/**
 * Moloco adapter: maps lookup keys to Moloco SDK classes and handlers.
 */
public final class MolocoAdapter extends AdapterFactory {

        public static final String KEY_INSTANCE_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_SHOW_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_INIT_PARAMS = StringFog.decrypt("", "");
    public static final String KEY_MOLOCO = StringFog.decrypt("", "");
    public static final String KEY_MOLOCO_AD = StringFog.decrypt("", "");
    public static final String KEY_AD_FORMAT_TYPE = StringFog.decrypt("", "");
    public static final String KEY_AD_SHOW_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_BANNER = StringFog.decrypt("", "");
    public static final String KEY_BANNER_ALT = StringFog.decrypt("", "");
    public static final String KEY_BANNER_AD_SHOW_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_FULLSCREEN_AD = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_AD = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_AD_SHOW_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_MEDIATION_INFO = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_INTERSTITIAL_AD = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_INTERSTITIAL_AD_SHOW_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_MRAID_ACTIVITY = StringFog.decrypt("", "");
    public static final String KEY_MRAID_ACTIVITY_ALT = StringFog.decrypt("", "");
    public static final String KEY_STATIC_AD_ACTIVITY = StringFog.decrypt("", "");
    public static final String KEY_STATIC_AD_ACTIVITY_ALT = StringFog.decrypt("", "");
    public static final String KEY_VAST_ACTIVITY = StringFog.decrypt("", "");
    public static final String KEY_VAST_ACTIVITY_ALT = StringFog.decrypt("", "");

    public MolocoAdapter(String configKey) {
        super(configKey);
    }


    @Override
    public final String computeName() {
        String value = null;
        try {
            PrefsHelper helper = (PrefsHelper) MultiHolder.getInstance().second;
            Class<BuildConfig> cls = BuildConfig.class;
            String fieldName = StringFog.decrypt("", "");
            helper.getClass();
            value = PrefsHelper.readConfig(null, cls, fieldName);
        } catch (Throwable ignored) {}
        return value;
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap m = new HashMap<>();
        m.put(KEY_INSTANCE_GETTER, new MolocoInstanceGetter());
        m.put(KEY_AD_LISTENER_FUNCTION, new BannerAdListenerFunction());
        m.put(KEY_SHOW_LISTENER_SETTER, new BannerShowListenerSetter());
        return m;
    }

    @Override
    public final Class findClassByName(String key) {
        // Keys are decrypted at runtime, so the lookup goes through their hash codes.
        switch (key.hashCode()) {
            case -1940439161:
                if (key.equals(KEY_INIT_PARAMS)) return MolocoInitParams.class;
                break;
            case -1984684559:
                if (key.equals(KEY_MOLOCO)) return Moloco.class;
                break;
            case -316379660:
                if (key.equals(KEY_MOLOCO_AD)) return MolocoAd.class;
                break;
            case -1483746188:
                if (key.equals(KEY_AD_FORMAT_TYPE)) return AdFormatType.class;
                break;
            case -1413560652:
                if (key.equals(KEY_AD_SHOW_LISTENER)) return AdShowListener.class;
                break;
            case 1982491468:
                if (key.equals(KEY_BANNER)) return Banner.class;
                break;
            case -1473265726:
                if (key.equals(KEY_BANNER_ALT)) return Banner.class;
                break;
            case 1928690944:
                if (key.equals(KEY_BANNER_AD_SHOW_LISTENER)) return BannerAdShowListener.class;
                break;
            case -1435839138:
                if (key.equals(KEY_FULLSCREEN_AD)) return FullscreenAd.class;
                break;
            case 320151695:
                if (key.equals(KEY_INTERSTITIAL_AD)) return InterstitialAd.class;
                break;
            case -556413696:
                if (key.equals(KEY_INTERSTITIAL_AD_SHOW_LISTENER)) return InterstitialAdShowListener.class;
                break;
            case -671875674:
                if (key.equals(KEY_MEDIATION_INFO)) return MediationInfo.class;
                break;
            case -543102915:
                if (key.equals(KEY_REWARDED_INTERSTITIAL_AD)) return RewardedInterstitialAd.class;
                break;
            case 704479150:
                if (key.equals(KEY_REWARDED_INTERSTITIAL_AD_SHOW_LISTENER)) return RewardedInterstitialAdShowListener.class;
                break;
            case 1395486086:
                if (key.equals(KEY_MRAID_ACTIVITY)) return MraidActivity.class;
                break;
            case -517600968:
                if (key.equals(KEY_MRAID_ACTIVITY_ALT)) return MraidActivity.class;
                break;
            case -789262976:
                if (key.equals(KEY_STATIC_AD_ACTIVITY)) return StaticAdActivity.class;
                break;
            case -1323289850:
                if (key.equals(KEY_STATIC_AD_ACTIVITY_ALT)) return StaticAdActivity.class;
                break;
            case -1921270373:
                if (key.equals(KEY_VAST_ACTIVITY)) return VastActivity.class;
                break;
            case 664452134:
                if (key.equals(KEY_VAST_ACTIVITY_ALT)) return VastActivity.class;
                break;
            default:
                break;
        }
        return null;
    }
}
