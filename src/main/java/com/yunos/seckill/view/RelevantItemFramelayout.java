/*
 * A focusable TV product tile that shows a Goods item's title, price and image, and restyles
 * itself when focus changes. setGoodsItemData fills the text views and posts a delayed message to
 * mHandler; when that message is handled, refreshImage asks the image loader for a size-suffixed
 * picture and turns the result into a rounded, centered bitmap. The focus manager reads the tile's
 * geometry and interpolators through the ItemInterface methods, with any reflection band excluded.
 * onDestory cancels pending work, recycles the displayed bitmap and drops references, so the tile
 * is not meant to be bound again afterwards.
 */
package com.yunos.seckill.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.seckill.AppHolder;
import com.yunos.seckill.R;
import com.yunos.seckill.activity.BaseActivity;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.seckill.util.StringUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tvlife.app.widget.FocusedBasePositionManager;

public class RelevantItemFramelayout extends FrameLayout implements FocusedBasePositionManager.ItemInterface {

    private final String TAG = "RelevantItemFramelayout";
    protected String mFROM = "seckill_tv";
    /**
     * The only message code handled by mHandler; it triggers refreshImage.
     */
    private final int MSG_REFRESH_IMAGE = 1;
    /**
     * Delay in milliseconds between binding data and starting the image request, so
     * cancelLoadImage can drop a request for a tile that is rebound or destroyed within that time.
     */
    private final long IMAGE_LOAD_DELAY_TIME = 500;

    /**
     * Height of the reflection band under the tile; it starts at 0 and nothing here assigns it,
     * but the geometry methods subtract it together with reflectionGap.
     */
    private int mReflectHight = 0;
    public int reflectionGap = 0;
    private Goods mItemData;
    private ImageLoaderManager mImageLoaderManager;
    private ImageView mImageView; // 商品图
    private TextView mItemTitle;
    private TextView mItemPrice;
    private ViewGroup mFlItemWrap;
    private ColorStateList priceColorFocus;
    private ColorStateList priceColor;
    /**
     * A 1x1 ALPHA_8 placeholder that onDestory puts into the ImageView before recycling
     * mDispalyBitmap, so the view never keeps drawing a recycled bitmap.
     */
    private Bitmap mRecycledBitmap; // 特殊情况下ImageView的图片设置

    /**
     * Rounded copy built by getRoundedCornerBitmap; this view owns it and recycles it in
     * onDestory.
     */
    private Bitmap mDispalyBitmap;
    public int DEFAULT_FOCUS_STYLE = 0;
    public int mFocusFromLeft = DEFAULT_FOCUS_STYLE;
    public int mFocusFromRight = DEFAULT_FOCUS_STYLE;
    public int mFocusFromUp = DEFAULT_FOCUS_STYLE;
    public int mFocusFromDown = DEFAULT_FOCUS_STYLE;

    /**
     * Corner radius and the fixed square output size for the rounded image, all read from
     * dimension resources during init.
     */
    private int picRadius = 0;
    private int bitmapWidth = 0;
    private int bitmapHeight = 0;
    private Context mContext;

    /**
     * Returned to the focus manager; the focus interpolator is built with 0.5f and the scale
     * interpolator with the default constructor.
     */
    FocusedBasePositionManager.AccelerateFrameInterpolator mScaleInterpolator = new FocusedBasePositionManager.AccelerateFrameInterpolator();
    FocusedBasePositionManager.AccelerateFrameInterpolator mFocusInterpolator = new FocusedBasePositionManager.AccelerateFrameInterpolator(0.5f);

    public RelevantItemFramelayout(Context context) {
        super(context);
        mContext = context;
        onInitRelevantItemView();
    }

