/*
 * Handles the registration-info request for the classes being edited. Counts from the result are
 * copied onto BigProjectEditFragment's smart projects, ApplyGoodsEditActivity is told not to fetch
 * them again, and the class list is built. On error a toast is shown and the list is still built
 * from the counts already held.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.BigProjectEditFragment;
import com.dream.ipm.tmapply.model.RegInfoResult;
import com.dream.ipm.tmapply.model.SmartRecommendProject;

/**
 * The registered and similar mark counts of the edited classes are written onto them (matched by
 * class number) and the class list is shown.
 */
public class RegInfoCallback extends MMObjectAdapter.DataHandler {
    private final BigProjectEditFragment fragment;

    public RegInfoCallback(BigProjectEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        RegInfoResult result = (RegInfoResult) data;
        // Without an activity there is nothing to cast or build, so a result that arrives after
        // the fragment has detached is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        if (result != null && result.getData() != null) {
            for (SmartRecommendProject project : BigProjectEditFragment.getSmartProjects(fragment)) {
                for (SmartRecommendProject info : result.getData()) {
                    // Classes are matched by comparing cgnum strings. If several results share a
                    // number, the last one's counts are kept, and a class with no match keeps its
                    // old counts.
                    if (info.getCgnum() != null && info.getCgnum().equals(project.getCgnum())) {
                        project.setRegistercount(info.getRegistercount());
                        project.setSimilarcount(info.getSimilarcount());
                    }
                }
            }
        }
        ((ApplyGoodsEditActivity) fragment.getActivity()).setIfShouldGetRegInfo(false);
        BigProjectEditFragment.callSetupListView(fragment);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
        if (fragment.getActivity() != null) {
            BigProjectEditFragment.callSetupListView(fragment);
        }
    }
}
