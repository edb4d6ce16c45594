/*
 * Lets the user view, add and remove the images attached to one TmBean under the category named by
 * uploadTip, then save the whole bean to the server. onCreate restores or receives the bean and
 * keeps two JSON snapshots of it: tmmi, the current state, and oldTmmi, the baseline. init
 * rebuilds the grid from the attachment field that type selects. Adding goes chooseImage, then
 * camera or gallery, then onActivityResult, which shrinks and writes a JPEG and calls uploadImage;
 * uploadImage merges the returned fileID into the bean, refreshes tmmi and reposts init, and
 * removeImage does the same for a deletion. Save only sends when tmmi differs from oldTmmi, and on
 * success hands the bean to the list and detail screens and finishes.
 */
package com.dream.ipm.tmmanage;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.http.ImageCacheManager;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.ViewUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 上传文件界面
 */
public class TmManageUploadActivity extends BaseActivity implements OnClickListener {

	private AlertDialog.Builder builder;
	private AlertDialog dlg;
	private GridView gv;
	private ImageAdapter adapter;

	/**
	 * Static, so it is shared by every instance and outlives this activity; onCreate and a
	 * successful save both overwrite it.
	 */
	private static TmBean tmBean;
	/**
	 * JSON of tmBean after the latest upload or removal; the save button compares it with oldTmmi.
	 */
	private String tmmi;// 想传到服务器的tmmi
	/**
	 * Baseline JSON taken on first entry and carried through saved state, so edits made before a
	 * recreation still count as changes.
	 */
	private String oldTmmi;
	private String uploadTip;
	private List<TmLabel> labels;
	/**
	 * List bound to the grid; after init its last entry is the placeholder with an empty fileID
	 * that the adapter draws as the add button.
	 */
	private static List<TmFile> files;
	/**
	 * Static so that onActivityResult can still tell which source the result came from if the
	 * activity was recreated while the other app ran.
	 */
	private static boolean if_use_camera = true;// 标记上传图片途径，true为使用相机上传，false为使用相册上传
	private String picturePath;// 选择图片的路径
	/**
	 * Static for the same reason: the camera app writes here, and the result intent is not used to
	 * find the photo.
	 */
	private static String cameraPath;// 相机拍照时照片写入的路径
	private String fileID;// 照片上传成功后由服务器返回的fileID
	private String tempPath;// 压缩后暂存图片的路径
	private AppState appState;
	/**
	 * Selects which attachment field of tmBean is edited: 1 and 2 hold a JSON list of labels, 3
	 * holds a flat JSON list of files; defaults to 1.
	 */
	private int type;
	private ProgressBar progress;
	private TextView tv_save;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tm_manage_upload);
		setActionbar("上传文件", true, "返回", true, "保存");

		appState = AppState.getINSTANCE();

		TextView tv_back = (TextView) findViewById(R.id.actionbar_tv_left);
		tv_save = (TextView) findViewById(R.id.actionbar_tv_right);

		tv_back.setOnClickListener(this);
		tv_save.setOnClickListener(this);

		Intent intent = getIntent();

		// Saved state wins only when it holds a tmmi that is neither absent nor the literal text
		// "null"; otherwise the bean comes from the launching intent.
		if (savedInstanceState != null && savedInstanceState.getString("tmmi") != null
				&& !savedInstanceState.getString("tmmi").equals("null")) {
			tmBean = (TmBean) savedInstanceState.getSerializable("tmBean");
		} else {
			tmBean = (TmBean) getIntent().getSerializableExtra("tmBean");
		}

		// tmmi is always rebuilt from the bean just chosen, so after a restore it matches the
		// restored bean.
		tmmi = JsonUtil.objectToJson(tmBean);
		// Without a saved baseline the bean as received becomes the baseline, so a fresh screen
		// starts with tmmi equal to oldTmmi and save reports nothing to do.
		if (savedInstanceState != null && savedInstanceState.getString("oldTmmi") != null) {
			oldTmmi = savedInstanceState.getString("oldTmmi");
		} else {
			oldTmmi = JsonUtil.objectToJson(tmBean);
		}

		uploadTip = intent.getStringExtra("uploadTip");
		type = intent.getIntExtra("type", 1);

		gv = (GridView) findViewById(R.id.upload_gridview);
		progress = (ProgressBar) findViewById(R.id.upload_progerss);

		init();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// All three values are kept so onCreate can rebuild the screen without losing uploads that
		// have not been saved yet.
		outState.putString("tmmi", tmmi);
		outState.putString("oldTmmi", oldTmmi);
		outState.putSerializable("tmBean", tmBean);
		super.onSaveInstanceState(outState);
	}

	// 当屏幕方向改变时调用此方法
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			init();
		} else {
			init();
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Rebuilds labels, files and the adapter from tmBean each time, so any change made through the
	 * bean setters appears here. For type 3 the flat file list is wrapped in a single label named
	 * uploadTip so the other methods can treat all types alike.
	 */
	private void init() {
		// Reset first so that when no stored attachment matches, the grid holds only the add
		// placeholder.
		files = new ArrayList<TmFile>();
		if (type == 1) {
			if (tmBean.getTmmiGuanFangFaWenAttachment() != null) {
				labels = new ArrayList<TmLabel>();
				labels = TmManageDetailActivity.StringToTmLabelList(tmBean.getTmmiGuanFangFaWenAttachment());
			} else {
				labels = null;
			}
			getFiles();
		} else if (type == 2) {
			if (tmBean.getTmmiJiaoGuanWenJianAttachment() != null) {
				labels = new ArrayList<TmLabel>();
				labels = TmManageDetailActivity.StringToTmLabelList(tmBean.getTmmiJiaoGuanWenJianAttachment());
			} else {
				labels = null;
			}
			getFiles();
		} else if (type == 3) {
			if (tmBean.getTmmiShiYongJiLuAttachment() != null) {
				files = StringToTmFileList(tmBean.getTmmiShiYongJiLuAttachment());
				// Gson returns null for empty input, which would otherwise leave nothing to append
				// the placeholder to.
				if (files == null) {
					files = new ArrayList<TmFile>();
				}
				labels = new ArrayList<TmLabel>();
				TmLabel label = new TmLabel(uploadTip, files);
				labels.add(label);
			} else {
				labels = null;
			}
			// The placeholder must be last: the adapter decides the add button purely by position.
			TmFile image = new TmFile("image", "");// 末尾的添加图片项
			files.add(image);
		}
		adapter = new ImageAdapter(files, this);
		gv.setAdapter(adapter);

	}

	// 取出当前uploadTip对应的files，并在末尾加上添加图片项
	private void getFiles() {
		// Picks the files of the label whose name equals uploadTip; for example labels A:[f1] and
		// B:[f2] with uploadTip B give files [f2, placeholder]. If no label matches, files keeps
		// the empty list init created.
		if (labels != null) {
			//判断labels中是否含有该uploadTip的label，并获取files
			for (int i = 0; i < labels.size(); i++) {
				if (labels.get(i).getLabel().equals(uploadTip)) {
					files = labels.get(i).getFiles();
					break;
				}
			}
			TmFile image = new TmFile("image", "");
			files.add(image);
		} else {
			TmFile image = new TmFile("image", "");
			files.add(image);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_tv_left:
			finish();
			break;
		case R.id.actionbar_tv_right:
			// The check compares the two JSON strings as text, so nothing is sent unless an upload
			// or removal has rewritten tmmi.
			if (tmmi.equals(oldTmmi))
				Toast.makeText(getApplicationContext(), "未作修改，不需保存！", Toast.LENGTH_SHORT).show();
			else
				pullToTheServer(tmmi);
			break;
		}
	}

	/**
	 * Parses a JSON array into TmFile objects with Gson; empty input yields null rather than an
	 * empty list.
	 */
	public static List<TmFile> StringToTmFileList(String string) {
		List<TmFile> files = new ArrayList<TmFile>();
		Gson gson = new Gson();
		files = gson.fromJson(string, new TypeToken<List<TmFile>>() {
		}.getType());
		return files;
	}

	// 选择显示相机或相册的对话框
	private void chooseImage(final int requestCode) {
		builder = new AlertDialog.Builder(this);
		View v = LayoutInflater.from(this).inflate(R.layout.dialog_choose_imageway, null);
		Button bt_camera = (Button) v.findViewById(R.id.bt_usecamera);
		Button bt_gallery = (Button) v.findViewById(R.id.bt_usegallery);

		bt_camera.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String state = Environment.getExternalStorageState();
				if_use_camera = true;
				if (state.equals(Environment.MEDIA_MOUNTED)) {
					try {
						Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						captureIntent.putExtra("orientation", 0);
						// A random UUID name in the app cache directory keeps successive shots
						// from overwriting each other.
						File photo = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
						Uri photoUri;
						// From Android N a file URI handed to another app throws, so a
						// FileProvider content URI is used; its authority, package name plus
						// ".provider", must match a provider declared in the manifest.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							photoUri = FileProvider.getUriForFile(TmManageUploadActivity.this, getPackageName() + ".provider", photo);
						} else {
							photoUri = Uri.fromFile(photo);
						}
						captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
						// Recorded before launch because onActivityResult takes the photo from
						// this path, not from the returned intent.
						cameraPath = photo.getAbsolutePath();
						startActivityForResult(captureIntent, requestCode);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(TmManageUploadActivity.this, "没有找到可用的相机应用", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(TmManageUploadActivity.this, "没有检测到手机的卡，若您正在为手机充能，请拔下充电器再做尝试",
							Toast.LENGTH_SHORT).show();
				}
				// The dialog closes whether or not an app was launched.
				dlg.cancel();
			}
		});

		bt_gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if_use_camera = false;
				// ACTION_PICK returns a content URI, which onActivityResult turns into a file
				// path.
				Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, requestCode);
				dlg.cancel();
			}
		});

		dlg = builder.create();
		dlg.setView(v);
		dlg.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks are ignored, so nothing is uploaded.
		if (resultCode == RESULT_OK) {
			if (if_use_camera) {
				picturePath = cameraPath;
			} else {
				Uri selectedImage = data.getData();

				if (selectedImage == null) {
					picturePath = null;
				} else {
					// The filepath is the key of pictures table
					String[] projection = { MediaStore.Images.Media.DATA };

					// Resolves the content URI to a file path through the DATA column; if the
					// column is missing, picturePath becomes null.
					Cursor cursor = getContentResolver().query(selectedImage, projection, null, null, null);

					if (cursor != null) {

						try {
							int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							picturePath = cursor.getString(column_index);
						} catch (IllegalArgumentException e) {

							Log.i("While getting path for file", e.getMessage());
							picturePath = null;

						} finally {
							try {
								if (!cursor.isClosed())
									cursor.close();
							} catch (Exception e) {
								Log.i("While closing cursor", e.getMessage());
							}
						}

					}
				}

			}
			// Two-pass decode: the first pass reads only the dimensions, computeSampleSize picks a
			// factor aiming at mian squared pixels, and the second pass decodes at that factor.
			// With a factor of 4, a 4000×3000 photo decodes to 1000×750.
			BitmapFactory.Options opts = new BitmapFactory.Options();
			int mian = ViewUtil.dip2px(80);

			// 得到图片的宽，高
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(picturePath, opts);
			opts.inSampleSize = ViewUtil.computeSampleSize(opts, -1, mian * mian);

			opts.inJustDecodeBounds = false;
			Bitmap bitmapResized = BitmapFactory.decodeFile(picturePath, opts);

			// kk is the hour of day from 1 to 24; the name carries no random part, so it is unique
			// only down to the second.
			String name = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

			File storefolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			// The shrunk copy goes to the app's own external pictures folder, and its path, not
			// the source, is what gets uploaded.
			picturePath = storefolder.getAbsolutePath() + "/" + name;
			FileOutputStream fout = null;
			try {
				fout = new FileOutputStream(picturePath);
				// Quality 100 keeps JPEG loss to a minimum; the size saving comes only from the
				// sampling above.
				bitmapResized.compress(Bitmap.CompressFormat.JPEG, 100, fout);
				Drawable drawable = new BitmapDrawable(bitmapResized);

				uploadImage(picturePath, drawable);
				bitmapResized.recycle();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(TmManageUploadActivity.this, "图片处理失败，请重试", Toast.LENGTH_SHORT).show();
			} finally {
				try {
					if (fout != null) {
						fout.flush();
						fout.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns the DATA path of the MediaStore image with the highest _ID, or an empty string when
	 * the table has no rows.
	 */
	private String getLastImagePath() {
		final String[] imageColumns = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };
		final String imageOrderBy = MediaStore.Images.Media._ID + " DESC";
		Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns,
				null, null, imageOrderBy);
		String filePath = "";
		if (imageCursor.moveToFirst()) {
			int id = imageCursor.getInt(imageCursor.getColumnIndex(MediaStore.Images.Media._ID));
			filePath = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA));
		}
		imageCursor.close();
		return filePath;
	}

	// 上传图片到服务器
	private void uploadImage(final String imagePath, final Drawable drawable) throws UnsupportedEncodingException {

		HttpRequestHandler handler = new HttpRequestHandler();

		handler.doRequest(new UploadImageRequest(chToEn(uploadTip), imagePath), new IHttpListenerImp() {

			@Override
			public void onRequestStart() {

			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				// The error dialog is raised through the activity's handler rather than directly
				// inside the callback.
				TmManageUploadActivity.handler.post(new Runnable() {
					@Override
					public void run() {
						TmManageUploadActivity.this.setException(exception);
						TmManageUploadActivity.this.showDialog(DIALOG_ERROR);
					}
				});
			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// The lists are re-read from tmBean rather than taken from the grid, so the merge
				// starts from stored data, with the literal "null" treated as empty.
				UploadImageRequest.UploadImageResult imageResult = (UploadImageRequest.UploadImageResult) httpResult;
				fileID = imageResult.getFileID();
				Log.i("newFileID", fileID);
				TmFile newFile = new TmFile("img", fileID);
				if (type == 1) {
					if (tmBean.getTmmiGuanFangFaWenAttachment() != null
							&& !tmBean.getTmmiGuanFangFaWenAttachment().equals("null")) {
						labels = new ArrayList<TmLabel>();
						labels = TmManageDetailActivity.StringToTmLabelList(tmBean.getTmmiGuanFangFaWenAttachment());
					} else {
						labels = null;
					}
				} else if (type == 2) {
					if (tmBean.getTmmiJiaoGuanWenJianAttachment() != null
							&& !tmBean.getTmmiJiaoGuanWenJianAttachment().equals("null")) {
						labels = new ArrayList<TmLabel>();
						labels = TmManageDetailActivity.StringToTmLabelList(tmBean.getTmmiJiaoGuanWenJianAttachment());
					} else {
						labels = null;
					}
				} else if (type == 3) {

					if (tmBean.getTmmiShiYongJiLuAttachment() != null
							&& !tmBean.getTmmiShiYongJiLuAttachment().equals("null")) {
						files = new ArrayList<TmFile>();
						files = StringToTmFileList(tmBean.getTmmiShiYongJiLuAttachment());
						TmLabel label = new TmLabel(uploadTip, files);
						labels = new ArrayList<TmLabel>();
						labels.add(label);
					} else {
						labels = null;
					}
				}

				// If a label named uploadTip exists, the new file is appended and every entry with
				// an empty fileID, such as the add placeholder, is dropped. Otherwise a new label
				// is added: labels A:[f1] with uploadTip B become A:[f1], B:[new].
				if (labels != null) {
					boolean isNewLabel = true;
					int sizeOfLabel = labels.size();
					for (int i = 0; i < sizeOfLabel; i++) {
						if (labels.get(i).getLabel().equals(uploadTip)) {
							isNewLabel = false;
							files = new ArrayList<TmFile>();
							files = labels.get(i).getFiles();
							files.add(newFile);
							// 去掉fileID为空的添加图片项
							int count = files.size();
							// Walking backwards means each removal only shifts entries that have
							// already been checked.
							for (int j = count - 1; j >= 0; j--) {
								if (files.get(j).getFileID().equals("")) {
									files.remove(j);
								}
							}
							labels.get(i).setFiles(files);
							break;
						}
					}
					if (isNewLabel) {
						files = new ArrayList<TmFile>();
						files.add(newFile);
						TmLabel newTmLabel = new TmLabel(uploadTip, files);
						labels.add(newTmLabel);
					}
				} else {
					files = new ArrayList<TmFile>();
					files.add(newFile);
					TmLabel label = new TmLabel(uploadTip, files);
					labels = new ArrayList<TmLabel>();
					labels.add(label);
				}
				if (type == 1) {
					tmBean.setTmmiGuanFangFaWenAttachment(ListToString(labels));
				} else if (type == 2) {
					tmBean.setTmmiJiaoGuanWenJianAttachment(ListToString(labels));
				} else if (type == 3) {
					// Type 3 writes only the flat file list, the shape init expects for that
					// field.
					tmBean.setTmmiShiYongJiLuAttachment(ListToString(files));
				}
				Log.i("ListToString", ListToString(labels));
				// Updating tmmi here is what lets the save button see a change.
				tmmi = JsonUtil.objectToJson(tmBean);
				Log.i("tmmi", tmmi);

				// init re-appends the placeholder and swaps in a new adapter, run through the
				// activity's handler.
				TmManageUploadActivity.handler.post(new Runnable() {

					@Override
					public void run() {

						init();
					}
				});
			}
		});
	}

	// 从本地列表中移除文件并更新tmmi
	private void removeImage(int position) {

		// The loop stops at size−1 so the trailing placeholder is dropped along with the chosen
		// entry; for example [f1, f2, add] with position 0 gives [f2].
		List<TmFile> newfiles = new ArrayList<TmFile>();
		for (int i = 0; i < files.size() - 1; i++) {
			if (i == position) {

			} else {
				newfiles.add(files.get(i));
			}
		}
		files = newfiles;
		//change the label with the key uploadTip
		for (int i = 0; i < labels.size(); i++) {
			if (labels.get(i).getLabel().equals(uploadTip)) {
				labels.get(i).setFiles(files);
				break;
			}
		}
		if (type == 1) {
			tmBean.setTmmiGuanFangFaWenAttachment(ListToString(labels));
		} else if (type == 2) {
			tmBean.setTmmiJiaoGuanWenJianAttachment(ListToString(labels));
		} else if (type == 3) {
			tmBean.setTmmiShiYongJiLuAttachment(ListToString(files));
		}
		// tmmi is refreshed so save sees the removal, and init then restores the placeholder.
		tmmi = JsonUtil.objectToJson(tmBean);
		TmManageUploadActivity.handler.post(new Runnable() {
			@Override
			public void run() {
				init();
			}
		});

	}

	// 将list转化为Json格式并转化为String
	public static String ListToString(List<?> list) {
		return JsonUtil.objectToJson(list);
	}

	// 点击保存按钮，tmmi上传服务器,成功后更新tmBean,并通知TmManageListActivity和TmManageDetailActivity刷新
	public void pullToTheServer(final String tmmi) {
		HttpRequestHandler handler = new HttpRequestHandler();
		handler.doRequest(new PullToTheServerRequest(tmmi), new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				// While the request runs, save is made unclickable so a second tap cannot send it
				// twice; the error path enables it again.
				TmManageUploadActivity.handler.post(new Runnable() {
					
					@Override
					public void run() {
						progress.setVisibility(View.VISIBLE);
						tv_save.setClickable(false);
					}
				});
			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				TmManageUploadActivity.handler.post(new Runnable() {
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						tv_save.setClickable(true);
						TmManageUploadActivity.this.setException(exception);
						TmManageUploadActivity.this.showDialog(DIALOG_ERROR);
					}
				});
			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// The bean is rebuilt from the JSON that was sent, not from the response, and the
				// static flags make the list and detail screens refresh when shown again.
				tmBean = (TmBean) JsonUtil.jsonToBean(tmmi, TmBean.class);
				TmManageListActivity.ifShouldFresh = true;
				TmManageDetailActivity.tmBean = tmBean;
				TmManageDetailActivity.ifShouldFresh = true;
				TmManageUploadActivity.this.finish();
			}
		});
	}

	/**
	 * Sends the serialized bean to the edit endpoint under SERVER_NAME; the parser override only
	 * defers to the default parsing.
	 */
	private class PullToTheServerRequest extends HttpRequest {

		private String REQUEST_URL = "/app/tmmanage/edit-tm-manage-item";

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {

				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					return super.parseJSONObjectResult(result);
				}
			};
		}

		public PullToTheServerRequest(String tmmi) {
			param = new PullToTheServerParam(tmmi);
		}

		/**
		 * Carries the tmmi JSON string as the request's only parameter field.
		 */
		private class PullToTheServerParam extends HttpParameter {

			private String tmmi;

			public PullToTheServerParam(String tmmi) {
				this.tmmi = tmmi;
			}

			public String getTmmi() {
				return tmmi;
			}

			public void setTmmi(String tmmi) {
				this.tmmi = tmmi;
			}
		}
	}

	// 用于显示GridView的Adapter
	public class ImageAdapter extends BaseAdapter {

		private Context context;
		private List<TmFile> ilist;

		public ImageAdapter(List<TmFile> ilist, Context context) {
			this.ilist = ilist;
			this.context = context;
		}

		@Override
		public int getCount() {
			return ilist.size();
		}

		@Override
		public Object getItem(int position) {
			return ilist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final TmFile image = (TmFile) getItem(position);
			if (convertView == null)
				convertView = LayoutInflater.from(context).inflate(R.layout.item_tmmanage_image, null);
			ImageButton imageShow = (ImageButton) convertView.findViewById(R.id.item_tmmanage_imageview);
			ImageButton imageCancel = (ImageButton) convertView.findViewById(R.id.item_tmmanage_imagecancel);
			// The last position is the placeholder: it hides the cancel button, shows the add icon
			// and opens the source chooser. Every other position shows its server image and a
			// cancel button bound to its position.
			if ((this.getCount() - position) == 1) {
				imageCancel.setVisibility(View.GONE);
				imageShow.setBackgroundResource(R.drawable.icon_addpic_focused);
				imageShow.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// 点击添加图片时弹出选择对话框
						chooseImage(0);
					}
				});
			} else {
				imageCancel.setVisibility(View.VISIBLE);
				imageCancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// 从列表中移除对应的文件
						removeImage(position);
					}
				});
				String url;
				// Cleared first because convertView may be recycled from another position, so a
				// stale picture would otherwise stay until the new one loads.
				imageShow.setImageDrawable(null);
				// The image is fetched by fileID along with the current auth key from AppState.
				url = "https://www.trademark-service.example/app/tmmanage/get-pic-data-for-tmmi?fileID=" + image.getFileID()
						+ "&authKey=" + AppState.getINSTANCE().getAuthKey();
				if (url != null) {
					loadImage(url, imageShow);
				}
			}
			return convertView;
		}
	}

	/**
	 * The view's current drawable, which getView has just set to null, is passed both times; 1000
	 * and 1000 are the size arguments given to the cache loader.
	 */
	private void loadImage(final String pathName, final ImageView iv_image) {
		ImageCacheManager.loadImage(pathName, ImageCacheManager.getImageListener(iv_image, iv_image.getDrawable(),
				iv_image.getDrawable(), false), 1000, 1000);
	}

	/**
	 * Maps the known category labels to the ASCII keys sent with an upload; any other label is
	 * returned unchanged.
	 */
	private String chToEn(String name) {
		switch (name) {
		case "受理通知":
			name = "shoulitongzhi";
			break;
		case "初步审定公告通知":
			name = "chushengonggao";
			break;
		case "审查意见":
			name = "shenchayijian";
			break;
		case "驳回／部分驳回通知":
			name = "bohuitongzhi";
			break;
		case "裁定通知":
			name = "caidingtongzhi";
			break;
		case "回复补正通知":
			name = "huifubuzheng";
			break;
		case "答复审查意见":
			name = "dafushencha";
			break;
		case "补正通知":
			name = "buzhengtongzhi";
			break;
		case "核准通知":
			name = "hezhuntongzhi";
			break;
		case "注册申请":
			name = "zhucheshenqing";
			break;
		case "其它文件":
			name = "otherfiles";
			break;
		default:
			break;
		}
		return name;
	}

}
