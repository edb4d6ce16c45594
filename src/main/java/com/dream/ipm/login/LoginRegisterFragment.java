/*
 * Drives a login screen that swaps a phone-code layout and a username/password layout inside one
 * container, and also starts WeChat and QQ sign-in. Each action in onClick first checks the shared
 * agreement flag. It then posts credentials to the gateway through loginWithPassword, asks for an
 * SMS code through sendPhoneCode, or hands off to a third-party SDK. The WeChat path is a chain: a
 * code event triggers the token request, its success fetches the user info, and that success
 * queries the gateway. The QQ path runs from updateUserInfo through qqUserInfoHandler into
 * checkQqAccount. Every successful path records the user in LoginInfo and calls the host's
 * LoginListener, while an unbound third-party account is sent to LoginActivity fragment 0 and a
 * sent code leads to fragment 1.
 */
package com.dream.ipm.login;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentLoginRegisterBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.model.ThirdLoginResult;
import com.dream.ipm.model.WeChatLoginCodeEvent;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.usercenter.setting.AccountEditActivity;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Serves as the click listener for both layouts and tells buttons apart by view id. The two
 * layouts reuse the same ids for the agreement, forget-password and third-party controls, so one
 * branch handles both copies.
 */
public class LoginRegisterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and set to null in onDestroyView, so it is only usable between those two
     * calls.
     */
    public FragmentLoginRegisterBinding binding;

    public EditText usernameInput;//常规登录用户名输入框
    public EditText passwordInput;//常规登录密码输入框
    public TextView goQuickLoginLink;//跳转快捷登录
    public ImageView passwordToggleIcon;//密码明文切换
    /**
     * The password toggle reads this to choose the next state, then switches the icon and the
     * transformation method together.
     */
    public boolean passwordVisible = false;//密码可见性，默认密文
    public TextView quickForgetPasswordLink;//快捷登录忘记密码
    public TextView normalForgetPasswordLink;//常规登录忘记密码
    public TextView normalConfirmButton;//常规登录确定按钮
    public View normalPasswordLine;//常规登录密码输入框底线
    /**
     * Both layouts are inflated once in initView and kept. Switching modes moves one of them in or
     * out of the container, so text typed in the hidden layout survives the switch.
     */
    public View normalLoginView;//普通登录界面
    public View quickLoginView;//快捷登录界面

    public EditText phoneInput;//快捷登录手机号输入框
    public TextView quickGoNormalButton;//快速登录，跳转到普通登录
    public TextView quickConfirmButton;//快速登录 确定按钮
    /**
     * Shared by both WeChat requests. Each request overwrites it with the dialog it shows.
     */
    public ProgressDialog loginProgressDialog;

    /**
     * Decides which input supplies the phone number for forget-password. It starts true because
     * initView shows the quick layout first.
     */
    public boolean quickLoginMode = false;//当前快捷登录方式
    public TextView agreementLinkText;//用户协议文字
    public TextView policyLinkText;//隐私政策文字
    /**
     * Points at the checkbox of whichever layout is showing. After initQuickLoginView it holds the
     * quick one, and the two mode-switch branches in onClick repoint it.
     */
    public CheckBox agreementCheckBox;//同意协议勾选框
    public View agreementView;//同意协议/隐私政策条

    /**
     * Holds consent for both layouts. Each layout's checkbox is only set to mirror this flag, and
     * only the agreement bar's click branch changes it.
     */
    public boolean agreementAccepted = false;//是否同意用户协议和隐私政策

    // 第三方登录相关
    public ImageView quickWeChatLoginIcon;//快捷登录微信
    public ImageView quickQqLoginIcon;//快捷登录QQ
    public ImageView normalWeChatLoginIcon;//普通登录微信
    public ImageView normalQqLoginIcon;//普通登录QQ

    /**
     * Null until the QQ icon is clicked, when it is taken from LoginActivity. checkQqAccount and
     * updateUserInfo read it afterwards, so both need that click to have happened.
     */
    public Tencent tencent; //QQ 登录控制类
    public UserInfo qqUserInfo; // QQ 用户信息
    /**
     * The host activity, cast in onCreate. Every successful login ends by calling it.
     */
    public LoginListener loginListener;


    @SuppressLint("HandlerLeak")
    public Handler qqUserInfoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    JSONObject response = (JSONObject) msg.obj;
                    if (response.has("nickname")) {
                        try {
                            String nickName = response.getString("nickname");
                            String headImg = response.getString("figureurl_qq_2");
                            checkQqAccount(nickName, headImg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 检测QQ用户信息是否已经绑定手机号
     */
    private void checkQqAccount(final String nickName, final String headImg) {
        // Type 1 marks QQ, while the WeChat query uses 0 and also sends unionId. The openId comes
        // from the session left in tencent by the QQ login.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("openId", tencent.getOpenId());
        params.put("type", 1);
        params.put("method", "queryThirdUser");
        params.put("anonymousId", "");
        params.put("types", "1,2");
        params.put("terminalType", 2);
        params.put("terminalInfo", TextUtil.getDeviceInfo());

        @SuppressWarnings("unchecked")
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://gateway.example/user/queryThirdUser", params, ThirdLoginResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showQqErrorToast(R.string.api_error);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ThirdLoginResult loginResult = (ThirdLoginResult) data;
                        // The null check on data comes after the cast, which does no harm because
                        // casting null yields null. The || stops before getUser is called on a
                        // null result, and a missing user means the QQ account is not yet bound to
                        // a phone.
                        if (data == null || loginResult.getUser() == null) {
                            // OpenId不存在，转绑定手机号
                            Bundle bundle = new Bundle();
                            // These keys feed LoginActivity fragment 0, which receives the QQ
                            // identity and profile for binding.
                            bundle.putString("openId", tencent.getOpenId());
                            bundle.putInt("type", 1);
                            bundle.putString("nickName", nickName);
                            bundle.putString("headImg", headImg);
                            ((LoginActivity) getActivityForQqSwitch()).switchToFragment(0, bundle);
                        } else {
                            // The QQ openId is set on the converted user before it is stored and
                            // serialized. Login type 1 is recorded, and the listener gets an empty
                            // password because none was typed.
                            UserData userData = TextUtil.switchUserData(loginResult.getUser());
                            userData.setOpenIdQQ(tencent.getOpenId());
                            showQqLoginSuccessToast("登录成功！");
                            MobclickAgent.onProfileSignIn(userData.getFuid());
                            LoginInfo.inst().setLoginType(1);
                            LoginInfo.inst().setPersonInfo(userData);
                            loginListener.onLoginSuccess(userData.getUserPhone(), "");
                            // A serialization failure is only printed. LoginInfo and the listener
                            // have already been updated, so the login still holds for this
                            // session.
                            try {
                                LoginInfo.inst().serialize(userData);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 检查用户是否同意协议(或法律政策)
     */
    public final boolean checkAgreementAccepted() {
        // Returns true with no side effects once consent is given. Otherwise it shows a toast,
        // hides the soft keyboard and returns false, and every caller stops on false.
        if (agreementAccepted) {
            return true;
        } else {
            showToast("亲~ 请先阅读协议并勾选同意协议...");
            KeyboardUtils.hideSoftInput(getActivityNonNull());
            return false;
        }
    }

    /**
     * WeChat
     *
     * @param loginCode 登录信息
     */
    private void requestWeChatToken(String loginCode) {
        // The code is the one-time value carried by the WeChat event. It is exchanged here for an
        // access token and openid.
        String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=YOUR_WECHAT_APP_ID" +
                "&secret=YOUR_WECHAT_APP_SECRET" +
                "&code=" + loginCode +
                "&grant_type=authorization_code";

        RequestParams params = new RequestParams(accessTokenUrl);
        // The dialog is kept both in a local variable and in the field. handleWeChatAccessToken,
        // called from onSuccess, stores its own dialog in the field, so onFinished dismisses the
        // captured one and does not close the second request's dialog.
        final ProgressDialog tokenProgressDialog = loginProgressDialog = ProgressDialog.show(getActivityNonNull(), "", "正在登录...");

        x.http().get(params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                loginProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("WeChat", ex.getMessage());
                loginProgressDialog.dismiss();
            }

            @Override
            public void onFinished() {
                tokenProgressDialog.dismiss();
            }

            @Override
            public void onSuccess(final JSONObject response) {
                Log.e("WeChat", "Success!");
                loginProgressDialog.dismiss();
                handleWeChatAccessToken(response);
            }
        });
    }

    /**
     * 微信Token处理，获取用户微信号等信息
     */
    private void handleWeChatAccessToken(final JSONObject response) {
        String accessToken;
        String openId;
        try {
            // Both keys are required. If either is absent, the JSONException ends the chain with a
            // failure toast before the user-info request is sent.
            accessToken = response.getString("access_token");
            openId = response.getString("openid");
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("登录失败");
            return;
        }
        String get = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        RequestParams params = new RequestParams(get);

        // Replaces the field with a fresh dialog. All four callbacks of this request dismiss the
        // field, which still points here because handleWeChatUserInfo shows no dialog of its own.
        loginProgressDialog = ProgressDialog.show(getActivityNonNull(), "", "正在登录...");

        x.http().get(params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                loginProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("WeChat", ex.getMessage());
                loginProgressDialog.dismiss();
            }

            @Override
            public void onFinished() {
                loginProgressDialog.dismiss();
            }

            @Override
            public void onSuccess(final JSONObject response) {
                Log.e("WeChat", "Success!");
                loginProgressDialog.dismiss();
                handleWeChatUserInfo(response);
            }
        });
    }

    /**
     * 登录微信用户信息和绑定用户手机号，主要是unionId这个唯一标识
     */
    private void handleWeChatUserInfo(final JSONObject response) {
        String nickname;
        String headimgurl;
        String unionid;
        String openid;
        try {
            // All four keys must be present. A missing one stops with a failure toast before any
            // gateway call.
            nickname = response.getString("nickname");
            headimgurl = response.getString("headimgurl");
            unionid = response.getString("unionid");
            openid = response.getString("openid");
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("登录失败");
            return;
        }

        // Type 0 marks WeChat. Unlike the QQ query, this also sends unionId, the identifier the
        // gateway can match across WeChat apps.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openid);
        params.put("unionId", unionid);
        params.put("type", 0);
        params.put("method", "queryThirdUser");
        params.put("anonymousId", "");
        params.put("types", "1,2");
        params.put("terminalType", 2);
        params.put("terminalInfo", TextUtil.getDeviceInfo());

        @SuppressWarnings("unchecked")
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://gateway.example/user/queryThirdUser", params, ThirdLoginResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showNormalErrorToast(R.string.api_error);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ThirdLoginResult loginResult = (ThirdLoginResult) data;
                        // An absent result or absent user means the WeChat account is unbound, so
                        // both ids and the profile go to LoginActivity fragment 0.
                        if (data == null || loginResult.getUser() == null) {
                            // OpenId不存在，转绑定手机号
                            Bundle bundle = new Bundle();
                            bundle.putString("openId", openid);
                            bundle.putString("unionId", unionid);
                            bundle.putInt("type", 0);
                            bundle.putString("nickName", nickname);
                            bundle.putString("headImg", headimgurl);
                            ((LoginActivity) getActivityForWeChatSwitch()).switchToFragment(0, bundle);
                        } else {
                            // Both openId and unionId are stored on the user before it is saved.
                            // The login type recorded here is 0, the same value the password path
                            // sets.
                            UserData userData = TextUtil.switchUserData(loginResult.getUser());
                            userData.setOpenIdWX(openid);
                            userData.setUnionIdWX(unionid);
                            showThirdLoginSuccessToast("登录成功！");
                            MobclickAgent.onProfileSignIn(userData.getFuid());
                            LoginInfo.inst().setLoginType(0);
                            LoginInfo.inst().setPersonInfo(userData);
                            loginListener.onLoginSuccess(userData.getUserPhone(), "");
                            try {
                                LoginInfo.inst().serialize(userData);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 快捷登录
     */
    public final void initQuickLoginView() {
        // Reassigns the shared agreement and link fields to this layout's widgets. It must run
        // after initNormalLoginView so those fields match the quick layout that initView shows
        // first.
        phoneInput = quickLoginView.findViewById(R.id.et_quick_login_phone);
        quickGoNormalButton = quickLoginView.findViewById(R.id.tv_quick_login_go_normal);
        quickConfirmButton = quickLoginView.findViewById(R.id.tv_quick_login_confirm);
        quickWeChatLoginIcon = quickLoginView.findViewById(R.id.iv_third_login_we);
        quickQqLoginIcon = quickLoginView.findViewById(R.id.iv_third_login_qq);
        quickForgetPasswordLink = quickLoginView.findViewById(R.id.tv_login_forget_password);
        agreementView = quickLoginView.findViewById(R.id.view_login_accept_agreement);
        agreementLinkText = quickLoginView.findViewById(R.id.login_accept_agreement);
        policyLinkText = quickLoginView.findViewById(R.id.login_accept_policy);
        agreementCheckBox = quickLoginView.findViewById(R.id.cb_accept_agreement);

        agreementView.setOnClickListener(this);
        agreementLinkText.setOnClickListener(this);
        policyLinkText.setOnClickListener(this);
        quickForgetPasswordLink.setOnClickListener(this);
        quickWeChatLoginIcon.setOnClickListener(this);
        quickQqLoginIcon.setOnClickListener(this);
        quickGoNormalButton.setOnClickListener(this);
        quickConfirmButton.setOnClickListener(this);
        // Only afterTextChanged does work: it recolours the confirm button and the field's
        // underline, gray when empty and orange otherwise.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshQuickLoginButton();
                if (Util.isNullOrEmpty(s.toString())) {
                    phoneInput.setBackgroundResource(R.drawable.shape_bottom_gray_line_box);
                } else {
                    phoneInput.setBackgroundResource(R.drawable.shape_bottom_orange_line_box);
                }
            }
        });

    }

    /**
     * 常规登录
     */
    public final void initNormalLoginView() {
        // Assigns the shared agreement fields to this layout's widgets. initQuickLoginView later
        // overwrites the fields, but the listeners attached here stay on these widgets.
        usernameInput = normalLoginView.findViewById(R.id.et_normal_login_user);
        passwordInput = normalLoginView.findViewById(R.id.et_normal_login_password);
        goQuickLoginLink = normalLoginView.findViewById(R.id.tv_normal_login_go_quick);
        normalConfirmButton = normalLoginView.findViewById(R.id.tv_normal_login_confirm);
        passwordToggleIcon = normalLoginView.findViewById(R.id.iv_normal_login_password_show);
        normalPasswordLine = normalLoginView.findViewById(R.id.view_normal_login_password_line);
        normalWeChatLoginIcon = normalLoginView.findViewById(R.id.iv_third_login_we);
        normalQqLoginIcon = normalLoginView.findViewById(R.id.iv_third_login_qq);
        normalForgetPasswordLink = normalLoginView.findViewById(R.id.tv_login_forget_password);
        agreementView = normalLoginView.findViewById(R.id.view_login_accept_agreement);
        agreementLinkText = normalLoginView.findViewById(R.id.login_accept_agreement);
        policyLinkText = normalLoginView.findViewById(R.id.login_accept_policy);
        agreementCheckBox = normalLoginView.findViewById(R.id.cb_accept_agreement);

        agreementView.setOnClickListener(this);
        agreementLinkText.setOnClickListener(this);
        policyLinkText.setOnClickListener(this);
        normalForgetPasswordLink.setOnClickListener(this);
        normalQqLoginIcon.setOnClickListener(this);
        normalWeChatLoginIcon.setOnClickListener(this);
        goQuickLoginLink.setOnClickListener(this);
        normalConfirmButton.setOnClickListener(this);

        usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the username also clears the password, and every change is mirrored
                // into phoneInput so switching to quick login keeps the number. phoneInput is
                // therefore needed before the first username edit, which means initQuickLoginView
                // must already have run.
                refreshNormalLoginButton();
                if (Util.isNullOrEmpty(s.toString())) {
                    usernameInput.setBackgroundResource(R.drawable.shape_bottom_gray_line_box);
                    passwordInput.setText("");
                } else {
                    usernameInput.setBackgroundResource(R.drawable.shape_bottom_orange_line_box);
                }
                // Writing phoneInput fires its own watcher, so the quick button and its underline
                // update along with the normal form.
                phoneInput.setText(s.toString());
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password colour goes on the separate underline view rather than on the
                // EditText's own background.
                refreshNormalLoginButton();
                if (Util.isNullOrEmpty(s.toString())) {
                    normalPasswordLine.setBackgroundResource(R.drawable.shape_bottom_gray_line_box);
                } else {
                    normalPasswordLine.setBackgroundResource(R.drawable.shape_bottom_orange_line_box);
                }
            }
        });

        passwordToggleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden becomes plain text through HideReturnsTransformationMethod. Visible
                // becomes masked again through PasswordTransformationMethod.
                if (!passwordVisible) {
                    passwordToggleIcon.setImageResource(R.drawable.icon_password_show);
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                } else {
                    passwordToggleIcon.setImageResource(R.drawable.icon_password_hide);
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                }
            }
        });
    }

    /**
     * 加载上一次的用户名和密码
     */
    @Override
    public void initData() {
        // Prefills the form from SharedStorage. Each write runs its TextWatcher, so the confirm
        // buttons and underlines reflect the restored values, and the username is also copied into
        // phoneInput.
        String lastUserName = SharedStorage.inst().getLoginUserName();
        String lastUserPwd = SharedStorage.inst().getLoginUserPwd();
        if (!TextUtils.isEmpty(lastUserName)) {
            usernameInput.setText(lastUserName);
        }

        if (!TextUtils.isEmpty(lastUserPwd)) {
            passwordInput.setText(lastUserPwd);
        }
    }

    @Override
    public void initView() {
        // The page has its own close, so the host's bar would be a second back.
        ((CommonActivityEx) getActivityNonNull()).hideActionBar();
        // 初始化这两个布局
        normalLoginView = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_login, null);
        quickLoginView = LayoutInflater.from(mContext).inflate(R.layout.layout_quick_login, null);
        // Only the quick layout is attached at start, matching quickLoginMode being true. The
        // normal layout stays detached until the user switches.
        binding.viewLoginRegisterMain.addView(quickLoginView);
        quickLoginMode = true;

        // Normal first and quick second, so the shared agreement fields end up pointing at the
        // visible quick layout.
        initNormalLoginView();
        initQuickLoginView();

        binding.ivLoginRegisterClose.setOnClickListener(this);

        // 系统状态栏占位
        binding.viewLoginRoot.setPadding(0, UIUtil.getStatusBarHeight(mContext) - Util.dp2px(25.0F), 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The first three branches serve both layouts and return at once. The rest form one
        // else-if chain, so each click runs at most one action.
        int viewId = v.getId();
        // 同意协议（隐私政策）审核
        if (viewId == R.id.login_accept_agreement) {
            //协议
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://portal.example/index/agreement?type=1");
            OrderWebActivity.startFragmentActivity(mContext, bundle);
            return;
        } else if (viewId == R.id.login_accept_policy) {
            //政策
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://portal.example/index/agreement?type=2");
            OrderWebActivity.startFragmentActivity(mContext, bundle);
            return;
        } else if (viewId == R.id.view_login_accept_agreement) {
            // The tap area flips the flag and pushes the new value to the current checkbox. No
            // listener is set on the checkbox in this code, so consent changes only through this
            // branch.
            if (agreementAccepted) {
                agreementCheckBox.setChecked(false);
            } else {
                agreementCheckBox.setChecked(true);
            }
            agreementAccepted = !agreementAccepted;
            return;
        }

        if (viewId == R.id.tv_normal_login_go_quick) {
            // Swaps the container's child and repoints agreementCheckBox at the quick layout. It
            // then copies the flag into that checkbox, because each layout has its own.
            binding.viewLoginRegisterMain.removeAllViews();
            binding.viewLoginRegisterMain.addView(quickLoginView);
            // 找到CheckBox并设置
            agreementCheckBox = quickLoginView.findViewById(R.id.cb_accept_agreement);
            quickLoginMode = true;
            if (agreementAccepted) {
                agreementCheckBox.setChecked(true);
            } else {
                agreementCheckBox.setChecked(false);
            }

        } else if (viewId == R.id.tv_quick_login_go_normal) {
            // The same swap in the other direction, back to the normal layout and its checkbox.
            binding.viewLoginRegisterMain.removeAllViews();
            binding.viewLoginRegisterMain.addView(normalLoginView);
            agreementCheckBox = normalLoginView.findViewById(R.id.cb_accept_agreement);
            quickLoginMode = false;
            if (agreementAccepted) {
                agreementCheckBox.setChecked(true);
            } else {
                agreementCheckBox.setChecked(false);
            }

        } else if (viewId == R.id.tv_normal_login_confirm) {
            // Consent is checked before the inputs, so an empty form without consent shows only
            // the agreement toast.
            if (!checkAgreementAccepted()) {
                return;
            }
            // 账号密码登录
            submitNormalLogin();
        } else if (viewId == R.id.tv_quick_login_confirm) {
            if (!checkAgreementAccepted()) {
                return;
            }
            // 发送验证码页面
            sendPhoneCode();
        } else if (viewId == R.id.iv_login_register_close) {
            // 关闭登录页面
            getActivityNonNull().finish();
        } else if (viewId == R.id.iv_third_login_we) { // 微信登陆
            if (!checkAgreementAccepted()) {
                return;
            }
            // Marks the third-party flow as a login in SharedStorage before handing off to the
            // SDK.
            SharedStorage.inst().setThirdLoginType("login");
            // The login code from this request is picked up in onWeChatLoginSuccess, which
            // receives a WeChatLoginCodeEvent and continues the WeChat chain.
            IWXAPI api = WXAPIFactory.createWXAPI(getActivityNonNull(), "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "app_wechat";
            api.sendReq(req);
        } else if (viewId == R.id.iv_third_login_qq) { // QQ登录
            if (!checkAgreementAccepted()) {
                return;
            }
            SharedStorage.inst().setThirdLoginType("login");
            // The QQ result goes to LoginActivity's listener, not to this fragment. updateUserInfo
            // and checkQqAccount later reuse the tencent instance stored here.
            tencent = ((LoginActivity) getActivityNonNull()).getTencent();
            tencent.login(getActivityNonNull(), "quandashi", ((LoginActivity) getActivityNonNull()).getListener());
        } else if (viewId == R.id.tv_login_forget_password) {//忘记密码
            // The prefilled phone comes from the input of the layout that is showing, as chosen by
            // quickLoginMode.
            Bundle bundle = new Bundle();
            bundle.putInt("type", AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD);
            if (quickLoginMode) {
                bundle.putString("phone", phoneInput.getText().toString().trim());
            } else {
                bundle.putString("phone", usernameInput.getText().toString().trim());
            }
            AccountEditActivity.startFragmentActivity(getActivityNonNull(), bundle);
        }
    }

    /**
     * 使用账号和密码登录
     * 账号密码登录（登录请求）
     */
    public final void loginWithPassword(final String phone, final String password) {
        // 获取RSA加密密码
        final String pwd = RSAUtils.getRsaPassWord(password);
        // The gateway gets the RSA-encrypted password as userPwd, while the phone is sent as
        // given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userPhone", phone);
        params.put("userPwd", pwd);
        params.put("drivetoken", "android");
        params.put("anonymousId", "");
        params.put("types", "1,2");
        params.put("terminalType", 2);
        params.put("terminalInfo", TextUtil.getDeviceInfo());
        @SuppressWarnings("unchecked")
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://gateway.example/user/tuser/login", params, LoginUserInfoModel.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                showLoginErrorToast(msg);
            }

            @Override
            public void onSuccess(Object userInfoModel) {
                LoginUserInfoModel mModel = (LoginUserInfoModel) userInfoModel;
                if (mModel == null) {
                    showEmptyResponseToast("登录返回空信息");
                    return;
                }

                // A non-null model with a null user means the server gave no account. Its message
                // is then shown through two helpers in turn.
                if (mModel.getUser() != null) {
                    showPhoneLoginSuccessToast("登录成功！");
                    MobclickAgent.onProfileSignIn(mModel.getUser().getFuid());
                    LoginInfo.inst().setPersonInfo(mModel.getUser());
                    LoginInfo.inst().setLoginType(0);

                    // Stores the unencrypted phone and password passed to this method in
                    // SharedStorage.
                    SharedStorage.inst().setLoginUserNamePwd(phone, password);

                    // Unlike the third-party paths, the listener receives the password that was
                    // used.
                    loginListener.onLoginSuccess(phone, password);
                    try {
                        LoginInfo.inst().serialize(mModel.getUser());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 未返回用户信息时提示服务器消息
                    showServerMessageToast(mModel.getMessage());
                    showLoginMessageToast(mModel.getMessage());
                }
            }
        });
    }

    /**
     * Both fields are trimmed. The username is checked first, so with both empty only the username
     * toast appears, and an all-space password counts as empty.
     */
    public final void submitNormalLogin() {
        String phone = usernameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        if (phone.equals("")) {
            showToast("请填写用户名！");
            return;
        }

        if (password.equals("")) {
            showToast("请填写密码！");
            return;
        }
        loginWithPassword(phone, password);
    }

    /**
     * 注册后自动登录使用
     *
     * @param phone    手机号
     * @param password 密码
     */
    public void autoLoginAfterRegister(String phone, String password) {
        // Goes straight to the request and skips both the agreement check and the empty-field
        // checks that the confirm button applies.
        loginWithPassword(phone, password);
    }

    /**
     * 发送快捷登录验证码
     */
    public final void sendPhoneCode() {
        final String phone = phoneInput.getText().toString().trim();
        // Emptiness is tested on its own so it gets a separate toast. The number format is then
        // decided by Util.isPhoneNumber.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }

        if (!Util.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://gateway.example/user/tuser/sendCode", params,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showQuickErrorToast(R.string.api_error);
                    }

                    @Override
                    public void onSuccess() {
                        // On success the phone number is handed to LoginActivity fragment 1.
                        showCodeSentToast("获取验证码成功！");
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        ((LoginActivity) getActivityForPhoneSwitch()).switchToFragment(1, bundle);
                    }
                });
    }

    /**
     * 刷新快捷登录按钮状态
     */
    public final void refreshQuickLoginButton() {
        // Only recolours the button. A gray button still responds to clicks, and sendPhoneCode
        // repeats the checks.
        String phone = phoneInput.getText().toString().trim();
        if (!Util.isNullOrEmpty(phone)) {
            quickConfirmButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            quickConfirmButton.setBackgroundResource(R.drawable.shape_orange_background_button);
        } else {
            quickConfirmButton.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            quickConfirmButton.setBackgroundResource(R.drawable.shape_gray_line_button);
        }
    }

    /**
     * 刷新常规登录按钮状态
     */
    public final void refreshNormalLoginButton() {
        // Both trimmed fields must be non-empty for the orange style. For example, a username of
        // "abc" with a password of "  " stays gray.
        String phone = usernameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        if (!Util.isNullOrEmpty(phone) && !Util.isNullOrEmpty(password)) {
            normalConfirmButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            normalConfirmButton.setBackgroundResource(R.drawable.shape_orange_background_button);
        } else {
            normalConfirmButton.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            normalConfirmButton.setBackgroundResource(R.drawable.shape_gray_line_button);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Adds nothing to the base class's handling.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement LoginListener; otherwise this cast throws
        // ClassCastException when the fragment is created.
        loginListener = (LoginListener) getActivityNonNull();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLoginRegisterBinding.inflate(inflater, container, false);
        // Registration here pairs with unregistering in onDestroyView, so WeChat code events are
        // only received while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // From here binding is null, so anything run after the view is destroyed must not use it.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume under the same page name, so the two calls
        // bracket the time the page is visible.
        MobclickAgent.onPageEnd("LoginRegisterPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LoginRegisterPage");
    }

    /**
     * POSTING runs this on the thread that posted the event. requestWeChatToken shows a
     * ProgressDialog, so the event has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onWeChatLoginSuccess(WeChatLoginCodeEvent weChatEvent) {
        showToast("Success!");
        requestWeChatToken(weChatEvent.getLoginCode());
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo() {
        // Does nothing without a valid QQ session. The info response goes through
        // qqUserInfoHandler instead of being handled inline, and cancel or error leave the screen
        // unchanged.
        if (tencent != null && tencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onComplete(final Object response) {
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 0;
                    qqUserInfoHandler.sendMessage(msg);
                }

                @Override
                public void onError(UiError e) {
                }
            };
            qqUserInfo = new UserInfo(getActivityNonNull(), tencent.getQQToken());
            qqUserInfo.getUserInfo(listener);
        }
    }

    //显示登录错误提示
    private void showEmptyResponseToast(String message) {
        // This helper and those below each forward their argument unchanged to showToast, as text
        // or as a string resource id.
        showToast(message);
    }

    private void showLoginErrorToast(String message) {
        showToast(message);
    }

    //显示获取验证码失败
    private void showQuickErrorToast(int resId) {
        showToast(resId);
    }

    //显示验证码发送成功
    private void showCodeSentToast(String message) {
        showToast(message);
    }

    //显示服务器返回登录消息
    private void showServerMessageToast(String message) {
        showToast(message);
    }

    private void showPhoneLoginSuccessToast(String message) {
        showToast(message);
    }

    private void showLoginMessageToast(String message) {
        showToast(message);
    }


    private void showThirdLoginSuccessToast(String message) {
        showToast(message);
    }

    private void showNormalErrorToast(int resId) {
        showToast(resId);
    }


    private void showQqLoginSuccessToast(String message) {
        showToast(message);
    }

    private void showQqErrorToast(int resId) {
        showToast(resId);
    }

    private FragmentActivity getActivityForQqSwitch() {
        // This getter and the two below each return getActivityNonNull. Callers cast the result to
        // LoginActivity, so the host must be that class for the fragment switches.
        return getActivityNonNull();
    }

    private FragmentActivity getActivityForWeChatSwitch() {
        return getActivityNonNull();
    }

    private FragmentActivity getActivityForPhoneSwitch() {
        return getActivityNonNull();
    }

}
