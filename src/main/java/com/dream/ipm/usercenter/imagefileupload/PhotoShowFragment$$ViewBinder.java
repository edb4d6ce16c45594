/*
 * Fills the three view fields of PhotoShowFragment from a source by resource id and clears them on
 * unbind. findRequiredView throws when a view is missing, so the layout must contain all three.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PhotoShowFragment$$ViewBinder<T extends PhotoShowFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230831, "field 'bgPhoto'");
    target.bgPhoto = finder.castView(view, 2131230831, "field 'bgPhoto'");
    view = finder.findRequiredView(source, 2131231399, "field 'imgPhoto'");
    target.imgPhoto = finder.castView(view, 2131231399, "field 'imgPhoto'");
    view = finder.findRequiredView(source, 2131230924, "field 'btnFinish'");
    target.btnFinish = finder.castView(view, 2131230924, "field 'btnFinish'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the fragment drop its views once its view is destroyed.
    target.bgPhoto = null;
    target.imgPhoto = null;
    target.btnFinish = null;
  }
}
