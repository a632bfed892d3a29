package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.yunos.tv.zhuanti.activity.tvshopping.TvShoppingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvShoppingTest {

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void explore() throws Exception {
        final Activity a = openLink("tvtaobao://zhuanti?module=tvshopping&url=" + tms("/tms/tvshopping.json"));
        Activity h = next(a, TvShoppingActivity.class);
        final VideoView v = (VideoView) h.findViewById(R.id.video);
        waitFor(() -> shadowOf(v).getVideoPath() != null);
        System.out.println("VIDEO " + shadowOf(v).getVideoPath() + " " + v.isPlaying() + " focus " + h.getCurrentFocus());
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()));
        pass(600);
        press(h, KeyEvent.KEYCODE_DPAD_RIGHT);
        pass(3000);
        System.out.println("VIDEO " + shadowOf(v).getVideoPath() + " focus " + h.getCurrentFocus());
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()));
        pass(6000);
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()));
        pass(11000);
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()) + h.findViewById(R.id.buy_button).getVisibility()+ " " + h.findViewById(R.id.detail).getVisibility() + " t=" + System.currentTimeMillis() + " " + android.os.SystemClock.uptimeMillis());
        press(h, KeyEvent.KEYCODE_DPAD_DOWN);
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()) + " focus " + h.getCurrentFocus());
        press(h, KeyEvent.KEYCODE_DPAD_DOWN);
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()) + " focus " + h.getCurrentFocus());
        press(h, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        pass(3000);
        System.out.println("VIDEO " + shadowOf(v).getVideoPath() + " focus " + h.getCurrentFocus());
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()) + " focus " + h.getCurrentFocus());
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        System.out.println("NEXT " + nextIntent(h));
    }
}
