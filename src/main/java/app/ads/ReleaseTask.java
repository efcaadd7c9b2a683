package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearing.PlayDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReleaseTask implements Releasable {
    public final int mode;
    public final Object target;

    public ReleaseTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void release() {
        switch (this.mode) {
            case 0: {
                SdkLog.logKeyword = ConfigHolder.get().sdkLogKeyword();
                ExpressionTokenizer.logKeyword = ConfigHolder.get().tokenizerLogKeyword();
                ((PreloadTask) this.target).owner.enabled = ConfigHolder.get().isQualityEnabled();
                AdLogger.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                AdQualityManager manager = ((PreloadTask) this.target).owner;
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
                    String tag = AdQualityManager.TAG;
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
                    ThreadUtils.schedule(new TaskWrapper(remainingUnit));
                    manager.getItems().remove(remainingUnit);
                }
                return;
            }
            case 1: {
                EventDispatcher dispatcher = ((SdkInitializer) this.target).application.eventDispatcher;
                long startTimestamp = ConfigHolder.get().adSettings.getStartTimestamp();
                synchronized (dispatcher) {
                    if (dispatcher.startTime <= 0 && startTimestamp > 0) {
                        dispatcher.startTime = startTimestamp;
                    }
                }
                SdkConfig config = ConfigHolder.get().sdkConfig;
                AdCacheManager2 cacheManager = ((SdkInitializer) this.target).application.cacheManager;
                config.getClass();
                String key = StringFog.decrypt("", "");
                String value = StringFog.decrypt("", "");
                PlayDialogHelper observer = new PlayDialogHelper(config);
                cacheManager.getClass();
                KeyedStringValue keyedStrValue = new KeyedStringValue(key, value);
                String response;
                if (ConfigHolder.get().overrides.isActive()) {
                    String override = ConfigHolder.get().overrides.lookup(key);
                    if (TextUtils.isEmpty(override)) {
                        response = null;
                    } else {
                        keyedStrValue = new KeyedOverrideValue(key, value, override);
                        response = cacheManager.fetch(keyedStrValue, observer);
                    }
                } else {
                    response = cacheManager.fetch(keyedStrValue, observer);
                }
                if (!TextUtils.isEmpty(response)) {
                    try {
                        config.remoteJson = new JSONObject(response);
                    } catch (JSONException e) {
                    }
                }
                return;
            }
            case 2: {
                AdConfigSettings settings = ConfigHolder.get().adSettings;
                JSONObject data;
                synchronized (settings) {
                    data = settings.data;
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
                FetchCallback callback = (FetchCallback) this.target;
                synchronized (callback) {
                    callback.active = true;
                    callback.resume(true);
                }
                return;
            }
            default: {
                ArrayList list;
                synchronized (this) {
                    list = new ArrayList(((AdCacheManager2) this.target).pending);
                    ((AdCacheManager2) this.target).pending.clear();
                }
                for (Object task : list) {
                    ((Runnable) task).run();
                }
                return;
            }
        }
    }
}
