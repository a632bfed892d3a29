/*
 * Supplies order rows to a lifecycle-aware adapter base, binding each OrderItemData into an
 * ItemLayoutForOrder view. fillView writes the first bought item's title, a screen-scaled
 * thumbnail of the last bought item, the price, count, time and order id. It then passes the
 * status display to the hosting OrderListActivity, with a flag for whether the row is
 * currentSelectedPosition. setPauseWork swaps image loading for a placeholder, and
 * onDestroyOrderGridViewAdapter drops the context, data and loader so later calls to fillView
 * return early.
 */
package com.yunos.tbsdk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.weldedex.imageloader.core.DisplayImageOptions;
import com.weldedex.imageloader.core.display.RoundedBitmapDisplayer;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.OrderListActivity;
import com.yunos.tbsdk.bo.orderlist.BoughtItemObject;
import com.yunos.tbsdk.bo.orderlist.OrderItemData;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.view.ItemLayoutForOrder;
import com.yunos.tbsdk.view.LifeUiBaseAdapter;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.util.DeviceUtil;

import java.util.ArrayList;

public class OrderGridViewAdapter extends LifeUiBaseAdapter {

	private Context mContext;
	private ArrayList<OrderItemData> cell;
	public int currentSelectedPosition = -1; // 当前选中Item索引
	private ImageLoaderManager mImageLoaderManager;
	private DisplayImageOptions options;

	/** 暂停去网络拿数据,解决滚动卡顿现象 */
	private boolean mPauseWork;

