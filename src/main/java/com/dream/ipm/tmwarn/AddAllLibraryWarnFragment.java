/*
 * Screen for setting up a whole-library trademark monitor. The user types a brand name and an
 * application number, picks a match mode, and chooses applicants and classes. The applicant and
 * class choices are made on other screens and are kept by the host TmWarnActivity. On each resume
 * the fragment reads those lists back and updates its summary labels. The submit button checks
 * login and the inputs, joins the lists into comma-separated strings, and posts a parameter map to
 * the save-monitor service with a SaveMonitorCallback that holds this fragment.
 */
package com.dream.ipm.tmwarn;

import android.content.Context;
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

public class AddAllLibraryWarnFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.et_add_warn_all_tm_name)
    EditText etAddWarnAllTmName;
    @Bind(R.id.rb_add_warn_all_match_exact)
    public RadioButton rbAddWarnAllMatchExact;
    @Bind(R.id.rb_add_warn_all_match_similar)
    public RadioButton rbAddWarnAllMatchSimilar;
    @Bind(R.id.rb_add_warn_all_match_all)
    public RadioButton rbAddWarnAllMatchAll;
    @Bind(R.id.rg_add_warn_all_match_type)
    RadioGroup rgAddWarnAllMatchType;
    @Bind(R.id.tv_add_warn_all_applicant)
    TextView tvAddWarnAllApplicant;
    @Bind(R.id.view_add_warn_all_applicant)
    LinearLayout viewAddWarnAllApplicant;
    @Bind(R.id.et_add_warn_all_apply_num)
    EditText etAddWarnAllApplyNum;
    @Bind(R.id.tv_add_warn_all_nice_type)
    TextView tvAddWarnAllNiceType;
    @Bind(R.id.view_add_warn_all_nice_type)
    LinearLayout viewAddWarnAllNiceType;
    @Bind(R.id.bt_add_warn_all)
    Button btAddWarnAll;

    /**
     * The start value 1 matches the exact-match button that initView checks. Changes come only
     * from the radio group listener, through setSearchType.
     */
    private int searchType = 1; // 1=精确，2=近似，3=全部
    private String brandName = "";
    private String applyNum = "";
    /**
     * onCreate sets both lists to empty lists, and onResume then replaces them with the activity's
     * lists, which may be null. Every reader checks for null.
     */
    private ArrayList<String> applicantNames;
    private ArrayList<String> categoryNames;

    /**
     * These static helpers let code outside this class show a toast or read mContext through a
     * fragment instance.
     */
    public static void showIntToast(AddAllLibraryWarnFragment addAllLibraryWarnFragment, int ResId) {
        addAllLibraryWarnFragment.showToast(ResId);
    }

    public static void showStringToast(AddAllLibraryWarnFragment addAllLibraryWarnFragment, String tipMsg) {
        addAllLibraryWarnFragment.showToast(tipMsg);
    }

    /**
     * Returns the value it was given, which the listener ignores.
     */
    public static int setSearchType(AddAllLibraryWarnFragment addAllLibraryWarnFragment, int searchType) {
        addAllLibraryWarnFragment.searchType = searchType;
        return searchType;
    }

    public static Context getHostContext(AddAllLibraryWarnFragment addAllLibraryWarnFragment) {
        return addAllLibraryWarnFragment.mContext;
    }

    public static void showTextToast(AddAllLibraryWarnFragment AddAllLibraryWarnFragment, String msg) {
        AddAllLibraryWarnFragment.showToast(msg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_all_library_warn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicantNames = new ArrayList<>();
        categoryNames = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("AddAllLibraryWarnPage");

        ((TmWarnActivity) getActivity()).showActionBar();
        ((TmWarnActivity) getActivity()).getActionBarFragment().setTitle("全库监控");
        ((TmWarnActivity) getActivity()).getActionBarFragment().setRightViewForText("监控列表");
        ((TmWarnActivity) getActivity()).getActionBarFragment().setRightViewTextClickListener(new MonitorListClickListener(this));

        // Read again on every resume, so choices made on the applicant screen (switch index 6) or
        // the class screen (index 5) show up once the user comes back.
        applicantNames = ((TmWarnActivity) getActivity()).getApplications();
        categoryNames = ((TmWarnActivity) getActivity()).getTypes();

        // 申请人
        if (null != applicantNames && applicantNames.size() > 0) {
            tvAddWarnAllApplicant.setText(applicantNames.get(0));
        } else {
            tvAddWarnAllApplicant.setText("搜索");
        }

        // 国际分类
        if (null != categoryNames && categoryNames.size() > 0) {
            // For example, three chosen classes give the label "已选3个类别"; an empty or null list
            // shows the "选择" prompt instead.
            tvAddWarnAllNiceType.setText("已选" + categoryNames.size() + "个类别");
        } else {
            tvAddWarnAllNiceType.setText("选择");
        }

        hideSoftInput(btAddWarnAll);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("AddAllLibraryWarnPage");

        // Hides the keyboard when the page leaves the foreground, so it does not stay up over the
        // next screen.
        hideSoftInput(etAddWarnAllApplyNum);
    }

    @Override
    public void initView() {
        viewAddWarnAllNiceType.setOnClickListener(this);
        viewAddWarnAllApplicant.setOnClickListener(this);
        // The button is checked before the listener is attached, so this first check fires no
        // callback and searchType keeps its start value of 1.
        rbAddWarnAllMatchExact.setChecked(true);
        rgAddWarnAllMatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int insertView) {
                // Maps each radio button ID to searchType 1, 2 or 3. Any other ID leaves
                // searchType as it was.
                switch (insertView) {
                    case R.id.rb_add_warn_all_match_exact:
                        setSearchType(AddAllLibraryWarnFragment.this, 1);
                        break;
                    case R.id.rb_add_warn_all_match_similar:
                        setSearchType(AddAllLibraryWarnFragment.this, 2);
                        break;
                    case R.id.rb_add_warn_all_match_all:
                        setSearchType(AddAllLibraryWarnFragment.this, 3);
                        break;
                }
            }
        });
        btAddWarnAll.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the widget fields to the view built by the superclass. Fields such as btAddWarnAll
        // stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so they must not be used after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        // The two rows open the class screen (index 5) and the applicant screen (index 6) in the
        // host activity. The button submits the form.
        switch (v.getId()) {
            case R.id.view_add_warn_all_nice_type:
                ((TmWarnActivity) getActivity()).switchToFragment(5, null);
                break;
            case R.id.bt_add_warn_all:
                submitMonitor();
                break;
            case R.id.view_add_warn_all_applicant:
                ((TmWarnActivity) getActivity()).switchToFragment(6, null);
                break;
        }

    }

    /**
     * 提交列表
     */
    private void submitMonitor() {
        // A logged-out user sees a toast and the login screen, and no request is sent.
        if (!LoginInfo.inst().isLogined()) {
            showToast("请先登录!");
            LoginActivity.startFragmentActivity(mContext, null);
            return;
        }

        brandName = etAddWarnAllTmName.getText().toString().trim();
        applyNum = etAddWarnAllApplyNum.getText().toString().trim();
        // At least one of brand name, application number or applicant is required. With empty text
        // fields, a single chosen applicant is enough. Classes are checked on their own, so at
        // least one class is always required.
        if (brandName.equals("") && applyNum.equals("")) {
            if (null == applicantNames || applicantNames.size() == 0) {
                showToast("商标名称、申请人、申请号至少要选择一项监控！");
                return;
            }
        }
        if (null == categoryNames || categoryNames.size() == 0) {
            showToast("请选择申请类别！");
            return;
        }

        String applyName = "";
        StringBuilder applicantBuilder;
        // Each name gets a comma after it, so applicants ["A","B"] become "A,B," with a trailing
        // comma. With no applicants, applyName stays "".
        if (null != applicantNames && applicantNames.size() > 0) {
            applicantBuilder = new StringBuilder();
            for (int i = 0; i < applicantNames.size(); i++) {
                applicantBuilder.append(applicantNames.get(i));
                applicantBuilder.append(",");
            }
            applyName = applicantBuilder.toString();
        }

        StringBuilder categoryBuilder = new StringBuilder();
        // categoryNames is non-empty here because of the check above. For example, ["9","35"]
        // becomes "9,35,".
        for (int i = 0; i < categoryNames.size(); i++) {
            categoryBuilder.append(categoryNames.get(i));
            categoryBuilder.append(",");
        }
        String category = categoryBuilder.toString();

        // Type is always 1 on this screen. searchType is the current radio choice, and the
        // applicant keyword comes from the host activity, not from this fragment.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("brandName", brandName);
        params.put("userId", LoginInfo.inst().getUid());
        params.put("searchType", searchType);
        params.put("applyName", applyName);
        params.put("applyNum", applyNum);
        params.put("category", category);
        params.put("applyNameKeyword", ((TmWarnActivity) getActivity()).getApplyNameKeyword());

        // The outcome, success or failure, is handled in SaveMonitorCallback with this fragment.
        new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://service.example/monitor/saveMonitor", params, WarnModel.class, new SaveMonitorCallback(this));
    }

}
