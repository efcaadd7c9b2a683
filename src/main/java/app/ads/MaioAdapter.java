package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter
extends AdapterFactory {
    public static final String ADAPTER_ID = StringFog.decrypt("", "");
    public static final String CLASS_MAIO_ADS = StringFog.decrypt("", "");
    public static final String CLASS_MAIO_INSTANCE = StringFog.decrypt("", "");
    public static final String CLASS_MAIO_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_MAIO_LISTENER_INTERFACE = StringFog.decrypt("", "");
    public static final String FULLSCREEN_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String FULLSCREEN_ACTIVITY_ALT_NAME = StringFog.decrypt("", "");
    public static final String HTML_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String HTML_ACTIVITY_ALT_NAME = StringFog.decrypt("", "");

    public MaioAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return MaioAds.getSdkVersion();
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap hashMap = new HashMap<>();
        MaioListenerSetter listenerSetter = new MaioListenerSetter();
        hashMap.put(ADAPTER_ID, listenerSetter);
        return hashMap;
    }

    @Override
    public final Class findClassByName(String name) {
        switch (name.hashCode()) {
            case 1914325723: {
                if (!name.equals(HTML_ACTIVITY_ALT_NAME)) break;
                return HtmlBasedAdActivity.class;
            }
            case 1819361677: {
                if (!name.equals(FULLSCREEN_ACTIVITY_NAME)) break;
                return AdFullscreenActivity.class;
            }
            case 357386522: {
                if (!name.equals(HTML_ACTIVITY_NAME)) break;
                return HtmlBasedAdActivity.class;
            }
            case -278703286: {
                if (!name.equals(CLASS_MAIO_LISTENER)) break;
                return MaioAdsListener.class;
            }
            case -1069735125: {
                if (!name.equals(CLASS_MAIO_INSTANCE)) break;
                return MaioAdsInstance.class;
            }
            case -1303622385: {
                if (!name.equals(CLASS_MAIO_LISTENER_INTERFACE)) break;
                return MaioAdsListenerInterface.class;
            }
            case -1455130644: {
                if (!name.equals(FULLSCREEN_ACTIVITY_ALT_NAME)) break;
                return AdFullscreenActivity.class;
            }
            case -1799290762: {
                if (!name.equals(CLASS_MAIO_ADS)) break;
                return MaioAds.class;
            }
        }
        return null;
    }
}
