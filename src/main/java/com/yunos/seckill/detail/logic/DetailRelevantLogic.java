/*
 * Drives the related-items strip of the item detail page. onInitDetailRelevantView must run first:
 * it gathers the container's RelevantItemFramelayout children into a slot list, hides them and
 * wires their click handlers. onInitRelevantData then stores the current item and fires a search.
 * A successful result goes to requestRelevantDataHandler, which drops the current item, fills up
 * to six slots and shows or hides the block. The optional listener hears preLoadData before the
 * request and finishLoadData after a result is handled, and onDestory releases views and
 * references.
 */
package com.yunos.seckill.detail.logic;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.yunos.seckill.R;
import com.yunos.seckill.activity.DetailActivity;
import com.yunos.tbsdk.bo.Goods;
import com.yunos.tbsdk.bo.GoodsSearchMO;
import com.yunos.seckill.bo.TbItemDetail;
import com.yunos.seckill.request.BusinessRequest;
import com.yunos.seckill.view.RelevantFocusedRelativeLayout;
import com.yunos.seckill.view.RelevantItemFramelayout;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 
 * 详情相关推荐逻辑类
 */
public class DetailRelevantLogic {
    
    private String TAG = "Detail";
    
    private BusinessRequest businessRequest;
    
    /**
     * Raw goods array from the latest search result, before the current item is filtered out.
     */
    private Goods[] relevantGoods;
    
    private DetailActivity mActivity;
    
    /**
     * Slot views in child order; filled by onInitDetailRelevantView and bound to data only when it
     * holds exactly DEFAULT_PAGE_SIZE entries.
     */
    private List<RelevantItemFramelayout> relevantItemFramelayouts = new ArrayList<RelevantItemFramelayout>();
    
    private OnRelevantDataListener relevantDataListener;
    
    private TbItemDetail mTbItemDetail;
    
    private final int DEFAULT_PAGE_SIZE = 6;
    
    private final int DEFAULT_PAGE_INDEX = 1;
    
    private int totalResults = 0;
    
    private ViewHolder viewHolder;
    
    public interface OnRelevantDataListener {
        void finishLoadData(GoodsSearchMO searchMO, int taoqianggouGoodSize);
        
        void preLoadData();
    }
    
    public void setOnRelevantDataListener(OnRelevantDataListener relevantDataListener) {
        this.relevantDataListener = relevantDataListener;
    }
    
    public DetailRelevantLogic(DetailActivity activity) {
        this.mActivity = activity;
        businessRequest = BusinessRequest.getBusinessRequest();
        viewHolder = new ViewHolder();
    }
    
    public void onRelevantBlkFocusChange(boolean isFocus) {
    }
    
    /**
     * 详情页相关推荐推荐.
     * 
     * @param keywords
     */
    public void getRelevantDataList(String keywords, String nids) {
        
        // preLoadData fires before the request; a failed result never triggers finishLoadData, so
        // a failure leaves the listener with only preLoadData.
        if (relevantDataListener != null) {
            relevantDataListener.preLoadData();
        }
        
        
        // one extra result, since the current item is skipped
        businessRequest.requestSearch(mActivity, DEFAULT_PAGE_SIZE + 1, DEFAULT_PAGE_INDEX, null, null,
                nids, mTbItemDetail.getItem().getCategory(),
                new BusinessRequest.BusinessRequestListener() {
                    
                    @Override
                    public boolean onRequestDone(Object data, int resultCode, String msg) {
                        // Non-OK codes are only logged, and an OK result that is not a
                        // GoodsSearchMO is ignored.
                        if (resultCode != ServiceCode.SERVICE_OK.getCode()) {

							AppDebug.i(TAG, "resultCode:" + resultCode + ",msg:" + msg + ",data:" + data);
                        } else if (data instanceof GoodsSearchMO) {
                            GoodsSearchMO business = (GoodsSearchMO) data;
                            requestRelevantDataHandler(business);
                        }
                        return true;
                    }
                    
                    @Override
                    public void onClickDialogButton(DialogInterface dialog) {
                        
                    }
                    
                });
    }
    
