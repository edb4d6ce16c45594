/*
 * Copies five views out of an inflated layout into the matching fields of a
 * JiaoguanHuizhiShowFragment, and clears those fields again on unbind; the fragment reaches these
 * two methods through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;
import com.github.barteksc.pdfviewer.PDFView;

// Target: class JiaoguanHuizhiShowFragment extends BaseFragment implements android.view.View.OnClickListener
public class JiaoguanHuizhiShowFragment$$ViewBinder<T extends com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: if the id is absent from the inflated view, findRequiredView fails
    // with the quoted field name instead of leaving the field null, and castView then checks the
    // view's type.
    target.ivOrderFile = finder.castView((PhotoView)finder.findRequiredView(source, R.id.iv_order_file, "field 'ivOrderFile'"), R.id.iv_order_file, "field 'ivOrderFile'");
    target.pbOrderFile = finder.castView((ProgressBar)finder.findRequiredView(source, R.id.pb_order_file, "field 'pbOrderFile'"), R.id.pb_order_file, "field 'pbOrderFile'");
    target.ivOrderFileUpload = finder.castView((ImageView)finder.findRequiredView(source, R.id.iv_order_file_upload, "field 'ivOrderFileUpload'"), R.id.iv_order_file_upload, "field 'ivOrderFileUpload'");
    target.pdfOrderFile = finder.castView((PDFView)finder.findRequiredView(source, R.id.pdf_order_file, "field 'pdfOrderFile'"), R.id.pdf_order_file, "field 'pdfOrderFile'");
    target.btOrderFile = finder.castView((Button)finder.findRequiredView(source, R.id.bt_order_file, "field 'btOrderFile'"), R.id.bt_order_file, "field 'btOrderFile'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field here is what lets the fragment's download callback detect, by testing
    // pdfOrderFile for null, that its views are gone.
    target.ivOrderFile = null;
    target.pbOrderFile = null;
    target.ivOrderFileUpload = null;
    target.pdfOrderFile = null;
    target.btOrderFile = null;
  }
}
