/*
 * initView wires the click listeners, builds the two EditTextHolder objects and a Handler that
 * calls back into handleMessage, and prefills the stored number. initData then creates the
 * CheckCodeTimer on that handler and adds watchers that keep phone and checkCode equal to the
 * trimmed field text. Sending a code starts the countdown through message 10 and posts the
 * request. The OK button checks the inputs and asks the server to validate the code before the
 * profile is changed. The static accessors let the external send-code and commit callbacks reach
 * the private holders and fields.
 */
package com.dream.ipm.usercenter.personinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.PhoneBindSendCodeCallback;
import com.dream.ipm.PhoneBindCommitCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.CheckCodeTimer;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.EditTextHolder;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Lets the user change the bound phone number. It sends a verification code with a countdown on
 * the send button; once the server accepts the code for the new number, it writes the number into
 * the profile and commits it through the agent path or the normal path.
 */
public class PhoneBindFragment extends BaseFragment implements Handler.Callback, View.OnClickListener, EditTextHolder.OnEditTextFocusChangeListener {

    @Bind(R.id.tv_send_checkcode)
    TextView tvSendCheckcode;
    @Bind(R.id.et_input_phone)
    EditText etInputPhonenum;
    @Bind(R.id.et_phone_delete)
    ImageView imgPhoneNumDelete;
    @Bind(R.id.et_input_checkcode)
    EditText etInputCheckcode;
    @Bind(R.id.et_content_delete)
    ImageView etContentDelete;
    @Bind(R.id.btn_ok)
    Button btnOk;

    /**
     * 验证码
     */
    private String checkCode;

    /**
     * 手机号码
     */
    private String phone;
    /**
     * 验证码时间控制类
     */
    private CheckCodeTimer codeTimer;
    /**
     * 消息处理类 控制重发计时
     */
    private Handler handler;

    /**
     * 手机输入框的监听类
     */
    private EditTextHolder phoneHolder;
    /**
     * 验证码输入框的监听类
     */
    private EditTextHolder checkCodeHolder;

    /**
     * The what value for focus messages, posted 200 ms after initView and whenever either input
     * field is clicked or gains focus.
     */
    private int focusMessageCode = 3;

    // 供外部回调类访问本页面状态
    public static EditTextHolder getCheckCodeHolder(PhoneBindFragment fragment) {
        return fragment.checkCodeHolder;
    }

    /**
     * Writes the field and returns the same value so a caller can use it inline; the EditText is
     * not touched, so the field and the visible text can differ until the user types again.
     */
    public static String setCheckCode(PhoneBindFragment fragment, String checkCode) {
        fragment.checkCode = checkCode;
        return checkCode;
    }

    public static void showFragmentToast(PhoneBindFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static EditTextHolder getPhoneHolder(PhoneBindFragment fragment) {
        return fragment.phoneHolder;
    }

    public static String setPhone(PhoneBindFragment fragment, String phone) {
        fragment.phone = phone;
        return phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PhoneBindPage");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("修改手机号");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PhoneBindPage");
    }

    @Override
    public void onDestroyView() {
        // The timer holds the handler whose callback writes to tvSendCheckcode, so it is stopped
        // before unbind sets that field to null.
        if(codeTimer != null)
            codeTimer.stopTimer();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mycenter_settings_person_info_phone_bind;
    }

