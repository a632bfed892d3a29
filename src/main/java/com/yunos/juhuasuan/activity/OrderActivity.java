/*
 * Shows the signed-in user's orders, passed in the launching intent under "myOrderList", as a list
 * with a per-row status. onCreate builds the name header and the list, and MyOrderAdapter.getView
 * binds each row by order status: pending payment starts a TimeCount countdown, shipped asks for
 * the newest logistics line, and the rest show fixed status text. Running countdowns live in
 * mTimeCounts, keyed by the row's status view, so a rebind of a recycled row or onDestroy can
 * cancel them. Rows carry their position as view tags, so late timer ticks and logistics replies
 * can check that the view still shows the same row. onResume closes the page if the account nick
 * changed since creation.
 */
package com.yunos.juhuasuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.taobao.statistic.TBS;
import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.bo.JuOrderMO;
import com.yunos.tbsdk.bo.OrderLogisticInfoMo;
import com.yunos.tbsdk.bo.OrderLogisticMo;
import com.yunos.tbsdk.bo.orderdetail.OrderDetailMO;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.common.PriceFormator;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.time.ServerTimeSynchronizer;
import com.yunos.juhuasuan.util.ImageUtil;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单列表
 */
public class OrderActivity extends Activity {
    private static final String TAG = "OrderActivity";

    public static final String TBS_MYORDER_TAG = "TVjuhuasuanMyOrder"; // 埋点tag

    /**
     * Nick captured once in onCreate; onResume compares it with the current nick to detect an
     * account switch, and showUserName prints it.
     */
    private String mUserNick;

    /**
     * Shared loader the adapter uses to fetch each row's item picture into its ImageView.
     */
    private JuImageLoader mJuImageLoader;

