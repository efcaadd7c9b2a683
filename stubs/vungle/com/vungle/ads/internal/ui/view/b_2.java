// Stand-in for an internal (obfuscated) interface of the Vungle (Liftoff) SDK (com.vungle.ads.internal.ui.view.b_2): told the playback progress of an ad video.
package com.vungle.ads.internal.ui.view;

public interface b_2 {
    void a(float progress, float duration);
}
