package com.qq.wx.offlinevoice.synthesizer.online.token;

import okhttp3.OkHttpClient;

/**
 * Token client settings: the base client and the two credentials the token client is built with.
 */
public final class b_2 {
    public final OkHttpClient b;
    public final String d;
    public final String e;

    public b_2(OkHttpClient b, String d, String e) {
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
