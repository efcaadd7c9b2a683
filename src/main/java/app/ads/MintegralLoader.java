package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

/**
 * Legacy Mintegral adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class MintegralLoader extends AdapterFactory {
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
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");

    public MintegralLoader(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return PrefsHelper.readConfig(null, MIntegralSDK.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdvIdReader());
        handlers.put(handlerKey2, new CampaignAdType());
        handlers.put(handlerKey3, new CampaignIdExtractor2());
        handlers.put(handlerKey4, new ClickUrlGetter());
        handlers.put(handlerKey5, new IconUrlExtractor());
        handlers.put(handlerKey6, new LinkTypeExtractor());
        handlers.put(handlerKey7, new MintegralImageUrlExtractor());
        handlers.put(handlerKey8, new MintegralSdkProvider());
        handlers.put(handlerKey9, new NativeVideoTrackingExtractor());
        handlers.put(handlerKey10, new RewardCampaignGetter());
        handlers.put(handlerKey11, new SetBannerListenerAction());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return MIntegralSDK.class;
        } else if (key.equals(classKey2)) {
            return MIntegralSDKFactory.class;
        } else if (key.equals(classKey3)) {
            return CampaignEx.class;
        } else if (key.equals(classKey4)) {
            return MTGBannerView.class;
        } else if (key.equals(classKey5)) {
            return BannerAdListener.class;
        } else if (key.equals(classKey6)) {
            return MTGRewardVideoActivity.class;
        }
        return null;
    }
}
