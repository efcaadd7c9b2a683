package com.zalratec.belrirel.net;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.ActivityUtils;

import j9.HttpUrl;
import j9.Interceptor;
import j9.Request;
import j9.Response;

import java.io.IOException;
import java.util.Locale;

/**
 * Adds a fixed set of client headers to every outgoing request; if anything throws while building,
 * the original request is sent unchanged so a header failure never blocks a call.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        try {
            Locale locale = Locale.getDefault();
            Request.Builder builder = originRequest.newBuilder();
            builder.b(M2_HEADER, HttpManagetHelper.getDeviceID());
            builder.b(DEVICE_ID, HttpManagetHelper.getDeviceID());
            builder.b(KEEP_ALIVE, ALIVE_TIME);
            // Seconds since epoch, unlike the millisecond "ts" query parameter that
            // getChapterContent appends.
            builder.b(TIMESTAMP, System.currentTimeMillis() / 1000 + "");
            // Sends the literal "Keep-Alive" as the Connection value, reusing the header-name
            // constant.
            builder.b(CONNECTION, KEEP_ALIVE);
            builder.b(CACHE_CONTROL, NO_CACHE);
            builder.b(APP_NAME, "com.listenxs.txsplayer");
            builder.b(VERSION_CODE, HttpManagetHelper.getVersionCode());
            builder.b(VERSION_NAME, HttpManagetHelper.getVersionName());
            builder.b(CHANNEL, DEF_CHANNEL);
            builder.b("language", ActivityUtils.getLanguage());
            builder.b("devName", ActivityUtils.getDevName());
            builder.b("country", locale.getCountry());
            // Whatever detectVpnOrProxy returns is sent as its string form.
            builder.b(NET_TYPE, String.valueOf(AppUtils.detectVpnOrProxy(TingShuApp.c)));
            builder.b(PUBLIC_ID, HttpManagetHelper.getDeviceID());
            builder.b("Gender", SettingsPrefs.isSexMan() ? "male" :"female");
            builder.b("gpStore", String.valueOf(TingShuApp.e));

            // Keeps the original method and body, so POST payloads survive the rebuild.
            builder.method(originRequest.b, originRequest.d);

            // rebuild the request URL from the original one
            HttpUrl originalUrl = originRequest.a;
            HttpUrl.Builder changeV6 = originalUrl.newBuilder();
            changeV6.h(originalUrl.a);
            changeV6.e(originalUrl.d);
            changeV6.g(originalUrl.e);

            // The URL is rebuilt from its own scheme, host and port, so the target does not
            // change.
            builder.a = changeV6.build();
            return chain.proceed(new Request(builder));
        } catch (Exception e) {
            // Fallback path: none of the headers above are present on this request.
            return chain.proceed(originRequest);
        }
    }

    public  static final String APP_NAME   = "appName";
    public  static final String VERSION_CODE = "vc";
    public  static final String VERSION_NAME = "vn";
    public  static final String CHANNEL ="channel";
    public  static final String DEF_CHANNEL ="defChannel";

    public  static final String TIMESTAMP  = "ts";
    public  static final String DEVICE_ID = "deviceId";
    public  static final String PUBLIC_ID = "publicId";
    public  static final String M2_HEADER = "m2";
    public  static final String CONNECTION = "Connection";
    public  static final String KEEP_ALIVE = "Keep-Alive";
    public  static final String CACHE_CONTROL = "Cache-Control";
    public  static final String ALIVE_TIME = "300";
    public  static final String NO_CACHE = "no-cache";
    public  static final String NET_TYPE = "netType";

}
