package com.dream.ipm;

import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.model.BusinessChooseResult;
import com.dream.ipm.tmapply.TmApplyFragment;

import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Stores the downloaded fields and industries of the smart way in the local database, where its
 * pickers read them.
 */
public class BrandRegListListener extends MMObjectAdapter.DataHandler {
    private final TmApplyFragment fragment;

    public BrandRegListListener(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        BusinessChooseResult result = (BusinessChooseResult) data;
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            return;
        }
        try {
            x.getDb(App.mAppInst.getDaoConfig()).save(result.getList());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
