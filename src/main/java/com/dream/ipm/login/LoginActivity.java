/*
 * Hosts the login and registration screens in R.id.content_frame. It starts with a
 * LoginRegisterFragment and swaps in a new PhoneCodeFragment or BindPhoneFragment when
 * switchToFragment is called. Back presses pop the current fragment's child back stack first, then
 * the activity's own, and close the activity only when both are empty. QQ sign-in shares one
 * static Tencent instance: SDK results come back through onActivityResult to the listener from
 * getListener, whose QqAuthorizeListener stores the token and openid and then asks the login
 * fragment to refresh user data. A finished login returns the credentials as the activity result,
 * signs into Ntalker, registers the push token and closes the screen.
 */
package com.dream.ipm.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.xiaoneng.uiapi.Ntalker;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.utils.AndroidBug5497Workaround;
import com.dream.ipm.utils.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.message.PushAgent;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends CommonActivity implements LoginListener
{
    public static final int REQ_CODE_LOGINED_RESULT = 0x1200;
    public static final int RESULT_CODE_LOGOUT      = 0x1202;
    public LoginRegisterFragment loginRegisterFragment;
    public BindPhoneFragment bindPhoneFragment;
    public PhoneCodeFragment phoneCodeFragment;
    public static final int LOGIN_TYPE_WECHAT = 0;//微信登录
    public static final int LOGIN_TYPE_QQ = 1;//QQ登录
    /**
     * Static so the static initOpenidAndToken can reach it. It stays null until getTencent creates
     * it, and from then on every instance of this activity shares it.
     */
    public static Tencent mTencent;
    /**
     * Built with the activity itself, so its callbacks reach this instance's
     * loginRegisterFragment.
     */
    public IUiListener authListener = new QqAuthorizeListener(this);

    /**
     * Null until getListener is first called; onActivityResult hands whatever it holds to the QQ
     * SDK.
     */
    public IUiListener uiListener;

    /**
     * The fragments exist from construction, so loginRegisterFragment is ready for onCreate to
     * install and for onRegSuccess and the QQ listener to call.
     */
    public LoginActivity() {
        loginRegisterFragment = new LoginRegisterFragment();
        bindPhoneFragment = new BindPhoneFragment();
        phoneCodeFragment = new PhoneCodeFragment();
    }

    /**
     * The QQ token is applied only when access_token, expires_in and openid are all non-empty. A
     * missing key makes getString throw, and a null mTencent makes the setter calls throw. Both
     * land in the catch, so the failure is only logged and mTencent keeps its previous values.
     */
    public static void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!Util.isNullOrEmpty(token) && !Util.isNullOrEmpty(expires)
                    && !Util.isNullOrEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch(Exception e) {
            Log.e("SDKQQAgentPref", e.toString());
        }
    }

    public static void startFragmentActivity(Context ctx, Bundle extra) {
        Intent intent = new Intent(ctx, LoginActivity.class);
        if (extra != null) {
            intent.putExtras(extra);
        }
        ctx.startActivity(intent);
    }

    /**
     * ctx must be an Activity, since only an Activity can receive the result; any other Context
     * makes this cast throw ClassCastException.
     */
    public static void startFragmentActivityForResult(Context ctx, Bundle extra, int request) {
        Intent intent = new Intent(ctx, LoginActivity.class);
        if (extra != null) {
            intent.putExtras(extra);
        }
        ((Activity) ctx).startActivityForResult(intent, request);
    }

    public static LoginRegisterFragment getLoginRegisterFragment(LoginActivity self) {
        return self.loginRegisterFragment;
    }

    public Tencent getTencent() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        return mTencent;
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);

        // Results are forwarded to the QQ SDK only after getTencent has created the instance.
        // Before that, this method does nothing beyond the superclass call.
        if (mTencent != null) {
            Tencent.onActivityResultData(reqCode, resCode, data, uiListener);
        }
    }
    @Override
    public void initData() {

    }

    /**
     * Returns true when it popped something. The fragment in content_frame is asked first, so a
     * nested step is undone before the top-level fragment changes. With both stacks empty it
     * returns false.
     */
    public boolean onBack() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if(fragment != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
            return true;
        }
        if (getSupportFragmentManager() != null
                && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when onBack popped nothing, and finish() then ends the
        // activity.
        if (!onBack()) {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidBug5497Workaround.assistActivity(this);
        // The replace is not added to the back stack, so pressing back on the first screen finds
        // both stacks empty and closes the activity.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, loginRegisterFragment)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess(String username, String pwd) {
        // setResult must come before finish so that a caller that used
        // startFragmentActivityForResult gets RESULT_OK with these extras. The Ntalker login reads
        // the phone and nickname from LoginInfo, so both are empty strings if no profile has been
        // stored yet.
        Intent intent = new Intent();
        intent.putExtra(LoginInfo.LOGIN_RESULT_USERNAME, username);
        intent.putExtra(LoginInfo.LOGIN_RESULT_USERPWD, pwd);
        Ntalker.getBaseInstance().login(LoginInfo.inst().getPhoneNum(), LoginInfo.inst().getNickName(), 0);
        setResult(Activity.RESULT_OK, intent);
        uploadPushToken();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRegSuccess(String username, String pwd, String phoneNum) {
        // Treats the second argument as the password and passes it, with the phone number, to the
        // login fragment for automatic login; the username is not used.
        loginRegisterFragment.autoLoginAfterRegister(pwd, phoneNum);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActionBarFragment.hideRightView();
        mActionBarFragment.setLeftViewForImage(R.drawable.back);
    }

    @Override
    public void switchToFragment(int index, android.os.Bundle data) {
        // Index 1 selects the phone-code screen and every other value selects the bind-phone
        // screen. Creating a new instance each time keeps the field pointing at the fragment
        // actually shown.
        if (index == 1) {
            phoneCodeFragment = new PhoneCodeFragment();
            replaceFragment(phoneCodeFragment, data);
        } else {
            bindPhoneFragment = new BindPhoneFragment();
            replaceFragment(bindPhoneFragment, data);
        }
    }

    /**
     * Runs on each successful login. After the alias binding, it sends the push registration id
     * and uid to the server; the handler overrides nothing, so the server's reply is ignored.
     */
    public final void uploadPushToken() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();
        // Binds the push alias of type "partnerClue" to the current uid. The callback logs
        // whether it succeeded, with the message on failure.
        mPushAgent.setAlias(LoginInfo.inst().getUid(), "partnerClue", MainActivity::onAliasSet);

        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "updateUserTokenByUserId");
        params.put("userDeviceToken", mPushAgent.getRegistrationId());
        params.put("userIde", LoginInfo.inst().getUid());
        MMActionAdapter adapter = new MMActionAdapter(this, true);
        adapter.actionDeep("1.0", "https://api.example/user/updateUserTokenByUserId", params, new MMActionAdapter.DataHandler() {
        });
    }

    /**
     * Lazily returns authListener, so the listener given to the QQ SDK and the one that receives
     * its results are the same object.
     */
    public IUiListener getListener() {
        if (uiListener == null) {
            uiListener = authListener;
        }
        return uiListener;
    }

    /**
     * Base QQ callback. onComplete casts the response to JSONObject, so a response of any other
     * type throws ClassCastException before onAuthorized runs.
     */
    public class QqUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Log.e("QQ", "onComplete");
            JSONObject object = (JSONObject) response;
            onAuthorized(object);
        }

        // Handles the authorization response; subclasses override it.
        public void onAuthorized(JSONObject object) {

        }

        @Override
        public void onError(UiError uiError) {
            Log.e("QQ", uiError.errorMessage + uiError.errorDetail);
        }

        @Override
        public void onCancel() {
            Log.e("QQ", "Canceled!");
        }
    }

    private class QqAuthorizeListener extends QqUiListener {
        LoginActivity loginActivity;
        public QqAuthorizeListener(LoginActivity loginActivity) {
            super();
            this.loginActivity = loginActivity;
        }

        @Override
        public void onAuthorized(JSONObject object) {
            Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
            initOpenidAndToken(object);
            // Runs after initOpenidAndToken, so by the time the login fragment refreshes user
            // info, mTencent already carries any token and openid from this response.
            getLoginRegisterFragment(loginActivity).updateUserInfo();
        }
    }
}
