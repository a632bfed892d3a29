/*
 * ListView that reports D-pad center key-ups to an OnItemPressedListener with the selected row,
 * and asks a reload listener for data when Up is released on the first row or Down on the last.
 * The row position and length used for this are not read from the list itself, so callers must
 * keep them current with setListItemAnchor and setListLength.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ListView;

public class MyCustomListView extends ListView {

    public interface OnListReloadListener {
        void reload(boolean fromBottom) ;
    }

    public MyCustomListView(Context context) {
      super(context);
    }

    public MyCustomListView(final Context context, final AttributeSet attrs) {
      super(context, attrs);
    }

    public MyCustomListView(final Context context, final AttributeSet attrs,
        final int defStyle) {
      super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
    	// The listener fires only on key up and receives getSelectedView, which is null when no
    	// row is selected; the event still reaches ListView.
    	if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_CENTER){
    		if(event.getAction()==KeyEvent.ACTION_UP){
    			if(mOnItemPressedListener!=null){
    				mOnItemPressedListener.onItemPressed(getSelectedView());
    			}
    		}
    	}
    	return super.dispatchKeyEvent(event);
    }
    private OnListReloadListener mReloadListener ;

    /**
     * Position supplied by the caller, compared with 0 and mListLength - 1 on each key up.
     */
    private int mListItemAnchor;
    private int mListLength;
    private int mCurrListAnchor ;
    
    private OnItemPressedListener mOnItemPressedListener;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
      // With length 10 and anchor 9, releasing Down calls reload(true). With anchor 0, releasing
      // Up calls reload(false). With length 1, both keys trigger a reload.
      if (mReloadListener != null) {
        // reload when moving up past the first item or down past the last one
        if (mListItemAnchor == 0 && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
          mReloadListener.reload(false);
        } else if (mListItemAnchor == (mListLength - 1) && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
          mReloadListener.reload(true);
        }
      }
      mCurrListAnchor = mListItemAnchor ;
      return super.onKeyUp(keyCode, event);
    }

    public int getListItemAnchor() {
      return mListItemAnchor;
    }

    public void setListItemAnchor(int mListItemAnchor) {
      this.mListItemAnchor = mListItemAnchor;
    }

    public int getListLength() {
      return mListLength;
    }

    public void setListLength(int mListLength) {
      this.mListLength = mListLength;
    }

    public void setOnItemPressedListener(OnItemPressedListener listener){
    	this.mOnItemPressedListener=listener;
    }

    public void setReloadListener(OnListReloadListener mReloadListener) {
      this.mReloadListener = mReloadListener;
    }

  }
