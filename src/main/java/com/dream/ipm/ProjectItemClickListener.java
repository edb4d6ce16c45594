/*
 * Reads the tapped Nice from the chooser's project adapter by its position. It then switches
 * ApplyGoodsEditActivity to the small-project chooser, passing the class name, number, id and the
 * fragment's way string as arguments.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.BigProjectChooseFragment;

/**
 * A tapped class of the class chooser opens its groups and goods to choose from.
 */
public class ProjectItemClickListener implements AdapterView.OnItemClickListener {
    private final BigProjectChooseFragment fragment;

    public ProjectItemClickListener(BigProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Nice nice = (Nice) BigProjectChooseFragment.getProjectAdapter(fragment).getItem(position);
        Bundle args = new Bundle();
        args.putString("title", nice.getCgname());
        args.putString("cgNum", nice.getCgnum());
        args.putInt("bigProjectId", nice.getCgid());
        // The way string is read at tap time. The host is cast to ApplyGoodsEditActivity, so the
        // chooser has to be shown inside that activity.
        args.putString("way", BigProjectChooseFragment.getWay(fragment));
        ((ApplyGoodsEditActivity) fragment.getActivity()).switchToFragment(ApplyGoodsEditActivity.FRAGMENT_TYPE_SMALL_PROJECT_CHOOSE, args);
    }
}
