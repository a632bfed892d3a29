/*
 * Feeds a looping TV gallery of ItemMO deals. With more than three items it reports 9999 rows and
 * maps every position back onto the list by modulo. Each cell shows an image loaded with a bounded
 * retry, the title, a two-size price, a struck-through original price and a status badge. The
 * position stored by setClickedPos marks the title of every matching cell with a styled prefix
 * from a string resource, applied each time getView fills a cell. setItemList swaps the backing
 * list.
 */
package com.yunos.juhuasuan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.common.PriceFormator;
import com.yunos.juhuasuan.util.ImageUtil;
import com.yunos.juhuasuan.util.JuApiUtils;
import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.tv.core.common.AppDebug;

import java.util.List;

public class TVGouHomeDataAdapter extends BaseAdapter {
    public static final String TAG = "TVGouDataAdapter";

    private Context mContext;
    private List<ItemMO> mItemList;
    private JuImageLoader mJuImageLoader;

    private AbsoluteSizeSpan itemPriceSmallSizeSpan, itemPriceBigSizeSpan;
    private AbsoluteSizeSpan discountBigSizeSpan, discountSmallSizeSpan;
    private Integer imageSize = 130;
    private int clickPos = 0;
    private StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
    private StyleSpan italicStyleSpan = new StyleSpan(Typeface.ITALIC);
    /**
     * Prefix text read once in the constructor and used by addTag.
     */
    private String curPayStr;

    public TVGouHomeDataAdapter(Context context, List<ItemMO> itemList) {
        mContext = context;
        mItemList = itemList;
        curPayStr = mContext.getResources().getString(R.string.jhs_tv_gou_curplay);
        mJuImageLoader = JuImageLoader.getJuImageLoader();
        // Fixed sizes of 20 and 30 in dip units rather than values from dimension resources.
        itemPriceSmallSizeSpan = new AbsoluteSizeSpan(20, true);
        itemPriceBigSizeSpan = new AbsoluteSizeSpan(30, true);
        discountBigSizeSpan = new AbsoluteSizeSpan(30, true);
        discountSmallSizeSpan = new AbsoluteSizeSpan(20, true);
    }

