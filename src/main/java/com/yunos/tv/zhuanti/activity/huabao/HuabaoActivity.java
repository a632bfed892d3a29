package com.yunos.tv.zhuanti.activity.huabao;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.SimpleImageLoadingListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.config.SystemConfig;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.BaseActivity;
import com.yunos.tv.zhuanti.activity.huabaodetail.HuabaoDetailActivity;
import com.yunos.tv.zhuanti.bo.ImageItem;
import com.yunos.tv.zhuanti.bo.Item;
import com.yunos.tv.zhuanti.bo.ItemSearch;
import com.yunos.seckill.common.AppHandler;
import com.yunos.tv.zhuanti.common.BusinessRequest;
import com.yunos.tv.zhuanti.common.NetWorkCheck;
import com.yunos.tv.zhuanti.util.DialogUtil;
import com.yunos.tv.zhuanti.util.FileUtil;
import com.yunos.tv.zhuanti.util.IntentDataUtil;
import com.yunos.tv.zhuanti.util.StringUtil;
import com.yunos.tv.zhuanti.util.Utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Pager positions are virtual and can reach about Integer.MAX_VALUE / 2, so each lookup of item
 * data, page views or progress bars first reduces a position with % mItemCount.
 */
public class HuabaoActivity extends BaseActivity {
    /**
     * Virtual pager position, not an item index; the real item index is mCurPos % mItemCount.
     */
    private int mCurPos;
    /**
     * Count of items set in initView and used as the divisor that turns virtual positions into
     * item indexes.
     */
    private int mItemCount;
    /**
     * Number of page selections since the scroll state last went to settling or idle; above
     * sliderCount, loading is held back until the pager is idle.
     */
    private int mPageChangeStatus;
    /**
     * Set by the adapter's layout callback; together with mInitSuccess it gates the first image
     * load, whichever of the two finishes last.
     */
    private boolean mViewPageSuccess;
    /**
     * Set at the end of initView once the loaders and data lists exist.
     */
    private boolean mInitSuccess;
    /**
     * Retry counter for a failing main-image download on the current page, capped at 5; reset on
     * page selection and on any successful main download.
     */
    private int mReDownloadCount;
    /**
     * Time of the last left/right key press let through to the pager; 0 means none yet.
     */
    private long mLastTime;
    /**
     * Minimum gap in milliseconds between accepted left/right presses, 400 from initParameter.
     */
    private long mInterval;
    /**
     * Set first in onDestroy so request listeners that return late drop their results.
     */
    private boolean mIsDestroyActivity;
    /**
     * Records that this activity installed a callback on the shared network receiver, so onDestroy
     * removes only its own callback.
     */
    private boolean mNetWorkCallBackSet;
    /**
     * Value of the "url" intent extra that the first request uses; null ends the screen through a
     * dialog.
     */
    private String mTms;
    /**
     * Value of the "id" extra, -1 when absent; picks the page shown first.
     */
    private long mDefaultItemId;
    /**
     * Null until initView builds the layout; most UI helpers check it and do nothing before then.
     */
    private ViewHolder mViewHolder = null;
    /**
     * Items from the first request; positions match the mIndex of the entries in both ImageData
     * lists.
     */
    private List<ImageItem> mImageItemArray;
    /**
     * Search result whose items supply the prices copied onto mImageItemArray.
     */
    private ItemSearch mItemSearch;
    /**
     * One ImageData per item for the main pictures, at the same index as the item.
     */
    private List<ImageData> mMainImageDataList;
    /**
     * One ImageData per item for the overlaid text pictures, at the same index as the item.
     */
    private List<ImageData> mTextImageDataList;
    private HuabaoPagerAdapter mImagePagerAdapter;
    /**
     * Two separate loaders keep main and text pictures in separate lists and log tags.
     */
    private ImageLoad mMainImageLoad;
    private ImageLoad mTextImageLoad;
    /**
     * Scale and fade animations are created lazily and reused for every page.
     */
    private Animation mScaleAnimation;
    private Animation mAlphaAnimation;
    /**
     * Posts loader events back to this activity; onDestroy sets it to null, which is why each
     * posting site checks it first.
     */
    private AppHandler<HuabaoActivity> mHomeHandler = new HuabaoActivityAppHandler(this);
    /**
     * Adapter layout callback; it starts the first load only when initView has already finished,
     * and otherwise leaves that to initView.
     */
    private HuabaoPagerAdapter.OnViewPagerLayout mOnViewPagerLayout = new HuabaoPagerAdapter.OnViewPagerLayout() {

        @Override
        public void onViewPagerLayoutFinish(int index) {
            AppDebug.v(HuabaoActivity.this.TAG, HuabaoActivity.this.TAG + ".mOnViewPagerLayout.mViewPageSuccess = "
                    + mViewPageSuccess + ", mInitSuccess = " + mInitSuccess + ", index = "+index);
            // Whichever of layout and initView finishes second performs the first load; setting
            // the flag afterwards means later layouts never load again from here.
            if (!mViewPageSuccess && mInitSuccess) {
                setPageNum();
                loadImage();
            }
            mViewPageSuccess = true;
        }
    };

    /**
     * Resets state, reads the extras, and either shows the no-data dialog or starts the request
     * chain, waiting for the network if it is down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDebug.v(TAG, TAG + ".onCreate");
        // Must run before the extras are read, because it resets mTms and mDefaultItemId.
        initParameter();
        mTms = IntentDataUtil.getString(getIntent(), "url", null);
        mDefaultItemId = IntentDataUtil.getLong(getIntent(),"id",-1L);
        AppDebug.v(TAG, TAG + ".onCreate.mDefaultItemId = " + mDefaultItemId + ", mTms = " + mTms);
        // Without a list URL there is nothing to fetch; pressing the button and dismissing the
        // dialog both finish the activity.
        if (mTms == null) {
            DialogUtil.show(this, getString(R.string.cytz_no_data),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HuabaoActivity.this.finish();
                        }
                    }, new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            HuabaoActivity.this.finish();
                        }
                    });
        } else {
            if (NetWorkCheck.isAvailable()) {
                loadData();
            } else {
                // Loading waits for the connectivity callback; cancelling the network prompt
                // closes the screen.
                NetWorkCheck.netWorkError(this, new NetWorkCheck.NetWorkConnectedCallBack() {

                    @Override
                    public void connected() {
                        loadData();
                    }
                }, new NetWorkCheck.NetWorkCancleCallBack() {

                    @Override
                    public void cancel() {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onStart() {
        AppDebug.v(TAG, TAG + ".onStart");
        super.onStart();
    }

    /**
     * onPause stops every image load, so returning here, for example from the detail screen,
     * restarts loading of the current page once setup is done.
     */
    @Override
    protected void onResume() {
        AppDebug.v(TAG, TAG + ".onResume");
        super.onResume();
        if (mViewPageSuccess && mInitSuccess) {
            loadImage();
        }
    }

