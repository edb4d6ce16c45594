/*
 * Writes the trimmed contact-phone text into the edited address's user phone after every change;
 * the other two callbacks do nothing.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.setting.AddressEditFragment;

/**
 * Keeps the edited address's contact phone as it is typed.
 */
public class ContactPhoneTextWatcher implements TextWatcher {
    private final AddressEditFragment fragment;

    public ContactPhoneTextWatcher(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The phone is stored as the typed text, trimmed, with no format check here.
        AddressEditFragment.getAddressData(fragment).setUserPhone(s.toString().trim());
    }
}
