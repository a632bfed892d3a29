package com.aliyun.base.net.oauth;

import com.aliyun.base.net.http.Request;
import com.aliyun.base.net.http.Response;
import com.aliyun.base.net.ssl.SSLHandler;

import org.apache.http.message.BasicNameValuePair;

/**
 * Oauth 认证接口调用类
 *
 */
public class OAuthRequest {
    private String appKey;

    private String appSecret;

    /**
     * 构造方法
     *
     * @param appKey    app key
     * @param appSecret app secret
     * @throws Exception
     */
    public OAuthRequest(String appKey, String appSecret) throws Exception {
        this.appKey = appKey;
        this.appSecret = appSecret;
        // Runs on every construction, before any request is sent.
        SSLHandler.handleHttpsCertification();
    }

    /**
     * 执行调用
     *
     * @param request 请求实体
     * @return 响应实体
     * @throws Exception
     */
    public Response execute(Request request) throws Exception {
        return execute(request, null);
    }

    /**
     * 执行调用
     *
     * @param request     请求实体
     * @param tokenSecret 用户标示 如token
     * @return 响应实体
     * @throws Exception
     */
    public Response execute(Request request, String tokenSecret) throws Exception {
        // These parameters must be added before sign(), because the base string covers every
        // parameter already on the request.
        request.addParam(new BasicNameValuePair("oauth_consumer_key", appKey));
        //Signature method, 'HMAC-SHA1'.
        request.addParam(new BasicNameValuePair("oauth_signature_method", "HMAC-SHA1"));
        //Typically, this value is "1.0"
        request.addParam(new BasicNameValuePair("oauth_version", "1.0"));
        //Generates UTC time when calling api.
        request.addParam(new BasicNameValuePair("oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000L)));
        //Generates a random string, Used to identify a request.
        request.addParam(new BasicNameValuePair("oauth_nonce", String.valueOf(System.nanoTime()) + OAuthUtil.randomString(3)));

        OAuthSignature signer = new OAuthSignature();
        signer.setConsumerSecret(appSecret);
        // Null when called through execute(Request).
        signer.setTokenSecret(tokenSecret);
        signer.sign(request);

        return request.execute();
    }

}
