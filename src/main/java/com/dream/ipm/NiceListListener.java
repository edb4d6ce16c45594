/*
 * Receives the classification list requested from TmApplyFragment and writes it through the xUtils
 * database, using the app-wide DAO configuration.
 */
package com.dream.ipm;

import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.model.NicesResult;
import com.dream.ipm.tmapply.TmApplyFragment;

import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Stores the downloaded Nice classification in the local database, where the class and goods
 * pickers read it.
 */
public class NiceListListener extends MMObjectAdapter.DataHandler {
    private final TmApplyFragment fragment;

    public NiceListListener(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NicesResult result = (NicesResult) data;
        // A null or empty list writes nothing, so rows already stored stay as they were.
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
