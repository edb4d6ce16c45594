/*
 * Lets the user edit the trademark name stored on AgentOrderEditActivity. initView fills the input
 * from the activity's name, and onResume turns the shared action bar into a titled screen with a
 * save button. Saving trims the text, rejects an empty name with a toast, writes the name back and
 * triggers a back press, which pops this fragment off the back stack.
 */
package com.dream.ipm.tmapplyagent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.databinding.FragmentAgentOrderTmNameEditBinding;
import com.dream.ipm.framework.BaseFragment;

public class AgentOrderTmNameEditFragment extends BaseFragment {

    public FragmentAgentOrderTmNameEditBinding binding;


    @Override
    public void initView() {
        binding.etAgentOrderConfirmNameEdit.setText(((AgentOrderEditActivity) getActivityNonNull()).getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentOrderTmNameEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Drops the view references once the view is destroyed; saveTmName reads binding, so it
        // may run only while the view exists.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AgentOrderEditActivity) getActivityNonNull()).getActionBarFragment().setTitle("商标名称");
        ((AgentOrderEditActivity) getActivityNonNull()).getActionBarFragment().setRightViewForText("保存");
        ((AgentOrderEditActivity) getActivityNonNull()).getActionBarFragment().setRightViewTextClickListener(this::saveTmName);
    }

    private void saveTmName(View v) {

        // Text made only of whitespace also counts as empty, because it is trimmed first.
        if (binding.etAgentOrderConfirmNameEdit.getText().toString().trim().equals("")) {
            showToast("商标名称不能为空");
            return;
        }
        ((AgentOrderEditActivity) getActivityNonNull()).setName(binding.etAgentOrderConfirmNameEdit.getText().toString().trim());
        // Goes through the activity's backPressed, which pops the back stack and returns to the
        // previous fragment.
        getActivityNonNull().onBackPressed();
    }
}
