/*
 * One product tile in the flash-sale list: it inflates its layout, loads a large and a small
 * image, and on focus animates the small image and shows or hides a buy button. setBaseActivity
 * must come before setData, since setData reads the sale window times from the ListActivity. When
 * the current time falls inside that window, the sold-out state is checked, either from the item
 * itself or by asking the activity, which answers through the checkIsSoldOut callback. A click or
 * an F11 key-down opens either an auction app via a URI or DetailActivity, after a network check,
 * and logs the click.
 */
package com.yunos.seckill.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.weldedex.imageloader.core.DisplayImageOptions;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.seckill.AppHolder;
import com.yunos.seckill.R;
import com.yunos.seckill.activity.DetailActivity;
import com.yunos.seckill.activity.ListActivity;
import com.yunos.seckill.bo.seckill.SeckillItem;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.seckill.util.StringUtil;
import com.yunos.seckill.util.TimeUtil;
import com.yunos.tvtaobao.uuid.CloudUUID;

/**
 * 秒杀列表中的商品项
 */
public class ItemLayoutForSeckillList extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener{

	private Context mContext;
	private ImageLoaderManager mImageLoaderManager;
	/**
	 * Images are cached on disc but not in memory, fall back to the default drawable on an empty
	 * or failed URI, and decode as RGB_565, which uses two bytes per pixel instead of four.
	 */
	private DisplayImageOptions options; // 商品图片显示选项
	
	private ImageView goodsBig; // 大商品图
	private ImageView goodsSmall; // 小商品图
	private ImageView soldOut; // 售完
	private RelativeLayout btBuy; // 按钮
	private TextView btBuyText; // 按钮文字
	
	private boolean hasFocus; //是否获取焦点
	
	private SeckillItem mSeckillItem;
	private ListActivity listActivity; 
	
	private String startTime;
	private String endTime;
	// 标志为是否已检查过缺货
	private boolean hasChecked = false;
	// 当前时间是否在活动时间段
	private boolean bteenStartAndEnd =  false;
	
	public ItemLayoutForSeckillList(Context context) {
		super(context);
		this.mContext = context;
		initViews();
	}
	
	public ItemLayoutForSeckillList(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initViews();
	}

	public ItemLayoutForSeckillList(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initViews();
	}

	public void setBaseActivity(ListActivity listActivity){
		this.listActivity = listActivity;
	}
	
	private void initViews(){
		mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(mContext);
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(false).cacheOnDisc(true)
				.showImageForEmptyUri(R.drawable.ytsk_item_default)
				.showImageOnFail(R.drawable.ytsk_item_default)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		
		// Inflated without a parent and then added as the only child; the focus and click
		// listeners sit on the inner focus_item_list view, not on this layout.
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.ytsk_itemlayout_for_list, null);
		
