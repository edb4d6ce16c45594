/*
 * Runs the phone sign-up screen: it asks the server for an SMS code, then sends phone, code and
 * password to register. Getting a code first checks the number locally, sends GetCodeRequest
 * through HttpRequestHandler, and on a result starts a 60-second countdown that locks the code
 * button. Tapping sign-up requires the agreement checkbox; doSignUp then checks the password
 * locally and sends SignUpRequest, whose SignUpListener copies the returned user fields into the
 * shared AppState singleton and closes the screen. Every error path stores its exception in the
 * inherited brightheadException field before calling showDialog(DIALOG_ERROR).
 */
package com.dream.ipm.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListener;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.http.RequestControl;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.util.ViewUtil;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * 这是注册界面的Activity
 */
public class SignUpActivity extends BaseActivity {

    /**
     * Also relabelled, recoloured and locked by TimeCount while a countdown runs.
     */
    private Button bt_gettestcode;
    private Button bt_signup;
    /**
     * One timer reused for every code request; restarting it on a later result begins a fresh
     * 60-second run.
     */
    private TimeCount time;
    private AutoCompleteTextView username;
    private EditText phonenum;
    private EditText testcode;
    private EditText password;
    private EditText passwordconfirm;
    /**
     * Rebuilt on each doSignUp call, so it always holds the trimmed inputs of the latest attempt.
     */
    private SignUpRequest.SignUpParameters lp;
    private TextView agreeTextView;
    private CheckBox checkBox;
    private TextView sign_up_email;

