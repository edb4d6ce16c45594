/*
 * Lets a logged-in user set up a first-notice monitor from a brand name and/or applicants, chosen
 * categories, a match type and a region, then sends it to a save-monitor service. The host
 * TmWarnActivity holds the applicant and category lists, the applicant keyword and the stored
 * region. This fragment re-reads the lists on each onResume, opens the selection screens through
 * switchToFragment, and opens a city picker activity for a result. Widget fields are bound in
 * onCreateView and released in onDestroyView. submitMonitor validates the input, joins the lists
 * into comma-terminated strings and posts them along with searchType, province and city.
 */
package com.dream.ipm.tmwarn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.MatchTypeChangeListener;
import com.dream.ipm.MonitorListClickListener;
import com.dream.ipm.R;
import com.dream.ipm.SaveMonitorCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.model.WarnModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class AddFirstNoticeWarnFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.et_add_warn_first_notice_name)
    EditText etAddWarnFirstNoticeName;
    @Bind(R.id.rb_add_warn_first_notice_match_type_exact)
    public RadioButton rbAddWarnFirstNoticeMatchTypeExact;
    @Bind(R.id.rb_add_warn_first_notice_match_type_similar)
    public RadioButton rbAddWarnFirstNoticeMatchTypeSimilar;
    @Bind(R.id.rb_add_warn_first_notice_match_type_no_limit)
    public RadioButton rbAddWarnFirstNoticeMatchTypeNoLimit;
    @Bind(R.id.rg_add_warn_first_notice_match_type)
    RadioGroup rgAddWarnFirstNoticeMatchType;
    @Bind(R.id.tv_add_warn_first_notice_applicant)
    TextView tvAddWarnFirstNoticeApplicant;
    @Bind(R.id.view_add_warn_first_notice_applicant)
    LinearLayout viewAddWarnFirstNoticeApplicant;
    @Bind(R.id.tv_add_warn_first_notice_nice_type)
    TextView tvAddWarnFirstNoticeNiceType;
    @Bind(R.id.view_add_warn_first_notice_nice_type)
    LinearLayout viewAddWarnFirstNoticeNiceType;
    @Bind(R.id.tv_add_warn_first_notice_city)
    TextView tvAddWarnFirstNoticeCity;
    @Bind(R.id.view_add_warn_first_notice_city)
    LinearLayout viewAddWarnFirstNoticeCity;
    @Bind(R.id.bt_add_warn_first_notice)
    Button btAddWarnFirstNotice;

    /**
     * Changed only through setSearchType; submitMonitor sends whatever value it holds at that
     * moment.
     */
    private int searchType = 1; // 默认精准匹配
    private String brandName = "";
    /**
     * Both lists start empty in onCreate, but onResume replaces them with the activity's lists,
     * which may be null, so every reader checks for null as well as size.
     */
    private ArrayList<String> applicantNames;
    private ArrayList<String> categoryNames;

    // 给默认值“北京市”
    private String province = "北京市";
    /**
     * Stays empty until a city is picked; onActivityResult then replaces both province and city
     * with the picker's values.
     */
    private String city = "";

    // 供外部监听器访问的辅助方法
    public static void showToastRes(AddFirstNoticeWarnFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    public static void showToastText(AddFirstNoticeWarnFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Stores the match type that the next submitMonitor will send, and returns the same value so a
     * caller can use it inline.
     */
    public static int setSearchType(AddFirstNoticeWarnFragment fragment, int type) {
        fragment.searchType = type;
        return type;
    }

    public static Context contextOf(AddFirstNoticeWarnFragment fragment) {
        return fragment.mContext;
    }

    public static void showMessage(AddFirstNoticeWarnFragment fragment, String message) {
        fragment.showToast(message);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_first_notice_warn;
    }

    @Override
    public void initView() {

        viewAddWarnFirstNoticeApplicant.setOnClickListener(this);
        viewAddWarnFirstNoticeCity.setOnClickListener(this);
        viewAddWarnFirstNoticeNiceType.setOnClickListener(this);
        btAddWarnFirstNotice.setOnClickListener(this);

        // The exact button is checked before the listener is attached, so this first selection
        // never reaches MatchTypeChangeListener and searchType keeps its initial value.
        rbAddWarnFirstNoticeMatchTypeExact.setChecked(true);
        rgAddWarnFirstNoticeMatchType.setOnCheckedChangeListener(new MatchTypeChangeListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are created here so the fields are non-null before onResume swaps in the
        // activity's lists.
        applicantNames = new ArrayList<>();
        categoryNames = new ArrayList<>();
    }


    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("AddFirstNoticeWarnPage");

        ((TmWarnActivity) getActivity()).showActionBar();
        ((TmWarnActivity) getActivity()).getActionBarFragment().setTitle("初审公告监控");
        ((TmWarnActivity) getActivity()).getActionBarFragment().setRightViewForText("监控列表");
        ((TmWarnActivity) getActivity()).getActionBarFragment().setRightViewTextClickListener(new MonitorListClickListener(this));

        // The lists are re-read on every resume, so coming back from another screen refreshes both
        // labels from what the activity now holds. For example, three categories give a label with
        // the count 3, while an empty or null list falls back to the prompt text.
        applicantNames = ((TmWarnActivity) getActivity()).getApplications();
        categoryNames = ((TmWarnActivity) getActivity()).getTypes();

        if (applicantNames != null && applicantNames.size() > 0) {
            // Only the first applicant is shown, even when several are selected; submitMonitor
            // still sends all of them.
            tvAddWarnFirstNoticeApplicant.setText(applicantNames.get(0));
        } else {
            tvAddWarnFirstNoticeApplicant.setText("搜索");
        }

        if (categoryNames != null && categoryNames.size() > 0) {
            tvAddWarnFirstNoticeNiceType.setText("已选" + categoryNames.size() + "个类别");
        } else {
            tvAddWarnFirstNoticeNiceType.setText("选择");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("AddFirstNoticeWarnPage");

        // Hides the keyboard opened for the name field so it does not stay up once this fragment
        // is paused.
        hideSoftInput(etAddWarnFirstNoticeName);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each click is reported to the analytics helper before it is dispatched by view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            case R.id.view_add_warn_first_notice_applicant:

                // 切换到申请人选择Fragment
                ((TmWarnActivity) getActivity()).switchToFragment(6, null);
                break;
            case R.id.view_add_warn_first_notice_nice_type:

                // 切换到类别选择Fragment
                ((TmWarnActivity) getActivity()).switchToFragment(5, null);
                break;
            case R.id.view_add_warn_first_notice_city:
                Intent intent = new Intent(getActivity(), WarnCityActivity.class);
                // Request code SELECTE_CITY_REQUEST_CODE must match the check in onActivityResult.
                startActivityForResult(intent, TmWarnActivity.SELECTE_CITY_REQUEST_CODE);
                break;
            case R.id.bt_add_warn_first_notice:
                submitMonitor();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order: login, then a brand name or at least one applicant, then at least
     * one category. The first check that fails shows its toast and nothing is sent. For example, a
     * blank name with one applicant and no categories passes the second check and stops at the
     * category check.
     */
    private void submitMonitor() {
        if(!LoginInfo.inst().isLogined()){
            showToast("请先登录!");
            LoginActivity.startFragmentActivity(mContext,null);
            return ;
        }
        // Trimming means a name made only of spaces counts as empty.
        brandName = etAddWarnFirstNoticeName.getText().toString().trim();
        if (!brandName.equals("") || (applicantNames != null && applicantNames.size() != 0)) {
            if (categoryNames != null && categoryNames.size() != 0) {
                String applicantName = "";
                // With no applicants, applyName stays an empty string, which is allowed when a
                // brand name was entered.
                if (applicantNames != null && applicantNames.size() > 0) {
                    StringBuilder applicantBuilder = new StringBuilder();
                    // Each entry is followed by a comma, so A and B become A,B, with a trailing
                    // comma; the category loop below builds its string the same way.
                    for (int i=0; i<applicantNames.size(); i++) {
                        applicantBuilder.append(applicantNames.get(i));
                        applicantBuilder.append(",");
                    }
                    applicantName = applicantBuilder.toString();
                }

                StringBuilder categoryBuilder = new StringBuilder();
                for (int i=0; i<categoryNames.size(); i++) {
                    categoryBuilder.append(categoryNames.get(i));
                    categoryBuilder.append(",");
                }
                String category = categoryBuilder.toString();

                HashMap<String, Object> params = new HashMap<>();
                // type is fixed at 2 on this screen, and applyNameKeyword comes from the activity,
                // not from any widget here.
                params.put("type", 2);//初审公告
                params.put("brandName", brandName);
                params.put("userId", LoginInfo.inst().getUid());
                params.put("searchType", searchType);
                params.put("applyName", applicantName);
                params.put("category", category);
                params.put("applyNameKeyword", ((TmWarnActivity) getActivity()).getApplyNameKeyword());
                // province keeps its default until a city is picked, so a request sent without
                // picking uses that default with an empty city.
                params.put("province", province);
                params.put("city", city);
                // The request goes through MMObjectAdapter with WarnModel as the response type,
                // and SaveMonitorCallback, given this fragment, handles the outcome.
                MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
                adapter.refreshDeep("1.0", "https://service.example/monitor/saveMonitor", params, WarnModel.class,
                        new SaveMonitorCallback(AddFirstNoticeWarnFragment.this));
            } else {
                showToast("必须选择监控类别！");
            }
        } else {
            showToast("商标名称、申请人至少选择一项！");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a picker closed without RESULT_OK, leaves the current
        // province and city unchanged.
        if (requestCode == TmWarnActivity.SELECTE_CITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The values are kept here and also copied to the activity; submitMonitor reads only
            // the copies kept here.
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            ((TmWarnActivity) getActivity()).setProvince(province);
            ((TmWarnActivity) getActivity()).setCity(city);
            // When the picker returns an empty city, the label falls back to showing the province.
            if (!city.equals("")) {
                tvAddWarnFirstNoticeCity.setText(city);
            } else {
                tvAddWarnFirstNoticeCity.setText(province);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after the base class returns the inflated view, because the binder
        // looks up every widget inside that view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound widget field, so no code here may touch them until
        // onCreateView runs again.
        ButterKnife.unbind(this);
    }
}
