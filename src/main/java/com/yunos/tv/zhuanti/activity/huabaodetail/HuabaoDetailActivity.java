/*
 * Shows the pictures of an ImageItem passed in the launching intent as a full-screen, D-pad driven
 * pager with a page counter, left/right arrows and a price label; clicking the pager calls
 * TaobaoSdkHelper.toSureJoin with the item id. onCreate resets state, reads the item and, once the
 * network is available, builds one ImageData per picture URL and wires the HuabaoPagerAdapter, the
 * page listener and an ImageLoad over the shared list. Image loading starts only after both
 * initView has finished and the adapter has reported a layout, whichever comes last. Loader and
 * downloader callbacks post messages to the handler, whose handleMessage routes them back to
 * onDetailImageLoadComplete, onDetailImageStartDownload and showProgressBar. Fast page flipping
 * suspends loading until scrolling stops, and onPause and onDestroy stop loads, clear queued
 * messages and drop references.
 */
package com.yunos.tv.zhuanti.activity.huabaodetail;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.SimpleImageLoadingListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.config.SystemConfig;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.BaseActivity;
import com.yunos.tv.zhuanti.activity.huabao.DepthPageTransformer;
import com.yunos.tv.zhuanti.activity.huabao.FixedSpeedScroller;
import com.yunos.tv.zhuanti.activity.huabao.HuabaoPagerAdapter;
import com.yunos.tv.zhuanti.activity.huabao.HuabaoViewPager;
import com.yunos.tv.zhuanti.activity.huabao.ImageData;
import com.yunos.tv.zhuanti.activity.huabao.ImageLoad;
import com.yunos.tv.zhuanti.bo.ImageItem;
import com.yunos.seckill.common.AppHandler;
import com.yunos.tv.zhuanti.common.NetWorkCheck;
import com.yunos.tv.zhuanti.helper.TaobaoSdkHelper;
import com.yunos.tv.zhuanti.util.DialogUtil;
import com.yunos.tv.zhuanti.util.StringUtil;
import com.yunos.tv.zhuanti.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HuabaoDetailActivity extends BaseActivity {

    private ImageItem mImageItem = null;                                    //图片信息
    private List<ImageData> mDetailImageDataList;                       //详情图片数据 
    private ViewHolder mViewHolder;
    private HuabaoPagerAdapter mImagePagerAdapter;                     //图片ViewPager适配器
    /**
     * Raw position reported by the ViewPager; every lookup into the image list or page views takes
     * it modulo mItemCount.
     */
    private int mCurPos;                                              //当前ViewPager的position
    private int mItemCount;                                             //图片总个数
    /**
     * Counts onPageSelected calls since the pager last started settling or became idle; above
     * sliderCount, loads are skipped until the scroll stops.
     */
    private int mPageChangeStatus;                                    //记录连续翻页次数
    /**
     * Retries spent on recoverable download failures of the current page; capped at 5, reset on a
     * successful download and on every page change.
     */
    private int mReDownloadCount;
    private ImageLoad mDetailImageLoad;                                 //详情图片加载类
    /**
     * Set to null in onDestroy, so every sender checks it before posting.
     */
    private AppHandler<HuabaoDetailActivity> mHomeHandler = new HuabaoDetailActivityAppHandler(this); //定义handler
    /**
     * Message codes handled by HuabaoDetailActivityAppHandler; for each, arg1 carries the image
     * index or pager position.
     */
    private static final int START_LOAD_DETAIL_IMAGE = 9;
    private static final int LOAD_DETAIL_COMPELETE_IMAGE = 8;
    private static final int SHOW_PROGRESSBAR = 11;
    /**
     * Set by the adapter's first layout callback; together with mInitSuccess it decides which of
     * the two paths starts the first load.
     */
    private boolean mViewPageSuccess;
    private boolean mInitSuccess;
    /**
     * Time of the last accepted left/right key-down; 0 means no key has been accepted yet.
     * mInterval is the minimum gap in milliseconds.
     */
    private long mLastTime;
    private long mInterval;
    /**
     * True only after this activity installed a reconnect callback on the shared
     * AppHolder.mNetWorkReceiver, so onDestroy clears that callback only in that case.
     */
    private boolean mNetWorkCallBackSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDebug.v(TAG, TAG + ".onCreate");
        // Must run before the intent extra is read, because it resets mImageItem to null.
        initParameter();
        mImageItem = (ImageItem) getIntent().getSerializableExtra("item");
        // An item needs at least one picture; otherwise a no-data dialog is shown, and both its
        // button and its dismissal finish the activity.
        if(mImageItem != null && mImageItem.getPics() != null && mImageItem.getPics().size() != 0){
            if (NetWorkCheck.isAvailable()) {
                loadData();
            } else {
                // Without network, a prompt is shown whose connected callback builds the view
                // later and whose cancel callback closes the activity.
                NetWorkCheck.netWorkError(this,
                        new NetWorkCheck.NetWorkConnectedCallBack() {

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
        }else{
            DialogUtil.show(this, getString(R.string.cytz_no_data),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });

        }
    }

    @Override
    protected void onStart() {
        AppDebug.v(TAG, TAG + ".onStart");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppDebug.v(TAG, TAG + ".onResume");
        super.onResume();
    }

    @Override
    protected void onPause() {
        AppDebug.v(TAG, TAG + ".onPause in");
        // Stops pending loads and drops queued messages, including the 5-second retry and the
        // delayed progress bar, so none of them run while the activity is paused.
        ImageLoad.stopAllLoadImage(this);
        if(mHomeHandler != null){
            mHomeHandler.removeCallbacksAndMessages(null);
        }
        // Installs the fade animation pair for the transition that follows this pause.
        this.overridePendingTransition(R.anim.cytz_alpha_in, R.anim.cytz_alpha_out);
        AppDebug.v(TAG, TAG + ".onPause out");
        super.onPause();
    }

    @Override
    protected void onStop() {
        AppDebug.v(TAG, TAG + ".onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        AppDebug.v(TAG, TAG + ".onDestroy");
        // Each helper is released and its reference nulled; the handler is nulled too, so loader
        // callbacks that arrive afterwards find no handler and post nothing.
        if (mDetailImageLoad != null) {
            mDetailImageLoad.onDestroy();
            mDetailImageLoad = null;
        }
        if(mDetailImageDataList != null){
            mDetailImageDataList.clear();
            mDetailImageDataList = null;
        }
        if(mViewHolder != null){
         mViewHolder.onDestory();
         mViewHolder = null;
        }
        if(mImagePagerAdapter != null){
            mImagePagerAdapter.onDestroy();
            mImagePagerAdapter = null;
        }
        if(mHomeHandler != null){
            mHomeHandler.removeCallbacksAndMessages(null);
            mHomeHandler = null;
        }
        // The receiver is held by AppHolder, not by this activity; clearing its callback drops the
        // closure that would call loadImage on this destroyed activity.
        if (mNetWorkCallBackSet && AppHolder.mNetWorkReceiver != null) {
            AppHolder.mNetWorkReceiver.setCallBack(null);
            mNetWorkCallBackSet = false;
        }
        mImageItem = null;
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppDebug.v(TAG, TAG + ". onKeyDown keyCode = " + keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        AppDebug.v(TAG, TAG + ". onKeyUp keyCode = " + keyCode);
        // Key release restores the raised arrow image that dispatchKeyEvent swapped for the
        // pressed one; left/right releases are consumed even when the arrow is hidden.
        if(mViewHolder != null){
            if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
                if(mViewHolder.mArrayLeft.getVisibility() == View.VISIBLE){
                    mViewHolder.mArrayLeft.setImageResource(R.drawable.cytz_array_left_up);
                }
                return true;
            }else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
                if(mViewHolder.mArrayRight.getVisibility() == View.VISIBLE){
                    mViewHolder.mArrayRight.setImageResource(R.drawable.cytz_array_right_up);
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        AppDebug.v(TAG, TAG + ".dispatchKeyEvent keyCode = " + event.getKeyCode());
        if(mViewHolder != null && mImageItem != null){
            int keyCode = event.getKeyCode();
            // Throttles left/right presses: a key-down within mInterval of the last accepted one
            // is consumed and never reaches the pager. With 400 ms, a press accepted at t=1000
            // makes a press at t=1300 (gap 300) get dropped without updating mLastTime, and a
            // press at t=1450 (gap 450) pass and become the new mLastTime.
            if((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && event.getAction() == KeyEvent.ACTION_DOWN){
                if(mLastTime != 0 ){
                    long curTime = System.currentTimeMillis();
                    AppDebug.v(TAG, TAG + ".mImageViewPager.setOnKeyListener.onKey.interval = " +
                            ( curTime - mLastTime ));
                    if(curTime - mLastTime < mInterval){
                        return true;
                    }else{
                        mLastTime = curTime;
                    }
                }else{
                    // The first press ever is always accepted and only records its time.
                    mLastTime = System.currentTimeMillis();
                }

                // Shows the pressed arrow image only for a visible arrow, so arrows hidden on the
                // first or last page stay hidden.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (mViewHolder.mArrayLeft.getVisibility() == View.VISIBLE) {
                        mViewHolder.mArrayLeft.setImageResource(R.drawable.cytz_array_left_down);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if(mViewHolder.mArrayRight.getVisibility() == View.VISIBLE){
                        mViewHolder.mArrayRight.setImageResource(R.drawable.cytz_array_right_down);
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 数据加载
     */
    private void loadData() {
        // Builds the whole screen; it is called directly or from the network-connected callback in
        // onCreate.
        initView();
    }

    /**
     * Puts every field back to its initial value; mInterval of 400 ms is the key throttle used in
     * dispatchKeyEvent.
     */
    private void initParameter(){
        mImageItem = null;
        mDetailImageDataList = new ArrayList<ImageData>();
        mViewHolder = null;
        mImagePagerAdapter = null;
        mDetailImageLoad = null;
        mCurPos = 0;
        mItemCount = 0;
        mPageChangeStatus = 0;
        mReDownloadCount = 0;
        mViewPageSuccess = false;
        mInitSuccess = false;
        mLastTime = 0;
        mInterval = 400;
    }

    /**
     * 初始化固定视图信息
     */
    private void initView() {
        // Checked again because this can run later from the network callback.
        if(mImageItem != null && mImageItem.getPics() != null && mImageItem.getPics().size() != 0){
            // Replaces the list made in initParameter; ImageLoad receives this same list further
            // down and shares it with the handlers.
            mDetailImageDataList = new ArrayList<ImageData>();
            mViewHolder = new ViewHolder();
            setContentView(mViewHolder.mViewContents);   //设置内容
            //设置商品价格
            if (!StringUtil.isEmpty(mImageItem.getItemPrice())) {
                // Prices shorter than 9 characters get the larger size. getDimension returns
                // pixels, so the value is divided by DeviceUtil.getDensityFromDevice before
                // setTextSize, which takes scaled units.
                if (mImageItem.getItemPrice().length() < 9) {
                    mViewHolder.mItemPrice
                    .setTextSize(getResources()
                            .getDimension(R.dimen.cytz_sp_29) / DeviceUtil.getDensityFromDevice(this));
                } else {
                    mViewHolder.mItemPrice
                    .setTextSize(getResources()
                            .getDimension(R.dimen.cytz_sp_24) / DeviceUtil.getDensityFromDevice(this));
                }
                mViewHolder.mItemPrice.setText(getString(
                        R.string.cytz_price_unit_text)
                        + mImageItem.getItemPrice());
            }
            
            //根据设备分辨率设置取图模式
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Uses the smaller screen side so orientation does not matter: 1920x1080 gives 1080,
            // above 720, so 1080p URLs; 1280x720 gives 720, not above 720, so 720p URLs.
            int deviceMinMetrics = 0;
            if(dm.widthPixels < dm.heightPixels){
                deviceMinMetrics = dm.widthPixels;
            }else{
                deviceMinMetrics = dm.heightPixels;
            }
            AppDebug.v(TAG, TAG + ".initView.deviceMinMetrics = " + deviceMinMetrics);
            mItemCount = mImageItem.getPics().size(); 
            for(int i = 0; i < mItemCount; i ++){
                ImageData detailImageData = new ImageData();
                if(deviceMinMetrics > 720){
                    detailImageData.mImageUrl = Utils.Get1080pUrlFromOssImg(
                            mImageItem.getPics().get(i));
                }else{
                    detailImageData.mImageUrl = Utils.Get720pUrlFromOssImg(
                            mImageItem.getPics().get(i));
                }
                // The view is bound later, when the page exists; mIndex keeps the picture's
                // position so handlers can find both the data entry and its page.
                detailImageData.mImageView = null;
                detailImageData.mAnimDisplay = false;
                detailImageData.mSaveJpg = true;
                detailImageData.mIndex = i;
                mDetailImageDataList.add(detailImageData);
            }

            //ViewPager数据加载完成接口初始化
            mImagePagerAdapter = new HuabaoPagerAdapter(this, mItemCount);
            mImagePagerAdapter.setTag(TAG);
            mImagePagerAdapter.setOnViewPagerLayout(mOnViewPagerLayout);
            mViewHolder.mImageViewPager.setAdapter(mImagePagerAdapter);
            // mCurPos is 0 here, since initParameter reset it.
            mViewHolder.mImageViewPager.setCurrentItem(mCurPos);
            mViewHolder.mImageViewPager
                    .setPageTransformer(true, new DepthPageTransformer());
            mViewHolder.mImageViewPager
                    .setOnPageChangeListener(new HuabaoDetailActivity.MyOnPageChangeListener());

            //初始化图片加载
            mDetailImageLoad = new ImageLoad(this);
            mDetailImageLoad.setLogTagExt(".topic_detail_image");
            mDetailImageLoad.setImageDataList(mDetailImageDataList);
            // Marks initialisation done before the check below: if the adapter already reported a
            // layout, loading starts here; otherwise the layout callback starts it.
            mInitSuccess = true;
            AppDebug.v(TAG, TAG + ".initView.mViewPageSuccess = " + mViewPageSuccess + ", mInitSuccess = "
                    + mInitSuccess);
            if(mViewPageSuccess && mInitSuccess){
                setPageNum();
                loadImage();
            }
        }
    }

    private HuabaoPagerAdapter.OnViewPagerLayout mOnViewPagerLayout = new HuabaoPagerAdapter.OnViewPagerLayout() {
        @Override
        public void onViewPagerLayoutFinish(int pos) {
            AppDebug.v(TAG, TAG + ".mOnViewPagerLayout.mViewPageSuccess = " + mViewPageSuccess + ", mInitSuccess = "
                    + mInitSuccess + ", index = " + pos);
            // Only the first layout after initialisation starts loading; if a layout arrives
            // before initialisation, it just sets the flag so initView starts it.
            if(!mViewPageSuccess && mInitSuccess){
                setPageNum();
                loadImage();
            }
            mViewPageSuccess = true;
        }
    };

    private void loadImage(){
        if(mHomeHandler != null){
            // The spinner is posted 100 ms later with the raw position; dismissProgressBar removes
            // this message, so an image that completes within that time never shows the spinner.
            mHomeHandler.sendMessageDelayed(mHomeHandler.obtainMessage(SHOW_PROGRESSBAR, mCurPos, 0), 100);
        }
        loadDetailImage();
    }

    /**
     * 详情图片加载
     */
    private void loadDetailImage() {
        if (mDetailImageLoad != null) {
            // Binds the current page's view before loading so the result can be shown on it.
            ImageData imageData = mDetailImageDataList.get(mCurPos % mItemCount);
            imageData.mImageView = getDetailImageView(imageData.mIndex);
            mDetailImageLoad.setCurPos(mCurPos);
            // Hands the adapter's map of active page views to the loader before asking for the
            // current image.
            mDetailImageLoad.deleteOtherImage(mImagePagerAdapter.getActivateViewMap());
            // Both callbacks only post messages, so the completion and download work runs from the
            // handler rather than inside the loader callback.
            mDetailImageLoad.loadImage(mCurPos, new ImageLoad.ImageLoadStatus(){
                @Override
                public void onImageLoadComplete(int index) {
                    if (mHomeHandler != null) {
                        Message msg = mHomeHandler.obtainMessage();
                        msg.what = LOAD_DETAIL_COMPELETE_IMAGE;
                        msg.arg1 = index;
                        mHomeHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onImageLoadFromNetwork(int index) {
                    if (mHomeHandler != null) {
                        Message msg = mHomeHandler.obtainMessage();
                        msg.what = START_LOAD_DETAIL_IMAGE;
                        msg.arg1 = index;
                        mHomeHandler.sendMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * 详情图片加载完成
     * 
     * @param index
     * 图片索引值
     */
    private void onDetailImageLoadComplete(int index) {
        // The list is null after onDestroy; returning keeps a late message from failing.
        if(mDetailImageDataList == null || mDetailImageDataList.size() == 0){
            return;
        }
        ImageData imageData = mDetailImageDataList.get(index);
        if(imageData != null){
            // Looked up again because the page view may have been created or replaced since the
            // load began.
            imageData.mImageView = getDetailImageView(index);
            AppDebug.v(TAG, TAG + ".onDetailImageLoadComplete imageData = " + imageData + ", index = " + imageData.mIndex);
            // Only the picture of the current page is shown; e.g. with 5 pictures and mCurPos 7,
            // only index 2 qualifies. Results for other pages only get their progress bar
            // dismissed.
            if (index == mCurPos % mItemCount && mDetailImageLoad != null) {
                // A recycled bitmap cannot be drawn, so it is skipped instead of being set on the
                // view.
                if (imageData.mBitmap != null && !imageData.mBitmap.isRecycled()) {
                    if(imageData.mImageView != null){
                        imageData.mLoaded = true;
                        imageData.mImageView.setImageBitmap(imageData.mBitmap);
                    }
                }
                // On high-memory devices, the other active pages are loaded once the current page
                // has its image.
                if (mImagePagerAdapter != null
                        && SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice) {
                    mDetailImageLoad.loadOtherImage(mImagePagerAdapter.getActivateViewMap());
                }
                for(int i = 0; i < mDetailImageDataList.size(); i ++){
                    AppDebug.v(TAG, TAG + ",onDetailImageLoadComplete.mDetailImageDataList i = " +
                            i + ", mBitmap = " + mDetailImageDataList.get(i).mBitmap);
                }
            }
            // Hides the progress views of the finished page whether or not it is the current one.
            dismissProgressBar(index);
        }
    }

    /**
     * 详情图片从网络拉取
     * 
     * @param index
     * 图片索引值
     */
    private void onDetailImageStartDownload(final int index) {
        if(mDetailImageDataList == null || mDetailImageDataList.size() == 0){
            return;
        }
        // Final because the download listener below captures it.
        final ImageData imageData = mDetailImageDataList.get(index);
        if (mDetailImageLoad != null && imageData != null) {
            imageData.mImageView = getDetailImageView(imageData.mIndex);
            AppDebug.v(TAG, TAG + ".onDetailImageStartDownload imageData = " + imageData);
            // The boolean result decides the fallback at the end of this method; the listener
            // reports progress, success and failure.
            boolean bSuccess = mDetailImageLoad.downLoadImage(imageData,
                    new SimpleImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String imageUri,
                                View view) {
                            if(imageData != null){
                                AppDebug.v(TAG, TAG + ".onDetailImageStartDownload.onLoadingStarted index = "
                                        + imageData.mIndex);
                                // Shows the spinner of the page being downloaded.
                                showProgressBar(imageData.mIndex);
                            }
                            super.onLoadingStarted(imageUri, view);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                View view, Bitmap loadedImage) {
                            if(imageData != null){
                                AppDebug.v(TAG, TAG + ".onDetailImageStartDownload.onLoadingComplete index = "
                                        + imageData.mIndex);
                                // A successful download clears the retry budget, stores the bitmap
                                // in the shared list, informs the loader (flag true only on
                                // high-memory devices) and then shows it like a normal completion.
                                mReDownloadCount = 0;
                                if(mDetailImageLoad != null && mDetailImageDataList != null && loadedImage != null){
                                    mDetailImageDataList.get(imageData.mIndex).mBitmap = loadedImage; 
                                    if(SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice){
                                        mDetailImageLoad.onImageLoadFinish(imageData.mIndex, loadedImage, true);   
                                    }else{
                                        mDetailImageLoad.onImageLoadFinish(imageData.mIndex, loadedImage, false);
                                    }
                                    onDetailImageLoadComplete(imageData.mIndex);
                                }
                            }
                            super.onLoadingComplete(imageUri, view,
                                    loadedImage);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri,
                                View view, FailReason failReason) {
                            if(imageData != null){
                                AppDebug.v(TAG, TAG + ".onDetailImageStartDownload.onLoadingFailed index = "
                                        + imageData.mIndex + "failReason.getType() = " + failReason.getType());
                                // Failures are acted on only for the current page; failures on
                                // other pages are only logged.
                                if (imageData.mIndex == mCurPos % mItemCount
                                        && mHomeHandler != null) {
                                    // Thread-pool rejection, decoding error and out-of-memory are
                                    // retried while fewer than 5 retries were spent: the count
                                    // goes 0 to 5 over five retries, and a sixth failure falls to
                                    // the else branch.
                                    if (((failReason.getType() == FailReason.FailType.THREADPOOL_REJECTED
                                            || failReason.getType() == FailReason.FailType.DECODING_ERROR
                                            || failReason.getType() == FailReason.FailType.OUT_OF_MEMORY)
                                            && (mReDownloadCount < 5))) {
                                        AppDebug.v(TAG, TAG
                                                + ".onDetailImageStartDownload.onLoadingFailed index = "
                                                + imageData.mIndex + ", mReDownloadCount = "
                                                + mReDownloadCount);
                                        if (mDetailImageLoad != null) {
                                            // Clears loaded images and, for decoding or memory
                                            // errors, switches the URL to the 720p variant before
                                            // retrying.
                                            mDetailImageLoad.deteteAllImage(false);
                                        }
                                        if(failReason.getType() == FailReason.FailType.DECODING_ERROR ||
                                                failReason.getType() == FailReason.FailType.OUT_OF_MEMORY){
                                            imageData.mImageUrl = Utils.Get720pUrlFromOssImg(
                                                    mImageItem.getPics().get(imageData.mIndex)); 
                                        }
                                        mReDownloadCount ++;
                                        // Stops every running load and re-posts the download
                                        // request 5 seconds later; onPause and onDestroy remove
                                        // that message.
                                        ImageLoad.stopAllLoadImage(HuabaoDetailActivity.this);
                                        Message msg = mHomeHandler.obtainMessage();
                                        msg.what = START_LOAD_DETAIL_IMAGE;
                                        msg.arg1 = imageData.mIndex;
                                        mHomeHandler.sendMessageDelayed(msg, 5000);
                                    } else {
                                        // With no network, the shared receiver is registered if
                                        // needed, its dialog cleared and a callback set that
                                        // reloads the current page on reconnect.
                                        if (!NetWorkCheck.isAvailable()) {
                                            if (!AppHolder
                                                    .isNetWorkreceiverRegister()) {
                                                AppHolder
                                                .registerNetWorkReceiver();
                                            }
                                            AppHolder.mNetWorkReceiver
                                            .setDialog(null);
                                            mNetWorkCallBackSet = true;
                                            AppHolder.mNetWorkReceiver
                                            .setCallBack(new NetWorkCheck.NetWorkConnectedCallBack() {
                                                @Override
                                                public void connected() {
                                                    AppDebug.v(TAG, TAG
                                                            + ".onDetailImageStartDownload.connected"
                                                            + ".imageData.mIndex ="
                                                            + imageData.mIndex);
                                                    loadImage();
                                                }
                                            });
                                        } else if (index == mCurPos
                                                % mItemCount) {
                                            AppDebug.v(TAG, TAG
                                                    + ".onDetailImageStartDownload.onLoadingFailed"
                                                    + ",start download otherImage index = "
                                                    + imageData.mIndex + ", mReDownloadCount"
                                                    + " = " + mReDownloadCount);
                                            if (mImagePagerAdapter != null
                                                    && mDetailImageLoad != null
                                                    && SystemConfig
                                                    .getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice) {
                                                mDetailImageLoad
                                                .loadOtherImage(mImagePagerAdapter
                                                        .getActivateViewMap());
                                            }
                                        }
                                    }
                                }
                            }
                            super.onLoadingFailed(imageUri, view,
                                    failReason);
                        }
                    });
            // When downLoadImage returns false, the current page still triggers loading of the
            // other active pages on high-memory devices.
            if (!bSuccess) {
                if (index == mCurPos % mItemCount) {
                    AppDebug.v(TAG, TAG
                            + ".onDetailImageStartDownload.onLoadingFailed"
                            + ",start download otherImage index = "
                            + imageData.mIndex + ", bSuccess = "
                            + bSuccess);
                    if (mImagePagerAdapter != null && mDetailImageLoad != null
                            && SystemConfig.getDeviceMemoryType() == DeviceJudge.MemoryType.HighMemoryDevice) {
                        mDetailImageLoad.loadOtherImage(mImagePagerAdapter
                                .getActivateViewMap());
                    }
                }
            }
        }
    }

    /**
     * 设置页码等
     */
    private void setPageNum() {
        if(mViewHolder != null){
            // The left arrow is hidden on the first position and the right one on the last; the
            // raised image is only reset when an arrow turns visible, so a pressed image on an
            // already visible arrow is left alone.
            if (mCurPos == 0) {
                mViewHolder.mArrayLeft.setVisibility(View.INVISIBLE);
            } else {
                if(mViewHolder.mArrayLeft.getVisibility() != View.VISIBLE){
                    mViewHolder.mArrayLeft.setVisibility(View.VISIBLE);
                    mViewHolder.mArrayLeft.setImageResource(R.drawable.cytz_array_left_up);
                }
            }

            if (mCurPos == mItemCount - 1) {
                mViewHolder.mArrayRight.setVisibility(View.INVISIBLE);
            } else {
                if(mViewHolder.mArrayRight.getVisibility() != View.VISIBLE){
                    mViewHolder.mArrayRight.setVisibility(View.VISIBLE);
                    mViewHolder.mArrayRight.setImageResource(R.drawable.cytz_array_right_up);
                }
            }
            int pos = mCurPos % mItemCount;
            // Counter is one-based: position 2 of 5 pictures shows "3/5".
            mViewHolder.mPageNumText.setText((pos + 1) + "/" + mItemCount);
        }
    }

    /**
     * 获取下载图片的ImageView
     * 
     * @param pos
     * 表示ViewPager当前选中页
     * @return
     * 返回图片详情页的图片显示控件
     */
    private ImageView getDetailImageView(int pos) {
        // Pages are found by a view id equal to the image index; the result is null when that page
        // is not currently instantiated or the holder is gone.
        if(mViewHolder == null){
            return null;
        }
        ImageView detailImageView = null;
        int index = pos % mItemCount;
        View item = mViewHolder.mImageViewPager
                .findViewById(index);
        if (item != null) {
            detailImageView = (ImageView) item
                    .findViewById(R.id.image_item_id);
        } else {
            new NullPointerException();
        }
        return detailImageView;
    }
    
    /**
     * Makes both the spinner and its background visible on the given page; positions are reduced
     * modulo the picture count.
     */
    private void showProgressBar(int pos){
        if(mViewHolder != null){
            int index = pos % mItemCount;
            View item = mViewHolder.mImageViewPager.findViewById(index);
            if (item != null) {
                ProgressBar progressBar = (ProgressBar) item
                        .findViewById(R.id.loading);
                if(progressBar != null){
                    if(progressBar.getVisibility() != View.VISIBLE){
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                RelativeLayout progressBg = (RelativeLayout) item
                        .findViewById(R.id.huabao_loading_bg);
                if(progressBg != null){
                    if(progressBg.getVisibility() != View.VISIBLE){
                        progressBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    
    private void dismissProgressBar(int pos){
        if(mViewHolder != null){
            // Removes a still-pending delayed spinner message so it cannot reappear after the
            // image is shown.
            if(mHomeHandler != null && mHomeHandler.hasMessages(SHOW_PROGRESSBAR)){
                mHomeHandler.removeMessages(SHOW_PROGRESSBAR);
            }
            int index = pos % mItemCount;
            View item = mViewHolder.mImageViewPager.findViewById(index);
            if (item != null) {
                ProgressBar progressBar = (ProgressBar) item
                        .findViewById(R.id.loading);
                if(progressBar != null){
                    // The spinner is removed from layout while its background is only made
                    // invisible.
                    if(progressBar.getVisibility() == View.VISIBLE){
                        progressBar.setVisibility(View.GONE);
                    }
                }
                RelativeLayout progressBg = (RelativeLayout) item
                        .findViewById(R.id.huabao_loading_bg);
                if(progressBg != null){
                    if(progressBg.getVisibility() == View.VISIBLE){
                        progressBg.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
    
    /**
     * Hides only the loading background, leaving the spinner; used when fast flipping skips
     * loading.
     */
    private void dismissLoadingBg(int pos){
        if(mViewHolder != null){
            int index = pos % mItemCount;
            View item = mViewHolder.mImageViewPager
                    .findViewById(index);
            if (item != null) {
                RelativeLayout progressBg = (RelativeLayout) item
                        .findViewById(R.id.huabao_loading_bg);
                if(progressBg != null){
                    if(progressBg.getVisibility() == View.VISIBLE){
                        progressBg.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
    
    /**
     * 该类用于ViewPager的滑动管理
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{
        
        /**
         * Number of page selections per scroll that still load immediately.
         */
        private int sliderCount = 3;

        @Override
        public void onPageScrolled(int pos, float f, int i2) {

        }

        @Override
        public void onPageSelected(int pos) {
            // Stores the raw position for the other methods and reduces the local copy to an image
            // index.
            mCurPos = pos;
            pos %= mItemCount;
            AppDebug.v(TAG, TAG + ".onPageSelected position = " + pos + ", mPageChangeStatus = " + mPageChangeStatus);
            mReDownloadCount = 0; 
            setPageNum();
            showProgressBar(pos);
            // The first three selections of one scroll load at once; later ones stop all loads,
            // clear images and hide the background, leaving only the spinner. Holding right
            // through six pages loads pages one to three, skips four to six, and then loads the
            // final page when the pager becomes idle.
            mPageChangeStatus ++;
            if( mPageChangeStatus <= sliderCount){
                AppDebug.v(TAG, TAG + ".onPageSelected_showImage position = " + pos 
                        + ", pageStatus = " + mPageChangeStatus);
                loadImage();
            }else{
                ImageLoad.stopAllLoadImage(HuabaoDetailActivity.this);
                if(mDetailImageLoad != null){
                    mDetailImageLoad.deteteAllImage(false);
                }
                dismissLoadingBg(pos);
            }
        }
        
        @Override
        public void onPageScrollStateChanged(int status) {
            AppDebug.v(TAG, TAG + ".onPageScrollStateChanged status = " + status 
                    + ", mPageChangeStatus = " + mPageChangeStatus);
            // State 2 is the ViewPager's settling state and 0 is idle; settling resets the count,
            // while further selections made while the pager is still moving keep adding to it.
            if(status == 2){
                mPageChangeStatus = 0;
            }else if(status == 0){
                
                // If loads were skipped during this scroll, the page it ended on is loaded now.
                if(mPageChangeStatus > sliderCount){
                    AppDebug.v(TAG, TAG + ".onPageScrollStateChanged_showImage status = " + status 
                            + ", mPageChangeStatus = " + mPageChangeStatus);
                    loadImage();
                }
                mPageChangeStatus = 0;
            }
            
        }
    };

    /**
     * 用于控件封装
     */
    class ViewHolder {
        ViewGroup mViewContents;
        HuabaoViewPager mImageViewPager;
        ImageView mArrayLeft;
        ImageView mArrayRight;
        TextView mPageNumText;
        RelativeLayout mDoBuyLayout;
        TextView mItemPrice;
        FixedSpeedScroller mScroller = null;
        public ViewHolder() {
            // Inflated without a parent and set as the content view by initView.
            mViewContents = (ViewGroup)getLayoutInflater()
                    .inflate(R.layout.cytz_image_item_detail_activity, null);
            mImageViewPager = (HuabaoViewPager) mViewContents
                    .findViewById(R.id.detail_view_pager_id);
            mArrayLeft = (ImageView) mViewContents
                    .findViewById(R.id.detail_array_left);
            mArrayRight = (ImageView) mViewContents
                    .findViewById(R.id.detail_array_right);
            mPageNumText = (TextView) mViewContents
                    .findViewById(R.id.detail_page_num_text);
            mDoBuyLayout = (RelativeLayout) mViewContents
                    .findViewById(R.id.detail_do_buy_layout);
            // The price view is looked up inside the buy layout.
            mItemPrice = (TextView) mDoBuyLayout
                    .findViewById(R.id.detail_item_price);
           
            mArrayLeft.setImageResource(R.drawable.cytz_array_left_up);
            mArrayRight.setImageResource(R.drawable.cytz_array_right_up);
            
            // Focus goes to the pager so D-pad keys reach it.
            mImageViewPager.requestFocus();
            // A click opens the item by its id through TaobaoSdkHelper.
            mImageViewPager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mViewHolder != null && mImageItem != null){
                            TaobaoSdkHelper.toSureJoin(HuabaoDetailActivity.this, mImageItem.getItemId()); 
                    }
                }
            });
            // Replaces the ViewPager's private mScroller field with a FixedSpeedScroller using an
            // accelerating interpolator; if the field is missing or inaccessible, the error is
            // only printed and the default scroller stays.
            try{
                Field field = ViewPager.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                mScroller = new FixedSpeedScroller(mImageViewPager
                        .getContext(), new AccelerateInterpolator());
                field.set(mImageViewPager, mScroller);
            }catch(NoSuchFieldException e){
                e.printStackTrace();
            }catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } 
        
        /**
         * Removes the pager's page views and drops the pager reference; the other views stay
         * referenced until the holder itself is released.
         */
        public void onDestory(){
            if(mImageViewPager != null){
                mImageViewPager.removeAllViews();
                mImageViewPager = null;
            }
        }
    }
    
    /**
     * 消息管理类
     */
    private static class HuabaoDetailActivityAppHandler extends
            AppHandler<HuabaoDetailActivity> {

        /**
         * The activity is passed to AppHandler, and getT is checked for null before any message is
         * handled.
         */
        public HuabaoDetailActivityAppHandler(HuabaoDetailActivity t) {
            super(t);
        }

        @Override
        public void handleMessage(Message msg) {
            HuabaoDetailActivity activity = getT();
            if (activity != null) {
                // Routes each message to the activity method of the same purpose, passing arg1 as
                // the index or pager position.
                switch (msg.what) {
                case LOAD_DETAIL_COMPELETE_IMAGE:
                    activity.onDetailImageLoadComplete(msg.arg1);
                    break;
                case START_LOAD_DETAIL_IMAGE:
                    activity.onDetailImageStartDownload(msg.arg1);
                    break;
                case SHOW_PROGRESSBAR:
                    activity.showProgressBar(msg.arg1);
                    break;
                default:
                    break;
                }
            }
        };
    }
    
}
