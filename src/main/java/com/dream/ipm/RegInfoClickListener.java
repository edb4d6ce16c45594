/*
 * Acts on the reg-info label shown in the row. If it ends in the zero-count suffix, a "无近似商标"
 * toast is shown. Otherwise UserNiceEditActivity switches to the similar-trademark page with the
 * activity's "name" extra and the class's first number.
 */
package com.dream.ipm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dream.ipm.tmapply.UserNiceEditActivity;
import com.dream.ipm.tmapply.adapter.UserProjectRecyclerAdapter;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.utils.ToastUtil;

/**
 * The similar-marks count of a chosen class: with none it says so, otherwise the similar marks of
 * the trademark name in that class are listed.
 */
public class RegInfoClickListener implements View.OnClickListener {
    private final UserProjectRecyclerAdapter adapter;
    private final UserProjectRecyclerAdapter.ProjectViewHolder holder;
    private final OrderProject project;

    public RegInfoClickListener(UserProjectRecyclerAdapter adapter, UserProjectRecyclerAdapter.ProjectViewHolder holder, OrderProject project) {
        this.adapter = adapter;
        this.holder = holder;
        this.project = project;
    }

    @Override
    public void onClick(View v) {
        // The test reads the shown label, not a count. For example, a label ending "商标0个)" stops
        // here, while one ending "商标10个)" goes on, because the whole suffix must match.
        if (holder.getTvRegInfo().getText().toString().endsWith("商标0个)")) {
            ToastUtil.showToast(v.getContext(), "无近似商标");
            return;
        }
        // Both casts need the view's context to be the UserNiceEditActivity itself.
        Activity activity = (Activity) v.getContext();
        Bundle args = new Bundle();
        args.putString("name", activity.getIntent().getStringExtra("name"));
        args.putString("cgNum", project.getFirstCgNo());
        ((UserNiceEditActivity) activity).switchToFragment(UserNiceEditActivity.FRAGMENT_TYPE_SIMILAR_TM, args);
    }
}
