/*
 * Shows the signed-in user's account and security settings and sends each row to its edit screen,
 * a bind flow or an unbind flow. On every resume, initUserInfo asks LoginInfo for fresh profile
 * data and draws the phone, mail, WeChat and QQ rows from the profile LoginInfo holds. In the
 * agent UI it also queries the pay-password status. QQ and WeChat binding go through the host
 * SettingActivity, which also takes the WeChat code this fragment receives over EventBus. The
 * casts mean the fragment must be hosted by SettingActivity, which must also be a
 * CustomBaseActivity.
 */
package com.dream.ipm.usercenter.setting;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentMycenterSettingsAccountSafetyBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BalanceStatus;
import com.dream.ipm.userassets.UserAssetsCheckPhoneFragment;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.usercenter.model.WeChatBindCodeEvent;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSafetyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so network callbacks that can finish after
     * the view is gone must check it for null.
     */
    public FragmentMycenterSettingsAccountSafetyBinding binding;

    /**
     * Null until the first QQ bind; qqLogin takes it from the host activity rather than creating
     * it.
     */
    public Tencent tencent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so the WeChat code is only taken
        // while the view exists. Registering again without that unregister would make EventBus
        // throw.
        EventBus.getDefault().register(this);
        binding = FragmentMycenterSettingsAccountSafetyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The QQ and WeChat listeners set here are replaced by initUserInfo, which runs on resume.
        // That is why onClick has no branch for those two rows.
        binding.viewAccountMail.setOnClickListener(this);
        binding.viewAccountPassword.setOnClickListener(this);
        binding.viewAccountPhone.setOnClickListener(this);
        binding.viewAccountQq.setOnClickListener(this);
        binding.viewAccountWe.setOnClickListener(this);
        binding.viewPayPassword.setOnClickListener(this);
        binding.viewDeleteAccount.setOnClickListener(this);//删除账号

        // onResume uses the same check to decide whether to load the pay-password status, so the
        // row and its status text are shown together or not at all.
        if (LoginInfo.inst().isAgentUI()) {
            binding.viewPayPassword.setVisibility(View.VISIBLE);
        } else {
            binding.viewPayPassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AccountSafetyPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics page time covers only the visible
        // period.
        MobclickAgent.onPageStart("AccountSafetyPage");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("账号与安全");
        // Runs on each resume so the rows redraw after returning from the edit, bind or unbind
        // screens.
        initUserInfo();
        if (LoginInfo.inst().isAgentUI()) {
            loadPayPasswordStatus();
        }
    }

    public void initUserInfo() {
        //每次打开获取最新的个人信息
        LoginInfo.inst().requestBasicInfo(mContext, (what, msg, obj) -> {
            // A non-null result is stored in memory and serialized to disk. A serialization
            // failure is only logged, so the in-memory copy can be newer than the stored one.
            if (obj != null) {
                UserData user = (UserData) obj;
                LoginInfo.inst().setPersonInfo(user);
                try {
                    LoginInfo.inst().serialize(user);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (!Util.isNullOrEmpty(msg)) {
                showToast(R.string.api_error);
            }
        }, 0);

        // These rows read whatever profile LoginInfo holds now. The callback above only stores the
        // data and does not redraw anything here.
        binding.tvAccountPhone.setText(TextUtil.getHidePhone(LoginInfo.inst().getPhoneNum()));
        if (Util.isNullOrEmpty(LoginInfo.inst().getPersonInfo().getUserMail())) {
            binding.tvAccountMail.setText(R.string.common_text_go_bind);
        } else {
            Resources rs = mContext.getResources();
            // Only a mailflag of 1 counts as verified and hides the warning icon. Any other value
            // appends the "not checked" label and leaves the icon's visibility unchanged.
            if (LoginInfo.inst().getPersonInfo().isMailflag() == 1) {
                binding.tvAccountMail.setText(TextUtil.getHideEmail(LoginInfo.inst().getPersonInfo().getUserMail()) + " " + rs.getString(R.string.common_text_has_bind));
                binding.ivEmailWarn.setVisibility(View.GONE);
            } else {
                binding.tvAccountMail.setText(TextUtil.getHideEmail(LoginInfo.inst().getPersonInfo().getUserMail()) + " " + rs.getString(R.string.common_text_not_checked));
            }
        }

        // An empty WeChat openId means unbound, so a tap starts authorization. Otherwise a tap
        // opens the unbind screen. The QQ block below follows the same rule.
        if (Util.isNullOrEmpty(LoginInfo.inst().getPersonInfo().getOpenIdWX())) {
            binding.tvAccountWe.setText("未授权");
            binding.tvAccountWe.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
            binding.viewAccountWe.setOnClickListener(this::onWechatBindClick);
        } else {
            binding.tvAccountWe.setText("已授权");
            binding.tvAccountWe.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
            binding.viewAccountWe.setOnClickListener(this::onWechatEditClick);
        }

        if (Util.isNullOrEmpty(LoginInfo.inst().getPersonInfo().getOpenIdQQ())) {
            binding.tvAccountQq.setText("未授权");
            binding.tvAccountQq.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
            binding.viewAccountQq.setOnClickListener(this::onQqBindClick);
        } else {
            binding.tvAccountQq.setText("已授权");
            binding.tvAccountQq.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
            binding.viewAccountQq.setOnClickListener(this::onQqEditClick);
        }
    }

    private void onWechatBindClick(View v) {
        wechatLogin();
    }

    private void onQqBindClick(View v) {
        qqLogin();
    }

    private void onQqEditClick(View v) {
        // The "type" int tells AccountEditActivity which edit flow to show.
        Bundle bundle = new Bundle();
        bundle.putInt("type", AccountEditActivity.ACCOUNT_EDIT_UNBIND_QQ);
        // QQ and WeChat edits both use request code REQUEST_THIRD_USER_BIND.
        AccountEditActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, SettingActivity.REQUEST_THIRD_USER_BIND);
    }

    private void onWechatEditClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", AccountEditActivity.ACCOUNT_EDIT_UNBIND_WECHAT);
        AccountEditActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, SettingActivity.REQUEST_THIRD_USER_BIND);
    }

    @Override
    public void onClick(View v) {
        // Only the phone, mail, password, pay-password and delete rows reach this method.
        int id = v.getId();
        if (id == R.id.view_account_phone) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE);
            AccountEditActivity.startFragmentActivity(getActivityNonNull(), bundle);
        } else if (id == R.id.view_account_mail) {
            // Checks the in-memory profile at tap time. With no mail bound, the user goes to bind;
            // otherwise to change.
            if (Util.isNullOrEmpty(LoginInfo.inst().getPersonInfo().getUserMail())) {
                //未绑定
                Bundle bundle = new Bundle();
                bundle.putInt("type", AccountEditActivity.ACCOUNT_EDIT_BIND_EMAIL);
                AccountEditActivity.startFragmentActivity(getActivityNonNull(), bundle);
            } else {
                //已绑定
                Bundle bundle = new Bundle();
                bundle.putInt("type", AccountEditActivity.ACCOUNT_EDIT_CHANGE_EMAIL);
                AccountEditActivity.startFragmentActivity(getActivityNonNull(), bundle);
            }
        } else if (id == R.id.view_account_password) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", AccountEditActivity.ACCOUNT_EDIT_CHANGE_PASSWORD);
            // Started for result with REQUEST_CODE_ACCOUNT_SAFE, unlike the phone and mail screens.
            AccountEditActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, SettingActivity.REQUEST_CODE_ACCOUNT_SAFE);
        } else if (id == R.id.view_pay_password) {
            // Both of these screens open through CommonActivityEx, without a type bundle.
            CommonActivityEx.startFragmentActivity(mContext, UserAssetsCheckPhoneFragment.class, null);
        } else if (id == R.id.view_delete_account) {
            //账号注销
            CommonActivityEx.startFragmentActivity(mContext, DeleteAccountFragment.class, null);
        }
    }

    // 接收微信授权码，再换取accesstoken
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onWeChatBindSuccess(WeChatBindCodeEvent event) {
        ((SettingActivity)getActivityNonNull()).getAccessToken(event.getBindCode());
    }

    // qq
    public void qqLogin() {
        // Records "bind" as the third-party flow type in shared storage before the SDK is called,
        // so the stored flag is already set when the result comes back.
        SharedStorage.inst().setThirdLoginType("bind");
        // The Tencent instance and the login listener come from SettingActivity, so the QQ result
        // is handled there, not in this fragment.
        tencent = ((SettingActivity)getActivityNonNull()).getTencent();
        String QQ_APP_ID = "exampleapp";
        tencent.login(getActivityNonNull(), QQ_APP_ID, ((SettingActivity)getActivityNonNull()).getListener());
    }

    // 微信授权登录
    public void wechatLogin() {
        SharedStorage.inst().setThirdLoginType("bind");
        String WX_APP_ID = "YOUR_WECHAT_APP_ID";
        // A new API object is created and registered on each tap.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivityNonNull(), WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        // sendReq only hands the request to WeChat; nothing here waits for the reply.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        api.sendReq(req);
    }

    private void loadPayPasswordStatus() {
        // The status is fetched for the current uid at resume time.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());

        MMObjectAdapter mApiAdapter = new MMObjectAdapter(getActivityNonNull());
        mApiAdapter.refreshDeep("1.0", "https://api.example/account/queryPayPasswordStatus", params, BalanceStatus.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // The response can arrive after onDestroyView has cleared the binding, so
                        // nothing is drawn then.
                        if (binding == null) {
                            return;
                        }
                        // On error the row falls back to the "go set" prompt, and the stored
                        // pay-password marker is left unchanged.
                        binding.tvPayPassword.setText("去设置");
                        binding.tvPayPassword.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                    }

                    @Override
                    public void onSuccess(Object baseInfo) {
                        super.onSuccess(baseInfo);
                        BalanceStatus balanceStatus = (BalanceStatus) baseInfo;
                        // The stored marker follows the server: an empty string when no pay
                        // password is set, or the current uid when one is. The UI update is
                        // skipped if the view is gone, but the marker is still written.
                        if (!balanceStatus.isPayPasswordStatus()) {
                            if (binding != null) {
                                binding.tvPayPassword.setText("去设置");
                                binding.tvPayPassword.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                            }
                            SharedStorage.inst().setUserSetBalancePassword("");
                        } else {
                            if (binding != null) {
                                binding.tvPayPassword.setText("修改");
                                binding.tvPayPassword.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                            }
                            SharedStorage.inst().setUserSetBalancePassword(LoginInfo.inst().getUid());
                        }
                    }
                });
    }
}
