package com.dream.ipm.tmwarn;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.BusinessSearchFragment;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.tmwarn.adapter.AgencyClientsAdapter;
import com.dream.ipm.tmwarn.model.AgencyClient;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/* 品牌监测详情*/
public class BrandWarnAgentDetailFragment extends BaseFragment {

    public GT3ConfigBean geetestConfig;
    public GT3GeetestUtils geetestUtils;
    public String categoryKey;
    public String typeKey;
    public String typeLabel;
    public String applicantKey;
    public String groupKey;
    public String serviceKey;
    public String stageKey;
    public HashMap<String, String> brandStatusDict;
    public String flagKey;
    public List<String> agencyShown;
    public TagAdapter agencyTagAdapter;
    public List<Map.Entry<String, Integer>> agencyVisibleTags;
    public TagAdapter categoryTagAdapter;
    public List<Map.Entry<String, Integer>> categoryVisibleTags;
    public TagAdapter typeTagAdapter;
    public List<Map.Entry<String, Integer>> typeVisibleTags;
    public TagAdapter applicantTagAdapter;
    public String searchType;
    public List<Map.Entry<String, Integer>> applicantVisibleTags;
    public TagAdapter groupTagAdapter;
    public List<Map.Entry<String, Integer>> groupVisibleTags;
    public TagAdapter serviceTagAdapter;
    public CountDownTimer countDownTimer;
    public List<Map.Entry<String, Integer>> serviceVisibleTags;
    public TagAdapter stageTagAdapter;
    public List<Map.Entry<String, Integer>> stageVisibleTags;
    public TagAdapter flagTagAdapter;
    public List<Map.Entry<String, Integer>> flagVisibleTags;
    public String category2;
    public String brandTypeName;
    public String year;
    public String brandYearSelected;
    public String brandStatus;
    public String brandStatusSelected;
    public AgencyClientsAdapter agencyClientsAdapter;
    public ArrayList<AgencyClient> agencyClients;
    public FragmentBrandWarnAgentDetailBinding binding;
    public boolean haveRights = true;
    /**
     * The expanded flags start false, and each toggle flips the flag before checking it. The first
     * toggle therefore shows the full list.
     */
    public boolean agencyTagsExpanded = false;
    public boolean categoryTagsExpanded = false;
    public boolean typeTagsExpanded = false;
    public boolean applicantTagsExpanded = false;
    public boolean groupTagsExpanded = false;
    public boolean serviceTagsExpanded = false;
    public boolean stageTagsExpanded = false;
    public boolean flagTagsExpanded = false;
    public List<Map.Entry<String, Integer>> brandYearTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandTypeTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandStatusTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agencyTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> categoryTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> typeTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> groupTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> serviceTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> stageTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> flagTags = new ArrayList<>();
    public int brandTypeFilterMode = 0;
    public int brandStatusFilterState = 0;
    public int brandYearSiftState = 0;

