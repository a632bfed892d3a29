/*
 * Feeds face-value choices to an adapter view, showing each one as a TextView with the value and
 * the unit from a PriceOptionInfo. The adapter tracks a selected position and a focused position.
 * A click sets the selection through an internal listener that then calls the caller's listener,
 * while focus is pushed in through setCurrFocusedPos. Either change calls notifyDataSetChanged, so
 * getView repaints every item with one of four colour and background combinations. An optional
 * initial tag preselects the item whose value text matches it.
 */
package com.taobao.wireless.tmboxcharge.tabs.mobile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taobao.wireless.tmboxcharge.R;

import java.lang.ref.WeakReference;

public class MobileChargePriceOptionsAdapter extends BaseAdapter {
    
    /**
     * -1 means none. Writing these public fields directly skips the notifyDataSetChanged call that
     * the setters make.
     */
    public int mCurrSelectedPos = -1;
    public int mCurrFocusedPos = -1;
    private WeakReference<Context> mContext;
    private OnClickListener mSelfOnItemClickedListener = new OnClickListener(){

        @Override
        public void onClick(View item) {
            // The tag is the Integer position stored by getView on each bind, so a recycled view
            // reports its current position.
            mCurrSelectedPos = (Integer) item.getTag();
            mOnItemClickedListener.onClick(item);
            notifyDataSetChanged();
        }
        
    };
    
    private OnClickListener mOnItemClickedListener;
    private PriceOptionInfo mPriceInfo;
    private String mInitSelectedTag;
    
    MobileChargePriceOptionsAdapter(Context context, PriceOptionInfo priceInfo, OnClickListener listener, String initSelectedTag) {
        mContext = new WeakReference<Context>(context);
        mPriceInfo = priceInfo;
        mOnItemClickedListener = listener;
        mInitSelectedTag = initSelectedTag;
    }
    
    @Override
    public int getCount() {
        return mPriceInfo.getPriceTagIndexMap().size();
    }

    @Override
    public Object getItem(int position) {
        // Positions are used as keys of the price map, so the keys must run from 0 to size-1. Each
        // value must be a numeric string, because Integer.valueOf throws NumberFormatException on
        // other text and on the null that a missing key returns.
        return Integer.valueOf(mPriceInfo.getPriceTagIndexMap().get(position));
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.rc_mobile_fp_item_view, parent, false);
            // The listener and focusability are set only when a view is inflated. Recycled views
            // keep them, while their text and tag are rebound below.
            view.setOnClickListener(mSelfOnItemClickedListener);
            view.setFocusable(true);
        }
        
        TextView tv = (TextView) view;
        tv.setText(getItem(position) + mPriceInfo.getUnit());
        tv.setTag(position);

        // With tag 50 and values 30 and 50, position 1 is marked selected. Clearing the tag makes
        // the preselection happen only once, and this branch paints the item as selected without
        // looking at focus.
        if (mInitSelectedTag != null && mInitSelectedTag.equals(getItem(position).toString())) {
            mCurrSelectedPos = position;
            updateItemState(tv, true);
            mInitSelectedTag = null;
        } else {
            updateItemState(tv, position);
        }

        return view;
    }
    
    public void setCurrFocusedPos(int currFocusedPos) {
        this.mCurrFocusedPos = currFocusedPos;
        
        notifyDataSetChanged();
    }
    
    public int getCurrSelectedPos() {
        // A negative position, meaning nothing is selected, is reported as 0, so callers get the
        // first option as a fallback.
        return mCurrSelectedPos > 0 ? mCurrSelectedPos : 0;
    }
    
    public void setCurrSelectedPos(int currSelectedPos) {
        this.mCurrSelectedPos = currSelectedPos;
        
        notifyDataSetChanged();
    }

    
    private void updateItemState(TextView tv, int pos) {
        if (null != tv) {
            // Selected and focused together get the combined background. Selected alone and
            // focused alone each get their own background, and any other item gets the normal one.
            if (mCurrSelectedPos == pos && pos == mCurrFocusedPos) {
                tv.setTextColor(mContext.get().getResources().getColor(R.color.price_options_selected_color));
                tv.setBackgroundResource(R.drawable.rc_face_price_focused_selected_background);
            } else if (mCurrSelectedPos == pos) {
                tv.setTextColor(mContext.get().getResources().getColor(R.color.price_options_selected_color));
                tv.setBackgroundResource(R.drawable.rc_face_price_selected_background);
            } else if (pos == mCurrFocusedPos) {
                tv.setTextColor(mContext.get().getResources().getColor(R.color.price_options_color));
                tv.setBackgroundResource(R.drawable.rc_face_price_focused_background);
            } else {
                tv.setTextColor(mContext.get().getResources().getColor(R.color.price_options_color));
                tv.setBackgroundResource(R.drawable.rc_face_price_normal_background);
            }
        }
    }
    private void updateItemState(TextView tv, boolean selected) {
        if (null != tv) {
            if(selected){
                tv.setTextColor(mContext.get().getResources().getColor(R.color.price_options_selected_color));
                tv.setBackgroundResource(R.drawable.rc_face_price_selected_background);
            }else{
                tv.setTextColor(mContext.get().getResources().getColor(R.color.price_options_color));
                tv.setBackgroundResource(R.drawable.rc_face_price_normal_background);
            }
        }
    }
}
