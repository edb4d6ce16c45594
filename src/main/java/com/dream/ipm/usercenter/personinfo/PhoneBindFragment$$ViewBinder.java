/*
 * Butter Knife binder that looks up the six views of the phone-bind layout by id and stores them
 * in the fragment's package-private fields, then clears them again on unbind. PhoneBindFragment
 * calls bind from onCreateView and unbind from onDestroyView, so the fields hold views only while
 * the fragment's view exists.
 */
package com.dream.ipm.usercenter.personinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

/**
 * bindView 文件
 *
 */

public class PhoneBindFragment$$ViewBinder<T extends PhoneBindFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the quoted field description if the id is missing from
        // source, and castView converts the found view to the field's declared type.
        target.tvSendCheckcode = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_checkcode, "field 'tvSendCheckcode'"), R.id.tv_send_checkcode, "field 'tvSendCheckcode'");

        target.etInputPhonenum = finder.castView((View) finder.findRequiredView(source, R.id.et_input_phone, "field 'etInputPhonenum'"), R.id.et_input_phone, "field 'etInputPhonenum'");

        target.imgPhoneNumDelete = finder.castView((View) finder.findRequiredView(source, R.id.et_phone_delete, "field 'imgPhoneNumDelete'"), R.id.et_phone_delete, "field 'imgPhoneNumDelete'");

        target.etInputCheckcode = finder.castView((View) finder.findRequiredView(source, R.id.et_input_checkcode, "field 'etInputCheckcode'"), R.id.et_input_checkcode, "field 'etInputCheckcode'");

        target.etContentDelete = finder.castView((View) finder.findRequiredView(source, R.id.et_content_delete, "field 'etContentDelete'"), R.id.et_content_delete, "field 'etContentDelete'");

        target.btnOk = finder.castView((View) finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'"), R.id.btn_ok, "field 'btnOk'");

    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here; a view added to bind needs a matching line
        // so the fragment does not keep it after its view is destroyed.
        target.tvSendCheckcode = null;
        target.etInputPhonenum = null;
        target.imgPhoneNumDelete = null;
        target.etInputCheckcode = null;
        target.etContentDelete = null;
        target.btnOk = null;

    }
}
