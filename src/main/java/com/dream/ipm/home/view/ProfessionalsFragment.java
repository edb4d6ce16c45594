/*
 * Shows a list of professionals fetched from a price-search endpoint and lets the user narrow it
 * by service type, region, business attribute, sort field and search text. onCreateView binds the
 * views and queues an InitTabsRunnable on the tab group. initFilterState resets the filter state,
 * restores the saved region, wires the listeners, attaches the list adapter and issues the first
 * request. The filter fields are shared with separate listener and callback classes through the
 * public static accessors, and a change to them reaches the server only when loadProfessionals
 * next runs. Picking a region goes through RegionActivity under request code 4611;
 * onActivityResult stores the choice and reloads.
 */
package com.dream.ipm.home.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.FilterClickListener;
import com.dream.ipm.InitTabsRunnable;
import com.dream.ipm.MessageCountClickListener;
import com.dream.ipm.MessageIconClickListener;
import com.dream.ipm.MessageNumCallback2;
import com.dream.ipm.ProfessionalListCallback;
import com.dream.ipm.R;
import com.dream.ipm.RegionClickListener;
import com.dream.ipm.SearchEditorActionListener3;
import com.dream.ipm.SearchOrCancelClickListener;
import com.dream.ipm.SearchTextWatcher3;
import com.dream.ipm.ServiceAttrMenuCallback;
import com.dream.ipm.ServiceMenuClickListener;
import com.dream.ipm.ServiceNameClickListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.profession.BusinessDB;
import com.dream.ipm.profession.model.DBService;
import com.dream.ipm.profession.model.ProfessionModel;
import com.dream.ipm.uiframework.ClearEditText;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.usercenter.personinfo.RegionActivity;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * As the list's IXListViewListener, pull-to-refresh and load-more are passed straight to
 * MMListAdapterHelper for mListView.
 */
public class ProfessionalsFragment extends BaseFragment implements XListView.IXListViewListener {

    @Bind(R.id.view_professional_root_head)
    View viewProfessionalRootHead;
    @Bind(R.id.save_box)
    LinearLayout saveBox;
    @Bind(R.id.view_professional_bar)
    public RelativeLayout viewProfessionalBar;
    @Bind(R.id.mlistView)
    public XListView mListView;
    @Bind(R.id.search_bar)
    public View mBarSearch;
    @Bind(R.id.select_bar)
    public View mBarSelect;

    @Bind(R.id.radio_nofilter)
    RadioButton mRadioNoFilter;
    @Bind(R.id.radio_comment)
    RadioButton mRadioComment;
    @Bind(R.id.radio_order)
    RadioButton mRadioOrder;
    @Bind(R.id.radio_price)
    public RadioButton mRadioPrice;
    @Bind(R.id.group_tabs)
    RadioGroup mGroupTabs;

    @Bind(R.id.service_name)
    public TextView mServiceName;

    @Bind(R.id.btn_service_name)
    ImageView mBtnServiceName;

    @Bind(R.id.btn_search_or_cancel)
    public TextView mBtnSearchOrCancel;

    @Bind(R.id.ed_search)
    public ClearEditText mEditText;
    @Bind(R.id.icon_message)
    View mViewMessages;
    @Bind(R.id.message_count)
    public TextView mTvMessageCount;

    /**
     * Sent as "orderBy"; this default is restored by initFilterState and otherwise changed only
     * through setOrderBy.
     */
    private String orderBy = "fweight";
    /**
     * Sent as "sort"; either "asc" or "desc", flipped by togglePriceSort or set through
     * setSortOrder.
     */
    private String sortOrder = "desc";

    /**
     * Sent as "paramname" on every request, even when null, since a HashMap accepts null values.
     */
    private String paramName;

    /**
     * -1 means no business filter, and then "businessId" is left out of the request.
     */
    private int businessId = -1;
    private String businessName = "";
    /**
     * Read only for the Patent service type, and only when positive.
     */
    private int businessMin = -1;

    @Bind(R.id.cityText)
    TextView mTvCity;
    /**
     * Always sent as "province"; it comes from the saved region, the fixed default, or a
     * RegionActivity result.
     */
    private String province;

    private View headerView;

    /**
     * Last stored region string, in the "province;city" form that onActivityResult writes.
     */
    private String savedCity;
    /**
     * True when the chosen region is a whole province; the request then carries no "city" entry.
     */
    private boolean provinceOnly = false;

    /**
     * Labels are indexed by serviceType - 1, so ordinal 1 (TradeMark) maps to index 0, 2 to 1 and
     * 3 to 2; initFilterState fills the list with three entries.
     */
    public ArrayList<String> serviceTypeNames;

