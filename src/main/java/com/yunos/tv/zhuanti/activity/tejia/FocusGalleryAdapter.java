package com.yunos.tv.zhuanti.activity.tejia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.bo.TeJiaCateItem;
import com.yunos.tv.zhuanti.util.StringUtil;

import java.util.List;

/**
 * The special-price categories of the gallery: each shows its picture and name. With more than
 * five categories the gallery goes round endlessly, its positions wrapping onto the list.
 */
public class FocusGalleryAdapter extends BaseAdapter {

    public static final int ITEM_COUNT = 5;
    private final List<TeJiaCateItem> mItems;
    private final LayoutInflater mInflater;
    private final ImageLoaderManager mImageLoader;

    public FocusGalleryAdapter(List<TeJiaCateItem> items) {
        mItems = items;
        mInflater = LayoutInflater.from(AppHolder.getContext());
        mImageLoader = ImageLoaderManager.getImageLoaderManager(AppHolder.getContext());
    }

    @Override
    public int getCount() {
        int count = mItems == null ? 0 : mItems.size();
        return count > ITEM_COUNT ? Integer.MAX_VALUE : count;
    }

    /** The category at the gallery position (wrapped onto the list); null for an empty list. */
    @Override
    public TeJiaCateItem getItem(int position) {
        if (mItems == null || mItems.isEmpty()) {
            return null;
        }
        return mItems.get(getRealPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return getRealPosition(position);
    }

    /** The list index of a gallery position, e.g. with 7 categories position 9 is index 2. */
    public int getRealPosition(int position) {
        if (mItems == null || mItems.isEmpty()) {
            return position;
        }
        return position % mItems.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cytz_tejia_item_gallery, null);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TeJiaCateItem item = getItem(position);
        if (item != null) {
            title.setText(item.getName());
            image.setImageResource(R.drawable.cytz_tejia_default_item);
            if (!StringUtil.isEmpty(item.getImg())) {
                mImageLoader.displayImage(item.getImg(), image);
            }
        }
        return convertView;
    }
}