    @Override
    protected void onPause() {
        AppDebug.v(TAG, TAG + ".onPause in");
        // Besides stopping loads, removing handler messages drops pending delayed retries and the
        // queued text fade.
        ImageLoad.stopAllLoadImage(this);
        if (mHomeHandler != null) {
            mHomeHandler.removeCallbacksAndMessages(null);
        }
        AppDebug.v(TAG, TAG + ".onPause out");
        super.onPause();
    }

    @Override
    protected void onStop() {
        AppDebug.v(TAG, TAG + ".onStop");
        super.onStop();
    }

    /**
     * Releases state in a fixed order: the destroyed flag first so in-flight requests are ignored,
     * then the shared cache map, the handler, the network callback, loaders, lists and views.
     */
    @Override
    protected void onDestroy() {
        AppDebug.v(TAG, TAG + ".onDestroy");
        mIsDestroyActivity = true;

        // The map is static in ImageLoad and shared, so the cleanup holds ImageLoad.mapSync; files
        // whose entries were never marked in use are deleted before the map is dropped.
        synchronized (ImageLoad.mapSync) {
            AppDebug.v(TAG, TAG + ".onDestroy.synchronized (ImageLoad.mapSync) in");
            if  (ImageLoad.mLocalItemImageMap != null) {
                deleteUselessLocalFile(ImageLoad.mLocalItemImageMap);
                ImageLoad.mLocalItemImageMap.clear();
                ImageLoad.mLocalItemImageMap = null;
            }
            AppDebug.v(TAG, TAG + ".onDestroy.synchronized (ImageLoad.mapSync) out");
        }
        if (mHomeHandler != null) {
            mHomeHandler.removeCallbacksAndMessages(null);
            mHomeHandler = null;
        }
        // Only clears the receiver's callback if this activity set one after a failed download
        // with no network.
        if (mNetWorkCallBackSet && AppHolder.mNetWorkReceiver != null) {
            AppHolder.mNetWorkReceiver.setCallBack(null);
            mNetWorkCallBackSet = false;
        }

        if (mMainImageLoad != null) {
            mMainImageLoad.onDestroy();
            mMainImageLoad = null;
        }
        if (mTextImageLoad != null) {
            mTextImageLoad.onDestroy();
            mTextImageLoad = null;
        }
        if (mMainImageDataList != null) {
            mMainImageDataList.clear();
            mMainImageDataList = null;
        }
        if (mTextImageDataList != null) {
            mTextImageDataList.clear();
            mTextImageDataList = null;
        }

        if (mImageItemArray != null) {
            mImageItemArray.clear();
            mImageItemArray = null;
        }

        if (mViewHolder != null) {
            mViewHolder.onDestory();
            mViewHolder = null;
        }
        if (mImagePagerAdapter != null) {
            mImagePagerAdapter.onDestroy();
            mImagePagerAdapter = null;
        }

        mItemSearch = null;
        mScaleAnimation = null;
        mAlphaAnimation = null;
        System.gc();
        super.onDestroy();
    }

    /**
     * The centre or enter key opens the detail screen for the current item, but only when it has
     * detail pictures and a price; otherwise the key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        AppDebug.v(TAG, TAG + ". onKeyDown keyCode = " + keyCode);
        if (mViewHolder != null) {
            if (mImageItemArray != null) {
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    ImageItem imageData = mImageItemArray.get(mCurPos%mItemCount);
                    // A price is set only by initItemPrice when a search result matched the item
                    // id, so items the search did not return cannot be opened.
                    if (imageData != null && imageData.getPics() != null && imageData.getPics().size() > 0
                            && !StringUtil.isEmpty(imageData.getItemPrice())) {
                        try {
                            Intent intent = new Intent();
                            intent.setClass(this, HuabaoDetailActivity.class);
                            intent.putExtra("item", imageData);
                            startActivity(intent);
                            // The key is consumed even when starting the activity throws, since
                            // the exception is only printed.
                            overridePendingTransition(R.anim.cytz_alpha_in, R.anim.cytz_alpha_out);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restores the released-arrow images; left and right key releases are consumed whenever the
     * layout exists, even when the arrows are hidden.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        AppDebug.v(TAG, TAG + ". onKeyUp keyCode = " + keyCode);

        if (mViewHolder != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (mViewHolder.mArrayLeft.getVisibility() == View.VISIBLE) {
                    mViewHolder.mArrayLeft.setImageResource(R.drawable.cytz_array_left_up);
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (mViewHolder.mArrayRight.getVisibility() == View.VISIBLE) {
                    mViewHolder.mArrayRight.setImageResource(R.drawable.cytz_array_right_up);
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Throttles left/right presses before the pager sees them and shows the pressed-arrow images
     * for the presses that get through.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        AppDebug.v(TAG, TAG + ".dispatchKeyEvent keyCode = " + event.getKeyCode());

        if (mViewHolder != null) {
            if (mImageItemArray != null) {
                int keyCode = event.getKeyCode();
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Presses closer than mInterval to the last accepted one are consumed;
                        // dropped presses do not move mLastTime. Example with 400 ms: presses at
                        // 0, 250 and 450 ms let through the first, drop the second (250 < 400),
                        // and let through the third (450 - 0 >= 400).
                        if (mLastTime != 0) {
                            long curTime = System.currentTimeMillis();
                            AppDebug.v(TAG, TAG + ".mImageViewPager.setOnKeyListener.onKey.interval = "
                                    + (curTime - mLastTime));
                            if (curTime - mLastTime < mInterval) {
                                return true;
                            } else {
                                mLastTime = curTime;
                            }
                        } else {
                            mLastTime = System.currentTimeMillis();
                        }

                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            if (mViewHolder.mArrayLeft.getVisibility() == View.VISIBLE) {
                                mViewHolder.mArrayLeft.setImageResource(R.drawable.cytz_array_left_down);
                            }
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            if (mViewHolder.mArrayRight.getVisibility() == View.VISIBLE) {
                                mViewHolder.mArrayRight.setImageResource(R.drawable.cytz_array_right_down);
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Routes loader events posted by the load methods: 7 and 5 start network downloads for the
     * main and text pictures, 6 and 4 handle finished main and text pictures, and 10 starts the
     * text fade; arg1 carries the item index.
     */
    private static class HuabaoActivityAppHandler extends AppHandler<HuabaoActivity> {

        public HuabaoActivityAppHandler(HuabaoActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // getT returns null once the activity is gone, in which case the message is ignored.
            HuabaoActivity activity = getT();
            if (activity != null) {
                switch (msg.what) {
                    case 6:
                        activity.onMainImageLoadComplete(msg.arg1);
                        break;
                    case 4:
                        activity.onTextImageLoadComplete(msg.arg1);
                        break;
                    case 7:
                        activity.onMainImageStartDownload(msg.arg1);
                        break;
                    case 5:
                        activity.onTextImageStartDownload(msg.arg1);
                        break;
                    case 10:
                        activity.startTextImageAnim(msg.arg1);
                        break;
                }
            }
        }
    }

