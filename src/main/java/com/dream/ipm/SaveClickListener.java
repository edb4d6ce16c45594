package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.BigProjectChooseFragment;
import com.dream.ipm.utils.SharedStorage;

/**
 * Saves the classes chosen in the class chooser. The self way keeps them for the apply screen and
 * closes; from the class editor they replace the editor's classes and the editor shows again.
 */
public class SaveClickListener implements View.OnClickListener {
    private BigProjectChooseFragment bigProjectChooseFragment;

    public SaveClickListener(BigProjectChooseFragment fragment) {
        this.bigProjectChooseFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (bigProjectChooseFragment != null) {
            ApplyGoodsEditActivity activity = (ApplyGoodsEditActivity) bigProjectChooseFragment.getActivity();
            if ("self".equals(BigProjectChooseFragment.getWay(bigProjectChooseFragment))) {
                SharedStorage.inst().setSelfApplyProjects(BigProjectChooseFragment.getGson(bigProjectChooseFragment).toJson(activity.getOrderProjects()));
                activity.finish();
            } else {
                if (activity.getOrderProjects() != null) {
                    activity.orderObjectsToRecommendObjects();
                }
                activity.onBackPressed();
            }
        }
    }
}
