/*
 * Toggles UserBigProjectFragment's panel of chosen classes. Opening it reads the chosen
 * OrderProject list from the UserNiceEditActivity and deep-copies each project and its goods, with
 * every copy checked. Both the copies and the original list go to a new
 * UserProjectRecyclerAdapter, which is stored on the fragment and shown in the panel's
 * RecyclerView. Closing hides the panel and the black overlay view together.
 */
package com.dream.ipm;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmapply.UserNiceEditActivity;
import com.dream.ipm.tmapply.adapter.UserProjectRecyclerAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

/**
 * The folder button opens the panel of chosen classes, or closes it when it is open. The panel
 * lists checked copies of the chosen classes and goods; unchecking one there takes it out of the
 * selection.
 */
public class FolderClickListener implements View.OnClickListener {
    private final UserBigProjectFragment fragment;

    public FolderClickListener(UserBigProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A panel that is already open is closed by this tap, with no rebuild.
        if (fragment.carContainer.getVisibility() == View.VISIBLE) {
            fragment.carContainer.setVisibility(View.GONE);
            fragment.blackView.setVisibility(View.GONE);
            return;
        }
        // The activity must be a UserNiceEditActivity, whose list holds the current selection.
        ArrayList<OrderProject> chosen = ((UserNiceEditActivity) fragment.getActivity()).getOrderProjects();
        // With nothing chosen, a toast shows and the panel stays shut.
        if (chosen == null || chosen.size() == 0) {
            fragment.showToast("您尚未选择商品");
            return;
        }
        ArrayList<OrderProject> display = new ArrayList<>();
        for (int i = 0; i < chosen.size(); i++) {
            // Projects and goods are cloned so that marking them checked for display leaves the
            // activity's own objects as they were.
            OrderProject project = chosen.get(i).clone();
            ArrayList<OrderGoods> goods = new ArrayList<>();
            for (int j = 0; j < chosen.get(i).getItems().size(); j++) {
                try {
                    OrderGoods item = chosen.get(i).getItems().get(j).clone();
                    item.setCheck(true);
                    goods.add(item);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            project.setItems(goods);
            project.setCheck(true);
            display.add(project);
        }
        // The adapter is built anew on each opening, so the panel reflects the selection as it
        // stands then.
        UserProjectRecyclerAdapter adapter = new UserProjectRecyclerAdapter(display, chosen, fragment.getActivity());
        adapter.setRegInfo(UserBigProjectFragment.getRecommendProjects(fragment));
        UserBigProjectFragment.setChosenAdapter(fragment, adapter);
        fragment.rvAgentChosenProject.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        fragment.rvAgentChosenProject.setAdapter(adapter);
        fragment.blackView.setVisibility(View.VISIBLE);
        fragment.carContainer.setVisibility(View.VISIBLE);
    }
}
