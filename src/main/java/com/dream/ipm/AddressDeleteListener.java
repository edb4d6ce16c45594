/*
 * Click handler bound to one address row; it gives the row's address id to the adapter, which does
 * the deleting.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.AddressListAdapter;
import com.dream.ipm.usercenter.model.AddressData;

/**
 * The delete button of an address in AddressListAdapter: removes the address.
 */
public class AddressDeleteListener implements View.OnClickListener {
    private final AddressListAdapter adapter;
    private final AddressData address;

    public AddressDeleteListener(AddressListAdapter adapter, AddressData address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // Only the id leaves this class; the adapter's delelte method does the removal.
        adapter.delelte(address.getAddressid());
    }
}
