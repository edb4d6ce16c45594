/*
 * Drives the profile screen. The constructor binds the child views and then fills them from the
 * shared AppState, and refreshMineView must be called again whenever login or profile data
 * changes. onClick sends each row to its target activity, and some rows first require a non-zero
 * user ID. Avatar changes pass through a camera or gallery dialog stored on the host activity,
 * whose result the activity feeds back through uploadAvatar; the upload result then updates
 * AppState and redraws the screen.
 */
package com.dream.ipm.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.AppState;
import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.graborder.GrabOrderListActivity;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.http.ImageCacheManager;
import com.dream.ipm.http.ImagesLoader;
import com.dream.ipm.order.OrderListActivity;
import com.dream.ipm.tmmanage.TmManageListActivity;

/**
 * 类描述：个人中心界面的内容控制器，点击事件，提供数据，刷新数据等，该Control主要管理其包括的view的功能。
 */
public class MineControl implements View.OnClickListener {

    /**
     * Request code that chooseImage passes to startActivityForResult, so the host activity can
     * match the returned image to an avatar change.
     */
    public static final int REQUEST_AVATAR = 22;

    // 裁切头像的请求码
    public static final int REQUEST_CUT = 34;

    public static boolean isSendEmail = false;

    // name,mob,email
    private TextView tv_nickname, tv_mob, tv_mail;
    private ImageView im_avatar;
    private View v_daili_order;// 代理订单
    private View v_order;// 商标订单
    private View v_manage;// 商标管理
    private View v_kefu;// 联系客服
    private View v_setting;// 设置
    private View v_owner;// 常见注册人
    private View v_help;// 使用帮助
    private View v_proxy_template;// 代理备案模板

    private View view_mine;
    private View view_msgView;
    // 编辑信息按钮
    private View view_editInfo;

    /**
     * Copy of the user ID taken at the last refreshMineView call; the avatar click reads this
     * copy, while the other rows query AppState directly.
     */
    private int userID = 0;

    private AppState appStateContainer;
    private EasyTMActivity easyTMActivity;
    private ProgressBar progressBar;

    /**
     * initView must run before refreshMineView, because the refresh writes into the views that
     * initView looks up.
     */
    public MineControl(View view_mine, EasyTMActivity easyTMActivity) {
	this.easyTMActivity = easyTMActivity;
	this.view_mine = view_mine;
	appStateContainer = AppState.getINSTANCE();

	initView();
	// 数据初始化
	refreshMineView();
    }

    private void initView() {
	view_msgView = view_mine.findViewById(R.id.lin_mine_msg);
	progressBar = (ProgressBar) view_mine.findViewById(R.id.mine_pd);
	tv_nickname = (TextView) view_mine.findViewById(R.id.tv_mine_nickname);
	tv_mob = (TextView) view_mine.findViewById(R.id.tv_mine_mob);
	tv_mail = (TextView) view_mine.findViewById(R.id.tv_mine_email);

	im_avatar = (ImageView) view_mine.findViewById(R.id.mine_image_avatar);
	im_avatar.setOnClickListener(this);
	// 编辑信息
	view_editInfo = view_mine.findViewById(R.id.mine_bg);
	view_editInfo.setOnClickListener(this);

	v_daili_order = view_mine.findViewById(R.id.daili_order);
	// The same agent check runs again in refreshMineView, so this row follows agent status changes
	// that happen after construction.
	if (appStateContainer.getIsAgent() == true) {
	    v_daili_order.setVisibility(View.VISIBLE);
	} else {
	    v_daili_order.setVisibility(View.GONE);
	}
	v_daili_order.setOnClickListener(this);

	v_order = view_mine.findViewById(R.id.mine_order);
	v_order.setOnClickListener(this);

	v_manage = view_mine.findViewById(R.id.tm_manage);
	v_manage.setOnClickListener(this);

	v_kefu = view_mine.findViewById(R.id.mine_kefu);
	v_kefu.setOnClickListener(this);

	v_setting = view_mine.findViewById(R.id.mine_setting);
	v_setting.setOnClickListener(this);

	v_owner = view_mine.findViewById(R.id.mine_owner);
	v_owner.setOnClickListener(this);

	v_help = view_mine.findViewById(R.id.mine_help);
	v_help.setOnClickListener(this);

	v_proxy_template = view_mine.findViewById(R.id.mine_proxy_template);
	v_proxy_template.setOnClickListener(this);
    }

