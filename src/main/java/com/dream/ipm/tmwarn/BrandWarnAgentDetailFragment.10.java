package com.dream.ipm.tmwarn;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.utils.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 品牌预警（代理人）详情页
 *
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {

    /**
     * applied* values are the confirmed filter choices. In this method they are only read, as the
     * source for the pending* copies.
     */
    public String appliedSimilarLevel;
    public String appliedSimilarLimit;
    public String appliedRenewalType;
    public String appliedCountry;
    public String captchaResult;
    public String appliedArea;
    /**
     * pending* values are the dialog's working copies. showSiftDialog overwrites each one from its
     * applied* counterpart every time it runs.
     */
    public String pendingQueryType;
    public String pendingQueryName;
    public String pendingApplicant;
    public String pendingAgency;
    public String pendingIssue;
    public String pendingAnnouncementType;

    /**
     * Created on the first showSiftDialog call and reused for every later showing.
     */
    public BottomSheetDialog siftDialog;

    public String pendingSimilarYear;
    public String pendingSimilarStatus;
    public String pendingSimilarLevel;
    public String pendingSimilarLimit;
    public String pendingRenewalType;
    public String pendingCountry;
    public String pendingArea;
    public String extraSiftName;
    public String extraSiftValue;

    /**
     * Adapters are rebuilt on each showSiftDialog call and set to null when their section is
     * hidden. Each *Shown list is either a 6-element view over its options list or the options
     * list itself.
     */
    public TagAdapter applicantTagAdapter;
    public List<String> applicantShown;
    public TagAdapter agencyTagAdapter;
    public List<String> agencyShown;
    public TagAdapter issueTagAdapter;
    public List<Map.Entry<String, Integer>> issueShown;
    public TagAdapter announcementTypeTagAdapter;
    public List<Map.Entry<String, Integer>> announcementTypeShown;
    public TagAdapter similarYearTagAdapter;
    public List<Map.Entry<String, Integer>> similarYearShown;
    public TagAdapter similarStatusTagAdapter;

    public String detailType;

    public List<Map.Entry<String, Integer>> similarStatusShown;
    public TagAdapter similarLevelTagAdapter;
    public List<Map.Entry<String, Integer>> similarLevelShown;
    public TagAdapter similarLimitTagAdapter;
    public List<Map.Entry<String, Integer>> similarLimitShown;
    public TagAdapter renewalTypeTagAdapter;
    public List<Map.Entry<String, Integer>> renewalTypeShown;
    public TagAdapter countryTagAdapter;

    public String appliedQueryName;

    public List<Map.Entry<String, Integer>> countryShown;

    public String appliedQueryType;

    public TagAdapter areaTagAdapter;
    public List<Map.Entry<String, Integer>> areaShown;

    public String appliedApplicant;
    public String appliedAgency;
    public String appliedIssue;
    public String appliedAnnouncementType;
    public String appliedSimilarYear;
    public String appliedSimilarStatus;

    /**
     * The flags start false, so each section opens collapsed to 6 tags. Because they are fields,
     * they persist across showings of the dialog for the life of this fragment.
     */
    public boolean applicantExpanded = false;
    public boolean agencyExpanded = false;
    public boolean issueExpanded = false;
    public boolean announcementTypeExpanded = false;
    public boolean similarYearExpanded = false;
    public boolean similarStatusExpanded = false;
    public boolean similarLevelExpanded = false;
    public boolean similarLimitExpanded = false;
    public boolean renewalTypeExpanded = false;
    public boolean countryExpanded = false;
    public boolean areaExpanded = false;

    /**
     * These start as empty lists, so every section stays hidden until options are filled in.
     * Setting a list to null also hides its section.
     */
    public List<String> applicantOptions = new ArrayList<>();
    public List<String> agencyOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> issueOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> announcementTypeOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarYearOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarStatusOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarLevelOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarLimitOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> renewalTypeOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> countryOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> areaOptions = new ArrayList<>();

    public String captchaProvider = "GeeTest";

    public int filterState = 0;

    public int filterMode = 0;

    /**
     * Builds the filter bottom sheet on first use, or reuses it, and rebinds every section from
     * the current option lists each time it is shown. Because the dialog is kept in siftDialog,
     * the views found below are the same instances on every call, while adapters and listeners are
     * replaced each time. A section whose option list is null or empty is hidden and its adapter
     * field is set to null.
     */
    public final void showSiftDialog() {
        // The dialog is created only here, on the first call. mContext must be usable at that
        // point, and later calls reuse the same dialog and layout.
        if (siftDialog == null) {
            siftDialog = new BottomSheetDialog(mContext);
            siftDialog.setContentView(R.layout.dialog_agent_warn_detail_other_sift);
            // design_bottom_sheet is the Material container that hosts the content view. Clearing
            // its background leaves only the dialog layout's own background visible. This runs
            // once, because the container lives as long as the dialog.
            View bottomSheet = siftDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
        


        // 拿控件
        ImageView iv_other_sift_close = siftDialog.findViewById(R.id.iv_other_sift_close);
        // Reassigned on every showing; the dialog and its close button are reused.
        iv_other_sift_close.setOnClickListener(view -> dismissSiftDialog(view));

        //公告期号
        TextView tv_sift_announcement_issue = siftDialog.findViewById(R.id.tv_sift_announcement_issue);
        ImageView iv_sift_announcement_issue_more = siftDialog.findViewById(R.id.iv_sift_announcement_issue_more);
        TagFlowLayout lv_sift_announcement_issue = siftDialog.findViewById(R.id.lv_sift_announcement_issue);

        //公告类型
        TextView tv_sift_announcement_type = siftDialog.findViewById(R.id.tv_sift_announcement_type);
        ImageView iv_sift_announcement_type_more = siftDialog.findViewById(R.id.iv_sift_announcement_type_more);
        TagFlowLayout lv_sift_announcement_type = siftDialog.findViewById(R.id.lv_sift_announcement_type);

        //近似年份
        TextView tv_sift_similar_year = siftDialog.findViewById(R.id.tv_sift_similar_year);
        ImageView iv_sift_similar_year_more = siftDialog.findViewById(R.id.iv_sift_similar_year_more);
        TagFlowLayout lv_sift_similar_year = siftDialog.findViewById(R.id.lv_sift_similar_year);

        //近似状态
        TextView tv_sift_similar_status = siftDialog.findViewById(R.id.tv_sift_similar_status);
        ImageView iv_sift_similar_status_more = siftDialog.findViewById(R.id.iv_sift_similar_status_more);
        TagFlowLayout lv_sift_similar_status = siftDialog.findViewById(R.id.lv_sift_similar_status);

        //近似级别
        TextView tv_sift_similar_level = siftDialog.findViewById(R.id.tv_sift_similar_level);
        ImageView iv_sift_similar_level_more = siftDialog.findViewById(R.id.iv_sift_similar_level_more);
        TagFlowLayout lv_sift_similar_level = siftDialog.findViewById(R.id.lv_sift_similar_level);

        //近似限制
        TextView tv_sift_similar_limit = siftDialog.findViewById(R.id.tv_sift_similar_limit);
        ImageView iv_sift_similar_limit_more = siftDialog.findViewById(R.id.iv_sift_similar_limit_more);
        TagFlowLayout lv_sift_similar_limit = siftDialog.findViewById(R.id.lv_sift_similar_limit);

        //续展类型
        TextView tv_sift_renewal_type = siftDialog.findViewById(R.id.tv_sift_renewal_type);
        ImageView iv_sift_renewal_type_more = siftDialog.findViewById(R.id.iv_sift_renewal_type_more);
        TagFlowLayout lv_sift_renewal_type = siftDialog.findViewById(R.id.lv_sift_renewal_type);

        //国家
        TextView tv_sift_country = siftDialog.findViewById(R.id.tv_sift_country);
        ImageView iv_sift_country_more = siftDialog.findViewById(R.id.iv_sift_country_more);
        TagFlowLayout lv_sift_country = siftDialog.findViewById(R.id.lv_sift_country);

        //地区
        TextView tv_sift_area = siftDialog.findViewById(R.id.tv_sift_area);
        ImageView iv_sift_area_more = siftDialog.findViewById(R.id.iv_sift_area_more);
        TagFlowLayout lv_sift_area = siftDialog.findViewById(R.id.lv_sift_area);

        //申请人
        TextView tv_sift_applicant = siftDialog.findViewById(R.id.tv_sift_applicant);
        ImageView iv_sift_applicant_more = siftDialog.findViewById(R.id.iv_sift_applicant_more);
        TagFlowLayout lv_sift_applicant = siftDialog.findViewById(R.id.lv_sift_applicant);

        //代理机构
        TextView tv_sift_agency = siftDialog.findViewById(R.id.tv_sift_agency);
        ImageView iv_sift_agency_more = siftDialog.findViewById(R.id.iv_sift_agency_more);
        TagFlowLayout lv_sift_agency = siftDialog.findViewById(R.id.lv_sift_agency);

        // 以当前已生效的筛选条件作为弹框内的待选条件
        pendingApplicant = appliedApplicant;
        pendingAgency = appliedAgency;
        pendingIssue = appliedIssue;
        pendingAnnouncementType = appliedAnnouncementType;
        pendingSimilarYear = appliedSimilarYear;
        pendingSimilarStatus = appliedSimilarStatus;
        pendingSimilarLevel = appliedSimilarLevel;
        pendingSimilarLimit = appliedSimilarLimit;
        pendingRenewalType = appliedRenewalType;
        pendingCountry = appliedCountry;
        pendingArea = appliedArea;
        pendingQueryType = appliedQueryType;
        pendingQueryName = appliedQueryName;

        // The applicant section also requires detailType to equal "agency"; for any other value it
        // stays hidden even when options exist. detailType is only read when applicantOptions is
        // non-empty, so it must be non-null in that case.
        if (applicantOptions != null && applicantOptions.size() > 0 && detailType.equals("agency")) {
            tv_sift_applicant.setVisibility(View.VISIBLE);
            lv_sift_applicant.setVisibility(View.VISIBLE);
            iv_sift_applicant_more.setVisibility(View.VISIBLE);

            // Collapse rule shared by every section: at most 6 tags unless the section is
            // expanded. With 10 options and applicantExpanded false, tags 0 to 5 are shown with
            // the down arrow. Once expanded, all 10 are shown with the up arrow. With 6 or fewer
            // options, all are shown and the up arrow is used regardless of the flag.
            if(!applicantExpanded && applicantOptions.size() > 6){
                // subList is a view backed by applicantOptions, not a copy. Under the List
                // contract, structurally changing applicantOptions while this adapter still holds
                // the view makes the view's behaviour undefined. Assigning a new list to
                // applicantOptions leaves the view untouched.
                applicantShown = applicantOptions.subList(0, 6); // 只取前6个
                iv_sift_applicant_more.setImageResource(R.drawable.more_down_gray);
            } else {
                applicantShown = applicantOptions;
                iv_sift_applicant_more.setImageResource(R.drawable.more_up_gray);
            }

            // The adapter captures applicantShown as it is now. Reassigning the field later does
            // not change what this adapter renders.
            applicantTagAdapter = new TagAdapter<String>(applicantShown) {
                @Override
                public View getView(FlowLayout parent, int position, String dataBean) {
                    // The item is inflated without a parent, so layout_* attributes on the item's
                    // root are not applied.
                    View inflate = LayoutInflater.from(getContextForApplicantTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    // Only the part before the first underscore is shown. "Name_42" displays
                    // "Name", and a value without an underscore is displayed whole.
                    labelTextView.setText(dataBean.split("_")[0]);

                    // The highlight compares getSelectedApplicant(this) with that same prefix, not
                    // with the full option string. Two options that share a prefix therefore both
                    // highlight.
                    if (getSelectedApplicant(BrandWarnAgentDetailFragment.this) != null && getSelectedApplicant(BrandWarnAgentDetailFragment.this).equals(dataBean.split("_")[0])) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForApplicant(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForApplicant(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }
                    return inflate;
                }
            };

            lv_sift_applicant.setAdapter(applicantTagAdapter);

            // A new click listener replaces the one from any earlier showing, so handlers do not
            // stack on the reused layout.
            lv_sift_applicant.setOnTagClickListener((view, position, parent) -> onApplicantTagClick(view, position, parent));

            iv_sift_applicant_more.setOnClickListener(view -> toggleTagsExpanded(iv_sift_applicant_more, lv_sift_applicant, view));

        } else {
            tv_sift_applicant.setVisibility(View.GONE);
            lv_sift_applicant.setVisibility(View.GONE);
            iv_sift_applicant_more.setVisibility(View.GONE);
            // Cleared so that no adapter from an earlier showing stays referenced while the
            // section is hidden.
            applicantTagAdapter = null;
        }
        // Unlike the applicant section, agency has no detailType condition; non-empty options
        // alone make it visible.
        if (agencyOptions != null && agencyOptions.size() > 0) {
            tv_sift_agency.setVisibility(View.VISIBLE);
            lv_sift_agency.setVisibility(View.VISIBLE);
            iv_sift_agency_more.setVisibility(View.VISIBLE);

            if(!agencyExpanded && agencyOptions.size() > 6){
                agencyShown = agencyOptions.subList(0, 6); // 只取前6个
                iv_sift_agency_more.setImageResource(R.drawable.more_down_gray);
            } else {
                agencyShown = agencyOptions;
                iv_sift_agency_more.setImageResource(R.drawable.more_up_gray);
            }

            agencyTagAdapter = new TagAdapter<String>(agencyShown) {
                @Override
                public View getView(FlowLayout parent, int position, String dataBean) {
                    View inflate = LayoutInflater.from(getContextForAgencyTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.split("_")[0]);

                    // As for applicants, getBrandName(this) is compared with the label prefix
                    // before the first underscore.
                    if(getBrandName(BrandWarnAgentDetailFragment.this) != null && getBrandName(BrandWarnAgentDetailFragment.this).equals(dataBean.split("_")[0])){
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForAgency(BrandWarnAgentDetailFragment.this),R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForAgency(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_agency.setAdapter(agencyTagAdapter);

            lv_sift_agency.setOnTagClickListener((view, position, parent) -> onTagSelected(view, position, parent));

            iv_sift_agency_more.setOnClickListener(view -> toggleTags(iv_sift_agency_more, lv_sift_agency, view));

        } else {
            tv_sift_agency.setVisibility(View.GONE);
            lv_sift_agency.setVisibility(View.GONE);
            iv_sift_agency_more.setVisibility(View.GONE);
            agencyTagAdapter = null;
        }

        //-----------------------公告期号-----------------------------
        if (issueOptions != null && issueOptions.size() > 0) {
            tv_sift_announcement_issue.setVisibility(View.VISIBLE);
            lv_sift_announcement_issue.setVisibility(View.VISIBLE);
            iv_sift_announcement_issue_more.setVisibility(View.VISIBLE);

            // Same 6-tag collapse rule, driven by issueExpanded.
            if(!issueExpanded && issueOptions.size() > 6){
                issueShown = issueOptions.subList(0, 6); // 只取前6个
                iv_sift_announcement_issue_more.setImageResource(R.drawable.more_down_gray);
            } else {
                issueShown = issueOptions;
                iv_sift_announcement_issue_more.setImageResource(R.drawable.more_up_gray);
            }

            issueTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(issueShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForIssueTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.getKey());

                    // getCompanyCode(this) is compared with the entry key exactly as displayed.
                    if(getCompanyCode(BrandWarnAgentDetailFragment.this) != null && getCompanyCode(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())){
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForIssue(BrandWarnAgentDetailFragment.this),R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForIssue(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_announcement_issue.setAdapter(issueTagAdapter);

            lv_sift_announcement_issue.setOnTagClickListener((view, position, parent) -> onIssueTagClick(view, position, parent));

            iv_sift_announcement_issue_more.setOnClickListener(view -> toggleAgencyTags(iv_sift_announcement_issue_more, lv_sift_announcement_issue, view));

        } else {
            tv_sift_announcement_issue.setVisibility(View.GONE);
            lv_sift_announcement_issue.setVisibility(View.GONE);
            iv_sift_announcement_issue_more.setVisibility(View.GONE);
            issueTagAdapter = null;
        }

        //--------公告类型---------------
        if (announcementTypeOptions != null && announcementTypeOptions.size() > 0) {
            tv_sift_announcement_type.setVisibility(View.VISIBLE);
            lv_sift_announcement_type.setVisibility(View.VISIBLE);
            iv_sift_announcement_type_more.setVisibility(View.VISIBLE);

            if(!announcementTypeExpanded && announcementTypeOptions.size() > 6){
                announcementTypeShown = announcementTypeOptions.subList(0, 6); // 只取前6个
                iv_sift_announcement_type_more.setImageResource(R.drawable.more_down_gray);
            } else {
                announcementTypeShown = announcementTypeOptions;
                iv_sift_announcement_type_more.setImageResource(R.drawable.more_up_gray);
            }

            announcementTypeTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(announcementTypeShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForTypeTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.getKey());

                    // getRegion(this) is compared with the raw entry key, the same text used as
                    // the label.
                    if(getRegion(BrandWarnAgentDetailFragment.this) != null && getRegion(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())){
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForType(BrandWarnAgentDetailFragment.this),R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForType(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_announcement_type.setAdapter(announcementTypeTagAdapter);

            lv_sift_announcement_type.setOnTagClickListener((view, position, parent) -> onCategoryTagClick(view, position, parent));

            iv_sift_announcement_type_more.setOnClickListener(view -> toggleCategoryTags(iv_sift_announcement_type_more, lv_sift_announcement_type, view));

        } else {
            tv_sift_announcement_type.setVisibility(View.GONE);
            lv_sift_announcement_type.setVisibility(View.GONE);
            iv_sift_announcement_type_more.setVisibility(View.GONE);
            announcementTypeTagAdapter = null;
        }

        //----------近似年份--------------
        if (similarYearOptions != null && similarYearOptions.size() > 0) {
            tv_sift_similar_year.setVisibility(View.VISIBLE);
            lv_sift_similar_year.setVisibility(View.VISIBLE);
            iv_sift_similar_year_more.setVisibility(View.VISIBLE);

            // Same 6-tag collapse rule, driven by similarYearExpanded.
            if(!similarYearExpanded && similarYearOptions.size() > 6){
                similarYearShown = similarYearOptions.subList(0, 6); // 只取前6个
                iv_sift_similar_year_more.setImageResource(R.drawable.more_down_gray);
            } else {
                similarYearShown = similarYearOptions;
                iv_sift_similar_year_more.setImageResource(R.drawable.more_up_gray);
            }

            similarYearTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(similarYearShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForBrandYearTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    // Key "0" is displayed as "其他", but the match below still uses the raw key.
                    // That option is highlighted only when getBrandYearValue(this) returns "0".
                    if (dataBean.getKey().equals("0")) {
                        labelTextView.setText("其他");
                    } else {
                        labelTextView.setText(dataBean.getKey());
                    }

                    if (getBrandYearValue(BrandWarnAgentDetailFragment.this) != null && getBrandYearValue(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForBrandYear(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForBrandYear(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_similar_year.setAdapter(similarYearTagAdapter);

            lv_sift_similar_year.setOnTagClickListener((view, position, parent) -> onTypeTagClick(view, position, parent));

            iv_sift_similar_year_more.setOnClickListener(view -> toggleTypeTags(iv_sift_similar_year_more, lv_sift_similar_year, view));

        } else {
            tv_sift_similar_year.setVisibility(View.GONE);
            lv_sift_similar_year.setVisibility(View.GONE);
            iv_sift_similar_year_more.setVisibility(View.GONE);
            similarYearTagAdapter = null;
        }

        //近似状态
        if (similarStatusOptions != null && similarStatusOptions.size() > 0) {
            tv_sift_similar_status.setVisibility(View.VISIBLE);
            lv_sift_similar_status.setVisibility(View.VISIBLE);
            iv_sift_similar_status_more.setVisibility(View.VISIBLE);

            // Same 6-tag collapse rule, driven by similarStatusExpanded.
            if(!similarStatusExpanded && similarStatusOptions.size() > 6){
                similarStatusShown = similarStatusOptions.subList(0, 6); // 只取前6个
                iv_sift_similar_status_more.setImageResource(R.drawable.more_down_gray);
            } else {
                similarStatusShown = similarStatusOptions;
                iv_sift_similar_status_more.setImageResource(R.drawable.more_up_gray);
            }

            similarStatusTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(similarStatusShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForBrandSift(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    // The display text is looked up by key in the map from getExtraParams(this)
                    // and cast to String. A null map, an absent key or empty text falls back to
                    // the raw key. Any value stored for a present key must be a String.
                    String system = null;
                    if(getExtraParams(BrandWarnAgentDetailFragment.this)!= null){
                        system = (String) getExtraParams(BrandWarnAgentDetailFragment.this).get(dataBean.getKey());
                    }
                    if(!Util.isNullOrEmpty(system)){
                        labelTextView.setText(system);
                    }else{
                        labelTextView.setText(dataBean.getKey());
                    }


                    // Selection is matched against the raw key, not the looked-up display text.
                    if (getBrandSiftValue(BrandWarnAgentDetailFragment.this) != null && getBrandSiftValue(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForBrandSift(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForBrandSift(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_similar_status.setAdapter(similarStatusTagAdapter);

            lv_sift_similar_status.setOnTagClickListener((view, position, parent) -> onClassTagClick(view, position, parent));

            iv_sift_similar_status_more.setOnClickListener(view -> toggleClassTags(iv_sift_similar_status_more, lv_sift_similar_status, view));

        } else {
            tv_sift_similar_status.setVisibility(View.GONE);
            lv_sift_similar_status.setVisibility(View.GONE);
            iv_sift_similar_status_more.setVisibility(View.GONE);
            similarStatusTagAdapter = null;
        }

        //---------------近似级别-----------
        if (similarLevelOptions != null && similarLevelOptions.size() > 0) {
            tv_sift_similar_level.setVisibility(View.VISIBLE);
            lv_sift_similar_level.setVisibility(View.VISIBLE);
            iv_sift_similar_level_more.setVisibility(View.VISIBLE);

            if(!similarLevelExpanded && similarLevelOptions.size() > 6){
                similarLevelShown = similarLevelOptions.subList(0, 6); // 只取前6个
                iv_sift_similar_level_more.setImageResource(R.drawable.more_down_gray);
            } else {
                similarLevelShown = similarLevelOptions;
                iv_sift_similar_level_more.setImageResource(R.drawable.more_up_gray);
            }

            similarLevelTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(similarLevelShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForAgentSift(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.getKey());

                    // getAgentSiftValue(this) is matched against the raw key; the colours come
                    // from separate context getters for the selected and unselected states.
                    if(getAgentSiftValue(BrandWarnAgentDetailFragment.this) != null && getAgentSiftValue(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())){
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForAgentList(BrandWarnAgentDetailFragment.this),R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForChangeList(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_similar_level.setAdapter(similarLevelTagAdapter);

            lv_sift_similar_level.setOnTagClickListener((view, position, parent) -> onGroupTagClick(view, position, parent));

            iv_sift_similar_level_more.setOnClickListener(view -> toggleGroupTags(iv_sift_similar_level_more, lv_sift_similar_level, view));

        } else {
            tv_sift_similar_level.setVisibility(View.GONE);
            lv_sift_similar_level.setVisibility(View.GONE);
            iv_sift_similar_level_more.setVisibility(View.GONE);
            similarLevelTagAdapter = null;
        }

        //---------------近似限制-----------
        if (similarLimitOptions != null && similarLimitOptions.size() > 0) {
            tv_sift_similar_limit.setVisibility(View.VISIBLE);
            lv_sift_similar_limit.setVisibility(View.VISIBLE);

            iv_sift_similar_limit_more.setVisibility(View.VISIBLE);

            if (!similarLimitExpanded && similarLimitOptions.size() > 6) {
                similarLimitShown = similarLimitOptions.subList(0, 6); // 只取前6个
                iv_sift_similar_limit_more.setImageResource(R.drawable.more_down_gray);
            } else {
                similarLimitShown = similarLimitOptions;
                iv_sift_similar_limit_more.setImageResource(R.drawable.more_up_gray);
            }

            similarLimitTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(similarLimitShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForSimilarList(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);

                    labelTextView.setText(dataBean.getKey());

                    // getCategorySiftValue(this) is matched against the raw key shown as the
                    // label.
                    if (getCategorySiftValue(BrandWarnAgentDetailFragment.this) != null && getCategorySiftValue(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForCaptcha(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForContactForm(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_similar_limit.setAdapter(similarLimitTagAdapter);

            lv_sift_similar_limit.setOnTagClickListener((view, position, parent) -> onStageTagClick(view, position, parent));

            iv_sift_similar_limit_more.setOnClickListener(view -> toggleStageTags(iv_sift_similar_limit_more, lv_sift_similar_limit, view));
        } else {
            tv_sift_similar_limit.setVisibility(View.GONE);
            lv_sift_similar_limit.setVisibility(View.GONE);
            iv_sift_similar_limit_more.setVisibility(View.GONE);
            similarLimitTagAdapter = null;
        }

        //---------------续展类型-----------
        if (renewalTypeOptions != null && renewalTypeOptions.size() > 0) {
            tv_sift_renewal_type.setVisibility(View.VISIBLE);
            lv_sift_renewal_type.setVisibility(View.VISIBLE);

            iv_sift_renewal_type_more.setVisibility(View.VISIBLE);

            if(!renewalTypeExpanded && renewalTypeOptions.size() > 6){
                renewalTypeShown = renewalTypeOptions.subList(0, 6); // 只取前6个
                iv_sift_renewal_type_more.setImageResource(R.drawable.more_down_gray);
            } else {
                renewalTypeShown = renewalTypeOptions;
                iv_sift_renewal_type_more.setImageResource(R.drawable.more_up_gray);
            }

            renewalTypeTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(renewalTypeShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForGroupList(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);

                    labelTextView.setText(dataBean.getKey());

                    // getBrandKeyword(this) is matched against the raw key shown as the label.
                    if (getBrandKeyword(BrandWarnAgentDetailFragment.this) != null && getBrandKeyword(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForPhoneCall(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForResultPage(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_renewal_type.setAdapter(renewalTypeTagAdapter);

            lv_sift_renewal_type.setOnTagClickListener((view, position, parent) -> onServiceTagClick(view, position, parent));

            iv_sift_renewal_type_more.setOnClickListener(view -> toggleServiceTags(iv_sift_renewal_type_more, lv_sift_renewal_type, view));
        } else {
            tv_sift_renewal_type.setVisibility(View.GONE);
            lv_sift_renewal_type.setVisibility(View.GONE);
            iv_sift_renewal_type_more.setVisibility(View.GONE);
            renewalTypeTagAdapter = null;
        }

        //---------------国家-----------
        if (countryOptions != null && countryOptions.size() > 0) {
            tv_sift_country.setVisibility(View.VISIBLE);
            lv_sift_country.setVisibility(View.VISIBLE);

            iv_sift_country_more.setVisibility(View.VISIBLE);

            if(!countryExpanded && countryOptions.size() > 6){
                countryShown = countryOptions.subList(0, 6); // 只取前6个
                iv_sift_country_more.setImageResource(R.drawable.more_down_gray);
            } else {
                countryShown = countryOptions;
                iv_sift_country_more.setImageResource(R.drawable.more_up_gray);
            }

            countryTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(countryShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForCountryTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);


                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.getKey());

                    // getClientTypeValueForCountry(this) is matched against the raw key shown as
                    // the label.
                    if (getClientTypeValueForCountry(BrandWarnAgentDetailFragment.this) != null && getClientTypeValueForCountry(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForCountry(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getAppContext(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_country.setAdapter(countryTagAdapter);

            lv_sift_country.setOnTagClickListener((view, position, parent) -> onFlagTagClick(view, position, parent));

            iv_sift_country_more.setOnClickListener(view -> toggleFlagTags(iv_sift_country_more, lv_sift_country, view));
        } else {
            tv_sift_country.setVisibility(View.GONE);
            lv_sift_country.setVisibility(View.GONE);
            iv_sift_country_more.setVisibility(View.GONE);
            countryTagAdapter = null;
        }

        //---------------地区-----------
        if (areaOptions != null && areaOptions.size() > 0) {
            tv_sift_area.setVisibility(View.VISIBLE);
            lv_sift_area.setVisibility(View.VISIBLE);

            iv_sift_area_more.setVisibility(View.VISIBLE);

            if (!areaExpanded && areaOptions.size() > 6) {
                areaShown = areaOptions.subList(0, 6); // 只取前6个
                iv_sift_area_more.setImageResource(R.drawable.more_down_gray);
            } else {
                areaShown = areaOptions;
                iv_sift_area_more.setImageResource(R.drawable.more_up_gray);
            }

            areaTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(areaShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getResourceContext(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);

                    labelTextView.setText(dataBean.getKey());

                    // getAreaValue(this) is matched against the raw key shown as the label.
                    if (getAreaValue(BrandWarnAgentDetailFragment.this) != null && getAreaValue(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForArea(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForArea(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_area.setAdapter(areaTagAdapter);

            lv_sift_area.setOnTagClickListener((view, position, parent) -> onMoreTagClick(view, position, parent));

            iv_sift_area_more.setOnClickListener(view -> toggleMoreItems(iv_sift_area_more, lv_sift_area, view));
        } else {
            tv_sift_area.setVisibility(View.GONE);
            lv_sift_area.setVisibility(View.GONE);
            iv_sift_area_more.setVisibility(View.GONE);
            areaTagAdapter = null;
        }

        // Reset and submit listeners are reassigned on every showing, like the section listeners.
        TextView reset = siftDialog.findViewById(R.id.tv_dialog_agent_warn_detail_other_sift_reset);
        reset.setOnClickListener(view -> resetAllFilters(view));

        // 确定按钮点击事件
        TextView submit = siftDialog.findViewById(R.id.tv_dialog_agent_warn_detail_other_sift_submit);
        submit.setOnClickListener(view -> applyFilters(view));

        // Shown last, after every section has its visibility, adapter and listeners set, so the
        // sheet opens with the final tag state.
        siftDialog.show();
    }
}
