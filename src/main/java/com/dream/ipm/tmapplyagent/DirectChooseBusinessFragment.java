/*
 * Lets the user choose an industry field, then a trade within it, from a two-column list.
 * Industries come from the host activity's cache; if that is empty, they are fetched from the
 * server and parsed with Gson from the response's data field. A non-empty result is cached back on
 * the activity before the lists are built. Picking a field on the left stores its zid in
 * SharedStorage and swaps the right list to its sub-list. Picking a trade stores its zid and goes
 * back.
 */
package com.dream.ipm.tmapplyagent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.databinding.FragmentDirectChooseBusinessBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.model.IndustryModel;
import com.dream.ipm.tmapplyagent.adapter.IndustryChooseLeftAdapter;
import com.dream.ipm.tmapplyagent.adapter.IndustryChooseRightAdapter;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DirectChooseBusinessFragment extends BaseFragment {

    public FragmentDirectChooseBusinessBinding binding;


    public LinearLayoutManager leftLayoutManager;
    public LinearLayoutManager rightLayoutManager;

    public IndustryChooseRightAdapter rightAdapter;
    public IndustryChooseLeftAdapter leftAdapter;

    public ArrayList<IndustryModel> industries;
    /**
     * The sub-list of the field selected on the left; onRightItemClick indexes into it, so it must
     * match what the right adapter shows.
     */
    public ArrayList<IndustryModel> rightIndustries;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDirectChooseBusinessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initData() {
        // A cached list skips the network request entirely.
        industries = ((TmApplyAgentActivity) getActivityNonNull()).getIndustryModels();
        if (industries == null || industries.size() <= 0) {
            MMDataArrayAdapter bootAdapter = new MMDataArrayAdapter(getActivityNonNull());
            HashMap paramMap = new HashMap<>();
            // The request is sent with an empty parameter map; the lists are built in onSuccess.
            bootAdapter.refreshDeep("1.0", "https://api.example/product/queryIndustryInfo", paramMap, new MMDataArrayAdapter.DataHandler() {
                @Override
                public void onError(boolean serverError, int code, String msg) {
                    super.onError(serverError, code, msg);
                }

                @Override
                public void onSuccess(Object entry) {
                    JSONObject entries = (JSONObject) entry;
                    Gson gson = new Gson();
                    try {
                        // The data value is a JSON string holding an array of industries; if that
                        // key is missing, getString throws and the list is set to null.
                        industries = gson.fromJson(entries.getString("data"), new TypeToken<List<IndustryModel>>() {
                        }.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        industries = null;
                    }
                    // Only a non-empty result is cached and shown; otherwise both lists stay
                    // unbuilt.
                    if (industries != null && industries.size() > 0) {
                        ((TmApplyAgentActivity) getActivityNonNull()).setIndustryModels(industries);
                        setupLists();
                    }
                }
            });
        } else {
            setupLists();
        }
    }

    @Override
    public void initView() {
        binding.ivDirectBusinessChooseBarLeft.setOnClickListener(v -> onBackClick(v));
    }


    private void onBackClick(View view) {
        getActivityNonNull().onBackPressed();

    }

    /**
     * Stores the field id first, then swaps the right list and highlights the clicked row.
     */
    public final void onLeftItemClick(View view, int position) {
        SharedStorage.inst().setSmartApplyLingyu(industries.get(position).getZid());
        rightIndustries = industries.get(position).getList();
        rightAdapter.setIndustryRight(rightIndustries);
        rightAdapter.notifyDataSetChanged();
        leftAdapter.setChooseIndex(position);
        leftAdapter.notifyDataSetChanged();
    }

    public final void onRightItemClick(View view, int position) {
        SharedStorage.inst().setSmartApplyHangye(rightIndustries.get(position).getZid());
        getActivityNonNull().onBackPressed();
    }

    public final void setupLists() {
        leftAdapter = new IndustryChooseLeftAdapter(getActivityNonNull());
        leftAdapter.setIndustryLeft(industries);

        leftLayoutManager = new LinearLayoutManager(getActivityNonNull());
        leftAdapter.setItemClickListener((view, position) -> {
            onLeftItemClick(view, position);
        });
        // The first field is preselected, and its zid is stored even if the user never taps it;
        // this needs a non-empty list, which both callers check first.
        SharedStorage.inst().setSmartApplyLingyu(industries.get(0).getZid());
        binding.rvTmApplyLingYu.setLayoutManager(leftLayoutManager);
        binding.rvTmApplyLingYu.setAdapter(leftAdapter);

        rightIndustries = industries.get(0).getList();
        rightAdapter = new IndustryChooseRightAdapter(getActivityNonNull());
        rightAdapter.setIndustryRight(rightIndustries);
        rightAdapter.setItemClickListener((view, position) -> {
            onRightItemClick(view, position);
        });
        rightLayoutManager = new LinearLayoutManager(getActivityNonNull());
        binding.rvTmApplyHangYe.setLayoutManager(rightLayoutManager);
        binding.rvTmApplyHangYe.setAdapter(rightAdapter);
    }


}
