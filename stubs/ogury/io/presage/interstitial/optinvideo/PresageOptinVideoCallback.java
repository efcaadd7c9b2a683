// Stand-in for the legacy Ogury Presage SDK (io.presage.interstitial.optinvideo.PresageOptinVideoCallback): opt-in video events.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
