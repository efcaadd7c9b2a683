package app.ads;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * Adapter for the FiveAd SDK: reports its version, supplies the function map and resolves
 * lookup keys to SDK classes.
 */
public final class FiveAdAdapter extends AdapterFactory {

    public static final String KEY_CLASS_00 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_01 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_02 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_03 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_04 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_05 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_06 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_07 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_08 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_09 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_10 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_11 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_12 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_13 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_14 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_15 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_16 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_17 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_18 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_19 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_20 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_21 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_22 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_23 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_24 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_25 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_26 = StringFog.decrypt("", "");
    public static final String KEY_CLASS_27 = StringFog.decrypt("", "");

    public FiveAdAdapter(String n) { super(n); }

    @Override
    public final String computeName() { return FiveAd.getSdkSemanticVersion(); }

    @Override
    public final HashMap buildHandlers() {
        HashMap map = new HashMap();
        map.put(KEY_CLASS_00, new AppIdFunction());
        map.put(KEY_CLASS_01, new FiveAdTagGetterFunction());
        map.put(KEY_CLASS_02, new SlotIdReader());
        map.put(KEY_CLASS_03, new FiveAdCreativeExtractor());
        map.put(KEY_CLASS_04, new FiveAdParameterReader());
        map.put(KEY_CLASS_05, new FiveAdStateAdapter());
        map.put(KEY_CLASS_06, new FiveAdListenerSetter());
        map.put(KEY_CLASS_07, new FiveAdSingletonGetter());
        map.put(KEY_CLASS_08, new CustomLayoutAdvertiserExtractor());
        map.put(KEY_CLASS_09, new SetLoadListenerFunction());
        map.put(KEY_CLASS_10, new ViewEventListenerSetter());
        return map;
    }

    @Override
    public final Class findClassByName(String key) {
        switch (key.hashCode()) {
            case 2104624789: if (key.equals(KEY_CLASS_11)) return FiveAd.class; return null;
            case 1942443945: if (key.equals(KEY_CLASS_12)) return CreativeType.class; return null;
            case -939888073: if (key.equals(KEY_CLASS_13)) return FiveAdConfig.class; return null;
            case -624329424: if (key.equals(KEY_CLASS_14)) return FiveAdCustomLayout.class; return null;
            case 890103511: if (key.equals(KEY_CLASS_15)) return FiveAdCustomLayout.class; return null;
            case -853874964: if (key.equals(KEY_CLASS_16)) return FiveAdFormat.class; return null;
            case -6611420: if (key.equals(KEY_CLASS_17)) return FiveAdInterface.class; return null;
            case -189625759: if (key.equals(KEY_CLASS_18)) return FiveAdInterstitial.class; return null;
            case 636996201: if (key.equals(KEY_CLASS_19)) return FiveAdListener.class; return null;
            case 1252059573: if (key.equals(KEY_CLASS_20)) return FiveAdVideoReward.class; return null;
            case 1508614908: if (key.equals(KEY_CLASS_21)) return FiveAdState.class; return null;
            case 1835584239: if (key.equals(KEY_CLASS_22)) return FiveAdLoadListener.class; return null;
            case -962125644: if (key.equals(KEY_CLASS_23)) return FiveAdViewEventListener.class; return null;
            case -1836618638: if (key.equals(KEY_CLASS_24)) return AdActivity.class; return null;
            case -735613671: if (key.equals(KEY_CLASS_25)) return AdActivity.class; return null;
            case -295916403: if (key.equals(KEY_CLASS_26)) return FiveAdInterstitialEventListener.class; return null;
            case -1782131271: if (key.equals(KEY_CLASS_27)) return FiveAdVideoRewardEventListener.class; return null;
        }
        return null;
    }
}
