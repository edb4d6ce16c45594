/*
 * Builds the upload tile for file slot 3 with a fixed title and a hidden notice. Taps on any of
 * its three views ask the owning fragment to open the picker for slot 3. After mainView is placed,
 * the fragment fills the tile with showImage for a server file, showPhoto for a local photo or
 * showPdf for a local PDF. Each call makes either the image view or the PDF view visible and hides
 * the other.
 */
package com.dream.ipm.usercenter.myorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.imageloader.ImgLoader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.github.barteksc.pdfviewer.PDFView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

public class WeituoFile4View implements View.OnClickListener {

    private Context context;
    private BaseFragment fragment;
    public View mainView;

    private ImageView thumbnailView;
    private ImageView imageView;
    private PDFView pdfView;
    private TextView titleView;
    private TextView noticeView;

    WeituoFile4View(Context context, BaseFragment fragment) {
        this.context = context;
        this.fragment = fragment;

        // Inflated without a root, so the view appears only after the caller adds mainView to a
        // layout.
        mainView = LayoutInflater.from(context).inflate(R.layout.weituo_file_thumbnail, null);
        
        thumbnailView = (ImageView) mainView.findViewById(R.id.weituo_thumbnail);        
        imageView = (ImageView) mainView.findViewById(R.id.weituo_image);
        pdfView = (PDFView) mainView.findViewById(R.id.weituo_pdf);

        thumbnailView.setOnClickListener(this);
        imageView.setOnClickListener(this);
        pdfView.setOnClickListener(this);

        titleView = (TextView) mainView.findViewById(R.id.weituo_file_title);
        titleView.setText(R.string.weituo_file_title_5);

        noticeView = (TextView) mainView.findViewById(R.id.weituo_file_notice);
        noticeView.setVisibility(View.GONE);
    }

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);

		int id = v.getId();
		// The thumbnail, image and PDF branches all do the same thing, passing slot 3. The cast
		// fails with ClassCastException unless fragment is a WeituoFileModifyFragment.
		if (id == R.id.weituo_thumbnail) {
			((WeituoFileModifyFragment)fragment).showImageSelectDialog(3);
		} else if (id == R.id.weituo_image) {
			((WeituoFileModifyFragment)fragment).showImageSelectDialog(3);
		} else if (id == R.id.weituo_pdf) {
			((WeituoFileModifyFragment)fragment).showImageSelectDialog(3);
		}
	}

	public void showImage(String url) {
		ImageLoader imgloader = ImgLoader.inst();
		// The server base is prepended to a relative path, so "x.png" becomes the base followed by
		// "x.png".
		String imgUrl = "http://files.example/" + url;
		imgloader.displayImage(imgUrl, imageView);

		imageView.setVisibility(View.VISIBLE);
		pdfView.setVisibility(View.GONE);
	}

	public void showPdf(String localPath) {
		// Earlier rendered pages are removed before the new file loads.
		pdfView.removeAllViews();

		File pdfFile = new File(localPath);
		pdfView.fromFile(pdfFile).enableSwipe(false).enableDoubletap(false).load();
		
		imageView.setVisibility(View.GONE);
		pdfView.setVisibility(View.VISIBLE);
	}

	public void showPhoto(String photoPath) {
		String photoUrl = "file://" + photoPath;
		
		// With a null or empty path nothing loads and the current view stays as it was.
		if (!TextUtils.isEmpty(photoPath)) {
			ImageLoader imgloader = ImgLoader.inst();
			imgloader.displayImage(photoUrl, imageView);

			imageView.setVisibility(View.VISIBLE);
			pdfView.setVisibility(View.GONE);
		}
	}		
	
}
