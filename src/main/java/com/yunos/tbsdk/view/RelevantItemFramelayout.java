/*
 * Renders one related-goods tile for a focus grid: a picture, a title and a price bound from a
 * Goods record, with title lines and price colour switching on focus. onInitRelevantItemView must
 * run once the children are inflated, because it creates the handler, finds the child views and
 * builds the image options. setGoodsItemData then fills the text and posts a delayed message that
 * the handler turns into refreshImage, so a load still pending can be dropped with
 * cancelLoadImage. The focus-manager methods report the tile's rectangles, trimmed by the
 * reflection height and the mFocusRect insets, plus its interpolators and focus padding. onDestory
 * stops pending work and releases the views and data.
 */
package com.yunos.tbsdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldedex.imageloader.core.DisplayImageOptions;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.display.RoundedAndReviseSizeBitmapDisplayer;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.util.FocusPaddingUtil;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tvlife.app.widget.FocusedBasePositionManager;

import java.lang.ref.WeakReference;

public class RelevantItemFramelayout extends FrameLayout implements FocusedBasePositionManager.ItemInterface {

    private final String TAG = "RelevantItemFramelayout";
    //图片延迟加载时长
    private final long IMAGE_LOAD_DELAY_TIME = 500;

    //刷新图片消息
    private static final int MSG_REFRESH_IMAGE = 1;

    /**
     * Goods record shown by the tile; null until setGoodsItemData or setmItemData runs, and reset
     * by onDestory, in which case clicks and image refreshes do nothing.
     */
    private Goods mItemData;

    private View mFlItemWrap;
    private TextView mItemTitle;
    private TextView mItemPrice;
    private ColorStateList priceColor;
    private ColorStateList priceColorFocus;

    private ImageView mImageView;
    private ImageLoaderManager mImageLoaderManager;
    private DisplayImageOptions mImageOptions;
    private Bitmap mDispalyBitmap;

    /**
     * Never changed in this class, so with reflectionGap left at 0 the reported item height and
     * rectangles use the full view height.
     */
    private int mReflectHight = 0;

    public int reflectionGap = 0;

    //焦点移动时padding值
    public int DEFAULT_FOCUS_STYLE = 0;
    /**
     * Padding amounts handed to FocusPaddingUtil for focus arriving from each direction; all start
     * at 0, and being public they can be set by callers before focus moves.
     */
    public int mFocusFromLeft = DEFAULT_FOCUS_STYLE;
    public int mFocusFromRight = DEFAULT_FOCUS_STYLE;
    public int mFocusFromUp = DEFAULT_FOCUS_STYLE;
    public int mFocusFromDown = DEFAULT_FOCUS_STYLE;

    private int picRadius = 0;

    private int bitmapWidth = 0;
    private int bitmapHeight = 0;

    /**
     * Left, right and bottom insets applied to the scaled focus rectangle in onAdjustFocusRect;
     * all zero until onInitRelevantItemView reads them from dimension resources.
     */
    private Rect mFocusRect = new Rect();

    private Context mContext;

    /**
     * Null before onInitRelevantItemView and after onDestory; while null, setGoodsItemData ignores
     * its input.
     */
    private Handler mHandler = null;

