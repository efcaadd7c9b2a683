// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external.ImpressionData): the data of one ad impression.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    private final String advertiserDomain;

    public ImpressionData(String advertiserDomain) {
        this.advertiserDomain = advertiserDomain;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }
}
