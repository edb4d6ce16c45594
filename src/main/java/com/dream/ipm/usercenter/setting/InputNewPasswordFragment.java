/*
 * A form for setting a new password, entered twice. It reads the phone, a code and a page type
 * from its arguments. Every edit to either field restyles the fields and the confirm button. On
 * confirm, the trimmed inputs must be non-empty and equal. The password is then RSA-encrypted and
 * posted to the modifyPassword endpoint. On success the plain password is saved locally and the
 * host AccountEditActivity switches to its success page. On failure a generic error toast is
 * shown.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentInputNewPasswordBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;

import java.util.HashMap;

public class InputNewPasswordFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. The text watchers, the click listener and
     * updateInputStyles all dereference it, so they may run only while the view exists.
     */
    public FragmentInputNewPasswordBinding binding;
    /**
     * Read from the "type" argument. It is 0 when the key is absent, and it also stays 0 (with
     * phone and userCode null) when there are no arguments at all. It picks which phone number is
     * sent and is forwarded unchanged to the success page.
     */
    public int pageType;
    public String userCode;
    public String phone;

    @Override
    public void initView() {
        //输入框监听
        this.binding.etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers call the same method, so the styling always reflects the current
                // state of both fields, whichever one was edited.
                updateInputStyles();

            }
        });

        this.binding.etNewPasswordSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputStyles();

            }
        });

        //提交密码按钮
        this.binding.tvNewPasswordConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimming means whitespace-only input counts as empty and surrounding spaces are
                // ignored. For example, " abc" and "abc " both become "abc", compare equal, and
                // "abc" is what gets encrypted and sent.
                String password = binding.etNewPassword.getText().toString().trim();
                String passwordSecond = binding.etNewPasswordSecond.getText().toString().trim();
                if (Util.isNullOrEmpty(password) || Util.isNullOrEmpty(passwordSecond)) {
                    showToast("请输入密码");
                } else if (!password.equals(passwordSecond)) {
                    showToast("密码不一致");
                } else if (pageType == AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD) {
                    modifyPasswordByPhone(password);
                } else {
                    modifyPasswordByCode(password);
                }

            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The phone defaults to an empty string when absent, while the code has no default and
            // may be null; both are sent as-is in the request map.
            phone = args.getString("phone", "");
            userCode = args.getString("code");
            pageType = args.getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentInputNewPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding so the fragment does not hold the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onResume() {
        // The title is set again on every resume, so it is restored when this page returns to the
        // foreground.
        super.onResume();
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("设置密码");
    }

    //统一在此设置输入框和按钮样式
    private void updateInputStyles() {
        // Each field gets an orange underline when its trimmed text is non-empty and a gray one
        // otherwise. The button gets white text on orange only when both are non-empty. This is
        // purely visual: the button is never disabled, and the click handler repeats its own
        // checks.
        String password = this.binding.etNewPassword.getText().toString().trim();
        String passwordSecond = this.binding.etNewPasswordSecond.getText().toString().trim();
        if (!Util.isNullOrEmpty(password)) {
            this.binding.etNewPassword.setBackgroundResource(R.drawable.shape_bottom_orange_line_box);
        } else {
            this.binding.etNewPassword.setBackgroundResource(R.drawable.shape_bottom_gray_line_box);
        }
        if (!Util.isNullOrEmpty(passwordSecond)) {
            this.binding.etNewPasswordSecond.setBackgroundResource(R.drawable.shape_bottom_orange_line_box);
        } else {
            this.binding.etNewPasswordSecond.setBackgroundResource(R.drawable.shape_bottom_gray_line_box);
        }
        if (!Util.isNullOrEmpty(password) && !Util.isNullOrEmpty(passwordSecond)) {
            this.binding.tvNewPasswordConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            this.binding.tvNewPasswordConfirm.setBackgroundResource(R.drawable.shape_orange_background_button);
        } else {
            this.binding.tvNewPasswordConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            this.binding.tvNewPasswordConfirm.setBackgroundResource(R.drawable.shape_gray_line_button);
        }
    }

    //使用当前登录用户的手机号修改密码
    public final void modifyPasswordByCode(final String password) {
        //加密后的密码
        final String rsaPasswordWord = RSAUtils.getRsaPassWord(password);
        // The phone comes from the logged-in user's LoginInfo rather than from the arguments, so
        // this path needs an active login.
        HashMap<String, Object> vMap = new HashMap<>();
        vMap.put("phone", LoginInfo.inst().getPhoneNum());
        vMap.put("userCode", userCode);
        vMap.put("password", rsaPasswordWord);
        // The request carries version "1.0", the user code from the arguments and only the
        // encrypted password.
        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://api.example/user/tuser/modifyPassword", vMap, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                //修改成功
                SharedStorage.inst().setLoginUserPwd(password);
                // The plain password, not the encrypted one, was saved just above, so the stored
                // login password matches what the user typed after trimming. The page type is
                // passed on so the success page can tell which flow finished.
                Bundle args;
                args = new Bundle();
                args.putInt("type", pageType);
                ((AccountEditActivity) getActivityNonNull()).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_SUCCESS, args);
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // The error code and message are ignored, and the user stays on this page with
                // both fields intact to retry.
                showToast(R.string.api_error);
            }
        });


    }

    //使用传入的手机号修改密码
    public final void modifyPasswordByPhone(final String password) {
        //加密后的密码
        final String rsaPasswordWord = RSAUtils.getRsaPassWord(password);
        // Same request as modifyPasswordByCode, except the phone is the one passed in the
        // arguments. That phone may be an empty string if none was given.
        HashMap<String, Object> vMap = new HashMap<>();
        vMap.put("phone", phone);
        vMap.put("userCode", userCode);
        vMap.put("password", rsaPasswordWord);
        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://api.example/user/tuser/modifyPassword", vMap, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                //修改成功
                SharedStorage.inst().setLoginUserPwd(password);
                Bundle args;
                args = new Bundle();
                args.putInt("type", pageType);
                ((AccountEditActivity) getActivityNonNull()).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_SUCCESS, args);
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast(R.string.api_error);
            }
        });


    }

}
