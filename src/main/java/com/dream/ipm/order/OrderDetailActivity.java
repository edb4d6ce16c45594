/*
 * Shows one order, lets the user pay, cancel or delete it, and uploads a photo of an offline
 * payment proof. The order lives in the static field oi. It comes from saved state, from
 * MessageControl, or from an OrderdetailRequest. Once oi is set, getOrderLog fetches the order's
 * log list and then initAllViews fills every view from oi. Picking an image, by GalleryFinal's
 * camera or by the system picker, ends in uploadAvatar, whose parser writes the server's reply
 * back into oi. Request callbacks post their view work through handler, and the nested request
 * classes each pair a server path with a parameter object.
 */
package com.dream.ipm.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.PauseOnScrollListener;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.DreamApplication;
import com.dream.ipm.R;
import com.dream.ipm.imageloader.UILImageLoader;
import com.dream.ipm.imageloader.UILPauseOnScrollListener;
import com.dream.ipm.http.BaseActivityHttpListener;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.msg.MessageControl;
import com.dream.ipm.tmapply.ProjectInfo;
import com.dream.ipm.tmapply.UploadDataActivity;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.ViewUtil;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.polites.android.GestureImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity implements OnClickListener {
	/** 订单id **/
	public static final String INTENT_ORDER_ID = "INTENT_ORDER_ID";
	/** 商标资料信息 **/
	public static final String INTENT_ATTACHMENT = "INTENT_ATTACHMENT";
	public static final String INTENT_GO_UPLOADDATA = "INTENT_GO_UPLOADDATA";
	public static final String INTENT_PAY = "INTENT_PAY";
	public static final String INTENT_TMID = "INTENT_TMID";
	public static final String INTENT_ORDER_RESULT_INFO = "INTENT_ORDER_RESULT_INFO";
	/**
	 * The current order, kept static so other screens can read it and so it outlives this
	 * instance. Each fresh fetch sets it to null first, and UploadZfpzRequest both reads the order
	 * id from it and writes the pay image into it.
	 */
	public static OrderResultInfo oi;
	public static ArrayList<ProjectInfo> localap = new ArrayList<ProjectInfo>();
	/**
	 * Full-size bitmap decoded by setLocalImage. onPause recycles it after detaching it from
	 * iv_zfpz, and the next initAllViews decodes it again.
	 */
	private Bitmap bitmap;
	private TextView tv_orderNum;
	private TextView tv_orderPostTime, tv_TMName, tv_TMCgs, tv_applicant, tv_ziliao, tv_orderStatus, tv_payStatus,
			tv_payNum;
	private View view_fail;

	/**
	 * Request code used both for the upload-data screen and for the gallery picker.
	 * onActivityResult branches on resultCode, not on this value.
	 */
	public static final int REQUEST_AVATAR = 0x16;
	private ArrayList<OrderLogRequest.LogInfo> orderlogs = new ArrayList<OrderLogRequest.LogInfo>();
	private View view_zfpz; // 支付凭证
	private ImageView iv_zfpz; // 支付凭证照片
	/**
	 * Downsampled copy of a picked image. It is written out as a JPEG and recycled after the
	 * upload is started.
	 */
	private Bitmap bitmapResized;
	public AlertDialog.Builder builder;
	public AlertDialog dlg;
	/**
	 * Starts true and is set to false when the gallery button is pressed. onActivityResult then
	 * resolves picturePath from the returned content URI instead of using the stored path.
	 */
	public boolean if_use_camera = true;
	public static final String PREF_KEY_BILL = "pref.key.bill";
	private String tmCgs = "";
	private ArrayList<BigCg> cgsList = new ArrayList<BigCg>();
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private AppState appState;
	private ProgressBar progress_pay_img;
	private View appliacntView, zhiliaoView, payNumView, statusView, tmCgsView;
	private TextView cancelOrder;
	private Button bt_pay;
	public static final int REQUEST_CUT = 0x22;
	private View pb;
	private String orderNum;
	/**
	 * Path of the newest local proof image. It is saved across recreation, and in the CONFIRM_PAY
	 * case it is shown in preference to the server image.
	 */
	private String picturePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionbar(getString(R.string.actionbar_title_orderdetail), true, "    ", true, "");
		// The action bar's right text view is reused as a 17x18 dp delete/cancel icon. It stays
		// hidden until initAllViews decides from the order state whether to show it.
		cancelOrder = (TextView) findViewById(R.id.actionbar_tv_right);
		cancelOrder.setOnClickListener(this);
		cancelOrder.setBackgroundResource(R.drawable.delete_actionbar);
		cancelOrder.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtil.dip2px(17), ViewUtil.dip2px(18)));
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) cancelOrder.getLayoutParams();
		ll.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		ll.addRule(RelativeLayout.CENTER_VERTICAL);
		ll.rightMargin = 40;
		cancelOrder.setVisibility(View.GONE);
		setContentView(R.layout.order_detail);

		appState = AppState.getINSTANCE();

		// An empty URI shows the upload placeholder and a failed load shows defaultpic. RGB_565
		// uses 2 bytes per pixel against 4 for ARGB_8888, and images fade in over 300 ms.
		options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.upload_cert)
				.showImageOnFail(R.drawable.defaultpic).resetViewBeforeLoading(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(300)).build();

		progress_pay_img = (ProgressBar) findViewById(R.id.progress_orderdetail_image);
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));

		picturePath = "";
		// A restored instance takes both the order and the picked image path from the bundle, so
		// no fetch is needed before the log request.
		if (savedInstanceState != null && savedInstanceState.getSerializable("oi") != null) {
			oi = (OrderResultInfo) savedInstanceState.getSerializable("oi");
			picturePath = savedInstanceState.getString("path");
		} else {
			// The intent must carry a "from" extra. "msg" reuses the order already held by
			// MessageControl, while "apply" and every other value clear oi and fetch by the
			// "orderNum" extra.
			String from = getIntent().getStringExtra("from");
			if (from.equals("apply")) {
				oi = null;
				orderNum = getIntent().getStringExtra("orderNum");
			} else if (from.equals("msg")) {
				oi = MessageControl.orderResultInfo;
			} else {
				oi = null;
				orderNum = getIntent().getStringExtra("orderNum");
			}
		}

		view_zfpz = findViewById(R.id.orderdetail_zfpz_view);
		iv_zfpz = (ImageView) findViewById(R.id.orderdetail_zfpz);

		view_zfpz.setVisibility(View.GONE);
		pb = findViewById(R.id.pd_orecord);
		view_fail = findViewById(R.id.view_get_detail_fail);
		// Tapping the failure view shows the spinner again and retries the detail fetch with the
		// same orderNum.
		view_fail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pb.setVisibility(View.VISIBLE);
				getOrderDetail();
			}
		});
		view_fail.setVisibility(View.GONE);
		pb.setVisibility(View.VISIBLE);
		// With an order already in hand only the log is fetched. Otherwise getOrderDetail fetches
		// the order and then chains to getOrderLog itself.
		if (oi == null) {
			getOrderDetail();
		} else {
			getOrderLog();
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The order must be Serializable for this. The path is saved too, so a picked proof image
		// survives rotation or process death.
		outState.putSerializable("oi", oi);
		outState.putString("path", picturePath);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Both orientations rebind the same way, and the rebind reads oi, so oi must already be
		// set.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			initAllViews();
		} else {
			initAllViews();
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onResume() {
		// Rebinding here picks up changes other screens or onActivityResult made to the shared oi.
		// Android delivers onActivityResult before onResume.
		super.onResume();
		if (oi != null) {
			initAllViews();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The drawable is cleared before recycling so the view never draws a recycled bitmap.
		if (bitmap != null && !bitmap.isRecycled()) {
			if (iv_zfpz != null) {
				iv_zfpz.setImageDrawable(null);
			}
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Fetches the order by orderNum. On success the parsed result replaces oi before the log
	 * request is posted. On failure the spinner is swapped for the retry view and an error dialog
	 * is shown.
	 */
	private void getOrderDetail() {
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(new OrderdetailRequest(orderNum), new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				handler.post(new Runnable() {

					@Override
					public void run() {
						view_fail.setVisibility(View.GONE);
					}
				});
			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						pb.setVisibility(View.GONE);
						view_fail.setVisibility(View.VISIBLE);
						setException(exception);
						showDialog(DIALOG_ERROR);
					}
				});
			}

			@Override
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				// Assigned on the callback's thread before posting, so getOrderLog, when it later
				// runs, sees the new order.
				oi = (OrderResultInfo) httpResult;
				handler.post(new Runnable() {

					@Override
					public void run() {
						getOrderLog();
					}
				});
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 23 returns updated material info as JSON under INTENT_ATTACHMENT, and the
		// order status is then moved along. Because HAS_PAY equals WAIT_UP_DATA (1), the first
		// test means status 1. For example, status 1 with pay state 1 becomes 3, status 5 becomes
		// 3, and status 1 with pay state 2 becomes 2.
		if (resultCode == 23) {
			oi.setTmAttachment((MaterialsInfo) JsonUtil.jsonToBean(data.getStringExtra(INTENT_ATTACHMENT), MaterialsInfo.class));
			int status = oi.getOrderStatus();
			if ((status == OrderStatus.HAS_PAY && oi.getOrderHasPay() == OrderStatus.HAS_PAY)
					|| (status == OrderStatus.NO_PASS)) {
				oi.setOrderStatus(OrderStatus.CONFIRM_PAY);
			} else if (status == OrderStatus.HAS_PAY && oi.getOrderHasPay() == OrderStatus.NO_PAY) {
				oi.setOrderStatus(OrderStatus.WAIT_PAY);
			}
		}
		// Only the gallery path reaches this with a chosen image. The camera path returns through
		// mOnHanlderResultCallback instead.
		if (resultCode == Activity.RESULT_OK && null != data) {
			if (!if_use_camera) {
				Uri selectedImage = data.getData();
				String[] filePathColumn = { MediaColumns.DATA };

				Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
				cursor.moveToFirst();

				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				picturePath = cursor.getString(columnIndex);
				cursor.close();
			}

			// Two-pass decode: the first pass reads only the bounds, ViewUtil.computeSampleSize
			// picks a power-of-two style reduction against this limit, and the second pass decodes
			// at that sample size.
			final int MAX_SIZE = 4000000;
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(picturePath, opts);
			opts.inSampleSize = ViewUtil.computeSampleSize(opts, -1, MAX_SIZE);
			opts.inJustDecodeBounds = false;
			bitmapResized = BitmapFactory.decodeFile(picturePath, opts);
			// A path that cannot be decoded gives null. A toast is shown and nothing is uploaded.
			if (bitmapResized == null) {
				Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
				super.onActivityResult(requestCode, resultCode, data);
				return;
			}

			// "kk" is the 24-hour field, so pictures saved at 09:05:01 and 21:05:01 on the same day
			// get different names.
			String filename = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
			// The copy goes to the app's own external pictures directory. picturePath is repointed
			// at it so later rebinds and saved state use the local copy.
			File storefolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			FileOutputStream fout = null;
			picturePath = storefolder.getAbsolutePath() + "/" + filename;
			try {
				// Compresses at full JPEG quality, starts the upload and recycles the bitmap. Any
				// exception is logged and skips the remaining steps, and the finally block still
				// flushes and closes the stream.
				try {
					fout = new FileOutputStream(picturePath);
					bitmapResized.compress(Bitmap.CompressFormat.JPEG, 100, fout);
					uploadAvatar(picturePath);
					bitmapResized.recycle();
				} catch (Exception e) {
					e.printStackTrace();
				}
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
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Rebuilt before each camera launch. Inside the picker the camera is disabled; edit, crop and
	 * rotate are enabled, crop is free-form, preview is off, and images load through the Universal
	 * Image Loader adapter.
	 */
	private void initGalleryFinalConfig() {
		ThemeConfig theme = ThemeConfig.DARK;
		FunctionConfig functionConfig = new FunctionConfig.Builder().setEnableCamera(false)
				.setEnableEdit(true).setEnableCrop(true).setEnableRotate(true).setCropSquare(false)
				.setEnablePreview(false).build();
		cn.finalteam.galleryfinal.ImageLoader imageloader = new UILImageLoader();
		PauseOnScrollListener pauseOnScrollListener = new UILPauseOnScrollListener(false, true);
		CoreConfig coreConfig = new CoreConfig.Builder(this, imageloader, theme)
				.setFunctionConfig(functionConfig).setPauseOnScrollListener(pauseOnScrollListener)
				.setNoAnimcation(true)
				.setTakePhotoFolder(new File(Environment.getExternalStorageDirectory(), "/DCIM/quandashi/"))
				.setEditPhotoCacheFolder(new File(Environment.getExternalStorageDirectory() + "/quandashi/edittemp/"))
				.build();
		GalleryFinal.init(coreConfig);

		ImageLoaderConfiguration.createDefault(this);
	}

	/**
	 * Camera result: takes the first photo's path, keeps it in picturePath and uploads it. A null
	 * list does nothing, and a failure is ignored.
	 */
	private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {

		@Override
		public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
			if (resultList != null) {
				Log.i("path", resultList.get(0).getPhotoPath());
				picturePath = resultList.get(0).getPhotoPath();
				uploadAvatar(picturePath);
			}
		}

		@Override
		public void onHanlderFailure(int requestCode, String errorMsg) {

		}
	};

	/**
	 * Uploads the image at path as the payment proof for oi. A progress dialog opens on start and
	 * closes on success. An error stores the exception and shows the error dialog. The stored pay
	 * image path is updated by the request's own parser.
	 */
	public void uploadAvatar(String path) {
		UploadZfpzRequest uploadZfpzRequest = new UploadZfpzRequest();
		Log.i("path", path);
		uploadZfpzRequest.setImagePath(path);
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(uploadZfpzRequest, new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				handler.post(new Runnable() {

					@Override
					public void run() {
						showDialog(DIALOG_PROGRESS);
						pd.setMessage("正在上传...");
					}
				});
			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						setException(exception);
						showDialog(DIALOG_ERROR);
					}
				});
			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						pd.dismiss();
					}
				});
			}
		});
	}
	

	private void showImageDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		final Window window = dialog.getWindow();
		View view = getLayoutInflater().inflate(R.layout.dialog_big_image, null);
		GestureImageView iv = (GestureImageView) view.findViewById(R.id.iv_big);

		iv_zfpz.setDrawingCacheEnabled(true);
		Bitmap obmp = Bitmap.createBitmap(iv_zfpz.getDrawingCache());
		Drawable drawable = new BitmapDrawable(obmp);
		iv.setImageDrawable(drawable);

		window.setContentView(view);
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.TOP | Gravity.LEFT);
		lp.x = 0;
		lp.y = 0;
		lp.width = ViewUtil.getSceenWidth(this);
		lp.height = ViewUtil.getSceenHeight(this);
		window.setAttributes(lp);

		iv_zfpz.setDrawingCacheEnabled(false);
	}

	/**
	 * Looks up all views again and fills them from oi, so it runs on every resume, rotation and
	 * log result. The order status picks the material and status texts, and the pay state picks
	 * the pay label, the pay button and the proof section.
	 */
	private void initAllViews() {
		tv_orderNum = (TextView) findViewById(R.id.tv_orderdetail_num);

		tv_orderPostTime = (TextView) findViewById(R.id.tv_orderdetail_submitTime);
		tv_TMName = (TextView) findViewById(R.id.tv_orderdetail_TM_name);
		tv_TMCgs = (TextView) findViewById(R.id.tv_orderdetail_TM_cgs);
		tv_applicant = (TextView) findViewById(R.id.tv_orderdetail_applicant);
		tv_ziliao = (TextView) findViewById(R.id.tv_orderdetail_ziliao);
		tv_orderStatus = (TextView) findViewById(R.id.tv_orderdetail_paystatus_detail);
		tv_payStatus = (TextView) findViewById(R.id.tv_orderdetail_status_detail);
		tv_payNum = (TextView) findViewById(R.id.tv_orderdetail_paynum);
		tmCgsView = findViewById(R.id.orderDetail_tmCgs);
		tmCgsView.setOnClickListener(this);
		
		
		
		appliacntView = findViewById(R.id.orderdetail_view_appli);
		appliacntView.setOnClickListener(this);
		zhiliaoView = findViewById(R.id.orderdetail_ziliao_view);
		zhiliaoView.setOnClickListener(this);

		payNumView = findViewById(R.id.orderdetail_paynum_view);
		payNumView.setOnClickListener(this);

		statusView = findViewById(R.id.orderdetail_paystatus_view);
		statusView.setOnClickListener(this);

		bt_pay = (Button) findViewById(R.id.bt_orderdetail_pay);

		tv_orderNum.setText(String.valueOf(oi.getOrderID()));

		tv_orderPostTime.setText(oi.getOrderPostTime());
		tv_TMName.setText(oi.getTmName());

		tv_applicant.setText(oi.getOwnerName());
		tv_payNum.setText(String.valueOf(getString(R.string.RMB)) + oi.getOrderShouldPay());
		// Only WAIT_UP_DATA shows the "waiting for upload" text; every other status shows that
		// materials exist.
		if (oi.getOrderStatus() == OrderStatus.WAIT_UP_DATA) {
			tv_ziliao.setText(getString(R.string.od_wait_upData));
		} else {
			tv_ziliao.setText(getString(R.string.orderdetail_has_ziliao));
		}
		// A status outside 1–7 leaves the previous text in place.
		switch (oi.getOrderStatus()) {
		case OrderStatus.WAIT_UP_DATA:
			tv_orderStatus.setText(getString(R.string.od_wait_upData));
			break;
		case OrderStatus.WAIT_PAY:
			tv_orderStatus.setText(getString(R.string.od_wait_pay));
			break;
		case OrderStatus.WAIT_AUDIT:
			tv_orderStatus.setText(getString(R.string.od_wait_audit));
			break;
		case OrderStatus.IN_HAND:
			tv_orderStatus.setText(getString(R.string.od_inhand));
			break;
		case OrderStatus.NO_PASS:
			tv_orderStatus.setText(getString(R.string.od_no_pass));
			break;
		case OrderStatus.COMPETE:
			tv_orderStatus.setText("交易完成");
			break;
		case OrderStatus.CANCEL:
			tv_orderStatus.setText("订单取消");
			break;
		}

		// A cancelled order shows the icon as delete, and an unpaid order shows it as cancel. A
		// paid one hides it. onClick makes the same delete-or-cancel choice.
		if (oi.getOrderStatus() == OrderStatus.CANCEL) {
			cancelOrder.setVisibility(View.VISIBLE);
			cancelOrder.setOnClickListener(this);
		} else if (oi.getOrderHasPay() == OrderStatus.HAS_PAY) {
			cancelOrder.setVisibility(View.GONE);
		} else {
			cancelOrder.setVisibility(View.VISIBLE);
			cancelOrder.setOnClickListener(this);
		}
		
		if (oi.getOrderHasPay() != OrderStatus.HAS_PAY) {
			bt_pay.setVisibility(View.VISIBLE);
			bt_pay.setOnClickListener(this);
		} else {
			bt_pay.setVisibility(View.GONE);
		}
		// These cases compare pay-state values, which reuse the status integers: 1 paid, 2 unpaid,
		// 3 awaiting confirmation, 4 refunded. They override the visibility set just above. For
		// example, pay state 2 on a cancelled order ends with the button hidden.
		switch (oi.getOrderHasPay()) {
		case OrderStatus.HAS_PAY:
			bt_pay.setVisibility(View.GONE);
			tv_payStatus.setText("已支付");
			break;
		case OrderStatus.NO_PAY:
			if (oi.getOrderStatus() != OrderStatus.CANCEL) {
				bt_pay.setVisibility(View.VISIBLE);
				bt_pay.setOnClickListener(this);
				tv_payStatus.setText("未支付");
			} else {
				bt_pay.setVisibility(View.GONE);
			}
			break;
		case OrderStatus.CONFIRM_PAY:
			bt_pay.setVisibility(View.GONE);
			// Offline payment shows the proof section. Image priority is a local picturePath, then
			// the server image, then the upload placeholder. The literal string "null" counts as
			// empty.
			if (oi.getOrderPayMethod().equals("offline")) {
				view_zfpz.setVisibility(View.VISIBLE);
				view_zfpz.setOnClickListener(this);
				if (picturePath != null && !picturePath.equals("") && !picturePath.equals("null")) {
					setLocalImage(picturePath, iv_zfpz);
				} else if (oi.getOrderPayImg() != null && !oi.getOrderPayImg().equals("")
						&& !oi.getOrderPayImg().equals("null")) {
					setImage(oi.getOrderPayImg(), iv_zfpz);
				} else {
					iv_zfpz.setImageResource(R.drawable.upload_cert);
				}
				iv_zfpz.setOnClickListener(this);
			}
			tv_payStatus.setText("等待付款");
			break;
		case OrderStatus.REFUND_PAY:
			bt_pay.setVisibility(View.GONE);
			tv_payStatus.setText("已退款");
			break;
		}

		// Summarises the classes into a count string; see setTmCgs.
		cgsList = oi.getTmCgs();
		setTmCgs(cgsList);
	}

	/**
	 * Loads the server image by putting HttpRequest.PAY_IMAGE before path. The spinner shows from
	 * the start of loading until it completes, fails or is cancelled.
	 */
	private void setImage(String path, ImageView iv) {

		imageLoader.displayImage(HttpRequest.PAY_IMAGE + path, iv, options, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				progress_pay_img.setVisibility(View.VISIBLE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				progress_pay_img.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				progress_pay_img.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				progress_pay_img.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Decodes the file at full size with no sampling and keeps it in bitmap so onPause can recycle
	 * it. A missing file leaves bitmap null and the view unchanged.
	 */
	private void setLocalImage(String path, ImageView iv) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
			bitmap = BitmapFactory.decodeStream(fis);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			bitmap = null;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (bitmap != null) {
			iv_zfpz.setImageBitmap(bitmap);
		}
	}

	/**
	 * Counts the big classes and the goods items across them. For example, two classes with 3 and
	 * 5 goods give "共2大类8项". The text is set through handler.
	 */
	private void setTmCgs(ArrayList<BigCg> list) {
		int bigNum = list.size();
		int goodsNum = 0;
		for (int i = 0; i < list.size(); i++) {
			goodsNum += list.get(i).getGoods().size();
		}
		tmCgs = "共"+String.valueOf(bigNum)+"大类"+String.valueOf(goodsNum)+"项";
		handler.post(new Runnable() {

			@Override
			public void run() {
				tv_TMCgs.setText(tmCgs);
			}
		});
	}

	/**
	 * Fetches the log list for oi's id. An error is remembered but the views are still filled,
	 * with no logs. On success the logs are kept for the log screen and then the views are filled.
	 */
	private void getOrderLog() {
		OrderLogRequest odr = new OrderLogRequest(String.valueOf(oi.getOrderID()));
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(odr, new BaseActivityHttpListener(this) {

			@Override
			public void onRequestError(BrightheadException exception) {
				if (exception instanceof BrightheadException) {
					OrderDetailActivity.this.brightheadException = exception;
				}

				OrderDetailActivity.handler.post(new Runnable() {

					@Override
					public void run() {
						pb.setVisibility(View.GONE);
						initAllViews();
					}
				});
			}

			@Override
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				if (httpResult != null) {
					OrderDetailActivity.handler.post(new Runnable() {

						@Override
						public void run() {
							pb.setVisibility(View.GONE);
							OrderLogRequest.OrderLogResult ri = (OrderLogRequest.OrderLogResult) httpResult;
							orderlogs = ri.getOrderLogs();
							initAllViews();
						}
					});
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {

		// Cancelled orders are deleted without a prompt. Any other order asks for confirmation and
		// then cancels.
		case R.id.actionbar_tv_right:
			if (oi != null) {
				if (oi.getOrderStatus() == OrderStatus.CANCEL) {
					delOrder();
				} else {
					cancelOrder();
				}
			}
			break;

		case R.id.orderDetail_tmCgs:
			Intent cgsIntent = new Intent(this, ViewTmCgsActivity.class);
			// The category list is handed over through a static field, not the intent.
			ViewTmCgsActivity.cgsList = oi.getTmCgs();
			startActivity(cgsIntent);
			break;
		case R.id.orderdetail_view_appli:
			Intent applicantIntent = new Intent(this, ViewApplicantActivity.class);
			applicantIntent.putExtra(INTENT_ORDER_RESULT_INFO, true);
			startActivity(applicantIntent);
			break;

		case R.id.orderdetail_ziliao_view:
			// In-hand orders block editing. Otherwise the upload screen runs for a result, and a
			// result code of 23 updates oi in onActivityResult.
			if (oi.getOrderStatus() == OrderStatus.IN_HAND) {
				Toast.makeText(this, "当前状态不允许修改资料", Toast.LENGTH_LONG).show();
				
			} else {
				Intent uploadIntent = new Intent(getApplicationContext(), UploadDataActivity.class);
				startActivityForResult(uploadIntent, REQUEST_AVATAR);
				
			}
			break;

		case R.id.orderdetail_paystatus_view:

			// The logs already fetched are shared statically; only the order id travels in the
			// intent.
			Intent ir = new Intent(this, OrderLogActivity.class);
			OrderLogActivity.orderlogs = orderlogs;
			ir.putExtra(INTENT_ORDER_ID, oi.getOrderID());
			startActivity(ir);
			break;
		case R.id.orderdetail_zfpz_view:

			uploadZfpz();

			break;

		case R.id.orderdetail_zfpz:

			// With a server image present, the viewer opens on it with the shared order, and
			// picturePath is cleared so later rebinds show the server image. Without one, tapping
			// starts a new upload.
			if (oi.getOrderPayImg() != null && !oi.getOrderPayImg().equals("") && !oi.getOrderPayImg().equals("null")) {
				Intent intent = new Intent(this, OrderPayImgActivity.class);
				intent.putExtra("path",oi.getOrderPayImg());
				OrderPayImgActivity.oi = oi;
				if (picturePath != null) {
					picturePath = "";
				}
				startActivity(intent);
			} else {
				uploadZfpz();
			}

			break;

		case R.id.bt_orderdetail_pay:
			Intent payIntent = new Intent(this, ChoosePayWayActivity.class);
			startActivity(payIntent);
			break;
		}
	}

	/**
	 * Deletes the order on the server and closes the screen on success. An error stores the
	 * exception and shows the error dialog.
	 */
	private void delOrder() {
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(new DelOrderRequest(String.valueOf(oi.getOrderID())), new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				showDialog(DIALOG_PROGRESS);
			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						setException(exception);
						showDialog(DIALOG_ERROR);
					}
				});
			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						finish();
					}
				});
			}
		});
	}

	/**
	 * Asks for confirmation first. On OK it sends CancelOrderRequest with a progress dialog;
	 * success closes the screen and removes the dialog, and an error shows the error dialog.
	 */
	private void cancelOrder() {
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
		ab.setTitle(R.string.reminder);
		ab.setMessage("您确认要取消订单吗？");
		ab.setPositiveButton(getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				showDialog(DIALOG_PROGRESS);
				CancelOrderRequest dr = new CancelOrderRequest(String.valueOf(oi.getOrderID()));
				HttpRequestHandler requestHandler = new HttpRequestHandler();
				requestHandler.doRequest(dr, new BaseActivityHttpListener(OrderDetailActivity.this) {

					@Override
					public void onRequestError(BrightheadException exception) {
						if (exception instanceof BrightheadException) {
							OrderDetailActivity.this.brightheadException = exception;
						}
						OrderDetailActivity.handler.post(new Runnable() {

							@Override
							public void run() {
								showDialog(DIALOG_ERROR);
							}
						});
					}

					@Override
					public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
						OrderDetailActivity.this.finish();
						OrderDetailActivity.handler.post(new Runnable() {

							@Override
							public void run() {
								removeDialog(DIALOG_PROGRESS);
							}
						});
					}

				});
			}
		});
		ab.setNegativeButton(getString(R.string.dialog_cancel), null);
		ab.create().show();
	}

	private void uploadZfpz() {
		chooseImage(REQUEST_AVATAR);
	}

	/**
	 * Offers camera or gallery. The camera goes through GalleryFinal and returns to
	 * mOnHanlderResultCallback. The gallery uses ACTION_PICK with requestCode and returns to
	 * onActivityResult after if_use_camera is cleared.
	 */
	private void chooseImage(int requestCode) {
		builder = new AlertDialog.Builder(this);
		View v = LayoutInflater.from(this).inflate(R.layout.dialog_choose_imageway, null);
		Button bt_camera = (Button) v.findViewById(R.id.bt_usecamera);
		Button bt_gallery = (Button) v.findViewById(R.id.bt_usegallery);
		bt_camera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
				initGalleryFinalConfig();
				GalleryFinal.openCamera(requestCode, mOnHanlderResultCallback);
			}
		});
		bt_gallery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
				if_use_camera = false;
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, requestCode);
			}
		});
		dlg = builder.create();
		dlg.setView(v);
		dlg.show();
	}

	/**
	 * Multipart upload of the proof image under the key "fileCert", with the order id as a
	 * parameter. getUploadFile gives null when no path has been set.
	 */
	private class UploadZfpzRequest extends HttpRequest {
		private String REQUEST_URL = "/app/trade/upload-cert";
		private String filekey = "fileCert";
		private String imagePath;

		public UploadZfpzRequest() {
			// Reads oi when it is built, so the order must be loaded first.
			param = new UploadZfpzParam(String.valueOf(oi.getOrderID()));
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseStringResult(String result) {
					// Stores the raw reply as the order's pay image before the default string
					// parsing runs.
					oi.setOrderPayImg(result);
					return super.parseStringResult(result);
				}
			};
		}

		@Override
		public File getUploadFile() {
			return imagePath != null ? new File(imagePath) : null;
		}

		@Override
		public String getUploadFileKey() {
			return filekey;
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		public String getImagePath() {
			return imagePath;
		}

		public void setImagePath(String imagePath) {
			this.imagePath = imagePath;
		}

		private class UploadZfpzParam extends HttpParameter {
			private String orderID;

			public UploadZfpzParam(String orderID) {
				this.setOrderID(orderID);
			}

			public String getOrderID() {
				return orderID;
			}

			public void setOrderID(String orderID) {
				this.orderID = orderID;
			}
		}
	}

	/**
	 * Deletes an order by id. initParser sets no parser of its own.
	 */
	private class DelOrderRequest extends HttpRequest {
		private String REQUEST_URL = "/app/trade/del-order";

		public DelOrderRequest(String orderID) {
			param = new DelOrderParameters(orderID);
		}

		@Override
		protected void initParser() {
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		private class DelOrderParameters extends HttpParameter {
			private String orderID;

			protected DelOrderParameters(String orderID) {
				super(DreamApplication.getContext());
				this.orderID = orderID;
			}

			public String getOrderID() {
				return orderID;
			}

			public void setOrderID(String orderID) {
				this.orderID = orderID;
			}
		}
	}
	
	/**
	 * Cancels an order by id. Like DelOrderRequest, it sets no parser.
	 */
	private class CancelOrderRequest extends HttpRequest {
		private String REQUEST_URL = "/app/trade/cancel-order";

		public CancelOrderRequest(String orderID) {
			param = new CancelOrderParameters(orderID);
		}

		@Override
		protected void initParser() {
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		private class CancelOrderParameters extends HttpParameter {
			private String orderID;

			protected CancelOrderParameters(String orderID) {
				super(DreamApplication.getContext());
				this.orderID = orderID;
			}

			public String getOrderID() {
				return orderID;
			}

			public void setOrderID(String orderID) {
				this.orderID = orderID;
			}
		}
	}

	/**
	 * Two code sets share these integers. Order status: 1 awaiting upload, 2 awaiting pay, 3 under
	 * audit, 4 in hand, 5 rejected, 6 complete, 7 cancelled. Pay state: 1 paid, 2 unpaid, 3
	 * awaiting confirmation, 4 refunded. Equal pairs such as HAS_PAY and WAIT_UP_DATA cannot be
	 * case labels in the same switch.
	 */
	public interface OrderStatus {
		public static final int HAS_PAY = 1;
		public static final int WAIT_UP_DATA = 1;
		public static final int WAIT_PAY = 2;
		public static final int NO_PAY = 2;
		public static final int WAIT_AUDIT = 3;
		public static final int CONFIRM_PAY = 3;
		public static final int IN_HAND = 4;
		public static final int REFUND_PAY = 4;
		public static final int NO_PASS = 5;
		public static final int COMPETE = 6;
		public static final int CANCEL = 7;

	}

	/**
	 * 功能描述：刷新订单
	 *
	 */
	public static class OrderdetailRequest extends HttpRequest {
		/**
		 * Field initialisers run before the constructor body, so the query string below is
		 * appended to this base path.
		 */
		private String REQUEST_URL = "/app/trade/refresh-order-android";

		public OrderdetailRequest(String orderID) {

			// Caching is turned off so each refresh reads current server state. The order id goes
			// both into the URL query and into the parameter object.
			setEnableCache(false);
			REQUEST_URL += "?orderID=" + orderID;
			param = new OrderDetailParm(orderID);
		}

		@Override
		protected void initParser() {
			// Maps the whole JSON object onto OrderResultInfo with Gson.
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {

					Gson gson = new Gson();

					return gson.fromJson(result.toString(), OrderResultInfo.class);
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		private class OrderDetailParm extends HttpParameter {
			private String orderID;

			public OrderDetailParm(String orderID) {

				this.orderID = orderID;
			}

			public String getOrderID() {
				return orderID;
			}

			public void setOrderID(String orderID) {
				this.orderID = orderID;
			}

		}

	}

	/**
	 * 功能描述：订单日志
	 *
	 */
	public static class OrderLogRequest extends HttpRequest {
		private String REQUEST_URL = "/app/trade/order-log-list";

		/**
		 * Fetches the log entries for one order id; the application context is passed to the
		 * parameters.
		 */
		public OrderLogRequest(String orderID) {
			param = new OrderLogParamters(DreamApplication.getContext(), orderID);
		}

		@Override
		protected void initParser() {
			parser = new OrderLogParser();
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		/**
		 * The list starts empty, so a result parsed from an empty array gives an empty list, not
		 * null.
		 */
		public static class OrderLogResult extends HttpResult {

			private ArrayList<LogInfo> orderLogs = new ArrayList<LogInfo>();

			public ArrayList<LogInfo> getOrderLogs() {
				return orderLogs;
			}

			public void setOrderLogs(ArrayList<LogInfo> orderLogs) {
				this.orderLogs = orderLogs;
			}

		}

		/**
		 * Target type for parseJSONObject; one instance per element of the server's log array.
		 */
		public static class LogInfo {
			private int orderLogID;
			private String orderLogInfo;
			private String orderLogTime;
			private int orderLogOrderID;
			private String adminName;
			private String orderLogAdmin;

			public int getOrderLogID() {
				return orderLogID;
			}

			public void setOrderLogID(int orderLogID) {
				this.orderLogID = orderLogID;
			}

			public String getOrderLogInfo() {
				return orderLogInfo;
			}

			public void setOrderLogInfo(String orderLogInfo) {
				this.orderLogInfo = orderLogInfo;
			}

			public String getOrderLogTime() {
				return orderLogTime;
			}

			public void setOrderLogTime(String orderLogTime) {
				this.orderLogTime = orderLogTime;
			}

			public int getOrderLogOrderID() {
				return orderLogOrderID;
			}

			public void setOrderLogOrderID(int orderLogOrderID) {
				this.orderLogOrderID = orderLogOrderID;
			}

			public String getAdminName() {
				return adminName;
			}

			public void setAdminName(String adminName) {
				this.adminName = adminName;
			}

			public String getOrderLogAdmin() {
				return orderLogAdmin;
			}

			public void setOrderLogAdmin(String orderLogAdmin) {
				this.orderLogAdmin = orderLogAdmin;
			}
		}

		public class OrderLogParser extends HttpResultParser {
			@Override
			public HttpResult parseJSONArrayResult(JSONArray result) {

				OrderLogResult orderLogResult = new OrderLogResult();
				// A bad element is logged and skipped, so the result can hold fewer entries than
				// the array.
				for (int i = 0; i < result.length(); i++) {
					try {
						orderLogResult.getOrderLogs().add((LogInfo) parseJSONObject(result.getJSONObject(i), LogInfo.class));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return orderLogResult;

			}
		}

		/**
		 * Carries the order id sent with the log request.
		 */
		public class OrderLogParamters extends HttpParameter {
			private String orderID;

			public OrderLogParamters(Context context, String orderID) {
				super(context);
				this.orderID = orderID;
			}

			public String getOrderID() {
				return orderID;
			}

			public void setOrderID(String orderID) {
				this.orderID = orderID;
			}

		}
	}
}
