/*
 * Shows one risk-report entry for a trademark class: a success-rate badge from the report's risk
 * level, coloured tags for goods-group risks, a list of similar marks, and a recommendation card
 * filled from a live brand search for the same keyword and class. onCreate reads the keyword,
 * class and report JSON from the arguments and prepares the captcha config and image loader, and
 * initData fills the static parts before calling searchBrand. When the search fails with code 9061
 * the fragment logs in again with stored credentials, and with 8888 it runs a captcha:
 * requestGeeTestClick fetches a challenge, the captcha dialog returns a result, and
 * submitGeeTestValidate has the server check it. Both paths end by calling searchBrand again, and
 * the captcha steps share mUniqueCode, which must stay unchanged from the challenge request to the
 * validation.
 */
package com.dream.ipm.tmsearch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandRiskReportSimilarBinding;
import com.dream.ipm.databinding.ViewBrandTradeRecommendBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.GeeTestClickResult;
import com.dream.ipm.model.GeeTestSession;
import com.dream.ipm.model.GeeTestValidate;
import com.dream.ipm.tmsearch.adapter.BrandReportSimilarAdapter;
import com.dream.ipm.tmsearch.model.BrandRiskReportType;
import com.dream.ipm.tmsearch.model.BrandSearchItem;
import com.dream.ipm.tmsearch.model.BrandSearchResult;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its public fields are set in onCreate or onCreateView and read later by the click handlers and
 * network callbacks below.
 */
public class BrandRiskReportSimilarFragment extends BaseFragment {
    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    public FragmentBrandRiskReportSimilarBinding mBinding;
    public ViewBrandTradeRecommendBinding mTradeRecommendBinding;
    /**
     * Root of the recommendation card; it stays hidden until searchBrand gets at least one item,
     * and fillSearchItem finds every card view through it.
     */
    public View mTradeRecommendView;

    /**
     * Parsed in onCreate from the JSON string in the "detail" argument; initData reads its risk
     * level, group-risk map and similar-mark list.
     */
    public BrandRiskReportType mRiskReport;
    public String mKeyWord;
    /**
     * Class code from the "type" argument; it is shown through TextUtil, sent as typeCode in the
     * search and passed on to the recommendation page.
     */
    public String type;

    public DisplayImageOptions options;
    public ImageLoader imageLoader;

    public GT3GeetestUtils gt3GeetestUtils;
    /**
     * Set fresh by requestGeeTestClick and sent again by submitGeeTestValidate, so the same value
     * goes into the challenge request and its validation; a second challenge request replaces it.
     */
    public String mUniqueCode;//识别码
    /**
     * Built once here; requestGeeTestClick later adds the challenge JSON to it and re-initialises
     * gt3GeetestUtils with it.
     */
    public GT3ConfigBean gt3ConfigBean;

    public String geeTestTag = "GeeTest";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must be present and carry "type", "keyWord" and "detail"; Gson returns
        // null for a null "detail" string, which initData would then read from.
        type = getArguments().getString("type");
        mKeyWord = getArguments().getString("keyWord");
        Gson gson = new Gson();
        mRiskReport = gson.fromJson(getArguments().getString("detail"),BrandRiskReportType.class);

        // Created once per fragment and released in onDestroy, so the captcha helper outlives view
        // recreation.
        gt3GeetestUtils = new GT3GeetestUtils(mContext);

        //配置bean文件
        gt3ConfigBean = new GT3ConfigBean();
        //设置验证模式
        gt3ConfigBean.setPattern(1);
        //设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        //设置语言
        gt3ConfigBean.setLang(null);
        //设置加载webview超时时间
        gt3ConfigBean.setTimeout(10000);
        //设置webview请求超时
        gt3ConfigBean.setWebviewTimeout(10000);
        //设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {

            /**
             * 验证码加载完成
             */
            @Override
            public void onDialogReady(String duration) {
                Log.e(geeTestTag, "GT3BaseListener-->onDialogReady-->" + duration);
            }

