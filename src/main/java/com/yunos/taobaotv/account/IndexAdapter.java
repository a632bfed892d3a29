/*
 * Renders EntryItem rows and patches the first two by position: index 0 takes the account status
 * text and avatar, and index 1 takes a lock status string. Each of these setters changes the item
 * and calls notifyDataSetChanged so that visible rows redraw. Rows reuse their views through a
 * ViewHolder stored in the view tag.
 */
package com.yunos.taobaotv.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter extends BaseAdapter {
    private Context mContext;

    private List<EntryItem> mList;

    private static class ViewHolder {
        TextView mTitleView;
        TextView mSubTitleView;
        ImageView mAvatarView;
        ImageView mIconView;
        TextView mStatusView;
    }

    public IndexAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<EntryItem>();
    }

    /**
     * Does not notify the list, so callers must add items before setting the adapter or notify it
     * themselves.
     */
    public void add(EntryItem item) {
        mList.add(item);
    }

    public void setAccountInfo(String info) {
        // On an empty list this does nothing.
        if (!mList.isEmpty()) {
            EntryItem item = mList.get(0);
            item.setStatus(info);
            notifyDataSetChanged();
        }
    }

    public void setAccountAvatar(Bitmap avatar) {
        if (!mList.isEmpty()) {
            EntryItem item = mList.get(0);
            item.mBitmap = avatar;
            notifyDataSetChanged();
        }
    }

    public void setLockStatus(int res) {
        // Needs at least two items: get(1) throws IndexOutOfBoundsException otherwise, and the
        // null test only covers a null stored at index 1.
        EntryItem item = mList.get(1);
        if (item != null) {
            String status = mContext.getString(res);
            item.mStatus = status;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View contentView, ViewGroup parentView) {
        View view = contentView;
        // Views are inflated and their children looked up only once; recycled views bring their
        // holder along in the tag.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.bs_ac_entry_item_view, null);
            ViewHolder holder = new ViewHolder();
            holder.mIconView = (ImageView) view.findViewById(R.id.anim_icon);
            holder.mTitleView = (TextView) view.findViewById(R.id.settings_entry_title);
            holder.mSubTitleView = (TextView) view
                    .findViewById(R.id.settings_entry_sub_title);
            holder.mAvatarView = (ImageView) view
                    .findViewById(R.id.settings_entry_right_icon);
            holder.mStatusView = (TextView) view.findViewById(R.id.settings_entry_right_text);
            view.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) view.getTag();
        EntryItem item = mList.get(pos);
        holder.mIconView.setImageResource(item.mIconRes);
        holder.mTitleView.setText(item.mTitle);
        holder.mSubTitleView.setText(item.mSubTitle);
        // Every field is set on each bind, even when it is null, so a recycled row never keeps the
        // previous item's avatar or status.
        holder.mAvatarView.setImageBitmap(item.mBitmap);
        holder.mStatusView.setText(item.mStatus);
        return view;
    }

}
