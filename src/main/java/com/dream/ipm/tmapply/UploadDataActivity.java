/*
 * Lets the user set how each trademark-application document (proxy, qualification, logo, priority,
 * license) is delivered for an existing order, then uploads the chosen images and saves the
 * result. onCreate reads the order's existing attachments, and InitViews turns them into selected
 * modes and server thumbnails. Mode taps, image picks and cancels change the per-section flag
 * fields and the local paths in mImageDate. Picked images are recorded by onActivityResult or the
 * GalleryFinal callback and shown by setChoseImages on resume. uploadDate sends one
 * UploadImageRequest per online section that has a local path. It counts outstanding replies in
 * requestRestFlag, and the last reply calls saveMate, which posts the assembled MaterialsInfo and
 * finishes with result code 23.
 */
package com.dream.ipm.tmapply;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.DefaultHttpConfig;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.order.MaterialsInfo;
import com.dream.ipm.order.MaterialsInfo.CommonDataInfo;
import com.dream.ipm.order.OrderDetailActivity;
import com.dream.ipm.order.OrderResultInfo;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Acts as the click listener for almost every view on the screen, so a single switch on the view
 * id in onClick handles mode choices, image picks, cancels and the upload button.
 */
public class UploadDataActivity extends BaseActivity implements OnClickListener {

	

	/* 滚动条最大值 */
	private int totalSize;

	/* 尚未完成的上传请求数 */
	private int requestRestFlag = 0;
	/**
	 * Delivery modes. ONLINE uploads an image. MAIL means the paper copy is posted and a postType
	 * "post" entry is saved. TEXT is used only for the logo and sends the typed trademark words.
	 * NONE is used only for priority and leaves it out of the saved materials.
	 */
	private final int FLAG_ONLINE = 1, FLAG_MAIL = 2, FLAG_TEXT = 3, FLAG_NONE = 4;
	/**
	 * Current mode of each section. Proxy, qualification and license start as online, the logo as
	 * text (3) and priority as none (4). InitViews, setChoseImages and onClick change them;
	 * uploadDate and saveMate read them.
	 */
	private int proxyFlag = 1, qualificationFlag = 1, logoFlag = 3,priorityFlag = 4,licenseFlag = 1;
	/**
	 * Sent as the type query parameter by loadImage so the thumbnail request names its section;
	 * uploadDate passes the same words as literals to UploadImageRequest.
	 */
	public static final String PROXY = "proxy";
	public static final String QUALIFICATION = "qualification";
	public static final String LOGO = "logo";
	public static final String PRIORITY = "priority";
	public static final String DECLARE = "declare";
	public static final String LICENSE = "license";
	
	/**
	 * dlg keeps the image-source dialog built in chooseImage so that the dialog's own button
	 * listeners can dismiss it.
	 */
	private AlertDialog.Builder builder;
	private AlertDialog dlg;
	/**
	 * A new one is built in each uploadDate. It is handed to the upload HttpRequestHandler, and
	 * the upload and save listeners later advance, cancel or dismiss it.
	 */
	private ProgressDialog pd;
	/**
	 * These codes are used both for the gallery intent and for GalleryFinal.openCamera;
	 * onActivityResult and mOnHanlderResultCallback switch on them to choose which ImageDate path
	 * receives the picked file.
	 */
	private static final int REQUEST_PROXY = 21;	//委托书
	private static final int REQUEST_QUALIFICATION = 22;	//资格
	private static final int REQUEST_TRADEMARKS = 23;		//商标
	private static final int REQUEST_PRIORITY = 24;		//优先权
	private static final int REQUEST_LICENSE = 25;		//营业执照
	private ImageButton bt_proxy, bt_qualification, bt_logo, bt_priority,bt_license;
	private TextView bt_proxy_cancel, bt_qualification_cancel, bt_logo_cancel,bt_priority_cancel,bt_license_cancel;

	/**
	 * Each row wraps one section's image picker and is hidden whenever that section leaves online
	 * mode.
	 */
	private LinearLayout rl_logo, rl_priority, rl_proxy, rl_qualification ,rl_license;
	
	/**
	 * Radio-style indicators: the chosen mode gets the bulerigt background and its siblings get
	 * smallcircle, and every mode change in this class resets the whole group.
	 */
	private View view_online_proxy, view_mail_proxy;
	private View view_online_qualification, view_mail_qualification;
	private View view_online_logo, view_mail_logo, view_text_logo;
	private View view_empty_priority, view_online_priority, view_mail_priority;
	private View view_online_license, view_mail_license;
	private EditText declareEditText;
	private EditText ed_logo;
	private TextView order_zhige_text;
	/**
	 * Holds the downsampled gallery image only long enough to write it out as JPEG in
	 * onActivityResult, where it is recycled.
	 */
	Bitmap imageBitmap;

	/**
	 * Attachments already stored on the server for this order, taken from the order in onCreate;
	 * null when the order has none.
	 */
	private MaterialsInfo origMate;

	/**
	 * Set to the newest instance in onCreate so other classes can reach the running screen.
	 */
	public static UploadDataActivity uploadDataActivity;

	private DisplayImageOptions options;
	private ImageLoader imageLoader;
	/**
	 * The order being edited. It supplies the owner type, the trademark name used as default logo
	 * text, and the tmID sent by saveMate.
	 */
	private OrderResultInfo orderResultInfo;


	/**
	 * Per-section server values. They start from origMate, are replaced by upload results in
	 * UploadImageListener, and are read by saveMate. A section with no new upload keeps whatever
	 * it held before.
	 */
	private CommonDataInfo proxy, qualification, logo, priority, declare , license;

	
	
	/**
	 * Local file paths of images picked but not yet uploaded; a null path means nothing is picked
	 * for that section. Gson turns it into JSON in onSaveInstanceState and back in onCreate, so
	 * picks survive recreation of the activity.
	 */
	public class  ImageDate  implements Serializable
	{
		private String zhucePath;
		private String zigePath;
		private String trademarksText;
		private String trademarksPath;
		private String priorityPath;
		private String licensePath;
		
		
		public String getZhucePath() {
			return zhucePath;
		}
		public void setZhucePath(String zhucePath) {
			this.zhucePath = zhucePath;
		}
		public String getZigePath() {
			return zigePath;
		}
		public void setZigePath(String zigePath) {
			this.zigePath = zigePath;
		}
		public String getTrademarksText() {
			return trademarksText;
		}
		public void setTrademarksText(String trademarksText) {
			this.trademarksText = trademarksText;
		}
		public String getTrademarksPath() {
			return trademarksPath;
		}
		public void setTrademarksPath(String trademarksPath) {
			this.trademarksPath = trademarksPath;
		}
		public String getPriorityPath() {
			return priorityPath;
		}
		public void setPriorityPath(String priorityPath) {
			this.priorityPath = priorityPath;
		}
		
		public String getLicensePath() {
			return licensePath;
		}
		public void setLicensePath(String licensePath) {
			this.licensePath = licensePath;
		}
		
		
		
		public ImageDate(String zhucePath, String zigePath,
				String trademarksText, String trademarksPath,
				String priorityPath,String licensePath) {
			super();
			this.zhucePath = zhucePath;
			this.zigePath = zigePath;
			this.trademarksText = trademarksText;
			this.trademarksPath = trademarksPath;
			this.priorityPath = priorityPath;
			this.licensePath = licensePath;
		}
		public ImageDate() {
			super();
		}
		
		
	};
	
	
	
	
	
