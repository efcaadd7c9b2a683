package app.ads;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsSendTask extends BaseTask {
    public final ReaderCallbackWrapper source;
    public final boolean includeCache;

    public AnalyticsSendTask(ReaderCallbackWrapper source, boolean includeCache) {
        this.source = source;
        this.includeCache = includeCache;
    }

    @Override
    public final void execute() {
        Session session = ((ShowCallback) this.source.target).host.owner;
        AdSession2 fetchCallback = session.adSession;
        String eventName = StringFog.decrypt("", "");
        SdkSettings userSettings = Session.getSettings(session);
        String sessionToken = null;
        if (!android.text.TextUtils.isEmpty(userSettings.userId)) {
            sessionToken = userSettings.userId != null ? userSettings.userId : StringFog.decrypt("", "");
        }
        AdCleanup qualityManager = session.adQualityManager;
        new SdkBootstrap(session.context);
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
            long startElapsed = ConfigHolder.getInstance().lastUpdateTime;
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
        JsonUtils.mergeInto(extensionJSON, new JSONObject(AdCleanup.sessionDataOf(qualityManager)), false);
        JSONObject extrasJSON = new JSONObject();
        JSONObject unit = new JSONObject();
        try {
            HashMap unitMap;
            synchronized (qualityManager) {
                unitMap = qualityManager.reportMap;
            }
            Set<String> keys = unitMap.keySet();
            for (String key : new HashSet<>(keys)) {
                unit.put(key, (String) AdCleanup.reportMapOf(qualityManager).get(key));
            }
            extrasJSON.put(StringFog.decrypt("", ""), unit);
        } catch (JSONException e) {
            String managerTag = AdCleanup.TAG;
            StringFog.decrypt("", "");
            AdLogger.logError(managerTag, managerTag, null, false);
        }
        JsonUtils.mergeInto(extensionJSON, extrasJSON, false);
        fetchCallback.trackEvent(eventName, extensionJSON, null, null);
        if (Session.getSettings(session).active) {
            AdSession2 callback = session.adSession;
            callback.getClass();
            ThreadUtils.postToWorker(new StartSessionTask(callback));
        }
    }
}
