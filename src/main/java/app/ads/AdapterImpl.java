package app.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * Fyber Marketplace (Inneractive) adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class AdapterImpl extends AdapterFactory {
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

    public AdapterImpl(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return InneractiveAdManager.getVersion();
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdSpotFunction());
        handlers.put(handlerKey2, new AdvertiserDomainGetter());
        handlers.put(handlerKey3, new ClickThroughUrlFunction());
        handlers.put(handlerKey4, new ContentControllerGetter());
        handlers.put(handlerKey5, new CurrentRequestExtractor());
        handlers.put(handlerKey6, new FullscreenAdChecker());
        handlers.put(handlerKey7, new FullscreenLayoutGetter());
        handlers.put(handlerKey8, new InneractiveEventsListenerExtractor());
        handlers.put(handlerKey9, new InneractiveUnitGetter());
        handlers.put(handlerKey10, new IsVideoAdFunction());
        handlers.put(handlerKey11, new SetEventsListenerFunction());
        handlers.put(handlerKey12, new SpotContentGetter());
        handlers.put(handlerKey13, new SpotIdExtractor());
        handlers.put(handlerKey14, new UnitDisplayTypeParser());
        handlers.put(handlerKey15, new WebViewIdReader());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return InneractiveAdManager.class;
        } else if (key.equals(classKey2)) {
            return InneractiveAdSpot.class;
        } else if (key.equals(classKey3)) {
            return InneractiveAdRequest.class;
        } else if (key.equals(classKey4)) {
            return InneractiveUnitController.class;
        } else if (key.equals(classKey5)) {
            return InneractiveAdViewUnitController.class;
        } else if (key.equals(classKey6)) {
            return InneractiveContentController.class;
        } else if (key.equals(classKey7)) {
            return InneractiveFullscreenVideoContentController.class;
        } else if (key.equals(classKey8)) {
            return VideoContentListener.class;
        } else if (key.equals(classKey9)) {
            return ImpressionData.class;
        } else if (key.equals(classKey10)) {
            return InneractiveFullscreenAdActivity.class;
        } else if (key.equals(classKey11)) {
            return UnitDisplayType.class;
        }
        return null;
    }
}
