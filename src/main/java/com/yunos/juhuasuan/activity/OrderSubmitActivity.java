/*
 * Shows the order confirmation page for one item and turns it into a paid order. onCreate reads
 * the confirmed order, item, addresses and remaining time from the intent extras; createView
 * builds ViewHoder and fills the item, delivery spinner, address strip, total and check-code input
 * from orderResultV3. A new address re-runs the confirm request, whose listener replaces
 * orderResultV3 and redraws; a new delivery choice adjusts its group price in place. Submit sends
 * a create-order request, whose listener shows an error dialog or opens PayDialog leading to pay,
 * and payDone returns the result intent and finishes. timeDiff, zeroed by TimeCount, blocks both
 * requests once expired.
 */
package com.yunos.juhuasuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.taobao.statistic.TBS;
import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.tbsdk.bo.Address;
import com.yunos.juhuasuan.bo.Guarantee;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.clickcommon.ToTaoBaoSdk;
import com.yunos.seckill.common.AppHandler;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.common.NetWorkCheck;
import com.yunos.juhuasuan.common.PriceFormator;
import com.yunos.juhuasuan.component.dialog.CustomDialog;
import com.yunos.juhuasuan.component.dialog.WaitProgressDialog;
import com.yunos.tbsdk.common.YunOSOrderManager;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderResult;
import com.yunos.juhuasuan.request.item.sureorder.dynamicform.CheckButtonData;
import com.yunos.juhuasuan.request.item.sureorder.v3.Post;
import com.yunos.juhuasuan.request.item.sureorder.v3.PostItem;
import com.yunos.juhuasuan.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.juhuasuan.request.item.sureorder.v3.TradeGroup;
import com.yunos.juhuasuan.util.ImageUtil;
import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.juhuasuan.view.AddressLayout;
import com.yunos.juhuasuan.view.AddressView;
import com.yunos.taobaotv.paysdk.AliTVPayClient;
import com.yunos.taobaotv.paysdk.AliTVPayResult;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.NetWork;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.request.ServiceResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 结算页面
 */
public class OrderSubmitActivity extends BaseActivity {

    public static final String TBS_PAGE_TAG = "Order";
	
	private String TAG = "OrderSubmitActivity";
	
	SureOrderResultV3 orderResultV3;
	
	private BusinessRequest mBusinessRequest;
	
	private WaitProgressDialog mWaitDialog;
	
	private AddressLayout.AddressListAdapter addressListAdapter;
	
    private JuImageLoader mJuImageLoader;
	
	private List<Address> addresses = new ArrayList<Address>();
	
	private TbItemDetail tbItemDetail;
	
	private ItemMO juItem;
	
	// from参数
	private String mFrom;
	
	/**
	 * Remaining time in milliseconds, read from the extras. TimeCount counts it down and sets it
	 * to 0 at the end, after which address changes and submits are refused. A missing extra gives
	 * 0, which makes both refuse at once.
	 */
	private Long timeDiff;
	
	private String juKey;
	
	// 选择的套餐
	private String skuInfo;
	
	/**
	 * User id taken at creation; the create-order listener compares it with the current user to
	 * detect a logout or a change of account while the page was open.
	 */
	private String userId;
	
	/**
	 * Built by initView only when there is at least one address, so it stays null otherwise;
	 * onWindowFocusChanged checks for that.
	 */
	ViewHoder viewHoder;
	
	private AnimationDrawable anim; //按键焦点动画
	
	private TimeCount mTimeCount;
	            
	/**
	 * Handles delayed address-strip scrolls (what 0) and pay results (what 2).
	 */
	private OrderSubmitHandle mHandler = new OrderSubmitHandle(this);
	
	private static final String USEMALLPOINTS_KEY = "useMallPoints";
	/**
	 * When non-null, updateRealPriceTextView adds its feature price to the pay total and puts its
	 * key/value into the hidden trade parameters; UseMallPointsCheckListener toggles the same
	 * entries.
	 */
	CheckButtonData useMallPointsData;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	
        ViewGroup rootView = (ViewGroup)getLayoutInflater().inflate(R.layout.jhs_order_submit_activity, null);

        setContentView(rootView);
        
        // The casts below assume each extra holds the serialized type named; the address list must
        // be non-null because createView calls size() on it.
        Bundle b = getIntent().getExtras();

        juItem = (ItemMO) b.getSerializable("juItem");

        orderResultV3 = (SureOrderResultV3) b.getSerializable("sureOrderResult");
        tbItemDetail = (TbItemDetail) b.getSerializable("tbItem");
        mFrom = b.getString("from");
        timeDiff = b.getLong("timeDiff");
        juKey = b.getString("key");
        skuInfo = b.getString("skuStr", "");
        
        addresses = (List<Address>) getIntent().getExtras().get("addresses");
        
        userId = User.getUserId();
        
        mBusinessRequest = BusinessRequest.getBusinessRequest();

		// The countdown is given no text view, so its ticks draw nothing; its only effect is
		// zeroing timeDiff when the time runs out. It is cancelled in onDestroy.
		mTimeCount = new TimeCount(null, "", timeDiff, 100);
		mTimeCount.start();
        
        mJuImageLoader = JuImageLoader.getJuImageLoader();