    /**
     * Held as an enum ordinal rather than the enum, so it can be compared with ordinal() values
     * and sent as a number.
     */
    private int serviceType = SERVICE_TYPE.TradeMark.ordinal();

    /**
     * Ordinals run from NONE at 0 to LogalIdentification at 7. The code stores and sends these
     * ordinals, so reordering the constants changes the values sent to the server.
     */
    public static enum SERVICE_TYPE {
        NONE, TradeMark, Patent, CopyRight, Startup, PatentApply, LitigationAndLegalTerms, LogalIdentification;
    }

    /**
     * Built once per fragment with this as argument; the same instance is shared by all four
     * filter radio buttons.
     */
    private View.OnClickListener filterClickListener = new FilterClickListener(this);
    private View.OnClickListener serviceNameClickListener = new ServiceNameClickListener(this);
    private View.OnClickListener regionClickListener = new RegionClickListener(this);
    private TextWatcher searchTextWatcher = new SearchTextWatcher3(this);
    private View.OnClickListener serviceMenuClickListener = new ServiceMenuClickListener(this);
    private View.OnClickListener searchClickListener = new SearchOrCancelClickListener(this);

    // Accessors used by the listener and callback classes.
    public static View getHeaderView(ProfessionalsFragment fragment) {
        return fragment.headerView;
    }

    public static View.OnClickListener getRegionClickListener(ProfessionalsFragment fragment) {
        return fragment.regionClickListener;
    }

    public static int getBusinessId(ProfessionalsFragment fragment) {
        return fragment.businessId;
    }

    public static void callTogglePriceSort(ProfessionalsFragment fragment) {
        fragment.togglePriceSort();
    }

    public static String getBusinessName(ProfessionalsFragment fragment) {
        return fragment.businessName;
    }

    public static void callShowBusinessMenu(ProfessionalsFragment fragment) {
        fragment.showBusinessMenu();
    }

    public static int getBusinessMin(ProfessionalsFragment fragment) {
        return fragment.businessMin;
    }

    public static int getServiceType(ProfessionalsFragment fragment) {
        return fragment.serviceType;
    }

    public static View.OnClickListener getServiceMenuClickListener(ProfessionalsFragment fragment) {
        return fragment.serviceMenuClickListener;
    }

    /**
     * Setters return the value they store, so a caller can use the assignment as an expression.
     */
    public static int setBusinessMin(ProfessionalsFragment fragment, int businessMin) {
        fragment.businessMin = businessMin;
        return businessMin;
    }

    public static String setOrderBy(ProfessionalsFragment fragment, String orderBy) {
        fragment.orderBy = orderBy;
        return orderBy;
    }

    public static void callReloadList(ProfessionalsFragment fragment) {
        fragment.reloadList();
    }

    public static View.OnClickListener getSearchClickListener(ProfessionalsFragment fragment) {
        return fragment.searchClickListener;
    }

    public static String getOrderBy(ProfessionalsFragment fragment) {
        return fragment.orderBy;
    }

    public static String setSortOrder(ProfessionalsFragment fragment, String sortOrder) {
        fragment.sortOrder = sortOrder;
        return sortOrder;
    }

    public static int setServiceType(ProfessionalsFragment fragment, int serviceType) {
        fragment.serviceType = serviceType;
        return serviceType;
    }

    public static View setHeaderView(ProfessionalsFragment fragment, View headerView) {
        fragment.headerView = headerView;
        return headerView;
    }

    public static String setParamName(ProfessionalsFragment fragment, String paramName) {
        fragment.paramName = paramName;
        return paramName;
    }

    public static void callInitFilterState(ProfessionalsFragment fragment) {
        fragment.initFilterState();
    }