    public final void requestSimilarExplanation(String self, String similar) {
        HashMap<String, Object> parms = new HashMap<>();
        // The second trademark is sent under the key "other", not "similar".
        parms.put("self", self);
        parms.put("other", similar);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshStringDeep("1.0", "https://api.trademark-service.example/trademarkmonitor/两个商标的商品近似解释", parms, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean isLoad, int err, String msg) {
                        super.onError(isLoad, err, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        JSONObject jsonObject = (JSONObject) data;
                        try {
                            String lastData = jsonObject.getString("data");
                            // An empty "data" shows the placeholder text instead of an
                            // explanation. A missing "data" only prints the exception, and nothing
                            // is shown.
                            if (Util.isNullOrEmpty(lastData)) {
                                BrandWarnAgentDetailFragment.showSimilarPlaceholder(BrandWarnAgentDetailFragment.this, "无近似详情数据");
                            } else {
                                BrandWarnAgentDetailFragment.setSimilarExplanationText(BrandWarnAgentDetailFragment.this, lastData);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Tag lists with more than 6 entries collapse to their first 6. A list of 6 or fewer is always
     * shown in full with the up icon, whatever the flag says. The other toggle methods follow the
     * same rule.
     */
    public final void toggleAgencyTags(ImageView icon, TagFlowLayout flowLayout, View resets) {

        agencyTagsExpanded = !agencyTagsExpanded;

        // 收起时只显示前 6 个标签
        if (!agencyTagsExpanded && agencyTags.size() > 6) {
            // subList is a view backed by agencyTags. agencyTags must not be structurally changed
            // while this view is shown, or reading the view throws.
            agencyVisibleTags = agencyTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            agencyVisibleTags = agencyTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        // A new adapter replaces the field on every toggle. This keeps the tag click handlers
        // calling notifyDataChanged on the adapter the layout is actually showing.
        agencyTagAdapter = new AgencyTagAdapter(agencyVisibleTags);
        flowLayout.setAdapter(agencyTagAdapter);
    }

    public final void loadBrandStatusDict() {
        brandStatusDict = new HashMap<>();
        // The dictionary is filled from the local cache first, so status names are available
        // before the request below answers. Either callback then replaces it.
        brandStatusDict = new Gson().fromJson(brandStatusCache, new TypeToken<HashMap<String, String>>() {
        }.getType());


        MMDataArrayAdapter mmDataArrayAdapter = new MMDataArrayAdapter(getActivityNonNull(), true);
        mmDataArrayAdapter.refreshDeep("1.0", "https://api.trademark-service.example/brand/获取商标状态字典", new HashMap<>(), new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean isLoad, int err, String msg) {
                super.onError(isLoad, err, msg);
                // On error the dictionary is reset and refilled from getSearchText, the same
                // source the success path falls back to.
                BrandWarnAgentDetailFragment.setBrandStatusDict(BrandWarnAgentDetailFragment.this, new HashMap<>());
                BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                BrandWarnAgentDetailFragment.setBrandStatusDict(fragment, new Gson().fromJson(BrandWarnAgentDetailFragment.getSearchText(fragment), new TypeToken<HashMap<String, String>>() {
                }.getType()));
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);


                JSONObject jsonObject = (JSONObject) data;
                BrandWarnAgentDetailFragment.setBrandStatusDict(BrandWarnAgentDetailFragment.this, new HashMap<>());
                Gson gson = new Gson();
                try {
                    // If "data" is missing, the JSONException leaves the empty map set just above,
                    // so the dictionary stays non-null and the fallback below does not run.
                    BrandWarnAgentDetailFragment.setBrandStatusDict(BrandWarnAgentDetailFragment.this, gson.fromJson(jsonObject.getString("data"), new TypeToken<HashMap<String, String>>() {
                    }.getType()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // 接口没有返回字典时使用本地缓存
                if (BrandWarnAgentDetailFragment.getBrandStatusDict(BrandWarnAgentDetailFragment.this) == null) {
                    BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                    BrandWarnAgentDetailFragment.setBrandStatusDict(fragment, gson.fromJson(BrandWarnAgentDetailFragment.getSearchText(fragment), new TypeToken<HashMap<String, String>>() {
                    }.getType()));
                }

            }
        });
    }

    public final boolean onCategoryTagClick(View view, int position, FlowLayout parent) {
        // The visible list is always a prefix of categoryTags, so a position from the layout
        // indexes the full list directly.
        categoryKey = categoryTags.get(position).getKey();
        categoryTagAdapter.notifyDataChanged();
        return false;
    }

    /**
     * With reuse true, the adapter from an earlier call with reuse false must already exist.
     * Otherwise agencyClientsAdapter is null here.
     */
    public final void refreshAgencyClients(boolean reuse) {

        /* 更新列表 */
        if (reuse) {
            agencyClientsAdapter.setAgencyClients(agencyClients);
            agencyClientsAdapter.notifyDataSetChanged();
        } else {
            agencyClientsAdapter = new AgencyClientsAdapter();
            agencyClientsAdapter.setAgencyClients(agencyClients);
            agencyClientsAdapter.setEditClickListener(this::onAgencyEditClick);

            agencyClientsAdapter.setItemClickListener(this::onAgencyItemClick);


            // A new adapter also needs the RecyclerView's layout manager set, which is why this
            // branch sets both together.
            LinearLayoutManager layout = new LinearLayoutManager(mContext);
            binding.rvAgentBrandWarnDetail.setLayoutManager(layout);
            binding.rvAgentBrandWarnDetail.setAdapter(agencyClientsAdapter);
        }
    }

    public final void toggleCategoryTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        categoryTagsExpanded = !categoryTagsExpanded;
        if (!categoryTagsExpanded && categoryTags.size() > 6) {
            categoryVisibleTags = categoryTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            categoryVisibleTags = categoryTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        categoryTagAdapter = new CategoryTagAdapter(categoryVisibleTags);
        flowLayout.setAdapter(categoryTagAdapter);
    }

    public final boolean onTypeTagClick(View view, int position, FlowLayout parent) {
        String key = typeTags.get(position).getKey();
        // Key "0" is shown as "其他", but typeKey keeps the raw key "0".
        typeLabel = key.equals("0") ? "其他" : key;
        typeKey = typeTags.get(position).getKey();
        typeTagAdapter.notifyDataChanged();
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 16 is handled, and only a RESULT_OK result from it starts
        // payWithDeposit. Every other result is ignored.
        switch (requestCode) {
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    payWithDeposit();
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("监测任务详情");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
        geetestUtils = new GT3GeetestUtils(mContext);
        geetestConfig = new GT3ConfigBean();
        geetestConfig.setPattern(1);
        // Touching outside the captcha dialog does not close it.
        geetestConfig.setCanceledOnTouchOutside(false);
        geetestConfig.setLang(null);
        // Both the request timeout and the web view timeout are set to 10000.
        geetestConfig.setTimeout(10000);
        geetestConfig.setWebviewTimeout(10000);
        geetestConfig.setListener(new GT3Listener() {
            @Override
            public void onButtonClick() {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onButtonClick");
                // Pressing the captcha button starts the verification through the same utils
                // instance made in onCreate.
                BrandWarnAgentDetailFragment.getGeetestUtils(BrandWarnAgentDetailFragment.this).getGeetest();
            }

            @Override
            public void onClosed(int num) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onClosed-->" + num);
            }

            @Override
            public void onDialogReady(String duration) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onDialogReady-->" + duration);
            }

            @Override
            public void onDialogResult(String result) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onDialogResult-->" + result);
                // Only the dialog result is passed on for submission. The other callbacks just
                // log.
                BrandWarnAgentDetailFragment.submitGeetestResult(BrandWarnAgentDetailFragment.this, result);
            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onFailed-->" + errorBean.toString());
            }

            @Override
            public void onReceiveCaptchaCode(int code) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onReceiveCaptchaCode-->" + code);
            }

            @Override
            public void onStatistics(String result) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onSuccess(String result) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onSuccess-->" + result);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBrandWarnAgentDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is copied to a local and checked for null, because it only exists once a
        // countdown has been started.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. Handlers that touch binding, like the reset clicks
        // and refreshAgencyClients, must only run while the view exists.
        binding = null;
    }

    public final void toggleTypeTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        typeTagsExpanded = !typeTagsExpanded;
        if (!typeTagsExpanded && typeTags.size() > 6) {
            typeVisibleTags = typeTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            typeVisibleTags = typeTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        typeTagAdapter = new TypeTagAdapter(typeVisibleTags);
        flowLayout.setAdapter(typeTagAdapter);
    }

    public final boolean onApplicantTagClick(View view, int position, FlowLayout parent) {
        applicantKey = applicantTags.get(position).getKey();
        applicantTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onAgencyEditClick(int position) {
        showContactEditDialog(1, position);
    }

    public final void toggleApplicantTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        applicantTagsExpanded = !applicantTagsExpanded;
        if (!applicantTagsExpanded && applicantTags.size() > 6) {
            applicantVisibleTags = applicantTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            applicantVisibleTags = applicantTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        applicantTagAdapter = new ApplicantTagAdapter(applicantVisibleTags);
        flowLayout.setAdapter(applicantTagAdapter);
    }

    public final void onAgencyItemClick(int position) {
        Bundle bundle = new Bundle();
        // position indexes agencyClients as it was handed to the adapter. The list must not change
        // between binding and click.
        bundle.putString("startUrl", "https://www.qixintong.cn/h5/#/pages/search/search?skin=qds&utm_source=qds&search=" + agencyClients.get(position).get名称());

        CommonActivity.startFragmentActivity(mContext, BusinessSearchFragment.class, bundle);
    }

    public final boolean onGroupTagClick(View view, int position, FlowLayout parent) {
        groupKey = groupTags.get(position).getKey();
        groupTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onSubmitClick(View view) {
        // haveRights starts true, so the export dialog is the default path. When it is false,
        // searchType must be set, because equals is called on it.
        if (haveRights) {
            showExportDialog();
        } else {
            if (searchType.equals("agency")) {
                loadAgencyProducts();
            } else {
                loadAgentProducts();
            }
        }
    }

    public final void toggleGroupTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        groupTagsExpanded = !groupTagsExpanded;
        if (!groupTagsExpanded && groupTags.size() > 6) {
            groupVisibleTags = groupTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            groupVisibleTags = groupTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        groupTagAdapter = new GroupTagAdapter(groupVisibleTags);
        flowLayout.setAdapter(groupTagAdapter);
    }

    public final boolean onYearTagClick(View view, int position, FlowLayout parent) {
        // brandYearSelected holds the display text, with "0" turned into "其他". year keeps the raw
        // key, so "0" is what gets stored there.
        String key = brandYearTags.get(position).getKey();
        if (key.equals("0")) {
            key = "其他";
        }
        brandYearSelected = key;
        showToast(key);
        year = brandYearTags.get(position).getKey();
        // Selecting a tag sets the state to 2, and the reset handler puts it back to 0, the value
        // the field starts with. The brand type and status filters use the same pair of values.
        brandYearSiftState = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    public final boolean onServiceTagClick(View view, int position, FlowLayout parent) {
        serviceKey = serviceTags.get(position).getKey();
        serviceTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onYearResetClick(View view) {
        updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, "申请年份");
        // The filter state, year and label are cleared before the sift labels are restored and the
        // filter is reapplied.
        brandYearSiftState = 0;
        year = "";
        brandYearSelected = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    public final void toggleServiceTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        serviceTagsExpanded = !serviceTagsExpanded;
        if (!serviceTagsExpanded && serviceTags.size() > 6) {
            serviceVisibleTags = serviceTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            serviceVisibleTags = serviceTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        serviceTagAdapter = new ServiceTagAdapter(serviceVisibleTags);
        flowLayout.setAdapter(serviceTagAdapter);
    }

    public final boolean onBrandTypeTagClick(View view, int position, FlowLayout parent) {
        category2 = brandTypeTags.get(position).getKey();
        // Brand type keys must be numeric strings. Integer.parseInt throws NumberFormatException
        // on anything else, e.g. on the empty string that the reset handler stores in category2.
        brandTypeName = TextUtil.getWarnPieFullTypeCodeWithSpace(Integer.parseInt(category2));
        brandTypeFilterMode = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    public final boolean onStageTagClick(View view, int position, FlowLayout parent) {
        stageKey = stageTags.get(position).getKey();
        stageTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onBrandTypeResetClick(View view) {
        updateSiftButton(binding.btAgentWarnDetailBrandType, 0, "商标类别");
        brandTypeFilterMode = 0;
        category2 = "";
        brandTypeName = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    public final void toggleStageTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        stageTagsExpanded = !stageTagsExpanded;
        if (!stageTagsExpanded && stageTags.size() > 6) {
            stageVisibleTags = stageTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            stageVisibleTags = stageTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        stageTagAdapter = new StageTagAdapter(stageVisibleTags);
        flowLayout.setAdapter(stageTagAdapter);
    }

    /**
     * The key becomes "number_name" only when the status dictionary has a name for it. It is then
     * split at the first underscore: key "3" with the entry "注册" gives "3_注册", so brandStatus is
     * "3" and brandStatusSelected is "注册". Any key that already holds an underscore is split the
     * same way, with or without a dictionary entry.
     */
    public final boolean onStatusTagClick(View view, int position, FlowLayout parent) {
        String key = brandStatusTags.get(position).getKey();
        HashMap<String, String> dict = brandStatusDict;
        if (dict != null) {
            String name = dict.get(key);
            if (name != null) {
                key = key + "_" + name;
            }
        }
        // 字典中有对应名称时为 "编号_名称"，拆成编号和显示名称
        if (key.contains("_")) {
            int indexOf = key.indexOf("_");
            brandStatus = key.substring(0, indexOf);
            brandStatusSelected = key.substring(indexOf + 1);
        } else {
            brandStatusSelected = key;
            brandStatus = key;
        }
        brandStatusFilterState = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    public final boolean onFlagTagClick(View view, int position, FlowLayout parent) {
        flagKey = flagTags.get(position).getKey();
        flagTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onStatusResetClick(View view) {
        updateSiftButton(binding.btAgentWarnDetailBrandStatus, 0, "法律状态");
        brandStatusFilterState = 0;
        brandStatus = "";
        brandStatusSelected = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    public final void toggleFlagTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        flagTagsExpanded = !flagTagsExpanded;
        if (!flagTagsExpanded && flagTags.size() > 6) {
            flagVisibleTags = flagTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            flagVisibleTags = flagTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        flagTagAdapter = new FlagTagAdapter(flagVisibleTags);
        flowLayout.setAdapter(flagTagAdapter);
    }

}