    /**
     * Can be called any number of times; each call redraws the screen from AppState's current
     * values.
     */
    @SuppressWarnings("deprecation")
    public void refreshMineView() {

	// Zero is the logged-out marker throughout this class.
	userID = appStateContainer.getUserId();
	if (userID == 0) {
	    // 未登录状态
	    tv_nickname.setText("未登陆");
	    im_avatar.setImageResource(R.drawable.nologin);
	} else {
	    // 登录状态
	    String nickname = appStateContainer.getUserName();
	    String userMail = appStateContainer.getUserEmail();
	    String userPhone = appStateContainer.getUserPhone();
	    String avatarPathName = appStateContainer.getUserAvatar();

	    // The server path can arrive as the literal text "null", so both it and an empty string
	    // fall back to the default avatar image.
	    if (!avatarPathName.equals("") && !avatarPathName.equals("null")) {
		String type = "avatar";
		setRemoteImage(im_avatar, type, avatarPathName);
	    } else {
		im_avatar.setImageResource(R.drawable.mine_male);
	    }

	    if (nickname.equals("") || nickname.equals("null")) {
		if (userPhone.equals("") || userPhone.endsWith("null")) {
		    tv_nickname.setText(userMail);
		} else {
		    tv_nickname.setText(userPhone);
		}
	    } else {
		tv_nickname.setText(nickname);
	    }

	    // The second line shows the phone when one exists and the mail only as a fallback.
	    if (userPhone.equals("") || userPhone.endsWith("null")) {
		tv_mail.setText("Mail:" + userMail);
	    } else {
		tv_mail.setText("Phone:" + userPhone);
	    }

	}

	// 上方导航栏上的登出按钮
	TextView logout = (TextView) easyTMActivity.getActionbar_view().findViewById(R.id.actionbar_tv_right);
	// Checks AppState again instead of the userID field; the two hold the same value here because
	// the field was just refreshed.
	if (AppState.getINSTANCE().getUserId() == 0) {
	    tv_mail.setVisibility(View.INVISIBLE);
	    logout.setVisibility(View.GONE);
	} else {
	    tv_mail.setVisibility(View.VISIBLE);
	    // The logout button is only made visible while page 2 is the current page; on other pages
	    // its visibility is left unchanged.
	    if (easyTMActivity.currentPage == 2) {
		logout.setVisibility(View.VISIBLE);
	    }
	    logout.setOnClickListener(easyTMActivity);
	}

	// Repeated on every refresh so the agent order row tracks the latest agent flag.
	if (appStateContainer.getIsAgent() == true) {
	    v_daili_order.setVisibility(View.VISIBLE);
	} else {
	    v_daili_order.setVisibility(View.GONE);
	}
    }

