/*
 * Edits and saves the agent's basic profile: person or organization type, organization name,
 * email, nickname, address, work qualification and years of work. initData copies the logged-in
 * agent data into private fields and widgets, then attaches a text watcher to each input, passing
 * this fragment. The public static getters and setters give outside classes access to those
 * private fields. The save sends the fields, not the widget text. The radio group switches
 * agentType and swaps the read-only real name for the editable organization name. The action bar's
 * right button checks the fields in a fixed order and posts them with a SaveResultListener.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.DetailAddressWatcher;
import com.dream.ipm.EmailWatcher;
import com.dream.ipm.NicknameWatcher;
import com.dream.ipm.OrgNameWatcher;
import com.dream.ipm.R;
import com.dream.ipm.SaveResultListener;
import com.dream.ipm.WorkDescriptionWatcher;
import com.dream.ipm.WorkYearWatcher;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class BasicInfoEditFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    // 基本信息入口
    @Bind(R.id.basic_info_rb_org)                  RadioButton basicInfoRbOrg;
    @Bind(R.id.basic_info_rb_person)               RadioButton basicInfoRbPerson;
    @Bind(R.id.basic_info_rg_org_type)             RadioGroup basicInfoRgOrgType;

    @Bind(R.id.basic_info_et_organization_name_tips)   TextView etOrgNameTips;
    @Bind(R.id.basic_info_et_organization_name)        EditText etOrgName;
    @Bind(R.id.basic_info_tv_organization_name)        TextView tvRealName;
    @Bind(R.id.basic_info_text_email)                  EditText etEmail;
    @Bind(R.id.basic_info_et_nickname)                 EditText etNickname;
    @Bind(R.id.basic_info_et_detail_address)           EditText etDetailAddress;

    @Bind(R.id.basic_info_et_work_zizhi)               EditText etWorkZizhi;
    @Bind(R.id.basic_info_et_work_year)                EditText etWorkYear;

    /**
     * Stays null when no agent data was found at load time; nothing later in this class reassigns
     * it.
     */
    private AgentDetailData agentDetail;
    /**
     * Set only from the stored agent data and never edited here; for a person it is both shown in
     * tvRealName and sent as the agencies value.
     */
    private String realName;

    /**
     * 0 means person, and any other value is shown as organization; the radio buttons only ever
     * set 0 or 1.
     */
    private int agentType;

    private String agencies;
    private String email;
    private String name;
    private String address;
    private String work;
    /**
     * Defaults to 0, which the save rejects, so a stored or entered value must be positive before
     * submission.
     */
    private int workYear;

    // 供输入框监听及保存回调访问的静态方法
    public static String getWork(BasicInfoEditFragment fragment) {
        return fragment.work;
    }

    public static String getAddress(BasicInfoEditFragment fragment) {
        return fragment.address;
    }

    public static AgentDetailData getAgentDetail(BasicInfoEditFragment fragment) {
        return fragment.agentDetail;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and reuse it in one
     * expression.
     */
    public static String setAddress(BasicInfoEditFragment fragment, String address) {
        fragment.address = address;
        return address;
    }

    public static String getName(BasicInfoEditFragment fragment) {
        return fragment.name;
    }

    public static int getWorkYear(BasicInfoEditFragment fragment) {
        return fragment.workYear;
    }

    public static String getEmail(BasicInfoEditFragment fragment) {
        return fragment.email;
    }

    public static void showToastText(BasicInfoEditFragment fragment, String text) {
        fragment.showToast(text);
    }

    /**
     * Returns the same mContext as getFragmentContext below.
     */
    public static Context contextOf(BasicInfoEditFragment fragment) {
        return fragment.mContext;
    }

    public static String setEmail(BasicInfoEditFragment fragment, String email) {
        fragment.email = email;
        return email;
    }

    public static void showToastResource(BasicInfoEditFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    public static int getAgentType(BasicInfoEditFragment fragment) {
        return fragment.agentType;
    }

    public static String setName(BasicInfoEditFragment fragment, String name) {
        fragment.name = name;
        return name;
    }

    public static int setWorkYear(BasicInfoEditFragment fragment, int workYear) {
        fragment.workYear = workYear;
        return workYear;
    }

    public static Context getFragmentContext(BasicInfoEditFragment fragment) {
        return fragment.mContext;
    }

    public static String setAgencies(BasicInfoEditFragment fragment, String agencies) {
        fragment.agencies = agencies;
        return agencies;
    }

    public static String getAgencies(BasicInfoEditFragment fragment) {
        return fragment.agencies;
    }

    public static String setWork(BasicInfoEditFragment fragment, String work) {
        fragment.work = work;
        return work;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the returned view; until this runs every widget field is
        // null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the onPageEnd call in onPause so the analytics page session
        // pairs up. The casts that follow assume the host activity is a WorkResumeActivity and
        // throw ClassCastException otherwise.
        MobclickAgent.onPageStart("BasicInfoEditPage");
        ((WorkResumeActivity) getActivity()).getActionBarFragment().setTitle("基本信息");
        ((WorkResumeActivity) getActivity()).getActionBarFragment().setRightViewForText(R.string.common_text_save);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the widget fields are null again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BasicInfoEditPage");
    }

    @Override
    public void initView() {
        basicInfoRgOrgType.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        loadAgentDetail();  // 同时初始化 realName 的值

        // 初始化各输入框的监听
        etOrgName.    addTextChangedListener(new OrgNameWatcher(this));
        // The watchers are added after loadAgentDetail has already set the text, so those initial
        // setText calls never reach them; they only see changes made afterwards.
        etEmail.      addTextChangedListener(new EmailWatcher(this));
        etNickname.   addTextChangedListener(new NicknameWatcher(this));
        etDetailAddress.addTextChangedListener(new DetailAddressWatcher(this));
        etWorkZizhi.  addTextChangedListener(new WorkDescriptionWatcher(this));
        etWorkYear.   addTextChangedListener(new WorkYearWatcher(this));
    }

    // =====================================================================
    //
    //          B a s i c      I n f o    Group    (Start)
    //
    // =====================================================================

    /**
     * 加载代理人信息
     */
    private void loadAgentDetail() {
        // Reads the cached agent profile from the login singleton at the time of loading.
        AgentDetailData agentTemp = LoginInfo.inst().getAgentDetailData();
        // With no profile the widgets stay untouched and agencies stays null, so with agentType 1
        // a save stops at the first check: "请输入机构名称".
        if (agentTemp == null) {
            // 没有代理人信息时默认按机构处理
            agentType = 1;
            return;
        }

        agentDetail = agentTemp;
        realName = agentTemp.getFrealname();

        agentType = agentTemp.getFagenttype();
        agencies  = agentTemp.getFagencies();
        email     = agentTemp.getFemail();
        name      = agentTemp.getFname();
        address   = agentTemp.getFaddress();
        work      = agentTemp.getFwork();
        workYear  = agentTemp.getFworkyear();

        // 如果当前代理人类型为个人
        if (agentTemp.getFagenttype() == 0) {
            // !!! 个人
            basicInfoRbPerson.setChecked(true);
        } else {
            // !!! 机构
            basicInfoRbOrg.setChecked(true);
        }

        // Called directly so the labels and visibility match the loaded type even if checking the
        // radio button does not trigger onCheckedChanged, for example when that button was already
        // checked.
        applyAgentType(agentTemp.getFagenttype());

        // A null or empty value becomes "", so the box starts empty.
        etEmail.setText(Util.isNullOrEmpty(agentTemp.getFemail()) ? "" : agentTemp.getFemail());
        etNickname.setText(Util.isNullOrEmpty(agentTemp.getFname()) ? "" : agentTemp.getFname());
        etDetailAddress.setText(
                Util.isNullOrEmpty(agentTemp.getFaddress()) ? "" : agentTemp.getFaddress());
        etWorkZizhi.setText(Util.isNullOrEmpty(agentTemp.getFwork()) ? "" : agentTemp.getFwork());
        // String concatenation turns the number into text, e.g. a stored 5 shows as "5".
        etWorkYear.setText("" + agentTemp.getFworkyear());
    }

    // 根据代理人类型切换显示 "个人" 的真实姓名或 "机构" 名称输入框
    private void applyAgentType(int agentType) {
        // The tip label reads as the person-name prompt for type 0 and as the organization-name
        // prompt otherwise.
        etOrgNameTips.setText(agentType == 0 ?
                R.string.mc_setting_applicant_person_name :
                R.string.mc_agent_workresum_text_organization_name
        );

        // For a person, the name is shown read-only from realName; for an organization, the
        // editable box is filled with agencies and shown instead.
        if (agentType == 0) {
            // !!! 替换为个人
            tvRealName.setText(realName);
            etOrgName.setVisibility(View.GONE);
            tvRealName.setVisibility(View.VISIBLE);
        } else {
            // !!! 替换为机构
            etOrgName.setText(agencies);
            tvRealName.setVisibility(View.GONE);
            etOrgName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The analytics call runs before the switch, so it records every check change, including
        // ids the switch ignores.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        switch (checkedId) {
            // The braces close only the assignment; applyAgentType and break still run in each
            // case, so the display follows the new type at once.
            case R.id.basic_info_rb_org: {
                // !!! 机构
                agentType   = 1;
            } applyAgentType(agentType); break;

            case R.id.basic_info_rb_person: {
                // !!! 个人
                agentType   = 0;
            } applyAgentType(agentType); break;
        }
    }

    // =====================================================================
    //
    //          B a s i c      I n f o    (END)
    //
    // =====================================================================


    @Override
    public void onClickRight() {
        commitAgentDetailBasicInfo();
    }

    /**
     * The checks run in order and the first failure shows a toast and returns, so nothing is sent.
     * The organization name is required only when agentType is 1. name (the nickname) has no check
     * and is sent as it is.
     */
    public void commitAgentDetailBasicInfo() {
        //================================================================================
        // 保存前做有效性检测，如果不合法，提示信息并且不提交服务器
        //================================================================================
        // 机构名称
        if (agentType == 1 && Util.isNullOrEmpty(agencies)) {
            showToast("请输入机构名称");
            return;
        }

        // !!! 邮箱检查
        if (Util.isNullOrEmpty(email)) {
            showToast("请输入邮箱");
            return;
        }
        // The format check runs only after the empty check, so an empty email gets the "please
        // enter" message rather than the "invalid address" one.
        if(!Util.isEmail(email)){
            showToast("邮箱地址不合法");
            return;
        }
        // !!! 详细地址
        if (Util.isNullOrEmpty(address)) {
            showToast("请输入详细地址");
            return;
        }
        // !!! 工作资质
        if (Util.isNullOrEmpty(work)) {
            showToast("请输入工作资质");
            return;
        }
        // !!! 工作年限 同时必须大于零
        if (workYear <= 0) {
            // The check is <= 0, so it rejects both a missing value (0) and a negative one, e.g.
            // -1.
            showToast("请输入工作年限");
            return;
        }

        HashMap<String, Object> reqMap = new HashMap<>();
        reqMap.put("userId",    LoginInfo.inst().getUid());

        // 用户填写的信息
        reqMap.put("agenttype", agentType);
        // A person sends realName as agencies instead of the organization text, e.g. agentType 0
        // with realName "A" sends agencies "A", whatever etOrgName holds.
        reqMap.put("agencies",  agentType == 0 ? realName : agencies);
        reqMap.put("email",     email);
        reqMap.put("name",      name);
        reqMap.put("address",   address);
        reqMap.put("work",      work);
        reqMap.put("workyear",  workYear);

        // The login data is read again here instead of using agentDetail, so the profile's current
        // state supplies the picture fields.
        AgentDetailData agentDetailTemp = LoginInfo.inst().getAgentDetailData();

        // !!! 沿用已保存的 bodypic
        reqMap.put("bodypic",
                agentDetailTemp == null ?
                        "" : Util.isNullOrEmpty(agentDetailTemp.getFbodypic()) ?
                        "" : agentDetailTemp.getFbodypic()
        );
        // !!! 沿用已保存的 fzgproof
        reqMap.put("fzgproof",
                agentDetailTemp == null ?
                        "" : Util.isNullOrEmpty(agentDetailTemp.getFzgproof()) ?
                        "" : agentDetailTemp.getFzgproof()
        );

        // mContext is cast to Activity for the request; the listener gets this fragment to handle
        // the save result.
        new MMActionAdapter((Activity) mContext).actionDeep(
                "1.0",
                "https://api.example/user/tuser/agentInformationSaveOrUpdate",
                reqMap,
                new SaveResultListener(this));
    }


    // 获取 Fragment 的默认 layout 资源 id
    @Override
    public int getLayoutResId() {
        // The layout must contain every id bound by the fields above, or binding fails.
        return R.layout.agent_mycenter_basic_info_edit;
    }

}
