package app.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.ActionReceiver;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import snapshot.DeferredTask;

public final class WebBridgeFunctions extends BridgeBase {


    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public WebBridgeFunctions(int argCount) {
        super(argCount);
    }

    /** The call's own arguments followed by the extra values. */
    public static boolean isProxy(ArrayList arrayList) {
        Object object = BridgeBase.getArg(arrayList, 0, Object.class);
        String TAG = AdConstants.TAG;
        return object == null ? false : Proxy.isProxyClass(object.getClass()) && object instanceof Provider;
    }

    public static WebViewClient getWebViewClient(ArrayList arrayList) {
        return WebViewClientProbe.getWebViewClient((WebView) BridgeBase.getArg(arrayList, 0, WebView.class));
    }

    public static WebChromeClient getWebChromeClient(ArrayList arrayList) {
        return WebViewClientProbe.getWebChromeClient((WebView) BridgeBase.getArg(arrayList, 0, WebView.class));
    }

    public static View.OnTouchListener getTouchListener(ArrayList arrayList) {
        return ReflectFields.getTouchListener((View) BridgeBase.getArg(arrayList, 0, View.class));
    }

    public final PlaybackErrorHandler createLoadAdFunction(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher resolver = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        List args = BridgeBase.getListArg(arrayList, 1);
        return new PlaybackErrorHandler(this, resolver, context, adEventHandler, args);
    }

    public final MediaPlayerEventHandler createShowAdFunction(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher resolver = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        List args = BridgeBase.getListArg(arrayList, 1);
        return new MediaPlayerEventHandler(this, resolver, context, adEventHandler, args);
    }

    public final ActionReceiver createRequestFunction(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher resolver = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        List args = BridgeBase.getListArg(arrayList, 1);
        boolean flag = getBooleanArg(arrayList, 2);
        return new ActionReceiver(this, resolver, adEventHandler, context, args, flag);
    }