    /**
     * Each case either opens an activity, shows a login toast, or opens the image picker. A view
     * with an unlisted ID does nothing.
     */
    @Override
    public void onClick(View v) {
	Intent intent = null;
	switch (v.getId()) {
	// 更换头像
	case R.id.mine_image_avatar:
	    // Uses the cached userID, so this branch reflects the login state as of the last refresh.
	    if (userID == 0) {
		intent = new Intent(easyTMActivity, LoginActivity.class);
		easyTMActivity.startActivity(intent);
	    } else {
		chooseImage(REQUEST_AVATAR);
	    }
	    break;

	// 个人信息编辑
	case R.id.mine_bg:
	    if (isLogin()) {
		intent = new Intent(easyTMActivity, PersonInfoActivity.class);
		easyTMActivity.startActivity(intent);
	    } else {
		intent = new Intent(easyTMActivity, LoginActivity.class);
		easyTMActivity.startActivity(intent);
	    }
	    break;

	// 代理订单-----------------------未登陆能进入
	case R.id.daili_order:
	    intent = new Intent(easyTMActivity, GrabOrderListActivity.class);
	    easyTMActivity.startActivity(intent);
	    break;

	// 商标订单
	case R.id.mine_order:
	    // A logged-out user gets a toast here instead of the login screen, unlike the avatar and
	    // info rows.
	    if (appStateContainer.getUserId() == 0) {
		Toast.makeText(easyTMActivity, "请先登录！", Toast.LENGTH_LONG).show();
		break;
	    }
	    intent = new Intent(easyTMActivity, OrderListActivity.class);
	    easyTMActivity.startActivity(intent);
	    break;

	// 商标管理
	case R.id.tm_manage:
	    if (appStateContainer.getUserId() == 0) {
		Toast.makeText(easyTMActivity, "请先登录！", Toast.LENGTH_LONG).show();
		break;
	    }
	    intent = new Intent(easyTMActivity, TmManageListActivity.class);
	    easyTMActivity.startActivity(intent);
	    break;

	// 联系客服
	case R.id.mine_kefu:
	    intent = new Intent(easyTMActivity, ContactActivity.class);
	    easyTMActivity.startActivity(intent);
	    break;

	// 常用注册人
	case R.id.mine_owner:
	    if (appStateContainer.getUserId() == 0) {
		Toast.makeText(easyTMActivity, "请先登录！", Toast.LENGTH_LONG).show();
		break;
	    }
	    intent = new Intent(easyTMActivity, FreOwnerActivity.class);
	    easyTMActivity.startActivity(intent);
	    break;

	// 代理备案文件模板
	case R.id.mine_proxy_template:
	    intent = new Intent(easyTMActivity, SendDocumentActivity.class);
	    easyTMActivity.startActivity(intent);
	    break;

	// 使用帮助
	case R.id.mine_help:
	    intent = new Intent(easyTMActivity, QAActivity.class);
	    easyTMActivity.startActivity(intent);
	    break;
	// 设置
	case R.id.mine_setting:
	    Intent intentSetting = new Intent(easyTMActivity, SettingActivity.class);
	    easyTMActivity.startActivity(intentSetting);
	    break;
	}
    }

    /**
     * Returns true for any non-zero user ID in AppState.
     */
    private boolean isLogin() {
	if (appStateContainer.getUserId() == 0) {

	    return false;
	}
	return true;
    }

    /**
     * Joins the server base with the proxy template path.
     */
    private String getProxyUrl() {
	StringBuilder proxyUrlSB = new StringBuilder(HttpRequest.SERVER_NAME);
	proxyUrlSB.append("/app/trade/view-proxy-template");
	return proxyUrlSB.toString();
    }

    /**
     * Request for the send-attach endpoint with an empty parameter set.
     */
    private class TempRequest extends HttpRequest {

	private String REQUEST_URL = "/app/account/send-attach";

	public TempRequest() {
	    param = new HttpParameter() {

	    };
	}

	@Override
	public String getRequestURL() {
	    StringBuilder sb = new StringBuilder(SERVER_NAME);
	    sb.append(REQUEST_URL);
	    return sb.toString();
	}

	/**
	 * Left empty, so no result parser is set up for this request.
	 */
	@Override
	protected void initParser() {
	}
    }

    /**
     * Keeps the handle returned by ImageCacheManager.loadImage for the avatar load.
     */
    private ImagesLoader.ImageContainer avatarContainer;
    private ImagesLoader.ImageContainer backgroundContainer;

    /**
     * Builds a picture URL from the user ID, auth key, type and path name. For example, type
     * "avatar" and path "p.jpg" give
     * ".../get-pic-data?userID=5&authKey=...&type=avatar&pathName=p.jpg".
     */
    private void setRemoteImage(View iv, String type, String pathName) {
	StringBuilder picUrlSB = new StringBuilder(HttpRequest.SERVER_NAME);
	picUrlSB.append("/app/trade/get-pic-data?" + "userID=");
	picUrlSB.append(appStateContainer.getUserId()).append("&authKey=");
	picUrlSB.append(appStateContainer.getAuthKey()).append("&type=");
	picUrlSB.append(type).append("&pathName=" + pathName);

	// Only the "avatar" type loads an image; any other type builds the URL and then does nothing.
	if (type.equals("avatar")) {
	    ImageView avatarIv = (ImageView) iv;
	    // The image already shown is passed as both the default and the error image, so a failed
	    // load leaves the current picture in place.
	    avatarContainer = ImageCacheManager.loadImage(picUrlSB.toString(), ImageCacheManager.getImageListener(avatarIv, avatarIv.getDrawable()
		    , avatarIv.getDrawable(), true));
	}
    }