    /**
     * Running payment countdowns keyed by the status view they write to.
     */
    private final Map<TextView, TimeCount> mTimeCounts = new HashMap<TextView, TimeCount>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.jhs_order_activity);

        mJuImageLoader = JuImageLoader.getJuImageLoader();
        mUserNick = User.getNick();

        AppDebug.i(TAG, TAG + ".onCreate is running!");

        initView();
        // RESULT_OK is set up front, so the caller receives it however this page later finishes.
        setResult(RESULT_OK);
        
        TBS.Page.create(TBS_MYORDER_TAG); // 埋点
    }

    @Override
    protected void onResume() {
        super.onResume();
        TBS.Page.enter(TBS_MYORDER_TAG); // 埋点
        
        // A nick that was null at creation skips this check. Otherwise, for example, a page opened
        // as nick A and resumed as nick B shows the switched-account toast and finishes before
        // anything else runs.
        if (mUserNick != null && !mUserNick.equals(User.getNick())) {
            // 账户已切换:提示并关闭页面
            AppHolder.toast(R.string.jhs_switched_user_on_order);
            finish();
            return;
        }
    }

    @Override
    protected void onPause() {
        AppDebug.i(TAG, TAG + ".onPause is running");
        super.onPause();
        TBS.Page.leave(TBS_MYORDER_TAG); // 埋点
    }

    @Override
    protected void onDestroy() {
        AppDebug.i(TAG, TAG + ".onDestroy is running");
        // Cancels every countdown before the activity goes away, so no further ticks write into
        // its views; clearing the map drops the references to those views.
        for (TimeCount timeCount : mTimeCounts.values()) {
            timeCount.cancel();
        }
        mTimeCounts.clear();
        super.onDestroy();
        TBS.Page.destroy(TBS_MYORDER_TAG); // 埋点
    }

    public void initView() {
        // The header is filled first, then the list; both read from views of the layout set in
        // onCreate.
        showUserName();
        showOrderList();
    }

    /**
     * 显示明细列表
     */
    @SuppressWarnings("unchecked")
    public void showOrderList() {
        // Assumes the intent has extras. A missing or empty "myOrderList" leaves the list view
        // with no adapter and no click listener.
        List<JuOrderMO> mMyOrderList = (List<JuOrderMO>) getIntent().getExtras().get(
                "myOrderList");

        if (mMyOrderList != null && mMyOrderList.size() > 0) {
            AppDebug.i(TAG, TAG + ".showOrderList mMyOrderList.size()="
                    + mMyOrderList.size());
            final ListView ordersListView = (ListView) findViewById(R.id.order_list);
            final MyOrderAdapter mAdapter = new MyOrderAdapter(this, mMyOrderList);

            ordersListView.setAdapter(mAdapter);

            ordersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // getView tags each row view with its JuOrderMO, so the item comes from the
                    // clicked view rather than from the list. Only status 1, pending payment,
                    // starts an order-detail request.
                    JuOrderMO item = (JuOrderMO) view.getTag();
                    // 待付款订单才请求订单详情
                    if (item.getOrderStatus() == 1) {
                        BusinessRequest.getBusinessRequest().requestOrderDetail(OrderActivity.this,
                                item.getBizOrderId(), new OrderDetailBusinessRequestListener(
                                        OrderActivity.this, position, mAdapter));
                    }
                }
            });
        }
    }

    /**
     * Keeps the clicked row's position and the adapter, so that on success the handler below can
     * set that row's status to 2 (paid) and rebind the list.
     */
    private static final class OrderDetailBusinessRequestListener extends
            JuBusinessRequestListener<OrderActivity> {
        private final int position;
        private final MyOrderAdapter mAdapter;

        private OrderDetailBusinessRequestListener(OrderActivity t, int position,
                MyOrderAdapter mAdapter) {
            super(t);
            this.position = position;
            this.mAdapter = mAdapter;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            if (data instanceof OrderDetailMO) {
                OrderDetailMO orderDetail = (OrderDetailMO) data;
                orderDetail.getOrderInfo().getPayOrderId();
                // Reacts only to messages whose obj is a Boolean: false shows the payment-failed
                // toast; true shows the success toast, marks the row paid and refreshes the
                // adapter.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if(msg.obj == null || !(msg.obj instanceof Boolean)) {
                            return;
                        }
                        boolean isSuccess = (Boolean)msg.obj ;
                        if (!isSuccess) {
                            AppHolder.toast(R.string.jhs_myorder_pay_fail);
                        } else {
                            AppHolder.toast(R.string.jhs_myorder_pay_success);
                            JuOrderMO item = mAdapter.getItem(position);
                            item.setOrderStatus(2);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                };
            }
            return false;
        }
    }

    /**
     * 显示用户名
     */
    public void showUserName() {
        TextView usernameTextView = (TextView) findViewById(R.id.username);
        // The header reads as the nick followed by the logout text; clicking it opens the account
        // login screen by explicit package and class name, then closes this page.
        usernameTextView.setText(mUserNick + getResources().getString(R.string.jhs_loginout_desc));

        usernameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName("com.yunos.account", "com.yunos.account.AccountLoginIndex");
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * 支付时间显示
     */
    class TimeCount extends CountDownTimer {
        /**
         * A literal "0:" followed by minutes and seconds. In a whole-hour time zone a remaining
         * 125000 ms reads "0:02:05". The 30-minute payment window never needs the hour field.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat(
                "0:mm:ss");

        private TextView mLeftTimeTextView;
        /**
         * Row position read from the status view's tag when the timer is built; checkPosition
         * compares it with the tag's current value on every callback.
         */
        private Integer mPosition;
        private ImageView mStatusImageView;

        /**
         * Ticks every 1000 ms. A period of zero or less makes CountDownTimer.start call onFinish
         * at once, so an overdue order shows as closed straight away.
         */
        public TimeCount(TextView leftTimeTextView, ImageView statusImageView, long millisInFuture) {
            super(millisInFuture, 1000);// 参数依次为总时长,和计时的时间间隔
            mLeftTimeTextView = leftTimeTextView;
            mStatusImageView = statusImageView;
            mPosition = (Integer) leftTimeTextView.getTag();

            mLeftTimeTextView.setTextColor(getResources().getColor(R.color.jhs_pay_clock));
            mLeftTimeTextView.setVisibility(View.VISIBLE);
            mStatusImageView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // The countdown ended while the view still shows this row: the payment icon is hidden
            // and the text switches to the closed wording and colour. The item's status in the
            // list is not changed, so the next bind recomputes a non-positive period and closes
            // again.
            if (mLeftTimeTextView == null || !checkPosition()) {
                cancel();
                return;
            }
            onTick(0);
            mStatusImageView.setVisibility(View.GONE);
            mLeftTimeTextView.setText(R.string.jhs_myorder_close);
            mLeftTimeTextView.setTextColor(getResources().getColor(R.color.jhs_status_close));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // If the view has been recycled for another row, the timer cancels itself instead of
            // overwriting that row's status text.
            if (mLeftTimeTextView == null || !checkPosition()) {
                cancel();
                return;
            }
            // SimpleDateFormat treats the remaining milliseconds as a time value; for example,
            // 1200000 is shown as "0:20:00".
            mLeftTimeTextView.setText(dateFormat.format(millisUntilFinished));
        }

        // 视图被复用到其他位置时停止计时
        private boolean checkPosition() {
            Integer position = (Integer) mLeftTimeTextView.getTag();
            // Null-safe equality: both tags null counts as the same row, while one null and one
            // set counts as a different row.
            return mPosition == null ? position == null : mPosition.equals(position);
        }
    }

    /**
     * Carries the row's logistics views and position into the asynchronous logistics reply, so the
     * reply can check that the views still belong to that row before writing.
     */
    private static final class OrderLogisticBusinessRequestListener extends
            JuBusinessRequestListener<OrderActivity> {
        private final View layoutView;
        private final TextView logisticTextView;
        private final int position;

        private OrderLogisticBusinessRequestListener(OrderActivity t, View layoutView,
                TextView logisticTextView, int position) {
            super(t);
            this.layoutView = layoutView;
            this.logisticTextView = logisticTextView;
            this.position = position;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            // Only a 200 result with data is used; anything else leaves the logistics area hidden,
            // as getView left it.
            if (resultCode == 200 && data != null) {
                OrderLogisticMo logistic = (OrderLogisticMo) data;
                ArrayList<OrderLogisticInfoMo> transitList = logistic.getTransitList();
                if (transitList.size() > 0) {
                    // 只显示最新一条物流信息
                    int z = transitList.size() - 1;

                    // The last entry in the transit list is taken as the newest; the shown line is
                    // its time and message joined by a space.
                    OrderLogisticInfoMo temp = transitList.get(z);
                    final String logisticInfo = temp.getTime() + " " + temp.getMessage();

                    Integer tag = (Integer) logisticTextView.getTag();
                    // The Integer tag is unboxed and compared by value with the requested
                    // position. A mismatch means the view now shows another row, so this reply is
                    // dropped.
                    if (tag == position) {
                        AppDebug.i(TAG, TAG + "showLogistic onRequestDone logisticInfo="
                                + logisticInfo + ", logisticTextView="
                                + logisticTextView.getTag());

                        logisticTextView.setText(logisticInfo);
                        layoutView.setVisibility(View.VISIBLE);
                    }
                }
            }
            return true;
        }
    }

    /**
     * Binds JuOrderMO rows and shares the activity's mTimeCounts map, so a recycled view's
     * countdown can be found and cancelled on rebind.
     */
    public class MyOrderAdapter extends BaseAdapter {
        private Context mContext;
        private List<JuOrderMO> mOrderList;
        /**
         * Logistics lines by row position; showLogistic reads it before making a network request.
         */
        private Map<Integer, String> mLogisticList = new HashMap<Integer, String>();
        private SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        private int imageSize = 180;

        public MyOrderAdapter(Context context, List<JuOrderMO> list) {
            mContext = context;
            mOrderList = list;
        }

        @Override
        public int getCount() {
            return mOrderList.size();
        }

        @Override
        public JuOrderMO getItem(int position) {
            return mOrderList.get(position);
        }

        @Override
        public long getItemId(int position) {
            JuOrderMO item = getItem(position);
            // The business order id doubles as the adapter's item id.
            return item.getBizOrderId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when the list has no view to recycle; every field below is reset
            // on each bind, because a recycled view still holds another row's content.
            if (convertView == null) {
                LayoutInflater mContainer = LayoutInflater.from(mContext);
                convertView = mContainer.inflate(R.layout.jhs_order_activity_listview, null);
            }
            final JuOrderMO item = getItem(position);
            // The row view's tag is the order itself; the item click handler reads it back.
            convertView.setTag(item);

            // 已付款且已发货的订单按已发货处理
            if (item.getLogisticsStatus() == 1 && item.getOrderStatus() == 2) {
                // Rewrites the list item in place, for example logistics 1 with status 2 becomes 5
                // (shipped). Later binds and clicks therefore see 5.
                item.setOrderStatus(5);
            }

            final ImageView itemImgImageView = (ImageView) convertView.findViewById(R.id.item_img);
            // The wide picture is preferred, with the plain picture URL as fallback; a size suffix
            // for imageSize is appended and then merged.
            String imgUrl = item.getItemMO().getPicWideUrl();
            if (imgUrl == null) {
                imgUrl = item.getItemMO().getPicUrl();
            }
            imgUrl = SystemUtil.mergeImageUrl(imgUrl + ImageUtil.getImageUrlExtraBySize(imageSize));
            mJuImageLoader.displayImage(imgUrl, itemImgImageView);

            TextView itemTitleTextView = (TextView) convertView.findViewById(R.id.item_title);
            itemTitleTextView.setText(item.getItemMO().getLongName());

            TextView itemPriceTextView = (TextView) convertView.findViewById(R.id.item_price);
            // Row total is final price times quantity plus postage. For example, 1990 × 2 + 500 =
            // 4480, formatted without a currency symbol.
            long totlePrice = item.getFinalPrice() * item.getBuyNum() + item.getPostFee();
            itemPriceTextView.setText(PriceFormator.formatNoSymbolLong(totlePrice));

            TextView itemBuyNumTextView = (TextView) convertView.findViewById(R.id.item_buynum);
            itemBuyNumTextView.setText(getString(R.string.jhs_myorder_gong) + item.getBuyNum() + " "
                    + getString(R.string.jhs_myorder_jian));

            TextView itemDateTextView = (TextView) convertView.findViewById(R.id.item_date);
            itemDateTextView.setText(dtime.format(item.getOrderCreateTime()));

            TextView itemOrderIdTextView = (TextView) convertView.findViewById(R.id.item_order_id);
            itemOrderIdTextView.setText(String.valueOf(item.getBizOrderId()));

            TextView itemWarnTextView = (TextView) convertView.findViewById(R.id.item_warn);
            // Hidden by default, so a recycled row that was pending payment does not keep the
            // warning; only status 1 shows it again.
            itemWarnTextView.setVisibility(View.GONE);

            ImageView itemStatusImageView = (ImageView) convertView
                    .findViewById(R.id.item_status_img);
            final TextView itemStatusTextView = (TextView) convertView
                    .findViewById(R.id.item_status_des);
            // The position tag is what TimeCount.checkPosition and its callbacks compare against.
            itemStatusTextView.setTag(position);
            // Removes and cancels any countdown still attached to this recycled status view before
            // the view is bound to its new row.
            TimeCount oldTimeCount = mTimeCounts.remove(itemStatusTextView);
            if (oldTimeCount != null) {
                oldTimeCount.cancel();
            }

            final View logisticLayoutView = convertView.findViewById(R.id.logistic_Layout);
            final TextView itemLogisticInfoTextView = (TextView) convertView
                    .findViewById(R.id.item_logistic_info);
            // Position tag checked by OrderLogisticBusinessRequestListener before it writes a
            // reply.
            itemLogisticInfoTextView.setTag(position);
            // Logistics stays hidden until a cached or fetched line is written.
            logisticLayoutView.setVisibility(View.GONE);

            // Status codes handled here: 1 pending payment, 5 shipped, 3 closed, 4 success, 2
            // paid.
            if (item.getOrderStatus() == 1) {
                // 待付款
                itemStatusImageView.setImageResource(R.drawable.jhs_payment);
                itemStatusImageView.setVisibility(View.VISIBLE);

                itemWarnTextView.setText(R.string.jhs_myorder_warn);
                itemWarnTextView.setVisibility(View.VISIBLE);

                itemStatusTextView.setVisibility(View.VISIBLE);
                itemStatusTextView.setTextColor(getResources().getColor(R.color.jhs_pay_clock));

                // 下单后30分钟内需付款
                long period = 1800000L + item.getOrderCreateTime().getTime()
                        - ServerTimeSynchronizer.getCurrentTime();
                // A new timer on every bind; the view's previous timer is cancelled above.
                TimeCount timeCount = new TimeCount(itemStatusTextView, itemStatusImageView, period);
                // The period above is 30 minutes from creation, minus the server time. An order
                // created 10 minutes ago gives 1800000 − 600000 = 1200000 ms left. The timer is
                // registered so the next bind of this view, or onDestroy, can cancel it.
                mTimeCounts.put(itemStatusTextView, timeCount);
                timeCount.start();
            } else if (item.getOrderStatus() == 5) {
                // 已发货
                itemStatusImageView.setImageResource(R.drawable.jhs_ship);
                itemStatusImageView.setVisibility(View.VISIBLE);

                itemStatusTextView.setVisibility(View.GONE);

                AppDebug.i(TAG, TAG + ".getView position=" + position + ", orderId="
                        + item.getBizOrderId());
                // Shipped rows hide the status text and show the newest logistics line under the
                // row instead.
                showLogistic(position, itemLogisticInfoTextView, logisticLayoutView,
                        item.getBizOrderId());
            } else {
                // Clears the icon so a recycled view does not keep a payment or shipped image.
                itemStatusImageView.setImageDrawable(null);
                itemStatusImageView.setVisibility(View.GONE);

                itemStatusTextView.setVisibility(View.VISIBLE);

                if (item.getOrderStatus() == 3) {
                    itemStatusTextView.setText(R.string.jhs_myorder_close); // 订单关闭 
                    itemStatusTextView.setTextColor(getResources().getColor(R.color.jhs_status_close));
                } else if (item.getOrderStatus() == 4) {
                    itemStatusTextView.setText(R.string.jhs_myorder_success); //  成功
                    itemStatusTextView.setTextColor(getResources().getColor(R.color.jhs_status_payed));
                } else if (item.getOrderStatus() == 2) {
                    itemStatusTextView.setText(R.string.jhs_myorder_pay); // 已付款
                    itemStatusTextView.setTextColor(getResources().getColor(R.color.jhs_status_payed));
                }
                
            }

            return convertView;
        }

        /**
         * Shows a cached line at once if one is stored for this position; otherwise requests the
         * order's logistics. The listener fills the views only if they still carry this position.
         */
        private void showLogistic(int position, TextView logisticTextView, View layoutView,
                long orderId) {
            AppDebug.i(TAG, TAG + "showLogistic  position=" + position + ", orderId=" + orderId
                    + ", logisticTextView=" + logisticTextView.getTag());
            String logisticInfo = mLogisticList.get(position);
            if (logisticInfo != null) {
                AppDebug.i(TAG, TAG + "showLogistic logisticInfo=" + logisticInfo
                        + ", logisticTextView=" + logisticTextView.getTag());
                logisticTextView.setText(logisticInfo);
                layoutView.setVisibility(View.VISIBLE);
                return;
            }

            BusinessRequest.getBusinessRequest().requestOrderLogistic(OrderActivity.this, orderId,
                    new OrderLogisticBusinessRequestListener(OrderActivity.this, layoutView,
                            logisticTextView, position));
        }

        public void updateOrder(int position) {
        }
    }

}
