// Stand-in for the WeChat offline-voice WxReaderApi: the token and user id of the online service,
// loaded from its preferences once the token checks out.
package com.qq.wx.offlinevoice.synthesizer.online;

import android.content.Context;
import android.content.SharedPreferences;

import com.qq.wx.offlinevoice.synthesizer.online.token.TokenProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public class WxReaderApi {

    public final String TAG = "WxReaderApi";

    public final Lazy<SharedPreferences> prefs;

    public final Lazy<TokenProvider> tokenManager;

    public String token;

    public long uid;

    public WxReaderApi(Context context) {
        final Context appContext = context.getApplicationContext();
        this.prefs = LazyKt.lazy(() -> appContext.getSharedPreferences("wx_tts_prefs", 0));
        this.tokenManager = LazyKt.lazy(() -> TokenProvider.create(appContext, null, prefs.getValue()));
    }
}