    /**
     * First request of the chain; its listener holds only a weak reference, so a finished activity
     * is not kept alive.
     */
    private void loadData() {
        if (mTms != null) {
            BusinessRequest.getBusinessRequest().requestTmsHuabaoItems(this, mTms,
                    new GetHuabaoTMSItemsRequestListener(new WeakReference<HuabaoActivity>(this)));
        }
    }

    /**
     * Keeps only items with a positive id, removing the others from mImageItemArray, then requests
     * their search data; an empty list shows the no-data dialog and finishes.
     */
    private void loadMtopData() {
        if (mImageItemArray != null && mImageItemArray.size() != 0) {
            List<Long> itemIds = new ArrayList<Long>();
            for(int i = 0; i < mImageItemArray.size(); i++) {
                if (mImageItemArray.get(i) != null && mImageItemArray.get(i).getItemId() > 0) {
                    itemIds.add(mImageItemArray.get(i).getItemId());
                } else {
                    // Decrementing i re-reads the slot the removal shifted into. Example: ids 5,
                    // 0, 7 remove index 1, revisit index 1 which now holds 7, and send ids 5 and
                    // 7.
                    mImageItemArray.remove(i);
                    i--;
                    AppDebug.e(TAG, TAG + "loadMtopData imageItem==null || itemId is error") ;
                }
            }
            BusinessRequest.getBusinessRequest().requestItemSearch(this, itemIds,
                    new GetHuabaoSearchItemsRequestListener(new WeakReference<HuabaoActivity>(this)));
        } else {
            DialogUtil.show(this, getString(R.string.cytz_no_data), new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }

    /**
     * Puts every field into its start state and allocates the two empty ImageData lists that
     * initImageData fills.
     */
    private void initParameter() {
        mTms = null;
        mDefaultItemId = -1;
        mImageItemArray = null;
        mItemSearch = null;
        mMainImageDataList = null;
        mTextImageDataList = null;
        mImagePagerAdapter = null;
        mMainImageLoad = null;
        mTextImageLoad = null;
        mScaleAnimation = null;
        mAlphaAnimation = null;
        mCurPos = 0;
        mItemCount = 0;
        mPageChangeStatus = 0;
        mViewPageSuccess = false;
        mInitSuccess = false;
        mReDownloadCount = 0;
        mLastTime = 0;
        mInterval = 400;
        mIsDestroyActivity = false;
        mFirstAnim = true;

        mMainImageDataList = new ArrayList<ImageData>();
        mTextImageDataList = new ArrayList<ImageData>();
    }

    /**
     * Handles the item-list response: stores it and moves on to the search request.
     */
    private static class GetHuabaoTMSItemsRequestListener implements BusinessRequest.BusinessRequestListener {
        private final WeakReference<HuabaoActivity> ref;

        public GetHuabaoTMSItemsRequestListener(WeakReference<HuabaoActivity> tActivityWeakReference) {
            ref = tActivityWeakReference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            boolean handled = false;

            HuabaoActivity activity = ref.get();
            if (activity != null) {
                AppDebug.i(activity.TAG, activity.TAG + ".GetHuabaoTMSItemsRequestListener.onRequestDone resultCode = "
                        + resultCode + ", msg = " + msg + "data = " + data);
                // Returns false, leaving the result unhandled, when the activity is being
                // destroyed or the service code is not OK.
                if (activity.mIsDestroyActivity || resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    return handled;
                }

                // Unchecked cast; the response data is taken to be a list of ImageItem.
                activity.mImageItemArray  = (List<ImageItem>) data;
                activity.loadMtopData();
            }
            return true;
        }

        /**
         * A reconnect restarts the chain from the item-list request.
         */
        @Override
        public void onNetWorkReConnected() {
            if (ref.get() != null) {
                HuabaoActivity activity = ref.get();
                activity.loadData();
            }
        }

        @Override
        public void onNetWorkCanceled() {
            if (ref.get() != null) {
                HuabaoActivity activity = ref.get();
                activity.finish();
            }
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog, int which) {
            if (ref.get() != null) {
                HuabaoActivity activity = ref.get();
                activity.finish();
            }
        }
    }

    /**
     * Handles the search response: stores it and builds the screen through initView.
     */
    private static class GetHuabaoSearchItemsRequestListener implements BusinessRequest.BusinessRequestListener {
        private final WeakReference<HuabaoActivity> ref;

        public GetHuabaoSearchItemsRequestListener(WeakReference<HuabaoActivity> tActivityWeakReference) {
            ref = tActivityWeakReference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            boolean handled = false;

            HuabaoActivity activity = ref.get();
            if (activity != null) {
                AppDebug.i(activity.TAG, activity.TAG
                        + ".GetHuabaoSearchItemsRequestListener.onRequestDone resultCode = " + resultCode + ", msg = "
                        + msg + "data = " + data);
                if (activity.mIsDestroyActivity || resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    return handled;
                }

                activity.mItemSearch = (ItemSearch) data;
                activity.initView();
            }
            return true;
        }

        /**
         * A reconnect here also restarts from the first request, so the item list is fetched again
         * before searching.
         */
        @Override
        public void onNetWorkReConnected() {
            if (ref.get() != null) {
                HuabaoActivity activity = ref.get();
                activity.loadData();
            }
        }

        @Override
        public void onNetWorkCanceled() {
            if (ref.get() != null) {
                HuabaoActivity activity = ref.get();
                activity.finish();
            }
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog, int which) {
            if (ref.get() != null) {
                HuabaoActivity activity = ref.get();
                activity.finish();
            }
        }
    }

    /**
     * Suppresses the very first text fade so the opening page shows its text without the fade;
     * initParameter sets it back to true.
     */
    private boolean mFirstAnim;
    /**
     * Field initializers inflate the layout and look up the pager, arrows and page-number text
     * before the constructor body runs, so they are ready there.
     */
    class ViewHolder {
        ViewGroup mViewContents = (ViewGroup) HuabaoActivity.this.getLayoutInflater().inflate(
                R.layout.cytz_image_topic_activity, null);
        HuabaoViewPager mImageViewPager = (HuabaoViewPager) mViewContents.findViewById(R.id.view_pager_id);
        ImageView mArrayLeft = (ImageView) mViewContents.findViewById(R.id.array_left);
        ImageView mArrayRight = (ImageView) mViewContents.findViewById(R.id.array_right);
        TextView mPageNumText = (TextView) mViewContents.findViewById(R.id.page_num_text);
        FixedSpeedScroller mScroller = null;

        public ViewHolder() {
            mArrayLeft.setImageResource(R.drawable.cytz_array_left_up);
            mArrayRight.setImageResource(R.drawable.cytz_array_right_up);
            mImageViewPager.requestFocus();

            // Replace the pager's private scroller to control the page switch speed
            try {
                // If the private field cannot be found or set, the exceptions are only printed,
                // the pager keeps its own scroller and mScroller stays null.
                Field mField = ViewPager.class.getDeclaredField("mScroller");
                mField.setAccessible(true);
                mScroller = new FixedSpeedScroller(mImageViewPager.getContext(), new AccelerateInterpolator());
                mField.set(mImageViewPager, mScroller);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        /**
         * Detaches the page views and drops the pager reference.
         */
        public void onDestory() {
            if (mImageViewPager != null) {
                mImageViewPager.removeAllViews();
                mImageViewPager = null;
            }
        }
    }

    /**
     * Limits loading during fast paging: the first sliderCount selections between scroll-state
     * changes load at once, later ones stop all loads until the pager is idle.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private int sliderCount = 3;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int status) {
            AppDebug.v(HuabaoActivity.this.TAG, HuabaoActivity.this.TAG
                    + ".onPageScrollStateChanged status = "+ status + ", pageStatus = " + mPageChangeStatus);
            // Settling and idle both zero the count; idle first checks whether loads were skipped.
            // Example: four selections without a settle in between load for the first three, stop
            // at the fourth, and the next idle sees 4 > 3 and loads the current page.
            if (status == ViewPager.SCROLL_STATE_SETTLING) {
                mPageChangeStatus= 0;
            } else if (status == ViewPager.SCROLL_STATE_IDLE) {
                if (mPageChangeStatus> sliderCount) {
                    AppDebug.v(HuabaoActivity.this.TAG, HuabaoActivity.this.TAG
                            + ".onPageScrollStateChanged_showImage status = "+ status
                            + ", mPageChangeStatus = " + mPageChangeStatus);
                    loadImage();
                    // Passes 500 to the custom scroller's duration setter after a burst of fast
                    // paging.
                    mViewHolder.mScroller.setmDuration(500);
                }
                mPageChangeStatus = 0;
            }
        }

        @Override
        public void onPageSelected(int position) {
            // mCurPos keeps the virtual position while the local variable becomes the item index
            // used for the progress bar and log.
            mCurPos = position;
            position = mCurPos%mItemCount;
            AppDebug.v(HuabaoActivity.this.TAG, HuabaoActivity.this.TAG
                    + ".onPageSelected position = "+ position + ", mCurPos = "
                    + mCurPos + ", mPageChangeStatus = " + mPageChangeStatus);
            mReDownloadCount = 0;
            setPageNum();
            showProgressBar(position);
            mPageChangeStatus++;
            if (mPageChangeStatus <= sliderCount) {
                AppDebug.v(HuabaoActivity.this.TAG, HuabaoActivity.this.TAG
                        + ".onPageSelected_showImage position = "+ position
                        + ", mPageChangeStatus = " + mPageChangeStatus);
                loadImage();
            } else {
                // Beyond the limit, running loads are stopped and both loaders' images dropped,
                // and only the loading background is hidden.
                ImageLoad.stopAllLoadImage(HuabaoActivity.this);
                if (mImagePagerAdapter != null) {
                    if (mMainImageLoad != null) {
                        mMainImageLoad.deteteAllImage(false);
                    }
                    if (mTextImageLoad != null) {
                        mTextImageLoad.deteteAllImage(false);
                    }
                }
                dismissLoadingBg(position);
            }
        }
    }

    /**
     * Shows the current page's progress bar and starts both picture loads; called after setup, on
     * resume, on page changes, after fast paging ends and on reconnect.
     */
    private void loadImage() {
        showProgressBar(mCurPos);
        loadMainImage();
        loadTextImage();
    }

    /**
     * Requires both loaders; the text loader is checked too because this path hides the text
     * image.
     */
    private void loadMainImage() {
        if (mMainImageLoad != null && mTextImageLoad != null) {
            AppDebug.v(TAG, TAG + ".loadMainImage.index = " + mCurPos%mItemCount);
            // For animated items the text image is hidden first, because startTextImageAnim only
            // acts on a view that is not visible; without this the fade would not run again on
            // revisits.
            if (mMainImageDataList.get(mCurPos%mItemCount).mAnimDisplay) {
                ImageView imageView = getTextImageView(mCurPos%mItemCount);
                if (imageView != null) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }

            ImageData imageData = mMainImageDataList.get(mCurPos%mItemCount);
            // Page views are found in the pager by a view id equal to the item index; the result
            // is null when that page is not currently built.
            imageData.mImageView = getMainImageView(imageData.mIndex);
            mMainImageLoad.setCurPos(mCurPos);
            // Passes the adapter's map of active views so the loader can drop images of pages
            // outside it.
            mMainImageLoad.deleteOtherImage(mImagePagerAdapter.getActivateViewMap());
            // Loader callbacks are turned into handler messages instead of being handled inline,
            // and stop being posted once onDestroy has nulled the handler.
            mMainImageLoad.loadImage(mCurPos, new ImageLoad.ImageLoadStatus() {

                @Override
                public void onImageLoadFromNetwork(int index) {
                    if (mHomeHandler != null) {
                        Message msg = mHomeHandler.obtainMessage();
                        msg.what = 7;
                        msg.arg1 = index;
                        mHomeHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onImageLoadComplete(int index) {
                    if (mHomeHandler != null) {
                        Message msg = mHomeHandler.obtainMessage();
                        msg.what = 6;
                        msg.arg1 = index;
                        mHomeHandler.sendMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * Same flow as loadMainImage for the text picture, using codes 5 and 4.
     */
    private void loadTextImage() {
        if (mTextImageLoad != null) {
            AppDebug.v(TAG, TAG + ".loadTextImage.index = " + mCurPos%mItemCount);
            ImageData imageData = mTextImageDataList.get(mCurPos%mItemCount);
            imageData.mImageView = getTextImageView(imageData.mIndex);
            mTextImageLoad.setCurPos(mCurPos);
            mTextImageLoad.deleteOtherImage(mImagePagerAdapter.getActivateViewMap());
            mTextImageLoad.loadImage(mCurPos, new ImageLoad.ImageLoadStatus() {

                @Override
                public void onImageLoadFromNetwork(int index) {
                    if (mHomeHandler != null) {
                        Message msg = mHomeHandler.obtainMessage();
                        msg.what = 5;
                        msg.arg1 = index;
                        mHomeHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onImageLoadComplete(int index) {
                    if (mHomeHandler != null) {
                        Message msg = mHomeHandler.obtainMessage();
                        msg.what = 4;
                        msg.arg1 = index;
                        mHomeHandler.sendMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * Displays a finished main picture, but only for the page now current; for other pages only
     * the progress bar is cleared, so a late result for a passed page does not start animations.
     */
    private void onMainImageLoadComplete(int index) {
        if (mMainImageDataList != null && mMainImageDataList.size() != 0) {
            ImageData imageData = mMainImageDataList.get(index);
            if (imageData != null) {
                imageData.mImageView = getMainImageView(index);
                AppDebug.v(TAG, TAG + ".onMainImageLoadComplete imageData = " + imageData + ", index = " + imageData.mIndex);
                if (index == mCurPos%mItemCount && mMainImageLoad != null) {
                    // A recycled bitmap is skipped, leaving the view as it was.
                    if (imageData.mBitmap != null && !imageData.mBitmap.isRecycled()) {
                        AppDebug.v(TAG, TAG + ".onMainImageLoadComplete imageView = " + imageData.mImageView + ", index = "
                                + imageData.mIndex);
                        if (imageData.mImageView != null) {
                            imageData.mLoaded = true;
                            imageData.mImageView.setImageBitmap(imageData.mBitmap);
                        }
                        // On devices not judged low-end, the scale animation starts now and the
                        // text fade is queued as code 10 to run 100 ms later.
                        if (!DeviceJudge.isLowDevice()) {
                            startMainImageAnim(index);
                            if (mHomeHandler != null){
                                mHomeHandler.sendMessageDelayed(mHomeHandler.obtainMessage(10, index, 0), 100);
                            }
                        }
                    }

                    // Only high-memory devices ask the loader to fetch the other active pages'
                    // pictures after the current one.
                    if (mImagePagerAdapter != null) {
                        if (SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice) {
                            mMainImageLoad.loadOtherImage(mImagePagerAdapter.getActivateViewMap());
                        }
                    }

                    // Logging only; the loop changes nothing.
                    for(int i = 0; i < mMainImageDataList.size(); i++) {
                        AppDebug.v(TAG, TAG + ",onMainImageLoadComplete.mMainImageDataList i = " + i
                                + ", mBitmap = " + mMainImageDataList.get(i).mBitmap);
                    }
                }

                // Runs for any index, current or not, so a page's spinner clears once its main
                // picture has finished.
                dismissProgressBar(index);
            }
        }
    }

    /**
     * Runs for code 7 when a main picture must come from the network, including delayed retries,
     * and attaches a listener that shows progress, retries or waits for the network on failure,
     * and stores the bitmap on success.
     */
    private void onMainImageStartDownload(final int index) {
        if (mMainImageDataList != null && mMainImageDataList.size() != 0) {
            final ImageData imageData = mMainImageDataList.get(index);
            if (mMainImageLoad != null && imageData != null) {
                imageData.mImageView = getMainImageView(index);
                AppDebug.v(TAG, TAG + ".onMainImageStartDownload imageData = " + imageData);
                boolean bSuccess = mMainImageLoad.downLoadImage(imageData, new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        if (imageData != null) {
                            AppDebug.v(TAG, TAG + ".onMainImageStartDownload.onLoadingStarted index = " + imageData.mIndex);
                            showProgressBar(imageData.mIndex);
                        }
                        super.onLoadingStarted(imageUri, view);

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                       // Failures are handled only when the failed item is still the current page.
                       if (imageData != null) {
                            AppDebug.v(TAG, TAG + ".onMainImageStartDownload.onLoadingFailed index = "
                                    + imageData.mIndex + "failReason.getType() = " + failReason.getType());
                            if (imageData.mIndex == mCurPos % mItemCount && mHomeHandler != null) {

                                // Thread-pool rejections, decoding errors and out-of-memory errors
                                // are retried up to 5 times; other failures, or a sixth one, go to
                                // the network check below.
                                if ((failReason.getType() == FailReason.FailType.THREADPOOL_REJECTED
                                        || failReason.getType() == FailReason.FailType.DECODING_ERROR
                                        || failReason.getType() == FailReason.FailType.OUT_OF_MEMORY)
                                        && mReDownloadCount < 5) {
                                    AppDebug.v(TAG, TAG + ".onMainImageStartDownload.onLoadingFailed index = "
                                            + imageData.mIndex + ", mReDownloadCount = "
                                            + mReDownloadCount);
                                    if (mMainImageLoad != null) {
                                        mMainImageLoad.deteteAllImage(false);
                                    }
                                    if (mTextImageLoad != null) {
                                        mTextImageLoad.deteteAllImage(false);
                                    }

                                    // Retry with the smaller image when decoding ran out of memory
                                    if (failReason.getType() == FailReason.FailType.DECODING_ERROR
                                            || failReason.getType() == FailReason.FailType.OUT_OF_MEMORY) {
                                        imageData.mImageUrl = Utils.Get720pUrlFromOssImg(mImageItemArray.get(imageData.mIndex).getImg());
                                    }
                                    mReDownloadCount++;

                                    ImageLoad.stopAllLoadImage(HuabaoActivity.this);
                                    Message msg = mHomeHandler.obtainMessage();
                                    msg.what = 7;
                                    msg.arg1 = imageData.mIndex;
                                    mHomeHandler.sendMessageDelayed(msg, 5000);
                                } else {
                                    // With no network, the shared receiver is registered if
                                    // needed, its dialog cleared, and a callback installed that
                                    // reloads the current page once connected.
                                    if (!NetWorkCheck.isAvailable()) {
                                        if (!AppHolder.isNetWorkreceiverRegister()) {
                                            AppHolder.registerNetWorkReceiver();
                                        }
                                        AppHolder.mNetWorkReceiver.setDialog(null);
                                        mNetWorkCallBackSet = true;
                                        AppHolder.mNetWorkReceiver.setCallBack(new NetWorkCheck.NetWorkConnectedCallBack() {

                                            @Override
                                            public void connected() {
                                                AppDebug.v(TAG, TAG
                                                        + ".onMainImageStartDownload.connected.imageData.mIndex ="
                                                        + imageData.mIndex);
                                                loadImage();
                                            }
                                        });
                                    } else {
                                        // With the network up, the failure is given up and, on
                                        // high-memory devices, the other active pages are fetched
                                        // instead.
                                        if (index == mCurPos % mItemCount) {
                                            AppDebug.v(TAG,
                                                    TAG
                                                            + ".onMainImageStartDownload.onLoadingFailed,start.download.otherImage.index = "
                                                            + imageData.mIndex + ", mReDownloadCount = "
                                                            + mReDownloadCount);
                                            if (mImagePagerAdapter != null && mMainImageLoad != null) {
                                                if (SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice) {
                                                    mMainImageLoad.loadOtherImage(mImagePagerAdapter.getActivateViewMap());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        super.onLoadingFailed(imageUri, view, failReason);
                    }

                    // Success clears the retry count, stores the bitmap in the list slot, tells
                    // the loader whether the device has high memory, then reuses the same
                    // completion path as cached pictures.
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if (imageData != null) {
                            AppDebug.v(TAG, TAG + ".onMainImageStartDownload.onLoadingComplete index = "+ imageData.mIndex);
                            mReDownloadCount = 0;
                            if (mMainImageLoad != null && mMainImageDataList != null && loadedImage != null) {
                                mMainImageDataList.get(imageData.mIndex).mBitmap = loadedImage;
                                if (SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice) {
                                    mMainImageLoad.onImageLoadFinish(imageData.mIndex, loadedImage, true);
                                } else {
                                    mMainImageLoad.onImageLoadFinish(imageData.mIndex, loadedImage, false);
                                }
                                onMainImageLoadComplete(imageData.mIndex);
                            }
                        }
                        super.onLoadingComplete(imageUri, view, loadedImage);
                    }
                });
                // When the loader refuses to start the download for the current page, neighbours
                // are still fetched on high-memory devices.
                if (!bSuccess && index == mCurPos % mItemCount) {
                    AppDebug.v(TAG, TAG + ".onMainImageStartDownload.onLoadingFailed,start download otherImage index = "
                            + imageData.mIndex + ", bSuccess = " + bSuccess);
                    if (mImagePagerAdapter != null && mMainImageLoad != null) {
                        if (SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice) {
                            mMainImageLoad.loadOtherImage(mImagePagerAdapter.getActivateViewMap());
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a finished text picture on the current page and, on high-memory devices, fetches the
     * other active pages' text pictures; progress bars are left to the main-picture path.
     */
    private void onTextImageLoadComplete(int index) {
        if (mTextImageDataList != null && mTextImageDataList.size() != 0) {
            ImageData imageData = mTextImageDataList.get(index);
            if (imageData != null) {
                imageData.mImageView = getTextImageView(index);
                AppDebug.v(TAG, TAG + ".onTextImageLoadComplete imageData = " + imageData + ", index = " + imageData.mIndex);
                if (index == mCurPos % mItemCount && mTextImageLoad != null) {
                    if (imageData.mBitmap != null && !imageData.mBitmap.isRecycled()) {
                        AppDebug.v(TAG, TAG + ".onTextImageLoadComplete imageView = " + imageData.mImageView + ", index = "
                                + imageData.mIndex);
                        if (imageData.mImageView != null) {
                            imageData.mLoaded = true;
                            imageData.mImageView.setImageBitmap(imageData.mBitmap);
                        }
                    }

                    if (mImagePagerAdapter != null) {
                        if (SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice) {
                            mTextImageLoad.loadOtherImage(mImagePagerAdapter.getActivateViewMap());
                        }
                    }
                }
            }
        }
    }

    /**
     * Downloads a text picture for code 5; with no failure handler, a failed text download is not
     * retried here.
     */
    private void onTextImageStartDownload(final int index) {
        if (mTextImageDataList != null && mTextImageDataList.size() != 0) {
            final ImageData imageData = mTextImageDataList.get(index);
            imageData.mImageView = getTextImageView(index);
            AppDebug.v(TAG, TAG + ".onTextImageStartDownload imageData = " + imageData);
            if (mTextImageLoad != null && imageData != null) {
                mTextImageLoad.downLoadImage(imageData, new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // Clears the target view before loading; the view is cast to ImageView.
                        if (view != null) {
                            ((ImageView) view).setImageBitmap(null);
                        }

                        if (imageData != null) {
                            AppDebug.v(TAG, TAG + ".onTextImageStartDownload.onLoadingStarted index =" + imageData.mIndex);
                        }
                        super.onLoadingStarted(imageUri, view);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if (imageData != null) {
                            AppDebug.v(TAG, TAG + ".onTextImageStartDownload.onLoadingComplete index =" + imageData.mIndex + ", loadedImage = " + loadedImage);
                            if (mTextImageLoad != null && mTextImageDataList != null && loadedImage != null) {
                                mTextImageDataList.get(imageData.mIndex).mBitmap = loadedImage;
                                if (SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice) {
                                    mTextImageLoad.onImageLoadFinish(imageData.mIndex, loadedImage, true);
                                } else {
                                    mTextImageLoad.onImageLoadFinish(imageData.mIndex, loadedImage, false);
                                }
                                onTextImageLoadComplete(imageData.mIndex);
                            }
                        }

                        super.onLoadingComplete(imageUri, view, loadedImage);
                    }
                });
            }
        }
    }

    /**
     * Hides both arrows for a single item, otherwise shows them in the released state if hidden,
     * and writes "page/total". Example: 5 items at mCurPos 1073741822 gives pos 2 and the text
     * "3/5".
     */
    private void setPageNum() {
        if (mViewHolder != null) {
            if (mItemCount == 1) {
                mViewHolder.mArrayLeft.setVisibility(View.GONE);
                mViewHolder.mArrayRight.setVisibility(View.GONE);
            } else {
                if (mViewHolder.mArrayLeft.getVisibility() != View.VISIBLE) {
                    mViewHolder.mArrayLeft.setVisibility(View.VISIBLE);
                    mViewHolder.mArrayLeft.setImageResource(R.drawable.cytz_array_left_up);
                }
                if (mViewHolder.mArrayRight.getVisibility() != View.VISIBLE) {
                    mViewHolder.mArrayRight.setVisibility(View.VISIBLE);
                    mViewHolder.mArrayRight.setImageResource(R.drawable.cytz_array_right_up);
                }
            }
            int pos = mCurPos%mItemCount;
            mViewHolder.mPageNumText.setText((pos + 1) + "/" + mItemCount);
        }
    }

    /**
     * Zooms the current main picture from 105% down to 100% around its centre over 6 seconds, only
     * for items marked to animate.
     */
    private void startMainImageAnim(int position) {
        if (mMainImageDataList != null) {
            position = position % mItemCount;
            ImageView imageView = getMainImageView(position);
            if (mScaleAnimation == null) {
                mScaleAnimation = new ScaleAnimation(1.05f, 1.0f, 1.05f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                mScaleAnimation.setDuration(6000);
            }
            AppDebug.v(TAG, TAG + ".startMainImageAnim position = " + position + ", mScaleAnimation = " + mScaleAnimation
                    + ", imageView = " + imageView);
            if (mScaleAnimation != null && imageView != null && mMainImageDataList.get(position) != null
                    && mMainImageDataList.get(position).mAnimDisplay) {
                imageView.startAnimation(mScaleAnimation);
            }
        }
    }

    /**
     * Makes the text picture visible if it is hidden and fades it in over 2 seconds when the item
     * animates and its picture is loaded, except the very first time.
     */
    private void startTextImageAnim(int position) {
        if (mTextImageDataList != null) {
            AppDebug.v(TAG, TAG + ".startTextImageAnim position = " + position);
            position = position % mItemCount;
            ImageView imageView = getTextImageView(position);

            if (mAlphaAnimation == null) {
                mAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                mAlphaAnimation.setDuration(2000);
            }
            // A visible view is left alone; loadMainImage hides animated text pictures to let this
            // run again.
            if (mAlphaAnimation != null && imageView != null && imageView.getVisibility() != View.VISIBLE) {
                imageView.setVisibility(View.VISIBLE);
                if (mTextImageDataList.get(position) != null && mTextImageDataList.get(position).mAnimDisplay
                        && mTextImageDataList.get(position).mLoaded) {
                    if (!mFirstAnim){
                        imageView.startAnimation(mAlphaAnimation);
                    }
                    mFirstAnim = false;
                }
            }
        }
    }

    /**
     * Builds the screen once the search returned an item array; without one it shows the no-data
     * dialog and finishes.
     */
    private void initView() {
        AppDebug.v(TAG, TAG + ".mItemSearch.getItemsArray() size = "
                + (mItemSearch != null && mItemSearch.getItemsArray() != null ? mItemSearch.getItemsArray().size() : null)
                + " mImageItemArray.size() = " + mImageItemArray.size());
        if (mItemSearch != null && mItemSearch.getItemsArray() != null) {
            Toast.makeText(this, getString(R.string.cytz_guide_item_detail_toast), Toast.LENGTH_SHORT).show();
            // Must come before initImageData, which marks entries in the map this fills.
            loadLocalFileList();
            mViewHolder = new ViewHolder();
            setContentView(mViewHolder.mViewContents);
            mItemCount = mImageItemArray.size();
            initItemPrice();
            initImageData();

            mImagePagerAdapter = new HuabaoPagerAdapter(this, mItemCount);
            // A single item gets a pager of one page, so paging cannot wrap.
            if (mItemCount == 1) {
                mImagePagerAdapter.setMaxCount(mItemCount);
                mCurPos = 0;
            } else {
                // Start in the middle of a very long virtual list so paging can wrap in both directions
                mImagePagerAdapter.setMaxCount(Integer.MAX_VALUE);
                // Starts on a multiple of mItemCount near the middle so wrapping works both ways
                // and the start maps to item 0. Example: 5 items give 1073741823 - 3 = 1073741820;
                // a default item at index 2 makes it 1073741822.
                mCurPos = (Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % mItemCount);
                // If the default id is not found the start stays on item 0.
                if (mDefaultItemId != -1){
                    for (int i = 0; i < mImageItemArray.size(); i++) {
                        if (mImageItemArray.get(i).getItemId() == mDefaultItemId){
                            mCurPos += i;
                            AppDebug.v(TAG, TAG + ".initView mCurPos = " + mCurPos);
                            break;
                        }
                    }
                }
            }
            AppDebug.v(TAG, TAG + ".initView.mCurPos = " + mCurPos);
            mImagePagerAdapter.setTag(TAG);
            mImagePagerAdapter.setOnViewPagerLayout(mOnViewPagerLayout);
            mViewHolder.mImageViewPager.setAdapter(mImagePagerAdapter);
            mViewHolder.mImageViewPager.setCurrentItem(mCurPos);
            // The first argument asks the pager to draw pages in reverse order for the
            // transformer.
            mViewHolder.mImageViewPager.setPageTransformer(true, new DepthPageTransformer());
            mViewHolder.mImageViewPager.setOnPageChangeListener(new MyOnPageChangeListener());

            // Both loaders share the ImageData lists built above; the log-tag suffixes match the
            // file-name suffixes that loadLocalFileList keeps.
            mMainImageLoad = new ImageLoad(this);
            mTextImageLoad = new ImageLoad(this);
            mMainImageLoad.setLogTagExt(".topic_main_image");
            mTextImageLoad.setLogTagExt(".topic_text_image");
            mMainImageLoad.setImageDataList(mMainImageDataList);
            mTextImageLoad.setImageDataList(mTextImageDataList);
            mInitSuccess = true;
            AppDebug.v(TAG, TAG + ".initView.mViewPageSuccess = " + mViewPageSuccess + ", mInitSuccess = " + mInitSuccess);
            // If the adapter already reported its layout, the first load happens here; otherwise
            // the layout callback does it.
            if (mViewPageSuccess && mInitSuccess) {
                setPageNum();
                loadImage();
            }
        } else {
            DialogUtil.show(this, getString(R.string.cytz_no_data), new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }

    /**
     * Copies a price from each search item onto the image item with the same id, preferring the
     * price with rate over the plain price; items without a usable price get null.
     */
    private void initItemPrice() {
        List<Item> itemList = mItemSearch.getItemsArray();
        for(int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i) == null) {
                AppDebug.e(TAG, TAG + ".initItemPrice.itemList.get(i) == null, i = " + i);
            } else {
                for(int j = 0; j < mImageItemArray.size(); j++) {
                    if (mImageItemArray.get(j) == null) {
                        AppDebug.e(TAG, TAG + ".initItemPrice.mImageItemArray.get(i) == null, j = " + j);
                        // Null image entries are removed while the inner loop walks the list.
                        mImageItemArray.remove(j);
                    } else {
                        if (mImageItemArray.get(j) != null && itemList.get(i).getItemId() == mImageItemArray.get(j).getItemId()) {
                            AppDebug.v(TAG, TAG + ".initItemPrice.ItemId =" + itemList.get(i).getItemId() + ", i = " + i + ", j = " + j);
                            String[] priceArray = null;
                            try {
                                if (!StringUtil.isEmpty(itemList.get(i).getPriceWithRate())) {
                                    // split keeps the text before the first separator; a string
                                    // that starts with it gives an empty first part, which stores
                                    // a null price.
                                    priceArray = itemList.get(i).getPriceWithRate().split("\u5143");
                                } else if (!StringUtil.isEmpty(itemList.get(i).getPrice())) {
                                    priceArray = itemList.get(i).getPrice().split("\u5143");
                                }
                                if (priceArray != null && priceArray.length > 0 && !StringUtil.isEmpty(priceArray[0])) {
                                    AppDebug.v(TAG, TAG + ".initItemPrice.priceArray[0] = " + priceArray[0]);
                                    mImageItemArray.get(j).setItemPrice(priceArray[0]);
                                }  else {
                                    AppDebug.v(TAG, TAG + ".initItemPrice.priceArray = " + null);
                                    mImageItemArray.get(j).setItemPrice(null);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // Stops at the first image item with the matching id.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the main and text ImageData for each item, picks URL sizes from the screen, and
     * marks every cached file still needed for those URLs.
     */
    private void initImageData() {
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // The shorter screen side picks the size. Example: 1920x1080 gives 1080 > 720 and 1080p
        // URLs; 1280x720 gives 720, not above 720, and 720p URLs.
        final int deviceMinMetrics = dm.widthPixels < dm.heightPixels ? dm.widthPixels : dm.heightPixels;
        AppDebug.v(TAG, TAG + ".initImageData.deviceMinMetrics = " + deviceMinMetrics);

        for (int i = 0; i < mImageItemArray.size(); i++) {
            if (mImageItemArray.get(i) == null) {
                mImageItemArray.remove(i);
            } else {
                AppDebug.v(TAG, TAG + ".initImageData.itemId = " + mImageItemArray.get(i).getItemId());
                ImageData mainImageData = new ImageData();
                if (deviceMinMetrics > 720) {
                    mainImageData.mImageUrl = Utils.Get1080pUrlFromOssImg(mImageItemArray.get(i).getImg());
                } else {
                    mainImageData.mImageUrl = Utils.Get720pUrlFromOssImg(mImageItemArray.get(i).getImg());
                }
                mainImageData.mImageView = null;
                mainImageData.mAnimDisplay = mImageItemArray.get(i).getAnim();
                // Main pictures carry the save-as-JPEG flag and text pictures do not.
                mainImageData.mSaveJpg = true;
                // mIndex equals the list position, which the handler messages and view lookups use
                // as the item index.
                mainImageData.mIndex = i;
                mMainImageDataList.add(mainImageData);
                updateLocalFileListData(ImageLoad.mLocalItemImageMap, mainImageData.mImageUrl);

                ImageData textImageData = new ImageData();
                if (deviceMinMetrics > 720) {
                    textImageData.mImageUrl = Utils.Get1080pUrlFromOssImg(mImageItemArray.get(i).getImgDesc());
                } else {
                    textImageData.mImageUrl = Utils.Get720pUrlFromOssImg(mImageItemArray.get(i).getImgDesc());
                }
                textImageData.mImageView = null;
                textImageData.mAnimDisplay = mImageItemArray.get(i).getAnim();
                textImageData.mSaveJpg = false;
                textImageData.mIndex = i;
                mTextImageDataList.add(textImageData);
                updateLocalFileListData(ImageLoad.mLocalItemImageMap, textImageData.mImageUrl);

                // Detail picture URLs are only marked in the cache map here so their files survive
                // onDestroy; they are not loaded on this screen.
                if (mImageItemArray.get(i).getPics() != null) {

                    for (int j = 0; j < mImageItemArray.get(i).getPics().size(); j++) {
                        String detailUrl;
                        if (deviceMinMetrics > 720) {
                            detailUrl = Utils.Get1080pUrlFromOssImg(mImageItemArray.get(i).getPics().get(j));
                        } else {
                            detailUrl = Utils.Get720pUrlFromOssImg(mImageItemArray.get(i).getPics().get(j));
                        }
                        updateLocalFileListData(ImageLoad.mLocalItemImageMap, detailUrl);
                    }
                }
            }
        }
    }

    /**
     * Returns the main ImageView of the page whose view id equals the item index, or null when the
     * layout or that page does not exist.
     */
    private ImageView getMainImageView(int pos) {
        ImageView imageView;
        if (mViewHolder == null) {
            imageView = null;
        } else {
            pos = pos%mItemCount;
            View pageView = mViewHolder.mImageViewPager.findViewById(pos);
            if (pageView != null) {
                imageView = (ImageView) pageView.findViewById(R.id.image_item_id);
            } else {
                new NullPointerException();
                imageView = null;
            }
        }
        return imageView;
    }

    /**
     * Same lookup as getMainImageView for the text ImageView.
     */
    private ImageView getTextImageView(int pos) {
        ImageView imageView;
        if (mViewHolder == null) {
            imageView = null;
        } else {
            pos = pos%mItemCount;
            View pageView = mViewHolder.mImageViewPager.findViewById(pos);
            if (pageView != null) {
                imageView = (ImageView) pageView.findViewById(R.id.image_item_text_id);
            } else {
                new NullPointerException();
                imageView = null;
            }
        }
        return imageView;
    }

    /**
     * Shows the spinner and loading background of the page for that index if the page exists.
     */
    private void showProgressBar(int index) {
        if (mViewHolder != null) {
            index = index%mItemCount;
            View pageView = mViewHolder.mImageViewPager.findViewById(index);
            if (pageView != null) {
                ProgressBar progressBar = (ProgressBar) pageView.findViewById(R.id.loading);
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                RelativeLayout huabaoLoadingBg = (RelativeLayout) pageView.findViewById(R.id.huabao_loading_bg);
                if (huabaoLoadingBg != null && huabaoLoadingBg.getVisibility() != View.VISIBLE) {
                    huabaoLoadingBg.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Hides the spinner (gone) and the loading background (invisible) of that page.
     */
    private void dismissProgressBar(int index) {
        if (mViewHolder != null) {
            index = index%mItemCount;
            View pageView = mViewHolder.mImageViewPager.findViewById(index);
            if (pageView != null) {
                ProgressBar progressBar = (ProgressBar) pageView.findViewById(R.id.loading);
                if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }

                RelativeLayout huabaoLoadingBg = (RelativeLayout) pageView.findViewById(R.id.huabao_loading_bg);
                if (huabaoLoadingBg != null && huabaoLoadingBg.getVisibility() == View.VISIBLE) {
                    huabaoLoadingBg.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Hides only the loading background, leaving any spinner as it is.
     */
    private void dismissLoadingBg(int index) {
        if (mViewHolder != null) {
            index = index%mItemCount;
            View pageView = mViewHolder.mImageViewPager.findViewById(index);
            if (pageView != null) {
                RelativeLayout huabaoLoadingBg = (RelativeLayout) pageView.findViewById(R.id.huabao_loading_bg);
                if (huabaoLoadingBg != null && huabaoLoadingBg.getVisibility() == View.VISIBLE) {
                    huabaoLoadingBg.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Rebuilds the shared map from the local files whose names end with one of the three picture
     * suffixes, each starting as false, meaning not yet known to be needed.
     */
    private void loadLocalFileList() {
        if (ImageLoad.mLocalItemImageMap == null) {
            ImageLoad.mLocalItemImageMap = new HashMap<String, Boolean>();
        }
        ImageLoad.mLocalItemImageMap.clear();
        String[] fileList = FileUtil.listlocalFile(this);
        if (fileList != null) {
            Arrays.sort(fileList);
            for(String name : fileList) {
                if (name.endsWith(".topic_main_image")
                        || name.endsWith(".topic_text_image")
                        || name.endsWith(".topic_detail_image")) {
                    ImageLoad.mLocalItemImageMap.put(name, false);
                }
            }
        }
    }

    /**
     * Marks the first cached file whose name contains the MD5 hash of the URL as needed; does
     * nothing for a null or empty map or an empty URL.
     */
    private void updateLocalFileListData(HashMap<String, Boolean> imageMap, String imageUrl) {
        if (imageMap != null && !StringUtil.isEmpty(imageUrl) && imageMap.size() != 0) {
            Iterator<Map.Entry<String, Boolean>> iter = imageMap.entrySet().iterator();
            String md5 = StringUtil.stringToMD5(imageUrl);
            while (iter.hasNext()) {
                Map.Entry<String, Boolean> entry = iter.next();
                String key = entry.getKey();
                if (key.contains(md5)) {
                    imageMap.put(key, true);
                    break;
                }
            }
        }
    }

    /**
     * Removes every entry not marked true and deletes its file; removal goes through the iterator
     * so the loop can keep walking the map.
     */
    private void deleteUselessLocalFile(HashMap<String, Boolean> imageMap) {
        if (imageMap != null && imageMap.size() != 0) {
            Iterator<Map.Entry<String, Boolean>> iter = imageMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Boolean> entry = iter.next();
                String key = entry.getKey();
                Boolean value = entry.getValue();
                if (value != null && value == true) {
                    continue;
                } else {
                    iter.remove();
                    FileUtil.deletelocalFile(this, key);
                    AppDebug.v(TAG, TAG + ".deleteUselessLocalFile.imageMap key = " + key);
                }
            }
        }
    }
}
