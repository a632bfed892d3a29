/*
 * ViewGroup that lays out tabs in one row of equal width and fixed height from rc_tab_bar_height.
 * When separators are enabled, addView(View) inserts a thin colored View before each tab after the
 * first, so the children alternate tab, separator, tab. Measuring and layout both rely on odd
 * indexes being separators. Separators are three fifths of the bar height and vertically centred.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.wireless.tmboxcharge.R;

public class TabBarView extends ViewGroup{
    
    public final String TAG="com.quad.view.TabBarView";
    
    private boolean spite_line_display;
    private int spite_line_width;
    private int spite_line_color;
    private int tabBar_height=0;
    private int spite_line_height;
    private int spliteCount;
    
    public TabBarView(Context context) {
        super(context);
        init(context,null);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }
    
    private void init(Context context,AttributeSet attrs){
        tabBar_height=(int)(context.getResources().getDimension(R.dimen.rc_tab_bar_height));
        // Division comes first: a height of 50 gives 30, and 49 gives 27.
        spite_line_height=(tabBar_height/5)*3;
          
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.TabBarView);
        // Styleable indexes are 0 for display, 1 for color and 2 for width.
        spite_line_display=a.getBoolean(0,false);
        if(spite_line_display==true){
            DisplayMetrics dm=context.getResources().getDisplayMetrics();
            float density=dm.density;
            // The dimension is multiplied by density, and adding 1.5 before truncation rounds it;
            // 1 at density 2 gives 3.
            spite_line_width=(int)(a.getDimension(2,0)* density + 1.5f);
            spite_line_color=a.getColor(1,0);
        }else{
            spite_line_width=0;
            spite_line_color=0;
        }
        a.recycle();
    }
    
    @Override
    public void addView(View child) {
        // a separator view goes between each pair of tabs
        if(spite_line_display&&getChildCount()>0){
            Context context=getContext();
            View spliteView=new View(context);
            spliteView.setBackgroundColor(spite_line_color);
            super.addView(spliteView);
        }
        super.addView(child);
    };
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width=MeasureSpec.getSize(widthMeasureSpec);
        int height=MeasureSpec.getSize(heightMeasureSpec);
        int childCount=getChildCount();
        
        if(childCount==0){
            setMeasuredDimension(width, height);
        }else{
            if(spite_line_display==true)
                spliteCount=(childCount - 1) / 2 ;
            // With width 1000, five children and a line width of 2, spliteCount is 2 and each tab
            // is (1000 - 4) / 3 = 332. When separators are off, spliteCount keeps its default of
            // 0; the divisor is always at least 1.
            int tabbar_item_width= (width - spliteCount * spite_line_width) / (childCount - spliteCount);
            int widthSpec=MeasureSpec.makeMeasureSpec(tabbar_item_width, MeasureSpec.EXACTLY);
            int heightSpec=MeasureSpec.makeMeasureSpec(tabBar_height, MeasureSpec.EXACTLY);
            measureChild(widthSpec, heightSpec);
            setMeasuredDimension(width, height);
        }
        
    }
    
    private void measureChild(int widthSpec, int heightSpec) {
        int childCount=getChildCount();
        if(childCount>0){
            for (int i = 0; i < childCount; ++i) {
                final View child = getChildAt(i);
                if (child != null)
                    if(spite_line_display&&i%2!=0){
                        int splite_widthSpec=MeasureSpec.makeMeasureSpec(spite_line_width, MeasureSpec.EXACTLY);
                        int splite_heightSpec=MeasureSpec.makeMeasureSpec(spite_line_height, MeasureSpec.EXACTLY);
                        child.measure(splite_widthSpec, splite_heightSpec);
                    }else{
                        child.measure(widthSpec, heightSpec);
                    }
            }
            
        }
    }

    @Override
    protected void onLayout(boolean changeSize, int l, int t, int r, int b) {
        int childCount=getChildCount();
        if(childCount > 0){
            
            for (int i = 0; i < childCount; ++i) {
                final View child = getChildAt(i);
                if (child != null) {
                    int left,right,top,bottom;
                    if(spite_line_display&&i%2!=0){
                        // Each child starts 1px to the right of the previous child's right edge,
                        // and its right edge is left + width - 1. For example, tab 0 spans 0..331,
                        // a width-2 separator spans 332..333, and the next tab starts at 334.
                        left=getChildAt(i-1).getRight()+1;
                        right=left+spite_line_width-1;
                        // With a bar height of 50 and a line height of 30, the separator spans 11
                        // to 41.
                        top=(tabBar_height-spite_line_height)/2+1;
                        bottom=top+spite_line_height;
                        child.layout(left, top, right, bottom);
                    }else{
                        if(i>0){
                            left=getChildAt(i-1).getRight()+1;
                        }else{
                            left=0;
                        }
                        right=left+child.getMeasuredWidth()-1;
                        top=0;
                        bottom=child.getMeasuredHeight();
                        child.layout(left, top, right, bottom);
                    }
                }
            }
        }
    }
            
}
