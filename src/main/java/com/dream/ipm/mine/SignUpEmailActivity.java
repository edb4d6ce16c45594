/*
 * Runs the email sign-up screen: it collects an email and a password typed twice, checks them on
 * the device, sends them to the server's register endpoint, and on success copies the returned
 * account details into AppState before closing. The sign-up button hides the keyboard and requires
 * the agreement checkbox before doSignUp runs. doSignUp fills a SignUpEmailParameters, validates
 * it and hands a SignUpEmailRequest to HttpRequestHandler with SignUpEmailListener. The listener
 * posts dialogs through the shared handler and reports errors through the inherited
 * brightheadException field. SignUpEmailRequest turns the parameters into form fields, and its
 * parser maps the JSON reply into a SignUpEmailResult.
 */
package com.dream.ipm.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.dream.ipm.http.RequestControl;
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.util.ViewUtil;

import java.util.Hashtable;

import org.json.JSONObject;

public class SignUpEmailActivity extends BaseActivity {
    private EditText username, password, passwordconfirm;
    private Button bt_signup;
    /**
     * Rebuilt on every doSignUp call, so each attempt sends only the text currently in the three
     * fields.
     */
    private SignUpEmailRequest.SignUpEmailParameters lp;
    private SignUpEmailListener listener;
    /**
     * Created in onCreate on the UI thread; the request listener posts its dialog work through it
     * rather than touching views directly.
     */
    private Handler handler;
    private CheckBox checkBox;
    private TextView agreeTextView;
    private TextView sign_up_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.signup_email);
        setActionbar("邮箱注册", true, "返回", false, null);

        // Pans the window so the focused field stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        username = (EditText) findViewById(R.id.edit_signup_username);
        password = (EditText) findViewById(R.id.edit_signup_password);
        passwordconfirm = (EditText) findViewById(R.id.edit_signup_confirmpassword);
        bt_signup = (Button) findViewById(R.id.bt_signup);
        bt_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 自动隐藏键盘
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard first so the validation dialog or toast is not covered by it.
                imm.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                // checkBox is assigned further down in onCreate, but clicks only arrive after
                // onCreate returns, so it is set by then.
                if(checkBox.isChecked()) {
                    doSignUp();
                }else {
                    Toast.makeText(getApplicationContext(), "未同意用户协议，不能注册！", Toast.LENGTH_SHORT).show();
                }

            }
        });

        listener = new SignUpEmailListener();
        handler = new Handler();

        // Both sizes are converted from dp to pixels; the email icon gets the 40 dp and 30 dp
        // values, while the password icon gets 40 dp for both.
        int left = ViewUtil.dip2px(40);
        int top = ViewUtil.dip2px(30);
        Drawable drawableEmail = getResources().getDrawable(R.drawable.drawable_mine_email);
        drawableEmail = ViewUtil.zoomDrawable(drawableEmail, left, top);
        Drawable drawablePassword = getResources().getDrawable(R.drawable.drawable_mine_pwd);
        drawablePassword = ViewUtil.zoomDrawable(drawablePassword, left, left);
        // WithIntrinsicBounds sizes each icon from the scaled drawable itself and places it at the
        // left of the field.
        username.setCompoundDrawablesWithIntrinsicBounds(drawableEmail, null, null, null);
        password.setCompoundDrawablesWithIntrinsicBounds(drawablePassword, null, null, null);
        // The same scaled password drawable object is reused for both password fields.
        passwordconfirm.setCompoundDrawablesWithIntrinsicBounds(drawablePassword, null, null, null);

        checkBox = (CheckBox) findViewById(R.id.sign_email_checkbox);

        agreeTextView = (TextView) findViewById(R.id.register_agree);
        agreeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(brightheadApplication,AgreeActivity.class);
                startActivity(intent);
            }
        });

        sign_up_phone = (TextView) findViewById(R.id.sign_up_phone);
        sign_up_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignUpEmailActivity.this,SignUpActivity.class);
                startActivity(intent);
                // Closing this screen means the phone sign-up screen replaces it, and Back does
                // not return to the email form.
                finish();
            }
        });
    }


    /**
     * 点击注册事件
     */
    private void doSignUp() {
        // Every field is trimmed, passwords included, so " abc123 " is checked and sent as
        // "abc123".
        lp = new SignUpEmailRequest.SignUpEmailParameters(this);
        lp.setUserEmail(
                username.getText().toString()
                        .trim());
        lp.setUserPwd(
                password.getText().toString()
                        .trim());
        lp.setUserConfirmPwd(
                passwordconfirm.getText().toString()
                        .trim());

        // The checks run in order and only the first failure is shown; for example, a valid email
        // with password "12345" stops at the length check (5 < 6) and the confirmation is never
        // compared.
        if (lp.getUserEmail().equals("")) {
            brightheadException = new BrightheadException("请输入邮箱地址", "无效的邮箱");
            showDialog(DIALOG_ERROR);
        } else if (!StringUtil.isEmail(lp.getUserEmail())) {
            brightheadException = new BrightheadException("请输入正确的邮箱地址", "无效的邮箱");
            showDialog(DIALOG_ERROR);
        } else if (lp.getUserPwd().equals("")) {
            brightheadException = new BrightheadException("请输入密码", "无效的密码");
            showDialog(DIALOG_ERROR);
        } else if (lp.getUserPwd().length() < 6) {
            brightheadException = new BrightheadException("密码长度不得小于六位", "无效的密码");
            showDialog(DIALOG_ERROR);
        } else if (!lp.getUserPwd().equals(lp.getUserConfirmPwd())) {
            brightheadException = new BrightheadException("两次密码不一致", "无效的密码");
            showDialog(DIALOG_ERROR);
        } else {
            // Reached only when every check passes; the listener then receives the request's
            // callbacks.
            SignUpEmailRequest sr = new SignUpEmailRequest(lp);
            new HttpRequestHandler().doRequest(sr, listener);
        }
    }

    private class SignUpEmailListener implements IHttpListener {

        /**
         * start
         */
        @Override
        public void onRequestStart() {
            // Shows the progress dialog through the handler so it runs on the UI thread.
            handler.post(new Runnable() {

                @Override
                public void run() {
                    showDialog(DIALOG_PROGRESS);
                }
            });
        }

        /**
         * process
         */
        @Override
        public void onRequestUpdateProgress(int percent) {

        }

        /**
         * error
         */
        @Override
        public void onRequestError(final BrightheadException e) {
            // Stores the exception in the inherited field before showing the error dialog, so the
            // dialog has the request's error to display.
            handler.post(new Runnable() {

                @Override
                public void run() {
                    if (e instanceof BrightheadException) {
                        brightheadException = e;
                        showDialog(DIALOG_ERROR);
                    }else{
                        showDialog(DIALOG_ERROR);
                    }
                }
            });
        }

        /**
         * cancel
         */
        @Override
        public void onRequestCancelled() {
        }


        /**
         * process control
         */
        @Override
        public void onRequestGetControl(RequestControl requestControl) {
            // Keeps the request's control object in the inherited control field.
            control = requestControl;
        }


        /**
         * result
         */
        @Override
        public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
            // Relies on SignUpEmailParser having produced a SignUpEmailResult for this request.
            final SignUpEmailRequest.SignUpEmailResult lres = (SignUpEmailRequest.SignUpEmailResult) httpResult;
            // Saves id, email, name, avatar and auth key as the signed-in user; userStatus from
            // the reply is not copied.
            AppState.getINSTANCE().setUserId(lres.getUserID());
            AppState.getINSTANCE().setUserEmail(lres.getUserMail());
            AppState.getINSTANCE().setUserName(lres.getUserName());
            AppState.getINSTANCE().setUserAvatar(lres.getUserAvatar());
            AppState.getINSTANCE().setAuthKey(lres.getAuthKey());

            // Closes the screen right after the state is saved; unlike the other callbacks, this
            // is not posted through the handler.
            finish();
        }

        /**
         * complete
         */
        @Override
        public void onRequestComplete() {
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public static class SignUpEmailRequest extends HttpRequest {
        /**
         * Relative path; getRequestURL puts SERVER_NAME in front of it.
         */
        private String REQUEST_URL = "/app/account/register";

        public SignUpEmailRequest(SignUpEmailParameters param) {
            this.param = param;
        }

        @Override
        public Hashtable<String, String> getParameters() {
            // The keys are the form field names sent to the server. Hashtable rejects null values,
            // so all three parameters must be set, as doSignUp does.
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("userMail", ((SignUpEmailParameters) param).getUserEmail());
            params.put("userPwd", ((SignUpEmailParameters) param).getUserPwd());
            params.put("userConfirmPwd", ((SignUpEmailParameters) param).getUserConfirmPwd());
            return params;
        }

        @Override
        protected void initParser() {
            parser = new SignUpEmailParser();
        }

        @Override
        public String getRequestURL() {
            // For example, SERVER_NAME followed by "/app/account/register".
            return new StringBuilder().append(SERVER_NAME).append(REQUEST_URL).toString();
        }

        /**
         * Holds the three trimmed inputs between doSignUp and getParameters.
         */
        public static class SignUpEmailParameters extends HttpParameter {
            private String userEmail;
            private String userPwd;
            private String userConfirmPwd;

            public SignUpEmailParameters(Context ctx) {
                super(ctx);
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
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

        }

        /**
         * If parseJSONObject throws, the stack trace is printed and null is returned instead of a
         * result.
         */
        private class SignUpEmailParser extends HttpResultParser {

            @Override
            public HttpResult parseJSONObjectResult(JSONObject json) {
                SignUpEmailRequest.SignUpEmailResult mSignUpResult = null;
                try {
                    mSignUpResult = (SignUpEmailRequest.SignUpEmailResult) parseJSONObject(
                            json, SignUpEmailRequest.SignUpEmailResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return mSignUpResult;
            }
        }

        public static class SignUpEmailResult extends HttpResult {
            private int userID;
            private String userName;
            private String userMail;
            private int userStatus;
            private String authKey;
            private String userAvatar;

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

        }
    }
}
