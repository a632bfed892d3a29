/*
 * Tests AddressEditActivity, the screen where a buyer adds or changes a delivery address, for two
 * signed-in users. open builds the screen with no extras and waits for its title, which is set
 * only once the user's addresses have loaded. From that title the tests tell adding from changing.
 * They fill the form through type, submit it, and read the saved result back with addresses().
 */
package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.addresses;
import static com.yunos.tbsdk.TbsdkTestSupport.dialogMessage;
import static com.yunos.tbsdk.TbsdkTestSupport.text;
import static com.yunos.tbsdk.TbsdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.yunos.tbsdk.activity.AddressEditActivity;
import com.yunos.tbsdk.bo.Address;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Adding or changing an address, which the order screens then offer. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

    private static AddressEditActivity open() throws Exception {
        final AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        // The title appears only after loading finishes, so nothing is typed before then.
        waitFor(() -> text(edit, R.id.title).length() > 0);
        return edit;
    }

    private static void type(AddressEditActivity edit, int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
    }

    @Test
    public void userWithoutAddressAddsOneThatTheOrderScreensGet() throws Exception {
        TbsdkTestSupport.signIn("sofafan");
        final AddressEditActivity edit = open();
        assertEquals("新增收货地址", text(edit, R.id.title));
        type(edit, R.id.name, "Wang Fang");
        // Seven digits, too short for a mobile number, so the first submit is refused on the
        // screen itself.
        type(edit, R.id.phone_num, "1390000");
        type(edit, R.id.address_province, "江苏省");
        type(edit, R.id.address_city, "南京市");
        type(edit, R.id.address_detail, "中山路 1 号");
        // a wrong mobile number gets the screen's own answer, and nothing is sent
        edit.findViewById(R.id.submit).performClick();
        assertEquals("手机号码格式不正确", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        type(edit, R.id.phone_num, "13900002222");
        edit.findViewById(R.id.submit).performClick();
        // The screen finishes once the server accepts the address.
        waitFor(() -> edit.isFinishing());
        Address saved = addresses().get(0);
        assertEquals("中山路 1 号", saved.getAddressDetail());
        // The first saved address has status 1.
        assertEquals(1, saved.getStatus());
    }

    @Test
    public void defaultAddressIsShownToChangeAndNextGoesToANewOne() throws Exception {
        TbsdkTestSupport.signIn("tvbuyer");
        final AddressEditActivity edit = open();
        assertEquals("修改收货地址", text(edit, R.id.title));
        assertEquals("文三路 100 号", text(edit, R.id.address_detail));
        // The loaded address is the user's default, so the default box starts checked.
        assertTrue(((CheckBox) edit.findViewById(R.id.set_default)).isChecked());
        int count = addresses().size();
        // One press per stored address steps past each of them, reaching an empty form for a new
        // one.
        for (int i = 0; i < count; i++) {
            edit.findViewById(R.id.address_next).performClick();
        }
        assertEquals("新增收货地址", text(edit, R.id.title));
        assertEquals("", text(edit, R.id.name));
        assertFalse(((CheckBox) edit.findViewById(R.id.set_default)).isChecked());
    }
}
