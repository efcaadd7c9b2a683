package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

/**
 * Vungle 6.x adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class VungleFactory extends AdapterFactory {
    public static final String handlerKey1 = StringFog.decrypt("", "");
    public static final String handlerKey2 = StringFog.decrypt("", "");
    public static final String handlerKey3 = StringFog.decrypt("", "");
    public static final String handlerKey4 = StringFog.decrypt("", "");
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");

    public VungleFactory(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return PrefsHelper.readConfig(null, VungleApiClient.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new DownloadableUrlsExtractor());
        handlers.put(handlerKey2, new IncentivizedGetter());
        handlers.put(handlerKey3, new PlacementLoader());
        handlers.put(handlerKey4, new VungleAdMarketIdGetter());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return VungleApiClient.class;
        } else if (key.equals(classKey2)) {
            return Advertisement.class;
        } else if (key.equals(classKey3)) {
            return Placement.class;
        } else if (key.equals(classKey4)) {
            return Repository.class;
        }
        return null;
    }
}
