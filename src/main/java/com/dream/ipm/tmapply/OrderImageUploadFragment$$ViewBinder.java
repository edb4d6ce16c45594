/*
 * Binds the four preview and upload views of OrderImageUploadFragment from its layout by id, and
 * clears them again on unbind. bind must run before the fragment touches these fields.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;
import com.github.barteksc.pdfviewer.PDFView;

public class OrderImageUploadFragment$$ViewBinder<T extends OrderImageUploadFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required: a missing id fails with the quoted field description, and
        // castView checks the found view against the field's type.
        view = (View) finder.findRequiredView(source, R.id.iv_tm_apply_order_image, "field 'ivTmApplyOrderImage'");
        target.ivTmApplyOrderImage = (PhotoView) finder.castView(view, R.id.iv_tm_apply_order_image, "field 'ivTmApplyOrderImage'");
        view = (View) finder.findRequiredView(source, R.id.pb_tm_apply_order_image, "field 'pbTmApplyOrderImage'");
        target.pbTmApplyOrderImage = (ProgressBar) finder.castView(view, R.id.pb_tm_apply_order_image, "field 'pbTmApplyOrderImage'");
        view = (View) finder.findRequiredView(source, R.id.iv_tm_apply_order_image_upload, "field 'ivTmApplyOrderImageUpload'");
        target.ivTmApplyOrderImageUpload = (ImageView) finder.castView(view, R.id.iv_tm_apply_order_image_upload, "field 'ivTmApplyOrderImageUpload'");
        view = (View) finder.findRequiredView(source, R.id.pdf_apply_order_image, "field 'pdfApplyOrderImage'");
        target.pdfApplyOrderImage = (PDFView) finder.castView(view, R.id.pdf_apply_order_image, "field 'pdfApplyOrderImage'");
    }

    /**
     * Nulling the fields lets code that outlives the view, such as the late download callback in
     * onPdfDownloaded, see that the views are gone.
     */
    @Override public void unbind(T target) {
        target.ivTmApplyOrderImage = null;
        target.pbTmApplyOrderImage = null;
        target.ivTmApplyOrderImageUpload = null;
        target.pdfApplyOrderImage = null;
    }
}
