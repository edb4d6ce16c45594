/*
 * Flips the check flag of a tapped goods item in one class row and mirrors that flip into the
 * adapter's chosen classes, which are matched by first-level class id. A checked item is appended
 * to the matching chosen class, cloned from the row's class when that class is absent. An
 * unchecked item is removed by cgId, and a class left empty is dropped. The row is then redrawn
 * and, if present, UserBigProjectFragment's bar and list are refreshed.
 */
package com.dream.ipm;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmapply.adapter.UserGoodsRecyclerAdapter;
import com.dream.ipm.tmapply.adapter.UserProjectRecyclerAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

/**
 * A tapped goods item of the chosen-classes panel is unchecked and taken out of the selection,
 * or checked and put back; a class left without goods leaves the selection. The class list and
 * its totals follow.
 */
public class ChosenGoodsItemClickListener implements UserGoodsRecyclerAdapter.OnItemClickListener {
    private final UserProjectRecyclerAdapter adapter;
    private final ArrayList<OrderGoods> goods;
    private final OrderProject project;
    /**
     * Adapter position of the class row, used to redraw only that row after each toggle.
     */
    private final int index;

    public ChosenGoodsItemClickListener(UserProjectRecyclerAdapter adapter, ArrayList<OrderGoods> goods, OrderProject project, int index) {
        this.adapter = adapter;
        this.goods = goods;
        this.project = project;
        this.index = index;
    }

    @Override
    public void onItemClick(View v, int position) {
        OrderGoods item = goods.get(position);
        item.setCheck(!item.isCheck());
        ArrayList<OrderProject> chosen = adapter.getChooseProjects();
        OrderProject chosenProject = null;
        // A chosenProject left null means this class is not in the selection yet.
        for (int i = 0; i < chosen.size(); i++) {
            if (chosen.get(i).getFirstCgId() == project.getFirstCgId()) {
                chosenProject = chosen.get(i);
                break;
            }
        }
        if (item.isCheck()) {
            if (chosenProject == null) {
                chosenProject = project.clone();
                // The clone gets a fresh empty item list, so the selection collects only goods
                // checked from here on.
                chosenProject.setItems(new ArrayList<OrderGoods>());
                chosen.add(chosenProject);
            }
            chosenProject.getItems().add(item);
            project.setCheck(true);
        } else if (chosenProject != null) {
            for (int i = 0; i < chosenProject.getItems().size(); i++) {
                if (chosenProject.getItems().get(i).getCgId() == item.getCgId()) {
                    chosenProject.getItems().remove(i);
                    break;
                }
            }
            // For example, if a class has one chosen goods and that goods is unchecked, the list
            // empties, the class leaves the selection and the row loses its check mark.
            if (chosenProject.getItems().isEmpty()) {
                chosen.remove(chosenProject);
                project.setCheck(false);
            }
        }
        adapter.notifyItemChanged(index);
        // The cast assumes the view's context is a FragmentActivity; the fragment is looked up in
        // R.id.content_frame.
        Fragment fragment = ((FragmentActivity) v.getContext()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment instanceof UserBigProjectFragment) {
            ((UserBigProjectFragment) fragment).initChooseProjectBar();
            ((UserBigProjectFragment) fragment).reFreshListView();
        }
    }
}
