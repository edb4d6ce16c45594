/*
 * Hosts the account-safety settings screen and links a QQ or WeChat login to the signed-in user.
 * For QQ, a valid Tencent session lets updateUserInfo fetch the profile, which passes through
 * userInfoHandler into checkQqBinding. For WeChat, getAccessToken exchanges an authorization code,
 * fetchWechatUserInfo reads the profile, and checkWechatBinding asks the server whether the
 * account is already linked. In both paths an unlinked account goes to bindThirdAccount. An
 * account already linked under the signed-in phone number is saved into the LoginInfo profile and
 * the fragment is refreshed. The static helpers that take an owner forward to instance members of
 * that activity.
 */
package com.dream.ipm.usercenter.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.ThirdLoginResult;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SettingActivity extends CustomBaseActivity {
    /**
     * Request and result codes shared with the child screens. A password-change result under
     * REQUEST_CODE_ACCOUNT_SAFE makes onActivityResult finish this activity.
     * RESULT_THIRD_USER_BIND is the result UnbindSuccessFragment returns to ask for a rebind.
     */
    public static final int REQUEST_CODE_ACCOUNT_SAFE = 10011;
    public static final int RESULT_CHANGE_PASSWORD_SUCCESS = 10012;
    public static final int RESULT_THIRD_USER_BIND = 10015;


    /**
     * Fragment type that switchToFragment answers by showing accountSafetyFragment.
     */
    public static final int FRAGMENT_TYPE_ACCOUNT_SAFETY = 10013;

    /**
     * Request code under which onActivityResult reloads the account-safety fragment and, on
     * RESULT_THIRD_USER_BIND, restarts a WeChat or QQ login.
     */
    public static final int REQUEST_THIRD_USER_BIND = 10014;

    /**
     * Created lazily by getTencent; updateUserInfo and onActivityResult do nothing with it while
     * it is still null.
     */
    public Tencent tencent;

    /**
     * Listener passed to Tencent.onActivityResultData; getListener fills it from authListener on
     * first use.
     */
    public IUiListener qqListener;

    public UserInfo userInfo;
    /**
     * Holds the most recently shown loading dialog. getAccessToken and fetchWechatUserInfo each
     * overwrite it, and their callbacks dismiss whatever dialog it holds at that moment.
     */
    public ProgressDialog progressDialog;
    /**
     * Single content fragment placed in the content frame by onCreate and reused by
     * switchToFragment and by the binding callbacks.
     */
    public AccountSafetyFragment accountSafetyFragment = new AccountSafetyFragment();

    /**
     * Default listener that getListener hands out.
     */
    public IUiListener authListener = new QqAuthListener(this);

    /**
     * Requests the QQ profile only while the Tencent session is valid; otherwise it returns and no
     * callback follows. A success posts the response as message 0 to userInfoHandler, and errors
     * and cancels are ignored.
     */
    public void updateUserInfo() {
        if (tencent != null && tencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onComplete(final Object response) {
                    // The handler was created together with the activity, so the binding check in
                    // handleMessage runs on the main thread rather than on the SDK callback.
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 0;
                    userInfoHandler.sendMessage(msg);
                }

                @Override
                public void onCancel() {

                }
            };
            // Each call builds a new UserInfo from the current QQ token and replaces the previous
            // one.
            userInfo = new UserInfo(this, tencent.getQQToken());
            userInfo.getUserInfo(listener);

        }
    }

    /**
     * Base QQ listener that logs cancels and errors and casts a completed response to JSONObject
     * for onQqToken. The base onQqToken throws, so a subclass must override it to make use of a
     * completed response.
     */
    public static class QqListenerBase implements IUiListener {
        @Override
        public void onCancel() {
            Log.e("QQ", "Canceled!");
        }

        @Override
        public void onComplete(Object response) {
            Log.e("QQ", new Gson().toJson(response));
            onQqToken((JSONObject) response);
        }

        public void onQqToken(JSONObject response) {
            throw new NullPointerException();
        }

        @Override
        public void onError(UiError uiError) {
            Log.e("QQ", uiError.errorMessage + uiError.errorDetail);
        }
    }


    /**
     * Handles message 0 only, and a response without a nickname is dropped. If figureurl_qq_2 is
     * missing, getString throws; the catch prints the error and no binding check runs.
     */
    @SuppressLint("HandlerLeak")
    public Handler userInfoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                JSONObject response = (JSONObject) msg.obj;
                if (response.has("nickname")) {
                    try {
                        queryQqBinding(SettingActivity.this, response.getString("nickname"),
                                response.getString("figureurl_qq_2"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };


    /**
     * Asks the server whether the current QQ openId, sent with type 1, is linked to a user. If the
     * reply has no user, binding starts with a null unionId. If the user's phone equals the
     * signed-in phone, the openId is stored in the profile, which is serialized, and the
     * account-safety view is reloaded. Any other user only gets a toast.
     */
    private void checkQqBinding(String nickname, String imgHeader) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", tencent.getOpenId());
        params.put("type", 1);
        params.put("method", "queryThirdUser");
        new MMObjectAdapter(SettingActivity.this).refreshDeep("1.0", "https://api.service.example/user/queryThirdUser",
                params, ThirdLoginResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        ThirdLoginResult result = (ThirdLoginResult) data;
                        if (data == null || result.getUser() == null) {
                            startThirdBinding(SettingActivity.this, 1,
                                    getTencentInstance(SettingActivity.this).getOpenId(), null, imgHeader,
                                    nickname);
                        } else {
                            // Comparing phone numbers decides whether the existing link belongs to
                            // the signed-in user.
                            if (result.getUser().getPhone().equals(LoginInfo.inst().getPhoneNum())) {
                                UserData userData = LoginInfo.inst().getPersonInfo();
                                userData.setOpenIdQQ(getTencentInstance(SettingActivity.this).getOpenId());
                                try {
                                    LoginInfo.inst().serialize(userData);
                                    showBindSuccessToast(SettingActivity.this, "绑定成功！");
                                } catch (IOException exception) {
                                    exception.printStackTrace();
                                    showBindSuccessToast(SettingActivity.this, "绑定失败，请重试");
                                }
                                // Runs after the success toast and after the failure toast alike.
                                getAccountSafetyFragment(SettingActivity.this).initUserInfo();
                            } else {
                                showQqAlreadyBoundToast(SettingActivity.this, "该微信账号已绑定其它易标账号");
                            }
                        }
                    }

                    // Every failure of the query, server-side or not, shows only the generic
                    // api_error string.
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        brandCount(SettingActivity.this, R.string.api_error);
                    }
                }
        );
    }

    /*
    Binds a third-party account (type 0: WeChat, otherwise QQ) to the current user.
    */
    private void bindThirdAccount(
            int type, String openId, String unionId, String headImg, String nickName) {
        // Sends lockedFlag 0 with the user id, type, nickname, head image and openId; only type 0
        // also sends the unionId and an app id. On success the ids are written into the matching
        // fields of the profile and serialized, with a toast for saved or failed. The
        // account-safety fragment is reloaded either way.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("type", type);
        params.put("lockedFlag", 0);
        params.put("method", "thirdUserUnLocked");
        params.put("headImg", headImg);
        params.put("nickName", nickName);
        params.put("openId", openId);
        if (type == 0) {
            params.put("unionId", unionId);
            params.put("wxAppId", "YOUR_WECHAT_APP_ID");
        }
        // If the request fails, only api_error is shown and the profile is left untouched.
        new MMActionAdapter(this).actionDeep("1.0", "https://api.service.example/user/thirdUserUnLocked", params,
                new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                UserData userData = LoginInfo.inst().getPersonInfo();
                // Type 0 stores both WeChat ids. Every other type is stored as the QQ openId,
                // matching the type 1 used by checkQqBinding.
                if (type == 0) {
                    userData.setOpenIdWX(openId);
                    userData.setUnionIdWX(unionId);
                } else {
                    userData.setOpenIdQQ(openId);
                }
                try {
                    LoginInfo.inst().serialize(userData);
                    showMessage(SettingActivity.this, "绑定成功！");
                } catch (IOException exception) {
                    exception.printStackTrace();
                    showMessage(SettingActivity.this, "绑定失败，请重试");
                }

                getAccountSafetyFragment(SettingActivity.this).initUserInfo();
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToastResId(SettingActivity.this, R.string.api_error);
            }
        });
    }

    /*
    Initialize Openid and Token.
     */
    private void initOpenidAndToken(JSONObject jsonObject) {
        // Applies the token and openid to the Tencent instance only when access_token, expires_in
        // and openid are all non-empty. A missing key throws JSONException, and the catch prints
        // it, leaving the session unchanged; for example, a reply without openid sets nothing. The
        // catch takes any exception, including one from a null tencent.
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!Util.isNullOrEmpty(token) && !Util.isNullOrEmpty(expires)
                    && !Util.isNullOrEmpty(openId)) {
                tencent.setAccessToken(token, expires);
                tencent.setOpenId(openId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when it handles the back press. It tries, in order, the action bar fragment,
     * the content fragment's child back stack, the activity back stack, and a back click on the
     * action bar, which finishes with RESULT_CANCELED. Only a false result lets onBackPressed fall
     * through to the default behaviour.
     */
    public boolean backPressed() {
        if (mActionBarFragment.onBackPressed()) {
            return true;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
            return true;
        }
        if (getSupportFragmentManager() != null
                && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        if (getActionBarFragment().isBackClicked()) {
            setResult(Activity.RESULT_CANCELED, null);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Starts this screen with the given extras; a null bundle starts it without any.
     */
    public static void startFragmentActivity(Context context, Bundle args) {
        Intent intent = new Intent(context, SettingActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        context.startActivity(intent);
    }

    /**
     * Same as startFragmentActivity but waits for a result. The context must be an Activity, or
     * the cast throws ClassCastException.
     */
    public static void startFragmentActivityForResult(Context context, Bundle args, int requestCode) {
        Intent intent = new Intent(context, SettingActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

    }

    public void setTitle(String titleString) {
        // Null or empty titles are ignored, so the current action-bar title stays.
        if (!TextUtils.isEmpty(titleString)) {
            getActionBarFragment().setTitle(titleString);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In a single transaction, places the action bar and the account-safety fragment and hides
        // the navigation bar, then records the fragment as the current content.
        getSupportFragmentManager().beginTransaction().replace(R.id
                .action_bar, mActionBarFragment).replace(R.id.content_frame, accountSafetyFragment)
                .hide(mNavigationBarFragment).commit();
        mCurContentFragment = accountSafetyFragment;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whenever the Tencent instance exists, QQ results go to the SDK through qqListener before
        // the request codes below are checked.
        if (tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }

        // A successful password change finishes this screen with result 4610 for its caller.
        if (requestCode == REQUEST_CODE_ACCOUNT_SAFE && resultCode == RESULT_CHANGE_PASSWORD_SUCCESS) {
            setResult(4610);
            finish();
        } else if (requestCode == REQUEST_THIRD_USER_BIND) {
            accountSafetyFragment.initUserInfo();
            if (resultCode == RESULT_THIRD_USER_BIND) {
                int type = data.getIntExtra("type", -1);
                if (type == 0) {
                    accountSafetyFragment.wechatLogin();
                } else {
                    accountSafetyFragment.qqLogin();
                }
            }
        }
    }

    @Override
    public void switchToFragment(int fragmentType, Bundle params) {
        // After the base switch, the account-safety type also replaces the content with
        // accountSafetyFragment and passes params along.
        super.switchToFragment(fragmentType, params);
        if (fragmentType == FRAGMENT_TYPE_ACCOUNT_SAFETY) {
            replaceFragment(accountSafetyFragment, params);
        }
    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }

    }

    /**
     * Each static helper below calls the same-named or matching member of the given owner; the
     * toast helpers differ only in name and all end in owner.showToast.
     */
    public static void applyOpenidAndToken(final SettingActivity owner, JSONObject partner) {
        owner.initOpenidAndToken(partner);
    }

    public static void showMessage(final SettingActivity owner, final String value) {
        owner.showToast(value);
    }

    public static void showToastResId(final SettingActivity owner, final int stringId) {
        owner.showToast(stringId);
    }

    public static void brandCount(final SettingActivity owner, final int stringId) {
        owner.showToast(stringId);
    }

    public static void showBindSuccessToast(final SettingActivity owner, final String value) {
        owner.showToast(value);
    }

    public static void showLoginErrorToast(final SettingActivity owner, final int stringResId) {
        owner.showToast(stringResId);
    }

    public static void showQqAlreadyBoundToast(final SettingActivity owner, final String value) {
        owner.showToast(value);
    }


    public static void startThirdBinding(
            final SettingActivity owner, int type,
            String openId, String unionId, String headImg, String nickName) {
        owner.bindThirdAccount(type, openId, unionId, headImg, nickName);
    }

    public static void queryQqBinding(
            final SettingActivity owner, String nickname, String imgHeader) {
        owner.checkQqBinding(nickname, imgHeader);
    }

    public static AccountSafetyFragment getAccountSafetyFragment(final SettingActivity owner) {
        return owner.accountSafetyFragment;
    }

    public static Tencent getTencentInstance(final SettingActivity owner) {
        return owner.tencent;
    }

    public static ProgressDialog getProgressDialog(final SettingActivity owner) {
        return owner.progressDialog;
    }

    public static void onWechatUserInfo(final SettingActivity owner, final JSONObject result) {
        owner.checkWechatBinding(result);
    }

    public static void onWechatToken(final SettingActivity owner, final JSONObject result) {
        owner.fetchWechatUserInfo(result);
    }

    public static void showWechatAlreadyBoundToast(final SettingActivity owner, final String value) {
        owner.showToast(value);
    }

    public static void showWechatBindSuccessToast(final SettingActivity owner, final String value) {
        owner.showToast(value);
    }

    /**
     * WeChat counterpart of checkQqBinding. It reads nickname, headimgurl, unionid and openid from
     * the profile, then queries the server with type 0 and both ids. An unlinked account is bound
     * through bindThirdAccount, and one linked to the signed-in phone has both WeChat ids saved
     * locally. Any other owner only gets a toast, and a missing profile key skips the query and
     * shows a login-failed toast.
     */
    public final void checkWechatBinding(JSONObject result) {
        try {
            String nickname = result.getString("nickname");
            String headImgUrl = result.getString("headimgurl");
            String unionId = result.getString("unionid");
            String openId = result.getString("openid");
            HashMap<String, Object> params = new HashMap<>();

            params.put("openId", openId);
            params.put("unionId", unionId);
            params.put("type", 0);
            params.put("method", "queryThirdUser");
            MMObjectAdapter.DataHandler handler = new MMObjectAdapter.DataHandler() {
                @Override
                public void onSuccess(Object data) {
                    ThirdLoginResult result = (ThirdLoginResult) data;
                    // A missing reply or a reply without a user means nobody holds this WeChat
                    // account, so binding starts with the ids and profile read above.
                    if (data == null || result.getUser() == null) {
                        startThirdBinding(SettingActivity.this, 0, openId, unionId, headImgUrl, nickname);
                    } else {
                        if (result.getUser().getPhone().equals(LoginInfo.inst().getPhoneNum())) {
                            UserData userData = LoginInfo.inst().getPersonInfo();
                            userData.setOpenIdWX(openId);
                            userData.setUnionIdWX(unionId);
                            try {
                                LoginInfo.inst().serialize(userData);
                                showWechatBindSuccessToast(SettingActivity.this, "绑定成功！");
                            } catch (IOException exception) {
                                exception.printStackTrace();
                                showWechatBindSuccessToast(SettingActivity.this, "绑定失败，请重试");
                            }
                            getAccountSafetyFragment(SettingActivity.this).initUserInfo();
                        } else {
                            showWechatAlreadyBoundToast(SettingActivity.this, "该微信账号已绑定其它易标账号");
                        }
                    }
                }

                @Override
                public void onError(boolean serverError, int code, String msg) {
                    showLoginErrorToast(SettingActivity.this, R.string.api_error);
                }
            };
            new MMObjectAdapter(SettingActivity.this).refreshDeep("1.0",
                    "https://api.service.example/user/queryThirdUser", params, ThirdLoginResult.class, handler);

        } catch (JSONException e) {
            e.printStackTrace();
            showToast("登录失败");
        }
    }

    /**
     * Second WeChat step. It builds the userinfo request from access_token and openid in the token
     * reply, shows a loading dialog and, on success, hands the profile to checkWechatBinding
     * through onWechatUserInfo. A reply missing either key shows a login-failed toast and sends no
     * request.
     */
    public final void fetchWechatUserInfo(JSONObject result) {
        try {
            String accessToken = result.getString("access_token");
            String openId = result.getString("openid");
            String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
            RequestParams params = new RequestParams(url);
            Log.e("WeChat", "https://api.weixin.qq.com/sns/userinfo");
            // Stored in progressDialog so that the callbacks below, which dismiss through
            // getProgressDialog, reach this dialog.
            progressDialog = ProgressDialog.show(SettingActivity.this, "", "正在登录...");

            x.http().get(params, new Callback.CommonCallback<JSONObject>() {

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    getProgressDialog(SettingActivity.this).dismiss();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("WeChat", ex.getMessage());
                    getProgressDialog(SettingActivity.this).dismiss();
                }

                @Override
                public void onFinished() {
                    getProgressDialog(SettingActivity.this).dismiss();
                }

                @Override
                public void onSuccess(JSONObject result) {
                    Log.e("WeChat", "Success!");
                    // The dialog is dismissed here and again in onFinished; Dialog.dismiss does
                    // nothing on a dialog that is already dismissed.
                    getProgressDialog(SettingActivity.this).dismiss();
                    onWechatUserInfo(SettingActivity.this, result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("登录失败");
        }
    }

    /**
     * 请求access_token（微信）
     *
     * @param code 授权时，微信回调给的
     */
    public void getAccessToken(String code) {
        // First WeChat step: exchanges the authorization code for a token using the
        // authorization_code grant. On success the token reply goes through onWechatToken to
        // fetchWechatUserInfo.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                + "YOUR_WECHAT_APP_ID" +
                "&secret=" + "YOUR_WECHAT_APP_SECRET" +
                "&code=" + code +
                "&grant_type=" + "authorization_code";
        RequestParams params = new RequestParams(url);
        Log.e("WeChat", "https://api.weixin.qq.com/sns/oauth2/access_token");
        // The dialog is kept both locally and in progressDialog. onFinished dismisses the local
        // one, because by then onSuccess may have led fetchWechatUserInfo to put its own dialog
        // into progressDialog.
        final ProgressDialog tokenDialog = ProgressDialog.show(SettingActivity.this, "", "正在登录...");
        progressDialog = tokenDialog;

        x.http().get(params, new Callback.CommonCallback<JSONObject>() {

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                getProgressDialog(SettingActivity.this).dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("WeChat", ex.getMessage());
                getProgressDialog(SettingActivity.this).dismiss();
            }

            @Override
            public void onFinished() {
                tokenDialog.dismiss();
            }

            @Override
            public void onSuccess(JSONObject result) {
                Log.e("WeChat", "Success!");
                getProgressDialog(SettingActivity.this).dismiss();
                onWechatToken(SettingActivity.this, result);
            }
        });
    }

    public Tencent getTencent() {
        // Creates the Tencent instance for the app id and this activity on the first call, then
        // returns that same instance afterwards.
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        return tencent;
    }

    public IUiListener getListener() {
        // Set to authListener the first time, so that onActivityResult forwards QQ results to that
        // listener.
        if (qqListener == null) {
            qqListener = this.authListener;
        }
        return qqListener;
    }
}
