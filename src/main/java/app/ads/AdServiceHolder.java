package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdServiceHolder {

    public static final Map CODES;
    public final List adapters;
    public final EnvironmentChecker cache;
    public final Context context;
    public final ExecutorService executor;
    public final DataStore store;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), 1);
        hashMap.put(StringFog.decrypt("", ""), 2);
        hashMap.put(StringFog.decrypt("", ""), 1);
        hashMap.put(StringFog.decrypt("", ""), 2);
        CODES = DesugarCollections.unmodifiableMap(hashMap);
    }

    public AdServiceHolder(Context context, List list) {
        EnvironmentChecker environmentChecker = new EnvironmentChecker();
        DataStore dataStore = new DataStore();
        this.context = context;
        this.cache = environmentChecker;
        this.store = dataStore;
        this.adapters = DesugarCollections.unmodifiableList(new ArrayList(list));
        this.executor = Executors.newSingleThreadExecutor();
    }
}
