/*
 * Applies the chosen-classes dialog. It takes the goods the dialog adapter marked for removal and
 * removes each one, matched by cgId, from the fragment's selected classes. It then closes the
 * dialog, refreshes the selection and redraws the class list. The selected list and its classes
 * are changed in place.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.BigProjectChooseFragment;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

/**
 * Confirms the chosen-classes dialog: the goods unchecked there leave the selection, a class left
 * without goods leaves it too, and the chooser shows the new selection.
 */
public class DialogConfirmClickListener implements View.OnClickListener {
    private final BigProjectChooseFragment fragment;

    public DialogConfirmClickListener(BigProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If either list is null, nothing is removed, but the dialog still closes and the views
        // still refresh.
        ArrayList<OrderGoods> removeGoods = BigProjectChooseFragment.getDialogAdapter(fragment).getRemoveGoods();
        ArrayList selected = BigProjectChooseFragment.getSelectedProjects(fragment);
        if (removeGoods != null && selected != null) {
            // Walks backward so that removing class i does not shift the classes not yet visited.
            for (int i = selected.size() - 1; i >= 0; i--) {
                OrderProject project = (OrderProject) selected.get(i);
                for (OrderGoods removed : removeGoods) {
                    // The break removes only the first item with a matching cgId for each removed
                    // good. For example, cgIds [5,7,5] with 5 marked for removal leave [7,5].
                    for (int j = 0; j < project.getItems().size(); j++) {
                        if (project.getItems().get(j).getCgId() == removed.getCgId()) {
                            project.getItems().remove(j);
                            break;
                        }
                    }
                }
                // Drops any class with no items left, including a class that was already empty
                // before this loop.
                if (project.getItems().isEmpty()) {
                    selected.remove(i);
                }
            }
        }
        // The dialog closes before the refresh, so the chooser redraws the selection as it stands
        // after the removals.
        BigProjectChooseFragment.getDialog(fragment).dismiss();
        BigProjectChooseFragment.callRefreshSelected(fragment);
        BigProjectChooseFragment.getProjectAdapter(fragment).notifyDataSetChanged();
    }
}
