/*
 * Shows the account-deleted confirmation. Its button closes this screen and posts a
 * DeleteAccountSuccessEvent with success true. DeleteAccountFragment uses that event, if it is
 * still registered, to close its own screen as well.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.databinding.FragmentDeleteAccountSuccessBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.usercenter.model.DeleteAccountSuccessEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号成功
 */
public class DeleteAccountSuccessFragment extends BaseFragment {

    public FragmentDeleteAccountSuccessBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeleteAccountSuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvDeleteAccountSuccessKnown.setOnClickListener(this::onKnownClick);
    }

    /**
     * The event carries true so that the terms screen's handler passes its success check and
     * finishes too.
     */
    private void onKnownClick(View v) {
        getActivityNonNull().finish();
        EventBus.getDefault().post(new DeleteAccountSuccessEvent(true));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
