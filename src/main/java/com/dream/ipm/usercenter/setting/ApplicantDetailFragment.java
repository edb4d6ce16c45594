/*
 * Shows one applicant, passed in the arguments as a serialized NewApplicant, and lets the user go
 * back or open the edit page of the host CommonApplicantActivity. For book type 1, an empty street
 * is filled from the applicant address before display. The same object, with that change, is
 * handed on to the edit page.
 */
package com.dream.ipm.usercenter.setting;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentApplicantDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;

public class ApplicantDetailFragment extends BaseFragment {
    public FragmentApplicantDetailBinding binding;
    /**
     * Stays null when the fragment has no arguments. initData and onEditClick read it without a
     * check.
     */
    public NewApplicant applicant = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            applicant = (NewApplicant) b.getSerializable("ApplicantDetail");
            // 街道为空时用申请人地址补全
            if (applicant.getBookType() == 1){
                if (Util.isNullOrEmpty(applicant.getStreet()) && !Util.isNullOrEmpty(applicant.getApplicantAddress())){
                    applicant.setStreet(applicant.getApplicantAddress());
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApplicantDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initData() {
        // The contact lines are a label plus the raw value, so a null field shows as the text
        // "null".
        binding.tvApplicantDetailName.setText(applicant.getApplicantName());
        binding.tvApplicantDetailAddress.setText(applicant.getApplicantAddress());
        binding.tvApplicantDetailContactName.setText("联系人：" + applicant.getContactName());
        binding.tvApplicantDetailContactPhone.setText("联系电话：" + applicant.getContactTel());
        binding.tvApplicantDetailContactMail.setText("电子邮箱：" + applicant.getContactEmail());
        binding.tvApplicantDetailContactCode.setText("邮政编码：" + applicant.getCode());
        // Builds the applicant-type tag. For example, applicantType 1 gives "企业-" followed by
        // TextUtil's name for the book type. Any other value gives "个体-" instead.
        binding.tvApplicantDetailCountry.setText((applicant.getApplicantType() == 1 ? "企业" : "个体") + "-" + TextUtil.getBookTypeName(applicant.getBookType()));
        // The tag colors follow the same test: blue for type 1, orange for every other value.
        if (applicant.getApplicantType() == 1) {
            binding.tvApplicantDetailCountry.setBackgroundResource(R.color.color_blue_background);
            binding.tvApplicantDetailCountry.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
        } else {
            binding.tvApplicantDetailCountry.setBackgroundResource(R.color.orange_text_background);
            binding.tvApplicantDetailCountry.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange_dark));
        }
    }

    @Override
    public void initView() {
        ViewGroup.LayoutParams layoutParams = binding.viewApplicantEditStatusBarPlace.getLayoutParams();
        // Sizes the placeholder view to the status bar height so the custom bar sits below the
        // status bar.
        layoutParams.height = UIUtil.getStatusBarHeight(getActivityNonNull());
        binding.viewApplicantEditStatusBarPlace.setLayoutParams(layoutParams);

        binding.ivApplicantDetailBarBack.setOnClickListener(this::onBackClick);
        // setFlags replaces every paint flag with the underline flag alone. Anti-aliasing is
        // therefore turned back on in the following line.
        binding.tvApplicantDetailFileExample.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvApplicantDetailFileExample.getPaint().setAntiAlias(true);
        binding.tvApplicantDetailExampleDownload.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvApplicantDetailExampleDownload.getPaint().setAntiAlias(true);

        //编辑
        binding.ivApplicantDetailEditBasic.setOnClickListener(this::onEditClick);
    }

    private void onEditClick(View v) {
        Bundle bundle = new Bundle();
        // Passes the applicant, including any street filled in by onCreate, to fragment index 1 of
        // the host. The cast needs a CommonApplicantActivity host.
        bundle.putSerializable("ApplicantDetail", applicant);
        ((CommonApplicantActivity) mContext).switchToFragment(1, bundle);
    }

    private void onBackClick(View v) {
        getActivityNonNull().onBackPressed();
    }
}
