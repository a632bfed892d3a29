/*
 * Drives a confirm-before-purchase screen for one item: it picks SKU options and a quantity,
 * optionally claims an item coupon, then hands off to order submission. The item comes either as a
 * serialized TbItemDetail extra or is fetched by id; both paths end in afterLoader, which builds
 * the UI. The next button then runs a chain of async requests (coupon, sure-join, address list)
 * whose results come back through weakly held static listeners into the onHandleRequest* methods,
 * each step starting the next. The final step opens OrderSubmitActivity with request code 1, and a
 * successful result from it is passed up to this screen's caller.
 */
package com.yunos.tbsdk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.join.surejoin.SkuManager;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.bo.Item;
import com.yunos.tbsdk.bo.JhsItemInfo;
import com.yunos.tbsdk.bo.TbItemDetail;
import com.yunos.seckill.component.dialog.CustomDialog;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tbsdk.request.item.sureorder.v3.InvalidItem;
import com.yunos.tbsdk.request.item.sureorder.v3.InvalidTradeGroup;
import com.yunos.tbsdk.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.Utils;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Properties;

/**
 * Serves as its own click listener for the quantity buttons and the next button; the quantity
 * buttons also get key listeners so D-pad presses change the count.
 */
public class SureJoinActivity extends SDKBaseActivity implements View.OnClickListener {

