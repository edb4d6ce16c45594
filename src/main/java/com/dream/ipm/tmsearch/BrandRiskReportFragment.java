/*
 * Builds a trademark registration risk report screen for the keyword passed in the launching
 * intent under "keyWord". initData starts three independent requests. The risk report returns a
 * map keyed by class number, which is sorted, split into high, middle and low lists and drawn as
 * tags, detail rows and a top-five pie chart. A risk-word check may open a notice dialog, and a
 * status-count query draws five proportional bars; its error codes can route into automatic login
 * or a GeeTest captcha flow, and both rerun the query on success. searchType, cgNums, tradeId and
 * tradeName hold the current selection, which the chooser result sets and the report request and
 * share path read.
 */
package com.dream.ipm.tmsearch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandRiskReportBinding;
import com.dream.ipm.dialog.CustomBaseDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BrandRiskReportChooseData;
import com.dream.ipm.model.BrandRiskReportChooseType;
import com.dream.ipm.model.GeeTestClickResult;
import com.dream.ipm.model.GeeTestSession;
import com.dream.ipm.model.GeeTestValidate;
import com.dream.ipm.model.WarnPieChartData;
import com.dream.ipm.tmsearch.model.BrandRiskReportResult;
import com.dream.ipm.tmsearch.model.BrandRiskReportType;
import com.dream.ipm.tmsearch.model.BrandSearchResult;
import com.dream.ipm.tmsearch.model.BrandSearchStat;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.dream.ipm.utils.WechatShareComponent;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商标风险报告
 * */
public class BrandRiskReportFragment extends BaseFragment {

    /**
     * View binding created in onCreateView and set to null in onDestroyView; every render and
     * click method reaches views through it, so binding is only valid between those two calls.
     */
    public FragmentBrandRiskReportBinding binding;

    /**
     * Search word read from the "keyWord" extra in initData; it is sent as bizName, as q and
     * inside the risk-word list, and it goes into the share title and the bundles for the
     * similar-marks page.
     */
    public String keyword = "";
    // 1：按国际分类选择 0：按商标形象选择近似商标
    public int searchType = 1;
    // 形象id
    public String tradeId = "";
    // 形象名称
    public String tradeName = "";
    // 国际分类搜索需要
    public String cgNums = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26," +
            "27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45";
    /**
     * Latest risk map from loadSearchReport, keyed by class number as a decimal string, because
     * classifyRiskTypes and the detail rows run Integer.parseInt on each key. It is null until the
     * first successful response, and renderPieChart reads it directly.
     */
    public HashMap<String, BrandRiskReportType> riskTypeMap;

    /**
     * Entries of riskTypeMap sorted by ascending class number and split by risk level.
     * classifyRiskTypes replaces all three lists on each reload, and the high and middle click
     * handlers look rows up in these lists by position, so row order must match list order.
     */
    public List<Map.Entry<String, BrandRiskReportType>> lowRiskTypes = new ArrayList<>(),
            middleRiskTypes = new ArrayList<>(),
            highRiskTypes = new ArrayList<>();

    /**
     * Low-risk entries split by getCatory value "1", "2" or anything else; these lists are rebuilt
     * only in refreshTypeTags, which runs when searchType is 0.
     */
    public List<Map.Entry<String, BrandRiskReportType>> lowGroupOne = new ArrayList<>(),
            lowGroupTwo = new ArrayList<>(),
            lowGroupThree = new ArrayList<>();

    /**
     * Middle-risk entries split the same way as the low groups, by category "1", "2" or any other
     * value.
     */
    public List<Map.Entry<String, BrandRiskReportType>> middleGroupOne = new ArrayList<>(),
            middleGroupTwo = new ArrayList<>(),
            middleGroupThree = new ArrayList<>();

    /**
     * High-risk entries split the same way as the low groups, by category "1", "2" or any other
     * value.
     */
    public List<Map.Entry<String, BrandRiskReportType>> highGroupOne = new ArrayList<>(),
            highGroupTwo = new ArrayList<>(),
            highGroupThree = new ArrayList<>();

    /**
     * Log tag used by every captcha listener callback.
     */
    public final String geeTestLabel = "GeeTest";

    /**
     * Captcha helper created in onCreate and released in onDestroy; startGeeTestClick
     * re-initialises it with fresh challenge data before each captcha run.
     */
    public GT3GeetestUtils geeTestUtils;
    /**
     * Captcha configuration built once in onCreate; its api1 JSON is replaced on each
     * startGeeTestClick response, before the helper is initialised.
     */
    public GT3ConfigBean geeTestConfig;
    /**
     * Id made in startGeeTestClick and sent again in validateGeeTest. The same value goes with a
     * challenge request and its validation, so a validation must follow the startGeeTestClick that
     * set it. It is null before the first captcha run.
     */
    public String uniqueCode;

    /**
     * Sets the action bar title and share icon and binds the four report buttons. Both chooser
     * labels open the chooser page, save goes through the storage permission check, and share
     * captures the top report section.
     */
    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("商标风险报告");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setRightViewForImage(R.drawable.icon_action_bar_share);
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setRightViewImageClickListener(this::onShareMenuClick);

