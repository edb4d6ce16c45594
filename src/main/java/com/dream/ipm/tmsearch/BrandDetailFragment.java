/*
 * Shows one trademark record. It reads a detail id and an optional price from the host intent,
 * fetches the record from the detail endpoint, and fills the header, applicant, date, goods grid,
 * flow, review and notice sections from the returned BrandDetailResult. Buttons on the page start
 * searches, open web pages, share a snapshot card to WeChat, or register the brand or applicant
 * for monitoring through MMActionAdapter. When the detail request fails with code 8888, a GeeTest
 * captcha round runs: triggerGeeTestClick fetches a challenge, the SDK dialog collects the answer,
 * and validateGeeTest sends it back and then calls loadBrandDetail again. brandDetailResult is the
 * shared state: it stays null until the first successful load, so click handlers check it before
 * use, while uniqueCode ties each challenge request to its validation.
 */
package com.dream.ipm.tmsearch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.dream.ipm.R;
import com.dream.ipm.agenttools.BusinessSearchFragment;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.databinding.ActivitySearchDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BrandDetailFlow;
import com.dream.ipm.model.BrandDetailNotice;
import com.dream.ipm.model.BrandDetailResult;
import com.dream.ipm.model.BrandDetailReview;
import com.dream.ipm.model.GeeTestClickResult;
import com.dream.ipm.model.GeeTestSession;
import com.dream.ipm.model.GeeTestValidate;
import com.dream.ipm.tmsearch.adapter.BrandDetailGoodsAdapter;
import com.dream.ipm.tmwarn.BrandWarnAgentActivity;
import com.dream.ipm.tmwarn.NewTmWarnActivity;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.dream.ipm.utils.WechatShareComponent;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商标详情
 */
