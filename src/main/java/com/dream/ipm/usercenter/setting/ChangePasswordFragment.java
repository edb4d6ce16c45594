/*
 * Screen where the logged-in user sets or changes the login password after confirming a phone
 * check code. initView fills in the phone and the locally saved password, and initData creates the
 * Handler and CheckCodeTimer and wires up clicks and text watchers. Pressing send checks the
 * phone, posts message 10 to lock the button and start the countdown, then asks the server for a
 * code; messages 11 and 12 update and restore the button in handleMessage. The static accessors
 * let helpers holding this fragment update password and checkCode and show toasts, and save
 * validates both before posting the RSA-encrypted password.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.PasswordTextWatcher;
import com.dream.ipm.CheckCodeTextWatcher;
import com.dream.ipm.SendCheckCodeCallback;
import com.dream.ipm.ModifyPasswordCallback;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.CheckCodeTimer;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.EditTextHolder;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * @Description: 修改登录密码
 */
public class ChangePasswordFragment extends BaseFragment implements Handler.Callback, View.OnClickListener, EditTextHolder.OnEditTextFocusChangeListener {

    @Bind(R.id.bt_account_safety_save)
    Button btAccountSafetySave;     //保存按钮
    @Bind(R.id.et_account)
    EditText etAccount;             //手机号码
    @Bind(R.id.et_password)
    EditText etPassword;            //登录密码
    @Bind(R.id.text_set_password)
    TextView textSetPassword;
    @Bind(R.id.qucik_login_input_checkcode)
    EditText etInputCheckcode;      //验证码
    @Bind(R.id.fr_login_checkcode_delete)
    ImageView imgCheckCodDelete;    //删除验证码按钮
    @Bind(R.id.qucik_login_send_checkcode)
    TextView btnSendCheckCode;      //发送验证码按钮
    private EditTextHolder editTextHolder;
    /**
     * Message code sent when the check-code box gains focus. handleMessage acts only on 10, 11 and
     * 12, so this message reaches the handler without changing the UI.
     */
    private int focusCheckCodeWhat = 0x03;  //验证码输入框获取焦点

    /**
     * Built in initData around handler; its getCheckCodeDurationTime and getTimerCount supply the
     * seconds shown on the send button.
     */
    private CheckCodeTimer checkCodeTimer;

    /**
     * Stays null until initData runs, which is why the teardown methods check it before use.
     */
    private Handler handler;
    private String phone;

    /**
     * Starts equal to savedPassword, so a form left untouched counts as "not changed" at submit
     * time.
     */
    private String password;       //密码
    private String savedPassword;  //从本地得到的密码
    private String checkCode;      //手机验证码

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the handler's thread, so every case may touch the bound views; 10 comes from
        // sendCheckCode, and 11 and 12 are the countdown tick and end.
        switch (msg.what) {
            case 10: //发送验证码
                // Message 10 greys out and disables the button, showing the full duration (for a
                // duration of N it reads 获取验证码(Ns)), and only then starts the timer, so a second
                // tap cannot start another countdown.
                btnSendCheckCode.setText("获取验证码(" + checkCodeTimer.getCheckCodeDurationTime() + "s)");
                btnSendCheckCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
                btnSendCheckCode.setBackgroundResource(R.drawable.shape_gray_line_button);
                btnSendCheckCode.setEnabled(false);
                checkCodeTimer.startTimer();
                break;

            case 11:    //开始计时
                btnSendCheckCode.setText("获取验证码(" + checkCodeTimer.getTimerCount() + "s)");
                btnSendCheckCode.setBackgroundResource(R.drawable.shape_gray_line_button);
                break;

            case 12: //停止计时
                // Stops the timer, then restores the enabled orange button so a new code can be
                // requested.
                checkCodeTimer.stopTimer();
                btnSendCheckCode.setEnabled(true);
                btnSendCheckCode.setText("获取验证码");
                btnSendCheckCode.setBackgroundResource(R.drawable.shape_orange_line_button);
                btnSendCheckCode.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                break;
        }
        // Returning false lets Handler run its own handleMessage as well; the handler is built
        // only from this callback, so nothing more happens.
        return false;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static String setPassword(ChangePasswordFragment changePasswordFragment, String password) {
        changePasswordFragment.password = password;
        return password;
    }

    public static void showToastResource(ChangePasswordFragment changePasswordFragment, int resId) {
        changePasswordFragment.showToast(resId);
    }

    public static void showToastMessage(ChangePasswordFragment changePasswordFragment, String msg) {
        changePasswordFragment.showToast(msg);
    }

    public static String setCheckCode(ChangePasswordFragment changePasswordFragment, String checkCode) {
        changePasswordFragment.checkCode = checkCode;
        return checkCode;
    }

    public static void showToastNotice(ChangePasswordFragment changePasswordFragment, String msg) {
        changePasswordFragment.showToast(msg);
    }

