/*
 * Runs the web module's MTop requests against StandInServer and checks SafeDomain's URL test. ret
 * builds an MTopServerInfo from a small JSON text, calls the getTimestamp API with an optional sid
 * and ecode, and returns the first entry of the answer's "ret" array, which holds a code and a
 * message joined by "::".
 */
package com.yunos.taobaotv.webbrowser.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.aliyun.base.net.http.Request;
import com.yunos.taobaotv.webbrowser.bonus.common.MTopHttpRequest;
import com.yunos.taobaotv.webbrowser.bonus.common.MTopServerInfo;
import com.yunos.taobaotv.webbrowser.bonus.common.SafeDomain;
import com.yunos.tv.server.StandInServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web module's MTop (bonus) requests against the stand-in server, and its safe domains. */
@RunWith(RobolectricTestRunner.class)
public class BonusRequestTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Throws if the answer has no "ret" array or it is empty.
     */
    private String ret(String serverInfo, String sid, String ecode) throws Exception {
        MTopServerInfo info = new MTopServerInfo(context, serverInfo);
        JSONObject answer = new MTopHttpRequest(Request.HttpMethod.Get, context)
                .getMTOPJSONObject(info, "mtop.common.getTimestamp", sid, ecode, 0, "{\"scene\":\"bonus\"}");
        return answer.getJSONArray("ret").getString(0);
    }

    @Test
    public void signedRequestIsAnsweredOnEachServerAndWithTheSessionsEcode() throws Exception {
        StandInServer.start();
        // With neither sid nor ecode, the test server still accepts the signed request.
        assertEquals("SUCCESS::调用成功", ret("{\"server\":\"test\",\"v\":\"1.0\"}", null, null));
        JSONObject session = StandInServer.signIn("tvbuyer");
        String sid = session.getString("sid");
        assertEquals("SUCCESS::调用成功", ret("{\"server\":\"online\",\"v\":\"1.0\"}", sid, session.getString("ecode")));
        // The signature takes in the ecode, so a wrong one is refused with FAIL_SYS_ILLEGAL_SIGN.
        assertTrue(ret("{\"server\":\"online\",\"v\":\"1.0\"}", sid, "not-the-ecode").startsWith("FAIL_SYS_ILLEGAL_SIGN::"));
    }

    @Test
    public void theRequestsTimeIsInSeconds() throws Exception {
        StandInServer.start();
        MTopHttpRequest request = new MTopHttpRequest(Request.HttpMethod.Get, context);
        request.getMTOPJSONObject(new MTopServerInfo(context, "{\"server\":\"test\",\"v\":\"1.0\"}"),
                "mtop.common.getTimestamp", null, null, 0, "{\"scene\":\"bonus\"}");
        // The request URL is kept after sending, so its "t" parameter can be read back.
        long t = Long.parseLong(Uri.parse(request.getRequestUrl()).getQueryParameter("t"));
        // The difference must be under 60 in seconds; a millisecond value would be about 1000
        // times larger and fail.
        assertTrue(String.valueOf(t), Math.abs(System.currentTimeMillis() / 1000 - t) < 60);
    }

    @Test
    public void serverInfoFallsBackToOnlineAndKeepsTheServerWhenVersionIsMissing() {
        // An upper-case server name with no "v": the expected URL, version "1.0" and app key below
        // follow from it.
        MTopServerInfo info = new MTopServerInfo(context, "{\"server\":\"PRERELEASE\"}");
        assertEquals("http://api.wapa.taobao.com/rest/api3.do?", info.mtopDNSURL);
        assertEquals("1.0", info.mtopVersion);
        assertEquals("tvtaobao_web", info.mtopAppKey);
    }

    @Test
    public void onlyHostsOfTheSafeDomainsAndTheirSubdomainsAreSafe() {
        SafeDomain safe = SafeDomain.getInstance();
        // Host matching ignores case and accepts subdomains.
        assertTrue(safe.verifyDomain("https://H5.M.Taobao.com/bonus?id=1"));
        assertTrue(safe.verifyDomain("http://tmall.hk"));
        assertFalse(safe.verifyDomain("http://nottaobao.com/"));
        // A safe name followed by more labels is not the safe domain itself.
        assertFalse(safe.verifyDomain("http://taobao.com.evil.cn/"));
        assertFalse(safe.verifyDomain("file:///sdcard/taobao.com"));
        assertFalse(safe.verifyDomain("not a url"));
        assertFalse(safe.verifyDomain(""));
    }
}
