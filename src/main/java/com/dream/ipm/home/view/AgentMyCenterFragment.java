/*
 * Drives the agent-mode personal center screen. It binds the layout, sends each tap to another
 * screen or web page, and fills in counts fetched from the server. initData requests partner
 * details at once, then staggers the unread-message, asset, balance and push-setting requests 50
 * ms apart. Most callbacks check the binding before writing, so results that arrive after
 * onDestroyView are dropped. The assetsCount and pushEnabled fields keep server results for later
 * clicks. onResume redraws income from the hosting activity and partner info from the copy kept in
 * shared storage.
 */
package com.dream.ipm.home.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentMycenterAgentBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BalanceCount;
import com.dream.ipm.model.IncomeModel;
import com.dream.ipm.model.UserAssetsCount;
import com.dream.ipm.tmapplyagent.TmApplyAgentActivity;
import com.dream.ipm.tmsearch.BrandSearchActivity;
import com.dream.ipm.userassets.AssetsFragment;
import com.dream.ipm.usercenter.AboutFragment;
import com.dream.ipm.usercenter.AgentFilesFragment;
import com.dream.ipm.usercenter.CustomerServiceFragment;
import com.dream.ipm.usercenter.FeedbackFragment;
import com.dream.ipm.usercenter.NoticeSettingFragment;
import com.dream.ipm.usercenter.agent.clientpingjia.ClientEvaluationFragment;
import com.dream.ipm.usercenter.agent.workresume.WorkResumeActivity;
import com.dream.ipm.usercenter.model.AgentLevel;
import com.dream.ipm.usercenter.model.InnerMsgNumberData;
import com.dream.ipm.usercenter.model.NoticeOptionModel;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.usercenter.setting.SettingActivity;
import com.dream.ipm.utils.DataCleanUtil;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves every view registered in initView and picks a branch by comparing the tapped
 * view's id.
 */
public class AgentMyCenterFragment extends BaseFragment implements View.OnClickListener{

    public boolean unusedFlag = true;
	/**
	 * Set in onCreateView and nulled in onDestroyView. Asynchronous callbacks must check it before
	 * touching views.
	 */
	public FragmentMycenterAgentBinding binding;
	/**
	 * Stays 0 until loadAssetsCount succeeds and is passed as "assetsNum" to the assets screen, so
	 * a tap before the response arrives sends 0.
	 */
	public int assetsCount=0;
	/**
	 * Defaults to true. loadPushSetting resets it from the server's option list, and setPushSwitch
	 * sets it only after a successful update. showPushSettingDialog reads it to decide whether to
	 * ask before switching.
	 */
	public boolean pushEnabled=true;
	
