/*
 * Asks the signed-in user to re-enter their password before the bound phone number can be changed.
 * The confirm click trims the input into the password field and refuses an empty value with a
 * toast. Otherwise it calls loginWithPassword, which posts the transformed password and the
 * session's phone number to the login endpoint. A successful reply moves the host
 * AccountEditActivity to the change-phone screen, and any error shows a wrong-password toast. A
 * text watcher restyles the input and the button as the text changes between empty and non-empty.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentCheckPasswordBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.Util;

import java.util.HashMap;

public class CheckPasswordFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public FragmentCheckPasswordBinding binding;

    /**
     * Holds the trimmed input captured at the confirm click; loginWithPassword reads this field,
     * not the text box.
     */
    public String password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The cast requires the host to be AccountEditActivity; any other host throws
        // ClassCastException here.
        AccountEditActivity activity = (AccountEditActivity) getActivityNonNull();
        activity.getActionBarFragment().setTitle("验证密码");

        binding.etAccountEditCheckPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions back to empty included, so the styling always
                // follows the current text.
                updateButtonStyle();
            }
        });

        binding.tvSettingCheckPasswordConfirm.setOnClickListener(v -> {
            // Trimming makes whitespace-only input such as "   " count as empty, so it is refused
            // like a blank field.
            password = binding.etAccountEditCheckPassword.getText().toString().trim();
            if (Util.isNullOrEmpty(password)) {
                showToast("请输入密码");
                return;
            }

            loginWithPassword();
        });
    }

    /**
     * An empty trimmed text gives grey button text, a grey button and a grey input underline; any
     * other text gives white text with orange shapes. This only changes styling and never disables
     * the button, so the click handler keeps its own empty check.
     */
    private void updateButtonStyle() {
        String password = binding.etAccountEditCheckPassword.getText().toString().trim();
        if (Util.isNullOrEmpty(password)) {
            binding.tvSettingCheckPasswordConfirm.setTextColor(
                    ContextCompat.getColor(mContext, R.color.text_color_normal));
            binding.tvSettingCheckPasswordConfirm.setBackgroundResource(
                    R.drawable.shape_gray_line_button);
            binding.etAccountEditCheckPassword.setBackgroundResource(
                    R.drawable.shape_bottom_gray_line_box);
        } else {
            binding.tvSettingCheckPasswordConfirm.setTextColor(
                    ContextCompat.getColor(mContext, R.color.white));
            binding.tvSettingCheckPasswordConfirm.setBackgroundResource(
                    R.drawable.shape_orange_background_button);
            binding.etAccountEditCheckPassword.setBackgroundResource(
                    R.drawable.shape_bottom_orange_line_box);
        }
    }

    public final void loginWithPassword() {
        // The typed password goes through RSAUtils before it is sent, and the phone number comes
        // from the logged-in session, not from this screen.
        String pwd = RSAUtils.getRsaPassWord(password);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userPhone", LoginInfo.inst().getPhoneNum());
        params.put("userPwd", pwd);
        params.put("drivetoken", "android");

        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
        actionAdapter.actionDeep("1.0",
                "https://api.service.example/user/tuser/login",
                params,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onSuccess() {
                        // 密码验证通过后进入绑定新手机页面
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE);
                        // The reply can arrive after the fragment is detached, and returning here
                        // avoids asking a host that is gone to switch screens.
                        if (!CheckPasswordFragment.this.isAdded()) {
                            return;
                        }
                        AccountEditActivity activity
                                = (AccountEditActivity) getHostActivity(CheckPasswordFragment.this);
                        activity.switchToFragment(AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE, bundle);
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        // Every failure, server-reported or not, is shown as a wrong password;
                        // isServerError, errcode and errmsg are not used.
                        showPasswordError(CheckPasswordFragment.this, "密码错误");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy; any later code that reads binding sees
        // null.
        binding = null;
    }

    /**
     * These static helpers let the anonymous callbacks reach this fragment's host activity,
     * styling and toast.
     */
    public static FragmentActivity getHostActivity(CheckPasswordFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void refreshButtonStyle(CheckPasswordFragment fragment) {
        fragment.updateButtonStyle();
    }

    public static void showPasswordError(CheckPasswordFragment fragment, String message) {
        fragment.showToast(message);
    }
}
