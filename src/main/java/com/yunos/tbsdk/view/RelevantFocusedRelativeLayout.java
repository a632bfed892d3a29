/*
 * A FocusedRelativeLayout of tiles with fixed ids that adjusts D-pad moves between them and links
 * its left focus to the current tab's comment list. On gaining focus it asks the DetailActivity
 * reached through resConfig for the comment tab index and sets its next-left target to the
 * matching list. Key dispatch rewrites the selected tile's next-focus ids from mTileSize before
 * the default handling runs. Focus changes are forwarded to the selected item when it is a
 * RelevantItemFramelayout.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.activity.DetailActivity;
import com.yunos.tbsdk.detail.resconfig.IResConfig;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tvlife.app.widget.FocusedRelativeLayout;

public class RelevantFocusedRelativeLayout extends FocusedRelativeLayout {
	private final String TAG = "RelevantFocusedRelativeLayout";
	private IResConfig resConfig;
	
	private int mTileSize = 0;
	
	public RelevantFocusedRelativeLayout(Context contxt) {
		super(contxt);
	}

	public RelevantFocusedRelativeLayout(Context contxt, AttributeSet attrs) {
		super(contxt, attrs);
	}

	public RelevantFocusedRelativeLayout(Context contxt, AttributeSet attrs,
			int defStyle) {
		super(contxt, attrs, defStyle);
	}

	/**
	 * Sets this layout's own next-left id from the tab index: 0 gives the good, 1 the mid and 2
	 * the bad comment list, and 3 the general comment list. Any other index leaves the id
	 * unchanged.
	 */
	public void setNextFocusByTabIndex(View framelayout,int index){
		switch (index) {
		case 0:
			AppDebug.i(TAG, "set comment_good_list");
			
			this.setNextFocusLeftId(R.id.comment_good_list);
			break;
		case 1:
			AppDebug.i(TAG, "set comment_mid_list");
			this.setNextFocusLeftId(R.id.comment_mid_list);
			break;
		case 2:
			AppDebug.i(TAG, "set comment_bad_list");
			this.setNextFocusLeftId(R.id.comment_bad_list);
			break;
		case 3:
			this.setNextFocusLeftId(R.id.comment_list);
			break;
		default:
			break;
		}
		
	}
	
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		AppDebug.i(TAG, "onFocusChanged==========================>");
		if(gainFocus){
			if(resConfig!=null){
				// The cast requires resConfig's context to be a DetailActivity.
				DetailActivity detailActivity = (DetailActivity) resConfig.getContext();
				if(detailActivity!=null){
					int index = detailActivity.detailCommentLogic.getTabIndex();
					int i = 0;
					int size = this.getChildCount();
					// Clamps the loop count to 0..2, so the left target is set at most twice; 5
					// children give 2 passes.
					size = Math.max(i, Math.min(2, size));
					AppDebug.i(TAG, "tabIndex : "+index+",size : "+size);
					for(i=0;i<size;i++){
						View framelayout = this.getChildAt(i);
						this.setNextFocusByTabIndex(framelayout, index);
					}
				}
			}
		}
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		
		View view = this.getSelectedView();
		
		AppDebug.i(TAG, "onFocusChanged view==========================>"+view);
		
		// Runs after the default handling, so the selected tile hears about both gaining and
		// losing focus.
		if(view!=null){
			if(view instanceof RelevantItemFramelayout){
				RelevantItemFramelayout item = (RelevantItemFramelayout)view;
				item.onItemFocusChange(view, gainFocus);
			}
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = true;
		View view = this.getSelectedView();
		AppDebug.i(TAG, "onKeyDown==========================>"+view);
		if(view!=null){
			int keyCode = event.getKeyCode();
			int id = view.getId();
			// Odd-numbered tiles swallow up and even-numbered tiles swallow down, so focus cannot
			// leave through those edges. Both the press and the release are consumed.
			if(keyCode == KeyEvent.KEYCODE_DPAD_UP){
				if((R.id.id_niv_01 == id) || (R.id.id_niv_03 == id) || (R.id.id_niv_05 == id)){
					return true;
				}
			}else if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
				if((R.id.id_niv_02 == id) || (R.id.id_niv_04 == id) || (R.id.id_niv_06 == id)){
					return true;
				}else if((R.id.id_niv_01 == id) || (R.id.id_niv_03 == id) || (R.id.id_niv_05 == id)){
					// With 3 tiles, down from tile 3 goes to tile 2; with 5 tiles, down from tile
					// 5 goes to tile 4; with 1 tile, down is swallowed. The ids are set before
					// super.dispatchKeyEvent, so the default focus search uses them.
					switch (mTileSize) {
					case 3:
						if(R.id.id_niv_03 == id){
							view.setNextFocusDownId(R.id.id_niv_02);
						}
						break;
					case 5:
						if(R.id.id_niv_05 == id){
							view.setNextFocusDownId(R.id.id_niv_04);
						}
						break;
					case 1:
						return true;
					}
				}
			}else if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
			}else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
				if((R.id.id_niv_02 == id) || (R.id.id_niv_04 == id)){
					// Same pattern for right: with 3 tiles, tile 2 leads to tile 3; with 5 tiles,
					// tile 4 leads to tile 5.
					switch (mTileSize) {
					case 3:
						if(R.id.id_niv_02 == id){
							view.setNextFocusRightId(R.id.id_niv_03);
						}
						break;
					case 5:
						if(R.id.id_niv_04 == id){
							view.setNextFocusRightId(R.id.id_niv_05);
						}
						break;
					}
					
				}
				
			}
		}
		flag = super.dispatchKeyEvent(event);
		return flag;	
	}

	public int getmTileSize() {
		return mTileSize;
	}

	/**
	 * Tile count that picks the navigation rules in dispatchKeyEvent. It is 0 by default, which
	 * matches none of the cases.
	 */
	public void setmTileSize(int mTileSize) {
		this.mTileSize = mTileSize;
	}

	public void setResConfig(IResConfig resConfig) {
		this.resConfig = resConfig;
	}

}
