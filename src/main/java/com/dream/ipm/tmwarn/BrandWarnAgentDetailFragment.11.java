package com.dream.ipm.tmwarn;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.dialog.SimilarDetailInfoDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.adapter.AgentWarnAnnouncementAdapter;
import com.dream.ipm.tmwarn.model.AgencyClient;
import com.dream.ipm.tmwarn.model.NewAgentWarnProduct;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncementResult;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncementSiftData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists trademark announcements for an agency or applicant search, with filter options, paging,
 * contact editing and product purchase.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {
    public String country;
    public SimilarDetailInfoDialog similarDetailDialog;
    public String clientArea;
    public TagAdapter categoryTagAdapter;
    public TagAdapter applicantTagAdapter;
    public String searchType;
    public String keyword;
    public CountDownTimer countDownTimer;
    public TagAdapter agencyTagAdapter;
    public TagAdapter typeTagAdapter;
    public String agency;
    public List<Map.Entry<String, Integer>> issueEntries;
    public String applicant;
    public String category2;
    public String bulletinIssue;
    public String announcementType;
    // 结果数
    public int resultCount;
    public BottomSheetDialog contactDialog;
    public String contactPhone;
    public ArrayList<AgencyClient> agencyClients;
    public ArrayList<NewAgentWarnProduct> agentProducts;
    public FragmentBrandWarnAgentDetailBinding binding;
    public String contactName;
    public String contactMail;
    public String brandFilter2 = "";
    public int pageNo = 0;
    public int pageSize = 20;
    public boolean hasMore = false;
    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> typeEntries = new ArrayList<>();
    public boolean isLoading = false;
    public boolean autoLoad = true;
    public int totalCount = 0;
    public HashMap<String,Object> requestParams = new HashMap<>();
    // 倒计时秒数
    public int countdownSeconds = 30;
    public boolean isFilterActive = false;


    /**
     * 首页加载数据
     */
    public final void loadFirstPage2() {
        // The count is cleared before the request, so an old total isn't shown while loading or
        // after an error.
        resultCount = 0;
        binding.tvAgentWarnDetailListNumber.setText("共0件");
        HashMap<String, Object> map = new HashMap<>();
        // The first page is always requested as page 0, whatever pageNo holds.
        map.put("pageNo", 0);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);
        map.put("类别", category2);
        // searchType must not be null. "agency" searches by agency company, and any other value
        // searches by applicant.
        if (searchType.equals("agency")){
            map.put("申请人或代理公司或申请号","代理公司");
        }else {
            map.put("申请人或代理公司或申请号","申请人");
        }
        map.put("申请人", applicant);
        map.put("国家与地区", country);
        map.put("公告类型", announcementType);
        map.put("公告期号", bulletinIssue);
        map.put("代理机构", agency);
        // Holds a copy of the parameters last sent, replaced on every load.
        requestParams = new HashMap<>();
        requestParams.putAll(map);
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/商标变化即所有类型公告", map, NewWarnAnnouncementResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                        NewWarnAnnouncementResult result = (NewWarnAnnouncementResult) data;
                        BrandWarnAgentDetailFragment.setAnnouncements(fragment, result.getData());
                        // Filter options are taken from the response only when a refresh of them
                        // was requested. The flag is cleared at once, so later responses leave the
                        // options as they are.
                        if (BrandWarnAgentDetailFragment.isSiftRequested(fragment)) {
                            BrandWarnAgentDetailFragment.setSiftRequested(fragment, false);
                            NewWarnAnnouncementSiftData siftData = result.getStat();
                            // With no statistics every option list becomes empty rather than null,
                            // so the filter views can read them without null checks.
                            if (siftData == null){
                                BrandWarnAgentDetailFragment.setCategoryItems(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setIssueItems(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setTypeItems(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setCountryItems(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setApplicantItems(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setAgencyItems(fragment, new ArrayList<>());
                            }else {
                                // Any statistics map may be missing. An empty map stands in so
                                // entrySet() below can't hit null. The applicant and agency arrays
                                // are passed on as received.
                                HashMap<String, Integer> categoryMap = siftData.get类别() == null ? new HashMap<>() : siftData.get类别();
                                HashMap<String, Integer> issueMap = siftData.get公告期号() == null ? new HashMap<>() : siftData.get公告期号();
                                HashMap<String, Integer> announcementMap = siftData.get公告类型() == null ? new HashMap<>() : siftData.get公告类型();
                                HashMap<String, Integer> countryMap = siftData.get国家与地区() == null ? new HashMap<>() : siftData.get国家与地区();
                                BrandWarnAgentDetailFragment.setCategoryItems(fragment, new ArrayList<>(categoryMap.entrySet()));
                                //按照类别排号
                                Collections.sort(BrandWarnAgentDetailFragment.getCategoryItems(fragment), (o1, o2) -> Integer.parseInt(o1.getKey()) - Integer.parseInt(o2.getKey()));
                                BrandWarnAgentDetailFragment.setIssueItems(fragment, new ArrayList<>(issueMap.entrySet()));
                                BrandWarnAgentDetailFragment.setTypeItems(fragment, new ArrayList<>(announcementMap.entrySet()));
                                BrandWarnAgentDetailFragment.setCountryItems(fragment, new ArrayList<>(countryMap.entrySet()));
                                BrandWarnAgentDetailFragment.setApplicantItems(fragment, siftData.get申请人数组());
                                BrandWarnAgentDetailFragment.setAgencyItems(fragment, siftData.get代理机构数组());
                            }
                        }
                        if (BrandWarnAgentDetailFragment.getAnnouncements(fragment) != null && BrandWarnAgentDetailFragment.getAnnouncements(fragment).size() > 0) {
                            BrandWarnAgentDetailFragment.setResultCount(fragment, result.getCount());
                            BrandWarnAgentDetailFragment.getBinding(fragment).tvAgentWarnDetailListNumber.setText("共" + BrandWarnAgentDetailFragment.getResultCount(fragment) + "件");
                            // A fresh adapter and layout manager replace the old ones, so the
                            // first page resets the list instead of appending to it.
                            BrandWarnAgentDetailFragment.setAnnouncementAdapter(fragment, new AgentWarnAnnouncementAdapter());
                            BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment).setWarnAnnouncements(BrandWarnAgentDetailFragment.getAnnouncements(fragment));
                            BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment).setOnItemClickListener((v, position) -> onWarnItemClick(v, position));
                            LinearLayoutManager layoutManager = new LinearLayoutManager(BrandWarnAgentDetailFragment.getListContext(fragment));
                            BrandWarnAgentDetailFragment.getBinding(fragment).rvAgentBrandWarnDetail.setLayoutManager(layoutManager);
                            BrandWarnAgentDetailFragment.getBinding(fragment).rvAgentBrandWarnDetail.setAdapter(BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment));
                            BrandWarnAgentDetailFragment.getBinding(fragment).viewWarnNoData.setVisibility(View.GONE);
                            BrandWarnAgentDetailFragment.getBinding(fragment).viewAgentWarnDetailSift.setVisibility(View.VISIBLE);
                            BrandWarnAgentDetailFragment.setPageIndex(fragment, BrandWarnAgentDetailFragment.getPageIndex(fragment) + 1);
                        }else {
                            BrandWarnAgentDetailFragment.getBinding(fragment).viewWarnNoData.setVisibility(View.VISIBLE);
                            // The filter bar stays visible while category options exist, so a
                            // filter that matches nothing can still be changed.
                            if (BrandWarnAgentDetailFragment.getCategoryItems(fragment) == null || BrandWarnAgentDetailFragment.getCategoryItems(fragment).size() < 1){
                                BrandWarnAgentDetailFragment.getBinding(fragment).viewAgentWarnDetailSift.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(boolean fromCache, int errorCode, String errorMessage) {
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                    }

                    private void onWarnItemClick(View v, int position) {
                        Intent intent = new Intent(BrandWarnAgentDetailFragment.getDetailContext(BrandWarnAgentDetailFragment.this), SearchDetailActivity.class);
                        // position indexes the same list given to the adapter, so it matches the
                        // tapped row. Each announcement needs a non-null tmInfo.
                        intent.putExtra("detailId", ((NewWarnAnnouncement) BrandWarnAgentDetailFragment.getAnnouncements(BrandWarnAgentDetailFragment.this).get(position)).getTmInfo().getDetailId());//商标id
                        intent.putExtra("isNew",true);
                        startActivity(intent);
                    }
                });

    }

    public final void showSimilarDetail(String html) {
        // Created once and reused on every call.
        if (similarDetailDialog == null) {
            similarDetailDialog = new SimilarDetailInfoDialog(mContext);
        }

        // Plain text replacement recolors every occurrence of these hex values and turns every
        // "bold" into "normal", including in the visible text. html must not be null.
        html = html.replace("000099", "00ADFF");
        html = html.replace("FF6600", "FF9900");
        html = html.replace("bold","normal");

        WebView wv = (WebView) similarDetailDialog.findViewById(R.id.wv_dialog_similar_detail_info_content);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wv.getSettings().setSupportZoom(false);
        // With a null base URL, relative links in the HTML resolve against about:blank.
        wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        similarDetailDialog.show();
    }

    /**
     * 加载更多
     */
    public final void loadNextPage2() {
        // Stops page loads from overlapping. The flag is cleared in both onSuccess and onError, so
        // a failed request doesn't block further paging.
        if (isLoading) return;
        isLoading = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);
        map.put("类别", category2);
        if (searchType.equals("agency")){
            map.put("申请人或代理公司或申请号","代理公司");
        }else {
            map.put("申请人或代理公司或申请号","申请人");
        }
        map.put("申请人", applicant);
        map.put("国家与地区", country);
        map.put("公告类型", announcementType);
        map.put("公告期号", bulletinIssue);
        map.put("代理机构", agency);
        requestParams = new HashMap<>();
        requestParams.putAll(map);
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/商标变化即所有类型公告", map, NewWarnAnnouncementResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                        NewWarnAnnouncementResult result = (NewWarnAnnouncementResult) data;
                        ArrayList<NewWarnAnnouncement> announcements = result.getData();
                        if (announcements != null && announcements.size() > 0) {
                            // New rows are appended to the list the adapter already holds, then
                            // the whole list is redrawn.
                            BrandWarnAgentDetailFragment.getAnnouncements(fragment).addAll(announcements);
                            BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment).setWarnAnnouncements(BrandWarnAgentDetailFragment.getAnnouncements(fragment));
                            BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment).notifyDataSetChanged();
                            // The page index advances only when rows came back, so an empty page
                            // is asked for again next time rather than skipped.
                            BrandWarnAgentDetailFragment.setPageIndex(fragment, BrandWarnAgentDetailFragment.getPageIndex(fragment) + 1);
                        }
                        // Cleared whether or not rows came back.
                        BrandWarnAgentDetailFragment.setLoading(fragment, false);
                    }
                    @Override
                    public void onError(boolean fromCache, int errorCode, String errorMessage) {
                        BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
                    }
                });

    }

    public final boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Blank or whitespace-only input is ignored and the current results stay.
            if (!binding.etAgentWarnDetailSearch.getText().toString().trim().equals("")) {
                // The sift state is reset before the new keyword is stored and applied.
                resetAllSiftState();
                brandFilter2 = binding.etAgentWarnDetailSearch.getText().toString().trim();
                applyRadioFilter();
            }
        }
        // Always returns true, so every editor action is consumed here, not only search.
        return true;
    }

    /**
     * 编辑联系人信息
     */
    public final void showEditContactDialog(int type, int position) {
        if (contactDialog == null) {
            contactDialog = new BottomSheetDialog(mContext);
            View view = getLayoutInflater().inflate(R.layout.dialog_edit_client_contact, null);
            contactDialog.setContentView(view);
            Window window = contactDialog.getWindow();
            // Throws here if the dialog has no window, rather than failing on the next line.
            Objects.requireNonNull(window);
            // Clears the sheet container's background so only the inflated layout's own background
            // shows.
            window.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
            ImageView ivClose = view.findViewById(R.id.iv_dialog_edit_warn_contact_close);
            EditText edtName = view.findViewById(R.id.et_dialog_edit_warn_contact_name);
            EditText edtMobile = view.findViewById(R.id.et_dialog_edit_warn_contact_phone);
            EditText edtMail = view.findViewById(R.id.et_dialog_edit_warn_contact_mail);
            TextView tvSave = view.findViewById(R.id.tv_dialog_edit_warn_contact_save);
            ivClose.setOnClickListener(v -> onContactCloseClick(v));
            // Type 1 prefills from the agency client at position. Any other type uses the stored
            // contact fields.
            if (type == 1) {
                if (agencyClients.get(position).get联系人() != null) {
                    edtName.setText(agencyClients.get(position).get联系人());
                    // Puts the cursor after the last character of the name.
                    edtName.setSelection(agencyClients.get(position).get联系人().length());
                }
                if (agencyClients.get(position).get联系电话() != null) {
                    edtMobile.setText(agencyClients.get(position).get联系电话());
                }
                if (agencyClients.get(position).get联系邮箱() != null) {
                    edtMail.setText(agencyClients.get(position).get联系邮箱());
                }
            } else {
                if (contactName != null) {
                    edtName.setText(contactName);
                    edtName.setSelection(contactName.length());
                }
                if (contactPhone != null) {
                    edtMobile.setText(contactPhone);
                }
                if (contactMail != null) {
                    edtMail.setText(contactMail);
                }
            }
            // The dialog is built only on the first call, so this listener and the prefilled
            // fields keep that first call's type and position. Later calls just show the same
            // dialog again.
            tvSave.setOnClickListener(v -> submitContactInfo(edtName, edtMobile, edtMail, type, position, v));
        }
        contactDialog.show();
    }

    /**
     * 倒计时
     */
    public final void startCountDown() {
        // 1000L makes the product a long. 30 seconds gives 30000 ms, with a tick every 1000 ms,
        // and the ticks do nothing.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When time runs out, the view shown depends on searchType, which must not be
                // null.
                if (BrandWarnAgentDetailFragment.getSearchType(BrandWarnAgentDetailFragment.this).equals("agency")) {
                    BrandWarnAgentDetailFragment.showAgencyView(BrandWarnAgentDetailFragment.this);
                } else {
                    BrandWarnAgentDetailFragment.showClientView(BrandWarnAgentDetailFragment.this);
                }
            }
        }.start();

    }

    public final void loadAgentProducts() {
        ArrayList<NewAgentWarnProduct> list = agentProducts;
        // Products already loaded skip the request and go straight to the notice dialog.
        if (list != null && list.size() > 0){
            showPurchaseNoticeDialog();
        }else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("productId", 846);
            map.put("platformId", 1);
            map.put("depositType", 1);
            MMDataArrayAdapter dataAdapter = new MMDataArrayAdapter(getActivityNonNull());
            dataAdapter.refreshDeep("1.0", "https://api.trademark.example/legend4/message/queryProductCategoryInfo", map, new MMDataArrayAdapter.DataHandler() {
                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    Gson gson = new Gson();
                    // A null response does nothing.
                    if (data!=null){
                        BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                        JSONObject jsonObject = (JSONObject) data;
                        try {
                            // The "data" value is a JSON array string parsed into products. A
                            // missing key raises JSONException, which is only logged, so the user
                            // sees nothing.
                            BrandWarnAgentDetailFragment.setAgentProducts(fragment, gson.fromJson(jsonObject.getString("data"),new TypeToken<ArrayList<NewAgentWarnProduct>>(){}.getType()));
                            if (BrandWarnAgentDetailFragment.getAgentProducts(fragment) != null && BrandWarnAgentDetailFragment.getAgentProducts(fragment).size() >0){
                               BrandWarnAgentDetailFragment.showAgentProductPicker(fragment);
                            }else {
                                // An empty or null product list is reported to the user as a
                                // failure.
                                BrandWarnAgentDetailFragment.showToastMessage(fragment, "获取产品失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(boolean fromCache, int errorCode, String errorMessage) {
                    // Errors are only passed to the base handler, and no message is shown here.
                    super.onError(fromCache, errorCode, errorMessage);
                }
            });
        }
    }

    public final void onBackClick(View v2) {
        getActivityNonNull().finish();
    }

    /**
     * A retry starts a new recharge order.
     */
    public final void onRetryClick(View v2) {
        createRechargeOrder();
    }

}
