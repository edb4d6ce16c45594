/*
 * Shows the logged-in agent's profile (avatar, nickname, real name, sex, business, organization,
 * region, phone, email) as read from LoginInfo, and sends taps on each row to the screen that
 * edits it. getLayoutResId supplies the layout and initView attaches the click and radio
 * listeners. Each onResume fills the views again from LoginInfo. A sex change is written into the
 * shared UserData and committed at once. The firstResume flag keeps the radio buttons that
 * loadPersonInfo checks during the first fill from counting as user edits.
 */
package com.dream.ipm.usercenter.agent.personinfo;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dream.ipm.R;
import com.dream.ipm.SexMaleCommitCallback;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.usercenter.agent.organization.OrganizationFind;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.usercenter.personinfo.EmailBindFragment;
import com.dream.ipm.usercenter.personinfo.ImageSelectActivity;
import com.dream.ipm.usercenter.personinfo.PhoneBindFragment;
import com.dream.ipm.usercenter.personinfo.RegionActivity;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

/**
 * Serves as its own click listener for the profile rows and its own change listener for the sex
 * radio group, so both handlers switch on view ids.
 */
public class AgentPersonInfoFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * The view fields below are filled by the binder in this package and cleared by its unbind, so
     * they are usable only while the view exists.
     */
    @Bind(R.id.setting_personal_info_head)
    ImageView imgHead;

    @Bind(R.id.img_warn)
    ImageView img_warn;

    @Bind(R.id.agent_personalinfo_tv_nickname)
    TextView textNickname;

    @Bind(R.id.agent_personalinfo_tv_name)
    TextView textName;

    @Bind(R.id.agent_personalinfo_tv_business)
    TextView textAgentBusiness;

    @Bind(R.id.agent_personalinfo_tv_org_name)
    TextView textOrgName;

    @Bind(R.id.setting_personal_info_text_region)
    TextView textCity;

    @Bind(R.id.setting_personal_info_text_phone)
    TextView textPhone;

    @Bind(R.id.text_personal_info_email)
    TextView textEmail;

    @Bind(R.id.setting_view_personal_info_head)
    RelativeLayout viewPersonalInfoHead;

    @Bind(R.id.agent_personalinfo_layout_nickname)
    RelativeLayout viewPersonalInfoNickname;

    @Bind(R.id.agent_personalinfo_layout_realname)
    RelativeLayout viewPersonalInfoName;


    @Bind(R.id.setting_personal_info_rb_female)
    RadioButton radiobuttonFemale;

    @Bind(R.id.setting_personal_info_rb_male)
    RadioButton radiobuttonMale;

    @Bind(R.id.setting_view_personal_info_sex_rg)
    RadioGroup radiogroupSex;

    @Bind(R.id.agent_personalinfo_layout_business)
    RelativeLayout viewAgentBusiness;

    @Bind(R.id.agent_personalinfo_layout_org_name)
    RelativeLayout viewAgentOrgName;

    @Bind(R.id.setting_view_personal_info_region)
    RelativeLayout viewPersonalInfoCity;

    @Bind(R.id.setting_view_personal_user_phone)
    RelativeLayout viewPersonalUserphone;

    @Bind(R.id.setting_view_personal_info_email)
    RelativeLayout viewPersonalInfoEmail;
    // Suppresses sex commits while the radio buttons are filled in on the first resume
    private boolean firstResume = true;


    public AgentPersonInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Only passes the call to BaseFragment, which builds the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only the group gets a check-change listener, so one callback covers both sex buttons. The
     * phone row is not given this click listener.
     */
    @Override
    public void initView() {
        viewPersonalInfoHead.setOnClickListener(this);
        viewPersonalInfoNickname.setOnClickListener(this);
        radiogroupSex.setOnCheckedChangeListener(this);
        viewPersonalInfoName.setOnClickListener(this);
        viewAgentBusiness.setOnClickListener(this);
        viewAgentOrgName.setOnClickListener(this);
        viewPersonalInfoCity.setOnClickListener(this);
        viewPersonalInfoEmail.setOnClickListener(this);
    }


    @Override
    public void initData() {
    }

    /**
     * Analytics page tracking starts here and ends in onPause. The host activity is cast to
     * CustomBaseActivity to set the action bar title and hide its right-hand view.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AgentPersonInfoPage"); //统计页面
        ((CustomBaseActivity) super.getActivity()).showActionBar();
        ((CustomBaseActivity) super.getActivity()).getActionBarFragment().setTitle("个人信息");
        ((CustomBaseActivity) super.getActivity()).getActionBarFragment().hideRightView();
        // Runs before firstResume is cleared, so the sex buttons checked while filling the view
        // are ignored by onCheckedChanged.
        loadPersonInfo();
        // From now on a check change counts as a user edit. RadioGroup fires no change when an
        // already checked button is checked again, so later refills that find the same sex do not
        // commit.
        firstResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view created after this starts with firstResume true, so its first fill is
        // suppressed again.
        firstResume = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AgentPersonInfoPage");
    }

    @SuppressWarnings("deprecation")
    private void loadPersonInfo() {
        UserData userData = LoginInfo.inst().getPersonInfo();
        if (userData == null) return;
        // Builds the avatar URL by appending the stored key to the file host, then a query asking
        // for a height of 500 and quality 80. The default head icon is used as the placeholder.
        ApiHelper.loadImage(imgHead,"http://files.cdn.example/" + userData.getAvtar()+"?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.mycenter_icon_morentouxiang, true);
        imgHead.invalidate();
        textNickname.setText(userData.getNickname());
        // 0 checks female and 1 checks male. Any other value checks neither button, and the group
        // keeps its previous state.
        if (userData.getUserSex() == 0) {
            radiobuttonFemale.setChecked(true);
        } else if (userData.getUserSex() == 1) {
            radiobuttonMale.setChecked(true);
        }
        Resources res = mContext.getResources();
        // Prefers the city and falls back to the province, so the region shows whichever is set.
        String province = getCityOrProvince(userData);
        textCity.setText(Util.isNullOrEmpty(province) ? "" : province);
        textPhone.setText(Util.isNullOrEmpty(userData.getUserPhone()) ? "" : userData.getUserPhone());
        // There are three email states: no mail shows the bind prompt; a mailflag of 1 shows the
        // mail with the bound text and hides the warning icon; any other flag shows the mail with
        // the not-checked text.
        if (Util.isNullOrEmpty(userData.getUserMail())) {
            textEmail.setText(R.string.common_text_go_bind);
        } else {
            if (userData.isMailflag() == 1) {
                textEmail.setText(userData.getUserMail() + " " + res.getString(R.string.common_text_has_bind));
                img_warn.setVisibility(View.GONE);
            } else {
                textEmail.setText(userData.getUserMail() + " " + res.getString(R.string.common_text_not_checked));
            }
        }
        textName.setText(Util.isNullOrEmpty(userData.getRealname()) ? "" : userData.getRealname());
        textAgentBusiness.setText(Util.isNullOrEmpty(userData.getFwork()) ? "" : userData.getFwork());
        // The organization name comes from the agent detail data, not from UserData, and is read
        // twice through LoginInfo.
        textOrgName.setText(Util.isNullOrEmpty(LoginInfo.inst().getAgentDetailData().getFagencies()) ? "" : LoginInfo.inst().getAgentDetailData().getFagencies());
    }

    /**
     * Example: if the city is empty and the province is "P", the result is "P". If both are null
     * or empty, the result is "".
     */
    private String getCityOrProvince(UserData userData){
        String result = "";
        if(!Util.isNullOrEmpty(userData.getUserCity())){
            result = userData.getUserCity();
        }else if(!Util.isNullOrEmpty(userData.getUserProvince())){
            result = userData.getUserProvince();
        }
        return result;
    }


    /**
     * The null check lets callers set the region after the view has been destroyed and the binder
     * has cleared textCity; in that case the update is dropped.
     */
    public void showRegion(String region) {
        if (textCity != null) {
            textCity.setText(region);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Reports the click to Sensors Data before it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        // Created for every click but used only by the three AgentContentEditFragment cases.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.setting_view_personal_info_head:
                ImageSelectActivity.startFragmentActivityForResult(mContext, null, 49);
                break;
            //昵称
            case R.id.agent_personalinfo_layout_nickname:
                // Nickname (1), real name (2) and business (3) all open the same
                // AgentContentEditFragment. They differ only in the integer stored under this key.
                bundle.putInt("PersonInfoActivity_TYPE_FLAG", 1);
                replaceFragment(this, AgentContentEditFragment.class, bundle);
                break;

            case R.id.agent_personalinfo_layout_realname:
                bundle.putInt("PersonInfoActivity_TYPE_FLAG", 2);
                replaceFragment(this, AgentContentEditFragment.class, bundle);
                break;

            case R.id.agent_personalinfo_layout_business:
                bundle.putInt("PersonInfoActivity_TYPE_FLAG", 3);
                replaceFragment(this, AgentContentEditFragment.class, bundle);
                break;

            case R.id.agent_personalinfo_layout_org_name:
                // The organization screens receive a model that carries only the agency id.
                int sId = LoginInfo.inst().getAgentDetailData().getFagencisid();
                Bundle args = new Bundle();
                OrganizationModel organizationModel = new OrganizationModel();
                organizationModel.setId(sId);
                // Status 0 replaces this fragment with OrganizationFind. Any other status opens
                // OrganizationDetailFragment in a separate activity, with true added under a
                // second key.
                if (LoginInfo.inst().getAgentDetailData().getFagencisstatus() == 0) {
                    args.putSerializable("OrganizationFind", organizationModel);
                    replaceFragment(this, OrganizationFind.class, args);
                } else {
                    args.putSerializable("OrganizationDetailFragment", organizationModel);
                    args.putSerializable("OrganizationDetailFragment2", true);
                    CommonActivityEx.startFragmentActivity(getContext(), OrganizationDetailFragment.class, args);
                }
                break;

            case R.id.setting_view_personal_info_region:
                RegionActivity.startFragmentActivityForResult(mContext, null, 4132);
                break;

            case R.id.setting_view_personal_user_phone:
                replaceFragment(this, PhoneBindFragment.class, null);
                break;

            case R.id.setting_view_personal_info_email:
                replaceFragment(this, EmailBindFragment.class, null);
                break;

            default:
                break;
        }

    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        switch (checkedId) {
            case R.id.setting_personal_info_rb_female:
                if (firstResume) {
                    return;
                }
                // The old sex is read before setUserSex runs, so it keeps the value from before
                // this change even if getPersonInfo returns the same object that is then changed.
                int oldSex = LoginInfo.inst().getPersonInfo().getUserSex();
                UserData userData = LoginInfo.inst().getPersonInfo();
                userData.setUserSex(0);
                LoginInfo.inst().setPersonInfo(userData);
                // The change is stored locally first and then committed. The callback receives
                // this fragment and the previous sex value.
                LoginInfo.inst().commitAgentPersonInfo(mContext, new SexMaleCommitCallback(this, oldSex));
                break;
            // Follows the same steps as the female case, with 1 as the new value.
            case R.id.setting_personal_info_rb_male:
                if (firstResume) {
                    return;
                }

                int sex = LoginInfo.inst().getPersonInfo().getUserSex();
                UserData userDataForMale = LoginInfo.inst().getPersonInfo();
                userDataForMale.setUserSex(1);
                LoginInfo.inst().setPersonInfo(userDataForMale);
                LoginInfo.inst().commitAgentPersonInfo(mContext, new SexMaleCommitCallback(this, sex));

                break;
        }
    }

    /**
     * Returns true whenever result is non-null. With a null result it shows the API error toast
     * only when errorMsg is non-empty, then returns false.
     */
    public boolean handleRequestResult(int errorCode, String errorMsg, Object result) {
        if (result != null) {
            return true;
        }
        if (!Util.isNullOrEmpty(errorMsg)) {
            showToast(R.string.api_error);
        }
        return false;
    }

    /**
     * Names the layout that holds every id the binder looks up; a layout missing any of them makes
     * bind fail.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mycenter_agent_person_info;
    }
}
