/*
 * Grid of related-item tiles with ids id_niv_01 to id_niv_06, drawn with the FocusedRelativeLayout
 * focus frame. The key handling treats odd-numbered ids as a top row and even-numbered ids as a
 * bottom row, consuming UP on the top row and DOWN on the bottom row so focus stays inside the
 * grid. mTileSize, set through setmTileSize, chooses explicit down and right neighbours for
 * layouts of 1, 3 or 5 tiles. onFocusChanged passes this view's focus state on to a selected
 * RelevantItemFramelayout child.
 */
package com.yunos.seckill.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.yunos.seckill.R;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tvlife.app.widget.FocusedBasePositionManager;
import com.yunos.tvlife.app.widget.FocusedRelativeLayout;

/**
 * 详情页 您可能感兴趣商品
 */
public class RelevantFocusedRelativeLayout extends FocusedRelativeLayout {
	
	private final String TAG = "RelevantFocusedRelativeLayout";
	
	public RelevantFocusedRelativeLayout(Context contxt) {
		super(contxt);
		onInit();
	}

	public RelevantFocusedRelativeLayout(Context contxt,
			AttributeSet attrs) {
		super(contxt, attrs);
		onInit();
	}

	public RelevantFocusedRelativeLayout(Context contxt,
			AttributeSet attrs, int defStyle) {
		super(contxt, attrs, defStyle);
		onInit();
	}
	
	/**
	 * 初始化操作
	 */
	private void onInit(){
		
		createPositionManager(initFocusParams()); // 创建焦点管理器
		setHorizontalMode(2);
		setAutoSearchFocus(true);
	}
	
	/**
	 * 初始化焦点参数
	 */
	private FocusedBasePositionManager.FocusParams initFocusParams(){
		FocusedBasePositionManager.FocusParams params = new FocusedBasePositionManager.FocusParams();
		params.setFocusMode(1);
		params.setItemScaleFixedX(getResources().getDimensionPixelSize(
				R.dimen.dp_10)); // 焦点放大宽度
		params.setFrameRate(3, 3); // 设置帧率
		// The same drawable serves as both the focus frame and its shadow.
		params.setFocusDrawable(getResources().getDrawable(R.drawable.ytsk_ui2_detail_tmall_relevant_focus));
		params.setFocusShadowDrawable(getResources().getDrawable(R.drawable.ytsk_ui2_detail_tmall_relevant_focus));
		return params;
	}
	
	/**
	 * Does nothing; neighbours are set inside dispatchKeyEvent instead.
	 */
	public void setNextFocusByTabIndex(View v, int position){
	}
	
	@Override
	protected void onFocusChanged(boolean focus, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(focus, direction, previouslyFocusedRect);
		// Uses the selected child, and only a RelevantItemFramelayout child is notified.
		View tempView = getSelectedView();
		if (tempView != null) {
			if (tempView instanceof RelevantItemFramelayout) {
				RelevantItemFramelayout tempFramelayout = (RelevantItemFramelayout) tempView;
				tempFramelayout.onItemFocusChange(tempView, focus);
			}
		}
	}
	
	/**
	 * Tile count; the default 0 matches no case below, so only the row-edge rules apply.
	 */
	private int mTileSize = 0;
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		View currentFocus = getSelectedView();
		AppDebug.i(TAG, "onKeyDown==========================>" + currentFocus);
		if(currentFocus != null){
			int keyCode = event.getKeyCode();
			int focusId = currentFocus.getId();
			// 向上处理
			if(keyCode == KeyEvent.KEYCODE_DPAD_UP){
				if (R.id.id_niv_01 == focusId ||
						R.id.id_niv_03 == focusId  ||
						R.id.id_niv_05 == focusId) {
					// Consumed here, so the base class never moves focus up out of the grid.
					return true;
				}
				// 向下处理
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
				if (R.id.id_niv_02 == focusId || R.id.id_niv_04 == focusId
						|| R.id.id_niv_06 == focusId) {
					return true;
				} else if (R.id.id_niv_01 == focusId
						|| R.id.id_niv_03 == focusId
						|| R.id.id_niv_05 == focusId) {
					switch (mTileSize) {
					case 1:
						// With one tile there is nothing below, so DOWN is consumed.
						return true;
					case 3:
						if (R.id.id_niv_03 == focusId) {
							// With three tiles, DOWN from 03 goes to 02.
							currentFocus.setNextFocusDownId(R.id.id_niv_02);
						}
						break;
					case 5:
						if (R.id.id_niv_05 == focusId) {
							currentFocus.setNextFocusDownId(R.id.id_niv_04);
						} else if (R.id.id_niv_03 == focusId) {
							// NO_ID clears any earlier override, so the base class searches for
							// the target itself.
							currentFocus.setNextFocusDownId(View.NO_ID);
						}
						break;
					}
				}
				
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
				// RIGHT from the bottom row: with three tiles 02 leads to 03, and with five tiles
				// 04 leads to 05.
				if (R.id.id_niv_02 == focusId || R.id.id_niv_04 == focusId) {
					switch (mTileSize) {
					case 3:
						if (R.id.id_niv_02 == focusId) {
							currentFocus.setNextFocusRightId(R.id.id_niv_03);
						}
						break;
					case 5:
						if (R.id.id_niv_04 == focusId) {
							currentFocus.setNextFocusRightId(R.id.id_niv_05);
						} else if (R.id.id_niv_02 == focusId) {
							// With five tiles, 02 drops any override left from a three-tile
							// layout.
							currentFocus.setNextFocusRightId(View.NO_ID);
						}
						break;
					}
				}
			}
		}
		// Keys not consumed above, including those whose next-focus ids were just set, go to the
		// base class.
		boolean isHandle = super.dispatchKeyEvent(event);
		return isHandle;
	}
	
	/**
	 * 得到瓷砖数量
	 * @return
	 */
	public int getmTileSize() {
		return mTileSize;
	}

	/**
	 * 设置瓷砖数量
	 * @param mTileSize
	 */
	public void setmTileSize(int mTileSize) {
		// No check is made; values other than 1, 3 and 5 fall back to the row-edge rules alone.
		this.mTileSize = mTileSize;
	}
}
