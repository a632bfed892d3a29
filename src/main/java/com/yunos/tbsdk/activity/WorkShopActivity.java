/*
 * Shows a workshop page loaded from the intent's "url". onInitWorkShopActivity creates a
 * WorkshopUnit bound to a main-thread WorkshopHandler, then asks ServiceWorkshop for data; the
 * request callback posts its view work to that handler, which stores the WsData, builds the views
 * with onLayoutView and asks the unit to load icons. Type 1 builds one WorkshopFramelayout per
 * category under a button group, while type 0 fills a single frame layout from the category stored
 * under key 1. Each frame layout is registered as an observer of the unit, which onDestroy
 * notifies before it releases the service and main layout and clears pending handler work.
 */
package com.yunos.tbsdk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.net.core.ServiceWorkshop;
import com.yunos.tbsdk.view.WorkShopButtonGroup;
import com.yunos.tbsdk.view.WorkShopScrollView;
import com.yunos.tbsdk.view.WorkshopFramelayout;
import com.yunos.tbsdk.workshop.WorShopMainFrameLayout;
import com.yunos.tbsdk.workshop.WorkshopUnit;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;

import java.lang.ref.WeakReference;

public class WorkShopActivity extends SDKBaseActivity {
    /**
     * Used both as the log tag and as the page name returned by getPageName.
     */
    private String TAG = "Topic";

    private String httpUrl = null;

    /*添加一个UI布局ScrollView，用来处理滚动过程中的，宽度*/
    private WorkShopScrollView mScrollView = null;
    /**
     * Scroll view of the single-type layout; mScrollView above belongs to the multi-type layout.
     */
    private WorkShopScrollView mWorkShopScrollView = null;

    /*布局的第一小组只能显示一次*/
    private boolean mHasGainFocusOfButtonGroup = false;

    private WorShopMainFrameLayout mWorShopMainFrameLayout = null;
    private FrameLayout mFrameLayout = null;
    private WorkShopButtonGroup mWorkShopButtonGroup = null;
    /*主面板，多类工作组面板*/
    private FrameLayout mMainDuoleiFrameLayout = null;
    /*主面板，单表工作组面板*/
    private WorkshopFramelayout mMainDanLeiFrameLayout = null;

    private ServiceWorkshop mServiceWorkshop = null;
    private WorkshopUnit mWorkshopUnit = null;
    /**
     * 1 selects the multi-category layout and 0 the single one; onLayoutView builds nothing for
     * any other value.
     */
    private int mWorkshopType = 0;

    /**
     * Set only on a successful response; onLayoutView does nothing while it is null.
     */
    private ServiceWorkshop.WsData mWsData = null;

    /**
     * Created in onInitWorkShopActivity without a looper argument, so it runs posted work on the
     * thread that called onCreate.
     */
    private Handler mMainHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 获取地址*/
        httpUrl = getIntent().getStringExtra("url");

        setContentView(R.layout.ytsdk_workshop_activity);

