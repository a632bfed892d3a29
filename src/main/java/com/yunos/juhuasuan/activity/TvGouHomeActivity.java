/*
 * Runs a full-screen TV shopping screen that plays each deal item's video while a horizontal
 * gallery and a bottom info bar show the item's price, sold count, countdown, seller ratings and
 * rotating buyer comments. The item list comes either from the launching intent or from a server
 * request. It is filtered to items with a video URL, reordered so buyable items come first, and
 * bound to the gallery, whose raw positions are folded back to list indices with a modulo.
 * Choosing an item goes through Video.play, which stops the current clip, refills the info bar,
 * starts the detail, rating and prefetch requests, and starts the new clip after a short delay.
 * D-pad keys swap between the gallery and the info bar, and a Timer brings the info bar back ten
 * seconds after it was last restarted. The join button opens either the detail screen or a
 * quick-buy dialog, while lifecycle callbacks pause, resume and stop playback and cancel the
 * timers.
 */
package com.yunos.juhuasuan.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.statistic.TBS;
import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.activity.tvgou.RemainingtimeView;
import com.yunos.juhuasuan.adapter.ItemStatusEnum;
import com.yunos.juhuasuan.adapter.TVGouHomeDataAdapter;
import com.yunos.juhuasuan.bo.CategoryMO;
import com.yunos.juhuasuan.bo.CountList;
import com.yunos.juhuasuan.bo.EvaluateInfo;
import com.yunos.juhuasuan.bo.ItemComment;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.ItemRate;
import com.yunos.juhuasuan.bo.PaginationItemRate;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.bo.enumeration.OptionType;
import com.yunos.juhuasuan.clickcommon.ToItemDetail;
import com.yunos.juhuasuan.clickcommon.ToItemSureJoin;
import com.yunos.juhuasuan.common.AppCallBack;
import com.yunos.seckill.common.AppHandler;
import com.yunos.juhuasuan.common.NetWorkCheck;
import com.yunos.juhuasuan.common.PriceFormator;
import com.yunos.juhuasuan.component.dialog.CustomDialog;
import com.yunos.juhuasuan.component.dialog.WaitProgressDialog;
import com.yunos.juhuasuan.config.SystemConfig;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.time.ServerTimeSynchronizer;
import com.yunos.juhuasuan.util.IntentDataUtil;
import com.yunos.juhuasuan.util.JuApiUtils;
import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.juhuasuan.util.TimeUtil;
import com.yunos.juhuasuan.view.SizingGallery;
import com.yunos.juhuasuan.view.VideoView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.NetWork;
import com.yunos.tv.core.request.ServiceCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TvGouHomeActivity extends BaseActivity {
    public static final String TAG = "TvGouHomeActivity";

    /**
     * Page name handed to the base activity through getPageName.
     */
    private static final String TBS_PAGE_TAG = "TvGouHome";

    /**
     * Written into AppHolder.mModuleName in onCreate and cleared again in onDestroy.
     */
    private static final String TBS_DEFAULT_MODULE_NAME = "TVGou";

    /**
     * Bundle key under which onSaveInstanceState stores the playing item and onCreate reads it
     * back.
     */
    public static final String CURRENT_ITEM = "mItem";

    /**
     * Milliseconds AutoTask waits before hiding the gallery and showing the info bar again.
     */
    private static final int AUTO_HIDE_DELAY = 10000;

    /**
     * Message codes handled by TvGouHomeHandle; showTvInfoBar and showTvList post them instead of
     * changing views directly.
     */
    private static final int HANDLE_FLAG_SHOW_INFO_BAR = 1;

    private static final int HANDLE_FLAG_SHOW_TV_LIST = 2;

    /**
     * Category passed to detail and purchase calls. It stays null until processDetailView, buy or
     * preInitData first needs it, and each of them then creates a default with cid "0".
     */
    private CategoryMO mCatagory;

    private TVGouHomeDataAdapter mTvGouDataAdapter;

    private TvGouHomeDialog tvGouHomeDialog;

    /**
     * Items shown in the gallery. It is null until supplied by the intent or by
     * OptionItemsBusinessRequesListener, and onDataRequestDone replaces it with a reordered copy.
     */
    private List<ItemMO> mItemList;

    /**
     * A new Timer is created on each addTask, so clearAutoTimer has to run first or the earlier
     * timer keeps its pending task.
     */
    private Timer timer;

    private Video video;

    /**
     * Countdown for the playing item; Video.initUi cancels it and may start a new one each time
     * the info bar is filled, and onDestroy cancels it.
     */
    private TimeCount mTimeCount;

    /**
     * Filled by the ItemById and ItemDetail listeners for the playing item. Video.play resets both
     * to null, so processDetailView uses the prefetched pair only once both requests have finished
     * for the current item.
     */
    private ItemMO curJuItemMO;

    private TbItemDetail curTbItemDetail;

    /**
     * clickedPos and mPosition are raw gallery positions that can exceed the list size;
     * mCurItemPos is the matching list index from getItemIndex. -1 means nothing has been chosen
     * yet.
     */
    private int mPosition = -1, clickedPos = -1, mCurItemPos = -1, mItemCount = -1;

    /**
     * Item id from the intent extra "itemId"; a positive value makes onDataRequestDone preselect
     * that item.
     */
    private long mItemId = -1;

    /**
     * Time of the last list load; reLoadData compares it with SystemConfig.RElOADDATA_TIME.
     */
    private Long dataLoadTime = System.currentTimeMillis();

    private int curPage = 1;

    private WaitProgressDialog mWaitProgressDialog;

    /**
     * Page size for the first-page server request made by getTVGouList when the intent carried no
     * list.
     */
    private static final int PAGE_SIZE = 100;

    /**
     * Spans in dip for the price text: the small one covers the last three characters and the big
     * one everything before them.
     */
    private AbsoluteSizeSpan itemPriceSmallSizeSpan;

    private AbsoluteSizeSpan itemPriceBigSizeSpan;

    /**
     * Handles the getItemById reply started by Video.preInitData. When it succeeds, it stores the
     * item and chains a TbItemDetail prefetch, so processDetailView can hand both objects to the
     * detail screen.
     */
    private static final class ItemByIdBusinessRequestListener extends
            JuBusinessRequestListener<TvGouHomeActivity> {

        private ItemByIdBusinessRequestListener(TvGouHomeActivity t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            // don't reference external variable
            TvGouHomeActivity activity = this.getT();
            // getT can return null, and then the reply is dropped.
            if (activity != null) {
                if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    // The network error is only reported when connectivity is gone; when it comes
                    // back, the current video is played again, which repeats the whole request
                    // chain.
                    if (!NetWork.isAvailable()) {
                        NetWorkCheck.netWorkError(activity, new NetWorkCheck.NetWorkConnectedCallBack() {
                            @Override
                            public void connected() {
                                activity.getVideo().play();
                            }
                        });
                    }
                    return true;
                }
                // Results of any other type are ignored, so curJuItemMO stays null.
                if (data instanceof ItemMO) {
                    activity.curJuItemMO = (ItemMO) data;
                    AppDebug.i(TAG, "-------------------->curJuItemMO Id : "
                            + activity.curJuItemMO.getItemId());
                    // 预请求TbItemDetail
                    BusinessRequest.getBusinessRequest().requestGetItemDetail(activity,
                            activity.curJuItemMO.getItemId(), new ItemDetailBusinessRequestListener(activity));
                }

            }
            return true;
        }
    }

    /**
     * Last step of the prefetch chain: stores the TbItemDetail when the request succeeds. Failures
     * leave curTbItemDetail null, and processDetailView then falls back to an id-based lookup.
     */
    private static final class ItemDetailBusinessRequestListener extends
            JuBusinessRequestListener<TvGouHomeActivity> {

        private ItemDetailBusinessRequestListener(TvGouHomeActivity t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            TvGouHomeActivity activity = this.getT();
            if (activity != null && resultCode == ServiceCode.SERVICE_OK.getCode()) {
                if (data instanceof TbItemDetail) {
                    activity.curTbItemDetail = (TbItemDetail) data;
                    AppDebug.i(TAG, "-------------------->curTbItemDetail Id : "
                            + String.valueOf(activity.curTbItemDetail));
                }
            }
            return true;
        }

    }

    /**
     * Callback given to ToItemDetail.detail. It returns true once the activity is gone. Because
     * the switch has no cases, it returns false for every message while the activity exists.
     */
    private static final class ToDetailCallBack extends AppCallBack<TvGouHomeActivity> {

        private ToDetailCallBack(TvGouHomeActivity t) {
            super(t);
        }

        @Override
        public boolean handleMessage(Message msg) {
            final TvGouHomeActivity activity = this.getT();
            if (activity == null) {
                return true;
            }

            boolean ret = false;
            switch (msg.what) {

            }

            return ret;
        }

    }

    /**
     * Applies the two layout states on its own message queue, which lets AutoTask's background
     * Timer thread trigger UI changes through showTvInfoBar.
     */
    private static final class TvGouHomeHandle extends AppHandler<TvGouHomeActivity> {

        private TvGouHomeHandle(TvGouHomeActivity t) {
            super(t);
        }

        @Override
        public void handleMessage(Message msg) {
            final TvGouHomeActivity activity = this.getT();
            if (activity == null) {
                return;
            }
            TVGouViewHolder holder = activity.getViewHolder();

            // One slide-in animation, loaded per message, is used for whichever panel becomes
            // visible.
            Animation showAnim = AnimationUtils.loadAnimation(activity, R.anim.jhs_anim_down_show);

            switch (msg.what) {
                case HANDLE_FLAG_SHOW_INFO_BAR:

                    // The sold-out sign is shown only on the info bar and only when the playing
                    // item has no stock; SHOW_TV_LIST hides it again.
                    ItemMO juItemMO = activity.getVideo().getPlayItem();
                    if (juItemMO != null && JuApiUtils.isNoStock(juItemMO.getItemStatus())) {
                        holder.signSellerOut.setVisibility(View.VISIBLE);
                    }

                    // Cancelling any running animation first stops a half-finished transition from
                    // the previous state from overlapping the new one.
                    holder.itemListView.clearAnimation();
                    holder.bottomLayout.clearAnimation();
                    holder.bottomLayout.startAnimation(showAnim);
                    holder.itemListView.setVisibility(View.GONE);
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                    // Focus moves to the join button so the next OK press acts on the item now
                    // described in the bar.
                    holder.detailJoin.requestFocus();
                    break;
                case HANDLE_FLAG_SHOW_TV_LIST:
                    holder.itemListView.clearAnimation();
                    holder.bottomLayout.clearAnimation();
                    holder.itemListView.startAnimation(showAnim);
                    holder.signSellerOut.setVisibility(View.GONE);
                    holder.itemListView.setVisibility(View.VISIBLE);
                    holder.bottomLayout.setVisibility(View.GONE);
                    // The gallery is put back on clickedPos, so scrolling done before the bar was
                    // shown is not kept.
                    holder.itemListView.setSelection(activity.clickedPos);
                    break;
                default:
                    break;
            }
        }

    }

    public TVGouViewHolder getViewHolder() {
        return viewHolder;
    }

    private TVGouViewHolder viewHolder;

    /**
     * Groups every view the screen updates. initUI fills it once, and Video copies most of these
     * references in its constructor.
     */
    protected class TVGouViewHolder {
        LinearLayout tvgouCategoryLayout;

        RelativeLayout contentLinearLayout;

        RelativeLayout bottomLayout;

        ImageView signSellerOut;

        ProgressBar lodingProgressBar;

        VideoView itemVideoView;

        ImageView videoLoadingBarImageView;

        SizingGallery itemListView;

        TextView itemTitleTextView, itemSoldNumTextView, itemPriceTextView, itemOldPriceTextView;

        TextView itemDiscount, itemDescrption, itemScore, itemNickname, evaluateTitle;

        RemainingtimeView itemLeftTimeRv;

        ImageView itemRemainingtimeImg;

        ImageButton detailJoin;

    }

    /**
     * Gallery visibility is the single flag for which of the two panels is current; key, back and
     * timer logic all branch on it.
     */
    public boolean isItemListShow() {
        return viewHolder.itemListView.getVisibility() == View.VISIBLE;
    }

    /**
     * A message is posted only when the gallery has more than one child view. For example, with a
     * single child the list never opens and the info bar stays.
     */
    public void showTvList() {
        if (viewHolder.itemListView != null && viewHolder.bottomLayout != null &&
                viewHolder.itemListView.getChildCount() > 1) {
            handler.sendEmptyMessage(HANDLE_FLAG_SHOW_TV_LIST);
        }
    }

    /**
     * Needs both panels to exist, because the handler touches each of them.
     */
    public void showTvInfoBar() {
        if (viewHolder.itemListView != null && viewHolder.bottomLayout != null) {
            handler.sendEmptyMessage(HANDLE_FLAG_SHOW_INFO_BAR);
        }
    }

    /**
     * Field initialiser, so the handler exists before onCreate and before any timer task can post
     * to it.
     */
    private TvGouHomeHandle handler = new TvGouHomeHandle(this);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppDebug.i(TAG, "onKeyDown keyCode : " + event.getKeyCode());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On key release, up and down toggle between the panels, and left and right only open the
     * gallery. On key press, left is consumed while the gallery is hidden, and left or right
     * restart the auto-hide timer while it is shown. Every other key press goes straight to the
     * default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handle = true;
        if (event.getAction() == KeyEvent.ACTION_UP) {
            AppDebug.i(TAG, "keyCode : " + event.getKeyCode());
            switch (event.getKeyCode()) {
                // Opening the gallery restarts the ten-second auto-hide timer; closing it cancels
                // the timer so it cannot fire later.
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    if (!isItemListShow()) {
                        showTvList();
                        clearAutoTimer();
                        addTask();
                    }
                    else {
                        clearAutoTimer();
                        showTvInfoBar();
                    }
                    break;
                }
                // Releasing left or right never closes the gallery; it only opens it when hidden.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    if (!isItemListShow()) {
                        showTvList();
                        clearAutoTimer();
                        addTask();
                    }
                    break;
                }
            }
        }

        else if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Key presses return early for all codes except left and right, so only those two
            // share the fall-through to the default dispatch at the end.
            switch (event.getKeyCode()) {
                // Returning true without calling super keeps the gallery from scrolling while it
                // is hidden.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // left is swallowed while the list is hidden
                    if (!isItemListShow()) {
                        return handle;
                    }
                    clearAutoTimer();
                    addTask();
                    break;
                // While the gallery is hidden, right still reaches the default dispatch, unlike
                // left.
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (isItemListShow()) {
                        clearAutoTimer();
                        addTask();
                    }
                    break;
                default:
                    return super.dispatchKeyEvent(event);
            }
        }
        // Release events reach this line after the panel logic, so the default handling runs for
        // them as well.
        handle = super.dispatchKeyEvent(event);
        return handle;
    }

    /**
     * Back first closes the gallery into the info bar; only a back press while the bar is already
     * showing leaves the screen.
     */
    @Override
    public void onBackPressed() {
        AppDebug.i(TAG, "TvGouHomeActivity.onBackPressed");
        if (this.isItemListShow()) {
            clearAutoTimer();
            showTvInfoBar();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Runs on the Timer's background thread and only posts a message through showTvInfoBar, so the
     * views are changed in TvGouHomeHandle.
     */
    class AutoTask extends TimerTask {

        @Override
        public void run() {

            showTvInfoBar();
        }

    }

    private AutoTask autoTask;

    /**
     * One-shot schedule: the task runs once, AUTO_HIDE_DELAY ms after this call.
     */
    public void addTask() {
        timer = new Timer();
        autoTask = new AutoTask();
        timer.schedule(autoTask, AUTO_HIDE_DELAY);
    }

    /**
     * Both the Timer and its task are cancelled; after this, addTask must be called again to
     * re-arm the timer.
     */
    private void clearAutoTimer() {
        if (timer != null) {
            timer.cancel();
        }

        if (autoTask != null) {
            autoTask.cancel();
        }
    }

    /**
     * Reads the item list from the intent before building the UI. An empty list closes the screen
     * at once, and no list at all makes initUI fetch one from the server.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jhs_tvgouhome_activity);
        AppDebug.i(TAG, "TvGouHomeActivity.onCreate");

        AppHolder.mModuleName = TBS_DEFAULT_MODULE_NAME;

        Intent intent = getIntent();
        if (intent != null) {

            // The list is taken from the bundle extra "tvGouBundle" under the key
            // "tvGouItemSummaryKey".
            Bundle bundle = intent.getBundleExtra("tvGouBundle");
            if (bundle != null) {
                mItemList = (List<ItemMO>) bundle.getSerializable("tvGouItemSummaryKey");

                // finish plus return skips initUI, so no views or Video object are created for an
                // empty list.
                if (mItemList == null || mItemList.size() <= 0) {
                    finish();
                    return;
                }

                mItemCount = mItemList.size();
            }
        }

        // Defaults to -1, which onDataRequestDone treats as no preselected item.
        mItemId = IntentDataUtil.getLong(intent, "itemId", -1);

        // initUI must run before the restore below, because video is created inside it.
        initUI();
        // The saved item replaces the one onDataRequestDone may already have started, and is
        // played in its place.
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_ITEM)) {

            video.mItem = (ItemMO) savedInstanceState
                    .getSerializable(CURRENT_ITEM);
            video.play(video.mItem);
        }
    }

    /**
     * Only the playing item is saved, not the gallery position.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (video != null && video.mItem != null) {
            outState.putSerializable(CURRENT_ITEM, video.mItem);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Resumes a paused clip or, when nothing is playing, restarts the current item; nothing
     * happens while the network is down.
     */
    @Override
    public void onResume() {
        AppDebug.i(TAG, "TvGouHomeActivity.onPause video=" + video);
        super.onResume();
        if (this.video != null && NetWork.isAvailable()) {
            if (this.video.isPause()) {
                this.video.start();
            }
            else if (!this.video.isPlaying()) {
                this.video.play();
            }
        }
    }

    /**
     * A quick-buy dialog left open when the screen was covered is closed when the screen returns.
     */
    @Override
    public void onStart() {
        AppDebug.i(TAG, "TvGouHomeActivity.onStart is running!");
        if (tvGouHomeDialog != null && tvGouHomeDialog.isShowing()) {
            tvGouHomeDialog.dismiss();
        }
        super.onStart();
    }

    /**
     * onStop cancelled the auto-hide timer, so it is re-armed here if the gallery is still open.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (isItemListShow()) {
            addTask();
        }

    }

    /**
     * Video.pause may only post a delayed pause when the clip is not yet playing.
     */
    @Override
    public void onPause() {
        super.onPause();

        AppDebug.i(TAG, "TvGouHomeActivity.onPause video=" + video);
        if (video != null) {
            video.pause();
        }
    }

    /**
     * Removing the queued messages keeps a delayed start, pause or carousel update from firing
     * after stopPlayback.
     */
    @Override
    protected void onStop() {
        AppDebug.i(TAG, "TvGouHomeActivity.onStop video=" + video);
        clearAutoTimer();
        if (video != null) {
            video.removeHandlerMessage();
            video.stop();
        }
        super.onStop();
    }

    /**
     * Clearing video makes later lifecycle calls skip playback work; the module name set in
     * onCreate is cleared with it.
     */
    @Override
    protected void onDestroy() {
        AppDebug.i(TAG, "TvGouHomeActivity.onDestroy video=" + video);
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        video = null;
        AppHolder.mModuleName = null;

        super.onDestroy();
    }

    /**
     * Opens the detail screen for the playing item. It passes the prefetched ItemMO and
     * TbItemDetail when both have arrived, and otherwise only the playing item's id. A default
     * category is created first when none is set.
     */
    private void processDetailView(int clickPos) {
        if (mCatagory == null) {
            mCatagory = new CategoryMO();
            mCatagory.setCid("0");
            mCatagory.setName("Video");
        }
        // Both fields are reset on every Video.play, so this branch is taken only after both
        // prefetch replies for the current item have come back.
        if (curJuItemMO != null && curTbItemDetail != null) {
            AppDebug
                    .i(TAG, "TvGouHomeActivity.processDetailView curJuItemMO : "
                            + curJuItemMO
                            .getItemId() + ", clickedPos="
                            + clickedPos + ", clickPos=" + clickPos + ",curTbItemDetail = " + curTbItemDetail);

            ToItemDetail.detail(this, curJuItemMO, curTbItemDetail, clickPos, mCatagory,
                    new ToDetailCallBack(this));

        }
        else {
            // Nothing opens if no item is playing.
            ItemMO juItem = video.getPlayItem();
            AppDebug.i(TAG, "=============>>>>===============");
            if (juItem != null) {
                AppDebug.i(TAG, "=============>>>>===============juItem : " + juItem);
                ToItemDetail.detail(this, juItem.getItemId(), clickedPos,
                        mCatagory, new ToDetailCallBack(this));
            }
        }

    }

    /**
     * Countdown driving the remaining-time view of the playing item. When it runs out, a
     * not-started item is switched to buyable and a new countdown to its end time replaces this
     * one, while a buyable item is marked out of time.
     */
    class TimeCount extends CountDownTimer {

        private ItemMO mItem;

        private RemainingtimeView mItemLeftTimeRv;

        private TextView mSoldNumTextView;

        private ImageView mStatusImageView;

        public TimeCount(ItemMO item, RemainingtimeView leftTimeTextView,
                TextView soldNumTextView, ImageView statusImageView, long millisInFuture) {
            // Ticks every 100 ms over millisInFuture milliseconds.
            super(millisInFuture, 100);// 参数依次为总时长 ,和计时的时间间隔
            mItem = item;
            mItemLeftTimeRv = leftTimeTextView;
            mSoldNumTextView = soldNumTextView;
            mStatusImageView = statusImageView;
        }

        /**
         * Finishing is also where the item's status moves on. The status is changed only on the
         * local ItemMO.
         */
        @Override
        public void onFinish() {// 计时完毕时触发

            // CountDownTimer may finish without a final tick at zero, so this forces the view to
            // show zero.
            this.onTick(0);

            // Example: a not-started item whose start countdown reaches zero becomes AVAIL_BUY,
            // and a new TimeCount then counts down to getOnlineEndTime.
            if (JuApiUtils.isNotStart(mItem.getItemStatus())) {
                mItem.setItemStatus(ItemStatusEnum.AVAIL_BUY.getValue());
                // Remaining time is the online end time minus the current time, which TimeUtil
                // derives from ServerTimeSynchronizer. For example, an end of 1,000,000 and a
                // current time of 400,000 gives a 600,000 ms countdown.
                long leftTime = mItem.getOnlineEndTime()
                        - TimeUtil
                                .getCurrentTime(ServerTimeSynchronizer
                                        .getCurrentTime());

                Log.i("@@", "leftTime : " + leftTime);
                // mTimeCount here is the activity's field, so the finished countdown is replaced
                // by the new one instead of two running together.
                if (mTimeCount != null) {
                    mTimeCount.cancel();
                }
                mTimeCount = new TimeCount(mItem, mItemLeftTimeRv, mSoldNumTextView,
                        mStatusImageView,
                        leftTime);
                mTimeCount.start();
                String detailSold = getString(R.string.jhs_detail_sold_desc)
                        + " "
                        + mItem.getSoldCount();
                mSoldNumTextView.setText(detailSold);

            }
            else if (JuApiUtils.isAbleBuy(mItem.getItemStatus())) {
                // Only the status changes; the view and the join button are not refreshed until
                // the next initUi.
                mItem.setItemStatus(ItemStatusEnum.OUT_OF_TIME.getValue());
            }

        }

        /**
         * Every tick, including the forced one at zero, writes the remaining milliseconds to the
         * view.
         */
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mItemLeftTimeRv.setTime(millisUntilFinished);
        }
    }

    /**
     * Binds all views, creates the Video controller and the click and selection listeners, and
     * starts loading the list. The Video object is built before detailJoin is looked up, so the
     * controller's constructor never sees the join button.
     */
    public void initUI() {
        viewHolder = new TVGouViewHolder();
        viewHolder.tvgouCategoryLayout = (LinearLayout) findViewById(R.id.tvgou_category_layout);
        viewHolder.contentLinearLayout = (RelativeLayout) findViewById(R.id.tvgou_content);

        viewHolder.bottomLayout = (RelativeLayout) findViewById(R.id.detail_bottom_bar);
        viewHolder.lodingProgressBar = (ProgressBar) findViewById(R.id.tvgou_loading);

        viewHolder.itemVideoView = (VideoView) findViewById(R.id.item_video);
        viewHolder.videoLoadingBarImageView = (ImageView) findViewById(R.id.video_loading_bar);
        viewHolder.itemRemainingtimeImg = (ImageView) findViewById(R.id.iv_item_remainingtime);
        viewHolder.itemListView = (SizingGallery) findViewById(R.id.item_list);
        // Background drawn behind the selected gallery entry.
        viewHolder.itemListView.setSelectedBackgroudRes(R.drawable.jhs_4th_move_list_focus);

        viewHolder.itemPriceTextView = (TextView) findViewById(R.id.item_price);
        viewHolder.itemOldPriceTextView = (TextView) findViewById(R.id.item_old_price);

        // The second argument true makes 24 and 54 dip values rather than pixels.
        itemPriceSmallSizeSpan = new AbsoluteSizeSpan(24, true);
        itemPriceBigSizeSpan = new AbsoluteSizeSpan(54, true);

        viewHolder.itemTitleTextView = (TextView) findViewById(R.id.item_title);
        viewHolder.itemSoldNumTextView = (TextView) findViewById(R.id.item_soldnum);
        viewHolder.itemDiscount = (TextView) findViewById(R.id.item_discount);
        viewHolder.itemLeftTimeRv = (RemainingtimeView) findViewById(R.id.item_leftTime);

        viewHolder.itemDescrption = (TextView) findViewById(R.id.item_descrption);
        // Lets the comment text scroll when it is longer than its box.
        viewHolder.itemDescrption.setMovementMethod(ScrollingMovementMethod.getInstance());

        viewHolder.itemScore = (TextView) findViewById(R.id.item_score);
        viewHolder.itemNickname = (TextView) findViewById(R.id.item_nickname);

        viewHolder.evaluateTitle = (TextView) findViewById(R.id.evaluate_title);

        viewHolder.signSellerOut = (ImageView) findViewById(R.id.sign_seller_out);

        // Video copies view references from the holder here, so every view it uses must already be
        // bound above this line.
        video = new Video(this, viewHolder);

        viewHolder.detailJoin = (ImageButton) findViewById(R.id.detail_btn_join);
        // Reads the item at clickedPos, not the focused gallery entry. Sold-out, finished and
        // not-started items go straight to the detail screen; only buyable ones open the quick-buy
        // dialog.
        viewHolder.detailJoin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tvGouHomeDialog = new TvGouHomeDialog(TvGouHomeActivity.this);
                // A null item (nothing at that position) makes the click do nothing.
                final ItemMO item = (ItemMO) viewHolder.itemListView
                        .getItemAtPosition(clickedPos);
                if (item != null) {

                    if (JuApiUtils.isNoStock(item.getItemStatus())) {// 可能售罄
                        processDetailView(clickedPos);
                        return;
                    }
                    else if (JuApiUtils.isOver(item.getItemStatus())) {// 结束
                        processDetailView(clickedPos);
                        return;
                    }
                    else if (JuApiUtils.isNotStart(item.getItemStatus())) {// 未开始
                        processDetailView(clickedPos);
                        return;
                    }
                    // Records the quick-buy click through TBS page statistics.
                    TBS.Page.buttonClicked("QucikBuy");

                    // The video is paused while the dialog is up and resumed by the dismiss
                    // listener below.
                    if (video != null) {
                        video.pause();
                    }

                    // This listener restarts the clip when the dialog closes.
                    tvGouHomeDialog
                            .setDismissListiner(new TvGouHomeDialog.DismissListiner() {

                                @Override
                                public void dismissAfter() {

                                    if (video != null) {
                                        video.start();
                                    }

                                }
                            });

                    // First listener: stops the clip and opens the detail screen. Second listener:
                    // starts the order flow through buy with this dialog.
                    tvGouHomeDialog.show(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            TBS.Page.buttonClicked("CheckDetail");

                            if (video != null) {
                                video.stop();
                            }

                            tvGouHomeDialog.dismiss();
                            processDetailView(clickedPos);
                        }
                    }, new View.OnClickListener() {

                        // The dialog stays open here; ToItemSureJoinCallBack closes it depending
                        // on the result code.
                        @Override
                        public void onClick(View v) {
                            TBS.Page.buttonClicked("QucikTakeOrder");
                            buy(item, tvGouHomeDialog);
                        }
                    });

                    // setData runs after show, so the dialog is filled once it is already visible.
                    tvGouHomeDialog.setData(item);
                }

            }
        });

        // Runs before the gallery listeners below are attached. With an intent-supplied list,
        // onDataRequestDone and the first play therefore happen at this point.
        getTVGouList();

        // The video view never takes D-pad focus away from the gallery or the join button.
        viewHolder.itemVideoView.setFocusable(false);

        // Selection changes only write a log; playback changes only on click.
        viewHolder.itemListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                    int position,
                    long id) {
                AppDebug
                        .i(TAG, "TvGouHomeActivity.itemListView.onItemSelected position="
                        +
                        position
                        + ", id="
                        + id + ", view=" + view);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Clicking an entry that maps to the same list item keeps the current clip. For example,
        // with 5 items and clickedPos 12 (index 2), a click on 17 (also index 2) only shows the
        // info bar, while a click on 13 (index 3) plays item 3.
        viewHolder.itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                    long id) {
                AppDebug
                        .i(TAG, "TvGouHomeActivity.itemListView.onItemClick is running! position : "
                        +
                        position + ", clickedPos=" + clickedPos);
                // Positions are compared by list index, so different copies of the same item in
                // the gallery count as one.
                if (getItemIndex(clickedPos) != getItemIndex(position)) {
                    clickedPos = mPosition = position;
                    mCurItemPos = getItemIndex(clickedPos);
                    ItemMO juItem = (ItemMO) adapterView
                            .getItemAtPosition(position);

                    video.play(juItem);
                }
                // Every click ends on the info bar, whether or not the clip changed.
                showTvInfoBar();
            }
        });

    }

    /**
     * Shows a wait dialog and starts the confirm-join flow for the item. ToItemSureJoinCallBack
     * dismisses the wait dialog and, for some result codes, the quick-buy dialog too.
     */
    public void buy(final ItemMO itemSummary, TvGouHomeDialog tvGouHomeDialog) {
        // 打开等待进度对话框
        mWaitProgressDialog = new WaitProgressDialog(this);
        mWaitProgressDialog.show();
        if (mCatagory == null) {
            mCatagory = new CategoryMO();
            mCatagory.setCid("0");
            mCatagory.setName("Video");
        }
        AppDebug.i(TAG, "TvGouHomeActivity.buy mCatagory.cid=" + mCatagory.getCid());
        AppDebug.i(TAG, "TvGouHomeActivity.buy itemSummary.itemId=" + itemSummary.getItemId());
        // A default category with cid "0" is created just above when none is set, so a category id
        // is always passed.
        ToItemSureJoin.sureJoin(this, mCatagory.getCid(), itemSummary.getItemId(),
                getmFrom(), new ToItemSureJoinCallBack(this));

    }

    /**
     * Every return from another screen restarts the current clip through video.play, which also
     * refills the info bar and repeats its requests.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppDebug.i(TAG, "TvGouHomeActivity.onActivityResult is running requestCode=" + requestCode
                +
                ", resultCode=" + resultCode + ",data=" + data + ", video=" + video);
        if (video != null) {
            video.play();
        }

        // Only RESULT_OK with request code 2 is examined further.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2:
                    if (data != null) {
                        // A missing "position" extra falls back to getDefaultSelection, which
                        // needs the adapter to exist.
                        Integer pos = IntentDataUtil.getInteger(data, "position",
                                getDefaultSelection());
                        ItemMO item = (ItemMO) data.getSerializableExtra("ItemMO");
                        // pos must be greater than 0, so a returned position of 0 is skipped.
                        if (item != null && pos > 0) {
                            AppDebug
                                    .i(TAG, "TvGouHomeActivity.onActivityResult pos=" + pos
                                            + ", item.id="
                                            + item.getItemId());
                            // The position is folded to a list index first. For example, pos 12
                            // with 5 items reads item 2.
                            ItemMO currItem = mItemList.get(getItemIndex(pos));

                            // Ids are compared as long values because getItemId returns an object;
                            // on a match a debug log is written.
                            if (currItem.getItemId().longValue() == item.getItemId()
                                    .longValue()) {
                                AppDebug
                                        .i(TAG, "TvGouHomeActivity.onActivityResult update item at pos="
                                                + pos
                                                + ", item.id="
                                                + item.getItemId());
                            }

                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Merges a fresh list into mItemList. Entries without a video URL are skipped, entries whose
     * id already exists replace the old ones at the same index, and new ids are appended. When
     * nothing changed but positions were given, the adapter is refreshed and the selected item is
     * played again.
     */
    private void doRefersh(List<ItemMO> mItemListTemp, int[] positions) {
        // mItemList is dereferenced here before the null check below, so it must not be null on
        // entry.
        AppDebug.i(TAG, "TvGouHomeActivity.doRefersh mItemList.size=" + mItemList.size()
                + ", mItemListTemp.size="
                + mItemListTemp.size());
        boolean notify = false;
        if (mItemList != null && mItemList.size() >= 0 && mItemListTemp != null) {
            boolean ifAdd = false;
            ItemMO oldJuitem;
            for (ItemMO juItem : mItemListTemp) {
                // Only items with a video URL take part, matching the filter used for the initial
                // list.
                if (!StringUtil.isEmpty(juItem.getVideoUrl())) {

                    ifAdd = false;
                    // The scan continues after a match, so every old entry with the same id is
                    // replaced, not just the first.
                    for (int i = 0; i < mItemList.size(); i++) {
                        oldJuitem = mItemList.get(i);
                        if (juItem.getItemId().longValue() == oldJuitem.getItemId()
                                .longValue()) {
                            mItemList.remove(i);
                            mItemList.add(i, juItem);
                            ifAdd = true;
                            notify = true;
                        }
                    }
                    // Example: existing ids [1, 2] and fresh ids [2, 3] give [1, new 2, 3], with
                    // notify set.
                    if (!ifAdd) {
                        mItemList.add(juItem);
                        notify = true;
                    }
                }
            }

            // After a merge the adapter gets the new list, and the clip restarts at clickedPos or
            // at the default selection when nothing was chosen.
            if (notify) {
                mTvGouDataAdapter.setItemList(mItemList);
                mTvGouDataAdapter.notifyDataSetChanged();
                // clickedPos below zero means nothing was chosen yet, so the middle-of-gallery
                // default is used.
                if (clickedPos < 0) {
                    clickedPos = getDefaultSelection();
                }
                viewHolder.itemListView.setSelection(clickedPos);
                int pos = getItemIndex(clickedPos);
                ItemMO item = mTvGouDataAdapter.getItem(pos);
                video.play(item);

            }
            else if (positions != null && positions.length > 0 && mTvGouDataAdapter != null) {
                // With no data change, positions is only a signal to redraw; its contents are not
                // read.
                mTvGouDataAdapter.notifyDataSetChanged();
                if (clickedPos < 0) {
                    clickedPos = getDefaultSelection();
                }
                // The item selected before setSelection is stored first, then the item selected
                // afterwards is played.
                video.mItem = (ItemMO) viewHolder.itemListView.getSelectedItem();
                viewHolder.itemListView.setSelection(clickedPos);
                ItemMO item = (ItemMO) viewHolder.itemListView.getSelectedItem();
                video.play(item);
            }
        }
    }

    /**
     * Uses the list passed in the intent when there is one; otherwise asks the server for the
     * first page of up to PAGE_SIZE items of the Today option. Either way, onDataRequestDone binds
     * the gallery and the auto-hide timer is started.
     */
    private void getTVGouList() {
        if (mItemList != null) {
            this.dataLoadTime = System.currentTimeMillis();
            onDataRequestDone();
            addTask();
        }
        else {
            AppDebug.i(TAG, "=================>>>>>>>>>>>>");
            // The second argument null and page 1 request a single page; later pages are never
            // fetched here.
            BusinessRequest.getBusinessRequest().requestGetOptionItems(this,
                    OptionType.Today.getplatformId(), null, 1, PAGE_SIZE,
                    new OptionItemsBusinessRequesListener(this));
        }

    }

    /**
     * Handles the TbItemDetail requested by Video.initUi. It sets the discount, starts the
     * seller-evaluation carousel and chains a request for the item's ratings.
     */
    private static final class InitUiItemDetailBusinessRequestListener extends
            JuBusinessRequestListener<TvGouHomeActivity> {

        private InitUiItemDetailBusinessRequestListener(TvGouHomeActivity t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            TvGouHomeActivity activity = this.getT();
            // Only a successful, non-null TbItemDetail reply is used; anything else leaves the
            // evaluation area empty.
            if (activity != null && resultCode == ServiceCode.SERVICE_OK.getCode()
                    && data != null
                    && data instanceof TbItemDetail) {

                TbItemDetail tbItemDetail = (TbItemDetail) data;
                if (tbItemDetail != null) {
                    // The discount comes from the playing item held by Video, not from the detail
                    // reply.
                    activity.getVideo().mItemDiscount.setText(activity.getVideo().mItem
                            .getDiscount().toString());

                    // Passing the seller's evaluation infos, even when null or empty, cancels any
                    // running evaluation carousel.
                    EvaluateInfo[] evaluateInfos = tbItemDetail.getSeller()
                            .getEvaluateInfos();
                    activity.getVideo().showEvaluate(evaluateInfos);

                    // Requests page 1 with 30 ratings for the playing item.
                    BusinessRequest.getBusinessRequest().requestItemRates(activity,
                            activity.getVideo().mItem.getItemId(), 1, 30,
                            new InitUiItemRatesBusinessRequestListener(this.getT()));
                }

            }

            return true;
        }
    }

    /**
     * Shows the returned ratings as a rotating comment. When the request fails while offline, the
     * info bar is rebuilt once the connection returns, which repeats the requests.
     */
    private static final class InitUiItemRatesBusinessRequestListener extends
            JuBusinessRequestListener<TvGouHomeActivity> {

        private InitUiItemRatesBusinessRequestListener(TvGouHomeActivity t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            AppDebug.i(TAG, "TvGouHomeActivity.initUi.requestItemRates.onRequestDone  resultCode="
                    +
                    resultCode + ", msg=" + msg + ", data=" + data);
            final TvGouHomeActivity activity = this.getT();
            if (activity != null) {
                // Only a PaginationItemRate result is shown; a failure while the network is still
                // up is ignored.
                if (resultCode == ServiceCode.SERVICE_OK.getCode() && data != null
                        && data instanceof PaginationItemRate) {

                    PaginationItemRate commentPagination = (PaginationItemRate) data;
                    List<ItemRate> itemRates = commentPagination.getRateList();
                    activity.getVideo().showItemComment(itemRates);
                }
                else if (!NetWork.isAvailable()) {
                    // The reconnect callback rebuilds the whole info bar for the current item
                    // rather than retrying only this request.
                    NetWorkCheck.netWorkError(activity,
                            new NetWorkCheck.NetWorkConnectedCallBack() {
                                @Override
                                public void connected() {
                                    activity.getVideo().initUi();
                                }
                            }
                    );
                }

            }

            return true;
        }
    }

    /**
     * Handles the server list requested by getTVGouList. Items without a video URL are dropped; a
     * non-empty remainder is bound and the auto-hide timer starts, while an empty one opens the
     * no-data dialog that closes the screen.
     */
    private static final class OptionItemsBusinessRequesListener extends
            JuBusinessRequestListener<TvGouHomeActivity> {

        private OptionItemsBusinessRequesListener(TvGouHomeActivity t) {
            super(t);
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            AppDebug.i(TAG, "TvGouHomeActivity.requestOptionItems resultCode="
                    + resultCode
                    + ", msg="
                    + msg + ", data=" + data);
            final TvGouHomeActivity activity = this.getT();
            if (activity == null) {
                return true;
            }

            if (resultCode == ServiceCode.SERVICE_OK.getCode() && data != null) {
                // The reply is cast to CountList, so a successful response must carry that type.
                CountList<ItemMO> mItemListTemp = (CountList<ItemMO>) data;
                activity.mItemList = new CountList<ItemMO>();
                String ids = "";
                for (ItemMO juitem : mItemListTemp) {

                    // Items without a video URL are left out, because the screen can only play
                    // clips.
                    if (!StringUtil.isEmpty(juitem.getVideoUrl())) {
                        activity.mItemList.add(juitem);
                        ids += juitem.getItemId() + ",";
                    }
                }

                AppDebug.i(TAG, "TvGouHomeActivity.getTVGouList mItemList=" + ids);

                // Example: 8 returned items of which 3 have a video URL give a 3-item list, and
                // the first play happens in onDataRequestDone.
                if (activity.mItemList != null && activity.mItemList.size() > 0) {
                    activity.dataLoadTime = System.currentTimeMillis();
                    activity.onDataRequestDone();
                    activity.addTask();
                }
                else {
                    // Reached when every returned item lacked a video URL; a failed request shows
                    // nothing.
                    activity.showError();
                }

            }

            // Returns false, unlike the other listeners in this class, which return true.
            return false;
        }

    }

    /**
     * Shows a no-data message whose confirm button dismisses the dialog and finishes the activity.
     */
    public void showError() {
        CustomDialog dialog = new CustomDialog.Builder(this)
                .setMessage(getString(R.string.jhs_tvgou_not_data))
                .setPositiveButton(getString(R.string.jhs_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                TvGouHomeActivity.this.finish();
                            }
                        }).create();

        dialog.show();
    }

    /**
     * Redraws the titles of the gallery's visible children. Each child whose list index equals
     * that of clickpos gets the adapter's tagged title, and every other child shows the plain
     * short name.
     */
    public void onClickTitleText(int clickpos) {

        if (viewHolder.itemListView != null) {

            int count = viewHolder.itemListView.getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    View view = viewHolder.itemListView.getChildAt(i);
                    // Each child's tag must hold its Integer adapter position, set by the adapter;
                    // the cast fails otherwise.
                    int pos = (Integer) (view.getTag());
                    int itemPos = getItemIndex(pos);
                    int clickedPos = getItemIndex(clickpos);
                    ItemMO tmpItem = mTvGouDataAdapter.getItem(pos);
                    AppDebug.i("TVGouDataAdapter", "price : " + tmpItem.getOriginalPrice());
                    TextView mTagTextView = ((TextView) view.findViewById(R.id.item_title));
                    // Comparing list indices marks every visible copy of the clicked item. For
                    // example, with 5 items, children at positions 7 and 12 both match clickpos 2.
                    if (itemPos == clickedPos) {
                        mTvGouDataAdapter.addTag(mTagTextView, tmpItem);
                    }
                    else {
                        mTagTextView.setText(tmpItem.getShortName());
                    }
                }
            }
        }
    }

    /**
     * Ends the confirm-join flow. Result codes 1, 3, 4, 6 and 7 close both the wait dialog and the
     * quick-buy dialog, code 2 closes only the wait dialog, and other codes close neither.
     */
    private static final class ToItemSureJoinCallBack extends AppCallBack<TvGouHomeActivity> {
        private ToItemSureJoinCallBack(TvGouHomeActivity t) {
            super(t);
        }

        @Override
        public boolean handleMessage(Message msg) {
            final TvGouHomeActivity activity = this.getT();
            if (activity == null) {
                return true;
            }

            boolean ret = false;
            switch (msg.what) {
                case 1:
                case 3:
                case 4:
                case 6:
                case 7:
                    // Both dialogs must exist; buy is only reached from the quick-buy dialog,
                    // which creates them in that order.
                    activity.mWaitProgressDialog.dismiss();
                    activity.tvGouHomeDialog.dismiss();
                    break;
                case 2:
                    activity.mWaitProgressDialog.dismiss();
                    break;
                default:
                    break;
            }

            return ret;
        }

    }

    /**
     * Returns the middle adapter position, rounded down to a multiple of the list size so that it
     * maps to list index 0. For example, an adapter count of 1000 with 7 items gives 500, offset
     * 3, result 497. The adapter must already exist.
     */
    public int getDefaultSelection() {
        int defatultSelection = mTvGouDataAdapter.getCount() / 2;
        int dataSize = mItemList.size();
        int offset = 0;
        if (dataSize > 0) {
            offset = defatultSelection % dataSize;
            // If half the count is smaller than the list size, the offset equals it and the value
            // is kept. For example, a count of 6 with 7 items returns 3.
            if (offset < defatultSelection) {
                defatultSelection = defatultSelection - offset;
            }
        }
        AppDebug.i(TAG, "getDefaultSelection defatultSelection=" + defatultSelection
                + " dataSize=" + dataSize + " offset="
                + offset);
        return defatultSelection;

    }

    /**
     * Folds a raw gallery position into a list index. For example, position 12 with 5 items gives
     * 2, and an empty or null list gives 0.
     */
    private int getItemIndex(int pos) {
        return mItemList != null && mItemList.size() > 0 ? pos % mItemList.size() : 0;
    }

    /**
     * Sets the join button image and the remaining-time views for the item's status. Sold-out and
     * buyable items show the countdown with a detail or buy image; finished items hide it;
     * not-started items show the start time with the start image.
     */
    public void setJoinButtonBg(ItemMO juItem) {
        if (JuApiUtils.isNoStock(juItem.getItemStatus())) {// 可能售罄
            viewHolder.itemLeftTimeRv.setVisibility(View.VISIBLE);
            viewHolder.itemLeftTimeRv.setBuyingVisable();
            viewHolder.detailJoin
                    .setImageResource(R.drawable.jhs_button_state_detail);
            viewHolder.itemRemainingtimeImg.setVisibility(View.VISIBLE);
            viewHolder.itemRemainingtimeImg.setImageResource(R.drawable.jhs_4th_detail_bottom_remainingtime);

        }
        else if (JuApiUtils.isOver(juItem.getItemStatus())) {// 结束
            viewHolder.itemLeftTimeRv.setVisibility(View.GONE);
            viewHolder.itemRemainingtimeImg.setVisibility(View.GONE);
            viewHolder.detailJoin
                    .setImageResource(R.drawable.jhs_button_state_detail);

        }
        else if (JuApiUtils.isNotStart(juItem.getItemStatus())) {// 未开始
            viewHolder.itemLeftTimeRv.setVisibility(View.VISIBLE);
            viewHolder.itemLeftTimeRv.setNostartVisable();
            viewHolder.detailJoin
                    .setImageResource(R.drawable.jhs_button_state_start);
            viewHolder.itemRemainingtimeImg.setVisibility(View.VISIBLE);
            viewHolder.itemRemainingtimeImg.setImageResource(R.drawable.jhs_start_time);
        }
        else {
            viewHolder.itemLeftTimeRv.setVisibility(View.VISIBLE);
            viewHolder.itemLeftTimeRv.setBuyingVisable();
            viewHolder.detailJoin
                    .setImageResource(R.drawable.jhs_button_state_buy);
            viewHolder.itemRemainingtimeImg.setVisibility(View.VISIBLE);
            viewHolder.itemRemainingtimeImg.setImageResource(R.drawable.jhs_4th_detail_bottom_remainingtime);

        }
    }

    /**
     * Orders the list, finds the item requested by id, binds a new adapter and selects and plays
     * the starting item. With an empty list it only hides the progress bar.
     */
    private void onDataRequestDone() {
        if (mItemList != null && mItemList.size() > 0) {

            // Stable three-way split: buyable, then not started, then everything else, each
            // keeping its original order. For example, [over, buyA, soon, buyB] becomes [buyA,
            // buyB, soon, over].
            List<ItemMO> orderedList = new ArrayList<ItemMO>();
            List<ItemMO> isAbleBuyItems = new ArrayList<ItemMO>();
            List<ItemMO> isNotStartItems = new ArrayList<ItemMO>();
            List<ItemMO> otherStatusItems = new ArrayList<ItemMO>();
            for (ItemMO item : mItemList) {
                AppDebug.i("TVGouDataAdapter", "item cost : " + item.getOriginalPrice());
                if (JuApiUtils.isAbleBuy(item.getItemStatus())) {// 可以购买
                    isAbleBuyItems.add(item);
                }
                else if (JuApiUtils.isNotStart(item.getItemStatus())) {// 即将开始
                    isNotStartItems.add(item);
                }
                else {
                    otherStatusItems.add(item);
                }
            }

            orderedList.addAll(isAbleBuyItems);
            orderedList.addAll(isNotStartItems);
            orderedList.addAll(otherStatusItems);

            // The reordered copy replaces the list, so all later indices refer to this order.
            mItemList = orderedList;

            int defaultPosition = -1;
            // mItemId is compared after the reordering, so defaultPosition is an index into the
            // new order.
            if (mItemId > 0) {
                ItemMO item;
                for (int i = 0; i < mItemList.size(); i++) {
                    item = mItemList.get(i);
                    if (item.getItemId() == mItemId) {
                        defaultPosition = i;
                        break;
                    }
                }
            }
            AppDebug.i(TAG, "onDataRequestDone2, mItemList.size(): " + mItemList.size());
            viewHolder.contentLinearLayout.setVisibility(View.VISIBLE);
            viewHolder.lodingProgressBar.setVisibility(View.GONE);
            // A new adapter is created on every call, replacing any previous one.
            mTvGouDataAdapter = new TVGouHomeDataAdapter(this, mItemList);
            viewHolder.itemListView.setAdapter(mTvGouDataAdapter);

            // Targets the copy of the requested item near the middle of the gallery. For example,
            // a count of 1000 with 7 items and defaultPosition 4 gives 500 - 3 + 4 = 501, and 501
            // % 7 = 4.
            if (defaultPosition >= 0) {
                clickedPos = (mTvGouDataAdapter.getCount() / 2) - (mTvGouDataAdapter.getCount() / 2)
                        % mItemList.size() + defaultPosition;
            }
            else {
                clickedPos = getDefaultSelection();
            }

            AppDebug.i(TAG, "TvGouHomeActivity.onDataRequestDone defaultPosition="
                    + defaultPosition + ", clickedPos="
                    + clickedPos + ", mItemId=" + mItemId);

            AppDebug.i("TVGouDataAdapter", "clickedPos : first pos , " + getItemIndex(clickedPos)
                    + " ,size : " + mItemList.size());
            // Selection is set before playing, because Video.play marks clickedPos in the adapter
            // and in the titles.
            viewHolder.itemListView.setSelection(clickedPos);
            ItemMO item = (ItemMO) viewHolder.itemListView.getSelectedItem();
            // The null check only tests that something is selected; the item played is read from
            // the adapter at clickedPos.
            if (item != null) {

                item = mTvGouDataAdapter.getItem(clickedPos);
                mPosition = clickedPos;
                video.play(item);
            }

        }
        else {
            // The content layout stays hidden, so only the loading bar disappears.
            viewHolder.lodingProgressBar.setVisibility(View.GONE);
            AppDebug.i(TAG, "onDataRequestDone, mItemList is null or size <= 0");
        }
        AppDebug.i(TAG, "onDataRequestDone, end");

    }

    /**
     * Once SystemConfig.RElOADDATA_TIME has passed since the last load, it drops the list, clears
     * the cached category data and resets the timestamp. mCatagory must already be set, since both
     * its name and its cid are read.
     */
    public void reLoadData() {
        if (System.currentTimeMillis() - dataLoadTime >= SystemConfig.RElOADDATA_TIME) {
            AppDebug
                    .i(TAG, "TvGouHomeActivity.reLoadData System.currentTimeMillis()="
                            +
                            System
                                    .currentTimeMillis() + ", dataLoadTime=" + dataLoadTime + ", time="
                            + (System
                                    .currentTimeMillis() - dataLoadTime)
                            + ", RElOADDATA_TIME="
                            + SystemConfig.RElOADDATA_TIME
                            + ", categroy="
                            + mCatagory
                                    .getName());
            // A null list makes a later getTVGouList go back to the server.
            mItemList = null;
            BusinessRequest.getBusinessRequest().removeMCategoryItemData(mCatagory.getCid());
            dataLoadTime = System.currentTimeMillis();
        }
    }

    @Override
    protected String getPageName() {
        return TBS_PAGE_TAG;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Controls playback and the info bar for one item at a time. It owns the delayed-start
     * handler, the evaluation and comment carousels and the prefetch that feeds processDetailView.
     */
    public class Video {

        /**
         * The item playing or about to play; play(ItemMO) sets it and onSaveInstanceState saves
         * it.
         */
        private ItemMO mItem;

        private Context mContext;

        private VideoView mVideoView;

        private ImageView mVideoLoadingBar;

        private Gallery mListView;

        private TextView mItemTitleTextView, mItemSoldNumTextView, mItemPriceTextView,
                mItemOldPriceTextView;

        private TextView mItemDiscount, mItemDescrption, mItemScore, mEvaluateTitle,
                mItemNickname;

        private RemainingtimeView mItemLeftTimeRv;

        private ImageView mItemStatusImageView;

        /**
         * Background timers for the evaluation and comment carousels; each posts to playHandler
         * instead of touching views directly.
         */
        private Timer timerEvaluate, timerComment;

        private TimerTask taskEvaluate, taskComment;

        /**
         * Message codes on playHandler: delayed start, evaluation step, comment step and retried
         * pause.
         */
        private final int MSG_PALY = 0x0;
        private final int SCOLLER_MSG_EVALUATE = 0x01;
        private final int SCOLLER_MSG_COMMENT = 0x02;
        private final int VIDEO_PAUSE = 0x03;
        /**
         * Gap in ms between stopping the old clip and starting the new one.
         */
        private int delayTime = 100;
        /**
         * Carousel periods: the seller evaluation changes every 3 s and the buyer comment every 5
         * s.
         */
        private int EVALUATE_DELAY = 3000;
        private int COMMENT_DELAY = 5000;

        /**
         * Created on the thread that builds Video, which is the one running initUI from onCreate,
         * so its messages update views on that thread.
         */
        @SuppressLint("HandlerLeak")
        private Handler playHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case MSG_PALY:
                        AppDebug.i(TAG,
                                "TvGouHomeActivity.Video.playHandler.handleMessage is running!"
                                        + mItem.getVideoUrl());
                        if (mVideoView != null) {
                            if (mVideoView.getVisibility() != View.VISIBLE) {
                                mVideoView.setVisibility(View.VISIBLE);

                            }
                            // The URI is read from mItem when the message runs, so a later
                            // play(ItemMO) that removed this message never starts the old clip.
                            mVideoView.setVideoURI(Uri.parse(mItem.getVideoUrl()));
                            mVideoView.start();

                        }

                        break;
                    case SCOLLER_MSG_EVALUATE:
                        EvaluateInfo evaluateInfo = (EvaluateInfo) msg.obj;

                        // The score view is shown only when an evaluation arrives; clearTimers
                        // hides it again.
                        mItemScore.setText(String.valueOf(evaluateInfo.getScore()));
                        mItemScore.setVisibility(View.VISIBLE);
                        mEvaluateTitle.setText(String.valueOf(evaluateInfo.getTitle()));

                        break;
                    case SCOLLER_MSG_COMMENT:
                        ItemComment comment = (ItemComment) msg.obj;
                        // The comment step reuses the score view for the user nick and the
                        // description view for the text.
                        mItemScore.setText(comment.getUserNick() + "：");
                        mItemDescrption.setText(comment.getContent());
                        break;
                    case VIDEO_PAUSE:
                        // Sent by videoDelayPause; calls pause again, which either pauses or
                        // schedules another try.
                        video.pause();
                        break;
                }

            }

        };

        public ItemMO getPlayItem() {
            return mItem;
        }

        /**
         * Clearing the prefetched objects makes processDetailView use id-based lookup until the
         * new item's prefetch completes.
         */
        public void play(ItemMO item) {
            curJuItemMO = null;
            curTbItemDetail = null;
            this.mItem = item;
            play();
        }

        /**
         * Does nothing for a null item, a missing or empty video URL, or before the adapter
         * exists. Otherwise it stops the old clip, refills the info bar, marks clickedPos and
         * queues the start.
         */
        public void play() {
            AppDebug.i(TAG, "Video-play is running! mItem = " + mItem);
            if (mItem == null || mItem.getVideoUrl() == null
                    || mItem.getVideoUrl().length() == 0
                    || mTvGouDataAdapter == null) {
                return;
            }
            // stop removes a pending start and clears the carousels, so quick switches never start
            // two clips.
            stop();
            initUi();
            // clickedPos is an activity field; callers set it before playing so the gallery
            // highlight matches the clip.
            mTvGouDataAdapter.setClickedPos(clickedPos);
            onClickTitleText(clickedPos);
            // The actual start happens delayTime ms later in playHandler.
            playHandler.sendEmptyMessageDelayed(MSG_PALY, delayTime);
        }

        /**
         * Called when a clip completes. At the last adapter position it jumps to position 0
         * without animation; otherwise it moves clickedPos one step on and plays the item there.
         */
        private void playNext() {
            ItemMO item;
            // For example, an adapter count of 10 and a selected position of 9 wrap to 0, while 4
            // moves on to 5.
            if (mListView.getAdapter().getCount() - 1 <= mListView
                    .getSelectedItemPosition()) {
                clickedPos = 0;
                mListView.setSelection(0, false);
                item = (ItemMO) mListView.getItemAtPosition(0);
            }
            else {
                // The step is taken from clickedPos, not from the gallery's current selection.
                clickedPos += 1;
                mListView.setSelection(clickedPos);
                item = (ItemMO) mListView.getSelectedItem();
            }

            video.play(item);
            AppDebug.i(TAG, "onCompletion position = " + mListView.getSelectedItemPosition());

        }

        /**
         * Copies view references from the holder and attaches the player listeners. The holder
         * must be fully bound first, and mVideoView must not be null, since the listeners are set
         * outside the null check.
         */
        public Video(Context context, TVGouViewHolder holder) {
            mContext = context;
            mVideoView = holder.itemVideoView;
            mVideoLoadingBar = holder.videoLoadingBarImageView;
            mListView = holder.itemListView;
            mItemTitleTextView = holder.itemTitleTextView;

            mItemSoldNumTextView = holder.itemSoldNumTextView;
            mItemPriceTextView = holder.itemPriceTextView;
            mItemOldPriceTextView = holder.itemOldPriceTextView;
            mItemDiscount = holder.itemDiscount;

            mItemLeftTimeRv = holder.itemLeftTimeRv;
            mItemDescrption = holder.itemDescrption;
            mItemScore = holder.itemScore;
            mEvaluateTitle = holder.evaluateTitle;
            mItemNickname = holder.itemNickname;

            if (mVideoView != null) {
                mVideoView.clearFocus();
                mVideoView.setSaveEnabled(true);
            }

            // The loading bar stays visible from initUi until the player is prepared.
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mVideoLoadingBar.setVisibility(View.GONE);

                }
            });
            // Completion of a clip plays the next gallery entry automatically.
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    AppDebug.i(TAG, "TvGouHomeActivity.mVideoView.onCompletion");
                    playNext();
                }
            });

            // Offline, playback of the current item restarts when the network returns; online, a
            // toast is shown. The loading bar is hidden in both cases.
            mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    AppDebug.i(TAG,
                            "TvGouHomeActivity.Video.mVideoView.setOnErrorListener.onError what="
                            +
                            what + ", extra=" + extra + ", mp=" + mp);
                    if (!NetWork.isAvailable()) {
                        NetWorkCheck.netWorkError(TvGouHomeActivity.this,
                                new NetWorkCheck.NetWorkConnectedCallBack() {
                                    @Override
                                    public void connected() {
                                        play();
                                    }
                                });
                    }
                    else {
                        AppHolder.toast(R.string.jhs_video_error);
                    }
                    mVideoLoadingBar.setVisibility(View.GONE);
                    // Returning true marks the error handled, so MediaPlayer does not also call
                    // the completion listener and skip to the next item.
                    return true;
                }
            });
        }

        /**
         * Pauses only a visible, pausable video. If it is not playing yet, for example while still
         * preparing, the check is repeated every 500 ms until it plays and can be paused, or can
         * no longer be paused.
         */
        public void pause() {
            if (mVideoView != null && mVideoView.getVisibility() == View.VISIBLE
                    && mVideoView.canPause()) {
                AppDebug.i(TAG, "video pause is run");
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                }
                else {
                    videoDelayPause();
                }

            }
        }

        /**
         * Resumes only a clip the view reports as paused; a stopped or never-started clip needs
         * play instead.
         */
        public void start() {
            if (mVideoView != null && mVideoView.getVisibility() == View.VISIBLE
                    && mVideoView.isPause()) {
                AppDebug.i(TAG, "video start is run");
                mVideoView.start();
            }
        }

        /**
         * Clears the carousels and their texts, drops a queued start and stops the player; mItem
         * is kept, so play() can restart it.
         */
        public void stop() {

            video.clearTimers();
            AppDebug.i(TAG, "TvGouHomeActivity.Video.stop is running!");
            if (playHandler.hasMessages(MSG_PALY)) {
                playHandler.removeMessages(MSG_PALY);
            }
            if (mVideoView != null) {
                mVideoView.stopPlayback();
            }
        }

        /**
         * Removes every message kind, so nothing fires after onStop; the carousel timers keep
         * running until clearTimers.
         */
        public void removeHandlerMessage() {
            playHandler.removeMessages(MSG_PALY);
            playHandler.removeMessages(SCOLLER_MSG_EVALUATE);
            playHandler.removeMessages(SCOLLER_MSG_COMMENT);
            playHandler.removeMessages(VIDEO_PAUSE);

        }

        @SuppressLint("HandlerLeak")
        public void videoDelayPause() {

            // Retries the pause after 500 ms through VIDEO_PAUSE.
            playHandler.sendEmptyMessageDelayed(VIDEO_PAUSE, (500));

        }

        public boolean isPlaying() {

            return mVideoView.isPlaying();

        }

        public boolean isPause() {
            return mVideoView.isPause();
        }

        /**
         * Starts the prefetch chain by juId and category cid: item by id, then its TbItemDetail,
         * which processDetailView uses later.
         */
        public void preInitData() {
            if (mItem != null) {
                if (mCatagory == null) {
                    mCatagory = new CategoryMO();
                    mCatagory.setCid("0");
                    mCatagory.setName("Video");
                }
                BusinessRequest.getBusinessRequest().requestGetItemById(mContext,
                        mCatagory.getCid(), mItem.getJuId(),
                        new ItemByIdBusinessRequestListener(TvGouHomeActivity.this));
            }
        }

        /**
         * Fills the info bar for mItem and starts three server calls: the prefetch chain, the
         * TbItemDetail for evaluations and ratings, and, through it, the rating page. It also
         * restarts the countdown and sets the join button state.
         */
        private void initUi() {
            // Clearing first empties the rating texts, so values from the previous item are not
            // shown while the new requests run.
            clearTimers();
            if (mContext != null) {
                preInitData();
                if (mVideoLoadingBar.getVisibility() != View.VISIBLE) {
                    mVideoLoadingBar.setVisibility(View.VISIBLE);
                }
                mItemTitleTextView.setText(mItem.getShortName());

                // Not-started items show their total count; others show the sold count.
                if (JuApiUtils.isNotStart(mItem.getItemStatus())) {
                    mItemSoldNumTextView.setText(getString(R.string.jhs_detail_itemnum_desc)
                            + " "
                            + mItem.getItemCount());
                }
                else {
                    mItemSoldNumTextView.setText(getString(R.string.jhs_detail_sold_desc)
                            + " "
                            + mItem.getSoldCount());
                }

                // The old countdown is cancelled before any new one starts, so only one updates
                // mItemLeftTimeRv.
                if (mTimeCount != null) {
                    mTimeCount.cancel();
                }

                String itemPriceString = PriceFormator.formatNoSymbolLong(mItem
                        .getActivityPrice());
                SpannableStringBuilder itemPriceStringBuilder = new SpannableStringBuilder(
                        itemPriceString);
                // The formatted price must be at least three characters long. For a six-character
                // string, characters 0 to 2 get the 54 dip span and characters 3 to 5 the 24 dip
                // span.
                itemPriceStringBuilder.setSpan(itemPriceBigSizeSpan, 0, itemPriceString.length() - 3,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                itemPriceStringBuilder.setSpan(itemPriceSmallSizeSpan, itemPriceString.length() - 3,
                        itemPriceString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                mItemPriceTextView.setText(itemPriceStringBuilder);
                mItemOldPriceTextView.setText(mContext.getString(R.string.jhs_dollar_sign)
                        + PriceFormator.formatNoSymbolLong(mItem.getOriginalPrice()));
                // Strikes through the original price; setFlags replaces the paint flags, and
                // anti-aliasing is set again right after.
                mItemOldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mItemOldPriceTextView.getPaint().setAntiAlias(true);
                mItemDiscount.setText("" + mItem.getDiscount());

                // This reply later fills the discount, starts the evaluation carousel and requests
                // ratings.
                BusinessRequest.getBusinessRequest().requestGetItemDetail(mContext,
                        mItem.getItemId(), new InitUiItemDetailBusinessRequestListener(TvGouHomeActivity.this));

                // Finished items hide the time view. Not-started items show a formatted start time
                // with no countdown. Others count down to the end time, and TimeCount.onFinish
                // then updates the status.
                if (JuApiUtils.isOver(mItem.getItemStatus())) {
                    mItemLeftTimeRv.setVisibility(View.GONE);
                }
                else {
                    mItemLeftTimeRv.setVisibility(View.VISIBLE);
                    if (JuApiUtils.isNotStart(mItem.getItemStatus())) {

                        // The online start time is formatted as year-month-day and
                        // hour:minute:second text.
                        mItemLeftTimeRv.setStartTime(DateFormat
                                .format("yyyy-MM-dd kk:mm:ss", mItem.getOnlineStartTime())
                                .toString());

                    }
                    else {

                        // A negative value, when the end has passed, makes the countdown finish at
                        // once.
                        long leftTime = mItem.getOnlineEndTime()
                                - TimeUtil.getCurrentTime(ServerTimeSynchronizer
                                        .getCurrentTime());
                        Log.i("AA", "leftTime->>>>:" + leftTime);
                        mTimeCount = new TimeCount(mItem, mItemLeftTimeRv, mItemSoldNumTextView,
                                mItemStatusImageView,
                                leftTime);
                        mTimeCount.start();
                    }

                }
                // The sign is reset for each item and shown again only when the item has no stock
                // and the gallery is hidden.
                viewHolder.signSellerOut.setVisibility(View.GONE);
                viewHolder.detailJoin.setClickable(true);

                if (JuApiUtils.isNoStock(mItem.getItemStatus()) && !isItemListShow()) {// 可能售罄
                    viewHolder.signSellerOut.setVisibility(View.VISIBLE);
                }
                setJoinButtonBg(mItem);

            }
        }

        /**
         * Cancels both carousels and empties the score, title, nick and description views, hiding
         * the score view.
         */
        private void clearTimers() {
            if (taskEvaluate != null) {
                taskEvaluate.cancel();
            }
            if (timerEvaluate != null) {
                timerEvaluate.cancel();
            }
            if (taskComment != null) {
                taskComment.cancel();
            }
            if (timerComment != null) {
                timerComment.cancel();
            }

            mEvaluateTitle.setText("");
            mItemScore.setVisibility(View.GONE);
            mItemScore.setText("");
            mItemNickname.setText("");
            mItemDescrption.setText("");
        }

        /**
         * Cycles through the seller evaluations, one every EVALUATE_DELAY ms, starting at once. A
         * null or empty array only cancels the old carousel.
         */
        private void showEvaluate(final EvaluateInfo[] evaluateInfos) {
            if (taskEvaluate != null) {
                taskEvaluate.cancel();
            }
            if (timerEvaluate != null) {
                timerEvaluate.cancel();
            }
            if (evaluateInfos != null && evaluateInfos.length > 0) {
                timerEvaluate = new Timer();
                taskEvaluate = new TimerTask() {
                    int index = 0;

                    @Override
                    public void run() {
                        // The index wraps to 0 past the end. For example, with 3 entries the
                        // sequence is 0, 1, 2, 0, 1.
                        index = index < evaluateInfos.length ? index : 0;
                        AppDebug.i(TAG,
                                "timerEvaluate ============= running!curIndex : " + index);

                        EvaluateInfo evaluateInfo = evaluateInfos[index++];

                        // The timer thread only posts the entry; playHandler writes it to the
                        // views.
                        playHandler.sendMessage(playHandler.obtainMessage(
                                SCOLLER_MSG_EVALUATE, evaluateInfo));

                    }

                };
                // Delay 0 with a fixed period shows the first entry immediately.
                timerEvaluate.schedule(taskEvaluate, 0, EVALUATE_DELAY);
            }
        }

        /**
         * Cycles through the item's ratings, one every COMMENT_DELAY ms, starting at once. A null
         * or empty list only cancels the old carousel.
         */
        private void showItemComment(final List<ItemRate> itemComments) {
            if (taskComment != null) {
                taskComment.cancel();
            }
            if (timerComment != null) {
                timerComment.cancel();
            }
            if (itemComments != null && itemComments.size() > 0) {
                timerComment = new Timer();
                taskComment = new TimerTask() {
                    int index = 0;

                    @Override
                    public void run() {
                        // Same wrap as the evaluation carousel. For example, 2 ratings are shown
                        // as 0, 1, 0, 1.
                        index = index < itemComments.size() ? index : 0;
                        ItemRate itemComment = itemComments.get(index++);

                        playHandler.sendMessage(playHandler.obtainMessage(
                                SCOLLER_MSG_COMMENT, itemComment));
                        AppDebug
                                .i(TAG, "timerEvaluate ============= title : " + itemComment.getUserNick()
                                        +
                                        ",score : " + itemComment.getReply() + " curIndex : " + index);
                    }

                };
                // Runs until clearTimers or the next showItemComment cancels it.
                timerComment.schedule(taskComment, 0, COMMENT_DELAY);
            }
        }
    }

}
