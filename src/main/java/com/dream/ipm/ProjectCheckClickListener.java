/*
 * Toggles one class row of UserProjectRecyclerAdapter. The class's check flag is flipped and
 * copied to each of its goods. Then the adapter's chosen list drops the first entry with the same
 * first class id, and, if the class is now checked, gets a fresh copy of it, so re-checking
 * replaces the entry instead of adding a second one. Finally the row is redrawn, and when the
 * content frame holds UserBigProjectFragment, its choose bar and list are rebuilt.
 */
package com.dream.ipm;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmapply.adapter.UserProjectRecyclerAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

/**
 * The check of a whole class in the chosen-classes panel: unchecking takes the class and all its
 * goods out of the selection, checking puts them all back. The class list and its totals follow.
 */
public class ProjectCheckClickListener implements View.OnClickListener {
    private final UserProjectRecyclerAdapter adapter;
    private final OrderProject project;
    private final int index;

    public ProjectCheckClickListener(UserProjectRecyclerAdapter adapter, OrderProject project, int index) {
        this.adapter = adapter;
        this.project = project;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        project.setCheck(!project.isCheck());
        for (OrderGoods goods : project.getItems()) {
            goods.setCheck(project.isCheck());
        }
        ArrayList<OrderProject> chosen = adapter.getChooseProjects();
        for (int i = 0; i < chosen.size(); i++) {
            if (chosen.get(i).getFirstCgId() == project.getFirstCgId()) {
                chosen.remove(i);
                break;
            }
        }
        if (project.isCheck()) {
            // The copy gets its own items list, so changing the chosen entry's list leaves the
            // row's list alone; the goods objects themselves are still shared.
            OrderProject chosenProject = project.clone();
            chosenProject.setItems(new ArrayList<>(project.getItems()));
            chosen.add(chosenProject);
        }
        adapter.notifyItemChanged(index);
        Fragment fragment = ((FragmentActivity) v.getContext()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment instanceof UserBigProjectFragment) {
            ((UserBigProjectFragment) fragment).initChooseProjectBar();
            ((UserBigProjectFragment) fragment).reFreshListView();
        }
    }
}