        // Must follow setContentView, because it looks up the main layout by id straight away.
        onInitWorkShopActivity();
        System.gc();
    }

    @Override
    protected void onDestroy() {
        // Notifies observers with 0, then onDestroyOfAllResouce notifies them again with -1.0
        // before releasing the service and main layout.
        OnHandleLowmemory();
        onDestroyOfAllResouce();
        // Drops runnables still queued by the request callback, so they do not build views or show
        // dialogs after the activity is destroyed.
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * <p>Description: dispatchkeyevent 按键的分发方法</p>
     * @param event
     * @return 是否被处理
     * @see android.app.Activity#dispatchKeyEvent(android.view.KeyEvent)
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only logs the key code; handling is left to the base class.
        AppDebug.i(TAG, "WorkShopActivity: onKeyUp ->keyCode = " + keyCode);
        return super.onKeyUp(keyCode, event);
    }

    /*******************************************************************************
     * FunctionName : onHandleLowmemory
     * Description : 内存不足，进行内存清除工作
     * Inputparam : Void
     * Outputparam : void
     *******************************************************************************/
    public void OnHandleLowmemory() {
        // Passes 0 through the same notification that onDestroyOfAllResouce uses with -1.0; what
        // observers do with each value is decided in their own code.
        int dt = 0;
        if (mWorkshopUnit != null) {
            mWorkshopUnit.onNotifyAllObserved(dt);
        }
    }


    public void onFinish() {
        finish();
    }

    public void onInitWorkShopActivity() {
        mWorShopMainFrameLayout = (WorShopMainFrameLayout) WorkShopActivity.this
                .findViewById(R.id.workshop_mainLinearLayout);
        mHasGainFocusOfButtonGroup = false;

        // The handler holds the activity only through a weak reference, so queued messages do not
        // keep it alive.
        mMainHandler = new WorkshopHandler(new WeakReference<WorkShopActivity>(this));

        // The unit gets the handler and main layout before the request starts, because the success
        // path calls onSetWsData and onSetWorkshopAllOfIcon on it.
        mWorkshopUnit = new WorkshopUnit();
        mWorkshopUnit.onInitWorkshopUnit(WorkShopActivity.this, mMainHandler);
        mWorkshopUnit.onSetWorkShopMainFrameLayout(mWorShopMainFrameLayout);


        /*链接服务器，获取到数据*/
        mServiceWorkshop = new ServiceWorkshop(WorkShopActivity.this);
        AppDebug.i(TAG, "WorkShopActivity:onInitWorkShopActivity ->httpUrl = " + httpUrl);
        mServiceWorkshop.onResponseWorkshop(WorkShopActivity.this, httpUrl, new ServiceWorkshop.WorkshopRequestListener() {

            @Override
            public boolean onRequestDone(Object resObj, int resultCode, String msg) {
                /*错误*/
                if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
                    AppDebug.i(TAG, "WorkShopActivity:onInitWorkShopActivity ->resultCode = " + resultCode + ",  msg = " + msg);
                    mMainHandler.post(new Runnable() {

                        @Override
                        public void run() {

                            if (mWorShopMainFrameLayout != null) {
                                mWorShopMainFrameLayout.onHideWaitProgressDialog();
                            }

                            // With no message the dialog is hidden but no error is shown.
                            if (msg != null) {
                                WorkShopActivity.this.showErrorDialog(msg, true);
                            }
                        }
                    });

                    return false;
                }
                mMainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (mWorkshopUnit == null) {
                            if (mWorShopMainFrameLayout != null) {
                                mWorShopMainFrameLayout.onHideWaitProgressDialog();
                            }
                        } else {
                            // The success path casts resObj to WsData without a check.
                            mWsData = (ServiceWorkshop.WsData) resObj;
                            mWorkshopUnit.onSetWsData(mWsData);
                            //layout中的type是int。
                            mWorkshopType = mWsData.mType;
                            // Runs before onSetWorkshopAllOfIcon because in type 1 it looks up
                            // mWorkShopButtonGroup, which is passed there; in type 0 the group
                            // stays null.
                            WorkShopActivity.this.onLayoutView();
                            //隐藏等待框。
                            if (mWorShopMainFrameLayout != null) {
                                mWorShopMainFrameLayout.onHideWaitProgressDialog();
                            }
                            mWorkshopUnit.onSetWorkshopAllOfIcon(mWorkShopButtonGroup,
                                    new WorkshopUnit.WorkshopBackgroudFinshListener() {

                                        @Override
                                        public boolean onDone(int resultCode, int bitmapType) {
                                            if (mWorShopMainFrameLayout != null) {
                                                mWorShopMainFrameLayout.onHideWaitProgressDialog();
                                            }

                                            // In type 1 the flag lets only the first onDone call
                                            // that finds the group make it visible and give it
                                            // default focus; later calls only hide the dialog
                                            // again.
                                            if (mWorkshopType == 1) {
                                                if (mWorkShopButtonGroup != null && (!mHasGainFocusOfButtonGroup)) {
                                                    mWorkShopButtonGroup.setVisibility(View.VISIBLE);
                                                    mWorkShopButtonGroup.onDefultRequestFocus();
                                                    mHasGainFocusOfButtonGroup = true;
                                                }
                                            } else {
                                                // In type 0 the single frame was left GONE by
                                                // onLayoutView and becomes visible here; bitmapType
                                                // 3 additionally triggers onHandleShowDisplayState.
                                                if (mMainDanLeiFrameLayout != null) {
                                                    mMainDanLeiFrameLayout.setVisibility(View.VISIBLE);
                                                    if (bitmapType == 3) {
                                                        /*背景图片*/
                                                        mMainDanLeiFrameLayout.onHandleShowDisplayState();
                                                    }
                                                }
                                            }


                                            return false;
                                        }
                                    }
                            );
                        }
                    }
                });
                return false;
            }
        });
    }

    /*******************************************************************************
     * FunctionName : onDestroyOfAllResouce
     * Description : 释放所有背景资源
     * Inputparam : Void
     * Outputparam : void
     *******************************************************************************/
    public void onDestroyOfAllResouce() {
        /*通知内存释放*/
        if (mWorkshopUnit != null) {
            // Unlike OnHandleLowmemory, passes -1.0 as a float.
            mWorkshopUnit.onNotifyAllObserved((float) -1.0);
        }

        onSetNull();
        if (mWorShopMainFrameLayout != null) {
            mWorShopMainFrameLayout.onDestroy();
        }
    }

    /*******************************************************************************
     * FunctionName : onSetNull
     * Description : 释放网络服务
     * Inputparam : Void
     * Outputparam : void
     *******************************************************************************/
    public void onSetNull() {
        if (mServiceWorkshop != null) {
            mServiceWorkshop.onDestroy();
        }
    }

    // mWsData里面有很多cate信息。这里通过for循环一个个处理。
    public void onLayoutView() {
        // Called from the posted success runnable; without data no views are looked up or built.
        if (mWsData == null) {
            return;
        }
        /*加载表格到窗口布局*/
        if (mMainDuoleiFrameLayout == null) {
            mMainDuoleiFrameLayout = (FrameLayout) findViewById(R.id.workshop_duolei_frameLayoutMain);
        }

        /*mWorkShopScrollView ->
         * <com.yunos.tbsdk.view.WorkShopScrollView id=workshop_danlei_ScrollView
         * 		FrameLayout id=workshop_danlei_scrollViewFramelayoutMain
		 * 		（属于WorkshopFramelayout）
		 * 	</com.yunos.tbsdk.view.WorkShopScrollView>
		 */
        if (mWorkShopScrollView == null) {
            mWorkShopScrollView = (WorkShopScrollView) findViewById(R.id.workshop_danlei_ScrollView);
        }

        // 多类型
        if (mWorkshopType == 1) {
            // Multi-category mode shows the category container and hides the single-type scroll
            // view.
            mMainDuoleiFrameLayout.setVisibility(View.VISIBLE);
            //单类型不显示
            mWorkShopScrollView.setVisibility(View.GONE);

            if (mFrameLayout == null) {
                mFrameLayout = (FrameLayout) findViewById(R.id.workshop_duolei_scrollViewFramelayoutGoods);
            }
            if (mWorkShopButtonGroup == null) {
                mWorkShopButtonGroup = (WorkShopButtonGroup) findViewById(R.id.workshop_duolei_WorkShopButtonGroup);
            }
            if (mScrollView == null) {
                mScrollView = (WorkShopScrollView) findViewById(R.id.workshop_duolei_rightScrollView);
            }
            // Keeps the right scroll view itself from taking key focus.
            mScrollView.setFocusable(false);

            mWorkShopButtonGroup.onSetParameterOfLayout(mWorkshopUnit);
            mWorkShopButtonGroup.setBindScrollView(mScrollView);

            // Walks positions 0 to mTotalCate-1, maps each position to its key with keyAt and
            // fetches the category by that key; it assumes mTotalCate is no larger than the number
            // of entries in mCates.
            for (int i = 0; i < mWsData.mTotalCate; i++) {

                //Returns the key stored at the given index.
                int index = mWsData.mCates.keyAt(i);
                ServiceWorkshop.CATE item_cate = mWsData.mCates.get(index);
                // A null category is skipped, but its position still counts toward the id flags of
                // later ones.
                if (item_cate != null) {
                    WorkshopFramelayout item_workshopFramelayout = new WorkshopFramelayout(getApplicationContext());
                    //节目单数据
                    item_workshopFramelayout.onSetDataItem(item_cate);
                    // Position 0 gets 1000000, position 1 gets 2000000 and position 2 gets
                    // 3000000; the single-type frame also uses 1000000.
                    item_workshopFramelayout.setWorkshopFramelayoutIdFlag((i + 1) * 1000000);
                    item_workshopFramelayout.onSetScrollView(mScrollView);
                    item_workshopFramelayout.onSetParameterOfLayout(mWorkshopUnit);
                    // Each category frame is added hidden, and nothing later in this method makes
                    // it visible.
                    item_workshopFramelayout.setVisibility(View.GONE);
                    /*指定工作组按钮组*/
                    item_workshopFramelayout.setWorkShopButtonGroup(mWorkShopButtonGroup);
                    // The frame starts its own data request before it is added to mFrameLayout.
                    item_workshopFramelayout.onStartRequestData();

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    mFrameLayout.addView(item_workshopFramelayout, layoutParams);

                    WorkShopButtonGroup.WorkshopLeiMuView workshopLeiMuView = new WorkShopButtonGroup.WorkshopLeiMuView(item_cate.name, item_cate.name_en);
                    //一个WorkshopLeiMuView（这个节目单名字）对应一个workshopFramelayout（这个节目单数据）
                    mWorkShopButtonGroup.addButtonToButtonGroup(workshopLeiMuView, item_workshopFramelayout);
                    // Registering the frame lets the unit's low-memory and destroy notifications
                    // reach it.
                    mWorkshopUnit.onRegisterObserved(item_workshopFramelayout);
                }
            }

            // Focus goes to the button group once all categories are added.
            mWorkShopButtonGroup.requestFocus();
        }
        //单类型
        else if (mWorkshopType == 0) {
            mWorkShopScrollView.setVisibility(View.VISIBLE);
            //多类型不显示
            mMainDuoleiFrameLayout.setVisibility(View.GONE);

            // Unlike the multi-type views, this frame is looked up again on every call and hidden
            // until the icon callback shows it.
            mMainDanLeiFrameLayout = (WorkshopFramelayout) findViewById(R.id.workshop_danlei_scrollViewFramelayoutMain);
            mMainDanLeiFrameLayout.setVisibility(View.GONE);
            mMainDanLeiFrameLayout.onSetScrollView(mWorkShopScrollView);
            mMainDanLeiFrameLayout.setWorkshopFramelayoutIdFlag(1000000);
            mMainDanLeiFrameLayout.onSetParameterOfLayout(mWorkshopUnit);
            // Registered like the multi-type frames so it receives the unit's notifications.
            mWorkshopUnit.onRegisterObserved(mMainDanLeiFrameLayout);


            // Only the category stored under key 1 is used; mTotalCate is not consulted in this
            // mode.
            ServiceWorkshop.CATE item_cate = mWsData.mCates.get(1);
            mMainDanLeiFrameLayout.onSetDataItem(item_cate);
            mMainDanLeiFrameLayout.onStartRequestData();
        }
    }

    /*******************************************************************************
     * FunctionName : OnSetWorkShopBackgroud
     * Description : 设置背景资源
     * Inputparam : Void
     * Outputparam : void
     *******************************************************************************/

    public void OnSetWorkShopBackgroud() {
        if (mWorkshopType == 1) {
            /*多类*/
        } else {
            /*单类*/
        }
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    protected void refreshData() {
    }


    /**
     * Static, so it holds no implicit reference to the activity; messages are passed on only while
     * the activity has not been collected.
     */
    private static final class WorkshopHandler extends Handler {
        private final WeakReference<WorkShopActivity> weakReference;

        public WorkshopHandler(final WeakReference<WorkShopActivity> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        public void handleMessage(final Message msg) {
            final WorkShopActivity workShopActivity = this.weakReference.get();
            if (workShopActivity != null) {

                if (msg.what == ServiceCode.HTTP_ERROR.getCode()) {
                }

                super.handleMessage(msg);
            }
        }
    }
}
