/*
 * Fills the About screen from its view binding. initView shows the version name from Config, and a
 * tap on either agreement line opens that page in OrderWebActivity. onResume sets the host
 * CommonActivityEx's action bar title and hides its right view. onResume and onPause mark the page
 * start and end for analytics under one page name.
 */
package com.dream.ipm.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.databinding.FragmentMycenterAboutBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.utils.Config;
import com.umeng.analytics.MobclickAgent;

/**
 * 关于我们: the installed version, and the service agreement and privacy policy pages.
 */
public class AboutFragment extends BaseFragment {

    public FragmentMycenterAboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMycenterAboutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding refers to the view tree, so it is dropped with the view and stays null until
        // the next onCreateView.
        binding = null;
    }

    @Override
    public void initView() {
        binding.tvAboutVersionNum.setText("当前版本: " + Config.getVerName(mContext));
        binding.tvAboutServiceAgreement.setOnClickListener(view -> openAgreement(1));
        binding.tvAboutUserPrivacyAgreement.setOnClickListener(view -> openAgreement(2));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name must match the one passed to onPageEnd in onPause so the two calls pair up.
        MobclickAgent.onPageStart("AboutPage");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setTitle("关于我们");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AboutPage");
    }

    /**
     * type 1 is the user service agreement, 2 the privacy policy.
     */
    private void openAgreement(int type) {
        Bundle bundle = new Bundle();
        // The page is chosen by the type query parameter, and the address is passed to
        // OrderWebActivity under the WebUrl key.
        bundle.putString("WebUrl", "https://portal.example/index/agreement?type=" + type);
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }
}
