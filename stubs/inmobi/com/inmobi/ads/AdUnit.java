// Stand-in for the InMobi SDK (com.inmobi.ads.AdUnit): the kinds of markup and creative an ad unit handles.
package com.inmobi.ads;

public abstract class AdUnit {
    public enum AdMarkupType {
        AD_MARKUP_TYPE_UNKNOWN,
        AD_MARKUP_TYPE_INM_HTML,
        AD_MARKUP_TYPE_INM_JSON
    }

    public enum AdCreativeType {
        AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN,
        AD_CREATIVE_TYPE_DISPLAY,
        AD_CREATIVE_TYPE_VIDEO
    }
}
