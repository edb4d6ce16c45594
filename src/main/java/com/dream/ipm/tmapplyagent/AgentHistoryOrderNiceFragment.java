/*
 * Shows the categories saved by the history order list and, on the use button, turns them into a
 * selection for AgentNiceEditActivity. initData parses the stored OrderProject JSON into projects
 * and binds it to the list. onCreate reads the trademark name from the activity's intent.
 * onUseClicked takes the full categories held by AgentHistoryOrderActivity whose first-level ids
 * appear in projects, converts them through DBHelper, overwrites the same SharedStorage key with
 * the result and starts the edit screen. onUseClicked relies on initData having set gson and
 * projects.
 */
package com.dream.ipm.tmapplyagent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.config.DBHelper;
import com.dream.ipm.databinding.FragmentAgentHistoryOrderNiceBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.tmapplyagent.adapter.AgentHistoryOrderNiceAdapter;
import com.dream.ipm.tmapplyagent.model.OrderProject;
import com.dream.ipm.tmapplyagent.model.RecommendNice;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class AgentHistoryOrderNiceFragment extends BaseFragment {

    public FragmentAgentHistoryOrderNiceBinding binding;
    public Gson gson;

    public LinearLayoutManager layoutManager;
    public ArrayList<OrderProject> projects;
    public AgentHistoryOrderNiceAdapter niceAdapter;
    public String tmName;

    @Override
    public void initView() {

        binding.tvUseAgentHistoryOrderNice.setOnClickListener(v -> onUseClicked(v));

    }

    private void onUseClicked(View v) {

        ArrayList<OrderProject> choosePros =
                ((AgentHistoryOrderActivity) getActivityNonNull()).getHistoryProjects();

        // Stops with a toast when nothing was parsed from storage or the activity holds no
        // categories, so the loops and conversion below never see null lists.
        if (projects == null || projects.size() == 0 || choosePros == null) {
            showToast("无可用商品项");
            return;
        }

        ArrayList<OrderProject> pros = new ArrayList<>();

        // The outer loop runs over the stored list, so results follow its order; with stored ids
        // [5, 9] and activity ids [9, 5, 12], pros holds the categories for 5 then 9, and a
        // repeated activity id would be added twice.
        for (int i = 0; i < projects.size(); i ++) {
            for (int j = 0; j < choosePros.size(); j++) {
                if (projects.get(i).getFirstCgId() == choosePros.get(j).getFirstCgId()) {
                    pros.add(choosePros.get(j));
                }
            }
        }

        // A null or empty conversion result is treated the same as having no usable items.
        ArrayList<RecommendNice> oldProjects = DBHelper.getInstance()
                .oldProjectToNewProject(pros);
        if (oldProjects != null && oldProjects.size() > 0) {

            // Replaces the OrderProject JSON read in initData with RecommendNice JSON under the
            // same storage key.
            String selectedProject = gson.toJson(oldProjects);
            SharedStorage.inst().setSelfApplyProjects(selectedProject);

            //选择完，跳转下一页面
            Intent intent = new Intent(mContext, AgentNiceEditActivity.class);
            intent.putExtra("way", "history");
            intent.putExtra("name", tmName);
            // Started from the activity with REQUEST_CODE_CLOSE_PAGE, so the result arrives in the
            // activity's onActivityResult and not in this fragment.
            getActivityNonNull().startActivityForResult(intent, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);

        } else {
            showToast("无可用商品项");
        }
    }

    @Override
    public void initData() {

        String chooseNice = SharedStorage.inst().getSelfApplyProjects();

        gson = new Gson();
        // A null stored string makes projects null; the adapter receives it as is, and
        // onUseClicked's guard covers it.
        projects = gson.fromJson(chooseNice, new TypeToken<ArrayList<OrderProject>>() {
        }.getType());

        layoutManager = new LinearLayoutManager(getActivityNonNull());
        binding.rvAgentHistoryOrderNice.setLayoutManager(layoutManager);

        niceAdapter = new AgentHistoryOrderNiceAdapter();
        niceAdapter.setContext(getActivityNonNull());
        niceAdapter.setProjects(projects);
        binding.rvAgentHistoryOrderNice.setAdapter(niceAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivityNonNull().getIntent();
        if (intent != null) {
            // Read here so tmName is set before the use button can be clicked and passed on as the
            // "name" extra.
            tmName = intent.getStringExtra("name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAgentHistoryOrderNiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
