package com.zalratec.belrirel.testsupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The backend stand-in (stubs/backend/server.py) for tests: started once per JVM as its own
 * process (never inside the Robolectric JVM), reached through its admin endpoints on
 * https://127.0.0.1:443/__admin/... with the trust store setup.sh makes.
 * The JVM that runs the app needs -Djdk.net.hosts.file=target/backend/hosts and
 * -Djavax.net.ssl.trustStore=target/backend/trust.jks; -Dbackend.dir moves that folder.
 */
public final class Backend {
    private static final File DIR = new File(System.getProperty("backend.dir", "target/backend"));
    private static final String ADMIN = "https://127.0.0.1:443/__admin/";
    private static Process process;
    private static SSLContext ssl;

    private Backend() {
    }

    /**
     * Makes the certificate if needed (setup.sh) and starts the server unless one already answers.
     */
    public static synchronized void start() {
        if (ssl != null && answers()) {
            return;
        }
        try {
            DIR.mkdirs();
            File setupOut = new File(DIR, "setup.out");
            Process setup = new ProcessBuilder("sh", "stubs/backend/setup.sh", DIR.getPath())
                    .redirectErrorStream(true).redirectOutput(setupOut).start();
            if (setup.waitFor() != 0) {
                throw new IllegalStateException("stubs/backend/setup.sh failed: " + new String(Files.readAllBytes(setupOut.toPath()), StandardCharsets.UTF_8));
            }
            ssl = sslContext();
            if (answers()) {
                return;
            }
            File out = new File(DIR, "server.out");
            process = new ProcessBuilder("python3", "stubs/backend/server.py",
                    "--cert", new File(DIR, "server.crt").getPath(), "--key", new File(DIR, "server.key").getPath(),
                    "--log", new File(DIR, "server.log").getPath())
                    .redirectErrorStream(true).redirectOutput(out).start();
            Process started = process;
            Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
            // Counted waits: the Robolectric clock may stand still, Thread.sleep does not.
            for (int i = 0; i < 150; i++) {
                if (answers()) {
                    return;
                }
                if (!started.isAlive()) {
                    break;
                }
                Thread.sleep(200);
            }
            throw new IllegalStateException("backend stand-in did not start: " + new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | InterruptedException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("backend stand-in: " + e, e);
        }
    }

    /** Forgets what the app posted, the settings below and the logged calls. */
    public static void reset() {
        admin("POST", "reset", "");
    }

    /** The logged requests in order, as "METHOD /path?query". */
    public static List<String> calls() {
        return calls("");
    }

    /** The logged requests whose path starts with pathPrefix. */
    public static List<String> calls(String pathPrefix) {
        List<String> lines = new ArrayList<>();
        for (String line : admin("GET", "calls?format=text&path=" + encode(pathPrefix), null).split("\n")) {
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** The logged requests as JSON: {"calls":[{method, host, path, query, params, device, body, status}]}. */
    public static String callsJson() {
        return admin("GET", "calls", null);
    }

    /** Per-device state, settings and the effective remote config, as JSON. */
    public static String state() {
        return admin("GET", "state", null);
    }

    /** Deep-merges json into the remote config /public/app serves, e.g. {"praise_switch":false}. */
    public static void setConfig(String json) {
        admin("POST", "config", json);
    }

    /** The app_info.v_code the remote config announces (the app is 521450). */
    public static void setVersionCode(int versionCode) {
        setConfig("{\"app_info\":{\"v_code\":" + versionCode + "}}");
    }

    /** The packages /public/api?type=delxsapp lists. */
    public static void setDeleteApps(String... packages) {
        StringBuilder json = new StringBuilder("{\"list\":[");
        for (int i = 0; i < packages.length; i++) {
            json.append(i == 0 ? "\"" : ",\"").append(packages[i]).append('"');
        }
        admin("POST", "applist", json.append("]}").toString());
    }

    /** The country https://api.ip.sb/geoip reports. */
    public static void setCountry(String countryCode) {
        admin("POST", "geo", "{\"country_code\":\"" + countryCode + "\"}");
    }

    /** Makes a book count as updated now (the update check reports it); returns the server's answer. */
    public static String bumpBook(String bookId) {
        return admin("POST", "bump", "{\"id\":\"" + bookId + "\"}");
    }

    /** Sends an admin request (path below /__admin/) and returns the answer's body. */
    public static String admin(String method, String path, String json) {
        if (ssl == null) {
            start();
        }
        try {
            return request(method, path, json);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: " + method + " /__admin/" + path + ": " + e, e);
        }
    }

    private static boolean answers() {
        try {
            request("GET", "ping", null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String request(String method, String path, String json) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(ADMIN + path).openConnection();
        connection.setSSLSocketFactory(ssl.getSocketFactory());
        // The trust store holds only the stand-in's own certificate, issued for its host names.
        connection.setHostnameVerifier((host, session) -> true);
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream body = connection.getOutputStream()) {
                body.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        String answer = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + status + " " + answer);
        }
        return answer;
    }

    private static SSLContext sslContext() throws IOException, java.security.GeneralSecurityException {
        KeyStore trust = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(new File(DIR, "trust.jks"))) {
            trust.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        return context;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
