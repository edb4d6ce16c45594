package com.dream.ipm.tmwarn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.tmwarn.adapter.AgentWarnRenewalAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnRevokeAdapter;
import com.dream.ipm.utils.TextUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This fragment shows the agent warning detail with a set of sift filters, each backed by a list
 * of key/count entries. Its fields are public and are also reached through the static accessors
 * below.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {
    public String sheetFilterOne;
    public String sheetFilterTwo;
    public String sheetFilterThree;
    public String sheetFilterFour;
    public String sheetFilterFive;
    public String sheetFilterSix;
    public BottomSheetDialog filterSheetDialog;
    public String sheetFilterSeven;
    public String sheetFilterEight;
    public String sheetFilterNine;
    public String sheetFilterTen;
    public String brandKeyword;
    public String sheetFilterEleven;
    public String selectedApplicant;
    public String selectedClientCountry;
    public TagAdapter sheetTagAdapterOne;
    public String selectedClientArea;
    public TagAdapter sheetTagAdapterTwo;
    public TagAdapter sheetTagAdapterThree;
    public TagAdapter sheetTagAdapterFour;
    public AgentWarnRenewalAdapter renewalAdapter;
    public TagAdapter sheetTagAdapterFive;
    public TagAdapter sheetTagAdapterSix;
    public TagAdapter sheetTagAdapterSeven;
    public TagAdapter sheetTagAdapterEight;
    public TagAdapter sheetTagAdapterNine;
    public TagAdapter sheetTagAdapterTen;
    public TagAdapter applicantTagAdapter;
    public List<Map.Entry<String, Integer>> shownApplicantEntries;
    public int totalCount;
    public AgentWarnRevokeAdapter revokeAdapter;
    public FragmentBrandWarnAgentDetailBinding binding;
    public int pageNo = 0;
    public boolean areaExpanded = false;
    public boolean secondListExpanded = false;
    public boolean thirdListExpanded = false;
    public boolean applicantExpanded = false;
    /**
     * The entry lists start empty rather than null, so an adapter built before data arrives shows
     * no tags instead of failing.
     */
    public List<Map.Entry<String, Integer>> yearSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandTypeTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> statusSiftEntries = new ArrayList<>();
    public List<String> applicantOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agencyTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandStatusEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandYearEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agentSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> otherSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> changeSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> areaOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandListEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> announceSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> areaItems = new ArrayList<>();
    public boolean hasLoaded = false;
    public boolean isFirstLoad = true;
    public int clientTypeSiftState = 0;
    public int countrySiftState = 0;
    public int areaSiftState = 0;
    public boolean filterActive = false;

    /**
     * Every case builds a new adapter for the single shared lvSiftContent. It also replaces that
     * view's tag-click listener and the reset button's listener, so only the most recently opened
     * filter type responds to clicks. An unknown siftType leaves the previous adapter and
     * listeners in place.
     */
    @SuppressLint("InflateParams")
    private void setupSiftContent(String siftType) {
        switch (siftType) {
            case "client_country":
                {
                    TagAdapter countryAdapter = new TagAdapter<Map.Entry<String, Integer>>(announceSiftEntries) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getCountryTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            textView.setText(entry.getKey());
                            // The stored country is the receiver of equals, so it must be non-null
                            // whenever a country tag is drawn.
                            if (BrandWarnAgentDetailFragment.getClientCountryValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getCountrySelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getCountryNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(countryAdapter);
                    // The click and reset listeners are installed on the shared views and replace
                    // whatever an earlier filter type set.
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onClientCountryTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.resetClientCountryFilter(view));
                    break;
                }
            case "status":
                {
                    TagAdapter statusAdapter = new TagAdapter<Map.Entry<String, Integer>>(statusSiftEntries) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getStatusTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            // The tag key is split at its first underscore into a status code and
                            // a display label. For example, key "A1" mapped to "X" becomes "A1_X",
                            // giving code "A1" and label "X". An unmapped key with no underscore
                            // serves as both code and label. An unmapped key such as "A_B" splits
                            // into code "A" and label "B", so keys that carry their own underscore
                            // are split even without a mapping.
                            String key = entry.getKey();
                            // Append the mapped status name, if any, as "key_name"
                            if (BrandWarnAgentDetailFragment.getExtraParams(BrandWarnAgentDetailFragment.this) != null) {
                                String mapped = (String) BrandWarnAgentDetailFragment.getExtraParams(BrandWarnAgentDetailFragment.this)
                                        .get(key);
                                if (mapped != null) {
                                    key = key + "_" + mapped;
                                }
                            }
                            String statusCode;
                            if (key.contains("_")) {
                                int indexOf = key.indexOf("_");
                                statusCode = key.substring(0, indexOf);
                                key = key.substring(indexOf + 1);
                            } else {
                                statusCode = key;
                            }
                            textView.setText(key);
                            // A status tag is highlighted only when both the stored status code
                            // and the stored label match. A tag that shares the code but has a
                            // different label stays in the normal colour.
                            if (BrandWarnAgentDetailFragment.getBrandStatus(BrandWarnAgentDetailFragment.this).equals(statusCode)
                                    && BrandWarnAgentDetailFragment.getBrandStatusSelected(BrandWarnAgentDetailFragment.this).equals(key)) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getStatusSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getStatusNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    // The status filter reuses the same item layout and shared views as the other
                    // filter types.
                    binding.lvSiftContent.setAdapter(statusAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onStatusTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.onStatusResetClick(view));
                    break;
                }
            case "client_area":
                {
                    // The area adapter is built over areaItems, and onClientAreaTagClick indexes
                    // the same list by position. Both must see the same list for a click to select
                    // the tapped area.
                    TagAdapter areaAdapter = new TagAdapter<Map.Entry<String, Integer>>(areaItems) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getAreaTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            textView.setText(entry.getKey());
                            // The stored area is the receiver of equals, so it must be non-null
                            // whenever an area tag is drawn. resetClientAreaFilter stores an empty
                            // string rather than null.
                            if (BrandWarnAgentDetailFragment.getClientAreaValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getAreaSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getAreaNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(areaAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onClientAreaTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.resetClientAreaFilter(view));
                    break;
                }
            case "client_type":
                {
                    TagAdapter clientTypeAdapter = new TagAdapter<Map.Entry<String, Integer>>(brandListEntries) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getClientTypeTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            textView.setText(entry.getKey());
                            if (BrandWarnAgentDetailFragment.getClientTypeValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getClientTypeSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getClientTypeNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(clientTypeAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onClientTypeItemSelected(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.resetClientTypeFilter(view));
                    break;
                }
            case "type":
                {
                    TagAdapter typeAdapter = new TagAdapter<Map.Entry<String, Integer>>(brandTypeTags) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getTypeTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            // The type key is parsed as an int, so every key in brandTypeTags must
                            // be a decimal integer string. Any other key throws
                            // NumberFormatException while the tag is being drawn.
                            textView.setText(TextUtil.getWarnFullTypeNameWithSpace(Integer.parseInt(entry.getKey())));
                            if (BrandWarnAgentDetailFragment.getBrandTypeValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getTypeSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getTypeNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(typeAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onBrandTypeTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.onBrandTypeResetClick(view));
                    break;
                }
            case "year":
                {
                    TagAdapter yearAdapter = new TagAdapter<Map.Entry<String, Integer>>(yearSiftEntries) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getYearTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            // Key "0" is shown with a fixed label instead of the digit. Selection
                            // still compares against the raw key "0".
                            if (entry.getKey().equals("0")) {
                                textView.setText("\u5176\u4ed6");
                            } else {
                                textView.setText(entry.getKey());
                            }
                            if (BrandWarnAgentDetailFragment.getYearValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getYearSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getYearNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(yearAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onYearTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.onYearResetClick(view));
                    break;
                }
            default:
                break;
        }
    }

    /**
     * These static accessors let other classes read and write the fragment's state. The list
     * setters store the given reference without copying, so the caller and the fragment share the
     * same list afterwards.
     */
    public static int getPageNo(BrandWarnAgentDetailFragment fragment) { return fragment.pageNo; }

    /**
     * This setter writes agencyTags. The names of these setters do not always match the field they
     * write, so check the body before reusing one.
     */
    public static void setWarnItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.agencyTags = items; }

    /**
     * This forwards to getPayConfig with the arguments unchanged.
     */
    public static void requestPayConfig(BrandWarnAgentDetailFragment fragment, Bundle bundle, int payAmount, int fault, boolean canOrganize) {
        fragment.getPayConfig(bundle, payAmount, fault, canOrganize);
    }

    /**
     * Every getHostContext accessor returns the same mContext.
     */
    public static Context getHostContextOne(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwo(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    /**
     * Each filter button opens its own filter section. Taps on the dark overlay go to
     * onFilterClick.
     */
    private void bindFilterButtons() {
        binding.btAgentWarnDetailBrandType.setOnClickListener(v -> toggleBrandTypeFilter(v));
        binding.btAgentWarnDetailBrandStatus.setOnClickListener(v -> toggleStatusFilter(v));
        binding.btAgentWarnDetailBrandYear.setOnClickListener(v -> toggleYearFilter(v));
        binding.btAgentWarnDetailClientType.setOnClickListener(v -> toggleClientTypeFilter(v));
        binding.btAgentWarnDetailClientCountry.setOnClickListener(v -> toggleClientCountryFilter(v));
        binding.btAgentWarnDetailClientArea.setOnClickListener(v -> onClientAreaClick(v));
        binding.viewSiftBlack.setOnClickListener(v -> onFilterClick(v));
    }

    public static boolean isFilterActive(BrandWarnAgentDetailFragment fragment) { return fragment.filterActive; }

    public static void setRevokeItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.brandStatusEntries = items; }

    public static Context getHostContextThree(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextFour(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextFive(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static AgentWarnRenewalAdapter getRenewalAdapter(BrandWarnAgentDetailFragment fragment) { return fragment.renewalAdapter; }

    public static void setKeyItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.applicantOptions = items; }

    public static Context getHostContextSix(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextSeven(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextEight(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static String getBrandKeyword(BrandWarnAgentDetailFragment fragment) { return fragment.brandKeyword; }

    public static void setStaleItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.applicantEntries = items; }

    public static Context getHostContextNine(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextEleven(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static AgentWarnRevokeAdapter getRevokeAdapter(BrandWarnAgentDetailFragment fragment) { return fragment.revokeAdapter; }

    public static void setExpandableItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.areaOptions = items; }

    public static Context getHostContextTwelve(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    /**
     * This forwards the message to showToast on the given fragment.
     */
    public static void showToastMessage(BrandWarnAgentDetailFragment fragment, String message) { fragment.showToast(message); }

    public static Context getHostContextThirteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List getAreaItems(BrandWarnAgentDetailFragment fragment) { return fragment.areaItems; }

    public static void setAreaItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.areaItems = items; }

    public static Context getHostContextFourteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextFifteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextSixteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List getCountryItems(BrandWarnAgentDetailFragment fragment) { return fragment.announceSiftEntries; }

    public static void setCountryItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.announceSiftEntries = items; }

    public static Context getHostContextSeventeen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextEighteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextNineteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List getClientTypeItems(BrandWarnAgentDetailFragment fragment) { return fragment.brandListEntries; }

    public static void setClientTypeItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.brandListEntries = items; }

    public static Context getHostContextTwenty(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyOne(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyTwo(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List getMoreItems(BrandWarnAgentDetailFragment fragment) { return fragment.brandYearEntries; }

    public static void setRenewalItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.changeSiftEntries = items; }

    public static Context getHostContextTwentyThree(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyFour(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyFive(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List getTypeItems(BrandWarnAgentDetailFragment fragment) { return fragment.brandTypeTags; }

    public static void setRenewItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.agentSiftEntries = items; }

    public static Context getHostContextTwentySix(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentySeven(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyEight(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    /**
     * The new area and its state are stored before restoreSiftLabels and applyRadioFilter run, so
     * both calls see the new selection. State 2 is set on selection and resetClientAreaFilter
     * returns it to 0.
     */
    public final boolean onClientAreaTagClick(View view, int position, FlowLayout layout) {
        selectedClientArea = areaItems.get(position).getKey();
        areaSiftState = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    /**
     * Positions come from the applicant layout, which shows shownApplicantEntries. That list is
     * either the first six of applicantEntries or the whole list, so a position always indexes the
     * same entry in applicantEntries.
     */
    public final boolean onApplicantTagClick(View view, int position, FlowLayout layout) {
        selectedApplicant = applicantEntries.get(position).getKey();
        applicantTagAdapter.notifyDataChanged();
        return false;
    }

    /**
     * The button is relabelled and the state reset to 0 before the selection is cleared.
     * restoreSiftLabels and applyRadioFilter then run with the area filter already empty.
     */
    public final void resetClientAreaFilter(View view) {
        updateSiftButton(binding.btAgentWarnDetailClientArea, 0, "\u5ba2\u6237\u5206\u5e03\u5730\u533a");
        areaSiftState = 0;
        selectedClientArea = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    // Toggles between the first six applicants and the full list
    public final void toggleApplicantExpand(ImageView view, TagFlowLayout layout, View clicked) {
        // The flag is flipped before it is tested, so the condition reads the new state.
        // Collapsing with more than six entries shows the first six. Every other case shows the
        // full list with the up icon, so with six or fewer entries both states look the same. With
        // ten entries, collapsed shows six and expanded shows ten.
        if (!(applicantExpanded ^= true) && applicantEntries.size() > 6) {
            // subList returns a view backed by applicantEntries. Structurally changing
            // applicantEntries afterwards makes shownApplicantEntries fail on its next use, so
            // this must be recomputed after such a change.
            shownApplicantEntries = applicantEntries.subList(0, 6);
            view.setImageResource(R.drawable.more_down_gray);
        } else {
            shownApplicantEntries = applicantEntries;
            view.setImageResource(R.drawable.more_up_gray);
        }
        // A new adapter is created on every toggle and stored in applicantTagAdapter.
        // onApplicantTagClick and resetSheetFilters refresh whichever adapter is current, so the
        // field must be updated here.
        layout.setAdapter(applicantTagAdapter = new ApplicantTagAdapter(this, shownApplicantEntries));
    }

    /**
     * Positions index announceSiftEntries, the list the country adapter is built from. The state
     * and value are set before the labels are restored and the filter is applied.
     */
    public final boolean onClientCountryTagClick(View view, int position, FlowLayout layout) {
        selectedClientCountry = announceSiftEntries.get(position).getKey();
        countrySiftState = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    /**
     * Every sheet filter value and the keyword are cleared to empty strings, and every tag adapter
     * that exists is asked to redraw. Adapters stay null until their section has been built, so
     * each one is checked before it is notified.
     */
    public final void resetSheetFilters(View view) {
        sheetFilterThree = "";
        sheetFilterFour = "";
        sheetFilterFive = "";
        sheetFilterSix = "";
        sheetFilterSeven = "";
        sheetFilterEight = "";
        sheetFilterNine = "";
        sheetFilterTen = "";
        brandKeyword = "";
        sheetFilterEleven = "";
        selectedApplicant = "";
        sheetFilterOne = "";
        sheetFilterTwo = "";
        TagAdapter adapterOne = sheetTagAdapterOne;
        if (adapterOne != null) {
            adapterOne.notifyDataChanged();
        }
        TagAdapter adapterTwo = sheetTagAdapterTwo;
        if (adapterTwo != null) {
            adapterTwo.notifyDataChanged();
        }
        TagAdapter adapterFour = sheetTagAdapterFour;
        if (adapterFour != null) {
            adapterFour.notifyDataChanged();
        }
        TagAdapter adapterThree = sheetTagAdapterThree;
        if (adapterThree != null) {
            adapterThree.notifyDataChanged();
        }
        TagAdapter adapterFive = sheetTagAdapterFive;
        if (adapterFive != null) {
            adapterFive.notifyDataChanged();
        }
        TagAdapter adapterSeven = sheetTagAdapterSeven;
        if (adapterSeven != null) {
            adapterSeven.notifyDataChanged();
        }
        TagAdapter adapterEight = sheetTagAdapterEight;
        if (adapterEight != null) {
            adapterEight.notifyDataChanged();
        }
        TagAdapter adapterSix = sheetTagAdapterSix;
        if (adapterSix != null) {
            adapterSix.notifyDataChanged();
        }
        TagAdapter adapterNine = sheetTagAdapterNine;
        if (adapterNine != null) {
            adapterNine.notifyDataChanged();
        }
        TagAdapter adapterTen = sheetTagAdapterTen;
        if (adapterTen != null) {
            adapterTen.notifyDataChanged();
        }
        TagAdapter adapterApplicant = applicantTagAdapter;
        if (adapterApplicant != null) {
            adapterApplicant.notifyDataChanged();
        }
    }
}