		goodsBig = (ImageView) view.findViewById(R.id.goods_big);
		goodsSmall = (ImageView) view.findViewById(R.id.goods_small);
		soldOut = (ImageView) view.findViewById(R.id.sold_out);
		btBuy = (RelativeLayout) view.findViewById(R.id.bt_buy);
		btBuyText = (TextView) view.findViewById(R.id.bt_buy_text);
		view.findViewById(R.id.focus_item_list).setOnFocusChangeListener(this);
		view.findViewById(R.id.focus_item_list).setOnClickListener(this);
		addView(view);
	}
	
	public void setData(SeckillItem seckillItem){
		if(seckillItem != null){
			mSeckillItem = seckillItem;
			// Both times join the item's start date with the activity's start and end clock times,
			// so the window is that day's slot.
			startTime = seckillItem.getStartTime() + " " + listActivity.startTime;
			endTime = seckillItem.getStartTime() + " " + listActivity.endTime;
			bteenStartAndEnd = TimeUtil.isBteenStartAndEnd(startTime, endTime);
			// Outside the window no sold-out check is made and hasChecked stays false.
			if(bteenStartAndEnd){
				checkIsSoldOut();
			}
			if (!TextUtils.isEmpty(seckillItem.getImg())) {
				mImageLoaderManager.displayImage(seckillItem.getImg(), goodsBig, options);
			}
			if (!TextUtils.isEmpty(seckillItem.getIcon())) {
				// Once loaded, the bitmap is set as the background with the foreground cleared, so
				// it stretches to the view's bounds.
				mImageLoaderManager.loadImage(seckillItem.getIcon(),
						goodsSmall, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri,
									View view) {

							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {

							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								goodsSmall.setImageDrawable(null);
								goodsSmall.setBackgroundDrawable(new BitmapDrawable(loadedImage));
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {

							}
						});
			}
		}
	}
	
	private void checkIsSoldOut() {

		if (mSeckillItem != null) {
			// Auction items are never marked sold out and count as checked without any request.
			if (isPaiMai()) {
				hasChecked = true;
				mSeckillItem.setSoldOut(false);
			} else {
				if (mSeckillItem.isSoldOut()) {
					btBuy.setVisibility(android.view.View.GONE);
					if (isPaiMai()) {
						soldOut.setVisibility(android.view.View.GONE);
					} else {
						soldOut.setVisibility(android.view.View.VISIBLE);
					}
				} else {
					// The answer arrives later through checkIsSoldOut; until then hasChecked stays
					// false, so focus inside the window does not show the button.
					String id = mSeckillItem.getId();
					listActivity.checkIsSoldOut(
							id,
							checkIsSoldOut);
				}
			}
		}

	}

	/**
	 * Marks the item checked and stores the result. When the item is sold out, it hides the button
	 * and shows the sold-out mark; otherwise it shows the button at once if the tile already has
	 * focus, since that focus event came before the answer.
	 */
	CheckIsSoldOutInterface checkIsSoldOut = new CheckIsSoldOutInterface() {

		@Override
		public void isSoldOut(boolean isSoldOut) {
			hasChecked = true;
			mSeckillItem.setSoldOut(isSoldOut);
			if (isSoldOut) {
				btBuy.setVisibility(android.view.View.GONE);
				if (isPaiMai()) {
					soldOut.setVisibility(android.view.View.GONE);
				} else {
					soldOut.setVisibility(android.view.View.VISIBLE);
				}
			} else {
				if (hasFocus) {
					btBuy.setVisibility(android.view.View.VISIBLE);
				}
			}
		}
	};

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		this.hasFocus = hasFocus;
		
		boolean seckillOver = isSeckillOver();
		boolean soldOut = isSoldOut();
		boolean paiMai = isPaiMai();
		// Acts only when the item is not sold out and either the window is open and the check has
		// finished, or the window is not open; with a pending check nothing changes.
		if (!soldOut && ((hasChecked && bteenStartAndEnd ) || (!bteenStartAndEnd) ) ) {
			btBuy.setVisibility(android.view.View.VISIBLE);
			this.soldOut.setVisibility(android.view.View.GONE);
			if(hasFocus){
				// setFillAfter keeps each animation's end state; the Animation objects are shared
				// ones held by the activity.
				listActivity.left.setFillAfter(true);
				listActivity.btBuyOut.setFillAfter(true);
				goodsSmall.startAnimation(listActivity.left);
				btBuy.startAnimation(listActivity.btBuyIn);
				// The label is picked in this order: auction first, then sale ended, then buy now.
				if (paiMai){
					btBuyText.setText(R.string.ytsk_auction_now);
				} else if(seckillOver){
					btBuyText.setText(R.string.ytsk_look_detail);
				} else {
					btBuyText.setText(R.string.ytsk_buy_now);
				}
			} else {
				listActivity.right.setFillAfter(true);
				listActivity.btBuyIn.setFillAfter(true);
				goodsSmall.startAnimation(listActivity.right);
				btBuy.startAnimation(listActivity.btBuyOut);
				// Hidden right after its exit animation starts.
				btBuy.setVisibility(android.view.View.GONE);
			}
		}
	}

	private boolean isSoldOut() {
		return mSeckillItem == null ? false : mSeckillItem.isSoldOut();
	}

	private boolean isPaiMai() {
		return mSeckillItem == null ? false : mSeckillItem.isPaimai();
	}

	private boolean isSeckillOver() {
		// Passes only the activity's end time, without the item's date prefix that endTime
		// carries.
		return TimeUtil.isTimeAfterEndTime(listActivity.endTime);
	}
	
	@Override
	public void onClick(View arg0) {
	
		// The tag must hold an Integer index set by whoever builds the list; it is saved in
		// AppHolder before the detail opens.
		int index = (Integer) getTag();
		AppHolder.setmItemIndexSave(index);
		openDetail();
	}
	
	/**
	 * 打开商品详情界面
	 */
	private void openDetail() {
		
		// Without a network it shows the dialog, opens nothing and logs nothing.
		if(!NetWorkUtil.isNetWorkAvailable()){
			listActivity.showNetworkErrorDialog(false);
			return;
		}
		
		if (mSeckillItem != null) {
				
			if (mSeckillItem.isPaimai()) {
				String tPaimaiId = mSeckillItem.getId();
				if (StringUtil.isEmpty(tPaimaiId)) {
					return;
				}
				// startActivity throws when no app handles the auction URI scheme, and the toast
				// reports that instead.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("yunosauction://home?id=" + tPaimaiId
									+ "&from=seckill_tv"));
					intent.putExtra("from_app", AppHolder.getAppName());
					mContext.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(mContext, "应用未安装", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				// Non-auction items open DetailActivity with the item id and goods list as extras.
				String goodList = mSeckillItem.getGoodsList();
				String itemId = mSeckillItem.getId();
				Intent intent = new Intent(mContext,
						DetailActivity.class);
				intent.putExtra("itemId", itemId);
				intent.putExtra("goodList", goodList);
				mContext.startActivity(intent);
			}
			// The click is logged after either branch, including when the auction app is missing.
			TBS.Adv.ctrlClicked(CT.Button,
					"SeckillGoods_P_Item", "name="
							+ mSeckillItem.getName(), "id="
							+ mSeckillItem.getId()
							, "uuid=" + CloudUUID.getCloudUUID(), "from_channel=" + listActivity.mFROM
					);
		}
	
	}
	
	public interface CheckIsSoldOutInterface {
		void isSoldOut(boolean isSoldOut);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		int action = event.getAction();
		boolean isHandld = false;
		switch (keyCode) {
		// F11 key-down opens the detail directly; its key-up and all other keys go through normal
		// dispatch.
		case KeyEvent.KEYCODE_F11:

			switch (action) {
			case KeyEvent.ACTION_DOWN:
				isHandld = true;
				openDetail();
				break;

			default:
				isHandld = super.dispatchKeyEvent(event);
				break;
			}

			break;
		default:
			isHandld = super.dispatchKeyEvent(event);
			break;
		}
		return isHandld;
	}
}
