package com.yunos.tv.core.request;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The request layer's HTTP client (GET and form POST over the platform's HttpURLConnection, whose
 * connections are pooled). Addresses go through Config.toServer, so with the server setting every
 * fetch reaches that server.
 */
public class ApacheHttpClient {

    private static final String TAG = "ApacheHttpClient";

    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int SO_TIMEOUT = 20 * 1000;

    private static boolean sStarted;

    /**
     * Sets up the shared pool of kept-alive connections; a second call changes nothing.
     */
    public static synchronized void onStartHttpClient() {
        if (!sStarted) {
            System.setProperty("http.keepAlive", "true");
            System.setProperty("http.maxConnections", "10");
            sStarted = true;
        }
    }

    /**
     * The page at url as text in the charset encode (UTF-8 when null), or null when it can't be
     * had.
     */
    public static String executeHttpGet(String url, String encode) {
        try {
            return get(url, encode);
        } catch (IOException e) {
            AppDebug.e(TAG, "executeHttpGet " + url + " failed: " + e);
            return null;
        }
    }

    static String get(String url, String encode) throws IOException {
        HttpURLConnection conn = open(url);
        conn.setRequestMethod("GET");
        return read(conn, encode);
    }

    static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=');
            if (e.getValue() != null) {
                form.append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        }
        byte[] body = form.toString().getBytes("UTF-8");
        HttpURLConnection conn = open(url);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        conn.setFixedLengthStreamingMode(body.length);
        OutputStream out = conn.getOutputStream();
        try {
            out.write(body);
        } finally {
            out.close();
        }
        return read(conn, "UTF-8");
    }

    private static HttpURLConnection open(String url) throws IOException {
        onStartHttpClient();
        String target = Config.toServer(url);
        AppDebug.d(TAG, "fetch " + target);
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(SO_TIMEOUT);
        return conn;
    }

    private static String read(HttpURLConnection conn, String encode) throws IOException {
        int status = conn.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            throw new IOException("HTTP " + status + " for " + conn.getURL());
        }
        // Read to the end and closed, the connection goes back to the pool.
        InputStream in = conn.getInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(encode == null ? "UTF-8" : encode);
        } finally {
            in.close();
        }
    }
}
