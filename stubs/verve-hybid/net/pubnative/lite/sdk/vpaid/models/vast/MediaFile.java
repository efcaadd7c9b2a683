// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.models.vast.MediaFile): a VAST media file.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {
    private String text;

    public String getText() {
        return text;
    }
}
