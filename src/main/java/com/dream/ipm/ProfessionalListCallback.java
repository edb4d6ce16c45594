/*
 * Serves as both row factory and load-state handler for the professionals list. MMListAdapter
 * calls getView for each row, onSuccess with the loaded count, onError on failure and onFinish
 * after a request. Each row is drawn by a new ProfessionAdapter. A tap starts AgentDetailFragment
 * in MakeOrderActivity with that row's model and the fragment's service type at the moment of the
 * tap.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.MakeOrderActivity;
import com.dream.ipm.profession.adapter.ProfessionAdapter;
import com.dream.ipm.profession.model.ProfessionModel;

import java.util.List;

/**
 * The professionals of ProfessionalsFragment's servicePriceSearch, one row each as ProfessionAdapter
 * draws it; a row opens the agent's page. A full page (20) lets the next page load.
 */
public class ProfessionalListCallback extends MMListAdapter.DataHandler {
    /**
     * These view ids are passed to ProfessionAdapter along with the item_professional layout.
     */
    private static final int[] VIEW_IDS = {R.id.tv_professional_name, R.id.iv_professional_status,
            R.id.tv_professional_orders, R.id.iv_professional_avatar, R.id.tv_professional_work,
            R.id.tv_professional_agencies, R.id.tv_professional_city, R.id.tv_professional_price};

    private final ProfessionalsFragment fragment;

    public ProfessionalListCallback(ProfessionalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
        // The cast is unchecked, so it holds only while the adapter's data are ProfessionModel
        // objects.
        List<ProfessionModel> models = (List<ProfessionModel>) (List<?>) data;
        View view = new ProfessionAdapter(parent.getContext(), models, R.layout.item_professional, null, VIEW_IDS)
                .getView(position, convertView, parent);
        final ProfessionModel model = models.get(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgentDetailFragment.AgentDetailInfo info = new AgentDetailFragment.AgentDetailInfo();
                info.person = model;
                info.serviceId = ProfessionalsFragment.getServiceType(fragment);
                info.numOrder = 1;
                Bundle bundle = new Bundle();
                bundle.putSerializable(AgentDetailFragment.TAG, info);
                MakeOrderActivity.startFragmentActivity(v.getContext(), AgentDetailFragment.class, bundle);
            }
        });
        return view;
    }

    @Override
    public void onSuccess(int totalCount) {
        if (fragment.mListView != null) {
            // Loading more is allowed only for a non-zero multiple of 20. For example, 40 enables
            // it, while 35 or 0 disables it.
            fragment.mListView.setPullLoadEnable(totalCount > 0 && totalCount % 20 == 0);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMessage) {
        fragment.showToast(errMessage);
    }

    @Override
    public void onFinish() {
        // Both indicators are stopped, so either pull gesture that started the request is ended.
        if (fragment.mListView != null) {
            fragment.mListView.stopRefresh();
            fragment.mListView.stopLoadMore();
        }
    }
}
