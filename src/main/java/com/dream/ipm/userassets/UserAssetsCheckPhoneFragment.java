/*
 * Verifies the logged-in user's phone by SMS code, then either deregisters the account or moves on
 * to setting a balance pay password. initView reads the mode from the arguments, sets the title
 * and wires the PIN and get-code listeners. initData shows the stored phone number and requests a
 * code at once; each successful send starts a 60-second countdown. A six-character PIN is posted
 * to one of two endpoints, and on success the next screen opens and this activity finishes.
 * onDestroyView cancels the timer and clears binding, which async callbacks check before touching
 * views.
 */
package com.dream.ipm.userassets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentUserAssetsCheckPhoneBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.setting.DeleteAccountSuccessFragment;
import com.dream.ipm.usercenter.setting.SetPayPasswordFragment;
import com.dream.ipm.utils.CountDownTimerLogin;

import java.util.HashMap;
import java.util.Map;

public class UserAssetsCheckPhoneFragment extends BaseFragment{

    /**
     * Mode flag: 1 picks the deregistration title and endpoint in submitCode, and any other value
     * picks the pay-password flow.
     */
    public int type = 0;
    /**
     * Filled in initData and sent with every request, so it must be set before sendPhoneCode runs.
     */
    public String phoneNum;
    public FragmentUserAssetsCheckPhoneBinding binding;
    /**
     * Replaced on each successful code send, and cancelled and cleared when the view is destroyed.
     */
    private CountDownTimerLogin countDownTimerLogin;

    @Override
    public void initData() {
        phoneNum = LoginInfo.inst().getPhoneNum();
        binding.tvPhoneCodePhone.setText(phoneNum);
        sendPhoneCode();//加载界面便发送验证码
    }

    @Override
    public void initView() {
        // Needs arguments to be supplied; a missing "type" key defaults to 0, which selects the
        // pay-password flow.
        type = getArguments().getInt("type", 0);//1 注销，其他 设置支付密码
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setTitle(type == 1 ? "手机号验证" : "设置余额支付密码");
        // The PIN listener can fire for partial input; onPinEntered filters it by length.
        binding.etPhoneCode.setOnPinEnteredListener(this::onPinEntered);
        binding.tvPhoneCodeGet.setOnClickListener(this::onCodeClick);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserAssetsCheckPhoneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it no longer ticks against views that are being released.
        if (countDownTimerLogin != null) {
            countDownTimerLogin.cancel();
            countDownTimerLogin = null;
        }
        // Clearing binding lets late network callbacks detect that the view is gone.
        binding = null;
    }

    /**
     * 密码输入完毕 验证里边调用
     */
    public final void onPinEntered(CharSequence input) {
        // For example, five digits do nothing, and entering the sixth sends one verification
        // request.
        if (input.toString().length() == 6) {
            //请求接口验证是否验证通过，然后才能跳转下一项
            submitCode(input.toString());
        }
    }

    /**
     * 获取验证码被点击
     */
    private void onCodeClick(View v) {
        sendPhoneCode();
    }

