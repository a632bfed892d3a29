/*
 * Signs MTopHttpRequest and OAuthRequest calls with the app's key and secret, sends them to
 * StandInServer, and checks how the server's signature check answers. The right secret gets a
 * success code, while a wrong one gets a sign failure or HTTP 400. The mtopRet and oauth helpers
 * each build one request and return only the part the tests compare.
 */
package com.aliyun.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aliyun.base.net.http.Request;
import com.aliyun.base.net.http.Response;
import com.aliyun.base.net.mtop.MTopHttpRequest;
import com.aliyun.base.net.oauth.OAuthRequest;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.server.StandInServer;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MTop and OAuth requests, signed here and checked by the stand-in server (stubs/server-data/libs.json). */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    /**
     * Returns the first entry of the answer's ret array, a result code followed by "::". The query
     * value holds a space, an ampersand and non-ASCII text, so signing and encoding have to agree
     * for the check to pass.
     */
    private static String mtopRet(String secret) throws Exception {
        JSONObject answer = new MTopHttpRequest(Request.HttpMethod.Get).getMTOPJSONObject(
                "http://api.m.taobao.com/rest/api3.do?", "mtop.common.getTimestamp", "tvtaobao_base", secret, 0,
                new JSONObject().put("q", "电视 & 盒子"));
        return answer.getJSONArray("ret").getString(0);
    }

    @Test
    public void mtopCallIsAnsweredOnlyWithTheAppsSecret() throws Exception {
        assertEquals("SUCCESS::调用成功", mtopRet("base-8c21f7d0"));
        assertTrue(mtopRet("base-wrong").startsWith("FAIL_SYS_ILLEGAL_SIGN::"));
    }

    private static Response oauth(Request.HttpMethod method, String token, String tokenSecret) throws Exception {
        Request request = new Request(method, Config.getServerAddress() + "/oauth/check");
        // repeated names and characters that percent-encoding changes
        request.addParam(new BasicNameValuePair("q", "电视 盒子*~"));
        request.addParam(new BasicNameValuePair("a", "2"));
        request.addParam(new BasicNameValuePair("ab", "1"));
        // With a null token no oauth_token parameter is sent, which is the call made without a
        // user token.
        if (token != null) {
            request.addParam(new BasicNameValuePair("oauth_token", token));
        }
        return new OAuthRequest("tvtaobao_oauth", "oauth-4d9e61b2").execute(request, tokenSecret);
    }

    @Test
    public void oauthRequestPassesTheServersSignatureCheck() throws Exception {
        Response response = oauth(Request.HttpMethod.Post, null, null);
        assertEquals(200, response.getHttpStatusCode());
        JSONObject answer = response.getJSONObject();
        assertEquals("tvtaobao_oauth", answer.getString("consumer"));
        assertEquals("电视 盒子*~", answer.getJSONObject("params").getString("q"));
        // A GET with a token and its matching secret also passes, while the next test shows a
        // wrong token secret is refused.
        assertEquals(200, oauth(Request.HttpMethod.Get, "tok-100001", "toksec-7a3c").getHttpStatusCode());
    }

    @Test
    public void oauthRequestWithAWrongTokenSecretIsRefused() throws Exception {
        assertEquals(400, oauth(Request.HttpMethod.Get, "tok-100001", "toksec-wrong").getHttpStatusCode());
    }
}
