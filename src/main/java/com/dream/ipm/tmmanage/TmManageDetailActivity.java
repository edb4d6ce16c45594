/*
 * Shows and edits one trademark's details, starting from the static tmBean that must be set before
 * the activity starts. onCreate binds views and the overflow popup, then getTmDetail fetches a
 * fresh bean; on success or error, initTmDetail runs through handler to fill fields, hide empty
 * optional rows and list attachment rows. Row taps open the edit or upload screen with tmBean as a
 * Serializable extra. addMark flips the liked flag before sending the whole bean and flips it back
 * on error. onRestart re-renders when ifShouldFresh is set, and mark or delete actions set
 * TmManageListActivity.ifShouldFresh.
 */
package com.dream.ipm.tmmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dream.ipm.util.ViewUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Also serves as the click listener for the action-bar button, both add buttons, the usage-history
 * row and the three popup entries; onClick dispatches on the view id.
 */
public class TmManageDetailActivity extends BaseActivity implements OnClickListener{

	/**
	 * Shared mutable state: getTmDetail replaces it with the server copy, addMark changes it in
	 * place, and every edit or upload intent serializes whatever it points to at click time. It
	 * must be non-null before onCreate, since getTmDetail reads its id.
	 */
	public static TmBean tmBean;
	/**
	 * Read and cleared in onRestart; when true the views are rebuilt from the in-memory tmBean
	 * without a network request.
	 */
	public static boolean ifShouldFresh=false;
	private ProgressBar progress;

	/**
	 * Add button for the official-document group; clicks go to onClick, which opens the add dialog
	 * with FaWenList.
	 */
	private TextView add_fawen_image;
	/**
	 * One row per official-document label; initTmDetail hides them all, then shows only labels
	 * found in the attachment JSON.
	 */
	private View fawen_shouli;
	private View fawen_chubu;
	private View fawen_buzheng;
	private View fawen_shencha;
	private View fawen_bohui;
	private View fawen_hezhun;
	private View fawen_caiding;
	private View fawen_other;

	/**
	 * Add button for the submitted-file group; clicks go to onClick with JiaoGuanList.
	 */
	private TextView add_jiaoguan_image;
	private View jiaoguan_zhuche;
	private View jiaoguan_huifu;
	private View jiaoguan_dafu;
	private View jiaoguan_other;

	private TextView tmname;
	private TextView tmtype;
	private TextView tmnum;
	private ImageView tmpic;
	/**
	 * initTmDetail and addMark show one of these two icons and hide the other, based on
	 * tmmiIsLiked; both icons call addMark.
	 */
	private ImageView tmunmark;
	private ImageView tmmark;
	/**
	 * Lives in the popup layout, so initPopupWindow looks it up; initTmDetail and addMark write to
	 * it, so initPopupWindow must run before any render.
	 */
	private TextView addmarktext;



	private TextView tmstatus;
	private TextView tmshenqingtime;
	private TextView tmgonggaotime;
	private TextView tmyiyijiezhitime;
	private TextView tmregtime;
	private TextView tmbohuishouwentime;
	private TextView tmbohuifushenjuexiantime;
	private TextView tmzhuanyongtime;
	private TextView tmownername;
	private TextView tmaddress;
	private TextView tmdaili;
	private TextView tmfuwu;
	private TextView tmhezhun;
	private TextView tmbaohu;
	private TextView tmxiangsi;
	private TextView tmbeizhu;
	/**
	 * Row containers around the matching text views; tapping a row opens the edit screen, and
	 * optional rows are hidden when their value is empty.
	 */
	private View tmstatus_view;
	private View tmshenqingtime_view;
	private View tmgonggaotime_view;
	private View tmyiyijiezhitime_view;
	private View tmregtime_view;
	private View tmbohuishouwentime_view;
	private View tmbohuifushenjuexiantime_view;
	private View tmzhuanyongtime_view;
	private View tmownername_view;
	private View tmaddress_view;
	private View tmdaili_view;
	private View tmfuwu_view;
	private View tmhezhun_view;
	private View tmbaohu_view;
	private View tmxiangsi_view;
	private View tmbeizhu_view;
	/**
	 * Opens the upload screen with type 3 and the fixed usage-record tip.
	 */
	private View use_history;

	/**
	 * Popup content and window created once in initPopupWindow; onClick toggles it from the
	 * action-bar button.
	 */
	private View popView;
	private PopupWindow popup;
	private AppState appState;
	/**
	 * Labels of optional fields that are currently empty and hidden. It is rebuilt on every
	 * initTmDetail and offered by the add-memo dialog. It is null until the first render, which
	 * onClick checks.
	 */
	private List<String> InsertList;
	/**
	 * Holds the in-flight image request per view, so a re-render can cancel the previous load
	 * before it starts a new one.
	 */
	private HashMap<View, ImagesLoader.ImageContainer> mContainers = new HashMap<View, ImagesLoader.ImageContainer>();

	/**
	 * Official-document types that can be added. FaWenList starts as a fixed-size Arrays.asList
	 * view. initTmDetail replaces it with new lists that omit labels already attached, so the add
	 * dialog offers only types not yet uploaded. Removed labels stay removed on later renders
	 * because the list is never rebuilt from this array.
	 */
	private String[] faWenLabels = new String[] {"受理通知","补正通知","审查意见","驳回／部分驳回通知","初步审定公告通知","核准通知","裁定通知","其它文件"};
	private List<String> FaWenList =    Arrays.asList(faWenLabels);
	/**
	 * Submitted-file types that can be added; JiaoGuanList follows the same removal rule as
	 * FaWenList.
	 */
	private String[] jiaoGuanLabels = new String[] {"注册申请","回复补正通知","答复审查意见","其它文件"};
	private List<String> JiaoGuanList =  Arrays.asList(jiaoGuanLabels);



	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setActionbar("商标详情", true, "返回", true, "");

		appState = AppState.getINSTANCE();

		// Looked up before setContentView, so this view must already exist after setActionbar, or
		// the next line fails.
		TextView tv_click = (TextView) findViewById(R.id.actionbar_tv_right);
		tv_click.setOnClickListener(this);
		tv_click.setBackgroundResource(R.drawable.gengduo);

