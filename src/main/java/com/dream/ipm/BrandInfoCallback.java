package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmapply.UserNiceEditActivity;
import com.dream.ipm.tmapply.model.RegInfoResult;

/**
 * Keeps the registered and similar mark counts of the chosen classes for the chosen-classes
 * panel; they are fetched again only after the selection changes.
 */
public class BrandInfoCallback extends MMObjectAdapter.DataHandler {
    private final UserBigProjectFragment fragment;

    public BrandInfoCallback(UserBigProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        RegInfoResult result = (RegInfoResult) data;
        if (result == null || fragment.getActivity() == null) {
            return;
        }
        UserBigProjectFragment.setRecommendProjects(fragment, result.getData());
        ((UserNiceEditActivity) fragment.getActivity()).setIfShouldGetRegInfo(false);
        if (UserBigProjectFragment.getChosenAdapter(fragment) != null) {
            UserBigProjectFragment.getChosenAdapter(fragment).setRegInfo(result.getData());
            UserBigProjectFragment.getChosenAdapter(fragment).notifyDataSetChanged();
        }
    }
}
