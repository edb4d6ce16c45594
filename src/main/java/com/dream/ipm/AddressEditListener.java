/*
 * Click handler bound to one address row; it packs the address into a bundle and has the list's
 * fragment swap itself for AddressEditFragment with that bundle.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.usercenter.adapter.AddressListAdapter;
import com.dream.ipm.usercenter.model.AddressData;
import com.dream.ipm.usercenter.setting.AddressEditFragment;

/**
 * The edit button of an address in AddressListAdapter: opens it in the address editor.
 */
public class AddressEditListener implements View.OnClickListener {
    private final AddressListAdapter adapter;
    private final AddressData address;

    public AddressEditListener(AddressListAdapter adapter, AddressData address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The whole AddressData goes in under AddressEditFragment.DATA_EDIT, so the editor gets
        // this address to edit; it must stay Serializable for putSerializable.
        bundle.putSerializable(AddressEditFragment.DATA_EDIT, address);
        BaseFragment fragment = AddressListAdapter.getFragment(adapter);
        // The list's fragment both performs the replacement and is passed in as the fragment being
        // replaced.
        fragment.replaceFragment(fragment, AddressEditFragment.class, bundle);
    }
}
