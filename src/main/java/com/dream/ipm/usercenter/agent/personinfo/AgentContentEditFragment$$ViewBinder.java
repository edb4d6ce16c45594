/*
 * Binds the five view fields of the edit fragment to views found in the given source by resource
 * id, and clears them on unbind so the fragment keeps no views after its own view is destroyed.
 */
package com.dream.ipm.usercenter.agent.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class AgentContentEditFragment$$ViewBinder<T extends AgentContentEditFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // source, and castView then checks the found view against the field's declared type.
        target.etUsername = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.person_info_et_username, "field 'etUsername'"), R.id.person_info_et_username, "field 'etUsername'");
        target.imgDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.person_info_img_username_delete, "field 'imgDelete'"), R.id.person_info_img_username_delete, "field 'imgDelete'");
        target.imgLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageview_left, "field 'imgLeft'"), R.id.imageview_left, "field 'imgLeft'");
        // The TextView field textRight is bound to the id imageview_right, so that id must name a
        // TextView in the layout or the cast fails.
        target.textRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.imageview_right, "field 'textRight'"), R.id.imageview_right, "field 'textRight'");
        target.textviewMid = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textview_mid, "field 'textviewMid'"), R.id.textview_mid, "field 'textviewMid'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all five fields mirrors bind; the fragment reaches this through
        // ButterKnife.unbind in onDestroyView.
        target.etUsername = null;
        target.imgDelete = null;
        target.imgLeft = null;
        target.textRight = null;
        target.textviewMid = null;
    }
}
