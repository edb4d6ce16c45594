/*
 * Shows one file attached to a foreign order, chosen by the "url" and "type" arguments: the type
 * picks the action bar title, and an empty url shows only an upload icon. A url ending in ".pdf"
 * is downloaded with Aria to a local path, and on completion showDownloadedPdf starts
 * PdfRenderRunnable on a new thread; any other url is loaded as an image into the PhotoView. Aria
 * registration spans onCreate to onDestroy, while the bound views live only from onCreateView to
 * onDestroyView.
 */
package com.dream.ipm.usercenter.myorder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.dream.ipm.PdfRenderRunnable;
import com.dream.ipm.PhotoLoadingListener;
import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.utils.TextUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ForeignOrderFileFragment extends BaseFragment {
  @Bind(R.id.iv_order_file) PhotoView ivOrderFile;
  @Bind(R.id.pb_order_file) public ProgressBar pbOrderFile;
  @Bind(R.id.iv_order_file_upload) ImageView ivOrderFileUpload;
  @Bind(R.id.pdf_order_file) public PDFView pdfOrderFile;
  @Bind(R.id.bt_order_file) Button btOrderFile;
  private String fileUrl;
  private String fileType;
  private String fileName;
  /**
   * Set only for PDF files, and used both as Aria's load URL and as the key that showDownloadedPdf
   * matches finished tasks against.
   */
  private String downloadUrl = "";
  private String localPath = "";

  private DisplayImageOptions displayOptions;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if(args != null){
      // A missing "url" becomes "", which initView treats as no file and answers with the upload
      // icon.
      fileUrl = args.getString("url","");
      fileType = args.getString("type");
      // Each known type maps to a fixed title; an unknown type leaves fileName null, and onResume
      // passes that null on to setTitle.
      if(fileType.equals("idCardEn"))
        fileName = "身份证明文件（英文）";
      else if(fileType.equals("idCard"))
        fileName = "身份证明文件（中文）";
      else if(fileType.equals("licenseEn"))
        fileName = "主体资格证明文件（英文）";
      else if(fileType.equals("license"))
        fileName = "主体资格证明文件（中文）";
      else if(fileType.equals("proxy"))
        fileName = "委托书";
      else if(fileType.equals("priority"))
        fileName = "优先权证明";
      else if(fileType.equals("notarial"))
        fileName = "公证文件";

    }

    Aria.download(this).register();
  }

  @Override
  public void onResume() {
    // The host activity is cast to OrderDetailForeignIntelligentActivity, so this fragment works
    // only inside that activity.
    super.onResume();
    ((OrderDetailForeignIntelligentActivity)getActivity()).getActionBarFragment().setTitle(fileName);

  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_order_detail_foreign_intelligent_file;
  }

  @Override public void initView() {

    //如果没有文件则展示上传按钮
    if(!fileUrl.equals("")){
      ivOrderFileUpload.setVisibility(View.GONE);
     loadFile();
    }else{
      ivOrderFile.setVisibility(View.GONE);
      pdfOrderFile.setVisibility(View.GONE);
      ivOrderFileUpload.setVisibility(View.VISIBLE);
    }
  }

  private void loadFile() {
    // This also rejects blank urls: a url of "  " passes initView's non-empty test, which hides
    // the upload icon, then lands in the else branch here, which shows it again.
    if (fileUrl != null && fileUrl.trim().length() >= 1) {
        // The suffix test is case-sensitive, so "scan.PDF" takes the image branch.
        if (fileUrl.endsWith(".pdf")) {
          ivOrderFile.setVisibility(View.GONE);
          downloadUrl = MMServerApi.getImageUrlPath(fileUrl);
          startDownload();

        } else {
          pdfOrderFile.setVisibility(View.GONE);
          ivOrderFile.setVisibility(View.VISIBLE);
          // 加载图片
          displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_pic_holder)
              .showImageOnFail(R.drawable.ic_pic_holder).resetViewBeforeLoading(true).imageScaleType(ImageScaleType.NONE_SAFE)
              .bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).build();

          // Empty or failing URIs show ic_pic_holder, images are cached on disk, and RGB_565 uses
          // 2 bytes per pixel instead of 4.
          ImageLoader.getInstance().displayImage(MMServerApi.getImageUrlPath(fileUrl), ivOrderFile,
              displayOptions, new PhotoLoadingListener(this));
        }
    } else {
      ivOrderFileUpload.setVisibility(View.VISIBLE);
    }
  }

  @Override public void initData() {

  }


  private void startDownload() {
    // Both where Aria writes the file and what localPathOf returns; before any PDF download it
    // stays "".
    localPath = TextUtil.getPdfLocalPath(getActivity(),fileUrl);
    pbOrderFile.setVisibility(View.VISIBLE);
    Aria.download(this).load(downloadUrl).setDownloadPath(localPath).start();

  }

  @Download.onTaskComplete
  void showDownloadedPdf(DownloadTask task) {

    // The completion can arrive after onDestroyView has unbound the views, when pdfOrderFile is
    // null.
    if(pdfOrderFile == null) return;
    // Only the task this fragment started is shown here.
    if(task == null || !downloadUrl.equals(task.getKey())) return;

    pdfOrderFile.removeAllViews();

    // Rendering runs on its own thread, so the view below turns visible and the progress bar hides
    // before the PDF has been drawn.
    new Thread(new PdfRenderRunnable(this)).start();

    pdfOrderFile.setVisibility(View.VISIBLE);
    pbOrderFile.setVisibility(View.GONE);
  }
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    return view;

  }
  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override public void onDestroy() {
    Aria.download(this).unRegister();
    super.onDestroy();
  }

  public  static String localPathOf(ForeignOrderFileFragment fragment) {
    return fragment.localPath;
  }
}
