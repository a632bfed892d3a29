/*
 * Feeds topic images to a gallery and loops the list when it has more than five entries. In that
 * case getCount reports Integer.MAX_VALUE, and getItem and getView map any position back into the
 * list with a modulo, so scrolling runs on without an end. The image loader and display options
 * are supplied by the caller.
 */
package com.yunos.tbsdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weldedex.imageloader.core.DisplayImageOptions;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.topics.TopicsEntityItem;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.util.StringUtil;

import java.util.ArrayList;

public class TopicsGalleryAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<TopicsEntityItem> mItems;
	private ImageLoaderManager mImageLoader;
	private DisplayImageOptions options;

	public TopicsGalleryAdapter(Context context, ImageLoaderManager imageLoader,
			ArrayList<TopicsEntityItem> items, DisplayImageOptions options) {
		mContext = context;
		mImageLoader = imageLoader;
		mItems = items;
		this.options = options;
	}

	@Override
	public int getCount() {
		// More than five items: report a huge count so the gallery loops endlessly
		return mItems == null || (mItems != null && mItems.isEmpty()) ? 0
				: (mItems.size() <= 5) ? mItems.size() : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// With 7 items, position 15 maps to 15 % 7 = 1, the second item.
		return mItems.get(position % mItems.size());
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so ids cannot tell the repeated entries apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.ytsdk_item_gallery_topics, null);
		}

		Holder holder = Holder.get(convertView);

		// Scaling is reset on every bind so the image is stretched to fill the view whatever its
		// aspect ratio.
		holder.imageView.setAdjustViewBounds(false);
		holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

		TopicsEntityItem topicsTestEntityItem = mItems.get(position
				% mItems.size());

		if (topicsTestEntityItem != null) {

			String url = topicsTestEntityItem.getImg();
			// An empty URL sets the default topics drawable, so a recycled view does not keep the
			// previous topic's image.
			if (!StringUtil.isEmpty(url)) {
				mImageLoader.displayImage(url, holder.imageView, options);
			} else {
				holder.imageView.setImageResource(R.drawable.ytsdk_topics_default);
			}

		}

		return convertView;
	}

	/**
	 * Holds the single gallery ImageView and stores itself in the view's tag for reuse on later
	 * binds.
	 */
	static final class Holder {
		public final ImageView imageView;

		private Holder(View v) {
			imageView = (ImageView) v.findViewById(R.id.id_niv_01);
			v.setTag(this);
		}

		public static Holder get(View v) {
			return (v.getTag() instanceof Holder ? (Holder) v.getTag()
					: new Holder(v));
		}
	}
}
