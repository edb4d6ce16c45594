/*
 * Opens ApplyGoodsEditActivity's small-project chooser for the class being edited in
 * GoodsEditFragment. It passes that class's title, class number and id, with way set to "edit".
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.model.SmartRecommendProject;
import com.dream.ipm.tmapply.GoodsEditFragment;

/**
 * The add icon of the goods editor opens the goods of the edited class to choose more.
 */
public class GoodsEditRightActionListener implements View.OnClickListener {
    private final GoodsEditFragment fragment;

    public GoodsEditRightActionListener(GoodsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's index picks the class out of the activity's smart projects list. The
        // fragment must be hosted by ApplyGoodsEditActivity, or the cast fails.
        SmartRecommendProject project = ((ApplyGoodsEditActivity) fragment.getActivity()).getSmartProjects().get(GoodsEditFragment.getIndex(fragment));
        Bundle args = new Bundle();
        args.putString("title", project.getTitle());
        args.putString("cgNum", project.getCgnum());
        args.putInt("bigProjectId", project.getCgid());
        args.putString("way", "edit");
        ((ApplyGoodsEditActivity) fragment.getActivity()).switchToFragment(ApplyGoodsEditActivity.FRAGMENT_TYPE_SMALL_PROJECT_CHOOSE, args);
    }
}
