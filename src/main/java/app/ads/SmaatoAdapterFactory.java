package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.HashMap;

/**
 * Smaato adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class SmaatoAdapterFactory extends AdapterFactory {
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
    public static final String classKey16 = StringFog.decrypt("", "");
    public static final String classKey17 = StringFog.decrypt("", "");

    public SmaatoAdapterFactory(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return SmaatoSdk.getVersion();
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdIdExtractor());
        handlers.put(handlerKey2, new AdSpaceIdExtractor());
        handlers.put(handlerKey3, new AdSpaceIdGetter());
        handlers.put(handlerKey4, new AddStateListenerAction());
        handlers.put(handlerKey5, new ApiAdResponseBodyFunction());
        handlers.put(handlerKey6, new BannerCreativeIdExtractor());
        handlers.put(handlerKey7, new BannerListenerSetter3());
        handlers.put(handlerKey8, new BeaconUriExtractor());
        handlers.put(handlerKey9, new ClickThroughReader());
        handlers.put(handlerKey10, new ClickTrackingUrlExtractor());
        handlers.put(handlerKey11, new ClickUrlFunction());
        handlers.put(handlerKey12, new CompanionClickThroughFunction());
        handlers.put(handlerKey13, new CompanionScenarioFunction());
        handlers.put(handlerKey14, new CreativeIdExtractor());
        handlers.put(handlerKey15, new CreativeIdFunction());
        handlers.put(handlerKey16, new CreativeIdGetter3());
        handlers.put(handlerKey17, new EventListenerSetter());
        handlers.put(handlerKey18, new GetScenarioData());
        handlers.put(handlerKey19, new ImageUrlGetter());
        handlers.put(handlerKey20, new ImpressionUrlsFunction());
        handlers.put(handlerKey21, new InterstitialCreativeIdGetter());
        handlers.put(handlerKey22, new PublisherIdProvider());
        handlers.put(handlerKey23, new RewardedListenerSetter2());
        handlers.put(handlerKey24, new RichMediaContentExtractor());
        handlers.put(handlerKey25, new RichMediaContentGetter());
        handlers.put(handlerKey26, new SessionIdFunction());
        handlers.put(handlerKey27, new SessionIdReader());
        handlers.put(handlerKey28, new SetListenerAction());
        handlers.put(handlerKey29, new StaticResourceUriFunction());
        handlers.put(handlerKey30, new StaticResourcesGetter());
        handlers.put(handlerKey31, new VastBeaconUriGetter());
        handlers.put(handlerKey32, new VastMediaFileGetter());
        handlers.put(handlerKey33, new VastResourceGetter());
        handlers.put(handlerKey34, new VastScenarioFunction());
        handlers.put(handlerKey35, new VideoClickTrackingsGetter());
        handlers.put(handlerKey36, new VideoClicksExtractor());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return SmaatoSdk.class;
        } else if (key.equals(classKey2)) {
            return BannerView.class;
        } else if (key.equals(classKey3)) {
            return BannerView.EventListener.class;
        } else if (key.equals(classKey4)) {
            return AdInteractor.class;
        } else if (key.equals(classKey5)) {
            return AdPresenter.class;
        } else if (key.equals(classKey6)) {
            return InterstitialAdPresenter.class;
        } else if (key.equals(classKey7)) {
            return InterstitialAdPresenter.Listener.class;
        } else if (key.equals(classKey8)) {
            return ApiAdResponse.class;
        } else if (key.equals(classKey9)) {
            return AdResponse.class;
        } else if (key.equals(classKey10)) {
            return StateMachine.Listener.class;
        } else if (key.equals(classKey11)) {
            return InterstitialAdBase.class;
        } else if (key.equals(classKey12)) {
            return EventListener.class;
        } else if (key.equals(classKey13)) {
            return RewardedAdEventListenerNotifications.class;
        } else if (key.equals(classKey14)) {
            return RichMediaAdObject.class;
        } else if (key.equals(classKey15)) {
            return InterstitialVideoAdPresenter.class;
        } else if (key.equals(classKey16)) {
            return VastParsingResult.class;
        } else if (key.equals(classKey17)) {
            return VastScenario.class;
        }
        return null;
    }
}
