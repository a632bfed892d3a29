package com.yunos.tbsdk.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.weldedex.imageloader.core.DisplayImageOptions;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/**
 * The app's image loader, one for every part: shows pictures from URLs (http, file://, drawable://...) in
 * ImageViews or hands the decoded bitmaps to listeners. Loading, caching and decoding are the universal image
 * loader's, configured once from the application's context.
 */
public class ImageLoaderManager {

	/** How the relevant items' pictures are cached. */
	public static class OptionConfig {
		public static final boolean CACHE_ONDISC = true;
		public static final boolean CACHE_INMEMORY = true;
	}

	private static ImageLoaderManager sImageLoaderManager;

	private final ImageLoader mImageLoader = ImageLoader.getInstance();
	/** For calls without options: kept in memory and on disc. */
	private final DisplayImageOptions mDefaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
			.cacheOnDisc(true).build();
	/** The loads under way, by URL, for cancelLoadTask and cancelLoadAllTaskFor. */
	private final HashMap<String, List<ImageAware>> mTasks = new HashMap<String, List<ImageAware>>();

	private ImageLoaderManager() {
	}

	/**
	 * The loader is configured from the first non-null context given; a null one (an application not started
	 * yet) leaves that to a later call.
	 */
	public static synchronized ImageLoaderManager getImageLoaderManager(Context context) {
		if (sImageLoaderManager == null) {
			sImageLoaderManager = new ImageLoaderManager();
		}
		if (context != null && !ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		return sImageLoaderManager;
	}

	public void displayImage(String uri, ImageView imageView) {
		displayImage(uri, imageView, null, null);
	}

	public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
		displayImage(uri, imageView, options, null);
	}

	/** Shows the image in imageView, or with options.isDisplayShow() false only hands it to the listener. */
	public void displayImage(String uri, ImageView imageView, DisplayImageOptions options,
			ImageLoadingListener listener) {
		if (options == null) {
			options = mDefaultOptions;
		}
		start(uri, options.isDisplayShow() ? new ImageViewAware(imageView) : new ListenerOnlyAware(imageView),
				options, listener);
	}

	/** Loads the image at imageView's size for the listener, which gets imageView; the view itself is left alone. */
	public void loadImage(String uri, ImageView imageView, ImageLoadingListener listener) {
		start(uri, new ListenerOnlyAware(imageView), mDefaultOptions, listener);
	}

	/** Loads the image, at most the screen's size, for the listener (its view is null). */
	public void loadImage(String uri, ImageLoadingListener listener) {
		loadImage(uri, (DisplayImageOptions) null, listener);
	}

	public void loadImage(String uri, DisplayImageOptions options, ImageLoadingListener listener) {
		DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
		start(uri, new NonViewAware(uri, new ImageSize(screen.widthPixels, screen.heightPixels), ViewScaleType.CROP),
				options == null ? mDefaultOptions : options, listener);
	}

	/** Stops the load for imageView. */
	public void cancelDisplayTask(ImageView imageView) {
		mImageLoader.cancelDisplayTask(imageView);
	}

	/** Stops every load under way of this URL. */
	public void cancelLoadTask(String uri) {
		List<ImageAware> awares;
		synchronized (mTasks) {
			awares = mTasks.remove(uri);
		}
		if (awares != null) {
			for (ImageAware aware : awares) {
				cancel(uri, aware);
			}
		}
	}

	/** Stops every load under way (a list flipping fast, a screen closing). */
	public void cancelLoadAllTaskFor() {
		HashMap<String, List<ImageAware>> tasks;
		synchronized (mTasks) {
			tasks = new HashMap<String, List<ImageAware>>(mTasks);
			mTasks.clear();
		}
		for (String uri : tasks.keySet()) {
			for (ImageAware aware : tasks.get(uri)) {
				cancel(uri, aware);
			}
		}
	}

	public void clearMemoryCache() {
		mImageLoader.clearMemoryCache();
	}

	private void start(String uri, ImageAware aware, DisplayImageOptions options, ImageLoadingListener listener) {
		synchronized (mTasks) {
			List<ImageAware> awares = mTasks.get(uri);
			if (awares == null) {
				awares = new ArrayList<ImageAware>();
				mTasks.put(uri, awares);
			}
			awares.add(aware);
		}
		ListenerBridge bridge = new ListenerBridge(aware, listener);
		try {
			mImageLoader.displayImage(uri, aware, options.getOptions(), bridge);
		} catch (RejectedExecutionException e) {
			bridge.onLoadingFailed(uri, aware.getWrappedView(), new com.nostra13.universalimageloader.core.assist.FailReason(
					com.nostra13.universalimageloader.core.assist.FailReason.FailType.UNKNOWN, e));
		}
	}

	/**
	 * A load cancelled before it started ends without an event, so its record stays; its view may since load
	 * another URL, which is left alone (the loader keys a view's load as uri_WIDTHxHEIGHT).
	 */
	private void cancel(String uri, ImageAware aware) {
		String loading = mImageLoader.getLoadingUriForView(aware);
		if (loading != null && loading.startsWith(uri + "_")) {
			mImageLoader.cancelDisplayTask(aware);
		}
	}

	private void finish(String uri, ImageAware aware) {
		synchronized (mTasks) {
			List<ImageAware> awares = mTasks.get(uri);
			if (awares != null && awares.remove(aware) && awares.isEmpty()) {
				mTasks.remove(uri);
			}
		}
	}

	/** An ImageView's size and identity for a load whose bitmap goes to the listener only. */
	private static class ListenerOnlyAware extends ImageViewAware {
		ListenerOnlyAware(ImageView imageView) {
			super(imageView);
		}

		@Override
		protected void setImageDrawableInto(Drawable drawable, View view) {
		}

		@Override
		protected void setImageBitmapInto(Bitmap bitmap, View view) {
		}
	}

	/** Passes the loader's events on to the caller's listener and ends the load's record. */
	private class ListenerBridge implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
		private final ImageAware mAware;
		private final ImageLoadingListener mListener;

		ListenerBridge(ImageAware aware, ImageLoadingListener listener) {
			mAware = aware;
			mListener = listener;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			if (mListener != null) {
				mListener.onLoadingStarted(imageUri, view);
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view,
				com.nostra13.universalimageloader.core.assist.FailReason failReason) {
			finish(imageUri, mAware);
			if (mListener != null) {
				mListener.onLoadingFailed(imageUri, view, new FailReason(failReason.getCause() instanceof RejectedExecutionException
						? FailReason.FailType.THREADPOOL_REJECTED : FailReason.FailType.valueOf(failReason.getType().name()),
						failReason.getCause()));
			}
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			finish(imageUri, mAware);
			if (mListener != null) {
				mListener.onLoadingComplete(imageUri, view, loadedImage);
			}
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			finish(imageUri, mAware);
			if (mListener != null) {
				mListener.onLoadingCancelled(imageUri, view);
			}
		}
	}
}
