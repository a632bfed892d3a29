package com.taobao.wireless.tmboxcharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.taobao.wireless.tmboxcharge.account.UserAccount;
import com.taobao.wireless.tmboxcharge.main.MainActivity;
import com.taobao.wireless.tmboxcharge.models.RecentNumberManager;
import com.taobao.wireless.tmboxcharge.tmboxhelper.TmboxTyidHelper;
import com.taobao.wireless.tmboxcharge.utils.FileManager;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.accountservice.service.TvAccountService;
import com.yunos.tv.core.common.User;
import com.yunos.tv.server.PayApis;
import com.yunos.tv.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** What the top-up tests share: the stand-in server, the TV account service as the app binds it, a fresh start, waiting. */
final class ChargeTestSupport {

    private ChargeTestSupport() {
    }

    /** Starts the server and the account service (nobody signed in), and clears what earlier tests left. */
    static void setUp() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.yunos.taobaotv.account.permission.TaobaoTvAccountService",
                "com.yunos.taobaotv.pay.permission.TaoOrder");
        reset(TYIDManager.class, "mTYIDManager");
        reset(TmboxTyidHelper.class, "mInstance");
        reset(UserAccount.class, "mInstance");
        Field init = ChargeApplication.class.getDeclaredField("isInit");
        init.setAccessible(true);
        init.set(null, false);
        User.clearUser();
        PayApis.AUTH.clear();
        PayApis.TRADES.clear();
        FileManager.removeDirectory(RecentNumberManager.CHARGE_HISTORY_DIRPATH);
        RecentNumberManager.getInstance().clearHistroyInRAM();
        RecentNumberManager.createHistoryDir();
        Intent intent = new Intent("com.yunos.taobaotv.accountservice.service.ITvAccountService").setPackage(app.getPackageName());
        TvAccountService account = Robolectric.buildService(TvAccountService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, TvAccountService.class), account.onBind(intent));
        TYIDManager.get(app);
        ShadowLooper.idleMainLooper();
    }

    /** Signs the TV account in (as the account screens do) and gives the request layer its session. */
    static void signIn(String name, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TYIDManager.get(app).yunosLogin22(name, "taobao", password, null, null, null, null).getResult();
        app.sendBroadcast(new Intent("com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST")
                .putExtra("aliyun_account_login_success", true));
        ShadowLooper.idleMainLooper();
    }

    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The child of the grid (number pad, price options) showing the text. */
    static View item(AdapterView<?> grid, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (text.equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no " + text + " in the grid");
    }

    /** Opens the top-up screen as the tvtaobao://charge link does. */
    static ActivityController<MainActivity> openTopUp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://charge"));
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Lets the main looper run, its clock going on, until the condition holds (requests run on their own threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
