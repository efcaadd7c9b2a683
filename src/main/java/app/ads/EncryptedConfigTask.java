package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptedConfigTask extends SafeRunnable {
    public final AdRequestBase config;
    public final String cacheKey;
    public final ResultCallback2 callback;
    public final String url;
    public final AdCacheManager2 store;

    public EncryptedConfigTask(AdCacheManager2 singleProvider, String url, AdRequestBase config, String cacheKey, ResultCallback2 dispatcher) {
        this.store = singleProvider;
        this.url = url;
        this.config = config;
        this.cacheKey = cacheKey;
        this.callback = dispatcher;
    }

    public static String decryptPayload(String rawJson) throws JSONException {
        JSONObject meta = new JSONObject(rawJson);
        String encB64 = meta.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(encB64)) {
            return rawJson;
        }

        String ivHex   = meta.optString(StringFog.decrypt("", ""));
        String saltHex = meta.optString(StringFog.decrypt("", ""));
        String secret  = AdCacheManager2.TAG;
        String tag     = AdCacheManager2.TAG;

        byte[] plainBytes = null;

        int padSize = 16;
        byte[] combined;
        InputStream cis = null;
        try {
            combined = Base64.decode(encB64.getBytes(), Base64.DEFAULT);
            InputStream input = new ByteArrayInputStream(Arrays.copyOfRange(combined, padSize, combined.length));

            try {
                // hex-string IV → byte[]
                int len = ivHex.length();
                byte[] iv = new byte[len / 2];
                for (int i = 0; i < len; i += 2) {
                    iv[i / 2] = (byte) ((Character.digit(ivHex.charAt(i), 16) << 4)
                            + Character.digit(ivHex.charAt(i + 1), 16));
                }

                // hex-string Salt → byte[]
                len = saltHex.length();
                byte[] salt = new byte[len / 2];
                for (int i = 0; i < len; i += 2) {
                    salt[i / 2] = (byte) ((Character.digit(saltHex.charAt(i), 16) << 4)
                            + Character.digit(saltHex.charAt(i + 1), 16));
                }

                int iterations = 1;
                int keyLength = 256;

                Cipher decipher = Cipher.getInstance(StringFog.decrypt("", ""));
                PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, iterations, keyLength);

                SecretKeyFactory skf = SecretKeyFactory.getInstance(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                SecretKey key = skf.generateSecret(spec);

                IvParameterSpec ivSpec = new IvParameterSpec(iv, 0, decipher.getBlockSize());
                decipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

                cis = new CipherInputStream(input, decipher);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read = cis.read(buffer);
                while (read > -1) {
                    bos.write(buffer, 0, read);
                    read = cis.read(buffer);
                }
                plainBytes = bos.toByteArray();
            } catch (Throwable t) {
                BridgeBase.logError(t, tag, false, StringFog.decrypt("", ""));
            } finally {
                if (cis != null) {
                    try { cis.close(); } catch (Throwable ignored) { /* noop */ }
                }
            }
        } catch (Throwable t) {
            BridgeBase.logError(t, tag, false, StringFog.decrypt("", ""));
        }

        if (plainBytes == null) return "";

        try {
            byte[] maybeGz = plainBytes;
            if (plainBytes.length >= 2) {
                int b0 = plainBytes[0] & 0xFF;
                int b1 = plainBytes[1] & 0xFF;
                if (b0 == 0x1F && b1 == 0x8B) {
                    maybeGz = BridgeBase.gunzip(plainBytes);
                }
            }
            return new String(maybeGz, StringFog.decrypt("", ""));
        } catch (IOException e) {
            BridgeBase.logError(e, StringFog.decrypt("", ""), false,
                    StringFog.decrypt("", ""));
        }

        return "";
    }

    @Override
    public final void execute() {

        String requestUrl = url;
        AdRequestBase reqCfg = config;
        String cacheKey = this.cacheKey;
        ResultCallback2 cb = this.callback;

        NetworkChangeReceiver state = store.listener.stateStore;
        boolean ready;
        synchronized (state) {
            ready = state.connected;
        }
        if (!ready) {
            retryLater(reqCfg, cb);
            return;
        }

        try {
            Response resp = HttpHelper.fetchUrl(requestUrl);
            if (resp != null && resp.params.b == 200) {
                String body = decryptPayload(resp.label);
                if (!Charset.forName(StringFog.decrypt("", ""))
                        .newEncoder()
                        .canEncode(body)) {
                    BridgeBase.logError(null, StringFog.decrypt("", ""), false,
                            StringFog.decrypt("", "")
                                    + requestUrl
                                    + StringFog.decrypt("", ""));
                    ThreadUtils.postToMain(new DeferredInvoke(cb, null));
                    return;
                }
                if (!TextUtils.isEmpty(body)) {
                    store.cache.writeCacheEntry(cacheKey, body);
                    store.cache.writeCacheEntry(cacheKey + StringFog.decrypt("", ""),
                            Long.toString(Calendar.getInstance().getTimeInMillis()));
                    ThreadUtils.postToMain(new DeferredInvoke(cb, body));
                    return;
                }

                BridgeBase.logError(null, StringFog.decrypt("", ""), false,
                        StringFog.decrypt("", "")
                                + requestUrl);
                ThreadUtils.postToMain(new DeferredInvoke(cb, null));
            } else {

                boolean forbiddenOrNotFound = false;
                if (resp != null) {
                    int status = resp.params.b;
                    forbiddenOrNotFound = (status == 403) || (status == 404);
                }

                if (!store.listener.stateStore.isConnected()) {
                    retryLater(reqCfg, cb);
                } else {
                    boolean handled = false;

                    if (forbiddenOrNotFound && requestUrl.contains(StringFog.decrypt("", ""))) {
                        reqCfg.enabled = false;
                        store.fetch(reqCfg, cb);
                        handled = true;
                    }
                    else if (forbiddenOrNotFound && requestUrl.endsWith(StringFog.decrypt("", ""))) {
                        reqCfg.active = false;
                        store.fetch(reqCfg, cb);
                        handled = true;
                    }
                    // Final fallback
                    if (!handled) {
                        int statusCode = (resp != null) ? resp.params.b : -1;
                        BridgeBase.logError(null, StringFog.decrypt("", ""), false,
                                StringFog.decrypt("", "")
                                        + requestUrl
                                        + StringFog.decrypt("", "")
                                        + statusCode);

                        ThreadUtils.postToMain(new DeferredInvoke(cb, null));
                    }
                }
            }
        } catch (Exception e) {
            if (!store.listener.stateStore.isConnected()) {
                retryLater(reqCfg, cb);
            } else {
                BridgeBase.logError(e, StringFog.decrypt("", ""), false,
                        com.tp.ads.adx.a_2.j("", "", requestUrl));
                ThreadUtils.postToMain(new DeferredInvoke(cb, null));
            }
        }
    }

    public final void retryLater(AdRequestBase reqCfg, ResultCallback2 cb) {
        NetworkChangeReceiver state = store.listener.stateStore;
        ScheduledTask runner = new ScheduledTask(this, reqCfg, cb, 1);
        synchronized (state) {
            state.listeners.add(runner);
        }
    }
}
