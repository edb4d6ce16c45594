/*
 * Turns a recommendation response into the smart way's project list. Each RecommendProject's
 * title, class id, number and cg23 value are copied into a new SmartRecommendProject. The list is
 * then handed to UserBigProjectFragment, which turns the recommendations into order objects.
 * Errors only show the server message.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmapply.model.RecommendProject;
import com.dream.ipm.tmapply.model.SmartRecommendProject;
import com.dream.ipm.tmapply.model.SmartRecommendResult;

import java.util.ArrayList;

/**
 * The classes and goods recommended for the trademark name and industry become the selection of
 * the smart way.
 */
public class SmartRecommendCallback extends MMObjectAdapter.DataHandler {
    private final UserBigProjectFragment fragment;

    public SmartRecommendCallback(UserBigProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        SmartRecommendResult result = (SmartRecommendResult) data;
        // A missing result or data list, or a fragment no longer attached to an activity, leaves
        // the selection untouched.
        if (result == null || result.getData() == null || fragment.getActivity() == null) {
            return;
        }
        // Empty data gives an empty list, which is still stored and converted.
        ArrayList<SmartRecommendProject> projects = new ArrayList<>();
        for (RecommendProject recommend : result.getData()) {
            SmartRecommendProject project = new SmartRecommendProject();
            project.setTitle(recommend.getTitle());
            project.setCgid(recommend.getCgId());
            project.setCgnum(recommend.getCgNum());
            project.setCg23(recommend.getCg23());
            projects.add(project);
        }
        UserBigProjectFragment.setSmartProjects(fragment, projects);
        fragment.recommendObjectsToOrderObjects();
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
