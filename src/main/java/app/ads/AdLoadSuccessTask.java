package app.ads;

import player2.MusicPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u5e6;
import com.ironsource.adqualitysdk.sdk.i.u628;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoadSuccessTask extends BaseTask {


    public final PlacementRegisterTask owner;

    public AdLoadSuccessTask(PlacementRegisterTask owner) { this.owner = owner; }

    @Override
    public final void execute() {
        final AdPlacement cfg = owner.config;
        AdUnitConfig unit = cfg.config;
        if (unit.adapterInfo == null) {
            unit.adapterInfo = new ConfigItem(unit.json.optJSONObject(AdUnitConfig.ADAPTER_INFO_KEY));
        }
        ConfigItem version = unit.adapterInfo;
        if (version != null) {
            synchronized (cfg) {
                cfg.currentRequest = version;
            }
            if (cfg.session.usesB4Handler()) {
                ProviderInfo.defaultProvider = version;
            }
        }
        cfg.config.getVariables().assign(cfg.session, StringFog.decrypt("", ""));
        for (String ref : (Set<String>) cfg.config.getPages().keySet()) {
            AppConfig page = (AppConfig) cfg.config.getPages().get(ref);
            if (!page.enabled) {
                MultiHolder chain = cfg.buildChain(page);
                AdEventHandler handler = new AdEventHandler(
                        cfg, cfg.dispatcher, cfg.session, chain, cfg.config.getVariables());
                cfg.pending.add(handler);
            }
        }
        cfg.refresh();
        for (Object item : cfg.snapshot()) {
            ((AdEventHandler) item).processPendingEvents();
        }
        MusicPlayer l = owner.manager.listener;
        if (l != null) {
            String aid = owner.placementId;
            u5e6 event = u5e6.ﻛ;
            ThreadUtils.runOnMain(new ViewEventTask(l, aid, event));
        }
        AdLogger.logDebugAlways(
                StringFog.decrypt("", ""),
                owner.config.config.name + StringFog.decrypt("", ""));
    }

    @Override
    public final void reportError(Throwable t) {
        try {
            HashMap sessions;
            synchronized (owner.manager) {
                sessions = owner.manager.sessionData;
            }
            ((JSONObject) sessions.get(owner.config.config.tag)).put(StringFog.decrypt("", ""), false);
        } catch (JSONException e) {
            String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.logErrorInternal(message, message, null, false);
        }
        MusicPlayer l = owner.manager.listener;
        if (l != null) {
            String aid = owner.placementId;
            u628 event = u628.ﻛ;
            ThreadUtils.runOnMain(new RefreshStatusTask(l, aid, event));
        }
        BridgeBase.logException(StringFog.decrypt("", ""), BridgeBase.formatMessage("",
                "", new StringBuilder().append(StringFog.decrypt("", "")).append(owner.config.config.name)),
                t, true, true, true);
        String message = StringFog.decrypt("", "");
        StringFog.decrypt("",
                "");
        StringFog.decrypt("", "");
        AdLogger.logErrorAlways(message);
    }
}