    public RelevantItemFramelayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
    }

    public ColorStateList getPriceColorFocus() {
        return priceColorFocus;
    }

    public void setPriceColorFocus(ColorStateList priceColorFocus) {
        this.priceColorFocus = priceColorFocus;
    }

    public ColorStateList getPriceColor() {
        return priceColor;
    }

    public void setPriceColor(ColorStateList priceColor) {
        this.priceColor = priceColor;
    }

    /**
     * Removes only the queued refresh message; a load already handed to the image loader keeps
     * running.
     */
    public void cancelLoadImage(){
        if (mHandler != null){
            if (mHandler.hasMessages(MSG_REFRESH_IMAGE)){
                mHandler.removeMessages(MSG_REFRESH_IMAGE);
            }
        }
    }

    /**
     * listview click event
     * @param activity
     */
    public void onItemClickInvoke(Activity activity) {
        // Without bound goods or an activity the click is ignored.
        if (null == mItemData || null == activity) {
            return;
        }
        String itemNumId = mItemData.getItemId();
        Intent intent = new Intent();
        // The intent is built from the view's own context but started through the given activity.
        intent.setClass(mContext, DetailActivity.class);
        intent.putExtra("itemId", itemNumId);
        intent.putExtra("pid", "");
        activity.startActivity(intent);
    }

    public void onInitRelevantItemView() {

        // The handler reaches the view only through a weak reference, so queued refresh messages
        // do not keep a discarded tile in memory.
        mHandler = new com.yunos.tbsdk.view.RelevantItemFramelayout.RelevantItemHandler(new WeakReference<RelevantItemFramelayout>(this));
        mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
        // Resets the rect, then fills it from the dp_2, dp_1, dp_2 and dp_6 dimensions; only left,
        // right and bottom are used later.
        mFocusRect.setEmpty();
        mFocusRect.left = getResources().getDimensionPixelSize(R.dimen.dp_2);
        mFocusRect.top = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mFocusRect.right = getResources().getDimensionPixelSize(R.dimen.dp_2);
        mFocusRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_6);
        // picRadius has to be known before the image options at the end are built, since the
        // rounded displayer takes it.
        picRadius = getResources().getDimensionPixelSize(R.dimen.dp_11);
        bitmapWidth = getResources().getDimensionPixelSize(R.dimen.dp_187);
        bitmapHeight = getResources().getDimensionPixelSize(R.dimen.dp_187);
        // Children are looked up here rather than in the constructor, so this method needs the
        // layout's children to exist already.
        mImageView = (ImageView) findViewById(R.id.detail_topic_img);
        mItemTitle = (TextView) findViewById(R.id.relevant_item_title);
        mItemPrice = (TextView) findViewById(R.id.relevant_item_price);
        mFlItemWrap = findViewById(R.id.fl_item_wrap);


        priceColor = getResources().getColorStateList(R.color.ytsdk_gray);
        priceColorFocus = getResources().getColorStateList(R.color.ytsdk_red);
        setFocusable(true);
        // Focus changes reach onItemFocusChange, which uses the title and price views found above.
        setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onItemFocusChange(v, hasFocus);
            }
        });

        //ImageLoader
        mImageOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc(ImageLoaderManager.OptionConfig.CACHE_ONDISC)
                .cacheInMemory(ImageLoaderManager.OptionConfig.CACHE_INMEMORY)
                .displayer(new RoundedAndReviseSizeBitmapDisplayer(picRadius))

                .build();
    }


    /**
     * A focused tile shows up to two title lines and the focus price colour; an unfocused one
     * collapses to a single line and the normal colour. Both colours start as the gray and red
     * resources and can be replaced with the setters.
     */
    public void onItemFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            mItemTitle.setSingleLine(false);
            mItemTitle.setMaxLines(2);
            mItemPrice.setTextColor(priceColorFocus);
        } else {
            mItemTitle.setSingleLine(true);
            mItemTitle.setMaxLines(1);
            mItemPrice.setTextColor(priceColor);
        }
    }

    /**
     * The price prefers getPriceWithRate over getPrice, each prefixed with the currency string,
     * and stays blank if both are empty. The picture is loaded 500 ms later, not here; earlier
     * messages stay queued, and each one that fires loads the picture of whatever goods is bound
     * at that moment.
     */
    public void setGoodsItemData(Goods itemData) {
        if (null == itemData || null == mHandler) {
            return;
        }
        mItemData = itemData;
        String title = mItemData.getTitle();
        // Returns to one line, as in the unfocused state, even while the tile has focus.
        mItemTitle.setSingleLine(true);
        mItemTitle.setText(title);
        String strPrice = "";
        String prePriceUnit = mContext.getResources().getString(R.string.ytsdk_dollar_sign);
        if (!StringUtil.isEmpty(mItemData.getPriceWithRate())) {
            strPrice = prePriceUnit + mItemData.getPriceWithRate();
        } else if (!StringUtil.isEmpty(mItemData.getPrice())) {
            strPrice = prePriceUnit + mItemData.getPrice();
        }
        mItemPrice.setText(strPrice);
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH_IMAGE, IMAGE_LOAD_DELAY_TIME);
    }

    /**
     * Called from the handler after the delay; nothing is loaded when no goods is bound or its
     * picture URL is empty.
     */
    private void refreshImage() {
        if (null == mItemData || StringUtil.isEmpty(mItemData.getPicUrl())) {
            return;
        }
        String picUrl = mItemData.getPicUrl();

        // Screens scaled above 1.1 request the 290x290 size suffix and others 210x210; at scale
        // 1.5 a URL u becomes u_290x290.jpg.
        if (DeviceUtil.getScreenScaleFromDevice(mContext.getApplicationContext()) > 1.1f) {
            picUrl = picUrl + "_290x290.jpg";
        } else {
            picUrl = picUrl + "_210x210.jpg";
        }
        AppDebug.i(TAG, "picUrl" + picUrl);
        // The default goods drawable is shown as background while loading and after a failure, and
        // removed once the bitmap arrives; a cancelled load only logs and leaves the background
        // from the start.
        mImageLoaderManager.displayImage(picUrl, mImageView, mImageOptions, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                ImageView temp = (ImageView) view;
                temp.setBackgroundResource(R.drawable.ytsdk_ui2_common_goods_default);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ((ImageView) view).setBackgroundDrawable(null);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                AppDebug.i(TAG, "refreshImageEx try again");
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                ImageView temp = (ImageView) view;
                temp.setBackgroundResource(R.drawable.ytsdk_ui2_common_goods_default);
            }
        });
    }

    /**
     * Pending messages go first so no refresh runs after teardown; then the image view is emptied
     * and its display task cancelled before every view and data reference is dropped. The focus
     * listener stays attached and uses the text views nulled here.
     */
    public void onDestory() {
        cancelLoadImage();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mImageView != null) {
            mImageView.setBackgroundDrawable(null);
            mImageView.setImageDrawable(null);
            if (mDispalyBitmap != null && !mDispalyBitmap.isRecycled()) {
                AppDebug.i(TAG, ">>>>mDispalyBitmap is recycle");
                mDispalyBitmap.recycle();
                mDispalyBitmap = null;
            }
            ImageLoaderManager.getImageLoaderManager(getContext()).cancelDisplayTask(mImageView);
        }
        mItemData = null;
        mImageLoaderManager = null;
        mImageView = null;
        mFlItemWrap = null;
        mItemTitle = null;
        mItemPrice = null;
        priceColorFocus = null;
        priceColor = null;
    }

    @Override
    public boolean getIfScale() {
        return true;
    }

    @Override
    public int getItemWidth() {
        return this.getWidth();
    }

    @Override
    public int getItemHeight() {// 除去了倒影的长度
        return this.getHeight() - mReflectHight - reflectionGap;
    }

    /**
     * View bounds in the parent with the bottom raised by the reflection height and gap.
     */
    @Override
    public Rect getOriginalRect() {
        Rect rect = new Rect();
        rect.left = this.getLeft();
        rect.right = this.getRight();
        rect.top = this.getTop();
        rect.bottom = this.getBottom();
        rect.bottom -= (mReflectHight + reflectionGap);

        return rect;
    }

    /**
     * Grows the bounds about their centre by the scale factors with manual rounding, then trims
     * the scaled reflection and the focus insets. Example: left 100, width 200, scaledX 1.1 gives
     * left (int)(100 - 10 + 0.5) = 90 and right (int)(90 + 220 - 0.5) = 309, before
     * onAdjustFocusRect moves both edges inward.
     */
    @Override
    public Rect getItemScaledRect(float scaledX, float scaledY) {
        Rect rect = new Rect();
        int imgW = this.getWidth();
        int imgH = this.getHeight();

        // 手动四舍五入
        rect.left = (int) (this.getLeft() - (scaledX - 1) * imgW / 2 + 0.5f);
        rect.right = (int) (rect.left + imgW * scaledX - 0.5f);

        rect.top = (int) (this.getTop() - (scaledY - 1) * imgH / 2 + 0.5f);
        rect.bottom = (int) (rect.top + imgH * scaledY - 0.5f);
        int imgReflectH = (int) (mReflectHight * scaledY + reflectionGap * scaledY + 0.5f); // 放大后的倒影高
        rect.bottom -= (imgReflectH);
        onAdjustFocusRect(rect);
        return rect;
    }

    /**
     * 可调整扩展聚焦矩形框
     * @param rect 聚焦矩形框
     */
    public void onAdjustFocusRect(Rect rect) {
        // The top edge keeps its scaled value; a null rect is ignored.
        if (rect != null) {
            rect.left += mFocusRect.left;
            rect.right -= mFocusRect.right;
            rect.bottom -= mFocusRect.bottom;
        }
    }

    FocusedBasePositionManager.AccelerateFrameInterpolator mScaleInterpolator = new FocusedBasePositionManager.AccelerateFrameInterpolator();
    /**
     * Built with 0.5f and also passed to FocusPaddingUtil, so the focus frame animation and the
     * padding follow the same curve.
     */
    FocusedBasePositionManager.AccelerateFrameInterpolator mFocusInterpolator = new FocusedBasePositionManager.AccelerateFrameInterpolator(0.5f);

    @Override
    public FocusedBasePositionManager.FrameInterpolator getFrameScaleInterpolator() {
        return mScaleInterpolator;
    }

    @Override
    public FocusedBasePositionManager.FrameInterpolator getFrameFocusInterpolator() {
        return mFocusInterpolator;
    }

    @Override
    public Rect getFocusPadding(Rect originalRect, Rect lastOriginalRect, int direction, int focusFrameRate) {
        // Changing any mFocusFrom field changes the padding used when focus enters from that
        // direction.
        return FocusPaddingUtil.getFocusPadding(originalRect, lastOriginalRect, direction, focusFrameRate, mFocusInterpolator,
                mFocusFromLeft, mFocusFromRight, mFocusFromUp, mFocusFromDown);
    }

    public Goods getmItemData() {
        return mItemData;
    }


    /**
     * Binds goods without updating the text or scheduling an image load, unlike setGoodsItemData;
     * a later click opens this goods.
     */
    public void setmItemData(Goods mItemData) {
        this.mItemData = mItemData;
    }

    /**
     * Static so it holds no implicit reference to the view; messages arriving after the view has
     * been collected are ignored.
     */
    private static final class RelevantItemHandler extends Handler {
        private final WeakReference<RelevantItemFramelayout> weakReference;

        public RelevantItemHandler(WeakReference<RelevantItemFramelayout> weakReference) {
            super();
            this.weakReference = weakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            RelevantItemFramelayout relevantItemFramelayout = weakReference.get();
            if (relevantItemFramelayout != null) {
                switch (msg.what) {
                    case MSG_REFRESH_IMAGE:
                        relevantItemFramelayout.refreshImage();
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        }
    }
}
