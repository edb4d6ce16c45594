/*
 * Hosts the account-editing screens in one content frame. It starts on the phone check, and
 * switchToFragment swaps in the password, email, success and unbind screens by type code. Back
 * presses unwind nested child stacks first, then the activity stack, and only then finish with
 * RESULT_CANCELED. It also binds a QQ account to the logged-in user: getTencent creates the SDK
 * client, and QqAuthListener stores the returned token through initOpenidAndTokenOn and calls
 * updateUserInfo. The user-info result crosses to userInfoHandler and reaches queryThirdUser,
 * which either binds the openId on the server, refuses, or saves it locally.
 */
package com.dream.ipm.usercenter.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.ThirdLoginResult;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.usercenter.personinfo.EmailBindFragment;
import com.dream.ipm.utils.Util;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountEditActivity extends CustomBaseActivity {
  /**
   * Type codes for switchToFragment; AccountEditSuccessFragment compares its "type" argument with
   * these same values to pick its panel.
   */
  public static final int ACCOUNT_EDIT_CHECK_PASSWORD = 86017;//验证密码
  public static final int ACCOUNT_EDIT_CHANGE_PASSWORD = 86018;//修改密码
  public static final int ACCOUNT_EDIT_CHANGE_EMAIL = 86019;//邮箱换绑
  public static final int ACCOUNT_EDIT_UNBIND_WECHAT = 86020;//解绑微信
  public static final int ACCOUNT_EDIT_UNBIND_QQ = 86021;//解绑QQ
  public static final int ACCOUNT_EDIT_BIND_EMAIL = 86022;//邮箱绑定
  public static final int ACCOUNT_EDIT_CHANGE_PHONE = 86023;//换绑手机
  public static final int ACCOUNT_EDIT_FORGET_PASSWORD = 86024;//忘记密码
  public static final int ACCOUNT_EDIT_UNBIND_SUCCESS = 86025;//解绑成功

  public static final int ACCOUNT_EDIT_SUCCESS = 86032;//完成

  /**
   * Each fragment is created once per activity and reused on every switch, so a reused instance
   * keeps whatever fields it already holds; only the phone check is recreated.
   */
  public CheckPhoneFragment checkPhoneFragment = new CheckPhoneFragment();
  public AccountEditSuccessFragment successFragment = new AccountEditSuccessFragment();
  public CheckPasswordFragment checkPasswordFragment = new CheckPasswordFragment();
  public InputNewPasswordFragment newPasswordFragment = new InputNewPasswordFragment();
  public EmailBindFragment emailBindFragment = new EmailBindFragment();
  public UnbindSuccessFragment unbindSuccessFragment = new UnbindSuccessFragment();

  public UserInfo userInfo;
  public IUiListener uiListener;
  /**
   * Built with this activity, so its token callback runs initOpenidAndTokenOn and updateUserInfo
   * here rather than on a SettingActivity.
   */
  public IUiListener qqAuthListener = new QqAuthListener(this);

  /**
   * Null until getTencent creates it; updateUserInfo skips its work while it is null.
   */
  public Tencent tencent;

  @Override
  public void initView() {

  }

  @Override
  public void initData() {

  }

  /**
   * Consumes a back press in order of depth: the action bar fragment, then the child back stack of
   * the fragment in content_frame, then the activity's own back stack. If none of those applies
   * and the action bar reports a click on its back button, the activity ends as cancelled. It
   * returns false when nothing applied so the caller can fall back to the default.
   */
  public boolean backPressed() {
    if (mActionBarFragment.onBackPressed()) {
      return true;
    }
    Fragment activeFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
    if (activeFragment != null && activeFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
      activeFragment.getChildFragmentManager().popBackStack();
      return true;
    }
    if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
      return true;
    }

    // Reached only when both back stacks are empty.
    if (getActionBarFragment().isBackClicked()) {
      setResult(RESULT_CANCELED, null);
      finish();
      return true;
    }
    return false;
  }

  @Override
  public void onBackPressed() {
    // Default handling runs only when backPressed consumed nothing.
    if (!backPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The action bar and the phone check go in with one transaction and the navigation bar is
    // hidden; no back-stack entry is added, so backPressed never pops this first screen.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.action_bar, mActionBarFragment)
        .replace(R.id.content_frame, checkPhoneFragment)//默认显示验证手机号
        .hide(mNavigationBarFragment)
        .commit();
  }

  /**
   * 根据type使用不同的fragment
   */
  @Override
  public void switchToFragment(int type, Bundle data) {
    // Base handling runs first; types not listed below change no fragment. The forget-password and
    // change-password types share the new-password screen, and the change-email and bind-email
    // types share the email screen.
    super.switchToFragment(type, data);
    switch (type) {
      case ACCOUNT_EDIT_CHECK_PASSWORD://验证密码页
        replaceFragmentNoBackStack(checkPasswordFragment, data);
        break;
      case ACCOUNT_EDIT_CHANGE_PASSWORD://输入新密码
      case ACCOUNT_EDIT_FORGET_PASSWORD:
        replaceFragment(newPasswordFragment, data);
        break;
      case ACCOUNT_EDIT_CHANGE_EMAIL://修改邮箱
      case ACCOUNT_EDIT_BIND_EMAIL://绑定邮箱
        replaceFragmentNoBackStack(emailBindFragment, data);
        break;
      case ACCOUNT_EDIT_CHANGE_PHONE://修改手机号
        // A fresh instance is made here, so the new screen does not reuse the instance placed in
        // content_frame at start-up.
        checkPhoneFragment = new CheckPhoneFragment();
        replaceFragment(checkPhoneFragment, data);
        break;
      case ACCOUNT_EDIT_SUCCESS:
        replaceFragment(successFragment, data);
        break;
      case ACCOUNT_EDIT_UNBIND_SUCCESS:
        replaceFragmentNoBackStack(unbindSuccessFragment, data);
        break;

    }
  }
  /**
   * Falls back to qqAuthListener lazily, so the first call fixes the listener unless uiListener
   * was assigned earlier.
   */
  public IUiListener getListener() {
    if (uiListener == null) {
      uiListener = qqAuthListener;
    }
    return uiListener;
  }



  /**
   * Logs each callback and passes a completed response, cast to JSONObject, to handleAuthResult. A
   * subclass has to override handleAuthResult, because the base version throws a
   * NullPointerException.
   */
  public class BaseQqListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
      Log.e("QQ", "onComplete");
      handleAuthResult((JSONObject) response);
    }

    // 由子类重写
    protected void handleAuthResult(JSONObject response) {
      throw null;
    }

    @Override
    public void onError(UiError error) {
      Log.e("QQ", error.errorMessage + error.errorDetail);
    }

    @Override
    public void onCancel() {
      Log.e("QQ", "Canceled!");
    }
  }
  /**
   * Handles user-info responses posted by updateUserInfo. For what 0, only a response containing
   * "nickname" leads to queryThirdUser, with the nickname and the "figureurl_qq_2" avatar URL. A
   * missing avatar field throws JSONException, which is printed, and the query is skipped.
   */
  @SuppressLint("HandlerLeak")
  public Handler userInfoHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 0:
          JSONObject response = (JSONObject) msg.obj;
          if (response.has("nickname")) {
            try {
              queryThirdUser(response.getString("nickname"), response.getString("figureurl_qq_2"));
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
          break;
      }
    }
  };

  public void updateUserInfo() {
    // Does nothing unless the client exists and reports a valid session; errors and cancels of the
    // request are ignored.
    if (tencent != null && tencent.isSessionValid()) {
      IUiListener listener = new IUiListener() {
        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onComplete(final Object response) {
          // The SDK result goes through userInfoHandler, created with the activity, so
          // queryThirdUser and its toasts run on the handler's thread rather than the callback's.
          Message msg = new Message();
          msg.obj = response;
          msg.what = 0;
          userInfoHandler.sendMessage(msg);
        }

        @Override
        public void onCancel() {

        }
      };
      // A new UserInfo is built from the current QQ token on each call.
      userInfo = new UserInfo(this, tencent.getQQToken());
      userInfo.getUserInfo(listener);
    }
  }

  /**
   * 查询该QQ用户是否已绑定账号，未绑定则进行绑定
   *
   * @param userName QQ昵称
   * @param headImg  QQ头像地址
   */
  public final void queryThirdUser(final String userName, final String headImg) {

    // Asks the server whether the current QQ openId (type 1) is already linked to an account.
    HashMap<String, Object> param = new HashMap<>();
    param.put("openId", tencent.getOpenId());
    param.put("type", 1);
    param.put("method", "queryThirdUser");

    new MMObjectAdapter(this)
        .refreshDeep("1.0", "https://service.example/user/queryThirdUser", param, ThirdLoginResult.class, new MMObjectAdapter.DataHandler() {
          @Override
          public void onError(boolean serverError, int code, String msg) {
            showToast(R.string.api_error);
          }

          @Override
          public void onSuccess(Object data) {
            //查询成功，用户是否已经存在了，
            // 如果存在且手机号与当前用户一致，保存openId；否则提示已绑定其它账号，
            // 如果不存在，就绑定
            ThirdLoginResult result = (ThirdLoginResult) data;
            // There are three outcomes. With no linked user, startThirdUserUnlock binds this
            // openId to the current account, with no unionId. A linked user whose phone differs
            // from the logged-in phone number is refused with a toast. A matching phone stores the
            // openId in the local person info and saves it.
            if (data == null || result.getUser() == null) {
              startThirdUserUnlock(AccountEditActivity.this, 1, getTencentFrom(AccountEditActivity.this).getOpenId(),
                  null, headImg, userName);
            } else if (!result.getUser().getPhone().equals(LoginInfo.inst().getPhoneNum())) {
              showErrorToast(AccountEditActivity.this, "该微信账号已绑定其它云知账号");
              return;
            } else {
              UserData personInfo = LoginInfo.inst().getPersonInfo();
              personInfo.setOpenIdQQ(getTencentFrom(AccountEditActivity.this).getOpenId());
              // A failed save is printed and reported with an error toast instead of the success toast.
              try {
                LoginInfo.inst().serialize(personInfo);
                showSuccessToast(AccountEditActivity.this, "绑定成功！");
              } catch (IOException e) {
                e.printStackTrace();
                showErrorToast(AccountEditActivity.this, "绑定失败，请重试");
              }
            }

          }
        });
  }

  /**
   * These static forwarders let callers such as QqAuthListener reach this activity's client,
   * toasts and private token setup; the success and error toast helpers both only show the
   * message.
   */
  public static Tencent getTencentFrom(AccountEditActivity accountEditActivity) {
    return accountEditActivity.tencent;
  }

  public static void showSuccessToast(AccountEditActivity accountEditActivity, String message) {
    accountEditActivity.showToast(message);
  }

  public static void showErrorToast(AccountEditActivity accountEditActivity, String message) {
    accountEditActivity.showToast(message);
  }

  /**
   * 将第三方账号绑定到当前用户
   *
   * @param type      1 QQ，0 微信
   */
  public final void unlockThirdUser(int type, final String openId, String unionId, String headImg, String nickName) {
    // Binds the third-party account to the current uid with lockedFlag 0. On success only the base
    // handler runs, so no local data is updated here.
    HashMap<String, Object> param = new HashMap<>();
    param.put("userIde", LoginInfo.inst().getUid());
    param.put("type", type);
    param.put("lockedFlag", 0);
    param.put("method", "thirdUserUnLocked");
    param.put("headImg", headImg);
    param.put("nickName", nickName);
    param.put("openId", openId);
    // Only type 0 additionally sends the unionId and an app id.
    if (type == 0) {
      param.put("unionId", unionId);
      param.put("wxAppId", "YOUR_WECHAT_APP_ID");
    }
    new MMActionAdapter(this).actionDeep("1.0", "https://service.example/user/thirdUserUnLocked", param, new MMActionAdapter.DataHandler() {
      @Override
      public void onError(boolean isServerError, int errcode, String errmsg) {
        showToast(R.string.api_error);
      }

      @Override
      public void onSuccess() {
        super.onSuccess();

      }
    });
  }

  public static void startThirdUserUnlock(AccountEditActivity accountEditActivity, int type, String openId, String unionId, String headImg, String userName) {
    accountEditActivity.unlockThirdUser(type, openId, unionId, headImg, userName);
  }

  /**
   * 保存QQ授权返回的openid和token
   *
   * @param response QQ授权结果
   */
  private void initOpenidAndToken(JSONObject response) {
    // A missing key throws JSONException, which is caught and printed, and the client stays
    // unchanged. The token and openId are applied only when all three values are non-empty, so a
    // partial response never sets one without the other.
    try {
      String accessToken = response.getString("access_token");
      String expires = response.getString("expires_in");
      String openId = response.getString("openid");

      if (!Util.isNullOrEmpty(accessToken)
          && !Util.isNullOrEmpty(expires)
          && !Util.isNullOrEmpty(openId)) {
        tencent.setAccessToken(accessToken, expires);
        tencent.setOpenId(openId);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void initOpenidAndTokenOn(AccountEditActivity accountEditActivity, JSONObject response) {
    accountEditActivity.initOpenidAndToken(response);
  }

  /**
   * Creates the QQ client once and caches it in tencent; later calls return the same instance.
   */
  public Tencent getTencent() {
    if (tencent == null) {
      tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
    }
    return tencent;
  }

  public static void startFragmentActivity(Context context, Bundle bundle) {
    Intent intent = new Intent(context, AccountEditActivity.class);
    // A null bundle starts the activity with no extras.
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    context.startActivity(intent);
  }
  /**
   * context must be an Activity, because it is cast to start for a result; any other Context
   * throws ClassCastException.
   */
  public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode) {
    Intent intent = new Intent(context, AccountEditActivity.class);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}
