package com.yunos.seckill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.service.QRCodeService;
import com.yunos.taobaotv.accountservice.service.TvAccountService;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.server.StandInServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the flash sale's tests share: the stand-in server, the account signed in as the app signs in, keys, dialogs, waiting. */
final class SeckillTestSupport {

    /** The screens started by the test, closed after it (their pollers stop with them). */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private SeckillTestSupport() {
    }

    /**
     * Starts the stand-in server with nobody signed in and the account services bindable as the app binds them; with a
     * nick, signs that catalogue user in through it, so that the account (TYIDManager) and the API session (User) both
     * have them.
     */
    static void signIn(String nick, String password) throws Exception {
        StandInServer.start();
        for (Field single : new Field[] {TYIDManager.class.getDeclaredField("mTYIDManager"),
                LoginHelper.class.getDeclaredField("sLoginHelper")}) {
            single.setAccessible(true);
            single.set(null, null);
        }
        User.clearUser();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.yunos.taobaotv.account.permission.TaobaoTvAccountService");
        Intent intent = new Intent("com.yunos.taobaotv.accountservice.service.ITvAccountService").setPackage(app.getPackageName());
        TvAccountService account = Robolectric.buildService(TvAccountService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, TvAccountService.class),
                account.onBind(intent));
        Intent qr = new Intent(app, QRCodeService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(qr, qr.getComponent(),
                Robolectric.buildService(QRCodeService.class, qr).create().get().onBind(qr));
        if (nick == null) {
            return;
        }
        TYIDManager.get(app);
        shadowOf(Looper.getMainLooper()).idle();
        TYIDManager.get(app).yunosLogin22(nick, "taobao", password, null, null, null, null).getResult();
        if (!LoginHelper.getJuLoginHelper(app).isLogin()) {
            throw new AssertionError("not signed in: " + nick);
        }
    }

    /** The screen that the link opens: the app resolves it, the screen it names is set up. */
    static Activity openLink(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ComponentName target = link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        link.setComponent(target);
        return start(link);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            c.windowFocusChanged(true);
            STARTED.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes the screens that the test started. */
    static void closeAll() {
        for (ActivityController<? extends Activity> c : STARTED) {
            c.pause().stop().destroy();
        }
        STARTED.clear();
    }

    /** The screen that the activity started next, set up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return type.cast(start(intent));
    }

    /** Lets the main looper run until the condition holds (requests answer on other threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting");
    }

    /** A key as the remote sends it: to the dialog on top when one shows, else to the screen. */
    static void press(Activity activity, int keyCode) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, keyCode);
            if (dialog != null && dialog.isShowing()) {
                dialog.dispatchKeyEvent(event);
            } else {
                activity.dispatchKeyEvent(event);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog showing last, or null. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
