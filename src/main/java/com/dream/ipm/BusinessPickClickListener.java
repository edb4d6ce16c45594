package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.Business;
import com.dream.ipm.publishorder.PublishOrderFragment;

/**
 * A business attribute picked for the demand order: it prices the order's official fee and is
 * sent as the order's third level.
 */
public class BusinessPickClickListener implements AdapterView.OnItemClickListener {
    private final PublishOrderFragment fragment;

    public BusinessPickClickListener(PublishOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Business business = (Business) PublishOrderFragment.getSecondBusinessList(fragment).get(position);
        PublishOrderFragment.setSecondBusiness(fragment, business);
        PublishOrderFragment.setThreeLevel(fragment, business.getDid());
        PublishOrderFragment.accessShowSecondBusiness(fragment);
        AddNumClickListener.showCount(fragment);
    }
}
