/*
 * Runs the phone-verification step shared by several account-editing flows, selected by an integer
 * type that onCreate reads from the fragment arguments or else from the activity's intent extras.
 * The user requests a code with sendVerifyCode, which also starts a countdown on the get-code
 * view, and then confirms. For the change-phone type, confirm submits the new number and code in
 * one request. For the other types, verifyCode checks the code on the server and then either moves
 * the host AccountEditActivity to the next screen or, for WeChat and QQ, unbinds that account.
 * phoneNumber is shared state: onCreate, initData and sendVerifyCode fill it, and the later
 * requests and callbacks read it.
 */
package com.dream.ipm.usercenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentCheckPhoneBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.CountDownTimerUtils;
import com.dream.ipm.utils.Util;

import java.io.IOException;
import java.util.HashMap;

/**
 * 发送并校验验证码
 */
public class CheckPhoneFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Nulled in onDestroyView; the callbacks test it through getBinding to find out whether the
     * view still exists.
     */
    public FragmentCheckPhoneBinding binding;
    /**
     * Countdown shown on the get-code view; created only after a successful send and cancelled and
     * dropped in onDestroyView.
     */
    private CountDownTimerUtils timer;
    /**
     * Screen code taken from the arguments; Bundle.getInt yields 0 when the key is absent. It
     * selects the title, the input rules and what confirm does.
     */
    public int type;
    /**
     * The number used by code requests and server checks. It comes from the arguments for
     * forgot-password and from the session for types other than change-phone and forgot-password,
     * and it is re-read from the input on each send and each phone-change submit.
     */
    public String phoneNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckPhoneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Change-phone leaves the box empty and editable for a new number, and forgot-password
        // pre-fills the number handed over in onCreate but stays editable. Every other type locks
        // the box to the session's number, so those flows can only verify the current phone.
        if (type == AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE || type == AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD) {
            if (type == AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD) {
                binding.etSettingCheckPhone.setText(phoneNumber);
            }
        } else {
            // Trimmed so that the later comparisons and requests use the same form as the typed
            // input.
            phoneNumber = LoginInfo.inst().getPhoneNum().trim();
            binding.etSettingCheckPhone.setText(phoneNumber);
            binding.etSettingCheckPhone.setEnabled(false);
        }
    }

    @Override
    public void initView() {
        // Sets the action-bar title for each known type; any other value leaves the title
        // unchanged.
        switch (type) {
            case AccountEditActivity.ACCOUNT_EDIT_CHANGE_PASSWORD:
                ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("修改密码");
                break;
            case AccountEditActivity.ACCOUNT_EDIT_CHANGE_EMAIL:
                ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("修改邮箱");
                break;
            case AccountEditActivity.ACCOUNT_EDIT_UNBIND_WECHAT:
                ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("解绑微信");
                break;
            case AccountEditActivity.ACCOUNT_EDIT_UNBIND_QQ:
                ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("解绑QQ");
                break;
            case AccountEditActivity.ACCOUNT_EDIT_BIND_EMAIL:
                ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("绑定邮箱");
                break;
            case AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE:
                ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("绑定新手机");
                break;
            case AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD:
                ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("忘记密码");
                break;
            default:
                break;
        }
        // Both clickable views share onClick, which tells them apart by view id.
        binding.tvSettingCheckPhoneConfirm.setOnClickListener(this);
        binding.tvSettingCheckPhoneGetCode.setOnClickListener(this);
        binding.etSettingCheckPhone.addTextChangedListener(new TextWatcher() {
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
        binding.etSettingCheckPhoneCode.addTextChangedListener(new TextWatcher() {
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
    }

    /**
     * Each box's underline turns orange once its trimmed text is non-empty, and the confirm button
     * turns orange only when both are. For example, a filled phone with an empty code keeps the
     * button grey. This is styling only, so the click paths repeat their own checks.
     */
    private void updateInputStyles() {
        String phoneNumber = binding.etSettingCheckPhone.getText().toString().trim();
        String code = binding.etSettingCheckPhoneCode.getText().toString().trim();
        if (!Util.isNullOrEmpty(phoneNumber)) {
            binding.etSettingCheckPhone.setBackgroundResource(
                    R.drawable.shape_bottom_orange_line_box);
        } else {
            binding.etSettingCheckPhone.setBackgroundResource(
                    R.drawable.shape_bottom_gray_line_box);
        }
        if (!Util.isNullOrEmpty(code)) {
            binding.viewSettingCheckPhoneCode.setBackgroundResource(
                    R.drawable.shape_bottom_orange_line_box);
        } else {
            binding.viewSettingCheckPhoneCode.setBackgroundResource(
                    R.drawable.shape_bottom_gray_line_box);
        }

        if (Util.isNullOrEmpty(phoneNumber) || Util.isNullOrEmpty(code)) {
            binding.tvSettingCheckPhoneConfirm.setTextColor(
                    ContextCompat.getColor(mContext, R.color.text_color_normal));
            binding.tvSettingCheckPhoneConfirm.setBackgroundResource(
                    R.drawable.shape_gray_line_button);
        } else {
            binding.tvSettingCheckPhoneConfirm.setTextColor(
                    ContextCompat.getColor(mContext, R.color.white));
            binding.tvSettingCheckPhoneConfirm.setBackgroundResource(
                    R.drawable.shape_orange_background_button);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_setting_check_phone_confirm) {
            // 判断当前是绑定修改手机号还是验证码
            if (type == AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE) {
                submitModifyPhone();
            } else {
                verifyCode();
            }
        } else if (id == R.id.tv_setting_check_phone_get_code) {
            sendVerifyCode();
        }
    }

    private void sendVerifyCode() {
        phoneNumber = binding.etSettingCheckPhone.getText().toString().trim();
        // Number checks run only for the two types whose box is editable; the other types send the
        // locked session number without checking it.
        if (type == AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE || type == AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD) {
            if (phoneNumber.equals("")) {
                showToast("请输入手机号");
                return;
            } else {
                // A number must start with 1 and be exactly 11 characters long: 13812345678
                // passes, while 1381234567 (10 characters) and 23812345678 fail.
                if (!phoneNumber.startsWith("1") || phoneNumber.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                } else {
                    // In both editable types, a number equal to the session's phone is refused
                    // before any request is made.
                    if (phoneNumber.equals(LoginInfo.inst().getPhoneNum())) {
                        showToast("请使用新的手机号");
                        return;
                    }
                }
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phoneNumber);

        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0",
                "https://api.service.example/user/tuser/sendCode",
                params,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onSuccess() {
                        // The toast is shown before the view check, so it appears even if the view
                        // has already been destroyed.
                        showCodeSentToast(CheckPhoneFragment.this, "获取验证码成功！");
                        // binding is null after onDestroyView; this check keeps the countdown from
                        // being built on a view that no longer exists.
                        if (getBinding(CheckPhoneFragment.this) == null) {
                            return;
                        }
                        // Built with the get-code view and the values 60000 and 1000 and then
                        // started. Keeping it in timer lets onDestroyView cancel it.
                        timer = new CountDownTimerUtils(
                                getHostContext(CheckPhoneFragment.this),
                                getBinding(CheckPhoneFragment.this).tvSettingCheckPhoneGetCode,
                                60000L, 1000L);
                        timer.start();
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showSendCodeError(CheckPhoneFragment.this, R.string.api_error);
                    }
                });
    }

    /**
     * 校验验证码，成功后按类型进入下一步
     */
    public final void verifyCode() {
        // The trimmed code is captured by the callback below and passed on to the next screen.
        String code = binding.etSettingCheckPhoneCode.getText().toString().trim();
        if (code.equals("")) {
            showToast("请输入验证码");
            return;
        }

        // 判断验证码是否有效
        HashMap<String, Object> params = new HashMap<>();
        // Sends the stored phoneNumber, not the box contents. It is the number from the last send,
        // or the one set in onCreate or initData if no send has run.
        params.put("phone", phoneNumber);
        params.put("userPhoneCode", code);

        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0",
                "https://api.service.example/user/tuser/returnValidatorStatus",
                params,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onSuccess() {
                        // The type is read again when the reply arrives. Types not listed here,
                        // such as change-phone and bind-email, do nothing on success.
                        switch (getType(CheckPhoneFragment.this)) {
                            case AccountEditActivity.ACCOUNT_EDIT_CHANGE_PASSWORD:
                                // The password-change screen receives the phone, the verified code
                                // and the type; forgot-password below builds the same three
                                // values.
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", getPhoneNumber(CheckPhoneFragment.this));
                                bundle.putString("code", code);
                                bundle.putInt("type", getType(CheckPhoneFragment.this));
                                ((AccountEditActivity) getChangePasswordActivity(CheckPhoneFragment.this)).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_CHANGE_PASSWORD, bundle);
                                break;
                            case AccountEditActivity.ACCOUNT_EDIT_CHANGE_EMAIL:
                                Bundle changeEmailArgs = new Bundle();
                                // The email-change screen receives only the type.
                                changeEmailArgs.putInt("type", getType(CheckPhoneFragment.this));
                                ((AccountEditActivity) getChangeEmailActivity(CheckPhoneFragment.this)).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_CHANGE_EMAIL, changeEmailArgs);
                                break;
                            case AccountEditActivity.ACCOUNT_EDIT_UNBIND_WECHAT:
                                // 解绑微信
                                startThirdPartyUnlock(CheckPhoneFragment.this, 0);
                                break;
                            case AccountEditActivity.ACCOUNT_EDIT_UNBIND_QQ:
                                //解绑qq
                                startThirdPartyUnlock(CheckPhoneFragment.this, 1);
                                break;
                            case AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD:
                                Bundle forgotPasswordArgs = new Bundle();
                                forgotPasswordArgs.putString("phone", getPhoneNumber(CheckPhoneFragment.this));
                                forgotPasswordArgs.putString("code", code);
                                forgotPasswordArgs.putInt("type", getType(CheckPhoneFragment.this));
                                ((AccountEditActivity) getForgotPasswordActivity(CheckPhoneFragment.this)).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD, forgotPasswordArgs);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showVerifyCodeError(CheckPhoneFragment.this, R.string.api_error);
                    }
                });
    }

    /**
     * 第三方解绑
     */
    public final void unlockThirdParty(int type) {
        // The parameter type hides the screen-code field: 0 means WeChat and any other value means
        // QQ. lockedFlag 1 and the method name are always sent as fixed values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("type", type);
        params.put("lockedFlag", 1);
        params.put("method", "thirdUserUnLocked");
        if (type == 0) {
            params.put("openId", LoginInfo.inst().getPersonInfo().getOpenIdWX());
        } else {
            params.put("openId", LoginInfo.inst().getPersonInfo().getOpenIdQQ());
        }

        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0",
                "https://api.service.example/user/thirdUserUnLocked",
                params,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onSuccess() {
                        // On success the cached profile drops the ids of the unbound account, both
                        // WeChat ids for 0 and the QQ openId otherwise, and is then saved through
                        // LoginInfo.serialize.
                        UserData personInfo = LoginInfo.inst().getPersonInfo();
                        // 更新本地个人信息
                        if (type == 0) {
                            personInfo.setUnionIdWX("");
                            personInfo.setOpenIdWX("");
                        } else {
                            personInfo.setOpenIdQQ("");
                        }
                        try {
                            // A failed save is only printed; the screen still advances with the
                            // in-memory profile already updated.
                            LoginInfo.inst().serialize(personInfo);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        Bundle bundle = new Bundle();
                        // This bundle carries the third-party type (0 or 1), not a screen code, to
                        // fragment ACCOUNT_EDIT_UNBIND_SUCCESS.
                        bundle.putInt("type", type);
                        ((AccountEditActivity) getUnlockActivity(CheckPhoneFragment.this)).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_UNBIND_SUCCESS, bundle);
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        // The server's message is not shown; the generic API error string is used
                        // instead.
                        showUnbindError(CheckPhoneFragment.this, R.string.api_error);
                    }
                });
    }

    /**
     * 修改手机号
     */
    public final void submitModifyPhone() {
        // The number is re-read from the box, so the value written to the profile on success is
        // what was submitted.
        phoneNumber = binding.etSettingCheckPhone.getText().toString().trim();
        // An empty or malformed number only shows a toast and falls through to the end of the
        // method, so nothing is sent.
        if (phoneNumber.equals("")) {
            showToast("请输入手机号");
        } else {
            if (!phoneNumber.startsWith("1") || phoneNumber.length() != 11) {
                showToast("请输入正确的手机号");
            } else {
                // The current session number is refused, since changing to the same phone would
                // not modify anything.
                if (phoneNumber.equals(LoginInfo.inst().getPhoneNum())) {
                    showToast("请输入新的手机号");
                    return;
                }
                String code = binding.etSettingCheckPhoneCode.getText().toString().trim();
                if (code.equals("")) {
                    showToast("请输入验证码");
                    return;
                }

                //修改手机号
                HashMap<String, Object> params = new HashMap<>();
                // Phone and code go together in one request; the user id comes from the session.
                params.put("userId", LoginInfo.inst().getUid());
                params.put("phone", phoneNumber);
                params.put("userCode", code);

                MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
                adapter.actionDeep("1.0",
                        "https://api.service.example/user/tuser/modifyPhone",
                        params,
                        new MMActionAdapter.DataHandler() {
                            @Override
                            public void onSuccess() {
                                // 更新本地手机号
                                showModifySuccess(CheckPhoneFragment.this, "修改成功");
                                // The new number comes from phoneNumber as set at submit time and
                                // is stored in the cached profile before that profile is saved.
                                LoginInfo.inst().getPersonInfo().setUserPhone(getPhoneNumber(CheckPhoneFragment.this));
                                try {
                                    LoginInfo.inst().serialize(LoginInfo.inst().getPersonInfo());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Bundle bundle = new Bundle();
                                // The success screen receives change-phone as its type.
                                bundle.putInt("type", AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE);
                                ((AccountEditActivity) getPhoneModifyActivity(CheckPhoneFragment.this)).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_SUCCESS, bundle);
                            }

                            @Override
                            public void onError(boolean isServerError, int errcode, String errmsg) {
                                // Unlike the other requests here, this one shows the server's own
                                // error message.
                                showModifyError(CheckPhoneFragment.this, errmsg);
                            }
                        });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments take priority, and the activity's intent extras are used only when the
        // fragment was added without arguments.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = getActivityNonNull().getIntent().getExtras();
        }
        if (bundle != null) {
            type = bundle.getInt("type");
            // Bind-email and change-email are handed straight to their own screens with the same
            // bundle. This happens during onCreate, before this fragment builds its view.
            if (type == AccountEditActivity.ACCOUNT_EDIT_BIND_EMAIL) {
                ((AccountEditActivity) getActivityNonNull()).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_BIND_EMAIL, bundle);
            } else if (type == AccountEditActivity.ACCOUNT_EDIT_CHANGE_EMAIL) {
                ((AccountEditActivity) getActivityNonNull()).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_CHANGE_EMAIL, bundle);
            } else if (type == AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD) {
                // Pre-fills the number for forgot-password, with an empty string when the key is
                // missing; initData then puts it into the box.
                phoneNumber = bundle.getString("phone", "");
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the countdown from updating the get-code view after the binding has
        // been cleared.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        binding = null;
    }

    /**
     * Static accessors that the anonymous DataHandler callbacks use to reach this fragment's
     * context, binding, fields, host activity and toasts; each one forwards to the given instance.
     */
    public static Context getHostContext(CheckPhoneFragment fragment) {
        return fragment.mContext;
    }

    public static void showSendCodeError(CheckPhoneFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    public static void showCodeSentToast(CheckPhoneFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Returns null after onDestroyView, which the send-code callback checks before building the
     * countdown.
     */
    public static FragmentCheckPhoneBinding getBinding(CheckPhoneFragment fragment) {
        return fragment.binding;
    }

    public static void showVerifyCodeError(CheckPhoneFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    /**
     * Returns the field's value at call time, which can differ from the number used when the
     * request was sent.
     */
    public static String getPhoneNumber(CheckPhoneFragment fragment) {
        return fragment.phoneNumber;
    }

    public static FragmentActivity getChangePasswordActivity(CheckPhoneFragment fragment) {
        return fragment.getActivityNonNull();
    }

    /**
     * Returns the type field as it is when called, not as it was when the request was sent.
     */
    public static int getType(CheckPhoneFragment fragment) {
        return fragment.type;
    }

    public static FragmentActivity getChangeEmailActivity(CheckPhoneFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void showUnbindError(CheckPhoneFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    public static FragmentActivity getUnlockActivity(CheckPhoneFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void showModifySuccess(CheckPhoneFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static FragmentActivity getPhoneModifyActivity(CheckPhoneFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void showModifyError(CheckPhoneFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static FragmentActivity getForgotPasswordActivity(CheckPhoneFragment fragment) {
        return fragment.getActivityNonNull();
    }

    /**
     * Re-runs the input and button styling for the given fragment.
     */
    public static void refreshInputStyles(CheckPhoneFragment fragment) {
        fragment.updateInputStyles();
    }

    /**
     * Forwards the third-party code unchanged: 0 for WeChat, 1 for QQ.
     */
    public static void startThirdPartyUnlock(CheckPhoneFragment fragment, int type) {
        fragment.unlockThirdParty(type);
    }
}
