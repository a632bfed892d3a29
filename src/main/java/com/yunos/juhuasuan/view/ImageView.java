package com.yunos.juhuasuan.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The detail's picture: an ImageView that can let its picture go (release) when the screen ends.
 */
public class ImageView extends android.widget.ImageView {

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the picture shown. */
    public void release() {
        setImageDrawable(null);
    }
}
