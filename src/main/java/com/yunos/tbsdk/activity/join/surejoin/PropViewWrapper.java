/*
 * Builds the on-screen block for one property, a title plus rows of equal-width value buttons, and
 * keeps that property's selection in step with a SkuManager. A click selects, swaps or clears the
 * chosen value through addSelect, removeSelect and the image calls, then asks the manager to
 * refresh. refreshNodes(disableSet, isLast) greys out the excluded values and gives enabled
 * buttons sequential view ids from the manager's shared step counter, which drive left and right
 * focus movement. current holds the selected button; currentFocus holds a just-deselected button
 * that keeps the focus look.
 */
package com.yunos.tbsdk.activity.join.surejoin;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.Prop;
import com.yunos.tbsdk.bo.PropButton;
import com.yunos.tbsdk.bo.PropValue;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tv.core.common.AppDebug;

import java.util.ArrayList;
import java.util.Set;

public class PropViewWrapper implements OnClickListener,OnFocusChangeListener{

    private Context context;
    private Prop p;
    private SkuManager skuManager;
    /**
     * Holds only real value buttons, in value order; placeholders are never added, so refresh and
     * reset skip them.
     */
    private ArrayList<PropButton> buttons=new ArrayList<PropButton>();
    private LayoutParams rowLayoutParams;
    private LayoutParams propTitleLayoutParams;
    private LayoutParams propValue2LayoutParams;

    // 属性值Button的截取方式
    private TextUtils.TruncateAt mButtonTruncateAt = TextUtils.TruncateAt.MARQUEE;
    // 属性值Button的对齐方式
    private int mButtonGravity = Gravity.CENTER;
    //标识截取的字符串
    private String ellip="...";
    //标识最大字符个数
    private int setMaxCharSize;
    //标识当前选择按钮
    private Button current;
    //标识当前获得焦点的按钮
    private Button currentFocus;

    /**
     * Layout params are built once here and shared by every title, row and button view this
     * wrapper creates.
     */
    public PropViewWrapper(Context context,Prop p,SkuManager skuManager) {
        this.context=context;
        this.p=p;
        this.skuManager=skuManager;
        propTitleLayoutParams=initPropTitleLayoutParams();
        propValue2LayoutParams=initPropValue2LayoutParams();
        rowLayoutParams=initRowLayoutParams();
    }

    public Long getPid(){
        return p.getPropId();
    }

    /**
     * True while a value of this property is selected.
     */
    public boolean isSelected(){
        return current!=null;
    }

    //获得属性展示的Layout, 一个LinearLayout中: 标题+按钮容器
    public LinearLayout getView(){
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        //标题
        layout.addView(getPropTitle(p.getPropName()));
        //属性按钮容器
        int len=p.getValues().length;
        // maxCharSize ends as the length of the longest value text; with no values it stays 0 and
        // the 4-per-row branch applies.
        int maxCharSize=0;
        for(int i=0;i<len;i++) {
            PropValue v = p.getValues()[i];
            AppDebug.i("v.getContent()",v.getContent());
            if(i==0){
                maxCharSize=v.getContent().length();
            }else{
                maxCharSize=Math.max(maxCharSize, v.getContent().length());
            }
        }

        AppDebug.i("maxCharSize","maxCharSize"+maxCharSize);
        //每排按钮个数由最长属性值的字符数决定
        int perLineCount=4;
        // Example: values of 3, 9 and 5 characters give maxCharSize 9, so 3 buttons per row.
        if (maxCharSize <= 7) {
            perLineCount=4;
            setMaxCharSize =7;
        }else if (maxCharSize > 7 && maxCharSize <=10 ){
            perLineCount=3;
            setMaxCharSize =10;
        }else if (maxCharSize >10){
            perLineCount=2;
            setMaxCharSize =12;
        }
        LinearLayout row=new LinearLayout(context);
        row.setLayoutParams(rowLayoutParams);
        // i is 1-based, so i%perLineCount==0 marks the last button of a full row; e.g. 5 values at
        // 4 per row close the first row at i=4 and put value 5 in a new row.
        for(int i=1;i<=len;i++){
            PropValue v=p.getValues()[i-1];
            if(i%perLineCount==0){
                row.addView(getPropValue(v));
                layout.addView(row);
                row=new LinearLayout(context);
                row.setLayoutParams(rowLayoutParams);
            }else{
                row.addView(getPropValue(v));
            }
        }
        // A partly filled last row is padded with invisible placeholders so its buttons keep the
        // same width as in full rows; with 5 values at 4 per row, 3 placeholders are added. An
        // empty last row, as when the count is a multiple of perLineCount, is not added.
        if((row.getChildCount()<perLineCount)&&(row.getChildCount()!=0)){
            int nullChild=perLineCount-row.getChildCount();
            for(int i=0;i<nullChild;i++){
                row.addView(getPropValue(null));
            }
            layout.addView(row);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);
        return layout;
    }

