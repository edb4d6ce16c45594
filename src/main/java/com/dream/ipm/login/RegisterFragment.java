/*
 * Registration screen that collects a phone number, password and verification code, checks them
 * locally, and sends requests through MMObjectAdapter to callback objects that receive this
 * fragment. initView wires the clicks and creates the Handler. initData then builds the
 * CheckCodeTimer on that Handler and attaches the text watchers, so initView has to run first.
 * doRegister reads the cached phoneNumber, password and checkCode fields rather than the
 * EditTexts, and those fields are written in this class only by the static setters. The send-code
 * button's countdown is driven by Handler messages 10, 11 and 12, which this fragment handles
 * itself.
 */
package com.dream.ipm.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dream.ipm.R;
import com.dream.ipm.InitFocusRunnable;
import com.dream.ipm.PhoneTextWatcher;
import com.dream.ipm.PasswordTextWatcher;
import com.dream.ipm.CheckCodeTextWatcher;
import com.dream.ipm.RegisterCallback;
import com.dream.ipm.PhoneCheckCallback;
import com.dream.ipm.SendCodeCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.uiframework.EditTextHolder;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.UserResiterModel;
import com.dream.ipm.utils.Util;
import com.dream.ipm.webbrowser.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class RegisterFragment extends BaseFragment implements Handler.Callback, View.OnClickListener, EditTextHolder.OnEditTextFocusChangeListener {

    /**
     * Null until first set, which TextUtils.isEmpty treats the same as an empty string in the
     * validation below.
     */
    private String phoneNumber;

    private String password;

    private String checkCode;

    /**
     * Set from the host activity in onAttach; stays null when that activity does not implement
     * onLoginListener.
     */
    private onLoginListener loginListener;


    /**
     * Of these codes only messageFocusChanged is sent in this class, while handleMessage switches
     * on the separate codes 10 to 12.
     */
    private int messagePhoneInput = 1;
    private int messagePasswordInput = 2;
    private int messageFocusChanged = 3;
    private int messageCheckCodeInput = 4;

    private EditTextHolder phoneHolder;
    private EditTextHolder passwordHolder;
    private EditTextHolder checkCodeHolder;
    /**
     * Created in initView with this fragment as its Callback, so every message it delivers runs
     * handleMessage on the looper of the thread that called initView.
     */
    private Handler handler;
    /**
     * Null until initData runs, which is why onDestroy checks it.
     */
    private CheckCodeTimer checkCodeTimer;

    @Bind(R.id.img_close)
    ImageView imgClose;

    @Bind(R.id.tv_error_tips)
    TextView mErrorTips;  // 错误提示
    @Bind (R.id.layout_error)
    View layout_bg_error;


    @Bind(R.id.img_background)
    public ImageView imgBackgroud;

    @Bind(R.id.et_input_phonenum)
    EditText etInputPhonenum;

    @Bind(R.id.img_phonenum_delete)
    ImageView imgPhoneNumDelete;

    @Bind(R.id.et_input_pwd)
    EditText etInputpwd;

    @Bind(R.id.img_pwd_delete)
    ImageView imgPwdDelete;

    @Bind(R.id.et_input_checkcode)
    EditText etInputCheckcode;

    @Bind(R.id.img_checkcode_delete)
    ImageView imgCheckCodDelete;

    @Bind(R.id.btn_login)
    Button btnLogin;

    @Bind(R.id.btn_register)
    Button btnRegister;

    @Bind(R.id.btn_send_checkcode)
    Button btnSendCheckCode;

    @Bind(R.id.tv_agreement)
    TextView textAgreement;

    // Accessors used by the listener and callback classes
    public static EditTextHolder getCheckCodeHolder(RegisterFragment fragment) {
        return fragment.checkCodeHolder;
    }

    public static void displayError(RegisterFragment fragment, String s) {
        fragment.showError(s);
    }

    public static onLoginListener getLoginListener(RegisterFragment fragment) {
        return fragment.loginListener;
    }

    public static void toast(RegisterFragment fragment, String s) {
        fragment.showToast(s);
    }

    public static String getPassword(RegisterFragment fragment) {
        return fragment.password;
    }

    public static void showMessage(RegisterFragment fragment, String s) {
        fragment.showToast(s);
    }

    public static EditTextHolder getPhoneHolder(RegisterFragment fragment) {
        return fragment.phoneHolder;
    }

    /**
     * Returns its argument so a caller can store and use the value in one expression.
     */
    public static String setPassword(RegisterFragment fragment, String password) {
        fragment.password = password;
        return password;
    }

    public static EditTextHolder getPasswordHolder(RegisterFragment fragment) {
        return fragment.passwordHolder;
    }

    public static String setCheckCode(RegisterFragment fragment, String checkCode) {
        fragment.checkCode = checkCode;
        return checkCode;
    }

    public static Context getFragmentContext(RegisterFragment fragment) {
        return fragment.mContext;
    }

    public static String setPhoneNumber(RegisterFragment fragment, String s) {
        fragment.phoneNumber = s;
        return s;
    }

    public static String getPhoneNumber(RegisterFragment fragment) {
        return fragment.phoneNumber;
    }

    public static void showHint(RegisterFragment fragment, String s) {
        fragment.showToast(s);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A ClassCastException is only logged, which leaves loginListener null for anything
            // calling getLoginListener.
            loginListener = (onLoginListener) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
            imgClose.setOnClickListener(this);
            btnLogin.setOnClickListener(this);
            btnRegister.setOnClickListener(this);
            etInputPhonenum.setOnClickListener(this);
            etInputpwd.setOnClickListener(this);
            etInputCheckcode.setOnClickListener(this);
            btnSendCheckCode.setOnClickListener(this);
            textAgreement.setOnClickListener(this);

            // Each holder pairs an input with its delete icon, with null passed as the third
            // argument.
            phoneHolder = new EditTextHolder(etInputPhonenum, imgPhoneNumDelete, null);
            passwordHolder = new EditTextHolder(etInputpwd, imgPwdDelete, null);
            checkCodeHolder = new EditTextHolder(etInputCheckcode, imgCheckCodDelete, null);

            handler = new Handler(this);
            // InitFocusRunnable runs 200 ms later on the handler's thread, not during initView
            // itself.
            handler.postDelayed(new InitFocusRunnable(this), 200);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {
        // Uses the handler created in initView, so this must run after initView.
        checkCodeTimer = new CheckCodeTimer(handler);

        etInputPhonenum.addTextChangedListener(new PhoneTextWatcher(this));
        etInputpwd.addTextChangedListener(new PasswordTextWatcher(this));
        etInputCheckcode.addTextChangedListener(new CheckCodeTextWatcher(this));


    }

    public void doRegister(View view) {
        // The checks run in order and stop at the first failure. A null or empty number shows the
        // first toast. A non-empty number that Util.isPhoneNumber rejects, such as "123", shows
        // the second. Only after that are the password and code checked, and no request goes out
        // unless all four checks pass.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号码");
            return;
        }
        if (!Util.isPhoneNumber(phoneNumber)) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if(TextUtils.isEmpty(checkCode)) {
            showToast("请输入验证码");
            return;
        }
        // The server field names are fixed here, and the values are the cached strings, not
        // freshly read from the EditTexts.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userPhone", phoneNumber);
        param.put("userPhoneCode", checkCode);
        param.put("userPwd", password);

        MMObjectAdapter loginAdapter = new MMObjectAdapter(getActivity());
        // The reply is passed to RegisterCallback, which holds this fragment.
        loginAdapter.refresh("userRegistered", param, UserResiterModel.class, new RegisterCallback(this));

    }

    /**
     * Casts mContext to CommonActivity without an instanceof check, so a different host throws
     * ClassCastException, and passes 16 with a null argument to switchToFragment.
     */
    public void showLoginUI(View view) {
        ((CommonActivity) mContext).switchToFragment(16, null);
    }

    /**
     * Reached from the send-code button. It validates the number the same way doRegister does and
     * then queries searchByPhone. The countdown starts only when sendCheckCode runs, not here.
     */
    private void checkPhoneRegistered() {
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号码");
            return;
        }
        if (!Util.isPhoneNumber(phoneNumber)) {
            showToast("请输入正确的手机号码");
            return;
        }
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userPhone", phoneNumber);

        MMObjectAdapter loginAdapter = new MMObjectAdapter(getActivity());
        loginAdapter.refresh("searchByPhone", param, BaseResultModel.class, new PhoneCheckCallback(this));
    }

    public void sendCheckCode() {
        // Message 10 is queued before the request, so the button is disabled as soon as this is
        // called. No validation happens here, and phoneNumber is sent as stored.
        handler.sendEmptyMessage(10);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("phone", phoneNumber);

        MMObjectAdapter loginAdapter = new MMObjectAdapter(getActivity());
        loginAdapter.refresh("sendCode", param, BaseResultModel.class, new SendCodeCallback(this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 10 disables the button, shows the full duration and starts the timer. 11 shows the
        // timer's current count. 12 stops the timer and restores the plain label. Any other code,
        // including messageFocusChanged, matches no case. Returning false lets the Handler also
        // run its own handleMessage, which does nothing for a plain Handler.
        switch (msg.what) {
            case 10:
                // For example, if getCheckCodeDurationTime returns 60, the label reads 获取验证码(60s).
                btnSendCheckCode.setText("获取验证码(" +checkCodeTimer.getCheckCodeDurationTime() + "s)");
                btnSendCheckCode.setEnabled(false);
                checkCodeTimer.startTimer();
                break;

            case 11:
                btnSendCheckCode.setText("获取验证码(" +checkCodeTimer.getTimerCount() + "s)");
                break;

            case 12:
                checkCodeTimer.stopTimer();
                btnSendCheckCode.setEnabled(true);
                btnSendCheckCode.setText("获取验证码");
                break;
        }

        return false;
    }

    @Override
    public void onEditTextFocusChange(View view, boolean hasFocus) {
        // A message is sent for all three ids whatever hasFocus is. On focus loss msg.what keeps
        // Message.obtain's default of 0, and hideError runs only when focus is gained.
        Message msg = Message.obtain();
        switch (view.getId()) {
            case R.id.et_input_phonenum:
            case R.id.et_input_pwd:
            case R.id.btn_send_checkcode:
                if (hasFocus) {
                    hideError();
                    msg.what = messageFocusChanged;
                }
                handler.sendMessage(msg);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("RegisterPage");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the fragment is destroyed; the null check covers the case
        // where initData never ran.
        if (checkCodeTimer != null) {
            checkCodeTimer.stopTimer();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterPage");
        // Clears any shown error so it is not still visible when the page returns.
        hideError();
    }
    private void showError(String errorTips) {
        mErrorTips.setText(errorTips);
        mErrorTips.setVisibility(View.VISIBLE);
        // Switches the container to the error background; hideError sets it back to the other
        // resource.
        layout_bg_error.setBackgroundResource(2131034459);
        mErrorTips.invalidate();
    }

    private void hideError() {
        // Guards against calls before the views are bound or after unbind, for example from
        // onPause. showError has no such guard.
        if (mErrorTips != null) {
            layout_bg_error.setBackgroundResource(2131034454);
            mErrorTips.setVisibility(View.GONE);
        }
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Every click is reported to the tracking helper before the id switch runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            case R.id.img_close:
                // Closes only when the host is a CustomBaseActivity; with any other host this
                // click does nothing.
                if (mContext instanceof CustomBaseActivity)
                    ((CustomBaseActivity)mContext).onBackPressed();
                break;
            case R.id.tv_agreement:
                hideError();
                // Opens the agreement page in WebActivity, passing url and title in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.registration.example/index/reg-xieyi");
                bundle.putString("title", "示例平台");
                WebActivity.startFragmentActivity(mContext, bundle);
                break;
            case R.id.btn_login:
                hideError();
                showLoginUI(view);
                break;
            case R.id.btn_send_checkcode:
                hideError();
                checkPhoneRegistered();
                break;
            case R.id.btn_register:
                hideError();
                doRegister(view);
                break;
            // Taps on the inputs post messageFocusChanged the same way onEditTextFocusChange does,
            // but do not hide the error.
            case R.id.et_input_phonenum:
            case R.id.et_input_pwd:
            case R.id.et_input_checkcode:
                Message msg = Message.obtain();
                msg.what = messageFocusChanged;
                handler.sendMessage(msg);
                break;
        }
    }
}
