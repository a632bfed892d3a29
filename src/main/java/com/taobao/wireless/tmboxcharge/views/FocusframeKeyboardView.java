/*
 * Numeric on-screen keypad panel that types into an EditText attached by showKeyboard, deletes the
 * character before the cursor on DEL, and hides itself on OK. Key presses arrive in two ways. The
 * adapter binds a click listener to each grid cell, and by default the NestedGridView reports
 * D-pad center or Enter presses. Both pass the cell's position tag to perfermInput, which maps it
 * through KEYBOARD_ITEM_TAGS to a digit or an action. Showing and hiding run an in or out
 * animation, and the shared listener reads isShowintKeyboard to set the final visibility and to
 * notify the hide listener. onFinishInflate must have run before any public method, because it
 * looks up the child views and creates the adapter.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.taobao.wireless.tmboxcharge.R;

public class FocusframeKeyboardView extends FocusAdapterView {
	
	private EditText mEditText;
	/**
	 * Labels from keyboard_items_text. They are indexed by grid position, both as adapter data and
	 * for the focus-frame text, so their order must match KEYBOARD_ITEM_TAGS.
	 */
	private String[] mKeyboardTextArray;
	
	public static final int KEYBOARD_ITEM_TAG_0 = 0;
	public static final int KEYBOARD_ITEM_TAG_1 = 1;
	public static final int KEYBOARD_ITEM_TAG_2 = 2;
	public static final int KEYBOARD_ITEM_TAG_3 = 3;
	public static final int KEYBOARD_ITEM_TAG_4 = 4;
	public static final int KEYBOARD_ITEM_TAG_5 = 5;
	public static final int KEYBOARD_ITEM_TAG_6 = 6;
	public static final int KEYBOARD_ITEM_TAG_7 = 7;
	public static final int KEYBOARD_ITEM_TAG_8 = 8; 
	public static final int KEYBOARD_ITEM_TAG_9 = 9;
	public static final int KEYBOARD_ITEM_TAG_DEL = 10;
	public static final int KEYBOARD_ITEM_TAG_OK = 11;

	/**
	 * Maps grid position to key meaning: 1 to 9 fill the first nine cells, then DEL, 0 and OK. For
	 * example, position 9 maps to DEL and position 10 maps to digit 0.
	 */
	public static final int[] KEYBOARD_ITEM_TAGS = { KEYBOARD_ITEM_TAG_1, KEYBOARD_ITEM_TAG_2,
			KEYBOARD_ITEM_TAG_3, KEYBOARD_ITEM_TAG_4, KEYBOARD_ITEM_TAG_5, KEYBOARD_ITEM_TAG_6,
			KEYBOARD_ITEM_TAG_7, KEYBOARD_ITEM_TAG_8, KEYBOARD_ITEM_TAG_9, KEYBOARD_ITEM_TAG_DEL,
			KEYBOARD_ITEM_TAG_0, KEYBOARD_ITEM_TAG_OK };
	
	private Animation.AnimationListener mKeyboardAnimationListener;
	
	/**
	 * Direction of the current animation. showKeyboardWithAnimation sets it before starting the
	 * animation, and the listener reads it when the animation starts and ends.
	 */
	private boolean isShowintKeyboard;
	
	private NestedGridView mKeyBoardView;
	private TextView mKeyboardFocusedView;
	private KeyboardAdapter mKeyboardAdapter;

	private onBackKeyPressedListener mOnBackKeyPressedListener;
	private onKeyboardHideListener mOnHideListener;
	/**
	 * Optional caller callback, invoked after each click has already been applied to the text.
	 */
	private onItemViewClick mRightViewItemClickListener;
	
	public interface onBackKeyPressedListener{
		void onBackKeyPressed();
	}
	
	public interface onKeyboardHideListener {
		void onHided();
	}
	
	public interface onItemViewClick {
		void onItemClick(View view);
	}
	
	/**
	 * Each cell is a TextView inflated from rc_keyboard_item_view and tagged with its position;
	 * both input paths read that tag as an index into KEYBOARD_ITEM_TAGS.
	 */
	class KeyboardAdapter extends BaseAdapter {

		private String[] mItemTextArray;
		
		KeyboardAdapter(String[] itemTexts) {
			mItemTextArray = itemTexts;
		}
		
		@Override
		public int getCount() {
			return mItemTextArray == null ? 0 : mItemTextArray.length;
		}

		@Override
		public Object getItem(int position) {
			return mItemTextArray == null ? null : mItemTextArray[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				convertView=LayoutInflater.from(getContext()).inflate(R.layout.rc_keyboard_item_view, parent, false);
				convertView.setFocusable(true);
				convertView.setClickable(true);
			}
			// The listener and tag are reset on every bind. Recycled views therefore report their
			// current position, and notifyDataSetChanged in setOnItemClickListener installs a new
			// listener on cells already shown.
			convertView.setOnClickListener(mOnItemClickListner);
			convertView.setBackgroundColor(convertView.getContext().getResources().getColor(R.color.color_black));
			((TextView)convertView).setText((String)getItem(position));
			convertView.setTag(Integer.valueOf(position));
			return convertView;
		}
		
		private OnClickListener mOnItemClickListner;
		public void setOnItemClickListener(OnClickListener onClickListener){
			mOnItemClickListner=onClickListener;
			notifyDataSetChanged();
		}
	}

	public FocusframeKeyboardView(Context context) {
		super(context);
	}

	public FocusframeKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FocusframeKeyboardView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The child lookups below require the inflated layout to contain both ids; initKeyBoard
		// dereferences mKeyBoardView.
		setFocusable(true);
		setClickable(true);
		mKeyBoardView = (NestedGridView) findViewById(R.id.rc_id_gridview_keyboard);
		mKeyboardFocusedView = (TextView) findViewById(R.id.id_textview_focused_frame);
		initKeyBoard();
		initAnimationListener();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// On key up, Back goes to the back listener and is consumed without reaching children;
		// Back key down, or Back with no listener set, uses normal dispatch.
		boolean handled=true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_UP
				&& mOnBackKeyPressedListener!=null) {
			mOnBackKeyPressedListener.onBackKeyPressed();
		}else{
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}

	@Override
	protected void updateFocusFrameViewWhenLayout() {
		// Shows the label of mSelectedView in the focus frame; the text is null when nothing is
		// selected.
		mKeyboardFocusedView.setText(getFocusFrameText(mSelectedView));
	}

	private void initKeyBoard() {
		mKeyboardTextArray = getContext().getResources().getStringArray(R.array.keyboard_items_text);
		mKeyboardAdapter = new KeyboardAdapter(mKeyboardTextArray);
		// Installs the internal click handler with no external callback. It must run after the
		// adapter is created, because it dereferences mKeyboardAdapter.
		setOnItemClickListener(null);
		mKeyBoardView.setAdapter(mKeyboardAdapter);
		mKeyBoardView.setFocusable(true);
		mKeyBoardView.setClickable(true);
		mKeyBoardView.registerItemPressedListener(new OnItemPressedListener() {
			
			@Override
			public void onItemPressed(View v) {
				// Presses are ignored while no EditText is attached, for example after
				// hideKeyboard.
				if (mEditText != null) {
					Integer pos = (Integer) v.getTag();
					perfermInput(pos.intValue());
				}
			}
		});
	}

	/**
	 * Ignores a position outside 0..11 and ignores input when no EditText is attached. A digit is
	 * inserted at the selection start: text "12" with cursor 1 and position 10 becomes "102". DEL
	 * removes the character before the cursor and does nothing at cursor 0. OK calls hideKeyboard,
	 * which also detaches the EditText.
	 */
	private void perfermInput(int inputTag) {
		if (mEditText != null && inputTag >= 0 && inputTag < KEYBOARD_ITEM_TAGS.length) {
			int tag = FocusframeKeyboardView.KEYBOARD_ITEM_TAGS[inputTag];
			switch (tag) {
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_0:
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_1:
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_2:
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_3:
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_4:
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_5:
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_6:
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_7:
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_8:
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_9:
					if (mEditText != null) {
						int cursor = mEditText.getSelectionStart();
						Editable eidtable = mEditText.getText();
						eidtable.insert(cursor, String.valueOf(tag));
					}
					break;
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_DEL:
					if (mEditText != null && !TextUtils.isEmpty(mEditText.getText())) {
						int cursor = mEditText.getSelectionStart();
						Editable editable = mEditText.getText();
						if (cursor > 0) {
							editable.delete(cursor - 1, cursor);
						}
					}
					break;
				case FocusframeKeyboardView.KEYBOARD_ITEM_TAG_OK:
					hideKeyboard();
					break;
				default:
					// no-op
			}
	 	}
	}

	private void initAnimationListener() {
        // One listener instance is reused by every show and hide animation.
        mKeyboardAnimationListener = new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				isShowKeyboardWhenAnimationStart(isShowintKeyboard);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isShowKeyboardWhenAnimationEnd(isShowintKeyboard);
			}
		};
        
	}

	private void isShowKeyboardWhenAnimationEnd(boolean isShow) {
		if(isShow){
			// For showing, the grid takes focus; for hiding, the view becomes GONE first and then
			// the hide listener is told.
			setVisibility(View.VISIBLE);
			mKeyBoardView.requestFocus();
		}else{
			setVisibility(View.GONE);
			if(mOnHideListener!=null){
				mOnHideListener.onHided();
			}
		}
	}
	
	private void isShowKeyboardWhenAnimationStart(boolean isShow) {
		mKeyboardFocusedView.setVisibility(View.GONE);
	}

	private void showKeyboardWithAnimation(boolean isShow) {
		// Returns when the request matches the current state, that is, hiding a view that is not
		// visible or showing one that already is.
		if ((getVisibility() != View.VISIBLE && !isShow) || (getVisibility() == View.VISIBLE && isShow)) {
			return;
		}
		
		int animationId=0;
		if(isShow){
			animationId=R.anim.keyboar_in;
			isShowintKeyboard=true;
		}else{
			animationId=R.anim.keyboar_out;
			isShowintKeyboard=false;
		}
		
		Animation animation = loadAnimation(animationId) ;
		animation.setAnimationListener(mKeyboardAnimationListener);
		startAnimation(animation);
		// The view is forced visible so the out animation can be seen; the final visibility is set
		// when the animation ends.
		setVisibility(View.VISIBLE);//make the view visible
	}

	private Animation loadAnimation(int id) {
		return AnimationUtils.loadAnimation(getContext(), id);
	}
	
	
	
	private String getFocusFrameText(View view) {
    	// Uses the view's position tag as an index into the label array.
    	return view == null ? null : String.valueOf(mKeyboardTextArray[(Integer)view.getTag()]);
    }
	
	/**
	 * Replaces the grid's pressed listener, including the default one set in initKeyBoard. After
	 * unregisterItemPressedListener, D-pad presses no longer type.
	 */
	public void registerItemPressedListener(OnItemPressedListener listener){
		mKeyBoardView.registerItemPressedListener(listener);
	}
	
	public void unregisterItemPressedListener(){
		mKeyBoardView.unregisterItemPressedListener();
	}

	public void setOnBackKeyPressedListener(onBackKeyPressedListener listener){
		this.mOnBackKeyPressedListener=listener;
	}
	
	public void setOnHideListener(onKeyboardHideListener listener){
		this.mOnHideListener=listener;
	}

	/**
	 * Every click marks the cell as selected, applies the key, and refreshes the focus frame; only
	 * then is the caller's listener called, and that listener may be null.
	 */
	public void setOnItemClickListener(onItemViewClick itemListener) {
		this.mRightViewItemClickListener=itemListener;
		this.mKeyboardAdapter.setOnItemClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mSelectedView=v;
				Integer pos=(Integer)v.getTag();
				perfermInput(pos.intValue());
				refreshFocusFrameView();
				if (FocusframeKeyboardView.this.mRightViewItemClickListener != null) {
					FocusframeKeyboardView.this.mRightViewItemClickListener.onItemClick(v);
				}
			}
		});
	}

	public void showKeyboard(EditText edittext){
		// Later presses edit this EditText. The show animation runs only if the panel is not
		// already visible.
		mEditText=edittext;
		showKeyboardWithAnimation(true);
	}
	
	public void hideKeyboard(){
		// The EditText is detached before animating out, so presses during the animation change
		// nothing.
		mEditText=null;
		showKeyboardWithAnimation(false);
	}

	public void setFocusedViewText(String text) {
		mKeyboardFocusedView.setText(text);
	}
	
}
