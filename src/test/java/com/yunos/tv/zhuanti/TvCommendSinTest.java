package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.yunos.tv.zhuanti.activity.tvcommendsin.TvCommendSinActivity;
import com.yunos.tv.zhuanti.activity.tvcommendsin.VideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TvCommendSinTest {

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void explore() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tms("/video/tvc_home.mp4")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        final Activity a = openLink("tvtaobao://zhuanti?module=tvcommendsin&url=" + tms("/tms/tvcommendsin.json"));
        Activity h = next(a, TvCommendSinActivity.class);
        final ViewGroup list = (ViewGroup) h.findViewById(R.id.tvcommendsingle_focusgaller);
        waitFor(() -> list.getChildCount() > 0);
        pass(1000);
        ViewGroup small = (ViewGroup) h.findViewById(R.id.tvcommendsingle_normal_size);
        VideoView v = (VideoView) small.getChildAt(0);
        System.out.println("VIDEO " + v.isPlaying() + " focus " + h.getCurrentFocus() + " list " + list.getVisibility());
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()));
        press(h, KeyEvent.KEYCODE_DPAD_RIGHT);
        pass(1000);
        System.out.println("TEXTS " + texts(h.getWindow().getDecorView()) + " focus " + h.getCurrentFocus());
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        System.out.println("NEXT " + nextIntent(h));
        System.out.println("L " + list.isFocused() + " " + list.hasFocus() + " " + h.getWindow().getDecorView().findFocus() + " tm " + list.isInTouchMode() + " " + list.isFocusableInTouchMode());
        press(h, KeyEvent.KEYCODE_DPAD_UP);
        System.out.println("focus " + h.getCurrentFocus()+ " " + list.isFocused());
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        System.out.println("NEXT2 " + nextIntent(h) + " " + v.isPlaying());
        pass(500);
        System.out.println("full " + h.findViewById(R.id.tvcommendsingle_fullscreen_size_parent).getVisibility() + " " + v.isPlaying() + " " + v.getParent());
        press(h, KeyEvent.KEYCODE_BACK);
        pass(500);
        System.out.println("full " + h.findViewById(R.id.tvcommendsingle_fullscreen_size_parent).getVisibility() + " " + v.isPlaying() + " " + v.getParent() + " fin " + h.isFinishing());
    }
}
