/*
 * Lets the signed-in user edit a delivery address or add one. refreshData asks BusinessRequest for
 * the address list, and onAddressList stores it and shows the default address. The next button
 * steps mIndex through the list and one extra empty slot, and save sends the form as an Address,
 * with onSaved closing the screen on success. Both requests report through the static Listener,
 * which hides the progress dialog before handing the result on.
 */
package com.yunos.tbsdk.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.Address;
import com.yunos.tbsdk.request.BusinessRequest;
import com.yunos.tbsdk.util.StringUtil;
import com.yunos.tv.core.request.ServiceCode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址编辑: shows the user's default address to change; "next" goes through the other
 * addresses and then to an empty form, which adds a new one. Saving closes the screen, and the
 * order screens then offer the address.
 */
public class AddressEditActivity extends SDKBaseActivity {

    /**
     * Replaced on each successful load; an edited entry keeps its deliverId, while the new-address
     * slot has none.
     */
    private List<Address> mAddresses = new ArrayList<Address>();
    /** The address in the form; mAddresses.size() for a new one. */
    private int mIndex;

    private TextView mTitle;
    private EditText mName, mMobile, mProvince, mCity, mArea, mDetail;
    private CheckBox mSetDefault;

    /**
     * One listener type serves both requests: the save flag picks onSaved or onAddressList, and
     * the weak reference keeps a pending request from holding on to a closed screen.
     */
    private static class Listener implements BusinessRequest.BusinessRequestListener {
        private final WeakReference<AddressEditActivity> reference;
        private final boolean save;

        Listener(AddressEditActivity activity, boolean save) {
            this.reference = new WeakReference<AddressEditActivity>(activity);
            this.save = save;
        }

        @Override
        public boolean onRequestDone(Object data, int resultCode, String msg) {
            AddressEditActivity activity = reference.get();
            // A result that arrives after the screen is gone or destroyed is dropped without
            // touching the views.
            if (activity == null || activity.isHasDestroyActivity()) {
                return true;
            }
            activity.OnWaitProgressDialog(false);
            return save ? activity.onSaved(resultCode) : activity.onAddressList(data, resultCode);
        }

        @Override
        public void onClickDialogButton(DialogInterface dialog) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytsdk_activity_address_edit);
        mTitle = (TextView) findViewById(R.id.title);
        mName = (EditText) findViewById(R.id.name);
        mMobile = (EditText) findViewById(R.id.phone_num);
        mProvince = (EditText) findViewById(R.id.address_province);
        mCity = (EditText) findViewById(R.id.address_city);
        mArea = (EditText) findViewById(R.id.address_area);
        mDetail = (EditText) findViewById(R.id.address_detail);
        mSetDefault = (CheckBox) findViewById(R.id.set_default);
        findViewById(R.id.address_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles through size+1 slots: with two addresses, mIndex goes 0, 1, 2 (the empty
                // new-address form), then back to 0.
                mIndex = (mIndex + 1) % (mAddresses.size() + 1);
                showAddress();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        registerLoginListener();
        refreshData();
    }

    /** Loads the user's addresses (again after a login). */
    @Override
    protected void refreshData() {
        OnWaitProgressDialog(true);
        BusinessRequest.getBusinessRequest().requestGetAddressList(this, new Listener(this, false));
    }

    boolean onAddressList(Object data, int resultCode) {
        if (resultCode == ServiceCode.SERVICE_OK.getCode() && data instanceof List<?>) {
            mAddresses = new ArrayList<Address>((List<Address>) data);
        } else if (resultCode == ServiceCode.NO_ADDRESS.getCode()) {
            mAddresses = new ArrayList<Address>();
        } else {
            // Any other code leaves the list, index and form as they were and returns false.
            return false;
        }
        mIndex = 0;
        // The last address with status 1 wins; with none, the first address is shown, and with an
        // empty list index 0 is the new-address form.
        for (int i = 0; i < mAddresses.size(); i++) {
            if (mAddresses.get(i).getStatus() == 1) {
                mIndex = i;
            }
        }
        showAddress();
        return true;
    }

    private void showAddress() {
        Address address = mIndex < mAddresses.size() ? mAddresses.get(mIndex) : new Address();
        mTitle.setText(mIndex < mAddresses.size() ? R.string.ytsdk_address_edit_title : R.string.ytsdk_address_title);
        mName.setText(address.getFullName());
        mMobile.setText(address.getMobile());
        mProvince.setText(address.getProvince());
        mCity.setText(address.getCity());
        mArea.setText(address.getArea());
        mDetail.setText(address.getAddressDetail());
        // The first address a user adds starts marked as the default.
        mSetDefault.setChecked(address.getStatus() == 1 || mAddresses.isEmpty());
    }

    private void save() {
        String mobile = mMobile.getText().toString().trim();
        // An empty number and a malformed one get different messages; nothing is sent in either
        // case.
        if (StringUtil.isEmpty(mobile) || !StringUtil.isMobileNumber(mobile)) {
            showErrorDialog(getString(StringUtil.isEmpty(mobile) ? R.string.ytsdk_need_mobile : R.string.ytsdk_error_mobile), false);
            return;
        }
        Address address = new Address();
        // An existing address carries its deliverId; a new one is sent without it.
        if (mIndex < mAddresses.size()) {
            address.setDeliverId(mAddresses.get(mIndex).getDeliverId());
        }
        address.setFullName(mName.getText().toString().trim());
        address.setMobile(mobile);
        address.setProvince(mProvince.getText().toString().trim());
        address.setCity(mCity.getText().toString().trim());
        address.setArea(mArea.getText().toString().trim());
        address.setAddressDetail(mDetail.getText().toString().trim());
        address.setStatus(mSetDefault.isChecked() ? 1 : 0);
        OnWaitProgressDialog(true);
        BusinessRequest.getBusinessRequest().requestSaveAddress(this, address, new Listener(this, true));
    }

    boolean onSaved(int resultCode) {
        // On failure the screen stays open with the form as typed.
        if (resultCode != ServiceCode.SERVICE_OK.getCode()) {
            return false;
        }
        Toast.makeText(this, R.string.ytsdk_address_edit, Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the screen that started this one that an address was saved.
        setResult(RESULT_OK);
        finish();
        return true;
    }
}
