package com.weldedex.imageloader.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/**
 * How an image is loaded and shown: the loader's own options (placeholders, caching, decoding, displayer) and
 * whether the loaded bitmap goes into the view at all. With setDisplayShow(false) the view keeps what it has and
 * the bitmap only reaches the listener.
 */
public final class DisplayImageOptions {

	private final com.nostra13.universalimageloader.core.DisplayImageOptions options;
	private final boolean displayShow;

	private DisplayImageOptions(Builder builder) {
		options = builder.builder.build();
		displayShow = builder.displayShow;
	}

	/** The loader's options that these stand for. */
	public com.nostra13.universalimageloader.core.DisplayImageOptions getOptions() {
		return options;
	}

	/** False: the bitmap is handed to the listener only, not put into the view. */
	public boolean isDisplayShow() {
		return displayShow;
	}

	public static class Builder {
		private final com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder =
				new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
		private boolean displayShow = true;

		/** The drawable shown while the image loads. */
		public Builder showStubImage(int imageRes) {
			builder.showImageOnLoading(imageRes);
			return this;
		}

		public Builder showImageForEmptyUri(int imageRes) {
			builder.showImageForEmptyUri(imageRes);
			return this;
		}

		public Builder showImageOnFail(int imageRes) {
			builder.showImageOnFail(imageRes);
			return this;
		}

		public Builder cacheInMemory(boolean cacheInMemory) {
			builder.cacheInMemory(cacheInMemory);
			return this;
		}

		public Builder cacheOnDisc(boolean cacheOnDisc) {
			builder.cacheOnDisk(cacheOnDisc);
			return this;
		}

		public Builder bitmapConfig(Bitmap.Config bitmapConfig) {
			builder.bitmapConfig(bitmapConfig);
			return this;
		}

		public Builder decodingOptions(BitmapFactory.Options decodingOptions) {
			builder.decodingOptions(decodingOptions);
			return this;
		}

		public Builder displayer(BitmapDisplayer displayer) {
			builder.displayer(displayer);
			return this;
		}

		public Builder setDisplayShow(boolean displayShow) {
			this.displayShow = displayShow;
			return this;
		}

		public DisplayImageOptions build() {
			return new DisplayImageOptions(this);
		}
	}
}
