package app.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * Pangle adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class NetworkAdapterFactory extends AdapterFactory {
    public static final String handlerKey1 = StringFog.decrypt("", "");
    public static final String handlerKey2 = StringFog.decrypt("", "");
    public static final String handlerKey3 = StringFog.decrypt("", "");
    public static final String handlerKey4 = StringFog.decrypt("", "");
    public static final String handlerKey5 = StringFog.decrypt("", "");
    public static final String handlerKey6 = StringFog.decrypt("", "");
    public static final String handlerKey7 = StringFog.decrypt("", "");
    public static final String handlerKey8 = StringFog.decrypt("", "");
    public static final String handlerKey9 = StringFog.decrypt("", "");
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");
    public static final String classKey7 = StringFog.decrypt("", "");
    public static final String classKey8 = StringFog.decrypt("", "");

    public NetworkAdapterFactory(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return PAGSdk.getSDKVersion();
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new SynthesisResult(this, 9));
        handlers.put(handlerKey2, new SynthesisResult(this, 10));
        handlers.put(handlerKey3, new SynthesisResult(this, 11));
        handlers.put(handlerKey4, new SynthesisResult(this, 12));
        handlers.put(handlerKey5, new SynthesisResult(this, 13));
        handlers.put(handlerKey6, new AppIdExtractor());
        handlers.put(handlerKey7, new AdConfigDataConverter());
        handlers.put(handlerKey8, new BannerListenerSetter2());
        handlers.put(handlerKey9, new InsertAdImageIdGetter());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return PAGSdk.class;
        } else if (key.equals(classKey2)) {
            return TTAdConfig.class;
        } else if (key.equals(classKey3)) {
            return PangleAd.class;
        } else if (key.equals(classKey4)) {
            return PAGBannerAd.class;
        } else if (key.equals(classKey5)) {
            return PAGBannerAdInteractionListener.class;
        } else if (key.equals(classKey6)) {
            return PAGBannerAdWrapperListener.class;
        } else if (key.equals(classKey7)) {
            return PAGRewardItem.class;
        } else if (key.equals(classKey8)) {
            return BannerExpressView.class;
        }
        return null;
    }
}
