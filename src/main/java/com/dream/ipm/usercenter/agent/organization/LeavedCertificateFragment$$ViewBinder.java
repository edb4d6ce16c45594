/*
 * Binds the fragment's views: it looks up the required image and upload views, stores the image
 * view in the fragment's field, gives both views click listeners built from this binder and the
 * target, and clears that field on unbind.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dream.ipm.ImageClickListener;
import com.dream.ipm.R;
import com.dream.ipm.UploadClickListener;

public class LeavedCertificateFragment$$ViewBinder<T extends LeavedCertificateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClickImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view.setOnClickListener(new ImageClickListener(this, target));
    // The upload view is not kept on the target; it only gets a listener.
    view = finder.findRequiredView(source, R.id.upload, "method 'onClickUpload'");
    view.setOnClickListener(new UploadClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mImage = null;
  }

}
