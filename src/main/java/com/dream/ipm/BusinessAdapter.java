package com.dream.ipm;

import android.view.View;

import com.dream.ipm.knowledge.BusinessChooseFragment2;
import com.dream.ipm.model.Business;

import java.util.List;

/**
 * The businesses of the question form's business chooser, the chosen one marked, drawn as the demand order's.
 */
public class BusinessAdapter extends BusinessListAdapter {

    @SuppressWarnings("unchecked")
    public BusinessAdapter(BusinessChooseFragment2 fragment, View.OnClickListener listener) {
        super(() -> (List<Business>) BusinessChooseFragment2.getBusinesses(fragment),
                () -> BusinessChooseFragment2.getSelectedBusiness(fragment));
    }
}
