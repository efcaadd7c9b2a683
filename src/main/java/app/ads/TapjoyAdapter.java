package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;

import java.util.HashMap;

/**
 * Tapjoy adapter: the SDK version, the handlers the quality scripts call and the SDK classes by key.
 */
public final class TapjoyAdapter extends AdapterFactory {
    public static final String handlerKey1 = StringFog.decrypt("", "");
    public static final String handlerKey2 = StringFog.decrypt("", "");
    public static final String handlerKey3 = StringFog.decrypt("", "");
    public static final String handlerKey4 = StringFog.decrypt("", "");
    public static final String handlerKey5 = StringFog.decrypt("", "");
    public static final String handlerKey6 = StringFog.decrypt("", "");
    public static final String classKey1 = StringFog.decrypt("", "");
    public static final String classKey2 = StringFog.decrypt("", "");
    public static final String classKey3 = StringFog.decrypt("", "");
    public static final String classKey4 = StringFog.decrypt("", "");
    public static final String classKey5 = StringFog.decrypt("", "");
    public static final String classKey6 = StringFog.decrypt("", "");

    public TapjoyAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return Tapjoy.getVersion();
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new PlacementNameExtractor2());
        handlers.put(handlerKey2, new PlacementNameGetter());
        handlers.put(handlerKey3, new SetVideoListenerFunction());
        handlers.put(handlerKey4, new TapjoyLastUrlGetter());
        handlers.put(handlerKey5, new TapjoyListenerProvider());
        handlers.put(handlerKey6, new VideoListenerGetter2());
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return Tapjoy.class;
        } else if (key.equals(classKey2)) {
            return TJPlacement.class;
        } else if (key.equals(classKey3)) {
            return TJPlacementData.class;
        } else if (key.equals(classKey4)) {
            return TJPlacementListener.class;
        } else if (key.equals(classKey5)) {
            return TJPlacementVideoListener.class;
        } else if (key.equals(classKey6)) {
            return TJSplitWebView.class;
        }
        return null;
    }
}