    private SignUpListener listener;
    private AppState appStateContainer;
    /**
     * Created in onCreate, which runs on the UI thread; request callbacks post their dialog calls
     * through it so they run on that thread.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sigup);
        setActionbar("手机注册", true, "返回", false, null);
        appStateContainer = AppState.getINSTANCE();
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        username = (AutoCompleteTextView) findViewById(R.id.edit_signup_username);
        phonenum = (EditText) findViewById(R.id.signup_phone);
        testcode = (EditText) findViewById(R.id.signup_testcode);
        bt_gettestcode = (Button) findViewById(R.id.signup_gettestcode);
        bt_gettestcode.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTestCode();
            }
        });
        password = (EditText) findViewById(R.id.signup_pwd);
        passwordconfirm = (EditText) findViewById(R.id.sign_pwd2);
        // 60000 ms total with a 1000 ms interval, so onTick fires about once a second and onFinish
        // after a minute.
        time = new TimeCount(60000, 1000);

        //注册
        bt_signup = (Button) findViewById(R.id.bt_signup);
        bt_signup.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // The agreement checkbox gates submission: unchecked shows a toast and nothing is
                // validated or sent.
                if(checkBox.isChecked()){
                    doSignUp();
                }else
                    Toast.makeText(getApplicationContext(),"未同意用户协议，不能注册！",Toast.LENGTH_SHORT).show();
            }
        });

        // Both are created before onCreate returns, so they exist by the time any button can be
        // clicked.
        listener = new SignUpListener();
        handler = new Handler();

        // 输入框左侧图标的尺寸
        int sel = ViewUtil.dip2px(40.0f);
        // sel and seh are 40 dp and 50 dp in pixels; the phone icon gets seh as its second size,
        // the other icons sel for both.
        int seh = ViewUtil.dip2px(50.0f);
        Drawable img_pwd = this.getResources().getDrawable(  R.drawable.drawable_mine_pwd);
        Drawable img_phone = this.getResources().getDrawable(  R.drawable.drawable_mine_phone);
        Drawable img_code = this.getResources().getDrawable(  R.drawable.darwable_mine_code);
        //缩放图标
        img_pwd = ViewUtil.zoomDrawable(img_pwd,sel,sel);
        img_phone = ViewUtil.zoomDrawable(img_phone,sel,seh);
        img_code = ViewUtil.zoomDrawable(img_code,sel,sel);
        //左
        phonenum
                .setCompoundDrawablesWithIntrinsicBounds(img_phone,  null,  null,null);
        testcode
                .setCompoundDrawablesWithIntrinsicBounds(img_code,  null,  null,null);
        password
                .setCompoundDrawablesWithIntrinsicBounds(img_pwd,  null,  null,null);
        // The same scaled drawable object is shared by both password fields.
        passwordconfirm
                .setCompoundDrawablesWithIntrinsicBounds(img_pwd,  null,  null,null);

        //checkbox
        checkBox = (CheckBox)findViewById(R.id.sign_checkbox);
        agreeTextView = (TextView)findViewById(R.id.register_agree);
        agreeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到用户协议页面
                Intent intent = new Intent(brightheadApplication,
                        AgreeActivity.class);
                startActivity(intent);
            }
        });

        // 跳转邮箱注册页面
        sign_up_email = (TextView)findViewById(R.id.sign_up_email);
        sign_up_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignUpActivity.this, SignUpEmailActivity.class);
                startActivity(intent);
                // Finishing here means going back from the email screen does not return to this
                // one.
                finish();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getTestCode(){
        String phonetext = phonenum.getText().toString();
        Log.i("phone",phonetext);
        //判断是否是数字
        boolean isPhoneNum = StringUtil.isNumber(phonetext);
        // All three conditions must hold: for example "12345678901" passes, "22345678901" fails on
        // the leading digit, and "1234567890" fails on length, which shows a toast and sends
        // nothing.
        if(isPhoneNum&& phonetext.startsWith("1") && phonetext.length()==11 ) {
            //获取短信请求
            GetCodeRequest getCodeRequest = new GetCodeRequest(phonetext, "1");
            HttpRequestHandler doruqesthander = new HttpRequestHandler();
            // Only three callbacks are overridden; the rest keep the behaviour of
            // IHttpListenerImp.
            IHttpListener codeandler = new IHttpListenerImp() {
                @Override
                public void onRequestStart() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showDialog(DIALOG_PROGRESS);
                        }
                    });
                }

                @Override
                public void onRequestError(final BrightheadException exception) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (exception instanceof BrightheadException)
                            {
                                brightheadException = exception;
                            }
                            showDialog(DIALOG_ERROR);
                        }
                    });
                }

                @Override
                public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
                    super.onRequestResult(httpResult, isCacheData);
                    // Unlike the other callbacks this one calls the dialog and timer directly
                    // rather than through handler, and it starts the countdown on any result
                    // without inspecting httpResult.
                    dismissDialog(DIALOG_PROGRESS);
                    //开始倒计时
                    time.start();
                }
            };

            // The request is handed off here; the callbacks above drive the dialog and timer from
            // then on.
            doruqesthander.doRequest(getCodeRequest,codeandler);
        }else {
            Toast.makeText(getApplicationContext(), "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取验证码请求
     */
    public class GetCodeRequest extends HttpRequest {

        /**
         * Appended to the inherited SERVER_NAME in getRequestURL.
         */
        private String REQUEST_URL = "/sms/send";
        public GetCodeRequest(String phone,String type) {
            super();
            // The inherited param field holds the phone and type for this request.
            param = new GetCodeParam(phone,type);
        }

        @Override
        protected void initParser()
        {
            // The parser only delegates to the default parsing, so the result is a plain
            // HttpResult with no code-specific fields.
            parser = new HttpResultParser()
            {
                @Override
                public HttpResult parseJSONObjectResult(JSONObject result)
                {
                    return super.parseJSONObjectResult(result);
                }
            };
        }

        /**
         * GetCodeRequest does not override getParameters, so the phone and type reach the request
         * only through this param object.
         */
        private class GetCodeParam extends HttpParameter
        {
            private String phone;
            private String type;


