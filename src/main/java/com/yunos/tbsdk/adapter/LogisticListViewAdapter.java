/*
 * Lists logistics tracking entries, one row per OrderLogisticInfoMo showing its time and message.
 * getView inflates a row only when no recycled view is given and reaches the two text views
 * through the LogisticHolder stored in the view's tag.
 */
package com.yunos.tbsdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.OrderLogisticInfoMo;

import java.util.List;

public class LogisticListViewAdapter extends BaseAdapter {
	private List<OrderLogisticInfoMo> transitList;
	private Context mContext;
	private LogisticHolder holder;

	public LogisticListViewAdapter(Context context, List<OrderLogisticInfoMo> transitList) {
		this.mContext = context;
		this.transitList = transitList;
	}

	@Override
	public int getCount() {
		// A null list reports 0 rows, the same as an empty one.
		return (null == transitList || transitList.isEmpty()) ? 0 : transitList.size();
	}

	@Override
	public Object getItem(int position) {
		return transitList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.ytsdk_item_listview_logistics, null);
		}
		holder = LogisticHolder.get(convertView);
		OrderLogisticInfoMo mo = transitList.get(position);
		// Concatenating with "" makes a null time or message show as the text "null" instead of
		// throwing.
		holder.time.setText(mo.getTime() + "");
		holder.detail.setText(mo.getMessage() + "");
		return convertView;
	}

	/**
	 * Stores itself in the row view's tag so that each recycled row looks up its two TextViews
	 * only once.
	 */
	static class LogisticHolder {

		final TextView time;
		final TextView detail;

		private LogisticHolder(View v) {
			time = (TextView) v.findViewById(R.id.time);
			detail = (TextView) v.findViewById(R.id.detail);
			v.setTag(this);
		}

		public static LogisticHolder get(View v) {
			return v.getTag() instanceof LogisticHolder ? (LogisticHolder) v.getTag() : new LogisticHolder(v);
		}
	}
}
