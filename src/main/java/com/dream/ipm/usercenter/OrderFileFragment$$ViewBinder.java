/*
 * Connects the five views of OrderFileFragment's layout to its fields by resource id, and clears
 * those fields again on unbind.
 */
package com.dream.ipm.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;
import com.github.barteksc.pdfviewer.PDFView;

public class OrderFileFragment$$ViewBinder<T extends OrderFileFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, and the quoted
        // field name is used in that error message; castView then converts the view to the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.iv_order_file, "field 'ivOrderFile'");
        target.ivOrderFile = finder.castView(view, R.id.iv_order_file, "field 'ivOrderFile'");
        view = finder.findRequiredView(source, R.id.pb_order_file, "field 'pbOrderFile'");
        target.pbOrderFile = finder.castView(view, R.id.pb_order_file, "field 'pbOrderFile'");
        view = finder.findRequiredView(source, R.id.iv_order_file_upload, "field 'ivOrderFileUpload'");
        target.ivOrderFileUpload = finder.castView(view, R.id.iv_order_file_upload, "field 'ivOrderFileUpload'");
        view = finder.findRequiredView(source, R.id.pdf_order_file, "field 'pdfOrderFile'");
        target.pdfOrderFile = finder.castView(view, R.id.pdf_order_file, "field 'pdfOrderFile'");
        view = finder.findRequiredView(source, R.id.bt_order_file, "field 'btOrderFile'");
        target.btOrderFile = finder.castView(view, R.id.bt_order_file, "field 'btOrderFile'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field means the fragment holds no views once unbound, which is what
        // lets the null check on pdfOrderFile in onPdfDownloaded detect a torn-down view.
        target.ivOrderFile = null;
        target.pbOrderFile = null;
        target.ivOrderFileUpload = null;
        target.pdfOrderFile = null;
        target.btOrderFile = null;
    }
}
