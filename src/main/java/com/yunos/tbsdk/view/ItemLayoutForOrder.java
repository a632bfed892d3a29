/*
 * A LinearLayout item for an order list that takes part in a focus framework through ItemListener.
 * It reports its own size and asks to be scaled. Its focus rectangle is its focused area shrunk on
 * each side by four offsets that are read from dimension resources at construction. Getter methods
 * look up the item's child views by id so callers can fill in the order fields. setItemPosition
 * and getItemPosition let the owner tag the item with its list position.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;

public class ItemLayoutForOrder extends LinearLayout implements ItemListener{
    private Context mContext;
    private int rectHOffset = 0;
    private int rectWOffset = 0;

    /**
     * Pixel insets for each side of the focus rectangle; onInitItemLayoutForOrder replaces these
     * defaults with dimension resources.
     */
    private int rectLOffset = 1; 
    private int rectROffset = -1; 

    private int rectTOffset = 2;
    private int rectBOffset = 0;
    //itemLayout对应的位置
    private int mPosition = -1;
    public ItemLayoutForOrder(Context context) {
        super(context);
        onInitItemLayoutForOrder(context);
    }

    public ItemLayoutForOrder(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitItemLayoutForOrder(context);
    }

    public ItemLayoutForOrder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onInitItemLayoutForOrder(context);
    }

    /**
     * Every constructor runs this, so the insets always come from resources rather than from the
     * field defaults.
     */
    private void onInitItemLayoutForOrder(Context context){
        mContext = context;
        rectLOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_3);
        rectTOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        rectROffset = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        rectBOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
    }

    @Override
    public int getItemHeight() {
        return this.getHeight();
    }

    @Override
    public int getItemWidth() {
        return this.getWidth();
    }

    @Override
    public void drawAfterFocus(Canvas canvas) {

    }

    @Override
    public void drawBeforeFocus(Canvas canvas) {

    }

    /**
     * Left and top grow and right and bottom shrink by the insets. With insets L6, T4, R4 and B10,
     * a 300×100 area becomes (6, 4, 296, 90). The two 0.5f values go to FocusRectParams as given.
     */
    @Override
    public FocusRectParams getFocusParams() {
        Rect focuse = getFocusedRect();
        onAdjustFocusedRect(focuse);
        FocusRectParams  focusRectParams = new FocusRectParams(focuse,
                0.5f, 0.5f);
        return  focusRectParams;
    }

    @Override
    public Rect getManualPadding() {
        return null;
    }

    /**
     * Fixed answers: the item always reports itself finished, and isScale always asks for scaling.
     */
    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    public boolean isScale() {
        return true;
    }

    /**
     * Fills a new Rect with the view's focused area in its own coordinates through the View
     * overload.
     */
    private Rect getFocusedRect(){
        Rect r = new Rect();
        this.getFocusedRect(r);
        return r;
    }

    private void onAdjustFocusedRect(Rect rt){
        rt.left += rectLOffset;
        rt.top += rectTOffset;
        rt.right -= rectROffset;
        rt.bottom -= rectBOffset;
    }


    public void setItemPosition(int position){
        mPosition = position;
    }

    public int getItemPosition(){
        return mPosition;
    }
    
    /**
     * Each getter runs a fresh findViewById in this item's subtree. It returns null when the
     * layout lacks that id and throws a ClassCastException if the view has another type.
     */
    public ImageView getImage(){
    	ImageView image = (ImageView) findViewById(R.id.image);
    	return image;
    }
    
    public ImageView getJieSu(){
    	ImageView jieSu = (ImageView) findViewById(R.id.jie_su);
    	return jieSu;
    }
    
    public TextView gettitleJinE(){
    	TextView titleJinE = (TextView) findViewById(R.id.title_jin_e);
    	return titleJinE;
    }
    
    public TextView getDingdanTag(){
    	TextView tag = (TextView) findViewById(R.id.tag);
    	return tag;
    }
    
    public TextView getCheckLogistics(){
    	TextView checkLogistics = (TextView) findViewById(R.id.check_logistics);
    	return checkLogistics;
    }
    
    public TextView getTitle(){
    	TextView title = (TextView) findViewById(R.id.title);
    	return title;
    }
    
    public TextView getJinE(){
    	TextView jinE = (TextView) findViewById(R.id.jin_e);
    	return jinE;
    }
    
    public TextView getShuLiang(){
    	TextView shuLiang = (TextView) findViewById(R.id.shu_liang);
    	return shuLiang;
    }
    
    public TextView getBianHao(){
    	TextView bianHao = (TextView) findViewById(R.id.bian_hao);
    	return bianHao;
    }
    
    public TextView getTitleBianHao(){
    	TextView titleBianHao = (TextView) findViewById(R.id.title_bian_hao);
    	return titleBianHao;
    }
    
    public TextView getTime(){
    	TextView time = (TextView) findViewById(R.id.time);
    	return time;
    }
    
    public TextView getTitleTime(){
    	TextView titleTime = (TextView) findViewById(R.id.title_time);
    	return titleTime;
    }
    
    public RelativeLayout getBackgroundView(){
    	RelativeLayout background = (RelativeLayout) findViewById(R.id.item_dingdan);
    	return background;
    }
    
}
