/*
 * Shows one time-limited sale item and runs its purchase flow, driven mainly by remote-control
 * keys. Loading is a chain of requests: the item detail supplies title and base price and
 * quantity, then the dynamic detail supplies start time, sale quantity and sale price, after which
 * the address list, countdown, views, related items, props and the HTML description are set up. A
 * buy press goes through a qst request, then a stock request (handler message 0), then order
 * creation, then a dialog that leads to payment. Each network result is handled by a static
 * listener that holds the activity weakly and turns the outcome into a `what` code for
 * `mAppHandler`, which updates the countdown and quantity and re-enables `canBuy`. A per-user,
 * per-item lock saved as JSON in shared preferences, pruned after one hour, marks an item as
 * already bought.
 */
package com.yunos.seckill.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.seckill.AppHolder;
import com.yunos.seckill.R;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.seckill.bo.Item;
import com.yunos.seckill.bo.ItemDetailDyn;
import com.yunos.seckill.bo.PriceUnits;
import com.yunos.tbsdk.bo.Prop;
import com.yunos.seckill.bo.SeckillItemStock;
import com.yunos.seckill.bo.SeckillQst;
import com.yunos.seckill.bo.TbItemDetail;
import com.yunos.seckill.common.AppHandler;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.seckill.common.PriceFormator;
import com.yunos.tbsdk.common.YunOSOrderManager;
import com.yunos.seckill.component.dialog.WaitProgressDialog;
import com.yunos.seckill.detail.logic.AutoCheckQuantity;
import com.yunos.seckill.detail.logic.AutoCheckQuantity.OnCheckQuantityListener;
import com.yunos.seckill.detail.logic.CutDownType;
import com.yunos.seckill.detail.logic.DetailRelevantLogic;
import com.yunos.seckill.detail.logic.DetailRelevantLogic.OnRelevantDataListener;
import com.yunos.seckill.detail.logic.QuantityAnimation;
import com.yunos.seckill.detail.logic.SecKillRollTips;
import com.yunos.seckill.request.BusinessRequest;
import com.yunos.seckill.request.BusinessRequest.BusinessRequestListener;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderResult;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.seckill.util.StringUtil;
import com.yunos.seckill.util.TimeUtil;
import com.yunos.seckill.view.CutDownFrameLayout;
import com.yunos.seckill.view.CutDownFrameLayout.OnCutDownStatusListener;
import com.yunos.seckill.view.DetailHorizontalScrollView;
import com.yunos.seckill.view.DetailHorizontalScrollView.DetailFocusChangeListener;
import com.yunos.seckill.view.DetailScrollView;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.paysdk.AliTVPayClient;
import com.yunos.taobaotv.paysdk.AliTVPayResult;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.SharePreferences;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.LoginHelper;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.request.ServiceResponse;
import com.yunos.tv.core.time.ServerTimeSynchronizer;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.core.util.Utils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class DetailActivity extends BaseActivity{

	/**
	 * True until `initView()` finishes; while true, `dispatchKeyEvent` swallows every key except
	 * back, and `buy()` never starts an order.
	 */
	private boolean initView = true;
	/**
	 * Guard against repeated submissions: `buy()` clears it before the purchase qst request, and
	 * the failure and result paths in the listeners and handler set it back to true.
	 */
	private boolean canBuy = false;
	/**
	 * Sale start in server-time milliseconds; the countdown end is this plus 15 minutes, and the
	 * qst and stock listeners compare the server's `now` against it.
	 */
	private long seckillStartTime;
	/**
	 * Starts from the static item quantity, is replaced by the dynamic quantity, and is set to 0
	 * when a stock update or a handler sold-out message reports nothing left.
	 */
	private int seckillQuantity;
	/**
	 * Formatted sale price text; `initView()` styles its last three characters separately and
	 * `pay()` parses it with BigDecimal.
	 */
	private String seckillPrice;
	public DetailRelevantLogic detailRelevantLogic;
	private Context mContext;
	private BusinessRequest mBusinessRequest;
	private TbItemDetail mItemDetail;
	private ItemDetailDyn mItemDetailDyn;
	private Item mItem;
	/**
	 * Stays -1 when the intent extra cannot be parsed, which makes `requestLoadDetail` finish the
	 * activity.
	 */
	private long mItemID = -1;
	/**
	 * Set from the stored buy lock or after an order is created or reported as repeated; while
	 * true, `buy()` only shows the already-bought toast.
	 */
	private boolean isBuyered = false;
	/**
	 * Becomes true after an address response that is not a not-logged-in code; from then on each
	 * `onResume` reloads the address list.
	 */
	private boolean mCanResumeRequest = false;
	private ImageLoaderManager mImageLoaderManager;
	/**
	 * Replaced by the list from the address request; `getDefaultAddress()` searches it.
	 */
	private List<Address> addresses = new ArrayList<Address>();
	private ViewHolder viewHolder;
	private String mSeachNids;
	private String itemIdString;
	private SecKillRollTips mSecKillRollTips;
	private AutoCheckQuantity mAutoCheckQuantity;
	private QuantityAnimation mQuantityAnimation;
	private LoginHelper.SyncLoginListener mReceiverLoginListener;
	private String TAG = "Detail";

	/**
	 * Posted to the UI thread by the login listener so the address reload touches views on that
	 * thread.
	 */
	private Runnable initDefaultAddressRunnable = new Runnable() {
		
		@Override
		public void run() {
			initDefaultAddress();;
		}
	};
	/**
	 * Kept invisible until the first address response arrives.
	 */
	private View detailScroller;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onSetTag(TAG);
		super.onCreate(savedInstanceState);
		// Counter of live detail screens, decremented again in `onDestroy`.
		AppHolder.mDetailActivityCount++;
		mContext = this;
		mWaitProgressDialog = new WaitProgressDialog(this);
		setContentView(R.layout.ytsk_activity_detail);
		
		detailScroller = findViewById(R.id.detail_scroller);
		// The main panels stay hidden until the item and dynamic detail have loaded.
		detailScroller.setVisibility(View.INVISIBLE);
		
		View detailView =  findViewById(R.id.detail_view);
		detailView.setVisibility(View.GONE);
		
		View detailRightView =  findViewById(R.id.detail_right);
		detailRightView.setVisibility(View.GONE);
		
		ViewGroup part2 = ((ViewGroup) findViewById(R.id.block_part_2));
		part2.setVisibility(View.GONE);
		
		mBusinessRequest = BusinessRequest.getBusinessRequest();
		mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(this);	
		itemIdString  =  (getIntent().getStringExtra("itemId"));
		mSeachNids = getIntent().getStringExtra("goodList");
		// A null or non-numeric extra throws here and leaves `mItemID` at -1.
		try {
			mItemID = Long.parseLong(itemIdString);
		} catch (Exception e) {
			AppDebug.e("Detail ItemId error", e.getMessage());
		}

		// ViewHolder resolves all its views in its field initializers, so it must be built after
		// `setContentView`.
		viewHolder = new ViewHolder();
		detailRelevantLogic = new DetailRelevantLogic(this);
		registerLoginListener();
		requestLoadDetail(mItemID);
		// Until this runs `mAppHandler` is null, and `refreshQst`/`refreshStock` send nothing
		// while it is null.
		initHandler();

	}




	@Override
	protected void onDestroy() {
		AppHolder.mDetailActivityCount--;
		// The description WebView is detached from its layout before being destroyed; see
		// `onClearBuffer`.
		onClearBuffer();
		unRegisterLoginListener();
		if(detailRelevantLogic != null){
			detailRelevantLogic.onDestory();
			detailRelevantLogic = null;
		}
		if (viewHolder != null) {
			if (viewHolder.detailCutDown != null){
				viewHolder.detailCutDown.onDestory();
			}
			viewHolder.detailHorizontalScrollView.onDestory();
			viewHolder.detailHorizontalScrollView=null;
		}
		if (addresses != null) {
			addresses.clear();
			addresses = null;
		}
		if (mAutoCheckQuantity != null) {
			mAutoCheckQuantity.onDestory();
		}
		if (mQuantityAnimation != null) {
			mQuantityAnimation.onDestroy();
		}
		if (mSecKillRollTips != null) {
			mSecKillRollTips.onDestroy();
		}
		super.onDestroy();
		System.gc();
	}

	/**
	 * Returns whether the map holds the key `userId_itemId`, and as a side effect drops every
	 * entry at least one hour old and writes the map back. The match is recorded before the age
	 * check, so an entry stored at 10:00 and read at 11:00 (difference exactly 3,600,000 ms) still
	 * returns true once and is removed in the same pass.
	 */
	public boolean readLockBuyState(String userId,String itemId){
		boolean locked = false;
		// An empty user id returns false without reading or rewriting the stored map.
		if(StringUtil.isEmpty(userId)) return locked;
		
		String tmpKey = userId + "_" + itemId;
		Long curTime = ServerTimeSynchronizer.getCurrentTime();
		
		String readJson = SharePreferences.getString("lock_buy_state_json_key");
		
		AppDebug.i(TAG, "readLockBuyState-----------readjson = > " + readJson);
		if(StringUtil.isEmpty(readJson)) return locked;
		// The stored JSON maps `userId_itemId` keys to the server time in milliseconds when that
		// lock was written.
		Map<String,Long> storeData = new Gson().fromJson(readJson, new TypeToken<Map<String, Long>>() {}.getType());
		if(storeData == null)
			return locked;
		Iterator<String> iterator = storeData.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			if(tmpKey.equals(key))
				locked = true;
			Long value = storeData.get(key);
			if(curTime - value >= 60 * 60 * 1000)//超过1小时并未完成下单就认为没有
			{
				iterator.remove();
				storeData.remove(key);
			}
			
		}
		String storeJson =  new Gson().toJson(storeData);
		AppDebug.i(TAG, "readLockBuyState-----------storeJson = > " + storeJson);
		SharePreferences.put("lock_buy_state_json_key", storeJson);
		
		return locked;
	}
	
	/**
	 * Adds or overwrites the `userId_itemId` entry with the current server time; old entries are
	 * only pruned by `readLockBuyState`.
	 */
	public void storeLockBuyState(String userId,String itemId){
		String tmpKey = userId + "_" + itemId;
		Long curTime = ServerTimeSynchronizer.getCurrentTime();
		
		String readJson = SharePreferences.getString("lock_buy_state_json_key");
		
		Map<String,Long> storeData = null;
		if(StringUtil.isEmpty(readJson))
			storeData = new HashMap<String,Long>();
		else{
			storeData = new Gson().fromJson(readJson, new TypeToken<Map<String, Long>>() {}.getType());
		}
		
		// A repeated store for the same pair refreshes its timestamp and so restarts the one-hour
		// window.
		storeData.put(tmpKey, curTime);
		
		String storeJson =  new Gson().toJson(storeData);
		AppDebug.i(TAG, "storeLockBuyState----------storeJson = > " + storeJson);
		SharePreferences.put("lock_buy_state_json_key", storeJson);
		
	}
	
	
	/**
	 * Releases the description WebView; the field is nulled so a second call does nothing and
	 * later description callbacks skip loading.
	 */
	public void onClearBuffer(){

		if(viewHolder !=null && viewHolder.detailDescWebView != null&& viewHolder.detailWebviewLayout != null){
			AppDebug.i(TAG, "onClearBuffer.........");
			viewHolder.detailWebviewLayout.removeView(viewHolder.detailDescWebView);
			viewHolder.detailDescWebView.removeAllViews();
			viewHolder.detailDescWebView.clearCache(true);
			viewHolder.detailDescWebView.destroy();
			viewHolder.detailDescWebView = null;
		}
	
		
	}

	
	/**
	 * Fills the left panel from `mItem` and `seckillPrice`; it is called only after the dynamic
	 * detail arrives, and it unlocks keys and buying at the end.
	 */
	public void initView() {
		if (mItem == null || mItemDetail == null) {
			return;
		} else {
			viewHolder.detailLayoutLeftScrollView.requestFocus();
			viewHolder.detailLayoutLeftScrollView.setFillViewport(true);
			viewHolder.detailTitleTextView.setText(mItem.getTitle());
			String itemPriceString = "￥" + seckillPrice;
			AbsoluteSizeSpan itemPriceSmallSizeSpan;
			AbsoluteSizeSpan itemPriceSmallUnitSizeSpan;
			AbsoluteSizeSpan itemPriceBigSizeSpan;
			// Price text shorter than seven characters gets the larger size set. For a price text
			// such as "99.00", the string "￥99.00" gets the unit span over "￥", the big span over
			// "99" and the small span over ".00".
			if(seckillPrice.length()<7){
				itemPriceSmallSizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp_46), false);
				itemPriceSmallUnitSizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp_40), false);
				itemPriceBigSizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp_68), false);
			}else{
				itemPriceSmallSizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp_36), false);
				itemPriceSmallUnitSizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp_30), false);
				itemPriceBigSizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp_58), false);
			}
			SpannableStringBuilder itemPriceStringBuilder = new SpannableStringBuilder(itemPriceString);
			itemPriceStringBuilder.setSpan(itemPriceSmallUnitSizeSpan, 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The end index `length-3` assumes `seckillPrice` has at least three characters.
			itemPriceStringBuilder.setSpan(itemPriceBigSizeSpan, 1, itemPriceString.length()-3,SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
			itemPriceStringBuilder.setSpan(itemPriceSmallSizeSpan, itemPriceString.length()-3, itemPriceString.length(),SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			viewHolder.activityPrice.setText(itemPriceStringBuilder);
			
			// Before the countdown reaches the selling state a nonzero quantity is shown as a
			// purchase limit; otherwise it is shown as remaining stock.
			if (viewHolder.detailCutDown.getCurrentCutDownType().value < CutDownType.TypeSelling.value && seckillQuantity != 0) {
				viewHolder.detailSoldNum.setText("仅限" + seckillQuantity + "件");
			} else {
				viewHolder.detailSoldNum.setText("剩余" + seckillQuantity + "件");
			}
			// quantity animation on the sold number
			mQuantityAnimation = new QuantityAnimation(viewHolder.detailSoldNum);
			// The struck-through original price row appears only when the sale price text differs
			// from the item's raw price text.
			if (!seckillPrice.equals(mItem.getPrice().toString())) {
				viewHolder.original.setVisibility(View.VISIBLE);
				viewHolder.detailOriginalPriceTextView.setText(PriceFormator.formatNoSymbolLong(mItem.getPrice()));
				viewHolder.detailOriginalPriceTextView.getPaint().setAntiAlias(true);
				viewHolder.detailOriginalPriceTextView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
			}
			
			// With no pictures the loader gets an empty URL.
			String itemImageUrl = "";
			if (mItem.getPicsPath().length > 0){
				// Appends a fixed size suffix to the first picture path.
				itemImageUrl = mItem.getPicsPath()[0] + "_790x10000.jpg";
				AppDebug.i("itemImageUrl", itemImageUrl);
			}
			
			
			mImageLoaderManager.loadImage(itemImageUrl, viewHolder.detailImage, new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String arg0, View arg1) {
					// The wait dialog shown for the dynamic-detail request is dismissed once the
					// main image starts loading.
					OnWaitProgressDialog(false);
				}
				
				@Override
				public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
					AppDebug.i("loadImageError", "reason:"+arg2);
					viewHolder.detailImageView.setVisibility(View.GONE);
				}

				@Override
				public void onLoadingCancelled(String arg0, View arg1) {
					AppDebug.i("loadImageError", "cacelled");
					viewHolder.detailImageView.setVisibility(View.GONE);
				}

				@Override
				public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
					if (arg2 != null) {
						float scale = DeviceUtil.getScreenScaleFromDevice(AppHolder.getContext());
						// On scaled screens the image view is resized by the scale factor, so a
						// 200x100 bitmap at scale 1.5 gets a 300x150 layout.
						if(scale>1.1f){
							int bmpWidth = arg2.getWidth();
							int bmpHeight = arg2.getHeight();
							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
							lp.width = (int) ((bmpWidth*scale));
							lp.height = (int) ((bmpHeight*scale));
							viewHolder.detailImage.setLayoutParams(lp);
						}
						viewHolder.detailImage.setImageBitmap(arg2);
					}
				}
			});
			

			// When related items finish loading, their displayed count sets the scroll width and
			// enables scrolling to that block only when the count is above zero.
			detailRelevantLogic.setOnRelevantDataListener(new OnRelevantDataListener() {

				@Override
				public void finishLoadData(GoodsSearchMO GoodsSearchMO, int displaylen) {
					AppDebug.i(TAG, "setOnRelevantDataListener :: finishLoadData");
					if (viewHolder.detailHorizontalScrollView != null) {
						viewHolder.detailHorizontalScrollView.setDynamicCommentWidth(displaylen);

						boolean hasRelevant = (displaylen > 0);
						viewHolder.detailHorizontalScrollView.setRelevantScroll(hasRelevant);
					}
				}

				@Override
				public void preLoadData() {
				}

			});
			viewHolder.detailHorizontalScrollView.addDetailFocusChangeListener(new DetailFocusChangeListener() {

				@Override
				public boolean onFocusChange(View v, boolean isFocus, int index) {
					// Index 1 is the related-items block; other indexes are ignored and never
					// consume the focus change.
					switch (index) {
					case 1:
						// relevant block
						detailRelevantLogic.onRelevantBlkFocusChange(isFocus);
						break;

					default:
						break;
					}
					return false;
				}
			});

			viewHolder.detailView.setVisibility(View.VISIBLE);
			viewHolder.detailLeftView.setVisibility(View.VISIBLE);
			// Lifts the key and buy lock set by `initView` being true.
			setInitView(false);

		}
	}
 
		/**
		 * True shows the first tip group and hides the second; the address listener passes true
		 * after a successful or no-address reply and false after other errors.
		 */
		public void showSecKillTip(boolean isLogin) {
			if (isLogin) {
				viewHolder.detailLoginTip.setVisibility(View.VISIBLE);
				viewHolder.detailNoLoginTip.setVisibility(View.GONE);
			} else {
				viewHolder.detailLoginTip.setVisibility(View.GONE);
				viewHolder.detailNoLoginTip.setVisibility(View.VISIBLE);
			}
		}

	@Override
	protected void onResume() {
		AppDebug.i(TAG, "change default address !!");
		// Reloads addresses when returning to the screen, for example after editing them in the
		// address module.
		if (mCanResumeRequest) {
			initDefaultAddress();
		}
		super.onResume();
	}

	/**
	 * Builds the prop table two props per row; the loop index also advances inside the body, so
	 * five props give rows (0,1), (2,3) and (4, none).
	 */
	public void showDescAndrProps() {
		if (mItem == null || mItemDetail == null) {
			return;
		} else {
			// Clears earlier rows so a repeated call does not duplicate them.
			viewHolder.propsLinearLayout.removeAllViews();
			Prop[] props = mItemDetail.getProps();
			if (props.length > 0) {
				// two props per row
				for (int count = 0; count < props.length; count++) {
					Prop prop1 = props[count];
					Prop prop2 = null;
					if ((count + 1) < props.length) {
						prop2 = props[count + 1];
					}
					View propItemView = getPropView(prop1, prop2);
					viewHolder.propsLinearLayout.addView(propItemView);
					count++;
				}
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (isInitView()) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				return super.dispatchKeyEvent(event);
			} else {
				return true;
			}
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	/**
	 * Every view is looked up by id when the holder is constructed; the constructor then
	 * configures the description WebView and the left scroll view's key and focus handling.
	 */
	class ViewHolder {

		View detailView = findViewById(R.id.detail_view);
		/**
		 * Bound to the `detail_right` id, the same view `onCreate` hides.
		 */
		View detailLeftView = findViewById(R.id.detail_right);
		
		DetailScrollView detailLayoutLeftScrollView = (DetailScrollView) findViewById(R.id.detail_layout_left_scroll);
		TextView detailTitleTextView = (TextView) findViewById(R.id.detail_title);
		
		TextView detailStatusTextView = (TextView) findViewById(R.id.detail_status);
		
		TextView detailOriginalPriceTextView = (TextView) findViewById(R.id.detail_originalprice);
		TextView activityPrice = (TextView) findViewById(R.id.activity_price);
		LinearLayout original = (LinearLayout) findViewById(R.id.original);
		
		View detailImageView = findViewById(R.id.detail_image_view);
		ImageView detailImage = (ImageView) findViewById(R.id.detail_image);
		WebView detailDescWebView = (WebView) findViewById(R.id.detail_desc);
		View detailAnView = findViewById(R.id.detail_an_view);
		ViewGroup detailWebviewLayout = (ViewGroup) findViewById(R.id.detail_webview_layout);
		TableLayout propsLinearLayout = (TableLayout) findViewById(R.id.detail_props);

		View detailShowSplitBarView = findViewById(R.id.detail_show_split_bar);
		TextView detailPropDesc = (TextView) findViewById(R.id.detail_prop_desc);

		TextView detailMyAddress = (TextView) findViewById(R.id.detial_my_address);

		TextView detailSoldNum = (TextView) findViewById(R.id.detail_sold_num);
		/**
		 * Bound to the same `detail_scroller` view held in `detailScroller`.
		 */
		DetailHorizontalScrollView detailHorizontalScrollView = (DetailHorizontalScrollView) findViewById(R.id.detail_scroller);
		CutDownFrameLayout detailCutDown = (CutDownFrameLayout) findViewById(R.id.detail_cutdown);
		ViewGroup detailLoginTip = (ViewGroup) findViewById(R.id.detail_mkey_tip1);
		ViewGroup detailNoLoginTip = (ViewGroup) findViewById(R.id.detail_mkey_tip2);

		public ViewHolder() {
			detailDescWebView.getSettings().setBlockNetworkImage(false);
			detailDescWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			detailDescWebView.setFocusable(false);
			detailDescWebView.setPadding(0, 0, 0, 0);
			// The description is static HTML: JavaScript is off and network images are allowed.
			detailDescWebView.getSettings().setSavePassword(false);
			if(DeviceUtil.getScreenScaleFromDevice(AppHolder.getContext())>1.1f)
				detailDescWebView.setInitialScale(150);
			detailDescWebView.getSettings().setJavaScriptEnabled(false);
			detailDescWebView.setSaveEnabled(true);
			detailDescWebView.setWebViewClient(new WebViewClient() {
				
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
				}
				
				@Override
				public void onPageFinished(WebView view, String url) {
					// After the description loads, the left panel is scrolled back to the top and
					// relaid out so the new content height is used.
					detailLayoutLeftScrollView.scrollTo(0, 0);
					detailLayoutLeftScrollView.smoothScrollBy(0, 0);
					detailLayoutLeftScrollView.requestLayout();
					detailLayoutLeftScrollView.invalidate(); 
					super.onPageFinished(view, url);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Returning true keeps links in the description from navigating the WebView.
					return true;
				}
			});

			detailLayoutLeftScrollView.setOnKeyListener(new View.OnKeyListener() {

				@Override
				public boolean onKey(View v, int keyCode, KeyEvent evt) {
					// Down press scrolls the panel by 150 pixels; enter or center calls `buy()`
					// once the view is initialised and no wait dialog is showing; every other key
					// is passed on.
					boolean isConsume = true;
					if ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN) && (evt.getAction() == KeyEvent.ACTION_DOWN)) {
						detailLayoutLeftScrollView.smoothScrollBy(0, 150);
					} else {
						if ((evt.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER))) {
							if (isInitView()) {
								isConsume = false;
							} else {
								if(mWaitProgressDialog.isShowing()){
									isConsume = false;
								}else{
									
									buy();
								}
							}
						} else {
							isConsume = false;
						}

					}
					return isConsume;

				}
			});
			detailLayoutLeftScrollView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@SuppressWarnings("deprecation")
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// Scrollbars stay visible while the panel has focus and fade again when it
					// loses it.
					if(hasFocus)
							detailLayoutLeftScrollView.setScrollbarFadingEnabled(false);
					else
						detailLayoutLeftScrollView.setScrollbarFadingEnabled(true);
						
				}
			});
		}
	}

	/**
	 * Inflates one table row; a null second prop leaves its cell invisible so the first cell keeps
	 * its column position.
	 */
	private View getPropView(Prop prop1, Prop prop2) {
		View view = null;
		view = LayoutInflater.from(this).inflate(R.layout.ytsk_detail_activity_props, null);
		TextView prop1TextView = (TextView) view.findViewById(R.id.prop_1);
		prop1TextView.setText(getPropStinBuffer(prop1).toString());
		TextView prop2TextView = (TextView) view.findViewById(R.id.prop_2);
		if (prop2 != null) {
			prop2TextView.setText(getPropStinBuffer(prop2).toString());
		} else {
			prop2TextView.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	/**
	 * Produces "name:" followed by the prop values joined with the separator string resource; a
	 * prop with values Red and Blue gives "name:Red", the separator, then "Blue". Null values give
	 * just "name:".
	 */
	private StringBuffer getPropStinBuffer(Prop prop) {
		StringBuffer sb = new StringBuffer();
		sb.append(prop.getPropName()).append(":");
		if (prop.getValues() != null) {
			StringBuffer valueString = new StringBuffer();
			for (int i = 0; i < prop.getValues().length; ++i) {
				if (valueString.length() > 0) {
					valueString.append(getString(R.string.ytsk_prop_split_char));
				}
				valueString.append(prop.getValues()[i].getContent());
			}
			sb.append(valueString);
		}
		return sb;
	}

	public boolean isInitView() {
		return initView;
	}

	public void setInitView(boolean initView) {
		this.initView = initView;
	}

	@Override
	public void OnWaitProgressDialog(boolean isShow) {
		if (mWaitProgressDialog != null) {
			if (isShow) {
				mWaitProgressDialog.show();
			} else {
				mWaitProgressDialog.dismiss();
			}
		}
	}

	/**
	 * Each call starts a new address request; the reply is handled by
	 * `GetAddressListRequestListener`.
	 */
	public void initDefaultAddress() {
		mBusinessRequest.requestGetAddressList(this, new GetAddressListRequestListener<DetailActivity>(this));
	}
	
	/**
	 * Holds the activity weakly so a pending reply does not keep a finished screen alive.
	 */
	private static class GetAddressListRequestListener<T> implements BusinessRequestListener{

		private final WeakReference<DetailActivity> mT;
		
		public GetAddressListRequestListener(DetailActivity t) {
			mT = new WeakReference<DetailActivity>(t);
		}

		@Override
		public boolean onRequestDone(Object actualData, int resultCode, String msg) {
			// The lock state is checked first, then the scroller is revealed, and only then is the
			// result code handled.
			DetailActivity mDetailActivity = mT.get();
			
			// Replies that arrive after the activity is gone or before the item is loaded are
			// ignored.
			if (mDetailActivity == null || mDetailActivity.mItem == null) {
				return true;
			}
			// The buy lock is only checked for a logged-in user; it both marks the countdown and
			// sets `isBuyered`.
			if(!StringUtil.isEmpty(User.getUserId())){
				boolean buyState = mDetailActivity.readLockBuyState(User.getUserId(), String.valueOf(mDetailActivity.mItem.getItemNumId()));
				if(mDetailActivity.viewHolder.detailCutDown!= null){
					AppDebug.i(mDetailActivity.TAG, "buystate = > "+buyState);
					mDetailActivity.viewHolder.detailCutDown.setLockBuy(buyState);
					mDetailActivity.isBuyered = buyState;
				}
			}
			
			if(mDetailActivity.detailScroller != null)
				mDetailActivity.detailScroller.setVisibility(View.VISIBLE);
			// A not-logged-in reply sends the user to account confirmation and leaves
			// `mCanResumeRequest` unchanged.
			if (resultCode == ServiceCode.API_NOT_LOGIN.getCode()) {
				mDetailActivity.intoYunosAccountConfirm();
				return true;
			}else{
				mDetailActivity.mCanResumeRequest = true;

				// No-address reply: shows the logged-in tip with a no-address label and offers the
				// address settings dialog.
				if (resultCode == ServiceCode.NO_ADDRESS.getCode()) {
					mDetailActivity.showSecKillTip(true);
					if(mDetailActivity.viewHolder!=null)
						mDetailActivity.viewHolder.detailMyAddress.setText(mDetailActivity.getString(R.string.ytsk_no_address));
					mDetailActivity.OnWaitProgressDialog(false);
					mDetailActivity.showNoAddressDialog();
					return true;
				} else if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
					mDetailActivity.showSecKillTip(false);
					mDetailActivity.OnWaitProgressDialog(false);
					return true;
				} else {
					// On success an empty list or a list without a status-1 entry both lead to the
					// no-address dialog.
					if (actualData instanceof List<?>) {
						mDetailActivity.addresses = (List<Address>) actualData;
						if (mDetailActivity.addresses == null || mDetailActivity.addresses.size() == 0) {
							mDetailActivity.OnWaitProgressDialog(false);
							mDetailActivity.showNoAddressDialog();
						} else {
							mDetailActivity.showSecKillTip(true);
							if (StringUtil.isEmpty(mDetailActivity.getDefaultAddress())) {
								mDetailActivity.viewHolder.detailMyAddress.setText(mDetailActivity.getString(R.string.ytsk_no_address));
								mDetailActivity.showNoAddressDialog();
							} else {
								mDetailActivity.viewHolder.detailMyAddress.setText(mDetailActivity.getDefaultAddress() );

							}
						}
					}
				}
			}
		
			return true;
		}

		@Override
		public void onClickDialogButton(DialogInterface dialog) {
		}
	}

	/**
	 * Always returns true. It checks network, then login state (any state other than 200, or an
	 * exception, goes to account confirmation), then quantity, the buy lock, `canBuy`, the default
	 * address and the start time before starting the purchase qst request.
	 */
	public boolean buy() {
		if(!NetWorkUtil.isNetWorkAvailable())
		{
			showNetworkErrorDialog(false);
			return true;
		}else{
			try {
				TYIDManager mTYIDManager = TYIDManager.get(AppHolder.getContext());
				if(mTYIDManager.yunosGetLoginState()!=200){
					intoYunosAccountConfirm();
					return true;
				}
			} catch (Exception e) {
				AppDebug.e(TAG, "get login state exception:"+e);
				intoYunosAccountConfirm();
				return true;
			}
			
		}
		// While `initView` is still true this branch is entered but the inner `!initView` check
		// stops any order.
		if (initView || seckillQuantity > 0) {
			if (isBuyered) {
				Toast.makeText(mContext, getString(R.string.ytsk_detail_isbuyered_msg), Toast.LENGTH_SHORT).show();
			} else {
				if (canBuy && !initView) {
					if (StringUtil.isEmpty(getDefaultAddress())) {
						showNoAddressDialog();
					} else {
						// Before the start time the press does nothing, with no message.
						if (seckillStartTime <= ServerTimeSynchronizer.getCurrentTime()) {
							{
								 Properties p = Utils.getProperties();
								 p.setProperty("name", "立即抢购");
								 TBS.Adv.ctrlClicked(CT.Button, Utils.getControlName(getFullPageName(), "P", null, "Buy"), Utils.getKvs(p));
							}
							OnWaitProgressDialog(true);
							// Cleared before the request so repeated presses do nothing until a
							// listener or handler sets it back.
							canBuy = false;
							refreshQst(false);
						}
					}
				}
			}
		} else {
			Toast.makeText(mContext, getString(R.string.ytsk_detail_sellout_msg), Toast.LENGTH_SHORT).show();
		}
		return true;
	}

	/**
	 * no address dialog
	 */
	private void showNoAddressDialog() {
		// The settings button opens the address module through a view intent; if no app handles
		// it, a toast is shown instead.
		showErrorDialog(getString(R.string.ytsk_no_address), getString(R.string.ytsk_setting), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				try {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("tvtaobao://taobaosdk?module=address&from=" + getApplicationInfo().packageName));
					intent.putExtra("from_app", AppHolder.getAppName());
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(mContext, "应用未安装", Toast.LENGTH_SHORT).show();
				}

			}
		}, null);
	}

	/**
	 * Handles the static item detail and then starts the nested dynamic-detail request and, after
	 * it, the full description request.
	 */
	private static class GetItemDetailRequestListener implements BusinessRequestListener {
		private final WeakReference<DetailActivity> mT;
		private final Long itemId;

		private GetItemDetailRequestListener(DetailActivity t, Long itemId) {
			this.itemId = itemId;
			mT = new WeakReference<DetailActivity>(t);
		}

		@Override
		public boolean onRequestDone(Object actualData, int resultCode, String msg) {
			DetailActivity mDetailActivity = mT.get();
			if (mDetailActivity == null) {
				return true;
			}

			mDetailActivity.OnWaitProgressDialog(false);

			// Any non-OK code is left to the request layer by returning false.
			if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
				return false;
			}

			if (actualData == null) {
				AppDebug.i(mDetailActivity.TAG, "data is null");
				mDetailActivity.showErrorDialog(mDetailActivity.getResources().getString(R.string.ytsk_detail_resolve_err), true);
				return true;
			} else if (actualData instanceof TbItemDetail) {
				mDetailActivity.mItemDetail = (TbItemDetail) actualData;
				mDetailActivity.mItem = mDetailActivity.mItemDetail.getItem();
				// An item without a title or with price 0 is treated as unparseable and shows the
				// error dialog.
				if (StringUtil.isEmpty(mDetailActivity.mItem.getTitle()) || mDetailActivity.mItem.getPrice() == 0) {
					mDetailActivity.showErrorDialog(mDetailActivity.getResources().getString(R.string.ytsk_detail_resolve_err), true);
					return true;
				}
				// Provisional quantity and price; the dynamic detail reply usually replaces both.
				mDetailActivity.seckillQuantity = mDetailActivity.mItem.getQuantity();
				mDetailActivity.seckillPrice = PriceFormator.formatNoSymbolLong(mDetailActivity.mItem.getPrice());
				mDetailActivity.OnWaitProgressDialog(true);
				mDetailActivity.mBusinessRequest.requestGetItemDetailDyn(mDetailActivity, mDetailActivity.mItemID, new BusinessRequestListener() {

					@SuppressWarnings("deprecation")
					@Override
					public boolean onRequestDone(Object actualData, int resultCode, String msg) {

						if (resultCode == ServiceCode.SERVICE_OK.getCode() && actualData != null) {
							// A null relevant-logic object means `onDestroy` has run, so the reply
							// is dropped.
							if (mDetailActivity.detailRelevantLogic == null) {
								return true;
							}
							mDetailActivity.mItemDetailDyn = (ItemDetailDyn) actualData;

							// Without a start time the window is placed 15 minutes in the past
							// with quantity 0: at server time 12:00 the start is 11:45 and the end
							// 12:00, so the countdown opens already finished and sold out.
							if (StringUtil.isEmpty(mDetailActivity.mItemDetailDyn.getSecKillsStart())) {
								mDetailActivity.seckillStartTime = ServerTimeSynchronizer.getCurrentTime() - 15 * 60 * 1000;
								mDetailActivity.seckillQuantity = 0;
							} else {
								mDetailActivity.seckillStartTime = TimeUtil.string2Timestamp(mDetailActivity.mItemDetailDyn.getSecKillsStart());
								mDetailActivity.seckillQuantity = mDetailActivity.mItemDetailDyn.getQuantity();
							}

							PriceUnits[] mPriceUnits = mDetailActivity.mItemDetailDyn.getPriceUnits();
							if (mPriceUnits != null && mPriceUnits.length > 0) {
								// The first price unit, when present, overrides the price taken
								// from the static detail.
								mDetailActivity.seckillPrice = mPriceUnits[0].getPrice();
							}
							
							mDetailActivity.mSecKillRollTips = new SecKillRollTips(mDetailActivity);
							mDetailActivity.mSecKillRollTips.startRoll();
							mDetailActivity.initDefaultAddress();
							// The countdown is started before `initView`, which reads its current
							// type to choose the quantity wording.
							mDetailActivity.startCutDownSecKill(mDetailActivity.seckillQuantity);
							mDetailActivity.initView();
							mDetailActivity.detailRelevantLogic.onInitDetailRelevantView();
							mDetailActivity.detailRelevantLogic.onInitRelevantData(mDetailActivity.mItemDetail, mDetailActivity.mSeachNids);
							mDetailActivity.showDescAndrProps();
							// Only an item with stock gets the countdown listener that starts
							// polling once the selling state is reached.
							if (mDetailActivity.seckillQuantity > 0) {
								mDetailActivity.canBuy = true;
								mDetailActivity.viewHolder.detailCutDown.setOnCutDownStatusListener(new OnCutDownStatusListener() {

									@Override
									public void cutDownStatus(CutDownType preCutDownType, CutDownType currentCutDownType) {
										if (currentCutDownType.value >= CutDownType.TypeSelling.value) {
											// The null check makes polling start once, even if the
											// countdown reports selling states repeatedly.
											if (mDetailActivity.mAutoCheckQuantity == null) {
												// start check quantity
												mDetailActivity.viewHolder.detailSoldNum.setText("剩余" + mDetailActivity.seckillQuantity + "件");
												mDetailActivity.mAutoCheckQuantity = new AutoCheckQuantity(mDetailActivity);
												mDetailActivity.mAutoCheckQuantity.setItemId(String.valueOf(mDetailActivity.mItemID));
												mDetailActivity.mAutoCheckQuantity.setCheckQuantityListener(new OnCheckQuantityListener() {

													@Override
													public void getQuantity(int requestTimes) {
														AppDebug.i(mDetailActivity.TAG, "request times==================>" + requestTimes);
														if (NetWorkUtil.isNetWorkAvailable()) {
															// Each poll uses the display-only qst mode, which
															// reports stock to the handler without ordering.
															mDetailActivity.refreshQst(true);
														}
													}
												});
												mDetailActivity.mAutoCheckQuantity.startCheck();
											}
										}
									}
								});
							} else {// 已领完
								mDetailActivity.canBuy = false;
							}
							// An id of null or 0 skips the description request.
							if (itemId == null || itemId == 0) {
								return false;
							} else {
								mDetailActivity.mBusinessRequest.requestGetFullItemDesc(mDetailActivity, mDetailActivity.mItem.getItemNumId(), new BusinessRequestListener() {

									@Override
									public boolean onRequestDone(Object actualData, int resultCode, String msg) {
										mDetailActivity.OnWaitProgressDialog(false);
										// Non-string or null data is ignored; an empty string
										// loads nothing.
										if (actualData == null || !(actualData instanceof String) || (String) actualData == null) {
											return true;
										} else {
											String html = (String) actualData;
											if (html.length() != 0) {
												html = mDetailActivity.clearHtmlBodyMarginPadding(html);
												// The WebView is null if `onClearBuffer` has already
												// run.
												if(mDetailActivity.viewHolder.detailDescWebView != null)
													mDetailActivity.viewHolder.detailDescWebView.loadDataWithBaseURL("about:blank", html, "text/html", "UTF-8", "");
											}
										}
										return true;
									}

									@Override
									public void onClickDialogButton(DialogInterface dialog) {
									}
								});
							}
						} else {
							// A failed or empty dynamic reply shows the not-a-sale-item dialog;
							// its button finishes the activity.
							mDetailActivity.OnWaitProgressDialog(false);
							mDetailActivity.showErrorDialog(mDetailActivity.getString(R.string.ytsk_detail_not_seckill_goods), true);
							return true;
						}
						return false;
					}

					@Override
					public void onClickDialogButton(DialogInterface dialog) {
						mDetailActivity.finish();
					}
				});
			}
			return false;
		}

		@Override
		public void onClickDialogButton(DialogInterface dialog) {
			DetailActivity mDetailActivity = mT.get();
			if (mDetailActivity == null) {
				return;
			}
			mDetailActivity.finish();
		}

	}
	
	
	
	/**
	 * Replaces each plain `<body>` tag with one carrying zero margin and padding; a tag at index 0
	 * or with attributes is left as is.
	 */
	private String clearHtmlBodyMarginPadding(String html) {
		int bodyIndex = html.indexOf("<body>");
		if (bodyIndex > 0) {
			String replaceStyleBody = "<body style='margin:0px;padding:0px;'>";
			html = html.replace("<body>", replaceStyleBody);
		}
		return html;
	}

	/**
	 * Zero or negative quantity marks the countdown as sold out; the sale window is always 15
	 * minutes from the start time.
	 */
	private void startCutDownSecKill(int quatity) {
		boolean sellout = quatity <= 0;
		viewHolder.detailCutDown.setSellout(sellout);
		viewHolder.detailCutDown.setSecKillStartTime(seckillStartTime);
		viewHolder.detailCutDown.setSecKillEndTime(seckillStartTime + 15 * 60 * 1000);
		viewHolder.detailCutDown.startSecKill();
	}

	private void setSelloutSecKill() {
		viewHolder.detailCutDown.setSellout(true);
	}

	/**
	 * The key name and value come from the stock reply; the remaining fields are sent as empty
	 * strings.
	 */
	private void createOrder(SeckillItemStock mSeckillItemStock) {
		CreateOrderRequest requestData = new CreateOrderRequest();
		Map<String, String> dynamicParams = new HashMap<String, String>();
		dynamicParams.put("detailValidKeyName", mSeckillItemStock.getTimkn());
		dynamicParams.put("detailValidKeyValue", mSeckillItemStock.getTimk());
		dynamicParams.put("encryptStr", "");
		dynamicParams.put("itemId", itemIdString);
		dynamicParams.put("answer", "");
		requestData.setDynamicParams(dynamicParams);
		mBusinessRequest.requestCreateOrder(this, requestData, new CreateOrderRequestListener<DetailActivity>(this));
	}
	
	private static class CreateOrderRequestListener<T> implements BusinessRequestListener {
		private final WeakReference<DetailActivity> mT;

		public CreateOrderRequestListener(DetailActivity t) {
			mT = new WeakReference<DetailActivity>(t);
		}

		/**
		 * Every reply first triggers a display-only qst refresh, so the shown stock updates
		 * whatever the order result.
		 */
		@Override
		public boolean onRequestDone(Object actualData, int resultCode, String msg) {
			DetailActivity mDetailActivity = mT.get();
			if (mDetailActivity == null) {
				return true;
			}
			mDetailActivity.refreshQst(true);
			// A repeated-order code locks and stores the buy state, shows the server message and
			// marks the item bought.
			if(resultCode == ServiceCode.REPEAT_CREATE.getCode()){ 
				if(mDetailActivity.viewHolder.detailCutDown != null){
					mDetailActivity.viewHolder.detailCutDown.setLockBuy(true);
					mDetailActivity.storeLockBuyState(User.getUserId(), String.valueOf(mDetailActivity.mItem.getItemNumId()));
				}
				Toast.makeText(mDetailActivity.mContext, msg, Toast.LENGTH_SHORT).show();
				mDetailActivity.isBuyered = true;
				mDetailActivity.canBuy = true;
				return true;
			}
			if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
				mDetailActivity.OnWaitProgressDialog(false);
				mDetailActivity.canBuy = true;
				// An empty message is reported as server busy; a non-empty one only dismisses the
				// dialog and re-enables buying.
				if (StringUtil.isEmpty(msg)) {
					// server busy
					mDetailActivity.mAppHandler.sendEmptyMessage(-1);
					return true;
				}
			} else {
				if (actualData != null) {
					mDetailActivity.isBuyered = true;
					if(mDetailActivity.viewHolder.detailCutDown != null){
						mDetailActivity.viewHolder.detailCutDown.setLockBuy(true);
						mDetailActivity.storeLockBuyState(User.getUserId(), String.valueOf(mDetailActivity.mItem.getItemNumId()));
					}
					final CreateOrderResult orderResult = (CreateOrderResult) actualData;
					// Success offers payment; declining shows a second dialog that can open the
					// order list.
					mDetailActivity.showErrorDialog(mDetailActivity.getString(R.string.ytsk_create_success), mDetailActivity.getString(R.string.ytsk_pay_go),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									mDetailActivity.canBuy = true;
									mDetailActivity.pay(orderResult);
								}
							}, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									mDetailActivity.showErrorDialog(mDetailActivity.mContext.getString(R.string.ytsk_pay_cancel),
											mDetailActivity.mContext.getString(R.string.ytsk_open_order), new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													Intent intent = new Intent("android.intent.action.VIEW");
													intent.setData(Uri.parse("tvtaobao://taobaosdk?module=orderList&from=" + mDetailActivity.mFROM));
													intent.putExtra("from_app",AppHolder.getAppName());
													mDetailActivity.startActivity(intent);
												}
											}, null );
									mDetailActivity.canBuy = true;
								}
							}, false);
					String tradeNo  = String.valueOf(orderResult.getBizOrderId());
					Properties lProperties = mDetailActivity.getPageProperties();
					lProperties.setProperty("order_id", tradeNo);
					// The order id is recorded with the page properties before the upload is
					// forced.
					TBS.Ext.commitEvent("seckill_pay_channel", lProperties);
					TBS.Adv.forceUpload();
				}
				mDetailActivity.OnWaitProgressDialog(false);
			}
			return false;
		}

		@Override
		public void onClickDialogButton(DialogInterface dialog) {
			
		}
	}
 

	/**
	 * Returns the detail text of the first address with status 1, or an empty string when none
	 * matches or the list is missing or empty.
	 */
	public String getDefaultAddress() {
		String defaultAddress = "";
		if (addresses == null || addresses.isEmpty())
			return defaultAddress;
		for (Iterator<Address> iterator = addresses.iterator(); iterator.hasNext();) {
			Address address = iterator.next();
			if (address != null && address.getStatus() == 1) {
				defaultAddress = address.getAddressDetail();
				break;
			}

		}
		return defaultAddress;
	}
 
	private void requestLoadDetail(Long itemId) {

		// A negative id, including the -1 left by a failed parse, closes the screen.
		if (itemId < 0) {
			finish();
		} else {
			OnWaitProgressDialog(true);
			mBusinessRequest.requestGetItemDetail(this, itemId, new GetItemDetailRequestListener(this, itemId));
		}

	}

	private void registerLoginListener() {
		// The null check keeps the listener from being registered twice.
		if (mReceiverLoginListener == null) {
			mReceiverLoginListener = new LoginHelper.SyncLoginListener() {
				@Override
				public void onLogin(boolean isLogin) {
					AppDebug.i(TAG, "login status => " + isLogin);
					// Only a login, not a logout, reloads the address list.
					if (isLogin) {
						DetailActivity.this.runOnUiThread(initDefaultAddressRunnable);
					}
				}
			};
			LoginHelper.getJuLoginHelper(getApplicationContext()).addReceiveLoginListener(mReceiverLoginListener);
		}
	}
	private void unRegisterLoginListener() {
		if (mReceiverLoginListener != null) {
			LoginHelper.getJuLoginHelper(getApplicationContext()).removeReceiveLoginListener(mReceiverLoginListener);
			mReceiverLoginListener = null;
		}
	}
	/**
	 * `onlyQst` false is the purchase path from `buy()`; true only reports stock to the handler. A
	 * null user id is replaced by a fixed placeholder string.
	 */
	private void refreshQst(boolean onlyQst) {
		if(mAppHandler != null)
			mBusinessRequest.requestGetSeckillQst(this, itemIdString, (User.getUserId()==null?"123":User.getUserId()), new GetSeckillQstListener<DetailActivity>(this, onlyQst));
	}

	private static class GetSeckillQstListener<T> implements BusinessRequestListener {
		private final boolean onlyQst ;
		private final WeakReference<DetailActivity> mT;

		private GetSeckillQstListener(DetailActivity t,boolean onlyQst) {
			this.onlyQst = onlyQst;
			mT = new WeakReference<DetailActivity>(t);
		}


		/**
		 * Purchase path: network error shows the network dialog, HTTP error sends -2, other
		 * failures just re-enable buying. On success, after the start time: stock with a non-empty
		 * qst sends -1, stock with an empty qst sends 0, no stock sends -2; otherwise -3. Display
		 * path: failures other than network send -2; success sends message 2 with the stock.
		 */
		@Override
		public boolean onRequestDone(Object actualData, int resultCode, String msg) {
			DetailActivity mDetailActivity = mT.get();
			if (mDetailActivity == null) {
				return true;
			}
			if (! onlyQst) {// 获取qst
				if (resultCode == ServiceCode.NET_WORK_ERROR.getCode()) {
					mDetailActivity.OnWaitProgressDialog(false);
					mDetailActivity.showNetworkErrorDialog(false);
					mDetailActivity.canBuy = true;
					return true;
				} else if (resultCode == ServiceCode.HTTP_ERROR.getCode()) {
					mDetailActivity.mAppHandler.sendEmptyMessage(-2);
					mDetailActivity.OnWaitProgressDialog(false);
					mDetailActivity.canBuy = true;
					return true;
				} else if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
					mDetailActivity.OnWaitProgressDialog(false);
					mDetailActivity.canBuy = true;
					return false;
				}
			}else{
				if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
					if (resultCode == ServiceCode.NET_WORK_ERROR.getCode()) {
						mDetailActivity.canBuy = true;
						return true;
					} else {
						mDetailActivity.mAppHandler.sendEmptyMessage(-2);
						return true;
					}
				}
			}
			// Reached only with an OK code, where the data is expected to be a ServiceResponse
			// wrapping a SeckillQst.
			ServiceResponse serviceResponse = (ServiceResponse) actualData;
			SeckillQst mSeckillQst = (SeckillQst) serviceResponse.getData();
			if (! onlyQst) {
				if (mSeckillQst != null && mDetailActivity.seckillStartTime > 0
						&& mSeckillQst.getNow() > mDetailActivity.seckillStartTime) {
					if (mSeckillQst.getStock() > 0) {
						if (!StringUtil.isEmpty(mSeckillQst.getQst())) {
							mDetailActivity.mAppHandler.sendEmptyMessage(-1);
						} else {
							mDetailActivity.mAppHandler.sendEmptyMessage(0);
						}
					} else {
						mDetailActivity.mAppHandler.sendEmptyMessage(-2);
						return true;
					}
				} else {
					mDetailActivity.mAppHandler.sendEmptyMessage(-3);
				}				
			}else{
				if (mSeckillQst != null) {
					mDetailActivity.mAppHandler.sendMessage(mDetailActivity.mAppHandler.obtainMessage(2,mSeckillQst.getStock()));
				}else{
					mDetailActivity.mAppHandler.sendEmptyMessage(-2);
				}
			}
			return true;

		
		}

		@Override
		public void onClickDialogButton(DialogInterface dialog) {
		}

	}

	/**
	 * Uses the same placeholder user id as `refreshQst`; its reply may lead to `createOrder`.
	 */
	private void refreshStock() {
		if(mAppHandler !=null)
			mBusinessRequest.requestGetSeckillItemStock(this, itemIdString, (User.getUserId()==null?"123":User.getUserId()), new GetSeckillItemStockListener<DetailActivity>(this));
	}

	private static class GetSeckillItemStockListener<T> implements BusinessRequestListener {
		private final WeakReference<DetailActivity> mT;

		public GetSeckillItemStockListener(DetailActivity t) {
			mT = new WeakReference<DetailActivity>(t);
		}

		/**
		 * HTTP errors send -1 without dismissing the dialog or re-enabling buying; that happens in
		 * the handler.
		 */
		@Override
		public boolean onRequestDone(Object actualData, int resultCode, String msg) {

			DetailActivity mDetailActivity = mT.get();
			if (mDetailActivity == null) {
				return true;
			}
			if (resultCode == ServiceCode.NET_WORK_ERROR.getCode()) {
				mDetailActivity.OnWaitProgressDialog(false);
				mDetailActivity.showNetworkErrorDialog(false);
				mDetailActivity.canBuy = true;
				return true;
			} else if (resultCode == ServiceCode.HTTP_ERROR.getCode()) {
				mDetailActivity.mAppHandler.sendEmptyMessage(-1);
				return true;
			} else if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
				mDetailActivity.OnWaitProgressDialog(false);
				mDetailActivity.canBuy = true;
				return false;
			}
			ServiceResponse serviceResponse = (ServiceResponse) actualData;
			SeckillItemStock mSeckillItemStock = (SeckillItemStock) serviceResponse.getData();
			if (mSeckillItemStock != null && mDetailActivity.seckillStartTime > 0
					&& mSeckillItemStock.getNow() > mDetailActivity.seckillStartTime) {
				// Sold out only when both stock and sku are zero or less; otherwise the stock
				// count is shown and the order created.
				if (mSeckillItemStock.getStock() <= 0 && mSeckillItemStock.getSku() <= 0) {
					mDetailActivity.mAppHandler.sendEmptyMessage(-2);
					return true;
				} else {
					mDetailActivity.mAppHandler.sendMessage(mDetailActivity.mAppHandler.obtainMessage(2, mSeckillItemStock.getStock()));
					mDetailActivity.createOrder(mSeckillItemStock);
				}
			} else {
				mDetailActivity.mAppHandler.sendEmptyMessage(-3);
				return true;
			}
			return true;
		}

		@Override
		public void onClickDialogButton(DialogInterface dialog) {
		}
	}

	/**
	 * Builds the payment order from the order result and the sale price, then hands it to the
	 * payment client; results are reported through events and a failure dialog.
	 */
	@SuppressWarnings("deprecation")
	private void pay(CreateOrderResult orderResult) {
		

		YunOSOrderManager orderManager = new YunOSOrderManager();
		String totalPrice = "";
		try {
			BigDecimal seckillPriceDecimal = new BigDecimal(seckillPrice);
			// The price is moved two decimal places right: "99.00" becomes 9900, sent as "9900.0".
			// If parsing fails the price field is sent empty.
			totalPrice =  String.valueOf(seckillPriceDecimal.movePointRight(2).doubleValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The order number is the payment order id from the create-order result, not the item id.
		String itemNumId = String.valueOf(orderResult.getAlipayOrderId()) ;
		orderManager.GenerateOrder("orderNo=" + itemNumId + "&subject=" + mItem.getTitle() + "&price=" + totalPrice +  "&orderType=trade");

		String order = orderManager.getOrder();
		String sign = orderManager.getSign();
		Bundle bundle = new Bundle();
		bundle.putString("provider", "alipay");
		try {
			AliTVPayClient payer = new AliTVPayClient();
			payer.aliTVPay(this, order, sign, bundle, new AliTVPayClient.IPayCallback() {
				@Override
				public void onPayProcessEnd(AliTVPayResult arg0) {
					
					if (arg0.getPayResult()) {
						Properties lProperties = new Properties();
						lProperties.setProperty("result", "success");
						TBS.Ext.commitEvent("NewVersionPay", lProperties);
					} else {
						if (mContext != null) {
							showErrorDialog(mContext.getString(R.string.ytsk_pay_fail),
									mContext.getString(R.string.ytsk_open_order), new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											Intent intent = new Intent("android.intent.action.VIEW");
											intent.setData(Uri.parse("tvtaobao://taobaosdk?module=orderList&from=" + mFROM));
											intent.putExtra("from_app", AppHolder.getAppName());
											startActivity(intent);
										}
									}, null );
						}
						Properties lProperties = new Properties();
						lProperties.setProperty("result", "fail");
						TBS.Ext.commitEvent("NewVersionPay", lProperties);
					}
				}
			});
		} catch (Exception e) {
			// Errors while constructing or calling the payment client show a dialog instead of
			// crashing.
			showErrorDialog("支付初始化失败", false);
			AppDebug.e(TAG, "Alipay init error:"+e);
		}
	
	}

	/**
	 * Receives the `what` codes sent by the request listeners; null until `initHandler` runs.
	 */
	private AppHandler<DetailActivity> mAppHandler;

	private void initHandler() {

		mAppHandler = new AppHandler<DetailActivity>(this) {

			@Override
			public void handleMessage(Message msg) {
				AppDebug.i(TAG, "what:" + msg.what);
				// Any message that arrives with no quantity left stops the auto-check polling
				// first.
				if (seckillQuantity <= 0) {
					if (mAutoCheckQuantity != null) {
						mAutoCheckQuantity.onDestory();
					}
				}
				if (getT() != null) {
					OnWaitProgressDialog(false);
					// Codes: 0 qst passed, fetch stock; 2 stock count in `obj`; -2 sold out; -3
					// not started; -1 server busy. Every handled message dismisses the wait
					// dialog.
					switch (msg.what) {
					case 0:
						// qst ok, check the stock
						refreshStock();
						break;
					case 2:
						// stock update
						int solidnum = (Integer) msg.obj;
						// A count of 0 is treated like sold out; any count is animated.
						if (solidnum == 0) {
							seckillQuantity = 0;
							setSelloutSecKill();
							canBuy = true;
						} 
						if (mQuantityAnimation != null) {
							mQuantityAnimation.startAnim(solidnum);
						}
						break;
					case -2:
						// sold out
						seckillQuantity = 0;
						AppDebug.i(TAG, "SECKILL_TIME_END==============>:" + msg.what);
						setSelloutSecKill();
						if (mQuantityAnimation != null) {
							mQuantityAnimation.startAnim(0);
						}
						if (mAutoCheckQuantity != null) {
							mAutoCheckQuantity.onDestory();
						}
						Toast.makeText(mContext, R.string.ytsk_detail_sellout_msg, Toast.LENGTH_SHORT).show();
						canBuy = true;
						break;
					case -3:
						// not started yet
						showErrorDialog(getString( R.string.ytsk_error_time_before), false);
						canBuy = true;
						break;
					case -1:
						// server busy
						showErrorDialog(getString( R.string.ytsk_error_server_busy), false);
						canBuy = true;
						break;

					default:
						// Unknown codes show the busy dialog but, unlike -1, leave `canBuy`
						// unchanged.
						showErrorDialog(getString( R.string.ytsk_error_server_busy), false);
						break;
					}
				}
			}
		};
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsume = true;
		
		// Key code 141 starts a purchase like the center key; menu opens the address module.
		if(keyCode == 141){
			buy();
		}else if(keyCode == KeyEvent.KEYCODE_MENU){
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setData(Uri.parse("tvtaobao://taobaosdk?module=address&from=seckill_tv"));
			intent.putExtra("from_app", AppHolder.getAppName());
			startActivity(intent);
		}
		else
			isConsume = super.onKeyDown(keyCode, event);
		return isConsume;
	}

}
