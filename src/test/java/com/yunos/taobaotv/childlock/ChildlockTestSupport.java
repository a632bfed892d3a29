package com.yunos.taobaotv.childlock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.KeyEvent;

import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.accountservice.service.TvAccountService;
import com.yunos.taobaotv.childlock.entity.LockItem;
import com.yunos.taobaotv.childlock.sql.BaseSqlDao;
import com.yunos.taobaotv.childlock.sql.SqlChildLockDao;
import com.yunos.tv.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** What the child-lock tests share: the account service bound as the app binds it, a signed-in account, keys (the pay test's too), waiting. */
public final class ChildlockTestSupport {
    static final String LOCK_ACTION = "com.yunos.taobaotv.childlock.activity.ValidateLockActivity.action";
    static final String ACCOUNT = "tvbuyer";
    static final String ACCOUNT_PASSWORD = "tv123456";

    private ChildlockTestSupport() {
    }

    /** Fresh singletons on this test's application, the account service bound, the catalogue user signed in if asked. */
    static void setUp(boolean signIn) throws Exception {
        StandInServer.start();
        Field manager = TYIDManager.class.getDeclaredField("mTYIDManager");
        manager.setAccessible(true);
        manager.set(null, null);
        Field helper = BaseSqlDao.class.getDeclaredField("mDBHelper");
        helper.setAccessible(true);
        if (helper.get(null) != null) {
            ((SQLiteOpenHelper) helper.get(null)).close();
            helper.set(null, null);
        }
        SqlChildLockDao.mSqlChildLockDao = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.yunos.taobaotv.account.permission.TaobaoTvAccountService");
        Intent intent = new Intent("com.yunos.taobaotv.accountservice.service.ITvAccountService").setPackage(app.getPackageName());
        TvAccountService service = Robolectric.buildService(TvAccountService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, TvAccountService.class), service.onBind(intent));
        TYIDManager.get(app);
        ShadowLooper.idleMainLooper();
        if (signIn) {
            TYIDManager.get(app).yunosLogin22(ACCOUNT, "taobao", ACCOUNT_PASSWORD, null, null, null, null).getResult();
        }
    }


    /** Opens the screen that the app resolves the intent to (as the system would). */
    static Activity open(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The child-lock screen opened for a scene (the "type" extra), as the other parts open it. */
    static Activity openLock(int type) {
        return open(new Intent(LOCK_ACTION).putExtra("type", type));
    }

    /** Presses the remote-control keys on the screen, each down and up. */
    public static void press(Activity activity, int... keys) {
        for (int key : keys) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            ShadowLooper.idleMainLooper();
        }
    }

    /** Types the key under the grid's selection four times (OK OK OK OK). */
    public static void typeFour(Activity activity) {
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Sets the signed-in account's lock, as a finished set-up leaves it. */
    static void setLock(String password) {
        LockItem item = new LockItem();
        item.account = ACCOUNT;
        item.islock = true;
        item.pawd = password;
        SqlChildLockDao.updateLock(RuntimeEnvironment.getApplication(), item);
    }

    /** The results that the lock screen broadcasts to its caller, in order. */
    static final class Results extends ArrayList<Integer> {
    }

    static Results listen() {
        final Results results = new Results();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getIntExtra("resultType", -1));
            }
        }, new IntentFilter("com.yunos.taobaotv.childlock.broadcast.CHILDLOCK_ACTION"));
        return results;
    }

    /** Lets the main looper run until the condition holds (tasks and the account service work on other threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
