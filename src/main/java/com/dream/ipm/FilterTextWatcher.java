/*
 * Mirrors an input's text into IncomeRecordQueryDialog's filter text after each edit.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.dialog.IncomeRecordQueryDialog;

/**
 * Typed text becomes the dialog's filter; typing something drops the chosen option.
 */
public class FilterTextWatcher implements TextWatcher {

    public final IncomeRecordQueryDialog dialog;

    public FilterTextWatcher(IncomeRecordQueryDialog dialog) {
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
        IncomeRecordQueryDialog.setFilterText(dialog, s.toString());
        // Only non-empty text resets the type to -1, so a type chosen earlier does not stay
        // alongside typed text. Erasing the text leaves the type unchanged.
        if (s.length() > 0) {
            IncomeRecordQueryDialog.setFilterType(dialog, -1);
        }
    }
}
