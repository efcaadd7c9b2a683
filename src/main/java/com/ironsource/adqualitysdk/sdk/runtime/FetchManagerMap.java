package com.ironsource.adqualitysdk.sdk.runtime;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import app.ads.CallContext;
import app.ads.Provider;
import app.ads.Reporter;

public final class FetchManagerMap extends HashMap implements Provider {
    public final CallContext config;
    public final Reporter reporter;

    public FetchManagerMap(Reporter reporter, HashMap map, CallContext callContext) {
        super(map);
        this.reporter = reporter;
        this.config = callContext;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        String name = (String) key;
        DTBFetchManager manager = (DTBFetchManager) value;
        this.reporter.dispatchAsync(this, this.config, StringFog.decrypt("", ""), name, manager);
        return (DTBFetchManager) super.put(name, manager);
    }

    @Override // app.ads.Provider
    public final Object getValue() {
        return this;
    }
}
