// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.response.AdParams): the parsed parameters of a video ad.
package net.pubnative.lite.sdk.vpaid.response;

import java.util.ArrayList;
import java.util.List;

public class AdParams {
    private String id;
    private String adParams;
    private String videoRedirectUrl;
    private String endCardRedirectUrl;
    private final List<String> videoClicks = new ArrayList<>();
    private final List<String> endCardClicks = new ArrayList<>();
    private final List<String> endCardUrlList = new ArrayList<>();
    private final List<String> videoFileUrlsList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getAdParams() {
        return adParams;
    }

    public String getVideoRedirectUrl() {
        return videoRedirectUrl;
    }

    public String getEndCardRedirectUrl() {
        return endCardRedirectUrl;
    }

    public List<String> getVideoClicks() {
        return videoClicks;
    }

    public List<String> getEndCardClicks() {
        return endCardClicks;
    }

    public List<String> getEndCardUrlList() {
        return endCardUrlList;
    }

    public List<String> getVideoFileUrlsList() {
        return videoFileUrlsList;
    }
}
