// Stand-in for the legacy Ogury Presage SDK (io.presage.interstitial.optinvideo.PresageOptinVideo): an opt-in video; it never loads here.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }
}