            /**
             * 验证结果
             * @param result 验证结果
             */
            @Override
            public void onDialogResult(String result) {
                // Only this callback and onButtonClick act; the others only log. The raw JSON
                // result string goes to submitGeeTestValidate, which parses it and asks the server
                // to check it.
                Log.e(geeTestTag, "GT3BaseListener-->onDialogResult-->" + result);
                //将验证结果提交到服务端校验
                submitGeeTestValidate(result);
            }

            @Override
            public void onSuccess(String result) {
                Log.e(geeTestTag, "GT3BaseListener-->onSuccess-->" + result);
            }

            @Override
            public void onFailed(GT3ErrorBean error) {
                Log.e(geeTestTag, "GT3BaseListener-->onFailed-->" + error.toString());
            }

            /**
             * 统计信息
             */
            @Override
            public void onStatistics(String result) {
                Log.e(geeTestTag, "GT3BaseListener-->onStatistics-->" + result);
            }

            /**
             * 验证码被关闭
             */
            @Override
            public void onClosed(int i) {
                Log.e(geeTestTag, "GT3BaseListener-->onClosed-->" + i);
            }

            @Override
            public void onButtonClick() {
                Log.e(geeTestTag, "GT3BaseListener-->onButtonClick");
                //开始验证

                gt3GeetestUtils.getGeetest();
            }