    public final Object createProxy(AdEventHandler adEventHandler, ArrayList arrayList) {
        Class tClass = (Class) BridgeBase.getArg(arrayList, 0, Class.class);
        Object a = BridgeBase.getArg(arrayList, 1, Object.class);
        boolean isResolver = arrayList.size() > 2 ? (boolean) BridgeBase.getArg(arrayList, 2, Boolean.class) : false;
        String tagName = arrayList.size() > 3 ? (String) BridgeBase.getArg(arrayList, 3, String.class) : tClass.getSimpleName();
        DeferredTask task = new DeferredTask(this, tagName, isResolver, adEventHandler);
        String TAG = AdConstants.TAG;
        try {
            a = java.lang.reflect.Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{tClass, Provider.class}, new ReflectProxyHandler(a, task));
        } catch (Throwable exception) {
            BridgeBase.logError(exception, TAG, true, StringFog.decrypt("", ""));
            try {
                a = java.lang.reflect.Proxy.newProxyInstance(tClass.getClassLoader(), new Class[]{tClass, Provider.class}, new ReflectProxyHandler(a, task));
            } catch (Throwable exception2) {
                BridgeBase.logError(exception2, TAG, true, StringFog.decrypt("", ""));
            }
        }
        return a;
    }

    public final TouchHandler createTrackFunction(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher resolver = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        List args = BridgeBase.getListArg(arrayList, 1);
        return new TouchHandler(this, resolver, context, adEventHandler, args);
    }

    public final ActionDispatcher createPlayFunction(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher resolver = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        List args = BridgeBase.getListArg(arrayList, 1);
        return new ActionDispatcher(this, resolver, context, adEventHandler, args);
    }

    public static void hookInfoListener(ArrayList arrayList) {
        MediaPlayer player = (MediaPlayer) BridgeBase.getArg(arrayList, 0, MediaPlayer.class);
        MediaErrorListener callback = (MediaErrorListener) BridgeBase.getArg(arrayList, 1, MediaErrorListener.class);
        if (getBooleanArg(arrayList, 2)) {
            ReflectFields.hookInfoListener(player, callback);
        } else {
            MediaErrorForwarder forwarder = new MediaErrorForwarder(callback);
            ReflectFields.hookInfoListener(player, forwarder);
        }
    }

    public final LayoutChangeHandler createSendFunction(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher resolver = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        List args = BridgeBase.getListArg(arrayList, 1);
        boolean flag = getBooleanArg(arrayList, 2);
        return new LayoutChangeHandler(this, resolver, adEventHandler, context, args, flag);
    }

    public final AttachStateListener createCompareFunction(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher observable = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        Dispatcher observer = (Dispatcher) BridgeBase.getArg(arrayList, 1, Dispatcher.class);
        List args = BridgeBase.getListArg(arrayList, 2);
        boolean flag = getBooleanArg(arrayList, 3);
        return new AttachStateListener(this, observable, observer, args, flag, context, adEventHandler);
    }

    public final MediaEventHandler createSetFunction(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher resolver = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        List args = BridgeBase.getListArg(arrayList, 1);
        return new MediaEventHandler(this, resolver, context, adEventHandler, args);
    }

    public final MediaEventListener createGetFunction(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher resolver = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        List args = BridgeBase.getListArg(arrayList, 1);
        return new MediaEventListener(this, resolver, context, adEventHandler, args);
    }

    public static void hookSeekCompleteListener(ArrayList arrayList) {
        MediaPlayer player= (MediaPlayer) BridgeBase.getArg(arrayList, 0, MediaPlayer.class);
        PlayerListener callback = (PlayerListener) BridgeBase.getArg(arrayList, 1, PlayerListener.class);

        if (getBooleanArg(arrayList, 2)) {
            ReflectFields.hookSeekCompleteListener(player, callback);
        } else {
            PlayerListenerWrapper completionListener = new PlayerListenerWrapper(callback);
            ReflectFields.hookSeekCompleteListener(player, completionListener);
        }

    }

    public static void hookPreparedListener(ArrayList arrayList) {
        MediaPlayer player = (MediaPlayer) BridgeBase.getArg(arrayList, 0, MediaPlayer.class);
        CompletionListener callback = (CompletionListener) BridgeBase.getArg(arrayList, 1, CompletionListener.class);

        if (getBooleanArg(arrayList, 2)) {
            ReflectFields.hookPreparedListener(player, callback);
        } else {
            MediaPlayerEventForwarder preparedListener = new MediaPlayerEventForwarder(callback);
            ReflectFields.hookPreparedListener(player, preparedListener);
        }


    }

    public static boolean getBooleanArg(ArrayList arrayList, int elementIndex) {
        boolean value = arrayList.size() > elementIndex && (Boolean) BridgeBase.getArg(arrayList, elementIndex, Boolean.class);
        return value;
    }

    public static void addImpression(ArrayList arrayList) {
        Key2 key = (Key2) BridgeBase.getArg(arrayList, 0, Key2.class);
        AdSession3 session = AdSession3.getInstance();
        session.getClass();
        ThreadUtils.runOffMain(new MapPutTask(session, key));
    }

    public static void endSession(ArrayList arrayList) {
        WebViewListenerHub listener = (WebViewListenerHub) BridgeBase.getArg(arrayList, 0, WebViewListenerHub.class);
        listener.attachWebViewClient();
    }

    public static void clearWebView(ArrayList arrayList) {
        WebViewListenerHub session = (WebViewListenerHub) BridgeBase.getArg(arrayList, 0, WebViewListenerHub.class);
        WebViewHolder holder = session.webViewRef;
        ProgressWebChromeClient chromeClient = new ProgressWebChromeClient(session);
        WebView webView = (WebView)holder.webViewRef.get();
        if (webView != null) {
            try {
                WebChromeClient webChromeClient = WebViewClientProbe.getWebChromeClient(webView);
            } catch (Exception e) {
                String tag = WebViewHolder.TAG;
                String message = StringFog.decrypt("", "");
                BridgeBase.logError(e, tag, false, message);
            }
        }

    }

    public static void setTouchListener(ArrayList arrayList) {
        View view = (View) BridgeBase.getArg(arrayList, 0, View.class);

        View.OnTouchListener previous;
        ViewTouchListener listener = (ViewTouchListener) BridgeBase.getArg(arrayList, 1, ViewTouchListener.class);
        if (getBooleanArg(arrayList, 2)) {
            previous = ReflectFields.getTouchListener(view);
            if (!(previous instanceof TouchListenerWrapper)) {
                view.setOnTouchListener(new TouchListenerWrapper(previous, listener));
            }
        } else {
            ClickHandler retry = new ClickHandler(listener, 0);
            previous = ReflectFields.getTouchListener(view);
            if (!(previous instanceof TouchListenerWrapper)) {
                view.setOnTouchListener(new TouchListenerWrapper(previous, retry));
            }
        }
    }

    public static void setClickListener(ArrayList arrayList) {
        View view = (View) BridgeBase.getArg(arrayList, 0, View.class);
        ViewBinder binder = (ViewBinder) BridgeBase.getArg(arrayList, 1, ViewBinder.class);
        if (getBooleanArg(arrayList, 2)) {
            View.OnClickListener existing = ReflectFields.getClickListener(view);
            if (!(existing instanceof TrackedClickListener)) {
                view.setOnClickListener(new TrackedClickListener(existing, binder));
            }
        } else {
            ViewReadyWrapper wrapper = new ViewReadyWrapper(binder);
            View.OnClickListener existing = ReflectFields.getClickListener(view);
            if (!(existing instanceof TrackedClickListener)) {
                view.setOnClickListener(new TrackedClickListener(existing, wrapper));
            }
        }
    }

    public static void recordClick(ArrayList arrayList) {
        Key2 key = (Key2) BridgeBase.getArg(arrayList, 0, Key2.class);
        AdSession3 bridge = AdSession3.getInstance();
        bridge.getClass();
        ThreadUtils.runOffMain(new MapEntryRemovalTask(bridge, key));
    }

    public static void hookCompletionListener(ArrayList arrayList) {
        MediaPlayer player = (MediaPlayer) BridgeBase.getArg(arrayList, 0, MediaPlayer.class);
        MediaPlayerWrapper completionCallback = (MediaPlayerWrapper) BridgeBase.getArg(arrayList, 1, MediaPlayerWrapper.class);

        if (getBooleanArg(arrayList, 2)) {
            ReflectFields.hookCompletionListener(player, completionCallback);
        } else {
            ListenerWrapper completionListener = new ListenerWrapper(completionCallback);
            ReflectFields.hookCompletionListener(player, completionListener);
        }
    }

    public static View.OnClickListener getClickListener(ArrayList arrayList) {
        return ReflectFields.getClickListener((View) BridgeBase.getArg(arrayList, 0, View.class));
    }

    public static Object getProxyTarget(ArrayList arrayList) {
        Provider provider = (Provider)BridgeBase.getArg(arrayList, 0, Provider.class);
        return provider != null ? provider.getValue() : null;
    }

    public static ChainedTask createJavaScriptBridge(AdEventHandler adEventHandler, ScopeTree context, ArrayList arrayList) {
        Dispatcher resolver = (Dispatcher) BridgeBase.getArg(arrayList, 0, Dispatcher.class);
        ArrayList extra = new ArrayList<>();
        if (arrayList.size() > 1) {
            extra.addAll((Collection) BridgeBase.getArg(arrayList, 1, List.class));
        }

        ChainedTask bridge = resolver != null ? new ChainedTask(extra, resolver, context, adEventHandler) : null;
        return bridge;
    }

    public static ArrayList mergeArgs(WebBridgeFunctions receiver, List extraArgs, Object... args) {
        receiver.getClass();
        ArrayList merged = new ArrayList<>(Arrays.asList(args));
        if (extraArgs != null) {
            merged.addAll(extraArgs);
        }

        return merged;
    }

    public static WebViewListenerHub getWebViewSession(ArrayList arrayList) {
        WebView view = (WebView) BridgeBase.getArg(arrayList, 0, WebView.class);
        String format = StringFog.decrypt("", "");
        WeakHashMap instances = WebViewListenerHub.instances;
        WebViewListenerHub listener = (WebViewListenerHub) instances.get(view);
        if (listener == null) {
            listener = new WebViewListenerHub(view, format);
            instances.put(view, listener);
        }
        return listener;
    }
}
