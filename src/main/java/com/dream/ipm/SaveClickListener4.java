package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.invoicing.AddressEditFragment;

/**
 * The save button of the mailing address editor: checks the form and saves the address.
 */
public class SaveClickListener4 implements View.OnClickListener {
    private final AddressEditFragment fragment;

    public SaveClickListener4(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AddressEditFragment.callValidateInput(fragment);
    }
}
