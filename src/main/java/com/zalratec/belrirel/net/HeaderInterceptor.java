/*
 * An OkHttp interceptor that stamps each outgoing request with device, app-version, locale,
 * network and user-preference headers, then sends it down the chain. Values are read from
 * HttpManagetHelper, PhoneStateUtil, AppUtils, SettingsPrefs and TingShuApp on every call, so each
 * request reflects current state. A non-IO failure while building the request falls back to
 * sending the original request.
 */
package com.zalratec.belrirel.net;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.PhoneStateUtil;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        // builder.header replaces any header of the same name already on the request, so these
        // values override ones set by callers.
        try {
            Locale locale = Locale.getDefault();
            Request.Builder builder = originRequest.newBuilder();
            // The cached device ID is sent under three names: m2, deviceId and publicId.
            builder.header(M2_HEADER, HttpManagetHelper.getDeviceID());
            builder.header(DEVICE_ID, HttpManagetHelper.getDeviceID());
            builder.header(KEEP_ALIVE, ALIVE_TIME);
            // Seconds since the epoch, so 1234567 ms becomes 1234; the ts query parameter built in
            // HttpManager uses milliseconds instead.
            builder.header(TIMESTAMP, System.currentTimeMillis() / 1000 + "");
            builder.header(CONNECTION, KEEP_ALIVE);
            builder.header(CACHE_CONTROL, NO_CACHE);
            builder.header(APP_NAME, "com.listenxs.txsplayer");
            builder.header(VERSION_CODE, HttpManagetHelper.getVersionCode());
            builder.header(VERSION_NAME, HttpManagetHelper.getVersionName());
            builder.header(CHANNEL, DEF_CHANNEL);
            builder.header("language", PhoneStateUtil.getLanguageTag());
            builder.header("devName", PhoneStateUtil.getDeviceInfo());
            builder.header("country", locale.getCountry());
            builder.header(NET_TYPE, String.valueOf(AppUtils.detectVpnOrProxy(TingShuApp.context)));
            builder.header(PUBLIC_ID, HttpManagetHelper.getDeviceID());
            builder.header("Gender", SettingsPrefs.isSexMan() ? "male" :"female");
            builder.header("gpStore", String.valueOf(TingShuApp.playServicesAvailable));

            // Keeps the original method and body on the rebuilt request.
            builder.method(originRequest.method(), originRequest.body());

            // rebuild the request URL from the original one
            HttpUrl originalUrl = originRequest.url();
            // Copies the scheme, host and port back onto a builder of the same URL, so the URL
            // sent matches the original.
            HttpUrl.Builder changeV6 = originalUrl.newBuilder();
            changeV6.scheme(originalUrl.scheme());
            changeV6.host(originalUrl.host());
            changeV6.port(originalUrl.port());

            builder.url(changeV6.build());
            return chain.proceed(builder.build());
        } catch (IOException e) {
            // IO failures, including those from chain.proceed, reach the caller unchanged.
            throw e;
        } catch (Exception e) {
            // Any other exception, such as a null header value from a helper, sends the original
            // request without the added headers.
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
