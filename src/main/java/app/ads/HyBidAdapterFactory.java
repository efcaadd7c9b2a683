package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdController;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import java.util.HashMap;

/**
 * Verve HyBid adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class HyBidAdapterFactory extends AdapterFactory {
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
    public static final String handlerKey23 = StringFog.decrypt("", "");
    public static final String handlerKey24 = StringFog.decrypt("", "");
    public static final String handlerKey25 = StringFog.decrypt("", "");
    public static final String handlerKey26 = StringFog.decrypt("", "");
    public static final String handlerKey27 = StringFog.decrypt("", "");
    public static final String handlerKey28 = StringFog.decrypt("", "");
    public static final String handlerKey29 = StringFog.decrypt("", "");
    public static final String handlerKey30 = StringFog.decrypt("", "");
    public static final String handlerKey31 = StringFog.decrypt("", "");
    public static final String handlerKey32 = StringFog.decrypt("", "");
    public static final String handlerKey33 = StringFog.decrypt("", "");
    public static final String handlerKey34 = StringFog.decrypt("", "");
    public static final String handlerKey35 = StringFog.decrypt("", "");
    public static final String handlerKey36 = StringFog.decrypt("", "");
    public static final String handlerKey37 = StringFog.decrypt("", "");
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");
    public static final String classKey7 = StringFog.decrypt("", "");

    public HyBidAdapterFactory(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return HyBid.getHyBidVersion();
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdCreativeIdExtractor());
        handlers.put(handlerKey2, new AdHtmlGetter());
        handlers.put(handlerKey3, new AdIdFunction());
        handlers.put(handlerKey4, new AdJsonExtractor());
        handlers.put(handlerKey5, new AdMetaGetter());
        handlers.put(handlerKey6, new AdParamsExtractor());
        handlers.put(handlerKey7, new AdParamsFunction());
        handlers.put(handlerKey8, new AdStringFieldGetter());
        handlers.put(handlerKey9, new AppTokenProvider());
        handlers.put(handlerKey10, new AssetExtractor());
        handlers.put(handlerKey11, new AssetUrlFunction());
        handlers.put(handlerKey12, new BeaconsFunction());
        handlers.put(handlerKey13, new ClickThroughGetter());
        handlers.put(handlerKey14, new ClickTrackingExtractor());
        handlers.put(handlerKey15, new CompanionAdsExtractor());
        handlers.put(handlerKey16, new CompanionClickThroughGetter());
        handlers.put(handlerKey17, new CreativeDataExtractor());
        handlers.put(handlerKey18, new CreativeParamsReader());
        handlers.put(handlerKey19, new CreativeTypeExtractor2());
        handlers.put(handlerKey20, new CreativesGetter());
        handlers.put(handlerKey21, new EndCardClicksGetter());
        handlers.put(handlerKey22, new EndCardRedirectUrlFunction());
        handlers.put(handlerKey23, new EndCardUrlGetter());
        handlers.put(handlerKey24, new GetVideoClicks());
        handlers.put(handlerKey25, new JsExtractor());
        handlers.put(handlerKey26, new MediaFileTextGetter());
        handlers.put(handlerKey27, new SetVideoAdListenerFunction());
        handlers.put(handlerKey28, new UrlReader());
        handlers.put(handlerKey29, new VastCreativesExtractor());
        handlers.put(handlerKey30, new VastCreativesReader());
        handlers.put(handlerKey31, new VastExtractor());
        handlers.put(handlerKey32, new VastTagUriFunction());
        handlers.put(handlerKey33, new VideoFileUrlsExtractor());
        handlers.put(handlerKey34, new VideoListenerWrapper());
        handlers.put(handlerKey35, new VideoRedirectUrlFunction());
        handlers.put(handlerKey36, new VideoRewardReader());
        handlers.put(handlerKey37, new ZoneIdFunction());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return HyBid.class;
        } else if (key.equals(classKey2)) {
            return Ad.class;
        } else if (key.equals(classKey3)) {
            return AdData.class;
        } else if (key.equals(classKey4)) {
            return VideoAd.class;
        } else if (key.equals(classKey5)) {
            return VideoAdController.class;
        } else if (key.equals(classKey6)) {
            return VideoAdListener.class;
        } else if (key.equals(classKey7)) {
            return AdParams.class;
        }
        return null;
    }
}