	public OrderGridViewAdapter(Context mContext, ArrayList<OrderItemData> cell) {
		super(mContext);
		this.mContext = mContext;
		this.cell = cell;
		if (cell != null && cell.size() > 0) {
			currentSelectedPosition = 0;
		}

		mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
		// Thumbnails get corners rounded with radius 10, are cached in memory only and decoded as
		// RGB_565. The default goods drawable stands in for an empty URI or a failed load.
		options = new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(10))
				.cacheInMemory(true).cacheOnDisc(false)
				.showImageForEmptyUri(R.drawable.ytsdk_ui2_common_goods_default)
				.showImageOnFail(R.drawable.ytsdk_ui2_common_goods_default)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return cell == null || (cell != null && cell.isEmpty()) ? 0 : cell
				.size();
	}

	@Override
	public OrderItemData getItem(int position) {
		return cell.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 更新项目状态，在后台状态修改后更新前台的状态显示
	 * 
	 * @param position
	 * @param orderStatusCode
	 */
	public void updateItemStatus(int position, String orderStatusCode) {
		// Changes the stored item in place and writes it back at the same index; the row shows the
		// new status only after the caller invokes notifyDataChanged.
		OrderItemData mOrderItemData = getItem(position);
		if (mOrderItemData != null) {
			mOrderItemData.setOrderStatusCode(orderStatusCode);// 更新状态。
			cell.set(position, mOrderItemData);// 重新赋值给Cell。
		}
	}

	@Override
	public void fillView(int position, View convertView,
			boolean is_recycledView, ViewGroup parent) {
		// getLayoutID's layout must have an ItemLayoutForOrder at its root, or this cast throws
		// ClassCastException.
		final ItemLayoutForOrder itemLayoutForOrder = (ItemLayoutForOrder) convertView;

		if (itemLayoutForOrder == null || cell == null) {
			return;
		}

		itemLayoutForOrder.setItemPosition(position);
		OrderItemData orderItemData = cell.get(position);
		if (orderItemData != null) {

			String title = "";
			String uri = "";

			// The title comes from the first bought item, but the picture comes from the last one.
			if (null != orderItemData.getBoughtItem()
					&& orderItemData.getBoughtItem().size() > 0) {
				title = orderItemData.getBoughtItem().get(0).getTitle();

				uri = orderItemData.getBoughtItem()
						.get(orderItemData.getBoughtItem().size() - 1).getPic();
				if (uri != null) {
					// Drop the size suffix after the last "_" and append one matching the screen scale
					String[] suff = uri.split("_");
					// Example: "a_b_c_80x80.jpg" splits into four parts, and the loop rejoins the
					// first three as "a_b_c". A URI without "_" gives one part and is kept whole,
					// so the size suffix is simply appended.
					uri = suff.length > 1 ? "" : uri;
					for (int i = 0; i < suff.length - 1; i++) {
						if (uri.equals("")) {
							uri = suff[i];
						} else {
							uri = uri + "_" + suff[i];
						}
					}
					// A screen scale above 1.1 requests the 160x160 image; otherwise the 100x100
					// image is used.
					if (DeviceUtil.getScreenScaleFromDevice(mContext) > 1.1f) {
						uri = uri + "_160x160.jpg";
					} else {
						uri = uri + "_100x100.jpg";
					}

				}

				AppDebug.i("itemImageUrl", uri);
			}

			itemLayoutForOrder.getTitle().setText(title);

			ViewTreeObserver vto = itemLayoutForOrder.getTitle()
					.getViewTreeObserver();
			// The listener removes itself on its first call, so the setText below does not run it
			// again. Each bind registers a fresh listener.
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					ViewTreeObserver obs = itemLayoutForOrder.getTitle()
							.getViewTreeObserver();
					obs.removeGlobalOnLayoutListener(this);
					// Truncate the title to three lines with an ellipsis
					if (itemLayoutForOrder.getTitle().getLineCount() > 3) {
						// getLineEnd(2) is the end offset of the third line. The character before
						// that offset is also cut before "..." is appended.
						int lineEndIndex = itemLayoutForOrder.getTitle()
								.getLayout().getLineEnd(2);
						String text = itemLayoutForOrder.getTitle().getText()
								.subSequence(0, lineEndIndex - 1)
								+ "...";
						itemLayoutForOrder.getTitle().setText(text);
					}

				}
			});

			// While paused, the row shows the default drawable and no network load starts; the
			// image is loaded on a later fillView once the pause is cleared.
			if (mPauseWork) { // 解决滚动卡顿现象
				itemLayoutForOrder.getImage().setImageResource(
						R.drawable.ytsdk_ui2_common_goods_default);
			} else {
				mImageLoaderManager.displayImage(uri,
						itemLayoutForOrder.getImage(), options);
			}
			itemLayoutForOrder.getJinE().setText(
					mContext.getString(R.string.ytsdk_dollar_sign)
							+ orderItemData.getPayPrice());
			String num = String.format(
					mContext.getString(R.string.ytsdk_order_item_num),
					orderItemData.getGoodsCount());
			itemLayoutForOrder.getShuLiang().setText(num);
			itemLayoutForOrder.getTime().setText(orderItemData.getCreateTime());
			itemLayoutForOrder.getBianHao().setText(
					orderItemData.getOrderId() + "");

			// 选中状态
			String orderStatus = orderItemData.getOrderStatusCode();

			// mContext must be an OrderListActivity, because the status styling, including the
			// selected look, is delegated to it.
			if (currentSelectedPosition == position) {
				((OrderListActivity) mContext).setOrderStatus(
						itemLayoutForOrder, orderStatus, true);
			} else {
				((OrderListActivity) mContext).setOrderStatus(
						itemLayoutForOrder, orderStatus, false);
			}

		}

	}

	@Override
	public int getLayoutID() {
		return R.layout.ytsdk_itemlayout_for_order;
	}

	/**
	 * Synchronized because the pause flag can be set from a different path than the one that binds
	 * rows.
	 */
	public synchronized void setPauseWork(boolean isPause) {
		mPauseWork = isPause;
	}

	public void setTitle(ItemLayoutForOrder itemLayoutForDingDan) {
		if (itemLayoutForDingDan != null) {
			TextView title = itemLayoutForDingDan.getTitle();
			if (title != null) {
				AppDebug.i("OrderGridViewAdapter", title.getText() + "");
				title.setText(title.getText());
			}
		}
	}

	public void notifyDataChanged() {
		notifyDataSetChanged();
	}

	/**
	 * After this call getCount returns 0 and fillView returns at its null check, so the adapter
	 * must not be used for binding again.
	 */
	public void onDestroyOrderGridViewAdapter() {
		mContext = null;
		cell = null;
		mImageLoaderManager = null;
		options = null;
	}

}
