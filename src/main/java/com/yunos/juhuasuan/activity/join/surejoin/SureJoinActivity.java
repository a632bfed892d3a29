/*
 * Screen where the user confirms joining a group deal. onCreate reads the item detail, deal item,
 * addresses, key and source from the intent extras, finishing at once if there are none. It then
 * builds the head, the count buttons and the SkuManager, in that order. The plus and minus buttons
 * move the count between 1 and the deal's limit and disable themselves at each end. The next
 * button checks that every property is chosen and sends the join request with the SKU id, count
 * and key. The nested listener closes the wait dialog and reports errors such as a user change,
 * server error, lost network or expired timer. Otherwise it opens OrderSubmitActivity with request
 * code 1, and an OK result from it is passed back before this screen finishes.
 */
package com.yunos.juhuasuan.activity.join.surejoin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.activity.BaseActivity;
import com.yunos.juhuasuan.activity.OrderSubmitActivity;
import com.yunos.tbsdk.bo.Address;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.common.NetWorkCheck;
import com.yunos.juhuasuan.component.dialog.WaitProgressDialog;
import com.yunos.juhuasuan.request.BusinessRequest;
import com.yunos.juhuasuan.request.JuBusinessRequestListener;
import com.yunos.juhuasuan.request.item.sureorder.v3.InvalidGroup;
import com.yunos.juhuasuan.request.item.sureorder.v3.InvalidItem;
import com.yunos.juhuasuan.request.item.sureorder.v3.SureOrderResultV3;
import com.yunos.juhuasuan.time.TimeCounter;
import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.NetWork;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.ServiceCode;

import java.io.Serializable;
import java.util.List;

public class SureJoinActivity extends BaseActivity implements View.OnClickListener {
    private static final String TBS_PAGE_TAG = "TVjuhuasuanSureJoin";
    protected TbItemDetail tbItem;
    protected ItemMO juItem;
    protected SkuManager skuManager;
    protected Button nextBtn;
    protected ProgressBar nextBtnLoadingBar;
    protected TimeCounter timeCounter;
    protected List<Address> addresses;
    /**
     * Passed through both to the join request and to the order screen.
     */
    protected String key;
    private Button add;
    private Button minase;
    private BusinessRequest mBusinessRequest;
    private String mFrom;

