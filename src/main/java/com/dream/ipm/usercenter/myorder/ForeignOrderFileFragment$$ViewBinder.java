/*
 * Binds and releases the fragment's five views for ButterKnife: bind looks each one up in source
 * by id and assigns it, cast to the field's type, straight to the target's field, and unbind sets
 * those same fields back to null. The fields are written directly, so none of them may be private.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.github.barteksc.pdfviewer.PDFView;

public class ForeignOrderFileFragment$$ViewBinder<T extends ForeignOrderFileFragment> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not present in source, so each of these ids must exist
    // in the inflated layout.
    view = finder.findRequiredView(source, 2131231528, "field 'ivOrderFile'");
    target.ivOrderFile = finder.castView(view, 2131231528, "field 'ivOrderFile'");
    view = finder.findRequiredView(source, 2131231915, "field 'pbOrderFile'");
    target.pbOrderFile = finder.castView(view, 2131231915, "field 'pbOrderFile'");
    view = finder.findRequiredView(source, 2131231529, "field 'ivOrderFileUpload'");
    target.ivOrderFileUpload = finder.castView(view, 2131231529, "field 'ivOrderFileUpload'");
    view = finder.findRequiredView(source, 2131231928, "field 'pdfOrderFile'");
    target.pdfOrderFile = finder.castView(view, 2131231928, "field 'pdfOrderFile'");
    view = finder.findRequiredView(source, 2131230880, "field 'btOrderFile'");
    target.btOrderFile = finder.castView(view, 2131230880, "field 'btOrderFile'");
  }

  @Override public void unbind(T target) {
    target.ivOrderFile = null;
    target.pbOrderFile = null;
    target.ivOrderFileUpload = null;
    target.pdfOrderFile = null;
    target.btOrderFile = null;
  }
}
