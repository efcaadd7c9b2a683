package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.configuration.ErrorState;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.HashMap;

/**
 * Unity Ads services adapter: the SDK version, the handlers the quality scripts call (web app, banners, load objects) and the SDK classes by key.
 */
public final class NativeBridge extends AdapterFactory {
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

    public NativeBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return UnityAds.getVersion();
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(handlerKey1, new UnityAdsListenerAdder());
        handlers.put(handlerKey2, new UnityListenerRemoveFunction());
        handlers.put(handlerKey3, new UnityListenerSetter());
        handlers.put(handlerKey4, new ResolverFactory(this, 0));
        handlers.put(handlerKey5, new SynthesisResult(this, 0));
        handlers.put(handlerKey6, new SynthesisResult(this, 1));
        handlers.put(handlerKey7, new SynthesisResult(this, 2));
        handlers.put(handlerKey8, new SynthesisResult(this, 3));
        handlers.put(handlerKey9, new SynthesisResult(this, 4));
        handlers.put(handlerKey10, new SynthesisResult(this, 5));
        handlers.put(handlerKey11, new SynthesisResult(this, 6));
        handlers.put(handlerKey12, new SynthesisResult(this, 7));
        handlers.put(handlerKey13, new SynthesisResult(this, 8));
        handlers.put(handlerKey14, new SynthesisResult(this, 14));
        handlers.put(handlerKey15, new SynthesisResult(this, 15));
        handlers.put(handlerKey16, new SynthesisResult(this, 16));
        handlers.put(handlerKey17, new SynthesisResult(this, 17));
        handlers.put(handlerKey18, new SynthesisResult(this, 18));
        handlers.put(handlerKey19, new SynthesisResult(this, 19));
        handlers.put(handlerKey20, new SynthesisResult(this, 20));
        handlers.put(handlerKey21, new SdkGetterFunction(this, 25));
        return handlers;
    }

    @Override
    public final Class findClassByName(String key) {
        if (key.equals(classKey1)) {
            return UnityServices.class;
        } else if (key.equals(classKey2)) {
            return UnityAds.class;
        } else if (key.equals(classKey3)) {
            return IUnityAdsListener.class;
        } else if (key.equals(classKey4)) {
            return UnityAdsLoadOptions.class;
        } else if (key.equals(classKey5)) {
            return AdObject.class;
        } else if (key.equals(classKey6)) {
            return BannerView.class;
        } else if (key.equals(classKey7)) {
            return BannerView.IListener.class;
        } else if (key.equals(classKey8)) {
            return WebViewApp.class;
        } else if (key.equals(classKey9)) {
            return WebView.class;
        } else if (key.equals(classKey10)) {
            return WebViewEventCategory.class;
        } else if (key.equals(classKey11)) {
            return Invocation.class;
        } else if (key.equals(classKey12)) {
            return NativeCallback.class;
        } else if (key.equals(classKey13)) {
            return Configuration.class;
        } else if (key.equals(classKey14)) {
            return ErrorState.class;
        } else if (key.equals(classKey15)) {
            return ClientProperties.class;
        } else if (key.equals(classKey16)) {
            return WebRequestEvent.class;
        } else if (key.equals(classKey17)) {
            return DiagnosticEventRequestOuterClass.DiagnosticEvent.class;
        }
        return null;
    }
}