    private WaitProgressDialog mWaitDialog;
    private AnimationDrawable anim;
    /**
     * Read once at creation and compared with the current user when the reply arrives.
     */
    protected String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jhs_sure_join);
        // Without extras the screen finishes. The user id is still read and logged afterwards.
        if (getIntent().getExtras() != null) {
            key = getIntent().getExtras().getString("key");
            tbItem = (TbItemDetail) getIntent().getExtras().get("tbItem");
            juItem = (ItemMO) getIntent().getExtras().get("juItem");
            addresses = (List<Address>) getIntent().getExtras().get("addresses");
            mBusinessRequest = BusinessRequest.getBusinessRequest();
            mFrom = getIntent().getStringExtra("from");
            afterLoader();
        } else {
            finish();
        }

        userId = User.getUserId();
        AppDebug.i(TAG, TAG+".onCreate mFrom="+mFrom);
    }

    /**
     * Order matters here. renderBottom() installs the next button's focus listener before
     * SkuManager may request focus on that button, so the focus animation also plays for the first
     * focus.
     */
    private void afterLoader() {
        renderHead();
        renderItem();
        renderBottom();
        skuManager = new SkuManager(this, tbItem, juItem);
        skuManager.render();

    }

    protected Long getSkuId() {
        // Items without SKUs send null and never reach getSelectedSkuId(), which needs a sku
        // object.
        return (tbItem.getItem().getSku() ? skuManager.getSelectedSkuId() : null);
    }

    protected void renderHead() {
        nextBtn = (Button) findViewById(R.id.SureJoin_btn_next);
        nextBtn.setOnClickListener(this);
        renderHeadExt();
    }

    protected void renderHeadExt() {
        // The counter runs to the join-group expiry date. Its callbacks do nothing, but the
        // listener later reads getDiff() to detect a timeout.
        timeCounter = new TimeCounter(SystemUtil.getJoinGroupExpireDate(), new TimeCounter.TimeCountCallBack() {
            @Override
            public void onTimeOut() {

            }

            @Override
            public void onTimeCount(String time) {

            }

        });
        timeCounter.start();
    }

    protected void renderItem() {
    }

    protected void renderBottom() {
        add = (Button) findViewById(R.id.SureJoin_img_skuNumAdd);
        minase = (Button) findViewById(R.id.SureJoin_img_skuNumMinase);
        add.setOnClickListener(this);
        minase.setOnClickListener(this);
        TextView limitText = (TextView) findViewById(R.id.SureJoin_text_limitNum);
        // The count starts at 1, so minus starts disabled. Add is disabled when the limit is below
        // 2, for example a limit of 1.
        disableView(minase);

        limitText.setText("限购" + juItem.getLimitNum() + "件");
        if (juItem.getLimitNum() < 2)
            disableView(add);
        nextStep();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.SureJoin_img_skuNumAdd) {
            skuManager.updateItemBuyNum(juItem.getLimitNum(), true);
            // With limit 3, the first add moves 1 to 2 and enables minus, and the second moves 2
            // to 3 and disables add.
            if (skuManager.getBuyNum() > 1) {
                enableView(minase);
            }
            if (skuManager.getBuyNum() == juItem.getLimitNum()) {
                disableView(add);
            }
        } else if (viewId == R.id.SureJoin_img_skuNumMinase) {
            skuManager.updateItemBuyNum(juItem.getLimitNum(), false);
            // Minus mirrors add: leaving the limit re-enables add, and reaching 1 disables minus.
            if (skuManager.getBuyNum() < juItem.getLimitNum()) {
                enableView(add);
            }
            if (skuManager.getBuyNum() == 1) {
                disableView(minase);
            }
        } else if (viewId == R.id.SureJoin_btn_next) {
            boolean selected = checkSelect();
            AppDebug.i(TAG, TAG+".onClick checkSelect()="+selected);
            if (selected) { // 检查是否选择sku
                gotoNext();
            }
        }

    }

    protected boolean checkSelect() {
        // A missing skuManager counts as a valid selection.
        if (skuManager != null) {
            String unSelected = skuManager.getUnSelectedPropName();
            if (unSelected != null) {
                mBusinessRequest.noramlBusinessError(this, "请选择\""+unSelected+"\"");
                return false;
            }
        }
        return true;
    }

    protected void gotoNext() {
        // 弹出等待
        WaitProgressDialog dialog = new WaitProgressDialog(this);
        dialog.show();
        
        mBusinessRequest.requestSureJoin(this, juItem, getSkuId(), skuManager.getBuyNum(), key, null, new SureJoinBusinesRequestListener(
                this, dialog));
    }

    /**
     * 处理订单提交页返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppDebug.i(TAG, "SureJoinActivity resultCode=" + resultCode + " requestCode="+requestCode);
        switch (requestCode) {
            // Matches the request code used when opening OrderSubmitActivity. Only RESULT_OK is
            // forwarded, and that closes this screen too.
            case 1: //OrderSubmitAcivity过来的数据
                if (resultCode == Activity.RESULT_OK) {
                        setResult(Activity.RESULT_OK, data);
                        finish();
                }
                break;
        }
    }

    
    @Override
    protected void onResume() {
        AppDebug.v("", "--------------------------onresume execute");
        super.onResume();
        // Closes the screen on resume whenever AppHolder.defaultCateId is non-empty.
        if(!StringUtil.isEmpty(AppHolder.defaultCateId)){
        	this.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the expiry counter so it does not keep running after the screen is gone.
        if (timeCounter != null) {
            timeCounter.stop();
            timeCounter = null;
        }
        skuManager = null;
        super.onDestroy();
    }

    private void enableView(Button b) {
        b.getBackground().setAlpha(255);
        b.setFocusable(true);
        b.setEnabled(true);
    }

    private void disableView(Button b) {
        // The dimmed background and the loss of focus and enabled state keep remote-control focus
        // off the button.
        b.getBackground().setAlpha(80);
        b.setFocusable(false);
        b.setEnabled(false);
    }

    private void nextStep() {
        Button nextStepButton = (Button) findViewById(R.id.SureJoin_btn_next);
        // Each focus change sets the up or down drawable and restarts its animation. The cast
        // assumes both drawables are AnimationDrawable.
        nextStepButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.jhs_next_step_button_up);
                    anim = (AnimationDrawable) v.getBackground();
                    if (anim.isRunning()) {
                        anim.stop();
                    }
                    anim.start();
                } else {
                    v.setBackgroundResource(R.drawable.jhs_next_step_button_down);
                    anim = (AnimationDrawable) v.getBackground();
                    if (anim.isRunning()) {
                        anim.stop();
                    }
                    anim.start();
                }
            }
        });
    }

    private String TAG = "SureJoinActivity";

    @Override
    protected String getPageName() {
        return TBS_PAGE_TAG;
    }

    /**
     * Static nested class, so it holds no implicit reference to the activity and reaches it
     * through getT(). When that yields null, the reply is dropped.
     */
    private static final class SureJoinBusinesRequestListener extends JuBusinessRequestListener<SureJoinActivity> {

        private SureJoinBusinesRequestListener(SureJoinActivity activity, WaitProgressDialog dialog) {
            super(activity);
            activity.mWaitDialog = dialog;
        }
        
        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            SureJoinActivity activity = getT();
            if (activity == null) {
                return true;
            }
            if ( activity.mWaitDialog!=null) {
                activity.mWaitDialog.dismiss();
            }
                
            AppDebug.i(activity.TAG, activity.TAG + ".gotoNext.requestSureJoin resultCode=" + resultCode + ", msg=" + data);

            // 用户信息校验，防止用户在请求过程中切换用户
            User user = User.getUser();
            // The user is rechecked because the login may have changed while the request was in
            // flight.
            if (user == null || activity.userId == null) {
                activity.mBusinessRequest.noramlBusinessError(activity, activity.getString(R.string.jhs_user_login_out));
                return true;
            }else if(!activity.userId.equals(User.getUserId())){
                activity.mBusinessRequest.noramlBusinessError(activity, activity.getString(R.string.jhs_switched_user));
                return true;
            }

            // 服务返回错误值
            if (resultCode >= 10000 && msg != null) {
                activity.mBusinessRequest.noramlBusinessError(activity, msg);
                return true;
            }

            // 网络错误
            if (!NetWork.isAvailable()) {
                NetWorkCheck.netWorkError(activity);
                return true;
            }

            // 请求服务失败
            if ((resultCode != ServiceCode.SERVICE_OK.getCode())
                    && !activity.getString(R.string.jhs_sorry_can_not_buy).equals(msg)) {
                activity.mBusinessRequest.noramlBusinessError(activity, msg);
                return true;
            }

            if (data instanceof SureOrderResultV3) {
                SureOrderResultV3 resultv3 = (SureOrderResultV3) data;
                // 超过限购
                if (resultv3.getTradeGroup() == null) {
                    String errorMsg = null;
                    if (resultv3.getInvalidGroup() != null && resultv3.getInvalidGroup().size() > 0
                            && resultv3.getInvalidGroup().get(0).getInvalidItem() != null
                            && resultv3.getInvalidGroup().get(0).getInvalidItem().size() > 0) {
                        List<InvalidItem> invalidItems = resultv3.getInvalidGroup().get(0).getInvalidItem();
                        for (int i = 0; i < invalidItems.size(); i++) {
                            errorMsg = invalidItems.get(i).getReason();
                            if (!StringUtil.isEmpty(errorMsg)) {
                                break;
                            }
                        }

                    } else {
                        errorMsg = activity.getString(R.string.jhs_exceed_purchase);
                    }
                    activity.mBusinessRequest.noramlBusinessError(activity, errorMsg);
                    return true;
                }

                // 参团超时
                if (activity.timeCounter.getDiff() < 0) {
                    activity.mBusinessRequest.noramlBusinessError(activity, activity.getString(R.string.jhs_join_timeout));
                    return true;
                }

                // 成功返回
                Bundle bundle = new Bundle();
                bundle.putLong("timeDiff", activity.timeCounter.getDiff());
                bundle.putSerializable("juItem", activity.juItem);
                bundle.putSerializable("tbItem", activity.tbItem);
                bundle.putSerializable("juItem", activity.juItem);
                bundle.putString("from", activity.mFrom);
                // Empty for items without props, since getSelectedMessage() then finds no
                // wrappers.
                bundle.putString("skuStr", activity.skuManager.getSelectedMessage());
                bundle.putString("key", activity.key);
                bundle.putSerializable("addresses", (Serializable) activity.addresses);
                bundle.putSerializable("sureOrderResult", (SureOrderResultV3) data);

                Intent intent = new Intent(activity, OrderSubmitActivity.class);
                intent.putExtras(bundle);
                // Request code 1 ties this launch to the branch in onActivityResult().
                activity.startActivityForResult(intent, 1);
                return false;
            }

            activity.mBusinessRequest.noramlBusinessError(activity, activity.getString(R.string.jhs_can_not_buy));
            return true;
        }
    }
}
