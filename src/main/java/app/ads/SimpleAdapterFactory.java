package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.sdk.publisher.AwesomeAds;
import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAVideoAd;

import java.util.HashMap;

/**
 * SuperAwesome adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class SimpleAdapterFactory extends AdapterFactory {
    public static final String handlerKey1 = StringFog.decrypt("", "");
    public static final String handlerKey2 = StringFog.decrypt("", "");
    public static final String handlerKey3 = StringFog.decrypt("", "");
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");

    public SimpleAdapterFactory(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return PrefsHelper.readConfig(null, AwesomeAds.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new AdJsonGetter());
        handlers.put(handlerKey2, new BannerListenerSetter4());
        handlers.put(handlerKey3, new VideoListenerGetter());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return AwesomeAds.class;
        } else if (key.equals(classKey2)) {
            return SAAd.class;
        } else if (key.equals(classKey3)) {
            return SABannerAd.class;
        } else if (key.equals(classKey4)) {
            return SAInterface.class;
        } else if (key.equals(classKey5)) {
            return SAVideoAd.class;
        }
        return null;
    }
}
