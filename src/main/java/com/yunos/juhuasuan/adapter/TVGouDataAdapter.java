/*
 * Adapts a list of ItemMO deals to gallery cells, each showing an image, a short title, the
 * activity price and the struck-through original price. getView inflates a cell only when no
 * recycled view is given, then refills every field from the item at that position.
 * updateItemOfList swaps one entry of the list passed to the constructor in place.
 */
package com.yunos.juhuasuan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.common.PriceFormator;
import com.yunos.juhuasuan.util.ImageUtil;
import com.yunos.juhuasuan.util.SystemUtil;

import java.util.List;

public class TVGouDataAdapter extends BaseAdapter {
    public static final String TAG = "TVGouDataAdapter";

    private Context mContext;
    private List<ItemMO> mItemList;
    private JuImageLoader mJuImageLoader;

    private AbsoluteSizeSpan itemPriceSmallSizeSpan, itemPriceBigSizeSpan;
    private AbsoluteSizeSpan discountBigSizeSpan, discountSmallSizeSpan;
    /**
     * Size handed to ImageUtil to build the suffix appended to every image URL.
     */
    private Integer imageSize = 130;
    private StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
    private StyleSpan italicStyleSpan = new StyleSpan(Typeface.ITALIC);

    /**
     * The spans are built once from dimension resources and reused for every cell's price text.
     */
    public TVGouDataAdapter(Context context, List<ItemMO> itemList) {
        mContext = context;
        mItemList = itemList;
        mJuImageLoader = JuImageLoader.getJuImageLoader();
        itemPriceSmallSizeSpan = new AbsoluteSizeSpan(
                mContext.getResources().getDimensionPixelSize(R.dimen.sp_20), true);
        itemPriceBigSizeSpan = new AbsoluteSizeSpan(
                mContext.getResources().getDimensionPixelSize(R.dimen.sp_30), true);
        discountBigSizeSpan = new AbsoluteSizeSpan(
                mContext.getResources().getDimensionPixelSize(R.dimen.sp_30), true);
        discountSmallSizeSpan = new AbsoluteSizeSpan(
                mContext.getResources().getDimensionPixelSize(R.dimen.sp_20), true);
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public ItemMO getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the deal's own id, so an id follows the item rather than the row position.
        ItemMO item = getItem(position);
        return item.getItemId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.jhs_tvgouhome_gallery_item, null);
            // The tag records the position only when the view is first inflated; a recycled view
            // keeps that first position.
            convertView.setTag(Integer.valueOf(position));

        }
        ItemMO item = getItem(position);
        ImageView itemImageImageView = (ImageView) convertView.findViewById(R.id.item_image);
        String itemImageUrl;
        // Prefers the wide picture when its URL is non-null and non-empty and otherwise falls back
        // to the regular picture URL; both are merged by SystemUtil and given the size suffix for
        // 130.
        if (item.getPicWideUrl() != null && item.getPicWideUrl().length() > 0) {
            itemImageUrl = SystemUtil.mergeImageUrl(item.getPicWideUrl())
                    + ImageUtil.getImageUrlExtraBySize(imageSize);
        } else {
            itemImageUrl = SystemUtil.mergeImageUrl(item.getPicUrl())
                    + ImageUtil.getImageUrlExtraBySize(imageSize);
        }
        mJuImageLoader.displayImage(itemImageUrl, itemImageImageView);
        TextView itemTitleTextView = (TextView) convertView.findViewById(R.id.item_title);
        itemTitleTextView.setText(item.getShortName());

        TextView itemPriceTextView = (TextView) convertView.findViewById(R.id.item_price);
        String itemPriceString = PriceFormator.formatNoSymbolLong(item.getActivityPrice());
        SpannableStringBuilder itemPriceStringBuilder = new SpannableStringBuilder(itemPriceString);
        // Assumes the formatted price has at least three characters: all but the last three get
        // the larger sp_30 span and the last three get the sp_20 span, so a string like 129.00
        // shows 129 large and .00 small.
        itemPriceStringBuilder.setSpan(itemPriceBigSizeSpan, 0, itemPriceString.length() - 3,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        itemPriceStringBuilder.setSpan(itemPriceSmallSizeSpan, itemPriceString.length() - 3,
                itemPriceString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        itemPriceTextView.setText(itemPriceStringBuilder);
        TextView itemOldPriceTextView = (TextView) convertView.findViewById(R.id.item_old_price);
        itemOldPriceTextView.setText(mContext.getString(R.string.jhs_dollar_sign) +
                PriceFormator.formatNoSymbolLong(item.getOriginalPrice()));
        // setFlags replaces the paint's flags with strike-through alone, which clears
        // anti-aliasing, so the next line turns it back on.
        itemOldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemOldPriceTextView.getPaint().setAntiAlias(true);
        return convertView;

    }

    /**
     * Replaces the item by removing it and adding the new one at the same index. A null list, a
     * null item or an out-of-range position leaves the list unchanged, and no view refresh happens
     * here.
     */
    public void updateItemOfList(int position, ItemMO item) {
        if (mItemList == null) {
            return;
        }
        int size = mItemList.size();
        if (position < 0 || position >= size || item == null) {
            return;
        }

        mItemList.remove(position);
        mItemList.add(position, item);
    }
}
