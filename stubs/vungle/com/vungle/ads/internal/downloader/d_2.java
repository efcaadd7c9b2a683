// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.downloader.d_2): a download listener.
package com.vungle.ads.internal.downloader;

public interface d_2 {
}
