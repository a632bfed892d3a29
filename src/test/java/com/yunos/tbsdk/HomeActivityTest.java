package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.started;
import static com.yunos.tbsdk.TbsdkTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.yunos.tbsdk.activity.HomeActivity;
import com.yunos.tbsdk.activity.OrderListActivity;
import com.yunos.tbsdk.activity.SureJoinActivity;
import com.yunos.tv.core.common.User;
import com.yunos.tv.server.StandInServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The tvtaobao://taobaosdk links that other parts send reach the item SDK's screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static ActivityController<HomeActivity> follow(String link) {
        // setPackage limits resolution to this app, so the check below tests this app's own intent
        // filter for the link's scheme and host.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // If no filter matched, resolveActivity would return null and this line would fail with a
        // NullPointerException instead of an assertion message.
        assertEquals(HomeActivity.class.getName(), target.activityInfo.name);
        // setup() drives the activity through create, start and resume, so any screen it starts
        // while opening is already recorded by its shadow.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    @Test
    public void linkNeedingAUserWaitsForTheLoginThenOpensItsScreen() throws Exception {
        // No user is signed in, so the sureJoin module has to go through the login screen first.
        TbsdkTestSupport.signIn(null);
        HomeActivity home = follow("tvtaobao://taobaosdk?module=sureJoin&itemId=10002&from=zhuanti").get();
        // started takes the recorded start off the shadow's list, so the waitForStart below can
        // only see a start made after the login.
        Intent login = started(home);
        assertEquals("com.yunos.taobaotv.account.accountloginindex.action", login.getAction());

        JSONObject s = StandInServer.signIn("tvbuyer");
        User.updateUser(s.optString("userId"), s.optString("nick"), s.optString("sid"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST")
                .putExtra("aliyun_account_login_success", true));
        // The sku screen is started only once the broadcast has been handled on the main looper,
        // so the test waits instead of reading straight away.
        Intent sku = waitForStart(home);
        assertEquals(SureJoinActivity.class.getName(), sku.getComponent().getClassName());
        assertEquals("10002", sku.getStringExtra("itemId"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void loginScreenClosedWithoutSigningInClosesTheEntry() throws Exception {
        TbsdkTestSupport.signIn(null);
        ActivityController<HomeActivity> home = follow("tvtaobao://taobaosdk?module=orderList");
        assertEquals("com.yunos.taobaotv.account.accountloginindex.action", started(home.get()).getAction());
        // Resuming again with still nobody signed in makes HomeActivity finish.
        home.pause().stop().restart().resume(); // the login screen covered it and was closed (BACK)
        assertTrue(home.get().isFinishing());
    }

    @Test
    public void otherPartsLinksOpenTheirScreenAndAnUnknownModuleNothing() throws Exception {
        TbsdkTestSupport.signIn("tvbuyer");
        // The second scheme must also resolve to HomeActivity, which follow asserts; the from
        // parameter does not change the module chosen.
        HomeActivity home = follow("taobaosdk://home?module=orderList&from=tvjuhuasuan").get();
        assertEquals(OrderListActivity.class.getName(), started(home).getComponent().getClassName());

        home = follow("tvtaobao://taobaosdk?module=mytaobao").get();
        // mytaobao is not handled as a module, so nothing is started and the entry closes itself.
        assertNull(started(home));
        assertTrue(home.isFinishing());
    }
}
