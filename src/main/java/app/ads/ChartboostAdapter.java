package app.ads;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Networking.requests.models.MediationModel;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ChartboostAdapter extends AdapterFactory {
    public static final String KEY_FIRST_HANDLER = StringFog.decrypt("", "");
    public static final String KEY_FIFTH_HANDLER = StringFog.decrypt("", "");
    public static final String KEY_SECOND_HANDLER = StringFog.decrypt("", "");
    public static final String KEY_THIRD_HANDLER = StringFog.decrypt("", "");
    public static final String KEY_FOURTH_HANDLER = StringFog.decrypt("", "");
    public static final String KEY_SIXTH_HANDLER = StringFog.decrypt("", "");
    public static final String KEY_SEVENTH_HANDLER = StringFog.decrypt("", "");
    public static final String KEY_EIGHTH_HANDLER = StringFog.decrypt("", "");
    public static final String KEY_NINTH_HANDLER = StringFog.decrypt("", "");
    public static final String KEY_CHARTBOOST_ACTIVITY = StringFog.decrypt("", "");
    public static final String KEY_CB_IMPRESSION_ACTIVITY = StringFog.decrypt("", "");
    public static final String KEY_CHARTBOOST = StringFog.decrypt("", "");
    public static final String KEY_CB_IN_PLAY = StringFog.decrypt("", "");
    public static final String KEY_CB_MEDIATION = StringFog.decrypt("", "");
    public static final String KEY_MEDIATION_MODEL = StringFog.decrypt("", "");
    public static final String KEY_SHIM = StringFog.decrypt("", "");
    public static final String KEY_LEGACY_IMPRESSION_A = StringFog.decrypt("", "");
    public static final String KEY_LEGACY_IMPRESSION_B = StringFog.decrypt("", "");
    public static final String KEY_AD = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL = StringFog.decrypt("", "");
    public static final String KEY_REWARDED = StringFog.decrypt("", "");
    public static final String KEY_AD_CALLBACK = StringFog.decrypt("", "");
    public static final String KEY_DISMISSIBLE_CALLBACK = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_CALLBACK = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_CALLBACK = StringFog.decrypt("", "");
    public static final String KEY_START_CALLBACK = StringFog.decrypt("", "");
    public static final String KEY_VIEW_IMPRESSION_A = StringFog.decrypt("", "");
    public static final String KEY_VIEW_IMPRESSION_B = StringFog.decrypt("", "");

    public ChartboostAdapter(String s) {
        super(s);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap localHashMap = new HashMap();
        localHashMap.put(KEY_FIRST_HANDLER


                , new GetDelegateFunction());

        localHashMap.put(KEY_SECOND_HANDLER


                , new ChartboostDelegateCheck());

        localHashMap.put(KEY_THIRD_HANDLER


                , new ChartboostDelegateSetter());

        localHashMap.put(KEY_FOURTH_HANDLER


                , new ChartboostDelegateWrapper());

        localHashMap.put(KEY_FIFTH_HANDLER


                , new WebViewEnabledChecker());

        localHashMap.put(KEY_SIXTH_HANDLER


                , new LocationFunction());

        localHashMap.put(KEY_SEVENTH_HANDLER


                , new AppNameGetter());

        localHashMap.put(KEY_EIGHTH_HANDLER


                , new GetSdkConstant());

        localHashMap.put(KEY_NINTH_HANDLER


                , new NinthChartboostHandler());

        return localHashMap;
    }

    // Maps a lookup key to the class it stands for, or null when the key is unknown.
    @Override
    public final Class findClassByName(String paramString) {
        int index;
        switch (paramString.hashCode()) {
            case -1602236458:
                index = paramString.equals(KEY_SHIM) ? 6 : -1;
                break;
            case -1251618628:
                index = paramString.equals(KEY_VIEW_IMPRESSION_A) ? 17 : -1;
                break;
            case -921117961:
                index = paramString.equals(KEY_CB_IMPRESSION_ACTIVITY) ? 1 : -1;
                break;
            case -869710636:
                index = paramString.equals(KEY_CHARTBOOST_ACTIVITY) ? 0 : -1;
                break;
            case -513187163:
                index = paramString.equals(KEY_CHARTBOOST) ? 2 : -1;
                break;
            case -416101408:
                index = paramString.equals(KEY_LEGACY_IMPRESSION_A) ? 7 : -1;
                break;
            case -371244199:
                index = paramString.equals(KEY_CB_MEDIATION) ? 4 : -1;
                break;
            case -352872024:
                index = paramString.equals(KEY_AD_CALLBACK) ? 12 : -1;
                break;
            case -305846637:
                index = paramString.equals(KEY_REWARDED_CALLBACK) ? 15 : -1;
                break;
            case -221039695:
                index = paramString.equals(KEY_INTERSTITIAL_CALLBACK) ? 14 : -1;
                break;
            case -174936018:
                index = paramString.equals(KEY_REWARDED) ? 11 : -1;
                break;
            case 2115:
                index = paramString.equals(KEY_AD) ? 9 : -1;
                break;
            case 296803428:
                index = paramString.equals(KEY_DISMISSIBLE_CALLBACK) ? 13 : -1;
                break;
            case 544981520:
                index = paramString.equals(KEY_VIEW_IMPRESSION_B) ? 18 : -1;
                break;
            case 604162924:
                index = paramString.equals(KEY_LEGACY_IMPRESSION_B) ? 8 : -1;
                break;
            case 650412337:
                index = paramString.equals(KEY_MEDIATION_MODEL) ? 5 : -1;
                break;
            case 753858215:
                index = paramString.equals(KEY_START_CALLBACK) ? 16 : -1;
                break;
            case 769047372:
                index = paramString.equals(KEY_INTERSTITIAL) ? 10 : -1;
                break;
            case 1443881784:
                index = paramString.equals(KEY_CB_IN_PLAY) ? 3 : -1;
                break;
            default:
                index = -1;
                break;
        }

        switch (index) {
            case 0:
                return ChartboostActivity.class;
            case 1:
                return CBImpressionActivity.class;
            case 2:
                return Chartboost.class;
            case 3:
                return CBInPlay.class;
            case 4:
                return Chartboost.CBMediation.class;
            case 5:
                return MediationModel.class;
            case 6:
                return com.chartboost.sdk.g_2.class;
            case 7:
            case 8:
                return com.chartboost.sdk.legacy.CBImpressionActivity.class;

            case 9:
                return Ad.class;
            case 10:
                return Interstitial.class;
            case 11:
                return Rewarded.class;
            case 12:
                return AdCallback.class;
            case 13:
                return DismissibleAdCallback.class;
            case 14:
                return InterstitialCallback.class;
            case 15:
                return RewardedCallback.class;
            case 16:
                return StartCallback.class;
            case 17:
            case 18:
                return com.chartboost.sdk.view.CBImpressionActivity.class;

        }
        return null;
    }


    @Override
    public final String computeName() {
        try {
            String ver = Chartboost.getSDKVersion();
            return ver;
        } catch (Error e) {
            return StringFog.decrypt("", "");
        }
    }
}
