/*
 * Shows one organization's examination statistics: a header with a count and a rank, and under it
 * a list of rows, for one of four categories chosen with a radio group. The organization name
 * comes from the fragment arguments, is shown in the header and is sent as the only request
 * parameter. loadData requests the base address plus apiPath and hands the reply to a callback
 * object built around this fragment; the checked-change listener gets the fragment the same way.
 * The static accessors let both objects read and replace the private lists, filterType and apiPath
 * and trigger redraws. showFilter clears the rows and rebuilds them from the list that matches the
 * type.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.WarnAgencyStatusCheckedListener;
import com.dream.ipm.WarnAgencyStatusDataCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.tmwarn.model.WarnAgencyData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WarnAgencyStatusFragment extends BaseFragment {

    @Bind(R.id.rb_warn_agency_status_notice)
    public RadioButton rbWarnAgencyStatusNotice;

    @Bind(R.id.rb_warn_agency_status_all)
    public RadioButton rbWarnAgencyStatusAll;

    @Bind(R.id.rb_warn_agency_status_reg)
    public RadioButton rbWarnAgencyStatusReg;

    @Bind(R.id.rb_warn_agency_status_back)
    public RadioButton rbWarnAgencyStatusBack;

    @Bind(R.id.rg_warn_agency_status)
    RadioGroup rgWarnAgencyStatus;

    @Bind(R.id.tv_warn_agency_status_head_ranking)
    TextView tvWarnAgencyStatusHeadRanking;

    @Bind(R.id.tv_warn_agency_status_head_name)
    TextView tvWarnAgencyStatusHeadName;

    @Bind(R.id.tv_warn_agency_status_head_num)
    TextView tvWarnAgencyStatusHeadNum;

    @Bind(R.id.view_warn_agency_status_data_list)
    public LinearLayout viewWarnAgencyStatusDataList;

    @Bind(R.id.tv_warn_agency_status_data_see_more)
    public TextView tvWarnAgencyStatusDataSeeMore;

    /**
     * Replaced in onCreate. The arguments bundle is read without a null check, so the fragment
     * must be created with one; a bundle without the "orgName" key leaves this null.
     */
    private String orgName = "";

    /**
     * The four category lists start empty, so a redraw before any data arrives adds no rows. The
     * set accessors replace the whole reference and do not append.
     */
    private List<WarnAgencyData> noticeList = new ArrayList<>();

    private List<WarnAgencyData> agencyList = new ArrayList<>();

    private List<WarnAgencyData> regList = new ArrayList<>();

    private List<WarnAgencyData> rejectList = new ArrayList<>();

    /**
     * Starts at 1, which matches the notice button that initView checks. In showFilter, 1, 2 and 3
     * pick notice, agency and registration; any other value picks the reject list.
     */
    private int filterType = 1;

    /**
     * Appended to the base address on each loadData call, so setApiPath only takes effect on the
     * next request.
     */
    private String apiPath = "monitor/examineNumForOrg";

    // Accessors used by the checked-change listener and the data callback.
    public static List getAgencyList(WarnAgencyStatusFragment fragment) {
        return fragment.agencyList;
    }

    /**
     * Each setter stores the reference it is given, without copying, and returns that same value.
     */
    public static List setRejectList(WarnAgencyStatusFragment fragment, List list) {
        fragment.rejectList = list;
        return list;
    }

    public static List getRejectList(WarnAgencyStatusFragment fragment) {
        return fragment.rejectList;
    }

    public static List setAgencyList(WarnAgencyStatusFragment fragment, List list) {
        fragment.agencyList = list;
        return list;
    }

    /**
     * Starts a new request with the current orgName and apiPath; the view is not redrawn until
     * something calls applyFilter.
     */
    public static void requestData(WarnAgencyStatusFragment fragment) {
        fragment.loadData();
    }

    /**
     * Redraws only. filterType is left unchanged, so a caller that wants the choice remembered
     * must also call setFilterType.
     */
    public static void applyFilter(WarnAgencyStatusFragment fragment, int type) {
        fragment.showFilter(type);
    }

    public static void showToastMessage(WarnAgencyStatusFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static int getFilterType(WarnAgencyStatusFragment fragment) {
        return fragment.filterType;
    }

    public static List setRegList(WarnAgencyStatusFragment fragment, List list) {
        fragment.regList = list;
        return list;
    }

    public static void showToastRes(WarnAgencyStatusFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    public static int setFilterType(WarnAgencyStatusFragment fragment, int type) {
        fragment.filterType = type;
        return type;
    }

    public static String setApiPath(WarnAgencyStatusFragment fragment, String path) {
        fragment.apiPath = path;
        return path;
    }

    public static List getNoticeList(WarnAgencyStatusFragment fragment) {
        return fragment.noticeList;
    }

    public static List setNoticeList(WarnAgencyStatusFragment fragment, List list) {
        fragment.noticeList = list;
        return list;
    }

    public static List getRegList(WarnAgencyStatusFragment fragment) {
        return fragment.regList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString returns null when the key is missing, and that null is then shown in
        // the header and sent in the request.
        orgName = this.getArguments().getString("orgName");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_warn_agency_status;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause, so the analytics
        // library can pair the start and end of each visit.
        MobclickAgent.onPageStart("WarnAgencyStatusPage");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WarnAgencyStatusPage");
    }

    @Override
    public void initView() {
        tvWarnAgencyStatusHeadName.setText(orgName);
        // Visible only until the first redraw: every show method hides this view again.
        tvWarnAgencyStatusDataSeeMore.setVisibility(View.VISIBLE);
        // Checked before the listener is attached, so this first selection does not reach the
        // listener.
        rbWarnAgencyStatusNotice.setChecked(true);
        rgWarnAgencyStatus.setOnCheckedChangeListener(new WarnAgencyStatusCheckedListener(this));
    }

    @Override
    public void initData() {
        // Makes the first request; the rows stay empty until the callback supplies data.
        loadData();
    }

    private void showFilter(int type){
        // Clearing first stops rows from the previous category from stacking under the new ones.
        // The header TextViews are not cleared here.
        viewWarnAgencyStatusDataList.removeAllViews();
        // For example, type 2 draws the agency list, while type 0 or 7 falls through to the reject
        // list.
        if (type == 1) {
            showNoticeList();
        } else if (type == 2) {
            showAgencyList();
        } else if (type == 3) {
            showRegList();
        } else {
            showRejectList();
        }
    }

    private void showNoticeList() {
        tvWarnAgencyStatusDataSeeMore.setVisibility(View.GONE);

        List<WarnAgencyData> noticeSubList = new ArrayList<>();
        List<WarnAgencyData> noticeSubNumList = new ArrayList<>();

        // Type 2 entries feed the header and type 1 entries become rows; entries of any other type
        // are skipped.
        for (int i=0; i<noticeList.size(); i++) {
            if (noticeList.get(i).getType() == 2) {
                noticeSubList.add(noticeList.get(i));
            } else if (noticeList.get(i).getType() == 1) {
                noticeSubNumList.add(noticeList.get(i));
            }
        }

        // Only the first type 2 entry is used for the header. If there is none, the header keeps
        // whatever text it showed before.
        if (noticeSubList.size() > 0) {
            tvWarnAgencyStatusHeadNum.setText("初审公告数据：" + noticeSubList.get(0).getNum() + "件");
            tvWarnAgencyStatusHeadRanking.setText("第" + noticeSubList.get(0).getSort_num() + "名");
        }

        if (noticeSubNumList.size() > 0) {
            for(int i=0; i<noticeSubNumList.size(); i++) {
                // Each row is inflated fresh from the same item layout, so the ids looked up below
                // are unique within a row but repeat across rows.
                LinearLayout noticeDataLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_warn_agency_quarter, null);
                TextView tvNum = (TextView) noticeDataLayout.findViewById(R.id.tv_agency_data_quarter_num);
                TextView tvRanking = (TextView) noticeDataLayout.findViewById(R.id.tv_agency_data_quarter_ranking);
                // For example, issue 40, num 12 and sort_num 3 give "第40期：12件" and "第3名".
                tvNum.setText("第" + noticeSubNumList.get(i).getIssue() + "期：" + noticeSubNumList.get(i).getNum() + "件");
                tvRanking.setText("第" + noticeSubNumList.get(i).getSort_num() + "名");
                viewWarnAgencyStatusDataList.addView(noticeDataLayout);
            }
        }
    }

    private void showAgencyList(){
        tvWarnAgencyStatusDataSeeMore.setVisibility(View.GONE);

        List<WarnAgencyData> agencySubList = new ArrayList<>();
        List<WarnAgencyData> agencySubNumList = new ArrayList<>();

        for (int i=0; i<agencyList.size(); i++) {
            // The split is reversed from the other lists: type 4 entries become rows and type 5
            // supplies the header.
            if (agencyList.get(i).getType() == 4) {
                agencySubNumList.add(agencyList.get(i));
            } else if (agencyList.get(i).getType() == 5) {
                agencySubList.add(agencyList.get(i));
            }
        }

        if (agencySubList.size() > 0) {
            // The header label comes from the entry's own type_name instead of a fixed string.
            tvWarnAgencyStatusHeadNum.setText(agencySubList.get(0).getType_name() + "：" + agencySubList.get(0).getNum() + "件");
            tvWarnAgencyStatusHeadRanking.setText("第" + agencySubList.get(0).getSort_num() + "名");
        }

        if (agencySubNumList.size() > 0) {
            for(int i=0; i<agencySubNumList.size(); i++) {
                LinearLayout agencyDataLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_warn_agency_quarter, null);
                TextView tvNum = (TextView) agencyDataLayout.findViewById(R.id.tv_agency_data_quarter_num);
                TextView tvRanking = (TextView) agencyDataLayout.findViewById(R.id.tv_agency_data_quarter_ranking);
                // For example, type_name "A" with num 5 reads "A代理案件数量：5件".
                tvNum.setText(agencySubNumList.get(i).getType_name() + "代理案件数量：" + agencySubNumList.get(i).getNum() + "件");
                tvRanking.setText("第" + agencySubNumList.get(i).getSort_num() + "名");
                viewWarnAgencyStatusDataList.addView(agencyDataLayout);
            }
        }
    }

    private void showRegList() {
        tvWarnAgencyStatusDataSeeMore.setVisibility(View.GONE);

        List<WarnAgencyData> regSubList = new ArrayList<>();
        List<WarnAgencyData> regSubNumList = new ArrayList<>();

        for (int i=0; i<regList.size(); i++) {
            // Same split as the notice list: type 2 feeds the header and type 1 becomes rows.
            if (regList.get(i).getType() == 2) {
                regSubList.add(regList.get(i));
            } else if (regList.get(i).getType() == 1) {
                regSubNumList.add(regList.get(i));
            }
        }

        if (regSubList.size() > 0) {
            tvWarnAgencyStatusHeadNum.setText("注册成功数据：" + regSubList.get(0).getNum() + "件");
            tvWarnAgencyStatusHeadRanking.setText("第" + regSubList.get(0).getSort_num() + "名");
        }

        if (regSubNumList.size() > 0) {
            for(int i=0; i<regSubNumList.size(); i++) {
                LinearLayout regDataLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_warn_agency_quarter, null);
                TextView tvNum = (TextView) regDataLayout.findViewById(R.id.tv_agency_data_quarter_num);
                TextView tvRanking = (TextView) regDataLayout.findViewById(R.id.tv_agency_data_quarter_ranking);
                // Rows are labelled by create_year, not by issue. A num of 8 ends the text with
                // "8件".
                tvNum.setText(regSubNumList.get(i).getCreate_year() + "年注册成功数量：" + regSubNumList.get(i).getNum() + "件");
                tvRanking.setText("第" + regSubNumList.get(i).getSort_num() + "名");
                viewWarnAgencyStatusDataList.addView(regDataLayout);
            }
        }
    }

    private void showRejectList() {
        tvWarnAgencyStatusDataSeeMore.setVisibility(View.GONE);

        List<WarnAgencyData> rejectSubList = new ArrayList<>();
        List<WarnAgencyData> rejectSubNumList = new ArrayList<>();

        for (int i=0; i<rejectList.size(); i++) {
            // Uses the same type 2 header and type 1 row split as the registration list.
            if (rejectList.get(i).getType() == 2) {
                rejectSubList.add(rejectList.get(i));
            } else if (rejectList.get(i).getType() == 1) {
                rejectSubNumList.add(rejectList.get(i));
            }
        }
        if (rejectSubList.size() > 0) {
            tvWarnAgencyStatusHeadNum.setText("驳回数据：" + rejectSubList.get(0).getNum() + "件");
            tvWarnAgencyStatusHeadRanking.setText("第" + rejectSubList.get(0).getSort_num() + "名");
        }

        if (rejectSubNumList.size() > 0) {
            for(int i = 0; i< rejectSubNumList.size(); i++) {
                LinearLayout rejectDataLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_warn_agency_quarter, null);
                TextView tvNum = (TextView) rejectDataLayout.findViewById(R.id.tv_agency_data_quarter_num);
                TextView tvRanking = (TextView) rejectDataLayout.findViewById(R.id.tv_agency_data_quarter_ranking);
                // Same row format as the registration list, with the reject label in place of the
                // registration one.
                tvNum.setText(rejectSubNumList.get(i).getCreate_year() + "年驳回数量：" + rejectSubNumList.get(i).getNum() + "件");
                tvRanking.setText("第" + rejectSubNumList.get(i).getSort_num() + "名");
                viewWarnAgencyStatusDataList.addView(rejectDataLayout);
            }
        }
    }

    private void loadData() {
        // orgName is the only parameter, so switching categories does not change the request
        // itself.
        HashMap<String, String> param = new HashMap<>();
        param.put("orgName", orgName);
        MMDataArrayAdapter mm = new MMDataArrayAdapter(getActivity());
        // With the default apiPath the address ends in "monitor/examineNumForOrg". The callback
        // receives this fragment and reaches its state through the static accessors.
        mm.refreshDeep("1.0", "https://service.example/" + apiPath, param, new WarnAgencyStatusDataCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the superclass, so the @Bind fields are set only
        // once that view exists.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field, so any redraw after this point would find them null.
        ButterKnife.unbind(this);
    }
}
