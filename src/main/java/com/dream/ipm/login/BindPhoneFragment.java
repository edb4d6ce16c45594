/*
 * Binds a phone number to a third-party login. onCreate reads the third-party identity from the
 * arguments. The user then requests an SMS code, which posts the phone number and starts a
 * 60-second countdown on the get-code button, and confirms, which posts the phone, the code and
 * the identity to the third-party login endpoint. On success the user data goes into LoginInfo and
 * the host is told through LoginListener. The host must implement LoginListener and be a
 * CommonActivityEx. onDestroyView cancels the countdown and clears binding, which the asynchronous
 * callbacks check.
 */
package com.dream.ipm.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBindPhoneBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.model.ThirdLoginResult;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.CountDownTimerUtils;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

public class BindPhoneFragment extends BaseFragment implements View.OnClickListener {

    public FragmentBindPhoneBinding binding;
    public LoginListener loginListener;
    public String phone;// 手机号
    public int loginType;
    public String openId, unionId, nickName, headImg, wxAppId;
    /**
     * Kept in a field so onDestroyView can cancel a running countdown.
     */
    private CountDownTimerUtils countDownTimer;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentBindPhoneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The page has its own back under its status bar space, so the host's bar would be a second one.
        ((CommonActivityEx) getActivityNonNull()).hideActionBar();
        binding.ivBindPhoneBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivityNonNull().onBackPressed();
            }
        });
        binding.tvThirdLoginGetCode.setOnClickListener(this);
        binding.tvThirdLoginConfirm.setOnClickListener(this);
        binding.etThirdLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmState();
            }
        });
        binding.etThirdLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmState();
            }
        });
        // Sizes the placeholder view to the device status bar height, so the page's own header
        // starts below the status bar.
        ViewGroup.LayoutParams tempLayoutParams = binding.viewBindPhoneStatusBar.getLayoutParams();
        tempLayoutParams.height = UIUtil.getStatusBarHeight(mContext);
        binding.viewBindPhoneStatusBar.setLayoutParams(tempLayoutParams);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_third_login_get_code) {
            requestSmsCode();
        } else if (viewId == R.id.tv_third_login_confirm) {
            submitThirdLogin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement LoginListener.
        loginListener = (LoginListener) getActivityNonNull();
        // getInt falls back to 0 when "type" is absent. The string reads default to "", so missing
        // identifiers are sent as empty strings, not null.
        loginType = getArguments().getInt("type");
        openId = getArguments().getString("openId", "");
        unionId = getArguments().getString("unionId", "");
        nickName = getArguments().getString("nickName", "");
        headImg = getArguments().getString("headImg", "");
        wxAppId = getArguments().getString("wxAppId", "");
    }

    /**
     * Called after every edit of either field. It only restyles the confirm button and never
     * disables it, so submitThirdLogin repeats its own checks.
     */
    public final void updateConfirmState() {
        String inputPhone = binding.etThirdLoginPhone.getText().toString().trim();
        String checkCode = binding.etThirdLoginCode.getText().toString().trim();
        if (!Util.isNullOrEmpty(inputPhone) && !Util.isNullOrEmpty(checkCode)) {
            binding.tvThirdLoginConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tvThirdLoginConfirm.setBackgroundResource(R.drawable.shape_orange_background_button);
        } else {
            binding.tvThirdLoginConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            binding.tvThirdLoginConfirm.setBackgroundResource(R.drawable.shape_gray_line_button);
        }
    }

    public final void submitThirdLogin() {
        phone = binding.etThirdLoginPhone.getText().toString().trim();
        // Accepts only an 11-character string starting with "1": "1234" fails on length, and
        // "23456789012" fails on the first character.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            showToast("请输入正确的手机号");
            return;
        }
        String checkCode = binding.etThirdLoginCode.getText().toString().trim();
        if (Util.isNullOrEmpty(checkCode)) {
            showToast("请输入验证码");
            return;
        }
        // Every value here becomes a request field; the third-party identifiers come from the
        // arguments read in onCreate.
        HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("phone", phone);
        postParam.put("userPhoneCode", checkCode);
        postParam.put("openId", openId);
        postParam.put("type", loginType);
        postParam.put("unionId", unionId);
        postParam.put("method", "thirdUserLogin");
        postParam.put("nickName", nickName);
        postParam.put("headImg", headImg);
        postParam.put("wxAppId", wxAppId);
        postParam.put("anonymousId", "");//登录的过程中不带入匿名id
        postParam.put("types", "1,2");
        postParam.put("terminalType", 2);
        postParam.put("terminalInfo", TextUtil.getDeviceInfo());
        // The response is parsed into ThirdLoginResult; onSuccess receives that object and onError
        // receives the failure flag, code and message.
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.service.example/user/thirdUserLogin", postParam,
                ThirdLoginResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        ThirdLoginResult result = (ThirdLoginResult) data;
                        // LoginInfo is updated before the listener is called, so the host sees the
                        // user as logged in. Persisting happens last; if it throws IOException,
                        // the in-memory login still stands.
                        UserData loginUserData = TextUtil.switchUserData(result.getUser());
                        showToast("登录成功！");
                        MobclickAgent.onProfileSignIn(loginUserData.getFuid());
                        LoginInfo.inst().setLoginType(1);
                        LoginInfo.inst().setPersonInfo(loginUserData);
                        loginListener.onLoginSuccess(loginUserData.getUserPhone(), "");
                        try {
                            LoginInfo.inst().serialize(loginUserData);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // The request can finish after the view is destroyed, when binding is
                        // already null.
                        if (binding == null) {
                            return;
                        }
                        // Any error reveals the notice view; requestSmsCode hides it again at the
                        // start of the next request.
                        binding.viewBindPhoneNotice.setVisibility(View.VISIBLE);
                    }
                });
    }

    public final void requestSmsCode() {
        // Clears a notice left by an earlier failed confirm.
        binding.viewBindPhoneNotice.setVisibility(View.GONE);
        phone = binding.etThirdLoginPhone.getText().toString().trim();
        if (phone.length() != 11 || !phone.startsWith("1")) {
            showToast("请输入正确的手机号");
            return;
        }
        HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("phone", phone);
        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://phoenix.service.example/user/tuser/sendCode", postParam,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onSuccess() {
                        showToast("获取验证码成功！");
                        if (binding == null) {
                            return;
                        }
                        // 60000 ms in 1000 ms steps runs the countdown on the get-code button for
                        // 60 ticks.
                        countDownTimer = new CountDownTimerUtils(mContext, binding.tvThirdLoginGetCode, 60000L, 1000L);
                        countDownTimer.start();
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        // Shows the same generic API error text whatever code or message came
                        // back.
                        showToast(R.string.api_error);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it no longer updates the button of a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding = null;
    }
}
