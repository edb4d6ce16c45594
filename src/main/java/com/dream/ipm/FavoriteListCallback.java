/*
 * Applies a page of favourite questions to MyFavoriteView's adapter, replacing or appending
 * according to the view's load-more flag. It then switches the view among its data, empty and
 * error states.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.usercenter.knowledge.MyFavoriteView;
import com.dream.ipm.usercenter.modelagent.QuanKnowledgeModel;

import java.util.ArrayList;

/**
 * Shows a page of the user's favourite questions (qzdQuestionList) in MyFavoriteView's list: the
 * first page replaces the rows, a load-more page adds to them.
 */
public class FavoriteListCallback extends MMObjectAdapter.DataHandler {
    private final MyFavoriteView view;

    public FavoriteListCallback(MyFavoriteView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object data) {
        QuanKnowledgeModel model = (QuanKnowledgeModel) data;
        boolean loadingMore = MyFavoriteView.isLoadingMore(view);
        // A null model, a null list and an empty list all count as no rows.
        if (model != null && model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                MyFavoriteView.getAdapter(view).addData(model.getList());
            } else {
                MyFavoriteView.getAdapter(view).setData(model.getList());
            }
            MyFavoriteView.getAdapter(view).notifyDataSetChanged();
        } else if (loadingMore) {
            view.showDataUI();
        } else {
            // An empty first page clears the adapter before the empty state shows, so rows from an
            // earlier load don't linger behind it.
            MyFavoriteView.getAdapter(view).setData(new ArrayList<DataQuestion>());
            MyFavoriteView.getAdapter(view).notifyDataSetChanged();
            view.showNoDataUI();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        view.showErrorUI(code, msg);
    }
}