    private String TAG = "SureJoin";
    protected JhsItemInfo jhsItemInfo;
    protected TbItemDetail tbItem;
    protected SkuManager skuManager;
    protected View nextBtn;
    protected ProgressBar nextBtnLoadingBar;
    private BusinessRequest mBusinessRequest;
    /**
     * Passed unchanged into requestSureJoin along with pid.
     */
    protected String key = null;
    private List<Address> addresses;
    private SureOrderResultV3 orderResultV3;
    protected Item mItem;
    private ImageButton minase, add;
    private TextView goodsTitle;
    /**
     * Upper bound for the quantity, refreshed from the on-screen limit text before every plus or
     * minus step.
     */
    private int currentLimitNum;
    private TextView couponInfoText;
    /**
     * Coupon amount as a string from the intent; null or empty means no coupon, and initCouponInfo
     * also turns "0" into null, so later coupon checks skip it.
     */
    private String itemCoupon = null;
    /**
     * User nick captured once the item is loaded; onResume compares it with the current nick to
     * catch an account switch.
     */
    private String taobaoNick;
    private String pid;
    private CustomDialog dlg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytsdk_sure_join);
        // Without extras there is neither an item id nor an item, so the screen closes.
        if (getIntent().getExtras() != null) {
            mBusinessRequest = BusinessRequest.getBusinessRequest();
            key = getIntent().getExtras().getString("key");
            pid = getIntent().getExtras().getString("pid");
            // 优惠券字段，如果无优惠券为空
            itemCoupon = getIntent().getExtras().getString("item_coupon", null);
            // An itemId extra takes priority over a tbItem extra; the item is then fetched and
            // afterLoader runs later from onHandleRequestGetItemDetail.
            String itemIdString = getIntent().getExtras().getString("itemId");
            if (itemIdString != null) {
                // A non-numeric id makes Long.parseLong throw, which is caught here and closes the
                // screen instead of crashing.
                try {
                    requestLoadDetail(Long.parseLong(itemIdString));
                } catch (Exception e) {
                    AppDebug.e("Detail ItemId error", e.getMessage());
                    finish();
                }
            } else {
                // Direct path: the whole item detail was passed in, so the UI is built right away
                // with no request.
                tbItem = (TbItemDetail) getIntent().getExtras().get("tbItem");
                if (tbItem != null) {
                    mItem = tbItem.getItem();
                    jhsItemInfo = tbItem.getJhsItemInfo();
                } else {
                    finish();
                    return;
                }
                afterLoader();
                // Taken after afterLoader on both paths, so the nick check in onResume applies
                // only once an item has been shown.
                taobaoNick = User.getNick();
            }
        } else {
            finish();
        }
    }

    /**
     * A negative id closes the screen; otherwise it shows the wait dialog and starts the detail
     * request.
     */
    private void requestLoadDetail(Long itemId) {
        if (itemId < 0) {
            finish();
        } else {
            OnWaitProgressDialog(true);
            // mItem is still null here, so getPageProperties cannot add item_id and it is set by
            // hand before the page properties are reported.
            Properties p = getPageProperties();
            p.setProperty("item_id", itemId.toString());
            TBS.Page.updatePageProperties(getFullPageName(), p);
            mBusinessRequest.requestGetItemDetail(this, itemId, new GetItemDetailBusinessRequestListener(
                    new WeakReference<>(this)));
        }
    }

    /**
     * Must run only after tbItem, mItem and jhsItemInfo are set, since each step reads them;
     * SkuManager is created after renderBottom, so the quantity listeners must not fire before
     * then.
     */
    private void afterLoader() {

        // 商品标题
        goodsTitle = (TextView) findViewById(R.id.SureJoin_goods_title);
        goodsTitle.setText(mItem.getTitle());

        // 渲染优惠券文本信息
        initCouponInfo();

        nextBtn = findViewById(R.id.SureJoin_btn_next);
        nextBtn.setOnClickListener(this);
        nextBtn.setVisibility(View.VISIBLE);

        // 渲染底部包括库存配置信息
        renderBottom();
        skuManager = new SkuManager(this, tbItem);
        skuManager.render();

        // A sold-out item, or one whose JhsItemInfo says it cannot be bought, still renders but
        // immediately shows the can't-buy dialog.
        if (mItem.getSoldout() || (jhsItemInfo != null && !jhsItemInfo.isAbleBuy())) {
            showErrorDialog(getString(R.string.ytsdk_can_not_buy), true);
        }
    }

    @SuppressWarnings("deprecation")
	private void initCouponInfo() {
        couponInfoText = (TextView) findViewById(R.id.item_coupon_sure_join_desc);
        // The view is looked up with a null check, so this does nothing on a layout without the
        // coupon text.
        if (couponInfoText != null) {
            AppDebug.i(TAG, TAG + ".initCouponInfo.itemCoupon = " + itemCoupon);
            if (itemCoupon != null && itemCoupon.equals("0")) {
                itemCoupon = null;
            }

            if (itemCoupon == null || itemCoupon.length() == 0) {
                couponInfoText.setVisibility(View.GONE);
            } else {
                couponInfoText.setText(Html.fromHtml(getString(R.string.ytsdk_detail_coupon_sure_join_desc, itemCoupon)));
                couponInfoText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends a SKU id only for items that have SKUs; otherwise null goes into the sure-join
     * request.
     */
    protected Long getSkuId() {
        return tbItem.getItem().getSku() ? skuManager.getSelectedSkuId()
                : null;
    }

    /**
     * Sets up the quantity row: JHS items show and use their purchase limit, other items show
     * stock quantity, and the shown number is later read back by getCurrentLimitNum as the cap.
     */
    protected void renderBottom() {
        minase = (ImageButton) findViewById(R.id.SureJoin_img_skuNumMinase);
        add = (ImageButton) findViewById(R.id.SureJoin_img_skuNumAdd);

        add.setOnClickListener(this);
        minase.setOnClickListener(this);

        TextView limitTitle = (TextView) findViewById(R.id.SureJoin_text_limitTitle);
        TextView limitNum = (TextView) findViewById(R.id.SureJoin_text_limitNum);

        // 最少买一个，因此，默认减按钮不可用
        disableView(minase);
        if (jhsItemInfo != null) {
            // 限购数量信息，JHS商品
            limitTitle.setText("限购");
            limitNum.setText(jhsItemInfo.getLimitNum().toString());
            // With a limit of 1 (or 0) the count cannot go above the starting 1, so plus is
            // disabled from the start.
            if (jhsItemInfo.getLimitNum() < 2) {
                disableView(add);
            }
        } else {
            // 库存信息，普通商品
            limitTitle.setText("库存");
            limitNum.setText(mItem.getQuantity().toString());
            if (mItem.getQuantity() < 2) {
                disableView(add);
            }
        }

        add.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes LEFT while minus is disabled and RIGHT while plus is disabled, which
                // stops the default focus move in that direction.
                if ((minase.isEnabled() || keyCode != KeyEvent.KEYCODE_DPAD_LEFT)
                        && (add.isEnabled() || keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    // Acts only on key-up so one press changes the count once, not once per down
                    // and up event.
                    if (add.isEnabled() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        currentLimitNum = getCurrentLimitNum();
                        skuManager.updateItemBuyNum(currentLimitNum, true);
                        // 购买数量大于1时，减少按钮才可用
                        if (skuManager.getBuyNum() > 1) {
                            enableView(minase);
                        }
                        // For example, with a limit of 3, once getBuyNum returns 3 plus is
                        // disabled and focus moves to minus, because a disabled button also stops
                        // being focusable.
                        if (skuManager.getBuyNum() == currentLimitNum) {
                            disableView(add);
                            minase.requestFocus();
                        }
                        return true;
                    } else {
                        // Other keys, including key-down events, are left to default handling.
                        return false;
                    }
                } else {
                    return true;
                }
            }
        });

        minase.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Same edge guard as the plus listener, but this listener only changes the count
                // on LEFT.
                if ((minase.isEnabled() || keyCode != KeyEvent.KEYCODE_DPAD_LEFT)
                        && (add.isEnabled() || keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    if (minase.isEnabled() && keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        currentLimitNum = getCurrentLimitNum();
                        // Unlike the plus listener, this one checks that skuManager exists first,
                        // so a LEFT press before it is created is still consumed without any
                        // change.
                        if (skuManager != null) {
                            skuManager.updateItemBuyNum(currentLimitNum, false);
                            // 判断是否能继续添加
                            if (skuManager.getBuyNum() < currentLimitNum) {
                                enableView(add);
                            }
                            // 购买数量为1时，禁用减少按钮
                            if (skuManager.getBuyNum() == 1) {
                                disableView(minase);
                                add.requestFocus();
                            }
                        }
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }
        });
    }

    /**
     * Click counterpart of the D-pad listeners for the two quantity buttons, and the entry point
     * of the purchase chain for the next button.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.SureJoin_img_skuNumAdd) {
            currentLimitNum = getCurrentLimitNum();
            skuManager.updateItemBuyNum(currentLimitNum, true);
            // 购买数量大于1时，减少按钮才可用
            if (skuManager.getBuyNum() > 1) {
                enableView(minase);
            }
            if (skuManager.getBuyNum() == currentLimitNum) {
                disableView(add);
                minase.requestFocus();
            }
        } else if (vId == R.id.SureJoin_img_skuNumMinase) {
            currentLimitNum = getCurrentLimitNum();
            skuManager.updateItemBuyNum(currentLimitNum, false);
            // 判断是否能继续添加
            if (skuManager.getBuyNum() < currentLimitNum) {
                enableView(add);
            }
            // 购买数量为1时，禁用减少按钮
            if (skuManager.getBuyNum() == 1) {
                disableView(minase);
                add.requestFocus();
            }
        } else if (vId == R.id.SureJoin_btn_next) {
            String control = Utils.getControlName(getFullPageName(), "P", null, "GotoNext");
            Properties p = Utils.getProperties();
            // The next-button click is logged whether or not the SKU selection passes.
            TBS.Adv.ctrlClicked(CT.Button, control, Utils.getKvs(p));
            if (checkSelect()) {
                // With a coupon the chain starts with the coupon claim, which calls gotoNext
                // itself; without one it goes straight to sure-join.
                if (!(itemCoupon == null || itemCoupon.length() == 0)) {
                    doRealRequestCoupon();
                } else {
                    gotoNext();
                }
            }
        }
    }

    /**
     * Starts from the model value (JHS limit, else stock quantity) and replaces it with the number
     * shown in SureJoin_text_limitNum; for example, text "5" yields 5, and unparsable text keeps
     * the model value.
     */
    private int getCurrentLimitNum() {
        int limitNum = jhsItemInfo == null ? mItem.getQuantity() : jhsItemInfo.getLimitNum();
        TextView limitNumText = ((TextView) findViewById(R.id.SureJoin_text_limitNum));
        try {
            limitNum = Integer.parseInt(limitNumText.getText().toString());
        } catch (Exception e) {
            AppDebug.e("Integer.parseInt", "limitNum from string to int error, value=" + limitNumText.getText().toString());
        }
        return limitNum;
    }

    /**
     * Returns false and shows a prompt naming the first unselected SKU property, as reported by
     * skuManager; with no skuManager the selection counts as complete.
     */
    protected boolean checkSelect() {
        if (skuManager != null) {
            String unSelected = skuManager.getUnSelectedPropName();
            if (unSelected != null) {
                String msg = "请选择\"" + unSelected + "\"";
                showErrorDialog(msg, false);
                String control = Utils.getControlName(getFullPageName(), "P", null, "GotoNext");
                Properties p = Utils.getProperties();
                p.setProperty("info_id", "unselected");
                p.setProperty("info", msg);
                TBS.Ext.commitEvent(control, p);
                return false;
            }
        }
        return true;
    }

    /**
     * 进行优惠券领取请求
     */
    private void doRealRequestCoupon() {
        // Only reachable from onClick after the same emptiness check, so this early return is a
        // second guard.
        if (itemCoupon == null || itemCoupon.length() == 0) {
            return;
        } else {
            if (skuManager != null) {
                double totalPrice = skuManager.getTotalPrice();
                double itemcoup = 0;
                // An unparsable coupon leaves itemcoup at 0, so the comparison below is false for
                // any non-negative total and the claim request is still made.
                try {
                    itemcoup = Double.parseDouble(itemCoupon);
                } catch (NumberFormatException e) {
                }
                AppDebug.i("SKU", "doRealRequestCoupon -->  totalPrice = " + totalPrice + ";  itemcoup = " + itemcoup + "; itemCoupon = "
                        + itemCoupon);
                // For example, coupon "20" against a total of 15.0 skips the claim and goes to
                // sure-join directly.
                if (itemcoup > totalPrice) {
                    // 优惠券金额大于购买价格时，不调用领券接口，直接进入下一个页面;
                    // 1）无论领券成功否，都进入下一步直接下单。
                    gotoNext();
                    return;
                }
            }
            AppDebug.i(TAG, TAG + ".doRealRequestCoupon itemId = " + mItem.getItemNumId() + ", sid = " + User.getUser().getSessionId() + ", UUID = "
                    + CloudUUID.getCloudUUID());

            // 领取优惠券
            OnWaitProgressDialog(true);
            mBusinessRequest.requestDoItemCoupon(this, mItem.getItemNumId(), new DoItemCouponBusinessRequestListener(
                    new WeakReference<>(this)));
        }
    }

    /**
     * Sends the item id, SKU id, quantity, key and pid; the result arrives in
     * onHandleRequestSureJoin.
     */
    protected void gotoNext() {
        OnWaitProgressDialog(true);
        mBusinessRequest.requestSureJoin(this, mItem.getItemNumId(), getSkuId(), skuManager.getBuyNum(), key, null, pid, new SureJoinBusinessRequestListener(
                new WeakReference<>(this)));
    }

    private void getAddressList() {
        OnWaitProgressDialog(true);
        mBusinessRequest.requestGetAddressList(this, new GetAddressListBusinessRequestListener(new WeakReference<>(this)));
    }

    /**
     * Bundles everything gathered so far: the SKU selection, addresses (possibly null when
     * delivery needs no address), the sure-order result and the coupon. Request code 1 matches the
     * check in onActivityResult.
     */
    private void gotoSubmit() {
        Intent intent = new Intent(SureJoinActivity.this, OrderSubmitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sku", skuManager.getSelectedMessage());
        bundle.putSerializable("addresses", (Serializable) addresses);
        bundle.putSerializable("sureOrderResult", orderResultV3);
        bundle.putSerializable("item_coupon", itemCoupon);
        intent.putExtras(bundle);
        startNeedLoginActivityForResult(intent, 1);
    }

    /**
     * The dialog's button opens AddressEditActivity; this screen stays open so the user can press
     * next again.
     */
    private void showNoAddressDialog() {
        showErrorDialog(getString(R.string.ytsdk_no_address), getString(R.string.ytsdk_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(SureJoinActivity.this, AddressEditActivity.class);
                        startActivity(intent);
                    }
                }, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppDebug.i(TAG, "SureJoinActivity resultCode=" + resultCode + " requestCode=" + requestCode);

        // A successful submission is forwarded to this screen's caller with the same data, closing
        // the flow.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK, data);
            finish();
        }

        // Request codes 1001 and 1002 close this screen whatever the result code is.
        if ((requestCode == 1001) || (requestCode == 1002)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If another account logged in while this screen was in the background, buying is blocked
        // with a dialog.
        if (taobaoNick != null && !taobaoNick.equals(User.getNick())) {
            showErrorDialog(getString(R.string.ytsdk_can_not_buy_for_user_change), true);
        }
    }

    @Override
    public Properties getPageProperties() {
        Properties p = super.getPageProperties();
        if (mItem != null) {
            if (mItem.getItemNumId() != null) {
                p.setProperty("item_id", mItem.getItemNumId().toString());
            }
            if (!StringUtil.isEmpty(mItem.getTitle())) {
                p.setProperty("name", mItem.getTitle());
            }
        }
        return p;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (dlg != null) {
            dlg.dismiss();
        }
        // Drops item data, views and request state so later callbacks find nothing to reuse.
        clearBufferAndDestroy();
        super.onDestroy();
    }

    /**
     * 清理缓存
     */
    public void clearBufferAndDestroy() {
        // The address list is cleared before being dropped.
        if (addresses != null) {
            addresses.clear();
            addresses = null;
        }
        if (skuManager != null) {
            skuManager.onClear();
            skuManager = null;
        }
        if (orderResultV3 != null) {
            orderResultV3.onClear();
            orderResultV3 = null;
        }
        tbItem = null;
        jhsItemInfo = null;
        mItem = null;
        key = null;
        nextBtn = null;
        nextBtnLoadingBar = null;
        mBusinessRequest = null;
        minase = null;
        add = null;
        goodsTitle = null;
        couponInfoText = null;
        itemCoupon = null;
        taobaoNick = null;
        pid = null;
    }

    /**
     * Enabled and focusable are toggled together so D-pad focus never lands on a disabled quantity
     * button; the isEnabled guard skips redundant updates.
     */
    private void enableView(ImageButton minase2) {
        if (!minase2.isEnabled()) {
            minase2.setFocusable(true);
            minase2.setEnabled(true);
        }
    }

    private void disableView(ImageButton minase2) {
        if (minase2.isEnabled()) {
            minase2.setFocusable(false);
            minase2.setEnabled(false);
        }
    }

    @Override
    protected void refreshData() {
    }

    /**
     * Result of the detail fetch started in requestLoadDetail: on success with a TbItemDetail it
     * fills the item fields and builds the UI the same way the direct path in onCreate does.
     */
    public boolean onHandleRequestGetItemDetail(Object data, int resultCode, String msg) {
        OnWaitProgressDialog(false);
        // Results arriving after the activity is gone are dropped and false is returned.
        if (!isHasDestroyActivity()) {
            if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                if (data instanceof TbItemDetail) {
                    tbItem = (TbItemDetail) data;
                    mItem = tbItem.getItem();
                    jhsItemInfo = tbItem.getJhsItemInfo();
                    afterLoader();
                    taobaoNick = User.getNick();
                }
                // Reported again now that mItem is set, so item_id and name are included.
                TBS.Page.updatePageProperties(getFullPageName(), getPageProperties());
                return true;
            }
        }
        return false;
    }

    /**
     * Whatever the claim result, the flow goes on to sure-join; only a destroyed activity stops
     * it.
     */
    public boolean onHandleRequestDoItemCoupon(Object data, int resultCode, String msg) {
        OnWaitProgressDialog(false);
        if (!isHasDestroyActivity()) {
            AppDebug.i(TAG, TAG + ".doRealRequestCoupon.requestDoItemCoupon resultCode = " + resultCode + ", msg = " + msg + ", data = " + data);
            if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                // 领券请求返回失败:
                // 1）无论领券成功否，都进入下一步直接下单。
            }
            gotoNext();
            return true;
        }
        return false;

    }

    /**
     * NO_ADDRESS shows the address dialog and returns true; any other failure is logged and
     * returns false; success with a SureOrderResultV3 either explains why it cannot be bought or
     * goes on to fetch addresses.
     */
    public boolean onHandleRequestSureJoin(Object data, int resultCode, String msg) {
        OnWaitProgressDialog(false);
        if (isHasDestroyActivity()) {
            return false;
        }
        String control = Utils.getControlName(getFullPageName(), "P", null, "GotoNext");
        Properties p = Utils.getProperties();
        if (resultCode == ServiceCode.NO_ADDRESS.getCode()) {
            showNoAddressDialog();
            p.setProperty("info_id", String.valueOf(resultCode));
            if (!StringUtil.isEmpty(msg)) {
                p.setProperty("info", msg);
            }
            TBS.Ext.commitEvent(control, p);
        } else if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
            p.setProperty("info_id", String.valueOf(resultCode));
            if (!StringUtil.isEmpty(msg)) {
                p.setProperty("info", msg);
            }
            TBS.Ext.commitEvent(control, p);
            return false;
        } else if (data != null && data instanceof SureOrderResultV3) {
            orderResultV3 = (SureOrderResultV3) data;
            // A missing trade group means the order cannot be placed; the message shown is the
            // reason on the first invalid item of the first invalid group, falling back to the
            // generic can't-buy text.
            if (orderResultV3.getTradeGroup() == null) {
                String reason = getString(R.string.ytsdk_can_not_buy);
                if (orderResultV3.getInvalidTradeGroupList() != null && orderResultV3.getInvalidTradeGroupList().size() > 0
                        && orderResultV3.getInvalidTradeGroupList().get(0) != null) {
                    List<InvalidItem> invalidItemList = orderResultV3.getInvalidTradeGroupList().get(0).getInvalidItem();
                    if (invalidItemList != null && invalidItemList.size() > 0 && !StringUtil.isEmpty(invalidItemList.get(0).getReason())) {
                        reason = invalidItemList.get(0).getReason();
                    }
                }
                showErrorDialog(reason, false);
                p.setProperty("info_id", String.valueOf(resultCode));
                p.setProperty("info", reason);
                TBS.Ext.commitEvent(control, p);
            } else {
                // Only a usable trade group moves the flow on to the address request.
                getAddressList();
            }
        }
        return true;
    }

    /**
     * When the item has no delivery info or its delivery fee type is 0, all address checks are
     * skipped and it always goes to submit. Otherwise a null result, NO_ADDRESS or an empty list
     * shows the address dialog, another failure returns false, and a non-empty list is passed on.
     */
    public boolean onHandleRequestGetAddressList(Object data, int resultCode, String msg) {
        OnWaitProgressDialog(false);
        if (isHasDestroyActivity()) {
            return false;
        }
        String control = Utils.getControlName(getFullPageName(), "P", null, "GotoNext");
        Properties p = Utils.getProperties();
        if (tbItem.getDelivery() == null || tbItem.getDelivery().getDeliveryFeeType() == 0) {
            // 不做处理
        } else {
            if (data == null || resultCode == ServiceCode.NO_ADDRESS.getCode()) {
                showNoAddressDialog();
                p.setProperty("info_id", String.valueOf(resultCode));
                if (!StringUtil.isEmpty(msg)) {
                    p.setProperty("info", msg);
                }
                TBS.Ext.commitEvent(control, p);
                return true;
            }
            // By this point NO_ADDRESS has already returned above, so only other non-OK codes
            // reach this branch.
            if (resultCode != ServiceCode.SERVICE_OK.getCode() && resultCode != ServiceCode.NO_ADDRESS.getCode()) {
                p.setProperty("info_id", String.valueOf(resultCode));
                if (!StringUtil.isEmpty(msg)) {
                    p.setProperty("info", msg);
                }
                TBS.Ext.commitEvent(control, p);
                return false;
            }
        }
        // Addresses are stored even when delivery needs none, so gotoSubmit passes along whatever
        // list came back.
        if (data instanceof List<?>) {
            addresses = (List<Address>) data;
            if ((addresses == null || addresses.size() == 0) && tbItem.getDelivery() != null
                    && tbItem.getDelivery().getDeliveryFeeType() != 0) {
                showNoAddressDialog();
                p.setProperty("info_id", String.valueOf(resultCode));
                p.setProperty("info", getString(R.string.ytsdk_no_address));
                TBS.Ext.commitEvent(control, p);
                return true;
            }
        }
        gotoSubmit();
        return true;
    }

    /**
     * Each listener holds the activity weakly, so a pending request does not keep a closed screen
     * in memory; once it has been collected, this one returns true without calling the handler.
     */
    private static class GetAddressListBusinessRequestListener implements BusinessRequest.BusinessRequestListener {

        private final WeakReference<SureJoinActivity> reference;

        public GetAddressListBusinessRequestListener(WeakReference<SureJoinActivity> reference) {
            this.reference = reference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            SureJoinActivity sureJoinActivity = reference.get();
            return null != sureJoinActivity ? sureJoinActivity.onHandleRequestGetAddressList(data, resultCode, msg) : true;
        }

        @Override
        public void onClickDialogButton(android.content.DialogInterface dialog) {
        }
    }

    /**
     * Forwards sure-join results; returns false if the activity has already been collected.
     */
    private static class SureJoinBusinessRequestListener implements BusinessRequest.BusinessRequestListener {

        private final WeakReference<SureJoinActivity> reference;

        public SureJoinBusinessRequestListener(WeakReference<SureJoinActivity> reference) {
            this.reference = reference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            SureJoinActivity sureJoinActivity = reference.get();
            return null != sureJoinActivity ? sureJoinActivity.onHandleRequestSureJoin(data, resultCode, msg) : false;
        }

        @Override
        public void onClickDialogButton(android.content.DialogInterface dialog) {
        }
    }

    /**
     * Forwards coupon-claim results; returns true if the activity has already been collected.
     */
    private static class DoItemCouponBusinessRequestListener implements BusinessRequest.BusinessRequestListener {

        private final WeakReference<SureJoinActivity> reference;

        public DoItemCouponBusinessRequestListener(WeakReference<SureJoinActivity> reference) {
            this.reference = reference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            SureJoinActivity sureJoinActivity = reference.get();
            return null != sureJoinActivity ? sureJoinActivity.onHandleRequestDoItemCoupon(data, resultCode, msg) : true;
        }

        @Override
        public void onClickDialogButton(android.content.DialogInterface dialog) {
        }
    }

    /**
     * Forwards item-detail results; it is the only listener here whose dialog-button callback does
     * something, closing the screen since there is no item to show.
     */
    private static class GetItemDetailBusinessRequestListener implements BusinessRequest.BusinessRequestListener {

        private final WeakReference<SureJoinActivity> reference;

        public GetItemDetailBusinessRequestListener(WeakReference<SureJoinActivity> reference) {
            this.reference = reference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            SureJoinActivity sureJoinActivity = reference.get();
            return null != sureJoinActivity ? sureJoinActivity.onHandleRequestGetItemDetail(data, resultCode, msg) : false;
        }

        @Override
        public void onClickDialogButton(android.content.DialogInterface dialog) {
            SureJoinActivity sureJoinActivity = reference.get();
            if (null != sureJoinActivity) {
                sureJoinActivity.finish();
            }
        }
    }
}