    public static String getPassword(ChangePasswordFragment changePasswordFragment) {
        return changePasswordFragment.password;
    }

    @Override
    public void onEditTextFocusChange(View view, boolean getFocus) {
        Message message = Message.obtain();
        // Only the check-code input is handled; focus changes on other views send nothing.
        switch (view.getId()) {
            case R.id.qucik_login_input_checkcode:
                if (getFocus) {
                    message.what = focusCheckCodeWhat;
                }
                // Sent on both gain and loss of focus; on loss message.what stays 0.
                handler.sendMessage(message);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view returned by super. Every method that touches those
        // fields relies on this having run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause so the page's visit time is measured.
        MobclickAgent.onPageStart("ChangePasswordPage"); //统计页面
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("修改密码");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown drives the button, so it ends together with the view.
        if (null != checkCodeTimer) {
            checkCodeTimer.stopTimer();
        }
        // Clears queued countdown messages, because a tick handled after unbind below would reach
        // views that are already null.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Stopped again here as well; the null check covers the case where initData never ran.
        if (null != checkCodeTimer) {
            checkCodeTimer.stopTimer();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChangePasswordPage");
    }

    @Override
    public void initView() {
        // The phone comes from LoginInfo, not from etAccount, so editing the account field does
        // not change the number used for sending or saving.
        phone = LoginInfo.inst().getPhoneNum();
        savedPassword = SharedStorage.inst().getLoginUserPwd();
        // Pre-filling password with the saved value is what the equality check in
        // submitPasswordChange uses to spot an unchanged password.
        password = savedPassword;

        etAccount.setText(Util.isNullOrEmpty(phone) ? "" : phone);
        // Login type 1 shows the "set password" label, and every other type shows "modify
        // password".
        if (LoginInfo.inst().getLoginType() == 1) {
            textSetPassword.setText(mContext.getResources().getString(R.string.mycenter_setting_account_text_set_pwd));
        } else {
            textSetPassword.setText(mContext.getResources().getString(R.string.mycenter_setting_account_text_modify_pwd));
        }
        etPassword.setText(Util.isNullOrEmpty(savedPassword) ? "" : savedPassword);
    }

    @Override
    public void initData() {
        handler = new Handler(this);
        checkCodeTimer = new CheckCodeTimer(handler);

        btnSendCheckCode.setOnClickListener(this);
        btAccountSafetySave.setOnClickListener(this);

        editTextHolder = new EditTextHolder(etInputCheckcode, imgCheckCodDelete, null);
        // The watchers receive this fragment and can write back through setPassword and
        // setCheckCode, which keeps password and checkCode in step with the inputs.
        etPassword.addTextChangedListener(new PasswordTextWatcher(this));
        etInputCheckcode.addTextChangedListener(new CheckCodeTextWatcher(this));
    }

    public void sendCheckCode(View view) {
        // Both checks come before message 10, so the countdown only starts for a phone that passes
        // Util.isPhoneNumber.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        if (!Util.isPhoneNumber(phone)) {
            showToast("手机号不合法");
            return;
        }

        // The button locks before the request is sent; what happens after the reply is left to
        // SendCheckCodeCallback.
        handler.sendEmptyMessage(10);

        //访问server,发送验证码
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("phone", phone);
        MMActionAdapter mmActionAdapter = new MMActionAdapter(getActivity());
        mmActionAdapter.actionDeep("1.0", "https://api.example/user/tuser/sendCode", params, new SendCheckCodeCallback(this));
    }

    private void submitPasswordChange() {
        // Checks run in order: code present, password changed, password present, length. For
        // example, saved "abc123" left as is fails at the second check; "12345" fails at the
        // fourth.
        if (TextUtils.isEmpty(checkCode)) {
            showToast("请输入验证码");
            return;
        }
        // When nothing is saved locally this check is skipped, so a first-time password only has
        // to be non-empty and at least 6 characters.
        if (!TextUtils.isEmpty(savedPassword) && savedPassword.equals(password)) {
            showToast("您还没有修改登录密码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入登录密码");
            return;
        }
        if (password.length() < 6) {
            showToast("密码长度至少6位");
            return;
        }
        // Only the password is RSA-encrypted; userId, phone and the check code are sent as they
        // are.
        String rsaPassword = RSAUtils.getRsaPassWord(password);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("phone", phone);
        params.put("userCode", checkCode);
        params.put("password", rsaPassword);

        MMActionAdapter mmActionAdapter = new MMActionAdapter(getActivity());
        mmActionAdapter.actionDeep("1.0", "https://api.example/user/tuser/modifyPassword", params, new ModifyPasswordCallback(this));

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Records the click for analytics before dispatching on the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        switch (v.getId()) {
            case R.id.qucik_login_send_checkcode:
                sendCheckCode(v);
                break;
            case R.id.bt_account_safety_save:
                submitPasswordChange();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_change_password;
    }

}
