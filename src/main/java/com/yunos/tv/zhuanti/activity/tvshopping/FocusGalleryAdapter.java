/*
 * Adapts a list of Item objects to a gallery whose count becomes effectively endless once there
 * are more than three items, folding every adapter position back onto the list by modulo. getView
 * fills a cached holder with picture, title, price and struck-through original price. One position
 * is the current one: setCurrentView records it, prefixes its title with a colored play-status
 * string and keeps its view, clearCurrentView restores the plain title, and getView hands back the
 * kept view for any position that maps to the same item.
 */
package com.yunos.tv.zhuanti.activity.tvshopping;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.bo.Item;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.zhuanti.util.ImageUtil;
import com.yunos.tv.zhuanti.view.FocusLinearLayout;

import java.util.List;

/**
 * FocusGallery适配器
 * 
 */
public class FocusGalleryAdapter extends BaseAdapter {
    private final String TAG = "FocusGalleryAdapter";
    
    /**
     * Threshold for endless mode in getCount: with three or fewer items the real size is reported,
     * with more the gallery can scroll without end.
     */
    public static final int ITEM_COUNT = 3; // 数量
    private List<Item> mItems; // 资源
    private LayoutInflater mInflater; // 布局渲染器
    private ImageLoaderManager mImageLoader;
    
    /**
     * Stays -1 until setCurrentView is first called; it is compared through getRealPosition, so
     * every repeat of the same item counts as current.
     */
    private int currentPos = -1; // 当前展开Item的位置
    /**
     * Set by setCurrentView and returned by getView in place of a freshly bound view for the
     * current item.
     */
    private View currentView = null; // 当前展开的View
    private Item currentItem = null; // 当前展开的Item

    /**
     * 构造函数
     *
     * @param items
     */
    public FocusGalleryAdapter(List<Item> items) {
        mInflater = (LayoutInflater) AppHolder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageLoader = ImageLoaderManager.getImageLoaderManager(AppHolder.getContext());
        mItems = items;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (mItems != null) {
            count = mItems.size();
        }

        // Integer.MAX_VALUE lets the gallery keep scrolling, while getItem and getView fold each
        // position back; for example 5 items report Integer.MAX_VALUE and 3 items report 3.
        if (count > ITEM_COUNT) {
            count = Integer.MAX_VALUE;
        }
        
        return count;
    }

    @Override
    public Item getItem(int position) {
        Item item = null;
        if (mItems != null && mItems.size() > 0) {
            // Position 7 with 5 items reads index 2; a null or empty list returns null.
            position = getRealPosition(position);
            item = mItems.get(position);
        }

        return item;
    }

    @Override
    public long getItemId(int requestedPosition) {
        int position = getRealPosition(requestedPosition);
        
        Item item = getItem(position);
        // The item's own id is used when one is found, otherwise the folded position.
        long result = position;
        
        if (item != null) {
            result = item.getItemId();
        }
        
        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppDebug.i(TAG, TAG + ".getView position=" + position);
        long startTime = System.currentTimeMillis();
        ViewHolder holder = null;
        
        // A new row inflates the layout once and keeps its child views in a ViewHolder tag;
        // recycled rows reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            
            convertView = mInflater.inflate(R.layout.cytz_tvshopping_focusgallery, null);
            
            holder.itemContainerFocusLinearLayout = (FocusLinearLayout) convertView.findViewById(R.id.item_container);
            holder.picImageView = (ImageView) convertView.findViewById(R.id.pic);
            holder.titleTextView = (TextView) convertView.findViewById(R.id.title);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.price);
            holder.originalPriceTextView = (TextView) convertView.findViewById(R.id.original_price);
            
            // Tag一个信息到View
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // 设置标识
        convertView.setTag(R.id.cytz_tag_position, position);
        
