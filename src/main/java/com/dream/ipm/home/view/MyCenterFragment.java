/*
 * Builds and drives the personal-center screen. initView wires every tappable row to onClick and
 * hooks up the order-type radio group, while initData starts a silent profile refresh and then
 * delayed requests for the unread message count, order statistics and personalized-push status.
 * Network callbacks update the screen through binding, which is null after onDestroyView, so most
 * of them check it before touching views. productType and personalizedPushEnabled are shared
 * state: the order links read the first and the push toggle reads the second. Logout resets
 * LoginInfo, redraws the logged-out header and clears application data.
 */
package com.dream.ipm.home.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentMycenterBinding;
import com.dream.ipm.dialog.AgentStopDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.MyCenterQRDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.OrderNumberResult;
import com.dream.ipm.tmwarn.NewTmWarnActivity;
import com.dream.ipm.usercenter.AboutFragment;
import com.dream.ipm.usercenter.AgentAbnormalFragment;
import com.dream.ipm.usercenter.AgentReviewNoticeActivity;
import com.dream.ipm.usercenter.CouponCenterFragment;
import com.dream.ipm.usercenter.CustomerServiceFragment;
import com.dream.ipm.usercenter.EngagementLetterFragment;
import com.dream.ipm.usercenter.EnterpriseAnalyseReportFragment;
import com.dream.ipm.usercenter.ExportRecordsFragment;
import com.dream.ipm.usercenter.FeedbackFragment;
import com.dream.ipm.usercenter.NoticeSettingFragment;
import com.dream.ipm.usercenter.model.InnerMsgNumberData;
import com.dream.ipm.usercenter.model.NoticeOptionModel;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.usercenter.personinfo.ImageSelectActivity;
import com.dream.ipm.usercenter.personinfo.PersonInfoActivity;
import com.dream.ipm.usercenter.personinfo.PersonInfoFragment;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.usercenter.setting.SettingActivity;
import com.dream.ipm.utils.DataCleanUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.dream.ipm.utils.WechatShareComponent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的中心界面
 *
 */
