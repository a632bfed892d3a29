/*
 * Shows one product's detail page on a remote-driven TV screen and lets the user buy the product,
 * add it to favorites or open its shop. onCreate reads the item id from the intent and requests
 * the item detail. When that response arrives, onHandleRequestGetItemDetail picks a style config
 * from the seller type, inflates the matching scroller layout, builds the ViewHolder and the
 * comment and related-item helpers, and fills the page through initView; it then starts the
 * description, favorite-status and optional coupon requests. Buying is a chain of calls: buy
 * requests the address list, onHandleRequestGetAddressList checks it, and sureJoin opens
 * SureJoinActivity, going through a join-group request first when group-buy info is present. Each
 * request reports back through a static listener that holds the activity only weakly, and the
 * shared fields (mItem, mItemDetail, resConfig, viewHolder) stay null until the detail response
 * has been handled.
 */
package com.yunos.tbsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.weldedex.imageloader.core.assist.FailReason;
import com.weldedex.imageloader.core.listener.ImageLoadingListener;
import com.yunos.tbsdk.AppHolder;
import com.yunos.tbsdk.R;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.bo.Delivery;
import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.tbsdk.bo.Guarantee;
import com.yunos.tbsdk.bo.Item;
import com.yunos.tbsdk.bo.JhsItemInfo;
import com.yunos.tbsdk.bo.JoinGroupResult;
import com.yunos.tbsdk.bo.Prop;
import com.yunos.tbsdk.bo.Seller;
import com.yunos.tbsdk.bo.TbItemDetail;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.component.dialog.WaitProgressDialog;
import com.yunos.tbsdk.detail.logic.DetailCommentLogic;
import com.yunos.tbsdk.detail.logic.DetailRelevantLogic;
import com.yunos.tbsdk.detail.resconfig.IResConfig;
import com.yunos.tbsdk.detail.resconfig.TaobaoResConfig;
import com.yunos.tbsdk.detail.resconfig.TmallResConfig;
import com.yunos.tbsdk.nextfocus.DetailEventFocusListenerImpl;
import com.yunos.tbsdk.nextfocus.SimpleNextFocus;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tbsdk.util.SystemUtil;
import com.yunos.tbsdk.view.DetailFocusLinearLayout;
import com.yunos.tbsdk.view.DetailHorizontalScrollView;
import com.yunos.tbsdk.view.DetailScrollView;
import com.yunos.tbsdk.view.SdkRatingStarView;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.config.SystemConfig;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.DeviceUtil;
import com.yunos.tv.core.util.Utils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 商品详情界面
 */
public class DetailActivity extends SDKBaseActivity
{

    /**
     * Built in onHandleRequestGetItemDetail before initView runs, because initView and the focus
     * listeners call into it; released and set to null in onDestroy.
     */
    public DetailCommentLogic detailCommentLogic;

    /**
     * Created at the same point as detailCommentLogic; initView registers its data listener, so it
     * must exist before initView is called.
     */
    public DetailRelevantLogic detailRelevantLogic;

    /**
     * Null until the detail response is handled, because its fields look up views inflated only at
     * that point; onClearBuffer sets it back to null, so every async callback checks it first.
     */
    private ViewHolder viewHolder;

    private Context mContext;

    /**
     * True between an ACTION_DOWN and the next ACTION_UP seen by dispatchKeyEvent; it tells a held
     * key's repeated down events apart from a fresh press.
     */
    private boolean isDown;

    private String pid;

    private TbItemDetail mItemDetail; // 详情详细信息

    private JhsItemInfo jhsItemInfo;

    private Delivery mDelivery;

    private Item mItem;

    /**
     * Stays true from creation until initView finishes; while it is true dispatchKeyEvent swallows
     * every key except BACK, and the buy, favorite and shop clicks do nothing.
     */
    private boolean initView = true;

    /**
     * Set only by onWindowFocusChanged, on any focus change; buy does nothing until it is true.
     */
    private boolean canBuy = false;

    /**
     * Chooses between adding and removing in manageFav; set from the check-favorite and
     * manage-favorite responses.
     */
    private boolean isFav = false;

    private BusinessRequest mBusinessRequest;

    private ImageLoaderManager mImageLoaderManager;

    private IResConfig resConfig;

    /**
     * -1 means no valid id was parsed; requestLoadDetail finishes the activity for any negative
     * id, and tracking properties include the id only when it is greater than 0.
     */
    private long mItemID = -1;

    /**
     * Coupon text from the coupon response, passed to SureJoinActivity as "item_coupon"; reset to
     * null before each coupon request.
     */
    private String mItemCouponInfo = null;

    private WaitProgressDialog mWaitProgressDialog = null;

    /**
     * Time of the first ACTION_DOWN of the current key press, used to measure how long BACK has
     * been held.
     */
    private long mStartTime;

    private DeviceJudge.MemoryType mMemoryType;

    /**
     * Filled from the address-list response and passed to SureJoinActivity; onDestroy clears it
     * and sets it to null.
     */
    private List<Address> addresses = new ArrayList<Address>();;

    /**
     * Forwards the address-list response to the activity; it holds the activity only through a
     * WeakReference so a pending request does not keep a destroyed page alive.
     */
    private static class GetAddressListBusinessRequestListener implements BusinessRequest.BusinessRequestListener
    {
        private final WeakReference<DetailActivity> reference;

        public GetAddressListBusinessRequestListener(WeakReference<DetailActivity> reference)
        {
            this.reference = reference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg)
        {
            DetailActivity detailActivity = reference.get();
            // If the activity has already been collected, the response is dropped and true is
            // returned.
            return detailActivity != null ? detailActivity.onHandleRequestGetAddressList(data, resultCode, msg) : true;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog)
        {
        }
    }

    /**
     * Carries the prepared SureJoinActivity intent through the join-group request so the response
     * can add the returned key and start it.
     */
    private static class JoinGroupBusinessRequestListener implements BusinessRequest.BusinessRequestListener
    {
        private final WeakReference<DetailActivity> reference;

        private final Intent intent;

        public JoinGroupBusinessRequestListener(WeakReference<DetailActivity> reference, Intent intent)
        {
            this.reference = reference;
            this.intent = intent;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg)
        {
            DetailActivity detailActivity = reference.get();
            // Returns false when the activity is gone.
            return detailActivity != null ? detailActivity.onHandleRequestJoinGroup(data, resultCode, msg, intent) : false;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog)
        {
        }
    }

    /**
     * Also keeps the requested id so the handler can decide whether to fetch the description and
     * coupon for it.
     */
    private static class GetItemDetailBusinessRequestListener implements BusinessRequest.BusinessRequestListener
    {
        private final WeakReference<DetailActivity> reference;

        private final Long itemId;

        public GetItemDetailBusinessRequestListener(WeakReference<DetailActivity> reference, Long itemId)
        {
            this.reference = reference;
            this.itemId = itemId;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg)
        {
            DetailActivity detailActivity = reference.get();
            return detailActivity != null ? detailActivity.onHandleRequestGetItemDetail(data, resultCode, msg, itemId) : false;
        }

