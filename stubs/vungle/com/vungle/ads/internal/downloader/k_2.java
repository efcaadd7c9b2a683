// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.downloader.k_2): a download request.
package com.vungle.ads.internal.downloader;

public class k_2 {
}