public class MyCenterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Binding，View Binding
     */
    public FragmentMycenterBinding binding;

    /**
     * Kept as a field so dismissQrDialog can close whichever dialog showQrCodeDialog created last;
     * every call to showQrCodeDialog replaces it.
     */
    public MyCenterQRDialog qrDialog;

    /**
     * Replaced with a new instance on every showAgentStopDialog call.
     */
    public AgentStopDialog agentStopDialog;

    /**
     * 查询哪类产品的订单数，1：商标，2：专利，3：版权
     */
    public int productType = 1;

    /**
     * Starts true and is overwritten by queryPersonalizedPushStatus and by a successful
     * updatePersonalizedPushSwitch. togglePersonalizedPush reads it to decide whether a tap turns
     * the setting off, after a confirmation dialog, or turns it on directly.
     */
    public boolean personalizedPushEnabled = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMycenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that network callbacks arriving after the view is gone find null and skip
        // their view updates.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page start here is paired with page end in onPause, so the analytics tool times each
        // visit to this page.
        MobclickAgent.onPageStart("MyCenterPage");
        ((MainActivity) getActivityNonNull()).getActionBarFragment().setTitle("我的");
        // Redraws the header from the person info LoginInfo already holds, without a network
        // request, each time the page comes back into view.
        if (LoginInfo.inst().isLogined()) {
            updateUserInfoView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyCenterPage");

    }

    // 初始化View
    @Override
    public void initView() {

        // Sizes the placeholder view to the status bar height so the content below starts under
        // the status bar.
        ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
        layoutParams.height = UIUtil.getStatusBarHeight(mContext);
        binding.viewStatusBar.setLayoutParams(layoutParams);

        binding.ivMyCenterSetting.setOnClickListener(this);
        binding.mycenterIconMsg.setOnClickListener(this);
        binding.btnMsgNum.setOnClickListener(this);
        binding.mycenterImgHead.setOnClickListener(this);
        binding.mycenterViewHasLogined.setOnClickListener(this);
        binding.mycenterViewNotLogin.setOnClickListener(this);
        binding.tvMyCenterOrderActionAll.setOnClickListener(this);
        binding.viewMyOrderFinish.setOnClickListener(this);
        binding.viewMyOrderWaitAppraise.setOnClickListener(this);
        binding.viewMyOrderWaitInHand.setOnClickListener(this);
        binding.viewMyOrderWaitPay.setOnClickListener(this);
        binding.mycenterViewEngagementLetter.setOnClickListener(this);
        binding.mycenterViewAbout.setOnClickListener(this);
        binding.mycenterViewKefu.setOnClickListener(this);
        binding.mycenterViewFeedback.setOnClickListener(this);
        binding.ivMyCenterQrCode.setOnClickListener(this);
        binding.mycenterViewCoupon.setOnClickListener(this);
        binding.mycenterViewInvoice.setOnClickListener(this);
        binding.mycenterViewAuthorizeAgent.setOnClickListener(this);
        binding.myCenterOfficialDocument.setOnClickListener(this);
        binding.viewMyCenterNotarization.setOnClickListener(this);
        binding.mycenterViewWarn.setOnClickListener(this);
        binding.mycenterViewApplicant.setOnClickListener(this);
        binding.mycenterViewUserAccount.setOnClickListener(this);
        binding.mycenterViewCacheClean.setOnClickListener(this);
        binding.tvMyCenterLogout.setOnClickListener(this);
        binding.mycenterViewNotificationSetting.setOnClickListener(this);
        binding.ibMyCenterCustomerService.setOnClickListener(this);
        binding.viewMyCenterMakeName.setOnClickListener(this);
        binding.viewMyCenterTmApply.setOnClickListener(this);
        binding.tvMyOrderTools.setOnClickListener(this);
        binding.viewMyCenterEnterpriseAnalyseReport.setOnClickListener(this);
        binding.viewMyCenterExportHistory.setOnClickListener(this);
        binding.viewMyCenterBrandTrade.setOnClickListener(this);
        binding.viewMyCenterPersonalizedPushSetting.setOnClickListener(this);
        // Checking brand first matches the productType default of 1. It is done before the
        // listener is set, so this initial check does not trigger a load.
        binding.rbMyOrderBrand.setChecked(true);
        binding.rgMyOrder.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_my_order_brand) {
                productType = 1;
            } else if (checkedId == R.id.rb_my_order_patent) {
                productType = 2;
            } else if (checkedId == R.id.rb_my_order_copyright) {
                productType = 3;
            }
            //重新读取一下订单数量等数据
            loadOrderStatistics(productType);
        });

        // The version row is shown only when storage holds a non-empty new-version string; tapping
        // it then opens the download page.
        if (Util.isNullOrEmpty(SharedStorage.inst().getAppNewVersion())){
            binding.mycenterViewNewVersion.setVisibility(View.GONE);
        }else{
            binding.mycenterViewNewVersion.setVisibility(View.VISIBLE);
            binding.tvMyCenterNewVersion.setText(SharedStorage.inst().getAppNewVersion());
            binding.mycenterViewNewVersion.setOnClickListener(this::openDownloadPage);
        }

        // The new mark stays visible, and swings on each initView, until the brand trade row is
        // tapped, which hides it and clears the stored flag.
        if (SharedStorage.inst().getShowBrandTradeNewMark()) {
            binding.ivBrandTradeNewMark.setVisibility(View.VISIBLE);
            playBrandTradeNewMarkAnimation();
        }
    }

    /**
     * Uses an implicit ACTION_VIEW intent with a web address, so the system picks the app that
     * opens it.
     */
    private void openDownloadPage(View view){
        Intent intent=new Intent();
        intent.setData(Uri.parse("https://www.example/downloading/android.html"));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }


    @Override
    public void initData() {
        loadInitialData();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Most branches first call checkLoginOrPrompt, which opens
        // login and returns true when nobody is signed in, so the branch returns before it builds
        // a URL from the uid. Web pages open through OrderWebActivity, with the address under the
        // WebUrl key.
        int id = v.getId();
        if (id == R.id.mycenter_icon_msg || id == R.id.btn_msg_num) {//消息
            if (checkLoginOrPrompt()) return;
            MsgCenterActivity.startFragmentActivity(mContext, null);
        } else if (id == R.id.mycenter_img_head) {// 修改头像
            // The avatar and name taps open editors only when logged in; otherwise they start the
            // same login as the logged-out header does.
            if (LoginInfo.inst().isLogined()) {
                ImageSelectActivity.startFragmentActivityForResult(mContext, null, 49);

            } else {
                doLogin();
            }

        } else if (id == R.id.mycenter_view_has_logined) {//修改名称
            if (LoginInfo.inst().isLogined()) {

                PersonInfoActivity.startFragmentActivity(mContext, PersonInfoFragment.class, null);
            } else {
                doLogin();
            }

        } else if (id == R.id.mycenter_view_not_login) {// 登录
            doLogin();

        } else if (id == R.id.mycenter_view_authorize_agent) {// 授权代理人
            // The analytics event is recorded before the login check, so taps by logged-out users
            // are counted too.
            MobclickAgent.onEvent(getActivityNonNull(), "change_to_agent");

            if (checkLoginOrPrompt()) return;

            // Status 1 or 4 asks the server whether switching is allowed. Status 3 shows the
            // review notice. Any other status (0, 2 or an unknown value) opens the web
            // identification form with the uid and phone number.
            if (LoginInfo.inst().getAgentStatus() == 1 || LoginInfo.inst().getAgentStatus() == 4) {

                checkAgentAuthorization();
            } else if (LoginInfo.inst().getAgentStatus() == 3) {
                AgentReviewNoticeActivity.startFragmentActivity(getActivityNonNull(), null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("WebUrl", "https://m.example/hhr/identification/fillIn.html?userId=" + LoginInfo.inst().getUid() + "&phone=" + LoginInfo.inst().getPhoneNum());
                OrderWebActivity.startFragmentActivity(mContext, bundle);
            }

        } else if (id == R.id.tv_my_center_order_action_all) {// 全部订单

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            // All five order links share this address and differ only in orderState. productType
            // is read at tap time, so the list matches the radio button that is checked when the
            // user taps.
            bundle.putString("WebUrl", "https://m.example/hhr/personal/order-list.html?terminal=app&orderState=all&userId=" + LoginInfo.inst().getUid() + "&productType=" + productType);
            OrderWebActivity.startFragmentActivity(mContext, bundle);

        } else if (id == R.id.view_my_order_wait_pay) {// 待付款

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/hhr/personal/order-list.html?terminal=app&orderState=notPay&userId=" + LoginInfo.inst().getUid() + "&productType=" + productType);
            OrderWebActivity.startFragmentActivity(mContext, bundle);

        } else if (id == R.id.view_my_order_wait_appraise) {// 待评价

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/hhr/personal/order-list.html?terminal=app&orderState=reviewed&userId=" + LoginInfo.inst().getUid() + "&productType=" + productType);
            OrderWebActivity.startFragmentActivity(mContext, bundle);

        } else if (id == R.id.view_my_order_wait_in_hand) {// 服务中

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/hhr/personal/order-list.html?terminal=app&orderState=inService&userId=" + LoginInfo.inst().getUid() + "&productType=" + productType);
            OrderWebActivity.startFragmentActivity(mContext, bundle);

        } else if (id == R.id.view_my_order_finish) {// 已完结

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/hhr/personal/order-list.html?terminal=app&orderState=over&userId=" + LoginInfo.inst().getUid() + "&productType=" + productType);
            OrderWebActivity.startFragmentActivity(mContext, bundle);

        } else if (id == R.id.tv_my_order_tools) {// 神奇工具

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/hhr/personal/qywOrderList.html?userId=" + LoginInfo.inst().getUid());
            OrderWebActivity.startFragmentActivity(mContext, bundle);

        } else if (id == R.id.my_center_official_document) {// 官文

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/personal/official-document/official-doc01.html?userIde=" + LoginInfo.inst().getUid());
            OrderWebActivity.startFragmentActivity(mContext, bundle);

        } else if (id == R.id.mycenter_view_engagement_letter) {// 委托书

            // The engagement letter, about and customer service pages open without a login check,
            // unlike most rows.
            CommonActivityEx.startFragmentActivity(mContext, EngagementLetterFragment.class, null);

        } else if (id == R.id.mycenter_view_about) {// 关于

            CommonActivityEx.startFragmentActivity(mContext, AboutFragment.class, null);

        } else if (id == R.id.mycenter_view_kefu) {// 在线客服
            CommonActivityEx.startFragmentActivity(mContext, CustomerServiceFragment.class, null);

        } else if (id == R.id.mycenter_view_feedback) {// 意见反馈

            if (checkLoginOrPrompt()) return;

            CommonActivityEx.startFragmentActivity(mContext, FeedbackFragment.class, null);
        } else if (id == R.id.mycenter_view_coupon) {// 我的卡券

            if (checkLoginOrPrompt()) return;

            CommonActivityEx.startFragmentActivity(mContext, CouponCenterFragment.class, null);
        } else if (id == R.id.iv_my_center_qr_code) {// 我的二维码

            if (checkLoginOrPrompt()) return;

            showQrCodeDialog();
        } else if (id == R.id.mycenter_view_invoice) {// 订单开票

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/personal/invoicelist.html?userIde=" + LoginInfo.inst().getUid());
            OrderWebActivity.startFragmentActivity(mContext, bundle);
        } else if (id == R.id.view_my_center_notarization) {// 申请公证

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/brandFair/orderList.html?userId=" + LoginInfo.inst().getUid() + "&loginPhone=" + LoginInfo.inst().getPhoneNum());
            OrderWebActivity.startFragmentActivity(mContext, bundle);

            // The notarization event is logged after the page launches, and only for logged-in
            // users, because the guard returns before it otherwise.
            MobclickAgent.onEvent(mContext, "notarize_start_user_center");
        } else if (id == R.id.mycenter_view_warn) {// 商标预警

            if (checkLoginOrPrompt()) return;
            NewTmWarnActivity.startFragmentActivity(mContext, null);

        } else if (id == R.id.mycenter_view_cache_clean) {// 清理缓存
            confirmClearCache();
        } else if (id == R.id.mycenter_view_user_account || id == R.id.iv_my_center_setting) {// 账号设置

            // Same guard as the other rows, written with a negation instead of an early return; it
            // serves both the account row and the settings icon.
            if (!checkLoginOrPrompt()) {
                SettingActivity.startFragmentActivity(mContext, null);
            }

        } else if (id == R.id.mycenter_view_applicant) {// 常用申请人

            if (checkLoginOrPrompt()) return;

            MobclickAgent.onEvent(getActivityNonNull(), "agent_my_setting_applicant");
            Bundle bundle = new Bundle();
            bundle.putBoolean("ifCanChoose", false);
            bundle.putInt("chooseType", 2);
            CommonApplicantActivity.startFragmentActivity(getActivityNonNull(), bundle);

        } else if (id == R.id.tv_my_center_logout) {// 退出登录

            // Logout happens only on the confirm button; cancel runs an empty handler. The logout
            // link is shown by updateUserInfoView and hidden by showLoginView(false).
            DialogUtil.showComonTipDialog(mContext,
                    "退出登录",
                    "您是否确认退出？",
                    "取消",
                    MyCenterFragment::onCancelLogout,
                    "确定",
                    this::onConfirmLogout).show();

        } else if (id == R.id.mycenter_view_notification_setting) {// 消息提醒设置

            if (checkLoginOrPrompt()) return;
            CommonActivityEx.startFragmentActivity(mContext, NoticeSettingFragment.class, null);

        } else if (id == R.id.ib_my_center_customer_service) {// 在线客服
            openOnlineCustomerService("0001");
        } else if (id == R.id.view_my_center_make_name) {

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/personal/give_name/bizname.html?userId=" + LoginInfo.inst().getUid());
            OrderWebActivity.startFragmentActivity(mContext, bundle);

        } else if (id == R.id.view_my_center_tm_apply) {

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://m.example/znzc/creat-order.html?userId=" + LoginInfo.inst().getUid());
            OrderWebActivity.startFragmentActivity(mContext, bundle);

        } else if (id == R.id.view_my_center_enterprise_analyse_report) {// 企业分析报告

            if (checkLoginOrPrompt()) return;

            CommonActivityEx.startFragmentActivity(mContext, EnterpriseAnalyseReportFragment.class, null);

        } else if (id == R.id.view_my_center_export_history) {// 导出历史

            if (checkLoginOrPrompt()) return;

            CommonActivityEx.startFragmentActivity(mContext, ExportRecordsFragment.class, null);

        } else if (id == R.id.view_my_center_brand_trade) {//商标交易

            if (checkLoginOrPrompt()) return;

            Bundle bundle = new Bundle();
            // The nickname is URL-encoded because it may contain characters that are not legal in
            // a query string, such as Chinese text or spaces.
            bundle.putString("WebUrl", "https://m.example/biaoyuan/homePage.html?source=1&userId=" + LoginInfo.inst().getUid() + "&role=0&shareName=" + Uri.encode(LoginInfo.inst().getNickName()));
            OrderWebActivity.startFragmentActivity(mContext, bundle);
            // INVISIBLE keeps the row's layout stable. Clearing the stored flag stops later
            // initView calls from showing or animating the mark again.
            binding.ivBrandTradeNewMark.setVisibility(View.INVISIBLE);
            SharedStorage.inst().setShowBrandTradeNewMark(false);
        } else if (id == R.id.view_my_center_personalized_push_setting) {// 个性化推荐设置

            if (checkLoginOrPrompt()) return;

            togglePersonalizedPush();
        }

    }

    /**
     * 显示二维码
     */
    public final void showQrCodeDialog() {
        // Builds a new dialog on every tap and fills its avatar, nickname and QR image from the
        // person info that LoginInfo holds.
        qrDialog = new MyCenterQRDialog(getActivityNonNull());
        ImageView qr_code_head = qrDialog.findViewById(R.id.iv_dialog_qr_code_head);
        ImageView qr_code_qr = qrDialog.findViewById(R.id.iv_dialog_qr_code_qr);
        TextView name = qrDialog.findViewById(R.id.tv_dialog_qr_code_name);
        ImageView user_qr_close = qrDialog.findViewById(R.id.iv_user_qr_close);
        ImageView iv_user_qr_download = qrDialog.findViewById(R.id.iv_user_qr_download);
        ImageView iv_user_qr_wechat = qrDialog.findViewById(R.id.iv_user_qr_wechat);
        ImageView iv_user_qr_timeline = qrDialog.findViewById(R.id.iv_user_qr_timeline);
        LinearLayout view_user_qr_share = qrDialog.findViewById(R.id.view_user_qr_share);
        name.setText(LoginInfo.inst().getNickName());
        // The avatar address carries an image-processing query asking for a copy resized to a
        // height of 500 at quality 80; the fallback drawable is used while loading or on failure.
        ApiHelper.loadImage(qr_code_head,
                MMServerApi.getImageUrlPath(LoginInfo.inst().getPersonInfo().getAvtar()) + "?x-oss-process=image/resize,h_500/quality,q_80",
                R.drawable.mycenter_icon_morentouxiang, Util.dp2px(30));

        ApiHelper.loadImage(qr_code_qr,
                MMServerApi.getImageUrlPath(LoginInfo.inst().getPersonInfo().getErWeiMaImgUrl()),
                0, true);

        // The save and both share buttons act on view_user_qr_share, the layout that is captured
        // as the image.
        user_qr_close.setOnClickListener(this::dismissQrDialog);
        iv_user_qr_download.setOnClickListener(view -> {
            saveQrCodeToAlbum(view_user_qr_share, view);
        });
        iv_user_qr_wechat.setOnClickListener(view -> {
            shareQrToWechatSession(view_user_qr_share, view);
        });
        iv_user_qr_timeline.setOnClickListener(view -> {
            shareQrToWechatTimeline(view_user_qr_share, view);
        });

        // A transparent window background means only the dialog's own layout is drawn, without the
        // default window frame.
        qrDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        qrDialog.show();
    }

    /**
     * Renders a view into a new bitmap of the view's current size, over a white fill so
     * transparent areas come out white. The view must already be laid out with a non-zero width
     * and height, because createBitmap rejects zero dimensions.
     */
    public final Bitmap captureViewBitmap(final View view) {
        final int width = view.getWidth();
        final int height = view.getHeight();
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(bitmap);
        c.drawColor(Color.WHITE);
        // Re-lays the view offset by 30dp horizontally and 10dp vertically with the same width and
        // height, then draws it; the bitmap keeps the size read before the call.
        view.layout(Util.dp2px(30), Util.dp2px(10), width + Util.dp2px(30), height + Util.dp2px(10));
        view.draw(c);
        return bitmap;
    }

    /**
     * Applies drawing-cache settings around a captureViewBitmap call and destroys the cache
     * afterwards. save2Album returns null on failure, and that null is what selects the failure
     * toast over the success toast.
     */
    public final void saveViewAsImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        final Bitmap bitmap = captureViewBitmap(view);
        showToast(ImageUtils.save2Album(bitmap, "exampleapp", Bitmap.CompressFormat.JPEG) == null ? "保存失败" : "保存成功");
        view.destroyDrawingCache();
    }

    public final void dismissQrDialog(View view) {
        qrDialog.dismiss();
    }

    public final void saveQrCodeToAlbum(LinearLayout qrView, View view) {
        // If storage permission is already held, the image is saved at once. Otherwise
        // PermissionManager asks for it, and StoragePermissionCallback either finishes the save or
        // shows a denial toast.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            saveViewAsImage(qrView);
            return;
        }

        final Map<String, String> makeups = new HashMap<>();
        // Maps the requested permission group to the rationale text shown to the user; the same
        // key is passed below as the permission to request.
        makeups.put("MDroidS.permission-group.STORAGE", "存储图片到手机需要您开启文件读写权限");
        PermissionManager.permission(
                getActivityNonNull(),
                makeups,
                new StoragePermissionCallback(this, qrView),
                "MDroidS.permission-group.STORAGE");
    }

    /**
     * Shares the captured QR layout as an image to a chat session. The timeline variant below
     * differs only in the transaction target it sets.
     */
    public final void shareQrToWechatSession(LinearLayout qrView, View view) {
        new WechatShareComponent.Builder(
                getActivityNonNull())
                .setShareImage(captureViewBitmap(qrView))
                .setShareTransactionSession("Android")
                .build()
                .share();
        qrView.destroyDrawingCache();
    }

    public final void shareQrToWechatTimeline(LinearLayout qrView, View view) {
        new WechatShareComponent.Builder(
                getActivityNonNull())
                .setShareImage(captureViewBitmap(qrView))
                .setShareTransactionTimeline("Android")
                .build()
                .share();
        qrView.destroyDrawingCache();
    }

    /**
     * 动画移入显示按钮
     */
    public void animateInButton() {
        // Slides the floating customer-service button back to its resting position at full opacity
        // over 300 ms, undoing animateOutButton.
        binding.ibMyCenterCustomerService.animate().translationX(0)
                .alpha(1)
                .setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .start();


    }

    /**
     * 动画移出并半透明隐藏按钮
     */
    public void animateOutButton() {
        // Moves the button right by four fifths of its width. For example, a 60 px button shifts
        // 48 px, leaving one fifth of it in place at 60% opacity.
        binding.ibMyCenterCustomerService.animate().translationX(binding.ibMyCenterCustomerService.getWidth() * 4f / 5)
                .alpha(.6f)
                .setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .start();


    }

    // 跳转登录
    public void doLogin() {
        // Both login helpers open LoginActivity for a result, and only the request code differs.
        // doLogin serves the header taps; doLoginNormal is used by checkLoginOrPrompt.
        LoginActivity.startFragmentActivityForResult(mContext, null, 4608);
    }

    // 跳转登录
    public void doLoginNormal() {
        LoginActivity.startFragmentActivityForResult(
                mContext, null, 4624);
    }

    /**
     * 判断用户是否登录，若没有登录则弹出提示
     *
     * @return true - 未登录
     */
    private boolean checkLoginOrPrompt() {
        // When nobody is logged in, shows a toast, opens login and returns true, so callers can
        // write an early return after it.
        if (!LoginInfo.inst().isLogined()) {
            showToast("请先登录");
            doLoginNormal();
            return true;
        }

        return false;
    }

    /**
     * 加载初始数据
     */
    public final void loadInitialData() {
        // The profile refresh starts at once. The other three requests are posted on the current
        // thread's looper at 20, 30 and 40 ms, which staggers them. refreshInnerMsgNumber and
        // loadOrderStatistics return early when not logged in.
        refreshBasicInfoSilently();
        new Handler().postDelayed(this::refreshInnerMsgNumber, 20);
        new Handler().postDelayed(this::reloadBrandOrderStatistics, 30);
        new Handler().postDelayed(this::queryPersonalizedPushStatus, 40);
    }

    /**
     * 刷新用户信息
     */
    private void refreshBasicInfoSilently() {
        if (!LoginInfo.inst().isLogined()) return;
        // Routes the result to handleRequestResult. The last argument is 0 here and 1 in
        // switchToAgentMode.
        LoginInfo.inst().requestBasicInfoHide(mContext, this::handleRequestResult, 0);
    }

    /**
     * 处理用户信息查询接口回传结果
     */
    private void handleRequestResult(int errorCode, String errorMsg, Object result) {
        // A non-null result replaces the cached person info, redraws the view and is written to
        // storage. A write failure is only logged, and the in-memory copy stays updated.
        if (result != null) {
            final UserData user = (UserData) result;
            LoginInfo.inst().setPersonInfo(user);
            updateUserInfoView();

            try {
                LoginInfo.inst().serialize(user);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            // 请求返回为空
            if (Util.isNullOrEmpty(errorMsg)) {
                // An empty message with no result counts as an empty response rather than a
                // network error, so the generic API error text is shown.
                showToast(R.string.api_error);
            } else {
                // 网络请求错误
                showToast(errorMsg);
            }
        }
    }

    /**
     * 刷新站内信数量
     */
    private void refreshInnerMsgNumber() {
        if (!LoginInfo.inst().isLogined()) return;

        LoginInfo.inst().requestInnerMsgNumber(mContext, this::handleInnerMsgResult);
    }

    /**
     * 处理站内信数量查询接口回传结果
     */
    public final void handleInnerMsgResult(int code, String msg, Object data) {
        // Unlike the profile handler, a null result with an empty message shows nothing.
        if (data != null) {
            final InnerMsgNumberData msgNum = (InnerMsgNumberData) data;
            // The badge shows the sum of both counters. For example, 70 + 40 = 110, which
            // showMsgNum renders as 99+.
            int sum = msgNum.getManaCount() + msgNum.getSysCount();
            showMsgNum(sum);

        } else {
            // 请求返回为空
            if (!Util.isNullOrEmpty(msg)) {
                // 网络请求错误
                showToast(msg);
            }
        }
    }

    /**
     * 更新用户信息
     */
    public final void updateUserInfoView() {
        UserData userData = LoginInfo.inst().getPersonInfo();
        // Without cached person info, or once the view is destroyed, the view is left as it is.
        if (userData == null || binding == null) {
            return;
        }
        // 更新头像
        ApiHelper.loadImage(binding.mycenterImgHead,
                MMServerApi.getImageUrlPath(userData.getAvtar()) + "?x-oss-process=image/resize,h_500/quality,q_80",
                R.drawable.mycenter_icon_morentouxiang, true);

        // 更新昵称
        binding.mycenterTextUsername.setText(
                Util.isNullOrEmpty(userData.getNickname()) ? "" : userData.getNickname());

        // Switching to the logged-in header here means any successful profile load also undoes the
        // views that showLoginView(false) set.
        binding.mycenterViewNotLogin.setVisibility(View.GONE);
        binding.mycenterViewHasLogined.setVisibility(View.VISIBLE);
        binding.tvMyCenterLogout.setVisibility(View.VISIBLE);

        // 是否是代理人

        if (LoginInfo.inst().getAgentStatus() == 1) {
            // Statuses 1 and 4 show the switch-to-adviser text and 3 shows the under-review text.
            // Only status 2 also reveals the not-passed badge. Status 0 and any other value fall
            // back to the become-agent string.
            binding.mycenterTextAuthorizeAgent.setText("切换为知产顾问");
            binding.tvAgentNoPass.setVisibility(View.GONE);
        } else if (LoginInfo.inst().getAgentStatus() == 2) {
            binding.mycenterTextAuthorizeAgent.setText(R.string.mycenter_text_become_agent);
            binding.tvAgentNoPass.setVisibility(View.VISIBLE);
        } else if (LoginInfo.inst().getAgentStatus() == 3) {
            binding.mycenterTextAuthorizeAgent.setText("审核中");
            binding.tvAgentNoPass.setVisibility(View.GONE);
        } else if (LoginInfo.inst().getAgentStatus() == 4) {
            binding.mycenterTextAuthorizeAgent.setText("切换为知产顾问");
            binding.tvAgentNoPass.setVisibility(View.GONE);
        } else if (LoginInfo.inst().getAgentStatus() == 0) {
            binding.mycenterTextAuthorizeAgent.setText(R.string.mycenter_text_become_agent);
            binding.tvAgentNoPass.setVisibility(View.GONE);
        } else {
            binding.mycenterTextAuthorizeAgent.setText(R.string.mycenter_text_become_agent);
            binding.tvAgentNoPass.setVisibility(View.GONE);
        }
    }

    /**
     * 清理缓存前询问
     */
    private void confirmClearCache() {
        // The confirm label and clearCacheConfirmed are passed first and cancel second, the
        // reverse of the logout dialog's order; each label travels with its own handler.
        DialogUtil.showComonTipDialog(mContext,
                "清理缓存",
                "确定清理缓存？",
                R.string.common_text_confirm,
                this::clearCacheConfirmed,
                R.string.common_text_cancel,
                MyCenterFragment::onCancelCacheClean).show();
    }

    /**
     * Runs only from the confirm button of confirmClearCache; clearing and the toast happen on the
     * calling thread.
     */
    public final void clearCacheConfirmed(DialogInterface dialog, int which) {
        // 清理缓存
        DataCleanUtil.cleanApplicationData(mContext);
        showToast("清理完成");
    }

    /**
     * 显示消息数量
     *
     * @param count 消息数
     */
    private void showMsgNum(int count) {
        if (binding == null) return;
        // Counts above 99 are capped, so 150 shows 99+. A count of zero or less hides the badge,
        // although its text is still set.
        if (count > 99) {
            binding.btnMsgNum.setText("99+");
        } else {
            binding.btnMsgNum.setText("" + count);
        }
        binding.btnMsgNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新品牌订单数量
     */
    public final void reloadBrandOrderStatistics() {
        if (productType == 1) {
            loadOrderStatistics(1);
        }
    }

    /**
     * 从服务器端读取订单统计数据
     *
     * @param productTp 产品类型
     */
    public final void loadOrderStatistics(final int productTp) {
        // No request is made without login. The counters then keep whatever showLoginView(false)
        // or an earlier load set.
        if (!LoginInfo.inst().isLogined())
            return;

        final Map<String, Object> params = new HashMap<>();
        params.put("productType", productTp);
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("identity", "0");
        // The callback captures productTp, the type at request time. Quick radio taps can start
        // overlapping requests, so a response is applied only if its type is still selected. For
        // example, switching from 1 to 2 quickly drops a late type-1 result.
        new MMObjectAdapter(getActivityNonNull(), true).refreshDeep(
                "1.0",
                "https://api.example/order/queryOrderStatistics",
                params,
                OrderNumberResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // Any failure shows the generic API error text and leaves the counters
                        // unchanged.
                        showApiErrorToast(MyCenterFragment.this, R.string.api_error);
                    }

                    @Override
                    public void onSuccess(Object entity) {
                        OrderNumberResult statisics = (OrderNumberResult) entity;
                        if (statisics == null) {
                            showEmptyResultToast(MyCenterFragment.this, "返回信息为空");
                            return;
                        }

                        // 只在所选产品类型未改变且界面仍在时更新界面
                        if (productTp == MyCenterFragment.this.productType && binding != null) {
                            binding.tvOrderPayNum.setText(
                                    Util.showNumberPlus(statisics.getNotPayCount()));

                            binding.tvOrderHandlingNum.setText(
                                    Util.showNumberPlus(statisics.getInServiceCount()));

                            binding.tvOrderJudgeNum.setText(
                                    Util.showNumberPlus(statisics.getReviewedCount()));

                            binding.tvOrderFinishNum.setText(
                                    Util.showNumberPlus(statisics.getOverCount()));
                        }
                    }
                });
    }

    /**
     * 根据登录状态切换界面显示
     */
    public void showLoginView(boolean isLogin) {
        // When logged in, redraws from the cached profile and reruns the full initial load. When
        // logged out, restores the default avatar and header, zeroes the four counters and resets
        // the agent row. Each step checks binding because this can run after the view is
        // destroyed.
        if (isLogin) {
            updateUserInfoView();
            loadInitialData();
        } else {
            if (binding != null) {
                binding.mycenterViewHasLogined.setVisibility(View.GONE);
            }
            if (binding != null) {
                binding.mycenterViewNotLogin.setVisibility(View.VISIBLE);
                binding.mycenterImgHead.setImageResource(R.drawable.mycenter_icon_morentouxiang);
            }
            if (binding != null) {
                binding.tvMyCenterLogout.setVisibility(View.GONE);
            }
            if (binding != null) {
                binding.tvOrderPayNum.setText("0");
            }
            if (binding != null) {
                binding.tvOrderHandlingNum.setText("0");
            }
            if (binding != null) {
                binding.tvOrderFinishNum.setText("0");
            }
            if (binding != null) {
                binding.tvOrderJudgeNum.setText("0");
            }
            if (binding != null) {
                binding.mycenterTextAuthorizeAgent.setText(R.string.mycenter_text_become_agent);
            }
            if (binding != null) {
                binding.tvAgentNoPass.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This and the other static helpers below take the fragment explicitly and forward to an
     * instance member. They are called from the anonymous handlers and from
     * StoragePermissionCallback.
     */
    public static void showRequestErrorToast(MyCenterFragment that, String msg) {
        that.showToast(msg);
    }

    public static void setPersonalizedPushEnabled(MyCenterFragment that, boolean personalizedPush) {
        that.personalizedPushEnabled = personalizedPush;
    }

    /**
     * A successful response with no data, no type-2 entry, or a missing "data" field all count as
     * enabled. The status text is written on every success while the view exists.
     */
    private void queryPersonalizedPushStatus() {
        final Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.example" + "/user/queryUserMsgType",
                params,
                new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {

                        showRequestErrorToast(MyCenterFragment.this, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Resets to enabled before parsing, so every success starts from true and
                        // only a type-2 entry turns it off. For example, a list with message types
                        // 1 and 2 ends disabled, and an empty list stays enabled.
                        setPersonalizedPushEnabled(MyCenterFragment.this, true);
                        Gson gson = new Gson();
                        if (data != null) {
                            JSONObject jsonObject = (JSONObject) data;
                            try {
                                String dataS = jsonObject.getString("data");
                                // Gson turns the data string into a list; a JSON null yields null,
                                // which the check below treats like an empty list.
                                ArrayList<NoticeOptionModel> list = gson.fromJson(dataS, new TypeToken<ArrayList<NoticeOptionModel>>() {
                                }.getType());

                                if (list != null && list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        NoticeOptionModel noticeOptionModel = list.get(i);
                                        if (noticeOptionModel.getMessageType() == 2) {
                                            setPersonalizedPushEnabled(MyCenterFragment.this, false);
                                        }
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (binding == null) return;
                        if (isPersonalizedPushEnabled(MyCenterFragment.this)) {
                            binding.tvMyCenterPersonalizedPushStatus.setText("已开启");
                        } else {
                            binding.tvMyCenterPersonalizedPushStatus.setText("已关闭");
                        }
                    }
                });
    }

    public static boolean isPersonalizedPushEnabled(MyCenterFragment that) {
        return that.personalizedPushEnabled;
    }

    /**
     * Sends messageType 2 with switchType 1 to enable or 0 to disable. Local state and the status
     * text change only after the server confirms, so a failure just shows the error and keeps the
     * previous display.
     */
    private void updatePersonalizedPushSwitch(final int selectedStatus) {
        final Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("messageType", 2);
        params.put("switchType", selectedStatus);
        new MMActionAdapter(getActivityNonNull()).actionDeep(
                "1.0",
                "https://api.example" + "/user/updateUserMsgType",
                params,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {

                        showSwitchErrorToast(MyCenterFragment.this, errmsg);
                    }

                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        showSwitchSuccessToast(MyCenterFragment.this, "设置成功");
                        if (selectedStatus == 1) {
                            setPersonalizedPushEnabled(MyCenterFragment.this, true);
                            if (binding != null) binding.tvMyCenterPersonalizedPushStatus.setText("已开启");
                        } else {
                            setPersonalizedPushEnabled(MyCenterFragment.this, false);
                            if (binding != null) binding.tvMyCenterPersonalizedPushStatus.setText("已关闭");
                        }
                    }
                });
    }

    public static void showSwitchSuccessToast(MyCenterFragment that, String msg) {
        that.showToast(msg);
    }

    public static void showSwitchErrorToast(MyCenterFragment that, String msg) {
        that.showToast(msg);
    }

    public static void showEmptyResultToast(MyCenterFragment that, String msg) {
        that.showToast(msg);
    }

    public static void showApiErrorToast(MyCenterFragment that, int textId) {
        that.showToast(textId);
    }

    public static void showAgentInfoEmptyToast(MyCenterFragment that, String msg) {
        that.showToast(msg);
    }

    public static void showAgentInfoErrorToast(MyCenterFragment that, String msg) {
        that.showToast(msg);
    }

    public static void showStoragePermissionToast(MyCenterFragment that, String msg) {
        that.showToast(msg);
    }

    public static void saveScreenshot(MyCenterFragment that, View qrView) {
        that.saveViewAsImage(qrView);
    }

    public static int getProductType(MyCenterFragment that) {
        return that.productType;
    }

    public static FragmentMycenterBinding getBinding(MyCenterFragment that) {
        return that.binding;
    }

    public static Context getHostContext(MyCenterFragment that) {
        return that.mContext;
    }

    public static void startAgentMode(MyCenterFragment that) {
        that.switchToAgentMode();
    }

    /**
     * No action for the keep-it button, so the setting stays as it was.
     */
    public static void dismissPushReminder(DialogInterface dialog, int which) {
    }

    public static void launchAgentStopDialog(MyCenterFragment that) {
        that.showAgentStopDialog();
    }


    /**
     * Builds a new dialog on each call. Its two copy labels put the desktop client download links
     * on the clipboard.
     */
    public final void showAgentStopDialog() {
        agentStopDialog = new AgentStopDialog(mContext);

        TextView mTvAgentStopCopyWindows = (TextView) agentStopDialog.findViewById(R.id.tv_agent_stop_dialog_copy_windows);
        TextView mTvAgentStopCopyMac = (TextView) agentStopDialog.findViewById(R.id.tv_agent_stop_dialog_copy_mac);

        mTvAgentStopCopyWindows.setOnClickListener(this::copyWindowsDownloadLink);
        mTvAgentStopCopyMac.setOnClickListener(this::copyMacDownloadLink);
        agentStopDialog.show();
    }


    /**
     * Empty handler for the cache dialog's cancel button; nothing is cleared.
     */
    public static void onCancelCacheClean(DialogInterface dialog, int which) {
    }

    /**
     * Empty handler for the logout dialog's cancel button; the session stays.
     */
    private static void onCancelLogout(DialogInterface dialog, int which) {
    }

    /**
     * Unbinds the push device while LoginInfo still holds the user, then resets the session, draws
     * the logged-out view and clears application data.
     */
    private void onConfirmLogout(DialogInterface dialog, int which) {
        ((MainActivity) getActivityNonNull()).unBindPushDevice();

        LoginInfo.inst().resetLoginInfo();
        // 修改界面显示
        showLoginView(false);

        // 删除上次登录帐户保存的消息报文
        DataCleanUtil.cleanApplicationData(mContext);
    }

    /**
     * Same id-to-type mapping as the listener set in initView, followed by a reload for the chosen
     * type.
     */
    public final void onOrderTypeChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_my_order_brand) {
            productType = 1;
        } else if (checkedId == R.id.rb_my_order_patent) {
            productType = 2;
        } else if (checkedId == R.id.rb_my_order_copyright) {
            productType = 3;
        }
        //重新读取一下订单数量等数据
        loadOrderStatistics(productType);
    }

    /**
     * Copies a fixed Windows client address and confirms with a toast. copyMacDownloadLink does
     * the same with an address that is already percent-encoded.
     */
    public final void copyWindowsDownloadLink(View v) {
        ClipboardUtils.copyText("https://downloads.example/pro/ClientSetup.exe");
        showToast("已复制到剪切板");
    }

    public final void copyMacDownloadLink(View v) {
        ClipboardUtils.copyText("https://downloads.example/pro/%E5%8D%83%E8%88%B0%E8%AE%A1%E5%88%92.dmg");
        showToast("已复制到剪切板");
    }

    /**
     * 查询合伙人信息，据此切换为知产顾问或提示
     */
    private void checkAgentAuthorization() {
        final Map<String, Object> params = new HashMap<>();
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("inputType", 1);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.example" + "/user/hhrInformation",
                params,
                PartnerDetailModel.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showAgentInfoErrorToast(MyCenterFragment.this, "服务异常，请稍后重试");
                    }

                    @Override
                    public void onSuccess(Object entity) {
                        // isAbnormal equal to 1 switches to agent mode. Otherwise agentType equal
                        // to 1 shows the stop dialog, and anything else opens
                        // AgentAbnormalFragment. A null model shows the retry toast.
                        PartnerDetailModel model = (PartnerDetailModel) entity;
                        if (model != null) {
                            if (model.getAgent().getIsAbnormal() == 1) {
                                startAgentMode(MyCenterFragment.this);
                            } else if (model.getAgent().getAgentType() == 1) {
                                launchAgentStopDialog(MyCenterFragment.this);
                            } else {
                                CommonActivityEx.startFragmentActivity(getHostContext(MyCenterFragment.this),
                                        AgentAbnormalFragment.class, null);
                            }
                        } else {
                            showAgentInfoEmptyToast(MyCenterFragment.this, "服务异常，请稍后重试");
                        }
                    }
                });
    }

    private void switchToAgentMode() {
        // The agent UI flag is set in memory and in storage, and MainActivity is told to switch,
        // only when the context is a MainActivity. The profile reload with argument 1 runs either
        // way, and its result goes through handleRequestResult.
        if (mContext instanceof MainActivity) {
            LoginInfo.inst().setAgentUI(true);
            SharedStorage.inst().setIsAgentUI(true);
            ((MainActivity) mContext).onSwitchToAgent(false);
        }
        LoginInfo.inst().requestBasicInfo(mContext, this::handleRequestResult, 1);
    }

    private void playBrandTradeNewMarkAnimation() {
        // Swings the new mark around a pivot at x 0 and y 50, starting after 500 ms with 500 ms
        // per swing and repeat(2).
        YoYo.with(Techniques.Swing)
                .pivotX(0f)
                .pivotY(50f)
                .delay(500)
                .duration(500)
                .repeat(2)
                .playOn(binding.ivBrandTradeNewMark);
    }

    private void togglePersonalizedPush() {
        // Turning the setting off asks for confirmation first; turning it on sends the update
        // immediately with switchType 1.
        if (isPersonalizedPushEnabled(MyCenterFragment.this)) {
            DialogUtil.showComonTipDialog(
                    mContext,
                    "个性化推荐设置提醒",
                    "关闭后，您将不再收到个性化内容推荐。",
                    "再想想",
                    MyCenterFragment::dismissPushReminder,
                    "确认关闭",
                    this::disablePersonalizedPush).show();
        } else {
            updatePersonalizedPushSwitch(1);
        }

    }

    public final void disablePersonalizedPush(DialogInterface dialog, int which) {
        updatePersonalizedPushSwitch(0);
    }
}