        /**
         * Closing the dialog raised for a failed detail request closes the whole page.
         */
        @Override
        public void onClickDialogButton(DialogInterface dialog)
        {
            DetailActivity detailActivity = reference.get();
            if (detailActivity != null)
            {
                detailActivity.finish();
            }
        }
    }

    /**
     * Delivers the description HTML response; returns true when the activity is gone.
     */
    private static class GetFullItemDescBusinessRequestListener implements BusinessRequest.BusinessRequestListener
    {
        private final WeakReference<DetailActivity> reference;

        public GetFullItemDescBusinessRequestListener(WeakReference<DetailActivity> reference)
        {
            this.reference = reference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg)
        {
            DetailActivity detailActivity = reference.get();
            return detailActivity != null ? detailActivity.onHandleRequestGetFullItem(data, resultCode, msg) : true;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog)
        {
        }

    }

    /**
     * Delivers the coupon response; returns true when the activity is gone.
     */
    private static class GetItemCouponInfoBusinessRequestListener implements BusinessRequest.BusinessRequestListener
    {
        private final WeakReference<DetailActivity> reference;

        public GetItemCouponInfoBusinessRequestListener(WeakReference<DetailActivity> reference)
        {
            this.reference = reference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg)
        {
            DetailActivity detailActivity = reference.get();
            return detailActivity != null ? detailActivity.onHandleRequestGetItemCouponInfo(data, resultCode, msg) : true;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog)
        {
        }
    }

    /**
     * Delivers the favorite-status response; returns false when the activity is gone.
     */
    private static class CheckFavBusinessRequestListener implements BusinessRequest.BusinessRequestListener
    {
        private final WeakReference<DetailActivity> reference;

        public CheckFavBusinessRequestListener(WeakReference<DetailActivity> reference)
        {
            this.reference = reference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg)
        {
            DetailActivity detailActivity = reference.get();
            return detailActivity != null ? detailActivity.onHandleRequestCheckFav(data, resultCode, msg) : false;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog)
        {
        }
    }

    /**
     * Delivers the add or remove favorite response; returns false when the activity is gone.
     */
    private static class ManageFavBusinessRequestListener implements BusinessRequest.BusinessRequestListener
    {
        private final WeakReference<DetailActivity> reference;

        public ManageFavBusinessRequestListener(WeakReference<DetailActivity> reference)
        {
            this.reference = reference;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg)
        {
            DetailActivity detailActivity = reference.get();
            return detailActivity != null ? detailActivity.onHandleRequestManageFav(data, resultCode, msg) : false;
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog)
        {
        }
    }

    private String TAG = "Detail";

    /**
     * Hides the detail areas until the item is loaded, then starts the detail request; nothing
     * else on the page is built here.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        onSetTag(TAG);
        super.onCreate(savedInstanceState);

        mMemoryType = SystemConfig.getDeviceMemoryType();
        Log.i(TAG, "onCreate mMemoryType=" + mMemoryType);

        mContext = this;
        mWaitProgressDialog = new WaitProgressDialog(this);
        setContentView(R.layout.ytsdk_detail_activity);

        // These sections stay hidden until initView makes the detail views visible after the data
        // arrives.
        View detailView = findViewById(R.id.detail_view);
        detailView.setVisibility(View.GONE);
        View detailRightView = findViewById(R.id.detail_right);
        detailRightView.setVisibility(View.GONE);

        ViewGroup part2 = (ViewGroup)findViewById(R.id.block_part_2);
        part2.setVisibility(View.GONE);

        ViewGroup part3 = (ViewGroup)findViewById(R.id.block_part_3);
        part3.setVisibility(View.GONE);

        /**
         * 初始化 BusinessRequest
         */
        this.mBusinessRequest = BusinessRequest.getBusinessRequest();
        this.mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(this);
        // The shop id "pid" is only passed along to SureJoinActivity later.
        pid = getIntent().getStringExtra("pid");
        String itemIdString = getIntent().getStringExtra("itemId");

        // A missing or non-numeric "itemId" makes Long.parseLong throw; the exception is only
        // logged, mItemID stays -1 and requestLoadDetail then finishes the activity.
        try
        {
            mItemID = Long.parseLong(itemIdString);
        } catch (Exception e)
        {
            AppDebug.e("Detail ItemId error", e.getMessage());
        }