	/**
	 * Starts empty and is replaced from the saved state in onCreate; the cancel buttons in onClick
	 * null single paths.
	 */
	private ImageDate mImageDate = new ImageDate();
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		uploadDataActivity = this;
		setContentView(R.layout.uploaddate_fragment);
		
  
		// The action bar's right-hand text view is the upload trigger; onClick maps its id to
		// uploadDate.
		View uploadDate = setActionbar("上传资料", true, "返回", true, "上传").findViewById(R.id.actionbar_tv_right);
		uploadDate.setOnClickListener(this);
		// 选择图片按钮
		bt_proxy = (ImageButton) findViewById(R.id.bt_zhuceweituo_chooseimage);
		bt_qualification = (ImageButton) findViewById(R.id.bt_zige_chooseimage);
		bt_logo = (ImageButton) findViewById(R.id.bt_trademarks_chooseimage);
		bt_priority = (ImageButton) findViewById(R.id.bt_priority_chooseimage);
		bt_license = (ImageButton) findViewById(R.id.bt_license_chooseimage);
		// 删除图片按钮
		bt_proxy_cancel = (TextView) findViewById(R.id.bt_image_zhuceweituo_cancel);
		bt_qualification_cancel = (TextView) findViewById(R.id.bt_zige_image_cancel);
		bt_logo_cancel = (TextView) findViewById(R.id.bt_trademarks_image_cancel);
		bt_priority_cancel = (TextView) findViewById(R.id.bt_priority_image_cancel);
		bt_license_cancel = (TextView) findViewById(R.id.bt_license_image_cancel);
		// 选择方式按钮

		view_online_proxy = findViewById(R.id.View_onlineupload_zhuceweituo);
		view_mail_proxy = findViewById(R.id.View_mail_zhuceweituo);
		
		view_online_qualification = findViewById(R.id.View_onlineupload_zigezhengming);
		view_mail_qualification = findViewById(R.id.View_mail_zigezhengming); 
		
		view_text_logo = findViewById(R.id.View_text_trademarks);
		view_online_logo = findViewById(R.id.View_onlineupload_trademarks);
		view_mail_logo = findViewById(R.id.View_mail_trademarks);
		
		view_empty_priority = findViewById(R.id.View_empty_priorityzhengming);
		view_online_priority = findViewById(R.id.View_onlineupload_priorityzhengming);
		view_mail_priority = findViewById(R.id.View_mail_priorityzhengming);
		
		view_online_license = findViewById(R.id.View_onlineupload_license);
		view_mail_license = findViewById(R.id.View_mail_license);
		
		// Each indicator and its surrounding row (registered below) fall into the same onClick
		// case, so tapping either one selects the mode.
		view_online_proxy.setOnClickListener(this);
		view_mail_proxy.setOnClickListener(this);
		view_online_qualification.setOnClickListener(this);
		view_mail_qualification.setOnClickListener(this);
		view_text_logo.setOnClickListener(this);
		view_online_logo.setOnClickListener(this);
		view_mail_logo.setOnClickListener(this);
		view_empty_priority.setOnClickListener(this);
		view_online_priority.setOnClickListener(this);
		view_mail_priority.setOnClickListener(this);
		view_online_license.setOnClickListener(this);
		view_mail_license.setOnClickListener(this);
		
		//选择图片方式点击事件
		findViewById(R.id.updata_lin_empty_priority).setOnClickListener(this);
		findViewById(R.id.updata_lin_mail_logo).setOnClickListener(this);
		findViewById(R.id.updata_lin_mail_priority).setOnClickListener(this);
		findViewById(R.id.updata_lin_mail_proxy).setOnClickListener(this);
		findViewById(R.id.updata_lin_mail_qualification).setOnClickListener(this);
		findViewById(R.id.updata_lin_mail_license).setOnClickListener(this);
		findViewById(R.id.updata_lin_online_logo).setOnClickListener(this);
		findViewById(R.id.updata_lin_online_priority).setOnClickListener(this);
		findViewById(R.id.updata_lin_online_proxy).setOnClickListener(this);
		findViewById(R.id.updata_lin_online_qualification).setOnClickListener(this);
		findViewById(R.id.updata_lin_text_logo).setOnClickListener(this);
		findViewById(R.id.updata_lin_online_license).setOnClickListener(this);
		//提示点击事件
		
	
		ShowInfoLisenter info = new ShowInfoLisenter(getLayoutInflater(), this);
		// One shared listener serves all info icons; the tapped view's id picks the help title and
		// text.
		findViewById(R.id.updata_license_title).setOnClickListener(info);
		findViewById(R.id.updata_info_logo).setOnClickListener(info);
		findViewById(R.id.updata_info_declare).setOnClickListener(info);
		findViewById(R.id.updata_info_priority).setOnClickListener(info);
		findViewById(R.id.updata_info_proxy).setOnClickListener(info);
		findViewById(R.id.updata_info_qualification).setOnClickListener(info);
		
		
		// 声明
		declareEditText = (EditText) findViewById(R.id.upload_declare_ed);
		// 商标（文字) 填写
		ed_logo = (EditText) findViewById(R.id.edit_trademarks_text);

		// 商标（图片）样式
		rl_logo = (LinearLayout) findViewById(R.id.rl_trademarks_chooseimage);
		// 优先权（图片）样式
		rl_priority = (LinearLayout) findViewById(R.id.rl_priority_chooseimage);
		rl_proxy = (LinearLayout) findViewById(R.id.rl_zhuce_chooseimage);
		rl_qualification = (LinearLayout) findViewById(R.id.rl_zige_chooseimage);
		rl_license = (LinearLayout) findViewById(R.id.rl_license_chooseimage);
		
		// 添加图片 点击事件
		bt_priority.setOnClickListener(this);
		bt_proxy.setOnClickListener(this);
		bt_logo.setOnClickListener(this);
		bt_qualification.setOnClickListener(this);
		bt_license.setOnClickListener(this);

		// 删除图片 点击时间
		bt_priority_cancel.setOnClickListener(this);
		bt_proxy_cancel.setOnClickListener(this);
		bt_logo_cancel.setOnClickListener(this);
		bt_qualification_cancel.setOnClickListener(this);
		bt_license_cancel.setOnClickListener(this);
		// 下面为初始化数据
		orderResultInfo = OrderDetailActivity.oi;

