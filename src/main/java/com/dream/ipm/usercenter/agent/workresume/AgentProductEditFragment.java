/*
 * Lets an agent pick one industry and any number of work types under it, then saves the choice to
 * the server and to the locally stored partner profile. initData loads the stored profile and
 * requests the label list. The response fills labelResults, and setupRecyclerViews then uses
 * restoreSelection to preselect the saved industry before building two lists: a three-column grid
 * of industries and a wrapping list of that industry's work types. Taps go through onLabelSelected
 * and onWorkTypeClicked, which keep selectedLabel, labelItems and the two selection lists in step.
 * The save button runs saveIndustry, which validates, posts, updates the profile and leaves the
 * page.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentAgentProductEditBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.adapter.AgentEditBusinessAdapter;
import com.dream.ipm.usercenter.adapter.AgentEditWorkTypeAdapter;
import com.dream.ipm.usercenter.model.AgentLabel;
import com.dream.ipm.usercenter.model.AgentLabelItem;
import com.dream.ipm.usercenter.model.AgentLabelResult;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

// 经纪人编辑所在行业
public class AgentProductEditFragment extends BaseFragment {

    /**
     * Stays null when reading the stored profile throws; saving then still posts but skips the
     * local profile update.
     */
    public PartnerDetailModel partnerDetail;
    /**
     * Null until the label request answers, and set to null when the response has no readable
     * "data" field.
     */
    public ArrayList<AgentLabelResult> labelResults;
    /**
     * Work types of selectedLabel; replaced whenever the industry changes.
     */
    public ArrayList<AgentLabelItem> labelItems;

    /**
     * Constant numbers of the checked work types, kept parallel to checkedItems: each tap adds to
     * both lists or removes from both.
     */
    public ArrayList<String> selectedConstantNos;
    public ArrayList<AgentLabelItem> checkedItems;
    public AgentLabelResult selectedLabel;

    public FragmentAgentProductEditBinding binding;
    public AgentEditBusinessAdapter businessAdapter;
    public AgentEditWorkTypeAdapter workTypeAdapter;


    @Override
    public void initData() {

        // Both exceptions are only logged, so a failed read leaves partnerDetail null rather than
        // stopping the page.
        try {
            partnerDetail = LoginInfo.inst().deSerializationPartnerInfo(SharedStorage.inst().getPartnerInfo());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        selectedConstantNos = new ArrayList<>();
        checkedItems = new ArrayList<>();

        //请求标签数据
        MMDataArrayAdapter dataArrayAdapter = new MMDataArrayAdapter(getActivityNonNull());
        dataArrayAdapter.refreshDeep("1.0", "https://api.example/user/queryAgentLabel", new HashMap<>(), new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast(R.string.api_error);
            }

            @Override
            public void onSuccess(Object result) {
                JSONObject jsonObjectRet = (JSONObject) result;
                Gson gson = new Gson();
                try {
                    // Gson reads the "data" string as a JSON array of label groups; the TypeToken
                    // keeps the element type for the generic list.
                    ArrayList<AgentLabelResult> labelResultList = gson.fromJson(jsonObjectRet.getString("data"), new TypeToken<ArrayList<AgentLabelResult>>() {
                    }.getType());
                    labelResults = labelResultList;
                } catch (JSONException e) {
                    e.printStackTrace();
                    labelResults = null;
                }

                // Runs on both paths; with null or empty labelResults it does nothing, so both
                // lists stay empty and no adapters exist.
                setupRecyclerViews();
            }
        });
    }

    @Override
    public void initView() {
        binding.btAgentProductEditSave.setOnClickListener(view -> onSaveClicked(view));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentProductEditBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("所在行业");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
    }

    private void onSaveClicked(View v) {
        saveIndustry();
    }

    public final void onWorkTypeClicked(View v, int position) {
        // Membership is checked by constant number, so a tap on an already checked item unchecks
        // it; e.g. tapping an item numbered "7" twice adds "7" and then removes it, leaving both
        // lists as they were.
        if (selectedConstantNos.contains(labelItems.get(position).getConstantNo())) {
            selectedConstantNos.remove(labelItems.get(position).getConstantNo());
            checkedItems.remove(labelItems.get(position));
        } else {
            selectedConstantNos.add(labelItems.get(position).getConstantNo());
            checkedItems.add(labelItems.get(position));
        }

        // Redraws every item so the checked marks match selectedConstantNos.
        workTypeAdapter.setStringsChose(selectedConstantNos);
        workTypeAdapter.notifyDataSetChanged();
    }

    public final void onLabelSelected(View v, int position) {
        selectedLabel = labelResults.get(position);
        businessAdapter.setLabelChose(selectedLabel);
        businessAdapter.notifyDataSetChanged();
        // Work types belong to one industry, so switching industry clears both selection lists and
        // gives the adapter an empty choice; previously checked work types are dropped.
        labelItems = selectedLabel.getListConstant();
        selectedConstantNos = new ArrayList<>();
        checkedItems = new ArrayList<>();
        workTypeAdapter.setLabelItems(labelItems);
        workTypeAdapter.setStringsChose(new ArrayList<>());
        workTypeAdapter.notifyDataSetChanged();
    }

    public final void saveIndustry() {

        // Both checks run before any request: an industry is needed, and at least one work type.
        if (selectedLabel == null) {
            showToast("未选择所在行业");
            return;
        }

        if (selectedConstantNos == null || selectedConstantNos.size() < 1) {
            showToast("未选择从事工作");
            return;
        }


        // Joins the numbers with commas and no trailing comma; e.g. ["3","7","9"] becomes "3,7,9",
        // and a single "3" stays "3".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedConstantNos.size(); i++) {
            if (i != selectedConstantNos.size() - 1) {
                stringBuilder.append(selectedConstantNos.get(i));
                stringBuilder.append(",");
            } else {
                stringBuilder.append(selectedConstantNos.get(i));
            }
        }


        // The request carries the user id, the industry's constant number and the joined work type
        // numbers.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("industry", selectedLabel.getConstantNo());
        params.put("businessIds", stringBuilder.toString());

        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
        actionAdapter.actionDeep("1.0", "https://api.example/user/editHhrIndustry", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast(R.string.api_error);
            }

            @Override
            public void onSuccess() {
                // With a stored profile, the chosen industry and its checked work types are
                // written back and the profile is serialized; each checked item gets labelCheck 0
                // first. A serialization failure is only logged.
                if (partnerDetail != null) {
                    AgentLabel agentLabel = new AgentLabel();
                    agentLabel.setConstantNo(selectedLabel.getConstantNo());
                    agentLabel.setValueName(selectedLabel.getValueName());
                    for (int i = 0; i < checkedItems.size(); i++) {
                        checkedItems.get(i).setLabelCheck(0);
                    }
                    agentLabel.setAgentLabel(checkedItems);
                    partnerDetail.setAgentLabelList(agentLabel);
                    try {
                        LoginInfo.inst().serializePartnerInfo(partnerDetail);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Leaves the page after any successful save, with or without a stored profile; on
                // error only a toast shows and the page stays open.
                getActivityNonNull().onBackPressed();
            }
        });
    }

    public final void setupRecyclerViews() {
        // restoreSelection must run before the adapters are built, since both read selectedLabel
        // and labelItems.
        if (labelResults != null && !labelResults.isEmpty()) {
            restoreSelection();
            // Industries show in a grid of three columns, with nested scrolling off so the list
            // moves with its parent.
            binding.rvAgentEditBusinessType.setLayoutManager(new GridLayoutManager(getActivityNonNull(), 3));
            binding.rvAgentEditBusinessType.setNestedScrollingEnabled(false);
            businessAdapter = new AgentEditBusinessAdapter();
            businessAdapter.setAgentLabels(labelResults);
            businessAdapter.setLabelChose(selectedLabel);
            businessAdapter.setOnItemClickListener((view, position) -> onLabelSelected(view, position));
            binding.rvAgentEditBusinessType.setAdapter(businessAdapter);
            // Work type chips wrap onto new lines instead of running past the edge.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivityNonNull());
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            binding.rvAgentEditWorkType.setLayoutManager(layoutManager);
            binding.rvAgentEditWorkType.setNestedScrollingEnabled(false);
            workTypeAdapter = new AgentEditWorkTypeAdapter();
            // No work type starts checked here: selectedConstantNos is still the empty list from
            // initData.
            workTypeAdapter.setLabelItems(labelItems);
            workTypeAdapter.setOnItemClickListener((view, position) -> onWorkTypeClicked(view, position));
            binding.rvAgentEditWorkType.setAdapter(workTypeAdapter);
        }
    }

    public final void restoreSelection() {
        // Defaults to the first industry, then switches to the one whose constant number matches
        // the stored profile's industry; with no profile, no stored industry or no match, the
        // first stays chosen.
        selectedLabel = labelResults.get(0);
        labelItems = labelResults.get(0).getListConstant();
        if (partnerDetail == null) {
            return;
        }
        AgentLabel label = partnerDetail.getAgentLabelList();
        if (label == null || Util.isNullOrEmpty(label.getConstantNo())) {
            return;
        }
        for (int i = 0; i < labelResults.size(); i++) {
            if (label.getConstantNo().equals(labelResults.get(i).getConstantNo())) {
                selectedLabel = labelResults.get(i);
                labelItems = labelResults.get(i).getListConstant();
                break;
            }
        }

    }
}
