package com.yunos.juhuasuan.common;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.yunos.juhuasuan.AppHolder;

/**
 * The group-buy screens' image loader: the universal image loader, configured from the application's context on
 * first use. Images shown without options of their own are kept in memory and on disc.
 */
public class JuImageLoader {

	private static JuImageLoader sJuImageLoader;

	private final ImageLoader mImageLoader = ImageLoader.getInstance();
	private final DisplayImageOptions mOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
			.cacheOnDisk(true).build();

	private JuImageLoader() {
		if (!mImageLoader.isInited()) {
			mImageLoader.init(ImageLoaderConfiguration.createDefault(AppHolder.getContext().getApplicationContext()));
		}
	}

	public static synchronized JuImageLoader getJuImageLoader() {
		if (sJuImageLoader == null) {
			sJuImageLoader = new JuImageLoader();
		}
		return sJuImageLoader;
	}

	/** The loader itself, for calls with options of their own. */
	public ImageLoader getLoaderInstance() {
		return mImageLoader;
	}

	public void displayImage(String uri, ImageView imageView) {
		mImageLoader.displayImage(uri, imageView, mOptions);
	}

	public void displayImage(String uri, ImageView imageView, ImageLoadingListener listener) {
		mImageLoader.displayImage(uri, imageView, mOptions, listener);
	}

	/** Loads the image, at most the screen's size, for the listener only. */
	public void loadImage(String uri, ImageLoadingListener listener) {
		mImageLoader.loadImage(uri, mOptions, listener);
	}

	public void loadImage(String uri, ImageSize targetSize, DisplayImageOptions options, ImageLoadingListener listener) {
		mImageLoader.loadImage(uri, targetSize, options, listener);
	}

	/** Stops the load for imageView. */
	public void cancelTask(ImageView imageView) {
		mImageLoader.cancelDisplayTask(imageView);
	}

	/** Drops the image's bitmaps, at every size, from the memory cache. */
	public void removeCache(String uri) {
		MemoryCacheUtils.removeFromCache(uri, mImageLoader.getMemoryCache());
	}
}
