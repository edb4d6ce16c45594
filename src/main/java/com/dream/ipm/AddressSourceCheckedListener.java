package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

/**
 * The ordinary invoice's taxpayer: a small-scale one (1, no identifier needed) or a general one (2,
 * with its tax identifier).
 */
public class AddressSourceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final InvoiceEditFragment fragment;

    public AddressSourceCheckedListener(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        InvoiceEditFragment.setTaxpayerType(fragment, checkedId == R.id.rb_invoice_detail_tax_identifier ? 2 : 1);
    }
}
