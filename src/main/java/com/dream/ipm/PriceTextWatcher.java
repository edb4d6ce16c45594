/*
 * After every edit, forwards the full field text to the dialog's container view, but only when
 * that view implements the price-set listener; otherwise the edit is dropped.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.dialog.ServicePriceSetDialog;

/**
 * Passes each edit of the price field to the dialog's container, when it takes prices.
 */
public class PriceTextWatcher implements TextWatcher {

    public final ServicePriceSetDialog dialog;

    public PriceTextWatcher(ServicePriceSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The container is looked up again on each edit. The text is passed as typed, not trimmed
        // or parsed, so the listener also sees empty or partial numbers.
        if (ServicePriceSetDialog.getContainerView(dialog) instanceof ServicePriceSetDialog.IPriceSetListner) {
            ((ServicePriceSetDialog.IPriceSetListner) ServicePriceSetDialog.getContainerView(dialog)).onSetPrice(s.toString());
        }
    }
}
