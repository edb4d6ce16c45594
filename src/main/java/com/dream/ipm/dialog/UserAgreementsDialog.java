/*
 * Shows a modal dialog telling the user which platform agreements have changed. A three-character
 * code drives it: its positions stand for the user service agreement, the privacy policy and the
 * IP adviser agreement. The constructor stores the context and code, then calls setUpView.
 * setUpView inflates the layout, builds a message whose bracketed titles are clickable, sizes the
 * window, and blocks outside touches and the back key. Each clickable title opens a web page
 * through OrderWebActivity using the stored context.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.utils.Util;

public class UserAgreementsDialog extends Dialog {

    /**
     * Context captured at construction; the title spans read it through getOwnerContext when they
     * launch their web page.
     */
    public Context context;
    public Window window;

    /**
     * Characters '1' or '0', where positions one, two and three select the user, privacy and IP
     * agreements. It must not be null, because setUpView calls equals on it.
     */
    public String agreementType;

    public UserAgreementsDialog(@NonNull Context context, String agreementCode) {
        super(context, R.style.dialog);
        this.context=context;
        this.agreementType = agreementCode;
        setUpView();
    }

    /**
     * Returns true only for a back key event with repeat count zero, so a key listener built on it
     * reports that event handled. Other keys and repeated back events return false.
     */
    public static boolean isBackKeyPressed(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }

    public static Context getOwnerContext(UserAgreementsDialog dialog) {
        return dialog.context;
    }

    public final void setUpView() {

        setContentView(R.layout.dialog_user_agreements);
        window = getWindow();
        // A transparent window background lets the layout's own shape show instead of the theme's
        // window background.
        window.setBackgroundDrawableResource(R.color.transparent);

        TextView agreementContent = findViewById(R.id.tv_dialog_agreement_content);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // All three spans are created on every call, but each is attached only when the code
        // includes its agreement. Their URLs differ only in the type number, 1, 2 or 3.
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle data = new Bundle();
                data.putString("WebUrl", "https://client.ipservice.example/index/agreement?type=1");
                OrderWebActivity.startFragmentActivity(getOwnerContext(UserAgreementsDialog.this), data);
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle data = new Bundle();
                data.putString("WebUrl", "https://client.ipservice.example/index/agreement?type=2");
                OrderWebActivity.startFragmentActivity(getOwnerContext(UserAgreementsDialog.this), data);

            }
        };
        ClickableSpan ipAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle data = new Bundle();
                data.putString("WebUrl", "https://client.ipservice.example/index/agreement?type=3");
                OrderWebActivity.startFragmentActivity(getOwnerContext(UserAgreementsDialog.this), data);

            }
        };
        // Span offsets count UTF-16 chars. "亲~" takes 0–1; the user title with brackets is 11
        // chars (2–13), the privacy title 13 chars (13–26) and the IP title 17 chars (26–43). Any
        // edit to the text needs these offsets recomputed.
        if (agreementType.equals("111")) {
            spannableString.append("亲~《某某网用户服务协议》《某某网平台隐私保护政策》《某某网平台知识产权顾问入驻协议》有更新，请点击协议充分阅读并理解协议内容。点击“我已阅读理解并同意上述协议内容”即表示您选择接受本次协议更新。");
            spannableString.setSpan(userAgreement, 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacyPolicy, 13,26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(ipAgreement, 26, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The same orange colour marks each clickable title, so the link ranges must match the
            // ClickableSpan ranges exactly.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 13,26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 26, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The inclusive end flag only matters if text is later inserted at a span's end;
            // nothing is inserted after this, so the underline stays on the title.
            spannableString.setSpan(underlineSpan, 2, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 13,26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 26, 43, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (agreementType.equals("110")) {
            spannableString.append("亲~《某某网用户服务协议》《某某网平台隐私保护政策》有更新，请点击协议充分阅读并理解协议内容。点击“我已阅读理解并同意上述协议内容”即表示您选择接受本次协议更新。");

            spannableString.setSpan(userAgreement, 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacyPolicy, 13,26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 13,26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 2, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 13,26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (agreementType.equals("101")) {
            // Without the privacy title, the IP title follows the user title directly, so it runs
            // 13 to 13+17=30.
            spannableString.append("亲~《某某网用户服务协议》《某某网平台知识产权顾问入驻协议》有更新，请点击协议充分阅读并理解协议内容。点击“我已阅读理解并同意上述协议内容”即表示您选择接受本次协议更新。");

            spannableString.setSpan(userAgreement, 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(ipAgreement, 13,30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 13,30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 2, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 13,30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (agreementType.equals("100")) {
            spannableString.append("亲~《某某网用户服务协议》有更新，请点击协议充分阅读并理解协议内容。点击“我已阅读理解并同意上述协议内容”即表示您选择接受本次协议更新。");
            spannableString.setSpan(userAgreement, 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 2, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (agreementType.equals("011")) {
            // Without the user title, the privacy title starts at 2 and ends at 2+13=15, and the
            // IP title then runs 15–32.
            spannableString.append("亲~《某某网平台隐私保护政策》《某某网平台知识产权顾问入驻协议》有更新，请点击协议充分阅读并理解协议内容。点击“我已阅读理解并同意上述协议内容”即表示您选择接受本次协议更新。");

            spannableString.setSpan(privacyPolicy, 2, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(ipAgreement, 15,32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 2, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 15,32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 2, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 15,32, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        } else if (agreementType.equals("010")) {
            spannableString.append("亲~《某某网平台隐私保护政策》有更新，请点击协议充分阅读并理解协议内容。点击“我已阅读理解并同意上述协议内容”即表示您选择接受本次协议更新。");
            spannableString.setSpan(privacyPolicy, 2, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 2, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 2, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (agreementType.equals("001")) {
            // Only the IP title is present here: 2+17=19.
            spannableString.append("亲~《某某网平台知识产权顾问入驻协议》有更新，请点击协议充分阅读并理解协议内容。点击“我已阅读理解并同意上述协议内容”即表示您选择接受本次协议更新。");
            spannableString.setSpan(ipAgreement, 2, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 2, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 2, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the
        // titles are styled but inert. A code matching no branch, such as "000", leaves the
        // builder empty and the text blank.
        agreementContent.setMovementMethod(LinkMovementMethod.getInstance());

        agreementContent.setText(spannableString);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.gravity = Gravity.CENTER;
        // Width is five sixths of the screen. Multiplying first keeps integer division from
        // truncating 5/6 to zero, e.g. 1080 * 5 / 6 = 900.
        wl.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(wl);

        // keyListener is a field initializer. Java runs these before the constructor body, so the
        // field is already set when the constructor calls this method.
        super.setCanceledOnTouchOutside(false);
        super.setOnKeyListener(keyListener);
    }

    // Consumes the back key so the dialog cannot be dismissed with it
    public DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> isBackKeyPressed(dialog, keyCode, event);
}
