/*
 * Runs the code step of a phone login: it shows the phone number passed in the arguments, starts a
 * 60-second resend countdown at once, and sends a complete six-digit code with that phone number
 * to the check endpoint. initData and initView both read binding, which exists only between
 * onCreateView and onDestroyView. The countdown timer and the binding are shared by initData, the
 * resend callback and onDestroyView, which cancels the timer and drops the binding. On a
 * successful login the returned user goes into LoginInfo, and the host activity is told through
 * LoginListener.
 */
package com.dream.ipm.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentPhoneCodeBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.CountDownTimerLogin;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

public class PhoneCodeFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so network callbacks must check it for
     * null before touching views, as the resend success path does.
     */
    public FragmentPhoneCodeBinding binding;
    /**
     * Cast from the host activity in onCreate, so the host must implement LoginListener or this
     * cast throws ClassCastException.
     */
    public LoginListener loginListener;
    /**
     * Read from the "phone" argument and sent as "phone" when resending and as "userPhone" when
     * checking the code.
     */
    public String phone;
    /**
     * Replaced on each successful resend; onDestroyView cancels whichever timer is current at that
     * moment.
     */
    private CountDownTimerLogin countDownTimer;


    @Override
    public void initData() {
        // The fragment must be created with an arguments bundle holding "phone", because the
        // result is used without a null check.
        Bundle arguments = getArguments();
        phone = arguments.getString("phone");
        binding.tvPhoneCodePhone.setText(phone);
        // 60 * 1000 ms in total with 1000 ms ticks gives a 60-second countdown with one step per
        // second, drawn on the get-code label and the two time labels.
        countDownTimer = new CountDownTimerLogin(mContext,binding.tvPhoneCodeGet,binding.tvPhoneCodeTime,binding.tvPhoneCodeTimeRight,60 * 1000,1000);
        countDownTimer.start();
    }

    @Override
    public void initView() {
        // The page has its own back, so the host's bar would be a second one; the back then sits
        // just below the status bar, as on the bind-phone page.
        ((CommonActivityEx) getActivityNonNull()).hideActionBar();
        View root = binding.getRoot();
        // Only the top padding changes, and left, right and bottom keep their layout values.
        root.setPadding(root.getPaddingLeft(), UIUtil.getStatusBarHeight(mContext), root.getPaddingRight(), root.getPaddingBottom());
        binding.ivPhoneCodeBack.setOnClickListener(this::onBackClicked);
        // The listener may be called with a partial code; onPinEntered passes on only
        // six-character input.
        binding.etPhoneCode.setOnPinEnteredListener(this::onPinEntered);
        binding.tvPhoneCodeGet.setOnClickListener(this::onGetCodeClicked);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginListener = (LoginListener) getActivityNonNull();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhoneCodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            // Stops further ticks, which would otherwise keep updating labels that belong to the
            // binding being released.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Nulling the binding is the signal the resend callback checks for before it builds a new
        // timer.
        binding = null;
    }

    private void onBackClicked(View view) {
        getActivityNonNull().onBackPressed();
    }


    /**
     * Asks the server for a new code for phone, and only a successful reply restarts the
     * countdown.
     */
    private void onGetCodeClicked(View view) {
        HashMap<String, Object> parmar = new HashMap<>();
        parmar.put("phone", phone);
        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0", "https://service.example/user/tuser/sendCode", parmar, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // errcode and errmsg are ignored here, and a fixed resource message is shown
                // instead.
                showToast(R.string.api_error);
            }

            @Override
            public void onSuccess() {
                showToast("获取验证码成功！");
                // The reply can arrive after onDestroyView, and with binding null there are no
                // labels to attach a timer to, so only the toast is shown.
                if (binding == null) {
                    return;
                }
                // Same 60-second countdown with one-second steps as in initData, started again for
                // the newly sent code.
                countDownTimer = new CountDownTimerLogin(mContext,binding.tvPhoneCodeGet,binding.tvPhoneCodeTime,binding.tvPhoneCodeTimeRight,60 * 1000,1000);
                countDownTimer.start();
            }

        });
    }

    // Logs in as soon as all six digits of the code have been entered
    private void onPinEntered(CharSequence pin) {
        if (pin.toString().length() == 6) {
            loginWithPhoneCode(pin.toString());
        }
    }




    /**
     * Also callable from outside; a null or empty code shows a prompt and sends no request.
     */
    public final void loginWithPhoneCode(String code) {
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        final HashMap<String, Object> parmar = new HashMap<>();
        parmar.put("userPhone", phone);
        parmar.put("userPhoneCode", code);
        // Besides phone and code, the request carries fixed values: a literal android token, an
        // empty anonymous id, types "1,2", terminal type 2 and the device info from TextUtil.
        parmar.put("drivetoken", "android");
        parmar.put("anonymousId", "");
        parmar.put("types", "1,2");
        parmar.put("terminalType", 2);
        parmar.put("terminalInfo", TextUtil.getDeviceInfo());

        final MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivityNonNull());
        mmObjectAdapter.refreshDeep("1.0", "https://service.example/user/tuser/sendCheck", parmar, LoginUserInfoModel.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                // Unlike the resend path, the server's own message is shown to the user.
                showToast(msg);
            }

            @Override
            public void onSuccess(Object result) {
                LoginUserInfoModel data = (LoginUserInfoModel) result;
                // A reply with no data or no user counts as failure and leaves the login state
                // unchanged.
                if (data != null && data.getUser() != null) {
                    showToast("登录成功！");
                    // Analytics sign-in with the user's fuid, login type 1 and the person info are
                    // all recorded before the listener is told, so the host already sees LoginInfo
                    // updated.
                    MobclickAgent.onProfileSignIn(data.getUser().getFuid());
                    LoginInfo.inst().setLoginType(1);
                    LoginInfo.inst().setPersonInfo(data.getUser());
                    // The second argument is always an empty string from this screen.
                    loginListener.onLoginSuccess(phone, "");
                    try {
                        // Persisting runs after the listener call, and an IOException only prints
                        // its stack trace, so the in-memory login stays in place even if saving
                        // fails.
                        LoginInfo.inst().serialize(data.getUser());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("登录返回空");
                }

            }
        });
    }



}
