/*
 * Binds the seven views of the change-password screen to the fragment's fields, and clears them
 * again. bind looks up each id in the source with findRequiredView, then casts it to the field's
 * type with castView. The quoted field name is passed along so a missing or mistyped view reports
 * which field failed. unbind nulls the same fields, so the fragment keeps no view references once
 * its view is gone.
 */
package com.dream.ipm.usercenter.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference reused for every lookup; each found view is cast straight into its
        // field before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.bt_account_safety_save, "field 'btAccountSafetySave'");
        target.btAccountSafetySave = finder.castView(view, R.id.bt_account_safety_save, "field 'btAccountSafetySave'");
        view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
        target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.text_set_password, "field 'textSetPassword'");
        target.textSetPassword = finder.castView(view, R.id.text_set_password, "field 'textSetPassword'");
        // The id is spelled qucik_login_input_checkcode in the layout, and the lookup has to use
        // that exact spelling.
        view = finder.findRequiredView(source, R.id.qucik_login_input_checkcode, "field 'etInputCheckcode'");
        target.etInputCheckcode = finder.castView(view, R.id.qucik_login_input_checkcode, "field 'etInputCheckcode'");
        view = finder.findRequiredView(source, R.id.fr_login_checkcode_delete, "field 'imgCheckCodDelete'");
        target.imgCheckCodDelete = finder.castView(view, R.id.fr_login_checkcode_delete, "field 'imgCheckCodDelete'");
        view = finder.findRequiredView(source, R.id.qucik_login_send_checkcode, "field 'btnSendCheckCode'");
        target.btnSendCheckCode = finder.castView(view, R.id.qucik_login_send_checkcode, "field 'btnSendCheckCode'");
    }

    /**
     * Nulls exactly the fields that bind set, so the two methods must be kept in step when a field
     * is added.
     */
    @Override
    public void unbind(T target) {
        target.btAccountSafetySave = null;
        target.etAccount = null;
        target.etPassword = null;
        target.textSetPassword = null;
        target.etInputCheckcode = null;
        target.imgCheckCodDelete = null;
        target.btnSendCheckCode = null;
    }
}
