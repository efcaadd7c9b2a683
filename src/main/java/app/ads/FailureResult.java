package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.VungleApiClient;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

/**
 * Vungle (Liftoff) 7.x adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class FailureResult extends AdapterFactory {
    public static final String handlerKey1 = StringFog.decrypt("", "");
    public static final String handlerKey2 = StringFog.decrypt("", "");
    public static final String handlerKey3 = StringFog.decrypt("", "");
    public static final String handlerKey4 = StringFog.decrypt("", "");
    public static final String handlerKey5 = StringFog.decrypt("", "");
    public static final String handlerKey6 = StringFog.decrypt("", "");
    public static final String handlerKey7 = StringFog.decrypt("", "");
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");

    public FailureResult(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return PrefsHelper.readConfig(null, VungleApiClient.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AppIdFunction2());
        handlers.put(handlerKey2, new CacheableUrlExtractor());
        handlers.put(handlerKey3, new PlacementReferenceIdExtractor());
        handlers.put(handlerKey4, new RewardedVideoReader());
        handlers.put(handlerKey5, new TemplateSettingsGetter());
        handlers.put(handlerKey6, new VungleAdUnitProvider());
        handlers.put(handlerKey7, new VungleCampaignGetter());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return VungleApiClient.class;
        } else if (key.equals(classKey2)) {
            return AdPayload.class;
        } else if (key.equals(classKey3)) {
            return AdPayload.AdUnit.class;
        } else if (key.equals(classKey4)) {
            return AdPayload.CacheableReplacement.class;
        } else if (key.equals(classKey5)) {
            return AppNode.class;
        } else if (key.equals(classKey6)) {
            return Placement.class;
        }
        return null;
    }
}
