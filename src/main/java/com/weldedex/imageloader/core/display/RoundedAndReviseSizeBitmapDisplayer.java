/*
 * Plugs RoundedAndReviseSizeDrawable into the image loader as its BitmapDisplayer, so each loaded
 * bitmap is drawn with rounded corners and stretched over the view's bounds (FIT_XY).
 */
package com.weldedex.imageloader.core.display;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.weldedex.imageloader.BuildConfig;
import com.weldedex.imageloader.core.display.drawable.RoundedAndReviseSizeDrawable;

/**
 * Shows the bitmap as a RoundedAndReviseSizeDrawable with the given corner radius and no margin.
 */
public class RoundedAndReviseSizeBitmapDisplayer implements BitmapDisplayer {

	protected final int cornerRadius;

	public RoundedAndReviseSizeBitmapDisplayer(int cornerRadiusPixels) {
		cornerRadius = cornerRadiusPixels;
	}

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		// Margin 0 makes the whole bounds the drawing area; loadedFrom is ignored, so memory, disk
		// and network loads look alike; logging follows BuildConfig.DEBUG.
		imageAware.setImageDrawable(new RoundedAndReviseSizeDrawable(bitmap, cornerRadius, 0, BuildConfig.DEBUG));
	}
}
