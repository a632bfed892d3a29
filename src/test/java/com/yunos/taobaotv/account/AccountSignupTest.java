/*
 * Checks that the sign-up screen, once Robolectric has created, started and resumed it, shows its
 * two hint strings and a QR code whose decoded text is the expected sign-up page address.
 */
package com.yunos.taobaotv.account;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountSignupTest {

    @Test
    public void showsTheHintsAndTheSignUpPagesQrCode() throws Exception {
        // setup() runs the activity through create, start and resume, so its views are inflated
        // and filled before they are read.
        AccountSignup activity = Robolectric.buildActivity(AccountSignup.class).setup().get();
        assertEquals(activity.getString(R.string.bs_ac_signup_text_1),
                ((TextView) activity.findViewById(R.id.setting_signup_text_1)).getText().toString());
        assertEquals(activity.getString(R.string.bs_ac_signup_text_2),
                ((TextView) activity.findViewById(R.id.setting_signup_text_2)).getText().toString());
        // The code is decoded back from the image view's bitmap, so this checks the encoded text
        // rather than the picture.
        assertEquals("http://u.m.taobao.com/reg/new_user.htm",
                AccountTestSupport.readQrCode((ImageView) activity.findViewById(R.id.setting_signup_qrcode)));
    }
}
