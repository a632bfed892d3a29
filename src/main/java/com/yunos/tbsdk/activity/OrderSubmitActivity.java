/*
 * Shows an order-confirmation screen built from a SureOrderResultV3 passed in the launching
 * Intent, and lets the user pick an address, delivery option, insurance, point deductions, memo,
 * phone and check code before creating the order and handing it to a TV pay client. onCreate reads
 * the extras, and initView fills the shared ViewHoder views. Every option change runs
 * updateRealPriceTextView, which recomputes the payable amount and writes it back into the trade
 * group. Switching address confirms the order again through BusinessRequest and replaces
 * orderResultV3 with the response, after which the delivery options, price and check code are
 * rebuilt. Submitting gathers the selections into a dynamic parameter map. The create-order
 * response either shows a tailored error dialog or starts payment, and the outcome goes back to
 * the caller through payDone.
 */
package com.yunos.tbsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.taobaotv.paysdk.AliTVPayClient;
import com.yunos.taobaotv.paysdk.AliTVPayResult;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.common.PriceFormator;
import com.yunos.tbsdk.common.YunOSOrderManager;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tbsdk.request.item.createorder.CreateOrderRequest;
import com.yunos.tbsdk.request.item.createorder.CreateOrderResult;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.CellData;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.DynamicData;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.SelectData;
import com.yunos.tbsdk.request.item.sureorder.v3.InvalidItem;
import com.yunos.tbsdk.request.item.sureorder.v3.InvalidTradeGroup;
import com.yunos.tbsdk.request.item.sureorder.v3.ItemCell;
import com.yunos.tbsdk.request.item.sureorder.v3.Post;
import com.yunos.tbsdk.request.item.sureorder.v3.PostItem;
import com.yunos.tbsdk.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tbsdk.util.SystemUtil;
import com.yunos.tbsdk.view.AddressLayout;
import com.yunos.tbsdk.view.AddressView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.request.ServiceResponse;
import com.yunos.tv.core.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class OrderSubmitActivity extends SDKBaseActivity {
	private final String TAG = "OrderSubmit";
	private Context mContext;
	private BusinessRequest mBusinessRequest;
	private ViewHoder viewHoder;
	/**
	 * Holds the parameter key from the order item, not a number. The submit path stores the typed
	 * number under this key, and a null value keeps the phone row hidden.
	 */
	private String phone;
	/**
	 * Sku description lines, appended as they are to the order-info grid after the price, quantity
	 * and promotion lines.
	 */
	private ArrayList<String> skuInfo;
	/**
	 * Current confirmation result. Each successful address switch replaces it with the server's
	 * response, so values read from it after a switch come from the new result.
	 */
	private SureOrderResultV3 orderResultV3;
	private List<Address> addresses = new ArrayList<Address>();
	private AddressLayout.AddressListAdapter addressListAdapter;
	/**
	 * Delivery choice, read from the trade group or, when the group has none, from the item's
	 * service. Its selected item feeds both the total and the submit parameters.
	 */
	private Post post;
	/**
	 * Point deduction. When its box is checked, its value string is divided by 100 for the total
	 * and sent raw on submit.
	 */
	private DynamicData tmallPoints = null;
	private DynamicData tjb = null;
	/**
	 * Like phone, holds the parameter key under which the typed memo is sent; null hides the memo
	 * row.
	 */
	private String memo;
	private String taobaoNick;
	/**
	 * Coupon text from the launching Intent. initOrderInfo compares it with the promotion amount
	 * to relabel the promotion line.
	 */
	private String itemCoupon = null;
	/**
	 * Insurance choices. A selected index of -1 means none is picked; any other value indexes
	 * getCellDatas().
	 */
	private SelectData postInsurance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.ytsdk_order_submit_activity);
		// getExtras() must be non-null here. initPhone treats a null address list as zero
		// addresses.
		orderResultV3 = (SureOrderResultV3) getIntent().getExtras().getSerializable("sureOrderResult");
		skuInfo = (ArrayList<String>) getIntent().getExtras().get("sku");
		addresses = (List<Address>) getIntent().getExtras().get("addresses");
		itemCoupon = getIntent().getExtras().getString("item_coupon", null);
		mBusinessRequest = BusinessRequest.getBusinessRequest();
		// Captured so that onResume can close the screen if a different user is logged in by then.
		taobaoNick = User.getNick();
		// Must run after setContentView, because ViewHoder looks up all its views when it is
		// constructed.
		initView();
	}

	@Override
	public Properties getPageProperties() {
		Properties p = super.getPageProperties();
		// The item id is added only when it is positive and the title only when it is non-empty;
		// without item info the base properties are returned unchanged.
		if (orderResultV3 != null && orderResultV3.getItemInfo() != null) {
			long itemId = orderResultV3.getItemInfo().getItemId();
			if (itemId > 0) {
				p.setProperty("item_id", String.valueOf(itemId));
			}
			String title = orderResultV3.getItemInfo().getTitle();
			if (!StringUtil.isEmpty(title)) {
				p.setProperty("name", title);
			}
		}
		return p;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A null captured nick skips the check. Otherwise any change of the logged-in nick since
		// onCreate closes the screen.
		if (taobaoNick != null && !taobaoNick.equals(User.getNick())) {
			finish();
		}
	}

	public void initView() {
		// The order matters: ViewHoder must exist before the init calls, and the option fields
		// must be set before the first total. With several delivery options, initPost already
		// recomputes the total through its checked-change listener, and that early pass finds no
		// points or insurance set yet.
		viewHoder = new ViewHoder();
		showGoodsTitle();
		initAddress();
		initPhone();
		initPost();
		initPostInsurance();
		initTmallPoint();
		initTjb();
		initMemo();
		initOrderInfo();
		updateRealPriceTextView();
		initCheckCode();

		viewHoder.submitButton.setOnClickListener(new SubmitOnClickListener());
		// Starts D-pad focus on the submit button.
		viewHoder.submitButton.requestFocus();
	}

	private void showGoodsTitle() {
		viewHoder.itemTitleTextView.setText(orderResultV3.getItemInfo().getTitle());
		// The title is trimmed to two lines only when the address column is shown. The trim waits
		// for the first layout pass, since line counts are unknown before it.
		if (orderResultV3.isNeedAddress()) {
			ViewTreeObserver observer = viewHoder.itemTitleTextView.getViewTreeObserver();
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					ViewTreeObserver obs = viewHoder.itemTitleTextView.getViewTreeObserver();
					// The listener removes itself, so the trim runs once even though setText
					// causes another layout.
					obs.removeGlobalOnLayoutListener(this);
					if (viewHoder.itemTitleTextView.getLineCount() > 2) {
						// Example: if line two ends at index 40, the first 37 characters (indexes
						// 0 to 36) are kept and "..." is appended, so the text still fits two
						// lines.
						int lineEndIndex = viewHoder.itemTitleTextView.getLayout().getLineEnd(1);
						String text = viewHoder.itemTitleTextView.getText().subSequence(0, lineEndIndex - 3) + "...";
						viewHoder.itemTitleTextView.setText(text);
					}
				}
			});
		}
	}

	private void initPost() {
		try {
			// A break anywhere in this chain lands in the catch and leaves post as it was (null on
			// the first call).
			post = orderResultV3.getTradeGroup().getPost();
			if (post == null) {
				post = orderResultV3.getTradeGroup().getOrderGroup().getItem().getService();
			}
		} catch (Exception e) {
			AppDebug.e(TAG, "get post or service error,e=" + e);
		}

		// The rows are shown only when a delivery choice exists; this method never hides them
		// again.
		if (post != null) {
			viewHoder.postTitle.setVisibility(View.VISIBLE);
			viewHoder.postRadioGroup.setVisibility(View.VISIBLE);
			initRadioGroup(viewHoder.postRadioGroup, post);
		}
	}
	
	/**
	 * 拍拍保初始化
	 */
	private void initPostInsurance(){
		// 保险选择
		try {
			// If the chain fails, the method returns without showing the insurance rows.
			postInsurance = orderResultV3.getTradeGroup().getOrderGroup().getPostInsurance();
		} catch (Exception e) {
			AppDebug.e(TAG, "get post or service error,e=" + e);
			return;
		}

		if (postInsurance != null) {
			viewHoder.postInsuranceTitle.setVisibility(View.VISIBLE);
			viewHoder.postInsuranceRadioGroup.setVisibility(View.VISIBLE);
			// Clears the checked id before removing the buttons, so the group keeps no stale
			// selection when it is rebuilt.
			viewHoder.postInsuranceRadioGroup.check(-1);
			viewHoder.postInsuranceRadioGroup.removeAllViews();
			if (postInsurance == null
					|| postInsurance.getCellDatas() == null) {
				return;
			}

			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			int dp6 = (int) getResources().getDimension(R.dimen.dp_6);
			int dp10 = (int) getResources().getDimension(R.dimen.dp_10);
			params.setMargins(0, 0, 0, dp6);
			// Button ids are 1-based, and the click handler maps an id back to a cell index as id
			// - 1. For example, button id 2 selects index 1.
			int i = 1;
			for (final CellData item : postInsurance.getCellDatas()) {
				final RadioButton radioButton = new RadioButton(mContext);
				radioButton.setGravity(Gravity.CENTER);
				radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
				radioButton.setSingleLine();
				radioButton.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				radioButton.setBackgroundResource(R.drawable.ytsdk_submit_post_bg_selector);
				radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_20));
				radioButton.setPadding(dp10, 0, dp10, 0);
				// The label shows the cell name followed by its formatted price in parentheses.
				radioButton.setText(item.getName()+"("+PriceFormator.formatDoublePrice(item.getFeature().getPrice(),false)+"元)");
				radioButton.setId(i);
				try {
					// If the color state list cannot be loaded, the text falls back to plain gray.
					ColorStateList csl = getResources().getColorStateList(R.color.ytsdk_submit_post_color_selector);
					radioButton.setTextColor(csl);
				} catch (Exception e) {
					radioButton.setTextColor(getResources().getColor(R.color.ytsdk_gray));
				}

				// A cell preset as checked is shown checked. When it is the only cell it is also
				// locked, so it cannot be deselected or focused.
				if (item.getFeature() != null && item.getFeature().isChecked()){
					radioButton.setChecked(true);
					if(postInsurance.getCellDatas().size()==1){
						radioButton.setEnabled(false);
						radioButton.setFocusable(false);
						radioButton.setClickable(false);
					}
				}

				radioButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 再次点击已选中的项则取消选择
						int id = -1;
						// The group's tag remembers the id last checked by a click; null or -1
						// means no click has selected anything yet.
						Object obj = viewHoder.postInsuranceRadioGroup.getTag();
						if(obj != null){
							id = (Integer) obj;
						}
						// Trace: the first click on button 2 finds no tag, so it checks 2, stores
						// tag 2 and sets index 1. A second click on that same enabled, checked
						// button goes to the else branch and clears the check, the tag and the
						// index to -1. A preset-checked button has no tag yet, so its first click
						// keeps it selected.
						if (id == -1 || id != v.getId() || !radioButton.isChecked() || !radioButton.isEnabled()){
							viewHoder.postInsuranceRadioGroup.check(v.getId());
							viewHoder.postInsuranceRadioGroup.setTag(v.getId());
							postInsurance.setSelectedIndex(v.getId() - 1);
						} else {
							viewHoder.postInsuranceRadioGroup.clearCheck();
							viewHoder.postInsuranceRadioGroup.setTag(-1);
							postInsurance.setSelectedIndex(-1);				
						}
						// Either branch recomputes the total, with or without the insurance price.
						updateRealPriceTextView();
					}
				});
				viewHoder.postInsuranceRadioGroup.addView(radioButton, params);
				i++;
			}
		}
	}

	private void initRadioGroup(RadioGroup radioGroup, final Post allPost) {
		// Clearing and removing first lets this run again after an address switch without
		// duplicating buttons.
		radioGroup.check(-1);
		radioGroup.removeAllViews();
		if (allPost == null || allPost.getItems() == null) {
			return;
		}

		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		int dp6 = (int) getResources().getDimension(R.dimen.dp_6);
		int dp10 = (int) getResources().getDimension(R.dimen.dp_10);
		params.setMargins(0, 0, 0, dp6);
		int i = 1;
		// Falls back to the first button. If several items are flagged as default, the last one
		// wins.
		int defaultIndex = 1;
		for (PostItem item : allPost.getItems()) {
			final RadioButton radioButton = new RadioButton(mContext);
			radioButton.setGravity(Gravity.CENTER);
			radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
			radioButton.setSingleLine();
			radioButton.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			radioButton.setBackgroundResource(R.drawable.ytsdk_submit_post_bg_selector);
			radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_20));
			radioButton.setPadding(dp10, 0, dp10, 0);
			radioButton.setText(item.getName());
			radioButton.setId(i);
			try {
				ColorStateList csl = getResources().getColorStateList(R.color.ytsdk_submit_post_color_selector);
				radioButton.setTextColor(csl);
			} catch (Exception e) {
				radioButton.setTextColor(getResources().getColor(R.color.ytsdk_gray));
			}

			if (item.isDefault()) {
				defaultIndex = i;
			}

			// A lone option is checked and locked before its listener is attached, so no
			// checked-change fires and this method leaves the Post's selected index unchanged in
			// that case.
			if (allPost.getItems().size() == 1) {
				radioButton.setChecked(true);
				radioButton.setEnabled(false);
				radioButton.setFocusable(false);
				radioButton.setClickable(false);
			}

			// Only a check, not an uncheck, records the index (id - 1) and refreshes the total.
			radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						allPost.setSelectedIndex(radioButton.getId() - 1);
						updateRealPriceTextView();
					}
				}
			});
			radioGroup.addView(radioButton, params);
			i++;
		}
		// With two or more options, checking the default button fires its listener, which records
		// the selection and updates the total.
		if (allPost.getItems().size() > 1) {
			radioGroup.check(defaultIndex);
		}
	}

	private void initPhone() {
		// The prefill takes the first address's mobile, and any later address with status 1
		// overrides it; the last such address wins. Example: statuses [0, 1, 1] give the third
		// address's mobile.
		String phoneNum = "";
		try {
			phone = orderResultV3.getTradeGroup().getOrderGroup().getItem().getPhone();
			int mCount = null != addresses ? addresses.size() : 0;
			for (int i = 0; i < mCount; ++i) {
				Address m = addresses.get(i);
				if (i == 0 || m.getStatus() == 1) {
					phoneNum = m.getMobile();
				}
			}
		} catch (Exception e) {

		}
		// Only a non-null key shows the row. The number is validated on submit, not here.
		if (phone != null) {
			viewHoder.mobileTitle.setVisibility(View.VISIBLE);
			viewHoder.mobileNum.setVisibility(View.VISIBLE);
			if (!StringUtil.isEmpty(phoneNum)) {
				viewHoder.mobileNum.setText(phoneNum);
			}
		}
	}

	private void initTmallPoint() {
		try {
			// The trade group's value is preferred, and the top-level value is the fallback.
			tmallPoints = orderResultV3.getTradeGroup().getTmallPoints();
			if (tmallPoints == null) {
				tmallPoints = orderResultV3.getTmallPoint();
			}
		} catch (Exception e) {
			AppDebug.e(TAG, "get tmallPoints error:" + e);
		}
		if (tmallPoints != null) {
			viewHoder.tmallPointTitle.setVisibility(View.VISIBLE);
			viewHoder.tmallPointCheckBox.setVisibility(View.VISIBLE);
			viewHoder.tmallPointCheckBox.setText(tmallPoints.getName());
			// Toggling the box only recomputes the total; the submit path reads the box state
			// again on its own.
			viewHoder.tmallPointCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					updateRealPriceTextView();
				}
			});
		}
	}

	private void initTjb() {
		tjb = orderResultV3.getTjb();
		// A null value leaves both the title and the checkbox in their layout state.
		if (tjb != null) {
			viewHoder.tjbTitle.setVisibility(View.VISIBLE);
			viewHoder.tjbCheckBox.setVisibility(View.VISIBLE);
			viewHoder.tjbCheckBox.setText(tjb.getName());
			viewHoder.tjbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					updateRealPriceTextView();
				}
			});
		}
	}

	private void initMemo() {
		try {
			memo = orderResultV3.getTradeGroup().getMemo();
			if (memo == null) {
				memo = orderResultV3.getMemo();
			}
		} catch (Exception e) {
			AppDebug.e(TAG, "get memo error:" + e);
		}
		if (memo != null) {
			viewHoder.memoTitle.setVisibility(View.VISIBLE);
			viewHoder.memoEdit.setVisibility(View.VISIBLE);
			// Links D-pad left and right focus between the memo field and the submit button.
			viewHoder.submitButton.setNextFocusLeftId(R.id.memo_edit);
			viewHoder.memoEdit.setNextFocusRightId(R.id.submit);
			viewHoder.memoEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// A null event comes from an editor action without a key event. For a key
					// event only the up action is handled, so each press hides the keyboard once.
					boolean bNeedHandle = false;
					if (null == event) {
						bNeedHandle = true;
					} else if (KeyEvent.ACTION_UP == event.getAction()) {
						bNeedHandle = true;
					}
					if (bNeedHandle) {
						InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
						// Returns true only when the input method is active and is asked to hide;
						// otherwise the editor keeps its default handling.
						if (imm.isActive()) {
							imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
							return true;
						}
					}
					return false;
				}
			});
		}
	}

	private void initOrderInfo() {
		List<String> items = new ArrayList<String>();
		// Grid rows in order: unit price, quantity, an optional promotion line, then the sku
		// lines.
		items.add("单价:  " + PriceFormator.formatDoublePrice(orderResultV3.getItemInfo().getsPrice(), true));
		items.add("数量:  " + String.valueOf(orderResultV3.getItemInfo().getQuantity()));

		DynamicData shopPromotion = orderResultV3.getTradeGroup().getShopPromotion();
		if (shopPromotion != null && shopPromotion.getFeature() != null) {
			String shopPromotionTitle = orderResultV3.getTradeGroup().getShopPromotion().getName();
			String shopPromotionValue = PriceFormator.formatDoublePrice(orderResultV3.getTradeGroup().getShopPromotion()
					.getFeature().getPrice(), false);
			// The last three characters are dropped from the formatted amount before the
			// comparison. If the format gives "5.00", it is compared as "5", and a match swaps the
			// title for the coupon wording.
			if (itemCoupon != null && itemCoupon.equals(shopPromotionValue.substring(0, shopPromotionValue.length() - 3))) {
				shopPromotionTitle = getResources().getString(R.string.ytsdk_detail_coupon_order_submit_desc);
			}
			String text = "优惠:  " + shopPromotionTitle + "(-" + getString(R.string.ytsdk_dollar_sign) + shopPromotionValue + ")";
			items.add(text);
		}
		items.addAll(skuInfo);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.ytsdk_order_submit_gridview_item, items);
		// Two columns when there is no address column beside the grid, one otherwise.
		if (!orderResultV3.isNeedAddress()) {
			viewHoder.orderInfoGridview.setNumColumns(2);
		} else {
			viewHoder.orderInfoGridview.setNumColumns(1);
		}
		viewHoder.orderInfoGridview.setAdapter(adapter);
		// Both selection and focus bounce to the submit button, so D-pad navigation never rests on
		// the grid.
		viewHoder.orderInfoGridview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				viewHoder.submitButton.requestFocus();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		viewHoder.orderInfoGridview.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					viewHoder.submitButton.requestFocus();
				}
			}
		});
	}

	private void initAddress() {
		if (!orderResultV3.isNeedAddress()) {
			// Without an address, the divider is lengthened, the pay row is centered and the
			// submit button gets a fixed dp_400 width, centered.
			viewHoder.addressLayout.setVisibility(View.GONE);
			viewHoder.submitLineImageView.setImageResource(R.drawable.ytsdk_ui2_submit_line_long);
			viewHoder.realPayView.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams mLayoutParams = new RadioGroup.LayoutParams(
					(int) getResources().getDimension(R.dimen.dp_400), ViewGroup.LayoutParams.WRAP_CONTENT);
			mLayoutParams.gravity = Gravity.CENTER;
			viewHoder.submitButton.setLayoutParams(mLayoutParams);
		} else {
			addressListAdapter = viewHoder.addressView.new AddressListAdapter(mContext, addresses);
			int addressCount = addressListAdapter.getCount();
			// Address views get ids 1 to n and tags such as "address_item_1". The NEED_CHECK_CODE
			// path relies on id = position + 1 to find a position's view.
			for (int i = 1; i <= addressCount; i++) {
				AddressView addressView = addressListAdapter
						.getAddressView(i - 1, null, viewHoder.addressView);
				addressView.setId((i));
				addressView.setTag("address_item_" + addressView.getId());
				addressView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						v.requestFocus();
						// Maps the 1-based view id back to the adapter position.
						int position = v.getId() - 1;
						updateAddressListView(viewHoder.addressView, v, position);
					}
				});
				viewHoder.addressView.addView(addressView);
			}
		}
	}

	/**
	 * 切换地址
	 */
	private void updateAddressListView(AddressLayout parent, View view, int position) {
		int oldPosition = addressListAdapter.getSelectPosition();
		// An out-of-range position returns before the wait dialog is shown; oldPosition is only
		// logged.
		if (position < 0 || position >= addressListAdapter.getCount()) {
			return;
		}
		AppDebug.i(TAG, "position, oldPosition = " + position + ", " + oldPosition);
		// The selection is not moved yet; onHandleRequestAddressListView dismisses this dialog and
		// moves the selection only when the server confirms.
		OnWaitProgressDialog(true);
		// Confirms the order again with the chosen address's delivery id. The listener carries the
		// parent, view and position so the reply can update the UI.
		mBusinessRequest.requestSureJoin(this, orderResultV3.getRequest(), addressListAdapter.getItem(position)
				.getDeliverId(), new AddressListViewBusinessRequestListener(new WeakReference<OrderSubmitActivity>(
				this), parent, view, position));
	}

	/**
	 * 计算实付金额，含优惠、积分、淘金币、运费和拍拍保
	 */
	private void updateRealPriceTextView() {
		double realPayPrice = 0;
		try {
			// If the base price is missing, an error dialog is shown and the previous total stays
			// displayed and stored.
			realPayPrice = orderResultV3.getTradeGroup().getOrderGroup().getItem().gettPrice();
		} catch (Exception e) {
			AppDebug.e(TAG, "updateRealPriceTextView e=" + e);
			showErrorDialog(getString(R.string.ytsdk_detail_resolve_err), true);
			return;
		}

		if (orderResultV3.getTradeGroup().getShopPromotion() != null
				&& orderResultV3.getTradeGroup().getShopPromotion().getFeature() != null) {
			// All arithmetic goes through SystemUtil.bigSub and bigAdd. Example: base 100,
			// promotion 10, points "500" checked (5), delivery 8 gives 93.
			realPayPrice = SystemUtil.bigSub(realPayPrice, orderResultV3.getTradeGroup().getShopPromotion()
					.getFeature().getPrice());
		}
		if (tmallPoints != null && viewHoder.tmallPointCheckBox.isChecked()) {
			double pointPrice = 0;
			try {
				// A value that does not parse counts as 0, so the deduction is skipped.
				pointPrice = Double.parseDouble(tmallPoints.getValue()) / 100;
			} catch (Exception e) {
				AppDebug.e(TAG, "Double.parseDouble tmallPonit error,e=" + e);
			}
			realPayPrice = SystemUtil.bigSub(realPayPrice, pointPrice);
		}
		if (tjb != null && viewHoder.tjbCheckBox.isChecked()) {
			double tjbPrice = 0;
			try {
				tjbPrice = Double.parseDouble(tjb.getValue()) / 100;
			} catch (Exception e) {
				AppDebug.e(TAG, "Double.parseDouble tjb error,e=" + e);
			}
			realPayPrice = SystemUtil.bigSub(realPayPrice, tjbPrice);
		}
		if (post != null) {
			// Whenever post is set, it must have a selected item.
			realPayPrice = SystemUtil.bigAdd(realPayPrice, post.getSelectedItem().getPrice());
		}
		// Index -1 means no insurance, so nothing is added.
		if(postInsurance != null && postInsurance.getSelectedIndex() != -1){
			CellData cellData = (CellData) postInsurance.getCellDatas().get(postInsurance.getSelectedIndex());
			realPayPrice = SystemUtil.bigAdd(realPayPrice, cellData.getFeature().getPrice());
		}
		// Writing the total back is what lets the payment step read the same amount through
		// getGroupPrice.
		orderResultV3.getTradeGroup().setGroupPrice(realPayPrice);
		viewHoder.realPayTextView.setText(PriceFormator.formatDoublePrice(realPayPrice, true));
		// A total above 9999999.99 (eight integer digits) switches to the dp_36 text size and adds
		// bottom padding.
		if (realPayPrice > 9999999.99) {
			viewHoder.realPayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_36));
			viewHoder.realPayTextView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_4));
		}
	}

	/**
	 * 初始化验证码
	 */
	public void initCheckCode() {
		// A non-empty check code is an image location. It is loaded into the image view, the rows
		// are shown and memo's down focus points at the input. When it is empty, the input is made
		// unfocusable so D-pad focus cannot land on the hidden field.
		if (null != orderResultV3.getCheckCode() && orderResultV3.getCheckCode().length() > 0) {
			viewHoder.checkCodeEditText.setFocusable(true);
			ImageLoaderManager.getImageLoaderManager(mContext).displayImage(orderResultV3.getCheckCode(),
					viewHoder.checkCodeImageView);
			viewHoder.checkCodeView.setVisibility(View.VISIBLE);
			viewHoder.checkCodeTitle.setVisibility(View.VISIBLE);
			viewHoder.memoEdit.setNextFocusDownId((viewHoder.checkCodeEditText.getId()));
		} else {
			viewHoder.checkCodeEditText.setFocusable(false);
			viewHoder.checkCodeView.setVisibility(View.GONE);
			viewHoder.checkCodeTitle.setVisibility(View.GONE);
		}
	}

	private void showSoftKeyBoard(final View v) {
		// Focus is set before showSoftInput, which needs a focused view. SHOW_IMPLICIT lets the
		// system decline.
		v.setFocusable(true);
		v.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
	}

	private void payDone(boolean isSuccess) {
		Intent data = new Intent();
		if (isSuccess) {
			data.putExtra("pay_result", true);
		} else {
			data.putExtra("pay_result", false);
		}
		// The result code is always RESULT_OK; the caller tells success from failure by the
		// pay_result extra.
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppDebug.i("LoginForResult", "login for result, requestCode:" + requestCode + ", resultCode:" + resultCode);
		// Request code 1 with RESULT_OK reports success. Codes 1001 and 1002 close the screen
		// whatever the result.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			payDone(true);
			finish();
		}
		if (requestCode == 1001 || requestCode == 1002) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// References are dropped before super.onDestroy. Pending request listeners reach this
		// activity only through weak references.
		onClearAndDestroy();
		super.onDestroy();
	}

	public void onClearAndDestroy() {
		mBusinessRequest = null;
		mContext = null;
		addressListAdapter = null;
		viewHoder = null;
		taobaoNick = null;
		orderResultV3 = null;
		skuInfo = null;
		addresses = null;
	}

	@Override
	public String getPageName() {
		// Same name as the TAG used in logs.
		return "OrderSubmit";
	}

	/**
	 * Nothing to refresh; this screen changes only through its own requests.
	 */
	@Override
	protected void refreshData() {
	}

	/**
	 * 处理点击地址行的相关事件,切换地址
	 */
	public boolean onHandleRequestAddressListView(Object data, int resultCode, String msg, AddressLayout parent,
			View view, int position) {
		// The wait dialog is dismissed first, whatever the outcome.
		OnWaitProgressDialog(false);

		// A non-OK code returns false and leaves the selection and the current result as they
		// were.
		if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
			return false;
		}
		// The adapter selection and the view highlight move before the result is swapped.
		if (null != data && data instanceof SureOrderResultV3) {
			// 切换地址,更新UI
			AppDebug.i(TAG, "data = " + data);
			if (null != addressListAdapter) {
				addressListAdapter.setSelectPosition(position);
			}
			parent.onClickAddressView(view, true);
			orderResultV3 = (SureOrderResultV3) data;
			// Any non-null invalid list, even an empty one, stops the update. The dialog shows the
			// first invalid item's reason, or the default text, and the delivery options, total
			// and check code are not rebuilt.
			if (null != orderResultV3.getInvalidTradeGroupList()) {
				String reason = getString(R.string.ytsdk_can_not_buy_for_chang_address);
				if (orderResultV3.getInvalidTradeGroupList().size() > 0
						&& null != orderResultV3.getInvalidTradeGroupList().get(0)) {
					List<InvalidItem> invalidItemList = orderResultV3.getInvalidTradeGroupList()
							.get(0).getInvalidItem();
					if (null != invalidItemList && invalidItemList.size() > 0
							&& !StringUtil.isEmpty(invalidItemList.get(0).getReason())) {
						reason = invalidItemList.get(0).getReason();
					}
				}
				showErrorDialog(reason, false);
				return true;
			}
			// After destruction, returns before touching any views.
			if (isHasDestroyActivity()) {
				return true;
			}
			// Only the delivery options, total and check code are rebuilt from the new result.
			initPost();
			updateRealPriceTextView();
			initCheckCode();
		}
		return true;
	}

	/**
	 * 处理创建订单的结果,针对不同的错误给出不同的提示,成功时发起支付
	 */
	public boolean onHandleRequestCreateOrder(Object resPonse, int resultCode, String msg) {
		// The wait dialog is dismissed first. After destruction the method returns false without
		// showing anything.
		OnWaitProgressDialog(false);
		if (isHasDestroyActivity()) {
			return false;
		}
		if (resPonse instanceof ServiceResponse<?>) {
			ServiceResponse<Object> result = (ServiceResponse<Object>) resPonse;
			// Error codes are matched in order. A matched code shows its own dialog and returns
			// true, session and network codes return false, and an unmatched code falls through to
			// the data check below.
			if (result.getErrorCode() != null) {
				// Both the dialog button and key code 4 dismiss the dialog and end the screen with
				// failure.
				if (result.getErrorCode().equals("tmall_transport_service_error")) {
					showErrorDialog(getString(R.string.ytsdk_tmall_transport_service_error),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									dialog.dismiss();
									payDone(false);
								}
							}, new DialogInterface.OnKeyListener() {
								@Override
								public boolean onKey(final DialogInterface dialog, final int keyCode,
										final KeyEvent event) {
									boolean handled = false;
									if (keyCode == 4) {
										dialog.dismiss();
										payDone(false);
										handled = true;
									}
									return handled;
								}
							});
					return true;
				} else if (result.getErrorCode().equals("NEED_CHECK_CODE")) {
					if (null == orderResultV3.getCheckCode() || orderResultV3.getCheckCode().length() == 0) {
						// The confirmed order carries no code picture: it is confirmed again for its address,
						// and the new one (with its picture) shows the code input.
						int position = null != addressListAdapter ? addressListAdapter.getSelectPosition() : -1;
						// The view is found by id position + 1, matching the 1-based address view
						// ids; with no adapter the position is -1.
						mBusinessRequest.requestSureJoin(this, orderResultV3.getRequest(), orderResultV3.getRequest()
								.getDeliveryId(), new AddressListViewBusinessRequestListener(new WeakReference<OrderSubmitActivity>(
								this), viewHoder.addressView, viewHoder.addressView.findViewById(position + 1), position));
					}
					// Shown whether or not a new confirmation was requested. Dismissing it reveals
					// the check code row and opens the keyboard on its input.
					showErrorDialog(msg, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int which) {
							dialog.dismiss();
							initCheckCode();
							viewHoder.checkCodeEditText.requestFocus();
							showSoftKeyBoard(viewHoder.checkCodeEditText);
						}
					}, new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
							boolean handled = false;
							if (keyCode == 4) {
								dialog.dismiss();
								initCheckCode();
								viewHoder.checkCodeEditText.requestFocus();
								showSoftKeyBoard(viewHoder.checkCodeEditText);
								handled = true;
							}
							return handled;
						}
					});
					return true;
				} else if ("CREATE_TB_ORDER_ERROR".equals(result.getErrorCode())
						&& "对不起，请填写正确的收货地址。".equals(result.getErrorMsg())) {
					// Matches both the error code and an exact message text. The dialog's button
					// opens AddressEditActivity and leaves this screen open.
					showErrorDialog(getString(R.string.ytsdk_no_address), getString(R.string.ytsdk_setting),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									dialog.dismiss();
									Intent intent = new Intent(OrderSubmitActivity.this, AddressEditActivity.class);
									
									startActivity(intent);
								}
							}, null);
					return true;
				} else if (resultCode == ServiceCode.API_SID_INVALID.getCode()) {
					// Session-invalid and network errors return false without showing a dialog
					// here.
					return false;
				} else if (resultCode == ServiceCode.NET_WORK_ERROR.getCode()) {
					return false;
				} else if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
					// Any other non-OK code shows the server message, or the default server-error
					// text if it is empty, and ends with failure.
					showErrorDialog(StringUtil.isEmpty(msg) ? getString(R.string.ytsdk_server_error) : msg,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									dialog.dismiss();
									payDone(false);
								}
							}, new DialogInterface.OnKeyListener() {
								@Override
								public boolean onKey(final DialogInterface dialog, final int keyCode,
										final KeyEvent event) {
									boolean handled = false;
									if (keyCode == 4) {
										dialog.dismiss();
										payDone(false);
										handled = true;
									}
									return handled;
								}
							});
					return true;
				}
			}
			// The success path needs the payload to be a CreateOrderResult.
			if (result.getData() instanceof CreateOrderResult) {
				CreateOrderResult orderResult = (CreateOrderResult) result.getData();

				// 生成支付订单
				YunOSOrderManager orderManager = new YunOSOrderManager();
				final String subject = orderResultV3.getItemInfo().getTitle();
				// The charged amount is the total stored by updateRealPriceTextView, in
				// hundredths, as a double string. Example: 93.5 gives Math.round(9350.0), which
				// becomes "9350.0".
				double totalPrice = orderResultV3.getTradeGroup().getGroupPrice();
				String price = String.valueOf((double) Math.round(totalPrice * 100));
				String alipayTradeNo = String.valueOf(orderResult.getAlipayOrderId());
				// YunOSOrderManager turns this query-style description into the order and sign
				// read next.
				orderManager.GenerateOrder("orderNo=" + alipayTradeNo + "&subject=" + subject + "&price=" + price
						+ "&orderType=" + "trade");

				String order = orderManager.getOrder();
				String sign = orderManager.getSign();
				Bundle bundle = new Bundle();
				bundle.putString("provider", "alipay");
				AliTVPayClient payer = new AliTVPayClient();
				try {
					// The callback commits a "Pay" event with the subject, item id and result,
					// then ends the screen through payDone.
					payer.aliTVPay(this, order, sign, bundle, new AliTVPayClient.IPayCallback() {
						@Override
						public void onPayProcessEnd(final AliTVPayResult result) {
							// 上报统计
							String controlName = Utils
									.getControlName(OrderSubmitActivity.this.getFullPageName(), "Pay", null);
							Properties lProperties = Utils.getProperties();
							if (!StringUtil.isEmpty(subject)) {
								lProperties.setProperty("title", subject);
							}
							if (OrderSubmitActivity.this.orderResultV3 != null
									&& OrderSubmitActivity.this.orderResultV3.getItemInfo() != null
									&& OrderSubmitActivity.this.orderResultV3.getItemInfo().getItemId() > 0) {
								lProperties.setProperty("item_id",
										String.valueOf(OrderSubmitActivity.this.orderResultV3.getItemInfo().getItemId()));
							}

							if (result.getPayResult()) {
								// 支付成功。
								lProperties.setProperty("result", "success");
								TBS.Ext.commitEvent(controlName, lProperties);
								payDone(true);
							} else {
								// 支付失败
								lProperties.setProperty("result", "fail");
								TBS.Ext.commitEvent(controlName, lProperties);
								payDone(false);
							}
						}
					});
				} catch (Exception e) {
					// If starting payment throws, a dialog ends the screen with failure through
					// its button or key code 4.
					showErrorDialog("支付初始化失败", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int which) {
							dialog.dismiss();
							payDone(false);
						}
					}, new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
							boolean handled = false;
							if (keyCode == 4) {
								dialog.dismiss();
								payDone(false);
								handled = true;
							}
							return handled;
						}
					});
				}

				// 上报统计
				Properties lProperties = this.getPageProperties();
				lProperties.setProperty("order_id", orderResult.getBizOrderId());
				lProperties.setProperty("shop_name", orderResultV3.getItemInfo().getShopName());
				TBS.Ext.commitEvent("Tt_order", lProperties);
				TBS.Adv.forceUpload();
			} else {
				// A response without a CreateOrderResult ends the screen with failure.
				payDone(false);
			}
		}
		// Also returned for responses that are not ServiceResponse objects, which are otherwise
		// ignored.
		return true;
	}

	/**
	 * Holds the activity weakly, so a pending address request does not keep it reachable. Once it
	 * is gone, onRequestDone returns false.
	 */
	private static class AddressListViewBusinessRequestListener implements BusinessRequest.BusinessRequestListener {
		private final WeakReference<OrderSubmitActivity> reference;
		private final AddressLayout parent;
		private final View view;
		private final int position;

		public AddressListViewBusinessRequestListener(final WeakReference<OrderSubmitActivity> reference,
				final AddressLayout parent, final View view, final int position) {
			this.reference = reference;
			this.parent = parent;
			this.view = view;
			this.position = position;
		}

		@Override
		public boolean onRequestDone(final Object data, final int resultCode, final String msg) {
			OrderSubmitActivity orderSubmitActivity = reference.get();
			return orderSubmitActivity != null ? (orderSubmitActivity.onHandleRequestAddressListView(data, resultCode,
					msg, parent, view, position)) : (false);
		}

		@Override
		public void onClickDialogButton(final DialogInterface dialog) {
		}
	}

	/**
	 * Same weak-reference pattern for the create-order request. It forwards to
	 * onHandleRequestCreateOrder, or returns false once the activity is gone.
	 */
	private static class CreateOrderBusinessRequestListener implements BusinessRequest.BusinessRequestListener {
		private final WeakReference<OrderSubmitActivity> reference;

		public CreateOrderBusinessRequestListener(final WeakReference<OrderSubmitActivity> reference) {
			this.reference = reference;
		}

		@Override
		public boolean onRequestDone(final Object resPonse, final int resultCode, final String msg) {
			OrderSubmitActivity orderSubmitActivity = reference.get();
			return orderSubmitActivity != null ? (orderSubmitActivity.onHandleRequestCreateOrder(resPonse, resultCode,
					msg)) : (false);
		}

		@Override
		public void onClickDialogButton(final DialogInterface dialog) {
		}
	}

	class SubmitOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(final View v) {

			String controlName = Utils.getControlName(OrderSubmitActivity.this.getFullPageName(), "SubmitOnClick", null);
			// Click statistics prefer the item info and fall back to the itemId from the hidden
			// trade parameters.
			ItemCell itemCell = orderResultV3.getItemInfo();
			Properties pro = Utils.getProperties();
			if (itemCell != null) {
				pro.setProperty("item_id", "" + itemCell.getItemId());
				if (!TextUtils.isEmpty(itemCell.getTitle())) {
					pro.setProperty("name", "" + itemCell.getTitle());
				}
			} else if (orderResultV3.getTradeHidden() != null) {
				String itemId = orderResultV3.getTradeHidden().get("itemId");
				if (!TextUtils.isEmpty(itemId)) {
					pro.setProperty("item_id", itemId);
				}
			}
			TBS.Adv.ctrlClicked(CT.Button, controlName, Utils.getKvs(pro));

			// 准备下单参数
			CreateOrderRequest requestData = new CreateOrderRequest();
			Map<String, String> dynamicParams = new HashMap<String, String>();
			// Starts from the hidden trade parameters; any key put later with the same name
			// overrides them.
			dynamicParams.putAll(orderResultV3.getTradeHidden());

			// 安全支付每次都传
			dynamicParams.put("securityPay", "1");

			// 需要地址就设置上
			if (orderResultV3.isNeedAddress()) {
				// Comes from the current result, which each successful address switch replaces.
				dynamicParams.put("addressId", orderResultV3.getAddress().getDeliverId());
			}

			// 获取手机号输入信息
			if (phone != null) {
				String phoneValue = viewHoder.mobileNum.getText().toString().trim();
				String errorMsg = null;
				// An empty field gives the need-mobile message and an invalid number the
				// error-mobile message. Either one aborts before any request, and dismissing the
				// dialog returns focus to the field.
				if (null == phoneValue || phoneValue.length() == 0) {
					errorMsg = getString(R.string.ytsdk_need_mobile);
				} else if (!StringUtil.isMobileNumber(phoneValue)) {
					errorMsg = getString(R.string.ytsdk_error_mobile);
				}
				if (null != errorMsg) {
					showErrorDialog(errorMsg, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int which) {
							dialog.dismiss();
							viewHoder.mobileNum.requestFocus();
						}
					}, new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
							boolean handled = false;
							if (keyCode == 4) {
								dialog.dismiss();
								viewHoder.mobileNum.requestFocus();
								handled = true;
							}
							return handled;
						}
					});
					return;
				} else {
					// The number is stored under the key held in phone.
					dynamicParams.put(phone, phoneValue);
				}
			}

			// 获取留言信息
			if (null != memo) {
				String memoValue = viewHoder.memoEdit.getText().toString().trim();
				if (null != memoValue) {
					// The trimmed memo is sent even when it is empty.
					dynamicParams.put(memo, memoValue);
				}
			}

			// 获取天猫积分,并且天猫积分被选中
			if (viewHoder.tmallPointCheckBox.isChecked() && null != tmallPoints) {
				// Only the checkbox state decides inclusion, and the raw value string is sent, not
				// divided by 100.
				dynamicParams.put(tmallPoints.getKey(), tmallPoints.getValue());
			}

			// 淘金币 选中
			if (viewHoder.tjbCheckBox.isChecked() && null != tjb) {
				dynamicParams.put(tjb.getKey(), tjb.getValue());
			}

			// 获取运费信息
			if (null != post) {
				// Sends the selected delivery item's value under the post's key.
				dynamicParams.put(post.getKey(), post.getSelectedItem().getValue());
			}
			
			// 获取拍拍保
			if(null != postInsurance && postInsurance.getSelectedIndex() != -1){
				// Sends the chosen insurance cell's value under the insurance key; index -1 sends
				// nothing.
				CellData cellData = (CellData) postInsurance.getCellDatas().get(postInsurance.getSelectedIndex());
				dynamicParams.put(postInsurance.getKey(), cellData.getValue());
			}

			// 获取验证码
			if (orderResultV3.getCheckCode() != null && orderResultV3.getCheckCode().length() > 0) {
				// Input is required whenever the current result carries a check code image. An
				// empty field aborts with a dialog that refocuses the input and opens the
				// keyboard.
				if (viewHoder.checkCodeEditText.getText().toString() == null
						|| viewHoder.checkCodeEditText.getText().toString().length() <= 0) {
					showErrorDialog(getString(R.string.ytsdk_no_check_code), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int which) {
							dialog.dismiss();
							viewHoder.checkCodeEditText.requestFocus();
							showSoftKeyBoard(viewHoder.checkCodeEditText);
						}
					}, new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
							boolean handled = false;
							if (keyCode == 4) {
								dialog.dismiss();
								viewHoder.checkCodeEditText.requestFocus();
								showSoftKeyBoard(viewHoder.checkCodeEditText);
								handled = true;
							}
							return handled;
						}
					});
					return;
				} else {
					dynamicParams.put("checkCode", viewHoder.checkCodeEditText.getText().toString());
				}

			}

			// Reached only after every validation passes. The wait dialog shown next is dismissed
			// in onHandleRequestCreateOrder.
			requestData.setDynamicParams(dynamicParams);
			OnWaitProgressDialog(true);
			mBusinessRequest.requestCreateOrder(OrderSubmitActivity.this, requestData,
					new CreateOrderBusinessRequestListener(new WeakReference<OrderSubmitActivity>(
							OrderSubmitActivity.this)));
		}
	}

	/**
	 * The field initializers call findViewById at construction, so an instance is valid only after
	 * setContentView. The single instance is built in initView and dropped in onClearAndDestroy.
	 */
	class ViewHoder {
		TextView itemTitleTextView = (TextView) findViewById(R.id.goods_title);
		View addressLayout = findViewById(R.id.address_layout);
		AddressLayout addressView = (AddressLayout) findViewById(R.id.address_view);
		ScrollView addressScrollView = (ScrollView) findViewById(R.id.address_scroll);
		GridView orderInfoGridview = (GridView) findViewById(R.id.order_info_gridview);
		TextView postTitle = (TextView) findViewById(R.id.post_title);
		RadioGroup postRadioGroup = (RadioGroup) findViewById(R.id.post_radiogroup);
		TextView postInsuranceTitle = (TextView) findViewById(R.id.post_insurance_title);
		RadioGroup postInsuranceRadioGroup = (RadioGroup) findViewById(R.id.post_insurance_radiogroup);
		TextView tmallPointTitle = (TextView) findViewById(R.id.tmall_point_title);
		CheckBox tmallPointCheckBox = (CheckBox) findViewById(R.id.tmall_point_checkbox);
		TextView tjbTitle = (TextView) findViewById(R.id.tjb_title);
		CheckBox tjbCheckBox = (CheckBox) findViewById(R.id.tjb_checkbox);
		TextView memoTitle = (TextView) findViewById(R.id.memo_title);
		EditText memoEdit = (EditText) findViewById(R.id.memo_edit);
		TextView checkCodeTitle = (TextView) findViewById(R.id.checkcode_title);
		View checkCodeView = findViewById(R.id.checkcode_view);
		ImageView checkCodeImageView = (ImageView) findViewById(R.id.checkcode_image);
		EditText checkCodeEditText = (EditText) findViewById(R.id.checkcode_edit);
		LinearLayout realPayView = (LinearLayout) findViewById(R.id.realpay_price_layout);
		TextView realPayTextView = (TextView) findViewById(R.id.real_pay);
		Button submitButton = (Button) findViewById(R.id.submit);
		TextView mobileTitle = (TextView) findViewById(R.id.mobile_title);
		EditText mobileNum = (EditText) findViewById(R.id.mobile_num);
		ImageView submitLineImageView = (ImageView) findViewById(R.id.submit_line);
	}
}
