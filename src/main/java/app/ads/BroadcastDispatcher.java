package app.ads;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class BroadcastDispatcher extends SafeRunnable {
    public final ArrayList items;
    public final JSONObject json;

    public BroadcastDispatcher(ArrayList items, JSONObject json) {
        super();
        this.items = items;
        this.json = json;
    }

    @Override
    public final void execute() {
        ArrayList items = this.items;
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            ProviderHolder providerHolder = (ProviderHolder) item;
            JSONObject jSONObject = this.json;
            Context context = providerHolder.provider.application;
            String action = AdKeys.ACTION_BROADCAST;
            int defaultFlag = SdkConstants.DEFAULT_FLAG;
            Intent intent = new Intent(action).putExtra(AdKeys.KEY_JSON, jSONObject.toString());
            ReceiverRegistry registry = ReceiverRegistry.getInstance(context);
            if (!registry.enabled) {
                continue;
            }
            HashMap hashMap = registry.receivers;
            // Resolves the local broadcast against the registered receivers
            synchronized (hashMap) {
                intent.getAction();
                intent.resolveTypeIfNeeded(registry.context.getContentResolver());
                intent.getData();
                intent.getScheme();
                intent.getCategories();
                int debug;
                if ((intent.getFlags() & 8) != 0) {
                    debug = 1;
                } else {
                    debug = 0;
                }
                if (debug != 0) {
                    StringFog.decrypt("", "");
                    StringFog.decrypt("", "");
                    StringFog.decrypt("", "");
                    intent.toString();
                }
                ArrayList arrayList = (ArrayList) registry.actionReceivers.get(intent.getAction());
                if (arrayList != null) {
                    if (debug != 0) {
                        StringFog.decrypt("", "");
                        arrayList.toString();
                    }
                    if (arrayList.size() > 0) {
                        if (arrayList.get(0) != null) {
                            throw new ClassCastException();
                        }
                        if (debug != 0) {
                            StringFog.decrypt("", "");
                            throw null;
                        }
                        throw null;
                    }
                }
            }
        }
    }
}
