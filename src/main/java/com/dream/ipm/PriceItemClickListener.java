/*
 * Takes the row object at the tapped position from the list's adapter and opens the fragment's
 * price dialog for it.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.usercenter.agent.serviceset.ServiceSettingFragment;
import com.dream.ipm.usercenter.modelagent.ServicePriceItemData;

/**
 * A tapped priced service opens the dialog to change its price.
 */
public class PriceItemClickListener implements AdapterView.OnItemClickListener {
    private final ServiceSettingFragment fragment;

    public PriceItemClickListener(ServiceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires every row of this list to be a price item; any other row type throws
        // ClassCastException.
        fragment.showPriceSetDialog((ServicePriceItemData) parent.getItemAtPosition(position));
    }
}
