// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController): controls the video of a full-screen ad.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController<VideoContentListener> {
}
