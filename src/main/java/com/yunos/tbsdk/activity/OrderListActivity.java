/*
 * Shows the signed-in user's orders in a three-column TV focus grid and acts on them. onCreate
 * builds the views and requests the first page. Each response comes back through a small static
 * listener that holds only a weak reference to the activity and forwards to an onHandle method
 * here. Order pages are appended to cellList and shown by a single adapter. Selecting a cell
 * restyles it by order status and may fetch the next page. Clicking a cell either starts payment
 * (order detail request, then the TV pay client) or loads logistics into a dialog, while the flags
 * isQuerying, canPay, isPayResume and mRefreshData keep these requests from overlapping.
 */
package com.yunos.tbsdk.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.taobaotv.paysdk.AliTVPayClient;
import com.yunos.taobaotv.paysdk.AliTVPayResult;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.adapter.OrderGridViewAdapter;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.OrderLogisticInfoMo;
import com.yunos.tbsdk.bo.OrderLogisticMo;
import com.yunos.tbsdk.bo.orderdetail.OrderDetailMO;
import com.yunos.tbsdk.bo.orderlist.BoughtItemObject;
import com.yunos.tbsdk.bo.orderlist.OrderItemData;
import com.yunos.tbsdk.bo.orderlist.OrderListData;
import com.yunos.tbsdk.common.YunOSOrderManager;
import com.yunos.tbsdk.component.dialog.LogisticsDialog;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tbsdk.view.ItemLayoutForOrder;
import com.yunos.tv.app.widget.AdapterView;
import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.StaticFocusDrawable;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.view.GridViewFocusPositionManager;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Properties;

/**
 * 订单列表界面。
 */
public class OrderListActivity extends SDKBaseActivity {

    /**
     * Serves both as the page name returned to the base activity and as the log tag.
     */
    private final String TAG = "Orders";
    /**
     * Number of grid columns; positions below this value are the first row, which decides whether
     * the top shadow is shown.
     */
    private final int COLUMNS_COUNT = 3;

    private GridViewFocusPositionManager mFocusPositionManager;
    private FocusFlipGridView mOrderGrid;
    private View orderDataErrorView;
    private ImageView topShadowArea;
    private LogisticsDialog mLogisticsDialog;
    private OrderGridViewAdapter mAdapter;
    /**
     * Orders requested per page, 18.
     */
    private final int REQUEST_LIST_PAGE_SIZE = 9 * 2;
    private BusinessRequest mBusinessRequest;
    /**
     * Set by refreshData. It makes matchData drop the old orders before adding the new page, and
     * makes the next onLayoutDone reset focus to the first cell.
     */
    private boolean mRefreshData;
    /**
     * One-based page number sent with the next list request. It increments after each successful
     * list response and is reset to 1 by refreshData.
     */
    private int mCurrRequestPage = 1;
    /**
     * Cursor taken from the last list response and passed back with the next request.
     */
    private String mRequestLastStartRow;
    /**
     * Total order count from the last list response; the selection listener compares it with
     * cellList.size() to decide whether more pages remain.
     */
    private int total;

    /**
     * All orders loaded so far, in request order. The adapter is built over this list, and it
     * stays null until a response carries at least one order.
     */
    private ArrayList<OrderItemData> cellList;
    /**
     * True from startNetWork until the list response is handled, so scrolling cannot start a
     * second page request while one is pending.
     */
    private boolean isQuerying = false;

