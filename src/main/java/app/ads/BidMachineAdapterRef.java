package app.ads;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.StringFog;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.BidMachine;
import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.HashMap;

/**
 * BidMachine adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class BidMachineAdapterRef extends AdapterFactory {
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

    public BidMachineAdapterRef(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return BidMachine.VERSION;
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdIdProvider());
        handlers.put(handlerKey2, new AdMarkupExtractor());
        handlers.put(handlerKey3, new AdMarkupFunction());
        handlers.put(handlerKey4, new AdVideoExtractor());
        handlers.put(handlerKey5, new AdomainGetter());
        handlers.put(handlerKey6, new AdsTypeNameFunction());
        handlers.put(handlerKey7, new BannerExtListGetter());
        handlers.put(handlerKey8, new BannerExtractor());
        handlers.put(handlerKey9, new BannerListenerSetter());
        handlers.put(handlerKey10, new BidMachinePlacementIdReader());
        handlers.put(handlerKey11, new BundleGetter2());
        handlers.put(handlerKey12, new RewardedListenerSetter());
        handlers.put(handlerKey13, new SellerIdGetter());
        handlers.put(handlerKey14, new SetInterstitialListenerFunction());
        handlers.put(handlerKey15, new Utf8StringExtractor());
        handlers.put(handlerKey16, new ValueGetterFunction());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return BidMachine.class;
        } else if (key.equals(classKey2)) {
            return AdRequestParameters.class;
        } else if (key.equals(classKey3)) {
            return BannerView.class;
        } else if (key.equals(classKey4)) {
            return BannerListener.class;
        } else if (key.equals(classKey5)) {
            return InterstitialAd.class;
        } else if (key.equals(classKey6)) {
            return InterstitialListener.class;
        } else if (key.equals(classKey7)) {
            return RewardedAd.class;
        } else if (key.equals(classKey8)) {
            return RewardedListener.class;
        } else if (key.equals(classKey9)) {
            return RequestExtension.class;
        } else if (key.equals(classKey10)) {
            return Ad.class;
        }
        return null;
    }
}
