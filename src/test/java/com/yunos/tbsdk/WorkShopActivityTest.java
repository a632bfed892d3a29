package com.yunos.tbsdk;

import static com.yunos.tbsdk.TbsdkTestSupport.next;
import static com.yunos.tbsdk.TbsdkTestSupport.press;
import static com.yunos.tbsdk.TbsdkTestSupport.waitFor;
import static com.yunos.tbsdk.TbsdkTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.activity.HomeActivity;
import com.yunos.tbsdk.activity.WorkShopActivity;
import com.yunos.tbsdk.view.WorkshopFramelayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The workshop: the panels its data lays out; a goods opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class WorkShopActivityTest {

    private static WorkShopActivity open(String id) throws Exception {
        TbsdkTestSupport.signIn(null);
        Uri link = Uri.parse("tvtaobao://taobaosdk?module=workShop&url=" + Uri.encode("/tbsdk/workshop?id=" + id));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        return next(home, WorkShopActivity.class, false);
    }

    /** The goods cells of a panel (its children but the focus frame). */
    private static int cells(WorkshopFramelayout panel) {
        int cells = 0;
        for (int i = 0; i < panel.getChildCount(); i++) {
            cells += panel.getChildAt(i) instanceof WorkshopFramelayout.WorkShopDataContentLayout ? 1 : 0;
        }
        return cells;
    }

    /** The goods of the focused cell, known once its picture has come. */
    private static String goodsOfFocus(WorkshopFramelayout panel) {
        View focused = panel.findFocus();
        return focused instanceof WorkshopFramelayout.WorkShopDataContentLayout
                ? ((WorkshopFramelayout.WorkShopDataContentLayout) focused).getItemGoodsID() : null;
    }

    /** RIGHT as the platform delivers it: when no view takes the key, the focus moves to the next view on the right. */
    private static void right(Activity activity) {
        View focused = activity.getWindow().getDecorView().findFocus();
        if (!activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))) {
            View next = focused.focusSearch(View.FOCUS_RIGHT);
            next.requestFocus(View.FOCUS_RIGHT);
        }
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void severalCategoriesGetAButtonAndAPanelEachAndAGoodsOpensItsDetail() throws Exception {
        WorkShopActivity workshop = open("home");
        ViewGroup buttons = (ViewGroup) workshop.findViewById(R.id.workshop_duolei_WorkShopButtonGroup);
        waitFor(() -> buttons.getVisibility() == View.VISIBLE);
        // the category without goods gets no button
        assertEquals(2, buttons.getChildCount());
        assertEquals(View.GONE, workshop.findViewById(R.id.workshop_danlei_ScrollView).getVisibility());
        ViewGroup panels = (ViewGroup) workshop.findViewById(R.id.workshop_duolei_scrollViewFramelayoutGoods);
        WorkshopFramelayout living = (WorkshopFramelayout) panels.getChildAt(0);
        waitFor(() -> cells(living) == 4);
        assertEquals(View.VISIBLE, living.getVisibility());

        right(workshop);
        waitFor(() -> goodsOfFocus(living) != null);
        press(workshop, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent detail = waitForStart(workshop);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // the living room sorts by sales: the lamp first
        assertEquals("10002", detail.getStringExtra("itemId"));
    }

    @Test
    public void oneCategoryShowsOnePanelThatTakesTheFocus() throws Exception {
        WorkShopActivity workshop = open("lamp");
        WorkshopFramelayout panel = (WorkshopFramelayout) workshop.findViewById(R.id.workshop_danlei_scrollViewFramelayoutMain);
        // the blank id is dropped: four goods; the panel shows only once its banner has come, which may be after the goods
        waitFor(() -> panel.isShown() && cells(panel) == 4 && panel.findFocus() != null);
        assertEquals(View.GONE, workshop.findViewById(R.id.workshop_duolei_frameLayoutMain).getVisibility());
        right(workshop);
        waitFor(() -> goodsOfFocus(panel) != null);
        press(workshop, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("10002", waitForStart(workshop).getStringExtra("itemId"));
    }
}
