/*
 * Lets an agent edit contact details (email, WeChat, QQ, mailing address and a province/city/area
 * region) and posts them to the server. initData fills the form and the address label from the
 * logged-in partner's agent record. setArea replaces the region with the IDs held by the host
 * WorkResumeActivity. The submit button runs validateAndSubmit, which calls postContactEdit only
 * when every field passes. The region IDs and names are shared state, written by initData or
 * setArea and read when the request is built; a successful post stores the values in the partner's
 * agentCheck record, saves it through LoginInfo and closes the screen.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.databinding.FragmentAgentContactInfoEditBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.utils.Util;

import java.io.IOException;
import java.util.HashMap;

public class AgentContactInfoEditFragment extends BaseFragment {

    /**
     * These text values are captured by validateAndSubmit at submit time and used both as request
     * parameters and in the success callback.
     */
    public String email;
    public String weixin;
    public String qq;
    /**
     * Region names. initData may blank province or city, so an empty name is then sent for that
     * level.
     */
    public String province;
    public String city;
    public String area;
    public String mailAddress;
    public PartnerDetailModel partnerDetail;

    /**
     * Region IDs come from the agent record or from setArea. setArea looks names up only when
     * cityId is above zero.
     */
    public int proId;
    public int cityId;
    public int areaId;
    /**
     * View binding, valid only between onCreateView and onDestroyView, which sets it to null.
     */
    public FragmentAgentContactInfoEditBinding binding;

    @Override
    public void initData() {
        partnerDetail = LoginInfo.inst().getPartnerDetail();
        binding.etAgentContactInfoEditMail.setText(Util.isNullOrEmpty(partnerDetail.getAgent().getUserMail()) ? "" : partnerDetail.getAgent().getUserMail());
        binding.etAgentContactInfoEditWe.setText(Util.isNullOrEmpty(partnerDetail.getAgent().getWeixin()) ? "" : partnerDetail.getAgent().getWeixin());
        binding.etAgentContactInfoEditQq.setText(Util.isNullOrEmpty(partnerDetail.getAgent().getQq()) ? "" : partnerDetail.getAgent().getQq());
        binding.etAgentContactInfoEditAddress.setText(Util.isNullOrEmpty(partnerDetail.getAgent().getMailAddress()) ? "" : partnerDetail.getAgent().getMailAddress());
        // WeChat and email are shown but cannot be edited, so submit sends the stored values
        // exactly as they were loaded into the fields.
        binding.etAgentContactInfoEditWe.setEnabled(false);
        binding.etAgentContactInfoEditMail.setEnabled(false);
        proId = partnerDetail.getAgent().getProId();
        province = partnerDetail.getAgent().getProvince();
        areaId = partnerDetail.getAgent().getAreaId();
        area = partnerDetail.getAgent().getArea();
        cityId = partnerDetail.getAgent().getCityId();
        city = partnerDetail.getAgent().getCity();
        // The label is built from province and city. Different names are joined, so province A and
        // city B give AB. Equal names show once and province is cleared, so the request later
        // sends an empty province. With no city, city becomes empty and only the province shows.
        if (!Util.isNullOrEmpty(city)) {
            if (!Util.isNullOrEmpty(province)) {
                if (!city.equals(province)) {
                    binding.tvAgentContactInfoEditAddress.setText(province + city);
                } else {
                    province = "";
                    binding.tvAgentContactInfoEditAddress.setText(city);
                }
            } else {
                province = "";
                binding.tvAgentContactInfoEditAddress.setText(city);
            }
        } else {
            city = "";
            if (!Util.isNullOrEmpty(partnerDetail.getAgent().getProvince())) {
                binding.tvAgentContactInfoEditAddress.setText(province);
            } else {
                province = "";
                binding.tvAgentContactInfoEditAddress.setText("");
            }
        }
    }

    @Override
    public void initView() {
        binding.tvAgentContactInfoEditSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentContactInfoEditBinding.inflate(inflater, container, false);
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
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("联络方式");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
    }

    // Picks up the region chosen in the host activity and shows its names
    public void setArea() {
        // The host activity must be a WorkResumeActivity, or these casts throw.
        proId = ((WorkResumeActivity) getActivityNonNull()).getProvince();
        cityId = ((WorkResumeActivity) getActivityNonNull()).getCity();
        areaId = ((WorkResumeActivity) getActivityNonNull()).getArea();
        // Names are looked up only when a city is chosen. Otherwise the IDs are still updated
        // while the names keep their earlier values.
        if (cityId > 0) {
            DBHelper dbHelper = DBHelper.getInstance();
            area = dbHelper.getCityName(areaId);
            province = dbHelper.getCityName(proId);
            city = dbHelper.getCityName(cityId);
            boolean addressChange = ((WorkResumeActivity) getActivityNonNull()).isAddressChange();
            // The label is rewritten only when the activity reports a changed address, and the
            // flag is reset afterwards so a later call leaves the text alone. An empty area name
            // gives just province plus city.
            if (area.equals("")) {
                if (addressChange) {
                    binding.tvAgentContactInfoEditAddress.setText(province +
                            city);
                    ((WorkResumeActivity) getActivityNonNull()).setAddressChange(false);
                }
            } else {
                if (addressChange) {
                    binding.tvAgentContactInfoEditAddress.setText(province +
                            city + area);
                    ((WorkResumeActivity) getActivityNonNull()).setAddressChange(false);
                }
            }
            // The normal text color is applied whenever a city is present, even when the text
            // itself was not rewritten.
            binding.tvAgentContactInfoEditAddress.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
        }
    }

    private void onSubmitClick(View v) {
        validateAndSubmit();
    }

    /**
     * Fields are checked in the order email, WeChat, QQ, mailing address. The first one that fails
     * shows its toast and stops the check, so later fields are not read and keep their earlier
     * values.
     */
    public final void validateAndSubmit() {
        email = binding.etAgentContactInfoEditMail.getText().toString().trim();
        if (Util.isNullOrEmpty(email) || !Util.isEmail(email)) {
            showToast("请输入正确的邮箱地址");
            return;
        }
        weixin = binding.etAgentContactInfoEditWe.getText().toString().trim();
        if (Util.isNullOrEmpty(weixin)) {
            showToast("请输入微信号");
            return;
        }
        qq = binding.etAgentContactInfoEditQq.getText().toString().trim();
        if (Util.isNullOrEmpty(qq)) {
            showToast("请输入QQ号");
            return;
        }
        mailAddress = binding.etAgentContactInfoEditAddress.getText().toString().trim();
        if (Util.isNullOrEmpty(mailAddress)) {
            showToast("请输入邮寄地址");
            return;
        }
        postContactEdit();
    }

    public final void postContactEdit() {
        // The region IDs go in as boxed ints, and bakPhone is always sent empty.
        HashMap<String, Object> param = new HashMap<>();
        param.put("userIde", LoginInfo.inst().getUid());
        param.put("userMail", email);
        param.put("mailAddress", mailAddress);
        param.put("qq", qq);
        param.put("weixin", weixin);
        param.put("proId", proId);
        param.put("cityId", cityId);
        param.put("areaId", areaId);
        param.put("province", province);
        param.put("city", city);
        param.put("area", area);
        param.put("bakPhone", "");
        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://api.example/user/editHhrContact", param, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                showToast("编辑成功");
                // Values are saved into agentCheck, not agent, with every check flag set to 0.
                // initData reads agent, so reopening the form shows the agent values until that
                // record changes.
                partnerDetail.getAgentCheck().setUserMail(email);
                partnerDetail.getAgentCheck().setEmailCheck(0);
                partnerDetail.getAgentCheck().setMailAddress(mailAddress);
                partnerDetail.getAgentCheck().setMailAddressCheck(0);
                partnerDetail.getAgentCheck().setQq(qq);
                partnerDetail.getAgentCheck().setQqCheck(0);
                partnerDetail.getAgentCheck().setWeixin(weixin);
                partnerDetail.getAgentCheck().setWeixinCheck(0);
                partnerDetail.getAgentCheck().setProId(proId);
                partnerDetail.getAgentCheck().setProvince(province);
                partnerDetail.getAgentCheck().setProIdCheck(0);
                partnerDetail.getAgentCheck().setCityId(cityId);
                partnerDetail.getAgentCheck().setCity(city);
                partnerDetail.getAgentCheck().setCityIdCheck(0);
                partnerDetail.getAgentCheck().setAreaId(areaId);
                partnerDetail.getAgentCheck().setArea(area);
                partnerDetail.getAgentCheck().setAreaIdCheck(0);
                // A failed save is only printed, and the screen still closes.
                try {
                    LoginInfo.inst().serializePartnerInfo(partnerDetail);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                getActivityNonNull().onBackPressed();
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // Any failure shows one generic error text and keeps the form open for another
                // try.
                showToast(R.string.api_error);
            }
        });
    }
}
