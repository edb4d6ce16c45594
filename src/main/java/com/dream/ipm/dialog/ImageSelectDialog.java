/*
 * Bottom-anchored picker with camera, gallery, save-image and cancel rows. Each tap calls the
 * matching DialogInterface listener, if one is set, and then dismisses. Views are inflated in
 * onCreate, which Dialog runs on the first show, so setShowSaveImg only affects the save row if
 * called before then. Listeners are read at click time and can be set whenever. Builder creates a
 * single dialog in its constructor, forwards every setter to it, and create returns that same
 * instance.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dream.ipm.R;

public class ImageSelectDialog extends Dialog implements View.OnClickListener {
	public View rootView;

	public Context context;

	public RelativeLayout fromCameraLayout; // 拍摄
	public RelativeLayout fromGalleryLayout;   // 相册
	public RelativeLayout saveImgLayout; // 保存图片
	public RelativeLayout cancelLayout; // 取消
	/**
	 * Container whose visibility follows showSaveImg; saveImgLayout is the clickable row.
	 */
	public LinearLayout layoutSaveImg;

	public DialogInterface.OnClickListener cameraListener;
	public DialogInterface.OnClickListener galleryListener;
	public DialogInterface.OnClickListener saveImgListener;
	public DialogInterface.OnClickListener cancelListener;

	/**
	 * Read once in bindViews; changing it after the first show does not change the layout.
	 */
	public boolean showSaveImg = false;

	public ImageSelectDialog(Context context) {
		super(context, R.style.Dialog);
		this.context = context;
		reset();
	}

	/**
	 * Until this runs the layout fields are null. bindViews must come before setupWindow, because
	 * setupWindow attaches click handlers to the fields bindViews fills.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(
				R.layout.dialog_image_select, null);
		setContentView(rootView);

		// find view
		bindViews(rootView);
		// window
		setupWindow();
	}

	public final void reset() {

	}

	public final void bindViews(View contentView) {
		fromCameraLayout = (RelativeLayout) contentView
				.findViewById(R.id.setting_personinfo_img_select_from_camera);
		fromGalleryLayout =  (RelativeLayout) contentView.findViewById(R.id.setting_personinfo_img_select_from_gallery);
		saveImgLayout = (RelativeLayout) contentView.findViewById(R.id.setting_personinfo_img_select_save_img);
		cancelLayout =  (RelativeLayout) contentView.findViewById(R.id.setting_personinfo_img_select_cancel);
		layoutSaveImg = (LinearLayout)contentView.findViewById(R.id.layout_save_img);
		// GONE removes the save row from layout, so the dialog is shorter without it.
		layoutSaveImg.setVisibility(showSaveImg ? View.VISIBLE : View.GONE);
	}

	public final void setupWindow() {
		fromCameraLayout.setOnClickListener(this);
		fromGalleryLayout.setOnClickListener(this);
		saveImgLayout.setOnClickListener(this);
		cancelLayout.setOnClickListener(this);
		Window dialogWindow = getWindow();
		// Bottom gravity, full width and content height make the rows sit as a sheet along the
		// screen's bottom edge.
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
		dialogWindow.setAttributes(lp);
	}

	/**
	 * Any argument may be null, and tapping that row then only dismisses.
	 */
	public void setPaymentsListener(DialogInterface.OnClickListener camera,
								DialogInterface.OnClickListener album,
								DialogInterface.OnClickListener saveImg,
								DialogInterface.OnClickListener cancel) {
		this.cameraListener = camera;
		this.galleryListener = album;
		this.saveImgListener = saveImg;
		this.cancelListener = cancel;
	}

	public final void setShowSaveImg(boolean show) {
		showSaveImg = show;
	}

	/**
	 * The dialog is built here, so calling create twice returns one and the same dialog.
	 */
	public static class Builder {
		public Context context;
		public ImageSelectDialog dialog;

		public Builder(Context context) {
			this.context = context;
			dialog = new ImageSelectDialog(this.context);
		}

		public Builder setCancelable(boolean cancelabel) {
			dialog.setCancelable(cancelabel);
			return this;
		}

		public Builder setPaymentsListener(
				DialogInterface.OnClickListener camera,
				DialogInterface.OnClickListener album,
				DialogInterface.OnClickListener saveImg,
				DialogInterface.OnClickListener cancel) {
			dialog.setPaymentsListener(camera, album, saveImg, cancel);
			return this;
		}

		public Builder showLayoutImageSave(boolean show) {
			dialog.setShowSaveImg(show);
			return this;
		}

		public ImageSelectDialog create() {
			return dialog;
		}

	}

	/**
	 * Camera, gallery and save pass BUTTON_POSITIVE, and cancel passes BUTTON_NEGATIVE. The
	 * listener runs before dismiss, so it sees the dialog still showing. Clicks from any other
	 * view id are ignored.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.setting_personinfo_img_select_from_camera) {
			if (cameraListener != null) {
				cameraListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
			}
			dismiss();
		} else if (id == R.id.setting_personinfo_img_select_from_gallery) {
			if (galleryListener != null) {
				galleryListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
			}
			dismiss();
		} else if (id == R.id.setting_personinfo_img_select_save_img) {
			if (saveImgListener != null) {
				saveImgListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
			}
			dismiss();
		} else if (id == R.id.setting_personinfo_img_select_cancel) {
			if (cancelListener != null) {
				cancelListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
			}
			dismiss();
		}
	}
}
