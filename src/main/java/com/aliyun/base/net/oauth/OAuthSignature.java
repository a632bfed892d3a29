/*
 * Computes an OAuth 1.0 HMAC-SHA1 signature for a Request and adds it to that request as the
 * oauth_signature parameter. sign builds the base string in getBaseString from three parts: the
 * upper-cased method, the URL from normalizeUrl, and the sorted, percent-encoded parameters from
 * normalizeParameters. computeSignature then signs that string with the key
 * consumerSecret&tokenSecret, and sign Base64-encodes the result. The secrets must be set through
 * the setters before sign is called. All other parameters must already be on the request, since
 * ones added later are not covered by the signature.
 */
package com.aliyun.base.net.oauth;

import android.util.Log;

import com.aliyun.base.exception.HttpRequestException;
import com.aliyun.base.net.http.Request;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.message.BasicNameValuePair;

/**
 * Oauth 签名
 *
 */
public class OAuthSignature {

    /**
     * Both secrets are percent-encoded and joined into the HMAC key, and tokenSecret may be left
     * unset.
     */
    private String consumerSecret;
    private String tokenSecret;

    /**
     * 签名
     *
     * @param request
     * @throws HttpRequestException
     */
    public void sign(Request request) throws HttpRequestException {
        // The base string covers only the parameters present at this point, and oauth_signature is
        // added to the same request afterwards.
        String baseString = getBaseString(request);
        // 加入密钥
        String signature = new String(Base64.encodeBase64(computeSignature(baseString)));
        Log.i("base64", "lib_base:" + signature);
        request.addParam(new BasicNameValuePair("oauth_signature", signature));
    }

    /**
     * 获取签名内容
     *
     * @param request
     * @return
     * @throws HttpRequestException
     */
    private String getBaseString(Request request) throws HttpRequestException {
        List<BasicNameValuePair> parameters = request.getParams();
        // The three parts are each percent-encoded again and joined by '&', as in
        // GET&encodedUrl&encodedParams.
        return OAuthUtil.percentEncode(request.getMthod().name().toUpperCase())
                + '&'
                + OAuthUtil.percentEncode(normalizeUrl(request.getUrl()))
                + '&'
                + OAuthUtil.percentEncode(normalizeParameters(parameters));
    }

    private String normalizeUrl(String url) throws HttpRequestException {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            throw new HttpRequestException(e);
        }
        // Needs an absolute URL with a host, because otherwise getScheme or getAuthority returns
        // null and the call fails here. The scheme and host are lowercased.
        String scheme = uri.getScheme().toLowerCase();
        String authority = uri.getAuthority().toLowerCase();
        boolean dropPort = (scheme.equals("http") && uri.getPort() == 80)
                || (scheme.equals("https") && uri.getPort() == 443);
        int index = authority.lastIndexOf(":");
        if (dropPort && index >= 0) {
            authority = authority.substring(0, index);
        }
        // The raw path keeps its existing percent-escapes, and the query and fragment are not part
        // of the result.
        String path = uri.getRawPath();
        if (path == null || path.length() <= 0) {
            path = "/";
        }
        return scheme + "://" + authority + path;
    }

    private String normalizeParameters(Collection<BasicNameValuePair> parameters) throws HttpRequestException {
        List<ComparableParameter> comparableParams = new ArrayList<ComparableParameter>(parameters.size());
        Iterator<BasicNameValuePair> iterator = parameters.iterator();
        while (iterator.hasNext()) {
            BasicNameValuePair parameter = iterator.next();
            // Any existing oauth_signature is left out, so an earlier signature is never part of
            // what gets signed.
            if (!"oauth_signature".equals(parameter.getName())) {
                comparableParams.add(new ComparableParameter(parameter));
            }
        }
        // Sorting uses the encoded name, a space, then the encoded value, so pairs order by name
        // first and equal names by value. For example, "a" sorts before "ab" because a space is
        // lower than 'b'.
        Collections.sort(comparableParams);
        ByteArrayOutputStream byteArrayBuff = new ByteArrayOutputStream();
        try {
            boolean first = true;
            for (Iterator<ComparableParameter> iterator2 = comparableParams.iterator(); iterator2.hasNext(); ) {
                ComparableParameter parameter = iterator2.next();
                BasicNameValuePair pair = parameter.object;
                if (first) {
                    first = false;
                } else {
                    byteArrayBuff.write('&');
                }
                // Each pair is written as encodedName=encodedValue with '&' between pairs, and
                // getBaseString encodes the whole string once more.
                byteArrayBuff.write(OAuthUtil.percentEncode(pair.getName()).getBytes("UTF-8"));
                byteArrayBuff.write('=');
                byteArrayBuff.write(OAuthUtil.percentEncode(pair.getValue()).getBytes("UTF-8"));
            }
            return new String(byteArrayBuff.toByteArray(), "UTF-8");
        } catch (Exception e) {
            throw new HttpRequestException(e);
        }

    }

    private static class ComparableParameter implements Comparable<ComparableParameter> {

        private final String key;
        private final BasicNameValuePair object;

        public ComparableParameter(BasicNameValuePair value) throws HttpRequestException {
            String k = value.getName();
            String v = value.getValue();
            key = OAuthUtil.percentEncode(k) + ' ' + OAuthUtil.percentEncode(v);
            object = value;
        }

        @Override
        public int compareTo(ComparableParameter that) {
            return key.compareTo(that.key);
        }
    }

    private byte[] computeSignature(String baseString) throws HttpRequestException {
        String appSec = OAuthUtil.percentEncode(getConsumerSecret());
        String tokenSec = OAuthUtil.percentEncode(getTokenSecret());
        // If the encoded token secret is null, the key is just the encoded consumer secret
        // followed by '&'.
        String s = appSec + '&' + (tokenSec != null ? tokenSec : "");
        byte[] keyBytes;
        try {
            keyBytes = s.getBytes("UTF-8");
        } catch (Exception e) {
            throw new HttpRequestException(e);
        }
        SecretKey key = new SecretKeySpec(keyBytes, "HmacSHA1");
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(key);
            byte[] text = baseString.getBytes("UTF-8");
            // Returns the 20-byte HMAC-SHA1 result, which sign Base64-encodes.
            return mac.doFinal(text);
        } catch (Exception e) {
            throw new HttpRequestException(e);
        }
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }

    public void setConsumerSecret(String consumerSecret) {
        this.consumerSecret = consumerSecret;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }
}
