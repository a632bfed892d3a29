package com.weldedex.imageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.weldedex.imageloader.core.assist.FailReason;

/**
 * Told of each stage of one image load. The view is the one the load was made for (null for loads without one).
 */
public interface ImageLoadingListener {

	void onLoadingStarted(String imageUri, View view);

	void onLoadingFailed(String imageUri, View view, FailReason failReason);

	/** loadedImage is null for an empty URI. */
	void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

	void onLoadingCancelled(String imageUri, View view);
}
