/*
 * Checks the request layer by making real phone top-up calls against StandInServer.
 * BusinessRequest runs the call off the main thread and reports to mListener, while
 * GeneralRequestDataService returns a ServiceResponse directly. The cases are: success for a
 * signed-in user, an unknown session, a call without login that runs again after a login
 * broadcast, and a refused connection. setUp resets the TYIDManager singleton and starts the
 * server. tearDown clears the user and purges AsyncDataLoader.
 */
package com.yunos.tv.core.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import com.taobao.wireless.tmboxcharge.request.BusinessRequest;
import com.taobao.wireless.tmboxcharge.request.GeneralRequestDataService;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.server.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The request layer's rules, through the phone top-up part's real calls and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = CoreApplication.class)
public class RequestLayerTest {

    /** What a BusinessRequest listener heard: {data, statusCode}. */
    private final List<Object[]> mDone = new ArrayList<Object[]>();

    /**
     * Records {data, statusCode} for each callback and returns true.
     */
    private final BusinessRequest.BusinessRequestListener mListener = new BusinessRequest.BusinessRequestListener() {
        @Override
        public boolean onRequestDone(Object object, int statusCode, String errorMsg) {
            mDone.add(new Object[] {object, statusCode});
            return true;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog) {
        }
    };

    @Before
    public void setUp() throws Exception {
        // TYIDManager starts afresh on this test's application (an earlier test's may be bound to its account service)
        Field manager = TYIDManager.class.getDeclaredField("mTYIDManager");
        manager.setAccessible(true);
        // Sets the private static field to null by reflection.
        manager.set(null, null);
        StandInServer.start();
    }

    @After
    public void tearDown() {
        User.clearUser();
        AsyncDataLoader.purge();
    }

    private void signIn(String nick) {
        // Gets a session for the nick from the server and puts its userId, nick and sid into User,
        // so later calls send a sid the server knows.
        JSONObject session = StandInServer.signIn(nick);
        User.updateUser(session.optString("userId"), session.optString("nick"), session.optString("sid"));
    }

    private Object[] awaitDone(int count) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart (about 5 s), idling the main looper each time so
        // callbacks posted there can run. The count must then match exactly: an extra callback
        // fails the test as surely as a missing one.
        for (int i = 0; i < 500 && mDone.size() < count; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, mDone.size());
        return mDone.get(count - 1);
    }

    @Test
    public void signedInCallIsParsedFromTheServersData() throws Exception {
        signIn("tvbuyer");
        BusinessRequest.getBusinessRequest().getAlipayPhone(RuntimeEnvironment.getApplication(), mListener);
        Object[] done = awaitDone(1);
        assertEquals(ServiceCode.SERVICE_OK.getCode(), done[1]);
        assertEquals("13900001111", done[0]);
    }

    @Test
    public void sessionTheServerDoesNotKnowIsSidInvalid() {
        // The server does not know this sid. It answers ERR_SID_INVALID, which maps to
        // API_SID_INVALID and counts as an API error.
        User.updateUser("100001", "tvbuyer", "madeupsession");
        ServiceResponse<String> sr = GeneralRequestDataService.getAlipayPhone();
        assertEquals(ServiceCode.API_SID_INVALID.getCode(), sr.getStatusCode());
        assertEquals("ERR_SID_INVALID", sr.getErrorCode());
        assertTrue(sr.isApiError());
    }

    @Test
    public void callNeedingLoginWithoutOneRunsAgainAfterSignIn() throws Exception {
        BusinessRequest.getBusinessRequest().getAlipayPhone(RuntimeEnvironment.getApplication(), mListener);
        Object[] first = awaitDone(1);
        // With no user, the first callback carries API_NOT_LOGIN.
        assertEquals(ServiceCode.API_NOT_LOGIN.getCode(), first[1]);

        signIn("tvbuyer");
        Intent login = new Intent(LoginHelper.ACTION_LOGIN_BROADCAST);
        login.putExtra(LoginHelper.EXTRA_LOGIN_SUCCESS, true);
        // The login broadcast with EXTRA_LOGIN_SUCCESS set to true makes the pending request run
        // again, which gives a second callback.
        RuntimeEnvironment.getApplication().sendBroadcast(login);
        Object[] again = awaitDone(2);
        assertEquals(ServiceCode.SERVICE_OK.getCode(), again[1]);
        assertEquals("13900001111", again[0]);
    }

    @Test
    public void failedConnectionIsHttpError() {
        signIn("tvbuyer");
        // Nothing accepts connections on loopback port 1, so the call fails at HTTP level:
        // HTTP_ERROR, and not an API error.
        System.setProperty(Config.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            ServiceResponse<String> sr = GeneralRequestDataService.getAlipayPhone();
            assertEquals(ServiceCode.HTTP_ERROR.getCode(), sr.getStatusCode());
            assertFalse(sr.isApiError());
        } finally {
            // Runs whether or not the asserts pass, starting the server again after the property
            // was pointed at the closed port.
            StandInServer.start();
        }
    }
}
