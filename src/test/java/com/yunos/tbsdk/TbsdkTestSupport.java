package com.yunos.tbsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.service.QRCodeService;
import com.yunos.taobaotv.accountservice.service.TvAccountService;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.server.ServerData;
import com.yunos.tv.server.StandInServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** What the item SDK's tests share: the stand-in server and its users, waiting for answers, keys, dialogs. */
public final class TbsdkTestSupport {

    private TbsdkTestSupport() {
    }

    /** Starts the stand-in server and signs the catalogue user in (null: nobody signed in). */
    public static void signIn(String nick) {
        StandInServer.start();
        User.clearUser();
        if (nick != null) {
            JSONObject s = StandInServer.signIn(nick);
            User.updateUser(s.optString("userId"), s.optString("nick"), s.optString("sid"));
        }
    }

    /**
     * Signs the catalogue user in through the account service, as the account part's sign-in
     * screen does (the account service bound as the app binds it); the core User follows.
     */
    public static void signInAccount(String nick, String password) throws Exception {
        signIn(null);
        for (Field single : new Field[] {TYIDManager.class.getDeclaredField("mTYIDManager"),
                LoginHelper.class.getDeclaredField("sLoginHelper")}) {
            single.setAccessible(true);
            single.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.yunos.taobaotv.account.permission.TaobaoTvAccountService");
        Intent intent = new Intent("com.yunos.taobaotv.accountservice.service.ITvAccountService").setPackage(app.getPackageName());
        TvAccountService account = Robolectric.buildService(TvAccountService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, TvAccountService.class),
                account.onBind(intent));
        Intent qrIntent = new Intent(app, QRCodeService.class);
        QRCodeService qr = Robolectric.buildService(QRCodeService.class, qrIntent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(qrIntent, qrIntent.getComponent(), qr.onBind(qrIntent));
        LoginHelper.getJuLoginHelper(app);
        TYIDManager.get(app);
        shadowOf(Looper.getMainLooper()).idle();
        TYIDManager.get(app).yunosLogin22(nick, "taobao", password, null, null, null, null).getResult();
        // what the account part's sign-in screen tells the app once signed in
        app.sendBroadcast(new Intent("com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST").putExtra("aliyun_account_login_success", true));
        waitFor(() -> User.isLogined());
    }

    /** The signed-in user's addresses as the stand-in server keeps them. */
    public static List<Address> addresses() throws Exception {
        JSONArray list = ServerData.object("tbsdk.json").getJSONObject("addresses").getJSONArray(User.getUserId());
        List<Address> addresses = new ArrayList<Address>();
        for (int i = 0; i < list.length(); i++) {
            addresses.add(Address.fromMTOP(list.getJSONObject(i)));
        }
        return addresses;
    }

    /**
     * Points the app at a trade server that asks for a check code (stop it, then StandInServer.start() points the
     * app back): the stand-in's answers, but an order made without a code is refused with NEED_CHECK_CODE, and an
     * order confirmed carries a code picture.
     */
    public static HttpServer askingForCheckCode() throws IOException {
        String standIn = StandInServer.start();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String form = URLDecoder.decode(new String(body, "UTF-8"), "UTF-8");
            byte[] answer;
            if (form.contains("api=mtop.trade.createOrder") && !form.contains("\"checkCode\"")) {
                answer = "{\"ret\":[\"NEED_CHECK_CODE::请输入验证码\"]}".getBytes("UTF-8");
            } else {
                HttpURLConnection c = (HttpURLConnection) new URL(standIn + exchange.getRequestURI()).openConnection();
                c.setRequestMethod(exchange.getRequestMethod());
                c.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
                if (body.length > 0) {
                    c.setDoOutput(true);
                    c.getOutputStream().write(body);
                }
                answer = c.getInputStream().readAllBytes();
                if (form.contains("api=mtop.trade.buildOrder")) {
                    try {
                        JSONObject json = new JSONObject(new String(answer, "UTF-8"));
                        json.getJSONObject("data").put("checkCode", standIn + "/img/checkcode");
                        answer = json.toString().getBytes("UTF-8");
                    } catch (JSONException e) {
                        throw new IOException(e);
                    }
                }
            }
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(Config.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Lets the main looper run until the condition holds (requests answer on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(i < 100 ? 10 : 50); // the clock's 40 s within about 20 s of a loaded machine's time
        }
        throw new AssertionError("timed out waiting");
    }

    /** The next screen started (started lists every start, with or without a result asked for), or null. */
    public static Intent started(Activity from) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    /** Waits until a screen is started and returns its intent. */
    public static Intent waitForStart(final Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        return started(from);
    }

    /** The screen that the activity started next (wait: once it has), set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type, boolean wait) throws Exception {
        Intent intent = wait ? waitForStart(from) : started(from);
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        c.windowFocusChanged(true);
        return c.get();
    }

    public static void press(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog showing last, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(R.id.message);
        return message == null ? null : message.getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
