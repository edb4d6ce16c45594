package com.dream.ipm;

import android.view.View;

import com.dream.ipm.model.Business;
import com.dream.ipm.usercenter.agent.serviceset.ServiceSelectFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * A tapped business of the service choice: one that has a price already is refused, another opens
 * the price dialog for it.
 */
public class BusinessTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final ServiceSelectFragment fragment;
    private final List<Business> businesses;

    public BusinessTagClickListener(ServiceSelectFragment fragment, List<Business> businesses) {
        this.fragment = fragment;
        this.businesses = businesses;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        ServiceSelectFragment.chooseBusiness(fragment, businesses.get(position));
        return true;
    }
}