            public GetCodeParam (String phone,String type){
                this.phone = phone;
                this.type = type;
            }
            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

        }
        @Override
        public String getRequestURL()
        {
            return SERVER_NAME + REQUEST_URL;
        }
    }
    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            // On finish the button is relabelled, made clickable again and turned blue so a new
            // code can be requested.
            bt_gettestcode.setText("重新验证");
            bt_gettestcode.setClickable(true);
            ColorStateList color = getBaseContext().getResources().
                    getColorStateList(R.color.color_bule);
            bt_gettestcode.setTextColor(color);
        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Clickability is cleared on every tick, so the button stays locked for the whole run.
            bt_gettestcode.setClickable(false);
            // Integer division drops the remainder: for example 59400 ms left shows "(59s)", and
            // 900 ms left shows "(0s)".
            bt_gettestcode.setText("重新发送("+millisUntilFinished / 1000 +"s)");
            ColorStateList color = getBaseContext().getResources().
                    getColorStateList(R.color.line_gray_two);
            bt_gettestcode.setTextColor(color);

        }
    }

    /**
     * 具体注册操作
     */
    private void doSignUp() {
        // A fresh parameter object per attempt, with the activity as its context.
        lp = new SignUpRequest.SignUpParameters(SignUpActivity.this);
        lp.setUserPhone(phonenum.getText().toString().trim());
        lp.setUserCode(testcode .getText().toString().trim());
        lp.setUserPwd( password.getText().toString().trim());
        lp.setUserConfirmPwd( passwordconfirm.getText().toString().trim());

        // Checks run in order and stop at the first failure: empty, shorter than six, then
        // mismatch. After trimming, "abc12" fails on length and "abc123" with "abc124" fails on
        // mismatch; phone and code are not checked here.
        if(lp.getUserPwd().equals("")){
            brightheadException = new BrightheadException("请输入密码", "无效的密码");
            showDialog(DIALOG_ERROR);
        } else if(lp.getUserPwd().length()<6){
            brightheadException = new BrightheadException("密码长度不得小于六位", "无效的密码");
            showDialog(DIALOG_ERROR);
        }else if(!lp.getUserPwd().equals(lp.getUserConfirmPwd())){
            brightheadException = new BrightheadException("两次密码不一致", "无效的密码");
            showDialog(DIALOG_ERROR);
        }else {
            // Reached only when all password checks pass; the shared listener handles the outcome.
            SignUpRequest sr = new SignUpRequest(lp);
            HttpRequestHandler srh = new HttpRequestHandler();
            srh.doRequest(sr, listener);
        }
    }

    /**
     * Implements the full interface directly, so cancel, complete and progress callbacks are
     * explicit no-ops.
     */
    private class SignUpListener implements IHttpListener
    {
        @Override
        public void onRequestCancelled()
        {
        }

        @Override
        public void onRequestComplete()
        {
        }

        @Override
        public void onRequestError(final BrightheadException exception)
        {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (exception instanceof BrightheadException) {
                        brightheadException = exception;
                    }
                    showDialog(DIALOG_ERROR);
                }
            });

        }

        @Override
        public void onRequestGetControl(RequestControl control)
        {
            // Stores the request control on the activity's inherited control field.
            SignUpActivity.this.control = control;
        }

        @Override
        public void onRequestResult(HttpResult httpResult, boolean isCacheData)
        {
            // SignUpParser returns either a SignUpResult or null, so the cast holds and null means
            // parsing failed.
            SignUpRequest.SignUpResult lres = (SignUpRequest.SignUpResult)httpResult;
            if (lres == null) {
                // A parse failure takes the error path with a default exception, which shows the
                // error dialog.
                onRequestError(new BrightheadException());
                return;
            }
            // The whole result is serialized to JSON only for the log line.
            String json = JsonUtil.objectToJson(lres);
            Log.i("注册结果",json);

            // Every field except userStatus is copied into the AppState singleton so other screens
            // see the signed-in user.
            appStateContainer.setUserId(lres.getUserID());
            appStateContainer.setUserPhone(lres.getUserPhone());
            appStateContainer.setUserEmail(lres.getUserMail());
            appStateContainer.setUserName(lres.getUserName());
            appStateContainer.setAuthKey(lres.getAuthKey());
            appStateContainer.setUserAvatar((lres).getUserAvatar());

            // Finishing only after AppState is filled means the next screen already sees the new
            // user.
            finish();
        }

        @Override
        public void onRequestStart()
        {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showDialog(DIALOG_PROGRESS);
                }
            });

        }

        @Override
        public void onRequestUpdateProgress(int percent)
        {
        }
    }

    /**
     * 注册的请求
     */
    public static class SignUpRequest extends HttpRequest
    {

        /**
         * Appended to the inherited SERVER_NAME in getRequestURL.
         */
        private String REQUEST_URL = "/app/account/register";
        public SignUpRequest(SignUpParameters signpar) {
            super();
            param = signpar;
        }

        @Override
        protected void initParser()
        {
            // Uses SignUpParser so results arrive as SignUpResult instead of a plain HttpResult.
            parser = new SignUpParser();
        }

        /**
         * Holds the four trimmed inputs; getParameters reads them by casting param back to this
         * type.
         */
        public static class SignUpParameters extends HttpParameter
        {
            private String userPhone;//用户手机号码
            private String userCode;//手机验证码
            private String userPwd;//用户密码
            private String userConfirmPwd;//用户确认密码

            public SignUpParameters(Context context) {
                super(context);
            }

            public String getUserPwd() {
                return userPwd;
            }

            public void setUserPwd(String userPwd) {
                this.userPwd = userPwd;
            }

            public String getUserConfirmPwd() {
                return userConfirmPwd;
            }

            public void setUserConfirmPwd(String userConfirmPwd) {
                this.userConfirmPwd = userConfirmPwd;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }
        }

        /**
         * Filled by parseJSONObject from the response JSON, using SignUpResult.class as the target
         * type.
         */
        public static class SignUpResult extends HttpResult
        {
            private int userID;//用户ID
            private String userName;
            private String userMail;
            private int userStatus;
            private String authKey;
            private String userAvatar;
            private String userPhone;

            public int getUserID() {
                return userID;
            }

            public void setUserID(int userID) {
                this.userID = userID;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserMail() {
                return userMail;
            }

            public void setUserMail(String userMail) {
                this.userMail = userMail;
            }

            public int getUserStatus() {
                return userStatus;
            }

            public void setUserStatus(int userStatus) {
                this.userStatus = userStatus;
            }

            public String getAuthKey() {
                return authKey;
            }

            public void setAuthKey(String authKey) {
                this.authKey = authKey;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }
        }

        private class SignUpParser extends HttpResultParser
        {
            @Override
            public HttpResult parseJSONObjectResult(JSONObject result)
            {
                SignUpResult mSignUpResult = null;
                try
                {
                    // Any exception while mapping is printed and swallowed, leaving null, which
                    // SignUpListener turns into an error dialog.
                    mSignUpResult = (SignUpResult) parseJSONObject(result, SignUpResult.class);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return mSignUpResult;
            }
        }

        @Override
        public Hashtable<String, String> getParameters()
        {
            // Hashtable throws NullPointerException on a null value, so all four fields must be
            // set first; doSignUp fills each from trimmed text, which is never null.
            Hashtable<String, String> ht = new Hashtable<String, String>();
            // These keys are the form names sent to the register endpoint, one per parameter
            // field.
            ht.put("userPhone", ((SignUpParameters)param).getUserPhone());
            ht.put("userCode", ((SignUpParameters)param).getUserCode());
            ht.put("userPwd", ((SignUpParameters)param).getUserPwd());
            ht.put("userConfirmPwd",((SignUpParameters)param).getUserConfirmPwd());
            return ht;
        }

        @Override
        public String getRequestURL()
        {
            return SERVER_NAME + REQUEST_URL;
        }

    }

    @Override
    public void finish() {
        super.finish();
    }

}
