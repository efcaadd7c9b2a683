package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public final class ReportTask2 extends SafeRunnable {
    public final UrlHolder reporter;
    public final JsonEnvelope event;
    public final DismissTask completion;

    public ReportTask2(UrlHolder reporter, JsonEnvelope event, DismissTask completion) {
        this.reporter = reporter;
        this.event = event;
        this.completion = completion;
    }

    @Override
    public final void execute() {
        JsonEnvelope payload = event;
        DismissTask raw = completion;
        UrlHolder target = reporter;
        try {
            KeyValueStore store = target.storage;
            String suffix = StringFog.decrypt("", "");
            String counterKey = target.keyPrefix + suffix;
            store.getClass();
            int count = 0;
            try {
                count = store.countMatching(counterKey);
            } catch (Throwable ignored) {
            }
            // Stop storing once too many entries are kept
            if (count <= 10000) {
                String id = payload.id;
                String storageKey = target.keyPrefix + id;
                if (TextUtils.isEmpty(storageKey)) {
                    String tag = UrlHolder.describe(target);
                    String message = StringFog.decrypt("", "");
                    StringFog.decrypt("", "");
                    AdLogger.logErrorInternal(tag, message, null, true);
                    return;
                }
                String json;
                try {
                    json = payload.toJson().toString();
                } catch (JSONException e) {
                    return;
                }
                AdLogger.logData(UrlHolder.describe(target), StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), json, true);
                target.storage.putValue(storageKey, target.cipher.encrypt(json));
            }
        } finally {
            if (raw != null) {
                ThreadUtils.runOffMain(raw);
            }
        }
    }
}
