/*
 * Subclasses inherit empty bodies for all four callbacks, so handling one stage means overriding
 * only that method.
 */
package com.weldedex.imageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.weldedex.imageloader.core.assist.FailReason;

/**
 * An ImageLoadingListener that does nothing: override only the stages wanted.
 */
public class SimpleImageLoadingListener implements ImageLoadingListener {

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	/**
	 * An override here must cope with a null loadedImage.
	 */
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
