/*
 * Shows the signed-in user's nickname, email, phone and avatar from the shared AppState and lets
 * the user edit them or replace the avatar. On create, if AppState flags a new email, it first
 * fetches the user's info from the server and updates the stored email before filling the views;
 * otherwise it fills them straight away, and it refills them on every restart so that edits made
 * in the editing screens show up. Tapping the avatar row offers camera or gallery; the picked
 * image goes through a system crop step, is saved as a JPEG and uploaded, and then the server's
 * new path name is stored and the avatar reloaded. Network callbacks hand all view updates to the
 * base class handler.
 */
package com.dream.ipm.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.dream.ipm.http.ImagesLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 个人信息界面
 */
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener{

	public static final String PREF_KEY_NEW_EMAIL = "PREF_KEY_NEW_EMAIL";
	
	private AppState appState;
	private TextView nickNameTextView;
	private TextView emailTextView;
	private TextView phoneTextView;
	private ImageView userHeadImageView;
	private View userHead;
	private View changPwdView;
	private View nickname, email, phone;
	
	private ProgressBar progress;
	/**
	 * Keeps the pending image load for each view so that init can cancel the previous avatar load
	 * before starting a new one.
	 */
	private HashMap<View, ImagesLoader.ImageContainer> imageLoaderMap = new HashMap<View, ImagesLoader.ImageContainer>();
	
	/**
	 * Request codes for startActivityForResult: REQUEST_AVATAR serves both the camera and the
	 * gallery pick, and REQUEST_CUT serves the crop step.
	 */
	public static final int REQUEST_AVATAR = 22;
	public static final int REQUEST_CUT = 34;
	public AlertDialog.Builder builder;
	public AlertDialog dlg;
	/**
	 * Set by the chooser dialog buttons before launching. onActivityResult reads it to tell a
	 * camera result (a bitmap in the extras) from a gallery result (a content Uri), since both
	 * return under the same request code.
	 */
	public boolean if_use_camera = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_personinfo);
		setActionbar("个人信息", true, "我", false, "");
		
		appState = AppState.getINSTANCE();
		nickNameTextView = (TextView) findViewById(R.id.personinfo_nickname);
		emailTextView = (TextView) findViewById(R.id.personinfo_email);
		phoneTextView = (TextView) findViewById(R.id.personinfo_phone);
		userHeadImageView = (ImageView) findViewById(R.id.personinfo_head);
		userHead = findViewById(R.id.personinfo_head_view);
		changPwdView = findViewById(R.id.personinfo_changepwd);
		nickname = findViewById(R.id.personinfo_nickname_view);
		email = findViewById(R.id.personinfo_email_view);
		phone = findViewById(R.id.personinfo_phone_view);
		
		nickname.setOnClickListener(this);
		email.setOnClickListener(this);
		phone.setOnClickListener(this);
		changPwdView.setOnClickListener(this);
		userHead.setOnClickListener(this);
		progress = (ProgressBar)findViewById(R.id.progress_userinfo);
		// The server is queried only when AppState says the email changed; otherwise the stored
		// values are shown without a network call.
		if(appState.getIfHaveNewEmail()){
			getPersonInfo();
		}else{
			init();
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// The edit screens are started with plain startActivity and report no result, so returning
		// from them re-reads AppState here.
		init();
	}

	/**
	 * Each view change is posted to handler because the listener callbacks are not assumed to run
	 * on the UI thread. On error the progress bar is hidden but init is not called, so the views
	 * stay unfilled.
	 */
	private void getPersonInfo(){
		new HttpRequestHandler().doRequest(new GetPersonInfoRequest(), new IHttpListenerImp(){

			@Override
			public void onRequestStart() {
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						progress.setVisibility(View.VISIBLE);
					}
				});
			}
			
			@Override
			public void onRequestError(BrightheadException e) {
				super.onRequestError(e);
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
					}
				});
			}
			
			@Override
			public void onRequestResult(HttpResult httpResult,
					boolean isCacheData) {
				LoginActivity.LoginRequest.LoginResult lres = (LoginActivity.LoginRequest.LoginResult) httpResult;
				if(lres != null){
					// The new-email flag is cleared only when the server email differs from the
					// stored one; if they match, the flag stays set and the next onCreate fetches
					// again.
					if(!lres.getUserMail().equals(appState.getUserEmail())){
						appState.setUserEmail(lres.getUserMail());
						appState.setIfHaveNewEmail(false);
					}
				}
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						init();
					}
				});
				
			}
			
		});
	}
	
	/**
	 * Each text view shows its AppState value, or a placeholder prompt when the value is empty or
	 * the literal text "null".
	 */
	private void init() {
		String nicknameString = appState.getUserName();
		String emailString = appState.getUserEmail();
		String phoneString = appState.getUserPhone();
		
		if(!nicknameString.equals("null") && !nicknameString.equals("")){
			nickNameTextView.setText(nicknameString);
		}else{
			nickNameTextView.setText("点击添加昵称");
		}
		if(!emailString.equals("null") && !emailString.equals("")){
			emailTextView.setText(emailString);
		}else{
			emailTextView.setText("点击关联邮箱");
		}
		if(!phoneString.equals("null") && !phoneString.equals("")){
			phoneTextView.setText(phoneString);
		}else{
			phoneTextView.setText("点击关联手机");
		}
		
		// Cancelling the older load keeps a slow earlier response from overwriting the newer
		// avatar. The view is cleared first, so the current drawable passed below as the default
		// and error image is null.
		ImagesLoader.ImageContainer  request;
		request = imageLoaderMap.get(userHeadImageView);
		if (request != null) {
			request.cancelRequest();
		}
		userHeadImageView.setImageDrawable(null);
		// The avatar path name comes from AppState, which uploadAvatar replaces after a successful
		// upload.
		String url = "http://www.avatar-host.example/app/trade/get-pic-data?type=avatar&pathName=" + appState.getUserAvatar();
		if (url != null) {
			request = ImageCacheManager.loadImage(url, ImageCacheManager.getImageListener(userHeadImageView, userHeadImageView
					.getDrawable(), userHeadImageView.getDrawable(), false));
			imageLoaderMap.put(userHeadImageView, request);
		}
	}

	@Override
	public void onClick(View v) {
		// The three text rows all open the same edit screen, and the "key" extra ("nickname",
		// "phone" or "email") tells it which field to edit.
		int id = v.getId();
		Intent intent;
		Intent emailIntent;
		switch (id) {
		case R.id.personinfo_head_view:
			chooseImage(REQUEST_AVATAR);
			break;
		case R.id.personinfo_nickname_view:
			intent = new Intent(this, EditPersonInfoActivity.class);
			intent.putExtra("key", "nickname");
			startActivity(intent);
			break;
		case R.id.personinfo_phone_view:
			intent = new Intent(this, EditPersonInfoActivity.class);
			intent.putExtra("key", "phone");
			startActivity(intent);
			break;
		case R.id.personinfo_email_view:
			emailIntent = new Intent(this, EditPersonInfoActivity.class);
			emailIntent.putExtra("key", "email");
			startActivity(emailIntent);
			break;
		case R.id.personinfo_changepwd:
			Intent changePwdIntent = new Intent(this, ChangPwdActivity.class);
			startActivity(changePwdIntent);
			break;
		}
	}
	
	/**
	 * The dialog is kept in dlg so that the button listeners, which are created before it exists,
	 * can close it when clicked. Both buttons launch with the same requestCode.
	 */
	private void chooseImage(final int requestCode){
		builder = new AlertDialog.Builder(this);
		View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_imageway, null);
		Button bt_camera = (Button) dialogView.findViewById(R.id.bt_usecamera);
		Button bt_gallery = (Button) dialogView.findViewById(R.id.bt_usegallery);
		
		bt_camera.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if_use_camera = true;
				// No output Uri is given, so the camera returns only a small bitmap under the
				// "data" extra.
				Intent camera = new Intent("android.media.action.IMAGE_CAPTURE");
				startActivityForResult(camera, requestCode);
				dlg.cancel();
			}
		});
		
		bt_gallery.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if_use_camera = false;
				Intent galleryIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(galleryIntent,requestCode);
				dlg.cancel();
			}
		});
		
		this.dlg = builder.create();
		this.dlg.setView(dialogView);
		this.dlg.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
		super.onActivityResult(requestCode, resultCode, data);  
		
		// Cancelled picks and a missing result intent stop here, so the cases below can read data.
		if (resultCode != RESULT_OK){
            return;
        }
		if (data == null){
			return;
		}
		
		switch (requestCode){
			case REQUEST_AVATAR:{ 
				if(if_use_camera){
					// The camera bitmap is first written to a file because the crop intent takes a
					// Uri, not a bitmap.
					Bitmap bitmap = (Bitmap) data.getExtras().get("data");
					String picturePath = storeBitmap(bitmap);
					Uri imgUri = Uri.fromFile(new File(picturePath));
					startPhotoZoom(imgUri);
					break;
				}else{
					Uri selectedImage = data.getData();
					startPhotoZoom(selectedImage);
					break;
				}
			}
			// The crop was requested with return-data set to true, so the 250x250 bitmap comes
			// back under the "data" extra. It is shown at once and also saved as a JPEG so that
			// the upload has a file path.
			case REQUEST_CUT:{  
				Bundle extras = data.getExtras();
				if (extras != null) {
					Bitmap photo = extras.getParcelable("data");  
					Drawable drawable = new BitmapDrawable(photo);
					// 上传服务器代码  
					String iconPath = storeBitmap(photo);
					uploadAvatar(iconPath,drawable);
				}
				break;
			} 
			default:
				break;
		}
	}
	
	/**
	 * Writes the bitmap as a quality-100 JPEG into the app's external Pictures folder, in a file
	 * named from the current date and time down to the second. Two saves in the same second
	 * therefore use the same path.
	 */
	private String storeBitmap(Bitmap bitmap){
		String nowTime = (String) DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA));
		String fileName = nowTime + ".jpg";
		FileOutputStream fileOutStream = null;
		File storefolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
	    String picturePath = storefolder.getAbsolutePath() + File.separator + fileName;
		try {
			fileOutStream = new FileOutputStream(picturePath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fileOutStream != null) {
				try {
					fileOutStream.flush();
					fileOutStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return picturePath;
	}
	
	/**
	 * Asks the system crop activity for a square 1:1 crop scaled to 250 by 250 pixels and returned
	 * inline as a bitmap. The result arrives in onActivityResult under REQUEST_CUT.
	 */
	public void startPhotoZoom(Uri uri) {  
		 Intent intent = new Intent("com.android.camera.action.CROP");  
		 intent.setDataAndType(uri, "image/*");  
		 // 设置裁剪  
		 intent.putExtra("crop", "true");  
		 // aspectX , aspectY :宽高的比例  
		 intent.putExtra("aspectX", 1);  
		 intent.putExtra("aspectY", 1);  
		 // outputX, outputY : 裁剪图片宽高  
		 intent.putExtra("outputX", 250);
		 intent.putExtra("outputY", 250);
		 intent.putExtra("return-data", true);
		 startActivityForResult(intent, REQUEST_CUT);
	}  
	
	/**
	 * The new image is shown locally before uploading. Only when the server returns a result is
	 * its path name stored and init run to reload the avatar from the server; a null result leaves
	 * the local image in place.
	 */
	public void uploadAvatar(String path,Drawable drawable) {
		userHeadImageView.setImageDrawable(drawable);
		UploadAvatarRequst.UploadAvatarParameters uploadAvatarParameters = new UploadAvatarRequst.UploadAvatarParameters(this);
		uploadAvatarParameters.setType("avatar");
		
		UploadAvatarRequst uploadAvatarRequst = new UploadAvatarRequst(uploadAvatarParameters);
		uploadAvatarRequst.setImagePath(path);
		new HttpRequestHandler().doRequest(uploadAvatarRequst, new IHttpListenerImp(){

			@Override
			public void onRequestStart() {
				
			}

			@Override
			public void onRequestResult(final HttpResult httpResult,
					boolean isCacheData) {
				if(httpResult != null){
					appState.setUserAvatar(((UploadAvatarRequst.UploadAvatarResult)httpResult).getPathName());
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							init();
						}
					});
				}
			}
		});
		
	}

	/**
	 * Sends an empty parameter set to the user-info path under SERVER_NAME. Its parser maps the
	 * JSON into the login result type and returns null if parsing throws, a case the listener
	 * checks for.
	 */
	private class GetPersonInfoRequest extends HttpRequest{

		private String REQUEST_URL = "/app/tmmanage/get-user-info";
		
		public GetPersonInfoRequest() {
			super();
			param = new HttpParameter(){
				
			};
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					LoginActivity.LoginRequest.LoginResult lres = null;
					try {
						lres = (LoginActivity.LoginRequest.LoginResult)(parseJSONObject(result, LoginActivity.LoginRequest.LoginResult.class));
					} catch (Exception e) {
						e.printStackTrace();
					}
					return lres;
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}
	}
	
	
}
