// Stand-in for the TradPlus ADX VAST model (com.tp.vast.VastTracker): a tracking url.
package com.tp.vast;

public class VastTracker {
    private final String content;

    public VastTracker(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
