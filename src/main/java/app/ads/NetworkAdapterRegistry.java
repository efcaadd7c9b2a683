package app.ads;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

public final class NetworkAdapterRegistry extends AdapterFactory {

    public NetworkAdapterRegistry(String cls) {
        super(cls);
    }

    public static final String networkKey1 =
        StringFog.decrypt("", "");
    public static final String networkKey2 =
        StringFog.decrypt("", "");
    public static final String networkKey3 =
        StringFog.decrypt("", "");
    public static final String networkKey4 =
        StringFog.decrypt("", "");
    public static final String networkKey5 =
        StringFog.decrypt("", "");
    public static final String networkKey6 =
        StringFog.decrypt("", "");
    public static final String networkKey7 =
        StringFog.decrypt("", "");
    public static final String networkKey8 =
        StringFog.decrypt("", "");
    public static final String networkKey9 =
        StringFog.decrypt("", "");
    public static final String networkKey10 =
        StringFog.decrypt("", "");
    public static final String networkKey11 =
        StringFog.decrypt("", "");
    public static final String networkKey12 =
        StringFog.decrypt("", "");
    public static final String networkKey13 =
        StringFog.decrypt("", "");
    public static final String networkKey14 =
        StringFog.decrypt("", "");
    public static final String networkKey15 =
        StringFog.decrypt("", "");
    public static final String networkKey16 =
        StringFog.decrypt("", "");
    public static final String networkKey17 =
        StringFog.decrypt("", "");
    public static final String networkKey18 =
        StringFog.decrypt("", "");
    public static final String networkKey19 =
        StringFog.decrypt("", "");
    public static final String networkKey20 =
        StringFog.decrypt("", "");
    public static final String networkKey21 =
        StringFog.decrypt("", "");

    public static final String lookupKey1 =
        StringFog.decrypt("", "");
    public static final String lookupKey2 =
        StringFog.decrypt("", "");
    public static final String lookupKey3 =
        StringFog.decrypt("", "");
    public static final String lookupKey4 =
        StringFog.decrypt("", "");
    public static final String lookupKey5 =
        StringFog.decrypt("", "");
    public static final String lookupKey6 =
        StringFog.decrypt("", "");
    public static final String lookupKey7 =
        StringFog.decrypt("", "");
    public static final String lookupKey8 =
        StringFog.decrypt("", "");
    public static final String lookupKey9 =
        StringFog.decrypt("", "");
    public static final String lookupKey10 =
        StringFog.decrypt("", "");
    public static final String lookupKey11 =
        StringFog.decrypt("", "");
    public static final String lookupKey12 =
        StringFog.decrypt("", "");
    public static final String lookupKey13 =
        StringFog.decrypt("", "");
    public static final String lookupKey14 =
        StringFog.decrypt("", "");
    public static final String lookupKey15 =
        StringFog.decrypt("", "");
    public static final String lookupKey16 =
        StringFog.decrypt("", "");
    public static final String lookupKey17 =
        StringFog.decrypt("", "");
    public static final String lookupKey18 =
        StringFog.decrypt("", "");
    public static final String lookupKey19 =
        StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        String sdkName = null;
        try {
            sdkName = (String) FairBid.class
                .getDeclaredField(StringFog.decrypt("", ""))
                .get(null);
        } catch (Exception e) {
            try {
                sdkName = ((PrefsHelper) MultiHolder.getInstance().second).getStaticValue(
                    null,
                    FairBid.class,
                    StringFog.decrypt("", "")
                );
            } catch (Exception ignored) {
            }
        }
        return sdkName;
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap map = new HashMap();
        map.put(networkKey1, new MediationManagerProvider());
        map.put(networkKey2, new PlacementTypeGetter());
        map.put(networkKey3, new PlacementTypeGetter2());
        map.put(networkKey4, new RenderingSdkExtractor());
        map.put(networkKey5, new RenderingSdkVersionExtractor());
        map.put(networkKey6, new DemandSourceExtractor());
        map.put(networkKey7, new ImpressionVariantIdFunction());
        map.put(networkKey8, new ImpressionPayoutGetter());
        map.put(networkKey9, new CreativeIdExtractor2());
        map.put(networkKey10, new AdvertiserDomainExtractor());
        map.put(networkKey11, new CampaignIdExtractor());
        map.put(networkKey12, new AppIdReader());
        map.put(networkKey13, new AdsConfigStoreGetter());
        map.put(networkKey14, new AdapterConfigGetter());
        map.put(networkKey15, new AdTypeExtractor());
        map.put(networkKey16, new PlacementNameExtractor());
        map.put(networkKey17, new PlacementsHandlerFunction());
        map.put(networkKey18, new AdTypeParser());
        map.put(networkKey19, new SetInterstitialListenerFunction2());
        map.put(networkKey20, new FairBidRewardedSetter());
        map.put(networkKey21, new StartedCheckFunction());
        return map;
    }

    @Override
    public final Class findClassByName(String key) {
        Class clazz = null;
        if (key.equals(lookupKey1)) {
            clazz = FairBid.class;
        } else if (key.equals(lookupKey2)) {
            clazz = MediationManager.class;
        } else if (key.equals(lookupKey3)) {
            clazz = Constants.AdType.class;
        } else if (key.equals(lookupKey4)) {
            clazz = FairBid.AdsConfig.class;
        } else if (key.equals(lookupKey5)) {
            clazz = MediationConfig.class;
        } else if (key.equals(lookupKey6)) {
            clazz = PlacementsHandler.class;
        } else if (key.equals(lookupKey7)) {
            clazz = Placement.class;
        } else if (key.equals(lookupKey8)) {
            clazz = InterstitialListener.class;
        } else if (key.equals(lookupKey9)) {
            clazz = RewardedListener.class;
        } else if (key.equals(lookupKey10)) {
            clazz = ImpressionData.class;
        } else if (key.equals(lookupKey11)) {
            clazz = Interstitial.class;
        } else if (key.equals(lookupKey12)) {
            clazz = PlacementType.class;
        } else if (key.equals(lookupKey13)) {
            clazz = Rewarded.class;
        } else if (key.equals(lookupKey14)) {
            clazz = ShowOptions.class;
        } else if (key.equals(lookupKey15)) {
            clazz = CachedAd.class;
        } else if (key.equals(lookupKey16)) {
            clazz = NetworkAdapter.class;
        } else if (key.equals(lookupKey17)) {
            clazz = AdapterPool.class;
        } else if (key.equals(lookupKey18)) {
            clazz = AdapterConfiguration.class;
        } else if (key.equals(lookupKey19)) {
            clazz = EventStream.class;
        }
        return clazz;
    }
}
