package app.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * AppLovin adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class AppLovinAdapter extends AdapterFactory {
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
    public static final String classKey11 = StringFog.decrypt("", "");
    public static final String classKey12 = StringFog.decrypt("", "");
    public static final String classKey13 = StringFog.decrypt("", "");
    public static final String classKey14 = StringFog.decrypt("", "");
    public static final String classKey15 = StringFog.decrypt("", "");

    public AppLovinAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return AppLovinSdk.VERSION;
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdClickListenerSetter());
        handlers.put(handlerKey2, new AdSizeExtractor());
        handlers.put(handlerKey3, new AdTypeGetter());
        handlers.put(handlerKey4, new AdViewControllerGetter());
        handlers.put(handlerKey5, new AppLovinAdIdReader());
        handlers.put(handlerKey6, new AppLovinSubscriber());
        handlers.put(handlerKey7, new BannerSizeCheck());
        handlers.put(handlerKey8, new BroadcastManagerProvider());
        handlers.put(handlerKey9, new CreativeIdGetter());
        handlers.put(handlerKey10, new IconUriExtractor());
        handlers.put(handlerKey11, new IncentivizedAdCheck());
        handlers.put(handlerKey12, new MessageDataExtractor());
        handlers.put(handlerKey13, new NativeAdImageUriGetter());
        handlers.put(handlerKey14, new NativeAdListenerSetter());
        handlers.put(handlerKey15, new ReceiverRegistrar());
        handlers.put(handlerKey16, new SetAdDisplayListenerFunction());
        handlers.put(handlerKey17, new VideoListenerSetter2());
        handlers.put(handlerKey18, new ZoneIdExtractor());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return AppLovinSdk.class;
        } else if (key.equals(classKey2)) {
            return AppLovinAd.class;
        } else if (key.equals(classKey3)) {
            return AppLovinAdClickListener.class;
        } else if (key.equals(classKey4)) {
            return AppLovinAdDisplayListener.class;
        } else if (key.equals(classKey5)) {
            return AppLovinAdVideoPlaybackListener.class;
        } else if (key.equals(classKey6)) {
            return AdViewController.class;
        } else if (key.equals(classKey7)) {
            return AppLovinAdView.class;
        } else if (key.equals(classKey8)) {
            return AppLovinInterstitialAdDialog.class;
        } else if (key.equals(classKey9)) {
            return AppLovinCommunicator.class;
        } else if (key.equals(classKey10)) {
            return AppLovinCommunicatorMessage.class;
        } else if (key.equals(classKey11)) {
            return AppLovinBroadcastManager.class;
        } else if (key.equals(classKey12)) {
            return AppLovinBroadcastManager.Receiver.class;
        } else if (key.equals(classKey13)) {
            return AppLovinNativeAdImpl.class;
        } else if (key.equals(classKey14)) {
            return AppLovinNativeAdEventListener.class;
        } else if (key.equals(classKey15)) {
            return MaxAd.class;
        }
        return null;
    }
}
