// Stand-in for the WeChat offline-voice TokenProvider: checks the stored online token. No online
// service exists here, so a token is valid once one has been stored.
package com.qq.wx.offlinevoice.synthesizer.online.token;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenProvider {

    private final SharedPreferences prefs;

    private TokenProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static TokenProvider create(Context context, String tokenConfig, SharedPreferences prefs) {
        return new TokenProvider(prefs);
    }

    public boolean validate() {
        String token = prefs.getString("token", null);
        return token != null && !token.isEmpty();
    }
}
