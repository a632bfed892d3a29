package com.yunos.juhuasuan;

import static com.yunos.juhuasuan.JuTestSupport.leave;
import static com.yunos.juhuasuan.JuTestSupport.next;
import static com.yunos.juhuasuan.JuTestSupport.press;
import static com.yunos.juhuasuan.JuTestSupport.text;
import static com.yunos.juhuasuan.JuTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.juhuasuan.activity.CitySetActivity;
import com.yunos.juhuasuan.activity.HomeActivity;
import com.yunos.juhuasuan.activity.PreCitySetActivity;
import com.yunos.juhuasuan.activity.TvGouHomeActivity;
import com.yunos.juhuasuan.activity.ctiyset.CitySetUtils;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.view.SizingGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The city: located (by the device's address), confirmed, chosen on the wheels, and used for the local deals. */
@RunWith(RobolectricTestRunner.class)
public class CityTest {

    /** Group buy's home with nobody signed in, once its tabs are there and its city is located. */
    private static HomeActivity openHome() throws Exception {
        JuTestSupport.signIn(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://juhuasuan"))).setup().get();
        final ViewGroup tabs = (ViewGroup) home.findViewById(R.id.category_List_bar);
        waitFor(() -> tabs.getChildCount() == 4 && CitySetUtils.getCity() != null);
        return home;
    }

    @Test
    public void locatedCityConfirmedThenChosenOnTheWheel() throws Exception {
        final HomeActivity home = openHome();
        final ViewGroup tabs = (ViewGroup) home.findViewById(R.id.category_List_bar);
        // nobody signed in: located by the device's address
        assertEquals("浙江", CitySetUtils.getProvince());
        assertEquals("杭州", AppHolder.getCity());

        // the local tab asks once to confirm the city; OK shows the city's own deals
        tabs.getChildAt(3).performClick();
        PreCitySetActivity confirm = next(home, PreCitySetActivity.class);
        assertEquals("浙江杭州", text(confirm, R.id.city_name));
        confirm.findViewById(R.id.city_ok).performClick();
        TvGouHomeActivity local = next(confirm, TvGouHomeActivity.class);
        waitFor(() -> local.findViewById(R.id.tvgou_content).getVisibility() == View.VISIBLE);
        SizingGallery gallery = (SizingGallery) local.findViewById(R.id.item_list);
        assertEquals(1, gallery.getCount());
        assertEquals("羊毛地毯 杭州本地团", ((ItemMO) gallery.getItemAtPosition(0)).getShortName());
        assertFalse(CitySetUtils.isFirst());
        // back on the home: the local screen ends, and its video with it
        leave(local);

        // another city on the wheels: the cities of the province shown, down to the next, OK keeps it
        home.findViewById(R.id.city_modify).performClick();
        final CitySetActivity wheels = next(home, CitySetActivity.class);
        waitFor(() -> wheels.findViewById(R.id.cityset_layout).getVisibility() == View.VISIBLE);
        View cities = wheels.findViewById(R.id.wv_citys);
        cities.requestFocus();
        press(wheels, KeyEvent.KEYCODE_DPAD_DOWN);
        press(wheels, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("宁波", CitySetUtils.getCity().getNameCH());
        assertEquals("宁波", AppHolder.getCity());
        // (shown, not necessarily last: the home's video, which can't play here, toasts its error at any time)
        assertTrue(ShadowToast.showedToast("城市已设置为：宁波"));
        assertEquals(Activity.RESULT_OK, shadowOf(wheels).getResultCode());

        // the local deals now are Ningbo's: none
        tabs.getChildAt(3).performClick();
        waitFor(() -> ShadowToast.showedToast("暂无电视团商品"));
    }

    @Test
    public void cityChangedOnTheWheelsByKeysThenTheLocalDealsFollow() throws Exception {
        final HomeActivity home = openHome();
        ((ViewGroup) home.findViewById(R.id.category_List_bar)).getChildAt(3).performClick();
        final PreCitySetActivity confirm = next(home, PreCitySetActivity.class);
        confirm.findViewById(R.id.city_modify).performClick();
        Intent request = shadowOf(confirm).peekNextStartedActivity();
        final CitySetActivity wheels = next(confirm, CitySetActivity.class);
        waitFor(() -> wheels.findViewById(R.id.cityset_layout).getVisibility() == View.VISIBLE);
        // the window's part: a D-pad key with nothing focused gives it its default focus, the provinces
        View window = wheels.getWindow().getDecorView();
        if (window.findFocus() == null) {
            window.restoreDefaultFocus();
        }
        assertTrue(wheels.findViewById(R.id.wv_regions).isFocused());
        // up from 浙江 to 上海; OK goes on to its cities, OK keeps the city
        press(wheels, KeyEvent.KEYCODE_DPAD_UP);
        press(wheels, KeyEvent.KEYCODE_DPAD_CENTER);
        press(wheels, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("上海", CitySetUtils.getProvince());
        assertEquals("上海", AppHolder.getCity());
        assertTrue(wheels.isFinishing());

        // back on the confirmation: the new city, and OK shows its own deals
        shadowOf(confirm).receiveResult(request, shadowOf(wheels).getResultCode(), null);
        waitFor(() -> "上海".equals(text(confirm, R.id.city_name)));
        confirm.findViewById(R.id.city_ok).performClick();
        TvGouHomeActivity local = next(confirm, TvGouHomeActivity.class);
        waitFor(() -> local.findViewById(R.id.tvgou_content).getVisibility() == View.VISIBLE);
        SizingGallery gallery = (SizingGallery) local.findViewById(R.id.item_list);
        assertEquals("羊毛毯 上海本地团", ((ItemMO) gallery.getItemAtPosition(0)).getShortName());
        leave(local);
    }
}