    public RelevantItemFramelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onInitRelevantItemView();
    }

    public RelevantItemFramelayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        onInitRelevantItemView();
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
     * 取消图片的加载
     */
    public void cancelLoadImage() {
        // Only removes a refresh that has not yet run; a request already handed to the image
        // loader is cancelled separately in onDestory.
        if (mHandler.hasMessages(MSG_REFRESH_IMAGE)) {
            mHandler.removeMessages(MSG_REFRESH_IMAGE);
        }
    }

    public void onItemClickInvoke(Activity activity) {
        if (mItemData != null && activity != null) {
            String itemNumId = mItemData.getItemId();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url = "tvtaobao://taobaosdk?module=detail&itemId=" + itemNumId + "&from=" + mFROM;
            intent.setData(Uri.parse(url));
            intent.putExtra("from_app", AppHolder.getAppName());
            activity.startActivity(intent);
            // On low-memory devices the base activity is flagged as ready to finish once the
            // detail screen is opened.
            if (DeviceJudge.getMemoryType() == DeviceJudge.MemoryType.LowMemoryDevice) {
                BaseActivity.setReadyToFinish(true);
            }
        }
    }

    /**
     * Runs from every constructor; child views are not looked up here but by onInitOrView each
     * time data is bound or focus changes.
     */
    public void onInitRelevantItemView() {
        AppDebug.i("test1", "=================>onInitRelevantItemView");
        mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
        picRadius = getResources().getDimensionPixelSize(R.dimen.dp_11);
        bitmapWidth = getResources().getDimensionPixelSize(R.dimen.dp_187);
        bitmapHeight = getResources().getDimensionPixelSize(R.dimen.dp_187);

        // Both price colors come from the same resource, so the price does not change color on
        // focus unless a setter replaces one of them.
        priceColor = getResources().getColorStateList(R.color.ytsk_red);
        priceColorFocus = getResources().getColorStateList(R.color.ytsk_red);

        setFocusable(true);
        mRecycledBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

        setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onItemFocusChange(v, hasFocus);
            }
        });

    }

    /**
     * Re-resolves the four child views on every call; if the inflated layout lacks any of these
     * ids, the callers' later calls on the result fail.
     */
    private void onInitOrView() {
        mImageView = (ImageView) this.findViewById(R.id.detail_topic_img);
        mItemTitle = (TextView) this.findViewById(R.id.relevant_item_title);
        mItemPrice = (TextView) this.findViewById(R.id.relevant_item_price);
        mFlItemWrap = (ViewGroup) findViewById(R.id.fl_item_wrap);
    }

    public void onItemFocusChange(View v, boolean hasFocus) {

        onInitOrView();

        // 先清除外框背景，再按焦点状态重新设置
        mFlItemWrap.setBackgroundDrawable(null);

        // Focused tiles let the title wrap to two lines and use the focus outline background;
        // unfocused tiles go back to one line on the black background.
        if (hasFocus) {
            mItemTitle.setSingleLine(false);
            mItemTitle.setMaxLines(2);
            mItemPrice.setTextColor(priceColorFocus);
            mFlItemWrap.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ytsk_detail_relevant_shape));
        } else {
            mItemTitle.setSingleLine(true);
            mItemTitle.setMaxLines(1);
            mItemPrice.setTextColor(priceColor);
            mFlItemWrap.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ytsk_ui2_detail_relevant_bg_black));
        }
    }

    /**
     * 设置商品数据并刷新界面，图片延迟加载
     */
    public void setGoodsItemData(Goods itemData) {

        // A null item is ignored, so the tile keeps whatever it showed before.
        if (itemData != null) {

            onInitOrView();
            mItemData = itemData;
            String title = mItemData.getTitle();
            mItemTitle.setSingleLine(true);
            mItemTitle.setText(title);

            String prePriceUnit = mContext.getResources().getString(R.string.ytsk_dollar_sign);
            String strPrice = "";
            // The rate price wins over the plain price; if both are empty the price text is
            // cleared. For example, an empty rate price with price 9.9 gives the ytsk_dollar_sign
            // string followed by 9.9.
            if (!StringUtil.isEmpty(mItemData.getPriceWithRate())) {
                strPrice = prePriceUnit + mItemData.getPriceWithRate();
            } else if (!StringUtil.isEmpty(mItemData.getPrice())) {
                strPrice = prePriceUnit + mItemData.getPrice();
            }

            mItemPrice.setText(strPrice);

            // Each call posts another message without removing earlier pending ones, so
            // refreshImage can run once per bind.
            mHandler.sendEmptyMessageDelayed(MSG_REFRESH_IMAGE, IMAGE_LOAD_DELAY_TIME);
        }
    }

    /**
     * 将图片缩放后居中绘制到固定大小的圆角图片上
     * 
     * @param source
     * @param roundPx
     * @return 圆角图片
     */
    public Bitmap getRoundedCornerBitmap(Bitmap source, float roundPx) {
        AppDebug.i(TAG, "width : " + source.getWidth() + ",height : " + source.getHeight());
        // Only oversized images are shrunk, and the scale keeps the aspect ratio; with a 200px
        // target, a 400x300 source gets 0.5 and becomes 200x150, a 100x300 source gets 200/300 and
        // becomes about 67x200, and a 100x100 source stays 100x100.
        int _width = source.getWidth();
        int _height = source.getHeight();
        Matrix matrix = new Matrix();
        float sx, sy;
        if (_width > bitmapWidth) {
            if (_width > _height) {
                sx = (float) bitmapWidth / source.getWidth();
                sy = sx;
            } else {
                sx = (float) bitmapHeight / source.getHeight();
                sy = sx;
            }
        } else if (_height > bitmapHeight) {
            sy = (float) bitmapHeight / source.getHeight();
            sx = sy;
        } else {
            sx = 1f;
            sy = 1f;
        }
        AppDebug.i(TAG, "sx : " + sx + ",sy : " + sy);
        matrix.postScale(sx, sy);
        // Bitmap.createBitmap can return the source itself when nothing changes, which is why the
        // recycle check below compares against source.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, _width, _height, matrix, true);
        _width = bitmap.getWidth();
        _height = bitmap.getHeight();
        // Offsets that center the scaled image in the square; a 200x150 image in a 200 square gets
        // left 0 and top 25.
        int left = (bitmapWidth - _width) / 2;
        int top = (bitmapHeight - _height) / 2;

        Bitmap output = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        AppDebug.i(TAG, "left : " + left + ",top : " + top);
        Rect rect = new Rect(0, 0, bitmapWidth, bitmapHeight);
        RectF rectF = new RectF(rect);
        AppDebug.i(TAG, "--left : " + left + ",--top : " + top);
        Rect dst = new Rect(left, top, bitmap.getWidth() + left, bitmap.getHeight() + top);
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        // A white rounded rectangle is drawn first, and SRC_IN then keeps image pixels only where
        // it is opaque, so the corners come out transparent and any margin around a small image
        // stays white.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);

        // Recycles only the scaled intermediate copy; the caller's source bitmap is left alone.
        if (bitmap != source && bitmap != null && !bitmap.isRecycled()) {
            AppDebug.i(TAG, ">>>>bitmap is recycle");
            bitmap.recycle();
        }

        return output;
    }

    private void refreshImage() {

        if (mItemData != null && !StringUtil.isEmpty(mItemData.getPicUrl())) {
            String picUrl = mItemData.getPicUrl();
            // Screens with a scale above 1.1 request the 290x290 variant and others the 210x210
            // one, by appending the suffix to the item's picture URL.
            if (DeviceUtil.getScreenScaleFromDevice(mContext.getApplicationContext()) > 1.1f) {
                picUrl = picUrl + "_290x290.jpg";
            } else {
                picUrl = picUrl + "_210x210.jpg";
            }
            AppDebug.i(TAG, "picUrl" + picUrl);
            mImageLoaderManager.loadImage(picUrl, mImageView, new ImageLoadingListener() {

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    AppDebug.i(TAG, "refreshImageEx try again");
                }

                @Override
                public void onLoadingComplete(String imgUri, View view, Bitmap loadedImage) {
                    ImageView temp = (ImageView) view;

                    // The loader's own bitmap is not kept; only the rounded copy is stored, so
                    // onDestory can recycle it.
                    mDispalyBitmap = getRoundedCornerBitmap(loadedImage, picRadius); // onLoadingComplete时，设置为自身有弧度的图片

                    // Clears any default background left by an earlier failed load before showing
                    // the image.
                    temp.setBackgroundDrawable(null);
                    temp.setImageBitmap(mDispalyBitmap);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    ImageView temp = (ImageView) view;
                    // On failure the default goods picture is shown as the background and the
                    // image content is left as it was.
                    temp.setBackgroundResource(R.drawable.ytsk_ui2_common_goods_default);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

            });
        }
    }

    /**
     * 清除
     */
    public void onDestory() {

        // Order matters: pending refreshes are dropped, then the placeholder replaces the image
        // before the bitmap is recycled, and finally the loader's task for this view is cancelled.
        cancelLoadImage();

        if (mImageView != null) {
            mImageView.setBackgroundDrawable(null);
            mImageView.setImageBitmap(mRecycledBitmap);
            if (mDispalyBitmap != null && !mDispalyBitmap.isRecycled()) {
                AppDebug.i(TAG, ">>>>mDispalyBitmap is recycle");
                mDispalyBitmap.recycle();
                mDispalyBitmap = null;
            }
            mImageLoaderManager.cancelDisplayTask(mImageView);
        }

        mItemData = null;
        // refreshImage calls mImageLoaderManager, which is null from here on, so the tile must not
        // be bound again after this.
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
        return getWidth();
    }

    @Override
    public int getItemHeight() {
        // Full view height minus the reflection band and its gap.
        return getHeight() - mReflectHight - reflectionGap;
    }

    @Override
    public Rect getOriginalRect() {
        Rect rect = new Rect();
        rect.left = getLeft();
        rect.right = getRight();
        rect.top = getTop();
        rect.bottom = getBottom();
        // bottom需要减掉倒影区域的高度
        rect.bottom -= mReflectHight + reflectionGap;
        return rect;
    }

    @Override
    public Rect getItemScaledRect(float scaledX, float scaledY) {
        Rect rect = new Rect();
        int imgW = getWidth();
        int imgH = getHeight();
        // Grows the rect evenly around its center; with left 100, width 200 and scale 1.1, left
        // becomes (int)(100 - 10 + 0.5) = 90 and right (int)(90 + 220 - 0.5) = 309.
        rect.left = (int) (getLeft() - (scaledX - 1) * imgW / 2 + 0.5F);
        rect.right = (int) (rect.left + imgW * scaledX - 0.5F);
        rect.top = (int) (getTop() - (scaledY - 1) * imgH / 2 + 0.5F);
        rect.bottom = (int) (rect.top + imgH * scaledY - 0.5F);

        // The reflection band is scaled by the same vertical factor before being cut off the
        // bottom.
        int imgReflectH = (int) (mReflectHight * scaledY + reflectionGap * scaledY + 0.5F);
        rect.bottom -= imgReflectH;
        return rect;

    }

    @Override
    public Rect getFocusPadding(Rect originalRect, Rect lastOriginalRect, int direction, int focusFrameRate) {
        // Returns no padding rect, whatever the direction or frame rate.
        return null;
    }

    @Override
    public FocusedBasePositionManager.FrameInterpolator getFrameScaleInterpolator() {
        return mScaleInterpolator;
    }

    @Override
    public FocusedBasePositionManager.FrameInterpolator getFrameFocusInterpolator() {
        return mFocusInterpolator;
    }

    /** 图片刷新消息 **/
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Any other message code falls through to the default handling only.
                case MSG_REFRESH_IMAGE:
                    refreshImage();
                    break;
            }

            super.handleMessage(msg);
        }

    };

}
