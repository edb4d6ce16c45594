/*
 * Collects a six-character balance password in a modal dialog. A real EditText receives the
 * typing, and six ImageViews mirror how many characters have been entered. On each edit,
 * PasswordTextWatcher marks the filled slots and blanks the rest. Once exactly six characters are
 * present, it hands the string to the PasswordCallback registered through setPasswordCallback.
 * Callers fill in the amount with setMoney and can reset entry with clearPasswordText, and the
 * forget link opens UserAssetsCheckPhoneFragment.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.userassets.UserAssetsCheckPhoneFragment;

import java.util.Objects;

public class BalancePasswordDialog extends Dialog implements View.OnClickListener {

    public TextView forgetPasswordView;
    public EditText passwordInput;
    public TextView moneyView;

    public ImageView pwdDigit1, pwdDigit2, pwdDigit3, pwdDigit4, pwdDigit5, pwdDigit6;
    public Context context;

    /**
     * Stays null until setPasswordCallback is called; without it, a full six-character entry is
     * simply ignored.
     */
    public PasswordCallback mPasswordCallback;

    public BalancePasswordDialog(Context context) {
        //设置Dialog样式
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    /**
     * Static accessors through which the inner watcher reads each digit slot of the given dialog.
     */
    public static ImageView getPwdDigit1(BalancePasswordDialog dialog) {
        return dialog.pwdDigit1;
    }

    public static ImageView getPwdDigit2(BalancePasswordDialog dialog) {
        return dialog.pwdDigit2;
    }

    public static ImageView getPwdDigit3(BalancePasswordDialog dialog) {
        return dialog.pwdDigit3;
    }

    public static ImageView getPwdDigit4(BalancePasswordDialog dialog) {
        return dialog.pwdDigit4;
    }

    public static ImageView getPwdDigit5(BalancePasswordDialog dialog) {
        return dialog.pwdDigit5;
    }

    public static ImageView getPwdDigit6(BalancePasswordDialog dialog) {
        return dialog.pwdDigit6;
    }

    public void initView() {
        // requestWindowFeature has to come before setContentView or Android throws; it removes the
        // title bar from the dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_balance_password);

        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // The back key and outside touches cannot close the dialog, so within this class only the
        // close button dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.dialog_close).setOnClickListener(this);

        moneyView = findViewById(R.id.dialog_money);

        passwordInput = findViewById(R.id.et_pwd_real);

        forgetPasswordView = findViewById(R.id.tv_forget);
        // setFlags replaces every paint flag with the underline flag, which is why antialiasing is
        // switched back on right after.
        forgetPasswordView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        forgetPasswordView.getPaint().setAntiAlias(true);

        passwordInput.addTextChangedListener(new PasswordTextWatcher(passwordInput));

        forgetPasswordView.setOnClickListener(this::onForgetPasswordClick);

        pwdDigit1 = findViewById(R.id.et_pwd_1);
        pwdDigit2 = findViewById(R.id.et_pwd_2);
        pwdDigit3 = findViewById(R.id.et_pwd_3);
        pwdDigit4 = findViewById(R.id.et_pwd_4);
        pwdDigit5 = findViewById(R.id.et_pwd_5);
        pwdDigit6 = findViewById(R.id.et_pwd_6);
    }

    public final void onForgetPasswordClick(View view) {
        CommonActivityEx.startFragmentActivity(context, UserAssetsCheckPhoneFragment.class, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_close) {
            dismiss();
        }
    }

    public void setMoney(String money) {
        moneyView.setText(money);
    }

    public class PasswordTextWatcher implements TextWatcher {
        public EditText editText;

        public PasswordTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Because the text is trimmed, leading or trailing spaces do not count toward the six
            // characters.
            String content = s.toString().trim();
            if (editText.getId() == R.id.et_pwd_real) {
                char[] arr = content.toCharArray();
                // Each index from 0 to 5 fills the matching slot with the dot icon; characters
                // beyond the sixth have no slot and change nothing.
                for (int i = 0; i < arr.length; i++) {
                    if (i == 0) {
                        getPwdDigit1(BalancePasswordDialog.this).setImageResource(R.drawable.icon_pwd);
                    } else if (i == 1) {
                        getPwdDigit2(BalancePasswordDialog.this).setImageResource(R.drawable.icon_pwd);
                    } else if (i == 2) {
                        getPwdDigit3(BalancePasswordDialog.this).setImageResource(R.drawable.icon_pwd);
                    } else if (i == 3) {
                        getPwdDigit4(BalancePasswordDialog.this).setImageResource(R.drawable.icon_pwd);
                    } else if (i == 4) {
                        getPwdDigit5(BalancePasswordDialog.this).setImageResource(R.drawable.icon_pwd);
                    } else if (i == 5) {
                        getPwdDigit6(BalancePasswordDialog.this).setImageResource(R.drawable.icon_pwd);
                    }
                }
                // After filling, every slot past the current length is blanked. Typing a third
                // character and then deleting it leaves length 2, so slots 3 through 6 are
                // cleared.
                refreshDigits(arr.length,
                        getPwdDigit1(BalancePasswordDialog.this),
                        getPwdDigit2(BalancePasswordDialog.this),
                        getPwdDigit3(BalancePasswordDialog.this),
                        getPwdDigit4(BalancePasswordDialog.this),
                        getPwdDigit5(BalancePasswordDialog.this),
                        getPwdDigit6(BalancePasswordDialog.this)
                );

                // The callback fires only at exactly six characters, so a longer text never
                // triggers it.
                if (arr.length == 6) {
                    if (mPasswordCallback != null)
                        mPasswordCallback.callback(String.valueOf(arr));
                }
            }
        }

        /**
         * Expects at least six views. Slot i is cleared when i >= inputLength, so a length of 0
         * clears all six and a length of 6 clears none.
         */
        public void refreshDigits(int inputLength, ImageView... digits) {
            for (int i = 0; i < 6; i++) {
                if (i > inputLength - 1) {
                    // Resource id 0 removes the image from the slot.
                    digits[i].setImageResource(0);
                }
            }
        }
    }

    /**
     * Setting empty text runs the watcher with length 0, which blanks all six slots before focus
     * returns to the input.
     */
    public void clearPasswordText() {
        passwordInput.setText("");
        focusPasswordInput();
    }

    public final void focusPasswordInput() {
        passwordInput.requestFocus();
        // Asks the window to keep the soft keyboard visible so the user can type again right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }


    public interface PasswordCallback {
        void callback(String password);
    }

    public void setPasswordCallback(PasswordCallback passwordCallback) {
        this.mPasswordCallback = passwordCallback;
    }
}
