package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

/**
 * Mintegral (mbridge) adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class MBridgeAdapter extends AdapterFactory {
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
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");
    public static final String classKey7 = StringFog.decrypt("", "");

    public MBridgeAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return PrefsHelper.readConfig(null, MBridgeSDK.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdInfoDispatcher(this, 0));
        handlers.put(handlerKey2, new AdInfoDispatcher(this, 1));
        handlers.put(handlerKey3, new AdInfoDispatcher(this, 2));
        handlers.put(handlerKey4, new AdInfoDispatcher(this, 3));
        handlers.put(handlerKey5, new AdInfoDispatcher(this, 4));
        handlers.put(handlerKey6, new AdInfoDispatcher(this, 5));
        handlers.put(handlerKey7, new SynthesisResult(this, 21));
        handlers.put(handlerKey8, new SynthesisResult(this, 22));
        handlers.put(handlerKey9, new SynthesisResult(this, 23));
        handlers.put(handlerKey10, new SynthesisResult(this, 24));
        handlers.put(handlerKey11, new SynthesisResult(this, 25));
        handlers.put(handlerKey12, new SynthesisResult(this, 26));
        handlers.put(handlerKey13, new SynthesisResult(this, 27));
        handlers.put(handlerKey14, new SynthesisResult(this, 28));
        handlers.put(handlerKey15, new SynthesisResult(this, 29));
        handlers.put(handlerKey16, new SdkGetterFunction(this, 0));
        handlers.put(handlerKey17, new SdkGetterFunction(this, 1));
        handlers.put(handlerKey18, new SdkGetterFunction(this, 2));
        handlers.put(handlerKey19, new SdkGetterFunction(this, 3));
        handlers.put(handlerKey20, new SdkGetterFunction(this, 4));
        handlers.put(handlerKey21, new SdkGetterFunction(this, 5));
        handlers.put(handlerKey22, new SdkGetterFunction(this, 16));
        handlers.put(handlerKey23, new SdkGetterFunction(this, 22));
        handlers.put(handlerKey24, new SdkGetterFunction(this, 27));
        handlers.put(handlerKey25, new SdkGetterFunction(this, 28));
        handlers.put(handlerKey26, new SdkGetterFunction(this, 29));
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return MBridgeSDK.class;
        } else if (key.equals(classKey2)) {
            return MBridgeSDKFactory.class;
        } else if (key.equals(classKey3)) {
            return CampaignEx.class;
        } else if (key.equals(classKey4)) {
            return MBBannerView.class;
        } else if (key.equals(classKey5)) {
            return BannerAdListener.class;
        } else if (key.equals(classKey6)) {
            return MBridgeIds.class;
        } else if (key.equals(classKey7)) {
            return RewardInfo.class;
        }
        return null;
    }
}
