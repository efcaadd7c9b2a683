package app.ads;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsSendTask extends BaseTask {
    public final AdContext source;
    public final boolean includeCache;

    public AnalyticsSendTask(AdContext source, boolean includeCache) {
        this.source = source;
        this.includeCache = includeCache;
    }

    @Override
    public final void execute() {
        FetchCallback fetchCallback = ((ShowCallback) this.source.target).host.session.activeSession.fetchCallback;
        String eventName = StringFog.decrypt("", "");
        ShowState showState = ((ShowCallback) this.source.target).host.session;
        String sessionToken = null;
        if (showState.hasToken) {
            sessionToken = showState.token != null ? showState.token : StringFog.decrypt("", "");
        }
        AdQualityManager qualityManager = ((ShowCallback) this.source.target).host.session.activeSession.qualityManager;
        new SdkBootstrap(((ShowCallback) this.source.target).host.session.activeSession.settingsSource);
        Session session = ((ShowCallback) this.source.target).host.session.activeSession;
        boolean includeCache = this.includeCache;
        SdkSettings sdkSettings = Session.getSettings(session);
        String sdkTag = ConstantsHolder.TAG;
        JSONObject extensionJSON = new JSONObject();
        try {
            if (includeCache) {
                extensionJSON.put(StringFog.decrypt("", ""), true);
            }
            if (sdkSettings.testMode) {
                extensionJSON.put(StringFog.decrypt("", ""), true);
            }
            extensionJSON.put(StringFog.decrypt("", ""), sessionToken);
            long startElapsed = ConfigHolder.get().startElapsed;
            if (startElapsed > 0) {
                String startKey = StringFog.decrypt("", "");
                String sdkName = StringConstants.NAME;
                extensionJSON.put(startKey, SystemClock.elapsedRealtime() - startElapsed);
            }
        } catch (JSONException e) {
            String errorTag = ConstantsHolder.TAG;
            StringFog.decrypt("", "");
            AdLogger.logError(errorTag, errorTag, null, false);
        }
        JsonUtils.merge(extensionJSON, qualityManager.getExtras(), false);
        JSONObject extrasJSON = new JSONObject();
        JSONObject unit = new JSONObject();
        try {
            HashMap unitMap;
            synchronized (qualityManager) {
                unitMap = qualityManager.unitMap;
            }
            Set<String> keys = unitMap.keySet();
            for (String key : new HashSet<>(keys)) {
                unit.put(key, (String) qualityManager.getUnitValues().get(key));
            }
            extrasJSON.put(StringFog.decrypt("", ""), unit);
        } catch (JSONException e) {
            String managerTag = AdQualityManager.TAG;
            StringFog.decrypt("", "");
            AdLogger.logError(managerTag, managerTag, null, false);
        }
        JsonUtils.merge(extensionJSON, extrasJSON, false);
        fetchCallback.sendEvent(eventName, extensionJSON, null, null);
        ShowState stateAfterSend = ((ShowCallback) this.source.target).host.session;
        if (stateAfterSend.refreshPending) {
            FetchCallback callback = stateAfterSend.activeSession.fetchCallback;
            callback.getClass();
            ThreadUtils.post(new SessionTask(callback));
        }
    }
}
