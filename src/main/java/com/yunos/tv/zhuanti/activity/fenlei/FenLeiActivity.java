/*
 * Shows a goods page built from a rule fetched from the TMS url in the starting intent, in one of
 * two modes chosen by the intent's "type" extra. With no type, a category rule is fetched and
 * shown in a tabbed or untabbed frame layout. With a type, a special-price rule is fetched, mapped
 * onto a GoodsShoppingRule and shown in an untabbed layout. Network results arrive in static
 * listeners that hold the activity weakly, store data on it and post UI work through the
 * MarketHandler. Each page of goods is fetched through onPerformRequest, and
 * onHandlerRequestResult merges it into the tab's list, updates the tab's paging state and
 * refreshes its grid; onDestroy clears the handler and data handle so late callbacks post no UI
 * work.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.Utils;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.BaseActivity;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodListFocuseUnit;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsDataHandle;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;
import com.yunos.tv.zhuanti.bo.FenLeiCate;
import com.yunos.tv.zhuanti.bo.FenLeiRule;
import com.yunos.tv.zhuanti.bo.GoodsShoppingRule;
import com.yunos.tv.zhuanti.bo.ItemSearch;
import com.yunos.tv.zhuanti.bo.PaginationQingCangItem;
import com.yunos.tv.zhuanti.bo.TeJiaChildRule;
import com.yunos.tv.zhuanti.bo.TeJiaLayout;
import com.yunos.tv.zhuanti.bo.TeJiaRule;
import com.yunos.tv.zhuanti.bo.TejiaResult;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaRuleType;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;
import com.yunos.tv.zhuanti.common.BusinessRequest;
import com.yunos.tbsdk.common.ImageHandleManager;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tv.zhuanti.exception.ParameterErrorException;
import com.yunos.tv.zhuanti.util.DialogUtil;
import com.yunos.tv.zhuanti.util.IntentDataUtil;
import com.yunos.tv.zhuanti.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class FenLeiActivity extends BaseActivity{
    private static final String TAG = "FenLei";
    /**
     * 1 when the rule was shown in the tabbed layout, 2 in the untabbed one; this class only
     * writes it to the log.
     */
    private int mTabType;
    private ProgressBar mProgressBar;
    private FenLeiBaseFrameLayout mFenLeiBaseFrameLayout;
    private FenLeiRule mFenLeiRule;
    private TeJiaRule mTeJiaRule;
    private BusinessRequest mBusinessRequest;
    private Handler mHandler;
    private GoodsDataHandle mGoodsDataHandle;
    private GoodsShoppingRule mGoodsShoppingRule;
    private FenLeiFocusPositionManager mFocusPositionManager;
    private String mTmsUrl;
    /**
     * Mode read by onHandlerRequestResult: 2, set in onInitVariableValue, parses results as
     * ItemSearch category data; 1, set once a special-price rule is shown, parses results
     * according to GoodsShoppingRule.mType.
     */
    protected int mTejiaType;
    /**
     * True while an item search started by onPerformRequest is in flight, which makes further
     * onPerformRequest calls return at once; cleared when a result is handled or on back press.
     */
    private boolean mIsRequest;
    /**
     * Raw "type" extra: empty selects the category flow, otherwise it must name a TeJiaType
     * constant for setGoodsShoppingParam.
     */
    private String mType;
    /**
     * Cache for the file name taken from mTmsUrl, filled on first use by getTmsUrlPhpFileName.
     */
    private String mTmsUrlFileName;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cytz_fenlei_activity);

        Intent intent = getIntent();
        if(intent != null){
            mTmsUrlFileName = "";
            mTmsUrl = IntentDataUtil.getString(getIntent(),"url", null);
            mType = IntentDataUtil.getString(getIntent(),"type", null);
            AppDebug.i(TAG,"onCreate --> mTmsUrl  = " + mTmsUrl
                        + ";  mType = " +mType);
            // An empty url cannot be requested, so the activity closes at once without building
            // any views.
            if(TextUtils.isEmpty(mTmsUrl)){
                AppDebug.e(TAG,"onCreate  : mTmsUrl is empty!");
                onFinsh();
            }else{
                // Variables must be set up first because onInitView hands the progress bar to
                // mGoodsDataHandle, which must already exist.
                onInitVariableValue();
                onInitView();
                try {
                    // No type means the category flow; any type goes through the special-price
                    // flow, which may still reject the type later.
                    if(TextUtils.isEmpty(mType)){
                        onGetCatInfoOfFenlei(mTmsUrl);
                    }else{
                        onRequestInfomationFromTms();
                    }
                } catch (ParameterErrorException e) {
                    AppDebug.i(TAG,"onCreate:   ParameterErrorException  --> " + e.toString());
                }
            }
        }
    }

    private void onFinsh(){
        finish();
    }

    /**
     * The handler is created here on the UI thread, so every runnable the network listeners post
     * to it runs on the UI thread.
     */
    private void onInitVariableValue(){
        mIsRequest = false;
        mTejiaType = 2;
        mBusinessRequest = BusinessRequest.getBusinessRequest();
        mHandler = new MarketHandler(new WeakReference<FenLeiActivity>(this));
        mGoodsDataHandle = new GoodsDataHandle(this, mBusinessRequest);
    }

    private void onInitView(){
        mProgressBar = (ProgressBar)findViewById(R.id.feneli_loading);
        if(mGoodsDataHandle != null){
            mGoodsDataHandle.setViewProgressBar(mProgressBar);
        }
        mFocusPositionManager = (FenLeiFocusPositionManager)findViewById(R.id.fenlei_mainLayout);
        // Fixed startup background, replaced later if the fetched rule supplies a valid color of
        // its own.
        onHandleCommonBackgroudColor("#0d0222");
    }

    /**
     * Returns true when the rule is unusable, meaning it is null or has no categories; false means
     * at least one FenLeiCate exists.
     */
    private boolean onCheckFenLeiRule(final FenLeiRule fenLeiRule){
        boolean checkResultError = true;
        if(fenLeiRule != null){
            final List<FenLeiCate> fenLeiCates = fenLeiRule.getFenLeiCate();
            if(fenLeiCates != null && !fenLeiCates.isEmpty()){
                checkResultError = false;
            }
        }
        return checkResultError;
    }

    private void onHandleFenLeiInfo(){
        AppDebug.i(TAG,"handleFenLeiInfo -->  mFenLeiRule = " + mFenLeiRule);
        boolean checkResultError = onCheckFenLeiRule(mFenLeiRule);
        // With no categories the no-data dialog is shown, and the page closes whether the dialog
        // is confirmed or dismissed.
        if(checkResultError){
            final String message = getString(R.string.cytz_no_data);
            setShowDialog(message);
        } else if(mFenLeiRule != null){
            final String bgcolor = mFenLeiRule.getBackGroudColors();
            onHandleCommonBackgroudColor(bgcolor);

           final List<FenLeiCate> fenLeiCates = mFenLeiRule.getFenLeiCate();
            final int count = fenLeiCates.size();
            AppDebug.i(TAG,"handleFenLeiInfo --> count = " + count +";  fenLeiCates = " + fenLeiCates);
            // More than one category gets the tabbed layout and exactly one gets the untabbed
            // layout. The two int arguments match the mTabType and mTejiaType values stored
            // afterwards, and the rule is passed with no GoodsShoppingRule.
            if(count > 1){
                final HaveTabFrameLayout haveTabFrameLayout = (HaveTabFrameLayout)LayoutInflater.from(this)
                                                        .inflate(R.layout.cytz_fenlei_activity_havetab_layout,null);
                haveTabFrameLayout.onCreatFenLeiBaseFrameLayout(new WeakReference<FenLeiActivity>(this),
                        mFocusPositionManager,mFenLeiRule,null,1,2,mHandler);
                mTabType = 1;

                mFenLeiBaseFrameLayout = haveTabFrameLayout;

            }else{
                final NoTabFramelayout noTabFrameLayout = (NoTabFramelayout)LayoutInflater.from(this)
                        .inflate(R.layout.cytz_fenlei_activity_notab_layout,null);
                noTabFrameLayout.onCreatFenLeiBaseFrameLayout(new WeakReference<FenLeiActivity>(this),
                        mFocusPositionManager,mFenLeiRule,null,2,2,mHandler);
                mTabType = 2;

                mFenLeiBaseFrameLayout = noTabFrameLayout;

            }
            // The layout only appears once it is attached to the focus manager; after destroy that
            // manager is null and nothing is added.
            if(mFocusPositionManager != null && mFenLeiBaseFrameLayout != null){
                mFocusPositionManager.addView(mFenLeiBaseFrameLayout);
            }
        }
    }
    /**
     * Hides the spinner first so it does not stay over the dialog; confirming and dismissing both
     * finish the activity, so each call ends the page.
     */
    private void setShowDialog(final String message){
        setProgressBarShow(false);
        final String confrirm = getString(R.string.cytz_confirm);
        DialogUtil.show(this,message, confrirm, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog,
                    int which) {
                onFinsh();
            }
        }, new DialogInterface.OnDismissListener(){

            @Override
            public void onDismiss(DialogInterface dialog) {
                onFinsh();
            }

        });
    }

    /**
     * Does nothing once onClearAndDestroy has released mGoodsDataHandle, which owns the progress
     * bar.
     */
    private void setProgressBarShow(boolean show){
        if(mGoodsDataHandle != null){
            mGoodsDataHandle.setProgressBarShow(show);
        }
    }

    /**
     * Special-price flow: requests the rule for mTmsUrl and handles the answer in
     * GetTeJiaItemRuleTmsRequestListener. Without a BusinessRequest no request is sent and the
     * spinner is never shown.
     */
    private void onRequestInfomationFromTms() throws ParameterErrorException {
        AppDebug.i(TAG,"onRequestInfomationFromTms   -->   mTmsUrl = " + mTmsUrl
                                    + "; mBusinessRequest = " + mBusinessRequest);
        if (mBusinessRequest != null) {
            if(TextUtils.isEmpty(mTmsUrl)){
                throw new ParameterErrorException("mTmsUrl is Empty!");
            }
            setProgressBarShow(true);
            mBusinessRequest.requestTmsTeJiaItemRule(this, mTmsUrl,
                    new GetTeJiaItemRuleTmsRequestListener(new WeakReference<FenLeiActivity>(this)));
        }
    }


    /**
     * Receives the special-price rule. It holds the activity weakly so a pending request does not
     * keep a closed page alive, and each callback checks that reference before using it.
     */
    private static class GetTeJiaItemRuleTmsRequestListener implements BusinessRequest.BusinessRequestListener {
        private final WeakReference<FenLeiActivity> ref;

        public GetTeJiaItemRuleTmsRequestListener(
                final WeakReference<FenLeiActivity> activityWeakReference) {
            ref = activityWeakReference;
        }

        @Override
        public void onNetWorkReConnected() {
            final FenLeiActivity activity = ref.get();
            if (activity != null) {
                activity.setProgressBarShow(false);
            }
        }

        @Override
        public void onNetWorkCanceled() {
            final FenLeiActivity activity = ref.get();
            if (activity != null) {
                activity.setProgressBarShow(false);
                // Cancelling the network prompt abandons the page.
                activity.onFinsh();
            }
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog,
                int which) {
            final FenLeiActivity activity = ref.get();
            if (activity != null) {
                activity.setProgressBarShow(false);
            }

        }

        @Override
        public boolean onRequestDone(Object data, int resultCode,
                String msg) {
            final FenLeiActivity activity = ref.get();
            if (activity != null) {
                activity.setProgressBarShow(false);
                // After onDestroy nothing is shown, not even the request's own error message.
                if (activity.isDestroyed()) {
                    return true;
                }
                String message = "";
                // A failed result code picks the message: a network error points the user to
                // settings, any other code reports failed data, and either dialog then closes the
                // page.
                if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    if (resultCode == ServiceCode.NET_WORK_ERROR.getCode()) {
                        message = activity
                                .getString(R.string.cytz_network_error_goto_set);
                    } else {
                        message = activity
                                .getString(R.string.cytz_network_data_failed);
                    }
                    activity.setShowDialog(message);
                }else if(data == null){
                    message = activity.getString(R.string.cytz_network_data_failed);
                    activity.setShowDialog(message);
                } else {
                    // The cast expects this request's successful data to be a TeJiaRule. Building
                    // the layout is posted to the handler so it runs on the UI thread after this
                    // callback returns.
                    activity.mTeJiaRule = (TeJiaRule) data;
                    if (activity.mHandler != null) {
                        activity.mHandler.post(new Runnable() {
                            public void run() {
                                activity.setGoodsShoppingParam(activity.mTeJiaRule);
                            }
                        });
                    }

                }
            }
            return true;
        }

    }

    /**
     * Combines the fetched TeJiaRule with the intent type to fill mGoodsShoppingRule, then shows
     * it in an untabbed layout in special-price mode if GoodsDataHandle accepts it.
     */
    private void setGoodsShoppingParam(final TeJiaRule teJiaRule){
        AppDebug.i(TAG,"setGoodsShoppingParam --->  teJiaRule = " + teJiaRule);
        if(teJiaRule != null){
            final TeJiaLayout teJiaLayout = teJiaRule.getLayout();
            if(teJiaLayout != null){
                onHandleCommonBackgroudColor(teJiaLayout.getBgColor());
            }
            AppDebug.i(TAG,"setGoodsShoppingParam  -->  mType  = " + mType
                    + "; mGoodsShoppingRule = " + mGoodsShoppingRule);
            if(mGoodsShoppingRule == null){
                mGoodsShoppingRule = new GoodsShoppingRule();
            }
            mGoodsShoppingRule.mType = TeJiaType.UNKNOW;
            // The type must match a TeJiaType constant name exactly: a null mType throws
            // NullPointerException and an unmatched name throws IllegalArgumentException, and both
            // leave UNKNOW. For example "QINGCANG" gives TeJiaType.QINGCANG.
            try{
                mGoodsShoppingRule.mType = TeJiaType.valueOf(TeJiaType.class,mType);
            }catch(NullPointerException | IllegalArgumentException e){
                mGoodsShoppingRule.mType = TeJiaType.UNKNOW;
            }
            // An unknown type only logs a warning; the spinner is already hidden, and no layout or
            // dialog is shown.
            if(mGoodsShoppingRule.mType.equals(TeJiaType.UNKNOW)){
                AppDebug.w(TAG,"setGoodsShoppingParam  -->  mType is unknow!");
            }else{
                // Item ids in the rule override the requested type: the page becomes an item
                // search over those ids whatever the type said.
                mGoodsShoppingRule.ids = teJiaRule.getIds();
                if(mGoodsShoppingRule.ids != null && !mGoodsShoppingRule.ids.isEmpty()){
                    mGoodsShoppingRule.mType = TeJiaType.ITEMSEARCH;
                    mGoodsShoppingRule.mTeJiaRuleType = TeJiaRuleType.SEARCH;
                    mGoodsShoppingRule.throughOfIds = true;
                }else{
                    // An item search without ids has nothing to search, so the page ends with the
                    // no-data dialog.
                    if(mGoodsShoppingRule.mType.equals(TeJiaType.ITEMSEARCH)){
                        final String message = getString(R.string.cytz_no_data);
                        setShowDialog(message);
                        return;
                    }
                    mGoodsShoppingRule.throughOfIds = false;
                    // Without a child rule, maxNums and mTeJiaRuleType keep whatever values they
                    // already held.
                    final TeJiaChildRule teJiaChildRule = teJiaRule.getRule();
                    if(teJiaChildRule != null){
                        mGoodsShoppingRule.maxNums = teJiaChildRule.getMaxNums();
                        final TeJiaRuleType type = teJiaChildRule.getType();
                        if(type != null){
                            // Child rule ids are stored according to the rule type. ACT ids are
                            // kept only for QINGCANG. CATE ids become the single actId for
                            // TIANTIAN, using the first id narrowed with intValue (e.g. [7, 9]
                            // gives 7), or qingCatesId for QINGCANG. Any other type clears
                            // mTeJiaRuleType.
                            switch(type){
                                case ACT:
                                    mGoodsShoppingRule.mTeJiaRuleType = TeJiaRuleType.ACT;
                                    if(mGoodsShoppingRule.mType.equals(TeJiaType.QINGCANG)){
                                        mGoodsShoppingRule.qingActsId = teJiaChildRule.getIds();
                                    }
                                    break;
                                case CATE://天天特价和青仓
                                    mGoodsShoppingRule.mTeJiaRuleType = TeJiaRuleType.CATE;
                                    if(mGoodsShoppingRule.mType.equals(TeJiaType.TIANTIAN)){
                                        List<Long> ids = teJiaChildRule.getIds();
                                        if(ids != null && !ids.isEmpty() && ids.get(0) != null){
                                            mGoodsShoppingRule.actId = ids.get(0).intValue();
                                        }
                                    }else if(mGoodsShoppingRule.mType.equals(TeJiaType.QINGCANG)){
                                        mGoodsShoppingRule.qingCatesId = teJiaChildRule.getIds();
                                    }
                                    break;
                                case TEN:
                                mGoodsShoppingRule.mTeJiaRuleType = TeJiaRuleType.TEN;
                                break;
                                default:
                                    mGoodsShoppingRule.mTeJiaRuleType = null;
                                    break;
                            }
                        }
                    }

                }
                mGoodsShoppingRule.backgroudPic = teJiaLayout != null ? teJiaLayout.getBg() : null;
                boolean paramCheckResultError = false;
                if(mGoodsDataHandle != null){
                    // GoodsDataHandle does the final validation; without a data handle the rule is
                    // taken as valid.
                    paramCheckResultError = mGoodsDataHandle.checkParamHasError(mGoodsShoppingRule);
                }
                if(paramCheckResultError){
                    final String message = getString(R.string.cytz_no_data);
                    setShowDialog(message);
                }else{
                    // Special-price pages always use the untabbed layout with no FenLeiRule;
                    // setting mTejiaType to 1 makes onHandlerRequestResult parse results by mType.
                    final NoTabFramelayout noTabFrameLayout = (NoTabFramelayout)LayoutInflater.from(this)
                                                   .inflate(R.layout.cytz_fenlei_activity_notab_layout,null);
                    noTabFrameLayout.onCreatFenLeiBaseFrameLayout(new WeakReference<FenLeiActivity>(this),
                            mFocusPositionManager,null,mGoodsShoppingRule,2,1,mHandler);
                    mTejiaType = 1;
                    mTabType = 2;

                    mFenLeiBaseFrameLayout = noTabFrameLayout;
                    if(mFocusPositionManager != null && mFenLeiBaseFrameLayout != null){
                        mFocusPositionManager.addView(mFenLeiBaseFrameLayout);
                    }
                }

            }
        }
    }
    /**
     * Static with a weak reference so queued messages do not hold the activity. Each message is
     * forwarded to the current frame layout, and it is dropped if no layout exists yet.
     */
    private static final class MarketHandler extends Handler{
        private final WeakReference<FenLeiActivity> weakReference;

        public MarketHandler(final WeakReference<FenLeiActivity> weakReference){
            this.weakReference = weakReference;
        }
        @Override
        public void handleMessage(Message msg){
            final FenLeiActivity themeMarketActivity = weakReference.get();
            if(themeMarketActivity != null){
                AppDebug.i(TAG, "ftest themeMarketActivity = " + themeMarketActivity
                        + "; themeMarketActivity.mFenLeiBaseFrameLayout = " + themeMarketActivity.mFenLeiBaseFrameLayout);
                if(themeMarketActivity.mFenLeiBaseFrameLayout != null){
                    themeMarketActivity.mFenLeiBaseFrameLayout.onHandleMessage(msg);
                }

            }
        }
    }

    /**
     * Category flow: the answer arrives in GetTmsInfoBusinessRequestListener, which posts
     * onHandleFenLeiInfo.
     */
    private void onGetCatInfoOfFenlei(final String url){
        if (mBusinessRequest != null) {
            setProgressBarShow(true);
            mBusinessRequest.requestTmsFenLeiRule(this, url,
                                new GetTmsInfoBusinessRequestListener(new WeakReference<FenLeiActivity>(this)));
        }
    }

    /**
     * Receives the category rule. Unlike the special-price listener, it finishes the page from the
     * error dialog button rather than on network cancel.
     */
    private static class GetTmsInfoBusinessRequestListener implements BusinessRequest.BusinessRequestListener
                                                    {

        private final WeakReference<FenLeiActivity> refActivity;

        public GetTmsInfoBusinessRequestListener(
                final WeakReference<FenLeiActivity> refActivity) {
            this.refActivity = refActivity;
        }
        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
             final FenLeiActivity that = refActivity.get();
             if(that != null){
                 that.setProgressBarShow(false);
                 // A failed result code only hides the spinner and returns false; this listener
                 // shows no dialog for it.
                 if(resultCode != ServiceCode.SERVICE_OK.getCode()){
                     return false;
                 }else{
                     // Data of any other type is ignored, which leaves the page empty with the
                     // spinner hidden.
                     if(data instanceof FenLeiRule){
                         that.mFenLeiRule = (FenLeiRule)data;
                         // After destroy the handler is null, so the rule is stored but never
                         // shown.
                         if(that.mHandler != null){
                             that.mHandler.post(new Runnable(){
                                 @Override
                                 public void run(){
                                     that.onHandleFenLeiInfo();
                                 }
                             });
                         }
                     }
                 }
             }
             return true;
        }

        @Override
        public void onNetWorkReConnected() {
            final FenLeiActivity that = refActivity.get();
            if(that != null){
                that.setProgressBarShow(false);
            }
        }

        @Override
        public void onNetWorkCanceled() {
            final FenLeiActivity that = refActivity.get();
            if(that != null){
                that.setProgressBarShow(false);
            }
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog,
                int which) {
            final FenLeiActivity that = refActivity.get();
            if(that != null){
                that.setProgressBarShow(false);
                that.finish();
            }
        }

    }
    /**
     * Handles one page of goods for one tab. A result code other than success only clears the
     * in-flight flag and the spinner. Otherwise the data is mapped into GoodsShoppingItem objects
     * according to the mode, and the tab's MenuView_Info paging state then decides whether to show
     * the empty view, stop paging, or append and refresh.
     */
    private boolean onHandlerRequestResult(Object data, int resultCode,String msg,
                                           final GoodListFocuseUnit.MenuView_Info menuView_Info,final String tabName) {
        AppDebug.i(TAG, "onHandlerRequestResult --> data = "
                + data);
        // Cleared before anything else, so from here on onPerformRequest accepts a new request.
        mIsRequest = false;
        setProgressBarShow(false);
        if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
            List<GoodsShoppingItem> businessgoods = null;
            // Category mode accepts only ItemSearch data; any other type leaves businessgoods null
            // and the page is dropped without changes.
            if(mTejiaType != 1){
                if (data instanceof ItemSearch) {
                    businessgoods = new ArrayList<GoodsShoppingItem>();
                    businessgoods.clear();
                    final ItemSearch itemSearch = (ItemSearch) data;
                    AppDebug.i(TAG,"onHandlerRequestResult -->  itemSearch-->size = "+ itemSearch.getItemsArray().size());
                    if(mGoodsDataHandle != null){
                        mGoodsDataHandle.normolDataStructMapToGoods(itemSearch, businessgoods);
                    }
                    AppDebug.i(TAG,"onHandlerRequestResult -->  mGoodsDataHandle = "+ mGoodsDataHandle
                            + "; itemSearch = " +itemSearch + "; businessgoods = " + businessgoods);
               }
            }else{
                // In special-price mode the expected data class depends on the rule type. A
                // mismatch leaves an empty list, which counts as zero results below.
                if(mGoodsShoppingRule != null){
                    businessgoods = new ArrayList<GoodsShoppingItem>();
                    businessgoods.clear();
                    switch (mGoodsShoppingRule.mType) {
                    case TIANTIAN:
                        if(data instanceof TejiaResult){
                            final TejiaResult tejiaResult = (TejiaResult)data;
                            if(mGoodsDataHandle != null){
                                mGoodsDataHandle.tianTianTeJiaDataStructMapToGoods(tejiaResult, businessgoods);
                            }
                        }
                        break;
                    case QINGCANG:
                        if (data instanceof PaginationQingCangItem) {
                            final PaginationQingCangItem paginationQingCangItem = (PaginationQingCangItem) data;
                            if(mGoodsDataHandle != null){
                                mGoodsDataHandle.taoBaoQingCangDataStructMapToGoods(paginationQingCangItem, businessgoods);
                            }
                        }
                        break;
                    case ITEMSEARCH:
                        if (data instanceof ItemSearch) {
                            final ItemSearch itemSearch = (ItemSearch) data;
                            if(mGoodsDataHandle != null){
                                mGoodsDataHandle.normolDataStructMapToGoods(itemSearch, businessgoods);
                            }
                       }
                        break;

                    default:
                        break;
                    }
                }
            }
            if (businessgoods != null) {
                printList(businessgoods);
                int mResultsTotalCounts = businessgoods.size();
                // 如果放回结果小于4个且这个商品是第一次请求数据的，不在刷新数据显示
                if (!(mResultsTotalCounts >= 4 || !menuView_Info.firstStartRequestData)) {
                    mResultsTotalCounts = 0;
                }

                AppDebug.i(TAG,"onHandlerRequestResult -->  mResultsTotalCounts = " + mResultsTotalCounts);
                if (mResultsTotalCounts == 0) // 如果是第一次请求就结束了，则需要显示没有商品
                {
                    // The empty view is shown through the handler so it runs on the UI thread
                    // after this callback returns.
                    if (menuView_Info.firstStartRequestData) {
                        menuView_Info.haveGoods = false;
                        if (mHandler != null) {
                            mHandler.post(new Runnable(){
                                public void run() {
                                    if(mFenLeiBaseFrameLayout != null){
                                        mFenLeiBaseFrameLayout.onHandleEmptyView(menuView_Info,View.VISIBLE);
                                    }
                                }
                            });
                        }
                    } else {
                        // 表示请求数据已经完成
                        menuView_Info.End_Request = true;
                    }
                } else {
                    menuView_Info.firstStartRequestData = false;
                    // 累加当前品牌ID下获取的总数量
                    menuView_Info.ReturnTotalResults += mResultsTotalCounts;
                    // With 40-item pages, five full pages reach 200 and stop further paging; a
                    // single 200-item page stops it at once.
                    if (menuView_Info.ReturnTotalResults >= 200) {
                        // 表示请求数据已经完成
                        menuView_Info.End_Request = true;
                    }
                    // An id-list search returns its whole set in one response, so the first
                    // non-empty page ends it.
                    if (menuView_Info.throughOfIds) // 表示请求数据已经完成
                    {
                        menuView_Info.End_Request = true;
                    }

                    // The tab's backing list, looked up by tab name. Goods are added to it
                    // directly, and the adapter shows them after notifyDataSetChanged in
                    // upDateView.
                    ArrayList<GoodsShoppingItem> msortIndexMap = null;
                    if(mFenLeiBaseFrameLayout != null){
                        msortIndexMap = mFenLeiBaseFrameLayout.getGoodsArrayList(tabName);
                    }
                    AppDebug.i(TAG, "mTabType = " + mTabType
                            + "; name = " + tabName + "; msortIndexMap = " + msortIndexMap);
                    if (businessgoods != null
                            && msortIndexMap != null) {
                        if (!menuView_Info.throughOfIds) {
                            msortIndexMap.addAll(businessgoods);
                        } else {
                            // Id-list results go through GoodsDataHandle, which also receives the
                            // paging info and the mode; without a data handle they are appended
                            // unchanged.
                            if(mGoodsDataHandle != null) {
                                mGoodsDataHandle.onHandleResultOfIds(menuView_Info,
                                        businessgoods, msortIndexMap, mResultsTotalCounts,mTejiaType);
                            }else{
                                msortIndexMap.addAll(businessgoods);
                            }

                        }
                        businessgoods = null;
                    }
                    printList(msortIndexMap);
                    AppDebug.i(TAG,"businessgoods = " + businessgoods
                            + "; msortIndexMap = " + msortIndexMap);

                    // CurReqPageCount advances here, so the next onPerformRequest asks for the
                    // following page.
                    menuView_Info.HasRequestData_ChangeMenu = true;
                    menuView_Info.haveGoods = true;
                    menuView_Info.CurReqPageCount++;
                    if (mHandler != null) {
                        // Refreshing the grid is posted so it runs on the UI thread.
                        mHandler.post(new Runnable(){
                            @Override
                            public void run() {
                                upDateView(menuView_Info);
                            }
                        });

                    }
                }
            }

        }
        return true;
    }
    /**
     * Carries the tab's MenuView_Info and name from the request to onHandlerRequestResult. If the
     * activity is gone, the result is dropped and true is returned; the network callbacks do
     * nothing.
     */
    private static class RequestSearchBusinessRequestListener implements BusinessRequest.BusinessRequestListener{
        private final WeakReference<FenLeiActivity> reference;
        private final GoodListFocuseUnit.MenuView_Info menuView_Info;
        private final String mTabName;
        public RequestSearchBusinessRequestListener(
                final WeakReference<FenLeiActivity> reference,
                final GoodListFocuseUnit.MenuView_Info menuView_Info,
                final String cat){
            this.reference = reference;
            this.menuView_Info = menuView_Info;
            this.mTabName = cat;
        }
        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            final FenLeiActivity themeMarketActivity = reference.get();
            return (themeMarketActivity == null)?
                     true:
                     themeMarketActivity.onHandlerRequestResult(data, resultCode, msg,menuView_Info,mTabName);
        }

        @Override
        public void onNetWorkReConnected() {
        }

        @Override
        public void onNetWorkCanceled() {
        }

        @Override
        public void onNoramlErrorPositiveButtonClick(DialogInterface dialog,
                int which) {
        }

    }
    /**
     * Starts one page request for a tab. tejiaType 2 runs an item search for a category, using its
     * id list when it has one. tejiaType 1 requests a page for the special-price rule type through
     * GoodsDataHandle. Calls made while mIsRequest is set are ignored.
     */
    public void onPerformRequest(final GoodListFocuseUnit.MenuView_Info menuView_Info,final FenLeiCate cat,
            final GoodsShoppingRule goodsShoppingRule,final int tejiaType){
        AppDebug.i(TAG,"onPerformRequest -->  menuView_Info = " + menuView_Info
                + "; cat = " + cat + "; goodsShoppingRule = " + goodsShoppingRule
                + "; tejiaType = " + tejiaType + "; mIsRequest = " + mIsRequest);
        if(!mIsRequest){
            List<Long> nidsArray_Longs = null; // 存储转换为long类型的商品ID
            // A category that has an item list switches the tab to id-list mode and keeps those
            // ids on the MenuView_Info.
            if(tejiaType == 2){
                if(cat != null){
                    List<String> idItemStrings = cat.getItems();
                    if(idItemStrings != null){
                        menuView_Info.throughOfIds = true;
                        menuView_Info.itemIds = idItemStrings;
                    }
                }

                if(menuView_Info.throughOfIds){
                    List<String> nidsArray = cat.getItems();
                    if(nidsArray != null){
                        nidsArray_Longs = new ArrayList<Long>();
                        int len = nidsArray.size();
                        // Ids that do not parse as long are skipped, so ["12", "x", "34"] becomes
                        // [12, 34]. Without an id list, nidsArray_Longs stays null.
                        for(int index = 0;index <len; index++){
                            try{
                                nidsArray_Longs.add(Long.valueOf(Long.parseLong(nidsArray.get(index))));
                            }catch(Exception e){}
                        }
                    }
                }
                if (mBusinessRequest != null) {
                    // Only this branch sets mIsRequest, so only item searches hold off later calls
                    // until their result arrives.
                    mIsRequest = true;
                    setProgressBarShow(true);
                    // The category name becomes the tab name that later finds the tab's goods
                    // list.
                    final String tabnameString = cat.getName();
                    mBusinessRequest.requestItemSearch(this, nidsArray_Longs,
                            new RequestSearchBusinessRequestListener(new WeakReference<FenLeiActivity>(this),
                                                    menuView_Info,tabnameString));
                }
            }else if(tejiaType == 1 && goodsShoppingRule != null){
                // The page size is 40 by default and 200 when NeedMaxResults is non-negative; the
                // page index is the tab's CurReqPageCount.
                int mRequestPageSize = 40;//每次请求40条数据
                if(menuView_Info.NeedMaxResults >= 0){
                    mRequestPageSize = 200;//最多请求200条数据
                }
                final int currReqPageCount = menuView_Info.CurReqPageCount;
                final String tabnameString = goodsShoppingRule.tabName;
                AppDebug.i(TAG,"requestSearch  mRequestPageSize  = "
                        + mRequestPageSize + "; currReqPageCount = " + currReqPageCount
                        + "; mGoodsShoppingRule.mTeJiaRuleType = " +mGoodsShoppingRule.mTeJiaRuleType
                        + "; mGoodsShoppingRule.mType = " +mGoodsShoppingRule.mType + "; tabnameString = " +tabnameString);
                // Each rule type has its own GoodsDataHandle request; any other type sends
                // nothing.
                switch (goodsShoppingRule.mType) {
                case TIANTIAN:
                    if(mGoodsDataHandle != null){
                        mGoodsDataHandle.requestOfTianTianTeJia(goodsShoppingRule,
                                currReqPageCount,mRequestPageSize, new RequestSearchBusinessRequestListener(new WeakReference<FenLeiActivity>(this),
                                        menuView_Info,tabnameString));
                    }
                    break;
                case QINGCANG:
                    if(mGoodsDataHandle != null){
                        mGoodsDataHandle.requestOfTaoBaoQingCang(goodsShoppingRule,
                                currReqPageCount,mRequestPageSize, new RequestSearchBusinessRequestListener(new WeakReference<FenLeiActivity>(this),
                                        menuView_Info,tabnameString));
                    }

                    break;
                case ITEMSEARCH:
                    if(mGoodsDataHandle != null){
                        mGoodsDataHandle.requestOfNormol(goodsShoppingRule,currReqPageCount,mRequestPageSize,
                                new RequestSearchBusinessRequestListener(new WeakReference<FenLeiActivity>(this),
                                        menuView_Info,tabnameString));
                    }

                    break;
                default:
                    break;
                }
            }
        }

    }
    /**
     * Refreshes a tab after new goods were added to its list. The grid is made visible and the
     * empty view hidden only when this tab is the one currently selected. The adapter is always
     * notified, and the header is redrawn with the adapter's corner radius, or 0 when there is no
     * adapter.
     */
    private void upDateView(final GoodListFocuseUnit.MenuView_Info menuView_Info){
        FenLeiGoodsGridView goodListLifeUiGridView = (FenLeiGoodsGridView) menuView_Info.lifeUiGridView;
        final FenLeiGoodsAdapter goodListGirdViewAdapter = (FenLeiGoodsAdapter) menuView_Info.goodListGirdViewAdapter;
        final FenLeiFlipGridViewHeaderView fenLeiFlipGridViewHeaderView = (FenLeiFlipGridViewHeaderView) menuView_Info.focusRelativeLayout;
        int tabnumber = menuView_Info.Index;
        int currentTabNum = 0;
        if(mFenLeiBaseFrameLayout != null){
            currentTabNum  = mFenLeiBaseFrameLayout.getCurrentSelectTabNumBer();
        }

        AppDebug.i(TAG, "upDateView --> goodListLifeUiGridView = " + goodListLifeUiGridView
                + ";  goodListGirdViewAdapter = "
                + goodListGirdViewAdapter
                + "; fenLeiFlipGridViewHeaderView = " + fenLeiFlipGridViewHeaderView
                +"; tabnumber = " + tabnumber + "; currentTabNum = " + currentTabNum);
        if (goodListLifeUiGridView != null && currentTabNum == tabnumber) {
            goodListLifeUiGridView.setVisibility(View.VISIBLE);
            if(mFenLeiBaseFrameLayout != null){
                mFenLeiBaseFrameLayout.onHandleEmptyView(menuView_Info,View.GONE);
            }

        }
        int cornerRadius = 0;
        if (goodListGirdViewAdapter != null){
            cornerRadius = goodListGirdViewAdapter.onGetCornerRadius();
            int mFirstPosition = menuView_Info.lifeUiGridView.getFirstVisiblePosition();
            int i = mFirstPosition + 1 * 12 + 0;
            goodListGirdViewAdapter.notifyDataSetChanged();
        }


        if(fenLeiFlipGridViewHeaderView != null){
            fenLeiFlipGridViewHeaderView.onHandleHeaderContent(cornerRadius);
        }
    }
    /**
     * Called first with the fixed startup color and later with the rule's color; after destroy the
     * focus manager is null and calls do nothing.
     */
    private void onHandleCommonBackgroudColor(final String backgroudcolor){
        if(mFocusPositionManager != null && !TextUtils.isEmpty(backgroudcolor)){
            // Empty colors, and malformed ones that Color.parseColor rejects, keep the current
            // background.
            try {
                mFocusPositionManager.setFenLeiBackgroudColor(Color.parseColor(backgroudcolor));
            } catch (IllegalArgumentException e) {
                // the current background stays
            }
        }
    }
    /**
     * Each pause cancels all pending image loads and purges the image handle cache.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ImageLoaderManager.getImageLoaderManager(this).cancelLoadAllTaskFor();
        ImageHandleManager.getImageHandleManager(this).purge();
    }

    /**
     * Clears the in-flight flag before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        mIsRequest = false;
        super.onBackPressed();
    }

    /**
     * The frame layout sees each key first and can consume it, which also skips its after-hook.
     * Otherwise normal dispatch runs, and the layout gets the after-hook whatever that dispatch
     * returned.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if(mFenLeiBaseFrameLayout != null){
            boolean result = mFenLeiBaseFrameLayout.onHandleKeyEventDispatchBefore(event);
            if(result){
                return true;
            }
        }
        boolean dispatchKeyEvent = super.dispatchKeyEvent(event);
        if(mFenLeiBaseFrameLayout != null){
            mFenLeiBaseFrameLayout.onHandleKeyEventDispatchAfter(event);
        }
        return dispatchKeyEvent;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        onClearAndDestroy();
    }

    /**
     * Removes every queued runnable and message, then nulls the handler so listener callbacks that
     * arrive later post nothing. Releasing GoodsDataHandle also turns setProgressBarShow into a
     * no-op.
     */
    private void onClearAndDestroy(){
        if(mHandler != null){
            mHandler.removeCallbacks(null);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if(mGoodsDataHandle != null){
            mGoodsDataHandle.onClearDataAndDestroy();
            mGoodsDataHandle = null;
        }
        mFocusPositionManager = null;
    }

    @SuppressWarnings("unused")
    private void onCleanMenuViewInfo(GoodListFocuseUnit.MenuView_Info menuView_Info){
        if(menuView_Info != null){
            menuView_Info.CurrentRows = 1;
            menuView_Info.CurReqPageCount = 1;
            menuView_Info.mInLayout = true;
            menuView_Info.HasRequestData_ChangeMenu = false;
            menuView_Info.Mask_display = false;
            menuView_Info.CommonState = menuView_Info.Mask_display;
            menuView_Info.ReturnTotalResults = 0;
            menuView_Info.End_Request = false;
            menuView_Info.firstStartRequestData = true;
            menuView_Info.checkVisibleItemOfLayoutDone = false;
        }
    }

    /**
     * Returns "FenLei", or "FenLei_" plus the url's file name when one can be taken from mTmsUrl.
     */
    @Override
    public String getPageName() {
        String pageName = TAG;
        String tmsFileName = getTmsUrlPhpFileName();
        if(!TextUtils.isEmpty(tmsFileName)){
            pageName = pageName +"_" + tmsFileName;
        }
        return pageName;
    }

    /**
     * Computed from mTmsUrl and cached; while the cached name is empty it is computed again on
     * each call.
     */
    private String getTmsUrlPhpFileName(){
        if(mTmsUrl != null && TextUtils.isEmpty(mTmsUrlFileName)){
            mTmsUrlFileName = StringUtil.getUrlFileName(mTmsUrl);
        }
        return mTmsUrlFileName ;
    }

    /**
     * Reports a list item click. The control name comes from the full page name, and tmsname and
     * item_id are added only when they are non-empty.
     */
    public void handleClickedTbs(final String itemId){
        final String controlName = Utils.getControlName(getFullPageName(), "P", null);
        final Properties p = Utils.getProperties();
        if (!TextUtils.isEmpty(getTmsUrlPhpFileName())) {
            p.setProperty("tmsname", getTmsUrlPhpFileName());
        }
        if(!TextUtils.isEmpty(itemId)){
            p.setProperty("item_id", itemId);
        }
        TBS.Adv.ctrlClicked(CT.ListItem, controlName, Utils.getKvs(p));
    }
    /**
     * Logs each item only when Config.isDebug() is true.
     */
    private void printList(List<GoodsShoppingItem> businessgoods){
        if(Config.isDebug()){
            if(businessgoods != null){
                final int size = businessgoods.size();
                for(int i = 0;i<size;i++){
                    AppDebug.i(TAG,"printList -->  i = " + i +";   businessgoods = " + businessgoods.get(i).toString());
                }
            }
        }
    }

}
