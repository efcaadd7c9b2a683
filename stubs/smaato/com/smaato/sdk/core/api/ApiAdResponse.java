// Stand-in for the Smaato SDK (com.smaato.sdk.core.api.ApiAdResponse): the raw ad server response.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    private final byte[] body;
    private final String creativeId;

    public ApiAdResponse(byte[] body, String creativeId) {
        this.body = body;
        this.creativeId = creativeId;
    }

    public byte[] getBody() {
        return body;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
