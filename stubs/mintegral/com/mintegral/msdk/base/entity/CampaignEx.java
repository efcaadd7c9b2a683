// Stand-in for the legacy Mintegral SDK (com.mintegral.msdk.base.entity.CampaignEx): one ad campaign as the server sends it; none is ever received here.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private String id;
    private String advId;
    private int adType;
    private int linkType;
    private String clickURL;
    private String iconUrl;
    private String imageUrl;
    private String nativeVideoTrackingString;

    public String getId() {
        return id;
    }

    public String getAdvId() {
        return advId;
    }

    public int getAdType() {
        return adType;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getClickURL() {
        return clickURL;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }
}
