package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReleaseTask implements AdObserver {
    public final int mode;
    public final Object target;
    public boolean stopped;

    public ReleaseTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void stop() {
        this.stopped = true;
    }

    @Override
    public final void onReady() {
        if (this.stopped) {
            return;
        }
        switch (this.mode) {
            case 0: {
                SdkLog.logKeyword = ConfigHolder.getInstance().sdkLogKeyword();
                ExpressionTokenizer.logKeyword = ConfigHolder.getInstance().tokenizerLogKeyword();
                ((PreloadTask) this.target).owner.enabled = ConfigHolder.getInstance().isQualityEnabled();
                AdLogger.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                AdCleanup manager = ((PreloadTask) this.target).owner;
                ArrayList skipped = new ArrayList();
                ArrayList adUnits;
                if (manager.adUnits != null) {
                    adUnits = new ArrayList(manager.adUnits);
                } else {
                    adUnits = new ArrayList();
                }
                for (Object item : adUnits) {
                    AdPlacement adUnitHolder = (AdPlacement) item;
                    if (manager.shouldSkip(adUnitHolder.config.adUnitId)) {
                        skipped.add(adUnitHolder);
                    }
                }
                for (Object item : skipped) {
                    AdPlacement remainingUnit = (AdPlacement) item;
                    String tag = AdCleanup.TAG;
                    BridgeBase.appendText("", "",
                            new StringBuilder().append(StringFog.decrypt("", ""))
                            .append(remainingUnit.config.placement));
                    AdLogger.logDebug(tag, tag, true);
                    String adUnitId = remainingUnit.config.adUnitId;
                    HashMap sessionData;
                    synchronized (manager) {
                        sessionData = manager.sessionData;
                    }
                    manager.markReported(adUnitId, (JSONObject) sessionData.get(adUnitId));
                    ThreadUtils.runOnMain(new ClearCacheTask3(remainingUnit));
                    manager.adUnits.remove(remainingUnit);
                }
                return;
            }
            case 1: {
                EventDispatcher dispatcher = ((SdkInitializer) this.target).sdk.eventDispatcher;
                long startTimestamp = ConfigHolder.getInstance().eventSender.getStartTimestamp();
                synchronized (dispatcher) {
                    if (dispatcher.startTime <= 0 && startTimestamp > 0) {
                        dispatcher.startTime = startTimestamp;
                    }
                }
                SdkConfig config = ConfigHolder.getInstance().sdkConfig;
                AdCacheManager2 cacheManager = ((SdkInitializer) this.target).sdk.cacheManager;
                config.getClass();
                String key = StringFog.decrypt("", "");
                String value = StringFog.decrypt("", "");
                RemoteConfigSink observer = new RemoteConfigSink(config);
                cacheManager.getClass();
                SignedValue keyedStrValue = new SignedValue(key, value);
                String response;
                if (ConfigHolder.getInstance().dataCollector.hasData()) {
                    String override = ConfigHolder.getInstance().dataCollector.getFieldValue(key);
                    if (TextUtils.isEmpty(override)) {
                        response = null;
                    } else {
                        keyedStrValue = new KeyedStringValue(key, value, override);
                        response = cacheManager.getCached(keyedStrValue, observer);
                    }
                } else {
                    response = cacheManager.getCached(keyedStrValue, observer);
                }
                if (!TextUtils.isEmpty(response)) {
                    try {
                        config.payload = new JSONObject(response);
                    } catch (JSONException e) {
                    }
                }
                return;
            }
            case 2: {
                AdConfigSettings settings = ConfigHolder.getInstance().eventSender;
                JSONObject data;
                synchronized (settings) {
                    data = settings.json;
                }
                long serverTimestamp = data.optLong(AdConfigSettings.TIMESTAMP_KEY, 0L);
                if (serverTimestamp == 0) {
                    ((OffsetApplier) this.target).enabled = Boolean.FALSE;
                    serverTimestamp = settings.getCurrentTimestamp();
                    BridgeBase.logEvent(null, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
                } else {
                    ((OffsetApplier) this.target).enabled = Boolean.TRUE;
                }
                ((OffsetApplier) this.target).clientStart = settings.getStartTimestamp();
                ((OffsetApplier) this.target).clientNow = settings.getCurrentTimestamp();
                OffsetApplier timer = (OffsetApplier) this.target;
                timer.serverStart = serverTimestamp - timer.clientStart;
                timer.serverNow = serverTimestamp - timer.clientNow;
                return;
            }
            case 3: {
                AdSession2 callback = (AdSession2) this.target;
                synchronized (callback) {
                    callback.active = true;
                    callback.scheduleSend(true);
                }
                return;
            }
            default: {
                ArrayList list;
                synchronized (this) {
                    list = new ArrayList(((AdCacheManager2) this.target).pendingRequests);
                    ((AdCacheManager2) this.target).pendingRequests.clear();
                }
                for (Object task : list) {
                    ((Runnable) task).run();
                }
                return;
            }
        }
    }
}
