/*
 * A login screen that prefills saved credentials, keeps userName and password in step with the two
 * inputs, and sends them as the "login" request through MMObjectAdapter. On success it stores the
 * returned profile, city, password status and credentials in SharedStorage, tells the hosting
 * activity's onLoginListener, and pops the back stack. On failure it shows the returned text in
 * the error banner. Views are bound in onCreateView and unbound in onDestroyView, so code that can
 * run after the view is gone checks mErrorTips for null. Clicks on the buttons, both inputs and
 * the agreement text all go through one onClick switch.
 */
package com.dream.ipm.login;

import android.app.Activity;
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

import com.dream.ipm.Interface.OnLoginWayChange;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.uiframework.EditTextHolder;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.webbrowser.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

@SuppressWarnings("unused")
public class LoginFragment extends BaseFragment implements Handler.Callback, View.OnClickListener, EditTextHolder.OnEditTextFocusChangeListener {
    @Bind(R.id.img_close)
    ImageView imgClose;
    @Bind(R.id.tv_error_tips)
    TextView mErrorTips;
    @Bind(R.id.layout_bg_error)
    View layout_bg_error;
    @Bind(R.id.img_background)
    public ImageView imgBackgroud;//背景图片
    @Bind(R.id.et_inputname)
    EditText etInputName;
    @Bind(R.id.img_name_delete)
    ImageView imgNameDelete;
    @Bind(R.id.et_inputpwd)
    public EditText etInputpwd;
    @Bind(R.id.img_pwd_delete)
    ImageView imgPwdDelete;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.btn_quicklogin)
    TextView btnQuicklogin;
    @Bind(R.id.textAcceptagreement2)
    TextView textAcceptagreement2;

    /**
     * Created in initView; onClick and onEditTextFocusChange send to it, so initView must run
     * before those inputs can be tapped or focused.
     */
    private Handler handler;
    private int STATE_NORMAL = 1;
    private int STATE_ERROR = 2;
    /**
     * Used as Message.what for the messages sent to handler when an input is tapped or the
     * password input gains focus.
     */
    private int MSG_VALIDATE = 3;
    private int MSG_REFRESH = 4;
    /**
     * doLogin reads these two fields rather than the EditTexts; the TextWatchers in initData and
     * autoLoginAfterRegister keep them current.
     */
    private String password;
    private String userName;
    /**
     * Taken from the hosting activity in onAttach; it stays null when the activity does not
     * implement onLoginListener, and then a successful login is not reported.
     */
    private onLoginListener loginListener;
    private EditTextHolder nameHolder;
    private EditTextHolder pwdHolder;
    /**
     * Set only by the one-argument constructor; when it is null, quick login switches the
     * CommonActivity to fragment 17 instead.
     */
    private OnLoginWayChange wayChangeListener;

    // important for fragment constructor
    public LoginFragment() {
    }

    /**
     * A fragment that the system recreates goes through the no-argument constructor, so this
     * listener is lost then and the fallback in onClick is used.
     */
    public LoginFragment(OnLoginWayChange targetFragment) {
        wayChangeListener = targetFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The cast throws ClassCastException for an activity that does not implement the
            // interface; catching it lets the fragment attach with loginListener left null.
            loginListener = (onLoginListener) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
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
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the returned view; nothing may touch those fields before
        // this line runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // onPageStart here and onPageEnd in onPause mark the page's visible time under the same
        // name, so the two strings must match.
        super.onResume();
        // 统计页面
        MobclickAgent.onPageStart("LoginPage");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; after this, showError and hideError see a null mErrorTips and
        // do nothing.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 统计页面
        MobclickAgent.onPageEnd("LoginPage");
        // Clears any error banner so it is not still showing when the page comes back.
        hideError();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fg_login;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Reports the click to the analytics helper before it is dispatched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        switch(id) {
            case R.id.btn_login:
                hideError();
                doLogin(v);
                break;
            case R.id.btn_register:
                hideError();
                showRegisterUI(v);
                break;
            case R.id.btn_quicklogin:
                hideError();
                // The listener from the constructor takes precedence; without it, mContext must be
                // a CommonActivity or the cast throws.
                if(wayChangeListener != null){
                    wayChangeListener.useQuickLogin();
                }else{
                    ((CommonActivity) mContext).switchToFragment(17, null);
                }
                break;
            case R.id.img_close:
                // Only a CustomBaseActivity host is asked to go back; in any other host the close
                // icon does nothing.
                if (mContext instanceof CustomBaseActivity) {
                    ((CustomBaseActivity) mContext).onBackPressed();
                }
                break;
            case R.id.et_inputname:
            case R.id.et_inputpwd:
                // A tap on either input posts MSG_VALIDATE; handleMessage returns false, so the
                // message gets no further handling in this class.
                Message message = Message.obtain();
                message.what = MSG_VALIDATE;
                handler.sendMessage(message);
                break;
            case R.id.textAcceptagreement2:
                hideError();
                // The agreement page opens in WebActivity, with its address and title passed as
                // the "url" and "title" bundle arguments.
                Bundle args = new Bundle();
                args.putString("url", "http://www.ipservice.example/index/reg-xieyi");
                args.putString("title", "示例服务");
                WebActivity.startFragmentActivity(mContext, args);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        imgClose.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnQuicklogin.setOnClickListener(this);
        etInputName.setOnClickListener(this);
        etInputpwd.setOnClickListener(this);
        textAcceptagreement2.setOnClickListener(this);
        nameHolder = new EditTextHolder(etInputName, imgNameDelete, null);
        pwdHolder = new EditTextHolder(etInputpwd, imgPwdDelete, null);

        // Handler(this) uses the looper of the thread running initView and hands each message to
        // this class's handleMessage first.
        handler = new Handler(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    @Override
    public void initData() {
        // Credentials saved by an earlier successful login; an empty value leaves its field
        // untouched.
        userName = SharedStorage.inst().getLoginUserName();
        password = SharedStorage.inst().getLoginUserPwd();
        if (!TextUtils.isEmpty(userName)) {
            etInputName.setText(userName);
        }
        if (!TextUtils.isEmpty(password)) {
            etInputpwd.setText(password);
        }

        // The watchers are added after the setText calls above, so the prefill does not go through
        // afterTextChanged; the fields already hold the stored values.
        etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit replaces userName, and clearing the input leaves an empty string, which
                // doLogin rejects.
                userName = s.toString();
            }
        });

        etInputpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString();
            }
        });
    }

    /**
     * Switches to fragment 18; mContext must be a CommonActivity or the cast throws.
     */
    public void showRegisterUI(View v) {
        ((CommonActivity) mContext).switchToFragment(18, null);
    }

    public void doLogin(View v) {
        // userName is checked first, so when both values are empty only the prompt asking for a
        // phone number or email appears.
        if (TextUtils.isEmpty(userName)) {
            showToast("请输入手机号或者邮箱");
            return;
        } else if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userPhone", userName);
        params.put("userPwd", password);
        // The drivetoken parameter is always sent as the fixed text "android".
        params.put("drivetoken", "android");
        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refresh("login", params, LoginUserInfoModel.class, new MMObjectAdapter.MMHttpHandler() {
            @Override
            protected void handleMessage(MMObjectAdapter adapter, Message msg) {
                switch (msg.what) {
                    case MMObjectAdapter.STATE_SUCCEED: {
                        // msg.obj carries the parsed LoginUserInfoModel; when it is null nothing
                        // is stored and the screen stays open.
                        LoginUserInfoModel item = (LoginUserInfoModel) msg.obj;

                        if (item != null) {
                            // A cityId of "0" stores the fixed name 北京 instead of item.cityName,
                            // while the id "0" itself is still saved.
                            if ("0".equals(item.cityId)) {
                                SharedStorage.inst().setLoginCityName("北京");
                            } else {
                                SharedStorage.inst().setLoginCityName(item.cityName);
                            }
                            SharedStorage.inst().setLoginCityId(item.cityId);
                            // 记住登陆的用户信息
                            SharedStorage.inst().setUserId(item.id);

                            // isSetPwd true stores a null password status; false stores 密码未设置.
                            if (item != null && item.isSetPwd) {
                                SharedStorage.inst().setPasswordStatus(null);
                            } else {
                                SharedStorage.inst().setPasswordStatus("密码未设置");
                            }

                            SharedStorage.inst().setUserInfo(item);
                            // These read the fields when the response arrives, so an edit made
                            // while the request is in flight is what gets saved and later
                            // prefilled by initData.
                            SharedStorage.inst().setLoginUserName(userName);
                            SharedStorage.inst().setLoginUserPwd(password);

                            // equals is called on item.userType, so it must not be null;
                            // "personal" sets the flag and any other value clears it.
                            if (item.userType.equals("personal")) {
                                SharedStorage.inst().setPersonalUser(true);
                            } else {
                                SharedStorage.inst().setPersonalUser(false);
                            }

                            if (loginListener != null) {
                                loginListener.doSuccessItem();
                            }

                            // Runs after every value is stored and the listener is told, so the
                            // next screen finds the new login state already saved.
                            popBackFragment();
                        }
                        break;
                    }
                    // An expired token and a failure both show msg.obj's text in the banner, which
                    // needs msg.obj to be non-null.
                    case MMObjectAdapter.STATE_TOKEN_OUT_OF_DATE:
                    case MMObjectAdapter.STATE_FAULED: {
                        showError(msg.obj.toString());
                        break;
                    }

                    default:
                        break;
                }
            }
        });
    }

    /**
     * 注册完成后自动登录
     * @param name    用户名
     * @param pwd     密码
     */
    public void autoLoginAfterRegister(String name, String pwd) {
        // Sets the fields directly without touching the EditTexts, so the inputs on screen keep
        // their old text; doLogin never reads its View argument, so passing null is accepted.
        userName = name;
        password = pwd;
        doLogin(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false for every message passes it on to the Handler's own handleMessage.
        return false;
    }

    @Override
    public void onEditTextFocusChange(View v, boolean hasFocus) {
        // Message.obtain starts with what set to 0, so losing focus still sends a message with
        // what 0, while gaining focus hides the banner and sends MSG_VALIDATE.
        Message message = Message.obtain();
        int id = v.getId();
        switch (id) {
            case R.id.et_inputpwd:
            // Any id other than et_inputpwd and this one falls through to default and sends
            // nothing.
            case 2131231985:
                if (hasFocus) {
                    hideError();
                    message.what = MSG_VALIDATE;
                }
                handler.sendMessage(message);
                break;
            default:
                break;
        }
    }

    /**
     * 账户或密码登录错误提示
     * @param  errorStr    错误提示内容
     */
    private void showError( String errorStr) {
        // The network callback can arrive after onDestroyView, when the bound fields are already
        // null.
        if (mErrorTips == null) {
            return;
        }
        mErrorTips.setText(errorStr);
        mErrorTips.setVisibility(View.VISIBLE);
        // The error background goes on the container, and hideError puts bg_login back.
        layout_bg_error.setBackgroundResource(R.drawable.bg_login_error);
        mErrorTips.invalidate();
    }

    /**
     * 隐藏登录提示
     */
    private void hideError() {
        if (mErrorTips != null){
            // Both views are nulled together in onDestroyView, so the check on mErrorTips also
            // covers layout_bg_error.
            layout_bg_error.setBackgroundResource(R.drawable.bg_login);
            mErrorTips.setVisibility(View.GONE);
        }
    }

    /**
     * 登录完成后退回上一页
     */
    private void popBackFragment() {
        // Pops the top entry of the activity's support FragmentManager back stack, which closes
        // this screen when it was the entry last added.
        getActivityNonNull().getSupportFragmentManager().popBackStack();
    }

}
