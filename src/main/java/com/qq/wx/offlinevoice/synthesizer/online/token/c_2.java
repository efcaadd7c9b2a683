package com.qq.wx.offlinevoice.synthesizer.online.token;

import okhttp3.OkHttpClient;

/**
 * Token client built from b_2: its own tuned client plus the same two credentials.
 */
public final class c_2 {
    public final OkHttpClient client;
    public final String d;
    public final String e;

    public c_2(OkHttpClient client, String d, String e) {
        this.client = client;
        this.d = d;
        this.e = e;
    }
}
