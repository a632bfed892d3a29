/*
 * Shows a TV shopping page where a full-screen video plays for one product while a gallery, a
 * detail panel and a buy button take turns on top of it. The TMS url and optional item id from the
 * starting intent drive a two-step load. loadTmsData fetches the video list, filterEmptyItem keeps
 * the entries that have a video url, loadMtopData requests item details for their ids, and
 * createView fills the gallery and starts the first video. mHandler is the shared timer: its
 * message codes switch overlays, retry the initial selection, replay simulated keys for
 * auto-advance and start playback after a delay. Tags stored on the VideoView carry the loaded
 * item id, its index in mVideos and the last saved playback position between lifecycle callbacks.
 */
package com.yunos.tv.zhuanti.activity.tvshopping;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.focus.FocusPositionManager;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.BaseActivity;
import com.yunos.tv.zhuanti.bo.Item;
import com.yunos.tv.zhuanti.bo.ItemSearch;
import com.yunos.tv.zhuanti.bo.VideoItem;
import com.yunos.seckill.common.AppHandler;
import com.yunos.tv.zhuanti.common.BusinessRequest;
import com.yunos.tv.zhuanti.common.NetWorkCheck;
import com.yunos.tv.zhuanti.helper.TaobaoSdkHelper;
import com.yunos.tv.zhuanti.util.AnimationUtil;
import com.yunos.tv.zhuanti.util.DialogUtil;
import com.yunos.tv.zhuanti.util.IntentDataUtil;
import com.yunos.tv.zhuanti.util.MathUtil;
import com.yunos.tv.zhuanti.util.StringUtil;
import com.yunos.tv.zhuanti.util.Utils;
import com.yunos.tv.zhuanti.view.TvFocusGallery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * The inner ViewHolder reads and writes this activity's fields directly (mItem, mVideos,
 * mHandler), so changes to either side must keep both in step.
 */
public class TvShoppingActivity extends BaseActivity {

    /**
     * Videos that have a non-empty url, in server order; filterEmptyItem replaces the list
     * wholesale, and its order supplies the ids for the item request and the indexes stored in the
     * VideoView position tag.
     */
    private List<VideoItem> mVideos;
    /**
     * Item whose details are shown; it must be set before playVideo because initDetailAndBuyButton
     * reads it, and the buy button and the center/enter key use it to open the purchase flow.
     */
    private Item mItem;
    /**
     * Detail response whose items fill the gallery; set only on a successful item search.
     */
    private ItemSearch mItemSearch;
    /**
     * Item to select first, read from the intent extra "id"; the default 0, or any value not above
     * 0, means start at the first entry.
     */
    private Long mDefaultItemId;
    private Long lastSwitchViewTime = 0L;// 最后一次切换视图时间，限制切换必须间隔450毫秒
    /**
     * TMS url from the intent extra "url"; an empty value ends the page in onCreate, and a
     * different value in onNewIntent triggers a full reload.
     */
    private String mTms;
    private ViewHolder mViewHolder;
    /**
     * Holds one of the STATE_ constants; videoPause sets STATE_PAUSED so the next videoStart
     * resumes instead of seeking, and videoStart sets STATE_START again.
     */
    private int mVideoPlayState;

    private static final int STATE_START = 0;// 开始
    private static final int STATE_PAUSED = 1;// 暂停
    private static final int STATE_PLAYING = 2;// 播放中

