package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class MyTargetAdapter2 extends AdapterFactory {
    public static final String KEY_MYTARGET_CONFIG = StringFog.decrypt("", "");
    public static final String KEY_MYTARGET_MANAGER = StringFog.decrypt("", "");
    public static final String KEY_MYTARGET_VERSION = StringFog.decrypt("", "");
    public static final String KEY_MYTARGET_ACTIVITY = StringFog.decrypt("", "");
    public static final String KEY_MYTARGET_ACTIVITY_B = StringFog.decrypt("", "");
    public static final String KEY_ACTIVITY_ENGINE = StringFog.decrypt("", "");
    public static final String KEY_BASE_AD = StringFog.decrypt("", "");
    public static final String KEY_VIDEO_DATA = StringFog.decrypt("", "");
    public static final String KEY_IMAGE_DATA = StringFog.decrypt("", "");
    public static final String KEY_AUDIO_DATA = StringFog.decrypt("", "");
    public static final String KEY_BASE_INTERSTITIAL = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_AD = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_REWARD = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_AD = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_CUSTOM_PARAMS = StringFog.decrypt("", "");
    public static final String KEY_MYTARGET_VIEW = StringFog.decrypt("", "");
    public static final String KEY_AD_SIZE = StringFog.decrypt("", "");
    public static final String KEY_VIEW_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_HANDLER = StringFog.decrypt("", "");

    public MyTargetAdapter2(String name) {
        super(name);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap adapters = new HashMap();
        adapters.put(KEY_HANDLER


                , new RewardTypeGetter2());

        return adapters;
    }

    // Maps a lookup key to the class it stands for, or null when the key is unknown.
    @Override
    public final Class findClassByName(String key) {
        int index;
        switch (key.hashCode()) {
            case -2103294848:
                index = key.equals(KEY_AUDIO_DATA) ? 9 : -1;
                break;
            case -1850459313:
                index = key.equals(KEY_REWARD) ? 13 : -1;
                break;
            case -1766129765:
                index = key.equals(KEY_MYTARGET_VERSION) ? 2 : -1;
                break;
            case -1282477456:
                index = key.equals(KEY_MYTARGET_MANAGER) ? 1 : -1;
                break;
            case -958537051:
                index = key.equals(KEY_VIDEO_DATA) ? 7 : -1;
                break;
            case -609786639:
                index = key.equals(KEY_REWARDED_AD) ? 14 : -1;
                break;
            case -498709917:
                index = key.equals(KEY_INTERSTITIAL_LISTENER) ? 12 : -1;
                break;
            case -393802555:
                index = key.equals(KEY_REWARDED_LISTENER) ? 15 : -1;
                break;
            case 65555862:
                index = key.equals(KEY_VIEW_LISTENER) ? 19 : -1;
                break;
            case 320151695:
                index = key.equals(KEY_INTERSTITIAL_AD) ? 11 : -1;
                break;
            case 421929408:
                index = key.equals(KEY_BASE_INTERSTITIAL) ? 10 : -1;
                break;
            case 448638071:
                index = key.equals(KEY_CUSTOM_PARAMS) ? 16 : -1;
                break;
            case 487251537:
                index = key.equals(KEY_ACTIVITY_ENGINE) ? 5 : -1;
                break;
            case 544598087:
                index = key.equals(KEY_MYTARGET_ACTIVITY_B) ? 4 : -1;
                break;
            case 1125320581:
                index = key.equals(KEY_IMAGE_DATA) ? 8 : -1;
                break;
            case 1146816194:
                index = key.equals(KEY_MYTARGET_VIEW) ? 17 : -1;
                break;
            case 1413638316:
                index = key.equals(KEY_MYTARGET_ACTIVITY) ? 3 : -1;
                break;
            case 1955824356:
                index = key.equals(KEY_AD_SIZE) ? 18 : -1;
                break;
            case 1982630644:
                index = key.equals(KEY_BASE_AD) ? 6 : -1;
                break;
            case 2040577055:
                index = key.equals(KEY_MYTARGET_CONFIG) ? 0 : -1;
                break;
            default:
                index = -1;
                break;
        }

        switch (index) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            default:
        }
        return null;
    }


    @Override
    public final String computeName() {
        try {
            Class versionClass = MyTargetVersion.class;
            Field versionField = versionClass.getDeclaredField(StringFog.decrypt("", ""));
            return (String) versionField.get((Object) null);
        } catch (Exception e) {
            // Fall back to reading the field through the shared helper.
            try {
                PrefsHelper helper = (PrefsHelper) MultiHolder.getInstance().second;

                Class fallbackClass = MyTargetVersion.class;
                String fieldName = StringFog.decrypt("", "");
                return PrefsHelper.getFieldValue(null, fallbackClass, fieldName);
            } catch (Exception ignored) {
            }
            return null;
        }
    }
}
