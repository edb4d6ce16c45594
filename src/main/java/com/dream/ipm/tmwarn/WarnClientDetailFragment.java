/*
 * Shows the registration details of one company, whose name arrives in the fragment arguments
 * under "orgName". initData posts that name to the organization-info endpoint through
 * MMObjectAdapter. The reply is handled by an OrgInfoRefreshListener holding this fragment, which
 * calls the static showOrgInfo or showMessage hooks. fillOrgInfo then copies the OrgInfo fields
 * into the bound TextViews, so it must run only while the views are bound: between
 * ButterKnife.bind in onCreateView and unbind in onDestroyView. onResume and onPause bracket a
 * page-timing event and set the shared action bar's title.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.OrgInfoRefreshListener;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.model.OrgInfo;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class WarnClientDetailFragment extends BaseFragment{

    @Bind(R.id.tv_org_detail_name)
    TextView tvOrgDetailName;
    @Bind(R.id.tv_org_detail_website)
    TextView tvOrgDetailWebsite;
    @Bind(R.id.tv_org_detail_phone)
    TextView tvOrgDetailPhone;
    @Bind(R.id.tv_org_detail_location)
    TextView tvOrgDetailLocation;
    @Bind(R.id.tv_org_detail_credit_no)
    TextView tvOrgDetailCreditNo;
    @Bind(R.id.tv_org_detail_reg_no)
    TextView tvOrgDetailRegNo;
    @Bind(R.id.tv_org_detail_econ_kind)
    TextView tvOrgDetailEconKind;
    @Bind(R.id.tv_org_detail_regist_capi)
    TextView tvOrgDetailRegistCapi;
    @Bind(R.id.tv_org_detail_belong_org)
    TextView tvOrgDetailBelongOrg;
    @Bind(R.id.tv_org_detail_org_no)
    TextView tvOrgDetailOrgNo;
    @Bind(R.id.tv_org_detail_credit_status)
    TextView tvOrgDetailCreditStatus;
    @Bind(R.id.tv_org_detail_start_date)
    TextView tvOrgDetailStartDate;
    @Bind(R.id.tv_org_detail_credit_term)
    TextView tvOrgDetailCreditTerm;
    @Bind(R.id.tv_org_detail_check_date)
    TextView tvOrgDetailCheckDate;
    @Bind(R.id.tv_org_detail_scope)
    TextView tvOrgDetailScope;

    /**
     * Starts empty and is replaced in onCreate. If the arguments lack the key, it becomes null and
     * null is what the request sends.
     */
    private String orgName = "";

    // Accessors used by the request listener
    public static void showOrgInfo(WarnClientDetailFragment fragment, OrgInfo info) {
        // Lets the listener, which holds only the fragment, reach the private fillOrgInfo.
        fragment.fillOrgInfo(info);
    }

    public static void showMessage(WarnClientDetailFragment fragment, String message) {
        // Routes a request message to BaseFragment's toast display.
        fragment.showToast(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so whoever creates this fragment has to supply a
        // Bundle.
        orgName = getArguments().getString("orgName");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause, or the timing pair does
        // not close.
        MobclickAgent.onPageStart("WarnClientDetailPage");

        ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("公司详情");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WarnClientDetailPage");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_warn_client_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Each initData call issues a new request; nothing here caches an earlier result.
        requestOrgInfo();
    }

    /**
     * Sends a single-entry map keyed "orgName". OrgInfo.class tells the adapter what to parse the
     * reply into before it reaches the listener.
     */
    private void requestOrgInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orgName",orgName);
        new MMObjectAdapter(getActivity()).refreshDeep("1.0","https://api.service.example/monitor/monitorOrgInfo",params,OrgInfo.class,
                new OrgInfoRefreshListener(this));
    }

    /**
     * Only website and phone are guarded: when they are absent, those views keep whatever text
     * they already had. All other fields are set unconditionally. getContact() is dereferenced
     * directly, so the OrgInfo passed in must carry a contact object.
     */
    private void fillOrgInfo(OrgInfo org) {
        tvOrgDetailName.setText(org.getName());
        //官网
        if (null != org.getWebsites() && org.getWebsites().size() > 0) {
            // Only the first website is shown; with two entries, the second is ignored.
            tvOrgDetailWebsite.setText(org.getWebsites().get(0).getWeb_url());
        }
        //电话
        if (org.getContact().getTelephone() != null && !Util.isNullOrEmpty(org.getContact().getTelephone())) {
            tvOrgDetailPhone.setText(org.getContact().getTelephone());
        }

        tvOrgDetailLocation.setText(org.getAddress());
        tvOrgDetailCreditNo.setText(org.getCredit_no());
        tvOrgDetailRegNo.setText(org.getReg_no());
        tvOrgDetailEconKind.setText(org.getEcon_kind());
        tvOrgDetailRegistCapi.setText(org.getRegist_capi());
        tvOrgDetailBelongOrg.setText(org.getBelong_org());
        tvOrgDetailOrgNo.setText(org.getOrg_no());
        tvOrgDetailCreditStatus.setText(org.getStatus());
        tvOrgDetailStartDate.setText(org.getStart_date());
        // Combines two fields into one line. A start value "A" and an end value "B" display as
        // "A至B".
        tvOrgDetailCreditTerm.setText(org.getTerm_start() + "至" + org.getTerm_end());
        tvOrgDetailCheckDate.setText(org.getCheck_date());
        tvOrgDetailScope.setText(org.getScope());

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater,container,savedInstanceState);
        // The fields are null until this line. super.onCreateView inflates the layout from
        // getLayoutResId, and the binding must come after it.
        ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once the fragment's view is torn down, so later writes to them
        // need a fresh onCreateView.
        ButterKnife.unbind(this);
    }

}
