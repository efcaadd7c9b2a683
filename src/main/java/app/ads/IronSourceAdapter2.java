package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

/**
 * ironSource / LevelPlay mediation adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class IronSourceAdapter2 extends AdapterFactory {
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
    public static final String classKey9 = StringFog.decrypt("", "");
    public static final String classKey10 = StringFog.decrypt("", "");

    public IronSourceAdapter2(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return PrefsHelper.readConfig(null, IronSource.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AddImpressionListenerAdapter());
        handlers.put(handlerKey2, new AllDataExtractor());
        handlers.put(handlerKey3, new ImpressionDataGetter());
        handlers.put(handlerKey4, new ImpressionListenerRegistrar());
        handlers.put(handlerKey5, new ImpressionListenerRemover());
        handlers.put(handlerKey6, new IronSourcePlacementProvider());
        handlers.put(handlerKey7, new PlacementNameReader());
        handlers.put(handlerKey8, new RemoveImpressionListenerAdapter());
        handlers.put(handlerKey9, new SetNativeAdListenerFunction());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return IronSource.class;
        } else if (key.equals(classKey2)) {
            return IronSourceBannerLayout.class;
        } else if (key.equals(classKey3)) {
            return LevelPlayNativeAd.class;
        } else if (key.equals(classKey4)) {
            return LevelPlayNativeAdListener.class;
        } else if (key.equals(classKey5)) {
            return ImpressionData.class;
        } else if (key.equals(classKey6)) {
            return ImpressionDataListener.class;
        } else if (key.equals(classKey7)) {
            return Placement.class;
        } else if (key.equals(classKey8)) {
            return LevelPlay.class;
        } else if (key.equals(classKey9)) {
            return LevelPlayImpressionData.class;
        } else if (key.equals(classKey10)) {
            return LevelPlayImpressionDataListener.class;
        }
        return null;
    }
}
