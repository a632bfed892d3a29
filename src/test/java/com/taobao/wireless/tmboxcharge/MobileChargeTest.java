package com.taobao.wireless.tmboxcharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.taobao.wireless.tmboxcharge.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MobileChargeTest {

    @Before
    public void setUp() throws Exception {
        ChargeTestSupport.setUp();
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ChargeTestSupport.signIn("tvbuyer", "tv123456");
        System.out.println("LOGIN " + com.taobao.wireless.tmboxcharge.account.UserAccount.getInstance().isLogin() + " " + com.yunos.tv.core.common.User.isLogined());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://charge"));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        final MainActivity a = c.get();
        final EditText number = (EditText) a.findViewById(R.id.rc_id_edittext_mobile_number_edit);
        try { ChargeTestSupport.waitFor(() -> number.getText().length() == 13); } finally { System.out.println("NUM=" + number.getText()); }
        final TextView price = (TextView) a.findViewById(R.id.rc_id_textview_curr_price);
        ChargeTestSupport.waitFor(() -> price.getText().length() > 0);
        System.out.println("NUMBER " + number.getText() + " PRICE " + price.getText() + " ISP "
                + ((TextView) a.findViewById(R.id.rc_id_textview_isp_name)).getText()
                + " USER " + ((TextView) a.findViewById(R.id.id_textview_right_entry_1)).getText());
    }
}
