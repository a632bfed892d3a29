package com.yunos.tv.zhuanti;

import static com.yunos.tv.zhuanti.ZhuantiTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.yunos.tv.zhuanti.activity.tejia.TeJiaActivity;
import com.yunos.tv.zhuanti.view.TvFocusGallery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeJiaActivityTest {

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void explore() throws Exception {
        final Activity a = openLink("tvtaobao://zhuanti?module=tiantiantejia&url=" + tms("/tms/tejia.json"));
        assertTrue(a instanceof TeJiaActivity);
        final TvFocusGallery g = (TvFocusGallery) a.findViewById(R.id.items);
        waitFor(() -> g.getAdapter() != null);
        System.out.println("TEXTS " + texts(a.getWindow().getDecorView()) + " count=" + g.getAdapter().getCount() + " sel=" + g.getSelectedItemPosition());
    }
}
