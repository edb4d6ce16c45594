/*
 * Finds the OrderProject whose first category id matches the chooser's class and either removes it
 * or fills it with the chosen goods, creating it if needed. If the activity holds recommended
 * projects, they are converted to order projects before the merge and back again afterwards, so
 * both lists agree. The activity then goes back, which closes the chooser.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.SmallProjectChooseFragment;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

/**
 * "确定" of the group chooser: the chosen goods become the class's goods in the activity's
 * selection (a class without goods leaves it, a new class joins it), the class editor's list
 * follows, and the chooser closes.
 */
public class SmallProjectConfirmListener implements View.OnClickListener {
    private final SmallProjectChooseFragment fragment;

    public SmallProjectConfirmListener(SmallProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ApplyGoodsEditActivity activity = (ApplyGoodsEditActivity) fragment.getActivity();
        int bigProjectId = SmallProjectChooseFragment.getBigProjectId(fragment);
        ArrayList<OrderGoods> chosen = SmallProjectChooseFragment.getAdapter(fragment).getOrderGoodses();
        // When no order projects exist yet but recommended ones do, these are converted first.
        // This way the choice merges into them instead of starting a list that holds only this
        // class.
        if (activity.getOrderProjects() == null && activity.getSmartProjects() != null) {
            activity.recommendObjectsToOrderObjects();
        }
        ArrayList<OrderProject> projects = activity.getOrderProjects();
        if (projects == null) {
            projects = new ArrayList<>();
            activity.setOrderProjects(projects);
        }
        OrderProject project = null;
        // Only the first project with the class's id is matched, so the list should hold one
        // project per class.
        for (int i = 0; i < projects.size(); i++) {
            if (projects.get(i).getFirstCgId() == bigProjectId) {
                project = projects.get(i);
                break;
            }
        }
        if (chosen == null || chosen.isEmpty()) {
            projects.remove(project);
        } else {
            if (project == null) {
                project = new OrderProject();
                project.setFirstCgId(bigProjectId);
                project.setFirstCgNo(SmallProjectChooseFragment.getCgNumber(fragment));
                project.setFirstCgName(SmallProjectChooseFragment.getPageTitle(fragment));
                projects.add(project);
            }
            // Each chosen goods item gets the class id, tying it to this class.
            for (OrderGoods goods : chosen) {
                goods.setFlCgId(bigProjectId);
            }
            // The chosen list replaces the class's items entirely, so goods left unchosen are
            // dropped.
            project.setItems(chosen);
        }
        // With recommended projects present, the updated order projects are copied back into them
        // so both stay in step.
        if (activity.getSmartProjects() != null) {
            activity.orderObjectsToRecommendObjects();
        }
        activity.backPressed();
    }
}
