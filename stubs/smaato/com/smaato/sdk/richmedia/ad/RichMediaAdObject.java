// Stand-in for the Smaato SDK (com.smaato.sdk.richmedia.ad.RichMediaAdObject): a rich media ad's markup.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    private final String content;

    public RichMediaAdObject(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
