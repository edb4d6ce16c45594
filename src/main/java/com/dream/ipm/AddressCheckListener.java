/*
 * Click handler bound to one address row; it passes the clicked button and the row's address id on
 * to the adapter.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.RadioButton;

import com.dream.ipm.usercenter.adapter.AddressListAdapter;
import com.dream.ipm.usercenter.model.AddressData;

/**
 * The default button of an address in AddressListAdapter: makes it the default address.
 */
public class AddressCheckListener implements View.OnClickListener {
    private final AddressListAdapter adapter;
    private final AddressData address;

    public AddressCheckListener(AddressListAdapter adapter, AddressData address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is cast to RadioButton, so this listener must only be set on a
        // RadioButton or the click throws.
        AddressListAdapter.requestDefaultAddress(adapter, (RadioButton) v, address.getAddressid());
    }
}