public class BrandDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * View binding created in onCreateView and set to null in onDestroyView, so it may only be
     * touched while the view exists.
     */
    public ActivitySearchDetailBinding binding;
    /**
     * Id sent with the detail request and appended to the mini-program path when sharing.
     */
    public String detailId; //搜索id
    public static final int TYPE_NORMAL = 1; //商标详情
    public static final int TYPE_DISSENT = 2; //异议
    public static final int TYPE_RENEWAL = 3; //续展
    /**
     * Read from the intent in onCreate, falling back to TYPE_NORMAL when the extra is absent.
     */
    public int type = 1; //默认商标详情
    /**
     * Price as text, taken from the intent or, when the intent had none, from the loaded brand; an
     * empty value or "-1" keeps the trade bar hidden.
     */
    public String price;

    /**
     * Captcha helper created in onCreate and released in onDestroy; init must be called with
     * geeTestConfig before startCustomFlow in each round.
     */
    public GT3GeetestUtils geetestUtils;
    /**
     * Captcha settings built once in onCreate; triggerGeeTestClick fills in its api1Json from each
     * new challenge.
     */
    public GT3ConfigBean geeTestConfig;
    /**
     * Identifier sent with the challenge request and again with its validation, so both calls must
     * see the same value; triggerGeeTestClick sets it to "Android" followed by the millisecond
     * clock value.
     */
    public String uniqueCode;
    public final String logTag = "GeeTest";

    /**
     * Null until loadBrandDetail succeeds; it outlives the view, so initView can rebind a
     * recreated view without a second request.
     */
    public BrandDetailResult brandDetailResult = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned root
        // itself.
        binding = ActivitySearchDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // geetestUtils is created in onCreate, so it exists here; this call releases the SDK
        // dialog and its resources.
        geetestUtils.destory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Extras come from the host activity's intent, not from fragment arguments.
        Intent intent = getActivityNonNull().getIntent();
        detailId = intent.getStringExtra("detailId");
        type = intent.getIntExtra("type", TYPE_NORMAL);
        // May be null; initData and the load callback both treat a missing price or "-1" as no
        // trade offer.
        price = intent.getStringExtra("price");

        // The helper is reused for every captcha round on this page.
        geetestUtils = new GT3GeetestUtils(mContext);
        //配置bean文件
        geeTestConfig = new GT3ConfigBean();
        //设置验证模式
        geeTestConfig.setPattern(1);
        //设置点击灰色区域是否消失
        geeTestConfig.setCanceledOnTouchOutside(false);
        //设置语言
        geeTestConfig.setLang(null);
        //设置加载超时时间
        geeTestConfig.setTimeout(10000);
        //设置webview请求超时
        geeTestConfig.setWebviewTimeout(10000);
        //设置回调监听
        geeTestConfig.setListener(new GT3Listener() {

            @Override
            public void onReceiveCaptchaCode(int code) {
                //验证码加载状态返回
                Log.e(logTag, "GT3BaseListener-->onReceiveCaptchaCode-->" + code);
            }

            @Override
            public void onDialogResult(String result) {
                //验证结果回调，交给后台校验
                Log.e(logTag, "GT3BaseListener-->onDialogResult-->" + result);
                // The SDK passes the user's answer as a JSON string; validateGeeTest parses it and
                // posts its fields to the server.
                validateGeeTest(result);
            }

            @Override
            public void onStatistics(String result) {
                Log.e(logTag, "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onClosed(int num) {
                //弹出框关闭的回调
                Log.e(logTag, "GT3BaseListener-->onClosed-->" + num);
            }

            @Override
            public void onSuccess(String result) {
                //成功回调
                Log.e(logTag, "GT3BaseListener-->onSuccess-->" + result);
            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
                //失败回调
                Log.e(logTag, "GT3BaseListener-->onFailed-->" + gt3ErrorBean.toString());
            }

            @Override
            public void onButtonClick() {
                //点击按钮时开始验证
                Log.e(logTag, "GT3BaseListener-->onButtonClick");
                // Starts the SDK's own verification flow when its button is tapped.
                geetestUtils.getGeetest();
            }

            @Override
            public void onDialogReady(String ss) {
                //弹框准备完毕
                Log.e(logTag, "GT3BaseListener-->onDialogReady-->" + ss);

            }
        });
    }

    /**
     * Puts the share icon on the host action bar, binds the record if it is already held or
     * requests it otherwise, and wires the header buttons. The host must be a CustomBaseActivity
     * because of the cast.
     */
    @Override
    public void initView() {
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setRightViewForImage(R.drawable.icon_action_bar_share);
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setRightViewImageClickListener(this::onShareClick);

        // A held result means the view was recreated after a load, so binding it directly avoids
        // another network call.
        if (brandDetailResult != null) {
            bindBrandDetail();
        } else {
            loadBrandDetail();
        }
        // The trade button opens the buy-request web page; the remaining icons are routed by view
        // id through onClick.
        binding.tvSearchDetailTrade.setOnClickListener(this::onTradeClick);

        binding.ivBrandDetailApplicantInfo.setOnClickListener(this);
        binding.ivBrandDetailApplicantWarn.setOnClickListener(this);
        binding.ivBrandDetailBrandWarn.setOnClickListener(this);

        binding.ivBrandDetailApplicantSearch.setOnClickListener(this);

        binding.ivBrandDetailAgencySearch.setOnClickListener(this);
        binding.ivBrandDetailApplicantChange.setOnClickListener(this);
    }

    /**
     * Hides the trade bar unless the intent gave a price other than -1; for example "-1" parses to
     * -1.0 and hides it, while "88" shows it with the label from getTradeLabel. A non-numeric
     * price makes parseDouble throw. With no intent price, loadBrandDetail may reveal the bar
     * later from the brand's own price.
     */
    @Override
    public void initData() {
        if (Util.isNullOrEmpty(price) || Double.parseDouble(price) == -1) {
            binding.viewSearchDetailAction.setVisibility(View.GONE);
        } else {
            binding.viewSearchDetailAction.setVisibility(View.VISIBLE);
            binding.tvSearchDetailTrade.setText(getTradeLabel(price));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the analytics library
        // can pair the two calls.
        MobclickAgent.onPageStart("SearchDetailPage");
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setTitle("商标详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page timing opened in onResume.
        MobclickAgent.onPageEnd("SearchDetailPage");
    }


    /**
     * Fills every section from brandDetailResult, which must be non-null and carry a brand. The
     * flow, review and notice rows are appended to their containers, so each call adds rows rather
     * than replacing them.
     */
    public final void bindBrandDetail() {
        //基础信息
        ImageLoader.getInstance().displayImage(brandDetailResult.getBrand().getTmLogoUrl(), binding.ivTmDetailImg);
        binding.tvTmDetailName.setText(Util.isNullOrEmpty(brandDetailResult.getBrand().getName()) ? "" : brandDetailResult.getBrand().getName());
        binding.tvTmDetailRegNum.setText(brandDetailResult.getBrand().getDataId());
        // Looks up a display name for the class code; when the lookup yields nothing, the raw code
        // is shown instead.
        String type = DBHelper.getInstance().getNiceTypeNameWithNum(brandDetailResult.getBrand().getTypeCode());
        if (Util.isNullOrEmpty(type)){
            binding.tvTmDetailType.setText(brandDetailResult.getBrand().getTypeCode());
        }else {
            binding.tvTmDetailType.setText(type);
        }
        binding.tvTmDetailStatus.setText(Util.isNullOrEmpty(brandDetailResult.getBrand().getProcessName()) ? "暂无" : brandDetailResult.getBrand().getProcessName());
        //申请人
        binding.tvTmDetailApplicant.setText(Util.isNullOrEmpty(brandDetailResult.getBrand().getApplicant()) ? "" : brandDetailResult.getBrand().getApplicant());
        // The applicant search icon only appears when there is a name to search for.
        if (Util.isNullOrEmpty(brandDetailResult.getBrand().getApplicant())){
            binding.ivBrandDetailApplicantSearch.setVisibility(View.GONE);
        }else {
            binding.ivBrandDetailApplicantSearch.setVisibility(View.VISIBLE);
        }
        binding.ivBrandDetailApplicantWarn.setVisibility(View.VISIBLE);
        binding.ivBrandDetailApplicantInfo.setVisibility(View.VISIBLE);



        // English applicant and address rows are hidden when the server sends no English text;
        // otherwise only the text is set and visibility stays as laid out.
        if (Util.isNullOrEmpty(brandDetailResult.getBrand().getEnApplicant())){
            binding.viewBrandDetailApplicantEn.setVisibility(View.GONE);
        }else {
            binding.tvTmDetailApplicantEn.setText(brandDetailResult.getBrand().getEnApplicant());
        }

        binding.tvTmDetailApplicantAddress.setText(brandDetailResult.getBrand().getAddress());
        if(Util.isNullOrEmpty(brandDetailResult.getBrand().getEnAddress())){
            binding.viewBrandDetailAddressEn.setVisibility(View.GONE);
        }else{
            binding.tvTmDetailApplicantAddressEn.setText(brandDetailResult.getBrand().getEnAddress());
        }

        binding.tvTmDetailApplyDate.setText(brandDetailResult.getBrand().getCreateDate());
        //初审公告
        if (!Util.isNullOrEmpty(brandDetailResult.getBrand().getNoticeDate()) && !brandDetailResult.getBrand().getNoticeDate().equals("null")){
            // A date counts as missing both when empty and when it is the literal text "null";
            // only a real date makes the row clickable, and onClick then opens the matching
            // notice.
            binding.tvTmDetailFirstInstanceDate.setText(brandDetailResult.getBrand().getNoticeDate());
            binding.viewTmDetailFirstInstance.setOnClickListener(this);
        }else{
            binding.tvTmDetailFirstInstanceDate.setText(getResources().getString(R.string.no_at_now));
        }
        //注册公告
        if (!Util.isNullOrEmpty(brandDetailResult.getBrand().getRegisterDate()) && !brandDetailResult.getBrand().getRegisterDate().equals("null")){
            binding.tvTmDetailRegDate.setText(brandDetailResult.getBrand().getRegisterDate());
            // Same rule for the registration date: the click handler is attached only when the
            // date is present.
            binding.viewTmDetailRegNoticeDate.setOnClickListener(this);
        }else{
            binding.tvTmDetailRegDate.setText(getResources().getString(R.string.no_at_now));
        }
        //专用期限
        if (!Util.isNullOrEmpty(brandDetailResult.getBrand().getPrivateStartDate()) && !brandDetailResult.getBrand().getPrivateStartDate().equals("null")){
            // Only the start date is checked; the end date is appended exactly as returned.
            binding.tvTmDetailZhuanyongDate.setText(brandDetailResult.getBrand().getPrivateStartDate()+" 至 "+
                    brandDetailResult.getBrand().getPrivateEndDate());
        }else{
            binding.tvTmDetailZhuanyongDate.setText(getResources().getString(R.string.no_at_now));
        }

        // The goods grid is set up only when at least one item exists.
        if (brandDetailResult.getGoodsList() != null && brandDetailResult.getGoodsList().size() > 0){
            fillGoodsList();
        }

        //代理人
        if (!Util.isNullOrEmpty(brandDetailResult.getBrand().getAgency()) && !brandDetailResult.getBrand().getAgency().equals("null")){
            // The agency search icon is shown only together with a usable agency name.
            binding.tvTmDetailAgency.setText(brandDetailResult.getBrand().getAgency());
            binding.ivBrandDetailAgencySearch.setVisibility(View.VISIBLE);
        }else{
            binding.tvTmDetailAgency.setText(getResources().getString(R.string.no_at_now));
            binding.ivBrandDetailAgencySearch.setVisibility(View.GONE);
        }

        //商标监控
        if (Util.isNullOrEmpty(brandDetailResult.getBrand().getName())){
            // Without a brand name there is nothing to monitor, so the icon is hidden; this method
            // never makes it visible again.
            binding.ivBrandDetailBrandWarn.setVisibility(View.GONE);
        }

        //流程、复审、公告
        fillFlowList();
        fillReviewList();
        fillNoticeList();
        //tmType 三位标志：第一位对应 ivTmDetailDi，第二位对应 ivTmDetailZhu，第三位对应 ivTmDetailChi，为1时显示
        if (Util.isNullOrEmpty(brandDetailResult.getBrand().getTmType())){
            binding.ivTmDetailChi.setVisibility(View.GONE);
            binding.ivTmDetailZhu.setVisibility(View.GONE);
            binding.ivTmDetailDi.setVisibility(View.GONE);
        }else{
            // tmType needs at least three leading digit characters, or substring and parseInt
            // throw. For "101", di and chi are 1 and shown, while zhu is 0 and hidden.
            String tm = brandDetailResult.getBrand().getTmType();
            int chi = Integer.parseInt(tm.substring(2,3));
            int zhu = Integer.parseInt(tm.substring(1,2));
            int di = Integer.parseInt(tm.substring(0,1));
            if (chi == 1){
                binding.ivTmDetailChi.setVisibility(View.VISIBLE);
            }else{
                binding.ivTmDetailChi.setVisibility(View.GONE);
            }
            if (zhu == 1){
                binding.ivTmDetailZhu.setVisibility(View.VISIBLE);
            }else{
                binding.ivTmDetailZhu.setVisibility(View.GONE);
            }
            if (di == 1){
                binding.ivTmDetailDi.setVisibility(View.VISIBLE);
            }else{
                binding.ivTmDetailDi.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the tapped notice's image in its own activity; only the URL at position is passed.
     */
    public final void openNoticeImage(ArrayList<BrandDetailNotice> noticeList, int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("noticeImageUrl", noticeList.get(position).getNoticeUrl());
        CommonActivityEx.startFragmentActivity(mContext, TmDetailNoticeFragment.class, bundle);
    }

    /**
     * 公告的显示
     */
    public final void fillNoticeList() {
        // The empty-state text is hidden only when notices exist; with none it stays as laid out
        // and no rows are added.
        if (brandDetailResult.getNoticeList() != null && brandDetailResult.getNoticeList().size() > 0) {
            binding.tvBrandDetailAnnounceEmpty.setVisibility(View.GONE);
            ArrayList<BrandDetailNotice> noticeList = brandDetailResult.getNoticeList();
            for (int i = 0; i < noticeList.size(); i++) {
                // Copy of i for the click lambda, which needs an effectively final value.
                final int position = i;
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_instruments, null);
                TextView timeTv = view.findViewById(R.id.tv_item_evaluation_instruments_time);
                TextView nameTv = view.findViewById(R.id.tv_item_evaluation_instruments_name);
                timeTv.setText(noticeList.get(position).getNoticeDate());
                // Builds the label from issue, name and page; issue "100", name "X" and page "7"
                // give "第100期X第7页".
                nameTv.setText("第" + noticeList.get(position).getIssue() + "期" + noticeList.get(position).getNoticeName() + "第" + noticeList.get(position).getPage() + "页");
                // setFlags replaces every paint flag, so anti-aliasing has to be switched on again
                // on the next line.
                nameTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                nameTv.getPaint().setAntiAlias(true);//抗锯齿
                view.setOnClickListener(clickView -> openNoticeImage(noticeList, position, clickView));
                // Rows are appended, so this container must start empty for the list to appear
                // once.
                binding.lvBrandDetailAnnounce.addView(view);
            }
        }
    }

    /**
     * Adds one row per flow step in list order; the first row gets the top marker and theme orange
     * text, and every later row gets the normal marker and dark text.
     */
    public final void fillFlowList() {
        if (brandDetailResult.getFlowList() != null && brandDetailResult.getFlowList().size() > 0) {
            ArrayList<BrandDetailFlow> flowList = brandDetailResult.getFlowList();
            for (int i = 0; i < flowList.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_process_status, null);
                ImageView processStatusIv = view.findViewById(R.id.iv_item_brand_process_status);
                TextView processStatusNameTv = view.findViewById(R.id.tv_item_brand_process_status_name);
                TextView processStatusTimeTv = view.findViewById(R.id.tv_item_brand_process_status_time);
                if (i == 0) {
                    processStatusIv.setImageResource(R.drawable.image_brand_process_status_top);
                    processStatusNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                } else {
                    processStatusIv.setImageResource(R.drawable.image_brand_process_normal);
                    processStatusNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
                }
                processStatusNameTv.setText(flowList.get(i).getName());
                processStatusTimeTv.setText(flowList.get(i).getLastTime());
                binding.lvBrandDetailProcess.addView(view);
            }
        }
    }

    /**
     * Passes the review's file URL and name plus the brand's data id and name to the review
     * viewer.
     */
    public final void openReviewFile(ArrayList<BrandDetailReview> reviewList, int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("fileUrl", reviewList.get(position).getTmReviewUrl());
        bundle.putString("brandId", brandDetailResult.getBrand().getDataId());
        bundle.putString("fileName", reviewList.get(position).getReviewName());
        bundle.putString("brandName", brandDetailResult.getBrand().getName());
        CommonActivity.startFragmentActivity(mContext, EvaluationInstrumentsFragment.class, bundle);
    }

    /**
     * 复审
     */
    public final void fillReviewList() {
        // Works like fillNoticeList, and also toggles the section's header icon.
        if (brandDetailResult.getReviewList() != null && brandDetailResult.getReviewList().size() > 0) {
            binding.tvBrandDetailEvaluationInstrumentsEmpty.setVisibility(View.GONE);
            ArrayList<BrandDetailReview> reviewList = brandDetailResult.getReviewList();
            for (int i = 0; i < reviewList.size(); i++) {
                final int position = i;
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_instruments, null);
                TextView timeTv = view.findViewById(R.id.tv_item_evaluation_instruments_time);
                TextView nameTv = view.findViewById(R.id.tv_item_evaluation_instruments_name);
                timeTv.setText(reviewList.get(position).getReviewDate());
                nameTv.setText(reviewList.get(position).getReviewName());
                nameTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                nameTv.getPaint().setAntiAlias(true);//抗锯齿
                view.setOnClickListener(clickView -> openReviewFile(reviewList, position, clickView));
                binding.lvBrandDetailEvaluationInstruments.addView(view);
            }
            binding.ivTmDetailEvaluationInstruments.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the header layout does not
            // shift.
            binding.ivTmDetailEvaluationInstruments.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 商品列表
     * */
    public final void fillGoodsList(){
        // Two-column grid; the adapter receives the result's goods list.
        BrandDetailGoodsAdapter goodsAdapter = new BrandDetailGoodsAdapter(mContext);
        goodsAdapter.setGoodsList(brandDetailResult.getGoodsList());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        binding.rvBrandDetailGoods.setLayoutManager(layoutManager);
        binding.rvBrandDetailGoods.setAdapter(goodsAdapter);
    }


    /**
     * Dispatches by view id. The two notice rows look up a notice by issue number, and the other
     * branches use the loaded brand for monitoring, searches and web pages. Most branches do
     * nothing while brandDetailResult is null.
     */
    @Override
    public void onClick(View v) {
        // Only the goods branch uses Gson, to serialize the list.
        Gson gson = new Gson();
        int id = v.getId();
        if (id == R.id.view_tm_detail_first_instance) { //初审
            // The same check as in bindBrandDetail is repeated here, and a notice list must be present. The first notice whose issue
            // equals the brand's notice issue supplies the image. With no match fileUrl stays
            // empty and nothing opens.
            if (brandDetailResult != null && brandDetailResult.getNoticeList() != null && !Util.isNullOrEmpty(brandDetailResult.getBrand().getNoticeDate()) && !brandDetailResult.getBrand().getNoticeDate().equals("null")){ //如果有数据才可以点击
                String fileUrl = "";
                for(int i = 0;i < brandDetailResult.getNoticeList().size(); i++){
                    if (brandDetailResult.getBrand().getNoticeIssue() != null && brandDetailResult.getNoticeList().get(i).getIssue() != null && brandDetailResult.getBrand().getNoticeIssue().equals(brandDetailResult.getNoticeList().get(i).getIssue())){    //根据期数比较，获取NoticeUrl
                        fileUrl = brandDetailResult.getNoticeList().get(i).getNoticeUrl();
                        break;
                    }
                }
                if (!Util.isNullOrEmpty(fileUrl)){
                    Bundle bundle = new Bundle();
                    bundle.putString("noticeImageUrl", fileUrl);
                    CommonActivityEx.startFragmentActivity(mContext, TmDetailNoticeFragment.class, bundle);
                }
            }
        } else if (id == R.id.view_tm_detail_reg_notice_date) { //注册
            // Same lookup as the first-notice branch, but matched on the registration issue.
            if (brandDetailResult != null && brandDetailResult.getNoticeList() != null && !Util.isNullOrEmpty(brandDetailResult.getBrand().getRegisterDate()) && !brandDetailResult.getBrand().getRegisterDate().equals("null")){ //如果有数据才可以点击
                String fileUrl = "";
                for(int i = 0;i < brandDetailResult.getNoticeList().size(); i++){
                    if (brandDetailResult.getBrand().getRegisterIssue() != null && brandDetailResult.getNoticeList().get(i).getIssue() != null && brandDetailResult.getBrand().getRegisterIssue().equals(brandDetailResult.getNoticeList().get(i).getIssue())){    //根据期数比较，获取NoticeUrl
                        fileUrl = brandDetailResult.getNoticeList().get(i).getNoticeUrl();
                        break;
                    }
                }
                if (!Util.isNullOrEmpty(fileUrl)){
                    Bundle bundle = new Bundle();
                    bundle.putString("noticeImageUrl", fileUrl);
                    CommonActivityEx.startFragmentActivity(mContext, TmDetailNoticeFragment.class, bundle);
                }
            }
        } else if (id == R.id.view_tm_detail_goods) { //查看更多
            // The host must be a SearchDetailActivity; the goods list travels as JSON text under
            // "goodsListText" to fragment index 3.
            if (brandDetailResult.getGoodsList() != null && brandDetailResult.getGoodsList().size() > 0){
                Bundle bundle = new Bundle();
                bundle.putString("goodsListText", gson.toJson(brandDetailResult.getGoodsList()));
                ((SearchDetailActivity)mContext).switchToFragment(3, bundle);
            }
        } else if (id == R.id.iv_brand_detail_brand_warn) { //商标监控
            // Taps without a loaded brand name are ignored silently.
            if (brandDetailResult == null || brandDetailResult.getBrand() == null || Util.isNullOrEmpty(brandDetailResult.getBrand().getName())){
                return;
            }
            // The keys are the server's field names and must stay as written, the Chinese ones
            // included.
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", LoginInfo.inst().getUid());
            params.put("delete", 0);
            params.put("申请号", brandDetailResult.getBrand().getDataId());
            params.put("商标名称", brandDetailResult.getBrand().getName());
            params.put("添加类型", "商标详情");
            params.put("类别", brandDetailResult.getBrand().getTypeCode());
            new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://phoenix.tmservice.example/trademarkmonitor/申请号任务", params, new MMActionAdapter.DataHandler() {

                @Override
                public void onSuccess() {
                    showToast("添加成功");
                    // Records in shared storage that a monitor was added from this page.
                    SharedStorage.inst().setDetailAddWarnBack(true);
                    // After a successful add, later taps only open the monitoring list instead of
                    // sending the request again; this refers to the handler object, whose method
                    // is used.
                    binding.ivBrandDetailBrandWarn.setOnClickListener(this::onBrandWarnSuccessClick);
                    Bundle bundle = new Bundle();
                    bundle.putInt("listType", 3);
                    // Brand monitoring opens the list with listType 3; the applicant branch below
                    // uses 2.
                    NewTmWarnActivity.startFragmentActivity(mContext, bundle);
                }

                @Override
                public void onError(boolean isServerError, int errcode, String errmsg) {
                    showToast(errmsg);
                    // An error text containing "已" counts as "already monitored": the list opens
                    // and later taps just navigate. Any other error only shows errmsg.
                    if (errmsg.contains("已")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("listType", 3);
                        NewTmWarnActivity.startFragmentActivity(mContext, bundle);
                        showToast("该商标已在监测任务中");
                        binding.ivBrandDetailBrandWarn.setOnClickListener(this::onBrandWarnExistingClick);
                    }
                }

                // Click handler installed after a successful add; opens the list and reminds the
                // user that the brand is already monitored.
                public final void onBrandWarnSuccessClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("listType", 3);
                    NewTmWarnActivity.startFragmentActivity(mContext, bundle);
                    showToast("该商标已在监测任务中");
                }

                // Click handler installed after the server reported the brand as already added; it
                // behaves the same as onBrandWarnSuccessClick.
                public final void onBrandWarnExistingClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("listType", 3);
                    NewTmWarnActivity.startFragmentActivity(mContext, bundle);
                    showToast("该商标已在监测任务中");
                }
            });
        } else if (id == R.id.iv_brand_detail_applicant_info) { //查看申请人信息
            // Opens an in-app business search page for the applicant name.
            if (brandDetailResult != null && brandDetailResult.getBrand() != null){
                Bundle bundle = new Bundle();
                String url = "https://www.qixintong.cn/h5/#/pages/search/search?skin=qds&utm_source=qds&search=";
                bundle.putString("startUrl", url+brandDetailResult.getBrand().getApplicant());

                CommonActivity.startFragmentActivity(mContext, BusinessSearchFragment.class, bundle);
            }
        } else if (id == R.id.iv_brand_detail_applicant_warn) { //申请人监控
            if (brandDetailResult != null && brandDetailResult.getBrand() != null){
                HashMap<String, Object> params = new HashMap<>();
                params.put("name", brandDetailResult.getBrand().getApplicant());
                params.put("userId", LoginInfo.inst().getUid());
                // The agent UI sends two extra fields and, on success, routes to the agent
                // monitoring screen instead of the normal one.
                if (LoginInfo.inst().isAgentUI()) {
                    params.put("专业版", 1);
                    params.put("添加类型", "手动添加");
                }
                new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://phoenix.tmservice.example/trademarkmonitor/applicantTask", params, new MMActionAdapter.DataHandler() {

                    @Override
                    public void onSuccess() {
                        showToast("添加成功");
                        if (LoginInfo.inst().isAgentUI()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("listType", 2);
                            BrandWarnAgentActivity.startFragmentActivity(mContext, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("listType", 2);
                            NewTmWarnActivity.startFragmentActivity(mContext, bundle);
                        }
                        // Later taps only navigate, so no duplicate add request is sent.
                        binding.ivBrandDetailApplicantWarn.setOnClickListener(this::onApplicantWarnClick);
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        // An error text containing "已" is treated as already monitored, which
                        // opens the list and rebinds the icon; any other error only shows the
                        // message.
                        if (errmsg.contains("已")) {
                            if (LoginInfo.inst().isAgentUI()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("listType", 2);
                                BrandWarnAgentActivity.startFragmentActivity(mContext, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("listType", 2);
                                NewTmWarnActivity.startFragmentActivity(mContext, bundle);
                            }
                            showToast("该申请人已在监测任务中");
                            binding.ivBrandDetailApplicantWarn.setOnClickListener(this::onApplicantWarnExistingClick);
                        } else {
                            showToast(errmsg);
                        }
                    }

                    // Click handler installed after a successful add; it routes the same way as
                    // onSuccess.
                    private void onApplicantWarnClick(View view) {
                        if (LoginInfo.inst().isAgentUI()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("listType", 2);
                            BrandWarnAgentActivity.startFragmentActivity(mContext, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("listType", 2);
                            NewTmWarnActivity.startFragmentActivity(mContext, bundle);
                        }
                        showToast("该申请人已在监测任务中");
                    }



                    // Click handler installed after the "already monitored" error; same routing
                    // and message as onApplicantWarnClick.
                    private void onApplicantWarnExistingClick(View view) {
                        if (LoginInfo.inst().isAgentUI()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("listType", 2);
                            BrandWarnAgentActivity.startFragmentActivity(mContext, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("listType", 2);
                            NewTmWarnActivity.startFragmentActivity(mContext, bundle);
                        }
                        showToast("该申请人已在监测任务中");
                    }
                });
            }
        } else if (id == R.id.iv_brand_detail_agency_search) {
            if (brandDetailResult != null && brandDetailResult.getBrand() != null) {
                // Both search icons start BrandSearchActivity, with "way" naming the field to
                // search and searchKey holding the value.
                Intent intent = new Intent(getActivityNonNull(), BrandSearchActivity.class);
                intent.putExtra("way", "agency");
                intent.putExtra("searchKey", brandDetailResult.getBrand().getAgency());
                getActivityNonNull().startActivity(intent);
            }
        } else if (id == R.id.iv_brand_detail_applicant_search) {
            if (brandDetailResult != null && brandDetailResult.getBrand() != null) {
                Intent intent = new Intent(getActivityNonNull(), BrandSearchActivity.class);
                intent.putExtra("way", "applicant");
                intent.putExtra("searchKey", brandDetailResult.getBrand().getApplicant());
                getActivityNonNull().startActivity(intent);
            }
        } else if (id == R.id.iv_brand_detail_applicant_change) {
            if (brandDetailResult != null && brandDetailResult.getBrand() != null) {
                Bundle bundle = new Bundle();
                // Applicant and address are URL-encoded so spaces and symbols survive as query
                // values.
                bundle.putString("WebUrl", "https://h5.tmservice.example/biaoyuan/transfer.html?applicant=" + Uri.encode(brandDetailResult.getBrand().getApplicant()) + "&address=" + Uri.encode(brandDetailResult.getBrand().getAddress()));
                OrderWebActivity.startFragmentActivity(mContext, bundle);
            }
        }
    }


    /**
     * 以小程序卡片分享到微信
     */
    public final void shareBrandToWechat() {
        // Captures the header card, shrinks it, and shares it as the mini-program thumbnail, with
        // the brand name in the title and detailId in the path. The record must be loaded and the
        // header laid out.
        View view = binding.viewBrandDetailInfoHead;
        Bitmap bitmap = captureViewBitmap(view);
        // Samples the bitmap down toward 500 by 500 and re-encodes it at quality 85 to keep the
        // thumbnail small; the bytes are turned back into a bitmap for the builder.
        bitmap = ImageUtils.compressBySampleSize(bitmap, 500, 500);
        byte[] data = ImageUtils.compressByQuality(bitmap, 85);

        WechatShareComponent.Builder builder = new WechatShareComponent.Builder(getActivityNonNull());
        String title = "【" + brandDetailResult.getBrand().getName() + "】商标档案，点击查看详情！";
        String gh_appid = "YOUR_MINI_PROGRAM_ID";

        // With detailId "123", the path becomes "pages/brandDetail/brandDetail?&id=123".
        String path ="pages/brandDetail/brandDetail?" + "&id=" + detailId;
        String thumbPath = "https://h5.tmservice.example";

        builder.setMiniProgram(thumbPath,gh_appid, path,ImageUtils.bytes2Bitmap(data), title,"").build().share();
    }

    /**
     * 把视图绘制到白底位图上
     */
    private Bitmap captureViewBitmap(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        int w = view.getWidth();
        int h = view.getHeight();
        // RGB_565 has no alpha channel, so the white fill keeps transparent areas from turning
        // black.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        // Lays the view out at its own size from the origin so it draws into the bitmap starting
        // at 0,0.
        view.layout(com.dream.ipm.utils.Util.dp2px(0), com.dream.ipm.utils.Util.dp2px(0), w+ com.dream.ipm.utils.Util.dp2px(0), h+ com.dream.ipm.utils.Util.dp2px(0));
        view.draw(c);
        return bmp;
    }

    /**
     * 价格有效时按钮显示的文字
     */
    public final String getTradeLabel(String brandPrice) {
        // The label does not depend on the price; every valid price shows the same text.
        return "求 购";
    }

    /**
     * Ignored until the record has loaded, because sharing reads the brand name.
     */
    private void onShareClick(View v) {
        if (brandDetailResult != null) {
            shareBrandToWechat();
        }
    }

    private void onTradeClick(View v) {
        if (brandDetailResult != null && brandDetailResult.getBrand() != null) {
            Bundle bundle = new Bundle();
            // The explanation is the name, a space and the brand id, so "ABC" with id 42 gives
            // "ABC 42", encoded below as "ABC%2042".
            String explanation = brandDetailResult.getBrand().getName() + " " + brandDetailResult.getBrand().getId();
            // The agent UI sends source=1 and role=1, other users send 0 for both; the rest of the
            // query is the same.
            if (LoginInfo.inst().isAgentUI()) {
                bundle.putString("WebUrl", "https://h5.tmservice.example/biaoyuan/homePage.html?source=1&userId=" + LoginInfo.inst().getUid() + "&role=1&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) + "&brandName=" + Uri.encode(brandDetailResult.getBrand().getName()) + "&brandType=" + brandDetailResult.getBrand().getTypeCode() + "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(explanation));
            } else {
                bundle.putString("WebUrl", "https://h5.tmservice.example/biaoyuan/homePage.html?source=0&userId=" + LoginInfo.inst().getUid() + "&role=0&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) + "&brandName=" + Uri.encode(brandDetailResult.getBrand().getName()) + "&brandType=" + brandDetailResult.getBrand().getTypeCode() + "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(explanation));
            }
            OrderWebActivity.startFragmentActivity(mContext, bundle);
        }
    }

    /**
     * Requests the record for detailId; success binds it and may reveal the trade bar, and failure
     * branches by error code.
     */
    public final void loadBrandDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("detailId", detailId);
        // Guests send the session saved by the last captcha validation.
        if (!LoginInfo.inst().isLogined()) {
            params.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://brand-phoenix.tmservice.example/brand/brandSearchDetailByDetailId", params, BrandDetailResult.class, new MMObjectAdapter.DataHandler() {

            @Override
            public void onSuccess(Object data) {
                // Stored before binding so the click handlers can see the record.
                brandDetailResult = (BrandDetailResult) data;
                bindBrandDetail();

                // The brand's own price decides the trade bar only when the intent gave none;
                // "1200" shows it, and "-1" leaves it hidden as initData set it.
                if(price == null){
                    price = brandDetailResult.getBrand().getBrandPrice();
                    if (Util.isNullOrEmpty(price) || Double.parseDouble(price) == -1) {
                    }else{
                        binding.viewSearchDetailAction.setVisibility(View.VISIBLE);
                        binding.tvSearchDetailTrade.setVisibility(View.VISIBLE);
                        binding.tvSearchDetailTrade.setText(getTradeLabel(price));

                    }
                }

            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // 9061 sends the user to login and closes this page; 8888 starts the captcha flow,
                // which reloads on success; 9018 to 9022 show the slow-down message; any other
                // code shows the generic API error.
                if (code == 9061) {
                    //重新登录逻辑
                    LoginActivity.startFragmentActivity(getActivityNonNull(), null);
                    getActivityNonNull().finish();
                } else if(code == 8888){
                    //需要先通过极验验证
                    triggerGeeTestClick();
                } else if(code == 9018 || code == 9019 || code == 9020 || code == 9021 || code == 9022){
                    showToast("由于您的操作过于频繁，请稍事休息再使用。");
                }else {
                    showToast(R.string.api_error);
                }
            }
        });
    }

    private void triggerGeeTestClick() {
        // A fresh value for each captcha round; validateGeeTest later sends the same value back.
        uniqueCode = "Android" + System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uniqueCode", uniqueCode);
        // The same partnerId goes with the validation request.
        params.put("partnerId", "geetest_android_search");
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.tmservice.example/shield/geeTestClick", params, GeeTestClickResult.class, new MMObjectAdapter.DataHandler() {

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                GeeTestClickResult result = (GeeTestClickResult) data;
                // The SDK takes the server's challenge as a JSON object with success, gt and
                // challenge keys.
                JSONObject api1Json = new JSONObject();
                try{
                    api1Json.put("success", result.getSuccess());
                    api1Json.put("gt", result.getGt());
                    api1Json.put("challenge", result.getChallenge());

                    geeTestConfig.setApi1Json(api1Json);
                    // init must come before startCustomFlow; any open dialog is dismissed first so
                    // the new round starts from a clean state.
                    geetestUtils.init(geeTestConfig);
                    geetestUtils.dismissGeetestDialog();
                    geetestUtils.startCustomFlow();
                } catch (JSONException e) {
                    // A JSON error is only logged, so no dialog appears and the page stays empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }
        });
    }

    /**
     * Parses the SDK answer into challenge, seccode and validate fields and sends them with
     * uniqueCode. It must run after triggerGeeTestClick has set uniqueCode.
     */
    private void validateGeeTest(String result) {
        Gson gson = new Gson();
        GeeTestValidate geeTestValidate = gson.fromJson(result, GeeTestValidate.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("challenge", geeTestValidate.getGeetest_challenge());
        params.put("seccode", geeTestValidate.getGeetest_seccode());
        params.put("validate", geeTestValidate.getGeetest_validate());
        params.put("uniqueCode", uniqueCode);
        params.put("partnerId", "geetest_android_search");
        // Module and method tell the server which call the verification unlocks, here the detail
        // lookup made by loadBrandDetail.
        params.put("module", "brand");
        params.put("methods", "brandSearchDetailByDetailId");
        if (!LoginInfo.inst().isLogined()) {
            params.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.tmservice.example/shield/validateGeeTest", params, GeeTestSession.class, new MMObjectAdapter.DataHandler() {

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                GeeTestSession session = (GeeTestSession) data;
                if (!LoginInfo.inst().isLogined()) {
                    // Guests keep the returned session, so the next loadBrandDetail can send it.
                    SharedStorage.inst().setGeeTestNoLoginSession(session.getSessionId());
                }
                geetestUtils.showSuccessDialog();
                // Retries the detail request now that verification has passed.
                loadBrandDetail();
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // On failure the SDK shows its failed dialog and no reload happens.
                geetestUtils.showFailedDialog();
            }
        });
    }

}
