package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigRequestHandler implements JsonProvider {
    public final AdCleanup manager;

    public ConfigRequestHandler(AdCleanup adQualityManager) {
        this.manager = adQualityManager;
    }

    @Override // app.ads.JsonProvider
    public final JSONObject provide(String key, JSONObject input) {
        if (key.equals(StringFog.decrypt("", ""))) {
            return this.manager.buildSessionJson();
        }
        return null;
    }
}