	@Override
	public void initView() {
		// 状态栏沉浸式
		ViewGroup.LayoutParams params = binding.viewStatusBar.getLayoutParams();
		// Sizes the placeholder view to the real status bar height so content starts below the
		// translucent status bar.
		params.height = UIUtil.getStatusBarHeight(mContext);
		binding.viewStatusBar.setLayoutParams(params);
		
		// Both the message icon and its unread badge lead to the message center.
		binding.mycenterIconMsg.setOnClickListener(this);
		binding.btnMsgNum.setOnClickListener(this);
		
		binding.mycenterImgHead.setOnClickListener(this);
		binding.mycenterAgentLayoutUserinfo.setOnClickListener(this);
		binding.viewAgentCenterIncome.setOnClickListener(this);
        binding.mycenterViewAgentClientPingjia.setOnClickListener(this);
        binding.mycenterViewEngagementLetter.setOnClickListener(this);
        binding.mycenterViewAbout.setOnClickListener(this);
        binding.mycenterViewKefu.setOnClickListener(this);
        binding.mycenterViewFeedback.setOnClickListener(this);
        binding.ivMyCenterQrCode.setOnClickListener(this);
        binding.viewAgentMyCenterToNormal.setOnClickListener(this);
        binding.ivAgentMyCenterRights.setOnClickListener(this);
        binding.viewPartnerStar.setOnClickListener(this);
        binding.myCenterViewApplicant.setOnClickListener(this);
        binding.mycenterViewUserAccount.setOnClickListener(this);
        binding.mycenterViewCacheClean.setOnClickListener(this);
        binding.tvMyCenterLogout.setOnClickListener(this);
        binding.ibMyCenterCustomerService.setOnClickListener(this);
        binding.viewAgentMyCenterAssets.setOnClickListener(this);
        binding.viewAgentMyCenterBalance.setOnClickListener(this);
                
        binding.viewAgentMyCenterTmSearch.setOnClickListener(this);
        binding.viewAgentMyCenterTmApply.setOnClickListener(this);
        binding.viewAgentMyCenterNotarization.setOnClickListener(this);
        binding.viewAgentMyCenterMakeName.setOnClickListener(this);
        binding.mycenterViewNotificationSetting.setOnClickListener(this);
		binding.ivAgentCenterAddBalanceMark.setOnClickListener(this);
		binding.myCenterViewApplicant.setOnClickListener(this);
		binding.viewMyCenterPersonalizedPushSetting.setOnClickListener(this);
		
		
		//检测是否已新版本,有新版本则显示
		if(Util.isNullOrEmpty(SharedStorage.inst().getAppNewVersion())){
			binding.mycenterViewNewVersion.setVisibility(View.GONE);
		}else {
			binding.mycenterViewNewVersion.setVisibility(View.VISIBLE);
			binding.tvMyCenterNewVersion.setText(SharedStorage.inst().getAppNewVersion());
			binding.mycenterViewNewVersion.setOnClickListener(view -> openDownloadPage(view));
		}

		// The make-name mark stays visible and swings on every initView until the user taps that
		// row, which clears the stored flag.
		if(SharedStorage.inst().getShowMakeNameNewMark()){
			binding.ivMakeNameNewMark.setVisibility(View.VISIBLE);
			playMakeNameSwing();
		}
	}
	
	@Override
	public void initData() {
		// 每次进来都获取获取合伙人信息
		loadPartnerDetail();
		// The Handler is built without a looper argument, so the requests run on the calling
		// thread's looper at 50, 100, 150 and 200 ms after the partner-detail request starts.
		new Handler().postDelayed(() -> loadInnerMsgNumber(), 50);
		new Handler().postDelayed(() -> loadAssetsCount(), 100);
		new Handler().postDelayed(() -> loadBalance(), 150);
		new Handler().postDelayed(() -> loadPushSetting(), 200);
	}