            @Override
            public void onReceiveCaptchaCode(int CaptchaCode) {
                Log.e(geeTestTag, "GT3BaseListener-->onReceiveCaptchaCode-->" + CaptchaCode);
            }
        });

        // The blank_img placeholder is shown both while a logo loads and when it fails; loaded
        // images are cached in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.blank_img)
                .showImageOnFail(R.drawable.blank_img)
                .build();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBrandRiskReportSimilarBinding.inflate(inflater, container, false);
        // The card is attached to the page's own app bar, above the class name, so it comes and
        // goes with the page's view.
        mTradeRecommendBinding = ViewBrandTradeRecommendBinding.inflate(inflater, mBinding.viewHomeAppBarLayout, true);
        mTradeRecommendView = mTradeRecommendBinding.getRoot();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the fragment holds no view references once its views are destroyed.
        mBinding = null;
        mTradeRecommendBinding = null;
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, pairing the creation in onCreate.
        gt3GeetestUtils.destory();
        super.onDestroy();
    }

    @Override
    public void initData() {
        mBinding.tvBrandRiskReportSimilarType.setText(TextUtil.getFullTypeWithSpace(type));
        // The badge tier is chosen by substring: a level containing 低 gets the green tier, one
        // containing 中 the orange tier, anything else the orange-red tier; 低 is tested first, so a
        // value containing both characters gets green.
        if (mRiskReport.get风险等级().contains("低")) {
            mBinding.tvBrandRiskReportSimilarChance.setText("成功率70%以上");
            mBinding.tvBrandRiskReportSimilarChance.setTextColor(ContextCompat.getColor(mContext, R.color.theme_green));
            mBinding.tvBrandRiskReportSimilarChance.setBackgroundResource(R.color.green_text_background);
        } else if (mRiskReport.get风险等级().contains("中")) {
            mBinding.tvBrandRiskReportSimilarChance.setText("成功率50%左右");
            mBinding.tvBrandRiskReportSimilarChance.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
            mBinding.tvBrandRiskReportSimilarChance.setBackgroundResource(R.color.orange_text_background);
        } else {
            mBinding.tvBrandRiskReportSimilarChance.setText("成功率40%以下");
            mBinding.tvBrandRiskReportSimilarChance.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange_red));
            mBinding.tvBrandRiskReportSimilarChance.setBackgroundResource(R.color.color_red_warn_background);
        }

        // Copies the map entries into a list so the tag adapter can index them; tag order follows
        // the map's own iteration order.
        ArrayList<Map.Entry<String, String>> goodsRiskLevelData = new ArrayList<>(mRiskReport.get群组风险().entrySet());
        TagAdapter<Map.Entry<String, String>> goodsRiskAdapter = new TagAdapter<Map.Entry<String, String>>(goodsRiskLevelData) {

            @Override
            public View getView(FlowLayout parent, int position, Map.Entry<String, String> mapEntry) {
                final View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_base_tag, null);
                TextView itemTextView = itemView.findViewById(R.id.tv_item_base_tag);

                itemTextView.setText(mapEntry.getKey());
                // The value 高 maps to orange-red and 中 to orange; any other value, including an
                // unexpected one, falls through to green.
                if (mapEntry.getValue().equals("高")) {
                    itemTextView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange_red));
                } else if (mapEntry.getValue().equals("中")) {
                    itemTextView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                } else {
                    itemTextView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_green));
                }
                return itemView;
            }
        };
        mBinding.lvBrandRiskReportSimilarGoods.setAdapter(goodsRiskAdapter);

        // The similar list is wired up only when the report has at least one similar mark;
        // otherwise the RecyclerView gets no adapter.
        if (mRiskReport.get近似数据() != null && mRiskReport.get近似数据().size() > 0) {
            BrandReportSimilarAdapter mSimilarAdapter = new BrandReportSimilarAdapter(mContext);
            mSimilarAdapter.setSimilarItems(mRiskReport.get近似数据());
            // Clicks pass the adapter itself, so openSimilarDetail reads the item from the
            // adapter's own list at the clicked position.
            mSimilarAdapter.setItemClickListener((itemClickView, position) -> openSimilarDetail(mSimilarAdapter, itemClickView, position));

            mBinding.lvBrandRiskReportSimilar.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.lvBrandRiskReportSimilar.setAdapter(mSimilarAdapter);
        }

        // Runs last, so the report parts are already shown even if the search fails or must wait
        // for a login or a captcha.
        searchBrand();
    }

    /**
     * Asks for page 0 with up to 20 results for mKeyWord in the current class, and only the first
     * result is displayed. It may run again after doLogin or the captcha succeed, and each call
     * builds a fresh request.
     */
    private void searchBrand() {
        Map<String, Object> params = new HashMap<>();
        params.put("q", mKeyWord);
        params.put("page", 0);
        params.put("pageSize", 20);
        params.put("field", "all");
        params.put("style", "jingzhun,jiazi,jianzi,bianzi,huanxu,bufen,pinyin,teshuzi,xingjinzi");
        params.put("申请人筛选", "");
        params.put("agency", "");
        params.put("typeCode", type);
        params.put("createYear", "");
        params.put("statusName", "");
        params.put("检索报告", "0_不返回近似数据_20");
        params.put("标源", "1");

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://brand-api.brandsearch.example/brand/brandSearch",
                params, BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // The base handler runs first; code 9061 then leads to a silent re-login
                        // and 8888 to the captcha flow, and both call searchBrand again on
                        // success. Any other code ends here.
                        super.onError(serverError, code, msg);
                        if (code == 9061) {
                            doLogin();
                        } else if (code == 8888) {
                            requestGeeTestClick();
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {

                        BrandSearchResult error = (BrandSearchResult) result;
                        List<BrandSearchItem> data = error.getItems();
                        // With no items, the card stays hidden and the background line stays
                        // visible.
                        if (data == null || data.size() <= 0) {
                            return;
                        }
                        // Swaps the divider line for the card, then fills the card from the first
                        // item only.
                        mBinding.viewBackgroundLine.setVisibility(View.GONE);
                        mTradeRecommendView.setVisibility(View.VISIBLE);
                        fillSearchItem(data.get(0));
                    }
                });
    }

    /**
     * Fills the recommendation card from one search result and wires its three click targets;
     * searchBrand calls it after making the card visible.
     */
    public final void fillSearchItem(BrandSearchItem bsk) {
        TextView tvTradeRecommendMore = mTradeRecommendView.findViewById(R.id.tv_brand_trade_recommend_more);
        ImageView imgView = (ImageView) mTradeRecommendView.findViewById(R.id.iv_tm_search_item_pic);
        TextView tmNumberText = (TextView) mTradeRecommendView.findViewById(R.id.tv_tm_search_item_tm_num);
        TextView itemType = (TextView) mTradeRecommendView.findViewById(R.id.tv_tm_search_item_type);
        TextView tmOwner = (TextView) mTradeRecommendView.findViewById(R.id.tv_tm_search_item_owner);
        TextView timeText = (TextView) mTradeRecommendView.findViewById(R.id.tv_tm_search_item_time);
        TextView statusText = (TextView) mTradeRecommendView.findViewById(R.id.tv_tm_search_item_status);
        ImageView buyView = (ImageView) mTradeRecommendView.findViewById(R.id.iv_tm_search_item_buy);
        ImageView sellView = (ImageView) mTradeRecommendView.findViewById(R.id.iv_tm_search_item_trade);
        TextView tvName = (TextView) mTradeRecommendView.findViewById(R.id.tv_tm_search_item_name);
        ImageView ivTmSearchItemEvaluationInstruments = (ImageView) mTradeRecommendView.findViewById(R.id.iv_tm_search_item_evaluation_instruments);
        ImageView ivTmSearchItemChi = (ImageView) mTradeRecommendView.findViewById(R.id.iv_tm_search_item_chi);
        ImageView ivTmSearchItemZhu = (ImageView) mTradeRecommendView.findViewById(R.id.iv_tm_search_item_zhu);
        ImageView ivTmSearchItemDi = (ImageView) mTradeRecommendView.findViewById(R.id.iv_tm_search_item_di);

        imageLoader.displayImage(bsk.getTmLogoUrl(), imgView, options);
        tvName.setText(bsk.getTmName());
        tmNumberText.setText("申请号：" + bsk.getRegNo());
        tmOwner.setText(bsk.getApplicantCn());
        itemType.setText("类别：" + TextUtil.getFullTypeWithSpace(bsk.getIntCls()));
        // An empty or missing date shows a dash instead.
        timeText.setText("申请日期：" + (Util.isNullOrEmpty(bsk.getAppDate()) ? "—" : bsk.getAppDate()));
        statusText.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
        statusText.setText("当前状态：" + bsk.getStatusZh());

        // An empty price or the value -1 hides both the buy and the trade icons; any other value
        // shows both.
        if (Util.isNullOrEmpty(bsk.get标源价格()) || bsk.get标源价格().equals("-1")) {
            buyView.setVisibility(View.GONE);
            sellView.setVisibility(View.GONE);
        } else {
            buyView.setVisibility(View.VISIBLE);
            sellView.setVisibility(View.VISIBLE);
        }

        // The icon shows only when the flag is exactly "1".
        if (Util.isNullOrEmpty(bsk.get评审文书标识()) || !bsk.get评审文书标识().equals("1")) {
            ivTmSearchItemEvaluationInstruments.setVisibility(View.GONE);
        } else {
            ivTmSearchItemEvaluationInstruments.setVisibility(View.VISIBLE);
        }

        if (Util.isNullOrEmpty(bsk.get驰著地())) {
            ivTmSearchItemChi.setVisibility(View.GONE);
            ivTmSearchItemZhu.setVisibility(View.GONE);
            ivTmSearchItemDi.setVisibility(View.GONE);
        } else {
            // The value must hold at least three underscore-separated integers, read in order as
            // chi, zhu and di, or parsing throws. Each icon shows only for 1; for example "1_0_1"
            // shows the first and third icons and hides the second.
            String[] rci = bsk.get驰著地().split("_");
            int chi = Integer.parseInt(rci[0]);
            int zhu = Integer.parseInt(rci[1]);
            int di = Integer.parseInt(rci[2]);
            if (chi == 1) {
                ivTmSearchItemChi.setVisibility(View.VISIBLE);
            } else {
                ivTmSearchItemChi.setVisibility(View.GONE);
            }

            if (zhu == 1) {
                ivTmSearchItemZhu.setVisibility(View.VISIBLE);
            } else {
                ivTmSearchItemZhu.setVisibility(View.GONE);
            }

            if (di == 1) {
                ivTmSearchItemDi.setVisibility(View.VISIBLE);
            } else {
                ivTmSearchItemDi.setVisibility(View.GONE);
            }
        }

        // The lambdas capture bsk, so each click acts on the item the card was last filled with.
        buyView.setOnClickListener(v -> openBrandWebPage(bsk, v));

        mTradeRecommendView.setOnClickListener(v -> openSearchDetail(bsk, v));

        tvTradeRecommendMore.setOnClickListener(v -> openTradeRecommend(v));
    }

    /**
     * Reads the item at position from the adapter's list and opens SearchDetailActivity with its
     * detail ID and 标源 value as price, with isNew set to true.
     */
    public final void openSimilarDetail(BrandReportSimilarAdapter mSimilarAdapter, View itemClickView, int position) {
        Intent it = new Intent(mContext, SearchDetailActivity.class);
        it.putExtra("detailId", mSimilarAdapter.getSimilarItems().get(position).get详情ID());
        it.putExtra("isNew", true);
        it.putExtra("price", mSimilarAdapter.getSimilarItems().get(position).get标源());
        startActivity(it);
    }

    /**
     * Builds the trading page URL: agent users get source=1 and role=1, others source=0 and
     * role=0. The nickname, mark name and query text are URI-encoded; for a mark named ABC with
     * number 123, queryExplanation is "ABC 123", sent as ABC%20123.
     */
    public final void openBrandWebPage(BrandSearchItem bsk, View v) {
        Bundle arg = new Bundle();
        String queryExplanation = bsk.getTmName() + " " + bsk.getRegNo();
        if (LoginInfo.inst().isAgentUI()) {
            arg.putString("WebUrl", "https://h5.brandsearch.example/biaoyuan/homePage.html?" + "source=1&userId=" + LoginInfo.inst().getUid() + "&role=1" + "&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) +
                    "&brandName=" + Uri.encode(bsk.getTmName()) + "&brandType=" + bsk.getIntCls() + "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(queryExplanation));
        } else {
            arg.putString("WebUrl", "https://h5.brandsearch.example/biaoyuan/homePage.html?" + "source=0&userId=" + LoginInfo.inst().getUid() + "&role=0" + "&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) +
                    "&brandName=" + Uri.encode(bsk.getTmName()) + "&brandType=" + bsk.getIntCls() + "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(queryExplanation));
        }
        OrderWebActivity.startFragmentActivity(mContext, arg);
    }

    /**
     * Opens the same detail screen as openSimilarDetail, but the price comes from the search
     * item's 标源价格 field.
     */
    public final void openSearchDetail(BrandSearchItem bsk, View v) {
        Intent it = new Intent(mContext, SearchDetailActivity.class);
        it.putExtra("detailId", bsk.getDetailId());
        it.putExtra("isNew", true);
        it.putExtra("price", bsk.get标源价格());
        startActivity(it);
    }

    /**
     * Opens the full recommendation list with the keyword and class this page was created with.
     */
    public final void openTradeRecommend(View v) {
        Bundle arg = new Bundle();
        arg.putString("keyWord", mKeyWord);
        arg.putString("type", type);
        CommonActivityEx.startFragmentActivity(mContext, BrandTradeRecommendFragment.class, arg);
    }

    @Override
    public void initView() {
        // The cast requires the host activity to be a CustomBaseActivity.
        CustomBaseActivity baseActivity = (CustomBaseActivity) getActivityNonNull();
        baseActivity.getActionBarFragment().setTitle("商标检索报告");
    }

    /**
     * Retries login with the stored user name and password, encrypting the password with RSA
     * first, and repeats searchBrand on success. A login error, or missing stored credentials,
     * sends the user to LoginActivity instead.
     */
    private void doLogin() {
        String u = SharedStorage.inst().getLoginUserName();
        String pwd = SharedStorage.inst().getLoginUserPwd();
        if (!Util.isNullOrEmpty(u) && !Util.isNullOrEmpty(pwd)) {
            Map<String, Object> params = new HashMap<>();
            params.put("userPhone", u);
            params.put("userPwd", RSAUtils.getRsaPassWord(pwd));
            params.put("drivetoken", "android");
            MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
            objectAdapter.refreshDeep("1.0", "https://api.brandsearch.example/user/tuser/login",
                    params, LoginUserInfoModel.class, new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            // Any login error is treated the same way: a toast, then the login
                            // screen, with no further search.
                            showToast("登录超时，请重新登录");
                            LoginActivity.startFragmentActivity(mContext, null);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            searchBrand();
                        }
                    });
        } else {
            LoginActivity.startFragmentActivity(mContext, null);
        }
    }

    /**
     * 提交结果请求
     */
    private void submitGeeTestValidate(String gtData) {
        // gtData is the JSON from the captcha dialog; its challenge, seccode and validate values
        // go to the server along with the mUniqueCode set by requestGeeTestClick.
        Gson gson = new Gson();
        GeeTestValidate gtValidate = gson.fromJson(gtData, GeeTestValidate.class);
        Map<String, Object> params = new HashMap<>();
        params.put("challenge", gtValidate.getGeetest_challenge());
        params.put("seccode", gtValidate.getGeetest_seccode());
        params.put("validate", gtValidate.getGeetest_validate());
        params.put("uniqueCode", mUniqueCode);
        params.put("partnerId", "geetest_android_search");
        params.put("module", "brand");
        params.put("methods", "brandSearch");
        // Only a logged-out user sends the no-login session ID stored by an earlier successful
        // validation.
        if (!LoginInfo.inst().isLogined()) {
            params.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.brandsearch.example/shield/validateGeeTest",
                params, GeeTestSession.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        // A failed server check shows the captcha's failure dialog and does not
                        // retry the search.
                        gt3GeetestUtils.showFailedDialog();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        GeeTestSession geeTestSession = (GeeTestSession) result;
                        // Logged-out users keep the returned session ID, which later validations
                        // send at the sessionId key.
                        if (!LoginInfo.inst().isLogined()) {
                            SharedStorage.inst().setGeeTestNoLoginSession(geeTestSession.getSessionId());
                        }

                        // The success dialog is shown first; then the search is repeated with the
                        // same parameters as before.
                        gt3GeetestUtils.showSuccessDialog();

                        //请求检索接口返回数据
                        searchBrand();
                    }
                });
    }

    /**
     * Starts the captcha: it makes a new mUniqueCode from the current time in milliseconds and
     * asks the server for a challenge; on success it gives the SDK the returned success, gt and
     * challenge values.
     */
    private void requestGeeTestClick() {
        mUniqueCode = "Android" + System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("uniqueCode", mUniqueCode);
        params.put("partnerId", "geetest_android_search");
        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.brandsearch.example/shield/geeTestClick",
                params, GeeTestClickResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // Nothing beyond the base handling happens on error, so no captcha appears
                        // and the search is not retried.
                        super.onError(serverError, code, msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        GeeTestClickResult mClickResult = (GeeTestClickResult) result;
                        //更新gt3GeetestUtils 中的gt3ConfigBean
                        JSONObject res_json = new JSONObject();

                        try {
                            res_json.put("success", mClickResult.getSuccess());
                            res_json.put("gt", mClickResult.getGt());
                            res_json.put("challenge", mClickResult.getChallenge());
                            // Order matters here: the config gets the new API1 JSON, init applies
                            // it, the default dialog is dismissed, and startCustomFlow opens the
                            // captcha that later reports through onDialogResult.
                            gt3ConfigBean.setApi1Json(res_json);

                            //用改变后的gt3ConfigBean重新初始化gt3GeetestUtils
                            gt3GeetestUtils.init(gt3ConfigBean);

                            //关闭默认的验证框
                            gt3GeetestUtils.dismissGeetestDialog();
                            //开启验证
                            gt3GeetestUtils.startCustomFlow();
                        } catch (JSONException e) {
                            // A JSON error is only printed, and the captcha then does not start.
                            e.printStackTrace();
                        }
                    }
                });
    }

}
