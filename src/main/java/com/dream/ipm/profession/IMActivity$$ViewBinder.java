/*
 * Connects four clickable views of an IMActivity layout to listener objects when ButterKnife binds
 * the activity. bind finds each view by id in source through the Finder and gives it a listener
 * built from this binder and the target activity. Clicks therefore reach the activity without the
 * activity keeping any view references.
 */
package com.dream.ipm.profession;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.BackClickListener;
import com.dream.ipm.ChangeTelClickListener;
import com.dream.ipm.SendFileClickListener;
import com.dream.ipm.ChangeEmailClickListener;

public class IMActivity$$ViewBinder<T extends com.dream.ipm.profession.IMActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView throws, quoting the description string, if the id is absent, so each of
        // these ids must exist in the bound layout or binding fails.
        view = (View) finder.findRequiredView(source, R.id.imageview_left, "method 'onClickBack'");
        view.setOnClickListener(new BackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.change_tel, "method 'onClickChangeTel'");
        view.setOnClickListener(new ChangeTelClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.send_file, "method 'onClickSendFile'");
        view.setOnClickListener(new SendFileClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.change_email, "method 'onClickChangeEmail'");
        view.setOnClickListener(new ChangeEmailClickListener(this, target));
    }

    @Override
    public void unbind(T target)
    {
    }
}
