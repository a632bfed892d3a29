/*
 * Builds and sends one HTTP request through HttpURLConnection and returns a Response with the
 * status code and the whole body as text. Parameters gathered by addParam are encoded only when
 * execute() runs, so each call sends the list as it stands then. The connection is disconnected in
 * every outcome, and any IOException on the way, including a bad URL, a timeout or an encoding
 * failure, reaches the caller as HttpRequestException.
 */
package com.aliyun.base.net.http;

import com.aliyun.base.exception.HttpRequestException;
import com.yunos.tv.core.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * One HTTP request: a method, a URL and parameters. A Get sends the parameters in the query after
 * the URL's own; a Post sends them as a form body.
 */
public class Request {

    public enum HttpMethod {
        Get, Post
    }

    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;
    private static final String ENCODING = "UTF-8";

    private final HttpMethod method;
    private final String url;
    private final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

    public Request(HttpMethod method, String url) {
        // A null method falls back to Get.
        this.method = method != null ? method : HttpMethod.Get;
        this.url = url;
    }

    public HttpMethod getMthod() {
        return method;
    }

    /** The URL as given, without the added parameters. */
    public String getUrl() {
        return url;
    }

    public List<BasicNameValuePair> getParams() {
        // The live list, not a copy: pairs added or removed through it take part in the next
        // execute().
        return params;
    }

    public void addParam(BasicNameValuePair param) {
        params.add(param);
    }

    /**
     * Sends the request (to the server that the core setting names, when it names one) and reads
     * the whole answer, whatever its status code.
     */
    public Response execute() throws HttpRequestException {
        HttpURLConnection conn = null;
        try {
            String form = encodeParams();
            String target = url;
            if (method == HttpMethod.Get && form.length() > 0) {
                if (target.indexOf('?') < 0) {
                    target += "?";
                } else if (!target.endsWith("?") && !target.endsWith("&")) {
                    target += "&";
                }
                target += form;
            }
            conn = (HttpURLConnection) new URL(Config.toServer(target)).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestMethod(method == HttpMethod.Post ? "POST" : "GET");
            if (method == HttpMethod.Post) {
                // The length is counted on the UTF-8 bytes actually written, so the fixed length
                // matches the body; setFixedLengthStreamingMode has to be called before
                // getOutputStream.
                byte[] body = form.getBytes(ENCODING);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + ENCODING);
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = conn.getResponseCode();
            // For status 400 and above the body comes from the error stream, which may be null;
            // then the Response body is null and getJSONObject() throws.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            return new Response(code, in != null ? read(in) : null);
        } catch (IOException e) {
            throw new HttpRequestException(e);
        } finally {
            // Safe to disconnect here because read() has already consumed and closed the body.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String encodeParams() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (BasicNameValuePair pair : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Each pair becomes name=value joined by "&"; a null value gives "name=" with nothing
            // after it, and URLEncoder turns spaces into "+".
            sb.append(URLEncoder.encode(pair.getName(), ENCODING)).append('=');
            if (pair.getValue() != null) {
                sb.append(URLEncoder.encode(pair.getValue(), ENCODING));
            }
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Reads in 4096-byte chunks until -1 and decodes all bytes at once, so a multi-byte
            // UTF-8 character split across two chunks still decodes correctly.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), ENCODING);
        } finally {
            // Closes the stream even when reading throws.
            in.close();
        }
    }
}