		// Gives the overflow icon a fixed 18 by 13 dp size. The rules below change the same params
		// object, because getLayoutParams returns what was just set. rightMargin is 40 raw pixels,
		// not dp.
		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(ViewUtil.dip2px(18), ViewUtil.dip2px(13));
		tv_click.setLayoutParams(params);
		android.widget.RelativeLayout.LayoutParams clickParams =(android.widget.RelativeLayout.LayoutParams) tv_click.getLayoutParams();
		clickParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		clickParams.addRule(RelativeLayout.CENTER_VERTICAL);
		clickParams.rightMargin = 40;


		// Everything found by id after this line comes from the detail layout.
		setContentView(R.layout.activity_tm_manage_detail);


		//-----------------All------------------
		progress =(ProgressBar) findViewById(R.id.tmmanage_detail_progress);

		tmpic = (ImageView) findViewById(R.id.tmmanage_detail_tmimg);
		tmname = (TextView) findViewById(R.id.tmmanage_detail_tmname);
		tmtype = (TextView) findViewById(R.id.tmmanage_detail_tmtype);
		tmnum = (TextView) findViewById(R.id.tmmanage_detail_tmnum);
		tmmark = (ImageView) findViewById(R.id.tmmanage_detail_mark);
		tmunmark = (ImageView) findViewById(R.id.tmmanage_detail_unmark);