    /**
     * Filters and binds a search result. Example: seven goods returned with none matching the
     * current item gives seven cached, and len is clamped to six; if one matches, it is skipped
     * and six remain.
     */
    public void requestRelevantDataHandler(GoodsSearchMO searchMO) {
        if (searchMO != null) {
            
            totalResults = searchMO.getTotalResults();
            relevantGoods = searchMO.getGoodsList();
            int len = 0;
            List<Goods> tempCache = new ArrayList<Goods>();
            
            if (totalResults > 0 && relevantGoods != null) {// 如果有返回推荐结果
                
                for (int i = 0; i < relevantGoods.length; i++) {
                    Goods goods = relevantGoods[i];
                    // Goods whose ID equals the current item's numeric ID, compared as strings,
                    // are skipped; without a stored detail nothing is skipped.
                    if (mTbItemDetail != null) {
                        String itemid = String.valueOf(mTbItemDetail.getItem().getItemNumId());
                        if (goods.getItemId().equals(itemid)) {
                            continue;
                        }
                    }
                    // The check runs before adding, so the cache can reach DEFAULT_PAGE_SIZE + 1
                    // entries; the clamp below trims the count to six.
                    if (tempCache.size() > DEFAULT_PAGE_SIZE) {
                        break;
                    }
                    tempCache.add(goods);
                }
                
                len = tempCache.size();
                len = Math.max(0, Math.min(DEFAULT_PAGE_SIZE, len));
                AppDebug.i(TAG, "request data len : " + len);
            }
            
            if (len > 0) {// 成功获取相关推荐最少一个
                // Slots are filled only when exactly six were found at init; otherwise the block
                // is still shown below with no data bound.
                if (relevantItemFramelayouts.size() == DEFAULT_PAGE_SIZE) {
                    viewHolder.relevantFocusedRelativeLayout.setVisibility(View.VISIBLE);// 相关推荐容器
                    // Tells the container how many tiles hold data, for example 4 when four goods
                    // survive filtering.
                    viewHolder.relevantFocusedRelativeLayout.setmTileSize(len);
                    for (int i = 0; i < len; i++) {
                        RelevantItemFramelayout itemFramelayout = relevantItemFramelayouts.get(i);
                        itemFramelayout.setGoodsItemData(tempCache.get(i));
                        itemFramelayout.setVisibility(View.VISIBLE);
                        itemFramelayout.setFocusable(true);
                    }
                    
                    // Empty trailing slots stay INVISIBLE from init and lose focusability, so
                    // focus cannot move onto them.
                    for (int i = len; i < DEFAULT_PAGE_SIZE; i++) {
                        RelevantItemFramelayout itemFramelayout = relevantItemFramelayouts.get(i);
                        itemFramelayout.setFocusable(false);
                    }
                    
                }
                
                // This is the same view as viewHolder.bolckLayout, looked up again by ID.
                mActivity.findViewById(R.id.block_part_2).setVisibility(View.VISIBLE);
                
            } else {// 未获取数据
                // Hides the whole block when the result had no usable goods; a failed request
                // never reaches here, so in that case the block keeps its prior state.
                viewHolder.bolckLayout.setVisibility(View.GONE);
            }
            
            if (relevantDataListener != null) {// 数据加载结束.
                // len is the shown count after filtering and clamping, not totalResults.
                relevantDataListener.finishLoadData(searchMO, len);
            }
        }
    }
    
    /**
     * An empty nids skips both the request and storing the detail, so mTbItemDetail keeps its
     * previous value.
     */
    public void onInitRelevantData(TbItemDetail tbItemDetail, String nids) {
        if (!TextUtils.isEmpty(nids)) {
            mTbItemDetail = tbItemDetail;
            getRelevantDataList(mTbItemDetail.getItem().getTitle(), nids);
        }
    }
    
    public void onInitDetailRelevantView() {
        viewHolder.relevantFocusedRelativeLayout = (RelevantFocusedRelativeLayout) mActivity
                .findViewById(R.id.id_frl_container);// 相关推荐view
        
        viewHolder.bolckLayout = mActivity.findViewById(R.id.block_part_2);
        // INVISIBLE rather than GONE keeps the container's layout space while data loads.
        viewHolder.relevantFocusedRelativeLayout.setVisibility(View.INVISIBLE);
        
        int count = viewHolder.relevantFocusedRelativeLayout.getChildCount();
        
        for (int i = 0; i < count; i++) {
            
            View view = viewHolder.relevantFocusedRelativeLayout.getChildAt(i);
            // Children that are not slots are left alone, so the slot list follows child order
            // without them.
            if (view instanceof RelevantItemFramelayout) {
                final RelevantItemFramelayout nav = (RelevantItemFramelayout) viewHolder.relevantFocusedRelativeLayout
                        .getChildAt(i);
                nav.setFocusable(true);
                nav.setVisibility(View.INVISIBLE);
                relevantItemFramelayouts.add(nav);
                
                // Each click records a control-click statistic for the relevant block, then lets
                // the slot open its own item.
                nav.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        final RelevantItemFramelayout itemView = (RelevantItemFramelayout) v;
                        
                        String ctrlName = Utils.getControlName(mActivity.getFullPageName(),
                                "P", null, "Relevant");
                        Properties p = Utils.getProperties();
                        p.setProperty("name", mActivity.getString(R.string.ytsk_detail_relevant_name));
                        TBS.Adv.ctrlClicked(CT.Button, ctrlName, Utils.getKvs(p));
                        
                        itemView.onItemClickInvoke(mActivity);
                    }
                });
            }
        }
    }
    
    private class ViewHolder {
        private View bolckLayout;
        private RelevantFocusedRelativeLayout relevantFocusedRelativeLayout;
    }
    
    /**
     * Calls each slot's own cleanup, empties the list and drops every reference; the object must
     * not be used after this.
     */
    public void onDestory() {
        
        if (relevantItemFramelayouts != null) {
            for (RelevantItemFramelayout view : relevantItemFramelayouts) {
                view.onDestory();
            }
            relevantItemFramelayouts.clear();
        }
        
        mActivity = null;
        relevantDataListener = null;
        relevantGoods = null;
        mTbItemDetail = null;
        businessRequest = null;
        viewHolder = null;
    }
}
