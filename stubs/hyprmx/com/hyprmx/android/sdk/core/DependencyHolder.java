// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.core.DependencyHolder): the SDK's shared state; it is never initialized here.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.Collections;
import java.util.Map;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    private String distributorId;

    private DependencyHolder() {
    }

    public String getDistributorId() {
        return distributorId;
    }

    public Map<String, PreloadedVastData> getPreloadedData() {
        return Collections.emptyMap();
    }
}
