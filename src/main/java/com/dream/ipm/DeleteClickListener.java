package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.invoicing.AddressEditFragment;

/**
 * The delete button on the mailing address editor's action bar: deletes the address.
 */
public class DeleteClickListener implements View.OnClickListener {
    private final AddressEditFragment fragment;

    public DeleteClickListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AddressEditFragment.callDeleteAddress(fragment);
    }
}
