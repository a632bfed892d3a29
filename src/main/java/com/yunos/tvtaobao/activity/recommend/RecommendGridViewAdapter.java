/*
 * Supplies the recommendation grid's tiles, each an ImageView loaded through the image loader.
 * Images get rounded corners, memory and disk caching, and a default shop picture for empty or
 * failed URLs. The list is set from outside and read directly in getView. A holder kept in each
 * row view's tag avoids repeated view lookups. Image URLs get a screen-size suffix chosen once
 * from the display width in the constructor, and while paused, getView shows only the default
 * picture.
 */
package com.yunos.tvtaobao.activity.recommend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weldedex.imageloader.core.DisplayImageOptions;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.display.RoundedBitmapDisplayer;
import com.weldedex.imageloader.core.listener.SimpleImageLoadingListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tvtaobao.R;
import com.yunos.tvtaobao.bo.Recommend;
import com.yunos.tbsdk.common.ImageLoaderManager;

import java.util.ArrayList;

public class RecommendGridViewAdapter extends BaseAdapter {
	private String TAG = "RecommendGridViewAdapter";
	private Context mContext;
	private ArrayList<Recommend> mRecommendList;
	private DisplayImageOptions options;
	private boolean mPauseWork;
	private Drawable mDefaultImage;
	private ImageLoaderManager mImageLoaderManager;
	private String mImageSuffix;
	private final String IMAGE_720_SUFFIX = "_720";


	public RecommendGridViewAdapter(Context context) {
		mContext = context;
		mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
		options = new DisplayImageOptions.Builder()
				.displayer(new RoundedBitmapDisplayer(10))
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.showImageForEmptyUri(R.drawable.ytm_default_shop_image)
				.showImageOnFail(R.drawable.ytm_default_shop_image).bitmapConfig(Bitmap.Config.RGB_565).build();
		mPauseWork = false;
		mDefaultImage = context.getResources().getDrawable(R.drawable.ytm_default_shop_image);
		initImageSuffix(context);

	}

	private void initImageSuffix(Context context){
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int wScreen = dm.widthPixels;
		// Width is measured against a 1280-pixel base: 1280 gives ratio 1.0 and 1919 gives about
		// 1.499, and both take "_720". A width of 1920 gives 1.5 and 720 gives 0.5625, and both
		// leave URLs unchanged.
		float ratio = wScreen/1280.0f;
		AppDebug.i(TAG, TAG + ".initImageSuffix wScreen=" + wScreen + " ratio="+ratio);

		if(ratio >= 1.0f && ratio < 1.5f) {
			mImageSuffix = IMAGE_720_SUFFIX;
		}else
			mImageSuffix = null;
	}	
	
	/**
	 * Appends the suffix, then repeats the text after the last dot. For example, "a/b.jpg" becomes
	 * "a/b.jpg_720", splits into "a/b" and "jpg", and ends as "a/b.jpg_720.jpg". A URL with no dot
	 * returns just "url_720".
	 */
	private String getScreenImageUrl(String url) {
		String imageUrl = url;
		if(mImageSuffix != null) {

			imageUrl += mImageSuffix;

			String[] token = url.split("\\.");
			if(token == null || token.length<=1)
				return imageUrl;

			String pf = token[token.length-1];

			imageUrl += "." + pf;
		}
		return imageUrl;
	}


	@Override
	public int getCount() {
		// A null list and an empty list both count as zero tiles.
		return (mRecommendList != null && !mRecommendList.isEmpty()) ? mRecommendList.size() : 0;
	}

	@Override
	public Recommend getItem(int position) {
		return (mRecommendList != null && !mRecommendList.isEmpty()) ? mRecommendList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent, so the layout's root layout parameters from the XML are
			// not applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.ytm_itemlayout_for_recommend, null);
		}
		final RecommendHolder holder = RecommendHolder.get(convertView);
		if (holder.image != null) {
			// While paused no load starts and the default picture is shown instead.
			if (mPauseWork) {
				holder.image.setImageDrawable(mDefaultImage);
			} else {
				// getCount is zero when the list is null, so getView is only asked for positions
				// inside a loaded list.
				if (mRecommendList.get(position) != null && !TextUtils.isEmpty(mRecommendList.get(position).getImgUrl())) {
					String imageUrl = getScreenImageUrl(mRecommendList.get(position).getImgUrl());
					AppDebug.v(TAG, TAG + ".getView.imageUrl = " + imageUrl + ", holder.image = " + holder.image );
					mImageLoaderManager.displayImage(imageUrl, holder.image, options, new SimpleImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {
							// The default picture shows while the request runs, so a recycled view
							// does not keep the previous tile's image.
							holder.image.setImageDrawable(mDefaultImage);
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						}
					});
				} else {
					holder.image.setImageDrawable(mDefaultImage);
				}
			}
		}

		return convertView;
	}

	/**
	 * Made once per row view and stored in its tag; get returns the stored one when the tag
	 * already holds a holder.
	 */
	public static final class RecommendHolder {
		public final ImageView image;

		private RecommendHolder(View view) {
			this.image = (ImageView) view.findViewById(R.id.recommend_image);
			view.setTag(this);
		}

		public static RecommendHolder get(View view) {
			return ((view.getTag() instanceof RecommendHolder)) ? (RecommendHolder) view.getTag() : new RecommendHolder(view);
		}
	}

	/**
	 * Keeps the caller's list object itself. The caller must call notifyDataSetChanged, and
	 * onDestroy later clears this same list.
	 */
	public void setRecommendList(ArrayList<Recommend> list) {
		this.mRecommendList = list;
	}

	public synchronized void setPauseWork(boolean pauseWork){
		mPauseWork = pauseWork;
	}
	
	
	/**
	 * Clears and drops the list and detaches the default drawable's callback; getCount then
	 * reports zero tiles.
	 */
	public void onDestroy() {
		if (mRecommendList != null) {
			mRecommendList.clear();
			mRecommendList = null;
		}
		if (mDefaultImage != null) {
			mDefaultImage.setCallback(null);
			mDefaultImage = null;
		}
	}
}
