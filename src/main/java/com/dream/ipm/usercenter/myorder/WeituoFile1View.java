/*
 * Builds one file slot titled by R.string.weituo_app_agreement. It inflates a pick-image layout
 * and shows either an image or a PDF preview. Clicking the pick button, the image or the PDF asks
 * the owning fragment to open its image-selection dialog for slot 0. Each show method switches
 * which of the two previews is visible.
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
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class WeituoFile1View implements View.OnClickListener{
    private BaseFragment fragment;

    private Context context;
    public View mainView;

    private ImageView pickImageView;
    private ImageView imageView;
    private PDFView pdfView;
    private TextView titleView;
    private TextView hintView;

    /**
     * The fragment must be a WeituoFileModifyFragment, because onClick casts it; the hint view is
     * hidden from the start.
     */
    WeituoFile1View(Context context, BaseFragment fragment){
        this.context = context;
        this.fragment = fragment;
        this.mainView = LayoutInflater.from(this.context).inflate(R.layout.layout_item_weituo_file_1_pick_image, null, false);

        this.pickImageView = (ImageView)this.mainView.findViewById(R.id.iv_img_pick);
        this.imageView = (ImageView)this.mainView.findViewById(R.id.iv_img);
        this.pdfView = (PDFView)this.mainView.findViewById(R.id.pdfView1);
        this.pickImageView.setOnClickListener(this);
        this.imageView.setOnClickListener(this);
        this.pdfView.setOnClickListener(this);

        this.titleView = (TextView)this.mainView.findViewById(R.id.tv_pre_container_title);
        this.titleView.setText(R.string.weituo_app_agreement);

        this.hintView = (TextView)this.mainView.findViewById(R.id.tv_hint_1);
        this.hintView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // All three views share one action, passing index 0.
            case R.id.iv_img_pick://上传图片
            case R.id.iv_img:
            case R.id.pdfView1:
                    ((WeituoFileModifyFragment)fragment).showImageSelectDialog(0);
                    break;
        }
    }

    public void showImage(String child){
        // child is a server-side path appended to the files host, e.g. "a/b.jpg" loads from that
        // host's /a/b.jpg.
        ImgLoader.inst().displayImage("http://files.sampleapp.example/" + child, imageView);
        this.imageView.setVisibility(View.VISIBLE);
        this.pdfView.setVisibility(View.GONE);
    }

    public void showPdf(String filePath){
        // Clears earlier PDF views, then loads the local file with swipe paging and double-tap
        // turned off.
        this.pdfView.removeAllViews();
        this.pdfView.fromFile(new File(filePath))
                .enableSwipe(false) // allows to block changing pages using swipe
                .enableDoubletap(false)
                .load();

        this.imageView.setVisibility(View.GONE);
        this.pdfView.setVisibility(View.VISIBLE);
    }

    public void showPhoto(String filePath){
        String imageUri = "file://"+filePath;

        if (!TextUtils.isEmpty(filePath)){
            ImgLoader.inst().displayImage(imageUri, imageView);
            this.imageView.setVisibility(View.VISIBLE);
            this.pdfView.setVisibility(View.GONE);
        }
    }
}