    /**
     * Prepends the prefix to the item's short name and applies the tv_gou_item_title appearance to
     * the prefix characters only.
     */
    public void addTag(TextView mTagTextView, ItemMO mItem) {
        SpannableStringBuilder itemTitle = new SpannableStringBuilder(curPayStr
                + mItem.getShortName());
        itemTitle.setSpan(new TextAppearanceSpan(mContext, R.style.tv_gou_item_title), 0,
                curPayStr.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTagTextView.setText(itemTitle);
    }

    /**
     * Stores the raw gallery position; it is reduced modulo the list size only when
     * setCurTitleText compares it, so every wrapped copy of the same item matches.
     */
    public void setClickedPos(int clickPos) {
        AppDebug.i(TAG, "clickPos : " + clickPos);
        this.clickPos = clickPos;
    }

    @Override
    public int getCount() {
        // more than three items: report a large count so the gallery loops
        if (mItemList != null && mItemList.size() > 3) {
            return 9999;
        } else if (mItemList != null && mItemList.size() > 0) {
            return mItemList.size();
        } else {
            return 0;
        }
    }

    @Override
    public ItemMO getItem(int position) {
        // Needs a non-empty list, because a size of 0 makes the modulo throw ArithmeticException;
        // with 5 items, position 12 maps to item 2.
        return mItemList.get(position % mItemList.size());
    }

    @Override
    public long getItemId(int position) {
        // getItem applies the modulo again, which yields the same item.
        ItemMO item = getItem(position % mItemList.size());
        return item.getItemId();
    }

    public void setItemList(List<ItemMO> itemList) {
        mItemList = itemList;
    }

    public void setCurTitleText(int clickpos, int curPos, TextView itemTitleTextView) {
        // The comparison uses the clickPos field set by setClickedPos, not the clickpos argument;
        // with 5 items and clickPos 7, the cells at positions 2, 7 and 12 all get the prefix.
        int clickItemPos = clickPos % mItemList.size();
        int viewPos = curPos % mItemList.size();
        String curPayStr = mContext.getResources().getString(R.string.jhs_tv_gou_curplay);
        // Prepends to whatever text the view holds, so the caller must reset the title first or
        // the prefix would stack.
        if (clickItemPos == viewPos) {
            SpannableStringBuilder itemTitle = new SpannableStringBuilder(
                    curPayStr + itemTitleTextView.getText());
            itemTitle.setSpan(new TextAppearanceSpan(mContext, R.style.tv_gou_item_title), 0,
                    curPayStr
                            .length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            itemTitleTextView.setText(itemTitle);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.jhs_tvgouhome_gallery_item, null);
            convertView.setTag(Integer.valueOf(position));

        }
        ItemMO item = getItem(position);
        ImageView itemImageImageView = (ImageView) convertView.findViewById(R.id.item_image);
        // No image request is made when the picture URL is empty.
        if (!StringUtil.isEmpty(item.getPicUrl())) {
            String itemImageUrl = SystemUtil.mergeImageUrl(item.getPicUrl())
                    + ImageUtil.getImageUrlExtraBySize(imageSize);
            mJuImageLoader.displayImage(itemImageUrl, itemImageImageView, new ImageLoadingListener() {

                @Override
                public void onLoadingCancelled(String arg0, View arg1) {
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                    if (arg1 != null) {
                        // A successful load resets this view's failure counter, so later failures
                        // on a reused view get the full retry allowance again.
                        arg1.setTag(R.id.tag_loadtimes, 0);
                    }
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                    if (arg1 != null && arg1 instanceof ImageView) {

                        AppDebug.i(TAG, TAG + ".onLoadingFailed arg0=" + arg0 + ", arg1=" + arg1
                                + ", arg2=" + arg2);
                        ImageView iv = (ImageView) arg1;
                        // The counter is a tag on the ImageView itself, and a missing tag counts
                        // as 0.
                        Integer integer = (Integer) iv.getTag(R.id.tag_loadtimes);
                        if (integer == null) {
                            integer = 0;
                        }
                        // retry the load a limited number of times
                        if (integer <= 3) {
                            // Failures at counts 0 to 3 each retry with this same listener, so the
                            // first attempt is followed by at most four retries; the fifth failure
                            // only raises the counter to 5.
                            mJuImageLoader.displayImage(arg0, iv, this);
                        }
                        integer++;
                        iv.setTag(R.id.tag_loadtimes, integer);
                    }

                }

                @Override
                public void onLoadingStarted(String arg0, View arg1) {
                }

            });
        }
        TextView itemTitleTextView = (TextView) convertView.findViewById(R.id.item_title);

        // The plain short name must be set before setCurTitleText prepends to it; otherwise a
        // recycled cell would keep or double the prefix.
        itemTitleTextView.setText(item.getShortName());
        setCurTitleText(clickPos, position, itemTitleTextView);
        TextView itemPriceTextView = (TextView) convertView.findViewById(R.id.item_price);
        String itemPriceString = PriceFormator.formatNoSymbolLong(item.getActivityPrice());
        SpannableStringBuilder itemPriceStringBuilder = new SpannableStringBuilder(itemPriceString);
        // Only the characters before the last three get the size-30 span and the last three get
        // size 20, so the formatted price needs at least three characters.
        itemPriceStringBuilder.setSpan(itemPriceBigSizeSpan, 0, itemPriceString.length() - 3,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        itemPriceStringBuilder.setSpan(itemPriceSmallSizeSpan, itemPriceString.length() - 3,
                itemPriceString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        itemPriceTextView.setText(itemPriceStringBuilder);
        TextView itemOldPriceTextView = (TextView) convertView.findViewById(R.id.item_old_price);
        itemOldPriceTextView.setText(mContext.getString(R.string.jhs_dollar_sign) +
                PriceFormator.formatNoSymbolLong(item.getOriginalPrice()));
        // setFlags leaves only strike-through set, so anti-aliasing is turned back on right after.
        itemOldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemOldPriceTextView.getPaint().setAntiAlias(true);

        ImageView itemStatusImg = (ImageView) convertView.findViewById(R.id.item_status_img);
        // The status checks run in the order no stock, over, not started; the first match picks
        // the badge, and any other status shows the selling badge.
        if (JuApiUtils.isNoStock(item.getItemStatus()))
            itemStatusImg.setBackgroundResource(R.drawable.jhs_tv_gou_small_sell_out);
        else if (JuApiUtils.isOver(item.getItemStatus()))
            itemStatusImg.setBackgroundResource(R.drawable.jhs_tv_gou_small_over);
        else if (JuApiUtils.isNotStart(item.getItemStatus()))
            itemStatusImg.setBackgroundResource(R.drawable.jhs_tv_gou_small_nostart);
        else
            itemStatusImg.setBackgroundResource(R.drawable.jhs_tv_gou_small_selling);

        return convertView;

    }

    /**
     * Replaces the item in place and ignores a null list, a null item or any position outside the
     * real list size. Looping gallery positions can reach 9998, so they must be reduced modulo the
     * size first.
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
