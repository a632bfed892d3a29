/*
 * Drives BuildMppConnection against StandInServer's push endpoint. Each test registers a device or
 * user connection with the MsgCallback, runs init() on a daemon thread, and reads what the
 * callback records from a blocking queue. Further messages are fed to the server through
 * LibsApis.push. next() skips entries until one of the wanted kind arrives, and fails if a wait of
 * ten seconds brings nothing.
 */
package com.taobao.mpp.buildconn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.yunos.tv.server.LibsApis;
import com.yunos.tv.server.StandInServer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push connection against the stand-in push server (stubs/server-data/libs.json). */
@RunWith(RobolectricTestRunner.class)
public class MppConnectionTest {
    /**
     * Filled from the connection's thread and drained by the test thread, so it must be a
     * thread-safe queue; each entry starts with the name of the callback that made it.
     */
    private final BlockingQueue<String> got = new LinkedBlockingQueue<String>();
    private final MsgCallback callback = new MsgCallback() {
        public void closed() { got.add("closed"); }
        public void callback_nologin(String msg) { got.add("nologin " + msg); }
        public void callback_login(String msg) { got.add("login " + msg); }
        public void log(String msg) { got.add("log " + msg); }
    };
    private final BuildMppConnection conn = BuildConnFactory.getInstance().getBuildMppConnection();

    @Before
    public void startServer() {
        StandInServer.start();
    }

    /** init() keeps the connection going: it runs on its own thread. */
    private Thread connect(final String type) {
        Thread t = new Thread(() -> conn.init(Contants.DAILY, type));
        // A daemon thread does not keep the JVM alive when a test leaves init() running.
        t.setDaemon(true);
        t.start();
        return t;
    }

    /**
     * Entries of other kinds are discarded, so a later call cannot find them; a poll that times
     * out returns null and fails the assertion.
     */
    private String next(String kind) throws InterruptedException {
        while (true) {
            String s = got.poll(10, TimeUnit.SECONDS);
            assertNotNull("no " + kind + " before the wait ended", s);
            if (s.startsWith(kind)) {
                return s;
            }
        }
    }

    @Test
    public void deviceConnectionHandsEachPushedMessageToTheCallback() throws Exception {
        conn.addNologinConn("tvtaobao", "tv-0001", callback);
        connect(Contants.NOLOGIN);
        // The first message is the one the server already holds when the connection starts.
        assertTrue(next("nologin").contains("双十二特卖今晚开场"));
        // a message for another device passes this one by; the next one for it arrives while it waits
        LibsApis.push("tvtaobao", "tv-0002", new JSONObject().put("itemId", "41"));
        LibsApis.push("tvtaobao", "tv-0001", new JSONObject().put("itemId", "42"));
        assertEquals("nologin {\"itemId\":\"42\"}", next("nologin"));
        assertTrue(conn.beConnected());
    }

    @Test
    public void interruptedConnectionEndsAfterItsPoll() throws Exception {
        conn.addNologinConn("tvtaobao", "tv-0003", callback);
        Thread t = connect(Contants.NOLOGIN);
        next("nologin");
        t.interrupt();
        // the waiting poll returns with this message; then the connection closes and init() returns
        LibsApis.push("tvtaobao", "tv-0003", new JSONObject().put("itemId", "43"));
        next("closed");
        t.join(10000);
        assertFalse(t.isAlive());
    }

    @Test
    public void userConnectionGetsItsTokenThenTheUsersMessages() throws Exception {
        // A login connection takes a user id, app id and key; it receives the same held message
        // first, then the user's order message.
        conn.addLoginConn("100001", "tvtaobao", "mpp-key-2f6a", callback);
        connect(Contants.LOGIN);
        assertTrue(next("login").contains("双十二特卖今晚开场"));
        assertTrue(next("login").contains("\"orderId\":\"880001\""));
    }

    @Test
    public void refusedConnectionIsLoggedWithItsCodeAndMarkedDisconnected() throws Exception {
        conn.addNologinConn("noapp", "tv-0001", callback);
        connect(Contants.NOLOGIN);
        // A refused connection is logged with its HTTP code and the full URL built from the app
        // id, the device id and v=0.
        assertEquals("log connect mpp error ,code[400],url[http://mpp.daily.taobao.net:8080/buildconnection.do?"
                + "appId=noapp&id=tv-0001&v=0]", next("log connect"));
        next("log by error"); // logged once the refused poll has ended
        assertFalse(conn.beConnected());
    }
}
