/*
 * Looks up the image view, progress bar and edit button of ZNOrderTrademarkPicFragment by resource
 * id, casts each into its field, and nulls them on unbind. findRequiredView throws if any of the
 * three is absent, so the layout must provide them all.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ZNOrderTrademarkPicFragment$$ViewBinder<T extends ZNOrderTrademarkPicFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231566, "field 'ivTmApplyImage'");
    target.ivTmApplyImage = finder.castView(view, 2131231566, "field 'ivTmApplyImage'");
    view = finder.findRequiredView(source, 2131231920, "field 'pbTmApplyImage'");
    target.pbTmApplyImage = finder.castView(view, 2131231920, "field 'pbTmApplyImage'");
    view = finder.findRequiredView(source, 2131230901, "field 'btTmImageEdit'");
    target.btTmImageEdit = finder.castView(view, 2131230901, "field 'btTmImageEdit'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the views once the fragment's view is destroyed.
    target.ivTmApplyImage = null;
    target.pbTmApplyImage = null;
    target.btTmImageEdit = null;
  }
}
