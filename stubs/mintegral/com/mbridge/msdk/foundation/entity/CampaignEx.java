// Stand-in for the Mintegral SDK (com.mbridge.msdk.foundation.entity.CampaignEx): one ad campaign as the server sends it; none is ever received here.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private String id;
    private int adType;
    private int linkType;
    private long creativeId;
    private String campaignUnitId;
    private String placementId;
    private String packageName;
    private String pkgSource;
    private String clickURL;
    private String iconUrl;
    private String imageUrl;
    private String htmlUrl;
    private String adHtml;
    private String adZip;
    private String bannerHtml;
    private String bannerUrl;
    private String endScreenUrl;
    private String videoUrlEncode;
    private String nativeVideoTrackingString;

    public String getId() {
        return id;
    }

    public int getAdType() {
        return adType;
    }

    public int getLinkType() {
        return linkType;
    }

    public long getCreativeId() {
        return creativeId;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPkgSource() {
        return pkgSource;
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

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getAdHtml() {
        return adHtml;
    }

    public String getAdZip() {
        return adZip;
    }

    public String getBannerHtml() {
        return bannerHtml;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getEndScreenUrl() {
        return endScreenUrl;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }

    public String getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }
}
