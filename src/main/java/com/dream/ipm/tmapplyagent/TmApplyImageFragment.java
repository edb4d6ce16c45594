/*
 * Shows and replaces the trademark image for a brand during an application flow. The chosen
 * image's server path is kept in SharedStorage, and loadImage displays a resized copy of it. A
 * file the user has just captured or picked is held in selectedImagePath and shown from disk while
 * its upload runs. A bottom menu offers three sources: a remote generator fed with the brand name,
 * the camera, or the gallery. The camera and gallery paths check permissions, crop, compress and
 * upload through FileUploadPost, and uploadHandler receives the upload's result message and either
 * stores the returned URL or falls back to the stored image.
 */
package com.dream.ipm.tmapplyagent;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.ActivityTmApplyImageBinding;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.tmapplyagent.model.TmImage;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TmApplyImageFragment extends BaseTakePhotoFragment {

	public ActivityTmApplyImageBinding binding;

	/**
	 * Last path read from SharedStorage by loadImage; the image URL is built from it.
	 */
	public String imagePath = "";
	/**
	 * Local cropped file awaiting or finished upload; the empty string means none, and then the
	 * view shows the stored server image instead.
	 */
	public String selectedImagePath = "";
	/**
	 * The running upload, if any; uploadImage stops it before starting another, so this fragment
	 * drives at most one upload at a time.
	 */
	public FileUploadPost uploadTask;
	public DisplayImageOptions displayOptions;
	public String brandName = "";
	public boolean showActionbar = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ActivityTmApplyImageBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so late callbacks can tell the view is gone; uploadHandler checks for null
		// before reloading.
		binding = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TmApplyImagePage");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TmApplyImagePage");
		// Returning to the page keeps showing the local file while it is pending or after it
		// uploaded.
		if (!selectedImagePath.equals("")) {
			ImageLoader.getInstance().displayImage("file://" + selectedImagePath, binding.ivTmApplyImage);
		}
		// Requires an arguments bundle; brandName is re-read on every resume, so getTmIconUrl
		// always uses the latest value.
		Bundle args = getArguments();
		brandName = args.getString("name");
		showActionbar = args.getBoolean("showActionBar", true);
		// With the embedded bar hidden, the host activity's action bar takes its title, and its
		// right icon opens the same image menu.
		if (!showActionbar) {
			binding.viewTmApplyImageStatusBarPlace.setVisibility(View.GONE);
			binding.viewTmApplyImageBar.setVisibility(View.GONE);
			((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setTitle("商标图片");
			((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setRightViewForImage(R.drawable.icon_option_menu_black);
			((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setRightViewImageClickListener((v) -> {onMenuClick(v);});
		}
	}

	@SuppressLint("HandlerLeak")
	public Handler uploadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Other message kinds are ignored.
			if(msg.what == FileUploadPost.WHAT_RESULT) {
				int event = msg.arg1;
				int code = msg.arg2;
				FileUploadModel.Data uploadData = (FileUploadModel.Data) msg.obj;
				// Only the combination event 9091, code 10002 and a non-null payload counts as
				// success; on success selectedImagePath is kept, so the local preview stays on
				// screen.
				if(event == 9091 && code == 10002 && uploadData != null) {
					// 上传成功
					List<String> urls = uploadData.getUrls();
					// One file is uploaded, so exactly one URL is expected; any other count is
					// treated as failure.
					if(urls != null && urls.size() == 1) {
						SharedStorage.inst().setTmApplyImagePath(urls.get(0));
					} else {
						// 上传失败
						selectedImagePath = "";
					}
				} else if (event == 0) {// 任务取消
					showToast("取消上传");
					selectedImagePath = "";
				} else {// 上传失败
					String message = "上传失败";
					// 上传失败处理
					Bundle data = msg.getData();
					if (data == null) {
						showToast("上传失败");
					} else {
						// A server sub-message replaces the default text when present.
						message = data.getString("subMessage", message);
						showToast(message);
					}
					selectedImagePath = "";
				}
				// After cancel or failure the local preview is replaced by the stored image; the
				// binding check skips this if the view was destroyed before the message arrived.
				if(selectedImagePath.equals("") && binding != null) {
					loadImage();
				}
			}
		}
	};

	@Override
	public void initData() {
	}


	@Override
	public void initView() {
		ViewGroup.LayoutParams layoutParams = binding.viewTmApplyImageStatusBarPlace.getLayoutParams();
		// The placeholder view is sized to the system status bar so the custom bar sits below it.
		layoutParams.height = UIUtil.getStatusBarHeight(getActivityNonNull());
		binding.viewTmApplyImageStatusBarPlace.setLayoutParams(layoutParams);
		binding.tvTmApplyImageTitle.setText("商标图片");
		binding.ivTmApplyImageMenu.setOnClickListener((v) -> {openImageSelectDialog();});
		binding.ivTmApplyImageBack.setOnClickListener((v) -> {getActivityNonNull().onBackPressed();});

		binding.ivTmApplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// A pending or uploaded local file takes priority over the stored server image.
		if (selectedImagePath.equals("")) {
			loadImage();
		} else {
			ImageLoader.getInstance().displayImage("file://" + selectedImagePath, binding.ivTmApplyImage);
		}
	}


	private void getTmIconUrl() {
		// Generation needs a brand name; with an empty one the user is asked to fill it in and no
		// request is sent.
		if (brandName.equals("")) {
			showToast("请先填写商标名称！");
			return;
		}

		// The brand name is the text to render, and the size values are sent to the service as
		// they are.
		HashMap<String,Object> params = new HashMap<>();
		params.put("content", brandName);
		params.put("fontSize", 50);
		params.put("height", 800);
		params.put("weight", 800);
		params.put("fheight", 300);
		params.put("fweight", 300);

		new MMObjectAdapter(getActivityNonNull()).refreshDeep(
				"1.0",
				"https://image-service.example/upload/generateImages",
				params,
				TmImage.class,
				new MMObjectAdapter.DataHandler() {
					@Override
					public void onSuccess(Object object) {
						super.onSuccess(object);
						TmImage image = (TmImage) object;
						if (image != null) {
							String file_path = image.getColorPhoto();
							// Only a non-empty colour image path is stored; the view is then
							// reloaded from storage.
							if(!Util.isNullOrEmpty(file_path)) {
								SharedStorage.inst().setTmApplyImagePath(file_path);
								loadImage();
							}
						}
					}
				});
	}

	private void loadImage() {
		// Read on every call, so the most recently stored path is shown.
		imagePath = SharedStorage.inst().getTmApplyImagePath();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.defaultpic)
				.showImageOnFail(R.drawable.defaultpic)
				.resetViewBeforeLoading(true)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.NONE_SAFE)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		// A resize query for height 500 and quality 80 is appended before the path is turned into
		// a full URL, and the progress bar is visible while the load runs.
		ImageLoader.getInstance().displayImage(MMServerApi.getImageUrlPath(imagePath + "?x-oss-process=image/resize,h_500/quality,q_80"), binding.ivTmApplyImage, displayOptions,
				new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						binding.pbTmApplyImage.setVisibility(View.VISIBLE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						binding.pbTmApplyImage.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						if (binding.pbTmApplyImage != null) {
							binding.pbTmApplyImage.setVisibility(View.GONE);
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						if (binding.pbTmApplyImage != null) {
							binding.pbTmApplyImage.setVisibility(View.GONE);
						}
					}
				});
	}

	private void onMenuClick(View v) {
		openImageSelectDialog();
	}

	private void openImageSelectDialog() {
		List<String> menuList = new ArrayList<>();
		menuList.add("自动生成");
		menuList.add("拍照");
		menuList.add("从相册选择");

		// The menu index passed back matches the list order: 0 generate, 1 camera, 2 gallery.
		new MenuBottom(getActivityNonNull()).show(menuList, (index) -> { onMenuItemSelected(index); } );
	}

	/**
	 * Indices outside 0 to 2 do nothing.
	 */
	public final void onMenuItemSelected(int index) {
		// 自动生成
		if (index == 0) {
			getTmIconUrl();
		} else if (index == 1) {
			//打开照相机
			checkCameraPermission();
		} else if (index == 2) {
			//打开相册
			checkGalleryPermission();
		}
	}

	public void checkGalleryPermission(){
		// With permission already held the gallery opens at once; otherwise the request shows the
		// explanation keyed by the group name, and a denial only shows a toast.
		if(PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
			openGallery();
		} else {
			Map<String, String> msgMap = new HashMap<String, String>();
			msgMap.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
			PermissionManager.permission(getActivityNonNull(), msgMap, new PermissionManager.OnPermissionGrantCallback() {
				@Override
				public void onGranted() {
					openGallery();
				}

				@Override
				public void onDenied() {
					showToast("请打开应用的文件读写权限");
				}
			}, "MDroidS.permission-group.STORAGE");
		}
	}

	public void checkCameraPermission(){
		// Same flow as the gallery check, but for the camera group.
		if(PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
			openCamera();
		} else {
			Map<String, String> msgMap = new HashMap<String, String>();
			msgMap.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
			PermissionManager.permission(getActivityNonNull(), msgMap, new PermissionManager.OnPermissionGrantCallback() {
				@Override
				public void onGranted() {
					openCamera();
				}

				@Override
				public void onDenied() {
					showToast("请打开应用的相机权限");
				}
			}, "MDroidS.permission-group.CAMERA");
		}
	}

	private void openCamera(){
		// The captured photo passes through the crop engine, and the cropped file, not the raw
		// capture, is uploaded.
		PictureSelector.create(this)
				.openCamera(SelectMimeType.ofImage())
				.setCropEngine(getCropFileEngine(9, 9))
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onResult(ArrayList<LocalMedia> result) {
						Log.e("ImageSelectFragment", new Gson().toJson(result));
						// Takes the first result's cropped path and starts the upload at once; the
						// result list is logged as JSON first.
						selectedImagePath = result.get(0).getCutPath();
						uploadImage();
					}

					@Override
					public void onCancel() {

					}
				});
	}

	private void openGallery(){
		PictureSelector.create(this)
				.openGallery(SelectMimeType.ofImage())    //   照片
				.setSelectionMode(SelectModeConfig.SINGLE)     //  单选
				.isDisplayCamera(false)  //   不显示拍照入口
				.setCropEngine(getCropFileEngine(9, 9))
				.setImageEngine(GlideEngine.createGlideEngine())
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onResult(ArrayList<LocalMedia> result) {
						// Single selection mode means only the first result matters; its cropped
						// path is uploaded.
						selectedImagePath = result.get(0).getCutPath();
						uploadImage();
					}
					@Override
					public void onCancel() {

					}
				});
	}

	private void stopUpload() {
		if(uploadTask != null) {
			// Reference cleared so a stopped task is not stopped twice.
			uploadTask.stop();
			uploadTask = null;
		}
	}

	private void uploadImage() {
		// Guards against a cancelled or empty crop result.
		if (TextUtils.isEmpty(selectedImagePath)) {
			showToast("请选择上传文件");
			return;
		}

		ImageUtil imageUtil = new ImageUtil(getActivityNonNull());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		List<String> filePathList = new ArrayList<String>();
		// A compressed copy of the file is uploaded, and the MD5 sent in "files" is computed over
		// that compressed copy, not the original.
		filePathList.add(imageUtil.compressImage(selectedImagePath));
		String filesMd5 = FileUploadPost.getMultiFileMd5(filePathList);
		params.add(new BasicNameValuePair("files", filesMd5));
		params.add(new BasicNameValuePair("type", String.valueOf(3)));
		// Any earlier upload is stopped so its result cannot overwrite this one.
		stopUpload();
		// Results come back as messages to uploadHandler, which decides between storing the URL
		// and reverting the view.
		uploadTask = new FileUploadPost(mContext, filePathList, "http://file-upload.example/upload", uploadHandler);
		uploadTask.execute(params);
	}
}
