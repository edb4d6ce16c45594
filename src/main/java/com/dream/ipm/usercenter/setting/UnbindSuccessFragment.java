/*
 * Shows the screen reached after a WeChat or QQ account is unlinked and offers to link it again.
 * The type argument decides which rebind view is visible. Tapping it finishes the activity with
 * RESULT_THIRD_USER_BIND and the same type, which SettingActivity.onActivityResult uses to restart
 * the matching login.
 */
package com.dream.ipm.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.databinding.FragmentUnbindSuccessBinding;
import com.dream.ipm.framework.BaseFragment;

public class UnbindSuccessFragment extends BaseFragment {
    public FragmentUnbindSuccessBinding binding;
    public int bindType;

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be set. A missing type key reads as 0, which shows the WeChat view.
        bindType = getArguments().getInt("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUnbindSuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void initView() {
        if (bindType == 0) {
            binding.viewRebindWechat.setVisibility(View.VISIBLE);
            binding.viewRebindQq.setVisibility(View.GONE);
            binding.viewRebindWechat.setOnClickListener(this::onWechatRebindClick);
        } else {
            binding.viewRebindQq.setVisibility(View.VISIBLE);
            binding.viewRebindWechat.setVisibility(View.GONE);
            binding.viewRebindQq.setOnClickListener(this::onQqRebindClick);
        }
    }

    /**
     * Both handlers return the stored type rather than a fixed one, so the caller restarts the
     * same login that was unlinked.
     */
    private void onWechatRebindClick(View view) {
        Intent data = new Intent();
        data.putExtra("type", bindType);
        getActivityNonNull().setResult(SettingActivity.RESULT_THIRD_USER_BIND, data);
        getActivityNonNull().finish();
    }

    private void onQqRebindClick(View view) {
        Intent data = new Intent();
        data.putExtra("type", bindType);
        getActivityNonNull().setResult(SettingActivity.RESULT_THIRD_USER_BIND, data);
        getActivityNonNull().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so that no reference to the destroyed view hierarchy is kept.
        binding = null;
    }
}
