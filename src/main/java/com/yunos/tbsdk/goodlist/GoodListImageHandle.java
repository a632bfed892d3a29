/*
 * Paints the white info strip under each goods picture in the goods grids and tells which picture
 * size to fetch. The handle holds the resources, strip size and paints that all strips share.
 * onInitPaint must run before strips are made, because without the price paint a strip stays plain
 * white. Each InfoDiaplayDrawable renders its goods once into its own bitmap when constructed and
 * only copies that bitmap when drawn. For that reason onDestroyAndClear blanks only the strips
 * made after it.
 */
package com.yunos.tbsdk.goodlist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tv.core.util.DeviceUtil;

/**
 * Draws the info strip under a goods picture of the goods grids (the price to pay, the original
 * price struck through when it differs, the number sold) and names the size of the goods pictures
 * to load.
 */
public class GoodListImageHandle {

    /**
     * Full-alpha ARGB colours, drawn over the strip's white fill.
     */
    private static final int PRICE_COLOR = 0xffff4b17;
    private static final int ORIGINAL_COLOR = 0xff666666;

    private final Resources mResources;
    private final String mGoodsPicSize;
    private final int mInfoWidth;
    private final int mInfoHeight;
    private final String mSymbol;
    /**
     * Null until onInitPaint runs; onDrawGoodsInfo checks it and skips drawing while it is null.
     */
    private Paint mPricePaint;
    private Paint mOriginalPaint;
    private boolean mIsDestroy;

    public GoodListImageHandle(Context context) {
        mResources = context.getResources();
        mSymbol = mResources.getString(R.string.ytsdk_dollar_sign);
        // The strip's size in pixels: the bitmap, the baseline and the right edge of the sold text
        // all derive from it.
        mInfoWidth = mResources.getDimensionPixelSize(R.dimen.dp_222);
        mInfoHeight = mResources.getDimensionPixelSize(R.dimen.dp_65);
        // screens from 1.2 times the 720p width load the larger pictures
        mGoodsPicSize = DeviceUtil.getScreenScaleFromDevice(context) >= 1.2f ? "_350x350.jpg" : "_230x230.jpg";
    }

    /**
     * Must run before any InfoDiaplayDrawable is constructed; strips made earlier stay blank
     * white.
     */
    public void onInitPaint() {
        mPricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPricePaint.setColor(PRICE_COLOR);
        mPricePaint.setTextSize(mResources.getDimension(R.dimen.dp_25));
        mOriginalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOriginalPaint.setColor(ORIGINAL_COLOR);
        mOriginalPaint.setTextSize(mResources.getDimension(R.dimen.dp_16));
        mOriginalPaint.setStrokeWidth(mResources.getDimension(R.dimen.dp_1));
    }

    /** The suffix that names the goods picture's size, e.g. "_230x230.jpg". */
    public String onGetGoodsPicSize() {
        return mGoodsPicSize;
    }

    /** The picture an item shows until its own has loaded. */
    public Drawable getDefultDrawable() {
        return mResources.getDrawable(R.drawable.ytsdk_ui2_goodlist_item_default);
    }

    public InfoDiaplayDrawable onGetInfoDiaplayDrawable(Goods goods) {
        return new InfoDiaplayDrawable(goods);
    }

    /** After this the info strips are left blank. */
    public void onDestroyAndClear() {
        mIsDestroy = true;
    }

    private void onDrawGoodsInfo(Canvas canvas, Goods goods) {
        if (mIsDestroy || mPricePaint == null || goods == null) {
            return;
        }
        // The price after the rate comes first. Without one, the plain price is shown, and it then
        // equals the original, so no struck-through price follows.
        String price = goods.getPriceWithRate();
        if (TextUtils.isEmpty(price)) {
            price = goods.getPrice();
        }
        float x = mResources.getDimension(R.dimen.dp_10);
        // One baseline, dp_20 above the strip's bottom, is shared by all three texts; x then moves
        // past the shown price plus a dp_10 gap.
        float y = mInfoHeight - mResources.getDimension(R.dimen.dp_20);
        if (!TextUtils.isEmpty(price)) {
            canvas.drawText(mSymbol + price, x, y, mPricePaint);
            x += mPricePaint.measureText(mSymbol + price) + mResources.getDimension(R.dimen.dp_10);
        }
        String original = goods.getPrice();
        if (!TextUtils.isEmpty(original) && !original.equals(price)) {
            String text = mSymbol + original;
            canvas.drawText(text, x, y, mOriginalPaint);
            // The strike line sits a third of the text size above the baseline; e.g. 16px text
            // puts it about 5.3px up, across the digits.
            float lineY = y - mOriginalPaint.getTextSize() / 3;
            canvas.drawLine(x, lineY, x + mOriginalPaint.measureText(text), lineY, mOriginalPaint);
        }
        String sold = goods.getSold();
        if (!TextUtils.isEmpty(sold)) {
            String text = mResources.getString(R.string.ytsdk_sold_count_string, sold);
            // Right-aligned with a dp_10 margin: on a 222px strip, 60px-wide text with a 10px
            // margin starts at x = 152.
            canvas.drawText(text, mInfoWidth - mOriginalPaint.measureText(text) - mResources.getDimension(R.dimen.dp_10), y,
                    mOriginalPaint);
        }
    }

    /** The info strip of one goods, drawn once into its own bitmap. */
    public class InfoDiaplayDrawable extends Drawable {
        private Bitmap mInfoBitmap;

        public InfoDiaplayDrawable(Goods goods) {
            // ARGB_8888 at the strip's size, filled white before the texts so the whole bitmap is
            // opaque.
            mInfoBitmap = Bitmap.createBitmap(mInfoWidth, mInfoHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mInfoBitmap);
            canvas.drawColor(Color.WHITE);
            onDrawGoodsInfo(canvas, goods);
        }

        /** Frees the bitmap; the drawable draws nothing after. */
        public void onDestroyInfoDiaplayDrawable() {
            // The isRecycled check lets this be called more than once.
            if (mInfoBitmap != null && !mInfoBitmap.isRecycled()) {
                mInfoBitmap.recycle();
            }
            mInfoBitmap = null;
        }

        @Override
        public void draw(Canvas canvas) {
            if (mInfoBitmap != null) {
                // Drawn at the top-left of the bounds without scaling, so bounds larger than the
                // intrinsic size are not covered beyond the bitmap.
                canvas.drawBitmap(mInfoBitmap, getBounds().left, getBounds().top, null);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return mInfoWidth;
        }

        @Override
        public int getIntrinsicHeight() {
            return mInfoHeight;
        }

        /**
         * Alpha and colour filters are ignored: draw passes a null paint, so the bitmap shows as
         * rendered.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
        }

        @Override
        public int getOpacity() {
            // OPAQUE matches the white fill under every strip.
            return PixelFormat.OPAQUE;
        }
    }
}
