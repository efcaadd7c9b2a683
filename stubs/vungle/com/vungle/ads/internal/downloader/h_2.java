// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.downloader.h_2): the asset downloader; the SDK is never initialized here, so nothing is downloaded.
package com.vungle.ads.internal.downloader;

import android.util.Log;

public class h_2 {
    /** Runs one download request for the listener; only logs. */
    public static void a(k_2 request, h_2 downloader, d_2 listener) {
        Log.d("VungleDownloader", "nothing to download");
    }
}