    /**
     * 
     * @category 用户更换头像---选择图片
     * @param requestCode
     */
    private void chooseImage(final int requestCode) {

	/**
	 * 创建并显示选择相册/拍照的对话框。
	 */
	easyTMActivity.builder = new AlertDialog.Builder(easyTMActivity);
	// The dialog layout supplies the camera and gallery buttons.
	View v = LayoutInflater.from(easyTMActivity).inflate(R.layout.dialog_choose_imageway, null);
	Button bt_camera = (Button) v.findViewById(R.id.bt_usecamera);
	Button bt_gallery = (Button) v.findViewById(R.id.bt_usegallery);

	/**
	 * 监听对话框中相机按钮的点击事件，打开系统相机以拍照。
	 */
	bt_camera.setOnClickListener(new View.OnClickListener() {

	    @Override
	    public void onClick(View v) {
		// Records the chosen source on the activity, so the result handling there can tell a photo
		// from a gallery pick.
		easyTMActivity.if_use_camera = true;
		Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		easyTMActivity.startActivityForResult(camera, requestCode);
		// Uses the dlg field assigned below; a click can only happen after show(), by which time
		// the field is set.
		easyTMActivity.dlg.cancel();

	    }
	});

	/**
	 * 监听对话框中相册按钮的点击事件，打开系统相册以选择图片。
	 */
	bt_gallery.setOnClickListener(new View.OnClickListener() {

	    @Override
	    public void onClick(View v) {
		easyTMActivity.if_use_camera = false;
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		easyTMActivity.startActivityForResult(intent, requestCode);
		easyTMActivity.dlg.cancel();
	    }
	});

	// The builder and dialog live on the activity, so each call to chooseImage replaces the
	// previous ones.
	easyTMActivity.dlg = easyTMActivity.builder.create();
	easyTMActivity.dlg.setView(v);
	easyTMActivity.dlg.show();
    }

    /**
     * 请求文件上传
     * 
     * @param path
     */
    public void uploadAvatar(String path, Drawable drawable) {
	// 立即改变头像
	im_avatar.setImageDrawable(drawable);

	// Only a non-null result updates the stored path. On a null result the bar is hidden, an
	// error is shown and the stored avatar is shown again.
	UploadAvatarRequst.UploadAvatarParameters uploadAvatarParameters = new UploadAvatarRequst.UploadAvatarParameters(easyTMActivity);
	// The type value matches the one setRemoteImage uses to fetch the avatar.
	uploadAvatarParameters.setType("avatar");
	UploadAvatarRequst uploadAvatarRequst = new UploadAvatarRequst(uploadAvatarParameters);
	uploadAvatarRequst.setImagePath(path);

	// The progress bar appears when the request starts and is hidden on both the success and
	// failure branches.
	new HttpRequestHandler().doRequest(uploadAvatarRequst, new IHttpListenerImp() {

	    @Override
	    public void onRequestStart() {
		progressBar.setVisibility(View.VISIBLE);
	    }

	    @Override
	    public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
		// The cast assumes every non-null result from this request is an UploadAvatarResult.
		if (httpResult != null) {
		    appStateContainer.setUserAvatar(((UploadAvatarRequst.UploadAvatarResult) httpResult).getPathName());
		    easyTMActivity.mHandler.post(new Runnable() {
			
			@Override
			public void run() {
			    progressBar.setVisibility(View.GONE);
			    refreshMineView();
			}
		    });
		} else {
		    easyTMActivity.mHandler.post(new Runnable() {

			@Override
			public void run() {
			    progressBar.setVisibility(View.GONE);
			    Toast.makeText(easyTMActivity, "头像上传失败", Toast.LENGTH_LONG).show();
			    // The default image is set first, and the refresh that follows replaces it with
			    // the stored remote avatar if a path exists.
			    im_avatar.setImageResource(R.drawable.mine_male);
			    refreshMineView();
			}
		    });
		}
	    }

	});
    }


}
