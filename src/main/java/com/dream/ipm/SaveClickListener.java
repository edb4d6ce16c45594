package com.dream.ipm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dream.ipm.knowledge.BusinessChooseFragment2;
import com.dream.ipm.knowledge.QuesionCreateActivity;
import com.dream.ipm.model.Business;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.BigProjectChooseFragment;
import com.dream.ipm.utils.SharedStorage;

/**
 * Saves the classes chosen in the class chooser. The self way keeps them for the apply screen and
 * closes; from the class editor they replace the editor's classes and the editor shows again. In the
 * question form's business chooser, "保存" hands the chosen business back to the form.
 */
public class SaveClickListener implements View.OnClickListener {
    private BigProjectChooseFragment bigProjectChooseFragment;
    private BusinessChooseFragment2 businessChooseFragment;

    public SaveClickListener(BigProjectChooseFragment fragment) {
        this.bigProjectChooseFragment = fragment;
    }

    public SaveClickListener(BusinessChooseFragment2 fragment) {
        this.businessChooseFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (businessChooseFragment != null) {
            Business business = BusinessChooseFragment2.getSelectedBusiness(businessChooseFragment);
            if (business == null) {
                businessChooseFragment.showToast("请选择业务");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(QuesionCreateActivity.TAG, business);
            Intent data = new Intent();
            data.putExtra(QuesionCreateActivity.TAG, bundle);
            businessChooseFragment.getActivity().setResult(Activity.RESULT_OK, data);
            businessChooseFragment.getActivity().finish();
            return;
        }
        if (bigProjectChooseFragment != null) {
            ApplyGoodsEditActivity activity = (ApplyGoodsEditActivity) bigProjectChooseFragment.getActivity();
            if ("self".equals(BigProjectChooseFragment.getWay(bigProjectChooseFragment))) {
                SharedStorage.inst().setSelfApplyProjects(BigProjectChooseFragment.getGson(bigProjectChooseFragment).toJson(activity.getOrderProjects()));
                activity.finish();
            } else {
                if (activity.getOrderProjects() != null) {
                    activity.orderObjectsToRecommendObjects();
                }
                activity.backPressed();
            }
        }
    }
}
