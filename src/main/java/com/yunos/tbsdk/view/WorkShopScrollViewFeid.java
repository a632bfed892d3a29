/*
 * Sets the duration of this ScrollView's startScroll animations to a fixed value by replacing
 * ScrollView's private "mScroller" field, through reflection, with a WorkShopScroller that uses a
 * decelerate interpolator. Every constructor runs the init method, so the swap happens once,
 * during construction. Both startScroll overloads ignore any duration passed in and use the
 * scroller's own value, which is 1000 ms unless changed with setmDuration. If the field lookup or
 * assignment throws, the stack trace is printed and ScrollView keeps its own scroller.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ScrollView;
import android.widget.OverScroller;

import com.yunos.tv.core.common.AppDebug;

import java.lang.reflect.Field;

public class WorkShopScrollViewFeid extends ScrollView {
	
	private String TAG = "Topic";
	private WorkShopScroller mScroller = null;
	private Context mContext = null;

	public interface OnItemSelectedListener{
	     void onItemSelected(int position);
	}
	
	public WorkShopScrollViewFeid(Context context) {
		super(context);
		onInitWorkShopScrollViewFeid(context);
	}

	public WorkShopScrollViewFeid(Context context, AttributeSet attrs ) {
		super(context , attrs);
		onInitWorkShopScrollViewFeid(context);
	}

	public WorkShopScrollViewFeid(Context context, AttributeSet attrs,int defStyle) {
		super(context , attrs , defStyle );
		onInitWorkShopScrollViewFeid(context);
	}
	
	public void onInitWorkShopScrollViewFeid(Context context) {
		try {
			Field mField = ScrollView.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			// getContext() already returns the constructor's context because super() has run. If
			// getDeclaredField throws, this line is skipped and mScroller stays null, which the
			// log line below shows.
			mScroller = new WorkShopScroller(getContext() , new DecelerateInterpolator());
			mField.set(this, mScroller);
		}catch(Exception e){
           e.printStackTrace();
		}
		AppDebug.i(TAG, "WorkShopScrollViewFeid :onInitWorkShopScrollViewFeid  ->mScroller = "+ mScroller);
	}
	
	public class WorkShopScroller extends OverScroller {

		  /**
		   * Duration in milliseconds used by both startScroll overloads. It is read only when a
		   * scroll starts, so a change applies to the next scroll, not to one already running.
		   */
		  private int mDuration = 1000; 

		  public WorkShopScroller(Context context) {
		    super(context);
		  }

		  public WorkShopScroller(Context context, Interpolator interpolator) {
		    super(context, interpolator);
		  }  

		  @Override
		  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		    // The caller's duration is logged but not used, so callers cannot lengthen or shorten
		    // a scroll through this argument.
		    super.startScroll(startX, startY, dx, dy, mDuration );
		    AppDebug.i(TAG, "WorkShopScrollViewFeid :OrderViewPagerScroller  startScroll-1 ->duration = "+ duration);
		  }
          
		  @Override
		  public void startScroll(int startX, int startY, int dx, int dy) {
		    super.startScroll(startX, startY, dx, dy, mDuration );
		    AppDebug.i(TAG, "WorkShopScrollViewFeid :OrderViewPagerScroller  startScroll-2 ->mDuration = "+ mDuration );
		  }
		  
		  public void setmDuration(int time){  
			  mDuration = time;
		  }  
		  public int getmDuration(){  
		     return mDuration ;
		  }
   }
}
