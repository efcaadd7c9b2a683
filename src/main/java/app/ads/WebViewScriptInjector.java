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
        String command = ProviderInfo.defaultProvider.value;
        try {
            String placeholder = StringFog.decrypt("", "");
            SdkConfig config = ConfigHolder.getInstance().sdkConfig;
            JSONObject data;
            synchronized (config) {
                data = config.payload;
            }
            command = command.replace(placeholder, data.optString(StringFog.decrypt("", ""), config.version));
            command = command.replace(StringFog.decrypt("", ""), ProviderInfo.defaultProvider.name);
            if (providerInfo.active) {
                command = command.replace(StringFog.decrypt("", ""), ProviderInfo.defaultProvider.source);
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
        ThreadUtils.runOnMain(new WebViewScriptTask(this, BridgeBase.encode(command.getBytes())));
    }
}
