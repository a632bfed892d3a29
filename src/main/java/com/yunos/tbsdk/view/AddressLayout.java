/*
 * Shows a list of delivery addresses as AddressView rows for D-pad input and tracks which row is
 * the selected one. The inner adapter puts the addresses with status 1 at the front, then
 * getAddressView inflates or reuses a row, fills in its text and sets colours and backgrounds from
 * the selected position and from focus. The adapter's focus listeners and the layout share
 * currentAddressView and oldAddressView to decide which background each row gets. A DPAD_CENTER
 * release on a focused row runs that row's click listener, but only when the row is not already
 * the current one.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tv.core.common.AppDebug;

import java.util.LinkedList;
import java.util.List;

public class AddressLayout extends LinearLayout {

    private final String TAG = "AddressLayout";

    public final int INVALID_POSITION = -1;

    private OnItemClickListener mOnItemClickListener;

    private OnItemSelectedListener mOnItemSelectedListener;

    /**
     * The row drawn as selected. getAddressView sets it when it binds the selected position, and
     * onClickAddressView sets it on a click; it may be null until one of those runs.
     */
    private AddressView currentAddressView;

    /**
     * The previous value of currentAddressView, kept by setCurrentAddressVeiw so
     * onClickAddressView can reset its background.
     */
    private AddressView oldAddressView;

    /**
     * Adapter over the reordered address list, with one selected position. Rows come from
     * getAddressView, not getView.
     */
    public class AddressListAdapter extends BaseAdapter {

        private Context mContext;

        private LinkedList<Address> mAddresses;

        private int mCount;

        private int selectPosition;

        private int paddingInt;// 底部的paddingBottom

        public AddressListAdapter(Context context, List<Address> addressList) {
            mAddresses = new LinkedList<Address>();
            mCount = 0;
            selectPosition = INVALID_POSITION;
            mContext = context;
            paddingInt = (int) context.getResources().getDimension(R.dimen.dp_10);

            mCount = mAddresses.size();
            // mCount comes from the input list and matches mAddresses after the loop, because each
            // element is added exactly once. A null addressList throws here.
            mCount = addressList.size();

            // the default address (status 1) goes first
            for (int i = 0; i < mCount; i++) {
                Address ads = addressList.get(i);
                // Several status-1 entries end up in reverse order, because each one is pushed to
                // the front. For example, A(0), B(1), C(1) becomes C, B, A.
                if (ads.getStatus() == 1) {
                    mAddresses.addFirst(ads);
                } else {
                    mAddresses.add(ads);
                }
            }
            // Selects index 0, which is a status-1 address when one exists. Nothing is bound here;
            // the value is read later in getAddressView.
            setSelectPosition(0);
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Address getItem(int position) {
            // LinkedList.get walks the list, and an index outside 0..size-1 throws
            // IndexOutOfBoundsException.
            return mAddresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        protected class AddressViewHolder {
            View activityAddressLayout;

            View addressLayout;

            TextView usernameTextView;//收货人

            TextView addressProvinceTextView;

            TextView addressCityTextView;

            TextView addressAreaTextView;

            TextView addressDetailTextView;

            TextView addressMobileTextView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }

        public Integer getSelectPosition() {
            return selectPosition;
        }

        public String getSelectionId() {
            // Throws when the list is empty or the selection is INVALID_POSITION, since getItem
            // then gets an index that is out of range.
            return getSelectiItem().getDeliverId();
        }

        public Address getSelectiItem() {
            return getItem(getSelectPosition());
        }

        public void setSelectPosition(Integer selectPosition) {
            this.selectPosition = selectPosition;
        }

        /**
         * Uses the view-holder pattern. A fresh row stores its holder in its tag, and a reused row
         * reads it back, so each call only rebinds text, colours, backgrounds and listeners.
         */
        public AddressView getAddressView(int position, AddressView convertView, ViewGroup parent) {
            final AddressViewHolder finalHolder;
            if (convertView == null) {
                finalHolder = new AddressViewHolder();
                // The inflated root must be an AddressView, or this cast fails.
                convertView = (AddressView) LayoutInflater.from(mContext).inflate(R.layout.ytsdk_order_submit_activity_address, null);
                finalHolder.activityAddressLayout = convertView.findViewById(R.id.activity_submit_address_layout);
                finalHolder.addressLayout = convertView.findViewById(R.id.submit_address_view_layout);
                finalHolder.usernameTextView = (TextView) convertView.findViewById(R.id.submit_address_username);
                finalHolder.addressProvinceTextView = (TextView) convertView.findViewById(R.id.submit_address_province);
                finalHolder.addressCityTextView = (TextView) convertView.findViewById(R.id.submit_address_city);
                finalHolder.addressAreaTextView = (TextView) convertView.findViewById(R.id.submit_address_area);
                finalHolder.addressDetailTextView = (TextView) convertView.findViewById(R.id.submit_address_detail);
                finalHolder.addressMobileTextView = (TextView) convertView.findViewById(R.id.submit_address_mobile);
                // The bottom padding is set only on a fresh inflate; reused rows already carry it.
                finalHolder.activityAddressLayout.setPadding(0, 0, 0, paddingInt);

                convertView.setTag(finalHolder);
            } else {
                // A row passed in for reuse must have come from this method, or its tag is not an
                // AddressViewHolder.
                finalHolder = (AddressViewHolder) convertView.getTag();
            }

            //地址实体
            final Address address = getItem(position);

            // Puts the row back to the normal look first, because a reused row may still carry the
            // selected look from the position it showed before.
            finalHolder.addressLayout.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_normal);
            convertView.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_normal);
            finalHolder.usernameTextView.setTextColor(getResources().getColor(R.color.ytsdk_gray));
            finalHolder.addressDetailTextView.setTextColor(getResources().getColor(R.color.ytsdk_gray));
            finalHolder.addressMobileTextView.setTextColor(getResources().getColor(R.color.ytsdk_gray));

            finalHolder.usernameTextView.setText(address.getFullName());
            finalHolder.addressProvinceTextView.setText(address.getProvince());
            finalHolder.addressCityTextView.setText(address.getCity());
            finalHolder.addressAreaTextView.setText(address.getArea());
            finalHolder.addressDetailTextView.setText(address.getAddressDetail());

            // truncate the detail text to three lines once it has been laid out
            ViewTreeObserver observer = finalHolder.addressDetailTextView.getViewTreeObserver();
            // The line count is only known after layout, so the check waits for the next global
            // layout pass.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver obs = finalHolder.addressDetailTextView.getViewTreeObserver();
                    // Removed before setText, so the layout pass that the new text triggers does
                    // not run the check again.
                    obs.removeGlobalOnLayoutListener(this);
                    if (finalHolder.addressDetailTextView.getLineCount() > 3) {
                        // getLineEnd(2) is the end offset of the third line. If that is 60, the
                        // first 57 characters are kept and the last three are replaced by "...",
                        // so the text still fits in three lines.
                        int lineEndIndex = finalHolder.addressDetailTextView.getLayout().getLineEnd(2);
                        String text = finalHolder.addressDetailTextView.getText().subSequence(0, lineEndIndex - 3) + "...";
                        finalHolder.addressDetailTextView.setText(text);
                    }
                }
            });

            finalHolder.addressMobileTextView.setText(address.getMobile());
            // With INVALID_POSITION no row is drawn as selected and currentAddressView is left as
            // it was.
            if (INVALID_POSITION != selectPosition) {
                if (position == selectPosition) {
                    finalHolder.usernameTextView.setTextColor(getResources().getColor(R.color.ytsdk_black));
                    finalHolder.addressDetailTextView.setTextColor(getResources().getColor(R.color.ytsdk_black));
                    finalHolder.addressMobileTextView.setTextColor(getResources().getColor(R.color.ytsdk_black));
                    convertView.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_select);

                    // Also moves the old current view into oldAddressView.
                    setCurrentAddressVeiw(convertView);
                }
            }
            // The listener is replaced on each bind, so it always points at the holder and the row
            // it is bound to now.
            convertView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        //文字颜色
                        finalHolder.usernameTextView.setTextColor(getResources().getColor(R.color.ytsdk_black));
                        finalHolder.addressDetailTextView.setTextColor(getResources().getColor(R.color.ytsdk_black));
                        finalHolder.addressMobileTextView.setTextColor(getResources().getColor(R.color.ytsdk_black));

                    } else {
                        //文字颜色
                        finalHolder.usernameTextView.setTextColor(getResources().getColor(R.color.ytsdk_gray));
                        finalHolder.addressDetailTextView.setTextColor(getResources().getColor(R.color.ytsdk_gray));
                        finalHolder.addressMobileTextView.setTextColor(getResources().getColor(R.color.ytsdk_gray));
                    }
                    // Gaining focus: the focused row gets select_focus if it is the current row.
                    // Otherwise the current row goes back to plain select and the focused row gets
                    // focus.
                    if (hasFocus) {
                        // 获得焦点
                        v.setSelected(true);
                        if (null != currentAddressView) {
                            if (currentAddressView == v) {
                                currentAddressView.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_select_focus);
                            } else {
                                if (null != currentAddressView) {
                                    currentAddressView.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_select);
                                }
                                v.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_focus);
                            }
                        } else {
                            if (null != currentAddressView) {
                                currentAddressView.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_select);
                            }
                            v.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_focus);
                        }
                        if (null != mOnItemSelectedListener) {
                        }
                    } else {
                        // 失去焦点
                        v.setSelected(false);

                        // Losing focus: the current row keeps the select background, and its text
                        // goes back to black, overriding the grey set above. Any other row goes
                        // back to normal.
                        if (null != currentAddressView) {
                            if (currentAddressView == v) {
                                currentAddressView.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_select);
                                //文字颜色
                                finalHolder.usernameTextView.setTextColor(getResources().getColor(R.color.ytsdk_black));
                                finalHolder.addressDetailTextView.setTextColor(getResources().getColor(R.color.ytsdk_black));
                                finalHolder.addressMobileTextView.setTextColor(getResources().getColor(R.color.ytsdk_black));
                            } else {
                                if (null != currentAddressView) {
                                    currentAddressView.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_select);
                                }
                                v.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_normal);
                            }
                        } else {
                            if (null != currentAddressView) {
                                currentAddressView.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_select);
                            }
                            v.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_normal);
                        }
                    }
                }
            });

            return convertView;
        }
    }

    public AddressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressLayout(Context context) {
        super(context);
    }

    public AddressLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the DPAD_CENTER release on a focused AddressView is taken over; the matching press
     * still goes through super. Every other event is dispatched normally and then followed by a
     * redraw.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                && getFocusedChild() instanceof AddressView) {
            // The result is false when the row is already current or has no click listener, so the
            // release is then reported as not handled.
            result = onClick((AddressView) getFocusedChild());
        } else {
            result = super.dispatchKeyEvent(event);
            invalidate();
        }
        return result;
    }

    public boolean onClick(AddressView currView) {
        boolean result = false;
        if (null != currView) {
            AppDebug.i(TAG, "scroll dispatchKeyEvent callOnClick");
            // The rows are compared by view id, not by reference. Any row whose id equals the
            // current row's id counts as current and is not clicked.
            if (null == currentAddressView || currView.getId() != currentAddressView.getId()) {
                result = currView.callAddressOnClick();
            }
        }
        return result;
    }

    /**
     * Hit-tests in this layout's own coordinates with inclusive edges, and the first child that
     * matches wins. It returns null when nothing matches or there are no children.
     */
    public View getPointChild(float x, float y) {
        View focus = null;
        if (getChildCount() > 0) {
            AddressView view;
            for (int i = 0; i < getChildCount(); i++) {
                // Every child is cast, so a child that is not an AddressView throws
                // ClassCastException here.
                view = (AddressView) getChildAt(i);
                if (view.getLeft() <= x && view.getRight() >= x) {
                    if (view.getTop() <= y && view.getBottom() >= y) {
                        focus = view;
                        break;
                    }
                }
            }
        }
        return focus;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each call pushes the previous current view into oldAddressView, so only one step of history
     * is kept.
     */
    public void setCurrentAddressVeiw(AddressView addressView) {
        oldAddressView = currentAddressView;
        currentAddressView = addressView;
    }

    /**
     * On address click.
     */
    public void onClickAddressView(View v, boolean hasFocus) {

        if (v instanceof AddressView) {
            // The old row is reset before the new one is painted. So clicking the current row
            // again, where old and new are the same view, still ends with select_focus.
            setCurrentAddressVeiw((AddressView) v);
            if (null != oldAddressView) {
                oldAddressView.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_normal);
            }
            v.setBackgroundResource(R.drawable.ytsdk_ui2_submit_address_select_focus);
        }

    }

    public static interface OnItemClickListener {
        public abstract boolean onItemClick(AddressLayout parent, View view, int position, int id);
    }

    public static interface OnItemSelectedListener {
        public abstract void onItemSelected(AddressLayout parent, View view, int position);
    }

    /**
     * Matches by reference among the direct children. It returns -1 for null or for a view that is
     * not a child.
     */
    public int getPositionWithChild(View v) {
        int rtnIndex = -1;
        if (null == v) {
            return rtnIndex;
        }
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                if (v == getChildAt(i)) {
                    rtnIndex = i;
                    break;
                }
            }
        }
        return rtnIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        mOnItemSelectedListener = l;
    }
}