    public static void callLoadProfessionals(ProfessionalsFragment fragment) {
        fragment.loadProfessionals();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow inflation, since the bound views are looked up inside fragmentView.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, fragmentView);
        // post queues the runnable on the UI thread, so it runs after this method returns and the
        // view is in place, not during inflation.
        mGroupTabs.post(new InitTabsRunnable(this));

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same page name in onPause, so the analytics page covers
        // exactly the resumed period.
        MobclickAgent.onPageStart("ProfessionalsChoosePage");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView the bound fields are null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProfessionalsChoosePage");
    }

    @Override
    public void initView() {
        // Makes the head view exactly as tall as the host activity's status bar.
        ViewGroup.LayoutParams layoutParams = viewProfessionalRootHead.getLayoutParams();
        layoutParams.height = UIUtil.getStatusBarHeight(getActivity());
        viewProfessionalRootHead.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_professionals;
    }

    /**
     * Puts every filter back to its default, then performs the first load. The views must already
     * be bound, since it touches them directly.
     */
    private void initFilterState() {
        serviceTypeNames = new ArrayList();
        serviceTypeNames.add("商标代理人");
        serviceTypeNames.add("专利代理人");
        serviceTypeNames.add("版权代理人");

        headerView = null;
        paramName = null;

        mRadioNoFilter.setOnClickListener(filterClickListener);
        mRadioComment.setOnClickListener(filterClickListener);
        mRadioOrder.setOnClickListener(filterClickListener);
        mRadioPrice.setOnClickListener(filterClickListener);
        // The toggle sets the price icon and tag. The sortOrder it assigns is overwritten by the
        // reset a few lines below, so the first request still sorts "desc".
        togglePriceSort();
        mServiceName.setOnClickListener(serviceNameClickListener);
        mBtnServiceName.setOnClickListener(serviceNameClickListener);
        serviceType = SERVICE_TYPE.TradeMark.ordinal();
        businessId = -1;
        orderBy = "fweight";
        sortOrder = "desc";
        // Marks the no-filter tab as the selected one in the group.
        mGroupTabs.check(R.id.radio_nofilter);

        savedCity = SharedStorage.inst().getKeyProfessionCity();
        // The stored value has the form "province;city", the city being the province when only a
        // province was chosen. Anything that does not split into exactly two parts is thrown away
        // and the default is used instead.
        if (savedCity.isEmpty())
        {
            mTvCity.setText("北京市");
            province = "北京市";
        }
        else
        {
            String[] s = savedCity.split(";");
            if (s.length == 2)
            {
                province = s[0];
                // For example, "P;P" gives provinceOnly true and the label "P", while "P;C" gives
                // false and the label "C".
                provinceOnly = s[0].equals(s[1]);
                mTvCity.setText(s[1]);
            }
            else
            {
                mTvCity.setText("北京市");
                province = "北京市";
                // Clearing the stored value makes later starts also fall back to the default
                // instead of parsing the bad value again.
                savedCity = "";
                SharedStorage.inst().setKeyProfessionCity("");
            }
        }

        mEditText.setOnEditorActionListener(new SearchEditorActionListener3(this));
        mBtnSearchOrCancel.setOnClickListener(searchClickListener);
        mEditText.addTextChangedListener(searchTextWatcher);

        // The adapter has to be attached before loadProfessionals, which clears and fills the list
        // through MMListAdapterHelper.
        setupListView();
        loadProfessionals();
        setupMessageEntry();
    }

    /**
     * The button's tag records the current direction, with true meaning ascending. A null or false
     * tag switches to ascending and a true tag to descending, so the first call on a fresh button
     * yields "asc" and the next "desc". setBounds is required because setCompoundDrawables draws
     * using the drawable's existing bounds.
     */
    private void togglePriceSort() {
        Drawable drawable;
        if (mRadioPrice.getTag() != null && mRadioPrice.getTag().equals(true)) {
            mRadioPrice.setTag(false);
            sortOrder = "desc";
            drawable = getResources().getDrawable(R.drawable.filter_desc);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mRadioPrice.setCompoundDrawables(null, null, drawable, null);
            mRadioPrice.invalidate();
        } else {
            mRadioPrice.setTag(true);
            sortOrder = "asc";
            drawable = getResources().getDrawable(R.drawable.filter_asc);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mRadioPrice.setCompoundDrawables(null, null, drawable, null);
            mRadioPrice.invalidate();
        }
    }

    @Override
    public void onRefresh() {
        MMListAdapterHelper.refreshData(mListView);
    }

    @Override
    public void onLoadMore() {
        MMListAdapterHelper.addData(mListView);
    }

    private void setupListView() {
        mListView.setXListViewListener(this);
        // Loading more is switched off here, and again in each loadProfessionals request.
        mListView.setPullLoadEnable(false);

        // Requires the hosting context to be an Activity, since it is cast directly.
        MMListAdapter mmListAdapter = new MMListAdapter((Activity)getContext(), 20, false);
        MMListAdapterHelper.attach(mmListAdapter, mListView);
    }

    private void loadProfessionals() {
        // Guards the label lookup: a type whose index serviceType - 1 lies past the three names
        // produces an "error" toast and no request.
        if (serviceType - 1 < serviceTypeNames.size()) {
            mServiceName.setText(serviceTypeNames.get(serviceType - 1));
            mListView.setPullLoadEnable(false);

            // The city sent is whatever the label shows, which initFilterState and
            // onActivityResult keep in step with the chosen region.
            String cityText = mTvCity.getText().toString();

            HashMap<String, Object> params = new HashMap<String, Object>();

            params.put("serviceType", serviceType);
            params.put("province", province);

            // query from city
            if (!provinceOnly) {
                params.put("city", cityText);
            }

            params.put("orderBy", orderBy);
            params.put("sort", sortOrder);
            params.put("paramname", paramName);

            // Sent as a string, unlike serviceType, which goes in as an Integer.
            if (businessId != -1) {
                params.put("businessId", "" + businessId);
            }

            // For the Patent type a positive businessMin is lowered by 4 before sending, so 7
            // becomes "3"; zero or a negative value omits the key.
            if (serviceType == SERVICE_TYPE.Patent.ordinal()) {
                if (businessMin > 0) {
                    int v = businessMin - 4;
                    params.put("businessMin", "" + v);
                }
            }


            // The header stored by an earlier load is removed first, so a reload does not leave it
            // in the list.
            if (headerView != null) {
                mListView.removeHeaderView(headerView);
            }

            // Clearing first makes the list start empty. The response is parsed into
            // ProfessionModel items and handed to a ProfessionalListCallback holding this
            // fragment.
            MMListAdapterHelper.clearData(mListView);
            MMListAdapterHelper.refreshDataDeep("1.0", mListView, "https://api.service.example/agent/agent/servicePriceSearch",
                    params, ProfessionModel.class, new ProfessionalListCallback(this));
        } else {
            ToastUtil.showToast(getActivity(), "error");
        }
    }

    /**
     * Offers the Patent attributes from BusinessDB as a bottom menu. The items keep the order of
     * services, and the callback receives that same list, so a picked position maps back to its
     * DBService. When the lookup returns null it reloads at once instead.
     */
    private void showBusinessMenu() {
        List<DBService> services = BusinessDB.getServiceAttr(SERVICE_TYPE.Patent.ordinal());
        if (services != null) {
            ArrayList<String> items = new ArrayList();

            for (DBService service : services) {
                items.add(service.getName());
            }

            new MenuBottom(getActivity()).show(items, new ServiceAttrMenuCallback(this, services));
        }
        else {
            loadProfessionals();
        }
    }

    /**
     * Switches the top bar to search mode: white background, select bar hidden, search bar shown,
     * and 0 stored as the search/cancel button's tag.
     */
    @OnClick(R.id.search_btn)
    public void onClickSearh(View view) {
        viewProfessionalBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        mBarSelect.setVisibility(View.GONE);
        mBarSearch.setVisibility(View.VISIBLE);
        mBtnSearchOrCancel.setTag(0);
    }

   private void reloadList() {
       loadProfessionals();
   }

    private void setupMessageEntry() {
        mViewMessages.setOnClickListener(new MessageIconClickListener(this));

        mTvMessageCount.setOnClickListener(new MessageCountClickListener(this));

        // Asks MsgCenterActivity for the message count, passing a callback that holds this
        // fragment.
        MsgCenterActivity.getMessageNum(new MessageNumCallback2(this));
    }

    @OnClick(R.id.box_location)
    public void onClick(View v) {
        startRegionActivity();
    }

    private void startRegionActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNotLimit", true);
        // Request code 4611 ties this launch to the matching case in onActivityResult.
        RegionActivity.startFragmentActivityForResult(mContext, bundle, 4611);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to request 4611 with a non-empty province changes anything.
        // Other codes, a cancel, or an empty province leave the state and the list as they were.
        switch (requestCode) {
            case 4611:
                if (resultCode == Activity.RESULT_OK) {
                    String pro = data.getStringExtra("RegionActivity_PROVICE");
                    String city = data.getStringExtra("RegionActivity_CITY");
                    if (pro != null && !pro.isEmpty())
                    {
                        // A missing or empty city means a whole province was picked, so the label
                        // shows the province instead.
                        if (city != null && !city.isEmpty())
                        {
                            mTvCity.setText(city);
                            provinceOnly = false;
                        }
                        else
                        {
                            mTvCity.setText(pro);
                            provinceOnly = true;
                        }
                        province = pro;
                        // Stored as "province;city", repeating the province when no city was
                        // chosen (for example "P;P" or "P;C"), which is the form initFilterState
                        // parses.
                        savedCity = pro + ";" + (provinceOnly ? pro : city);
                        SharedStorage.inst().setKeyProfessionCity(savedCity);

                        // Reloads at once with the new region, without waiting for any other
                        // filter change.
                        loadProfessionals();
                    }
                }
                break;
            default:
                break;
        }
    }
}
