/*
 * Shows a list of orders fetched through BusinessRequest and lets the user pay any order whose
 * status is WAIT_BUYER_PAY. On each resume, unless login was cancelled, getOrderList sends the
 * request. Its callback rebuilds mOrders from the JSON reply, then posts work to mHandler that
 * either shows the empty-state view or builds a fresh OrderListAdapter. A row click goes through
 * tryToPay, which starts a payment with AlipayHelper and reloads the list on success.
 * AccountActivityHelper tracks login: a session-invalid reply forces a login, a login event
 * reloads the data, and logout or cancel closes the activity.
 */
package com.taobao.wireless.tmboxcharge.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.wireless.tmboxcharge.R;
import com.taobao.wireless.tmboxcharge.account.UserAccount;
import com.taobao.wireless.tmboxcharge.base.DefTitleActivity;
import com.taobao.wireless.tmboxcharge.models.OrderDetailBean;
import com.taobao.wireless.tmboxcharge.models.OrderDetailItemBean;
import com.taobao.wireless.tmboxcharge.pay.AlipayHelper;
import com.taobao.wireless.tmboxcharge.pay.PayFinishHandler;
import com.taobao.wireless.tmboxcharge.request.BusinessRequest;
import com.taobao.wireless.tmboxcharge.utils.ChargeUtils;
import com.taobao.wireless.tmboxcharge.utils.LogUtils;
import com.taobao.wireless.tmboxcharge.utils.TBSUtils;
import com.taobao.wireless.tmboxcharge.views.FocusAdapterView;
import com.taobao.wireless.tmboxcharge.views.FocusFrameHistoryListView;
import com.taobao.wireless.tmboxcharge.views.MyCustomListView;
import com.yunos.tv.core.common.AccountActivityHelper;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderListActivity extends DefTitleActivity {

    private static String TAG = "OrderListActivity";
    private FocusFrameHistoryListView mOrderListLayout;
    private MyCustomListView mOrderList;
    private View mNoOrderIcon;
    /**
     * Null until the first successful reply, then replaced on every successful reply. Both the
     * posted UI runnable and tryToPay read it, so row indexes refer to the latest load.
     */
    private OrderDetailBean mOrders;
    private OrderListAdapter mOrderListAdapter;
    private AccountActivityHelper mAccountActivityHelper;
    private AccountActivityHelper.OnAccountStateChangedListener mOnAccountStateChangedListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_order_list_view);
        // Created before registerLoginListener, because registration hands the listener to this
        // helper.
        mAccountActivityHelper = new AccountActivityHelper();
        registerLoginListener();
        mOrderListLayout = (FocusFrameHistoryListView)findViewById(R.id.id_history_focus_list_view);
        mOrderList = (MyCustomListView)findViewById(R.id.id_listview_order_list);
        setTitle(R.string.order_list_entry_title);
        initTitleBar();
        initNoOrderIcon();
    }
    
    @Override
    protected void onResume() {
        // Paired with setAccountActivityShowed in onPause. The cancelled-login check below keeps a
        // resume after a cancelled login from sending a request whose not-logged-in reply would
        // open the login screen again.
        mAccountActivityHelper.setAccountActivityHide();
        super.onResume();
        if(!loginIsCanceled()){
            refreshData();
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        mAccountActivityHelper.setAccountActivityShowed();
    }
    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no account callback reaches a finished
        // activity.
        unRegisterLoginListener();
        super.onDestroy();
    }
    protected void refreshData(){
        getOrderList();
    }
    protected boolean loginIsCanceled(){
        return mAccountActivityHelper.loginIsCanceled();
    }
    public void setLoginActivityStartShowing() {
        mAccountActivityHelper.setAccountActivityStartShowing();
    }

    public void setCurrLoginInvalid() {
        mAccountActivityHelper.setAccountInvalid();
    }

    public void startLoginActivity(String from, boolean forceLogin) {
        mAccountActivityHelper.startAccountActivity(this, from, forceLogin);
    }
    private void initTitleBar(){
        // Pressing down from the left title button moves focus into the order list.
        mCommonTitleLeftBtn.setNextFocusDownId(mOrderList.getId());
        mCommonTitleRightBtn1.setVisibility(View.GONE);
        mCommonTitleRightBtn2.setVisibility(View.GONE);
    }
    private void initNoOrderIcon(){
        mNoOrderIcon = findViewById(R.id.id_no_order_layout);
    }

    private void getOrderList(){
        // When offline, the method returns without a dialog or message, and whatever list is
        // already on screen stays.
        if(!ChargeUtils.isNetworkAvailable()){
            return;
        }
        // Every reply code reaches dismissProgressDialogInMainThread at the end of the callback,
        // so this dialog does not stay up after a reply.
        showProgressDialog();
        BusinessRequest.getBusinessRequest().getMyEcardOrders(this,new BusinessRequest.BusinessRequestListener() {

            @Override
            public boolean onRequestDone(Object object, int rc, String msg) {
                AppDebug.i(TAG, TAG + ".getOrderList resultCode=" + rc + ", msg=" + msg
                        + ", data=" + object);
                // An invalid session or a not-logged-in reply marks the account invalid and forces
                // the login screen. A later LOGIN event calls refreshData through onLogin, which
                // repeats this request.
                if (rc == ServiceCode.API_SID_INVALID.getCode()
                        || rc == ServiceCode.API_NOT_LOGIN.getCode()) {
                    OrderListActivity.this.setCurrLoginInvalid();
                    OrderListActivity.this.startLoginActivity(null, true);
                } else if (rc == ServiceCode.SERVICE_OK.getCode()) {
                    // The previous bean is cleared before parseItemFromJson replaces it with one
                    // built from this reply.
                    if (mOrders != null) {
                        mOrders.clear();
                    }
                    OrderListActivity.this.parseItemFromJson((JSONObject) object);
                    
                    // Only the view changes are posted to mHandler; parsing happens directly in
                    // the callback.
                    mHandler.post(new Runnable() {
                        
                        @Override
                        public void run() {
                            // A missing or unavailable bean hides the list layout and shows the
                            // no-order icon instead.
                            if (mOrders == null || !mOrders.isAvailable()) {
                                AppDebug.i(TAG, TAG + ".getOrderList mOrders is null! mOrders=" + mOrders);
                                findViewById(R.id.id_history_list_layout).setVisibility(View.GONE);
                                mNoOrderIcon.setVisibility(View.VISIBLE);
                                dismissProgressDialog();
                            }else {
                                AppDebug.i(TAG, TAG + ".getOrderList  mOrders=" + mOrders);
                                showOrderList();
                                mNoOrderIcon.setVisibility(View.GONE);
                            }
                            
                        }
                    });
                }
                // Runs for every result code, including codes that neither branch above handles.
                OrderListActivity.this.dismissProgressDialogInMainThread();
                return true;
            }

            @Override
            public void onClickDialogButton(DialogInterface dialog) {
            }
        });
    }
    private void parseItemFromJson(JSONObject obj){
        mOrders = new OrderDetailBean(obj);
    }
    private void showOrderList(){
        // Guards against being called before a usable bean exists; the progress dialog is then
        // left for the caller to dismiss.
        if(mOrders == null || !mOrders.isAvailable()){
            return;
        }
        findViewById(R.id.id_history_list_layout).setVisibility(View.VISIBLE);
        // The old adapter is detached before a new one is attached, so each load rebuilds every
        // row from the current mOrders.
        if (mOrderListAdapter != null) {
            mOrderListAdapter = null;
            if(mOrderList != null){
                mOrderList.setAdapter(null);
            }
        }
        mOrderListAdapter = new OrderListAdapter(mOrderList, mOrders);
        mOrderList.setAdapter(mOrderListAdapter);
        // The list is told the page size of 5 rows that the selection listener below also uses.
        mOrderList.setListLength(OrderListAdapter.LIST_LENGTH);
        mOrderList.setFocusable(true);
		mOrderList.requestFocus();
        mOrderList.setNextFocusUpId(R.id.id_textview_left_entry_1);
        mOrderListLayout.setOnItemSelectedListener(new FocusAdapterView.OnFocusAdapterItemSelectedListener() {

            @Override
            public void OnFocusAdapterItemSelected(AdapterView<?> arg0,
                    View arg1, int arg2, long arg3) {
                LogUtils.v("OnFocusAdapterItemSelected arg2 = "+arg2);
                // re-align the selection at the first item of each page
                int index = arg2%OrderListAdapter.LIST_LENGTH;
                // Example: selecting position 10 gives 10 % 5 = 0, so setSelection(10) is called;
                // position 7 gives 2, and nothing happens.
                if(index == 0){
                    arg0.setSelection(arg2);
                }
            }
            
        });
        // The clicked position is used directly as the index into mOrders in tryToPay.
        mOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                    long arg3) {
                OrderListActivity.this.tryToPay(arg2);
            }
            
        });
        // The focus frame is drawn only while the list layout holds focus.
        mOrderListLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mOrderListLayout.isShowFocusView(true);
                }else{
                    mOrderListLayout.isShowFocusView(false);
                }
                
            }
        });
        dismissProgressDialog();
    }

    /**
     * Cached in each row view's tag so that a recycled row skips the findViewById lookups;
     * position records the row it was last bound to.
     */
    private class OrderInfoHolder {
        TextView status;
        TextView phoneNumber;
        TextView realPrice;
        TextView payTime;
        TextView orderId;
        int position;
    }
    /**
     * Offline returns false with no prompt. When the user is not logged in, UserAccount opens
     * login and the method returns false, so the click has to be repeated after login.
     */
    private boolean isAllowToPay() {
        boolean ret = true;
        if (!ChargeUtils.isNetworkAvailable()) {
            ret = false;
        } else if (!UserAccount.getInstance().isLogin()) {
            UserAccount.getInstance().goTologin(this);
            ret = false;
        }

        return ret;
    }
    private void tryToPay(int selectedIndex) {
        TBSUtils.buttonClicked("TVCallsorders-paymentbutton");
        // mOrders is non-null here because rows exist only after showOrderList, which requires a
        // non-null bean. The bounds check rejects any index outside its size.
        if(isAllowToPay() && selectedIndex >= 0 && selectedIndex < mOrders.getSize()){
            // Orders in any other status are ignored without feedback.
            if(!mOrders.getOrderItemByIndex(selectedIndex).getStatus().equals("WAIT_BUYER_PAY")){
                return;
            }
            AlipayHelper aliHelper = new AlipayHelper(this);
            OrderDetailItemBean item = mOrders.getOrderItemByIndex(selectedIndex);
            String price = item.getPrice();
            try{
                // Converts the price to cents: "12.5" gives 1250, and String.valueOf of the double
                // gives "1250.0". If parsing fails, the original string is passed on unchanged.
                double p = Double.parseDouble(price);
                price = String.valueOf((double) Math.round(p*100));
            }catch(Exception e){
                e.printStackTrace();
            }
            // A successful payment reloads the list to show the new status; a failed one only
            // shows a toast.
            aliHelper.launchNewPay(item.getAlipayNo(), price, item.getTitle(), new PayFinishHandler.onPayFinishedListener() {
                
                @Override
                public void onPayFinished(boolean isSuccess) {
                    if(isSuccess){
                        OrderListActivity.this.getOrderList();
                    }else{
                        Toast.makeText(OrderListActivity.this.getApplicationContext(), OrderListActivity.this.getResources().getString(R.string.pay_fail), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
    private class OrderListAdapter extends BaseAdapter{
        /**
         * Rows per page, used for the list length and for the page re-alignment on selection.
         */
        public static final int LIST_LENGTH = 5;
        private List<OrderDetailItemBean> mOrdersDiaplayData;
        OrderListAdapter(MyCustomListView list,OrderDetailBean data){
            // The adapter keeps its own ArrayList filled from the bean's list. Null data or a null
            // item list gives a count of 0.
            mOrdersDiaplayData = new ArrayList<OrderDetailItemBean>();
            if(data != null && data.getOrderItemsList() != null){
                mOrdersDiaplayData.addAll(data.getOrderItemsList());
            }
        }
        @Override
        public int getCount() {
            return mOrdersDiaplayData.size();
        }

        @Override
        public Object getItem(int position) {
            return mOrdersDiaplayData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            OrderInfoHolder holder = null;
            // Only new rows are inflated and get a holder; recycled rows reuse the holder kept in
            // their tag.
            if (v == null) {
                    LayoutInflater inflater = LayoutInflater
                            .from(getContext());
                    v = inflater.inflate(R.layout.rc_order_list_item_view, parent, false);
                    holder = new OrderInfoHolder();
                    holder.phoneNumber = (TextView) v.findViewById(R.id.id_order_item_number);
                    holder.orderId = (TextView) v.findViewById(R.id.id_order_item_order_no);
                    holder.realPrice = (TextView) v.findViewById(R.id.id_order_item_real_price);
                    holder.payTime = (TextView) v.findViewById(R.id.id_order_item_pay_time);
                    holder.status = (TextView) v.findViewById(R.id.id_order_item_status);
                    v.setTag(holder);
            }
            holder = (OrderInfoHolder)v.getTag();
            OrderDetailItemBean item = (OrderDetailItemBean)getItem(position);
            holder.position = position;
            // Each field shows its TextView's tag as a prefix, followed by the item value.
            holder.phoneNumber.setText(holder.phoneNumber.getTag()+item.getReceiverAddress());
            holder.orderId.setText(holder.orderId.getTag()+item.getTid());
            holder.payTime.setText(holder.payTime.getTag()+item.getCreateTime());
            updatePirceField(holder.realPrice,item.getPrice());
            updateStatusButton(holder.status,item.getStatus());
            return v;
        }
        
        /**
         * Builds tag + price + the yuan unit string, then colors from the first occurrence of the
         * price to the end of the string. Example: tag "Price: " and price "30" color from index 7
         * to the end, which includes the unit.
         */
        private void updatePirceField(TextView field,String text){
            StringBuilder sb = new StringBuilder();
            Resources res = field.getContext().getResources();
            sb.append(field.getTag()).append(text).append(res.getString(R.string.tab_ecard_yuan));
            String orig = sb.toString();
            int start = orig.indexOf(text);
            int end = orig.length();
            SpannableStringBuilder ss = new SpannableStringBuilder(orig);
            int c = res.getColor(R.color.order_price_highlight_text_color);
            ss.setSpan(new ForegroundColorSpan(c), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            field.setText(ss);
        }
        /**
         * Maps each status code to its label, text color and background. WAIT_BUYER_PAY is the
         * only status with white text and a drawable background, which marks the rows that
         * tryToPay accepts. An unknown code leaves statusToShow null, so the text is cleared while
         * the color and background stay as they were. A null or empty code changes nothing.
         */
        private void updateStatusButton(TextView status,String statusTag){
            if(status != null && !TextUtils.isEmpty(statusTag)){
                Resources res = OrderListActivity.this.getResources();
                String statusToShow = null;
                if(statusTag.equals("TRADE_NO_CREATE_PAY")){
                    statusToShow = res.getString(R.string.order_list_item_status_no_create_pay);
                    status.setTextColor(res.getColor(R.color.color_black));
                    status.setBackgroundResource(R.color.transparent);
                }else if(statusTag.equals("TRADE_CLOSED_BY_TAOBAO")){
                    statusToShow = res.getString(R.string.order_list_item_status_closed_by_taobao);
                    status.setTextColor(res.getColor(R.color.color_black));
                    status.setBackgroundResource(R.color.transparent);
                }else if(statusTag.equals("TRADE_CLOSED")){
                    statusToShow = res.getString(R.string.order_list_item_status_closed);
                    status.setTextColor(res.getColor(R.color.color_black));
                    status.setBackgroundResource(R.color.transparent);
                }else if(statusTag.equals("TRADE_FINISHED")){
                    statusToShow = res.getString(R.string.order_list_item_status_finished);
                    status.setTextColor(res.getColor(R.color.order_finished_text_color));
                    status.setBackgroundResource(R.color.transparent);
                }else if(statusTag.equals("WAIT_BUYER_PAY")){
                    statusToShow = res.getString(R.string.order_list_item_status_wait_pay);
                    status.setTextColor(res.getColor(R.color.color_white));
                    status.setBackgroundResource(R.drawable.rc_order_status_wait_pay_backgroud);
                }else if(statusTag.equals("WAIT_BUYER_CONFIRM_GOODS")){
                    statusToShow = res.getString(R.string.order_list_item_status_wait_confirm);
                    status.setTextColor(res.getColor(R.color.color_black));
                    status.setBackgroundResource(R.color.transparent);
                }else if(statusTag.equals("WAIT_SELLER_SEND_GOODS")){
                    statusToShow = res.getString(R.string.order_list_item_status_wait_seller_send);
                    status.setTextColor(res.getColor(R.color.color_black));
                    status.setBackgroundResource(R.color.transparent);
                }
                status.setText(statusToShow);
            }
        }
    }
    /**
     * Gives the adapter the activity itself as its context for LayoutInflater.
     */
    private Context getContext(){
        return this;
    }
    /**
     * Starts this activity from any context; no extras are needed.
     */
    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, OrderListActivity.class));
    }
    
    protected void registerLoginListener(){
        // The null check means at most one listener is created and registered, even if this method
        // is called again.
        if(mOnAccountStateChangedListener == null){
            mOnAccountStateChangedListener = new AccountActivityHelper.OnAccountStateChangedListener() {

                @Override
                public void onAccountStateChanged(AccountActivityHelper.AccountLoginState accountState) {
                    // Any account state other than these three is ignored.
                    switch (accountState) {
                    case LOGIN:
                        onLogin();
                        break;
                    case CANCEL:
                        onLoginCancel();
                        break;
                    case LOGOUT:
                        onLogout();
                        break;
                    }
                }
            };
            mAccountActivityHelper.registerAccountActivity(mOnAccountStateChangedListener);
        }
    }

    protected void unRegisterLoginListener(){
        // If registration never happened there is nothing to remove, so the call is skipped.
        if(mOnAccountStateChangedListener != null){
            mAccountActivityHelper.unRegisterAccountActivity(mOnAccountStateChangedListener);
        }
    }
    
    /**
     * A successful login reloads the orders, which completes the forced login started from
     * getOrderList.
     */
    protected void onLogin(){
      refreshData();
  }

  /**
   * With no account there is no order list to show, so the activity closes.
   */
  protected void onLogout(){
    finish();
  }
  /**
   * Cancelling the forced login also closes the activity instead of leaving an empty list on
   * screen.
   */
  protected void onLoginCancel(){
    AppDebug.i(TAG, TAG + ".onLoginCancel");
    finish();
    
  }
}
