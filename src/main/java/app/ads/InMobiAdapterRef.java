package app.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * InMobi adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class InMobiAdapterRef extends AdapterFactory {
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
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");
    public static final String classKey7 = StringFog.decrypt("", "");

    public InMobiAdapterRef(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return InMobiSdk.getVersion();
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdContextDataExtractor());
        handlers.put(handlerKey2, new AdMarkupTypeResolver());
        handlers.put(handlerKey3, new AdSetExtractor());
        handlers.put(handlerKey4, new AdWebVastExtractor());
        handlers.put(handlerKey5, new AdsGetter());
        handlers.put(handlerKey6, new CreativeTypeMapper());
        handlers.put(handlerKey7, new IsRewardedReader());
        handlers.put(handlerKey8, new PlacementIdExtractor());
        handlers.put(handlerKey9, new PlacementTypeFunction());
        handlers.put(handlerKey10, new RewardsExtractor());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return InMobiSdk.class;
        } else if (key.equals(classKey2)) {
            return AdContainer.RenderingProperties.PlacementType.class;
        } else if (key.equals(classKey3)) {
            return AdUnit.AdMarkupType.class;
        } else if (key.equals(classKey4)) {
            return AdUnit.AdCreativeType.class;
        } else if (key.equals(classKey5)) {
            return Ad.class;
        } else if (key.equals(classKey6)) {
            return AdResponse.class;
        } else if (key.equals(classKey7)) {
            return AdSet.class;
        }
        return null;
    }
}
