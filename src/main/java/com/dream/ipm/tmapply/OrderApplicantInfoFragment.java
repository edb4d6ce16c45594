/*
 * Shows read-only details of the applicant held by the hosting ApplyOrderEditActivity. On each
 * resume it sets the action bar title, reads the applicant from the activity and fills the text
 * views, choosing personal or company labels by owner type. The host must be an
 * ApplyOrderEditActivity and must hold an applicant by then, because showApplicantInfo reads it
 * without a null check.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.umeng.analytics.MobclickAgent;

public class OrderApplicantInfoFragment extends BaseFragment {

    @Bind(R.id.tv_order_applicant_contact_email)
    TextView tvOrderApplicantContactEmail;
    @Bind(R.id.tv_order_applicant_contact_phone)
    TextView tvOrderApplicantContactPhone;
    @Bind(R.id.tv_order_applicant_contact_name)
    TextView tvOrderApplicantContactName;
    @Bind(R.id.tv_order_applicant_phone)
    TextView tvOrderApplicantPhone;
    @Bind(R.id.tv_order_applicant_phone_title)
    TextView tvOrderApplicantPhoneTitle;
    @Bind(R.id.tv_order_applicant_diff)
    TextView tvOrderApplicantDiff;
    @Bind(R.id.tv_order_applicant_diff_title)
    TextView tvOrderApplicantDiffTitle;
    @Bind(R.id.tv_order_applicant_name)
    TextView tvOrderApplicantName;
    @Bind(R.id.tv_order_applicant_name_title)
    TextView tvOrderApplicantNameTitle;
    @Bind(R.id.tv_order_applicant_type)
    TextView tvOrderApplicantType;

    /**
     * Refreshed from the activity on every onResume, so changes made on other pages show when this
     * page returns.
     */
    private NewApplicant applicant;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_applicant_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("OrderApplicantInfoPage");
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setTitle("申请人信息");

        applicant = ((ApplyOrderEditActivity) getActivity()).getApplicant();
        showApplicantInfo();
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("OrderApplicantInfoPage");
    }

    /**
     * An owner type of 0 gives personal labels and puts the ID card number in the middle row. Any
     * other value, for example 1, gives company labels and puts the address there. Name, fixed
     * phone and the contact fields are filled the same way in both cases.
     */
    private void showApplicantInfo() {
        if(applicant.getOwnerType() == 0){
            tvOrderApplicantType.setText("个体工商户");
            tvOrderApplicantNameTitle.setText("个人姓名：");
            tvOrderApplicantDiffTitle.setText("身份证号：");
            tvOrderApplicantDiff.setText(applicant.getIdCard());
            tvOrderApplicantPhoneTitle.setText("个人电话：");
        }else {
            tvOrderApplicantType.setText("企业");
            tvOrderApplicantNameTitle.setText("企业名称：");
            tvOrderApplicantDiffTitle.setText("公司地址：");
            tvOrderApplicantDiff.setText(applicant.getApplicantAddress());
            tvOrderApplicantPhoneTitle.setText("公司电话：");
        }

        tvOrderApplicantName.setText(applicant.getApplicantName());
        tvOrderApplicantPhone.setText(applicant.getContactFixedTel());

        tvOrderApplicantContactName.setText(applicant.getContactName());
        tvOrderApplicantContactPhone.setText(applicant.getContactTel());
        // A null or empty email shows a placeholder word instead of an empty row.
        if(applicant.getContactEmail() == null || applicant.getContactEmail().equals("")){
            tvOrderApplicantContactEmail.setText("无");
        }else {
            tvOrderApplicantContactEmail.setText(applicant.getContactEmail());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root view built by the base class; showApplicantInfo
        // depends on them being set.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the view fields after the base teardown.
        ButterKnife.unbind(this);
    }
}
