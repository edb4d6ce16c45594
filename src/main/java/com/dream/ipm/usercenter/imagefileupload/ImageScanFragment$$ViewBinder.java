/*
 * Binds and clears the three view fields of ImageScanFragment. bind looks up each required view by
 * id in the source and casts it to the field's type, and it fails with the quoted field name if a
 * view is absent. unbind sets all three fields to null, so the fragment drops its view references
 * once its view is destroyed.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;
import com.github.barteksc.pdfviewer.PDFView;

public class ImageScanFragment$$ViewBinder<T extends ImageScanFragment> implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
				target.pbImageScan = finder.castView((View) finder.findRequiredView(source, R.id.pb_image_scan, "field 'pbImageScan'"), R.id.pb_image_scan, "field 'pbImageScan'") ;
				target.pdfImageScanFile = finder.castView((View) finder.findRequiredView(source, R.id.pdf_image_scan_file, "field 'pdfImageScanFile'"), R.id.pdf_image_scan_file, "field 'pdfImageScanFile'") ;
				target.imageScan = finder.castView((View) finder.findRequiredView(source, R.id.image_scan, "field 'imageScan'"), R.id.image_scan, "field 'imageScan'") ;
	}

	@Override
	public void unbind(T target) {
				target.pbImageScan = null ;
				target.pdfImageScanFile = null ;
				target.imageScan = null ;
	}

}