        // The kept view already carries its prefixed title, so it is returned as is and nothing is
        // bound for it.
        if (getRealPosition(currentPos) == getRealPosition(position) && currentView != null) {
            // 当前展开的View直接复用
            convertView = currentView;
        } else {
            Item item = getItem(position);
            
            if (item != null) {
                // 设置图片
                mImageLoader.displayImage(ImageUtil.replaceImageUrlBySize(item.getPicPath(), 150), holder.picImageView);
                
                // 设置标题
                AppDebug.i(TAG, TAG + ".getView currentPos=" + currentPos + ", position=" + position);
                
                // Reached only while no current view is kept, e.g. after setCurrentView with a
                // null view and its notifyDataSetChanged; only the play-status prefix gets the
                // color.
                if (getRealPosition(currentPos) == getRealPosition(position)) {
                    String title = item.getTitle();
                    String statusString = AppHolder.getContext().getString(R.string.cytz_play_status);
                    SpannableString sp = new SpannableString(statusString + title);
                    ForegroundColorSpan what = new ForegroundColorSpan(AppHolder.getContext().getResources().getColor(R.color.cytz_play_status));
                    
                    sp.setSpan(what, 0, statusString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.titleTextView.setText(sp);
                } else {
                    holder.titleTextView.setText(item.getTitle());
                }
                
                // 设置价格
                String price = AppHolder.getContext().getString(R.string.cytz_price_unit_text);
                String value = item.getPriceWithRate();
                
                // The price with rate wins; the plain price is used when that is null or empty.
                if (TextUtils.isEmpty(value)) {
                    value = item.getPrice();
                }
                
                SpannableString sp = new SpannableString(price + value);
                // Only the integer part gets the larger size. With a unit string of length u and
                // value "99.50" the dot is at 2, so the span runs from u to u+2 over "99". A value
                // with no dot gives an empty span and no enlargement.
                int subValuePosition = value.indexOf(".");
                
                if (subValuePosition < 0) {
                    subValuePosition = 0;
                }
                
                int fontSize = 30;
                int subStartPosition = price.length();
                int subEndPosition = subStartPosition + subValuePosition;
                
                // The true argument makes 30 a size in density-independent pixels.
                AbsoluteSizeSpan widthSpan = new AbsoluteSizeSpan(fontSize, true); // 字号
                sp.setSpan(widthSpan, subStartPosition, subEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                
                holder.priceTextView.setText(sp);
                
                // 设置原价
                holder.originalPriceTextView.setText(AppHolder.getContext().getString(R.string.cytz_price_unit_text) + item.getPrice());
                // setFlags replaces every paint flag with strike-through, dropping anti-aliasing,
                // so anti-aliasing has to be set again after it.
                holder.originalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间划线
                holder.originalPriceTextView.getPaint().setAntiAlias(true); // 抗锯齿
                
                AppDebug.i(TAG, TAG + ".getView runTime=" + (System.currentTimeMillis() - startTime));
            }
        }
        
        return convertView;
    }
    
    public int getCurrentPosition() {
        return currentPos;
    }
    
    /**
     * Folds an adapter position onto a list index, e.g. 7 with 5 items gives 2; with a null or
     * empty list the position comes back unchanged.
     */
    public int getRealPosition(int position) {
        int real = position;
        
        if (mItems != null && mItems.size() > 0) {
            real = position % mItems.size();
        }
        
        return real;
    }
    
    /**
     * 得到当前Item
     * @return
     */
    public Item getCurrentItem() {
        // Resolves the item from currentPos when it has not been set yet.
        if (currentItem == null && currentPos >= 0) {
            currentItem = getItem(currentPos);
        }
        
        return currentItem;
    }
    
    /**
     * 设置当前View
     * 
     * @param position
     * @param view
     */
    public void setCurrentView(int position, View view, ViewGroup parent) {
        // The previous current view gets its plain title back before the new position is recorded.
        clearCurrentView(parent);
        
        currentPos = position;
        currentItem = getItem(position);
        
        // Without a view, the refresh makes getView draw the prefix through its current-position
        // branch.
        if (view == null) {
            // 选中View为空，刷新Item以达到更新的目的
            currentView = null;
            notifyDataSetChanged();
        } else {
            // The view must come from this adapter, as its tag is read as a ViewHolder.
            ViewHolder holder = (ViewHolder) view.getTag();
            
            AppDebug.i(TAG, TAG + ".setCurrentView position=" + position + ", tagPosition=" + view.getTag(R.id.cytz_tag_position) + ", view=" + holder.titleTextView.getText());
            
            // 设置标题
            String title = currentItem.getTitle();
            String statusString = AppHolder.getContext().getString(R.string.cytz_play_status);
            SpannableString sp = new SpannableString(statusString + title);
            ForegroundColorSpan what = new ForegroundColorSpan(AppHolder.getContext().getResources().getColor(R.color.cytz_play_status));

            sp.setSpan(what, 0, statusString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.titleTextView.setText(sp);
            
            currentView = view;
            
            AppDebug.i(TAG, TAG + ".setCurrentView sp=" + sp);
        }
    }
    
    /**
     * 清除当前View
     * 
     * @param parent
     */
    public void clearCurrentView(ViewGroup parent) {
        AppDebug.i(TAG, TAG + ".clearCurrentView currentItem=" + currentItem + ", currentView=" + currentView);
        
        // Only the title is restored; currentPos, currentItem and currentView keep their values
        // until setCurrentView overwrites them.
        if (currentItem != null && currentView != null) {
            ViewHolder holder = (ViewHolder) currentView.getTag(); 
            holder.titleTextView.setText(currentItem.getTitle());
            AppDebug.i(TAG, TAG + ".clearCurrentView title=" + currentItem.getTitle() + ", currentItem=" + currentItem + ", titleTextView=" + holder.titleTextView.getText());
        }
    }

    /**
     * 将获取到的对像引用缓存，提快速更高效呈现数据
     * 
     */
    class ViewHolder {
        /** Item的容器 */
        public FocusLinearLayout itemContainerFocusLinearLayout;
        /** Item的图片 */
        public ImageView picImageView;
        /** Item的名称 */
        public TextView titleTextView;
        /** Item的价格 */
        public TextView priceTextView;
        /** Item的原价 */
        public TextView originalPriceTextView;
    }
}
