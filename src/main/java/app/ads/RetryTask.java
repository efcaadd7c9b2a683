package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u628;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ErrorReporter;

public final class RetryTask extends SafeRunnable {
    public final AdLoadTask3 task;

    public RetryTask(AdLoadTask3 adLoadTask3) {
        this.task = adLoadTask3;
    }

    @Override
    public final void execute() {
        if (!AdCleanup.getReportMapOf(task.manager).containsKey(task.request.config.key)) {
            ErrorReporter errorReporter = task.manager.listener;
            if (errorReporter != null) {
                String key = task.request.config.key;
                u628 state = u628.ﾇ;
                ThreadUtils.submit(new RetryStateUpdateTask(errorReporter, key, state));
                AdLoadTask3 current = task;
                JSONObject buildPayload = AdCleanup.buildPayload(current.manager, current.request);
                try {
                    buildPayload.put(StringFog.decrypt("", ""), false);
                } catch (JSONException ignored) {
                }
                AdCleanup.getSessionData(task.manager).put(task.request.config.key, buildPayload);
                ErrorReporter_ABTest_1 reporter = errorReporter.getTask(task.request.config.key);
                String describe = reporter != null ? reporter.describe(reporter.lastLevel) : null;
                AdCleanup.getReportMapOf(task.manager).put(task.request.config.key, describe);
                AdRequest request = task.request;
                boolean requiresNewerSdk;
                // the adapter state is read while holding the request's lock
                synchronized (request) {
                    requiresNewerSdk = request.adapter.requiresNewerSdk();
                }
                if (requiresNewerSdk) {
                    task.manager.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, BridgeBase.formatMessage("", "", new StringBuilder()
                            .append(task.request.config.name)
                            .append(StringFog.decrypt("", ""))
                            .append(task.request.adapter.getVersion())
                            .append(StringFog.decrypt("", ""))
                            .append(task.request.summary())));
                }
                BridgeBase.logMessage(StringFog.decrypt("", ""), describe, null, true, true, false);
            }
        }
    }
}