    private TextView getPropTitle(String text){
        // Text size uses the dp_20 dimension as raw pixels, so it is not scaled a second time.
        TextView tv=new TextView(context);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getResources().getDimensionPixelSize(R.dimen.dp_20));
        tv.setTextColor(tv.getResources().getColor(R.color.ytsdk_sure_join_title));
        tv.setLayoutParams(propTitleLayoutParams);
        return tv;
    }

    //属性值对象=>属性值的按钮显示
    private Button getPropValue(PropValue v){
        // A null value yields an invisible placeholder that cannot be clicked or focused, with no
        // tag or listeners; any other value becomes a tagged button registered in buttons.
        Button b=new Button(context);
        b.setGravity(mButtonGravity);
        b.setEllipsize(mButtonTruncateAt);
        b.setSingleLine();
        // 设置按钮左右padding
        int padding = (int) context.getResources().getDimension(R.dimen.dp_6);
        b.setPadding(padding, 0, padding, 0);
        b.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.getResources().getDimensionPixelSize(R.dimen.dp_20));
        b.setTextColor(b.getResources().getColorStateList(R.drawable.ytsdk_selector_sku_text));
        if(v==null){
            b.setText("");
            b.setVisibility(View.INVISIBLE);
            b.setClickable(false);
            b.setFocusable(false);
        }else{
            b.setText(v.getContent());
            b.setTag(v);
            b.setOnClickListener(this);
            b.setOnFocusChangeListener(this);
            //获得最初始的按钮状态
            buttons.add(new PropButton(v.getValueId(), b));
            //skuManager中添加图片key
            if (!StringUtil.isEmpty(v.getImgUrl())) {
                skuManager.addSkuImage(v.getImgUrl());
            }
            if(p.getValues().length==1){
                //如果某属性下只有一个属性值,那么最开始就触发一次点击,强制选中该值
                skuManager.setIsFirst(0);
                b.performClick();
                skuManager.setIsFirst(1);
            }
        }
        b.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_normal);
        b.setLayoutParams(propValue2LayoutParams);
        // Setting a background resource can replace the padding with the drawable's own, which is
        // why resetButtonSetting follows it.
        resetButtonSetting(b);
        return b;
    }

    private LayoutParams initPropTitleLayoutParams(){
        int margin=(int)context.getResources().getDimension(R.dimen.dp_6);
        LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, margin*2, 0, margin);
        return lp;
    }

    private LayoutParams initPropValue2LayoutParams(){
        int height=(int)context.getResources().getDimension(R.dimen.dp_50);
        // MATCH_PARENT width with weight 1 in a horizontal row splits the row evenly among its
        // buttons and placeholders; height is fixed at dp_50.
        LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,height,1);
        int margin=(int)context.getResources().getDimension(R.dimen.dp_4);
        lp.setMargins(0, 0, margin, margin);
        return lp;
    }

    private LayoutParams initRowLayoutParams(){
        LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        return lp;
    }

    private void resetButtonSetting(Button b) {
        // Reapplies size, single-line ellipsizing, gravity and horizontal padding; called after
        // each background change because a new background can overwrite the padding.
        b.setLayoutParams(propValue2LayoutParams);
        b.setEllipsize(mButtonTruncateAt);
        b.setSingleLine();
        b.setGravity(mButtonGravity);
        // 设置按钮左右padding
        int padding = (int) context.getResources().getDimension(R.dimen.dp_6);
        b.setPadding(padding, 0, padding, 0);
    }

    /**
     * Re-enables every value button with the normal background; current and currentFocus are left
     * as they are, so an existing selection stays recorded.
     */
    public void resetState(){
        for(PropButton pb:this.buttons){
            Button b=pb.getButton();
            resetButtonSetting(b);
            b.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_normal);
            b.setEnabled(true);
        }
    }

    //click响应
    @Override
    public void onClick(View v) {
        // Only buttons with a PropValue tag have this listener, so the casts hold. Any pending
        // deselect mark is dropped first, and only the deselect branch sets it again.
        Button btn=(Button) v;
        PropValue pv=(PropValue)btn.getTag();
        if(currentFocus!=null){
            currentFocus=null;
        }
        // Three cases: with nothing selected, btn becomes the selection; clicking the selected
        // button clears the selection and remembers btn so the refresh draws it focused but
        // unselected; clicking another value removes the old vid from the manager before adding
        // the new one.
        if(current==null){
            //当前无选择项
            skuManager.addSelect(p.getPropId(), getVid(btn));
            current=btn;
            //skuManager中添加对应的属性值图片
            skuManager.addCurrentItemImage(p.getPropId(),pv.getImgUrl());
        }else{
            //已有选择项
            if(getVid(btn).longValue()==getVid(current).longValue()){
                //选的是当前的
                //清空选择 且 焦点处于当前值
                skuManager.removeSelect(p.getPropId(), getVid(btn));
                skuManager.removeCurrentItemImage(pv);
                current=null;
                currentFocus=btn;

            }else{
                //选择的是非当前的
                //更新选择项,更新焦点值
                skuManager.removeSelect(p.getPropId(), getVid(current));
                skuManager.addSelect(p.getPropId(), getVid(btn));
                skuManager.addCurrentItemImage(p.getPropId(),pv.getImgUrl());
                current=btn;
            }
        }
        // The manager is told to refresh after every click, whichever branch ran.
        skuManager.refreshNodes();
    }

    /**
     * Enabled buttons take consecutive ids from skuManager.getStep(), advancing the shared
     * counter, so wrappers refreshed one after another form one left-right chain. E.g. step 5 with
     * 3 buttons gives ids 5, 6, 7, right links 6, 7, 8 (the last links to itself, 7, when isLast
     * is 1), left links 4, 5, 6, and leaves step at 8.
     */
    public void refreshNodes(Set<Long> disableSet,int isLast){
        //禁用disableSet中的项,更新焦点值
        if((disableSet==null)||disableSet.size()==0){
            //在没有禁的时候，所有的值都不处于不可选状态(false)
            int total=skuManager.getStep()+buttons.size();
            for(PropButton pb:buttons){
                enableView(pb.getButton());
                pb.getButton().setId(skuManager.getStep());
                // step stays below total for every button in this loop; total only serves to spot
                // the last one.
                if(skuManager.getStep()<total){
                    if(isLast==1&&skuManager.getStep()==total-1){
                        pb.getButton().setNextFocusRightId(skuManager.getStep());
                    }else{
                        pb.getButton().setNextFocusRightId(skuManager.getStep()+1);
                    }
                }
                // Left links are set only when step is above 1, so buttons with ids 0 and 1 get
                // none.
                if(skuManager.getStep()>1){
                    pb.getButton().setNextFocusLeftId(skuManager.getStep()-1);
                }
                skuManager.incrStep();
            }
        }else{
            //有禁止状态时,只enable不在disableSet中的值
            int total=skuManager.getStep()+buttons.size()-disableSet.size();
            for(PropButton pb:buttons){
                if(disableSet.contains(pb.getPvid())){
                    disableView(pb.getButton());
                    //disable的其id为-1
                    pb.getButton().setId(-1);
                }else{
                    enableView(pb.getButton());
                    //enable置其id为step的值
                    pb.getButton().setId(skuManager.getStep());
                    if(skuManager.getStep()<total){
                        if(isLast==1&&skuManager.getStep()==total-1){
                            pb.getButton().setNextFocusRightId(skuManager.getStep());
                        }else{
                            pb.getButton().setNextFocusRightId(skuManager.getStep()+1);
                        }
                    }
                    if(skuManager.getStep()>1){
                        pb.getButton().setNextFocusLeftId(skuManager.getStep()-1);
                    }
                    skuManager.incrStep();
                }
            }
        }
        // A selected button gets the selected look, with the focus variant when it holds focus; if
        // its value is in disableSet, its background is left unchanged, dimmed by disableView.
        if(current!=null){
            PropValue pv=(PropValue)this.current.getTag();
            if((disableSet==null)||disableSet.size()==0){
                if(this.current.findFocus()!=null){
                    this.current.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_select_focus);
                }else{
                    this.current.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_select);
                }
            }else{
                if(!disableSet.contains(pv.getValueId())){
                    if(this.current.findFocus()!=null){
                        this.current.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_select_focus);
                    }else{
                        this.current.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_select);
                    }
                }
            }
        }
        // A just-deselected button keeps the plain focus look.
        if(currentFocus!=null){
            currentFocus.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_focus);
        }
        //获得属性值之后重新设置 属性值Button的padding和对齐
        for(PropButton pb:buttons){
            resetButtonSetting(pb.getButton());
        }
    }

    /**
     * Restores full background opacity and makes the button focusable. Only the first call after
     * isFirst becomes 1 requests focus, because every call resets the flag to 0.
     */
    private void enableView(Button b){
        b.getBackground().setAlpha(255);
        b.setFocusable(true);
        b.setEnabled(true);
        if (skuManager.getIsFirst()==1) {
            b.requestFocus();
        }
        skuManager.setIsFirst(0);
    }

    /**
     * Alpha 80 of 255 dims the background; the button can neither take focus nor be clicked.
     */
    private void disableView(Button b){
        b.getBackground().setAlpha(80);
        b.setFocusable(false);
        b.setEnabled(false);
    }

    /**
     * Expects a value button; placeholders carry no tag.
     */
    private Long getVid(Button b){
        return ((PropValue)b.getTag()).getValueId();
    }

    public Prop getP() {
        return p;
    }

    public void setP(Prop p) {
        this.p = p;
    }

    public Button getCurrent() {
        return current;
    }

    /**
     * Null when nothing is selected; otherwise the PropValue stored as the selected button's tag.
     */
    public PropValue getCurrentValue(){
        if(current==null){
            return null;
        }
        return (PropValue)current.getTag();
    }

    //当获得焦点时,按钮改变背景(选中时的背景)
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any focus change ends the deselect mark, so later refreshes stop drawing it.
        Button btn=(Button) v;
        if(currentFocus!=null){
            currentFocus=null;
        }
        // Backgrounds: focused and selected gives select_focus, focused only gives focus, selected
        // only gives select, and neither gives normal.
        if (hasFocus) {
            // 此Button获取焦点事件
            if (current!=null&&current==btn) {
                btn.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_select_focus);

            } else {
                btn.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_focus);
            }
        } else {
            // 此Button失去获取焦点事件
            if(current!=null&&current==btn){
                btn.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_select);
            }else{
                btn.setBackgroundResource(R.drawable.ytsdk_ui2_sku_choose_normal);
            }

        }
        //获得属性值之后重新设置 属性值Button的padding和对齐
        resetButtonSetting(btn);
    }
}