    /**
     * 初始化布局
     */
    @Override
    public void initView() {
        tvSendCheckcode.setOnClickListener(this);
        etInputPhonenum.setOnClickListener(this);
        etInputCheckcode.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        phoneHolder = new EditTextHolder(etInputPhonenum, imgPhoneNumDelete,null);
        checkCodeHolder = new EditTextHolder(etInputCheckcode, etContentDelete,null);
        // Handler(Callback) attaches to the current thread's Looper and routes every message to
        // this fragment's handleMessage.
        handler = new Handler(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(focusMessageCode);
            }
        },200);

        // The phone field is assigned as well as the text, because the watcher that normally keeps
        // phone in sync is only added in initData.
        UserData userData = LoginInfo.inst().getPersonInfo();
        if(userData != null && !Util.isNullOrEmpty(userData.getUserPhone())){
            phone = userData.getUserPhone();
            etInputPhonenum.setText(phone);
        }
    }

    /**
     * 初始化数据方法
     */
    @Override
    public void initData() {
        // Relies on initView having already created handler; the timer reports its progress
        // through it.
        codeTimer = new CheckCodeTimer(handler);

        //手机号输入监听
        etInputPhonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so surrounding spaces do not fail Util.isPhoneNumber in sendCheckCode or
                // in the OK check.
                phone = s.toString().trim();
            }
        });

        etInputCheckcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCode = s.toString().trim();
            }
        });

    }

    /**
     * 发送验证码
     */
    public void sendCheckCode(View view) {
        // An empty number is rejected before the format check, and each case gets its own toast;
        // nothing is sent in either case.
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号码");
            return;
        }else if(!Util.isPhoneNumber(phone)){
            showToast("请输入正确的手机号码");
            return;
        }

        // Message 10 disables the button and starts the countdown before the request goes out, so
        // repeated taps cannot request another code until message 12 enables it again.
        handler.sendEmptyMessage(10);
        String url = "https://api.example/user/tuser/sendCode";
        HashMap<String, Object> parameter = new HashMap<String, Object>();
        parameter.put("phone", phone);
        // The callback receives this fragment, through which it can use the static accessors
        // above.
        new MMActionAdapter(getActivity()).actionDeep("1.0", url, parameter, new PhoneBindSendCodeCallback(this));
    }

    /**
     * 消息处理类
     * @param msg
     *      消息
     */
    @Override
    public boolean handleMessage(Message msg) {
        // 10 shows the full duration and starts the timer, 11 shows the remaining seconds, and 12
        // stops the timer and restores the plain label. Returning false lets the Handler's own
        // handleMessage run as well.
        switch (msg.what) {
            case 10://开始计时业务
                tvSendCheckcode.setText("获取验证码(" + codeTimer.getCheckCodeDurationTime() + "s)");
                tvSendCheckcode.setEnabled(false);
                codeTimer.startTimer();
                break;
            case 11://计时间隔过程中
                tvSendCheckcode.setText("获取验证码(" + codeTimer.getTimerCount() + "s)");
                break;
            case 12://计时结束
                codeTimer.stopTimer();
                tvSendCheckcode.setEnabled(true);
                tvSendCheckcode.setText("获取验证码");
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 输入框获取焦点时发送焦点消息
     */
    @Override
    public void onEditTextFocusChange(View v, boolean hasFocus) {
        // When focus is lost, msg.what stays 0, so a message with what 0 is still sent; ids other
        // than the two inputs send nothing.
        Message msg = Message.obtain();
        switch (v.getId()) {
            case R.id.et_input_phone:
            case R.id.et_input_checkcode:
                if (hasFocus) {
                    msg.what = focusMessageCode;
                }
                handler.sendMessage(msg);
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Reports the click to Sensors Analytics before the click is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()){
            case R.id.tv_send_checkcode:
                sendCheckCode(view);
                break;
            case R.id.et_input_phone:
            case R.id.et_input_checkcode:
                Message msg = Message.obtain();
                msg.what = focusMessageCode;
                handler.sendMessage(msg);
                break;
            case R.id.btn_ok:
                // The code is checked before the phone number, so with both empty the user sees
                // the code prompt first.
                if (TextUtils.isEmpty(checkCode)) {
                    showToast("请输入验证码");
                    return;
                }

                if(TextUtils.isEmpty(phone)){
                    showToast("请输入手机号码");
                    return;
                } else if(!Util.isPhoneNumber(phone)){
                    showToast("请输入正确的手机号码");
                    return;
                }

                // The server checks the code sent to this number first; only a code it accepts lets
                // the number be written and committed.
                final String verifiedPhone = phone;
                // phone is copied into verifiedPhone before the request, so edits made while
                // validation is pending do not change the number saved in onSuccess.
                HashMap<String, Object> parameter = new HashMap<String, Object>();
                parameter.put("phone", verifiedPhone);
                parameter.put("userPhoneCode", checkCode);
                new MMActionAdapter(getActivity()).actionDeep("1.0", "https://api.example/user/tuser/returnValidatorStatus", parameter, new MMActionAdapter.DataHandler() {
                    @Override
                    public void onSuccess() {
                        // The previous number is kept before the profile is overwritten, and both
                        // the fragment and that number go to PhoneBindCommitCallback.
                        final String originalPhone = LoginInfo.inst().getPersonInfo().getUserPhone();
                        LoginInfo.inst().getPersonInfo().setUserPhone(verifiedPhone);

                        // Either way the in-memory profile already holds the new number; only the
                        // commit call differs between the agent UI and the normal one.
                        if (LoginInfo.inst().isAgentUI()) {
                            LoginInfo.inst().commitAgentPersonInfo(mContext, new PhoneBindCommitCallback(PhoneBindFragment.this, originalPhone));
                        }else{
                            LoginInfo.inst().commitPersonInfo(mContext, new PhoneBindCommitCallback(PhoneBindFragment.this, originalPhone));
                        }
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        // The server's message is shown as is, and the profile is left unchanged.
                        showToast(errmsg);
                    }
                });
                break;
        }
    }

    /**
     * 处理请求结果
     */
    public boolean handleRequestResult(int errorCode, String errorMsg, Object result) {
        // Any non-null result counts as success. Otherwise the error toast shows only when the
        // error message is non-empty, and false is returned.
        if (result != null)
            return true;

        // The toast shows the generic api_error resource, not errorMsg itself.
        if (!Util.isNullOrEmpty(errorMsg)) {
            showToast(R.string.api_error);
        }
        return false;
    }
}
