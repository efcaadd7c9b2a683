package app.ads;

import com.amazon.aps.ads.ApsAd;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * Amazon Publisher Services adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class Reporter extends AdapterFactory {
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
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");
    public static final String classKey7 = StringFog.decrypt("", "");

    public Reporter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return AdRegistration.getVersion();
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new ExecutorFactory(this, 0));
        handlers.put(handlerKey2, new ExecutorFactory(this, 1));
        handlers.put(handlerKey3, new AdLoaderExtractor());
        handlers.put(handlerKey4, new AmazonAppKeyProvider());
        handlers.put(handlerKey5, new AmazonSlotIdProvider());
        handlers.put(handlerKey6, new ApsAdRequestGetter());
        handlers.put(handlerKey7, new ApsAdViewGetter());
        handlers.put(handlerKey8, new BidIdExtractor());
        handlers.put(handlerKey9, new BidInfoFunction());
        handlers.put(handlerKey10, new BundleGetter());
        handlers.put(handlerKey11, new CridExtractor());
        handlers.put(handlerKey12, new DefaultVideoParamsExtractor());
        handlers.put(handlerKey13, new DtbAdTypeExtractor());
        handlers.put(handlerKey14, new DtbAdsExtractor());
        handlers.put(handlerKey15, new DtbFactoryProvider());
        handlers.put(handlerKey16, new DtbPricePointsExtractor());
        handlers.put(handlerKey17, new ImpressionUrlProvider());
        handlers.put(handlerKey18, new InterstitialAdCheck());
        handlers.put(handlerKey19, new PricePointGetter());
        handlers.put(handlerKey20, new PubSettingsFunction());
        handlers.put(handlerKey21, new RenderingMapReader());
        handlers.put(handlerKey22, new SlotUuidExtractor());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return AdRegistration.class;
        } else if (key.equals(classKey2)) {
            return DTBAdRequest.class;
        } else if (key.equals(classKey3)) {
            return DTBAdResponse.class;
        } else if (key.equals(classKey4)) {
            return DTBAdSize.class;
        } else if (key.equals(classKey5)) {
            return DTBFetchFactory.class;
        } else if (key.equals(classKey6)) {
            return DTBFetchManager.class;
        } else if (key.equals(classKey7)) {
            return ApsAd.class;
        }
        return null;
    }
}
