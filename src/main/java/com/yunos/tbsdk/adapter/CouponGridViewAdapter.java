/*
 * Binds a list of Coupon objects to a grid of coupon item views, with one position marked as
 * selected. The constructor selects position 0 when the list has items. getView fills each view
 * through a Holder cached in the view's tag, picks a background drawable from the discount text,
 * then colours the item by comparing its position with currentSelectedPosition. Callers change
 * currentSelectedPosition and call update() so the grid redraws with the new highlight.
 */
package com.yunos.tbsdk.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.Coupon;

import java.util.List;

public class CouponGridViewAdapter extends BaseAdapter {

	private Context mContext;
	private List<Coupon> couponList;
	public int currentSelectedPosition = -1; // 当前选中Item索引
	public int defaultAddressPosition = -1; // 默认地址Item索引

	public CouponGridViewAdapter(Context mContext, List<Coupon> couponlist) {
		this.mContext = mContext;
		this.couponList = couponlist;
		if (couponlist != null && couponlist.size() > 0) {
			currentSelectedPosition = 0;
			defaultAddressPosition = 0;
		}
	}

	@Override
	public int getCount() {
		// A null list and an empty list both count as 0 items.
		return couponList == null
				|| (couponList != null && couponList.isEmpty()) ? 0
				: couponList.size();
	}

	@Override
	public Coupon getItem(int position) {
		// Returns null for a null or empty list, and getView skips binding when it gets null.
		return couponList == null
				|| (couponList != null && couponList.isEmpty()) ? null
				: couponList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.ytsdk_itemlayout_for_coupon, null);
		}

		// The Holder is built once per inflated view and then read back from the view's tag, so
		// findViewById runs only on the first bind of each view.
		Holder holder = Holder.get(convertView);
		
		Coupon coupon = getItem(position);
		if (coupon != null) {
			// Discount comes like "100.00"; drop the last three characters to show only "100"
			String discount = coupon.getDiscount();
            if (!TextUtils.isEmpty(discount)) {
                discount = discount.substring(0, discount.length()-3);
            }
            holder.discount.setText(discount);
			// Supplier text may carry HTML markup; Html.fromHtml renders it, and concatenating
			// with "" turns the Spanned into a plain String, which drops any styling.
			holder.supplier.setText(Html.fromHtml(coupon.getSupplier())+"");
			holder.condition.setText(coupon.getCondition());
			holder.indate.setText(coupon.getStartDay() + " - "
					+ coupon.getEndDay());

			// The background is chosen from the full discount string, not the shortened text set
			// above.
			setBackground(holder, coupon.getDiscount());

			if (currentSelectedPosition == position) {
				setSelectedColor(holder, true);
			} else {
				setSelectedColor(holder, false);
			}
		}
		return convertView;
	}

	public void update() {
		notifyDataSetChanged();
	}

	/**
	 * A selected item gets the ytsdk_black colour on its condition and date lines and shows the
	 * gotoShop label. Other items get the ytsdk_my_address_name colour and hide the label with
	 * INVISIBLE, which keeps its space so the item layout does not shift.
	 */
	public void setSelectedColor(Holder holder, boolean isSelected) {
		if (isSelected) {
			holder.condition.setTextColor(mContext.getResources().getColor(
					R.color.ytsdk_black));
			holder.indate.setTextColor(mContext.getResources().getColor(
					R.color.ytsdk_black));
			holder.gotoShop.setVisibility(View.VISIBLE);
		} else {
			holder.condition.setTextColor(mContext.getResources().getColor(
					R.color.ytsdk_my_address_name));
			holder.indate.setTextColor(mContext.getResources().getColor(
					R.color.ytsdk_my_address_name));
			holder.gotoShop.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Matching is by substring, so "150.00" also contains "50.00" and gets the 50 drawable. An
	 * empty discount leaves whatever background the view already has.
	 */
	private void setBackground(Holder holder, String discount) {

		if (!TextUtils.isEmpty(discount)) {
			if (discount.contains("100.00")) {
				holder.background
						.setBackgroundResource(R.drawable.ytsdk_ui2_coupon_100);
			} else if (discount.contains("50.00")) {
				holder.background
						.setBackgroundResource(R.drawable.ytsdk_ui2_coupon_50);
			} else {
				holder.background
				.setBackgroundResource(R.drawable.ytsdk_ui2_coupon_other);
			}
		}

	}

	/**
	 * Caches the six child views of one coupon item and stores itself as the view's tag, so
	 * recycled views skip the lookups.
	 */
	public static final class Holder {
		public final View background;
		public final TextView discount;
		public final TextView supplier;
		public final TextView condition;
		public final TextView indate;
		public final TextView gotoShop;

		private Holder(View v) {
			background = v.findViewById(R.id.background);
			discount = (TextView) v.findViewById(R.id.discount);
			supplier = (TextView) v.findViewById(R.id.supplier);
			condition = (TextView) v.findViewById(R.id.condition);
			indate = (TextView) v.findViewById(R.id.indate);
			gotoShop = (TextView) v.findViewById(R.id.gotoShop);
			v.setTag(this);
		}

		public static Holder get(View v) {
			return (v.getTag() instanceof Holder ? (Holder) v.getTag()
					: new Holder(v));
		}
	}
}
