/*
 * Draws a partial star rating: setRating turns a score on a 0 to 5 scale into a length in
 * star-bitmap pixels, and draw clips the stretched bitmap to the matching share of the view width.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.yunos.tbsdk.R;

/**
 * Stretches the orange star bitmap over the view and clips it to the rated share of the view width.
 */
public class SdkRatingStarView extends FrameLayout {
    private Bitmap mFrontBitmap;

    /**
     * Taken off one star's width before the fractional part of a score scales it.
     */
    private float splitPixel = 1;

    private float MAX_SCORE = 5;

    /**
     * Rated length in bitmap pixels, kept between 0 and rating_max_len; 0 until setRating runs, so
     * no part of the bitmap is drawn.
     */
    private int rating_len = 0;
    
    private int rating_max_len = 0;

    /**
     * This constructor also loads the star bitmap through initView.
     */
    public SdkRatingStarView(Context context) {
        super(context);

        initView(context, null);
    }

    public SdkRatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public SdkRatingStarView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);

        initView(context, attrs);
    }

    /**
     * Example: a bitmap 100 wide gives 20 px per star, and score 3.5 yields round(3*20 + 19*0.5) =
     * round(69.5) = 70. Scores below 0 or above 5 end up clamped to the bitmap's ends.
     */
    public void setRating(float score) {
        int iScore = (int) score;

        float fScore = score - iScore;
        float unitStarW = rating_max_len / MAX_SCORE;

        rating_len = Math.round(iScore * unitStarW + (unitStarW - splitPixel) * fScore);
        Log.i("abc", "rating_len : " + rating_len);

        rating_len = Math.max(0, Math.min(rating_max_len, rating_len));

        invalidate();
    }

    private void initView(Context context, AttributeSet attrs) {
        mFrontBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ytsdk_rating_star_bar_orange);


        rating_max_len = mFrontBitmap.getWidth();
    }
    
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (null != mFrontBitmap) {
            Paint paint = new Paint();
            Rect dst = new Rect(0, 0, getWidth(), getHeight());
            // Maps bitmap pixels to view pixels: rating_len 70 of 100 on a view 300 wide clips at
            // x = 210.
            canvas.clipRect(0, 0, rating_len * getWidth() / (float) rating_max_len, getHeight());
            canvas.drawBitmap(mFrontBitmap, null, dst, paint);
        }
    }
}
