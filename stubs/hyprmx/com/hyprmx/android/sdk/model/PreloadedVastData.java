// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.model.PreloadedVastData): a preloaded VAST offer.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    private final String parameters;

    public PreloadedVastData(String parameters) {
        this.parameters = parameters;
    }

    public String getParameters() {
        return parameters;
    }
}
