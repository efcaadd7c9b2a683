package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class WebViewScriptInjector extends SafeRunnable {
    public final ProviderInfo state;
    public final WebView webView;

    public WebViewScriptInjector(ProviderInfo providerInfo, WebView webView) {
        this.state = providerInfo;
        this.webView = webView;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        ProviderInfo providerInfo = this.state;
        providerInfo.getClass();
        String command = ProviderInfo.defaultProvider.template;
        try {
            String placeholder = StringFog.decrypt("", "");
            SdkConfig config = AdSdk.getInstance().config;
            JSONObject data;
            synchronized (config) {
                data = config.data;
            }
            command = command.replace(placeholder, data.optString(StringFog.decrypt("", ""), config.defaultValue));
            command = command.replace(StringFog.decrypt("", ""), ProviderInfo.defaultProvider.attachAll);
            if (providerInfo.active) {
                command = command.replace(StringFog.decrypt("", ""), ProviderInfo.defaultProvider.attachFunction);
            } else {
                command = command.replace(StringFog.decrypt("", ""), "");
            }
            command = command.replace(StringFog.decrypt("", ""), providerInfo.name);
        } catch (Throwable th) {
            String str2 = ProviderInfo.tag;
            StringFog.decrypt("", "");
            th.getLocalizedMessage();
            AdLogger.log(str2);
        }
        ThreadUtils.runOnMain(new ScriptLoadTask(this, BridgeBase.encode(command.getBytes())));
    }
}
