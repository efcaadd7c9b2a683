package app.ads;

import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

/**
 * HyprMX adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class HyprmxAdapterFactory extends AdapterFactory {
    public static final String handlerKey1 = StringFog.decrypt("", "");
    public static final String handlerKey2 = StringFog.decrypt("", "");
    public static final String handlerKey3 = StringFog.decrypt("", "");
    public static final String handlerKey4 = StringFog.decrypt("", "");
    public static final String handlerKey5 = StringFog.decrypt("", "");
    public static final String handlerKey6 = StringFog.decrypt("", "");
    public static final String handlerKey7 = StringFog.decrypt("", "");
    public static final String handlerKey8 = StringFog.decrypt("", "");
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");
    public static final String classKey7 = StringFog.decrypt("", "");

    public HyprmxAdapterFactory(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return PrefsHelper.readConfig(null, HyprMXController.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdTypeGetter2());
        handlers.put(handlerKey2, new ClickThroughUrlGetter());
        handlers.put(handlerKey3, new DependencyHolderGetter());
        handlers.put(handlerKey4, new DistributorIdReader());
        handlers.put(handlerKey5, new PlacementControllerProvider());
        handlers.put(handlerKey6, new PreloadedDataGetter());
        handlers.put(handlerKey7, new PreloadedVastParamsFunction());
        handlers.put(handlerKey8, new WebTrafficUrlsGetter());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return HyprMXController.class;
        } else if (key.equals(classKey2)) {
            return DependencyHolder.class;
        } else if (key.equals(classKey3)) {
            return Ad.class;
        } else if (key.equals(classKey4)) {
            return OfferCacheEntity.class;
        } else if (key.equals(classKey5)) {
            return WebTrafficObject.class;
        } else if (key.equals(classKey6)) {
            return PreloadedVastData.class;
        } else if (key.equals(classKey7)) {
            return PlacementType.class;
        }
        return null;
    }
}
