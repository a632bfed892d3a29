/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

/** The TV seek bar: Android's SeekBar with the track, progress and second-progress drawables set at once. */
public class SeekBar extends android.widget.SeekBar {
    public SeekBar(Context context) {
        super(context);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxValue(int max) {
        setMax(max);
    }

    public void setSecProgress(int progress) {
        setSecondaryProgress(progress);
    }

    /** Track, progress and (if not null) second progress, the progress ones clipped to their share. */
    public void setDrawable(Drawable background, Drawable progress, Drawable secondaryProgress) {
        Drawable[] layers = secondaryProgress == null ? new Drawable[] {background, clip(progress)}
                : new Drawable[] {background, clip(secondaryProgress), clip(progress)};
        LayerDrawable drawable = new LayerDrawable(layers);
        drawable.setId(0, android.R.id.background);
        if (secondaryProgress != null) {
            drawable.setId(1, android.R.id.secondaryProgress);
        }
        drawable.setId(layers.length - 1, android.R.id.progress);
        setProgressDrawable(drawable);
    }

    private static Drawable clip(Drawable d) {
        return new ClipDrawable(d, Gravity.START, ClipDrawable.HORIZONTAL);
    }

    /** Where the progress ends, in pixels from this view's left edge. */
    public int getProgressWidth() {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        return getMax() <= 0 ? getPaddingLeft() : getPaddingLeft() + (int) ((long) track * getProgress() / getMax());
    }

    /** Half the track's thickness: the radius of its rounded end. */
    public int getProgressRadius() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }
}
