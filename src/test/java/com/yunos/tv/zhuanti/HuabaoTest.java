package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.yunos.tv.zhuanti.activity.huabao.HuabaoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuabaoTest {

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void explore() throws Exception {
        final Activity a = openLink("tvtaobao://zhuanti?module=huabao&url=" + tms("/tms/huabao.json"));
        System.out.println("A1 " + a);
        Activity h = next(a, HuabaoActivity.class);
        waitFor(() -> h.findViewById(R.id.page_num_text) != null);
        pass(2000);
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()));
        System.out.println("FOCUS " + h.getCurrentFocus() + " " + h.getWindow().getDecorView().findFocus());
        press(h, KeyEvent.KEYCODE_DPAD_RIGHT);
        pass(2000);
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()));
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        System.out.println("NEXT " + nextIntent(h));
    }
}
