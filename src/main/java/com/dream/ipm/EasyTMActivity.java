/*
 * Builds and runs the app's main screen: a ViewPager of three pages (messages, services, personal)
 * switched from a bottom bar, with the custom action-bar title following the selected page.
 * onCreate inflates the pages and hands the message and personal pages to MessageControl and
 * MineControl. It then registers for push, opens the welcome or splash screen, and fills the
 * services page with an image carousel and a question list. The question list is first filled from
 * a bundled asset, and both lists are then replaced by cached HTTP requests whose callbacks post
 * their UI work through a Handler. Camera or gallery results go through a crop request (code 34),
 * and the cropped bitmap is saved as a JPEG and handed to MineControl as the avatar.
 */
package com.dream.ipm;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.graborder.PublishOrderActivity;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.mine.ContactActivity;
import com.dream.ipm.mine.LoginActivity;
import com.dream.ipm.mine.MineControl;
import com.dream.ipm.msg.MessageControl;
import com.dream.ipm.tmapply.ProjectChooseActivity;
import com.dream.ipm.tmapply.TMApplyActivity;
import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmwarn.WarnListActivity;
import com.dream.ipm.util.FileToolkit;
import com.dream.ipm.util.ViewUtil;
import com.dream.ipm.uiframework.CircleFlowIndicator;
import com.dream.ipm.view.MyPagerAdapter;
import com.dream.ipm.uiframework.MyScrollView;
import com.dream.ipm.view.MyViewPage;
import com.dream.ipm.uiframework.ViewFlow;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.umeng.update.UmengUpdateAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class EasyTMActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Points at the most recently created instance; showLeadDialog reads it to measure the screen
     * width.
     */
    public static EasyTMActivity easyTMActivity;
    private View lin_one;
    private View lin_two;
    private View lin_three;
    private ImageView image_msg;
    private ImageView image_service;
    private ImageView image_mine;
    private TextView tv_msg;
    private TextView tv_service;
    private TextView tv_mine;
    private View view_msg;
    private View view_service;
    private View view_mine;
    /**
     * Page indexes follow the order views are added to listViews in onCreate: 0 messages, 1
     * services, 2 personal.
     */
    private MyViewPage mPager;//页卡内容
    private List<View> listViews; // Tab页面列表
    private TextView tv_title;
    public AlertDialog.Builder builder;
    /**
     * Read under request code 22: when true the result's extras hold a camera bitmap that is first
     * saved to a file, otherwise the result's data Uri is cropped directly.
     */
    public boolean if_use_camera = true;
    public AlertDialog dlg;
    /**
     * Used only by CheckCgFile to delay loadCgsFile by 500 ms.
     */
    public Handler mHandler = new Handler();
    /**
     * Created in onCreate; the HTTP callbacks post adapter and carousel updates through it.
     */
    private Handler handler;
    private LayoutInflater mInflater;
    private TextView tv_search;
    private TextView tv_apply;
    private TextView tv_warn;
    private TextView tv_call;
    private ContactActivity.ContactResult contactResult;
    private BrightheadException exception;
    private AlertDialog errordia;
    private static final int DIALOG_ERROR = 1000002;
    /**
     * Mirrors the pager's selected page and starts at 1 to match setCurrentItem(1); onResume
     * refreshes the message views only while this is 0.
     */
    public int currentPage = 1;
    private String phone = "400-0000-000";
    private QuestionAdapter adapter;
    /**
     * Filled on a background thread by loadCgsFile and left unchanged when the category file is
     * absent or marked changed.
     */
    public static ProjectChooseActivity.CgsParser cgsParser;
    private ViewFlow viewFlow;
	private CircleFlowIndicator flowIndicator;
	/**
	 * Reused list that the image-list callback clears and refills before initImages reads it.
	 */
	private ArrayList<String> imageUrlList;
	private ArrayList<ImageInfo> imageInfos;
	/**
	 * Read by QuestionAdapter and the item click handler. It starts with the asset entries, and a
	 * network result then replaces it whole.
	 */
	private ArrayList<QuestionInfo> questionList = new ArrayList<QuestionInfo>();
	private ListView question_view;
	private MyScrollView scrollView;
	public static final String PREF_KEY_IFSHOWLEAD = "PREF_KEY_IFSHOWLEAD";
    
	/**
	 * Custom action-bar view; its right-hand text view is turned into the logout button on the
	 * personal page.
	 */
	private View actionbar_view;
    private MessageControl msgControl;
    private MineControl mineControl;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        //Defining Own Style
        setTheme(android.R.style.Theme_Holo_Light);
        easyTMActivity = this;
        setContentView(R.layout.easytrademark);
        
        //0设置actionbar
        setActionbar();
        //创建handler
        handler = new Handler();
        //取出LayoutInflater
        mInflater = getLayoutInflater();
        
        //1创建viewpage的同时在view中组装功能模块
        // 创建viewpager
        mPager = (MyViewPage)findViewById(R.id.Viewpager);
        mPager.enabled = false;
        // 初始化view
        listViews = new ArrayList<View>();
     	// 消息详情条目
        view_msg = mInflater.inflate(R.layout.view_msg, null);
        // The order of these three adds fixes the page indexes used by the bottom bar and
        // onPageSelected.
        listViews.add(view_msg);
        // The unread-count view comes from the activity layout, not from the message page, so the
        // count can show on the bottom bar.
        msgControl = new MessageControl(view_msg, this, (TextView)findViewById(R.id.msg_count));
        // 知产服务条目
        view_service = mInflater.inflate(R.layout.view_service, null);
        listViews.add(view_service);
        // 个人详情条目
        view_mine = mInflater.inflate(R.layout.view_mine, null);
        listViews.add(view_mine);
        mineControl = new MineControl(view_mine, this);

        // 填充ViewPager的数据适配器
        mPager.setAdapter(new MyPagerAdapter(listViews));
        // Selected before the listener is attached, so onPageSelected does not fire for the start
        // page and the title stays as set in setActionbar.
        mPager.setCurrentItem(1);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());

    	//友盟推送
        PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
        mPushAgent.onAppStart();;
        mPushAgent.enable();
        mPushAgent.sendSoTimeout(this, 600);
        String device_token = UmengRegistrar.getRegistrationId(getApplicationContext());
        Log.i("device_token", device_token);
        try {
        	// The registration id is also added as a push tag. A failure is printed and ignored so
        	// startup continues.
        	mPushAgent.getTagManager().add(device_token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Uploads only for a logged-in user (non-zero id) and a non-null, non-empty token.
        if(AppState.getINSTANCE().getUserId() != 0 && device_token != null && !device_token.equals("")){
        	//上传device_token
        	pushDeviceToken(device_token);
        }
        
        InitCursor();
        UmengUpdateAgent.forceUpdate(getApplicationContext());
        
 		// 首次进入欢迎界面，否则进入闪屏界面
         if(AppState.getINSTANCE().getShowWelcome()){
        	Intent intent = new Intent(EasyTMActivity.this, WelcomeActivity.class);  
     		startActivity(intent);
        	AppState.getINSTANCE().setShowWelcome(false);
        }else{
        	Intent intent = new Intent(EasyTMActivity.this, SplashActivity.class);  
     		startActivity(intent);
        }
        
        
        //初始化首页商标服务条目
        //轮播图片列表初始化
        imageUrlList = new ArrayList<String>();
        // All four service-page entries share onClick(View), which tells them apart by view id.
        tv_search = (TextView)view_service.findViewById(R.id.tv_tmsearch);
        tv_apply = (TextView)view_service.findViewById(R.id.tv_tmapply);
        tv_warn = (TextView)view_service.findViewById(R.id.tv_tmwarn);
        tv_call = (TextView)view_service.findViewById(R.id.tv_call);
        tv_search.setOnClickListener(this);
        tv_apply.setOnClickListener(this);
        tv_warn.setOnClickListener(this);
        tv_call.setOnClickListener(this);
        
        // Kept so both onPageSelected and onResume can reset the services page's scroll position.
        scrollView = (MyScrollView)view_service.findViewById(R.id.scrollView);
        
        //联网获取轮播图片的url，并存储到imageUrlList中
        getImageUrlList();
        
        
        //初始化问题列表
        adapter = new QuestionAdapter();
        question_view = (ListView) view_service.findViewById(R.id.list_question);
        question_view.setAdapter(adapter);
        // Shows bundled questions at once; getQuestionList later swaps in the server list.
        loadLocalQuestion();
        
        //联网更新问题list
        getQuestionList();
        
        // Re-run after every data change (also in getQuestionList's callback) so the list's sizing
        // follows its current row count.
        ViewUtil.setListViewHeightBasedOnChildren(question_view);
        question_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(EasyTMActivity.this, QuestionDetailActivity.class);
				// Uses the list position directly as the questionList index, which matches
				// getItemId returning the position.
				intent.putExtra("newsID", questionList.get(position).getNewsID());
				startActivity(intent);
			}
		});
        
        //判断是否需要显示发布引导页
        if(AppState.getINSTANCE().getIfShowLead()){
        	// Shown once: showLeadDialog clears the flag as soon as the dialog is displayed.
        	showLeadDialog(this);
        }
    }
    
    
	/**
	 * Reads the asset file "asklist" into one string, parses it as a JSON array, and maps each
	 * element to QuestionInfo with HttpResultParser.parseJSONObject. The entries are appended to
	 * questionList rather than replacing it, and an element that fails to parse is skipped on its
	 * own.
	 */
	private void loadLocalQuestion() {
		String incomString = "";
		try {
			InputStream msgIn = getResources().getAssets().open("asklist");
			InputStreamReader isr = new InputStreamReader(msgIn);
			
			BufferedReader br = new BufferedReader(isr);
			StringBuffer sb = new StringBuffer();
			String lineTxt = "";
			while ((lineTxt = br.readLine()) != null) {
				// Line breaks are dropped while joining, which leaves the JSON text valid.
				sb.append(lineTxt);
			}
			// Closing the reader also closes the underlying asset stream.
			isr.close();
			incomString = sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//解析json
		JSONArray json = null;
		try {
			json = new JSONArray(incomString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		for(int i=0;i < json.length();i ++){
			QuestionInfo questionInfo;
			try {
				// A JSONException on one element skips only that element; the loop goes on with
				// the next index.
				questionInfo = (QuestionInfo) HttpResultParser.parseJSONObject(json.getJSONObject(i), QuestionInfo.class);
				questionList.add(questionInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		adapter.notifyDataSetChanged();
	}


	/**
	 * 
	 * 功能描述: 设备信息上传.
	 */
	private void pushDeviceToken(final String deviceToken){
		PushDeviceTokenRequest pushDeviceTokenRequest = new PushDeviceTokenRequest(deviceToken);
        HttpRequestHandler handler = new HttpRequestHandler();
        IHttpListenerImp request = new IHttpListenerImp() {

            @Override
            public void onRequestStart() {
                super.onRequestStart();
            }

            @Override
            public void onRequestError(BrightheadException exception) {
                super.onRequestError(exception);
            }

            @Override
            public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
            	
            	super.onRequestResult(httpResult, isCacheData);
            }

        };
        handler.doRequest(pushDeviceTokenRequest, request);
      
	}	

	/**
	 * 
	 * 功能描述: 获得问题列表.
	 */
	 private void getQuestionList() {
		 QuestionListRequest questionListRequest = new QuestionListRequest();
	        HttpRequestHandler requestHandler = new HttpRequestHandler();
	        IHttpListenerImp request = new IHttpListenerImp() {

	            @Override
	            public void onRequestStart() {
	                super.onRequestStart();
	            }

	            @Override
	            public void onRequestError(BrightheadException exception) {
	                super.onRequestError(exception);
	            }

	            @Override
	            public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
	            	// The cast holds because QuestionListRequest's parser always builds a
	            	// QuestionListResult.
	            	QuestionListResult listResult = (QuestionListResult)httpResult;
	            	
	            	// The adapter and list view are updated through the Handler created in
	            	// onCreate, so they are touched on the thread that owns them. Cached and fresh
	            	// results (isCacheData) take the same path.
	            	handler.post(new Runnable() {
						@Override
						public void run() {
							// The field is replaced rather than refilled. The adapter reads the
							// field on every call, so it sees the new list, and the asset entries
							// are dropped.
							questionList = listResult.getQuestionList();
							adapter.notifyDataSetChanged();
							ViewUtil.setListViewHeightBasedOnChildren(question_view);
						}
					});
	            }

	        };
	        requestHandler.doRequest(questionListRequest, request);
	      
	}	
	 
	 /**
	  * 
	  * 功能描述:获得图片urlList.
	  */
	 private void getImageUrlList(){
		 ImageUrlListRequest imageUrlListRequest = new ImageUrlListRequest();
	        HttpRequestHandler requestHandler = new HttpRequestHandler();
	        IHttpListenerImp request = new IHttpListenerImp() {

	            @Override
	            public void onRequestStart() {
	                super.onRequestStart();
	            }

	            @Override
	            public void onRequestError(BrightheadException exception) {
	                super.onRequestError(exception);
	            }

	            @Override
	            public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
	            	ImageUrlListResult imageUrlListResult = (ImageUrlListResult)httpResult;
	            	
	            	imageInfos = imageUrlListResult.getImageInfos();
	            	// Clearing first makes each callback's URLs replace the previous ones instead
	            	// of being appended to them.
	            	imageUrlList.clear();
	            	for(int i =0;i<imageInfos.size();i++){
	            		imageUrlList.add(imageInfos.get(i).getImgPath());
	            	}
	            	handler.post(new Runnable(){
	            		@Override
	            		public void run() {
	            			// Each run calls initImages, which sets a fresh adapter and restarts
	            			// autoplay on the same ViewFlow.
	            			initImages(imageUrlList);
	            		}
	            	});
	            }

	        };
	        requestHandler.doRequest(imageUrlListRequest, request);
	 }

	 
	 /**
	  * Cached request for the question list at SERVER_NAME plus a relative path, sent with an
	  * empty parameter object.
	  */
	 private class QuestionListRequest extends HttpRequest {

	        private  String REQUEST_URL = "/app/config/asklist";

	        public QuestionListRequest() {
	        	setEnableCache(true);
	            param = new HttpParameter() {

	            };
	        }

	        @Override
	        protected void initParser() {
	            parser = new HttpResultParser() {
	                @Override
	                public HttpResult parseJSONArrayResult(JSONArray result) throws JSONException {
	                	QuestionListResult listResult = new QuestionListResult();
	                    for (int i = 0; i < result.length(); i++) {
	                    	QuestionInfo questionInfo = new QuestionInfo();
	                    	// getInt and getString throw when a key is missing, so one bad element
	                    	// fails the whole list. loadLocalQuestion, by contrast, skips bad
	                    	// elements one at a time.
	                    	questionInfo.setNewsID(result.getJSONObject(i).getInt("newsID"));
	                    	questionInfo.setNewsTitle(result.getJSONObject(i).getString("newsTitle"));
	                    	listResult.getQuestionList().add(questionInfo);
	                    }
	                    return listResult;
	                }

	            };
	        }

	        @Override
	        public String getRequestURL() {
	            return SERVER_NAME + REQUEST_URL;
	        }

	    }
	 
	 /**
	  * Cached request for carousel images. Only imgPath is read from each element, so the other
	  * ImageInfo fields keep their defaults.
	  */
	 private class ImageUrlListRequest extends HttpRequest {

		 private  String REQUEST_URL = "/app/config/imglist";
		 
		 public ImageUrlListRequest() {
			 setEnableCache(true);
			 param = new HttpParameter() {
				 
			 };
		 }
		 
		 @Override
		 protected void initParser() {
			 parser = new HttpResultParser() {
				 @Override
				 public HttpResult parseJSONArrayResult(JSONArray result) throws JSONException {
					 ImageUrlListResult imageUrlListResult = new ImageUrlListResult();
					 imageUrlListResult.getImageInfos().clear();
					 for (int i = 0; i < result.length(); i++) {
						 ImageInfo imageInfo = new ImageInfo();
						 imageInfo.setImgPath(result.getJSONObject(i).getString("imgPath"));
						 imageUrlListResult.getImageInfos().add(imageInfo);
					 }
					 return imageUrlListResult;
				 }
				 
			 };
		 }
		 
		 @Override
		 public String getRequestURL() {
			 return SERVER_NAME + REQUEST_URL;
		 }
		 
	 }
	 
	 /**
	  * Non-cached request to the account update endpoint that carries only the device token.
	  */
	 private class PushDeviceTokenRequest extends HttpRequest {

	        private  String REQUEST_URL = "/app/account/update-user";
	        
	        public PushDeviceTokenRequest(String deviceToken) {
	        	param = new PushDeviceTokenParam(deviceToken);
	        }

	        @Override
	        protected void initParser() {
	            // A bare parser with no overrides; nothing in this class reads the reply.
	            parser = new HttpResultParser() {
            };
	        }

	        @Override
	        public String getRequestURL() {
	            return SERVER_NAME + REQUEST_URL;
	        }
	        
	        /**
	         * Wraps the token in an HttpParameter subclass so the request carries it as
	         * userDeviceToken.
	         */
	        private class PushDeviceTokenParam extends HttpParameter {
	        	
	        	/**用户设备信息*/
	        	private String userDeviceToken;
	        	
	        	public PushDeviceTokenParam(String userDeviceToken) {
					super();
					setUserDeviceToken(userDeviceToken);
				}

				public String getUserDeviceToken() {
					return userDeviceToken;
				}

				public void setUserDeviceToken(String userDeviceToken) {
					this.userDeviceToken = userDeviceToken;
				}

	        }


	    }
	 
	 /**
	  * The list starts empty so the parser can add to it straight away through the getter.
	  */
	 private class QuestionListResult extends HttpResult {

	        private ArrayList<QuestionInfo> questionList = new ArrayList<QuestionInfo>();

			public ArrayList<QuestionInfo> getQuestionList() {
				return questionList;
			}

			public void setQuestionList(ArrayList<QuestionInfo> questionList) {
				this.questionList = questionList;
			}

	        
	    }
	    
	 private class ImageUrlListResult extends HttpResult {
		 
		 private ArrayList<ImageInfo> imageInfos = new ArrayList<ImageInfo>();
		 
		 public ArrayList<ImageInfo> getImageInfos() {
			 return imageInfos;
		 }
		 
		 public void setImageInfos(ArrayList<ImageInfo> imageInfos) {
			 this.imageInfos = imageInfos;
		 }
		 
	 }
	 
	 /**
	  * 
	  * 功能描述: 初始化轮播图片.
	  */
	private void initImages(ArrayList<String> imageUrlList) {
		viewFlow = (ViewFlow) view_service.findViewById(R.id.viewflow);
        flowIndicator = (CircleFlowIndicator) view_service.findViewById(R.id.viewflowindic);

        viewFlow.setAdapter(new ImagePagerAdapter(this, imageUrlList).setInfiniteLoop(true));

        viewFlow.setmSideBuffer(imageUrlList.size()); // 实际图片张数
        viewFlow.setFlowIndicator(flowIndicator);
        viewFlow.setTimeSpan(7000);
        // Starts far from position 0 so the looping carousel can also scroll backward: for
        // example, 4 images give position 4000, a multiple of the image count. With no images the
        // start position is 0.
        viewFlow.setSelection(imageUrlList.size()*1000); // 设置初始位置
        viewFlow.startAutoFlowTimer(); // 启动自动播放
	}
    
	

    /**
     * Carousel entry. Only imgPath is filled from the network response.
     */
    public class ImageInfo{
    	private int imgID;
    	private int imgType;
    	private String imgSort;
    	private String imgPath;
		public int getImgID() {
			return imgID;
		}
		public void setImgID(int imgID) {
			this.imgID = imgID;
		}
		public int getImgType() {
			return imgType;
		}
		public void setImgType(int imgType) {
			this.imgType = imgType;
		}
		public String getImgSort() {
			return imgSort;
		}
		public void setImgSort(String imgSort) {
			this.imgSort = imgSort;
		}
		public String getImgPath() {
			return imgPath;
		}
		public void setImgPath(String imgPath) {
			this.imgPath = imgPath;
		}
		public ImageInfo(int imgID, int imgType, String imgSort, String imgPath) {
			super();
			this.imgID = imgID;
			this.imgType = imgType;
			this.imgSort = imgSort;
			this.imgPath = imgPath;
		}
		public ImageInfo() {
			super();
		}
		
    }
    
    /**
     * Acts only on RESULT_OK with a non-null Intent. Code 22 (camera or gallery) leads to a crop
     * request, and code 34 (crop) saves the bitmap and uploads it as the avatar.
     */
    @Override
  	protected void onActivityResult(int requestCode, int resultCode,
  			Intent data) {
  		super.onActivityResult(requestCode, resultCode, data);
  		if (resultCode == RESULT_OK && data != null) {
  			switch (requestCode) {
  			case 22:
  				if(if_use_camera){
  					// 取出拍照数据并保存为文件
  					Bitmap bitmap = (Bitmap) data.getExtras().get("data");
  					String imgPath=storeBitmap(bitmap);
  					File f=new File(imgPath);
  					Uri uri = Uri.fromFile(f);
  					startPhotoZoom(uri);
  				}else{
  					Uri uri = data.getData();
  					startPhotoZoom(uri);
  				}
  				
  				break;
  			case 34:
  				// The crop was started with return-data true, so the cropped bitmap comes back in
  				// the extras under "data".
  				Bundle extras = data.getExtras();
  				if (extras != null) {
  					Bitmap photo = extras.getParcelable("data");
  					Drawable drawable =new BitmapDrawable(photo);
  					String imgPath=storeBitmap(photo);
  					// MineControl receives both the saved file path and a drawable built from the
  					// same bitmap.
  					mineControl.uploadAvatar(imgPath, drawable);
  				}
  				break;
  			}
  		}
  	}
    

  	/**
  	 * Writes the bitmap as a quality-100 JPEG into the app's external Pictures directory and
  	 * returns the path. The file is named from the current time as yyyyMMdd_kkmmss.jpg, where kk
  	 * is the hour 1–24, so two saves within the same second share a name and the later one
  	 * overwrites the earlier. The path is returned even if the file could not be opened.
  	 */
  	private String storeBitmap(Bitmap bitmap) {
  		FileOutputStream fout = null;
  		String name = DateFormat.format("yyyyMMdd_kkmmss",
  				Calendar.getInstance(Locale.CHINA))
  				+ ".jpg";
  		// 保存文件的路径
  		File storefolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
  		String imgPath = storefolder.getAbsolutePath()+ File.separator + name;
  		
  		try {
  			fout = new FileOutputStream(imgPath);
  			if (fout != null) {
  				// 按照指定的路径压缩文件
  				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
  				
  			}
  		} catch (FileNotFoundException e) {
  			e.printStackTrace();
  		} finally {
  			// Flush and close run in finally so the stream is released even if compress throws.
  			if (fout != null) {
  				try {
  					fout.flush();
  					fout.close();
  				} catch (IOException e) {
  					e.printStackTrace();
  				}
  			}
  		}
  		return imgPath;
  	}
    
    /**
     * Back presses are caught on ACTION_DOWN and routed to exit(), which always consumes them.
     */
    public  boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			return exit();
		}
		return super.onKeyDown(keyCode, event);
	}
    
    private long exitTime;

	/**
	 * Back pressed twice within 2000 ms finishes the activity; otherwise a toast is shown and the
	 * time is recorded. Since exitTime starts at 0, the first press always shows the toast.
	 * Example: a press at t followed by one at t+1500 finishes; one at t+2500 shows the toast
	 * again and resets the time.
	 */
	private boolean exit() {
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(getApplicationContext(), "再按一次退出权大师", Toast.LENGTH_SHORT)
					.show();
			exitTime = System.currentTimeMillis();
		} else {
			
			finish();
		}
		return true;
	}
    
	/**
	 * Replaces the stock action bar title and home icon with a custom view filling the bar.
	 * tv_title is kept so onPageSelected can retitle it.
	 */
	private View setActionbar() {
		LayoutInflater inflater = getLayoutInflater();
		actionbar_view = LayoutInflater.from(this).inflate(
				R.layout.custom_actionbar, null);
		tv_title = (TextView) actionbar_view.findViewById(R.id.tv_title);
		tv_title.setText(R.string.app_name);
		if (getActionBar() != null) {
			getActionBar().setTitle("");
		}
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.actionbar_bg));
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT, Gravity.CENTER);

		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setCustomView(actionbar_view, lp);
		return actionbar_view;
	}
    

	/**
	 * 初始化底部导航栏
	 */
	private void InitCursor() {

		// 底部三个导航条目
		lin_one = findViewById(R.id.lin_title_one);
		lin_two = findViewById(R.id.lin_title_two);
		lin_three = findViewById(R.id.lin_title_three);
		// 图片和文字控制
		image_msg = (ImageView) findViewById(R.id.image_msg);
		image_service = (ImageView) findViewById(R.id.image_service);
		image_mine = (ImageView) findViewById(R.id.image_mine);
		tv_msg = (TextView) findViewById(R.id.tv_msg);
		tv_service = (TextView) findViewById(R.id.tv_service);
		tv_mine = (TextView) findViewById(R.id.tv_mine);
		
		lin_one.setOnClickListener(new MyOnClickListener(0));
		lin_two.setOnClickListener(new MyOnClickListener(1));
		lin_three.setOnClickListener(new MyOnClickListener(3));
		image_msg.setOnClickListener(new MyOnClickListener(0));
		tv_msg.setOnClickListener(new MyOnClickListener(0));

	}
    
    
	/**
	 * 头标点击监听
	 */
	private class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int position) {
			index = position;
		}

		@Override
		public void onClick(View v) {
			mPager.setCurrentItem(index, false);
		}

	};
	
	//问题列表适配器
	private class QuestionAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return questionList.size();
		}

		@Override
		public Object getItem(int position) {
			return questionList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			QuestionInfo questionInfo = questionList.get(position);
			
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.item_question_list, null);
			}
			
			TextView tv_title = (TextView)convertView.findViewById(R.id.item_question_title);
			// Position 0 shows as "1 " followed by the title.
			tv_title.setText(String.valueOf(position+1) + " " + questionInfo.getNewsTitle());
			
			return convertView;
		}
	}
    
    /**
	 * 
	 * 功能描述: 页面切换监听.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		Animation animation = null;

		public void onPageSelected(int index) {
			currentPage = index;
			
			switch (index) {
			case 0:
				tv_title.setText(getString(R.string.actionbar_title_msg));
				break;
			case 1:
				tv_title.setText(getString(R.string.app_name));
				// Scrolls the services page back near its top each time it is shown.
				scrollView.scrollTo(10, 10);
				break;
			case 2:
				tv_title.setText(getString(R.string.actionbar_title_mine));
				break;

			default:
				break;
			}
			// 设置相应的底图
			setTabBg(index);

			TextView logouTextView = (TextView)actionbar_view.findViewById(R.id.actionbar_tv_right);
			// The logout button appears only on the personal page for a logged-in user (non-zero
			// id); onClick matches it by the actionbar_tv_right id.
			if(index == 2 && AppState.getINSTANCE().getUserId() != 0){
				logouTextView.setVisibility(View.VISIBLE);
				logouTextView.setText("退出登录");
				logouTextView.setOnClickListener(EasyTMActivity.this);
			}else{
	    		logouTextView.setVisibility(View.GONE);
	    	}

		}

		public void onPageScrollStateChanged(int state) {
		}

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * Highlights exactly one of the three tabs and greys the other two. Selecting messages
		 * also refreshes its views.
		 */
		private void setTabBg(int index) {
			switch (index) {
			case 0:
				image_mine.setBackgroundResource(R.drawable.bar_mine);
				tv_mine.setTextColor(getResources().getColor(
						android.R.color.darker_gray));
				image_service.setBackgroundResource(R.drawable.bar_service);
				tv_service.setTextColor(getResources().getColor(
						android.R.color.darker_gray));
				image_msg.setBackgroundResource(R.drawable.bar_msg_focus);
                tv_msg.setTextColor(getResources().getColor(R.color.bule_text));
                msgControl.refreshViews();
				break;
			case 1:
				image_mine.setBackgroundResource(R.drawable.bar_mine);
			    tv_mine.setTextColor(getResources().getColor(android.R.color.darker_gray));
				image_service.setBackgroundResource(R.drawable.bar_service_focus);
				tv_service.setTextColor(getResources().getColor(R.color.bule_text));
				image_msg.setBackgroundResource(R.drawable.bar_msg);
				tv_msg.setTextColor(getResources().getColor(android.R.color.darker_gray));
				
				break;
			case 2:
				image_mine.setBackgroundResource(R.drawable.bar_mine_focus);
				tv_mine.setTextColor(getResources().getColor(R.color.bule_text));
				image_service.setBackgroundResource(R.drawable.bar_service);
				tv_service.setTextColor(getResources().getColor(
						android.R.color.darker_gray));
				image_msg.setBackgroundResource(R.drawable.bar_msg);
				tv_msg.setTextColor(getResources().getColor(
						android.R.color.darker_gray));
				break;
			}
		}
	}

    
    @Override
    protected void onResume(){
    	super.onResume();
    	scrollView.scrollTo(10, 10);
    	if(mineControl != null){
    		mineControl.refreshMineView();
    		msgControl.getUnReadMsgCount();
    		if(currentPage == 0)
    			msgControl.refreshViews();
    	}
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
    	Dialog dlg = null;
    	    switch (id) {
    	    case DIALOG_ERROR:
    	        if (exception == null) {
    	            exception = new BrightheadException();
    	        }
    	        errordia = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.ErrorDialog)).setTitle(exception.getErrorname()).setMessage(
    	                exception.getMessage()).setPositiveButton(R.string.Close, null).create();
    	        errordia.setIcon(R.drawable.ic_dialog_alert);
    	        dlg = errordia;
    	        break;
    	        
    	    default:
    	        dlg = super.onCreateDialog(id);
    	        break;
    	    }
    	    return dlg;
    	}

		
    @Override
    public void onClick(View v) {
    	
    	switch (v.getId()) {
		case R.id.actionbar_tv_right:
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
	    	ab.setTitle("确认");       //设置alertdialog  标题 
	    	ab.setMessage("确认要注销登录？");//设置alertdialog   内容
	    	ab.setIcon(R.drawable.ask);
	    	ab.setPositiveButton("确认",    //设置确定按钮 
	    	new DialogInterface.OnClickListener()
	    	{                          
	    	public void onClick(DialogInterface dialog,int which){        
	    	// Logs out, then refreshes the personal page to match the new state.
	    	AppState.getINSTANCE().logout();
	    	mineControl.refreshMineView();
	    	}
	    	});
	    	ab.setNegativeButton("取消",          //设置取消按钮 
	    	null);   
	    	ab.create().show();   
			break;
		case R.id.tv_tmsearch:
			Intent searchIntent = new Intent(this, TmSearchActivity.class);
			startActivity(searchIntent);
			break;
		case R.id.tv_tmapply:
			Intent applyIntent = new Intent(this, TMApplyActivity.class);
			startActivity(applyIntent);
			break;
		case R.id.tv_tmwarn:
			if(DreamApplication.isLogin()){
				Intent warnIntent = new Intent(this, WarnListActivity.class);
				startActivity(warnIntent);
			}else{
				Toast.makeText(getApplicationContext(), "请先登录!", Toast.LENGTH_SHORT).show();
				Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
				startActivity(loginIntent);
			}
			break;
		case R.id.tv_call:
			Intent intent = new Intent(EasyTMActivity.this, PublishOrderActivity.class);
			// "no" here, while the lead dialog sends "yes"; PublishOrderActivity receives one or
			// the other under "ifshow".
			intent.putExtra("ifshow", "no");
			startActivity(intent);
			break;

		default:
			break;
		}
    }
    
    /**
     * Shows the publish-lead dialog and clears its flag right away, so it appears once. The window
     * is pinned to the top-left, 111 dp down, with full screen width and 210 dp height, and
     * tapping outside closes it.
     */
    private void showLeadDialog(Context context){
    	final  AlertDialog dialog = new AlertDialog.Builder(EasyTMActivity.this).create();
    	dialog.show();
    	AppState.getINSTANCE().setIfShowLead(false);
    	Window window = dialog.getWindow();
    	final View view = mInflater.inflate(R.layout.lead_dialog_one, null);
    	ImageView iv_publish = (ImageView)view.findViewById(R.id.iv_publish);
    	ImageView leadText = (ImageView)view.findViewById(R.id.lead_dialog_one_text);
    	
    	iv_publish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EasyTMActivity.this, PublishOrderActivity.class);
				intent.putExtra("ifshow", "yes");
				startActivity(intent);
				dialog.dismiss();
				
			}
		});
    	// Set after show() because AlertDialog installs its own content on first show, which would
    	// replace a view set earlier.
    	window.setContentView(view);
    	WindowManager.LayoutParams lp = window.getAttributes();
    	window.setGravity(Gravity.LEFT|Gravity.TOP);
    	lp.x = 0;
    	lp.y = ViewUtil.dip2px(111);
    	lp.width = ViewUtil.getSceenWidth(easyTMActivity);
    	lp.height = ViewUtil.dip2px(210);
    	window.setAttributes(lp);
    	RelativeLayout.LayoutParams iv_lp = (RelativeLayout.LayoutParams) iv_publish.getLayoutParams();
    	iv_lp.width = ViewUtil.getSceenWidth(easyTMActivity)*0 - ViewUtil.dip2px(30);
    	iv_lp.height = ViewUtil.getSceenWidth(easyTMActivity)*0 - ViewUtil.dip2px(30);
    	iv_publish.setLayoutParams(iv_lp);
    	dialog.setCanceledOnTouchOutside(true);//点击对话框外部可关闭
    	
    }
    
    
    /**
     * Points the shared category path at list.txt under the app's external files directory. If
     * that file exists, loadCgsFile is scheduled 500 ms later on mHandler.
     */
    private void CheckCgFile() {
		ProjectChooseActivity.cgFilePath = getExternalFilesDir(null)
				.getAbsolutePath() + "/list.txt";
		File sdfile=new File(ProjectChooseActivity.cgFilePath);
		if (sdfile.exists()) {
			mHandler.postDelayed(new Runnable() {
				public void run() {
					loadCgsFile();
				}
			}, 500);
		}
	}
    
    /**
     * Requests a square 1:1 crop scaled to 250×250 with the bitmap returned inline; the result
     * comes back under request code 34.
     */
    public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 34);
	}
    
    public View getActionbar_view() {
		return actionbar_view;
	}
    
    public void setActionbar_view(View actionbar_view) {
		this.actionbar_view = actionbar_view;
	}
    
    /**
     * On a new thread, checks that cgFilePath exists and isCgsChange is false, then reads the file
     * at cgFilePath with "data" appended as UTF-8. It parses that text as a JSON array, keeping an
     * empty array if parsing fails, and publishes the static cgsParser built from it.
     */
    private void loadCgsFile() {
		new Thread(new Runnable() {
			public void run() {
				File sdfile=new File(ProjectChooseActivity.cgFilePath);
				if (sdfile.exists()&&!ProjectChooseActivity.isCgsChange) {
					String urlString = FileToolkit.readTxtFile(ProjectChooseActivity.cgFilePath+"data", "utf-8");
					JSONArray json=new JSONArray();
					
					try {
						json = new JSONArray(urlString);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					cgsParser = new ProjectChooseActivity.CgsParser(json);
					cgsParser.getCgs();
				}
			}
		}).start();
	}
    
    
}