	private void openDownloadPage(View view) {
		// An implicit ACTION_VIEW intent with a web address, so whatever app handles web links
		// opens the page.
		Intent intent = new Intent();
		intent.setData(Uri.parse("https://www.portal.example/downloading/android.html"));
		intent.setAction(Intent.ACTION_VIEW);
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		// Branches are tested in order and the first matching id wins.
		if (v.getId() == R.id.mycenter_icon_msg || v.getId() == R.id.btn_msg_num) {
			MsgCenterActivity.startFragmentActivity(mContext, null);
		} else if (v.getId() == R.id.mycenter_img_head || v.getId() == R.id.view_partner_star
				|| v.getId() == R.id.mycenter_agent_layout_userinfo) {
			// The resume screen opens only when serialized partner info is stored. Otherwise
			// hasPartnerInfo shows a toast and nothing opens.
			if (hasPartnerInfo()) {
				WorkResumeActivity.startFragmentActivity(mContext, null);
			}
		} else if (v.getId() == R.id.mycenter_view_agent_client_pingjia) {
			// Each row records its own analytics event name before navigating.
			MobclickAgent.onEvent(getActivityNonNull(), "agent_my_evaluation");
			CommonActivityEx.startFragmentActivity(mContext, ClientEvaluationFragment.class, null);
        } else if (v.getId() == R.id.mycenter_view_engagement_letter) {
			MobclickAgent.onEvent(getActivityNonNull(), "agent_my_files");
			CommonActivityEx.startFragmentActivity(mContext, AgentFilesFragment.class, null);
        } else if (v.getId() == R.id.mycenter_view_about) {
			MobclickAgent.onEvent(getActivityNonNull(), "agent_my_about_us");
			CommonActivityEx.startFragmentActivity(mContext, AboutFragment.class, null);
        } else if (v.getId() == R.id.mycenter_view_kefu) {
			MobclickAgent.onEvent(getActivityNonNull(), "agent_my_customer_service");
			CommonActivityEx.startFragmentActivity(mContext, CustomerServiceFragment.class, null);
        } else if (v.getId() == R.id.mycenter_view_feedback) {
			MobclickAgent.onEvent(getActivityNonNull(), "agent_my_feedback");
			CommonActivityEx.startFragmentActivity(mContext, FeedbackFragment.class, null);
        } else if (v.getId() == R.id.iv_agent_my_center_rights) {
			MobclickAgent.onEvent(getActivityNonNull(), "agent_my_rights");
			Bundle bundle = new Bundle();
			// Web pages are opened by passing the address under the "WebUrl" key of the bundle.
			bundle.putString("WebUrl", "https://h5.portal.example/hhr/agent/bill/hhr-income.html");
			OrderWebActivity.startFragmentActivity(mContext, bundle);
        } else if (v.getId() == R.id.iv_my_center_qr_code) {
			Bundle bundle = new Bundle();
			// The current uid is appended to the page address, and the bundle also carries
			// specialTip "BusinessCard".
			bundle.putString("WebUrl", "https://h5.portal.example/hhr/identification/hhrcard.html?userIde="+LoginInfo.inst().getUid());
			bundle.putString("specialTip", "BusinessCard");
			OrderWebActivity.startFragmentActivity(mContext, bundle);
        } else if (v.getId() == R.id.view_agent_my_center_to_normal) {
			MobclickAgent.onEvent(getActivityNonNull(), "change_to_normal");
			// The switch happens only when hosted by MainActivity. The flag is written both to
			// LoginInfo in memory and to SharedStorage so it survives restarts, and then the
			// activity swaps the UI.
			if (mContext instanceof MainActivity) {
			    LoginInfo.inst().setAgentUI(false);
			    SharedStorage.inst().setIsAgentUI(false);
			    ((MainActivity) mContext).onSwitchToAgent(false);
            }
        } else if (v.getId() == R.id.view_agent_center_income) {
			// The income page needs a login. A logged-out user is sent to the login screen and the
			// method returns without opening the page.
			if (!LoginInfo.inst().isLogined()) {
				LoginActivity.startFragmentActivity(mContext, null);
				return;
			}
			Bundle bundle = new Bundle();
			bundle.putString("WebUrl", "https://h5.portal.example/hhr/agent/bill/My_income.html?&userId="+LoginInfo.inst().getUid());
			bundle.putString("specialTip", "withdraw");
			OrderWebActivity.startFragmentActivity(getActivityNonNull(), bundle);
		} else if (v.getId() == R.id.mycenter_view_cache_clean) {
			showClearCacheDialog();
		} else if (v.getId() == R.id.mycenter_view_user_account) {
			SettingActivity.startFragmentActivity(mContext, null);
		} else if(v.getId() == R.id.mycenter_view_applicant) {
				MobclickAgent.onEvent(getActivityNonNull(), "agent_my_setting_applicant");
				Bundle bundle = new Bundle();
				bundle.putBoolean("ifCanChoose", false);
				bundle.putInt("chooseType", 2);
				CommonApplicantActivity.startFragmentActivity(getActivityNonNull(), bundle);
			
		}
		else if (v.getId() == R.id.tv_my_center_logout) {
			// Cancel does nothing. Confirm runs onConfirmLogout.
			DialogUtil.showComonTipDialog(mContext, "退出登录", "您是否确认退出？", "取消", (dialog, which) -> {

			}, "确定", (dialog, which) -> onConfirmLogout(dialog, which)).show();
		}
		// 我的客服
		else if (v.getId() == R.id.ib_my_center_customer_service) {
			// Passes this fixed code to the inherited openOnlineCustomerService.
			String code = "0002";
			openOnlineCustomerService(code);
		}
		else if(v.getId() == R.id.view_agent_my_center_assets) {//我的资产
			// The assets and balance rows open the same AssetsFragment with the same count. Only
			// showBalanceTab differs: false here, true for the balance row and its add-balance
			// mark.
			Bundle bundle = new Bundle();
			bundle.putInt("assetsNum", assetsCount);
			bundle.putBoolean("showBalanceTab", false);
			CommonActivityEx.startFragmentActivity(mContext, AssetsFragment.class, bundle);
		}
		else if(v.getId() == R.id.view_agent_my_center_balance  || v.getId() == R.id.iv_agent_center_add_balance_mark) {//我的余额
			Bundle bundle = new Bundle();
			bundle.putInt("assetsNum", assetsCount);
			bundle.putBoolean("showBalanceTab", true);
			CommonActivityEx.startFragmentActivity(mContext, AssetsFragment.class, bundle);
		}
		else if(v.getId()== R.id.view_agent_my_center_tm_search) {
			startActivity(new Intent(mContext, BrandSearchActivity.class));
		}
		else if(v.getId()== R.id.view_agent_my_center_tm_apply) {
			TmApplyAgentActivity.startFragmentActivity(mContext, null);
		}
		else if(v.getId()== R.id.view_agent_my_center_notarization) {
			Bundle bundle = new Bundle();
			String urlPath = "https://h5.portal.example/brandFair/orderList.html?role=1&userId="+LoginInfo.inst().getUid()+"&loginPhone="+LoginInfo.inst().getPhoneNum();
			bundle.putString("WebUrl", urlPath);
			OrderWebActivity.startFragmentActivity(mContext, bundle);
		}
		else if(v.getId()== R.id.view_agent_my_center_make_name) {
			Bundle bundle = new Bundle();
			String urlPath = "https://h5.portal.example/personal/give_name/bizname.html?hhr_user=true&userId="+LoginInfo.inst().getUid();
			bundle.putString("WebUrl", urlPath);
			OrderWebActivity.startFragmentActivity(mContext, bundle);

			// Hiding the mark and storing false means later initView calls skip the mark and its
			// animation. INVISIBLE keeps its layout space.
			binding.ivMakeNameNewMark.setVisibility(View.INVISIBLE);//点击关闭提示
			SharedStorage.inst().setShowMakeNameNewMark(false);
		}
		else if(v.getId()== R.id.mycenter_view_notification_setting) {
			CommonActivityEx.startFragmentActivity(mContext, NoticeSettingFragment.class, null);
		} else if (v.getId() == R.id.my_center_view_applicant) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("ifCanChoose", false);
			bundle.putInt("chooseType", 2);
			CommonApplicantActivity.startFragmentActivity(getActivityNonNull(), bundle);
		} else if (v.getId() == R.id.view_my_center_personalized_push_setting) { //个性设置提醒
			showPushSettingDialog();
		}
	}

	public final void playMakeNameSwing(){
		// Starts after a 500 ms delay, each swing lasts 500 ms and is repeated, pivoting at x 0, y
		// 50 on the mark view.
		YoYo.with(Techniques.Swing)
				.pivotX(0)
				.pivotY(50)
				.delay(500)
				.duration(500)
				.repeat(2)
				.playOn(binding.ivMakeNameNewMark);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching; the fragment manager adds the returned root to the
		// container.
		binding = FragmentMycenterAgentBinding.inflate(inflater,container,false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the binding releases the view tree and makes the pending callbacks' null checks
		// skip their UI updates.
		this.binding = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume so analytics measures time spent on this page.
		MobclickAgent.onPageEnd("AgentMyCenterPage");
	}


	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("AgentMyCenterPage");
		// Needs the host to be MainActivity, because updateIncomeText casts it.
		updateIncomeText();
		try {
			// Shows the stored partner copy at once, so the screen is filled before
			// loadPartnerDetail's fresh response. A read failure is only printed.
			showPartnerInfo(LoginInfo.inst().deSerializationPartnerInfo(SharedStorage.inst().getPartnerInfo()));
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 获取用户资产数
	 */
	public final void loadAssetsCount(){
		// Only userId is sent; the response is parsed into UserAssetsCount.
		HashMap<String,Object> params=new HashMap<>();
		params.put("userId", LoginInfo.inst().getUid());
		MMObjectAdapter adapter=new MMObjectAdapter(getActivityNonNull());
		adapter.refreshDeep("1.0", "https://phoenix.portal.example/account/queryQuanDouCount", params, UserAssetsCount.class,new MMObjectAdapter.DataHandler() {
			@Override
			public void onSuccess(Object data) {
				super.onSuccess(data);
				UserAssetsCount assets=(UserAssetsCount)data;
				// A null result keeps the previous count and label.
				if(assets == null)
					return;
				// The field is written on the callback thread before the UI post, so a click that
				// comes after this line already sends the new count.
				assetsCount=assets.getCount();
				// The label update is posted to the UI thread because the callback thread may not
				// be the UI thread.
				getActivityNonNull().runOnUiThread(() -> {
					updateAssetsCountText();
				});
			}

			@Override
			public void onError(boolean serverError, int code, String msg) {
				super.onError(serverError, code, msg);
			}

			public final void updateAssetsCountText() {
				// The view may have been destroyed while the request was running.
				if (binding == null)
					return;
				binding.tvAgentMyCenterAssets.setText(String.valueOf(assetsCount));
			}
		});
	}

	public final void loadPartnerDetail() {
		// LoginInfo makes the request and hands code, message and data to onPartnerDetailResult.
		LoginInfo.inst().requestPartnerDetailInfo(mContext, (code, msg, data) -> onPartnerDetailResult(code, msg, data));
	}

	public final void onPartnerDetailResult(int ret, String msg, Object data){
		// Non-null data updates the stars, stores a serialized copy through LoginInfo and redraws.
		// Null data with a non-empty msg shows the generic API error, and null data with an empty
		// msg is ignored.
		if (data != null) {
			PartnerDetailModel partner = (PartnerDetailModel) data;
			updateStarRating(partner);  //更新合伙人打分界面
			try {
				//序列化合伙人数据
				LoginInfo.inst().serializePartnerInfo(partner);
			} catch (IOException e) {
				// A failed write is only printed; the display below still updates.
				e.printStackTrace();
			}
			showPartnerInfo(partner);
		}
		else if (!Util.isNullOrEmpty(msg)) {
			showToast(R.string.api_error);
		}
	}

	/**
	 * Requires a non-null partner with a non-null agent. Every remote load appends a resize query
	 * (height 500, quality 80) and uses the male default as placeholder.
	 */
	public final void showPartnerInfo(PartnerDetailModel partner) {
		if (binding == null)
			return;
		//显示授权信息
		binding.mycenterAgentImgAuthorization.setVisibility(View.VISIBLE);
		//显示合伙人姓名
		binding.mycenterTextUsername.setText(partner.getAgent().getRealName());

		if (partner.getAgentCheck() != null && partner.getAgentCheck().getBodyPic() != null) {
			// If the check record has a picture with status 0 or 2, that picture is shown. Any
			// other status falls back to the agent's own picture, or, when that is empty, to a
			// default chosen by sex: 1 gives the male image, anything else the female one.
			if (partner.getAgentCheck().getBodypicCheck() == 0
					|| partner.getAgentCheck().getBodypicCheck() == 2) {
				ApiHelper.loadImage(binding.mycenterImgHead, MMServerApi.getImageUrlPath(partner.getAgentCheck().getBodyPic()) + "?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.default_head_pic_man, true);
			} else {
				if (Util.isNullOrEmpty(partner.getAgent().getBodyPic())) {
					if (partner.getAgent().getSex() == 1)
						binding.mycenterImgHead.setImageResource(R.drawable.default_head_pic_man);
					else
						binding.mycenterImgHead.setImageResource(R.drawable.default_head_pic_woman);
				} else {
					ApiHelper.loadImage(binding.mycenterImgHead, MMServerApi.getImageUrlPath(partner.getAgent().getBodyPic()) + "?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.default_head_pic_man, true);
				}
			}
		} else {
			// With no check record or no check picture, the agent's picture is loaded directly.
			ApiHelper.loadImage(binding.mycenterImgHead, MMServerApi.getImageUrlPath(partner.getAgent().getBodyPic()) + "?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.default_head_pic_man, true);
		}
	}

	public final void updateStarRating(PartnerDetailModel partner) {
		if (binding == null)
			return;
		// Adds one star for each of the five AgentLevel fields exactly equal to 1, giving 0 to 5.
		// For example, auth and contact at 1 and the rest 0 give 2 stars. A null level gives 0.
		int starLevel = 0;
		AgentLevel agentLevel = partner.getAgentLevel();
		if (agentLevel != null){
    		if (agentLevel.getAgentAuthNum() == 1) {
    			++starLevel;
    		} 
    		if (agentLevel.getAgentContactNum() == 1) {
    			++starLevel;
    		} 
    		if (agentLevel.getAgentIndustryNum() == 1) {
    			++starLevel;
    		} 
    		if (agentLevel.getAgentInformationNum() == 1) {
    			++starLevel;
    		} 
    		if (agentLevel.getAgentZzNum() == 1) {
    			++starLevel;
    		}
		}
		//设置合伙人星级
		binding.starBarAgentCenter.setStarMark((float)starLevel);
	}


	/**
	 * 查询余额
	 */
	public final void loadBalance(){
		// Same request pattern as loadAssetsCount, but parsed into BalanceCount.
		HashMap<String,Object> params=new HashMap<>();
		params.put("userId", LoginInfo.inst().getUid());
		MMObjectAdapter adapter=new MMObjectAdapter(getActivityNonNull());
		adapter.refreshDeep("1.0", "https://phoenix.portal.example/account/queryBalanceCount", params, BalanceCount.class,new MMObjectAdapter.DataHandler() {
			@Override
			public void onSuccess(Object data) {
				super.onSuccess(data);
				BalanceCount balance=(BalanceCount)data;
				if(balance == null)
					return;
				// The balance is read into a local before posting so the UI lambda captures a
				// fixed value.
				int balanceCount = balance.getBalance();
				getActivityNonNull().runOnUiThread(() -> updateBalanceText(balanceCount));
			}
			@Override
			public void onError(boolean serverError, int code, String msg) {
				super.onError(serverError, code, msg);
            }

			public final void updateBalanceText(int balanceCount) {
				if (binding == null)
					return;
				// The balance is handled in cents and centToYuan formats it for display.
				binding.tvAgentMyCenterBalance.setText(Util.centToYuan(balanceCount));
				// A zero or negative balance shows the add-balance mark; a positive one hides it
				// but keeps its space.
				if (balanceCount<=0) {
					binding.ivAgentCenterAddBalanceMark.setVisibility(View.VISIBLE);
				}
				else {
					binding.ivAgentCenterAddBalanceMark.setVisibility(View.INVISIBLE);
				}
			}
		});
	}
	
    @SuppressLint("SetTextI18n")
    public final void updateIncomeText() {
		// Casts the host to MainActivity, so this fragment must be hosted there.
		IncomeModel incomeModel = ((MainActivity)getActivityNonNull()).getIncomeModel();
    	if (incomeModel != null) {
    		String strMonth = "0.00", strYear = "0.00";
    		NumberFormat numberFormat = new DecimalFormat("0.00");
    		// Amounts are in cents and divided by 100 with two decimals, for example 12345 becomes
    		// "123.45". A zero amount keeps the preset "0.00".
    		if (incomeModel.getIncomeOfMonth() != 0)
    			strMonth = numberFormat.format(incomeModel.getIncomeOfMonth() / 100.0f);
    		if (incomeModel.getTotalIncome() != 0)
    			strYear = numberFormat.format(incomeModel.getTotalIncome() / 100.0f);
    		
    		binding.tvAgentMyCenterMonthIncome.setText(String.valueOf(strMonth));
    		binding.tvAgentMyCenterYearIncome.setText(String.valueOf(strYear));
    	} else {
    		// With no income model yet, both labels show zero.
    		binding.tvAgentMyCenterMonthIncome.setText("0.00");
    		binding.tvAgentMyCenterYearIncome.setText("0.00");
    	}
    }

	public void animateInButton() {
		// Restores the customer-service button to its resting position at full opacity over 300 ms
		// at constant speed.
		binding.ibMyCenterCustomerService.animate().translationX(0).alpha(1.0f).setDuration(300)
				.setInterpolator(new LinearInterpolator()).start();
	}

	public void animateOutButton() {
		// Slides the button right by four fifths of its width, for example 80 px for a 100 px
		// button, and dims it to 0.6, so a sliver stays on screen.
		binding.ibMyCenterCustomerService.animate().translationX(binding.ibMyCenterCustomerService.getWidth() * 4 / 5.0f)
				.alpha(0.6f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
	}
	
	// 获取站内未读消息数
	public final void loadInnerMsgNumber() {
		// LoginInfo makes the request and forwards the result to onInnerMsgNumberResult.
		LoginInfo.inst().requestInnerMsgNumber(mContext, (ret, msg, data) -> onInnerMsgNumberResult(ret, msg, data));
	}
	
	public final void onInnerMsgNumberResult(int ret, String msg, Object data) {
		// The whole result handling, including the error toast, is posted to the UI thread.
		getActivityNonNull().runOnUiThread(() -> {
			if (data != null) {
				// The badge total is the sum of the mana and system counts.
				InnerMsgNumberData msgNum = (InnerMsgNumberData) data;
				//设置未读消息数
				updateMsgBadge(msgNum.getManaCount() + msgNum.getSysCount());
			}
			else if (!Util.isNullOrEmpty(msg)) {
				showToast(R.string.api_error);
			}
		});
	}
	
	//更新消息中心未读消息标记
	public final void updateMsgBadge(int msgNum) {
		if (binding == null)
			return;
		// Counts above 99 are capped in the label, for example 120 shows "99+". A count of zero or
		// less hides the badge.
		if (msgNum > 99){
			binding.btnMsgNum.setText("99+");
		}
		else {
			binding.btnMsgNum.setText(msgNum + "");
		}
		binding.btnMsgNum.setVisibility(msgNum > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * 检测是否有合伙人信息
	 */
	public final boolean hasPartnerInfo(){
		// Checks only that the stored serialized string is non-empty; it is not parsed here.
		if(Util.isNullOrEmpty(SharedStorage.inst().getPartnerInfo())){
			showToast("获取合伙人信息为空");
			return false;
		}
		return true;
	}

	/**
	 * 显示清除缓存对话框
	 */
	public final void showClearCacheDialog() {
		// The confirm label and handler come before cancel here, the reverse of the logout dialog.
		// Each handler stays paired with the label beside it.
		DialogUtil.showComonTipDialog(mContext, "清理缓存", "确定清理缓存？", R.string.common_text_confirm, (DialogInterface dialog, int which) -> onConfirmCacheClean(dialog, which), R.string.common_text_cancel, (DialogInterface dialog, int which) -> {

		}).show();
	}


	 /**
     * 加载个性化推荐设置的展示
     */
    public final void loadPushSetting(){
    	HashMap<String,Object> params=new HashMap<>();
    	params.put("userId", LoginInfo.inst().getUid());
    	MMDataArrayAdapter adapter=new MMDataArrayAdapter(getActivityNonNull());
    	// The response is a JSON object whose "data" string holds the option list, parsed with
    	// Gson into NoticeOptionModel entries.
    	adapter.refreshDeep("1.0", "https://phoenix.portal.example/user/queryUserMsgType", params, new MMDataArrayAdapter.DataHandler() {

    		@Override
    		public void onSuccess(Object data) {
				// Reset to true first so a stale false does not survive. If data is null or "data"
				// is missing, it stays true.
				pushEnabled=true;
    			Gson gson = new Gson();
    			if (data != null) {
    				JSONObject responseObject = (JSONObject) data;
    				try {
    					ArrayList<NoticeOptionModel> noticeList = gson.fromJson(responseObject.getString("data"),new TypeToken<ArrayList<NoticeOptionModel>>() {}.getType());
    					if (noticeList != null && noticeList.size()>0) {
							for (int i = 0; i < noticeList.size(); i++) {
								// Any entry with message type 2 marks personalized push as off.
								// This is the same type setPushSwitch updates.
								if (noticeList.get(i).getMessageType()==2) {
									pushEnabled=false;
								}
							}
						}
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    			}
				// The flag is set before this check, so it stays correct even when the view is
				// already gone.
				if (binding == null)
					return;
				if (pushEnabled) {
					binding.tvMyCenterPersonalizedPushStatus.setText("已开启");
				}
				else {
					binding.tvMyCenterPersonalizedPushStatus.setText("已关闭");
				}
				}
    		@Override
    		public void onError(boolean serverError, int code, String msg) {
				// On failure the server message is shown and the flag keeps its previous value.
				showToast(msg);
            }
    	});
	}


	
    /**
     * 消息推送设置
     */
    public final void showPushSettingDialog(){
		// Turning push off needs confirmation; turning it on happens at once with no dialog.
		if (pushEnabled) {
			DialogUtil.showComonTipDialog(mContext, "个性化推荐设置提醒", "关闭后，您将不再收到个性化内容推荐。", "再想想", (DialogInterface dialog, int which) -> {

			}, "确认关闭", (DialogInterface dialog, int which) -> {
				onConfirmCloseClick(dialog, which);
			}).show();
		}else {
			setPushSwitch(1);
		}
		
	}

	public final void onConfirmLogout(DialogInterface dialog, int which) {
		((MainActivity)getActivityNonNull()).unBindPushDevice();
		LoginInfo.inst().resetLoginInfo();
		if (mContext instanceof MainActivity) {
			LoginInfo.inst().setAgentUI(false);
			SharedStorage.inst().setIsAgentUI(false);
			((MainActivity) mContext).onSwitchToAgent(false);
		}
		// Application data is cleared last, after the UI has switched back to normal mode.
		DataCleanUtil.cleanApplicationData(mContext);
	}

	public final void onConfirmCacheClean(DialogInterface dialog, int which) {
		// Same data cleanup as the last step of logout, but the login and mode are left as they
		// are.
		DataCleanUtil.cleanApplicationData(mContext);
		showToast("清理完成");
	}

	public final void onConfirmCloseClick(DialogInterface dialog, int which) {
    	setPushSwitch(0);
	}
	/**
	 * Updates message type 2 with switchType 0 for off or 1 for on. The flag and label change only
	 * on success; a failure leaves both and shows the server message.
	 */
	public final void setPushSwitch(int isOpen){//0:关闭， 1：开启
		HashMap<String,Object> params=new HashMap<>();
		params.put("userId", LoginInfo.inst().getUid());
		params.put("messageType", 2);
		params.put("switchType", isOpen);
  		MMActionAdapter adapter=new MMActionAdapter(getActivityNonNull());
   		adapter.actionDeep("1.0", "https://phoenix.portal.example/user/updateUserMsgType", params, new MMActionAdapter.DataHandler() {
			@Override
			public void onSuccess() {
				super.onSuccess();
				showToast("设置成功");
				if (isOpen == 1) {
					pushEnabled=true;
					binding.tvMyCenterPersonalizedPushStatus.setText("已开启");
				}else {
					pushEnabled=false;
					binding.tvMyCenterPersonalizedPushStatus.setText("已关闭");
				}
			}
			@Override
			public void onError(boolean isServerError, int errcode, String errmsg) {
				showToast(errmsg);
			}
    	});
	}
}
