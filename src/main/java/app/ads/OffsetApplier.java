package app.ads;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class OffsetApplier {
    public static final String logTag = StringFog.decrypt("", "");
    public long clientStart;
    public long clientNow;
    public long serverStart;
    public long serverNow;
    public Boolean enabled = null;
    public final int offsetType;

    public OffsetApplier(int offsetType) {
        this.offsetType = offsetType;
        PlaybackState runner = ConfigHolder.getInstance();
        ReleaseTask task = new ReleaseTask(this, 2);
        // The task is only queued when the runner already has a handler.
        Handler handler = runner.mainHandler;
        if (handler != null) {
            handler.post(new QueuedTaskRunner(runner, task));
        }
    }

    public final void applyOffset(JSONObject payload) {
        try {
            boolean useFieldKeys
                    = payload.optInt(StringFog.decrypt("", ""), 1)
                            != this.offsetType
                    && Math.abs((this.clientNow - this.clientStart)
                            - (payload.optLong(StringFog.decrypt("", ""))
                            - payload.optLong(StringFog.decrypt("", "")))) > 10L;
            long ts;
            if (!useFieldKeys) {
                ts = this.serverStart + payload.optLong(StringFog.decrypt("", ""));
                payload.put(StringFog.decrypt("", ""), this.serverStart);
            } else {
                ts = this.serverNow + payload.optLong(StringFog.decrypt("", ""));
                payload.put(StringFog.decrypt("", ""), this.serverNow);
            }

            payload.put(AdKeys.TIMESTAMP, ts);
            if (!this.enabled) {
                payload.put(StringFog.decrypt("", ""), false);
            }

            this.applyOffsetField(payload, !useFieldKeys);
            this.applyNestedOffset(payload, !useFieldKeys);
        } catch (JSONException ignored) {
        }

    }

    public final void applyOffsetField(JSONObject payload, boolean adjust) {
        if (payload.has(StringFog.decrypt("", ""))) {
            long adjusted;
            if (adjust) {
                adjusted = payload.optLong(StringFog.decrypt("", "")) + this.serverStart;
            } else {
                adjusted = payload.optLong(StringFog.decrypt("", "")) + this.serverNow;
            }

            try {
                payload.put(StringFog.decrypt("", ""), adjusted);
            } catch (JSONException ignored) {
            }
        }
    }

    public final void applyNestedOffset(JSONObject payload, boolean adjust) {
        try {
            JSONObject nested = payload.optJSONObject(StringFog.decrypt("", ""));
            if (nested != null) {
                Long newTs = null;
                long existing;
                if (adjust) {
                    existing = nested.optLong(StringFog.decrypt("", ""));
                    if (existing > 0L) {
                        newTs = existing + this.serverStart;
                    }
                } else {
                    existing = nested.optLong(StringFog.decrypt("", ""));
                    if (existing > 0L) {
                        newTs = existing + this.serverNow;
                    }
                }

                if (newTs != null) {
                    nested.put(StringFog.decrypt("", ""), newTs);
                }
            }
        } catch (JSONException ignored) {
        }

    }

    public final boolean tryApply(JSONObject payload) {
        if (!payload.has(StringFog.decrypt("", ""))
                && !payload.has(StringFog.decrypt("", ""))
                && this.enabled != null) {
            try {
                this.applyOffset(payload);
                return true;
            } catch (Exception e) {
                String tag = logTag;
                String extraInfo = StringFog.decrypt("", "");
                BridgeBase.reportError(e, tag, false, extraInfo);
                return false;
            }
        } else {
            return false;
        }
    }
}
