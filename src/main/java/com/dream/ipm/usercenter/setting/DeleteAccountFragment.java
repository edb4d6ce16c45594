/*
 * Makes the user accept the account-deletion terms before opening phone verification, and closes
 * its screen when a successful deletion is reported. The agreement row toggles the agreed flag,
 * and the next button continues only when that flag is set. An EventBus subscription, registered
 * while the view exists, listens for DeleteAccountSuccessEvent.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentDeleteAccountBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.userassets.UserAssetsCheckPhoneFragment;
import com.dream.ipm.usercenter.model.DeleteAccountSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeleteAccountFragment extends BaseFragment {

    public FragmentDeleteAccountBinding binding;

    /**
     * Toggled by the agreement row; the next button refuses to continue while it is false.
     */
    public boolean agreed = false;

    @Override
    public void initData() {
        binding.viewAgreeDeleteAccount.setOnClickListener(this::onToggleAgreement);
        binding.tvDeleteAccountNext.setOnClickListener(this::goToPhoneVerification);
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("注销账号");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so deletion events are received only
        // while the view exists.
        EventBus.getDefault().register(this);
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void onToggleAgreement(View view) {
        agreed = !agreed;
        if (agreed) {
            // The radio icon follows the flag: checked when agreed, normal otherwise.
            binding.ivAgreeDeleteAccountStatus.setImageResource(R.drawable.radio_button_icon_checked);
        } else {
            binding.ivAgreeDeleteAccountStatus.setImageResource(R.drawable.radio_button_icon_normal);
        }
    }

    private void goToPhoneVerification(View view) {
        if (!agreed) {
            // Without agreement the user only sees a toast, and no screen opens.
            showToast("请先阅读并同意上述事项");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        CommonActivityEx.startFragmentActivity(mContext, UserAssetsCheckPhoneFragment.class, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs the handler on the thread that posts; DeleteAccountSuccessFragment posts from a
     * click handler, which runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeleteAccountSuccess(DeleteAccountSuccessEvent event) {
        // Only an event that reports success closes this screen.
        if (event != null && event.isHaveSuccess()) {
            getActivityNonNull().finish();
        }
    }
}