		// OrderDetailActivity.oi must already be set when this activity starts. If the order has
		// no attachments, all six section fields stay null and InitViews shows the default modes.
		origMate = orderResultInfo.getTmAttachment();
		if (origMate != null) {
			proxy = origMate.getProxy();
			qualification = origMate.getQualification();
			logo = origMate.getLogo();
			priority = origMate.getPriority();
			declare = origMate.getDeclare();
			license = origMate.getLicense();
		}
		order_zhige_text = (TextView) findViewById(R.id.order_zhige_text);
		// Options for server thumbnails only. An empty URI shows the upload placeholder and a
		// failure shows the default picture. Files are cached on disk and decoded as RGB_565,
		// which uses 2 bytes per pixel instead of 4. Images fade in over 300 ms.
		options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.upload_cert).showImageOnFail(R.drawable.defaultpic)
				.resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		
		
		// InitViews must run before the restore below, so that paths from the saved state override
		// the server-loaded images and modes rather than being overwritten by them.
		InitViews();
		if(savedInstanceState!=null&&savedInstanceState.getString("mImageDate")!=null)
		{
			Gson gson = new Gson();
			mImageDate = gson.fromJson(savedInstanceState.getString("mImageDate"), ImageDate.class);
			Log.i("mImageDate", savedInstanceState.getString("mImageDate"));
			setChoseImages();
		}
		
		
	}



	@Override
	protected void onResume() {
		super.onResume();
		// Returning from the gallery or camera only records a path in mImageDate; this call is
		// what actually shows the new picture. It also switches every section with a stored path
		// back to online, even if the user chose another mode before leaving.
		if(mImageDate!=null)
		{
			setChoseImages();
		}
	}



	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Gson gson = new Gson();
		// Only the local picks are saved; the modes are rebuilt on recreation from the server data
		// and these paths.
		String paths = gson.toJson(mImageDate);
		outState.putString("mImageDate", paths);
		
	}



	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Redraws the local previews after a configuration change so they stay on screen.
		setChoseImages();
	}



	/**
	 * 设置本地缓存图片
	 */
	private void setChoseImages()
	{
		// Each block runs only when that section has a local path. It makes the picker row
		// visible, marks online as selected, loads the preview from the file, shows the cancel
		// button and sets the flag to online. Sections without a path are left untouched.
		if(mImageDate!=null&&mImageDate.licensePath!=null)
		{
			rl_license.setVisibility(View.VISIBLE);
			view_online_license.setBackgroundResource(R.drawable.bulerigt);
			view_mail_license.setBackgroundResource(R.drawable.smallcircle);
			setLocalImage(mImageDate.licensePath, bt_license);
			bt_license_cancel.setVisibility(View.VISIBLE);
			licenseFlag = FLAG_ONLINE;
		}
		// Priority has three indicators, so both the none and mail options must be cleared here.
		if(mImageDate!=null&&mImageDate.priorityPath!=null)
		{
			rl_priority.setVisibility(View.VISIBLE);
			view_empty_priority.setBackgroundResource(R.drawable.smallcircle);
			view_mail_priority.setBackgroundResource(R.drawable.smallcircle);
			view_online_priority.setBackgroundResource(R.drawable.bulerigt);
			setLocalImage(mImageDate.priorityPath, bt_priority);
			bt_priority_cancel.setVisibility(View.VISIBLE);
			priorityFlag = FLAG_ONLINE;
		}
		if(mImageDate!=null&&mImageDate.trademarksPath!=null)
		{
			rl_logo.setVisibility(View.VISIBLE);
			view_online_logo.setBackgroundResource(R.drawable.bulerigt);
			view_mail_logo.setBackgroundResource(R.drawable.smallcircle);
			view_text_logo.setBackgroundResource(R.drawable.smallcircle);
			setLocalImage(mImageDate.trademarksPath, bt_logo);
			// The logo text field is hidden because the logo is now an image; the text mode shows
			// it again.
			ed_logo.setVisibility(View.GONE);
			bt_logo_cancel.setVisibility(View.VISIBLE);
			logoFlag = FLAG_ONLINE;
		}
		if(mImageDate!=null&&mImageDate.zhucePath!=null)
		{
			rl_proxy.setVisibility(View.VISIBLE);
			view_online_proxy.setBackgroundResource(R.drawable.bulerigt);
			view_mail_proxy.setBackgroundResource(R.drawable.smallcircle);
			setLocalImage(mImageDate.zhucePath, bt_proxy);
			bt_proxy_cancel.setVisibility(View.VISIBLE);
			proxyFlag = FLAG_ONLINE;
		}
		
		if(mImageDate!=null&&mImageDate.zigePath!=null)
		{
			rl_qualification.setVisibility(View.VISIBLE);
			view_online_qualification.setBackgroundResource(R.drawable.bulerigt);
			view_mail_qualification.setBackgroundResource(R.drawable.smallcircle);
			setLocalImage(mImageDate.zigePath, bt_qualification);
			bt_qualification_cancel.setVisibility(View.VISIBLE);
			qualificationFlag = FLAG_ONLINE;
		}
		
	}
	
	private void setLocalImage(String path,ImageButton ib)
	{
		// Removing the background drops the add-picture drawable, and clearing the bitmap keeps
		// the previous picture from showing while the file loads. No DisplayImageOptions are
		// passed, so the loader's defaults apply instead of the thumbnail options.
		ib.setBackgroundDrawable(null);
		ib.setImageBitmap(null);
		Uri uri = Uri.fromFile(new File(path));
		imageLoader.displayImage(uri+"", ib);
	}
	/**
	 * 初始化控件值
	 */
	private void InitViews() {
		// For proxy, only a non-empty pathName counts as online, while the other sections test
		// postType. A proxy entry with an empty path and postType "post" becomes mail; anything
		// else leaves online selected with no thumbnail.
		if (proxy != null && proxy.getPathName() != null && !proxy.getPathName().equals("")) {
			proxyFlag = FLAG_ONLINE;
			view_online_proxy.setBackgroundResource(R.drawable.bulerigt);
			view_mail_proxy.setBackgroundResource(R.drawable.smallcircle);
			loadImage(proxy.getPathName(), bt_proxy, PROXY);
		} else if (proxy != null && proxy.getPostType().equals("post")) {
			proxyFlag = FLAG_MAIL;
			rl_proxy.setVisibility(View.GONE);
			view_online_proxy.setBackgroundResource(R.drawable.smallcircle);
			view_mail_proxy.setBackgroundResource(R.drawable.bulerigt);
		} else {
			view_online_proxy.setBackgroundResource(R.drawable.bulerigt);
			view_mail_proxy.setBackgroundResource(R.drawable.smallcircle);
		}

		// 设置"营业执照 与 个体工商户营业执照
		if (orderResultInfo.getOwnerType() == 1) {
			findViewById(R.id.updata_license_title).setVisibility(View.VISIBLE);
			findViewById(R.id.updata_license_wrap).setVisibility(View.VISIBLE);
			SpannableStringBuilder ss= new SpannableStringBuilder("身份证正反面复印件（签字）");
			ColorStateList color=getBaseContext().getResources().getColorStateList(R.color.color_red);
			int red=color.getDefaultColor();
			// The span covers characters 9 to 12 of the 13-character label, which is the bracketed
			// part, "（签字）", drawn in red.
			ss.setSpan(new ForegroundColorSpan(red), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			order_zhige_text.setText(ss);
			if (license != null && license.getPostType().equals("online")) {
				licenseFlag = FLAG_ONLINE;
				view_online_license.setBackgroundResource(R.drawable.bulerigt);
				view_mail_license.setBackgroundResource(R.drawable.smallcircle);
				loadImage(license.getPathName(), bt_license, LICENSE);
			} else if (license != null && license.getPostType().equals("post")) {
				licenseFlag = FLAG_MAIL;
				rl_license.setVisibility(View.GONE);
				view_online_license.setBackgroundResource(R.drawable.smallcircle);
				view_mail_license.setBackgroundResource(R.drawable.bulerigt);
			} else {
				view_online_license.setBackgroundResource(R.drawable.bulerigt);
				view_mail_license.setBackgroundResource(R.drawable.smallcircle);
			}
		}else{
			SpannableStringBuilder ss= new SpannableStringBuilder("企业营业执照副本复印件（加盖公章）");
			ColorStateList color=getBaseContext().getResources().getColorStateList(R.color.color_red);
			int red=color.getDefaultColor();
			// For this 17-character label, indexes 11 to 16 cover the bracketed "（加盖公章）" at its
			// end, drawn in red.
			ss.setSpan(new ForegroundColorSpan(red), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			order_zhige_text.setText(ss);
		}

		// The online branch does not touch qualificationFlag; it relies on the field's default of
		// online.
		if (qualification != null && qualification.getPostType().equals("online")) {
			view_online_qualification.setBackgroundResource(R.drawable.bulerigt);
			view_mail_qualification.setBackgroundResource(R.drawable.smallcircle);
			loadImage(qualification.getPathName(), bt_qualification, QUALIFICATION);
		} else if (qualification != null && qualification.getPostType().equals("post")) {
			qualificationFlag = FLAG_MAIL;
			rl_qualification.setVisibility(View.GONE);
			view_online_qualification.setBackgroundResource(R.drawable.smallcircle);
			view_mail_qualification.setBackgroundResource(R.drawable.bulerigt);
		} else {
			view_online_qualification.setBackgroundResource(R.drawable.bulerigt);
			view_mail_qualification.setBackgroundResource(R.drawable.smallcircle);
		}

		// The branch order matters. An online image wins first. After that, any text entry is
		// treated as text whatever its postType. Then a posted entry becomes mail. A missing entry
		// falls back to text mode pre-filled with the trademark name.
		if (logo != null && logo.getPostType().equals("online") && logo.getFileType().equals("img")) {
			logoFlag = FLAG_ONLINE;
			view_online_logo.setBackgroundResource(R.drawable.bulerigt);
			view_mail_logo.setBackgroundResource(R.drawable.smallcircle);
			view_text_logo.setBackgroundResource(R.drawable.smallcircle);
			rl_logo.setVisibility(View.VISIBLE);
			ed_logo.setVisibility(View.GONE);
			loadImage(logo.getPathName(), bt_logo, LOGO);
		} else if (logo != null && logo.getFileType().equals("text")) {
			logoFlag = FLAG_TEXT;
			rl_logo.setVisibility(View.GONE);
			ed_logo.setVisibility(View.VISIBLE);
			ed_logo.setText(orderResultInfo.getTmName());
			view_online_logo.setBackgroundResource(R.drawable.smallcircle);
			view_mail_logo.setBackgroundResource(R.drawable.smallcircle);
			view_text_logo.setBackgroundResource(R.drawable.bulerigt);
		} else if (logo != null && logo.getPostType().equals("post")) {
			logoFlag = FLAG_MAIL;
			rl_logo.setVisibility(View.GONE);
			ed_logo.setVisibility(View.GONE);
			view_online_logo.setBackgroundResource(R.drawable.smallcircle);
			view_mail_logo.setBackgroundResource(R.drawable.bulerigt);
			view_text_logo.setBackgroundResource(R.drawable.smallcircle);
		}else
		if (logo == null) {
			ed_logo.setText(orderResultInfo.getTmName());
			view_online_logo.setBackgroundResource(R.drawable.smallcircle);
			view_mail_logo.setBackgroundResource(R.drawable.smallcircle);
			view_text_logo.setBackgroundResource(R.drawable.bulerigt);
		}

		// A priority entry whose postType is neither value changes nothing here. With no entry,
		// the none option is selected and priorityFlag keeps its default of none.
		if (priority != null && (!priority.equals(""))) {
			if (priority.getPostType().equals("online"))
			{
				priorityFlag = FLAG_ONLINE;
				rl_priority.setVisibility(View.VISIBLE);
				view_empty_priority.setBackgroundResource(R.drawable.smallcircle);
				view_mail_priority.setBackgroundResource(R.drawable.smallcircle);
				view_online_priority.setBackgroundResource(R.drawable.bulerigt);
				loadImage(priority.getPathName(), bt_priority, PRIORITY);
			}else if (priority.getPostType().equals("post")) {
				priorityFlag = FLAG_MAIL;
				view_empty_priority.setBackgroundResource(R.drawable.smallcircle);
				view_mail_priority.setBackgroundResource(R.drawable.bulerigt);
				view_online_priority.setBackgroundResource(R.drawable.smallcircle);
			}
		}else {
			view_empty_priority.setBackgroundResource(R.drawable.bulerigt);
			view_mail_priority.setBackgroundResource(R.drawable.smallcircle);
			view_online_priority.setBackgroundResource(R.drawable.smallcircle);
		}

		// The declaration text is stored in the pathName slot of its CommonDataInfo.
		if (declare != null)
		{
			declareEditText.setText(declare.getPathName());
		}
	}
	
	
	
	/**
	 * 图片显示
	 * @param pathName
	 * @param iv_image
	 */
	private void loadImage(String pathName,final ImageView iv_image,String type)
	{
		// The thumbnail URL asks for the "mini_" variant of the stored file. For example, pathName
		// "a.jpg" and type "logo" give
		// "…/app/trade/get-pic-data?pathName=mini_a.jpg&userID=…&authKey=…&type=logo".
		StringBuilder sb = new StringBuilder(HttpRequest.SERVER_NAME+"/app/trade/get-pic-data?pathName=");
		sb.append("mini_"+pathName).append("&userID="+AppState.getINSTANCE().getUserId()).append("&authKey="+AppState.getINSTANCE().getAuthKey()).append("&type="+type);
		imageLoader.displayImage(sb.toString(), iv_image, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
 
                }
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                	// Drops the add-picture background once the thumbnail arrives, so it does not
                	// show behind the image.
                	iv_image.setBackgroundDrawable(null);
                }
                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
	}

	@Override
	/**
	 * 点击监听
	 */
	public void onClick(View v) {
		// Mode cases only change the flag and the visuals. They leave mImageDate alone, so
		// switching a section away from online and back keeps its picked path, and uploadDate
		// sends that path only while the section is online.
		switch (v.getId()) {
		// 上传资料
		case R.id.actionbar_tv_right:
			uploadDate();
			break;
		case R.id.updata_lin_online_proxy:
		case R.id.View_onlineupload_zhuceweituo:
			proxyFlag = FLAG_ONLINE;
			rl_proxy.setVisibility(View.VISIBLE);
			view_online_proxy.setBackgroundResource(R.drawable.bulerigt);
			view_mail_proxy.setBackgroundResource(R.drawable.smallcircle);
			break;
		case R.id.updata_lin_mail_proxy:
		case R.id.View_mail_zhuceweituo:
			proxyFlag = FLAG_MAIL;
			// Proxy uses GONE here, while qualification, license and priority use INVISIBLE, which
			// keeps their row's space in the layout.
			rl_proxy.setVisibility(View.GONE);
			view_online_proxy.setBackgroundResource(R.drawable.smallcircle);
			view_mail_proxy.setBackgroundResource(R.drawable.bulerigt);
			break;
		case R.id.bt_zhuceweituo_chooseimage:
			chooseImage(REQUEST_PROXY);
			break;

		case R.id.bt_image_zhuceweituo_cancel:
			// Cancelling clears the preview, restores the add-picture drawable and nulls the local
			// path, so uploadDate skips this section. It does not clear the proxy field, so
			// saveMate still sends any earlier server value while the section is online.
			bt_proxy.setImageBitmap(null);
			bt_proxy.setBackgroundResource(R.drawable.icon_addpic_focused);
			bt_proxy_cancel.setVisibility(View.GONE);
			mImageDate.zhucePath = null;
			break;
		case R.id.updata_lin_online_qualification:
		case R.id.View_onlineupload_zigezhengming:
			qualificationFlag = FLAG_ONLINE;
			rl_qualification.setVisibility(View.VISIBLE);
			view_online_qualification.setBackgroundResource(R.drawable.bulerigt);
			view_mail_qualification.setBackgroundResource(R.drawable.smallcircle);
			break;
		case R.id.updata_lin_mail_qualification:
		case R.id.View_mail_zigezhengming:
			qualificationFlag = FLAG_MAIL;
			rl_qualification.setVisibility(View.INVISIBLE);
			view_online_qualification.setBackgroundResource(R.drawable.smallcircle);
			view_mail_qualification.setBackgroundResource(R.drawable.bulerigt);
			break;
		case R.id.bt_zige_chooseimage:
			chooseImage(REQUEST_QUALIFICATION);
			break;
		case R.id.bt_zige_image_cancel:
			bt_qualification.setImageBitmap(null);
			bt_qualification.setBackgroundResource(R.drawable.icon_addpic_focused);
			bt_qualification_cancel.setVisibility(View.GONE);
			mImageDate.zigePath = null;
			break;
		case R.id.updata_lin_online_license:
		case R.id.View_onlineupload_license:
			licenseFlag = FLAG_ONLINE;
			rl_license.setVisibility(View.VISIBLE);
			view_online_license.setBackgroundResource(R.drawable.bulerigt);
			view_mail_license.setBackgroundResource(R.drawable.smallcircle);
			break;
		case R.id.updata_lin_mail_license:
		case R.id.View_mail_license:
			licenseFlag = FLAG_MAIL;
			rl_license.setVisibility(View.INVISIBLE);
			view_online_license.setBackgroundResource(R.drawable.smallcircle);
			view_mail_license.setBackgroundResource(R.drawable.bulerigt);
			break;
		case R.id.bt_license_chooseimage:
			chooseImage(REQUEST_LICENSE);
			break;
		case R.id.bt_license_image_cancel:
			bt_license.setImageBitmap(null);
			bt_license.setBackgroundResource(R.drawable.icon_addpic_focused);
			bt_license_cancel.setVisibility(View.GONE);
			mImageDate.licensePath = null;
			break;
		case R.id.updata_lin_text_logo:
		case R.id.View_text_trademarks:
			logoFlag = FLAG_TEXT;
			rl_logo.setVisibility(View.GONE);
			ed_logo.setVisibility(View.VISIBLE);
			view_online_logo.setBackgroundResource(R.drawable.smallcircle);
			view_mail_logo.setBackgroundResource(R.drawable.smallcircle);
			view_text_logo.setBackgroundResource(R.drawable.bulerigt);
			break;
		case R.id.updata_lin_online_logo:
		case R.id.View_onlineupload_trademarks:
			logoFlag = FLAG_ONLINE;
			rl_logo.setVisibility(View.VISIBLE);
			ed_logo.setVisibility(View.GONE);
			view_online_logo.setBackgroundResource(R.drawable.bulerigt);
			view_mail_logo.setBackgroundResource(R.drawable.smallcircle);
			view_text_logo.setBackgroundResource(R.drawable.smallcircle);
			break;
		case R.id.updata_lin_mail_logo:
		case R.id.View_mail_trademarks:
			logoFlag = FLAG_MAIL;
			rl_logo.setVisibility(View.GONE);
			ed_logo.setVisibility(View.GONE);
			view_online_logo.setBackgroundResource(R.drawable.smallcircle);
			view_mail_logo.setBackgroundResource(R.drawable.bulerigt);
			view_text_logo.setBackgroundResource(R.drawable.smallcircle);
			break;
		case R.id.bt_trademarks_chooseimage:
			chooseImage(REQUEST_TRADEMARKS);
			break;

		case R.id.bt_trademarks_image_cancel:
			bt_logo.setImageBitmap(null);
			bt_logo.setBackgroundResource(R.drawable.icon_addpic_focused);
			bt_logo_cancel.setVisibility(View.GONE);
			mImageDate.trademarksPath = null;
			break;
		case R.id.updata_lin_empty_priority:
		case R.id.View_empty_priorityzhengming:
			// Choosing none is the only way to set FLAG_NONE, and it makes saveMate leave priority
			// out.
			priorityFlag = FLAG_NONE;
			rl_priority.setVisibility(View.INVISIBLE);
			view_empty_priority.setBackgroundResource(R.drawable.bulerigt);
			view_mail_priority.setBackgroundResource(R.drawable.smallcircle);
			view_online_priority.setBackgroundResource(R.drawable.smallcircle);
			break;
		case R.id.updata_lin_online_priority:
		case R.id.View_onlineupload_priorityzhengming:
			priorityFlag = FLAG_ONLINE;
			rl_priority.setVisibility(View.VISIBLE);
			view_empty_priority.setBackgroundResource(R.drawable.smallcircle);
			view_mail_priority.setBackgroundResource(R.drawable.smallcircle);
			view_online_priority.setBackgroundResource(R.drawable.bulerigt);
			break;
		case R.id.updata_lin_mail_priority:
		case R.id.View_mail_priorityzhengming:
			priorityFlag = FLAG_MAIL;
			rl_priority.setVisibility(View.INVISIBLE);
			view_empty_priority.setBackgroundResource(R.drawable.smallcircle);
			view_mail_priority.setBackgroundResource(R.drawable.bulerigt);
			view_online_priority.setBackgroundResource(R.drawable.smallcircle);
			break;
		case R.id.bt_priority_chooseimage:
			chooseImage(REQUEST_PRIORITY);
			break;
		case R.id.bt_priority_image_cancel:
			bt_priority.setImageBitmap(null);
			bt_priority.setBackgroundResource(R.drawable.icon_addpic_focused);
			bt_priority_cancel.setVisibility(View.GONE);
			mImageDate.priorityPath = null;
			break;
		default:
			break;
		}
	}

	/**
	 * 选择更改图片，拍照或选择文件
	 */
	private void chooseImage(final int requestCode) {
		// Each call builds a new dialog whose two buttons close over requestCode. That code comes
		// back with the result and picks the section.
		builder = new AlertDialog.Builder(this);

		View v = LayoutInflater.from(this).inflate(R.layout.dialog_choose_imageway, null);

		Button bt_camera = (Button) v.findViewById(R.id.bt_usecamera);
		Button bt_gallery = (Button) v.findViewById(R.id.bt_usegallery);

		bt_camera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
				 // GalleryFinal is configured on every camera pick. Its result comes through
				 // mOnHanlderResultCallback, not onActivityResult.
				 initGalleryFinalConfig();
				 GalleryFinal.openCamera(requestCode, mOnHanlderResultCallback);
			}
		});

		bt_gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dlg.dismiss();

				// After this, onActivityResult handles the result; the camera button never sets
				// the flag back to true.
				if_use_camera = false;

				Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

				startActivityForResult(i, requestCode);
			}
		});

		dlg = builder.create();
		dlg.setView(v);

		dlg.show();
	}

	@Override
	public void onActivityResult(final int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Gallery results are handled only when the flag says the gallery was used. Cancelled
		// picks are ignored, and an image that fails to decode returns before any path is stored.
		if (resultCode == RESULT_OK) {
			if (!if_use_camera) {

				Uri selectedImage = data.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };

				// Resolves the picked content URI to a file path through the MediaStore DATA
				// column.
				Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
				cursor.moveToFirst();

				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				String picturePath = cursor.getString(columnIndex);
				cursor.close();

				BitmapFactory.Options opts = new BitmapFactory.Options();
				// The first decode reads only the dimensions. They go to
				// ViewUtil.computeSampleSize with -1 and 4000000, and its result becomes
				// inSampleSize for the real decode.
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(picturePath, opts);

				opts.inSampleSize = ViewUtil.computeSampleSize(opts, -1, 4000000);
				opts.inJustDecodeBounds = false;
				imageBitmap = BitmapFactory.decodeFile(picturePath, opts);
				if (imageBitmap == null) {
					return;
				}

				// The copy is named from the current time to one-second resolution (kk is the 1–24
				// hour), placed in the app's external pictures folder and saved as JPEG at quality
				// 90. The original file is not changed.
				String name = (DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg");
				File storefolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
				picturePath = storefolder.getAbsolutePath() + "/" + name;
				Log.i("UploadDate", picturePath);

				FileOutputStream out = null;
				try {
					out = new FileOutputStream(picturePath);
					imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
					imageBitmap.recycle();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (out != null) {
						try {
							out.flush();
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				// Stores the re-encoded copy's path, not the original, for the section matching
				// the request code; setChoseImages shows it on resume.
				switch (requestCode) {
				case REQUEST_PROXY:
					mImageDate.zhucePath = picturePath;
					break;
				case REQUEST_QUALIFICATION:
					mImageDate.zigePath = picturePath;
					break;
				case REQUEST_TRADEMARKS:
					mImageDate.trademarksPath = picturePath;
					break;
				case REQUEST_PRIORITY:
					mImageDate.priorityPath = picturePath;
					break;
				case REQUEST_LICENSE:
					mImageDate.licensePath = picturePath;
					break;
				}

			}

		}
	}

	/**
	 * 是否使用Camera
	 */
	private boolean if_use_camera = true;

	/**
	 * 初始化相册
	 */
	private void initGalleryFinalConfig() {

		ThemeConfig theme = ThemeConfig.DARK;
		FunctionConfig functionConfig = new FunctionConfig.Builder().setEnableCamera(false).setEnableEdit(true).setEnableCrop(true).setEnableRotate(true).setCropSquare(false).setEnablePreview(false).build();
		cn.finalteam.galleryfinal.ImageLoader imageloader = new UILImageLoader();
		PauseOnScrollListener pauseOnScrollListener = new UILPauseOnScrollListener(false, true);
		CoreConfig coreConfig = new CoreConfig.Builder(this, imageloader, theme).setFunctionConfig(functionConfig).setPauseOnScrollListener(pauseOnScrollListener).setNoAnimcation(true)
				.setTakePhotoFolder(new File(Environment.getExternalStorageDirectory(), "/DCIM/sampleapp/"))
				.setEditPhotoCacheFolder(new File(Environment.getExternalStorageDirectory() + "/sampleapp/edittemp/")).build();
		GalleryFinal.init(coreConfig);

		ImageLoaderConfiguration.createDefault(this);
	}

	/**
	 * 相册返回回调
	 */
	private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
		@Override
		public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
			// Only the first PhotoInfo is used, and its path is stored for the section matching
			// the request code.
			if (resultList != null) {
				Log.i("path", resultList.get(0).getPhotoPath());
				String picturePath = resultList.get(0).getPhotoPath();
				switch (reqeustCode) {
				case REQUEST_PROXY:
					mImageDate.zhucePath = picturePath;
					break;
				case REQUEST_QUALIFICATION:
					mImageDate.zigePath = picturePath;
					break;
				case REQUEST_TRADEMARKS:
					mImageDate.trademarksPath = picturePath;
					break;
				case REQUEST_PRIORITY:
					mImageDate.priorityPath = picturePath;
					break;
				case REQUEST_LICENSE:
					mImageDate.licensePath = picturePath;
					break;
				}
			}
		}

		@Override
		public void onHanlderFailure(int requestCode, String errorMsg) {

		}

	};

	/**
	 * Tags each UploadImageListener so its result goes to the right section field.
	 */
	private enum WHICH_REQUEST {
		ZHUCE, ZIGE, TRADEMARKS, PRIORITY,LICENSE
	}

	
	private void uploadDate() 
	{

		// Steps are: collect online sections with local files, summing their byte sizes; reject
		// empty logo text; start one upload per collected section; then show progress, or save
		// directly if there was nothing to upload.
		pd = new ProgressDialog(this);
		pd.setTitle(getString(R.string.uploadDate_pd_title));
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setCancelable(false);

		UploadImageRequest ur_zhuce = null, ur_zige = null, ur_trademarks = null, ur_priority = null , ur_license = null;

		// Both counters restart on each tap, which also discards any leftover count from a failed
		// round.
		totalSize = 0;
		requestRestFlag = 0;

		
			BrightheadException be = new BrightheadException("请选择图片", "资料不完整");
			// 注册代理部分代码
			if (proxyFlag == FLAG_ONLINE) {
				// 判断是否有合法图片
				if (mImageDate.zhucePath != null) {
					File tf = new File(mImageDate.zhucePath);
					// File.length() is a long added into the int total. It is 0 for a missing
					// file, so such a file adds nothing to the total.
					totalSize += tf.length();
					ur_zhuce = new UploadImageRequest("proxy");
					ur_zhuce.setImagepath(mImageDate.zhucePath);
				}
			}

			// 资格证明部分代码
			if (qualificationFlag == FLAG_ONLINE) {

				if (mImageDate.zigePath != null) {
					File tf = new File(mImageDate.zigePath);
					totalSize += tf.length();
					ur_zige = new UploadImageRequest("qualification");
					ur_zige.setImagepath(mImageDate.zigePath);
				}
			}

			// 商标（图片）
			if (logoFlag == FLAG_ONLINE) {
				if (mImageDate.trademarksPath != null) {
					File tf = new File(mImageDate.trademarksPath);
					totalSize += tf.length();
					ur_trademarks = new UploadImageRequest("logo");
					ur_trademarks.setImagepath(mImageDate.trademarksPath);
				}
			}

			// 优先权
			if (priorityFlag == FLAG_ONLINE) {
				if (mImageDate.priorityPath != null) {
					File tf = new File(mImageDate.priorityPath);
					totalSize += tf.length();
					ur_priority = new UploadImageRequest("priority");
					ur_priority.setImagepath(mImageDate.priorityPath);
				}
			}
			// Empty logo text stops the whole upload, and none of the requests built above are
			// sent.
			if (logoFlag == FLAG_TEXT && ed_logo.getText().toString().equals("")) {

				be.setMessage("请填写商标文字");
				setException(be);
				showDialog(DIALOG_ERROR);

			} else {
				// 营业执照

				if (licenseFlag == FLAG_ONLINE) {

					if (mImageDate.licensePath != null) {
						File tf = new File(mImageDate.licensePath);
						totalSize += tf.length();
						ur_license = new UploadImageRequest("license");
						ur_license.setImagepath(mImageDate.licensePath);
					}
				}

				HttpRequestHandler mRequestHandler = new HttpRequestHandler(new DefaultHttpConfig(), pd);
				if(totalSize!=0){
					// The maximum leaves 10% headroom for the save step. For example, 500000 bytes
					// of images give a maximum of 550000; the last upload moves progress to 525000
					// and a successful save to 550000.
					pd.setMax(totalSize + totalSize / 10);
				}else{
					pd.setMax(100);
				}

				// 注册代理部分代码
				if (ur_zhuce != null) {
					// The counter is raised before each request is sent, so it equals the number
					// of outstanding uploads.
					requestRestFlag++;
					UploadImageListener ui_zhuce = new UploadImageListener(WHICH_REQUEST.ZHUCE);
					mRequestHandler.doRequest(ur_zhuce, ui_zhuce);
				}

				// 资格证明部分代码
				if (ur_zige != null) {
					requestRestFlag++;
					UploadImageListener ui_zige = new UploadImageListener(WHICH_REQUEST.ZIGE);
					mRequestHandler.doRequest(ur_zige, ui_zige);
				}

				// 商标部分代码
				if (ur_trademarks != null) {
					requestRestFlag++;
					UploadImageListener ui_trademarks = new UploadImageListener(WHICH_REQUEST.TRADEMARKS);
					mRequestHandler.doRequest(ur_trademarks, ui_trademarks);
				}
				// 优先权部分代码
				if (ur_priority != null) {
					requestRestFlag++;
					UploadImageListener ui_priority = new UploadImageListener(WHICH_REQUEST.PRIORITY);
					mRequestHandler.doRequest(ur_priority, ui_priority);
				}

				// 营业执照部分代码
				if (ur_license != null) {
					requestRestFlag++;
					UploadImageListener ui_license = new UploadImageListener(WHICH_REQUEST.LICENSE);
					mRequestHandler.doRequest(ur_license, ui_license);
				}

				// A zero total means no file was sent; saveMate then runs at once with the current
				// section values and no dialog is shown.
				if(totalSize!=0){
					pd.show();
				}else{
					saveMate();
				}

		}
	}

	

	/**
	 * Handles one section's upload. Success stores the server's record for that section, and the
	 * last success triggers saveMate.
	 */
	class UploadImageListener extends IHttpListenerImp {

		WHICH_REQUEST which;

		public UploadImageListener(WHICH_REQUEST which) {
			this.which = which;
		}

		@Override
		public void onRequestError(BrightheadException exception) {
			// The first failure closes the progress dialog and shows the generic upload-failed
			// message on the UI thread.
			pd.cancel();

			BrightheadException br = new BrightheadException("上传失败了", "很遗憾！");
			setException(br);
			// Resetting the count to zero ends this round. Any upload that succeeds afterwards
			// takes the count to -1 or lower, so the zero check in onRequestResult is not met
			// again in this round and saveMate does not run. uploadDate starts the next round at zero.
			requestRestFlag = 0;
			handler.post(new Runnable() {
				public void run() {
					showDialog(DIALOG_ERROR);
				}
			});
		}

		@Override
		public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
			// The parser in UploadImageRequest produces this type. A null result neither stores a
			// value nor lowers the counter, so saveMate does not run for that round.
			UploadImageResult mResult = (UploadImageResult) httpResult;
			if(mResult != null)
			{
				switch (which) {
				case ZHUCE:
					proxy = new CommonDataInfo(mResult);
					break;
				case ZIGE:
					qualification = new CommonDataInfo(mResult);
					break;
				case TRADEMARKS:
					logo = new CommonDataInfo(mResult);
					break;
				case PRIORITY:
					priority = new CommonDataInfo(mResult);
					break;
				case LICENSE:
					license = new CommonDataInfo(mResult);
					break;
				}
				// Only the reply that brings the count to zero saves. For example, with three
				// uploads the counter goes 3→2→1→0 and only the third reply calls saveMate.
				requestRestFlag--;
				if (requestRestFlag == 0) 
				{
					pd.setProgress(totalSize+totalSize/20);
					saveMate();
				}
			}
		}
	}

	/**
	 * Server reply to one upload. Gson-style parsing fills its three fields, and CommonDataInfo is
	 * built from them.
	 */
	public static class UploadImageResult extends HttpResult {
		// postType : online（线上） ；post：邮寄传资料

		private String fileType;
		private String pathName;

		private String postType;

		public String getFileType() {
			return fileType;
		}

		public void setFileType(String fileType) {
			this.fileType = fileType;
		}

		public String getPathName() {
			return pathName;
		}

		public void setPathName(String pathName) {
			this.pathName = pathName;
		}

		public String getPostType() {
			return postType;
		}

		public void setPostType(String postType) {
			this.postType = postType;
		}

	}

	
	/**
	 * 保存资料信息
	 */
	private void saveMate() {
		// Builds the document to save. Online sections take the current field, which may be a
		// fresh upload, the value first loaded from the server, or null. Other modes get a new
		// entry with postType "post". Proxy's entry has a null pathName, while the others use an
		// empty string.
		MaterialsInfo materialsInfo = new MaterialsInfo();

		if (proxyFlag == FLAG_ONLINE) {
			materialsInfo.setProxy(proxy);
		} else {
			proxy = new CommonDataInfo("img", null, "post");
			materialsInfo.setProxy(proxy);
		}

		if (qualificationFlag == FLAG_ONLINE) {
			materialsInfo.setQualification(qualification);
		} else {
			qualification = new CommonDataInfo("img", "", "post");
			materialsInfo.setQualification(qualification);
		}

		if (licenseFlag == FLAG_ONLINE) {
			materialsInfo.setLicense(license);
		} else {
			license = new CommonDataInfo("img", "", "post");
			materialsInfo.setLicense(license);
		}

		if (logoFlag == FLAG_ONLINE) {
			materialsInfo.setLogo(logo);
		} else if (logoFlag == FLAG_TEXT) {
			String logoText = ed_logo.getText().toString();
			// Text logos are saved with fileType "text", the typed words in the pathName slot and
			// postType "online".
			logo = new CommonDataInfo("text", logoText, "online");
			materialsInfo.setLogo(logo);
		} else
		{
			logo = new CommonDataInfo("img", "", "post");
			materialsInfo.setLogo(logo);
		}

		// With FLAG_NONE, priority is never set on materialsInfo, so the request carries no
		// priority entry.
		if(priorityFlag!=FLAG_NONE)
		{
			if (priorityFlag == FLAG_ONLINE) {
				materialsInfo.setPriority(priority);
			} else if (priorityFlag == FLAG_MAIL) {
				priority = new CommonDataInfo("img", "", "post");
				materialsInfo.setPriority(priority);
			}
		}

		// 商标说明
		String delcareString = declareEditText.getText().toString().trim();
		// The declaration is sent only when it is non-blank after trimming; otherwise no declare
		// entry is set.
		if (!delcareString.equals("")) {
			declare = new CommonDataInfo("text", delcareString, "online");
			materialsInfo.setDeclare(declare);
		}

		// The request takes the order's tmID as a string and serializes materialsInfo when it is
		// built.
		SaveMaterialsRequest sr = new SaveMaterialsRequest(this, materialsInfo, String.valueOf(orderResultInfo.getTmID()));
		new HttpRequestHandler().doRequest(sr, new IHttpListenerImp() {

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// Moves progress to the maximum computed in uploadDate before the dialog is
				// closed.
				pd.setProgress(totalSize + totalSize / 10);
				if (pd != null) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							pd.cancel();
							Toast.makeText(UploadDataActivity.this, getString(R.string.toast_uploaddata_success), Toast.LENGTH_LONG).show();
							// Refreshes the views from the section fields that saveMate just
							// replaced. The screen then returns result code 23 with the saved
							// materials as JSON under "INTENT_ATTACHMENT" and finishes.
							InitViews();
							Intent i = new Intent();
							i.putExtra("INTENT_ATTACHMENT", JsonUtil.objectToJson(materialsInfo));
							setResult(23, i);
							finish();
						}
					});
					

				}
			}

			@Override
			public void onRequestError(BrightheadException exception) {
				if (exception instanceof BrightheadException) {
					setException(exception);
				}
				// Clears the counter so the next uploadDate starts clean, and then shows the error
				// on the UI thread.
				requestRestFlag = 0;
				handler.post(new Runnable() {
					public void run() {
						pd.dismiss();
						showDialog(DIALOG_ERROR);
					}
				});
			}
		});
	}
	
	
	/**
	 * Multipart upload of one image file under the form key "fileData", with the section's type
	 * word as a parameter.
	 */
	public class UploadImageRequest extends HttpRequest {

		private String REQUEST_URL = "/app/trade/upload-file-tamp";

		private String filekey = "fileData";
		private String imagepath;

		private class UploadImageParameters extends HttpParameter

		{

			private String type;

			public UploadImageParameters(Context context, String type) {
				super(context);
				this.type = type;
			}

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

		}

		public UploadImageRequest(String type) {
			// Built with the application context rather than the activity's.
			param = new UploadImageParameters(DreamApplication.getContext(), type);
		}

		@Override
		protected void initParser() {
			// The parser is created through initParser, and its output is the UploadImageResult
			// that UploadImageListener casts.
			parser = new UploadImageParser();
		}

		/**
		 * 返回需要上传的文件，没有图片路径时返回null。
		 * 
		 * @return 需要上传的文件
		 */
		@Override
		public File getUploadFile() {
			return imagepath != null ? new File(imagepath) : null;
		}

		/**
		 * 返回上传的文件key。
		 * 
		 * @return 上传文件key
		 */
		@Override
		public String getUploadFileKey() {

			return filekey;
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		/**
		 * 自定义的http请求Parser。定义了如何将http返回的json对象转成相应的数据模型结构（http返回结果类型）
		 * 
		 */
		public class UploadImageParser extends
				HttpResultParser {
			@Override
			public HttpResult parseJSONObjectResult(JSONObject result) {
				Log.i("解析结果", "sdasdasld");
				// Maps the JSON reply onto UploadImageResult's fields through the base parser.
				UploadImageResult mResult = (UploadImageResult) parseJSONObject(
						result, UploadImageResult.class);

				Log.i("解析结果housd" , "sdasdasld");

				return mResult;
			}

		}

		public String getImagepath() {
			return imagepath;
		}

		public void setImagepath(String imagepath) {
			this.imagepath = imagepath;
		}
	}
	
	/**
	 * Posts the whole attachment set for one order to the save-materials endpoint.
	 */
	public class SaveMaterialsRequest extends HttpRequest
	{
		private String REQUEST_URL = "/app/tm-apply/save-materials";
		 public SaveMaterialsRequest(Context context,MaterialsInfo materialsInfo, String tmID) 
		 {
			param = new SaveMaterialsParameters(context, materialsInfo, tmID);
		 }
		 
		 
		 /**
		  * No parser is set; the listener in saveMate reads nothing from the result.
		  */
		 @Override
			protected void initParser() {
			}
			@Override
			public String getRequestURL() {
				return SERVER_NAME + REQUEST_URL;
			}
			
			
			private class SaveMaterialsParameters extends HttpParameter
			{

				private String tmID;
				private String tmAttachment;
				
				
				public SaveMaterialsParameters(Context context,
						MaterialsInfo materialsInfo, String tmID) {
					super(context);
					this.tmID = tmID;
					// The materials are turned into JSON here, so the request carries a snapshot
					// and later changes to materialsInfo do not reach it.
					this.tmAttachment = JsonUtil.objectToJson(materialsInfo);
				}

				
				public String getTmID() 
				{
					return tmID;
				}

				
				public void setTmID(String tmID) {
					this.tmID = tmID;
				}


				public String getTmAttachment() {
					return tmAttachment;
				}


				public void setTmAttachment(String tmAttachment) {
					this.tmAttachment = tmAttachment;
				}

			
				
				
			}
		
	}
	
	/**
	 * Opens a help dialog whose title and text depend on which info icon was tapped.
	 */
	private class ShowInfoLisenter implements OnClickListener
	{

		private LayoutInflater inflater;
		private Context context;
		public ShowInfoLisenter(LayoutInflater inflater, Context context) {
			super();
			this.inflater = inflater;
			this.context = context;
		}
		@Override
		public void onClick(View v) {
			AlertDialog.Builder ab = new AlertDialog.Builder(context);
			View view = inflater.inflate(R.layout.dialog_updata_info, null);
			TextView title = (TextView)view.findViewById(R.id.updata_dialog_info_title);
			TextView detail = (TextView)view.findViewById(R.id.updata_dialog_info_detail);
			TextView close = (TextView)view.findViewById(R.id.updata_dialog_close);
			ab.setView(view);
			// The dialog is created before the texts are set, so the close button's listener can
			// dismiss it.
			final AlertDialog dialog = ab.create();
			String title_string = null , detail_string = null; 
			switch (v.getId()) {
			case R.id.updata_info_proxy:
				title_string = "注册委托书";
				detail_string = "已将委托书发送到您的邮箱，请打印后加盖公司公章，在此拍照上传即可。若未绑定邮箱，请前往个人中心绑定常用邮箱，以便接收相关文件。";
				break;
			case R.id.updata_info_qualification:
				title_string = "资格证明";
				detail_string = "请将企业营业执照副本复印件加盖公章，在此拍照上传。\n"
						+ "若是个人申请，需要将个体工商户营业执照副本复印件加盖公章或签字后拍照上传，以及身份证复印件签字后拍照上传。";
				break;
			case R.id.updata_license_title:
				title_string = "个体工商户营业执照";
				detail_string = "个体工商户营业执照";
				break;
			case R.id.updata_info_logo:
				title_string = "商标图样";
				detail_string = "若有商标设计图样，请上传，若申请文字商标，则无需上传图样。";
				break;
			case R.id.updata_info_declare:
				title_string = "商标说明";
				detail_string = "请用1-2句话简述商标的构成、用途及含义，请特别着重贵商标的特别之处。示例：该商标取义于公司的英文名称，图样似“花园”的轮廓，凸显“园艺”之内涵。（商标局要求有商标说明，若您不填，将由我们代为填写。）";
				break;
			case R.id.updata_info_priority:
				title_string = "优先权证明";
				detail_string = "若您在其他国家在先申请了同样的商标（在先申请不超过六个月），可将在先申请的受理通知书复印件加盖公司公章后，在此拍照上传即可。";
				break;
			// Any other id leaves both strings null, and the dialog opens with empty title and
			// text.
			default:
				break;
			}
			title.setText(title_string);
			detail.setText(detail_string);
			close.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			// A transparent window background lets the inflated layout's own background and shape
			// show.
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.show();
			
		}
		
	}
}
