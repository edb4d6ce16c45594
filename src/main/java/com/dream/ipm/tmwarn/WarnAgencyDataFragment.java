/*
 * Shows an organisation's trademark agency counts and rankings for the latest year, for all years
 * and for each quarter. The organisation name comes from the fragment arguments. initData resets
 * the three data holders to empty values and requests the data, with AgencyDataCallback handling
 * the response. The static setters and callUpdateViews let outside callback classes store results
 * and refresh the screen. updateViews fills the text views and appends one inflated row per
 * quarter.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.AgencyDataCallback;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.tmwarn.model.WarnAgencyData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class WarnAgencyDataFragment extends BaseFragment {

    @Bind(R.id.tv_agency_data_year_ranking)
    public TextView tvAgencyDataYearRanking;

    @Bind(R.id.tv_agency_data_year_num)
    public TextView tvAgencyDataYearNum;

    @Bind(R.id.view_agency_data_quarter)
    LinearLayout viewAgencyDataQuarter;

    @Bind(R.id.tv_agency_data_total_num)
    public TextView tvAgencyDataTotalNum;

    @Bind(R.id.tv_agency_data_total_ranking)
    public TextView tvAgencyDataTotalRanking;

    @Bind(R.id.tv_agency_data_name)
    TextView tvAgencyDataName;

    /**
     * Set through the static setters; initData first gives each holder an empty value, so
     * updateViews can run before any response arrives.
     */
    private ArrayList<WarnAgencyData> quarterList;
    private ArrayList<WarnAgencyData> yearList;
    private WarnAgencyData totalData;

    private String orgName = "";

    // Accessors used by the listener classes outside this package
    public static void setYearList(WarnAgencyDataFragment fragment, ArrayList<WarnAgencyData> list) {
        fragment.yearList = list;
    }

    public static void setTotalData(WarnAgencyDataFragment fragment, WarnAgencyData data) {
        fragment.totalData = data;
    }

    public static void setQuarterList(WarnAgencyDataFragment fragment, ArrayList<WarnAgencyData> list) {
        fragment.quarterList = list;
    }

    public static void callUpdateViews(WarnAgencyDataFragment fragment) {
        fragment.updateViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle exrs = getArguments();
        // Uses the argument key "org". A null bundle makes this line throw.
        orgName = exrs.getString("org");
    }

    @Override
    public void onResume(){
        super.onResume();
        // Starts page timing, which onPause ends. The lines that follow assume the host is a
        // WarnDetailActivity.
        MobclickAgent.onPageStart("WarnAgencyDataPage");
        ((WarnDetailActivity) getActivity()).showActionBar();
        ((WarnDetailActivity) getActivity()).getActionBarFragment().setTitle("代理机构代理数据");
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd("WarnAgencyDataPage");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        yearList = new ArrayList<>();
        totalData = new WarnAgencyData();
        quarterList = new ArrayList<>();
        // Shows the name before the request is sent, so it is visible while the data loads.
        tvAgencyDataName.setText(orgName);
        loadAgencyData();
    }

    private void updateViews() {
        // Only the first year entry is shown. An empty or null list shows a count of 0 and the
        // no_at_now text instead of a rank.
        if (yearList == null || yearList.size() == 0) {
            tvAgencyDataYearNum.setText("0" + "件");
            tvAgencyDataYearRanking.setText(getString(R.string.no_at_now));
        } else {
            tvAgencyDataYearNum.setText(yearList.get(0).getType_name() + "代理商标总数：" + yearList.get(0).getNum() + "件");
            tvAgencyDataYearRanking.setText("第" + yearList.get(0).getSort_num() + "名");
        }
        // initData sets a non-null value, so this branch is taken only if setTotalData is given
        // null.
        if (totalData == null) {
            tvAgencyDataTotalNum.setText("历年代理商标总数0件");
            tvAgencyDataTotalRanking.setText(getString(R.string.no_at_now));
        } else {
            tvAgencyDataTotalNum.setText(totalData.getType_name() + totalData.getNum() + "件");
            tvAgencyDataTotalRanking.setText("第" + totalData.getSort_num() + "名");
        }
        // Rows are appended without clearing viewAgencyDataQuarter first, so each call adds
        // another full set of quarter rows.
        if (quarterList != null && quarterList.size() > 0) {
            for (int i = 0; i < quarterList.size(); i++) {
                // Inflated without a parent, then added to the container at the end of each pass
                // of the loop.
                LinearLayout viewQuarter = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_warn_agency_quarter,null);
                TextView tvAgencyDataQuarterNum = (TextView)viewQuarter.findViewById(R.id.tv_agency_data_quarter_num);
                TextView tvAgencyDataQuarterRanking = (TextView)viewQuarter.findViewById(R.id.tv_agency_data_quarter_ranking);
                tvAgencyDataQuarterNum.setText(quarterList.get(i).getType_name()+quarterList.get(i).getNum()+"件");
                tvAgencyDataQuarterRanking.setText("第"+quarterList.get(i).getSort_num()+"名");
                viewAgencyDataQuarter.addView(viewQuarter);
            }
        }
    }

    /**
     * Sends only orgName, and hands the response to AgencyDataCallback.
     */
    private void loadAgencyData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orgName", orgName);
        new MMDataArrayAdapter(getActivity())
                .refreshDeep("1.0", "https://api.example/monitor/agentNumSortForOrg", params, new AgencyDataCallback(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view fields are bound here and stay usable until onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_warn_agency_data;
    }

}
