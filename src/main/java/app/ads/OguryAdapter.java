package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

final public class OguryAdapter extends AdapterFactory {
    public static final String rewardedAdKey = StringFog.decrypt("", "");
    public static final String rewardedListenerKey = StringFog.decrypt("", "");
    public static final String rewardKey = StringFog.decrypt("", "");
    public static final String adapterKeyOne = StringFog.decrypt("", "");
    public static final String adapterKeyTwo = StringFog.decrypt("", "");
    public static final String interstitialActivityKey = StringFog.decrypt("", "");
    public static final String activityKey = StringFog.decrypt("", "");
    public static final String oguryClassKey = StringFog.decrypt("", "");
    public static final String interstitialAdKey = StringFog.decrypt("", "");
    public static final String interstitialListenerKey = StringFog.decrypt("", "");



    @Override
    public final String computeName() {
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap collect = new HashMap();
        InterstitialListenerBinding adapterBase = new InterstitialListenerBinding();
        collect.put(adapterKeyOne, adapterBase);
        RewardedListenerSetter3 adapterBase2 = new RewardedListenerSetter3();
        collect.put(adapterKeyTwo, adapterBase2);
        return collect;

    }

    @Override
    public final Class findClassByName(String name) {
        switch (name.hashCode()) {
            case -1704786309:
                if (name.equals(activityKey)) {
                    return InterstitialActivity.class;
                }
                return null;
            case -734879533:
                if (name.equals(rewardKey)) {
                    return OguryReward.class;
                }
                return null;
            case 76142724:
                if (name.equals(oguryClassKey)) {
                    return Ogury.class;
                }
                return null;
            case 82913255:
                if (name.equals(interstitialListenerKey)) {
                    return OguryInterstitialAdListener.class;
                }
                return null;
            case 186993737:
                if (name.equals(rewardedListenerKey)) {
                    return OguryRewardedAdListener.class;
                }
                return null;
            case 1169123445:
                if (name.equals(rewardedAdKey)) {
                    return OguryRewardedAd.class;
                }
                return null;
            case 1789379091:
                if (name.equals(interstitialAdKey)) {
                    return OguryInterstitialAd.class;
                }
                return null;
            case 1866202823:
                if (name.equals(interstitialActivityKey)) {
                    return InterstitialActivity.class;
                }
                return null;
            default:
                return null;
        }
    }


    public OguryAdapter(String name) {
        super(name);
    }
}
