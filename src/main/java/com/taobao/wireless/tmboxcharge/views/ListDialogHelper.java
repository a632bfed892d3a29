/*
 * Inflates a dialog that holds a MyCustomListView fed by the caller's adapter, then keeps
 * references to it so the selection can be moved and the dialog dismissed later. showListDialog
 * must run before setSelectPosition, which dereferences mList.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.taobao.wireless.tmboxcharge.R;

public class ListDialogHelper {

	private View mDialogView;
	private Dialog mDialog;
	private MyCustomListView mList;

	/**
	 * Each call inflates a new view and dialog, replacing the references from any earlier call.
	 */
	public void showListDialog(Context context, BaseAdapter adapter, OnItemPressedListener pressedListener) {
		mDialogView = LayoutInflater.from(context).inflate(R.layout.rc_history_list_view, null, false);
		mDialogView.setFocusable(true);
		mDialogView.setClickable(true);
		mList = (MyCustomListView) mDialogView.findViewById(R.id.id_dialog_history_list);
		mList.setFocusable(true);
		mList.setAdapter(adapter);
		mList.setOnItemPressedListener(pressedListener);
		mDialog = new Dialog(context,R.style.history_dialog);
		mDialog.setContentView(mDialogView);
		mList.requestFocus();
		mList.setSelection(0);
		mDialog.show();
	}
	
	/**
	 * Clamps pos to the list range. With count 5, pos 7 selects 4 and pos -2 selects 0; an empty
	 * list is left as is.
	 */
	public void setSelectPosition(int pos){
		int count=mList.getCount();
		if(count>0){
			if(pos>=0&&pos<count){
				mList.setSelection(pos);
			}
			if(pos<0){
				mList.setSelection(0);
			}
			if(pos>=count){
				mList.setSelection(count-1);
			}
		}
	}

	public void dismissDialog() {
		if(mDialog!=null){
			mDialog.dismiss();
		}
	}
	
}
