package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.agent.serviceset.ServiceSettingFragment;
import com.dream.ipm.usercenter.modelagent.ServicePriceItemData;

/**
 * "Save" in the price dialog of the service settings: the typed price is saved for the service.
 */
public class PriceDialogConfirmListener implements DialogInterface.OnClickListener {
    private final ServiceSettingFragment fragment;
    private final ServicePriceItemData priceItem;

    public PriceDialogConfirmListener(ServiceSettingFragment fragment, ServicePriceItemData priceItem) {
        this.fragment = fragment;
        this.priceItem = priceItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ServiceSettingFragment.savePriceOf(fragment, priceItem);
    }
}
