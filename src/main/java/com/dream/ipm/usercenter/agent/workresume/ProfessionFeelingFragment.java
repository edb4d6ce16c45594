/*
 * Edits the agent's personal signature, limited to 60 characters. initView fills the text box and
 * counter from the logged-in partner profile, then tracks edits in currentSign. The host
 * activity's save button calls onClickRight, which runs saveSignature. A successful save posts the
 * trimmed text, writes it into the profile's pending-check section, serializes the profile and
 * goes back.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.AgentMycenterProfessionalFeelingBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

public class ProfessionFeelingFragment extends BaseFragment {

    /**
     * Trimmed text of the box; this is what saveSignature checks and sends.
     */
    public String currentSign;
    public String originalSign;
    public PartnerDetailModel partnerDetail;
    public AgentMycenterProfessionalFeelingBinding binding;

    @Override
    public void initData() {

    }

    /**
     * 初始化View: 绑定控件(必需)及设置显示数据等
     */
    @Override
    public void initView() {

        partnerDetail = LoginInfo.inst().getPartnerDetail();
        // Assumes the profile and its agent part are present; an empty or missing signature shows
        // an empty box and "0/60".
        if (!Util.isNullOrEmpty(partnerDetail.getAgent().getPersonalitySign())) {
            originalSign = partnerDetail.getAgent().getPersonalitySign();
            binding.etProfessonFeeling.setText(partnerDetail.getAgent().getPersonalitySign());
            // The first count uses the untrimmed length, while later counts use the trimmed one;
            // e.g. " hi " shows 4/60 at start and 2/60 after any edit.
            binding.tvFeelingTextNum.setText(partnerDetail.getAgent().getPersonalitySign().length() + "/" + 60);
        } else {
            originalSign = "";
            binding.etProfessonFeeling.setText("");
            binding.tvFeelingTextNum.setText("0" + "/" + 60);
        }

        currentSign = originalSign.trim();

        // Added after setText, so currentSign is seeded above from the initial text. If the user
        // saves without typing, the shown text is sent.
        binding.etProfessonFeeling.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentSign = s.toString().trim();
                // The counter shows the trimmed length, so spaces at either end do not count.
                binding.tvFeelingTextNum.setText((currentSign.length()) + "/" + 60);

            }
        });
    }


    @Override
    public void onClickRight() {
        saveSignature();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AgentMycenterProfessionalFeelingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so analytics sees this page open only while it is
        // resumed.
        MobclickAgent.onPageEnd("ProfessionFeelingPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProfessionFeelingPage");
        ((WorkResumeActivity) getActivityNonNull()).getActionBarFragment().setTitle("个人签名");
        ((WorkResumeActivity) getActivityNonNull()).getActionBarFragment().setRightViewForText(R.string.common_text_save);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void saveSignature() {
        // Covers the empty trimmed text, whether shown at start or typed.
        if (TextUtils.isEmpty(currentSign)) {
            showToast("请输入内容");
            return;
        }

        // The limit matches the 60 shown in the counter and applies to the trimmed text.
        if (currentSign.length() > 60) {
            showToast("字数超过限制");
            return;
        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("personalitySign", currentSign);

        MMActionAdapter actionAdapter = new MMActionAdapter((Activity) mContext);
        actionAdapter.actionDeep("1.0", "https://api.example/user/editHhrSignature", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast(R.string.api_error);
            }

            @Override
            public void onSuccess() {
                showToast("编辑成功！");
                // The new text goes into getAgentCheck rather than getAgent, with its check flag
                // set to 0, then the whole profile is serialized; a serialization failure is only
                // logged and the page still closes.
                partnerDetail.getAgentCheck().setPersonalitySign(currentSign);
                partnerDetail.getAgentCheck().setPersonalitySignCheck(0);
                try {
                    LoginInfo.inst().serializePartnerInfo(partnerDetail);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                getActivityNonNull().onBackPressed();
            }
        });



    }
}