        requestLoadDetail(mItemID);
    }

    /**
     * Tears down the helpers and dialog before onClearBuffer nulls the shared fields, since the
     * helpers and the scroll view need their own destroy calls first.
     */
    @Override
    protected void onDestroy()
    {
        if (detailCommentLogic != null)
        {
            detailCommentLogic.onDestory();
            detailCommentLogic = null;
        }

        if (detailRelevantLogic != null)
        {
            detailRelevantLogic.onDestory();
            detailRelevantLogic = null;
        }
        if (this.viewHolder != null && viewHolder.detailHorizontalScrollView != null)
        {
            this.viewHolder.detailHorizontalScrollView.onDestory();
            this.viewHolder.detailHorizontalScrollView = null;
        }

        if (mWaitProgressDialog != null)
        {
            mWaitProgressDialog.dismiss();
            mWaitProgressDialog = null;
        }
        if (addresses != null)
        {
            addresses.clear();
            addresses = null;
        }
        onClearBuffer();
        super.onDestroy();
    }

    /**
     * Adds "item_id" to the base page properties only for a positive id, so a page opened with a
     * bad id reports no item.
     */
    @Override
    public Properties getPageProperties()
    {
        Properties p = super.getPageProperties();
        if (mItemID > 0)
        {
            p.setProperty("item_id", String.valueOf(mItemID));
        }
        return p;
    }

    /**
     * The description WebView is detached from its parent before it is destroyed; afterwards every
     * shared field is null, so late responses must check viewHolder and the item fields.
     */
    public void onClearBuffer()
    {
        if (null != viewHolder && null != viewHolder.detailDescWebView
                && null != viewHolder.detailWebviewLayout)
        {
            AppDebug.i(TAG, "onClearBuffer.........");
            viewHolder.detailWebviewLayout.removeView(viewHolder.detailDescWebView);
            viewHolder.detailDescWebView.removeAllViews();
            viewHolder.detailDescWebView.clearCache(true);
            viewHolder.detailDescWebView.destroy();
            viewHolder.detailDescWebView = null;
        }
        mItemDetail = null;
        mItem = null;
        jhsItemInfo = null;
        mDelivery = null;
        mImageLoaderManager = null;
        mBusinessRequest = null;
        mItemCouponInfo = null;
        viewHolder = null;
        pid = null;
        resConfig = null;

    }

    /**
     * Gives the favorite, cart and shop buttons each their own SimpleNextFocus, each with a
     * DetailEventFocusListenerImpl built from the current style config; needs viewHolder to be
     * set.
     */
    public void setOnDetailFocusListeners(IResConfig resConfig) {

        SimpleNextFocus favNextFocus = new SimpleNextFocus();
        SimpleNextFocus cartNextFocus = new SimpleNextFocus();
        SimpleNextFocus shopNextFocus = new SimpleNextFocus();

        favNextFocus.setFocusListener(new DetailEventFocusListenerImpl(resConfig, mContext));
        cartNextFocus.setFocusListener(new DetailEventFocusListenerImpl(resConfig, mContext));
        shopNextFocus.setFocusListener(new DetailEventFocusListenerImpl(resConfig, mContext));

        viewHolder.detailFavLinearLayout.setNextFocus(favNextFocus);
        viewHolder.detailCartLinearLayout.setNextFocus(cartNextFocus);
        viewHolder.detailShopLinearLayout.setNextFocus(shopNextFocus);
    }

    /**
     * Shows the normal icon at once, then on every focus change swaps both the icon and the button
     * background from resConfig, so resConfig must be set before the button can gain focus.
     */
    public void changeButtonIcon(final ViewGroup vg, final ImageView imageView, final Drawable drawableNormal,
            final Drawable drawableFocus)
    {
        imageView.setImageDrawable(drawableNormal);
        vg.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (imageView != null)
                {
                    if (hasFocus)
                    {
                        vg.setBackgroundDrawable(resConfig.getButtonSelectedDraw());
                        imageView.setImageDrawable(drawableFocus);
                    }
                    else
                    {
                        vg.setBackgroundDrawable(resConfig.getButtonNormalDraw());
                        imageView.setImageDrawable(drawableNormal);
                    }
                }
            }
        });
    }

    /**
     * Fills the page from mItem, mItemDetail and mDelivery using the colors and icons of
     * resConfig, starts the main image load and links the comment and related-item helpers to the
     * horizontal scroller; it does nothing if any of mItem, mItemDetail or viewHolder is null, and
     * it ends by clearing the init flag so keys and clicks start working.
     */
    public void initView()
    {
        if (mItem == null || mItemDetail == null || viewHolder == null)
        {
            return;
        }
        viewHolder.detailShowSplitBarView.setBackgroundColor(resConfig.getColor());

        viewHolder.detailPropDesc.setTextColor(resConfig.getFontColor());

        // 设置购买按钮
        viewHolder.detailBuyLinearLayout.setBackgroundDrawable(resConfig.getBuyBgFocusIcon());

        // 购买按钮
        ImageView imageView = (ImageView)viewHolder.detailBuyLinearLayout.findViewById(R.id.detail_buy_icon);
        imageView.setImageDrawable(resConfig.getBuyIcon());

        // 购物车
        changeButtonIcon(viewHolder.detailCartLinearLayout, viewHolder.cartIconImageView, resConfig.getCartIcon(),
                resConfig.getCartFocusIcon());
        // change fav
        changeButtonIcon(viewHolder.detailFavLinearLayout, viewHolder.favIconImageView, resConfig.getFavIcon(),
                resConfig.getFavFocusIcon());
        // shop index
        changeButtonIcon(viewHolder.detailShopLinearLayout, viewHolder.shopIconImageView,
                resConfig.getShopIndexIcon(), resConfig.getShopIndexFocusIcon());

        // 商品评分
        viewHolder.detailRatingLinearLayout.setVisibility(resConfig.getGoodsEvaluateVisible());

        // The rating is formatted with "#.0", so 4.8 shows as "4.8" and 0.5 shows as ".5", since #
        // drops the leading zero; with no positive average the text is left unchanged and the
        // stars are set from "0.0".
        if (resConfig.getGoodsEvaluateVisible() == View.VISIBLE)
        {
            String itemScore = "0.0";
            Double gradeavg = mItemDetail.getItem().getItemGradeAvg();
            if (gradeavg != null && gradeavg > 0)
            {
                if (gradeavg > 1 && Math.floor(gradeavg) != gradeavg)
                {
                    gradeavg = gradeavg - 0.1;
                }
                DecimalFormat df = new DecimalFormat("#.0");
                itemScore = df.format(mItemDetail.getItem().getItemGradeAvg()).toString();
                viewHolder.detailScore.setText(itemScore);
            }
            viewHolder.detailScoreStar.setRating(Float.valueOf(itemScore));
        }

        // 商品寄送地址
        String deliveryFee = "";
        if (mDelivery != null && mDelivery.getDestination() != null)
        {
            deliveryFee = deliveryFee + "至" + mDelivery.getDestination();
        }
        if (mDelivery != null && mDelivery.getDeliveryFeeType() == 1 && mDelivery.getDeliveryFees() != null)
        {
            deliveryFee = deliveryFee + " " + mDelivery.getDeliveryFees().get(0);
        } else
        {
            deliveryFee = deliveryFee + "免运费";
        }
        viewHolder.detailPressFee.setText(deliveryFee);

        // 商品标题
        viewHolder.detailLayoutLeftScrollView.requestFocus();
        viewHolder.detailLayoutLeftScrollView.setFillViewport(true);
        viewHolder.detailTitleTextView.setText(mItem.getTitle());

        // 商品月销量
        viewHolder.detailMonthSoldDesc.setText("" + mItem.getTotalSoldQuantity());

        // 商品当前价格或商品活动价格
        viewHolder.activityPrice.setText(getString(R.string.ytsdk_dollar_sign)+mItemDetail.getActivityPrice());
        viewHolder.activityPrice.setTextColor(resConfig.getActivityPriceColor());

        // The struck-through original price is shown only when the activity price differs from the
        // regular price as strings.
        if (!mItemDetail.getActivityPrice().equals(mItemDetail.getPrice()))
        {
            viewHolder.original.setVisibility(View.VISIBLE);
            viewHolder.detailOriginalTitlePriceTextView.setTextColor(resConfig.getDetailOriginalPriceTextColor());
            viewHolder.detailOriginalPriceTextView.setText(mItemDetail.getPrice());
            viewHolder.detailOriginalPriceTextView.setTextColor(resConfig.getDetailOriginalPriceTitleTextColor());
            viewHolder.detailOriginalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // 服务承诺
        viewHolder.detailServicePromiseLinearLayout.setVisibility(View.GONE);
        Guarantee[] guarantees = mItemDetail.getGuarantees();
        if (guarantees != null)
        {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < guarantees.length; i++)
            {
                if (i > 0)
                {
                    sb.append("\\");
                }
                sb.append(guarantees[i].getTitle());
            }
            if(sb.length() > 0) {
                viewHolder.detailServicePromiseLinearLayout.setVisibility(View.VISIBLE);
                viewHolder.detailServicePromise.setText(sb.toString());
            }
        }

        // 买按钮上面的文本
        if (jhsItemInfo != null)
        {
            viewHolder.detailStatusTextView.setText(jhsItemInfo.getBuyStatus());
        } else
        {
            viewHolder.detailStatusTextView.setText(mItem.getItemBuyStatus());
        }
        viewHolder.detailStatusTextView.setTextColor(resConfig.getDetailStatusTextColor());
        viewHolder.detailStatusTextView.setShadowLayer(1, 0, 1, resConfig.getBuyTextShadowColor());

        // 收藏数据
        int favcount = mItem.getFavcount();
        String favTmp = "";
        if(favcount >= 10000) {
            float ffav = ((float)favcount)/10000;
            ffav = (float)Math.round(ffav*10)/10;
            favTmp = ffav + "万";
        } else {
            favTmp = ""+favcount;
        }
        viewHolder.favTotalTextView.setTextColor(resConfig.getFontColor());
        viewHolder.favTotalTextView.setText(favTmp);

        // 图片显示
        String itemImageUrl = "";
        // Only the first picture is used, with "_790x10000.jpg" appended to its merged URL; with
        // no pictures an empty URL is passed to the loader.
        if (mItem.getPicsPath().length > 0)
        {
            itemImageUrl = SystemUtil.mergeImageUrl(mItem.getPicsPath()[0]) + "_790x10000.jpg";
            AppDebug.i("itemImageUrl", itemImageUrl);
        }

        mImageLoaderManager.loadImage(itemImageUrl, this.viewHolder.detailImage, new ImageLoadingListener()
        {

            @Override
            public void onLoadingCancelled(String arg0, View arg1)
            {
                AppDebug.i("loadImageError", "cacelled");
                if (null != viewHolder && null != viewHolder.detailImageView)
                {
                    viewHolder.detailImageView.setVisibility(View.GONE);
                }
            }

            // On screens whose scale is above 1.1 the image view is sized to the bitmap times the
            // scale, for example 790x1200 at scale 1.5 becomes 1185x1800.
            @Override
            public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
            {
                if (null != arg2)
                {
                    float scale = DeviceUtil.getScreenScaleFromDevice(AppHolder.getContext());
                    if (scale > 1.1f)
                    {
                        int bmpWidth = arg2.getWidth();
                        int bmpHeight = arg2.getHeight();
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.width = (int)(bmpWidth * scale);
                        lp.height = (int)(bmpHeight * scale);
                        if (viewHolder != null && viewHolder.detailImage != null)
                        {
                            viewHolder.detailImage.setLayoutParams(lp);
                        }
                    }
                    if (viewHolder != null && viewHolder.detailImage != null)
                    {
                        viewHolder.detailImage.setImageBitmap(arg2);
                    }
                }
            }

            // The wait dialog is dismissed as soon as the image starts loading rather than when it
            // finishes.
            @Override
            public void onLoadingStarted(String arg0, View arg1)
            {
                OnWaitProgressDialog(false);
            }

            @Override
            public void onLoadingFailed(String arg0, View arg1, FailReason arg2)
            {
                AppDebug.i("loadImageError", "reason:" + arg2);
                if (null != viewHolder && null != viewHolder.detailImageView)
                {
                    viewHolder.detailImageView.setVisibility(View.GONE);
                }

            }
        });

        detailRelevantLogic.setOnRelevantDataListener(new DetailRelevantLogic.OnRelevantDataListener()
        {
            @Override
            public void preLoadData() {
            }

            // More than two related items enable scrolling of that block, and with none the
            // comment list is not allowed to move focus to the right.
            @Override
            public void finishLoadData(GoodsSearchMO searchMO, int displaylen) {
                AppDebug.i(TAG, "setOnRelevantDataListener :: finishLoadData");
                if (null != viewHolder && viewHolder.detailHorizontalScrollView != null) {
                    viewHolder.detailHorizontalScrollView.setDynamicCommentWidth(displaylen);
                    boolean enable = (displaylen > 2) ? true : false;
                    viewHolder.detailHorizontalScrollView.setRelevantScroll(enable);

                    enable = (displaylen == 0) ? false : true;
                    detailCommentLogic.setListViewFocusRight(enable);
                }
            }
        });
        viewHolder.detailHorizontalScrollView.addDetailFocusChangeListener(new DetailHorizontalScrollView.DetailFocusChangeListener() {
            @Override
            public boolean onFocusChange(View v, boolean hasFocus, int index) {
                // 1: 评价区块, 2: 推荐商品区块
                switch (index) {
                    case 1:
                        detailCommentLogic.onEvaluateBlkFocusChange(hasFocus);
                        break;
                    case 2:
                    {
                        detailRelevantLogic.onRelevantBlkFocusChange(hasFocus);
                        break;
                    }
                    default:
                        break;
                }
                // Returns false after notifying the matching helper.
                return false;
            }
        });
        // The detail views hidden in onCreate become visible only here, after all content is
        // bound.
        viewHolder.detailView.setVisibility(View.VISIBLE);
        viewHolder.detailLeftView.setVisibility(View.VISIBLE);
        setInitView(false);

    };

    /**
     * Lays out the item properties two per row: five properties give rows (0,1), (2,3) and (4,
     * none).
     */
    public void showDescAndrProps()
    {
        if (mItem == null || mItemDetail == null)
        {
            return;
        }
        viewHolder.propsLinearLayout.removeAllViews();
        Prop[] props = mItemDetail.getProps();
        if (props.length > 0)
        {
            for (int i = 0; i < props.length; i += 2)
            {
                Prop secondProp = null;
                if (i + 1 < props.length)
                {
                    secondProp = props[i + 1];
                }
                View propView = getPropView(props[i], secondProp);
                this.viewHolder.propsLinearLayout.addView(propView);
            }
        }
    }

    /**
     * Any window focus change, gained or lost, enables buying; until the window first changes
     * focus, buy does nothing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        canBuy = true;
    }

    /**
     * While the page is still initializing only BACK gets through. A single BACK press is passed
     * on normally; if BACK is held, the repeated down events finish the activity once more than
     * 500 ms have passed since the first down, so a long press closes only this page.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        int action;
        if (isInitView() && event.getKeyCode() != KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        /**
         * 防止长按遥控器，短时间内按多次back，退出多个activity
         */
        action = event.getAction();

        switch (action)
        {
            case KeyEvent.ACTION_DOWN:
                // isDown is still true here only for repeats of a held key; a fresh press goes to
                // the else branch and resets the timer.
                if (isDown && event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                {
                    if (System.currentTimeMillis() - mStartTime > 500)
                    {
                        finish();
                    }
                    break;
                } else
                {
                    mStartTime = System.currentTimeMillis();
                    isDown = true;
                }
                break;
            case KeyEvent.ACTION_UP:
                isDown = false;
                break;
        }

        // Every event that is not swallowed above still reaches the default dispatch, including
        // the repeats that already called finish.
        return super.dispatchKeyEvent(event);
    }

    /**
     * The right-hand text is made INVISIBLE rather than GONE when there is no second property, so
     * the row keeps its two-column layout.
     */
    private View getPropView(Prop firstProp, Prop secondProp)
    {
        View view = LayoutInflater.from(this).inflate(R.layout.ytsdk_detail_activity_props, null);

        // 左边
        TextView prop1TextView = (TextView)view.findViewById(R.id.prop_1);
        prop1TextView.setText(getPropStinBuffer(firstProp).toString());

        // 右边
        TextView prop2TextView = (TextView)view.findViewById(R.id.prop_2);
        if (secondProp != null)
        {
            prop2TextView.setText(getPropStinBuffer(secondProp).toString());
        } else
        {
            prop2TextView.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * Builds "name:" followed by the values joined with the ytsdk_prop_split_char string; a
     * property without values gives just "name:".
     */
    private StringBuffer getPropStinBuffer(Prop prop)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(prop.getPropName()).append(":");
        if (prop.getValues() != null)
        {
            StringBuffer valueString = new StringBuffer();
            for (int i = 0; i < prop.getValues().length; i++)
            {
                if (valueString.length() > 0)
                {
                    valueString.append(getString(R.string.ytsdk_prop_split_char));
                }
                valueString.append(prop.getValues()[i].getContent());
            }
            sb.append(valueString);
        }
        return sb;
    }

    public boolean isInitView()
    {
        return initView;
    }

    public void setInitView(boolean initView)
    {
        this.initView = initView;
    }

    @Override
    protected void refreshData()
    {

    }

    /**
     * Its field initializers call findViewById when it is constructed, so it must be created after
     * setContentView and after the seller-specific scroller layout has been inflated into its
     * container.
     */
    class ViewHolder
    {
        View detailView = findViewById(R.id.detail_view);

        View detailLeftView = findViewById(R.id.detail_right);

        // 两边ScorllView
        DetailScrollView detailLayoutLeftScrollView = (DetailScrollView)findViewById(R.id.detail_layout_left_scroll);

        TextView detailTitleTextView = (TextView)findViewById(R.id.detail_title);

        ImageView favIconImageView = (ImageView)findViewById(R.id.detail_fav_icon);

        ImageView cartIconImageView = (ImageView)findViewById(R.id.detail_cart_icon);

        ImageView shopIconImageView = (ImageView)findViewById(R.id.detail_shop_icon);

        TextView favTotalTextView = (TextView)findViewById(R.id.detail_fav_total);

        TextView favNameTextView = (TextView)findViewById(R.id.detail_fav_name);

        // 买按钮上面的文本
        TextView detailStatusTextView = (TextView)findViewById(R.id.detail_status);

        // 划价
        TextView detailOriginalPriceTextView = (TextView)findViewById(R.id.detail_originalprice);

        TextView detailOriginalTitlePriceTextView = (TextView)findViewById(R.id.detail_title_originalprice);

        // 商品价格
        TextView activityPrice = (TextView)findViewById(R.id.activity_price);

        LinearLayout original = (LinearLayout)findViewById(R.id.original);

        // 详情图片布局
        View detailImageView = findViewById(R.id.detail_image_view);
        // 详情图片
        ImageView detailImage = (ImageView)findViewById(R.id.detail_image);

        WebView detailDescWebView = (WebView)findViewById(R.id.detail_desc);

        View detailAnView = findViewById(R.id.detail_an_view);

        // 存放图片和WebView的ScrollView
        ViewGroup detailWebviewLayout = (ViewGroup)findViewById(R.id.detail_webview_layout);

        // 商品属性布局
        TableLayout propsLinearLayout = (TableLayout)findViewById(R.id.detail_props);

        View detailShowSplitBarView = findViewById(R.id.detail_show_split_bar);

        // 购买按钮
        LinearLayout detailBuyLinearLayout = (LinearLayout)findViewById(R.id.detail_buy);

        // 收藏按钮布局
        DetailFocusLinearLayout detailFavLinearLayout = (DetailFocusLinearLayout)findViewById(R.id.detail_fav);

        // 购物车按钮布局
        DetailFocusLinearLayout detailCartLinearLayout = (DetailFocusLinearLayout)findViewById(R.id.detail_cart);

        // 店铺按钮布局
        DetailFocusLinearLayout detailShopLinearLayout = (DetailFocusLinearLayout)findViewById(R.id.detail_shop_index);

        // 评价布局
        LinearLayout detailRatingLinearLayout = (LinearLayout)findViewById(R.id.detail_rating);

        // 优惠券布局
        LinearLayout detailCouponLayout = (LinearLayout)findViewById(R.id.detail_coupon_laoyut);

        // 优惠券
        TextView detailCouponDesc = (TextView)findViewById(R.id.detial_coupon_desc);

        // 月销量布局
        LinearLayout detailMonthSoldLayout = (LinearLayout)findViewById(R.id.detail_month_sold_layout);

        // 月销量
        TextView detailMonthSoldDesc = (TextView)findViewById(R.id.detial_month_sold_desc);

        // 邮费
        TextView detailPressFee = (TextView)findViewById(R.id.detail_press_fee);

        // 服务承诺
        TextView detailServicePromise = (TextView)findViewById(R.id.detail_service_promise);

        // 服务承诺布局
        ViewGroup detailServicePromiseLinearLayout = (ViewGroup)findViewById(R.id.detail_service_promise_ll);

        // 商品属性和描述
        TextView detailPropDesc = (TextView)findViewById(R.id.detail_prop_desc);

        SdkRatingStarView detailScoreStar = (SdkRatingStarView)findViewById(R.id.detail_score_star);

        TextView detailScore = (TextView)findViewById(R.id.detail_score);

        DetailHorizontalScrollView detailHorizontalScrollView = (DetailHorizontalScrollView)findViewById(R.id.detail_scroller);

        /**
         * Sets up the description WebView and wires the buy, favorite and shop controls; every
         * click handler returns early while the page is still initializing.
         */
        public ViewHolder()
        {
            // On low-memory devices the horizontal scroller skips its scroll animation.
            if(isLowMemDevice()) {
                detailHorizontalScrollView.setLockScrollAnim(true);
            }
            detailDescWebView.getSettings().setBlockNetworkImage(false);
            detailDescWebView.setFocusable(false);
            detailDescWebView.setPadding(0, 0, 0, 0);
            detailDescWebView.getSettings().setSavePassword(false);
            float scale = DeviceUtil.getScreenScaleFromDevice(AppHolder.getContext());
            // On screens with scale above 1.1 the description is shown at 150 percent.
            if(scale > 1.1f) {
                detailDescWebView.setInitialScale(150);
            }
            detailDescWebView.getSettings().setJavaScriptEnabled(false);
            detailDescWebView.setSaveEnabled(true);
            detailDescWebView.setWebViewClient(new WebViewClient()
            {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon)
                {
                    super.onPageStarted(view, url, favicon);
                }

                // Once the description finishes loading, the left scroll view is reset to the top
                // and laid out again, since the loaded page changes its content height.
                @Override
                public void onPageFinished(WebView view, String url)
                {
                    if (null != detailLayoutLeftScrollView)
                    {
                        detailLayoutLeftScrollView.scrollTo(0, 0);
                        detailLayoutLeftScrollView.smoothScrollBy(0, 0);
                        detailLayoutLeftScrollView.requestLayout();
                        detailLayoutLeftScrollView.invalidate();
                    }
                    super.onPageFinished(view, url);
                }

                // Returning true stops any link in the description from loading inside the
                // WebView.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url)
                {
                    return true;
                }
            });

            detailLayoutLeftScrollView.setOnKeyListener(new View.OnKeyListener()
            {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event)
                {
                    boolean consumed = false;

                    // DPAD_DOWN scrolls the left column by 150 pixels and is consumed; other keys,
                    // other directions and key-up events are not consumed.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN)
                    {
                        consumed = true;
                        if (null != detailLayoutLeftScrollView)
                        {
                            detailLayoutLeftScrollView.smoothScrollBy(0, 150);
                        }
                    }
                    else if (event.getAction() == KeyEvent.ACTION_DOWN
                            && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER))
                    {
                        consumed = true;
                        // ENTER or CENTER starts a purchase, but while the page is initializing or
                        // a request is pending the key is left unconsumed so the default handling
                        // runs.
                        if (isInitView() || mWaitProgressDialog.isShowing())
                        {
                            consumed = false;
                        }
                        else
                        {
                            buy();
                        }
                    }
                    return consumed;
                }
            });

            // While the left column has focus its scrollbar stays visible and the buy button shows
            // its focused background.
            detailLayoutLeftScrollView.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    if (hasFocus)
                    {
                        if (null != detailLayoutLeftScrollView)
                        {
                            detailLayoutLeftScrollView.setScrollbarFadingEnabled(false);
                            detailBuyLinearLayout.setBackgroundDrawable(resConfig.getBuyBgFocusIcon());
                        }
                    } else
                    {
                        if (null != detailLayoutLeftScrollView)
                        {
                            detailLayoutLeftScrollView.setScrollbarFadingEnabled(true);
                            detailBuyLinearLayout.setBackgroundDrawable(resConfig.getBuyBgIcon());
                        }
                    }
                }
            });

            detailBuyLinearLayout.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    if (isInitView())
                    {
                        return;
                    }
                    buy();
                }
            });

            detailFavLinearLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (isInitView())
                    {
                        return;
                    }
                    // Builds the tracking properties from the id and title before the click is
                    // reported, then toggles the favorite.
                    Properties p = Utils.getProperties();

                    if (mItemID > 0)
                    {
                        p.setProperty("item_id", String.valueOf(mItemID));
                    }
                    if (mItem != null && !StringUtil.isEmpty(mItem.getTitle()))
                    {
                        p.setProperty("name", mItem.getTitle());
                    }

                    TBS.Adv.ctrlClicked(CT.Button,
                            Utils.getControlName(getFullPageName(), "Fav", null),
                            Utils.getKvs(p));

                    manageFav();
                }
            });

            // 跳转到该商品的商家页面
            detailShopLinearLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (isInitView())
                    {
                        return;
                    }
                    // Records the shop click with the same item properties before opening the shop
                    // page.
                    Properties p = Utils.getProperties();

                    if (mItemID > 0)
                    {
                        p.setProperty("item_id", String.valueOf(mItemID));
                    }
                    if (mItem != null && !StringUtil.isEmpty(mItem.getTitle()))
                    {
                        p.setProperty("name", mItem.getTitle());
                    }

                    TBS.Adv.ctrlClicked(CT.Button,
                            Utils.getControlName(getFullPageName(), "Shop", null),
                            Utils.getKvs(p));

                    gotoShopIndex();
                }
            });
        }
    }

    /**
     * 购买
     */
    public boolean buy()
    {
        // Returns true without doing anything until the window focus has changed, when the item is
        // sold out, or when group-buy info says it cannot be bought.
        if (!(canBuy && !mItem.getSoldout()))
        {
            return true;
        }

        if (jhsItemInfo != null && !jhsItemInfo.isAbleBuy())
        {
            return true;
        }
        // 判断该商品是否支持天猫物流
        if (mItem.getTag() != null)
        {
            AppDebug.i(TAG, "mItem.getTag():" + mItem.getTag().getValue() + ", isSupportBuy:" + mItem.getTag().isSupportBuy());
        }
        // An item whose tag disallows purchase gets an error dialog and false; this is the only
        // path that returns false.
        if (mItem.getTag() != null && !mItem.getTag().isSupportBuy())
        {
            showErrorDialog(getString(R.string.ytsdk_tmall_transport_service_error), false);
            return false;
        }

        Properties p = Utils.getProperties();

        if (mItemID > 0)
        {
            p.setProperty("item_id", String.valueOf(mItemID));
        }
        if (mItem != null && !StringUtil.isEmpty(mItem.getTitle()))
        {
            p.setProperty("name", mItem.getTitle());
        }

        TBS.Adv.ctrlClicked(CT.Button,
                Utils.getControlName(getFullPageName(), "Buy", null),
                Utils.getKvs(p));

        // The wait dialog stays up through the address request; the address handler or a later
        // step dismisses it.
        OnWaitProgressDialog(true);
        mBusinessRequest.requestGetAddressList(this, new GetAddressListBusinessRequestListener(new WeakReference<DetailActivity>(this)));
        return true;
    }

    /**
     * The dialog's button opens AddressEditActivity so the user can add an address and then buy
     * again.
     */
    private void showNoAddressDialog()
    {
        showErrorDialog(
                getString(R.string.ytsdk_no_address), getString(R.string.ytsdk_setting),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        Intent intent = new Intent(mContext, AddressEditActivity.class);
                        startActivity(intent);
                    }
                }, null
                );
    }

    /**
     * 过一系列检查后，进入确认购买页面 或 请求参团
     */
    private void sureJoin()
    {
        // Passes the whole item detail, shop id, addresses and coupon to SureJoinActivity. Without
        // group-buy info it opens at once with request code 1; with group-buy info the same intent
        // waits for the join-group response, and the wait dialog stays up meanwhile.
        if (!isHasDestroyActivity())
        {
            Intent intent = new Intent(this, SureJoinActivity.class);
            intent.putExtra("tbItem", mItemDetail);
            intent.putExtra("pid", pid);
            intent.putExtra("addresses", (Serializable)addresses);
            intent.putExtra("item_coupon", mItemCouponInfo);
            if (jhsItemInfo == null)
            {
                startActivityForResult(intent, 1);
                OnWaitProgressDialog(false);
            } else
            {
                mBusinessRequest.requestJoinGroup(this, mItem.getItemNumId(), new JoinGroupBusinessRequestListener(new WeakReference<DetailActivity>(this),intent));
            }
        }
    }

    /**
     * Request code 1 is used by both purchase paths; a RESULT_OK carrying "pay_result" true closes
     * the detail page as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        AppDebug.i(TAG, "DetailActivity resultCode=" + resultCode + " requestCode=" + requestCode);
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                // 确认购买界面发起支付
                case 1:
                    if (data != null)
                    {
                        boolean payResult = data.getBooleanExtra("pay_result", false);
                        if (payResult)
                        {
                            finish();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 加载页面数据
     *
     * @param itemId
     */
    private void requestLoadDetail(Long itemId)
    {
        // Any negative id, including the -1 left by a failed parse, closes the page; 0 and
        // positive ids are requested.
        if (itemId < 0)
        {
            finish();
        }
        else
        {
            OnWaitProgressDialog(true);
            mBusinessRequest.requestGetItemDetail(this, itemId, new GetItemDetailBusinessRequestListener(new WeakReference<DetailActivity>(this), itemId));
        }

    }

    /**
     * The string "0", null and an empty string all mean no coupon: the coupon row is hidden and
     * the monthly-sales row moves down to a dp_28 top margin; a real coupon shows the row and uses
     * dp_16.
     */
    private void relayoutOnGetCouponInfo(String coupon)
    {
        if (null != coupon && coupon.equals("0"))
        {
            coupon = null;
        }
        if (null == viewHolder)
        {
            return;
        }
        if (null == coupon || coupon.length() == 0)
        {
            viewHolder.detailCouponLayout.setVisibility(View.GONE);
            // 重新调整月销量的位置
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.detailMonthSoldLayout
                    .getLayoutParams();
            params.topMargin = (int)getResources().getDimension(R.dimen.dp_28);
            viewHolder.detailMonthSoldLayout.setLayoutParams(params);
        } else
        {
            viewHolder.detailCouponDesc.setText(coupon);
            viewHolder.detailCouponLayout.setVisibility(View.VISIBLE);
            // 重新调整月销量的位置
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.detailMonthSoldLayout
                    .getLayoutParams();
            params.topMargin = (int)getResources().getDimension(R.dimen.dp_16);
            viewHolder.detailMonthSoldLayout.setLayoutParams(params);
        }
    }

    /**
     * True only when the device memory type is exactly LowMemoryDevice.
     */
    private boolean isLowMemDevice() {
        return mMemoryType.compareTo(DeviceJudge.MemoryType.LowMemoryDevice) == 0;
    }

    /**
     * 通过内联css改变商品详情中html的margin和padding
     */
    private String clearHtmlBodyMarginPadding(String html)
    {
        String result = html;
        int index = html.indexOf("<body>");
        if (index > 0)
        {
            String replaceStyleBody = "<body style='margin:0px;padding:0px;'>";
            result = html.replace("<body>", replaceStyleBody);
        }
        return result;
    }

    // 检查收藏状态
    private void checkFav(Long item_id)
    {
        if (item_id > 0)
        {
            mBusinessRequest.checkFav(this, item_id.toString(), new CheckFavBusinessRequestListener(new WeakReference<DetailActivity>(this)));
        }
    }

    // 添加收藏或删除
    public boolean manageFav()
    {
        OnWaitProgressDialog(true);
        String func;
        if (isFav)
        {
            func = "delAuction";
        } else
        {
            func = "addAuction";
        }
        // 请求添加收藏或删除
        mBusinessRequest.manageFav(this, mItem.getItemNumId().toString(), func, new ManageFavBusinessRequestListener(new WeakReference<DetailActivity>(this)));
        return true;
    }

    /**
     * The type extra is "C" for TAOBAO goods and "B" for every other type.
     */
    public boolean gotoShopIndex()
    {
        OnWaitProgressDialog(false);
        Intent intent = new Intent(this, ShopActivity.class);
        intent.putExtra("shopId", String.valueOf(mItemDetail.getSeller().getShopId()));
        intent.putExtra("type",
                resConfig.getGoodsType() == IResConfig.GoodsType.TAOBAO ? "C" : "B");
        startActivity(intent);
        return true;
    }

    @Override
    public void OnWaitProgressDialog(boolean isShow)
    {
        if (mWaitProgressDialog != null)
        {
            if (isShow)
            {
                mWaitProgressDialog.show();
            }
            else
            {
                mWaitProgressDialog.dismiss();
            }
        }
    }

    /****************************************************
     * Response 函数
     ****************************************************/
    public boolean onHandleRequestGetAddressList(Object data, int resultCode, String msg) {
        boolean handled = false;
        if ((resultCode == ServiceCode.NO_ADDRESS.getCode()) && (null != mDelivery && mDelivery.getDeliveryFeeType() != 0)) {
            OnWaitProgressDialog(false);
            // A page that is being destroyed gets no dialog and the response counts as not
            // handled.
            if (isHasDestroyActivity())
            {
                return handled;
            }
            showNoAddressDialog();

            handled = true;
        } else if (resultCode != ServiceCode.SERVICE_OK.getCode()
                && resultCode != ServiceCode.NO_ADDRESS.getCode()) {
            OnWaitProgressDialog(false);
        } else {
            // Null data only dismisses the wait dialog and returns false, so no purchase page
            // opens.
            if (data == null) {
                OnWaitProgressDialog(false);
            } else {
                if (data instanceof List<?>) {
                    addresses = (List<Address>) data;

                    if (null != mDelivery && mDelivery.getDeliveryFeeType() != 0
                            && (null == addresses || addresses.size() == 0)) {
                        OnWaitProgressDialog(false);
                        if (isHasDestroyActivity()) {
                            return handled;
                        }
                        showNoAddressDialog();
                        handled = true;
                        return handled;
                    }

                }
                sureJoin();
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Only a successful result with non-null data counts as handled; the purchase page opens only
     * when the data is a JoinGroupResult, whose key is added as the "key" extra.
     */
    public boolean onHandleRequestJoinGroup(Object data, int resultCode, String msg, Intent intent) {
        boolean handled = false;
        if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
            if (data == null) {
                OnWaitProgressDialog(false);
            } else {
                if (data instanceof JoinGroupResult) {
                    JoinGroupResult group = (JoinGroupResult) data;
                    OnWaitProgressDialog(false);
                    intent.putExtra("key", group.getKey());
                    startActivityForResult(intent, 1);
                }
                OnWaitProgressDialog(false);
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Builds the whole page from the detail response. Failed results and pages being destroyed
     * return false; null data or an item with an empty title or a price of 0 shows the
     * resolve-error dialog, whose button closes the page through the listener.
     */
    public boolean onHandleRequestGetItemDetail(Object data, int resultCode, String msg, Long itemId) {
        boolean handled = false;
        OnWaitProgressDialog(false);
        if (!isHasDestroyActivity() && resultCode == ServiceCode.SERVICE_OK.getCode()) {
            if (data == null) {
                showErrorDialog(getResources().getString(R.string.ytsdk_detail_resolve_err), true);
                handled = true;
            } else {

                if (data instanceof TbItemDetail) {
                    mItemDetail = (TbItemDetail) data;
                    mItem = mItemDetail.getItem();
                    jhsItemInfo = mItemDetail.getJhsItemInfo();
                    mDelivery = mItemDetail.getDelivery();
                    if (StringUtil.isEmpty(mItem.getTitle())
                            || mItem.getPrice() == 0) {
                        showErrorDialog(getResources().getString(R.string.ytsdk_detail_resolve_err), true);
                        return true;
                    }

                    Properties p = getPageProperties();

                    if (!StringUtil.isEmpty(mItem.getTitle())) {
                        p.setProperty("name", mItem.getTitle());
                    }

                    TBS.Page.updatePageProperties(
                            getFullPageName(),
                            p);

                    Seller seller = mItemDetail.getSeller();
                    ViewGroup detailLayoutLeftScrollViewContainer = (ViewGroup) findViewById(R.id.detail_scrollor_view_container);
                    // A seller type of "B", in any letter case, selects the TmallResConfig styling
                    // and layout; every other type uses the TaobaoResConfig styling and the
                    // default layout. The layout has to be inflated before the ViewHolder is
                    // built, since the ViewHolder looks up views inside it.
                    if (seller.getType().toUpperCase().equals("B")) {
                        resConfig = new TmallResConfig(mContext);
                        LayoutInflater.from(mContext).inflate(
                                R.layout.ytsdk_detail_tmall_scroller_view,
                                detailLayoutLeftScrollViewContainer);
                    } else {
                        LayoutInflater.from(mContext).inflate(
                                R.layout.ytsdk_detail_scroller_view,
                                detailLayoutLeftScrollViewContainer);
                        resConfig = new TaobaoResConfig(mContext);
                    }

                    // The config is told the item cannot be bought when it is sold out or
                    // group-buy says so, and it gets the same status text that initView shows
                    // above the buy button.
                    if (mItem.getSoldout()
                            || (jhsItemInfo != null && !jhsItemInfo.isAbleBuy())) {
                        resConfig.setCanBuy(false);
                    }
                    if (jhsItemInfo != null) {
                        resConfig.setGreenStatus(jhsItemInfo.getBuyStatus());
                    } else {
                        resConfig.setGreenStatus(mItem.getItemBuyStatus());
                    }

                    AppDebug.i(TAG,
                            "load config " + String.valueOf(resConfig.getClass()));

                    // The order below matters: initView uses the ViewHolder and both helpers, and
                    // the focus listeners and helper init calls need the ViewHolder and resConfig.
                    viewHolder = new ViewHolder();

                    detailCommentLogic = new DetailCommentLogic(this);
                    detailRelevantLogic = new DetailRelevantLogic(this);
                    if(isLowMemDevice()) {
                        detailRelevantLogic.setFocusFrames(1);
                        detailRelevantLogic.setFocusScale(false);

                    }

                    initView();

                    checkFav(mItemID);

                    setOnDetailFocusListeners(resConfig);

                    detailCommentLogic.onInitCommentView(mItemDetail, resConfig);

                    detailRelevantLogic.onInitDetailRelevantView(resConfig);
                    detailRelevantLogic.onInitRelevantData(mItemDetail);

                    showDescAndrProps();
                    // The description and coupon requests go out only for a non-null, non-zero id;
                    // the coupon is requested only when getmFrom() contains "tvhongbao" in any
                    // letter case.
                    if (null != itemId && itemId != 0) {
                        // 请求获取商品描述
                        mBusinessRequest.requestGetFullItemDesc(this, mItem.getItemNumId(), new GetFullItemDescBusinessRequestListener(new WeakReference<DetailActivity>(this)));

                        // 获取优惠券信息
                        mItemCouponInfo = null;
                        AppDebug.i(TAG, TAG
                                + ".requestLoadDetail.requestGetItemCouponInfo mFROM = "
                                + getmFrom());
                        if (getmFrom().toLowerCase()
                                .contains("TVHongbao".toLowerCase())) {
                            mBusinessRequest.requestGetItemCouponInfo(this, mItem.getItemNumId(), new GetItemCouponInfoBusinessRequestListener(new WeakReference<DetailActivity>(this)));
                        }
                    }
                }
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Loads non-empty HTML into the description WebView after clearing the body margin and
     * padding; the result code is not checked and the response is always reported as handled.
     */
    public boolean onHandleRequestGetFullItem(Object data, int resultCode, String msg) {
        OnWaitProgressDialog(false);
        if (data != null && data instanceof String) {
            String html = (String) data;
            if (html.length() != 0) {
                html = clearHtmlBodyMarginPadding(html);
                if (null != viewHolder && null != viewHolder.detailDescWebView)
                {
                    viewHolder.detailDescWebView.loadDataWithBaseURL(
                            "about:blank", html, "text/html", "UTF-8", "");
                }
            }
        }
        return true;
    }

    /**
     * Any failure, null data or non-string data hides the coupon row; only string data is stored
     * in mItemCouponInfo before the row is laid out.
     */
    public boolean onHandleRequestGetItemCouponInfo(Object data, int resultCode, String msg) {
        AppDebug.i(TAG,
                TAG
                        + ".requestLoadDetail.requestGetItemCouponInfo resultCode = "
                        + resultCode + ", msg = " + msg + ", data = " + data);
        if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
            relayoutOnGetCouponInfo(null);
            return true;
        }
        if (data == null) {
            relayoutOnGetCouponInfo(null);
        } else {
            if (data instanceof String) {
                mItemCouponInfo = (String) data;
                relayoutOnGetCouponInfo(mItemCouponInfo);
            } else {
                relayoutOnGetCouponInfo(null);
            }
        }
        return true;
    }

    /**
     * Marks the item as a favorite only for a successful result whose data is exactly the string
     * "true"; in every other case isFav becomes false and the label is left unchanged.
     */
    public boolean onHandleRequestCheckFav(Object data, int resultCode, String msg) {
        if (resultCode == ServiceCode.SERVICE_OK.getCode()
                && "true".equals(data)) {
            isFav = true;
            if (null != viewHolder) {
                viewHolder.favNameTextView.setText(getResources().getString(R.string.ytsdk_has_fav));
            }
        } else {
            isFav = false;
        }
        return true;
    }

    /**
     * On success this flips isFav and the label and adjusts the shown count by one, but only when
     * the count text is plain digits: "37" becomes "38" after adding or "36" after removing, while
     * a "1.2万" label is left unchanged. On failure a message equal to "该宝贝已收藏" still marks the
     * item as a favorite. Returns true only on success.
     */
    public boolean onHandleRequestManageFav(Object data, int resultCode, String msg) {
        boolean handled = false;
        OnWaitProgressDialog(false);
        if (!isHasDestroyActivity()) {
            if (resultCode == ServiceCode.SERVICE_OK.getCode()) {
                String favTotalText = viewHolder.favTotalTextView.getText()
                        .toString();
                int favTotal = 0;
                boolean isDigital = StringUtil.isDigit(favTotalText);
                if (isDigital) {
                    favTotal = Integer.parseInt(favTotalText);
                }
                String toastText;
                if (isFav) {
                    if (favTotal > 0 && isDigital) {
                        favTotal--;
                        viewHolder.favTotalTextView.setText("" + favTotal);
                    }
                    toastText = mContext.getResources().getString(R.string.ytsdk_detail_fav_cancel_success);
                    viewHolder.favNameTextView.setText(getResources().getString(R.string.ytsdk_add_fav));
                    isFav = false;
                } else {
                    // 成功了
                    if (favTotal >= 0 && isDigital) {
                        favTotal++;
                        viewHolder.favTotalTextView.setText("" + favTotal);
                    }
                    toastText = mContext.getResources().getString(R.string.ytsdk_detail_fav_add_success);
                    viewHolder.favNameTextView.setText(getResources().getString(R.string.ytsdk_has_fav));
                    isFav = true;

                }
                Toast.makeText(mContext, toastText, Toast.LENGTH_SHORT)
                        .show();

                handled = true;

            } else {
                // 商品已经在收藏夹中
                if ("该宝贝已收藏".equals(msg)) {
                    isFav = true;
                    viewHolder.favNameTextView.setText(getResources().getString(R.string.ytsdk_has_fav));
                }
            }
        }
        return handled;
    }

    /**
     * The page name is the same "Detail" tag passed to onSetTag in onCreate.
     */
    @Override
    public String getPageName() {
        return TAG;
    }
}
