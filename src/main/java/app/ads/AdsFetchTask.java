package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u725;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class AdsFetchTask extends SafeRunnable {
    public final UrlHolder source;
    public final int limit;
    public final ItemHolderBinding callback;

    public AdsFetchTask(UrlHolder source, int limit, ItemHolderBinding listener) {
        this.source = source;
        this.limit = limit;
        this.callback = listener;
    }

    @Override
    public final void execute() {
        ArrayList items = new ArrayList();
        ReaderCallbackWrapper wrapper = this.source.context;
        String url = this.source.url;
        String key = android.support.v4.media.f_2.n(url, StringFog.decrypt("",""), new StringBuilder());
        int i = this.limit;
        HashMap rawData;
        try {
            HashMap encrypted = this.source.storage.getAllValues(i, key);
            rawData = new HashMap();
            for (String dbType : (Set<String>) encrypted.keySet()) {
                String encryptedValue = (String) encrypted.get(dbType);
                if (encryptedValue != null && !TextUtils.isEmpty(encryptedValue)) {
                    try {
                        rawData.put(dbType, this.source.cipher.decrypt(encryptedValue));
                    } catch (u725 ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
            rawData = null;
        }
        for (String value : (Collection<String>) rawData.values()) {
            try {
                JSONObject json = new JSONObject(value);
                items.add(new JsonEnvelope(json.optString(StringFog.decrypt("","")), json.getJSONObject(StringFog.decrypt("",""))));
            } catch (Exception e) {
                String tag = UrlHolder.describe(this.source);
                String message = StringFog.decrypt("","");
                BridgeBase.concatDecrypted(new StringBuilder(), "",
                        "", value);
                AdLogger.i(tag, message, null, true);
            }
        }
        ThreadUtils.runOffMain(new ListUpdateTask(this, items));
    }

    @Override
    public final void reportError(Throwable t) {
        super.reportError(t);
        ThreadUtils.runOffMain(new EmptyListNotifier(this));
    }
}