		// Both icons toggle the mark; which one is visible affects only the icon shown.
		tmmark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addMark();
			}
		});
		tmunmark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addMark();
			}
		});


		// Each row view is paired with its text view; initTmDetail later sets the text, visibility
		// and edit listener on each pair.
		tmstatus_view = findViewById(R.id.tmmanage_detail_status_view);
		tmstatus = (TextView)findViewById(R.id.tmmanage_detail_status);
		tmshenqingtime_view = findViewById(R.id.tmmanage_detail_shenqingtime_view);
		tmshenqingtime = (TextView) findViewById(R.id.tmmanage_detail_shenqingtime);
		tmgonggaotime_view = findViewById(R.id.tmmanage_detail_gonggaotime_view);
		tmgonggaotime = (TextView)findViewById(R.id.tmmanage_detail_gonggaotime);
		tmyiyijiezhitime_view = findViewById(R.id.tmmanage_detail_yiyijiezhitime_view);
		tmyiyijiezhitime = (TextView)findViewById(R.id.tmmanage_detail_yiyijiezhitime);
		tmregtime_view = findViewById(R.id.tmmanage_detail_regtime_view);
		tmregtime = (TextView)findViewById(R.id.tmmanage_detail_regtime);
		tmbohuishouwentime_view = findViewById(R.id.tmmanage_detail_bohuishouwentime_view);
		tmbohuishouwentime = (TextView)findViewById(R.id.tmmanage_detail_bohuishouwentime);
		tmbohuifushenjuexiantime_view = findViewById(R.id.tmmanage_detail_bohuifushenjuexiantime_view);
		tmbohuifushenjuexiantime = (TextView)findViewById(R.id.tmmanage_detail_bohuifushenjuexiantime);
		tmzhuanyongtime_view = findViewById(R.id.tmmanage_detail_zhuanyongtime_view);
		tmzhuanyongtime = (TextView)findViewById(R.id.tmmanage_detail_zhuanyongtime);
		tmownername_view = findViewById(R.id.tmmanage_detail_ownername_view);
		tmownername = (TextView)findViewById(R.id.tmmanage_detail_ownername);
		tmaddress_view = findViewById(R.id.tmmanage_detail_address_view);
		tmaddress = (TextView)findViewById(R.id.tmmanage_detail_address);
		tmdaili_view=findViewById(R.id.tmmanage_detail_daili_view);
		tmdaili = (TextView)findViewById(R.id.tmmanage_detail_daili);
		tmfuwu_view=findViewById(R.id.tmmanage_detail_fuwu_view);
		tmfuwu = (TextView)findViewById(R.id.tmmanage_detail_fuwu);
		tmhezhun_view=findViewById(R.id.tmmanage_detail_hezhun_view);
		tmhezhun = (TextView)findViewById(R.id.tmmanage_detail_hezhun);
		tmbaohu_view=findViewById(R.id.tmmanage_detail_baohu_view);
		tmbaohu = (TextView)findViewById(R.id.tmmanage_detail_baohu);
		tmxiangsi_view=findViewById(R.id.tmmanage_detail_xiangsi_view);
		tmxiangsi = (TextView)findViewById(R.id.tmmanage_detail_xiangsi);
		tmbeizhu_view=findViewById(R.id.tmmanage_detail_beizhu_view);
		tmbeizhu = (TextView)findViewById(R.id.tmmanage_detail_beizhu);


		//------------官方发文---------------------------------------
		add_fawen_image = (TextView) findViewById(R.id.tmmanage_detail_addguanfangfawen);
		// Routed to onClick, which checks permission and remaining labels before opening the
		// dialog.
		add_fawen_image.setOnClickListener(this);

		fawen_shouli = findViewById(R.id.tmmanage_detail_fawen_shouli);
		fawen_buzheng = findViewById(R.id.tmmanage_detail_fawen_buzheng);
		fawen_shencha = findViewById(R.id.tmmanage_detail_fawen_shencha);
		fawen_bohui = findViewById(R.id.tmmanage_detail_fawen_bohui);
		fawen_chubu = findViewById(R.id.tmmanage_detail_fawen_chubu);
		fawen_hezhun = findViewById(R.id.tmmanage_detail_fawen_hezhun);
		fawen_caiding = findViewById(R.id.tmmanage_detail_fawen_caiding);
		fawen_other = findViewById(R.id.tmmanage_detail_fawen_other);

		//------------交官文件---------------------------------------
		add_jiaoguan_image = (TextView) findViewById(R.id.tmmanage_detail_addjiaoguanwenjian);
		// Routed to onClick in the same way as the official-document add button, with group type
		// 2.
		add_jiaoguan_image.setOnClickListener(this);

		jiaoguan_zhuche = findViewById(R.id.tmmanage_detail_jiaoguan_zhuche);
		jiaoguan_huifu = findViewById(R.id.tmmanage_detail_jiaoguan_huifu);
		jiaoguan_dafu = findViewById(R.id.tmmanage_detail_jiaoguan_dafu);
		jiaoguan_other = findViewById(R.id.tmmanage_detail_jiaoguan_other);

		//		使用记录--------------历史
		use_history = findViewById(R.id.tmmanage_detail_use_history_view);
		// Usage history has no permission check in onClick.
		use_history.setOnClickListener(this);


		//	初始化弹出框-----------------popupwindow-----------------
		initPopupWindow();

		//	请求详情数据------------------------------------TmDetail
		getTmDetail();


	}

	/**
	 * Runs when returning to this screen, for example from the edit or upload screens. It
	 * re-renders from the in-memory tmBean without refetching, so it shows only changes already
	 * written into tmBean.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if(ifShouldFresh){
			initTmDetail();
			ifShouldFresh=false;
		}
	}

	//请求-获取商标详情
	private void getTmDetail() {
		// The callbacks change views only inside handler.post runnables.
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		// Only the bean's id is sent; the server's full bean comes back through the parser.
		HttpRequest request = new GetTmDetailRequest(String.valueOf(tmBean.getTmmiID()));
		requestHandler.doRequest(request, new IHttpListenerImp(){
			@Override
			public void onRequestStart() {
				super.onRequestStart();
				handler.post(new Runnable(){
					@Override
					public void run(){
						progress.setVisibility(View.VISIBLE);

					}
				});
			}

			@Override
			public void onRequestCancelled() {
				super.onRequestCancelled();
				handler.post(new Runnable(){
					@Override
					public void run(){
						progress.setVisibility(View.GONE);
					}
				});
			}

			@Override
			public void onRequestError(BrightheadException exception) {
				super.onRequestError(exception);
				handler.post(new Runnable(){
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						// On failure the screen still renders, using the bean the caller supplied.
						Toast.makeText(TmManageDetailActivity.this.getApplicationContext(), "获取详情失败", 2000).show();
						initTmDetail();
					}
				});
			}
			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				super.onRequestResult(httpResult, isCacheData);
				// A null result keeps the previous tmBean, so the render falls back to the data
				// already held.
				if(httpResult != null ){
					// The cast relies on GetTmDetailRequest's parser, which builds a TmBean.
					TmBean tmBeanTemp = (TmBean)httpResult;
					// The static bean is swapped before the render is posted, so initTmDetail
					// reads the new copy.
					tmBean = tmBeanTemp;
				}

				handler.post(new Runnable(){
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						initTmDetail();
					}
				});
			}
		});
	}

	//设置监听
	private void setOnClickEvent(View v,final String tip, final String oldText){
		v.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {

				Bundle bundle = new Bundle();
				Intent intent = new Intent(TmManageDetailActivity.this,TmManageEditActivity.class);
				intent.putExtra("editTip", tip);
				intent.putExtra("oldText", oldText);
				bundle.putSerializable("tmBean", tmBean);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}
	//设置监听-上传凭证
	private void setUploadOnClickEvent(View v,final String tip, final int type){
		v.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				//				跳转到上传凭证Activity
				Bundle bundle = new Bundle();
				Intent intent = new Intent(TmManageDetailActivity.this,TmManageUploadActivity.class);
				intent.putExtra("uploadTip", tip);
				intent.putExtra("type", type);
				bundle.putSerializable("tmBean", tmBean);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}
	@Override
	public void onClick(View v) {
		// Handles both activity views and popup entries, because initPopupWindow registers this
		// activity as the popup's listener.
		switch(v.getId()){
		//点击添加官方文----弹出框
		case R.id.tmmanage_detail_addguanfangfawen:
			// User type 3 gets a no-permission toast and cannot open the add dialogs, the memo
			// dialog or delete; the popup's mark entry and the mark icons have no such check.
			if(appState.getUserType()==3){
				showToast("您无权限编辑", 2000);
				break;
			}
			// An empty list means every official-document type already has an attachment.
			if(FaWenList.size()==0||FaWenList==null){
				Toast.makeText(getApplicationContext(), "无可添加项目", Toast.LENGTH_SHORT).show();
				break;
			}
			{
				// The third argument, 1, is returned by the dialog in doConfirm and becomes the
				// upload type.
				showAddImageDialog(TmManageDetailActivity.this,FaWenList,1);
				break;
			}
			//		点击添加交官文件----弹出框
		case R.id.tmmanage_detail_addjiaoguanwenjian:
			if(appState.getUserType()==3){
				showToast("您无权限编辑", 2000);
				break;
			}
			// An empty list means every submitted-file type already has an attachment.
			if(JiaoGuanList.size()==0||JiaoGuanList==null){
				Toast.makeText(getApplicationContext(), "无可添加项目", Toast.LENGTH_SHORT).show();
				break;
			}
			{
				// Type 2 marks the submitted-file group for the upload screen.
				showAddImageDialog(TmManageDetailActivity.this,JiaoGuanList,2);
				break;}
			//		使用记录
		case R.id.tmmanage_detail_use_history_view:
			// Same extras as an attachment row, but with a fixed tip and type 3.
			Bundle bundle = new Bundle();
			Intent intent = new Intent(TmManageDetailActivity.this,TmManageUploadActivity.class);
			intent.putExtra("uploadTip", "使用记录");
			intent.putExtra("type", 3);
			bundle.putSerializable("tmBean", tmBean);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
			//		点击“...”弹出popupwindows
		case R.id.actionbar_tv_right:
			// The popup is focusable, so it may also close itself on outside touches; this branch
			// covers a second tap on the same button.
			if(popup.isShowing()){//如果popupwindows正在显示 > 则隐藏
				popup.dismiss();
			} else {//如果popupwindows正未显示	> 则显示
				// Shifts the popup 120 dp left and 15 dp down from the button, so the 150 dp wide
				// window lines up under the right edge of the bar.
				popup.showAsDropDown(findViewById(R.id.actionbar_tv_right), ViewUtil.dip2px(-120),ViewUtil.dip2px(15));
			}
			break;
		case R.id.popwin_addnote://添加备忘
			if(appState.getUserType()==3){
				showToast("您无权限编辑", 2000);
				popup.dismiss();
				break;
			}
			// InsertList is null before the first render and empty when every optional field has a
			// value.
			if(InsertList==null||InsertList.size()==0)
			{
				Toast.makeText(getApplicationContext(), "无可添加字段", Toast.LENGTH_SHORT).show();
			}
			else{
				showWheelViewDialog(TmManageDetailActivity.this);
			}

			// The popup is dismissed in both branches, after the dialog or toast has been started.
			popup.dismiss();
			break;
		case R.id.popwin_mark://重点关注
			popup.dismiss();
			// The popup closes before the request starts; addMark updates addmarktext inside it
			// when the result arrives.
			addMark();
			break;
		case R.id.popwin_delete://删除商标
			if(appState.getUserType()==3){
				showToast("您无权限删除", 2000);
				popup.dismiss();
				break;
			}
			popup.dismiss();
			// The dialog shows the trademark name, and deletion starts only after the user
			// confirms.
			showDeleteDialog(this,tmBean.getTmmiName());
			break;
		}

	}

	//点击添加备忘的弹出框
	public void showWheelViewDialog(Context context) {
		// Offers only fields that are empty now. The chosen name becomes the edit tip, and no
		// oldText extra is sent because the field has no value yet. The listener is attached after
		// show().
		AddTagDialog addTagDialog = new AddTagDialog(context,InsertList);
		addTagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		addTagDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		addTagDialog.show();

		addTagDialog.setClickListener(new AddTagDialog.ClickListenerInterface() {
			@Override
			public void doConfirm(int selectedNum, String selectedName) {
				addTagDialog.dismiss();
				Bundle bundle = new Bundle();
				Intent intent = new Intent(TmManageDetailActivity.this,TmManageEditActivity.class);
				intent.putExtra("editTip", selectedName);
				bundle.putSerializable("tmBean", tmBean);
				intent.putExtras(bundle);
				startActivity(intent);
			}

			@Override
			public void doCancel() {
				addTagDialog.dismiss();
			}

		});

	}
	//	点击"官方文件或交官文件"添加图片凭证的弹出框
	public void showAddImageDialog(Context context,List<String> list,int type) {
		// type passes through the dialog and back in doConfirm, so the upload screen gets the
		// group the user opened.
		AddImageDialog addImageDialog = new AddImageDialog(context,list,type);
		addImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		addImageDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		addImageDialog.show();

		addImageDialog.setClickListener(new AddImageDialog.ClickListenerInterface() {
			@Override
			public void doConfirm(int selectedNum, String selectedName,int type) {
				addImageDialog.dismiss();
				Bundle bundle = new Bundle();
				Intent intent = new Intent(TmManageDetailActivity.this,TmManageUploadActivity.class);
				intent.putExtra("uploadTip", selectedName);
				intent.putExtra("type", type);
				bundle.putSerializable("tmBean", tmBean);
				intent.putExtras(bundle);
				startActivity(intent);
			}

			@Override
			public void doCancel() {
				addImageDialog.dismiss();
			}

		});

	}

	public void showDeleteDialog(Context context,String tmName) {
		// Shows a confirm dialog; only doConfirm starts the delete request.
		final DeleteDialog deleteDialog = new DeleteDialog(context,tmName);
		deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		deleteDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		deleteDialog.show();

		deleteDialog.setClickListener(new DeleteDialog.ClickListenerInterface() {
			@Override
			public void doConfirm() {
				// Only starts the request. The list flag is set right away, before the server
				// answers, so the list refreshes whether or not the delete succeeds.
				doDeleteTm();//请求删除
				deleteDialog.dismiss();
				TmManageListActivity.ifShouldFresh = true;
			}

			@Override
			public void doCancel() {
				deleteDialog.dismiss();
			}

		});

	}

	//请求-删除商标
	public void doDeleteTm(){
		// Sends only the id; the server answer decides whether the screen closes.
		String tmid = String.valueOf(tmBean.getTmmiID());
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		HttpRequest request = new DeleteTmRequest(tmid);
		requestHandler.doRequest(request, new IHttpListenerImp(){

			// No progress indicator is shown for delete.
			@Override
			public void onRequestStart() {
			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// Any result closes the screen. finish() is called here directly, not through
				// handler.
				TmManageDetailActivity.this.finish();
			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				// On error the screen stays open and shows the base class error dialog with the
				// exception.
				handler.post(new Runnable() {
					@Override
					public void run() {
						setException(exception);
						showDialog(DIALOG_ERROR);
					}
				});
			}
		});
	}

	//请求-添加重点关注
	public void addMark(){
		// Optimistic toggle: 0 becomes 1, and any other value becomes 0. The icons are updated
		// only after the server answers.
		if(tmBean.getTmmiIsLiked()==0){//此时操作是“添加重点关注”
			tmBean.setTmmiIsLiked(1);
		}
		else{//此时操作是“取消重点关注”
			tmBean.setTmmiIsLiked(0);
		}
		GsonBuilder gsonb = new GsonBuilder();
		Gson gson = gsonb.create();
		// The whole bean is serialized, so this request also sends every other field as it stands
		// in memory.
		String tmmi = gson.toJson(tmBean);

		HttpRequestHandler requestHandler = new HttpRequestHandler();
		HttpRequest request = new AddMarkRequest(tmmi);
		requestHandler.doRequest(request, new IHttpListenerImp(){

			@Override
			public void onRequestStart() {
				handler.post(new Runnable(){
					@Override
					public void run(){
						progress.setVisibility(View.VISIBLE);
					}
				});
			}
			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// Set on success so the list screen re-reads the mark state when it restarts.
				TmManageListActivity.ifShouldFresh = true;
				handler.post(new Runnable(){
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						// The icons follow the value that was already flipped before the request.
						if(tmBean.getTmmiIsLiked()==1){
							tmmark.setVisibility(View.VISIBLE);
							tmunmark.setVisibility(View.GONE);
							addmarktext.setText("取消标注");
						}
						else{
							tmmark.setVisibility(View.GONE);
							tmunmark.setVisibility(View.VISIBLE);
							addmarktext.setText("重点标注");
						}
					}
				});
			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				handler.post(new Runnable(){
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						// Reverts the optimistic flip with the same toggle: a flag changed from 0
						// to 1 goes back to 0, and one changed from 1 to 0 goes back to 1.
						if(tmBean.getTmmiIsLiked()==0){
							tmBean.setTmmiIsLiked(1);
						}
						else{
							tmBean.setTmmiIsLiked(0);
						}
						setException(exception);
						showDialog(DIALOG_ERROR);
					}
				});
			}
		});
	}

	//	初始化商标详情页
	public void initTmDetail(){
		//赋值
		String tmName= tmBean.getTmmiName();

		// Renders everything from tmBean. It runs after each fetch, each fetch error and each
		// flagged restart, so every step is repeatable: InsertList is rebuilt, attachment rows are
		// reset and listeners are replaced. The number is also used to build the image URL.
		int tmNum=tmBean.getTmmiNum();
		int tmType=tmBean.getTmmiType();

		// The date fields are treated as epoch seconds by getDate, and 0 means unset throughout
		// this method.
		int tmmiStatus=tmBean.getTmmiStatus();
		int tmmiShenQingTime=tmBean.getTmmiShenQingTime();
		int tmmiGongGaoTime=tmBean.getTmmiGongGaoTime();
		int tmmiYiYiJieZhiTime=tmBean.getTmmiYiYiJieZhiTime();
		int tmmiRegTime=tmBean.getTmmiRegTime();
		int tmmiBoHuiShouWenTime=tmBean.getTmmiBoHuiShouWenTime();
		int tmmiBoHuiFuShenJueXianTime=tmBean.getTmmiBoHuiFuShenJueXianTime();
		int tmmiZhuanYongTime=tmBean.getTmmiZhuanYongTime();


		// The string fields are read with equals below, so a null value would throw. The literal
		// text "null" counts as empty, like the empty string.
		String tmmiOwnerName=tmBean.getTmmiOwnerName();
		String tmmiAddress=tmBean.getTmmiAddress();
		String tmmiDaiLi=tmBean.getTmmiDaiLi();
		String tmmiFuWu=tmBean.getTmmiFuWu();
		String tmmiHeZhui=tmBean.getTmmiHeZhui();
		String tmmiBaoHu=tmBean.getTmmiBaoHu();
		String tmmiXiangSi=tmBean.getTmmiXiangSi();
		String tmmiBeiZhu=tmBean.getTmmiBeiZhu();

		int tmmiIsLiked=tmBean.getTmmiIsLiked();


		//商标详情 ---- 赋值和设置监听
		tmname.setText(tmName);
		tmnum.setText(String.valueOf(tmNum));

		// The type is shown as its raw number.
		tmtype.setText(String.valueOf(tmType));

		//			UI和数据基本信息
		InsertList = new ArrayList<String>();
		// Status 0 shows the unknown text. Otherwise the label comes from
		// TmManageListActivity.getTmStatus. Either way the row stays tappable, with the raw code
		// as oldText.
		if(tmmiStatus==0){
			tmstatus.setText("未知");
			setOnClickEvent(tmstatus_view,"商标状态","0");
		}
		else{
			// These core rows are never set to GONE in this class, so making them visible is only
			// a safeguard.
			tmstatus_view.setVisibility(View.VISIBLE);
			tmstatus.setText(TmManageListActivity.getTmStatus(tmmiStatus));
			setOnClickEvent(tmstatus_view,"商标状态",String.valueOf(tmBean.getTmmiStatus()));//设置监听
		}
		// Core dates stay visible with the no-data text and oldText "0"; optional dates below are
		// hidden and added to InsertList instead.
		if(tmmiShenQingTime==0){
			tmshenqingtime.setText("暂无");
			setOnClickEvent(tmshenqingtime_view,"申请日期","0");
		}
		else{
			tmshenqingtime_view.setVisibility(View.VISIBLE);
			tmshenqingtime.setText(getDate(tmmiShenQingTime));
			setOnClickEvent(tmshenqingtime_view,"申请日期",String.valueOf(tmBean.getTmmiShenQingTime()));//设置监听
		}

		if(tmmiGongGaoTime==0){
			tmgonggaotime.setText("暂无");
			setOnClickEvent(tmgonggaotime_view,"初审公告日期","0");
		}
		else{
			tmgonggaotime_view.setVisibility(View.VISIBLE);
			tmgonggaotime.setText(getDate(tmmiGongGaoTime));
			setOnClickEvent(tmgonggaotime_view,"初审公告日期",String.valueOf(tmBean.getTmmiGongGaoTime()));//设置监听
		}

		// Optional field: when 0, the row hides and its label joins InsertList so the memo dialog
		// can offer it; its listener is set further down.
		if(tmmiYiYiJieZhiTime==0){
			tmyiyijiezhitime_view.setVisibility(View.GONE);
			InsertList.add("异议截至日期");

		}
		else{
			tmyiyijiezhitime_view.setVisibility(View.VISIBLE);
			tmyiyijiezhitime.setText(getDate(tmmiYiYiJieZhiTime));
		}

		// Registration date is a core row; it is also the start of the exclusive period shown
		// below.
		if(tmmiRegTime==0){
			tmregtime.setText("暂无");
			setOnClickEvent(tmregtime_view,"注册日期","0");
		}
		else{
			tmregtime_view.setVisibility(View.VISIBLE);
			tmregtime.setText(getDate(tmmiRegTime));
			setOnClickEvent(tmregtime_view,"注册日期",String.valueOf( tmBean.getTmmiRegTime()));//设置监听
		}

		if(tmmiBoHuiShouWenTime==0){
			tmbohuishouwentime_view.setVisibility(View.GONE);
			InsertList.add("驳回收文日期");
		}
		else{
			tmbohuishouwentime_view.setVisibility(View.VISIBLE);
			tmbohuishouwentime.setText(getDate(tmmiBoHuiShouWenTime));
		}

		if(tmmiBoHuiFuShenJueXianTime==0){
			tmbohuifushenjuexiantime_view.setVisibility(View.GONE);
			InsertList.add("驳回复审绝限日期");
		}
		else{
			 tmbohuifushenjuexiantime_view.setVisibility(View.VISIBLE);
			tmbohuifushenjuexiantime.setText(getDate(tmmiBoHuiFuShenJueXianTime));
		}

		// Three cases for the exclusive period: no end date shows the no-data text; an end date
		// without a registration date shows the "至" prefix plus the end date; both dates give
		// "start至end".
		if(tmmiZhuanYongTime==0){
			tmzhuanyongtime.setText("暂无");
			setOnClickEvent(tmzhuanyongtime_view,"专用期限","0");
		}
		else if(tmmiRegTime==0){
			tmzhuanyongtime.setText("至"+getDate(tmmiZhuanYongTime));
			setOnClickEvent(tmzhuanyongtime_view,"专用期限",String.valueOf( tmBean.getTmmiZhuanYongTime()));//设置监听
		}
		else{
			tmzhuanyongtime_view.setVisibility(View.VISIBLE);
			tmzhuanyongtime.setText(getDate(tmmiRegTime)+"至"+getDate(tmmiZhuanYongTime));
			setOnClickEvent(tmzhuanyongtime_view,"专用期限",String.valueOf( tmBean.getTmmiZhuanYongTime()));//设置监听
		}

		// Owner name and agency stay visible with the no-data text and an empty oldText when
		// missing; the other text fields below hide and join InsertList instead.
		if(!tmmiOwnerName.equals("")&&!tmmiOwnerName.equals("null")){
			tmownername_view.setVisibility(View.VISIBLE);
			tmownername.setText(tmmiOwnerName);
			setOnClickEvent(tmownername_view,"申请人",String.valueOf(tmownername.getText()));//设置监听
		}
		else{
			tmownername.setText("暂无");
			setOnClickEvent(tmownername_view,"申请人","");//设置监听
		}


		// The address row's listener is set after all branches and reads the text view's current
		// text.
		if(!tmmiAddress.equals("")&&!tmmiAddress.equals("null")){
			tmaddress_view.setVisibility(View.VISIBLE);
			tmaddress.setText(tmmiAddress);
		}
		else{
			tmaddress_view.setVisibility(View.GONE);
			InsertList.add("申请人地址");
		}

		if(!tmmiDaiLi.equals("")&&!tmmiDaiLi.equals("null")){
			tmdaili_view.setVisibility(View.VISIBLE);
			tmdaili.setText(tmmiDaiLi);
			setOnClickEvent(tmdaili_view,"代理机构",String.valueOf(tmdaili.getText()));//设置监听
		}
		else{
			tmdaili.setText("暂无");
			setOnClickEvent(tmdaili_view,"代理机构","");//设置监听
		}

		if(!tmmiFuWu.equals("")&&!tmmiFuWu.equals("null")){
			tmfuwu_view.setVisibility(View.VISIBLE);
			tmfuwu.setText(tmmiFuWu);
		}
		else{
			tmfuwu_view.setVisibility(View.GONE);
			InsertList.add("申报商品/服务");
		}

		if(!tmmiHeZhui.equals("")&&!tmmiHeZhui.equals("null")){
			tmhezhun_view.setVisibility(View.VISIBLE);
			tmhezhun.setText(tmmiHeZhui);
		}
		else{
			tmhezhun_view.setVisibility(View.GONE);
			InsertList.add("核准商品/服务");
		}

		if(!tmmiBaoHu.equals("")&&!tmmiBaoHu.equals("null")){
			tmbaohu_view.setVisibility(View.VISIBLE);
			tmbaohu.setText(tmmiBaoHu);
		}
		else{
			tmbaohu_view.setVisibility(View.GONE);
			InsertList.add("重点保护商品");
		}

		if(!tmmiXiangSi.equals("")&&!tmmiXiangSi.equals("null")){
			tmxiangsi_view.setVisibility(View.VISIBLE);
			tmxiangsi.setText(tmmiXiangSi);
		}
		else{
			tmxiangsi_view.setVisibility(View.GONE);
			InsertList.add("类似群");
		}

		if(!tmmiBeiZhu.equals("")&&!tmmiBeiZhu.equals("null")){
			tmbeizhu_view.setVisibility(View.VISIBLE);
			tmbeizhu.setText(tmmiBeiZhu);
		}
		else{
			tmbeizhu_view.setVisibility(View.GONE);
			InsertList.add("备注");
		}
		// Listeners for optional rows are set whether or not the row is visible, and a hidden row
		// cannot be tapped. Date rows pass the raw seconds as oldText, and text rows read back the
		// text view after the branches above.
		setOnClickEvent(tmyiyijiezhitime_view,"异议截至日期",String.valueOf(tmBean.getTmmiYiYiJieZhiTime()));//设置监听
		setOnClickEvent(tmbohuishouwentime_view,"驳回收文日期",String.valueOf(tmBean.getTmmiBoHuiShouWenTime()));//设置监听
		setOnClickEvent(tmbohuifushenjuexiantime_view,"驳回复审绝限日期",String.valueOf(tmBean.getTmmiBoHuiFuShenJueXianTime()));//设置监听

		setOnClickEvent(tmaddress_view,"申请人地址",String.valueOf(tmaddress.getText()));//设置监听
		setOnClickEvent(tmfuwu_view,"申报商品/服务",String.valueOf(tmfuwu.getText()));//设置监听
		setOnClickEvent(tmhezhun_view,"核准商品/服务",String.valueOf(tmhezhun.getText()));//设置监听
		setOnClickEvent(tmbaohu_view,"重点保护商品",String.valueOf(tmbaohu.getText()));//设置监听
		setOnClickEvent(tmxiangsi_view,"类似群",String.valueOf(tmxiangsi.getText()));//设置监听
		setOnClickEvent(tmbeizhu_view,"备注",String.valueOf(tmbeizhu.getText()));//设置监听

		// Keeps the icons and the popup text in line with the liked flag on every render.
		if(tmmiIsLiked==1){
			tmmark.setVisibility(View.VISIBLE);
			tmunmark.setVisibility(View.GONE);
			addmarktext.setText("取消标注");
		}
		else{
			tmmark.setVisibility(View.GONE);
			tmunmark.setVisibility(View.VISIBLE);
			addmarktext.setText("重点标注");
		}

		//重置默认不显示
		fawen_bohui.setVisibility(View.GONE);
		fawen_buzheng.setVisibility(View.GONE);
		fawen_caiding.setVisibility(View.GONE);
		fawen_chubu.setVisibility(View.GONE);
		fawen_hezhun.setVisibility(View.GONE);
		fawen_other.setVisibility(View.GONE);
		fawen_shencha.setVisibility(View.GONE);
		fawen_shouli.setVisibility(View.GONE);

		// The rows were all hidden just above, so a re-render shows only labels present in the
		// current attachment JSON.
		List<TmLabel> listFaWen = new ArrayList<TmLabel>();
		String listFaWenText = tmBean.getTmmiGuanFangFaWenAttachment();
		// null, the empty string and "[]" all mean no attachments; anything else is decoded and
		// parsed by StringToTmLabelList.
		if((listFaWenText==null)||(listFaWenText.equals(""))||listFaWenText.equals("[]")){
			listFaWen = null;	}
		else {
			listFaWen = StringToTmLabelList(listFaWenText);	}
		//		从接口获取官方发文方式的列表，并且显示
		if(listFaWen!=null){
			// Each recognised label shows its row, removes that label from FaWenList and binds the
			// row to the upload screen with type 1; a repeated label just repeats the same steps.
			for(int i=0;i<listFaWen.size();i++){
				// Labels must match the entries of faWenLabels character for character, including the
				// full-width slash; labels that match nothing are ignored.
				switch(listFaWen.get(i).getLabel()){
				case "初步审定公告通知":
					fawen_chubu.setVisibility(View.VISIBLE);
					FaWenList = removeTextFromList("初步审定公告通知", FaWenList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(fawen_chubu,"初步审定公告通知",1);//查看凭证
					break;
				case "驳回／部分驳回通知":
					fawen_bohui.setVisibility(View.VISIBLE);
					FaWenList = removeTextFromList("驳回／部分驳回通知", FaWenList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(fawen_bohui,"驳回／部分驳回通知",1);//查看凭证
					break;
				case "其它文件":
					fawen_other.setVisibility(View.VISIBLE);
					FaWenList = removeTextFromList("其它文件", FaWenList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(fawen_other,"其它文件",1);//查看凭证
					break;
				case "受理通知":
					fawen_shouli.setVisibility(View.VISIBLE);
					FaWenList = removeTextFromList("受理通知", FaWenList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(fawen_shouli,"受理通知",1);//查看凭证
					break;
				case "审查意见":
					fawen_shencha.setVisibility(View.VISIBLE);
					FaWenList = removeTextFromList("审查意见", FaWenList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(fawen_shencha,"审查意见",1);//查看凭证
					break;
				case "核准通知":
					fawen_hezhun.setVisibility(View.VISIBLE);
					FaWenList = removeTextFromList("核准通知", FaWenList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(fawen_hezhun,"核准通知",1);//查看凭证
					break;
				case "裁定通知":
					fawen_caiding.setVisibility(View.VISIBLE);
					FaWenList = removeTextFromList("裁定通知", FaWenList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(fawen_caiding,"裁定通知",1);//查看凭证
					break;
				case "补正通知":
					fawen_buzheng.setVisibility(View.VISIBLE);
					FaWenList = removeTextFromList("补正通知", FaWenList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(fawen_buzheng,"补正通知",1);//查看凭证
					break;
				}
			}
		}

		//重置默认不显示
		jiaoguan_dafu.setVisibility(View.GONE);
		jiaoguan_huifu.setVisibility(View.GONE);
		jiaoguan_other.setVisibility(View.GONE);
		jiaoguan_zhuche.setVisibility(View.GONE);
		// The submitted-file rows were hidden just above; this list goes through the same parsing
		// rules as the official documents.
		List<TmLabel> listJiaoGuan = new ArrayList<TmLabel>();
		String listJiaoGuanText = tmBean.getTmmiJiaoGuanWenJianAttachment();
		if((listJiaoGuanText==null)||(listJiaoGuanText.equals(""))||listJiaoGuanText.equals("[]")){
			listJiaoGuan = null;	}
		else {
			listJiaoGuan = StringToTmLabelList(listJiaoGuanText);	}

		if(listJiaoGuan!=null){
			for(int j=0;j<listJiaoGuan.size();j++){
				// The label "其它文件" appears in both groups; each switch changes only its own
				// group's row and list, and uses type 2 here.
				switch(listJiaoGuan.get(j).getLabel()){
				case "答复审查意见":
					jiaoguan_dafu.setVisibility(View.VISIBLE);
					JiaoGuanList = removeTextFromList("答复审查意见", JiaoGuanList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(jiaoguan_dafu,"答复审查意见",2);//查看凭证
					break;
				case "其它文件":
					jiaoguan_other.setVisibility(View.VISIBLE);
					JiaoGuanList = removeTextFromList("其它文件", JiaoGuanList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(jiaoguan_other,"其它文件",2);//查看凭证
					break;
				case "注册申请":
					jiaoguan_zhuche.setVisibility(View.VISIBLE);
					JiaoGuanList = removeTextFromList("注册申请", JiaoGuanList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(jiaoguan_zhuche,"注册申请",2);//查看凭证
					break;
				case "回复补正通知":
					jiaoguan_huifu.setVisibility(View.VISIBLE);
					JiaoGuanList = removeTextFromList("回复补正通知", JiaoGuanList);//已经有的项目在可添加列表中移除
					setUploadOnClickEvent(jiaoguan_huifu,"回复补正通知",2);//查看凭证
					break;
				}
			}
		}

//load-图片
		ImagesLoader.ImageContainer container = mContainers.get(tmpic);
		// Cancels the previous load for this view so an older response cannot overwrite the new
		// image.
		if (container != null) {
			container.cancelRequest();
		}
		// Clears the old image before the new load starts.
		tmpic.setImageDrawable(null);
		// Built from the image base URL and the trademark number.
		String url = HttpRequest.TM_IMAGE_URL+tmBean.getTmmiNum();
		if(url!=null){
			// The now-cleared drawable is passed for both drawable arguments of the listener.
			container = ImageCacheManager.loadImage(url,
					ImageCacheManager.getImageListener(tmpic,tmpic.getDrawable(),tmpic.getDrawable(),false));
			// Stored so the next render can cancel this request.
			mContainers.put(tmpic, container);
		}


	}

	//StringToTmLabelList
	public static List<TmLabel> StringToTmLabelList(String string) {
		List<TmLabel> tmLabelList=new ArrayList<TmLabel>();
		String newListText= TmManageDetailActivity.decode(string);
		// Logs the decoded text before parsing.
		Log.i("tmLabelListString", newListText);
		Gson gson = new Gson();
		tmLabelList = gson.fromJson(newListText,new TypeToken<List<TmLabel>>(){}.getType());
		return tmLabelList;
	}

	//Unicode转化为中文汉字
	public static String decode(String unicodeStr) {

		// A null input returns null; an empty input returns an empty string.
		if (unicodeStr == null) {
			return null;
		}

		StringBuffer retBuf = new StringBuffer();

		int maxLoop = unicodeStr.length();

		for (int i = 0; i < maxLoop; i++) {
			if (unicodeStr.charAt(i) == '\\') {
				// i < maxLoop - 5 means i + 5 is a valid index, so substring(i + 2, i + 6) stays
				// in bounds; a shorter tail after a backslash is copied as is.
				if ((i < maxLoop - 5)
						&& ((unicodeStr.charAt(i + 1) == 'u') || (unicodeStr
								.charAt(i + 1) == 'U')))
					try {
						retBuf.append((char) Integer.parseInt(
								unicodeStr.substring(i + 2, i + 6), 16));
						i += 5;
					} catch (NumberFormatException localNumberFormatException) {
						retBuf.append(unicodeStr.charAt(i));
					}
				else {
					retBuf.append(unicodeStr.charAt(i));
				}
			} else {
				retBuf.append(unicodeStr.charAt(i));
			}
		}
		return retBuf.toString();
	}
	//	将字符串list中查找出text,并移除
	public List<String> removeTextFromList(String text,List<String> list){
		// Returns a new ArrayList without any entry equal to text, and leaves the input unchanged.
		// This matters because the first list is an Arrays.asList view that cannot remove items.
		// An empty input gives an empty list.
		List<String> newlist = new ArrayList<String>();
		int count = list.size();
		for(int i=0;i<count;i++){
			if(!list.get(i).equals(text))
				newlist.add(list.get(i));
		}
		return newlist;
	}

	//	时间戳转化为年月日
	public String getDate(int ms){
		//		计算til---时间戳转化为时间的函数
		long millis = (long)ms*1000 ;
		// The argument is treated as seconds. Casting to long before multiplying by 1000 avoids
		// int overflow: 1600000000 times 1000 does not fit in an int. Formatting uses the device's
		// default time zone and locale.
		String til;
		Date date = new Date(millis);
		// The calendar round trip returns the same instant, so the output depends only on the
		// formatter.
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		til = sdf.format(gc.getTime());
		return til;
	}
	//	初始化popup弹出框
	private void initPopupWindow() {
		// Inflated with no parent; its size comes from the PopupWindow below, 150 by 130 dp.
		popView=getLayoutInflater().inflate(R.layout.popwindows_tmdetails, null);
		addmarktext= (TextView) popView.findViewById(R.id.popwin_mark_text);

		popup = new PopupWindow(popView,
				ViewUtil.dip2px(150), ViewUtil.dip2px(130));
		// Focusable with a non-null background, here a fully transparent ColorDrawable, so the
		// window can take key input and close on outside touches.
		popup.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0);
		popup.setBackgroundDrawable(dw);
		popup.update();

		View add_note = popView.findViewById(R.id.popwin_addnote);
		View delete = popView.findViewById(R.id.popwin_delete);
		View mark = popView.findViewById(R.id.popwin_mark);



		// All three entries go to the activity's onClick, which dismisses the popup in each
		// branch.
		add_note.setOnClickListener(this);
		delete.setOnClickListener(this);
		mark.setOnClickListener(this);
	}

	//显示提示
	private void showToast(String text, int time){
		Toast.makeText(getApplicationContext(), text,time).show();
	}

	//接口：获取商标详情的数据Request
	private class GetTmDetailRequest extends HttpRequest {
		/**
		 * Path appended to SERVER_NAME in getRequestURL.
		 */
		private String REQUEST_URL = "/app/tmmanage/detail";//地址
		public GetTmDetailRequest(String tmmiID) {
			// Sets the inherited param field to the id wrapper sent with this request.
			param = new GetTmDetailParam(tmmiID);	//参数
		}

		//		接口返回值时—>解析参数tmBean，后台相应的（tmbean）
		@Override
		protected void initParser() {
			parser = new HttpResultParser(){
				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					// Returns null if conversion throws; the stack trace is printed, and
					// getTmDetail's null check keeps the previous bean if that null reaches it.
					TmBean tm = null;
					try {
						tm = (TmBean) parseJSONObject(result, TmBean.class);//将json转化为TmBean
					} catch (Exception e) {
						e.printStackTrace();
					}
					return tm;
				}

			} ;
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;

		}
		//		需要传递参数—>构造函数
		private class GetTmDetailParam extends HttpParameter{
			/**
			 * Empty until the constructor sets it.
			 */
			private String tmmiID="";

			public GetTmDetailParam(String tmmiID) {
				this.setTmmiID(tmmiID);
			}

			public String getTmmiID() {
				return tmmiID;
			}

			public void setTmmiID(String tmmiID) {
				this.tmmiID = tmmiID;
			}
		}
	}

	//接口：提交重点标注的数据Request
	public class AddMarkRequest extends HttpRequest {
		/**
		 * Path used to save the whole bean, including the toggled liked flag.
		 */
		private  String REQUEST_URL = "/app/tmmanage/edit-tm-manage-item";

		public AddMarkRequest(String tmmi) {
			param = new AddMarkParam(tmmi);
		}

		@Override
		protected void initParser() {
			parser =  new HttpResultParser(){
				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					// Uses the base parser; addMark does not read the returned result.
					return super.parseJSONObjectResult(result);
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL ;
		}

		private class AddMarkParam extends HttpParameter {
			/**
			 * Holds the full bean JSON built in addMark.
			 */
			private String tmmi="";

			public AddMarkParam(String tmmi) {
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

	//接口：删除商标
	public class DeleteTmRequest extends HttpRequest {
		/**
		 * Path for deleting the item; doDeleteTm closes the screen on any result.
		 */
		private  String REQUEST_URL = "/app/tmmanage/delete-manage-item";

		public DeleteTmRequest(String tmmiID) {
			param = new DeleteTmParam(tmmiID);
		}

		@Override
		protected void initParser() {
			parser =  new HttpResultParser(){
				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					return super.parseJSONObjectResult(result);
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL ;
		}
		private class DeleteTmParam extends HttpParameter{
			/**
			 * Holds the id that doDeleteTm converts to a string.
			 */
			private String tmmiID="";

			public DeleteTmParam(String tmmiID) {
				this.tmmiID = tmmiID;
			}

			public String getTmmiID() {
				return tmmiID;
			}

			public void setTmmiID(String tmmiID) {
				this.tmmiID = tmmiID;
			}
		}
	}

}
