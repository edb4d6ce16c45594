/*
 * Centred dialog with a transparent background, five sixths of the screen wide, holding an
 * agreement checkbox. The checkbox is bound in the constructor, so setAgreeAgreement can be called
 * before the dialog is shown. setAgreeAgreement writes both the field and the checkbox, while
 * getAgreeAgreement reads only the checkbox.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class OtherBusinessSubmitDialog extends Dialog {
    public Context context;
    public Window window;
    public CheckBox agreeCheckBox;
    /**
     * Changes only through setAgreeAgreement(), which sets the checkbox to match. getAgreeAgreement()
     * reads the checkbox, so toggling it by hand counts as well.
     */
    public boolean agreeAgreement = false;

    public OtherBusinessSubmitDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setupWindow();
    }

    /**
     * Needs agreeCheckBox, which the constructor binds through setupWindow.
     */
    public void setAgreeAgreement(boolean agree) {
        agreeAgreement = agree;
        agreeCheckBox.setChecked(agree);
    }

    public final void setupWindow() {
        setContentView(R.layout.dialog_other_business_submit);
        window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        lp.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(lp);

        // Looked up after setContentView, because findViewById searches the content that call
        // sets.
        agreeCheckBox = (CheckBox)findViewById(R.id.cb_accept_agreement);
    }

    /**
     * After a user tap, this result can differ from the agreeAgreement field.
     */
    public boolean getAgreeAgreement() {
        return agreeCheckBox.isChecked();
    }
}