        // createView inflates and sets the layout a second time, so ViewHoder's lookups bind to
        // that second view tree.
        createView();
        AppDebug.i(TAG, TAG + ".onCreate mFrom=" + mFrom);
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		
        // 返回主页
        if(!StringUtil.isEmpty(AppHolder.defaultCateId)){
        	// Runs on every resume: once AppHolder.defaultCateId has been set elsewhere, this page
        	// closes itself instead of showing again.
        	finish();
        }
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling stops onFinish from writing timeDiff after the page is gone.
		if (mTimeCount != null) {
			mTimeCount.cancel();
		}
		super.onDestroy();
	}
	
	public void createView() {
	        
		ViewGroup rootView = (ViewGroup)getLayoutInflater().inflate(R.layout.jhs_order_submit_activity, null);
				
		View detailView = rootView.findViewById(R.id.order_detail_view);
		// The detail view stays invisible while its contents are filled and is made visible only
		// at the end of this method.
		detailView.setVisibility(View.INVISIBLE);
		setContentView(rootView);
		
		// With no address, the address strip and submit button are hidden and a no-address view is
		// shown; initView, and so ViewHoder, is never created in that case.
		if(addresses.size()>0){
			initView();
		}else {
			View addressView = rootView.findViewById(R.id.order_submit_address_view);
			addressView.setVisibility(View.GONE);
			
			Button submitButton = (Button) rootView.findViewById(R.id.submit);
			submitButton.setVisibility(View.GONE);
			
			View noAddressView = rootView.findViewById(R.id.order_submit_no_address_view);
			noAddressView.setVisibility(View.VISIBLE);
			
		}
		
		detailView.setVisibility(View.VISIBLE);
	}
	
	public void initView() {

		// ViewHoder looks its views up through the activity when constructed, so it must be
		// created after setContentView; its constructor also attaches the spinner, address and
		// arrow-button listeners.
		viewHoder = new ViewHoder();
		
		// 商品图片
		String itemIamgeUrl = "";
		// The first picture of the Taobao item wins, with the 120 size suffix; otherwise the Ju
		// item's wide picture is used with the 180 suffix. Both later branches build the same URL.
		if (tbItemDetail.getItem().getPicsPath().length > 0) {
			itemIamgeUrl = tbItemDetail.getItem().getPicsPath()[0]
					+ ImageUtil.getImageUrlExtraBySize(120);
		} else if (juItem.getPicWideUrl() != null && juItem.getPicWideUrl().length() > 0) {
			itemIamgeUrl = juItem.getPicWideUrl()
					+ ImageUtil.getImageUrlExtraBySize(180);
		} else {
			itemIamgeUrl = juItem.getPicWideUrl()
					+ ImageUtil.getImageUrlExtraBySize(180);
		}
		mJuImageLoader.displayImage(itemIamgeUrl, viewHoder.itemIamgeImageView);

		// 商品名称
		viewHoder.itemNameTextView.setText(juItem.getLongName());
		
		Guarantee[] guarantees = tbItemDetail.getGuarantees();
		if (guarantees!= null && guarantees.length > 0) {
			for (int i = 0; i < guarantees.length; i++) {
				Guarantee guarantee = guarantees[i];

				ImageView labe = new ImageView(this);

				// Each guarantee icon gets its own image view 20 pixels high whose width follows
				// the picture's aspect ratio, appended to the safeguard row.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						20);

				labe.setLayoutParams(lp);
				labe.setScaleType(ImageView.ScaleType.FIT_CENTER);
				labe.setAdjustViewBounds(true);

				mJuImageLoader.displayImage(guarantee.getIcon(),labe);
				viewHoder.itemSafeguardLinearLayout.addView(labe);
			}
		} else {
			viewHoder.itemSafeguardLinearLayout.setVisibility(View.GONE);
		}

		// 产品的Sku 属性
		viewHoder.itemAttributeTextView.setText(skuInfo);

		// 商品价格
		viewHoder.itemPriceTextView.setText(PriceFormator.formatNoSymbolLong(juItem.getActivityPrice()));

		// 商品数量
		viewHoder.itemNumTextView.setText(String.valueOf(orderResultV3.getItemInfo().getQuantity()));

		// 经济信息
		Long economizationMoney = juItem.getOriginalPrice() - juItem.getActivityPrice();
		// The saving is original price minus activity price; every '0' character in the string
		// resource is replaced by that saving as formatted by formatNoSymbolLong, e.g. original
		// 3990 and activity 2990 put the formatted 1000 in place of each '0'.
		String economizationInfo = getString(R.string.jhs_economization_info).replace("0", PriceFormator.formatNoSymbolLong(economizationMoney));
		viewHoder.itemEconomizationMoneyTextView.setText(economizationInfo);

		// 快递选项
		Post post = orderResultV3.getTradeGroup().getPost();
        // The adapter holds orderResultV3's own Post object, so selecting through it changes the
        // order's selected delivery item.
        PostSpinnerAdapter postSpinnerAdapter = new PostSpinnerAdapter(getBaseContext(), post);
        viewHoder.deliveryMothodSpinner.setAdapter(postSpinnerAdapter);
        // A position of -1 (no post, or no selected index) leaves the spinner at its default row.
        if(-1 != postSpinnerAdapter.getSelectionPosition())
        	viewHoder.deliveryMothodSpinner.setSelection(postSpinnerAdapter.getSelectionPosition());
        // With one or no delivery choice the spinner cannot take focus or open and loses its
        // background; showAddress and showCheckCode read isEnabled to pick focus neighbours, so
        // this must run before them.
        if(postSpinnerAdapter.getCount()<=1)  {
        	viewHoder.deliveryMothodSpinner.setFocusable(false);
        	viewHoder.deliveryMothodSpinner.setEnabled(false);
        	viewHoder.deliveryMothodSpinner.setBackgroundDrawable(null) ;
        }
        	
		// 收货地址
		showAddress();

		// 实付款项
		updateRealPriceTextView(true);
		
		// 支持扩展信息
		showExtInfo();
		
		// 输入验证码
		showCheckCode();

		// 下一步
		viewHoder.submitButton.setOnClickListener(new SubmitOnClickListener());
		// Installs the focus animation before the submit button is given focus below, so the first
		// focus already animates.
		nextStep();
		
		viewHoder.submitButton.requestFocus();
	}

	private void showAddress() {
		// Each address view comes from the adapter and is given its index as id, so a click reads
		// its position back through getId.
		addressListAdapter = viewHoder.addressView.new AddressListAdapter(
				getBaseContext(), addresses);
					
		for (int i = 0; i < addressListAdapter.getCount(); i++) {
			ViewGroup addressItem = (ViewGroup)addressListAdapter.getView(i, null, viewHoder.addressView);
			addressItem.setAddStatesFromChildren(true);
			addressItem.setId(i);
			addressItem.setFocusable(true);
			addressItem.setTag("address_item_"+addressItem.getId());
			// The first item's left and the last item's right point back to themselves, and every
			// item's up points to itself, so focus cannot leave the strip sideways or upward.
			if(i == 0) {
				addressItem.setNextFocusLeftId(addressItem.getId());
				addressItem.requestFocus();
			}
			if(i==(addressListAdapter.getCount()-1)) {
				addressItem.setNextFocusRightId(addressItem.getId());
			}
			// Down goes to the first usable control below: the delivery spinner if enabled, else
			// the mall points checkbox when useMallPointsData is set, else the submit button.
			if(viewHoder.deliveryMothodSpinner.isEnabled())	{
				addressItem.setNextFocusDownId(viewHoder.deliveryMothodSpinner.getId());
			}else if(useMallPointsData != null){
				addressItem.setNextFocusDownId(viewHoder.useMallPointsCheckBox.getId());
			} else {
				addressItem.setNextFocusDownId(viewHoder.submitButton.getId());
			}
			addressItem.setNextFocusUpId(addressItem.getId());
			addressItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppDebug.i(TAG, "scroll onclick v ==> " + v);
					if (v instanceof AddressView) {
						v.requestFocus();
						int position = v.getId();
						
						// The visible window is [scrollX, scrollX + width]. Example: scrollX 0,
						// width 600 and an item ending at 800 scroll right by 200; an item from
						// 100 to 400 while scrollX is 300 scrolls back to 100.
						int leftPosition = viewHoder.addressScrollView.getScrollX();
						int rightPosition = leftPosition
								+ viewHoder.addressScrollView.getMeasuredWidth();

						AppDebug.i(
								TAG,
								TAG + ".addressView.onClick leftPosition="
										+ leftPosition + ", rightPosition="
										+ rightPosition + ", v.getRight()="
										+ v.getRight());
						
						// 让被点击的地址完整显示在可见区域内
						if (rightPosition <= v.getRight()) {
							viewHoder.addressScrollView.scrollBy(
									v.getRight() - rightPosition, 0);
						} else if (leftPosition >= v.getLeft()) {
							viewHoder.addressScrollView.scrollTo(
									v.getLeft(), v.getScrollY());
						}

						// Selecting the address changes the adapter's selection and, while time
						// remains, sends a new confirm request.
						viewHoder.updateAddressListView(viewHoder.addressView, v, position);
					}
				}
			});
			viewHoder.addressView.addView(addressItem);
			
		}
		
		// The arrows switch to their _d drawables at the ends of the list: the left one when the
		// selection is at or before 0, the right one when it is at or past the last index.
		if(addressListAdapter.getCount() > 0 
				&& addressListAdapter.getSelectPosition() <= 0) {
			viewHoder.addressPreButton.setImageResource(R.drawable.jhs_left_d);
		} else {
			viewHoder.addressPreButton.setImageResource(R.drawable.jhs_left);
		}
		
		if(addressListAdapter.getCount() > 0
				&& (addressListAdapter.getSelectPosition() >= addressListAdapter.getCount() - 1) ) {
			viewHoder.addressNextButton.setImageResource(R.drawable.jhs_right_d);
		} else {
			viewHoder.addressNextButton.setImageResource(R.drawable.jhs_right);
		}
	}
	
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// 没有收货地址时未初始化地址视图
		if (viewHoder == null) {
			return;
		}
		// The selected address may lie past the strip's width when the page opens; the scroll
		// needed is its right edge minus that width, e.g. right 900 in a 600-wide strip gives 300.
		// The scroll is posted through mHandler with a 10 ms delay rather than done here.
		View currentAddressView = viewHoder.addressView.getChildAt(addressListAdapter.getSelectPosition());
		if (currentAddressView == null) {
			return;
		}
		int moveLength = currentAddressView.getRight() - viewHoder.addressScrollView.getMeasuredWidth();
		if(moveLength>0) {
			mHandler.sendMessageDelayed(mHandler.obtainMessage(0, moveLength, 0), 10);
		}
	}

	private void updateRealPriceTextView(boolean reLoad) {
		
		// Recomputes the group price stored in orderResultV3 and shows it. reLoad true means the
		// price just came from the server with its delivery already included; false means the user
		// changed delivery, so the old delivery price is swapped for the new one.
		if(orderResultV3 != null && orderResultV3.getTradeGroup() != null){
			Double realPayPrice = orderResultV3.getTradeGroup().getGroupPrice();
			
			Post post = orderResultV3.getTradeGroup().getPost();
			PostSpinnerAdapter postSpinnerAdapter = (PostSpinnerAdapter) viewHoder.deliveryMothodSpinner.getAdapter();
			
			int oldPosition = postSpinnerAdapter.getOldselectPosition();
			// Example: group price 100.0, old delivery 10.0, new 15.0 gives 105.0. When the
			// spinner reports the already selected position, old and new are the same item and the
			// total is unchanged.
			if(-1 != oldPosition && !reLoad) {
				PostItem postItem = postSpinnerAdapter.getItem(oldPosition);
				realPayPrice = SystemUtil.bigAdd(SystemUtil.bigSub(realPayPrice, postItem.getPrice())
							, post.getSelectedItem().getPrice());
			}
			
			// This adds the mall points price to the stored total on each call, and writes the
			// key/value into the hidden trade parameters that the submit request copies.
			if(useMallPointsData != null) {
				realPayPrice = SystemUtil.bigAdd(realPayPrice, useMallPointsData.getFeature().getPrice());
				orderResultV3.getTradeHidden().put(useMallPointsData.getKey(), useMallPointsData.getValue());
			}
			
			// The result is written back, so the next delivery change starts from this total.
			orderResultV3.getTradeGroup().setGroupPrice(realPayPrice);
			
			// setPost resets the adapter's old position to -1, so a later call with reLoad false
			// swaps prices only after a new selection has recorded an old position.
			postSpinnerAdapter.setPost(post);
	        // After a delivery change the spinner already shows the choice; setting it again would
	        // report the choice once more.
	        if(reLoad && -1 != postSpinnerAdapter.getSelectionPosition())
	        	viewHoder.deliveryMothodSpinner.setSelection(post.getSelectedIndex());
		
			viewHoder.realPayTextView.setText(PriceFormator.formatDoublePrice(realPayPrice, false));
					
		}
	}
	
	private void showExtInfo() {
	}
	
	public void showCheckCode() {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// A non-empty check code, loaded as an image, turns on the code input next to the submit
		// button; otherwise the input is disabled and the submit view takes the plain left margin.
		if (orderResultV3.getCheckCode() != null
				&& orderResultV3.getCheckCode().length() > 0) {

			lp.setMargins(getResources().getDimensionPixelOffset(R.dimen.jhs_order_content_margin_horizontal), 0, 0, 0); 
			
			viewHoder.submitView.setLayoutParams(lp);
			
            DisplayImageOptions options = new DisplayImageOptions.Builder()
	            .build();
            
	        mJuImageLoader.getLoaderInstance().displayImage(orderResultV3.getCheckCode(), viewHoder.checkCodeImageView, options);
	        
	        viewHoder.checkCodeView.setVisibility(View.VISIBLE);
	        // The input may have been turned off by an earlier order without a code.
	        viewHoder.checkCodeEditText.setFocusable(true);
	        viewHoder.checkCodeEditText.setEnabled(true);
			
	        // Focus up from the input goes to the nearest usable control above it: the visible
	        // mall points checkbox, else the enabled spinner, else the address strip, whose items
	        // then point down to the input.
	        if(viewHoder.useMallPointsCheckBox.getVisibility() == View.VISIBLE) {
            	viewHoder.checkCodeEditText.setNextFocusUpId(viewHoder.useMallPointsCheckBox.getId());
            	viewHoder.useMallPointsCheckBox.setNextFocusDownId(viewHoder.checkCodeEditText.getId());
	        } else if(viewHoder.deliveryMothodSpinner.isEnabled()) {
	        	viewHoder.deliveryMothodSpinner.setNextFocusDownId(viewHoder.checkCodeEditText.getId());
	        	viewHoder.checkCodeEditText.setNextFocusUpId(viewHoder.deliveryMothodSpinner.getId());
	        }  else {
            	viewHoder.checkCodeEditText.setNextFocusUpId(viewHoder.addressScrollView.getId());
            	for(int i = 0; i<viewHoder.addressView.getChildCount(); i++) {
            		View addressView = viewHoder.addressView.getChildAt(i);
            		addressView.setNextFocusDownId(viewHoder.checkCodeEditText.getId());
            	}
	        }
	        // Right goes to submit and down stays on the input; submit's left comes back to it.
	        viewHoder.checkCodeEditText.setNextFocusRightId(viewHoder.submitButton.getId());
	        viewHoder.checkCodeEditText.setNextFocusDownId(viewHoder.checkCodeEditText.getId());
	        viewHoder.submitButton.setNextFocusLeftId(viewHoder.checkCodeEditText.getId());
			// Each time the input gains focus the soft keyboard is shown.
			viewHoder.checkCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					AppDebug.i(TAG, "checkCodeEditText.onFocusChange v = "+ v);
					if(hasFocus && v.equals(viewHoder.checkCodeEditText)){
						showSoftKeyBoard(v);
					} 
				}
			});
		} else {
			viewHoder.checkCodeEditText.setFocusable(false);
			viewHoder.checkCodeEditText.setEnabled(false);
	        
			lp.setMargins(getResources().getDimensionPixelOffset(R.dimen.jhs_next_step_marginleft)
			    		, 0, 0, 0);
			viewHoder.submitView.setLayoutParams(lp);
		}
	}

	/**
	 * 显示软件盘 
	 * @param v
	 */
	private void showSoftKeyBoard(View v) {
		// Called from the input's focus listener and from the check-code dialogs of the submit and
		// create-order paths.
		v.setFocusable(true);
		v.requestFocus();
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
	}
	
	/**
	 * 返回holder
	 */
	public ViewHoder getViewHolder() {
		return this.viewHoder;
	}
	
	// 调用支付sdk
	public void pay(CreateOrderResult createOrderResult) {
		
		// Builds an order string for YunOSOrderManager from the Alipay order id, the item title
		// and the group price in cents, takes back the order text and its signature, and hands
		// both to AliTVPayClient, whose callback ends the page through payDone with the outcome.
		YunOSOrderManager orderManager = new YunOSOrderManager();
		String subject = orderResultV3.getItemInfo().getTitle();
		double totalPrice = orderResultV3.getTradeGroup().getGroupPrice();
		// The double total is scaled by 100, rounded to whole cents and printed as a double, e.g. 12.5 becomes "1250.0".
		String price = String.valueOf((double) Math.round(totalPrice * 100));
		
		// 支付宝交易号
		String orderNo = String.valueOf(createOrderResult.getAlipayOrderId()); 
		// Fields are joined as key=value pairs with '&', with orderType fixed to trade.
		String tempOrder = "orderNo=" + orderNo + "&subject=" + subject + "&price="
			+ price + "&orderType=" + "trade";
		
		orderManager.GenerateOrder(tempOrder);
		
		String orderInfo = orderManager.getOrder();
		String sign = orderManager.getSign();
		Bundle extInfo = new Bundle();
		extInfo.putString("provider", "alipay");
		AliTVPayClient payer = new AliTVPayClient();
		try {
			payer.aliTVPay(OrderSubmitActivity.this, orderInfo, sign, extInfo,
					new AliTVPayClient.IPayCallback() {
						@Override
						public void onPayProcessEnd(AliTVPayResult mResult) {
							if (mResult.getPayResult()) {
						        TBS.Page.buttonClicked("New_SecurePay_Success");
								payDone(true);
							} else {
						        TBS.Page.buttonClicked("New_SecurePay_Fail");
								payDone(false);
							}
						}
					});
		} catch (RemoteException e) {
			// If the pay client cannot be reached, confirming the dialog ends the page as a failed
			// payment.
			showErrorDialog(getString(R.string.jhs_alipay_init_fail), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					payDone(false);
				}
			});
		}				

		// The pay_channel event with the business order id is committed once aliTVPay has returned
		// or thrown, whatever the payment outcome, and then uploads are forced.
		Properties lProperties = getPageProperties();
		lProperties.setProperty("order_id", createOrderResult.getBizOrderId());
		TBS.Ext.commitEvent("pay_channel", lProperties);
		
		TBS.Adv.forceUpload();
	}
	
	public void showErrorDialog(String detailMessage, DialogInterface.OnClickListener listener) {
    	// A null message shows nothing, so the listener, and any payDone it would call, never
    	// runs; the create-order listener passes the server msg here in two cases.
    	if(detailMessage != null) {
			CustomDialog dlg = new CustomDialog.Builder(OrderSubmitActivity.this)
					.setMessage(detailMessage)
					.setPositiveButton(OrderSubmitActivity.this.getString(R.string.jhs_confirm), listener)
					.create();
			if(dlg != null){
				dlg.show();
			}
    	}
	}	
	
	private void nextStep() {
		// Focus gain and loss each swap in an animation drawable and restart it; both drawables
		// must be animation lists, since getBackground is cast to AnimationDrawable.
		viewHoder.submitButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		    @Override
		    public void onFocusChange(View v, boolean hasFocus) {
		        if(hasFocus) {
					v.setBackgroundResource(R.drawable.jhs_next_step_button_up);
		        	anim = (AnimationDrawable) v.getBackground();
		        	if(anim.isRunning()) {
		        		anim.stop();
		        	}
		        	anim.start();
		        } else {
					v.setBackgroundResource(R.drawable.jhs_next_step_button_down);
		        	anim = (AnimationDrawable) v.getBackground();
		        	if(anim.isRunning()) {
		        		anim.stop();
		        	}
		        	anim.start();
		        }
		    }
		});
	}

	private void payDone (boolean isSuccess) {
    		// Pay outcomes and the ending error dialogs come here: the intent carries the
    		// order-list deep link and pay_result, is set with RESULT_OK even after a failed
    		// payment, and the page finishes.
    		Intent intent = new Intent(Intent.ACTION_VIEW);
    		
    		Uri uri = Uri.parse("taobaosdk://home?module=orderList&from=tvjuhuasuan");		
    		intent.setData(uri);
    		
        	if (isSuccess) {
        		intent.putExtra("pay_result", true);
            } else {
            	intent.putExtra("pay_result", false);
            }
        	
        	setResult(Activity.RESULT_OK, intent);
        	finish();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result for request code 1 with RESULT_OK counts as a successful payment.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			payDone(true);
			finish();
		}		
	}
	
    @Override
    protected String getPageName() {
        return TBS_PAGE_TAG;
    }
    
	/**
	 * Adapter over the Post delivery choices. It caches the item count at setPost and keeps the
	 * previously selected index when a new one is chosen, so updateRealPriceTextView can swap
	 * delivery prices.
	 */
	class PostSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

		private Post mPost;
		
		private int mCount = 0;
		
		// 选择配送方式的旧position
		private int oldSelectPosition = -1;
		
	    private LayoutInflater mInflater;
	    
	    public PostSpinnerAdapter(Context context, Post post) {
	    	setPost(post);
	    	
	        mInflater = (LayoutInflater)context.getSystemService(
	                Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public int getCount() {
			return mCount;
		}

		@Override
		public PostItem getItem(int position) {
			// Null when there is no post; otherwise position must lie within the item list.
			return mPost == null ? null : mPost.getItems().get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		public int getSelectionPosition() {
			return (mPost != null)?mPost.getSelectedIndex():-1;
		}
		
		/**
		 * Stores the post's current index as the old one before selecting the new position;
		 * setPost clears it again.
		 */
		public void setSelectPosition(int position) {
			if(mPost != null) {
				oldSelectPosition = mPost.getSelectedIndex();
				mPost.select(position);
			}
		}

		public Double getSelectPrice() {
			return (mPost == null)?null:mPost.getSelectedItem().getPrice();
		}

		public PostItem getSelectItem() {
			return (mPost == null)?null:mPost.getSelectedItem();
		}
		
		public int getOldselectPosition() {
			return oldSelectPosition;
		}
		
		public void setPost(Post post) {
			mPost = post;
			if(mPost != null) {
				// mCount is fixed here; a change to the item list is not seen until setPost runs
				// again.
				mCount = mPost.getItems().size();
			} else {
				mCount = 0;
			}
			oldSelectPosition = -1;
			this.notifyDataSetChanged();
		}

		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {
			// Only a newly inflated row gets its position tag; a reused row keeps the tag of the
			// position it was first made for.
			if(convertView == null ) {
				convertView = mInflater.inflate(R.layout.jhs_order_submit_activity_post, parent, false);
				convertView.setTag(position);
			}
			
			convertView.setBackgroundResource(R.drawable.jhs_post_spinner_item_selector);
			
	        PostItem item = getItem(position);
	        final TextView postInfo = (TextView)convertView.findViewById(R.id.post_info);
	        postInfo.setText(item.getName());
	        postInfo.setTextColor(getResources().getColor(R.color.jhs_item_delivery_checked_font_color));
	        final TextView postChecked = (TextView)convertView.findViewById(R.id.post_checked);
	        // The row of the selected index shows the check mark in the checked colour; the others
	        // use the normal colour with the mark hidden but keeping its space.
	        if(mPost.getSelectedIndex() == position) {
	        	postInfo.setTextColor(getResources().getColor(R.color.jhs_item_delivery_checked_font_color));
	        	postChecked.setVisibility(View.VISIBLE);
	        } else {
	        	postInfo.setTextColor(getResources().getColor(R.color.jhs_item_content_font_color));
	        	postChecked.setVisibility(View.INVISIBLE);
	        }
	        final ImageView postClick = (ImageView)convertView.findViewById(R.id.post_click);
	        postClick.setVisibility(View.GONE);
	        
	        return convertView;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null ) {
				convertView = mInflater.inflate(R.layout.jhs_order_submit_activity_post, parent, false);
				convertView.setTag(position);
			}
	        PostItem item = getItem(position);
	        final TextView postInfo = (TextView)convertView.findViewById(R.id.post_info);
	        postInfo.setText(item.getName());
	        postInfo.setTextColor(getResources().getColor(R.color.jhs_item_delivery_checked_font_color));
	        final TextView postChecked = (TextView)convertView.findViewById(R.id.post_checked);
	        postChecked.setVisibility(View.GONE);
	        final ImageView postClick = (ImageView)convertView.findViewById(R.id.post_click);
	        // This also sets up the spinner itself: with more than one choice it is made focusable
	        // and enabled, with one it loses padding, background, focus and enabled state,
	        // matching what initView sets.
	        if(getCount()>1) {
	        	postClick.setVisibility(View.VISIBLE);
	        	parent.setFocusable(true);
	        	parent.setEnabled(true);
	        }else {
	        	postClick.setVisibility(View.GONE);
	        	convertView.setPadding(0, 0, 0, 0);
	        	parent.setBackgroundDrawable(null);
	        	parent.setPadding(0, 0, 0, 0);
	        	parent.setFocusable(false);
	        	parent.setEnabled(false);
	        }
	        
	        return convertView;
		}
	}

	/**
	 * Message handler tied to the activity through AppHandler; when getT returns null the message
	 * is dropped.
	 */
	private static final class OrderSubmitHandle extends AppHandler<OrderSubmitActivity> {

		private OrderSubmitHandle(OrderSubmitActivity t) {
			super(t);
		}

		@Override
		public void handleMessage(Message msg) {
			final OrderSubmitActivity t = getT();
			if(t == null) {
				return;
			}
			// what 0 scrolls the address strip to arg1 pixels, as posted by onWindowFocusChanged.
			if(msg.what == 0) {
				int moveLength = msg.arg1;
				final ViewHoder holder = t.getViewHolder();
				holder.addressScrollView.scrollTo(moveLength, 0);
			}else if (msg.what == 2) {
				// what 2 carries the pay result as a Boolean in obj; a missing or non-Boolean obj
				// counts as failure. Success is also recorded through AppHolder; failure ends the
				// page and then opens the order page through ToTaoBaoSdk.
				boolean isSuccess = false;
				if (msg.obj != null && msg.obj instanceof Boolean) {
					isSuccess = (Boolean) msg.obj;
					AppDebug.i(t.TAG, "pay isSuccess=" + isSuccess);
					if(isSuccess) {
						AppHolder.saveIsNickSecurePayDone();
					}
				} 
				
				if (isSuccess) { 
			        TBS.Page.buttonClicked("SecurePay_Success");
					t.payDone(true);
				} else {
			        TBS.Page.buttonClicked("SecurePay_Fail");
					t.payDone(false);
					ToTaoBaoSdk.order(t);
				}
				super.handleMessage(msg);
			}
		}

	}
	
	/**
	 * View lookups for the page, resolved through the activity's findViewById when the holder is
	 * created, plus the listeners that tie the spinner and address strip to the order.
	 */
	class ViewHoder {

		// 商品image
		ImageView itemIamgeImageView = (ImageView) findViewById(R.id.item_image);

		// 商品名称
		TextView itemNameTextView = (TextView) findViewById(R.id.item_name);

		// 保障图标
		LinearLayout itemSafeguardLinearLayout = (LinearLayout) findViewById(R.id.item_safeguard);

		// 产品的Sku 属性
		TextView itemAttributeTextView = (TextView) findViewById(R.id.item_sku);

		// 商品价格
		TextView itemPriceTextView = (TextView) findViewById(R.id.item_price);

		// 地址向前导航
		ImageButton addressPreButton = (ImageButton)findViewById(R.id.address_pre);
        
		// 地址向后导航
		ImageButton addressNextButton = (ImageButton)findViewById(R.id.address_next);

		// 收货地址
		AddressLayout addressView = (AddressLayout) findViewById(R.id.address_view);
		
		HorizontalScrollView addressScrollView = (HorizontalScrollView)findViewById(R.id.address_scroll);

		// 商品数量
		TextView itemNumTextView = (TextView) findViewById(R.id.item_num);

		// 经济信息
		TextView itemEconomizationMoneyTextView = (TextView) findViewById(R.id.item_economization_money);

		// 快递选项
		Spinner deliveryMothodSpinner = (Spinner) findViewById(R.id.delivery_mothod);

		// 实付款项
		TextView realPayTextView = (TextView) findViewById(R.id.real_pay);

		// 是否使用积分
		CheckBox useMallPointsCheckBox = (CheckBox) findViewById(R.id.use_useMallPoints);
		
		View checkCodeView = findViewById(R.id.check_code_view);
		
		EditText checkCodeEditText = (EditText) findViewById(R.id.check_code);
		
		ImageView checkCodeImageView = (ImageView) findViewById(R.id.check_code_image);
		
		View submitView = findViewById(R.id.submit_view);
		
		// 提交按钮
		Button submitButton = (Button) findViewById(R.id.submit);

		public ViewHoder() {
			// Each delivery selection records the old index and recomputes the total with reLoad
			// false.
			deliveryMothodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					PostSpinnerAdapter adapter =(PostSpinnerAdapter) parent.getAdapter();
					adapter.setSelectPosition(position);
					updateRealPriceTextView(false);
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {}
			});
			
			// 收货地址
			addressView.setOnItemSelectedListener(new AddressLayout.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AddressLayout parent, View view,
						int position) {					
					// Same end-of-list arrow rule as showAddress, but counting the strip's child
					// views.
					if(parent.getChildCount() > 0 
							&& position<=0) {
						addressPreButton.setImageResource(R.drawable.jhs_left_d);
					} else {
						addressPreButton.setImageResource(R.drawable.jhs_left); 
					}
					if(parent.getChildCount() > 0
							&& position >= (parent.getChildCount()-1) ) {
						addressNextButton.setImageResource(R.drawable.jhs_right_d);
					} else {
						addressNextButton.setImageResource(R.drawable.jhs_right);
					}					
				}
			});
			
			// The arrows move the selection by one address: the neighbour of the adapter's current
			// selection is passed to addressView.onClick when it exists, so nothing happens at
			// either end.
			addressPreButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int currentPosition = addressListAdapter.getSelectPosition() - 1;
					
					if(currentPosition >= 0 ){
						View view = addressView.getChildAt(currentPosition);
						
						addressView.onClick(view);
					}
				}
			});
			addressNextButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int currentPosition = addressListAdapter.getSelectPosition() + 1;
					
					if(currentPosition < addressListAdapter.getCount()){
						View view = addressView.getChildAt(currentPosition);
						
						addressView.onClick(view);
					}
				}
			});

		}

		/**
		 * Selects an address and asks the server to confirm the order again for it. The adapter's
		 * selection changes first, even when time has run out; then only a toast is shown, no
		 * request is sent and the name colours stay as they were.
		 */
		public void updateAddressListView(AddressLayout parent, View currentView, int position) {
			int oldPosition = addressListAdapter.getSelectPosition();
			if(position >= 0 && position < addressListAdapter.getCount()) {
				Log.i(TAG, "position, oldPosition = " + position + ", " + oldPosition);
				addressListAdapter.setSelectPosition(position);
				if(timeDiff <= 0 ) {
					AppHolder.toast(R.string.jhs_pay_time_diff);
				} else {
					mWaitDialog = new WaitProgressDialog(OrderSubmitActivity.this);
					mWaitDialog.show();
					
					// SureJoinBusinessRequestListener dismisses the wait dialog and replaces
					// orderResultV3 with the new confirm result.
					mBusinessRequest.requestSureJoin(OrderSubmitActivity.this, orderResultV3.getRequest(),
							addressListAdapter.getSelectionId(),
							new SureJoinBusinessRequestListener(OrderSubmitActivity.this));
					
					// The previous item's user name goes back to the normal colour and the new one
					// takes the current colour; with no earlier selection (-1) only the new one is
					// coloured.
					if(oldPosition != -1) {
						View childOldView = parent.getChildAt(oldPosition);
						TextView oldCurrentUserNameTextView = (TextView) childOldView.findViewById(R.id.address_username);
						oldCurrentUserNameTextView.setTextColor(getResources().getColor(R.color.jhs_address_username));
					}
					
					if(currentView != null) {
						TextView currentUserNameTextView = (TextView) currentView.findViewById(R.id.address_username);
						currentUserNameTextView.setTextColor(getResources().getColor(R.color.jhs_address_username_current));
					}
				}
			}
		}
	}

	/**
	 * Handles a confirm result: on a SureOrderResultV3 it replaces the activity's order,
	 * recomputes the total as a reload and redoes the check-code area. Returns false for any other
	 * data, true otherwise, including when the activity is gone.
	 */
	private static final class SureJoinBusinessRequestListener extends
			JuBusinessRequestListener<OrderSubmitActivity> {

		private SureJoinBusinessRequestListener(OrderSubmitActivity t) {
			super(t);
		}

		@Override
		public boolean onRequestDone(Object data, int resultCode, String msg) {
			final OrderSubmitActivity t = getT();
			boolean isSuccess = true;
			if (t != null) {
				if (t.mWaitDialog != null){
					t.mWaitDialog.dismiss();
				}
				if (data instanceof SureOrderResultV3) {
					AppDebug.i(t.TAG, t.TAG + ".SureJoinBusinessRequestListener.onRequestDone data = " + data);
					
					SureOrderResultV3 orderResultV3 = (SureOrderResultV3) data;
					
				    // 重新设定
				    t.orderResultV3 = orderResultV3;

					// 实付款项
					t.updateRealPriceTextView(true);
					
					// 输入验证码
					t.showCheckCode();
				} else {
					isSuccess = false;
				}
			}
			return isSuccess;
		}
	}

	/**
	 * Handles a create-order response. Checks run in order: a ServiceResponse, a user still logged
	 * in and the same as at creation, known error codes each with their own dialog, then any other
	 * error code with a non-OK result code. Returns true when a check stops the flow, false after
	 * the payment step or for other data.
	 */
	private static final class CreateOrderBusinessRequestListener extends
			JuBusinessRequestListener<OrderSubmitActivity> {

		private CreateOrderBusinessRequestListener(OrderSubmitActivity t) {
			super(t);
		}

		@Override
		public boolean onRequestDone(Object resPonse, int resultCode, String msg) {
			final OrderSubmitActivity t =  getT();
			boolean handled = true;
			if (t != null) {
				if (resPonse instanceof ServiceResponse<?>) {
					ServiceResponse<Object> result = (ServiceResponse<Object>) resPonse;
					// A logout, or a user id that was null at creation, ends the page as a failed
					// payment after the dialog.
					if(User.getUser() == null || t.userId == null) {
						t.showErrorDialog(t.getString(R.string.jhs_user_login_out), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								t.payDone(false);
							}
						});
						return handled;
					}
					
					// A different logged-in user also ends the page as failed.
					if (!t.userId.equals(User.getUserId())) {
						t.showErrorDialog(t.getString(R.string.jhs_switched_user), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								t.payDone(false);
							}
						});
						
						return handled;
					}
										
					if (result.getErrorCode() != null) {
						if(result.getErrorCode().equals("tmall_transport_service_error")){
							t.showErrorDialog(t.getString(R.string.jhs_tmall_transport_service_error), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									t.payDone(false);
								}
							});
							return handled;
						} else if (result.getErrorCode().equals("NEED_CHECK_CODE")) {
							if (t.orderResultV3.getCheckCode() == null || t.orderResultV3.getCheckCode().length() == 0) {
								// The confirmed order carries no code picture: it is confirmed again, and
								// the new one (with its picture) shows the code input.
								t.mBusinessRequest.requestSureJoin(t, t.orderResultV3.getRequest(),
										t.addressListAdapter.getSelectionId(), new SureJoinBusinessRequestListener(t));
							}
							// The dialog shows the server msg; if msg is null no dialog appears
							// and the code input is not brought up.
							t.showErrorDialog(msg, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									t.showCheckCode();
									t.getViewHolder().checkCodeEditText.requestFocus();
									t.showSoftKeyBoard(t.getViewHolder().checkCodeEditText);
								}
							});
							return handled;
						} else if (result.getErrorCode().equals("BUYER_ALIPAY_NOT_FOUND")) {
							t.showErrorDialog(t.getString(R.string.jhs_login_account_fail_confirm_message), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									t.payDone(false);
								}
							});
							return handled;
						}

						// Checked only when an error code is present: with no code, a non-OK
						// result code still goes on to the payment step. Without network,
						// NetWorkCheck handles the error and the page stays open.
						if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
							if (!NetWork.isAvailable()) {
								
								NetWorkCheck.netWorkError(t);
								
							} else {
								t.showErrorDialog(msg, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										t.payDone(false);
									}
								});

							}
							return handled;
						}
					}
					
					// The pay choice, then payment, starts only when the data is a CreateOrderResult. Either way, false
					// is returned.
					if (result.getData() instanceof CreateOrderResult) {
						final CreateOrderResult createOrderResult = (CreateOrderResult) result.getData();
						// Both ways of paying go through the pay client, after the pay choice.
						final PayDialog payDialog = new PayDialog(t);
						View.OnClickListener payListener = new View.OnClickListener() {
							public void onClick(View v) {
								payDialog.dismiss();
								t.pay(createOrderResult);
							}
						};
						payDialog.setPrePageName(t.getFullPageName());
						payDialog.show(payListener, payListener);
					}
					handled = false;
				} else {
					handled = false;
				}
			}
			return handled;
		}

	}

	
	// 下单按钮的OnClickListener
	class SubmitOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
	        TBS.Page.buttonClicked("SubmitOnClick");
			
			// Guards run first: a missing address sends focus back to the address strip, and an
			// expired countdown ends the page as failed.
			if(orderResultV3.getAddress() == null ){
				showErrorDialog(getString(R.string.jhs_address_not_selected), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						viewHoder.addressView.requestFocus();
					}
				});
			} else if (timeDiff <= 0 ) {
				showErrorDialog(getString(R.string.jhs_pay_time_diff), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						payDone(false);
					}
				});
			} else {		
		       // 下单
		       CreateOrderRequest requestData = new CreateOrderRequest();

		       // Hidden trade parameters are copied first, so addressId, securityPay, the delivery
		       // choice and the check code put afterwards replace any hidden value with the same
		       // name.
		       Map<String,String> dynamicParams = new HashMap<String,String>();
		       dynamicParams.putAll(orderResultV3.getTradeHidden());
		       dynamicParams.put("addressId", orderResultV3.getAddress().getDeliverId());
		       dynamicParams.put("securityPay", "1");

			   TradeGroup tradeGroup = orderResultV3.getTradeGroup();
			   if(tradeGroup != null && tradeGroup.getPost() != null) {
				   // The delivery choice is sent under the post's own key with the selected item's
				   // value.
				   dynamicParams.put(tradeGroup.getPost().getKey(),
						   tradeGroup.getPost().getSelectedItem().getValue());
			   }
			   
			   if (orderResultV3.getCheckCode() != null
						&& orderResultV3.getCheckCode().length() > 0) {
				   // An empty code stops the submit with a dialog that clears the input and
				   // reopens the keyboard; no request is sent.
				   if(viewHoder.checkCodeEditText.getText().toString() == null
							|| viewHoder.checkCodeEditText.getText().toString().length() <= 0) { 
						showErrorDialog(getString(R.string.jhs_no_check_code), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								viewHoder.checkCodeEditText.setText("");
								viewHoder.checkCodeEditText.requestFocus();
								showSoftKeyBoard(viewHoder.checkCodeEditText);
							}
						});
						return;
					} else {
						dynamicParams.put("checkCode", viewHoder.checkCodeEditText.getText().toString());
					}
			   }
			   
			   requestData.setDynamicParams(dynamicParams);
		       mBusinessRequest.requestCreateOrder(OrderSubmitActivity.this, requestData,
		    		   new CreateOrderBusinessRequestListener(OrderSubmitActivity.this));
			}
		}
	}
	
	/**
	 * Countdown whose only effect in this page is onFinish zeroing timeDiff; tick text is drawn
	 * only when a text view is given.
	 */
	class TimeCount extends CountDownTimer {
		private TextView textView;
		private String leftDesc;

		public TimeCount(TextView showTextView, String text, long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			
			this.textView = showTextView;
			this.leftDesc = text;
		}

		@Override
		public void onFinish() {
			timeDiff = 0L;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if(textView != null) {
				SimpleDateFormat sdf = new SimpleDateFormat(":mm:ss.");
				StringBuffer sb = new StringBuffer();
				sb.append(leftDesc).append(" ");
				// Text is leftDesc, whole hours, minutes and seconds from SimpleDateFormat, then
				// the tenths digit; e.g. 3,723,400 ms gives 1 for the hours and 4 for the tenths.
				sb.append(millisUntilFinished / (1000 * 3600));
				sb.append(sdf.format(millisUntilFinished));
				sb.append((millisUntilFinished / 100) % 10);
				textView.setText(sb.toString());
			}
		}
	}
}
