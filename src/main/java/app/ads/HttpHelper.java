package app.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public abstract class HttpHelper {
    public static final String TAG = StringFog.decrypt("", "");

    public static PrefsHelper encryptRequest(HttpURLConnection connection,
                                             JSONObject payload,
                                             String requestUrl,
                                             SdkSettings settings,
                                             Context context) throws UnsupportedEncodingException {
        String identifier = null;
        if (settings == null || context == null) {
            String message = StringFog.decrypt("", "");
            BridgeBase.buildMessage(new StringBuilder(), "", "", message);
            AdLogger.logErrorInternal(TAG, TAG, null, true);
            return null;
        }

        if (!TextUtils.isEmpty(settings.sessionId)) {
            identifier = settings.sessionId;
        } else if (settings.userId != null) {
            identifier = settings.userId;
        }

        if (identifier == null || identifier.trim().isEmpty()) {
            String message = StringFog.decrypt("", "");
            BridgeBase.buildMessage(new StringBuilder(), "", "", message);
            AdLogger.logErrorInternal(TAG, TAG, null, true);
            return null;
        }

        String endpoint = null;
        if (requestUrl != null && !requestUrl.isEmpty()) {
            try {
                String path = new URL(requestUrl).getPath();
                if (path != null && !path.isEmpty()) {
                    endpoint = path.replaceFirst(StringFog.decrypt("", ""), "");
                    int idx = endpoint.lastIndexOf('/');
                    if (idx >= 0) {
                        endpoint = endpoint.substring(idx + 1);
                    }
                    if (endpoint.isEmpty()) {
                        endpoint = null;
                    }
                }
            } catch (MalformedURLException ignored) {
            }
        }

        if (endpoint == null) {
            return null;
        }

        DiagnosticsCollector collector = SdkManager.INSTANCE.sdk;
        if (collector == null) {
            return null;
        }

        String requestId = UUID.randomUUID().toString();

        byte[] payloadBytes;
        payloadBytes = signPayload(payload).getBytes(StringFog.decrypt("", ""));

        com.facebook.appevents.p sessionHolder = collector.cachedResult;
        PacketBuilder builder = collector.encoder;
        builder.getClass();
        byte[] sharedSecret;
        byte[] packet;
        // Compress, encrypt and frame the payload with a fresh key pair and nonce
        try {
            byte[] serverKey = ((UncompressedPublicKey) builder.json.keys.get(1)).publicKeyBytes;
            ByteArrayPair keyPair = builder.wire.generateKeyPair();
            EcCrypto crypto = builder.wire;
            byte[] nonce = new byte[12];
            crypto.random.nextBytes(nonce);
            long createdAt = System.currentTimeMillis();
            if (payloadBytes.length != 0) {
                int length = payloadBytes.length;
                ByteArrayOutputStream compressed = new ByteArrayOutputStream(length);
                try (GZIPOutputStream gzip = new GZIPOutputStream(compressed)) {
                    gzip.write(payloadBytes);
                    gzip.finish();
                }
                payloadBytes = compressed.toByteArray();
            }
            sharedSecret = EcCrypto.ecdhSharedSecret(keyPair.first, serverKey);
            byte[] label = EcCrypto.suffixBytes;
            byte[] info = new byte[label.length + 3];
            System.arraycopy(label, 0, info, 0, label.length);
            info[label.length] = (byte) 0;
            info[label.length + 1] = (byte) 1;
            info[label.length + 2] = (byte) 2;
            byte[] key = EcCrypto.hkdfDerive(sharedSecret, nonce, info);
            byte[] header = builder.toJson(endpoint, requestId, createdAt, sessionHolder);
            CipherText sealed = EcCrypto.aesGcmEncrypt(key, nonce, payloadBytes, header);
            packet = PacketBuilder.buildPacket(createdAt, new byte[]{1}, nonce, keyPair.second, sealed.ciphertext);
        } catch (Exception e) {
            String message = StringFog.decrypt("", "");
            throw new RuntimeException(message, e);
        }

        collector.settings.getClass();
        long timestamp = System.currentTimeMillis();
        // The shared secret is kept per request id so the response can be decrypted
        CachedKey entry = new CachedKey(requestId, timestamp, sharedSecret);
        DownloadListener cache = collector.cache;
        cache.getClass();

        long now = System.currentTimeMillis();
        ConcurrentHashMap<String, CachedKey> map = (ConcurrentHashMap<String, CachedKey>) cache.owner;
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CachedKey> pair = (Map.Entry<String, CachedKey>) iterator.next();
            long age = now - pair.getValue().createdAt;
            if (age > cache.timeout) {
                iterator.remove();
            }
        }
        ((ConcurrentHashMap<String, CachedKey>) cache.owner).put(entry.text, entry);

        connection.setRequestProperty(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        connection.setDoOutput(true);
        return new PrefsHelper(14, packet, requestId);
    }

    public static Response fetchUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(StringFog.decrypt("", ""));

            String sdkVersion = com.ironsource.adqualitysdk.sdk.IronSourceAdQuality.getSDKVersion();
            long start = SystemClock.elapsedRealtime();

            String body = readResponse(conn, null);
            int status = conn.getResponseCode();
            String statusMessage = conn.getResponseMessage();
            if (status >= 400) {
                conn.disconnect();
            }

            long duration = SystemClock.elapsedRealtime() - start;
            return new Response(duration, body, statusMessage, status);
        } catch (Throwable t) {
            StringFog.decrypt("", "");
            t.getLocalizedMessage();
            AdLogger.logErrorInternal(TAG, TAG, null, false);
        }
        return null;
    }

    public static byte[] compressPayload(HttpURLConnection conn, JSONObject payload) throws UnsupportedEncodingException {
        byte[] body = null;
        String signed = signPayload(payload);
        byte[] utf8bytes = signed.getBytes(StringFog.decrypt("", ""));

        int threshold = 256;
        if (signed.length() > threshold) {
            conn.setRequestProperty(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""));
            GZIPOutputStream gzip = null;
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                gzip = new GZIPOutputStream(bos);
                gzip.write(utf8bytes);
                gzip.flush();
                gzip.close();
                body = bos.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                if (gzip != null) {
                    try {
                        gzip.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return body != null ? body : utf8bytes;
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static HttpURLConnection openConnection2(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(StringFog.decrypt("", ""));
        conn.setRequestProperty(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
        conn.setUseCaches(false);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);
        return conn;
    }

    public static Response sendRequest(JSONObject payload, String requestUrl, SdkSettings settings,
                                       Context context, boolean encrypt) {
        try {
            HttpURLConnection conn = openConnection2(requestUrl);
            byte[] body;
            String requestId;
            if (encrypt) {
                try {
                    PrefsHelper encrypted = encryptRequest(conn, payload, requestUrl, settings, context);
                    if (encrypted != null) {
                        body = (byte[]) encrypted.first;
                        requestId = (String) encrypted.second;
                    } else {
                        requestId = null;
                        body = null;
                    }
                } catch (Exception e) {
                    StringFog.decrypt("", "");
                    e.getMessage();
                    AdLogger.logFailure(TAG, TAG, false);
                    requestId = null;
                    body = null;
                }
            } else {
                requestId = null;
                body = null;
            }
            // Plain body when encryption is off or not possible
            if (body == null) {
                body = compressPayload(conn, payload);
            }

            String sdkVersion = com.ironsource.adqualitysdk.sdk.IronSourceAdQuality.getSDKVersion();
            long start = SystemClock.elapsedRealtime();
            conn.connect();
            try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
                out.write(body);
                out.flush();
            }

            String responseBody = readResponse(conn, requestId);
            int status = conn.getResponseCode();
            String statusMessage = conn.getResponseMessage();
            if (status >= 400) {
                conn.disconnect();
            }
            return new Response(SystemClock.elapsedRealtime() - start, responseBody, statusMessage, status);
        } catch (Throwable t) {
            StringFog.decrypt("", "");
            t.getLocalizedMessage();
            AdLogger.logErrorInternal(TAG, TAG, null, false);
            return null;
        }
    }

    public static String signPayload(JSONObject payload) {
        String raw = payload.toString();
        String legacyAlg = StringKeys.TAG;

        String digest;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            SecretKeySpec spec = new SecretKeySpec(StringKeys.hmacKey.getBytes(StringFog.decrypt("", "")), mac.getAlgorithm());
            mac.init(spec);
            String stripped = raw.replaceAll(" ", "").replaceAll("\n", "");
            digest = BridgeBase.encodeBytes(mac.doFinal(stripped.getBytes(StringFog.decrypt("", ""))));
        } catch (Exception e) {
            String prefix = StringKeys.TAG;
            StringFog.decrypt("", "");
            e.getLocalizedMessage();
            AdLogger.logError(prefix);
            digest = null;
        }

        int last = raw.lastIndexOf('}');
        String base = raw.substring(0, last);
        StringBuilder sb = new StringBuilder();
        sb.append(base);
        BridgeBase.appendSignature(sb, "", "", digest);
        return BridgeBase.buildString("", "", sb);
    }

    public static String readEncryptedResponse(HttpURLConnection conn, String requestId, DiagnosticsCollector collector) {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = conn.getInputStream();
            int length = conn.getContentLength();
            if (length <= 0) {
                length = 65536;
            }
            out = new ByteArrayOutputStream(length);

            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            byte[] encryptedBytes = out.toByteArray();
            byte[] decrypted = collector.decrypt(requestId, encryptedBytes);
            if (decrypted == null) {
                StringFog.decrypt("", "");
                AdLogger.logErrorAlways(TAG);
                return null;
            }

            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (Throwable t) {
            StringFog.decrypt("", "");
            t.getMessage();
            AdLogger.logErrorAlways(TAG);
            StringFog.decrypt("", "");
            AdLogger.logErrorInternal(TAG, TAG, null, false);
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static String readResponse(HttpURLConnection conn, String requestId) {
        String result = null;
        InputStream in = null;
        BufferedReader reader = null;
        if (requestId != null) {
            DiagnosticsCollector collector = SdkManager.INSTANCE.sdk;
            if (collector == null) {
                StringFog.decrypt("", "");
                AdLogger.logErrorAlways(TAG);
                return null;
            }
            try {
                if (conn.getResponseCode() == 200) {
                    String decrypted = readEncryptedResponse(conn, requestId, collector);
                    if (decrypted == null) {
                        StringFog.decrypt("", "");
                        AdLogger.logErrorAlways(TAG);
                        return null;
                    }
                    return decrypted;
                }
            } catch (IOException ioe) {
                StringFog.decrypt("", "");
                ioe.getMessage();
                AdLogger.logFailure(TAG, TAG, false);
            }
        }

        try {
            in = conn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(in));
            StringBuffer sbStr = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                if (sbStr.length() > 0) {
                    sbStr.append('\r');
                }
                sbStr.append(line);
            }
            result = sbStr.toString();
        } catch (Throwable t) {
            StringFog.decrypt("", "");
            AdLogger.logErrorInternal(TAG, TAG, null, false);
        } finally {
            closeQuietly(in);
            closeQuietly(reader);
        }
        return result;
    }
}
