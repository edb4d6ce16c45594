/*
 * Runs a trademark search by image: the user takes or picks a photo, which is compressed,
 * Base64-encoded and posted with the current filters. The matches are shown in a two-column grid
 * that opens a detail screen on tap. The response also carries per-category, per-status and
 * per-year counts, which fill three filter tabs. Each tab moves through states 0 (closed), 1
 * (panel open) and 2 (value chosen); picking or clearing a value runs the search again. initData
 * must fill statusNameMap before results arrive, because the adapter and the status panel read it.
 * onResume shows the picker once, after a short delay.
 */
package com.dream.ipm.tmsearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandImageSearchBinding;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.model.ImageSearchModel;
import com.dream.ipm.model.ImageSearchOptionModel;
import com.dream.ipm.tmsearch.adapter.BrandImageSearchAdapter;
import com.dream.ipm.tmsearch.adapter.ImageSearchSpacingItemDecoration;
import com.dream.ipm.utils.Base64;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of BaseTakePhotoFragment; mContext, showToast, getActivityNonNull and the crop engine
 * come from that base class.
 */
public class BrandImageSearchFragment extends BaseTakePhotoFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access below assumes the
     * view currently exists.
     */
    public FragmentBrandImageSearchBinding binding;

    /**
     * At most one of these three states is 1 at a time, because opening a closed tab first calls
     * clearSiftSelection, which closes any other open tab; a state of 2 survives that call.
     */
    public int typeState = 0;//0 为默认，1为选中，2为选定
    public int statusState = 0;//0 为默认，1为选中，2为选定
    public int yearState = 0;//0 为默认，1为选中，2为选定

    /**
     * selectedCategory is the raw category key sent to the server, while selectedTypeCode is only
     * the label shown on the tab once a category is chosen.
     */
    public String selectedCategory;
    public String selectedTypeCode;
    /**
     * selectedYearCode is the raw year key sent as "year" (including "0"); selectedYearLabel is
     * what the tab shows.
     */
    public String selectedYearCode;
    public String selectedYearLabel;
    /**
     * selectedStatusCode is sent as "status"; selectedStatusText is shown on the tab and comes
     * either from the key's suffix or from statusNameMap.
     */
    public String selectedStatusCode;
    public String selectedStatusText;
    public BrandImageSearchAdapter resultAdapter;
    /**
     * Replaced on every successful response; the detail click handlers index into it with the
     * adapter position, so it must match the list the adapter was given.
     */
    public List<ImageSearchModel> searchModels;
    /**
     * These three lists back the tag panels; each response rebuilds them and resetFilters empties
     * them, so a panel opened before any result has no tags.
     */
    public List<Map.Entry<String, Integer>> yearEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> typeEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> statusEntries = new ArrayList<>();
    /**
     * Guards the automatic picker in onResume so it appears only once per fragment instance, no
     * matter how often the fragment resumes.
     */
    public boolean imageDialogShown = false;
    /**
     * JSON object that maps status codes to display names; initData parses it into statusNameMap.
     * It is used whenever a status key from the server has no "_" suffix of its own.
     */
    public static String statusNameJson = "{\"1000021\":\"不予撤回\",\"1000022\":\"国际程序中\",\"400002\":\"异议复审完成\",\"500008\":\"撤回使用许可不予受理\",\"400003\":\"异议复审中\",\"500007\":\"撤回许可备案不予受理\",\"500006\":\"撤回许可备案\",\"400001\":\"异议程序完成\",\"500005\":\"撤回许可备案不予核准\",\"500009\":\"商标质押登记\",\"500010\":\"商标许可不予备案\",\"1000020\":\"准予撤回\",\"300001\":\"已注册\",\"300002\":\"出具注册证明\",\"300005\":\"撤回变更完成\",\"600006\":\"撤回转让中\",\"1000014\":\"变更完成\",\"300006\":\"撤回变更中\",\"1000015\":\"撤回删减商品/服务项目\",\"300003\":\"商标续展中\",\"1000016\":\"更正申请完成\",\"300004\":\"注销不予核准\",\"1000017\":\"更正程序中\",\"300009\":\"撤销申请不予受理\",\"1000010\":\"出具优先权证明\",\"1000011\":\"删减商品/服务项目\",\"300007\":\"撤回续展中\",\"1000012\":\"更正不予核准\",\"300008\":\"撤回撤三完成\",\"1000013\":\"注销/删减商品服务项目\",\"1000018\":\"更正程序完成\",\"1000019\":\"撤回通知\",\"200001\":\"初审公告\",\"500004\":\"使用许可合同变更\",\"500003\":\"使用许可合同终止\",\"500002\":\"质押登记解除\",\"500001\":\"商标许可备案\",\"300012\":\"撤销不予受理\",\"300013\":\"无效撤回完成\",\"300010\":\"撤三申请不予受理\",\"300011\":\"商标补证\",\"900010\":\"商标放弃中\",\"600001\":\"转让不予受理\",\"600002\":\"转让程序中\",\"600003\":\"转让不予核准\",\"600004\":\"转让完成\",\"600005\":\"撤回转让核准\",\"900009\":\"商标已注销\",\"900008\":\"续展不予受理\",\"900007\":\"驳回转让复审不予受理\",\"900006\":\"撤回驳回复审核准\",\"900005\":\"续展不予核准\",\"900004\":\"驳回复审不予受理\",\"900003\":\"注册申请不予受理\",\"900002\":\"商标无效\",\"900001\":\"注销完成\",\"400037\":\"争议不予受理\",\"400035\":\"撤回撤三申请中\",\"400036\":\"争议完成\",\"400033\":\"部分驳回待复审\",\"400034\":\"无效宣告完成\",\"400031\":\"无效复审完成\",\"400032\":\"无效复审中\",\"400030\":\"无效复审不予受理\",\"800002\":\"撤回注销不予核准\",\"800003\":\"撤回注销中\",\"800001\":\"注销程序中\",\"400028\":\"撤销复审不予受理\",\"400029\":\"无效撤回中\",\"400026\":\"撤回撤三不予核准\",\"400027\":\"撤三程序中\",\"1000003\":\"其它状态\",\"1000004\":\"不予核准\",\"1000005\":\"变更不予核准\",\"1000006\":\"视撤通知\",\"1000001\":\"核准通知\",\"1000002\":\"补正程序中\",\"400024\":\"撤回异议不予核准\",\"700004\":\"行政诉讼中\",\"400025\":\"撤回异议中\",\"700003\":\"解冻程序中\",\"400022\":\"驳回复审完成\",\"700006\":\"行政诉讼判决\",\"400023\":\"异议不予受理\",\"700005\":\"行政诉讼撤诉\",\"400020\":\"撤回异议完成\",\"1000007\":\"不予受理\",\"400021\":\"驳回复审中\",\"1000008\":\"变更程序中\",\"700002\":\"冻结程序中\",\"1000009\":\"撤回程序中\",\"700001\":\"解冻完成\",\"400019\":\"无效不予受理\",\"400017\":\"异议复审不予受理\",\"400018\":\"撤回撤销复审\",\"400015\":\"无效程序完成\",\"400016\":\"撤回异议复审核准\",\"400013\":\"驳回待复审\",\"400014\":\"撤三程序完成\",\"400011\":\"撤销复审完成\",\"400012\":\"评审程序中\",\"400010\":\"无效程序中\",\"400008\":\"评审结案\",\"400009\":\"答辩程序中\",\"400006\":\"撤销复审中\",\"400007\":\"异议程序中\",\"700007\":\"商标冻结中\",\"400004\":\"撤销程序中\",\"400005\":\"撤销程序完成\",\"100001\":\"注册申请中\",\"100002\":\"撤回注册申请中\",\"100003\":\"撤回注册申请不予受理\",\"100004\":\"撤回注册申请\",\"100005\":\"撤回注册申请不予核准\",\"100006\":\"注册申请完成\"}";
    public HashMap<String, String> statusNameMap;

    /**
     * If the camera permission group is already granted, the camera opens at once; otherwise
     * PermissionManager asks with an explanation keyed by the group string, opens the camera on
     * grant, and shows a toast on denial.
     */
    public void checkCameraPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            launchCamera();
        } else {
            Map<String, String> explain = new HashMap<>();
            explain.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
            PermissionManager.permission(getActivityNonNull(), explain, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    launchCamera();
                }

                @Override
                public void onDenied() {
                    showToast("请打开应用的相机权限");
                }
            }, "MDroidS.permission-group.CAMERA");
        }
    }

    /**
     * Same flow as checkCameraPermission, but for the storage group, and it opens the gallery
     * instead.
     */
    public void checkGalleryPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            launchGallery();
        } else {
            Map<String, String> explain = new HashMap<>();
            explain.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), explain, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    launchGallery();
                }

                @Override
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    /**
     * A new image always starts a new, unfiltered search: the filters are reset before
     * searchByImage reads them.
     */
    public final void onImageSelected(String path) {
        ImageUtil util = new ImageUtil(mContext);
        // The upload uses the compressed copy, but the preview below uses the original path, so
        // the preview can have higher quality than what is sent.
        String tobase64path = util.compressImage(path);
        // imageToBase64 returns null if reading fails, and that null is what gets stored and sent
        // as imageData.
        String Image64base = imageToBase64(tobase64path);
        imageBase64 = Image64base;
        resetFilters();
        binding.ivBrandImageSearchSelf.setVisibility(View.VISIBLE);
        binding.ivBrandImageSearchSelf.setImageURI(Uri.fromFile(new File(path)));

        searchByImage();
    }

    public String imageBase64;

    /**
     * Clears every filter value and all three tag lists, hides the panel, and puts each tab back
     * to state 0 with its default label.
     */
    private void resetFilters() {
        selectedCategory = "";
        selectedTypeCode = "";

        selectedStatusCode = "";   // 状态值（代码）
        selectedStatusText = "";   //状态显示的文字
        statusEntries = new ArrayList<>();
        typeEntries = new ArrayList<>();
        yearEntries = new ArrayList<>();
        selectedYearLabel = "";
        selectedYearCode = "";

        binding.viewSearchSiftContent.setVisibility(View.GONE);
        // The result list is disabled while a panel is open, so it is re-enabled here.
        binding.rvBrandImageSearchResult.setEnabled(true);

        styleSiftTab(binding.tvBrandImageSearchSiftType, 0, "商标类别  ");
        typeState = 0;

        styleSiftTab(binding.tvBrandImageSearchSiftStatus, 0, "法律状态");
        statusState = 0;

        styleSiftTab(binding.tvBrandImageSearchSiftYear, 0, "申请年份");
        yearState = 0;
    }

    /**
     * Every call rebuilds the request from imageBase64 and the current filter fields; cleared
     * filters go out as empty strings. The response replaces both the grid and the filter option
     * lists.
     */
    public final void searchByImage() {

        HashMap<String, Object> params_data = new HashMap<>();
        params_data.put("imageData", imageBase64);
        params_data.put("category", selectedCategory);
        params_data.put("year", selectedYearCode);
        params_data.put("status", selectedStatusCode);
        // A fixed topN of 1000 is sent with every request.
        params_data.put("topN", 1000);

        MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());
        // The handler below gets the response as a JSONObject on success; on failure it only
        // delegates to the base handler.
        adapter.refreshStringDeep("1.0", "https://brand-search.example/brand/brandImageSearch", params_data, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);

                JSONObject json = (JSONObject) data;
                String ListText;
                String OptionText;
                // searchModels is reset to an empty list before parsing, so a JSONException leaves
                // it empty and the empty-result branch below runs.
                searchModels = new ArrayList<>();

                ImageSearchOptionModel optionModel = new ImageSearchOptionModel();
                Gson gson = new Gson();
                try {
                    // The "data" field is one string: the result-list JSON, then "###", then the
                    // options JSON. For example, "[...]###{...}" splits into index 0 (the list)
                    // and index 1 (the options).
                    String text = json.getString("data");
                    ListText = text.split("###")[0];
                    OptionText= text.split("###")[1];
                    Log.e("ResultText", text);
                    Log.e("ListText", ListText);
                    Log.e("OptionText", OptionText);

                    searchModels = gson.fromJson(ListText, new TypeToken<List<ImageSearchModel>>() {
                    }.getType());
                    optionModel = gson.fromJson(OptionText, ImageSearchOptionModel.class);
                    // Each option map goes from a filter key to the number of matches for it, and
                    // those counts appear in the tag labels.
                    HashMap<String, Integer> map_category2count = optionModel.getCategory2count();
                    HashMap<String, Integer> map_status2count = optionModel.getStatus2count();
                    HashMap<String, Integer> map_year2count = optionModel.getYear2count();
                    typeEntries = new ArrayList<>(map_category2count.entrySet());
                    // Category keys are compared as ints, not strings, so "9" sorts before "10".
                    // An empty category key sorts after all numeric keys.
                    Collections.sort(typeEntries, (first, second) -> {
                        if (Util.isNullOrEmpty(first.getKey()) || Util.isNullOrEmpty(second.getKey())) {
                            return Boolean.compare(Util.isNullOrEmpty(first.getKey()), Util.isNullOrEmpty(second.getKey()));
                        }
                        return Integer.parseInt(first.getKey()) - Integer.parseInt(second.getKey());
                    });
                    // Status entries are not sorted, so they keep the iteration order of the
                    // parsed map.
                    statusEntries = new ArrayList<>(map_status2count.entrySet());
                    yearEntries = new ArrayList<>(map_year2count.entrySet());
                    // key "0" stands for unknown years and is compared as 3000
                    Collections.sort(yearEntries, (first, second) -> {
                        // Example: first "2020", second "0" gives 2020 − 3000 = −980, so 2020
                        // comes before the unknown-year entry; first "0", second "2020" gives 980,
                        // which puts "0" last.
                        if (second.getKey().equals("0")) {
                            return Integer.parseInt(first.getKey()) - 3000;
                        }
                        if (first.getKey().equals("0")) {
                            return 3000 - Integer.parseInt(second.getKey());
                        }
                        return Integer.parseInt(first.getKey()) - Integer.parseInt(second.getKey());
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The first non-empty result finds no layout manager, so the grid and its spacing
                // decoration are set up once. Adding the decoration again on later searches would
                // stack the spacing.
                if (searchModels != null && searchModels.size() > 0) {
                    if (binding.rvBrandImageSearchResult.getLayoutManager() == null) {
                        resultAdapter = new BrandImageSearchAdapter();
                        resultAdapter.setSearchModels(searchModels);
                        resultAdapter.setAllStatusInfo(statusNameMap);
                        resultAdapter.setOnItemClickListener((view, position) -> {
                            openYoungDetail(view, position);
                        });
                        GridLayoutManager layout = new GridLayoutManager(BrandImageSearchFragment.this.mContext, 2);
                        binding.rvBrandImageSearchResult.setLayoutManager(layout);

                        ImageSearchSpacingItemDecoration spaceDecoration = new ImageSearchSpacingItemDecoration(2, BrandImageSearchFragment.this.getResources().getDimensionPixelSize(R.dimen.base_space), true);
                        binding.rvBrandImageSearchResult.addItemDecoration(spaceDecoration);
                    } else {
                        resultAdapter = new BrandImageSearchAdapter();
                        resultAdapter.setSearchModels(searchModels);
                        resultAdapter.setAllStatusInfo(statusNameMap);
                        resultAdapter.setOnItemClickListener((view, position) -> {
                            openSimpleDetail(view, position);
                        });
                    }
                    // A new adapter replaces the previous one on every search, so old results
                    // never mix with new ones.
                    binding.rvBrandImageSearchResult.setAdapter(resultAdapter);
                } else {
                    // With no matches, an empty adapter is installed so the previous results
                    // disappear; its click handler does nothing.
                    resultAdapter = new BrandImageSearchAdapter();
                    resultAdapter.setSearchModels(new ArrayList<ImageSearchModel>());
                    resultAdapter.setAllStatusInfo(statusNameMap);
                    resultAdapter.setOnItemClickListener((view, position) -> {
                        onEmptyItemClick(view, position);
                    });
                    binding.rvBrandImageSearchResult.setAdapter(resultAdapter);
                }

            }

            private void onEmptyItemClick(View view, int position) {
            }

            // Opens SearchDetailActivity for the tapped match, passing its detail ID, isNew = true
            // and price "-1".
            private void openYoungDetail(View view, int position) {
                Intent intent = new Intent(BrandImageSearchFragment.this.mContext, SearchDetailActivity.class);

                intent.putExtra("detailId", searchModels.get(position).getDetailID());
                intent.putExtra("isNew", true);
                intent.putExtra("price", "-1");
                BrandImageSearchFragment.this.startActivity(intent);
            }

            private void openSimpleDetail(View view, int position) {
                Intent intent = new Intent(BrandImageSearchFragment.this.mContext, SearchDetailActivity.class);

                intent.putExtra("detailId", searchModels.get(position).getDetailID());
                intent.putExtra("isNew", true);
                intent.putExtra("price", "-1");
                BrandImageSearchFragment.this.startActivity(intent);
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);

            }
        });


    }

    @Override
    public void initData() {
        //初始化状态parama
        statusNameMap = new HashMap<>();
        Gson gson = new Gson();
        statusNameMap = gson.fromJson(statusNameJson, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    @Override
    public void initView() {
        // The page has its own search bar and back, so the host's title bar is hidden.
        ((CommonActivityEx) getActivityNonNull()).hideActionBar();
        ViewGroup.LayoutParams params = binding.viewSearchStatusBarPlace.getLayoutParams();
        params.height = UIUtil.getStatusBarHeight(mContext);
        binding.viewSearchStatusBarPlace.setLayoutParams(params);

        binding.ivBrandImageSearchBack.setOnClickListener(this::onBackClick);

        binding.viewBrandImageSearchBar.setOnClickListener(this::onSearchBarClick);
        // The no-result image is hidden at start; this view is not shown anywhere else here.
        binding.ivBrandImageSearchNoResult.setVisibility(View.GONE);

        // Tapping the dimmed area behind an open panel closes it through refreshSiftButtons, which
        // keeps any chosen filters.
        binding.viewSiftBlack.setOnClickListener(this::onSiftBlackClick);

        setSiftClickListeners();

    }

    /**
     * Closes whichever tab is open (state 1) and leaves chosen tabs (state 2) alone; passing null
     * text keeps each tab's current label.
     */
    private void clearSiftSelection() {
        if (typeState == 1) {
            styleSiftTab(binding.tvBrandImageSearchSiftType, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            typeState = 0;
        }
        if (statusState == 1) {
            styleSiftTab(binding.tvBrandImageSearchSiftStatus, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            statusState = 0;
        }
        if (yearState == 1) {
            styleSiftTab(binding.tvBrandImageSearchSiftYear, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            yearState = 0;
        }
    }

    /**
     * State 0 is a white tab with dark text and a down arrow, state 1 has orange text and an up
     * arrow, and state 2 is an orange pill with a close icon. setCompoundDrawables draws with the
     * bounds it is given, so bounds are set first; null or empty text leaves the label unchanged.
     */
    private void styleSiftTab(TextView textView, int state, String text) {
        if (state == 0) {
            textView.setBackgroundResource(R.color.white);
            textView.setTextColor(getResources().getColor(R.color.text_color_xdark));
            Drawable drawable = getResources().getDrawable(R.drawable.search_sift_down_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else if (state == 2) {
            textView.setBackgroundResource(R.drawable.shape_light_orange_circle_bg);
            textView.setTextColor(getResources().getColor(R.color.theme_orange));
            Drawable drawable = getResources().getDrawable(R.drawable.search_sift_close);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else if (state == 1) {
            textView.setBackgroundResource(R.color.white);
            textView.setTextColor(getResources().getColor(R.color.theme_orange));
            Drawable drawable = getResources().getDrawable(R.drawable.search_sift_up_orange);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
        if (text != null && !text.equals("")) {
            textView.setText(text);
        }
    }

    @SuppressLint("InflateParams")
    private void showSiftOptions(String type) {
        switch (type) {
            case "type":
                TagAdapter typeAdapter = new TagAdapter<Map.Entry<String, Integer>>(typeEntries) {

                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> stringIntegerEntry) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_sift, null);
                        TextView textView = view.findViewById(R.id.tv_item_search_sift);
                        // An empty category key gets a fixed label; any other key is parsed as an
                        // int and turned into a category name, followed by its count.
                        String key = stringIntegerEntry.getKey();
                        if (Util.isNullOrEmpty(key)) {
                            textView.setText("未知(" + stringIntegerEntry.getValue() + ")");
                        } else
                            textView.setText(TextUtil.getWarnFullTypeNameWithSpace(Integer.parseInt(key)) + "(" + stringIntegerEntry.getValue() + ")");
                        return view;
                    }
                };

                binding.lvSearchSiftContent.setAdapter(typeAdapter);

                binding.lvSearchSiftContent.setOnTagClickListener(this::onTypeTagClick);
                break;
            case "process":
                TagAdapter processAdapter = new TagAdapter<Map.Entry<String, Integer>>(statusEntries) {

                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> stringStringEntry) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_sift, null);
                        TextView textView = view.findViewById(R.id.tv_item_search_sift);
                        String key = stringStringEntry.getKey();
                        String statusText = null;
                        // A key of the form "code_text" shows everything after its first
                        // underscore; a plain key is looked up in statusNameMap.
                        if (key.contains("_")) {
                            final int i = key.indexOf("_");
                            statusText = key.substring(i + 1);
                        } else {
                            if (statusNameMap != null) {

                                statusText = statusNameMap.get(key);

                            }
                        }
                        textView.setText(statusText + "(" + stringStringEntry.getValue() + ")");
                        return view;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(processAdapter);
                binding.lvSearchSiftContent.setOnTagClickListener(this::onStatusTagClick);
                break;
            case "year":
                TagAdapter yearAdapter = new TagAdapter<Map.Entry<String, Integer>>(yearEntries) {

                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> stringIntegerEntry) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_sift, null);
                        TextView textView = view.findViewById(R.id.tv_item_search_sift);

                        // Year key "0" gets a fixed label instead of the number; other keys show
                        // the year itself with its count.
                        if (stringIntegerEntry.getKey().equals("0")) {
                            textView.setText("其他(" + stringIntegerEntry.getValue() + ")");
                        } else {
                            textView.setText(stringIntegerEntry.getKey() + "(" + stringIntegerEntry.getValue() + ")");
                        }
                        return view;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(yearAdapter);
                binding.lvSearchSiftContent.setOnTagClickListener(this::onYearTagClick);
                break;
        }
    }


    /**
     * Each tab cycles through its own state when tapped.
     */
    private void setSiftClickListeners() {
        binding.tvBrandImageSearchSiftType.setOnClickListener(this::onTypeSiftClick);

        binding.tvBrandImageSearchSiftStatus.setOnClickListener(this::onStatusSiftClick);

        binding.tvBrandImageSearchSiftYear.setOnClickListener(this::onYearSiftClick);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated here, so initView and every other method that touches views
        // depend on onCreateView having run first.
        binding = FragmentBrandImageSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy after the view is destroyed.
        binding = null;
    }

    private void onBackClick(View view) {
        getActivityNonNull().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The picker is posted 100 ms after resume; showImageDialogOnce makes sure it shows only
        // on the first resume.
        new Handler().postDelayed(this::showImageDialogOnce, 100);
    }

    /**
     * The option order matters: index 0 is the camera and index 1 is the gallery, which is what
     * onImageSourceSelected expects.
     */
    private void showImageSelectDialog() {
        ArrayList<String> options = new ArrayList<>();
        options.add("拍照");
        options.add("从相册选择");
        MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
        menuBottom.show(options, this::onImageSourceSelected);
    }

    public final void showImageDialogOnce() {
        if (imageDialogShown) {
            return;
        }
        showImageSelectDialog();
        // The flag is set only after the dialog has been asked to show, and it is never cleared in
        // this class.
        imageDialogShown = true;
    }

    /**
     * Any index other than 0 or 1 is ignored.
     */
    public final void onImageSourceSelected(int button) {
        if (button == 0) {
            checkCameraPermission();
        } else if (button == 1) {
            checkGalleryPermission();
        }
    }

    /**
     * Unlike the automatic dialog, the search bar opens the picker every time it is tapped.
     */
    private void onSearchBarClick(View view) {
        showImageSelectDialog();
    }

    /**
     * Tapping a closed tab (0) closes any other open panel, opens this one and disables the grid.
     * Tapping the open tab (1) closes it. Tapping a chosen tab (2) clears the category filter and
     * searches again without it.
     */
    public final void onTypeSiftClick(View v) {
        if (typeState == 0) {
            clearSiftSelection();
            styleSiftTab(binding.tvBrandImageSearchSiftType, 1, null);
            typeState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.rvBrandImageSearchResult.setEnabled(false);
            showSiftOptions("type");
        } else if (typeState == 1) {
            styleSiftTab(binding.tvBrandImageSearchSiftType, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.rvBrandImageSearchResult.setEnabled(true);
            typeState = 0;
        } else if (typeState == 2) {
            styleSiftTab(binding.tvBrandImageSearchSiftType, 0, "商标类别");
            typeState = 0;
            selectedCategory = "";
            selectedTypeCode = "";
            searchByImage();
        }
    }

    /**
     * Same three-way cycle as onTypeSiftClick, for the legal-status filter; clearing it empties
     * both the status code and its text.
     */
    public final void onStatusSiftClick(View v) {
        if (statusState == 0) {
            clearSiftSelection();
            styleSiftTab(binding.tvBrandImageSearchSiftStatus, 1, null);
            statusState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.rvBrandImageSearchResult.setEnabled(false);
            showSiftOptions("process");
        } else if (statusState == 1) {
            styleSiftTab(binding.tvBrandImageSearchSiftStatus, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.rvBrandImageSearchResult.setEnabled(true);
            statusState = 0;
        } else if (statusState == 2) {
            styleSiftTab(binding.tvBrandImageSearchSiftStatus, 0, "法律状态");
            statusState = 0;
            selectedStatusCode = "";
            selectedStatusText = "";
            searchByImage();
        }
    }

    /**
     * Same three-way cycle as onTypeSiftClick, for the application-year filter; clearing it
     * empties both the year code and its label.
     */
    public final void onYearSiftClick(View v) {
        if (yearState == 0) {
            clearSiftSelection();
            styleSiftTab(binding.tvBrandImageSearchSiftYear, 1, null);
            yearState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.rvBrandImageSearchResult.setEnabled(false);
            showSiftOptions("year");
        } else if (yearState == 1) {
            styleSiftTab(binding.tvBrandImageSearchSiftYear, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.rvBrandImageSearchResult.setEnabled(true);
            yearState = 0;
        } else if (yearState == 2) {
            styleSiftTab(binding.tvBrandImageSearchSiftYear, 0, "申请年份");
            yearState = 0;
            selectedYearCode = "";
            selectedYearLabel = "";
            searchByImage();
        }
    }

    /**
     * Closes the panel and rebuilds all three tabs. Chosen tabs (2) show their selected label with
     * a close icon; any other tab, including one left open at 1, goes back to 0 with its default
     * label.
     */
    private void refreshSiftButtons() {
        binding.viewSearchSiftContent.setVisibility(View.GONE);
        binding.rvBrandImageSearchResult.setEnabled(true);

        if (typeState == 2) {
            styleSiftTab(binding.tvBrandImageSearchSiftType, 2, selectedTypeCode);
        } else {
            styleSiftTab(binding.tvBrandImageSearchSiftType, 0, "商标类别");
            typeState = 0;
        }

        if (statusState == 2) {
            styleSiftTab(binding.tvBrandImageSearchSiftStatus, 2, selectedStatusText);
        } else {
            styleSiftTab(binding.tvBrandImageSearchSiftStatus, 0, "法律状态");
            statusState = 0;
        }

        if (yearState == 2) {
            styleSiftTab(binding.tvBrandImageSearchSiftYear, 2, selectedYearLabel);
        } else {
            styleSiftTab(binding.tvBrandImageSearchSiftYear, 0, "申请年份");
            yearState = 0;
        }
    }

    /**
     * Choosing the empty-key category only sets selectedCategory to "", with no state change and
     * no new search, so the panel stays open. Any other key becomes a label, sets state 2, closes
     * the panel and searches again.
     */
    public final boolean onTypeTagClick(View view, int position, FlowLayout parent) {
        selectedCategory = typeEntries.get(position).getKey();
        if (Util.isNullOrEmpty(selectedCategory)) {
            selectedCategory = "";
        } else {
            selectedTypeCode = TextUtil.getWarnPieFullTypeCodeWithSpace(Integer.parseInt(selectedCategory));

            typeState = 2;
            refreshSiftButtons();
            searchByImage();
        }
        return false;
    }

    /**
     * Example: key "A_B" splits at its first underscore into code "A" and text "B"; a key without
     * "_" is sent as-is and its text comes from statusNameMap.
     */
    public final boolean onStatusTagClick(View view, int position, FlowLayout parent) {
        String key = statusEntries.get(position).getKey();
        if (key.contains("_")) {
            final int i = key.indexOf("_");
            selectedStatusCode = key.substring(0, i);
            selectedStatusText = key.substring(i + 1);
        } else {
            selectedStatusCode = key;

            if (statusNameMap != null) {

                selectedStatusText = statusNameMap.get(selectedStatusCode);

            }
        }

        statusState = 2;
        refreshSiftButtons();
        searchByImage();
        return false;
    }

    /**
     * The raw key is always sent as the year, so the "0" bucket is requested as year "0" while the
     * tab shows the fixed label.
     */
    public final boolean onYearTagClick(View view, int position, FlowLayout parent) {
        String key = yearEntries.get(position).getKey();
        if (key.equals("0")) {
            selectedYearLabel = "其他";
        } else {
            selectedYearLabel = key;
        }
        selectedYearCode = yearEntries.get(position).getKey();

        yearState = 2;
        refreshSiftButtons();
        searchByImage();
        return false;
    }


    /**
     * Closes the panel without changing any chosen filter.
     */
    private void onSiftBlackClick(View v) {
        refreshSiftButtons();
    }

    /**
     * Opens the camera with cropping; the cropped file's path (getCutPath) from the first result
     * is handed to onImageSelected, so the cropped image is what gets searched.
     */
    private void launchCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(BaseTakePhotoFragment.getCropFileEngine(9, 9))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // Logs the whole selection result as JSON before using it.
                        Log.e("ImageSelectFragment", new Gson().toJson(result));
                        String path = result.get(0).getCutPath();
                        onImageSelected(path);
                    }

                    // Cancelling leaves the current image, filters and results unchanged.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opens single-image gallery selection with no camera tile, Glide loading the thumbnails and
     * the same crop step as the camera path.
     */
    private void launchGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setCropEngine(BaseTakePhotoFragment.getCropFileEngine(9, 9))
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // As with the camera, the cropped path is what gets searched and
                        // previewed.
                        String path = result.get(0).getCutPath();
                        onImageSelected(path);

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
    /**
     * 将图片转换成Base64编码的字符串
     */
    public static String imageToBase64(String path) {
        // Stays null unless reading and encoding succeed, so any exception makes the method return
        // null.
        String imgstr = null;

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            // The buffer is sized from available() and filled with a single read call before the
            // bytes are Base64-encoded.
            byte[] bt = new byte[fis.available()];
            fis.read(bt);
            imgstr = Base64.encode(bt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null)
                    fis.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return imgstr;
    }
}