    /**
     * 验证验证码是否正确
     */
    public final void submitCode(String code){
        // Deregistration sends phone, code and userId; success opens DeleteAccountSuccessFragment
        // and finishes the host activity, so going back does not return to this screen.
        if (type == 1){
            Map<String,Object> paramsMap = new HashMap<>();
            paramsMap.put("phone", phoneNum);
            paramsMap.put("code", code);
            paramsMap.put("userId", LoginInfo.inst().getUid());
            new MMActionAdapter(getActivityNonNull())
                    .actionDeep("1.0", "https://api.example/user/deregister/save", paramsMap, new MMActionAdapter.DataHandler() {
                        @Override
                        public void onError(boolean isServerError, int errcode, String errmsg) {
                            showDeregisterError(UserAssetsCheckPhoneFragment.this, errmsg);
                        }

                        @Override
                        public void onSuccess() {
                            CommonActivityEx.startFragmentActivity(getContextForDeregister(UserAssetsCheckPhoneFragment.this), DeleteAccountSuccessFragment.class, null);
                            getActivityForDeregister(UserAssetsCheckPhoneFragment.this).finish();
                        }
                    });

        }else {
            // Validation sends the code under the key "userPhoneCode"; success opens
            // SetPayPasswordFragment and finishes the host activity.
            Map<String,Object> paramsMap = new HashMap<>();
            paramsMap.put("phone", phoneNum);
            paramsMap.put("userPhoneCode", code);
            new MMActionAdapter(getActivityNonNull())
                    .actionDeep("1.0", "https://api.example/user/tuser/returnValidatorStatus", paramsMap, new MMActionAdapter.DataHandler() {

                        @Override
                        public void onError(boolean isServerError, int errcode, String errmsg) {
                            showValidateError(UserAssetsCheckPhoneFragment.this, errmsg);
                        }

                        @Override
                        public void onSuccess() {
                            CommonActivityEx.startFragmentActivity(getContextForPayPassword(UserAssetsCheckPhoneFragment.this), SetPayPasswordFragment.class, null);
                            getActivityForFinish(UserAssetsCheckPhoneFragment.this).finish();
                        }
                    });

        }

    }

    /**
     * Runs once on load and again on each tap of the get-code view, posting only the phone number.
     */
    private void sendPhoneCode() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phoneNum);
        new MMActionAdapter(getActivityNonNull())
                .actionDeep("1.0", "https://api.example/user/tuser/sendCode", paramsMap, new MMActionAdapter.DataHandler() {

                    @Override
                    public void onSuccess() {
                        showSuccessToast(UserAssetsCheckPhoneFragment.this, "获取验证码成功！");
                        // The response can arrive after onDestroyView; in that case it returns
                        // before the timer is built, so no views are touched.
                        if (binding == null) {
                            return;
                        }
                        // The timer gets the get-code view and both time labels, and runs 60 *
                        // 1000 = 60000 ms in 1000 ms steps, which is 60 ticks.
                        countDownTimerLogin = new CountDownTimerLogin
                                (getContextForCountDown(UserAssetsCheckPhoneFragment.this), binding.tvPhoneCodeGet, binding.tvPhoneCodeTime,
                                        binding.tvPhoneCodeTimeRight, 60 * 1000, 1000);
                        countDownTimerLogin.start();
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        // Every send failure shows the generic api_error string, whereas
                        // submitCode errors show the server's message.
                        showToastRes(UserAssetsCheckPhoneFragment.this, R.string.api_error);
                    }

                });
    }

    /**
     * These static helpers let the anonymous callbacks above reach fragment members through an
     * explicit instance.
     */
    public static FragmentActivity getActivityForDeregister(UserAssetsCheckPhoneFragment theClz){
        return theClz.getActivityNonNull();
    }

    public static Context getContextForDeregister(UserAssetsCheckPhoneFragment theClz){
        return theClz.mContext;
    }
    public static void showDeregisterError(UserAssetsCheckPhoneFragment theClz, String errorMsg){
        theClz.showToast(errorMsg);
    }
    public static void showValidateError(UserAssetsCheckPhoneFragment theClz, String errorMsg){
        theClz.showToast(errorMsg);
    }
    public static Context getContextForPayPassword(UserAssetsCheckPhoneFragment theClz){
        return theClz.mContext;
    }
    public static FragmentActivity getActivityForFinish(UserAssetsCheckPhoneFragment theClz){
        return theClz.getActivityNonNull();
    }
    public static void showToastRes(UserAssetsCheckPhoneFragment theClz, int resId){
        theClz.showToast(resId);
    }
    public static void showSuccessToast(UserAssetsCheckPhoneFragment theClz, String message){
        theClz.showToast(message);
    }
    public static Context getContextForCountDown(UserAssetsCheckPhoneFragment theClz){
        return theClz.mContext;
    }

    public static FragmentUserAssetsCheckPhoneBinding getBinding(UserAssetsCheckPhoneFragment theClz){
        return theClz.binding;
    }

    /**
     * Exposes the mode flag; changing it after initView changes the endpoint but not the title set
     * there.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