        binding.tvBrandRiskReportChose.setOnClickListener(this::onChoseClick);
        binding.tvBrandRiskReportChoseName.setOnClickListener(this::onChoseNameClick);
        binding.tvBrandRiskReportSave.setOnClickListener(this::onSaveClick);
        binding.tvBrandRiskReportShare.setOnClickListener(this::onShareClick);
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setRightViewImageClickListener(this::onShareMenuItemClick);
    }

    /**
     * Shows only a toast; it opens no share flow.
     */
    private void onShareMenuClick(View view) {
        showToast("分享");
    }

    /**
     * The chooser button and the selected-name label open the same chooser page.
     */
    private void onChoseClick(View view) {
        openChooseTypePage();
    }

    private void onChoseNameClick(View view) {
        openChooseTypePage();
    }

    /**
     * Saving needs the storage permission group. When it is missing, the request shows the mapped
     * rationale text, and PermissionGrantListener either continues to showShareCodeAndSave on
     * grant or shows a toast on denial.
     */
    private void onSaveClick(View view) {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            showShareCodeAndSave();
        } else {
            Map<String, String> map = new HashMap<>();
            // The same group key serves as the rationale map key and as the group that is
            // requested.
            map.put("MDroidS.permission-group.STORAGE", "存储图片到手机需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), map, new PermissionGrantListener(this)
                    , "MDroidS.permission-group.STORAGE");
        }
    }

    private void onShareClick(View view) {
        // 直接分享报告到微信
        shareReportToWechat();
    }

    private void onShareMenuItemClick(View view) {
        // 直接分享报告到微信
        shareReportToWechat();
    }

    /**
     * Renders v into a new bitmap of its current width and height. RGB_565 stores no alpha, so the
     * white fill becomes the picture's background. The view must already be laid out, because a
     * zero width or height makes Bitmap.createBitmap throw.
     */
    private Bitmap captureView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(Util.dp2px(0), Util.dp2px(0), w + Util.dp2px(0), h + Util.dp2px(0));
        v.draw(c);
        return bmp;
    }

    /**
     * Builds the mini-program share card from a capture of the top report section, then hands the
     * page path and thumbnail to WechatShareComponent. The page path carries the current
     * searchType, keyword, tradeName, tradeId and cgNums.
     */
    private void shareReportToWechat() {
        Bitmap bitmap = captureView(binding.viewBrandRiskReportContentTop);
        // The capture is sampled down toward 500 by 500 pixels and recompressed at quality 85. The
        // bytes are then decoded back into a bitmap for the share builder's thumbnail.
        bitmap = ImageUtils.compressBySampleSize(bitmap, 500, 500);
        byte[] bytes = ImageUtils.compressByQuality(bitmap, 85);
        String path = "https://h5.trademark-portal.example/biaoyuan/homePage.html";
        // 小程序id
        String miniId = "YOUR_MINI_PROGRAM_ID";
        // 拼接小程序页面路径和参数
        String miniPageUrl = "pages/reportDetail/reportDetail?searchType=" + searchType + "&val=" + keyword + "&tradeName=" + tradeName + "&tradeId=" + tradeId + "&cgNum=" + cgNums;
        // The title wraps the keyword in 【】; for example, keyword 星光 gives 【星光】 followed by the
        // fixed notice text.
        String title = "【" + keyword + "】" + "商标注册风险报告，请您尽快查看。";
        String desc = "";
        new WechatShareComponent.Builder(getActivityNonNull()).setMiniProgram(path, miniId, miniPageUrl, ImageUtils.bytes2Bitmap(bytes),
                title, desc).build().share();
    }

    /**
     * 供其他类显示提示
     */
    public static void showFragmentToast(BrandRiskReportFragment fragment, String message) {
        // Forwards to the fragment's own showToast, so PermissionGrantListener can show its denial
        // message.
        fragment.showToast(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The captcha helper and its config are created once per fragment instance here, ahead of
        // the requests started in initData, so startGeeTestClick finds them ready.
        geeTestUtils = new GT3GeetestUtils(mContext);
        geeTestConfig = new GT3ConfigBean();
        // Dialog settings: pattern 1, no dismissal by touching outside, and 10000 ms timeouts for
        // both the request and the web view.
        geeTestConfig.setPattern(1);
        geeTestConfig.setCanceledOnTouchOutside(false);
        geeTestConfig.setLang(null);
        geeTestConfig.setTimeout(10000);
        geeTestConfig.setWebviewTimeout(10000);
        // The listener drives the second half of the captcha flow. onDialogResult passes the
        // captcha result to validateGeeTest, onButtonClick asks the helper for a challenge, and
        // every other callback only logs.
        geeTestConfig.setListener(new GT3Listener() {
            @Override
            public void onDialogResult(String result) {
                Log.e(geeTestLabel, "GT3BaseListener-->" + "onDialogResult-->" + result);
                // 向服务器二次验证
                validateGeeTest(result);
            }

            @Override
            public void onDialogReady(String result) {
                Log.e(geeTestLabel, "GT3BaseListener-->" + "onDialogReady-->" + result);
            }

            @Override
            public void onReceiveCaptchaCode(int i) {
                Log.e(geeTestLabel, "GT3BaseListener-->" + "onReceiveCaptchaCode-->" + i);
            }

            @Override
            public void onStatistics(String s) {
                Log.e(geeTestLabel, "GT3BaseListener-->" + "onStatistics-->" + s);
            }

            @Override
            public void onClosed(int i) {
                Log.e(geeTestLabel, "GT3BaseListener-->" + "onClosed-->" + i);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(geeTestLabel, "GT3BaseListener-->" + "onSuccess-->" + s);
            }

            @Override
            public void onFailed(GT3ErrorBean error) {
                Log.e(geeTestLabel, "GT3BaseListener-->" + "onFailed-->" + error.toString());
            }

            @Override
            public void onButtonClick() {
                Log.e(geeTestLabel, "GT3BaseListener-->" + "onButtonClick");
                // Lets the helper fetch the challenge configured by the api1 JSON set in
                // startGeeTestClick.
                geeTestUtils.getGeetest();
            }
        } );

    }
    /**
     * 获取极验验证参数并启动验证流程
     */
    private void startGeeTestClick() {
        // A fresh id for each run: "Android" followed by the current time in milliseconds.
        uniqueCode = "Android" + String.valueOf(System.currentTimeMillis());
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("uniqueCode",uniqueCode);
        mapParams.put("partnerId","geetest_android_search");
        // Requests captcha start parameters. On success the success, gt and challenge fields
        // become the config's api1 JSON, and then, in that order, the helper is re-initialised
        // with the config, any open captcha dialog is dismissed and the custom flow starts. This
        // runs when loadBrandSearchStat gets error 8888.
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0"
                , "https://phoenix.trademark-portal.example/shield/geeTestClick", mapParams, GeeTestClickResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        GeeTestClickResult sessionResult = (GeeTestClickResult) object;
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("success",sessionResult.getSuccess());
                            jsonObject.put("gt",sessionResult.getGt());
                            jsonObject.put("challenge",sessionResult.getChallenge());
                            // The JSON must be set before init, because init receives the config
                            // that carries it.
                            geeTestConfig.setApi1Json(jsonObject);
                            geeTestUtils.init(geeTestConfig);
                            geeTestUtils.dismissGeetestDialog();
                            geeTestUtils.startCustomFlow();
                        } catch (JSONException e) {
                            // On a JSONException the captcha never starts, and the stalled status
                            // query is not retried.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // Failure is left to the base handler; the status query that led here is
                        // not retried.
                        super.onError(serverError, code, msg);
                    }
                });
    }
    /**
     * Parses the dialog result JSON and sends its challenge, seccode and validate fields, with the
     * uniqueCode of the current run and fixed module and method names, for server-side validation.
     * On error the helper shows its failed dialog and nothing is retried.
     */
    private void validateGeeTest(String data){
        Gson gson = new Gson();
        GeeTestValidate geeTestValidate = gson.fromJson(data,GeeTestValidate.class);
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("challenge",geeTestValidate.getGeetest_challenge());
        mapParams.put("seccode",geeTestValidate.getGeetest_seccode());
        mapParams.put("validate",geeTestValidate.getGeetest_validate());
        mapParams.put("uniqueCode",uniqueCode);
        mapParams.put("partnerId","geetest_android_search");
        mapParams.put("module","brand");
        mapParams.put("methods","brandSearch");
        // Only logged-out users send the stored session id; loadBrandSearchStat sends the same
        // stored value when logged out.
        if (!LoginInfo.inst().isLogined()) {
            mapParams.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0"
                , "https://phoenix.trademark-portal.example/shield/validateGeeTest", mapParams, GeeTestSession.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        GeeTestSession sessionResult = (GeeTestSession)object;
                        // A logged-out user's stored session id is replaced by the one returned
                        // after validation, so the rerun query below sends the new value.
                        if (!LoginInfo.inst().isLogined()) {
                            SharedStorage.inst().setGeeTestNoLoginSession(sessionResult.getSessionId());
                        }
                        geeTestUtils.showSuccessDialog();
                        // Reruns the status query that failed with 8888.
                        loadBrandSearchStat();
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        geeTestUtils.showFailedDialog();
                    }
                });
    }
    /**
     * Captures v with captureView and saves the bitmap as a JPEG to the album. Drawing-cache
     * settings are switched on before the capture, and the cache is destroyed afterwards.
     */
    private void saveViewToGallery(View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        v.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = captureView(v);
        // 保存到图库
        saveImageToGallery(bitmap);
        // 恢复截图状态
        v.destroyDrawingCache();
    }

    @Override
    public void initData() {
        // The launching intent must carry extras holding a "keyWord" string; Intent.getExtras
        // returns null when there are none.
        String key = getActivityNonNull().getIntent().getExtras().getString("keyWord");
        keyword = key;
        binding.tvBrandRiskReportName.setText(key);
        // The three requests run independently, and their callbacks may arrive in any order; each
        // callback updates only its own part of the screen.
        loadSearchReport();
        checkRiskWords();
        loadBrandSearchStat();
        // Report time and save time are taken when data loading starts, not when responses arrive.
        binding.tvBrandRiskReportTime.setText(Util.getDateTime());
        binding.tvBrandRiskReportSaveTime.setText(Util.getDate());
    }

    /**
     * Opens the web chooser with request code 1, which onActivityResult consumes. The page's type
     * parameter is 1 when searchType is 1 (class selection) and 2 otherwise (image selection).
     */
    public final void openChooseTypePage() {
        Bundle bundle = new Bundle();
        if (searchType == 1) {
            bundle.putString("WebUrl", "https://h5.trademark-portal.example/hhr/choosehl.html?type=1");
        } else {
            bundle.putString("WebUrl", "https://h5.trademark-portal.example/hhr/choosehl.html?type=2");
        }
        OrderWebActivity.startFragmentActivityForResult(mContext, bundle, 1);
    }

    /**
     * Temporarily shows the share code image and the save title so they appear in the saved
     * picture. Their original visibilities are saved first and restored after the capture. The
     * capture is posted 50 ms later on the current looper so the newly shown views are laid out
     * and drawn before saveViewToGallery reads them.
     */
    public final void showShareCodeAndSave() {
        // 展示生成图片的内容
        final int codeVisibility = binding.ivBrandRiskReportShareCode.getVisibility();
        final int titleVisibility = binding.viewBrandRiskReportSaveTitle.getVisibility();
        binding.ivBrandRiskReportShareCode.setVisibility(View.VISIBLE);
        binding.viewBrandRiskReportSaveTitle.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 开始生成图片
                saveViewToGallery(binding.viewBrandRiskReportContent);
                binding.ivBrandRiskReportShareCode.setVisibility(codeVisibility);
                binding.viewBrandRiskReportSaveTitle.setVisibility(titleVisibility);
            }
        }, 50);
    }

    /**
     * Sends the keyword as a one-item list to the risk-word check. The response's "data" field is
     * read as a JSON list of strings, and any non-empty list opens the notice dialog.
     */
    private void checkRiskWords() {
        HashMap<String, Object> mapParams = new HashMap<>();
        List<String> keywords = new ArrayList<>();
        keywords.add(keyword);
        mapParams.put("名称列表", keywords);
        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0"
                , "https://phoenix.trademark-portal.example/brand/风险词汇检测", mapParams, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        JSONObject json = (JSONObject) object;
                        Gson gson = new Gson();
                        List<String> riskWords = new ArrayList<>();
                        try {
                            // A JSONException leaves riskWords as the empty list, and Gson yields
                            // null for a JSON null; the check below skips the dialog in both
                            // cases.
                            riskWords = gson.fromJson(json.getString("data")
                                    , new TypeToken<List<String>>(){}.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (riskWords != null && riskWords.size() > 0) {
                            // 展示提示
                            CustomBaseDialog dialog = new CustomBaseDialog(mContext, R.layout.dialog_brand_report_notice);
                            // 叉号
                            ImageView close = dialog.findViewById(R.id.iv_dialog_brand_report_notice_close);
                            // 知道了
                            TextView know = dialog.findViewById(R.id.tv_dialog_brand_report_notice_know);
                            // The close icon and the acknowledge button both only dismiss the
                            // dialog.
                            close.setOnClickListener(view -> onNoticeCloseClick(dialog, view));
                            know.setOnClickListener(view -> onNoticeKnowClick(dialog,view));
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);

                    }
                });
    }

    private void onNoticeKnowClick(CustomBaseDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onNoticeCloseClick(CustomBaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Requests the report for the current selection: class mode sends cgNum, and image mode sends
     * tradeId and tradeName. On success riskTypeMap is replaced and classifyRiskTypes redraws the
     * whole report section. A null map or an error leaves the previous drawing on screen.
     */
    public final void loadSearchReport() {
        HashMap<String, Object> mapParams = new HashMap<>();
        // searchType is sent as the string "1" or "0".
        mapParams.put("searchType", String.valueOf(searchType));
        mapParams.put("bizName", keyword);
        mapParams.put("method", "searchReportNew");
        mapParams.put("itemType", "0");
        // 默认传全部45个，点按钮选择后传选择的
        if (searchType == 1) {
            mapParams.put("cgNum", cgNums);
        } else {
            mapParams.put("tradeId", tradeId);
            mapParams.put("tradeName", tradeName);
        }
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0"
                , "http://so-xcx.trademark-portal.example/searchReportNew", mapParams, BrandRiskReportResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        BrandRiskReportResult result = (BrandRiskReportResult) object;
                        // riskTypeMap is overwritten even when the response holds no map, and
                        // renderPieChart later reads this field.
                        riskTypeMap = result.getRiskList();
                        if (riskTypeMap != null) {
                            classifyRiskTypes();
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            // 选择结果
            String result = data.getStringExtra("reportTypeChooseText");
            BrandRiskReportChooseData bean = new Gson().fromJson(result, BrandRiskReportChooseData.class);
            if (bean.getType() == 1) {
                searchType = 1;
                List<BrandRiskReportChooseType> contents = bean.getList();
                StringBuilder builder = new StringBuilder();
                // Builds cgNums without a trailing comma and with leading zeros stripped; for
                // example, codes 05, 12 and 30 give "5,12,30".
                for (int i = 0;i<contents.size();i++) {
                    String name = contents.get(i).getCgNum();
                    // Only codes that start with 0 are changed: "07" becomes "7", while "10" does
                    // not start with 0 and is kept.
                    if (name.startsWith("0")) {
                        name = name.replace("0", "");
                    }
                    if (i == contents.size()-1) {
                        builder.append(name);
                    } else {
                        builder.append(name).append(",");
                    }
                }
                cgNums = builder.toString();
                // Exactly 45 codes show the all-classes text. Fewer than three list every code
                // joined by 、 and end with 类, as in 05、12类. Three or more show the first three and
                // the total, so five codes give 05、12、30等5类. The label keeps the zero-padded
                // codes, and an empty selection gives an empty label and an empty cgNums.
                if (contents.size() == 45) {
                    binding.tvBrandRiskReportChoseName.setText("全45类风险评估");
                } else if (contents.size() < 3) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0;i<contents.size();i++) {
                        if (i == contents.size()-1) {
                            stringBuilder.append(contents.get(i).getCgNum()).append("类");
                        } else {
                            stringBuilder.append(contents.get(i).getCgNum()).append("、");
                        }
                    }
                    binding.tvBrandRiskReportChoseName.setText(stringBuilder.toString());
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0;i<3;i++) {
                        if (i == 2) {
                            stringBuilder.append(contents.get(i).getCgNum()).append("等").append(contents.size()).append("类");
                        } else {
                            stringBuilder.append(contents.get(i).getCgNum()).append("、");
                        }
                    }
                    binding.tvBrandRiskReportChoseName.setText(stringBuilder.toString());
                }
                // The chooser hint text is cleared once a selection exists.
                binding.tvBrandRiskReportChose.setText("");
            } else {
                // Image selection: only tradeId and tradeName go into the next report request,
                // while cgNums keeps its last value for the share path.
                searchType = 0;
                tradeId = bean.getZid();
                tradeName = bean.getCgName();
                binding.tvBrandRiskReportChose.setText("");
                binding.tvBrandRiskReportChoseName.setText(tradeName);
            }
            // 根据选择条件重新加载数据
            loadSearchReport();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the returned root is attached by the fragment
        // framework.
        binding = FragmentBrandRiskReportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after its view is destroyed.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the captcha helper created in onCreate.
        geeTestUtils.destory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the single tag block in class mode and the three-group block in image mode;
        // renderTypeTags and refreshTypeTags fill the matching block.
        if (searchType == 1) {
            // 按国际分类选择
            binding.viewBrandRiskReportTypeDefault.setVisibility(View.VISIBLE);
            binding.viewBrandRiskReportTypeDetailed.setVisibility(View.GONE);
        } else {
            binding.viewBrandRiskReportTypeDefault.setVisibility(View.GONE);
            binding.viewBrandRiskReportTypeDetailed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries brand search with page 0 and page size 1 and uses only the response's stat, whose
     * status counts feed renderStatusBars. Error code 9061 runs doLogin, 8888 starts the captcha
     * flow, 9018 to 9022 show the too-frequent notice, and any other code shows the generic API
     * error. doLogin and validateGeeTest both call this method again on success.
     */
    public final void loadBrandSearchStat() {
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("q", keyword);
        mapParams.put("page", 0);
        mapParams.put("pageSize", 1);
        mapParams.put("field", "all");
        // The style, applicant, agency, type, year and status filters are all sent empty.
        mapParams.put("style", "");
        mapParams.put("申请人筛选", "");
        mapParams.put("agency", "");
        mapParams.put("typeCode", "");
        mapParams.put("createYear", "");
        mapParams.put("statusName", "");
        // The stored sort is sent only when it contains 序; otherwise no sort key is added.
        if (SharedStorage.inst().getSearchSequence().contains("序")) {
            mapParams.put("sort", SharedStorage.inst().getSearchSequence());
        }

        // Logged-out users send the session id saved after a passed captcha.
        if (!LoginInfo.inst().isLogined()) {
            mapParams.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0"
                , "https://brand-phoenix.trademark-portal.example/brand/brandSearch", mapParams, BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        BrandSearchResult searchResult = (BrandSearchResult) object;
                        BrandSearchStat stat = searchResult.getStat();
                        // A null stat leaves the bars unchanged. A null status map becomes an
                        // empty list, which renderStatusBars draws as five zero bars.
                        if (stat != null) {
                            HashMap<String, Integer> statusMap = stat.getStatus();
                            List<Map.Entry<String, Integer>> statusList = null;
                            if (statusMap == null) {
                                statusMap = new HashMap<>();
                                statusList = new ArrayList<>(statusMap.entrySet());
                            } else {
                                statusList = new ArrayList<>(statusMap.entrySet());
                            }
                            // 有数据就赋值不然就显示为0
                            renderStatusBars(statusList);
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        if (code == 9061) {
                            doLogin();
                        } else if (code == 8888) {
                            startGeeTestClick();
                        } else if (code == 9018
                                || code == 9019
                                || code == 9020
                                || code == 9021
                                || code == 9022) {
                            showToast("由于您的操作过于频繁，请稍事休息再使用。");
                        } else {
                            showToast(R.string.api_error);
                        }
                    }
                });
    }

    /**
     * Tries an automatic login with the stored user name and password. When both exist, the
     * password is RSA-encrypted by RSAUtils and sent with the phone field, and success reruns
     * loadBrandSearchStat. A failed login shows the timeout toast and opens LoginActivity, and a
     * missing name or password opens LoginActivity directly.
     */
    private void doLogin() {
        String userName = SharedStorage.inst().getLoginUserName();
        String userPwd = SharedStorage.inst().getLoginUserPwd();
        if (!Util.isNullOrEmpty(userName) && !Util.isNullOrEmpty(userPwd)) {
            // 自动登录
            HashMap<String, Object> map = new HashMap<>();
            map.put("userPhone", userName);
            map.put("userPwd", RSAUtils.getRsaPassWord(userPwd));
            map.put("drivetoken", "android");
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0"
                    , "https://phoenix.trademark-portal.example/user/tuser/login", map
                    , LoginUserInfoModel.class, new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onSuccess(Object object) {
                            super.onSuccess(object);
                            loadBrandSearchStat();
                        }

                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            showToast("登录超时，请重新登录");
                            LoginActivity.startFragmentActivity(mContext, null);
                        }
                    });
        } else {
            // 去登录
            LoginActivity.startFragmentActivity(mContext, null);
        }
    }

    /**
     * Reduces the status counts to five numbers by substring match on each key, then sizes five
     * bars relative to the largest. The branches are tested in a fixed order and the first match
     * wins. 已注册, 初审公告 and 驳回复审中 take the value of the last matching key, while both invalid kinds
     * add into invalidNum and 驳回待复审 keys add into rejNum.
     */
    public final void renderStatusBars(List<Map.Entry<String, Integer>> statList) {
        int regNum = 0;
        int annNum = 0;
        int rejNum = 0;
        int defendNum = 0;
        int invalidNum = 0;
        if (statList != null && statList.size() > 0) {
            for (int i = 0;i<statList.size();i++) {
                if (statList.get(i).getKey().contains("已注册")) {
                    regNum = statList.get(i).getValue();
                } else if (statList.get(i).getKey().contains("商标无效")) {
                    invalidNum += statList.get(i).getValue();
                } else if (statList.get(i).getKey().contains("无效宣告完成")) {
                    invalidNum += statList.get(i).getValue();
                } else if (statList.get(i).getKey().contains("驳回待复审")) {
                    rejNum += statList.get(i).getValue();
                } else if (statList.get(i).getKey().contains("初审公告")) {
                    annNum = statList.get(i).getValue();
                } else if (statList.get(i).getKey().contains("驳回复审中")) {
                    defendNum = statList.get(i).getValue();
                }
            }
        }
        // maxNum is the largest of the five counts; when all are zero, the else branch draws every
        // bar at 1 dp.
        int maxNum = (int) Collections.max(Arrays.asList(regNum,annNum,rejNum,defendNum,invalidNum));
        // The full bar width is the screen width minus 200 dp. A count c gets maxWidth * c /
        // maxNum pixels, multiplied before the integer division; for example, maxWidth 480 with
        // counts 30 and 10 gives 480 and 160. A zero count gets a 1 dp line and the text 0.
        int maxWidth = Util.getScreenWidth()-Util.dp2px(200);
        if (maxNum > 0) {
            if (regNum > 0) {
                // 已注册
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportRegLine.getLayoutParams();
                layoutParams.width = maxWidth*regNum/maxNum;
                binding.viewReportRegLine.setLayoutParams(layoutParams);
                binding.tvReportRegNum.setText(String.valueOf(regNum));
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportRegLine.getLayoutParams();
                layoutParams.width = Util.dp2px(1);
                binding.viewReportRegLine.setLayoutParams(layoutParams);
                binding.tvReportRegNum.setText("0");
            }
            if (annNum > 0) {
                // 初审公告
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportAnnouncementLine.getLayoutParams();
                layoutParams.width = maxWidth*annNum/maxNum;
                binding.viewReportAnnouncementLine.setLayoutParams(layoutParams);
                binding.tvReportAnnouncementNum.setText(String.valueOf(annNum));
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportAnnouncementLine.getLayoutParams();
                layoutParams.width = Util.dp2px(1);
                binding.viewReportAnnouncementLine.setLayoutParams(layoutParams);
                binding.tvReportAnnouncementNum.setText("0");
            }
            if (rejNum > 0) {
                // 驳回待复审
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportRejectLine.getLayoutParams();
                layoutParams.width = maxWidth*rejNum/maxNum;
                binding.viewReportRejectLine.setLayoutParams(layoutParams);
                binding.tvReportRejectNum.setText(String.valueOf(rejNum));
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportRejectLine.getLayoutParams();
                layoutParams.width = Util.dp2px(1);
                binding.viewReportRejectLine.setLayoutParams(layoutParams);
                binding.tvReportRejectNum.setText("0");
            }
            if (defendNum > 0) {
                // 驳回复审中
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportDefendLine.getLayoutParams();
                layoutParams.width = maxWidth*defendNum/maxNum;
                binding.viewReportDefendLine.setLayoutParams(layoutParams);
                binding.tvReportDefendNum.setText(String.valueOf(defendNum));
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportDefendLine.getLayoutParams();
                layoutParams.width = Util.dp2px(1);
                binding.viewReportDefendLine.setLayoutParams(layoutParams);
                binding.tvReportDefendNum.setText("0");
            }
            if (invalidNum > 0) {
                // 无效
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportInvalidLine.getLayoutParams();
                layoutParams.width = maxWidth*invalidNum/maxNum;
                binding.viewReportInvalidLine.setLayoutParams(layoutParams);
                binding.tvReportInvalidNum.setText(String.valueOf(invalidNum));
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportInvalidLine.getLayoutParams();
                layoutParams.width = Util.dp2px(1);
                binding.viewReportInvalidLine.setLayoutParams(layoutParams);
                binding.tvReportInvalidNum.setText("0");
            }
        } else {
            // 五条线都是1dp
            // 已注册
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewReportRegLine.getLayoutParams();
            layoutParams.width = Util.dp2px(1);
            binding.viewReportRegLine.setLayoutParams(layoutParams);
            binding.tvReportRegNum.setText("0");
            // 初审公告
            layoutParams = (LinearLayout.LayoutParams) binding.viewReportAnnouncementLine.getLayoutParams();
            layoutParams.width = Util.dp2px(1);
            binding.viewReportAnnouncementLine.setLayoutParams(layoutParams);
            binding.tvReportAnnouncementNum.setText("0");
            // 驳回待复审
            layoutParams = (LinearLayout.LayoutParams) binding.viewReportRejectLine.getLayoutParams();
            layoutParams.width = Util.dp2px(1);
            binding.viewReportRejectLine.setLayoutParams(layoutParams);
            binding.tvReportRejectNum.setText("0");
            // 驳回复审中
            layoutParams = (LinearLayout.LayoutParams) binding.viewReportDefendLine.getLayoutParams();
            layoutParams.width = Util.dp2px(1);
            binding.viewReportDefendLine.setLayoutParams(layoutParams);
            binding.tvReportDefendNum.setText("0");
            // 无效
            layoutParams = (LinearLayout.LayoutParams) binding.viewReportInvalidLine.getLayoutParams();
            layoutParams.width = Util.dp2px(1);
            binding.viewReportInvalidLine.setLayoutParams(layoutParams);
            binding.tvReportInvalidNum.setText("0");
        }
    }

    /**
     * 保存图片到相册
     * @param bmp 图片源
     */
    public void saveImageToGallery(Bitmap bmp) {
        // A null return from ImageUtils.save2Album is treated as failure; any other result shows
        // the success toast.
        if (ImageUtils.save2Album(bmp, "trademark-portal", Bitmap.CompressFormat.JPEG) == null) {
            showToast("保存失败");
            return;
        }
        showToast("保存成功");
    }

    /**
     * Sorts riskTypeMap entries by numeric class key and splits them into high, middle and low
     * lists by the text of the risk level. It totals 近似总数 over every entry, writes the counts to
     * the summary labels, and then redraws the tags, detail rows and pie chart. riskTypeMap must
     * be non-null, and a non-numeric key makes Integer.parseInt throw.
     */
    public final void classifyRiskTypes() {
        // 将名称编号按大小排序
        List<Map.Entry<String, BrandRiskReportType>> sortedList = new ArrayList<>(riskTypeMap.entrySet());
        // Comparing parsed keys gives numeric order, so "9" comes before "12", which plain string
        // order would reverse.
        Collections.sort(sortedList, (first, second) -> Integer.parseInt(first.getKey())-Integer.parseInt(second.getKey()));
        // 按风险等级分类
        lowRiskTypes = new ArrayList<>();
        middleRiskTypes = new ArrayList<>();
        highRiskTypes = new ArrayList<>();
        int similarNum = 0;
        for (int i = 0;i<sortedList.size();i++) {
            // The high test runs first, so a level text containing both 高 and 低 counts as high.
            // Any text with neither, including an empty one, counts as middle.
            if (sortedList.get(i).getValue().get风险等级().contains("高")) {
                highRiskTypes.add(sortedList.get(i));
            } else if (sortedList.get(i).getValue().get风险等级().contains("低")) {
                lowRiskTypes.add(sortedList.get(i));
            } else {
                middleRiskTypes.add(sortedList.get(i));
            }
            // The similar total covers every class regardless of risk level.
            similarNum += sortedList.get(i).getValue().get近似总数();
        }
        binding.tvBrandRiskReportSimilarNum.setText(String.valueOf(similarNum));
        binding.tvBrandRiskReportLowTypeNum.setText(String.valueOf(lowRiskTypes.size()));
        binding.tvBrandRiskReportMiddleTypeNum.setText(String.valueOf(middleRiskTypes.size()));
        binding.tvBrandRiskReportHighTypeNum.setText(String.valueOf(highRiskTypes.size()));
        // The bottom labels repeat the three counts in parentheses, for example (4).
        binding.tvBrandRiskReportLowTypeNumBottom.setText("(" + lowRiskTypes.size() + ")");
        binding.tvBrandRiskReportMiddleTypeNumBottom.setText("(" + middleRiskTypes.size() + ")");
        binding.tvBrandRiskReportHighTypeNumBottom.setText("(" + highRiskTypes.size() + ")");

        // Class mode shows one tag list per risk level; image mode splits each level into three
        // category groups.
        if (searchType == 1) {
            // 展示圆圈
            renderTypeTags();
        } else {
            // 按类别分成3组
            refreshTypeTags();
        }
        // 展示近似商标
        renderTypeDetails();
        // 展示最多命中类型饼图
        renderPieChart();
    }

    /**
     * 重新布置类型标签
     * */
    public final void refreshTypeTags() {
        // Rebuilds all nine groups from the current risk lists. getCatory "1" goes to group one,
        // "2" to group two, and any other value to group three. Each non-empty group gets a tag
        // adapter showing the entries' class keys. An empty group is set INVISIBLE, which hides it
        // but keeps its space in the layout.
        lowGroupOne = new ArrayList<>();
        lowGroupTwo = new ArrayList<>();
        lowGroupThree = new ArrayList<>();

        middleGroupOne = new ArrayList<>();
        middleGroupTwo = new ArrayList<>();
        middleGroupThree = new ArrayList<>();

        highGroupOne = new ArrayList<>();
        highGroupTwo = new ArrayList<>();
        highGroupThree = new ArrayList<>();

        // equals is called on the getCatory value, so every entry needs a non-null category.
        for (int i = 0; i < lowRiskTypes.size(); i++) {
            if (lowRiskTypes.get(i).getValue().getCatory().equals("1")) {
                lowGroupOne.add(lowRiskTypes.get(i));
            } else if (lowRiskTypes.get(i).getValue().getCatory().equals("2")) {
                lowGroupTwo.add(lowRiskTypes.get(i));
            } else {
                lowGroupThree.add(lowRiskTypes.get(i));
            }
        }
        for (int i = 0; i < middleRiskTypes.size(); i++) {
            if (middleRiskTypes.get(i).getValue().getCatory().equals("1")) {
                middleGroupOne.add(middleRiskTypes.get(i));
            } else if (middleRiskTypes.get(i).getValue().getCatory().equals("2")) {
                middleGroupTwo.add(middleRiskTypes.get(i));
            } else {
                middleGroupThree.add(middleRiskTypes.get(i));
            }
        }
        for (int i = 0; i < highRiskTypes.size(); i++) {
            if (highRiskTypes.get(i).getValue().getCatory().equals("1")) {
                highGroupOne.add(highRiskTypes.get(i));
            } else if (highRiskTypes.get(i).getValue().getCatory().equals("2")) {
                highGroupTwo.add(highRiskTypes.get(i));
            } else {
                highGroupThree.add(highRiskTypes.get(i));
            }
        }
        // High groups use the high tag layout, and the middle and low blocks below use their own
        // layouts; apart from that, the nine blocks are the same.
        if (highGroupOne.size()>0) {
            binding.lvBrandRiskReportTypeHighOne.setVisibility(View.VISIBLE);
            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(highGroupOne) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_high_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_high_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeHighOne.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeHighOne.setVisibility(View.INVISIBLE);
        }
        if (highGroupTwo.size()>0) {
            binding.lvBrandRiskReportTypeHighTwo.setVisibility(View.VISIBLE);
            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(highGroupTwo) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_high_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_high_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeHighTwo.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeHighTwo.setVisibility(View.INVISIBLE);
        }
        if (highGroupThree.size()>0) {

            binding.lvBrandRiskReportTypeHighThree.setVisibility(View.VISIBLE);
            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(highGroupThree) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_high_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_high_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeHighThree.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeHighThree.setVisibility(View.INVISIBLE);
        }

        if (middleGroupOne.size()>0) {
            binding.lvBrandRiskReportTypeMiddleOne.setVisibility(View.VISIBLE);

            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(middleGroupOne) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_middle_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_middle_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeMiddleOne.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeMiddleOne.setVisibility(View.INVISIBLE);
        }
        if (middleGroupTwo.size()>0) {
            binding.lvBrandRiskReportTypeMiddleTwo.setVisibility(View.VISIBLE);

            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(middleGroupTwo) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_middle_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_middle_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeMiddleTwo.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeMiddleTwo.setVisibility(View.INVISIBLE);
        }
        if (middleGroupThree.size()>0) {
            binding.lvBrandRiskReportTypeMiddleThree.setVisibility(View.VISIBLE);

            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(middleGroupThree) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_middle_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_middle_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeMiddleThree.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeMiddleThree.setVisibility(View.INVISIBLE);
        }
        if (lowGroupOne.size()>0) {

            binding.lvBrandRiskReportTypeLowOne.setVisibility(View.VISIBLE);
            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(lowGroupOne) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_low_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_low_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeLowOne.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeLowOne.setVisibility(View.INVISIBLE);
        }
        if (lowGroupTwo.size()>0) {

            binding.lvBrandRiskReportTypeLowTwo.setVisibility(View.VISIBLE);
            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(lowGroupTwo) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_low_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_low_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeLowTwo.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeLowTwo.setVisibility(View.INVISIBLE);
        }
        if (lowGroupThree.size()>0) {

            binding.lvBrandRiskReportTypeLowThree.setVisibility(View.VISIBLE);
            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(lowGroupThree) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_low_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_low_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeLowThree.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeLowThree.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Rebuilds each level's detail list after removing all old views, so a reload does not
     * duplicate rows. High and middle rows show the full class name from the integer key, a fixed
     * success-rate label and color, and the names of every similar mark. A separator goes between
     * rows but not after the last, and a level with no entries hides its whole section.
     */
    public final void renderTypeDetails() {
        // 展示各风险等级的类型详情
        binding.lvBrandRiskReportHighTypeDetail.removeAllViews();
        if (highRiskTypes.size() > 0) {
            binding.viewBrandRiskReportHighType.setVisibility(View.VISIBLE);
            for (int i = 0; i< highRiskTypes.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_type_detail
                        , null);
                TextView type = view.findViewById(R.id.tv_item_brand_risk_report_type_detail_type);
                TextView success = view.findViewById(R.id.tv_item_brand_risk_report_type_detail_success);
                TextView names = view.findViewById(R.id.tv_item_brand_risk_report_type_detail_names);
                type.setText(TextUtil.getWarnFullTypeWithSpace(Integer.parseInt(highRiskTypes.get(i).getKey())));
                success.setText("成功率40%以下");
                success.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange_red));
                StringBuilder builder = new StringBuilder();
                // Joins mark names with commas and no trailing comma, so marks A, B and C give
                // "A,B,C"; high and middle entries need a non-null 近似数据 list here.
                for (int j = 0; j<highRiskTypes.get(i).getValue().get近似数据().size(); j++) {
                    if (j == highRiskTypes.get(i).getValue().get近似数据().size()-1) {
                        builder.append(highRiskTypes.get(i).getValue().get近似数据().get(j).get商标名称());
                    } else {
                        builder.append(highRiskTypes.get(i).getValue().get近似数据().get(j).get商标名称()).append(",");
                    }
                }
                names.setText(builder.toString());
                // The click handler gets the row index, and onHighSimilarClick looks it up in
                // highRiskTypes, so rows must be added in list order.
                int finalI = i;
                view.setOnClickListener(v -> onHighSimilarClick(finalI, v));
                binding.lvBrandRiskReportHighTypeDetail.addView(view);
                if (i != highRiskTypes.size()-1) {
                    View line = LayoutInflater.from(mContext).inflate(R.layout.view_brand_risk_report_line, null);
                    binding.lvBrandRiskReportHighTypeDetail.addView(line);
                }
            }
        } else {
            binding.viewBrandRiskReportHighType.setVisibility(View.GONE);
        }
        // The middle block repeats the high block with the middle success label and color, and
        // clicks resolve through middleRiskTypes.
        binding.lvBrandRiskReportMiddleTypeDetail.removeAllViews();
        if (middleRiskTypes.size() > 0) {
            binding.viewBrandRiskReportMiddleType.setVisibility(View.VISIBLE);
            for (int i = 0; i< middleRiskTypes.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_type_detail
                        , null);
                TextView type = view.findViewById(R.id.tv_item_brand_risk_report_type_detail_type);
                TextView success = view.findViewById(R.id.tv_item_brand_risk_report_type_detail_success);
                TextView names = view.findViewById(R.id.tv_item_brand_risk_report_type_detail_names);
                type.setText(TextUtil.getWarnFullTypeWithSpace(Integer.parseInt(middleRiskTypes.get(i).getKey())));
                success.setText("成功率50%左右");
                success.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                StringBuilder builder = new StringBuilder();
                for (int j = 0; j<middleRiskTypes.get(i).getValue().get近似数据().size(); j++) {
                    if (j == middleRiskTypes.get(i).getValue().get近似数据().size()-1) {
                        builder.append(middleRiskTypes.get(i).getValue().get近似数据().get(j).get商标名称());
                    } else {
                        builder.append(middleRiskTypes.get(i).getValue().get近似数据().get(j).get商标名称()).append(",");
                    }
                }
                names.setText(builder.toString());
                int finalI = i;
                view.setOnClickListener(v -> onMiddleSimilarClick(finalI, v));
                binding.lvBrandRiskReportMiddleTypeDetail.addView(view);
                if (i != middleRiskTypes.size()-1) {
                    View line = LayoutInflater.from(mContext).inflate(R.layout.view_brand_risk_report_line, null);
                    binding.lvBrandRiskReportMiddleTypeDetail.addView(line);
                }
            }
        } else {
            binding.viewBrandRiskReportMiddleType.setVisibility(View.GONE);
        }
        binding.lvBrandRiskReportLowTypeDetail.removeAllViews();
        // The three-column grid is cleared together with the low detail list, because both are
        // rebuilt below.
        binding.lvBrandRiskReportLowTypes.removeAllViews();
        if (lowRiskTypes.size() > 0) {
            binding.viewBrandRiskReportLowType.setVisibility(View.VISIBLE);
            // 分成有没有近似两组
            List<Map.Entry<String, BrandRiskReportType>> lowNoDataRiskList = new ArrayList<>();
            List<Map.Entry<String, BrandRiskReportType>> lowHasDataRiskList = new ArrayList<>();
            for (int i = 0;i<lowRiskTypes.size();i++) {
                if (lowRiskTypes.get(i).getValue().get近似数据() != null && lowRiskTypes.get(i).getValue().get近似数据().size() >= 1) {
                    lowHasDataRiskList.add(lowRiskTypes.get(i));
                } else {
                    lowNoDataRiskList.add(lowRiskTypes.get(i));
                }
            }
            if (lowHasDataRiskList.size() > 0) {
                for (int i = 0;i<lowHasDataRiskList.size();i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_type_detail, null);
                    TextView type = view.findViewById(R.id.tv_item_brand_risk_report_type_detail_type);
                    TextView success = view.findViewById(R.id.tv_item_brand_risk_report_type_detail_success);
                    TextView names = view.findViewById(R.id.tv_item_brand_risk_report_type_detail_names);
                    type.setText(TextUtil.getWarnFullTypeWithSpace(Integer.parseInt(lowHasDataRiskList.get(i).getKey())));
                    success.setText("成功率70%以上");
                    success.setTextColor(ContextCompat.getColor(mContext, R.color.theme_green));
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0; j<lowHasDataRiskList.get(i).getValue().get近似数据().size(); j++) {
                        if (j == lowHasDataRiskList.get(i).getValue().get近似数据().size()-1) {
                            builder.append(lowHasDataRiskList.get(i).getValue().get近似数据().get(j).get商标名称());
                        } else {
                            builder.append(lowHasDataRiskList.get(i).getValue().get近似数据().get(j).get商标名称()).append(",");
                        }
                    }
                    names.setText(builder.toString());
                    int finalI = i;
                    // Passes lowHasDataRiskList because the index counts rows of that sublist, not
                    // positions in lowRiskTypes.
                    view.setOnClickListener(v -> onLowSimilarClick(lowHasDataRiskList, finalI, v));
                    binding.lvBrandRiskReportLowTypeDetail.addView(view);
                    if (i != lowHasDataRiskList.size()-1) {
                        View line = LayoutInflater.from(mContext).inflate(R.layout.view_brand_risk_report_line, null);
                        binding.lvBrandRiskReportLowTypeDetail.addView(line);
                    }
                }
            }
            if (lowNoDataRiskList.size() > 0) {
                binding.viewBrandRiskReportLowTypes.setVisibility(View.VISIBLE);
                // 展示成三列
                int num = lowNoDataRiskList.size()/3;
                if (lowNoDataRiskList.size() < 3) {
                    num = 1;
                } else if (lowNoDataRiskList.size()%3 != 0) {
                    num++;
                }
                Log.e("LINES", num +"");
                for (int k = 0;k<num;k++) {
                    // 逐行添加
                    View view = LayoutInflater.from(mContext).inflate(R.layout.line_brand_low_risk_types, null);
                    TextView left = view.findViewById(R.id.tv_line_brand_low_risk_types_left);
                    TextView middle = view.findViewById(R.id.tv_line_brand_low_risk_types_middle);
                    TextView right = view.findViewById(R.id.tv_line_brand_low_risk_types_right);
                    // Every row but the last takes entries k*3 to k*3+2. The last row fills as
                    // many cells as the remainder leaves and blanks the others; with 7 entries,
                    // row 2 shows only entry 6.
                    if (k < num - 1) {
                        // 前k-1行都是三个
                        left.setText(TextUtil.getFullTypeWithSpace(lowNoDataRiskList.get(k * 3).getKey()));
                        middle.setText(TextUtil.getFullTypeWithSpace(lowNoDataRiskList.get(k * 3 + 1).getKey()));
                        right.setText(TextUtil.getFullTypeWithSpace(lowNoDataRiskList.get(k * 3 + 2).getKey()));

                    } else {
                        // 最后一行
                        // 3的倍数，有几个都展示
                        if (lowNoDataRiskList.size()%3 == 0) {
                            left.setText(TextUtil.getFullTypeWithSpace(lowNoDataRiskList.get(k * 3).getKey()));
                            middle.setText(TextUtil.getFullTypeWithSpace(lowNoDataRiskList.get(k * 3 + 1).getKey()));
                            right.setText(TextUtil.getFullTypeWithSpace(lowNoDataRiskList.get(k * 3 + 2).getKey()));
                        } else {
                            if (lowNoDataRiskList.size()%3 == 2) {
                                left.setText(TextUtil.getFullTypeWithSpace(lowNoDataRiskList.get(k * 3).getKey()));
                                middle.setText(TextUtil.getFullTypeWithSpace(lowNoDataRiskList.get(k * 3 + 1).getKey()));
                                right.setText("");
                            } else {
                                // 就一个
                                left.setText(TextUtil.getFullTypeWithSpace(lowNoDataRiskList.get(k * 3).getKey()));
                                middle.setText("");
                                right.setText("");
                            }
                        }
                    }
                    binding.lvBrandRiskReportLowTypes.addView(view);
                }
                // The low detail list is hidden when no low entry has marks, leaving only the
                // grid.
                if (lowHasDataRiskList.size() < 1) {
                    binding.lvBrandRiskReportLowTypeDetail.setVisibility(View.GONE);
                } else {
                    binding.lvBrandRiskReportLowTypeDetail.setVisibility(View.VISIBLE);
                }
            } else {
                binding.viewBrandRiskReportLowTypes.setVisibility(View.GONE);
            }
        } else {
            binding.viewBrandRiskReportLowType.setVisibility(View.GONE);
            binding.viewBrandRiskReportLowTypes.setVisibility(View.GONE);
        }
    }

    /**
     * In class mode each risk level gets one flow tag list showing its class keys in the level's
     * own item layout. An empty level is INVISIBLE rather than GONE, so it keeps its space.
     */
    public final void renderTypeTags() {
        if (highRiskTypes.size() > 0) {
            binding.lvBrandRiskReportTypeHigh.setVisibility(View.VISIBLE);
            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(highRiskTypes) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_high_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_high_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeHigh.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeHigh.setVisibility(View.INVISIBLE);
        }

        if (middleRiskTypes.size() > 0) {
            binding.lvBrandRiskReportTypeMiddle.setVisibility(View.VISIBLE);

            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(middleRiskTypes) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_middle_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_middle_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeMiddle.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeMiddle.setVisibility(View.INVISIBLE);
        }
        if (lowRiskTypes.size() > 0) {

            binding.lvBrandRiskReportTypeLow.setVisibility(View.VISIBLE);
            TagAdapter<Map.Entry<String, BrandRiskReportType>> mAdapter
                    = new TagAdapter<Map.Entry<String, BrandRiskReportType>>(lowRiskTypes) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, BrandRiskReportType> entry) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_risk_report_low_type_num
                            , null);
                    TextView text = view.findViewById(R.id.tv_item_brand_risk_report_low_type_num);
                    text.setText(entry.getKey());
                    return view;
                }
            };
            binding.lvBrandRiskReportTypeLow.setAdapter(mAdapter);
        } else {
            binding.lvBrandRiskReportTypeLow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Draws the classes with the most similar marks. Entries are sorted by 近似总数, largest first,
     * and at most five are taken; totals 40, 25 and 12 give three slices, legend rows zero to two
     * filled, and rows three and four hidden. An empty map returns before the chart or legends are
     * touched.
     */
    public final void renderPieChart() {
        // 按近似总数从大到小排序
        List<Map.Entry<String, BrandRiskReportType>> sortedList = new ArrayList<>(riskTypeMap.entrySet());
        // Subtracting first from second sorts the totals in descending order.
        Collections.sort(sortedList, (first, second) ->
                second.getValue().get近似总数()- first.getValue().get近似总数());
        List<WarnPieChartData> zdbMap = new ArrayList<>();
        if (sortedList.size() < 1) {
            return;
        }
        // 拿到前5条，有几个取几个
        int forNum = 5;
        if (sortedList.size() < 5) {
            forNum = sortedList.size();
        }
        for (int i = 0;i<forNum;i++) {
            WarnPieChartData pie = new WarnPieChartData();
            pie.setName(TextUtil.getFullTypeNoSpace(sortedList.get(i).getKey()));
            pie.setValue(sortedList.get(i).getValue().get近似总数());
            zdbMap.add(pie);
        }
        // 第一步先创建一个集合对象，用来存放一组数据点：
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < zdbMap.size(); i++) {
            // Slices carry only values; class names appear in the custom legend rows, not on the
            // chart.
            entries.add(new PieEntry(zdbMap.get(i).getValue()));
        }
        // Legend rows are filled in order. Each nesting level shows one more row, and each else
        // branch hides every row after the last one filled.
        if (zdbMap.size() > 0) {
            binding.viewPieLegendZero.setVisibility(View.VISIBLE);

            binding.tvPieLegendZeroName.setText(zdbMap.get(0).getName());
            binding.tvPieLegendZeroValue.setText(+ zdbMap.get(0).getValue()+"");
            if (zdbMap.size() > 1) {
                binding.viewPieLegendOne.setVisibility(View.VISIBLE);
                binding.tvPieLegendOneName.setText(zdbMap.get(1).getName());
                binding.tvPieLegendOneValue.setText(+ zdbMap.get(1).getValue()+"");
                if (zdbMap.size() > 2) {
                    binding.viewPieLegendTwo.setVisibility(View.VISIBLE);

                    binding.tvPieLegendTwoName.setText(zdbMap.get(2).getName());
                    binding.tvPieLegendTwoValue.setText(+ zdbMap.get(2).getValue()+"");
                    if (zdbMap.size() > 3) {
                        binding.viewPieLegendThree.setVisibility(View.VISIBLE);

                        binding.tvPieLegendThreeName.setText(zdbMap.get(3).getName());
                        binding.tvPieLegendThreeValue.setText(+ zdbMap.get(3).getValue()+"");
                        if (zdbMap.size() > 4) {
                            binding.viewPieLegendFour.setVisibility(View.VISIBLE);

                            binding.tvPieLegendFourName.setText(zdbMap.get(4).getName());
                            binding.tvPieLegendFourValue.setText(+ zdbMap.get(4).getValue()+"");
                        } else {
                            binding.viewPieLegendFour.setVisibility(View.GONE);
                        }
                    } else {
                        binding.viewPieLegendThree.setVisibility(View.GONE);
                        binding.viewPieLegendFour.setVisibility(View.GONE);
                    }
                } else {
                    binding.viewPieLegendTwo.setVisibility(View.GONE);
                    binding.viewPieLegendThree.setVisibility(View.GONE);
                    binding.viewPieLegendFour.setVisibility(View.GONE);
                }
            } else {
                binding.viewPieLegendOne.setVisibility(View.GONE);
                binding.viewPieLegendTwo.setVisibility(View.GONE);
                binding.viewPieLegendThree.setVisibility(View.GONE);
                binding.viewPieLegendFour.setVisibility(View.GONE);
            }
        }

        // Five colors for at most five slices, used in slice order, so the largest slice takes the
        // first color.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_green));
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_purple_blue));
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_blue));
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_orange));
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_yellow));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // A value text size of 0 keeps numbers off the slices; the legend rows show them instead.
        data.setValueTextSize(0f);
        binding.pieChartReportHotType.setData(data);
        binding.pieChartReportHotType.setDrawCenterText(false);
        binding.pieChartReportHotType.getDescription().setEnabled(false);
        // Rotation is enabled here and disabled three lines below, and touch is also turned off,
        // so the chart stays still.
        binding.pieChartReportHotType.setRotationEnabled(true);
        binding.pieChartReportHotType.setTransparentCircleRadius(0f);
        binding.pieChartReportHotType.setHoleRadius(60f);
        binding.pieChartReportHotType.setRotationEnabled(false);
        binding.pieChartReportHotType.setTouchEnabled(false);
        binding.pieChartReportHotType.invalidate();
        binding.pieChartReportHotType.getLegend().setEnabled(false);
    }

    /**
     * Opens the similar-marks page for one low-risk class. The bundle carries the class key, the
     * keyword, and the entry serialized by Gson under "detail". list must be the same list the row
     * index was counted in.
     */
    public final void onLowSimilarClick(List<Map.Entry<String, BrandRiskReportType>> list, int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", list.get(position).getKey());
        bundle.putString("keyWord", keyword);
        String detail = new Gson().toJson(list.get(position).getValue());
        bundle.putString("detail", detail);
        CommonActivityEx.startFragmentActivity(mContext, BrandRiskReportSimilarFragment.class, bundle);
    }

    /**
     * Same as onLowSimilarClick, but it looks the row index up in highRiskTypes, matching the row
     * order built in renderTypeDetails.
     */
    public final void onHighSimilarClick(int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", highRiskTypes.get(position).getKey());
        bundle.putString("keyWord", keyword);
        String detail = new Gson().toJson(highRiskTypes.get(position).getValue());
        bundle.putString("detail", detail);
        CommonActivityEx.startFragmentActivity(mContext, BrandRiskReportSimilarFragment.class, bundle);
    }

    /**
     * Same as onHighSimilarClick, but it looks the row index up in middleRiskTypes.
     */
    public final void onMiddleSimilarClick(int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", middleRiskTypes.get(position).getKey());
        bundle.putString("keyWord", keyword);
        String detail = new Gson().toJson(middleRiskTypes.get(position).getValue());
        bundle.putString("detail", detail);
        CommonActivityEx.startFragmentActivity(mContext, BrandRiskReportSimilarFragment.class, bundle);
    }

}