    private AppHandler<TvShoppingActivity> mHandler = new AppHandler<TvShoppingActivity>(this) {

        @Override
        public void handleMessage(Message msg) {
            // When getT yields no activity, the message is dropped without touching any view.
            TvShoppingActivity activity = this.getT();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 2:// 定时切换视图
                    activity.switchView();
                    break;
                case 3:// 延时设置索引
                    activity.initSelection(msg.arg1);
                    break;

                case 4:// 模拟按键
                    KeyEvent event = (KeyEvent) msg.obj;
                    activity.playNext(event);
                    break;

                case 5:// 播放
                    String url = (String) msg.obj;
                    activity.videoStartWithUrl(url);
                    break;

                default:
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewHolder = new ViewHolder();
        setContentView(mViewHolder.viewContents);// 必须在所有Invoke（）方法前执行

        // Starting as not paused makes the first videoStart take the start/seek path rather than
        // calling resume.
        mVideoPlayState = STATE_START;
        mTms = IntentDataUtil.getString(getIntent(), "url", null);
        mDefaultItemId = IntentDataUtil.getLong(getIntent(), "id", 0L);

        AppDebug.i(TAG, TAG + ".onCreate mTms  =" + mTms + "; mDefaultItemId = " + mDefaultItemId);

        // Without a TMS url there is nothing to load, so the dialog finishes the activity both on
        // its button and on dismissal.
        if (TextUtils.isEmpty(mTms)) {
            DialogUtil.show(this, this.getString(R.string.cytz_no_data), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        } else if (!NetWorkCheck.isAvailable()) {
            // With no network the load waits for the reconnect callback, and cancelling the prompt
            // closes the page.
            NetWorkCheck.netWorkError(this, new NetWorkCheck.NetWorkConnectedCallBack() {

                @Override
                public void connected() {
                    loadTmsData();
                }

            }, new NetWorkCheck.NetWorkCancleCallBack() {

                @Override
                public void cancel() {
                    finish();
                }

            });
        } else {
            loadTmsData();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppDebug.i(TAG, TAG + ".onNewIntent intent=" + intent);

        String tms = IntentDataUtil.getString(intent, "url", null);
        // A missing id extra becomes 0, which means no preferred item.
        Long itemId = IntentDataUtil.getLong(intent, "id", 0L);

        // Reloads only when the new url is non-empty and differs from the current one; the same
        // url keeps the page as it is even if the id extra changed.
        if (!TextUtils.isEmpty(tms) && !mTms.equals(tms)) {
            mTms = tms;
            mDefaultItemId = itemId;

            if (!NetWorkCheck.isAvailable()) {
                NetWorkCheck.netWorkError(this, new NetWorkCheck.NetWorkConnectedCallBack() {

                    @Override
                    public void connected() {
                        loadTmsData();
                    }

                }, new NetWorkCheck.NetWorkCancleCallBack() {

                    @Override
                    public void cancel() {
                        finish();
                    }

                });
            } else {
                loadTmsData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes or restarts the current video; this does nothing until playVideo has tagged an
        // item.
        videoStart();
    }

    @Override
    protected void onPause() {

        // Saves the playback position and marks the state paused before the activity pauses.
        videoPause();

        super.onPause();
    }

    @Override
    protected void onStop() {

        // Releases the player; the position saved here or in videoPause lets videoStart continue
        // from it later.
        videoStop();

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops every pending switch, selection, simulated-key and play message so none of
            // them runs after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        AppDebug.i(TAG, TAG + ".dispatchKeyEvent event=" + event);

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // Up and down always move the overlay cycle list, then detail, then buy button, and
            // are consumed, so they never reach the focused views.
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (mViewHolder != null) {
                    AppDebug.i(TAG, TAG + ".dispatchKeyEvent switchView -> showList");
                    mViewHolder.switchView(Utils.getDirectionByKeyCode(keyCode));
                }

                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (mViewHolder != null
                        && mViewHolder.itemsParentFocusPositionManager != null
                        && mViewHolder.itemsParentFocusPositionManager.getVisibility() != View.VISIBLE) {
                    AppDebug.i(TAG, TAG + ".dispatchKeyEvent showList");
                    mViewHolder.showList(Utils.getDirectionByKeyCode(keyCode));
                    return true;
                } else if (mViewHolder != null
                        && mViewHolder.itemsParentFocusPositionManager != null
                        && mViewHolder.itemsParentFocusPositionManager.getVisibility() == View.VISIBLE) {
                    // Only an auto-switch that is already pending is pushed back to 5 s from now,
                    // so browsing does not hide the list; none is created here.
                    if (mHandler.hasMessages(2)) {
                        mHandler.removeMessages(2);
                        mHandler.sendEmptyMessageDelayed(2, 5000);
                    }
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Center or enter that the focused view did not consume opens the purchase flow for the
        // current item; before createView sets mItem the key gets default handling.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                && (mItem != null)) {
            TaobaoSdkHelper.toSureJoin(this, mItem.getItemId());

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected String getPageName() {
        String pageName = "TvShopping";

        // Example: if StringUtil.getUrlFileName returns "abc" for the TMS url, the page name
        // becomes "TvShopping_abc".
        String tmsFileName = getTmsUrlPhpFileName();
        if (!TextUtils.isEmpty(tmsFileName)) {
            pageName += "_" + tmsFileName;
        }

        return pageName;
    }

    /**
     * Cached file name of mTms; once non-empty it is reused even after onNewIntent changes mTms.
     */
    private String tmsUrlFileName;

    private String getTmsUrlPhpFileName() {
        // Recomputes only while the cache is empty and a url exists; with a null mTms the cache is
        // returned as is, which is null at first.
        if ((mTms != null) && TextUtils.isEmpty(tmsUrlFileName)) {
            tmsUrlFileName = StringUtil.getUrlFileName(mTms);
        }

        return tmsUrlFileName;
    }

    /**
     * Second stage of the load: receives the item details for the filtered videos. It holds the
     * activity weakly so a pending request does not keep a finished activity in memory.
     */
    private static class GetItemSearchRequestListener implements
            BusinessRequest.BusinessRequestListener {

        private final WeakReference<TvShoppingActivity> ref;

        public GetItemSearchRequestListener(WeakReference<TvShoppingActivity> activityWeakReference) {
            ref = activityWeakReference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            TvShoppingActivity activity = ref.get();
            if (activity != null) {
                AppDebug.i(activity.TAG, activity.TAG
                        + ".GetItemSearchRequestListener.onRequestDone resultCode=" + resultCode
                        + ", msg=" + msg + ", data=" + data);

                // Only SERVICE_OK stores the result and builds the view; other codes leave the
                // screen unchanged here. The method returns true only when the activity is gone.
                if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                    activity.mItemSearch = (ItemSearch) data;

                    activity.createView();
                }
            } else {
                return true;
            }

            return false;
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog, int which) {
            TvShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onNetWorkReConnected() {
            TvShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.loadTmsData();
            }
        }

        @Override
        public void onNetWorkCanceled() {
            TvShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    /**
     * First stage of the load: receives the TMS video list, filters it and chains the item search.
     */
    private static class GetVideoItemsTmsRequestListener implements
            BusinessRequest.BusinessRequestListener {

        private final WeakReference<TvShoppingActivity> ref;

        public GetVideoItemsTmsRequestListener(WeakReference<TvShoppingActivity> activityWeakReference) {
            ref = activityWeakReference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            TvShoppingActivity activity = ref.get();
            if (activity != null) {
                AppDebug.i(activity.TAG, activity.TAG
                        + ".GetVideoItemsTmsRequestListener.onRequestDone resultCode=" + resultCode
                        + ", msg=" + msg + ", data=" + data);

                if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                    // filterEmptyItem must run first because loadMtopData builds its id list from
                    // mVideos.
                    activity.filterEmptyItem((List<VideoItem>) data);
                    activity.loadMtopData();
                }
            } else {
                return true;
            }

            return false;
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog, int which) {
            TvShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onNetWorkReConnected() {
            TvShoppingActivity activity = ref.get();
            if (activity != null) {
                // Like the other listener, a reconnect repeats the whole chain from the TMS
                // request.
                activity.loadTmsData();
            }
        }

        @Override
        public void onNetWorkCanceled() {
            TvShoppingActivity activity = ref.get();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    /**
     * Entry point of the load chain; an empty mTms sends no request. Each call creates a fresh
     * listener, so repeated calls, for example after a reconnect, can each end in createView.
     */
    public void loadTmsData() {
        if (!TextUtils.isEmpty(mTms)) {
            BusinessRequest.getBusinessRequest().requestTmsVideoItems(TvShoppingActivity.this,
                    mTms, new GetVideoItemsTmsRequestListener(new WeakReference<TvShoppingActivity>(
                            this)));
        }
    }

    /**
     * Builds the id list in mVideos order, e.g. videos for items 11, 22 and 33 give [11, 22, 33];
     * with no usable videos no request is sent and the gallery stays empty.
     */
    public void loadMtopData() {
        if (mVideos != null && mVideos.size() > 0) {
            List<Long> itemIds = new ArrayList<Long>();
            for (int i = 0; i < mVideos.size(); i++) {
                itemIds.add(mVideos.get(i).getItemId());
            }

            BusinessRequest.getBusinessRequest().requestItemSearch(TvShoppingActivity.this,
                    itemIds, new GetItemSearchRequestListener(new WeakReference<TvShoppingActivity>(
                            this)));
        }
    }

    public void createView() {
        // Needs both a non-empty video list and a non-empty item list; otherwise nothing is shown
        // and no video starts.
        if (mVideos != null && mVideos.size() > 0 && mItemSearch != null
                && mItemSearch.getItemsArray() != null && mItemSearch.getItemsArray().size() > 0) {
            List<Item> itemList = mItemSearch.getItemsArray();
            FocusGalleryAdapter adapter = new FocusGalleryAdapter(itemList);
            mViewHolder.itemsGallery.setAdapter(adapter);

            // The adapter is set before the position is computed so getDefaultPosition counts the
            // new entries.
            int position = getDefaultPosition();
            mViewHolder.itemsGallery.setSelection(position);

            // Advances the overlay cycle from whatever is visible at this moment.
            switchView();
            mViewHolder.itemsGallery.requestFocus();

            AppDebug.i(TAG, TAG + ".createView position=" + position + ", total=" + adapter.getCount());

            // The selection is applied again 500 ms later through message 3 because the gallery
            // may not have a selected view yet; initSelection keeps retrying until it does.
            mHandler.sendMessageDelayed(
                    Message.obtain(mHandler, 3, position, 0, Integer.valueOf(0)), 500);

            // mItem must be set before playVideo, which fills the detail panel from it.
            mItem = adapter.getItem(position);
            if (mItem != null && mViewHolder != null) {
                mViewHolder.playVideo(mItem.getItemId());
            }
        }
    }

    /**
     * Replaces mVideos with a new list holding only non-null entries with a non-empty video url,
     * then empties the caller's list; a null input leaves mVideos unchanged. Example: [A with url,
     * null, B with empty url, C with url] gives [A, C].
     */
    private void filterEmptyItem(List<VideoItem> videoItem) {
        if (videoItem != null) {
            mVideos = new ArrayList<VideoItem>();
            mVideos.clear();

            int count = videoItem.size();
            for (int i = 0; i < count; ++i) {
                VideoItem item = videoItem.get(i);
                if (item != null) {
                    String videourl = item.getVideo();
                    if (!TextUtils.isEmpty(videourl)) {
                        mVideos.add(item);
                    }
                }
            }

            videoItem.clear();
        }
    }

    /**
     * Returns the index of mDefaultItemId in mVideos, or 0 when it is unset or absent, shifted by
     * a multiple of the entry count when the gallery has more than 3 entries.
     */
    public int getDefaultPosition() {
        int defaultPosition = 0;
        if (mDefaultItemId != null && mDefaultItemId > 0) {
            // The index comes from mVideos, so it matches the gallery entry only while the item
            // list has the same order.
            for (int i = 0; i < mVideos.size(); i++) {
                if (mVideos.get(i).getItemId() == mDefaultItemId) {
                    defaultPosition = i;
                    break;
                }
            }
        }

        int listSize = 0;
        if (mViewHolder != null && mViewHolder.itemsGallery != null) {
            Adapter adapter = mViewHolder.itemsGallery.getAdapter();
            if (adapter != null) {
                listSize = adapter.getCount();
            }
        }

        // 如果item的个数大于3则使默认item处于循环列表的中间位置
        if (listSize > 3) {
            // Example: index 2 with 5 entries gives 2 + 500000 = 500002, and 500002 % 5 is still
            // 2; the product fits in an int only for up to 21474 entries.
            defaultPosition = defaultPosition + listSize * 100000;
        }

        return defaultPosition;
    }

    /**
     * Applies the selection and tells the adapter which view is current; if the gallery, its
     * adapter or a selected view is not ready, it re-posts itself every 500 ms until they are.
     */
    public void initSelection(int position) {
        if (mViewHolder != null && mViewHolder.itemsGallery != null) {
            AppDebug.i(TAG, TAG + ".initSelection position=" + position);

            FocusGalleryAdapter adapter = (FocusGalleryAdapter) mViewHolder.itemsGallery.getAdapter();
            mViewHolder.itemsGallery.setSelection(position);
            if (adapter != null && mViewHolder.itemsGallery.getSelectedView() != null) {
                adapter.setCurrentView(position, mViewHolder.itemsGallery.getSelectedView(),
                        mViewHolder.itemsGallery);

                // 调整原始焦点图片的显示
                mViewHolder.itemsGallery.invalidate();
            } else {
                mHandler.sendMessageDelayed(
                        Message.obtain(mHandler, 3, position, 0, Integer.valueOf(0)), 500);
            }
        } else {
            mHandler.sendMessageDelayed(
                    Message.obtain(mHandler, 3, position, 0, Integer.valueOf(0)), 500);
        }
    }

    /**
     * Field initializers run in order before the constructor body: the layout is inflated first,
     * each child is then looked up in it, and only after that do the init methods wire them.
     */
    class ViewHolder {
        /**
         * Inflated without a parent; onCreate passes this root to setContentView.
         */
        public ViewGroup viewContents = (ViewGroup) TvShoppingActivity.this.getLayoutInflater()
                .inflate(R.layout.cytz_tvshopping_activity, null);
        public VideoView videoView = (VideoView) viewContents.findViewById(R.id.video);
        public ProgressBar videoLoadingProgressBar = (ProgressBar) viewContents
                .findViewById(R.id.video_loading);

        public FocusPositionManager itemsParentFocusPositionManager = (FocusPositionManager) viewContents
                .findViewById(R.id.items_parent);
        public TvFocusGallery itemsGallery = (TvFocusGallery) viewContents
                .findViewById(R.id.items);

        public View detailView = viewContents.findViewById(R.id.detail);// 有动画
        public TextView titleTextView = (TextView) viewContents.findViewById(R.id.title);
        public TextView priceTextView = (TextView) viewContents.findViewById(R.id.price);
        public TextView raTextView = (TextView) viewContents.findViewById(R.id.rate);
        public TextView originalPriceTextView = (TextView) viewContents
                .findViewById(R.id.original_price);
        public ImageView statusImageView = (ImageView) viewContents.findViewById(R.id.status);

        public View buyButtonView = viewContents.findViewById(R.id.buy_button);// 有动画
        public TextView oldPriceTextView = (TextView) viewContents.findViewById(R.id.old_price);
        public TextView newPriceTextView = (TextView) viewContents.findViewById(R.id.new_price);

        public ViewHolder() {
            initVideoView();

            initItemsParentFocusPositionManager();
            initItemsGallery();

            initBuy();
        }

        /**
         * The status image and the buy button share one listener that opens the purchase flow for
         * mItem and does nothing before an item is chosen.
         */
        public void initBuy() {
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mItem != null) {
                        TaobaoSdkHelper.toSureJoin(TvShoppingActivity.this, mItem.getItemId());
                    }
                }
            };

            statusImageView.setOnClickListener(listener);
            buyButtonView.setOnClickListener(listener);
        }

        /**
         * Steps list to detail, detail to buy button, and otherwise to the list, based on what is
         * visible now; calls within 450 ms of the last accepted switch are ignored, e.g. a switch
         * at 1000 ms blocks key and timer switches until 1450 ms.
         */
        public void switchView(int direction) {
            if (System.currentTimeMillis() - lastSwitchViewTime >= 450) {
                lastSwitchViewTime = System.currentTimeMillis();
                if (itemsParentFocusPositionManager.getVisibility() == View.VISIBLE) {
                    showDetail(direction);
                } else if (detailView.getVisibility() == View.VISIBLE) {
                    showBuyButton(direction);
                } else {
                    showList(direction);
                }
            }
        }

        /**
         * Shows the gallery and hides the other overlays with the same slide direction; it also
         * clears pending messages with codes 0 and 1 (the STATE_START and STATE_PAUSED values) and
         * the auto-switch.
         */
        public void showList(int direction) {
            if (mHandler.hasMessages(2)) {
                mHandler.removeMessages(2);
            }

            if (mHandler.hasMessages(STATE_START)) {
                mHandler.removeMessages(STATE_START);
            }

            if (mHandler.hasMessages(STATE_PAUSED)) {
                mHandler.removeMessages(STATE_PAUSED);
            }

            itemsParentFocusPositionManager.setVisibility(View.VISIBLE);
            if (detailView.getVisibility() == View.VISIBLE) {
                detailView.setVisibility(View.GONE);
                AnimationUtil.startTranslateAnimation(detailView, direction, 450L);
            }
            if (buyButtonView.getVisibility() == View.VISIBLE) {
                buyButtonView.setVisibility(View.GONE);
                AnimationUtil.startTranslateAnimation(buyButtonView, direction, 450L);
            }

            itemsGallery.requestFocus();

            // Re-armed from scratch, so each showList restarts a 5 s countdown to the detail
            // panel.
            mHandler.sendEmptyMessageDelayed(2, 5000);

            AnimationUtil.startTranslateAnimation(itemsParentFocusPositionManager, direction, 450L);
        }

        /**
         * Shows the detail panel, focuses the status image and arms a 10 s auto-switch, which then
         * leads to the buy button.
         */
        public void showDetail(int direction) {
            if (mHandler.hasMessages(2)) {
                mHandler.removeMessages(2);
            }

            if (itemsParentFocusPositionManager.getVisibility() == View.VISIBLE) {
                itemsParentFocusPositionManager.setVisibility(View.GONE);
                AnimationUtil
                        .startTranslateAnimation(itemsParentFocusPositionManager, direction, 450L);
            }
            detailView.setVisibility(View.VISIBLE);

            if (buyButtonView.getVisibility() == View.VISIBLE) {
                buyButtonView.setVisibility(View.GONE);
                AnimationUtil.startTranslateAnimation(buyButtonView, direction, 450L);
            }

            statusImageView.requestFocus();

            mHandler.sendEmptyMessageDelayed(2, 10000);

            AnimationUtil.startTranslateAnimation(detailView, direction, 450L);
        }

        /**
         * Shows the buy button and removes the pending auto-switch without arming a new one, so
         * the automatic cycle stops here until a key or playNext shows the list again.
         */
        public void showBuyButton(int direction) {
            if (mHandler.hasMessages(2)) {
                mHandler.removeMessages(2);
            }

            if (mHandler.hasMessages(STATE_START)) {
                mHandler.removeMessages(STATE_START);
            }

            if (mHandler.hasMessages(STATE_PAUSED)) {
                mHandler.removeMessages(STATE_PAUSED);
            }

            if (itemsParentFocusPositionManager.getVisibility() == View.VISIBLE) {
                itemsParentFocusPositionManager.setVisibility(View.GONE);
                AnimationUtil
                        .startTranslateAnimation(itemsParentFocusPositionManager, direction, 450L);
            }

            if (detailView.getVisibility() == View.VISIBLE) {
                detailView.setVisibility(View.GONE);
                AnimationUtil.startTranslateAnimation(detailView, direction, 450L);
            }

            buyButtonView.setVisibility(View.VISIBLE);
            buyButtonView.requestFocus();

            AnimationUtil.startTranslateAnimation(buyButtonView, direction, 450L);
        }

        /**
         * Loads the video for itemId unless that item is already tagged. A playing video is
         * stopped first and the new one is posted through message 5 after 2000 ms; otherwise it is
         * posted with no delay.
         */
        public void playVideo(long itemId) {
            if (videoView != null) {
                Long playId = (Long) videoView.getTag(R.id.cytz_tag_id);

                // The id tag is null until the first successful call, so the first call always
                // goes ahead.
                if (playId == null || itemId != playId.longValue()) {
                    long delayPlay = 0;
                    if (videoView.isPlaying()) {
                        videoView.stopPlayback();
                        delayPlay = 2000;
                    }

                    videoLoadingProgressBar.setVisibility(View.VISIBLE);

                    initDetailAndBuyButton();

                    // Looks up the url and index in mVideos; if itemId has no video, nothing is
                    // posted, the tags keep the previous item and the loading bar stays visible.
                    String url = "";
                    int position = 0;
                    for (int i = 0; i < mVideos.size(); i++) {
                        if (mVideos.get(i).getItemId() == itemId) {
                            url = mVideos.get(i).getVideo();
                            position = i;
                            break;
                        }
                    }

                    AppDebug.i(TAG, TAG + ".ViewHolder.playVideo itemId=" + itemId + ", url="
                            + url);
                    if (!StringUtil.isEmpty(url)) {
                        // Tags record the loaded item, a saved position of 0 so playback starts at
                        // the beginning, and its index; videoStart and networkConnectedVideoPlay
                        // read them later.
                        videoView.setTag(R.id.cytz_tag_id, itemId);
                        videoView.setTag(R.id.cytz_tag_duration, Integer.valueOf(0));
                        videoView.setTag(R.id.cytz_tag_position, position);
                        mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(5, url), delayPlay);
                    }
                }
            }
        }

        /**
         * Message 5 ends here; without network it waits for a reconnect and then replays the
         * tagged item through networkConnectedVideoPlay instead of this url.
         */
        public void videoRealPlay(String url) {
            AppDebug.i(TAG, TAG + ".ViewHolder.videoRealPlay url=" + url);

            if (!NetWorkCheck.isAvailable()) {
                NetWorkCheck.netWorkError(TvShoppingActivity.this,
                        new NetWorkCheck.NetWorkConnectedCallBack() {

                            @Override
                            public void connected() {
                                networkConnectedVideoPlay();
                            }

                        });
            } else {
                videoView.setVideoPath(url);
                videoView.start();
            }
        }

        /**
         * Clears and then refills the detail panel and buy button texts from mItem, which must not
         * be null.
         */
        public void initDetailAndBuyButton() {
            titleTextView.setText(null);
            priceTextView.setText(null);
            raTextView.setText(null);
            originalPriceTextView.setText(null);
            oldPriceTextView.setText(null);
            newPriceTextView.setText(null);
            newPriceTextView.setText(null);

            AppDebug.i(TAG, TAG + ".ViewHolder.initDetailAndBuyButton");

            titleTextView.setText(mItem.getTitle());

            String price = mItem.getPriceWithRate();
            String priceUnit = getString(R.string.cytz_price_unit_text);
            SpannableString spPrice = new SpannableString(priceUnit + price);
            // Example: with a one-character unit and price "128.00", p = 3, so "128" at chars 1 to
            // 4 is drawn at 53 dp while the unit and ".00" keep the view's size; a price without a
            // dot gives p = 0 and an empty span.
            int p = price.indexOf(".");
            if (p < 0) {
                p = 0;
            }
            spPrice.setSpan(new AbsoluteSizeSpan(53, true), priceUnit.length(),
                    priceUnit.length() + p, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceTextView.setText(spPrice);

            // 折扣
            String rateUnit = TvShoppingActivity.this.getString(R.string.cytz_rate_unit_text);
            // getZkRate is divided by 1000 and passed to MathUtil.round with 1; e.g. 8500 gives
            // 8.5, shown as "8.5" followed by the rate unit, with the number at 37 dp.
            Float rate = MathUtil
                    .round(Float.valueOf(mItem.getZkRate()).floatValue() / (float) 1000, 1);
            SpannableString spRate = new SpannableString(rate + rateUnit);
            spRate.setSpan(new AbsoluteSizeSpan(37, true), 0, String.valueOf(rate).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            raTextView.setText(spRate);

            originalPriceTextView.setText(priceUnit + mItem.getPrice());
            // setFlags replaces all paint flags with strike-through, so anti-aliasing must be
            // switched back on right after.
            originalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originalPriceTextView.getPaint().setAntiAlias(true);

            oldPriceTextView.setText(priceUnit + mItem.getPrice());
            oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceTextView.getPaint().setAntiAlias(true);

            SpannableString spNewPrice = new SpannableString(priceUnit + price);
            int textSize = 37;
            // Integer parts longer than 3 digits use the smaller size; e.g. "1299.00" has p = 4
            // and gets 24 dp, while "128.00" gets 37 dp.
            if (p > 3) {
                textSize = 24;
            }

            spNewPrice.setSpan(new AbsoluteSizeSpan(textSize, true), priceUnit.length(), priceUnit.length() + p,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            newPriceTextView.setText(spNewPrice);
        }

        public void initItemsParentFocusPositionManager() {
            // The focus highlight for the gallery comes from the cytz_item_selector drawable.
            itemsParentFocusPositionManager.setSelector(new StaticFocusDrawable(getResources()
                    .getDrawable(R.drawable.cytz_item_selector)));
        }

        /**
         * Tunes gallery fling and scroll; only a click, not a selection change, changes the
         * playing item.
         */
        public void initItemsGallery() {
            itemsGallery.setFlingScrollFrameCount(10);
            itemsGallery.setFlingScrollMaxStep(100);
            itemsGallery.setSpacing(getResources().getDimensionPixelSize(R.dimen.cytz_dp_20));
            itemsGallery.setScrollNextNum(3);

            itemsGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AppDebug.i(TAG,
                            TAG
                                    + ".ViewHolder.initItemsFocusHListView itemsFocusHListView.onItemClick position="
                                    + position + ", id=" + id + ", view=" + view + ", parent="
                                    + parent);

                    FocusGalleryAdapter adapter = (FocusGalleryAdapter) parent.getAdapter();
                    // A click is ignored when getRealPosition of the clicked position equals that
                    // of the current one.
                    if (adapter.getRealPosition(adapter.getCurrentPosition()) != adapter
                            .getRealPosition(position)) {
                        adapter.setCurrentView(position, view, parent);

                        // 执行视频播放
                        mItem = adapter.getItem(position);
                        if (mItem != null) {
                            playVideo(mItem.getItemId());
                        }

                        // 统计高级
                        String controlName = com.yunos.tv.core.util.Utils.getControlName(getFullPageName(), "P",
                                adapter.getRealPosition(position));

                        Properties p = com.yunos.tv.core.util.Utils.getProperties();
                        if (mItem != null) {
                            p.setProperty("item_id", String.valueOf(mItem.getItemId()));
                            if (mItem.getTitle() != null) {
                                p.setProperty("title", mItem.getTitle());
                            }
                        }

                        TBS.Adv.ctrlClicked(CT.ListItem, controlName, com.yunos.tv.core.util.Utils.getKvs(p));
                    }
                }

            });
        }

        /**
         * Wires the player callbacks that hide the loading bar, auto-advance to the next entry and
         * handle errors.
         */
        public void initVideoView() {
            // 播放准备就绪后隐藏加载状态图标
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoLoadingProgressBar.setVisibility(View.GONE);
                }
            });

            // 播放完成后
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // At the end of a video the player is released, and playNext(null) starts a
                    // simulated right-then-center key sequence that moves to the next entry.
                    videoView.stopPlayback();

                    if (mVideos != null && itemsGallery != null) {
                        videoLoadingProgressBar.setVisibility(View.VISIBLE);
                        playNext(null);
                    }
                }
            });

            // 播放出错
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    boolean result = true;

                    videoLoadingProgressBar.setVisibility(View.GONE);
                    AppDebug.i(TAG, TAG + ".ViewHolder.initVideoView what=" + what + ", extra="
                            + extra + ", mp=" + mp);

                    // Without network it shows the reconnect prompt and returns true so VideoView
                    // does nothing more; with network it shows a toast and returns false, which
                    // lets VideoView apply its own default error handling.
                    if (!NetWorkCheck.isAvailable()) {
                        NetWorkCheck.netWorkError(TvShoppingActivity.this,
                                new NetWorkCheck.NetWorkConnectedCallBack() {

                                    @Override
                                    public void connected() {
                                        networkConnectedVideoPlay();
                                    }

                                });
                    } else {
                        Toast.makeText(TvShoppingActivity.this,
                                TvShoppingActivity.this.getString(R.string.cytz_play_error),
                                Toast.LENGTH_LONG).show();
                        result = false;
                    }

                    return result;
                }

            });
        }
    }

    public void switchView() {
        if (mViewHolder != null) {
            // Used by message 2; always passes direction 2, the same value playNext uses for
            // showList.
            mViewHolder.switchView(2);
        }
    }

    public void videoStartWithUrl(String url) {
        // Target of message 5.
        if (mViewHolder != null)
            mViewHolder.videoRealPlay(url);
    }

    /**
     * Acts only once playVideo has tagged an item. After a pause it calls resume and start;
     * otherwise, if nothing plays, it shows the loading bar, seeks to the saved position when that
     * is ahead of the current one, and starts or waits for the network. Either way the state
     * returns to STATE_START.
     */
    public void videoStart() {
        AppDebug.i(TAG, TAG + ".videoStart");

        if (mViewHolder != null && mViewHolder.videoView != null) {
            Long itemId = (Long) mViewHolder.videoView.getTag(R.id.cytz_tag_id);
            if (itemId != null) {
                if (mVideoPlayState == STATE_PAUSED) {
                    if (mViewHolder.videoView != null) {
                        mViewHolder.videoView.resume();
                        mViewHolder.videoView.start();
                    }
                } else {
                    if (!mViewHolder.videoView.isPlaying()) {
                        mViewHolder.videoLoadingProgressBar.setVisibility(View.VISIBLE);

                        Integer seek = (Integer) mViewHolder.videoView
                                .getTag(R.id.cytz_tag_duration);
                        // Example: a saved 42000 ms with current position 0 seeks to 42000; a
                        // saved 0 means no seek.
                        if (seek != null && seek.intValue() > 0
                                && seek.intValue() > mViewHolder.videoView.getCurrentPosition()) {
                            mViewHolder.videoView.seekTo(seek.intValue());
                        }
                    }

                    if (NetWorkCheck.isAvailable()) {
                        mViewHolder.videoView.start();
                    } else {
                        NetWorkCheck.netWorkError(TvShoppingActivity.this,
                                new NetWorkCheck.NetWorkConnectedCallBack() {

                                    @Override
                                    public void connected() {
                                        networkConnectedVideoPlay();
                                    }

                                });
                    }
                }

                mVideoPlayState = STATE_START;
            }
        }
    }

    /**
     * Replays the tagged item after a reconnect. The tagged index modulo the list size is tried
     * first, e.g. index 7 with 5 videos checks entry 2; if that entry's id differs, the list is
     * scanned for the id, and nothing plays when it is missing.
     */
    public void networkConnectedVideoPlay() {
        if (mViewHolder != null && mViewHolder.videoView != null && mVideos != null
                && mVideos.size() > 0) {
            Long itemId = (Long) mViewHolder.videoView.getTag(R.id.cytz_tag_id);
            Integer position = (Integer) mViewHolder.videoView.getTag(R.id.cytz_tag_position);
            VideoItem videoItem = mVideos.get(position.intValue() % mVideos.size());
            if (videoItem.getItemId() == itemId) {
                mViewHolder.videoRealPlay(videoItem.getVideo());
            } else {
                for (Iterator<VideoItem> i = mVideos.iterator(); i.hasNext();) {
                    VideoItem video = i.next();
                    if (video.getItemId() == itemId) {
                        mViewHolder.videoRealPlay(video.getVideo());
                        break;
                    }
                }
            }
        }
    }

    /**
     * The position is saved only while playing; the state becomes STATE_PAUSED either way, so
     * videoStart takes the resume path next.
     */
    public void videoPause() {
        if (mViewHolder != null && mViewHolder.videoView != null) {
            if (mViewHolder.videoView.isPlaying()) {
                mViewHolder.videoView.setTag(R.id.cytz_tag_duration,
                        Integer.valueOf(mViewHolder.videoView.getCurrentPosition()));
            }
            mViewHolder.videoView.pause();
            mVideoPlayState = STATE_PAUSED;
        }
    }

    /**
     * Saves the position if still playing and then releases the player; onPause runs before
     * onStop, so the position has normally been saved already.
     */
    public void videoStop() {
        if (mViewHolder != null && mViewHolder.videoView != null) {
            if (mViewHolder.videoView.isPlaying()) {
                mViewHolder.videoView.setTag(R.id.cytz_tag_duration,
                        Integer.valueOf(mViewHolder.videoView.getCurrentPosition()));
            }
            mViewHolder.videoView.stopPlayback();
        }
    }

    /**
     * Drives auto-advance by replaying keys through message 4. Each press goes straight to the
     * list's focus manager, bypassing dispatchKeyEvent, and its release follows 25 ms later; a
     * right release posts a center press after 1000 ms. Trace for a null event: right down at 450
     * ms, right up 25 ms later, center down 1000 ms later, center up 25 ms later, then the chain
     * stops.
     */
    public void playNext(KeyEvent event) {
        AppDebug.i(TAG, TAG + ".playNext event=" + event);

        if (mVideos != null && mViewHolder.itemsGallery != null) {
            // A pending auto-switch is pushed back so the list stays up while the move happens.
            if (mHandler.hasMessages(2)) {
                mHandler.removeMessages(2);
                mHandler.sendEmptyMessageDelayed(2, 5000);
            }

            if (event == null) {
                KeyEvent rightActionDownKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DPAD_RIGHT);
                mHandler.sendMessageDelayed(mHandler.obtainMessage(4, rightActionDownKeyEvent), 450);
            } else {
                // The list is shown first so the gallery can take focus and receive the key.
                if (mViewHolder.itemsParentFocusPositionManager.getVisibility() != View.VISIBLE) {
                    mViewHolder.showList(2);
                }
                mViewHolder.itemsGallery.requestFocus();

                mViewHolder.itemsParentFocusPositionManager.dispatchKeyEvent(event);
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    KeyEvent newEvent = new KeyEvent(KeyEvent.ACTION_UP, event.getKeyCode());
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(4, newEvent), 25);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    KeyEvent newEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DPAD_CENTER);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(4, newEvent), 1000);
                }
            }
        }
    }
}
