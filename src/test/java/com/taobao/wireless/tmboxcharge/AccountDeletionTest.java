/*
 * Signs a user in, opens the top-up screen and waits until the screen shows the user name. It then
 * signs out through TYIDManager and sends the delete-account broadcast. The test expects the
 * screen's sign-in prompt, an empty stored user_id, and UserAccount reporting no user and no
 * login.
 */
package com.taobao.wireless.tmboxcharge;

import static com.taobao.wireless.tmboxcharge.ChargeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.taobao.wireless.tmboxcharge.account.UserAccount;
import com.taobao.wireless.tmboxcharge.main.MainActivity;
import com.yunos.taobaotv.TYIDManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account-deletion broadcast clears the signed-in user's data on the top-up screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {

    @Before
    public void setUp() throws Exception {
        ChargeTestSupport.setUp();
    }

    @Test
    public void deletingTheAccountClearsTheUsersData() throws Exception {
        ChargeTestSupport.signIn("tvbuyer", "tv123456");
        MainActivity activity = ChargeTestSupport.openTopUp().get();
        TextView user = (TextView) activity.findViewById(R.id.id_textview_right_entry_1);
        // The screen's requests run off the main thread, so waitFor idles the looper until the
        // name appears instead of checking at once.
        waitFor(() -> "tvbuyer".equals(user.getText().toString()));
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("100001", app.getSharedPreferences("accounts_pref", 0).getString("user_id", null));

        // the account part signs the account out and tells the apps
        TYIDManager.get(app).yunosLogout();
        app.sendBroadcast(new Intent("com.aliyun.xiaoyunmi.action.DELETE_ACCOUNT").putExtra("aliyun_account_logout_success", true));
        waitFor(() -> activity.getString(R.string.login_entry_not_title).equals(user.getText().toString()));
        // The id is blanked to an empty string rather than removed, because a removed key would
        // give back the null default.
        assertEquals("", app.getSharedPreferences("accounts_pref", 0).getString("user_id", null));
        assertTrue(UserAccount.getInstance().isNoUserId());
        assertFalse(UserAccount.getInstance().isLogin());
    }
}
