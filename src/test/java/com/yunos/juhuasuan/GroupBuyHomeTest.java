package com.yunos.juhuasuan;

import static com.yunos.juhuasuan.JuTestSupport.leave;
import static com.yunos.juhuasuan.JuTestSupport.next;
import static com.yunos.juhuasuan.JuTestSupport.press;
import static com.yunos.juhuasuan.JuTestSupport.text;
import static com.yunos.juhuasuan.JuTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.yunos.juhuasuan.activity.DetailActivity;
import com.yunos.juhuasuan.activity.HomeActivity;
import com.yunos.juhuasuan.activity.TvGouHomeActivity;
import com.yunos.juhuasuan.activity.join.surejoin.SureJoinActivity;
import com.yunos.juhuasuan.adapter.ItemStatusEnum;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.view.GLCoverFlow;
import com.yunos.juhuasuan.view.SizingGallery;
import com.yunos.juhuasuan.view.VideoView;
import com.yunos.tv.media.view.IVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The group-buy home: its category tabs and pages, the TV items with their states, the quick-buy dialog. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyHomeTest {

    private static HomeActivity home() throws Exception {
        // the home's link (as the app's home sends it) reaches the group-buy home
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tvtaobao://juhuasuan")).setPackage("com.yunos.tvtaobao");
        assertEquals(HomeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        final ViewGroup tabs = (ViewGroup) home.findViewById(R.id.category_List_bar);
        waitFor(() -> tabs.getChildCount() == 4);
        return home;
    }

    /** Focuses the tab and waits for its page; the page's cover flow. */
    private static GLCoverFlow coversOfTab(HomeActivity home, int tab) throws Exception {
        ((ViewGroup) home.findViewById(R.id.category_List_bar)).getChildAt(tab).requestFocus();
        String tag = "cate" + tab;
        waitFor(() -> home.getFragmentManager().findFragmentByTag(tag) != null
                && home.getFragmentManager().findFragmentByTag(tag).getView() != null);
        return (GLCoverFlow) home.getFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.CoverFlowView);
    }

    @Test
    public void tabsAndPagesThenTvItemsByStateThenQuickBuy() throws Exception {
        JuTestSupport.signIn("tvbuyer");
        HomeActivity home = home();
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.category_List_bar);
        assertEquals("电视团", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("本地团", ((TextView) tabs.getChildAt(3)).getText().toString());
        // the TV tab's page: its item list
        final ListView tvList = (ListView) home.findViewById(R.id.item_list);
        waitFor(() -> tvList.getAdapter() != null && tvList.getAdapter().getCount() == 1);
        // the recommend tab's page: the deals sold here (every city, and the located one)
        final GLCoverFlow covers = coversOfTab(home, 1);
        waitFor(() -> covers.getVisibility() == View.VISIBLE && covers.isFocused());

        // OK on the TV tab: today's TV items full screen, on sale first, then not started, then sold out
        tabs.getChildAt(0).performClick();
        final TvGouHomeActivity tv = next(home, TvGouHomeActivity.class);
        waitFor(() -> tv.findViewById(R.id.tvgou_content).getVisibility() == View.VISIBLE);
        SizingGallery gallery = (SizingGallery) tv.findViewById(R.id.item_list);
        assertEquals(3, gallery.getCount());
        int[] states = {ItemStatusEnum.AVAIL_BUY.getValue(), ItemStatusEnum.NOT_START.getValue(), ItemStatusEnum.NO_STOCK.getValue()};
        for (int i = 0; i < 3; i++) {
            assertEquals(states[i], ((ItemMO) gallery.getItemAtPosition(i)).getItemStatus());
        }
        // the item shown first (the middle one) hasn't started: its start time and count, no countdown
        assertEquals("护眼台灯 即将开团", text(tv, R.id.item_title));
        assertEquals("限量 50", text(tv, R.id.item_soldnum));
        assertEquals(View.VISIBLE, tv.findViewById(R.id.ll_nostart).getVisibility());

        // the one on sale: chosen in the list, its bar counts down; join opens the quick-buy dialog
        gallery.performItemClick(null, 0, 0);
        shadowOf(tv.getMainLooper()).idle();
        assertEquals("转角布艺沙发 团购价", text(tv, R.id.item_title));
        assertEquals(View.VISIBLE, tv.findViewById(R.id.detail_bottom_bar).getVisibility());
        assertEquals(View.GONE, tv.findViewById(R.id.ll_nostart).getVisibility());
        tv.findViewById(R.id.detail_btn_join).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("转角布艺沙发 团购价", ((TextView) dialog.findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("2999.00", ((TextView) dialog.findViewById(R.id.tv_item_price)).getText().toString());

        // join: the group is joined for the user and the sure-join screen opens with its key
        dialog.findViewById(R.id.ib_join).performClick();
        SureJoinActivity sure = next(tv, SureJoinActivity.class);
        assertTrue(sure.getIntent().getStringExtra("key").startsWith("JU-2001-"));
        assertEquals(Long.valueOf(10001), ((ItemMO) sure.getIntent().getSerializableExtra("juItem")).getItemId());
        leave(tv);
    }

    @Test
    public void theVideoTabShowsTheDealsWithVideosAfterTheRecommendTab() throws Exception {
        JuTestSupport.signIn(null);
        HomeActivity home = home();
        // the recommend tab first (its deals: the sofa, the lamp, the cushion, the carpet), then the video tab
        final GLCoverFlow recommended = coversOfTab(home, 1);
        waitFor(() -> recommended.isFocused());
        final GLCoverFlow videos = coversOfTab(home, 2);
        waitFor(() -> videos.isFocused());
        // the deals with videos: the sofa, the lamp, the carpet; the third cover opens the carpet's detail
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        DetailActivity detail = next(home, DetailActivity.class);
        waitFor(() -> "羊毛地毯 杭州本地团".equals(text(detail, R.id.detail_title)));
        detail.finish();
    }

    @Test
    public void notStartedItemOpensItsDetailInsteadOfTheDialog() throws Exception {
        JuTestSupport.signIn("tvbuyer");
        ActivityController<TvGouHomeActivity> screen = Robolectric.buildActivity(TvGouHomeActivity.class).setup();
        TvGouHomeActivity tv = screen.get();
        waitFor(() -> tv.findViewById(R.id.tvgou_content).getVisibility() == View.VISIBLE);
        press(tv, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(View.VISIBLE, tv.findViewById(R.id.detail_bottom_bar).getVisibility());
        tv.findViewById(R.id.detail_btn_join).performClick();
        DetailActivity detail = next(tv, DetailActivity.class);
        waitFor(() -> "护眼台灯 即将开团".equals(text(detail, R.id.detail_title)));
        assertEquals("即将开团", text(detail, R.id.detail_buy));
        tv.finish();
        screen.pause().stop().destroy();
    }

    @Test
    public void theShownItemsVideoPlaysInTheVideoPartsPlayerUntilTheScreenStops() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        JuTestSupport.signIn("tvbuyer");
        ActivityController<TvGouHomeActivity> screen = Robolectric.buildActivity(TvGouHomeActivity.class).setup();
        VideoView player = (VideoView) screen.get().findViewById(R.id.item_video); // a com.yunos.tv.media.view.VideoView
        waitFor(player::isPlaying);
        // (its comments come too: no answer is left for a screen that has gone)
        waitFor(() -> text(screen.get(), R.id.item_score).endsWith("："));
        screen.pause();
        assertTrue(player.isPause());
        screen.stop();
        assertEquals(IVideo.STATE_IDLE, player.getCurrentState());
        screen.destroy();
    }
}