    /**
     * Becomes true when the adapter is first created; onHandleClickDialogButton closes the
     * activity while it is still false.
     */
    private boolean hasData = false;
    /**
     * Cleared when a payment is started and restored by the detail handler or the pay callback, so
     * repeated clicks do not send several detail requests.
     */
    private boolean canPay = true;
    private Context mContext;
    /**
     * True while the external pay client runs, so the onResume that follows the pay screen does
     * not reload the list.
     */
    private boolean isPayResume = false;

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.ytsdk_activity_order);

        // Registered before the first request so that a cancelled login can reach onLoginCancel
        // and close the activity.
        registerLoginListener();
        initViews();

        // Must be assigned before startNetWork, which sends its request through this object.
        mBusinessRequest = BusinessRequest.getBusinessRequest();
        startNetWork();

    }

    private void initViews() {
        mFocusPositionManager = (GridViewFocusPositionManager) findViewById(R.id.order_focus_flip_gridView);
        mOrderGrid = (FocusFlipGridView) findViewById(R.id.order_grid);
        // The position manager draws the focus frame for this grid and owns focus for it.
        mFocusPositionManager.setGridView(mOrderGrid);

        mLogisticsDialog = new LogisticsDialog(OrderListActivity.this);
        orderDataErrorView = findViewById(R.id.order_data_error);
        topShadowArea = (ImageView) findViewById(R.id.top_shadow_area);

        // Styles the grid first, then attaches the selection, click and flip listeners.
        onInitFocusFlipGridView();
        onInitOrderGridListener();
    }


    private void onInitFocusFlipGridView() {
        mFocusPositionManager.setSelector(new StaticFocusDrawable(getResources().getDrawable(
                R.drawable.ytsdk_ui2_collect_view_focus_icon)));
        mOrderGrid.setAnimateWhenGainFocus(false, false, false, false);
        mOrderGrid.setNumColumns(COLUMNS_COUNT);
        int VerticalSpacing = getResources().getDimensionPixelSize(R.dimen.dp_32);
        mOrderGrid.setVerticalSpacing(VerticalSpacing);
        mOrderGrid.setOnFocusFlipGridViewListener(new FocusFlipGridView.OnFocusFlipGridViewListener() {

            @Override
            public void onOutAnimationDone() {
            }

            @Override
            public void onLayoutDone(boolean first) {
                // The grid gets focus after its first layout only.
                if (first) {
                    mFocusPositionManager.requestFocus();
                }
                // After a refresh has replaced the list, focus moves back to the first cell, the
                // shadow is hidden because the first row is showing, and any open logistics dialog
                // is closed since it belongs to the old list.
                if (mRefreshData) {
                    mRefreshData = false;
                    mFocusPositionManager.reset();
                    mOrderGrid.setSelection(0);

                    if (topShadowArea.isShown()) {
                        topShadowArea.setVisibility(View.INVISIBLE);
                    }
                    if(mLogisticsDialog != null && mLogisticsDialog.isShowing()){
                        mLogisticsDialog.dismiss();
                    }
                }
            }

			@Override
			public void onReachGridViewTop() {
			}

			@Override
			public void onReachGridViewBottom() {
			}
        });

    }

    private void onInitOrderGridListener() {
        
        if (mOrderGrid != null) {
            // Restyles the focused or unfocused cell and prefetches the next page as the selection
            // moves down the grid.
            mOrderGrid.setOnItemSelectedListener(new ItemSelectedListener() {

                @Override
                public void onItemSelected(View parent, int position, boolean hasFocus, View view) {
                    if (mAdapter != null) {
                        if (hasFocus) {
                            // The position is recorded only while the grid has focus; the flip
                            // listener reads it to decide on the shadow.
                            mAdapter.currentSelectedPosition = position;
                        }
                        OrderItemData orderItemData = mAdapter.getItem(position);
                        if(orderItemData != null){
                            String orderStatusCode = orderItemData.getOrderStatusCode();
                            // The first view argument is used as the cell layout to restyle.
                            ItemLayoutForOrder itemLayoutForDingDan = (ItemLayoutForOrder) parent;
                            mAdapter.setTitle(itemLayoutForDingDan);
                            setOrderStatus(itemLayoutForDingDan, orderStatusCode, hasFocus);
                            // With three columns, position 3 or higher is below the first row, so
                            // the top shadow appears.
                            if (hasFocus && (position >= 3)) {
                                if (!topShadowArea.isShown()) {
                                    topShadowArea.setVisibility(View.VISIBLE);
                                }
                            }
                            // Prefetch check, using integer division. After the first response
                            // mCurrRequestPage is 2, so the threshold is (2-1)*18/2 = 9. Selecting
                            // position 9 gives tempPos = 9/19 + 2 = 2, and 18*2 = 36 is greater
                            // than cellList.size() = 18. If total exceeds 18 and no query is
                            // running, page 2 is requested.
                            if (position >= (mCurrRequestPage - 1) * REQUEST_LIST_PAGE_SIZE / 2) {
                                int tempPos = position / (REQUEST_LIST_PAGE_SIZE + 1) + 2;
                                if ((REQUEST_LIST_PAGE_SIZE * tempPos) > cellList.size()) {
                                    if ((total > cellList.size()) && !isQuerying) {
                                        AppDebug.i(TAG, "mCurrRequestPage:" + mCurrRequestPage);
                                        startNetWork();
                                    }
                                }
                            }
                        }
                    }
                }
           });

            // Only two order statuses act on click; any other status ignores it.
            mOrderGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mAdapter != null) {
                        ItemLayoutForOrder itemLayoutForDingDan = (ItemLayoutForOrder) view;
                        OrderItemData orderItemData = mAdapter.getItem(position);
                        if(orderItemData != null){
                            String orderStatusCode = orderItemData.getOrderStatusCode();
                            AppDebug.i(TAG, "OnItemClickListener    --->  orderStatusCode  = " + orderStatusCode);
                            if ("WAIT_BUYER_PAY".equals(orderStatusCode)) {
                                // Logs the click as an analytics event with the cloud UUID and the
                                // source channel, then starts payment.
                                TBS.Adv.ctrlClicked(CT.Button, "Orders_P_Pay", "name=支付", "uuid=" + CloudUUID.getCloudUUID(), "from_channel="
                                        + getmFrom());
                                showPayDialog(itemLayoutForDingDan, position);
                            } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(orderStatusCode)) {
                                // Logs the logistics click the same way, then requests tracking
                                // for this order.
                                TBS.Adv.ctrlClicked(CT.Button, "Orders_P_Logistic", "name=查看物流", "uuid=" + CloudUUID.getCloudUUID(), "from_channel="
                                        + getmFrom());
                                getLogistic(orderItemData.getOrderId());
                            }
                        }
                    }
                }
            });

            mOrderGrid.setOnFlipGridViewRunnableListener(new FlipGridView.OnFlipRunnableListener() {

                @Override
                public void onStart() {
                    if (mAdapter != null) {
                        // Adapter work is paused while the grid animates a page flip.
                        mAdapter.setPauseWork(true);
                    }
                }

                @Override
                public void onFlipItemRunnable(float f, View view, int position) {
                }

                @Override
                public void onFinished() {

                    if (mAdapter != null) {
                        // Work resumes after the flip, and the data is refreshed so cells skipped
                        // during the animation are bound.
                        mAdapter.setPauseWork(false);
                        mAdapter.notifyDataSetChanged();
                    }

                    // After a flip, the shadow is hidden when the recorded selection is in the
                    // first row and shown otherwise.
                    if ((mAdapter.currentSelectedPosition < COLUMNS_COUNT) && topShadowArea.isShown()) {
                        if (topShadowArea.isShown()) {
                            topShadowArea.setVisibility(View.INVISIBLE);
                        }
                    } else if (mAdapter.currentSelectedPosition >= COLUMNS_COUNT) {
                        topShadowArea.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void startNetWork() {
        // Set before the request is sent so that selections made while it is pending cannot start
        // another one.
        isQuerying = true;

        // The progress dialog stays up until onHandleRequestGetOrderList dismisses it.
        OnWaitProgressDialog(true);

        // Sends the current page number, the page size of 18 and the cursor from the last
        // response. The weak reference in the listener lets the activity be collected while a
        // request is still pending.
        mBusinessRequest.requestGetOrderList(this, mCurrRequestPage, REQUEST_LIST_PAGE_SIZE, mRequestLastStartRow,
                new GetOrderListBusinessRequestListener(new WeakReference<OrderListActivity>(this)));
    }

    private void matchData(OrderListData data) {
        // These views are nulled in onClearBufferData, so a response that arrives after
        // destruction changes nothing.
        if (null == orderDataErrorView || null == mOrderGrid) {
            return;
        }
        // No data and nothing loaded earlier: the error view replaces the grid.
        if (null == data && null == cellList) {
            orderDataErrorView.setVisibility(View.VISIBLE);
            mOrderGrid.setVisibility(View.GONE);
        } else if (null != data) {
            ArrayList<OrderItemData> cellData = data.getCell();
            // An empty page shows the error view only when nothing was loaded before. An empty
            // later page leaves the existing grid untouched.
            if ((cellData == null || cellData.isEmpty()) && cellList == null) {
                orderDataErrorView.setVisibility(View.VISIBLE);
                mOrderGrid.setVisibility(View.GONE);
            } else {
                if (cellList == null) {
                    cellList = new ArrayList<OrderItemData>();
                }
                // A refresh replaces the loaded orders instead of appending to them.
                if (mRefreshData) {
                    cellList.clear();
                }
                if (cellData != null) {
                    cellList.addAll(cellData);
                    // The response's own list is emptied after its items are copied into cellList.
                    cellData.clear();
                }
                orderDataErrorView.setVisibility(View.GONE);
                mOrderGrid.setVisibility(View.VISIBLE);
                // The first non-empty result creates the adapter over cellList and marks hasData.
                // Later results are appended to that same list, and the adapter is only notified.
                if(mAdapter == null){
                	hasData = true;
                    mAdapter = new OrderGridViewAdapter(this, cellList);
                    mFocusPositionManager.requestLayout();
                    mOrderGrid.setAdapter(mAdapter);
                }else{
                    mAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refreshData reloads only once cellList or mAdapter exists. So the resume right after
        // onCreate does not send a second first-page request while neither exists.
        if(!loginIsCanceled()){//如果用户登录拒绝了，则不需要再刷新列表
            refreshData();
        }
    }
    
    /**
     * Focused cells use black text and show an action label for actionable orders. Unfocused cells
     * use a lighter colour and show a status tag instead. A finished order, or any other status
     * including null, shows the completed or closed image.
     */
    public void setOrderStatus(ItemLayoutForOrder itemLayoutForOrder, String orderStatusCode, boolean hasFocus) {
        AppDebug.i(TAG,"itemLayoutForOrder=" + itemLayoutForOrder + ",orderStatusCode=" + orderStatusCode + ",selected=" + hasFocus);
        if(itemLayoutForOrder != null){
            if(hasFocus){
                setBgAndTextColor(itemLayoutForOrder, R.color.ytsdk_black);
                // Focused states: awaiting payment shows the pay-now label, and shipped orders
                // show the check-logistics label, each hiding the tag and the image.
                if ("WAIT_BUYER_PAY".equals(orderStatusCode)) {
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.GONE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.GONE);
                    itemLayoutForOrder.getCheckLogistics().setText(R.string.ytsdk_pay_now);
                }else if("WAIT_BUYER_CONFIRM_GOODS".equals(orderStatusCode)){
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.GONE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.GONE);
                    itemLayoutForOrder.getCheckLogistics().setText(R.string.ytsdk_check_logistics);
                }else if("WAIT_SELLER_SEND_GOODS".equals(orderStatusCode)){
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.GONE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getDingdanTag().setText(R.string.ytsdk_wait_send_goods);
                }else if("TRADE_FINISHED".equals(orderStatusCode)){
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setImageResource(R.drawable.ytsdk_ui2_order_complete);
                }else{
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setImageResource(R.drawable.ytsdk_ui2_order_close);
                }
            }else{
                // Unfocused states show status text in the tag view rather than an action label,
                // so that label only appears on the focused cell.
                setBgAndTextColor(itemLayoutForOrder, R.color.ytsdk_black44);
                if ("WAIT_BUYER_PAY".equals(orderStatusCode)) {
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.GONE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getDingdanTag().setText(R.string.ytsdk_wait_pay);
                }else if("WAIT_BUYER_CONFIRM_GOODS".equals(orderStatusCode)){
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.GONE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getDingdanTag().setText(R.string.ytsdk_wait_confirm_goods);
                }else if("WAIT_SELLER_SEND_GOODS".equals(orderStatusCode)){
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.GONE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getDingdanTag().setText(R.string.ytsdk_wait_send_goods);
                }else if("TRADE_FINISHED".equals(orderStatusCode)){
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setImageResource(R.drawable.ytsdk_ui2_order_complete);
                }else{
                    itemLayoutForOrder.getCheckLogistics().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setVisibility(View.VISIBLE);
                    itemLayoutForOrder.getDingdanTag().setVisibility(View.GONE);
                    itemLayoutForOrder.getJieSu().setImageResource(R.drawable.ytsdk_ui2_order_close);
                }
            }
        }
    }

    /**
     * Sets only the text colour of the seven amount, quantity, number and time labels; bgId is a
     * colour resource id.
     */
    private void setBgAndTextColor(ItemLayoutForOrder itemLayoutForOrder, int bgId){
        if(itemLayoutForOrder != null){
            itemLayoutForOrder.gettitleJinE().setTextColor(getResources().getColor(bgId));
            itemLayoutForOrder.getJinE().setTextColor(getResources().getColor(bgId));
            itemLayoutForOrder.getShuLiang().setTextColor(getResources().getColor(bgId));
            itemLayoutForOrder.getBianHao().setTextColor(getResources().getColor(bgId));
            itemLayoutForOrder.getTitleBianHao().setTextColor(getResources().getColor(bgId));
            itemLayoutForOrder.getTime().setTextColor(getResources().getColor(bgId));
            itemLayoutForOrder.getTitleTime().setTextColor(getResources().getColor(bgId));
        }
    }

    private void getLogistic(Long orderId){
        // The result is displayed by onHandleRequestOrderLogistic.
        mBusinessRequest.requestOrderLogistic(this, orderId, new OrderLogisticBusinessRequestListener(new WeakReference<OrderListActivity>(this)));
    }

    @Override
    protected void onDestroy() {
        // The login listener is removed first. The buffers and views are then released so that
        // late callbacks find null references and return early.
        unRegisterLoginListener();
        onClearBufferData();
        super.onDestroy();
    }

    private void onClearBufferData() {
        // Releases the dialog, the adapter, the grid's child views, the loaded list and the
        // request object, then drops the context and focus manager.
        mRequestLastStartRow = null;
        orderDataErrorView = null;
        topShadowArea = null;
        if (mLogisticsDialog != null) {
            mLogisticsDialog.dismiss();
            mLogisticsDialog = null;
        }
        if (mAdapter != null) {
            mAdapter.onDestroyOrderGridViewAdapter();
            mAdapter = null;
        }
        if (mOrderGrid != null) {
            mOrderGrid.removeAllViewsInLayout();
        }
        mOrderGrid = null;
        if(cellList != null){
            cellList.clear();
            cellList = null;
        }
        if(mBusinessRequest != null){
            // Releases the shared request object; this activity sends no requests after this
            // point.
            mBusinessRequest.destory();
        }
        mContext = null;
        mFocusPositionManager = null;
    }
    
    
    private void showPayDialog(final ItemLayoutForOrder itemLayoutForDingDan, final int position){
        // canPay is cleared before the detail request, so later clicks are ignored until the
        // detail handler or the pay callback sets it again.
        if (canPay) {
            canPay = false;
            OnWaitProgressDialog(true);
            // Payment starts from fresh order detail, looked up by the order id of the adapter
            // item at this position.
            mBusinessRequest.requestOrderDetail(this, mAdapter.getItem(position).getOrderId(),
                    new OrderDetailBusinessRequestListener(new WeakReference<OrderListActivity>(OrderListActivity.this), itemLayoutForDingDan, position));
        }
    }
    
    /**
     * 判断订单是否为待付款状态
     * @param orderStatus 订单状态码
     * return 是待付款返回true，否则返回false
     */
    private boolean isWaitBuyerPay(String orderStatus) {

        boolean flag = false;
        // Returns true for WAIT_BUYER_PAY and also for a null status. Every other status shows its
        // own error dialog and returns false.
        if (orderStatus != null && !"WAIT_BUYER_PAY".equals(orderStatus)) {
            if ("WAIT_BUYER_CONFIRM_GOODS".equals(orderStatus)) {
                showErrorDialog(getString(R.string.ytsdk_seller_has_send), false);
            } else if ("WAIT_SELLER_SEND_GOODS".equals(orderStatus)) {
                showErrorDialog(getString(R.string.ytsdk_wait_seller_send), false);
            } else if ("TRADE_FINISHED".equals(orderStatus)) {
                showErrorDialog(getString(R.string.ytsdk_order_has_success), false);
            } else {
                showErrorDialog(getString(R.string.ytsdk_order_has_failed), false);
            }
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 重写父类的方法，来实现刷新。
     */
    @Override
    protected void refreshData() {
        boolean isNetWorkOk = NetWorkUtil.isNetWorkAvailable();
        // Reloads only if the network is up, something has already been loaded, and no payment is
        // in progress.
        if (isNetWorkOk && (cellList != null || mAdapter != null) && !isPayResume) {
            mRefreshData = true;
            // Restarting at page 1 with mRefreshData set makes matchData replace the list and
            // onLayoutDone reset the selection.
            mCurrRequestPage = 1;
            startNetWork();
            AppDebug.i(TAG, "refreshData to startNetWork");
        }

    }
    
    /**
     * Being static, the listener holds the activity only through the weak reference, so a pending
     * request does not keep the activity alive.
     */
    private static class GetOrderListBusinessRequestListener implements BusinessRequest.BusinessRequestListener{
        private final WeakReference<OrderListActivity> reference;
        
        public GetOrderListBusinessRequestListener(WeakReference<OrderListActivity> reference){
            this.reference = reference;
        }
        
        @Override
        public boolean onRequestDone(Object result, int resultStatus, String resultMessage) {
            boolean isInvokeParent = true;
            OrderListActivity activity = reference.get();
            if(activity != null){
                return activity.onHandleRequestGetOrderList(result, resultStatus, resultMessage);
            }
            // Returns true when the activity has already been collected.
            return isInvokeParent;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog) {
            OrderListActivity activity = reference.get();
            if(activity != null){
                // Dialog button clicks from this request are forwarded so that an empty list can
                // close the activity.
                activity.onHandleClickDialogButton();
            }
        }
    }
    
    public boolean onHandleRequestGetOrderList(Object result, int resultStatus, String resultMessage) {
        boolean isInvokeParent = false;
        // The progress dialog is dismissed first on every path.
        OnWaitProgressDialog(false);
        if (this.isHasDestroyActivity()) {
            OnWaitProgressDialog(false);
        } else {
            if (resultStatus == ServiceCode.SERVICE_OK.getCode() && result != null) {
                OrderListData data = (OrderListData) result;
                mRequestLastStartRow = data.getLastStartRow();
                total = data.getTotal();
                // The page advances only on success, so after a failure the next request asks for
                // the same page again.
                mCurrRequestPage++;

                matchData(data);
                isQuerying = false;
                isInvokeParent = true;
            } else {
                OnWaitProgressDialog(false);
                // A failure with nothing loaded shows the error view. A failure after earlier
                // pages keeps the grid as it is.
                if(cellList == null){
                    orderDataErrorView.setVisibility(View.VISIBLE);
                    mOrderGrid.setVisibility(View.GONE);
                }
                isQuerying = false;
            }
        }
        // Returns true only for a successful response.
        return isInvokeParent;
    }
    
    public void onHandleClickDialogButton(){
        // Closes the activity only if no adapter was ever created, which means no order was ever
        // shown.
        if(!hasData){
            finish();
        }
    }
    
    private static class OrderDetailBusinessRequestListener implements BusinessRequest.BusinessRequestListener{
        private final WeakReference<OrderListActivity> reference;
        /**
         * The clicked cell and its position travel with the request so that the handler can
         * restyle that cell after a successful payment.
         */
        private final ItemLayoutForOrder itemLayoutForDingDan;
        private final int position;
        
        public OrderDetailBusinessRequestListener(WeakReference<OrderListActivity> reference, ItemLayoutForOrder itemLayoutForDingDan, int position){
            this.reference = reference;
            this.itemLayoutForDingDan = itemLayoutForDingDan;
            this.position = position;
        }
        
        @Override
        public boolean onRequestDone(Object result, int resultStatus, String resultMessage) {
            boolean isInvokeParent = true;
            OrderListActivity activity = reference.get();
            if(activity != null){
                return activity.onHandleRequestOrderDetail(result, resultStatus, resultMessage, 
                        itemLayoutForDingDan, position);
            }
            return isInvokeParent;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog) {
            
        }
    }
    
    public boolean onHandleRequestOrderDetail(Object result, int resultStatus, String resultMessage, 
            final ItemLayoutForOrder itemLayoutForDingDan, final int position) {
        OnWaitProgressDialog(false);
        boolean isInvokeParent = false;
        if (this.isHasDestroyActivity()) {
            
        } else {
            if (resultStatus == ServiceCode.SERVICE_OK.getCode() && result != null) {
                OrderDetailMO orderDetailMO = (OrderDetailMO) result;
                // The status is checked again from the fresh detail, because it may have changed
                // since the list was loaded. A non-payable status shows an error dialog instead of
                // paying.
                boolean isWaitBuyerPay = isWaitBuyerPay(orderDetailMO.getOrderInfo().getOrderStatusCode());// 判断订单是否为待付款状态
                if (isWaitBuyerPay) { // 如果等于待付款状态则生成签名字符，并调用支付方法。
                    String alipayTradeNo = orderDetailMO.getOrderInfo().getPayOrderId();
                    AppDebug.i(TAG, "alipayTradeNo:" + alipayTradeNo);
                    // 二 ：生成签名数据
                    YunOSOrderManager orderPayService = new YunOSOrderManager();
                    // The subject is the title of the order's first bought item.
                    String subject = mAdapter.getItem(position).getBoughtItem().get(0).getTitle();
                    // Pay price is parsed and converted to rounded cents. For example, "12.34"
                    // becomes 1234.0, which String.valueOf renders as "1234.0".
                    double totals = Double.valueOf(mAdapter.getItem(position).getPayPrice());
                    String price = String.valueOf((double) Math.round(totals * 100));

                    // Builds a query-style string of order number, subject, price and trade type;
                    // the order text and signature are then read back from the manager.
                    orderPayService.GenerateOrder("orderNo=" + alipayTradeNo + "&" + "subject=" + subject + "&"
                            + "price=" + price + "&orderType=trade");
                    String orderInfo = orderPayService.getOrder();
                    String orderSign = orderPayService.getSign();

                    // 三 ：调用支付接口
                    Bundle bundleInfo = new Bundle();
                    bundleInfo.putString("provider", "alipay");
                    try {
                        // Set before launching the pay client, so the onResume that follows the
                        // pay screen skips refreshData.
                        isPayResume = true;
                        AliTVPayClient mAliTVPayClient = new AliTVPayClient();
                        mAliTVPayClient.aliTVPay(OrderListActivity.this, orderInfo, orderSign, bundleInfo,
                                new AliTVPayClient.IPayCallback() {
                                    @Override
                                    public void onPayProcessEnd(AliTVPayResult mAliTVPayResult) {
                                        // The payment has ended, so both the click guard and the
                                        // resume guard are released.
                                        canPay = true;
                                        isPayResume = false;
                                        if (mAliTVPayResult != null) {
                                            AppDebug.i(TAG, "onPayProcessEnd:AliTVPayResult=" + mAliTVPayResult.getPayResult());
                                        }
                                        if (mAliTVPayResult != null && mAliTVPayResult.getPayResult()) {
                                            // On success, the cell is restyled as awaiting
                                            // shipment and the adapter item is updated in place
                                            // instead of reloading the list.
                                            setOrderStatus(itemLayoutForDingDan, "WAIT_SELLER_SEND_GOODS", true);
                                            mAdapter.updateItemStatus(position, "WAIT_SELLER_SEND_GOODS");
                                            Properties lProperties = new Properties();
                                            lProperties.setProperty("result", "success");
                                            // The payment outcome is logged as an analytics event
                                            // with result success or fail.
                                            TBS.Ext.commitEvent("NewVersionPay", lProperties);
                                        } else {
                                            Properties lProperties = new Properties();
                                            lProperties.setProperty("result", "fail");
                                            TBS.Ext.commitEvent("NewVersionPay", lProperties);
                                        }
                                    }
                        });
                    } catch (Exception e) {
                        // If the pay client throws, a toast is shown and both guards are reset so
                        // the user can try again.
                        Toast.makeText(mContext, "支付初始化失败", Toast.LENGTH_SHORT).show();
                        canPay = true;
                        isPayResume = false;
                    }
                }
                // canPay is restored as soon as the detail response is handled, whether or not
                // payment was launched.
                canPay = true;
                isInvokeParent = true;
            } else {
                // A failed detail request also re-enables paying.
                canPay = true;
                isInvokeParent = false;
            }
        }
        return isInvokeParent;
    }

    private static class OrderLogisticBusinessRequestListener implements BusinessRequest.BusinessRequestListener{

        private final WeakReference<OrderListActivity> reference;
        
        public OrderLogisticBusinessRequestListener(WeakReference<OrderListActivity> reference){
            this.reference = reference;
        }
        
        @Override
        public boolean onRequestDone(Object result, int resultStatus, String resultMessage) {
            boolean isInvokeParent = true;
            OrderListActivity activity = reference.get();
            if(activity != null){
                return activity.onHandleRequestOrderLogistic(result, resultStatus, resultMessage);
            }
            return isInvokeParent;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog) {
            
        }
    }
    
    public boolean onHandleRequestOrderLogistic(Object result, int resultStatus, String resultMessage){
        boolean isInvokeParent = false;
        // There is no destroyed-activity check here; the null checks on mLogisticsDialog cover the
        // case where it has already been released.
        if (resultStatus == ServiceCode.SERVICE_OK.getCode() && result != null) {
            OrderLogisticMo mo = (OrderLogisticMo) result;
            if (mLogisticsDialog != null) {
                mLogisticsDialog.setLogisticsName(mo.getPartnerName());
                mLogisticsDialog.setLogisticsNum(mo.getMailNo());
                mLogisticsDialog.setLogisticsLogo(mo.getPartnerName());
            }

            ArrayList<OrderLogisticInfoMo> list = mo.getTransitList();
            if (list != null && !list.isEmpty()) {
                // This local list is separate from the cellList field.
                LinkedList<OrderLogisticInfoMo> cellList = new LinkedList<OrderLogisticInfoMo>();
                for (int i = 0; i < list.size(); i++) {
                    // addFirst reverses the transit list, so [a, b, c] from the response is shown
                    // as [c, b, a].
                    cellList.addFirst(list.get(i));
                }
                if(mLogisticsDialog != null){
                    mLogisticsDialog.setAdapter(cellList);
                }
            } else {
                if(mLogisticsDialog != null){
                    // An empty or missing transit list shows the no-logistics state, and the
                    // dialog is still opened below.
                    mLogisticsDialog.setNoLogistics();
                }
            }

            if(mLogisticsDialog != null){
                mLogisticsDialog.show();
            }
            isInvokeParent = true;
        }else{
            isInvokeParent = false;
        }
        return isInvokeParent;
    }
    
    @Override
    protected void onLoginCancel() {
        super.onLoginCancel();
        // Cancelling login closes the order list, since it cannot load without a signed-in user.
        finish();
    }
}
