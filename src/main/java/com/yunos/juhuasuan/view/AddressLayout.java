/*
 * Shows the user's delivery addresses in a row and keeps track of the chosen one.
 * AddressListAdapter builds each address view, marks the default address (status 1) as selected at
 * first and colors the selected name. onClick performs the address view's own click, then tells
 * the registered listener which view it was and its index in this row. The adapter is an inner
 * class, so it reads its colors through this layout's resources.
 */
package com.yunos.juhuasuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.juhuasuan.R;
import com.yunos.tbsdk.bo.Address;

import java.util.List;

/**
 * The order page's row of addresses (one AddressView each, made by AddressListAdapter). onClick
 * clicks an address as the remote does, and tells the selection listener which one it is.
 */
public class AddressLayout extends LinearLayout {

    /**
     * Called after the address view's own click has run, with the view's child index.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(AddressLayout parent, View view, int position);
    }

    private OnItemSelectedListener mOnItemSelectedListener;

    public AddressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /** Clicks the address view (one of this row's) and reports it selected. */
    public void onClick(View view) {
        // A null view is ignored: nothing is clicked and the listener isn't told.
        if (view == null) {
            return;
        }
        view.performClick();
        if (mOnItemSelectedListener != null) {
            // indexOfChild gives -1 when the view isn't a child of this layout, so the position
            // passed may be -1.
            mOnItemSelectedListener.onItemSelected(this, view, indexOfChild(view));
        }
    }

    /**
     * The user's addresses as AddressViews; the selected one is the default address (status 1) at
     * first, else the first.
     */
    public class AddressListAdapter extends BaseAdapter {

        private final Context mContext;
        private final List<Address> mAddresses;
        private int mSelectPosition;

        public AddressListAdapter(Context context, List<Address> addresses) {
            mContext = context;
            mAddresses = addresses;
            // The first address with status 1 wins; when none has it, the selection stays at 0,
            // the first address. The list must not be null.
            for (int i = 0; i < addresses.size(); i++) {
                if (addresses.get(i).getStatus() == 1) {
                    mSelectPosition = i;
                    break;
                }
            }
        }

        @Override
        public int getCount() {
            return mAddresses.size();
        }

        @Override
        public Address getItem(int position) {
            return mAddresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public int getSelectPosition() {
            return mSelectPosition;
        }

        /**
         * Only stores the position; the names' colors change when getView next draws the views.
         */
        public void setSelectPosition(int position) {
            mSelectPosition = position;
        }

        /** The selected address's id (deliverId). */
        public String getSelectionId() {
            // Needs at least one address, since mSelectPosition is 0 even for an empty list.
            return getItem(mSelectPosition).getDeliverId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is filled again, so each call sets every field, the name color
            // included.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(mContext).inflate(R.layout.jhs_order_submit_activity_address, parent, false);
            Address address = getItem(position);
            ((TextView) view.findViewById(R.id.address_username)).setText(address.getFullName());
            ((TextView) view.findViewById(R.id.address_mobile)).setText(address.getMobile());
            ((TextView) view.findViewById(R.id.address_province)).setText(address.getProvince());
            ((TextView) view.findViewById(R.id.address_city)).setText(address.getCity());
            ((TextView) view.findViewById(R.id.address_area)).setText(address.getArea());
            ((TextView) view.findViewById(R.id.address_detail)).setText(address.getAddressDetail());
            ((TextView) view.findViewById(R.id.address_username)).setTextColor(getResources().getColor(
                    position == mSelectPosition ? R.color.jhs_address_username_current : R.color.jhs_address_username));
            return view;
        }
    }
}
