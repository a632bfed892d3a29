/*
 * Drives the SKU (property) selection panel of a confirm screen in SureJoinActivity: the
 * constructor binds the screen's views and shows the activity price and the main picture, and
 * render builds one PropViewWrapper per property into the body layout. The wrappers call back into
 * addSelect/removeSelect and the image methods, and refreshNodes then asks SkuAlgorithm which
 * values must be disabled and refreshes the image, price, stock and quantity. The selectedPvids
 * list is the shared state behind price lookup and getSelectedSkuId. After onClear the collections
 * and views are null, so no other method should be called.
 */
package com.yunos.tbsdk.activity.join.surejoin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.SureJoinActivity;
import com.yunos.tbsdk.bo.JhsItemInfo;
import com.yunos.tbsdk.bo.Prop;
import com.yunos.tbsdk.bo.PropImage;
import com.yunos.tbsdk.bo.PropPath;
import com.yunos.tbsdk.bo.PropValue;
import com.yunos.tbsdk.bo.Sku;
import com.yunos.tbsdk.bo.SkuItem;
import com.yunos.tbsdk.bo.TbItemDetail;
import com.yunos.tbsdk.common.ImageLoaderManager;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.util.DeviceUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SkuManager {
    private SureJoinActivity context;
    private Sku sku;
    /**
     * Keyed by property id in insertion order, which follows sku.getProps(); refreshNodes relies
     * on this order to flag the last property, and getUnSelectedPropName returns the first
     * unselected one in it.
     */
    private Map<Long, PropViewWrapper> propWraps = new LinkedHashMap<Long, PropViewWrapper>();
    private LinearLayout body;
    private View rightContent;
    private TextView itemPriceView;
    private TextView limitText;
    private ImageView itemImageView;
    private TextView buyNumView;
    private ImageButton buyNumAddView;
    private ImageButton buyNumMinView;
    /**
     * Kept between 1 and the limit passed to updateItemBuyNum, and set back to 1 on every
     * refreshNodes.
     */
    private int buyNum=1;
    /**
     * One Pvid per chosen value, added and removed by the wrappers through addSelect and
     * removeSelect.
     */
    private List<PropPath.Pvid> selectedPvids=new ArrayList<PropPath.Pvid>();
    /**
     * Only the first entry is ever displayed; entries for different property ids can accumulate.
     */
    private List<PropImage> currentItemImage=new ArrayList<PropImage>();
    private List<String> skuImages=new ArrayList<String>();
    /**
     * Filled only when a refresh runs with nothing selected; later refreshes merge it in so values
     * unavailable from the start stay disabled.
     */
    private Map<Long,Set<Long>> unenabledNodes;
    private SkuAlgorithm skuAlgorithm;
    private TbItemDetail tbItemDetail;
    private String mItemPrice_String;//商品价格
    /**
     * Reset to 1 at the start of every refreshNodes and raised through incrStep.
     */
    private int step=1;
    private int isFirst=1;

    private JhsItemInfo jhsItemInfo;
    private boolean isSku;
    private ImageLoaderManager mImageLoaderManager;//图片加载工具
    private String defaultImage;

    /**
     * Stays true unless render meets a property with more than one value.
     */
    private boolean isSingleProp=true;//是否所有属性里都只有一个属性值

    /**
     * Each view is looked up once here, so the activity's content view must already contain these
     * ids.
     */
    public SkuManager(SureJoinActivity context, TbItemDetail tbItem){
        this.context=context;
        this.sku=tbItem.getSku();
        this.isSku=tbItem.getItem().getSku();
        this.jhsItemInfo=tbItem.getJhsItemInfo();
        this.tbItemDetail=tbItem;
        mImageLoaderManager = ImageLoaderManager.getImageLoaderManager(context);
        this.itemImageView=(ImageView)context.findViewById(R.id.SureJoin_img_item);
        this.buyNumView=(TextView)context.findViewById(R.id.SureJoin_text_skuNum);
        this.buyNumAddView=(ImageButton)context.findViewById(R.id.SureJoin_img_skuNumAdd);
        this.buyNumMinView=(ImageButton)context.findViewById(R.id.SureJoin_img_skuNumMinase);
        this.body= (LinearLayout)context.findViewById(R.id.SureJoin_layout_body);
        this.rightContent=context.findViewById(R.id.right_content);
        this.itemPriceView=(TextView) context.findViewById(R.id.SureJoin_text_itemPrice);
        this.limitText=(TextView)context.findViewById(R.id.SureJoin_text_limitNum);
        this.mItemPrice_String = tbItem.getActivityPrice();
        this.itemPriceView.setText("¥ "+tbItem.getActivityPrice());

        //如果商品主图不为空，则加载商品主图
        if (tbItem.getItem().getPicsPath().length > 0) {
            this.defaultImage = tbItem.getItem().getPicsPath()[0];
            float scale = DeviceUtil.getScreenScaleFromDevice(context);
            // A scale below 1.1 picks the small size: for scale 1.0 the URL gains "_430x430.jpg",
            // for 1.5 it gains "_640x640.jpg".
            if (scale < 1.1f) {
                defaultImage = defaultImage + "_430x430.jpg";
            } else {
                defaultImage = defaultImage + "_640x640.jpg";
            }
            AppDebug.i("picUrl", "picUrl:"+defaultImage);
            mImageLoaderManager.displayImage(defaultImage, itemImageView);
        }

        //如果该商品不是sku，则默认选中确定按钮
        if(!isSku||sku==null){
            context.findViewById(R.id.SureJoin_btn_next).requestFocus();//sku数据为空则默认确定button
        }
    }

    /**
     * 如果sku不为空，则进入多个sku属性的渲染和数据循环流程
     */
    public void render(){
        // Non-SKU items build no wrappers, but the right-hand content is still made visible.
        if(isSku&&sku!=null){
            skuAlgorithm=new SkuAlgorithm(sku);
            Iterator<Prop> iterator=sku.getProps().iterator();
            while (iterator.hasNext()){
                Prop p=iterator.next();
                if(p.getValues().length>1) {//有多个属性值
                    setSingleProp(false);
                }
                PropViewWrapper wrap=new PropViewWrapper(context,p,this);
                // Appending at index getChildCount keeps the property rows in the same order as
                // the props.
                body.addView(wrap.getView() , body.getChildCount()) ;
                propWraps.put(wrap.getPid(), wrap);
            }
            // First refresh runs with an empty selection, which is what fills unenabledNodes.
            refreshNodes();

            //如果所有属性都只有一个属性值，则确定按钮获得焦点
            if(isSingleProp()){
                context.findViewById(R.id.SureJoin_btn_next).requestFocus();
            }
        }
        rightContent.setVisibility(View.VISIBLE);
    }

    /**
     * 得到选定的sku
     */
    public Long getSelectedSkuId() {
        // sku is dereferenced directly, so call this only for SKU items, whose sku is non-null.
        Long skuId=sku.getSkuId(selectedPvids);
        return skuId;
    }

    public void printSelected(){
        if (selectedPvids == null|| selectedPvids.size()==0) {
            AppDebug.d("", "没有选择任何sku");
            return;
        }
        AppDebug.d("", "选择的sku如下:\n");
        StringBuilder sb=new StringBuilder();
        for(PropPath.Pvid id: selectedPvids) {
            // skuAlgorithm exists only after render ran for a SKU item.
            Prop p=skuAlgorithm.selectProp(id.getPid());
            PropValue v=p.getValue(id.getVid());
            if(v!=null) {
                sb.append(p.getPropName()).append(":").append(v.getValueAlias()).append(";");
            }
        }
        AppDebug.d("", sb.toString());
    }

    /**
     * 把选中的pvid加入列表
     */
    public void addSelect(Long pid, Long vid){
        // No duplicate check: adding the same pair twice stores two entries.
        selectedPvids.add(new PropPath.Pvid(pid, vid));
    }

    /**
     * 把选中的pvid从列表中移除
     */
    public void removeSelect(Long pid,Long vid){
        // List.remove drops only the first entry equal to the new Pvid.
        selectedPvids.remove(new PropPath.Pvid(pid,vid));
    }

    /**
     * 只更新购买数量的显示
     */
    public void updateItemBuyState(){
        buyNumView.setText(String.valueOf(buyNum));
    }

    /**
     * 更新界面right_content中的trade image图片和该宝贝的图片
     */
    public void updateItemImage() {
        // Only the first stored image is shown; an empty URL leaves the current picture unchanged.
        if (currentItemImage.size() > 0) {
            PropImage pi = currentItemImage.get(0);
            if (StringUtil.isEmpty(pi.getItemImage())) {
                // 当没有图片地址时不刷新
                return;
            }
            String picUrl = pi.getItemImage();
            float scale = DeviceUtil.getScreenScaleFromDevice(context);
            if (scale < 1.1f) {
                picUrl = picUrl + "_430x430.jpg";
            } else {
                picUrl = picUrl + "_640x640.jpg";
            }

            mImageLoaderManager.displayImage(picUrl, itemImageView);
        } else {
            // With no property image, the price falls back to the item's activity price and the
            // main picture is shown again.
            this.mItemPrice_String = tbItemDetail.getActivityPrice();
            this.itemPriceView.setText("¥ " + tbItemDetail.getActivityPrice());
            mImageLoaderManager.displayImage(defaultImage, itemImageView);
        }
        // Every URL is loaded into the same freshly created view, and the list is emptied
        // afterwards so each URL is handled once.
        if(skuImages.size()>0){//更新sku的多个附图
            ImageView iv=new ImageView(context);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height.
            iv.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            Iterator<String> it=skuImages.iterator();
            while(it.hasNext()){
                String img= it.next();
                mImageLoaderManager.displayImage(img, iv);
            }
            skuImages.clear();
        }
    }

    /**
     * 更新此宝贝的价格和库存
     */
    public void updatePriceAndQuantity() {
        // Items carrying JhsItemInfo keep the price set in the constructor and never get a stock
        // update here.
        if(jhsItemInfo!=null) return;
        String price=tbItemDetail.getActivityPrice();
        String quantity=tbItemDetail.getItem().getQuantity().toString();//商品现实库存
        if(selectedPvids!=null&&selectedPvids.size()>0){
            // Null means every wrapper reports a selection; the first SkuItem matching
            // selectedPvids supplies price and stock. With two of three properties chosen, the
            // item-level price and total stock stay.
            if(getUnSelectedPropName()==null){//当所有的属性均被选中时才求解价格和库存
                Iterator<SkuItem> it=java.util.Arrays.asList(sku.getSkuItems()).iterator();
                while (it.hasNext()){
                    SkuItem item=it.next();
                    if(item.contains(selectedPvids, null)) {
                        price=item.getActivityPrice();
                        quantity=item.getQuantity().toString();
                        break;
                    }
                }
            }
        }
        this.mItemPrice_String = price;
        this.itemPriceView.setText("¥ " + price);
        this.limitText.setText(quantity);
    }

    public void updateItemBuyNum(int limitNum,boolean action){
        // true increments up to limitNum, false decrements down to 1; with buyNum 3 and limitNum 3
        // an increment leaves 3.
        if(action){
            if(buyNum<limitNum){
                buyNum++;
            }
        }else{
            if(buyNum>1){
                buyNum--;
            }
        }
        updateItemBuyState();
    }

    /**
     * At quantity 1 the minus button cannot act, so it is disabled and unfocusable while plus is
     * enabled.
     */
    public void resetBuyNumAndButton(){
        buyNum = 1;
        buyNumView.setText("1");
        buyNumAddView.setEnabled(true);
        buyNumAddView.setFocusable(true);
        buyNumMinView.setEnabled(false);
        buyNumMinView.setFocusable(false);
    }

    /**
     * 已选择的属性内容的信息
     * @return pv名称
     */
    public ArrayList<String> getSelectedMessage() {
        // One "name:  value" string per selected property, in property order.
        ArrayList<String> list=new ArrayList<String>();
        Iterator<PropViewWrapper> iterator=propWraps.values().iterator();
        while (iterator.hasNext()){
            PropViewWrapper wrap =iterator.next();
            if(wrap.isSelected()){
                list.add(wrap.getP().getPropName()+":  "+wrap.getCurrentValue().getContent());
            }
        }
        return list;
    }

    /**
     * 选择完未选中或选中时，对未选中项重新设置是否能选
     * 注意：最后把购买数量设为默认值1
     */
    public void refreshNodes() {
        // States are restored first so the disabled sets below start from a clean slate.
        for(PropViewWrapper wrap: propWraps.values()) {
            wrap.resetState();//先把propValueView的状态设置还原默认
        }
        this.setStep(1);
        Map<Long, Set<Long>> map= null;
        // An empty selection recomputes and caches the initial zero nodes; otherwise the algorithm
        // evaluates the current selection.
        if(selectedPvids.size()==0){
            unenabledNodes=skuAlgorithm.getInitZeroNodes();
            map=unenabledNodes;
        }else{
            map= skuAlgorithm.selectZeroNodes(selectedPvids);
        }
        Iterator<PropViewWrapper> i=propWraps.values().iterator();
        int m=0,lastIndex=0;
        while (i.hasNext()){
            PropViewWrapper wrap=i.next();
            Set<Long> unAdd= null;
            if(map!=null) {
                unAdd= map.get(wrap.getP().getPropId());
            }

            // Whenever unenabledNodes exists, unAdd ends up non-null and includes the initially
            // disabled values for this property.
            if(unenabledNodes!=null){
                if(unAdd==null) {
                    unAdd=new HashSet<Long>();
                }
                Set<Long> set= unenabledNodes.get(wrap.getP().getPropId());
                if(set!=null){
                    Iterator<Long> iterator=set.iterator();
                    while (iterator.hasNext()){
                        unAdd.add(iterator.next());
                    }
                }
            }

            // m counts wrappers from 0; with three properties lastIndex turns 1 only when m was 2.
            if((m++)==propWraps.values().size()-1) {
                lastIndex=1;//最后一个属性
            }
            wrap.refreshNodes(unAdd, lastIndex);
        }

        // The order refreshes image before price, then resets the quantity, so any selection
        // change drops the quantity back to 1.
        updateItemBuyState();
        updateItemImage();//update pic && price
        updatePriceAndQuantity();//更新价格和库存
        resetBuyNumAndButton();
    }

    /**
     * 得到没有选中的属性列表具体的某个名字
     * @return 第一个未选中属性名字
     */
    public String getUnSelectedPropName() {
        // Also returns null when there are no wrappers at all.
        Iterator<PropViewWrapper> iterator=propWraps.values().iterator();
        while (iterator.hasNext()){
            PropViewWrapper temp=iterator.next();
            if(!temp.isSelected()) {
                return temp.getP().getPropName();
            }
        }
        return null;
    }

    public int getBuyNum() {
        return this.buyNum;
    }
    public void addCurrentItemImage(Long pid, String itemImage) {
        // A new image for the same property replaces the stored list; a different property's image
        // is appended behind it.
        if (currentItemImage.size() > 0) {
            PropImage pi = currentItemImage.get(0);
            //同一属性再次选中时，替换之前的图片
            if (pi.getPid().equals(pid)) {
                currentItemImage.clear();
            }
        }
        // An empty URL still clears a same-property entry above but adds nothing.
        if (!StringUtil.isEmpty(itemImage)) {
            currentItemImage.add(new PropImage(pid, itemImage));
        }
    }

    public void removeCurrentItemImage(PropValue pv){
        // Deselecting a value that had an image clears all stored images, not just that
        // property's.
        if(!StringUtil.isEmpty(pv.getImgUrl())){
            currentItemImage.clear();
        }
    }

    public void addSkuImage(String picUrl) {
        // Same size rule as the main picture: suffix chosen by the 1.1 scale threshold.
        if(!StringUtil.isEmpty(picUrl)){
            String url = picUrl;
            float scale = DeviceUtil.getScreenScaleFromDevice(context);
            if(scale < 1.1f) {
                url = picUrl + "_430x430.jpg";
            } else {
                url = picUrl + "_640x640.jpg";
            }
            skuImages.add(url);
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

    /**
     * Null price gives 0; an unparsable price leaves price at 0 so the total is 0. For "19.90" and
     * buyNum 3 the result is about 59.7 in double arithmetic.
     */
    public double getTotalPrice(){
        if(mItemPrice_String==null)
            return 0;
        double price = 0;
        try{
            price = Double.parseDouble(mItemPrice_String);
        }catch(NumberFormatException e){
        }
        AppDebug.i("SKU", "getTotalPrice -->  price = " + price + ";  buyNum = " + buyNum + "; mItemPrice_String = " + mItemPrice_String);
        return buyNum * price;
    }

    /**
     * Empties and nulls the collections, then drops view and data references.
     */
    public void onClear() {
        if (propWraps != null) {
            propWraps.clear();
            propWraps = null;
        }
        if (selectedPvids != null) {
            selectedPvids.clear();
            selectedPvids = null;
        }
        if (unenabledNodes != null) {
            unenabledNodes.clear();
            unenabledNodes = null;
        }
        if (currentItemImage != null) {
            currentItemImage.clear();
            currentItemImage = null;
        }
        if (skuImages != null) {
            skuImages.clear();
            skuImages = null;
        }
        sku = null;
        body = null;
        skuAlgorithm = null;
        buyNumView = null;
        buyNumAddView = null;
        buyNumMinView = null;
        rightContent = null;
        itemPriceView = null;
        limitText = null;
        itemImageView = null;
        mImageLoaderManager = null;
        defaultImage = null;
        jhsItemInfo=null;
        tbItemDetail=null;
    }
}
