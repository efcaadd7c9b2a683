// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.util.ResourceEntry): an ad resource to load, by type and url.
package com.tp.adx.sdk.util;

public class ResourceEntry {
    public final int type;
    public final String url;

    public ResourceEntry(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
