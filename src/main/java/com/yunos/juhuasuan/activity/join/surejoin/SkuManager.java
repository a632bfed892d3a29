/*
 * Drives the SKU choice panel of the join screen and the item picture, price and count shown
 * beside it. The constructor binds the activity's views and shows a default picture. render() then
 * adds one PropViewWrapper per property to the body and calls refreshNodes(). The public
 * add/remove methods update the shared selection and image lists that refreshNodes() reads.
 * refreshNodes() resets every wrapper, asks SkuAlgorithm which values to disable for the current
 * choice, merges in the values disabled at the start, and redraws the count and picture. render()
 * must run before refreshNodes() or printSelected(), because skuAlgorithm is only created there.
 */
package com.yunos.juhuasuan.activity.join.surejoin;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.tbsdk.bo.Prop;
import com.yunos.juhuasuan.bo.PropImage;
import com.yunos.tbsdk.bo.PropPath;
import com.yunos.tbsdk.bo.PropValue;
import com.yunos.tbsdk.activity.join.surejoin.SkuAlgorithm;
import com.yunos.tbsdk.bo.Sku;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.common.JuImageLoader;
import com.yunos.juhuasuan.common.PriceFormator;
import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.tv.core.common.AppDebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SkuManager {

    /**
     * Keyed by property id in insertion order, so every loop over the wrappers follows the order
     * in which render() added the props.
     */
    private Map<Long, PropViewWrapper> propWraps = new LinkedHashMap<Long, PropViewWrapper>();
    /**
     * Replaced each time refreshNodes() runs with nothing selected. Every refresh merges it in, so
     * values that are out of stock with no selection stay disabled whatever is chosen later.
     */
    private Map<Long, Set<Long>> unenabledNodes; // 记录不可点击的值
    private int buyNum = 1;
    private List<PropPath.Pvid> selectedPvids = new ArrayList<PropPath.Pvid>();
    /**
     * updateItemImage() only ever shows the first entry.
     */
    private List<PropImage> currentItemImage = new ArrayList<PropImage>();;
    /**
     * Filled by addSkuImage() and emptied by updateItemImage().
     */
    private List<String> skuImages = new ArrayList<String>();;
    private ImageView itemImageView;
    private TextView itemPriceView;
    private LinearLayout body;
    private TextView buyNumView;
    private SkuAlgorithm skuAlgorithm;
    private Sku sku;
    private boolean isSku;
    private SureJoinActivity context;
    private String defaultImage; // 记录商品默认的图片
    /**
     * refreshNodes() resets it to 1, and incrStep() moves it forward.
     */
    private int step = 1; // 标识现在处于第几步
    private int isFirst = 1; // 标识现在是第一次改变sku
    private boolean isSingleProp = true; // 标识sku是单属性
    private JuImageLoader mJuImageLoader;

    /**
     * Views are looked up through the activity, so its content view must already be set. The
     * picture is the item's first pic path, or the deal pic when there are no pic paths, with
     * "_350x350.jpg" appended.
     */
    public SkuManager(SureJoinActivity context, TbItemDetail tbItem, ItemMO juItem) {
        this.context = context;
        sku = tbItem.getSku();
        isSku = tbItem.getItem().getSku();
        mJuImageLoader = JuImageLoader.getJuImageLoader();
        buyNumView = (TextView) context.findViewById(R.id.SureJoin_text_skuNum);
        body = (LinearLayout) context.findViewById(R.id.SureJoin_layout_body);
        itemImageView = (ImageView) context.findViewById(R.id.SureJoin_img_item);
        itemPriceView = (TextView) context.findViewById(R.id.SureJoin_text_itemPrice);
        itemPriceView.setText(PriceFormator.formatLongPrice(juItem.getActivityPrice()));

        // 渲染初始图片
        if (tbItem.getItem().getPicsPath().length > 0) {
            defaultImage = SystemUtil.mergeImageUrl(tbItem.getItem().getPicsPath()[0]) + "_350x350.jpg";
        } else {
            defaultImage = SystemUtil.mergeImageUrl(juItem.getPicUrl()) + "_350x350.jpg";
        }
        mJuImageLoader.displayImage(defaultImage, itemImageView);

        // 初始没有sku时，焦点定在下一步按钮
        if (!isSku || sku == null) {
            context.findViewById(R.id.SureJoin_btn_next).requestFocus();
        }
    }

    /**
     * Does nothing unless the item is flagged as having SKUs and the sku object is present.
     */
    public void render() {

        // 渲染sku
        if (isSku && sku != null) {
            skuAlgorithm = new SkuAlgorithm(sku);
            for (Prop prop : sku.getProps()) {
            	// Any property with more than one value clears the single-prop flag. For example,
            	// props with 1 and 3 values end with isSingleProp false.
            	if(prop.getValues().length > 1){
            		this.setSingleProp(false);
            	}
                PropViewWrapper wrap = new PropViewWrapper(context, prop, this);
                // Inserting at the current child count appends each panel after the existing body
                // content, in prop order.
                body.addView(wrap.getView(), body.getChildCount());
                propWraps.put(wrap.getPid(), wrap);
            }

            // 刷新并判断是否可以选择
            refreshNodes();
            
            // 如果是单属性默认下一步获得焦点
            if(this.isSingleProp()){
                context.findViewById(R.id.SureJoin_btn_next).requestFocus();
            }
        }

    }

    /**
     * Dereferences sku. The activity only calls this for items flagged as having SKUs.
     */
    public Long getSelectedSkuId() {
        printSelected();
        return sku.getSkuId(selectedPvids);
    }

    /**
     * 打印选择的sku
     */
    public void printSelected() {

        // 选择为空的情况
        if (selectedPvids == null || selectedPvids.size() == 0) {
            AppDebug.v("", "没有选择任何sku");
        } else {

            AppDebug.v("", "选择的sku如下:\n");
            StringBuilder sb = new StringBuilder();
            for (PropPath.Pvid id : selectedPvids) {
                // Uses skuAlgorithm, so it needs render() to have run first.
                Prop prop = skuAlgorithm.selectProp(id.getPid());
                PropValue value = prop.getValue(id.getVid());

                sb.append(prop.getPropName()).append(":").append(value.getValueAlias()).append(";");

            }

            AppDebug.v("", sb.toString());
        }
    }

    public void addSelect(Long pid, Long vid) {
        selectedPvids.add(new PropPath.Pvid(pid, vid));
    }

    public void removeSelect(Long pid, Long vid) {
        selectedPvids.remove(new PropPath.Pvid(pid, vid));
    }

    /**
     * 更新购买数量显示
     */
    public void updateItemBuyState() {
        buyNumView.setText(String.valueOf(buyNum));
    }

    /**
     * 更新商品图片
     */
    public void updateItemImage() {
        if (currentItemImage.size() > 0) {
            PropImage pi = currentItemImage.get(0);
            String picUrl = pi.getItemImage() + "_350x350.jpg";
            mJuImageLoader.displayImage(picUrl, itemImageView);
        } else {
            mJuImageLoader.displayImage(defaultImage, itemImageView);
        }
        // Each queued URL is loaded, and the queue is then cleared so the same URLs are not loaded
        // again on the next refresh.
        if (skuImages.size()>0) {//显示sku图片
        	final ImageView iv = new ImageView(context);
        	ViewGroup.LayoutParams iv_lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        	iv.setLayoutParams(iv_lp);
			for (String imgUrl : skuImages) {
				mJuImageLoader.displayImage(imgUrl, iv);
			}
			skuImages.clear();//移除显示过的sku图片
		}
    }

    /**
     * 更新购买商品数量
     */
    public void updateItemBuyNum(int limitNum, boolean action) {
        // true adds one up to limitNum and false takes one down to 1. For example, with limit 3
        // and count 3, an add leaves the count at 3.
        if (action) {
            if (buyNum < limitNum) {
                buyNum = buyNum + 1;
            }
        } else {
            if (buyNum > 1) {
                buyNum = buyNum - 1;
            }
        }
        updateItemBuyState();
    }

    /**
     * 获取选择的说明
     */
    public String getSelectedMessage() {

        StringBuilder sb = new StringBuilder();

        // Builds "name: content " for each selected wrapper in prop order. It is empty when
        // nothing is selected or there are no props.
        for (PropViewWrapper wrap : propWraps.values()) {
            if (wrap.isSelected()) {
                sb.append(wrap.getP().getPropName()).append(": ");
                sb.append(wrap.getCurrentValue().getContent()).append(" ");
            }
        }

        return sb.toString();
    }

    /**
     * 刷新
     */
    public void refreshNodes() {
        // 先进行重置
        for (PropViewWrapper wrap : propWraps.values()) {
            wrap.resetState();
        }

        // Every refresh restarts the step counter at 1.
        setStep(1);// 重置到第一步

        Map<Long, Set<Long>> nodes = null;
        // 首次选择
        if (selectedPvids.size() == 0) {
            unenabledNodes = skuAlgorithm.getInitZeroNodes(); // 获取初始化zero节点
            nodes = unenabledNodes;
        } else {
            nodes = skuAlgorithm.selectZeroNodes(selectedPvids);
        }

        // i counts the wrappers so that only the last one gets isLast = 1. With three props, only
        // the wrapper at i = 2 is flagged.
        int i = 0;
        for (PropViewWrapper wrap : propWraps.values()) {

            // 禁用属性集合
            Set<Long> disableSet = null;
            // 获取prop关联的无库存
            if (nodes != null)
                disableSet = nodes.get(wrap.getP().getPropId());
            // 合并初始不可用的属性值
            if (unenabledNodes != null) {

                // A fresh set is made when the algorithm returned nothing for this prop, so the
                // initially disabled values still apply.
                if (disableSet == null)
                    disableSet = new HashSet<Long>();
                // 获取属性不可用的
                Set<Long> unenableSet = unenabledNodes.get(wrap.getP().getPropId());
                if (unenableSet != null)
                    for (Long vid : unenableSet)
                        disableSet.add(vid);

            }

            // 填入关联无库存属性
            int isLast = 0;
            if (i == propWraps.values().size() - 1)
                isLast = 1;

            wrap.refreshNodes(disableSet, isLast);
            i++;
        }

        // 更新购买数量显示
        updateItemBuyState();

        // 根据选择的sku value，更新商品图片展示
        updateItemImage();

    }

    /**
     * 获取没有选择的sku显示名称
     * 
     * @return 第一个未选择属性的名称，全部已选时为null
     */
    public String getUnSelectedPropName() {
        // Returns the first unselected property in prop order. It returns null when all are
        // selected or there are no props, which checkSelect() treats as a pass.
        for (PropViewWrapper wrap : propWraps.values()) {
            if (!wrap.isSelected()) {
                return wrap.getP().getPropName();
            }
        }
        return null;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void addCurrentItemImage(Long pid, String itemImage) {
        // 同一属性的图片替换原来的
        if (currentItemImage.size() > 0) {
            PropImage pi = currentItemImage.get(0);
            if (pi.getPid().equals(pid)) {
                currentItemImage.clear();
            }
        }

        // An empty URL still clears a same-pid image, which lets the default picture show again.
        if (!StringUtil.isEmpty(itemImage)) {
            currentItemImage.add(new PropImage(pid, itemImage));
        }
    }

    public void removeCurrentItemImage(PropValue pv) {
        // Clears every stored image, not just this property's, but only when the value had an
        // image.
        if (!StringUtil.isEmpty(pv.getImgUrl())) {
            currentItemImage.clear();
        }
    }

    public void addSkuImage(String picUrl) {
        if (!StringUtil.isEmpty(picUrl)) {
            // Same size suffix as the main picture.
            String skuImage = picUrl + "_350x350.jpg";
            skuImages.add(skuImage);
        }
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
    
    public void incrStep(){
    	this.step++;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

	public boolean isSingleProp() {
		return isSingleProp;
	}

	public void setSingleProp(boolean isSingleProp) {
		this.isSingleProp = isSingleProp;
	}

}
