/*
 * Adjusts focus targets on a goods detail screen just before a D-pad move is applied. Up is
 * blocked from the good-comment tab, cart and favourite buttons, and down from the bad-comment tab
 * and shop button. Left from the comment area goes to the favourite button, or to the shop button
 * when the favourite button is hidden and not focusable. Right from the buttons goes to the
 * comment tab for TAOBAO goods or to the comment list for TMALL goods, and from each comment tab
 * to its own list.
 */
package com.yunos.tbsdk.nextfocus;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.detail.resconfig.IResConfig;

public class DetailEventFocusListenerImpl implements AbstractNextFocus.KeyEventFocusListener {
	private View favView;
	private IResConfig resConfig;

	public void setFavView(View favView) {
		this.favView = favView;
	}

	/**
	 * The context argument is not stored.
	 */
	public DetailEventFocusListenerImpl(IResConfig resConfig,Context context){
		this.resConfig = resConfig;
	}

	@Override
	public void onPressUpBefore(View v, KeyEvent event, INextFocus next) {
		if (v != null) {
			int id = v.getId();
			if (R.id.good_comment_tab == id || R.id.detail_cart == id || R.id.detail_fav == id) {
				// NULL_FOCUS_ID makes SimpleNextFocus consume the key, so focus does not move up.
				next.setUpFocusId(INextFocus.NULL_FOCUS_ID);
			}
		}
	}

	@Override
	public void onPressDownBefore(View v, KeyEvent event, INextFocus next) {
		if (v != null) {
			int id = v.getId();
			if (R.id.bad_comment_tab == id || R.id.detail_shop_index == id) {
				next.setDownFocusId(INextFocus.NULL_FOCUS_ID);
			}
		}
	}

	@Override
	public void onPressLeftBefore(View v, KeyEvent event, INextFocus next) {
		if (v != null) {
			int id = v.getId();
			if (id == R.id.good_comment_tab || id == R.id.mid_comment_tab ||
				id == R.id.bad_comment_tab || id == R.id.comment_list) {
				if (null != favView) {
					// Both tests must hold: a favourite view that is gone but still focusable
					// still gets detail_fav.
					if (favView.getVisibility() != View.VISIBLE && !favView.isFocusable()) {
						next.setLeftFocusId(R.id.detail_shop_index);
					}else{
						next.setLeftFocusId(R.id.detail_fav);
					}
				}
			}
		}
	}

	@Override
	public void onPressRightBefore(View v, KeyEvent event, INextFocus next) {
		if (v != null) {
			int id = v.getId();
			if (id == R.id.detail_cart || id == R.id.detail_fav || id == R.id.detail_shop_index) {
				if (null != resConfig) {
					// For any other goods type, or a null resConfig, the right target is left as
					// it was.
					if (resConfig.getGoodsType() == IResConfig.GoodsType.TAOBAO) {
						next.setRightFocusId(R.id.good_comment_tab);
					}else if (resConfig.getGoodsType() == IResConfig.GoodsType.TMALL) {
						next.setRightFocusId(R.id.comment_list);
					}
				}
			}else if (id == R.id.good_comment_tab) {
				next.setRightFocusId(R.id.comment_good_list);
			}else if (id == R.id.mid_comment_tab) {
				next.setRightFocusId(R.id.comment_mid_list);
			}else if (id == R.id.bad_comment_tab) {
				next.setRightFocusId(R.id.comment_bad_list);
			}
		}
	}
}
