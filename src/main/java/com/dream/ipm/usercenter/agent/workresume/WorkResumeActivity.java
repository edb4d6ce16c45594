/*
 * Hosts the work-resume screens in one activity: an action bar and a content frame whose fragment
 * is swapped by numeric id. onCreate shows the resume overview first. switchToFragment maps the
 * FRAGMENT_TYPE ids to fragments, and the back handling unwinds the nested and activity back
 * stacks before finishing. Region picker results arrive in onActivityResult, are kept in the
 * province, city, area and code fields, and are pushed to the contact edit fragment. The action
 * bar's right button is forwarded to the signature fragment while it is current.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.usercenter.model.AgentWork;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;

import java.util.List;

/*
*
* @desc 工作履历Activity
*
* */
public class WorkResumeActivity extends CustomBaseActivity{

    /**
     * Ids passed to switchToFragment; 22 has no case there, so it falls to the default and nothing
     * changes.
     */
    public static final int FRAGMENT_TYPE_WORKRESUME_EDIT = 21;
    public static final int FRAGMENT_TYPE_PHOTO_UPLOAD = 22;
    public static final int FRAGMENT_TYPE_PROFESSION_FEELING_EDIT = 24;
    public static final int FRAGMENT_TYPE_WORKRESUME_ZIZHI_UPLOAD = 25;
    public static final int FRAGMENT_TYPE_AGENT_PRODUCT_EDIT = 26;
    public static final int FRAGMENT_TYPE_AGENT_IDENTIFY_EDIT = 27;
    public static final int FRAGMENT_TYPE_AGENT_CONTACT_EDIT = 28;
    public static final int FRAGMENT_TYPE_AGENT_HEAD_EDIT = 29;

    /**
     * Fragments reused across switches keep one instance for the activity's life; the work resume
     * edit, identity and contact fragments are recreated on each switch.
     */
    public WorkResumeFragment workResumeFragment = new WorkResumeFragment();
    public WorkResumeEditFragment workResumeEditFragment = new WorkResumeEditFragment();
    public ProfessionFeelingFragment professionFeelingFragment = new ProfessionFeelingFragment();
    public ZhizhiEditFragment zhizhiEditFragment = new ZhizhiEditFragment(); // 资质
    public AgentProductEditFragment agentProductEditFragment = new AgentProductEditFragment(); // 所在行业编辑
    public AgentIdentifyInfoEditFragment agentIdentifyInfoEditFragment = new AgentIdentifyInfoEditFragment();
    public AgentContactInfoEditFragment agentContactInfoEditFragment = new AgentContactInfoEditFragment(); // 地址
    public AgentHeadEditFragment agentHeadEditFragment = new AgentHeadEditFragment();
    public List<AgentWork> tempAgentWorks;

    /**
     * Region chosen in the picker, kept on the activity so it outlives any one fragment; 0 means
     * none was chosen, matching the extra defaults in onActivityResult.
     */
    public int province = 0;
    public int city = 0;
    public int area = 0;
    public String code = "";  // 区号
    public boolean isAddressChange = false;
    public boolean isWorkChange = false;


    /**
     * Returns true as soon as one step takes the press, in this order: the action bar, the back
     * stack of the current content fragment's children, the activity's own back stack, then
     * finishing with RESULT_CANCELED if the action bar's back was clicked. False lets the
     * platform's default handling run.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        } else {
            Fragment detailContainer = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (detailContainer != null) {
                FragmentManager childFM = detailContainer.getChildFragmentManager();
                if (childFM.getBackStackEntryCount() > 0) {
                    childFM.popBackStack();
                    return true;
                }
            }
            if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
                return true;
            }
        }

        // Reached only when the action bar declined and neither back stack had entries.
        if (getActionBarFragment().isBackClicked()) {
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The action bar and the first content fragment go in one transaction, and the navigation
        // bar is hidden for every screen here.
        transaction.replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, workResumeFragment)
                .hide(mNavigationBarFragment)
                .commit();

        // Tracks the shown content fragment; onClickRight reads it to decide where the
        // right-button tap goes.
        mCurContentFragment = workResumeFragment;
    }

    @Override
    public void switchToFragment(int fragId, Bundle args) {
        switch (fragId) {
            case FRAGMENT_TYPE_WORKRESUME_EDIT: {
                // A new instance on each switch, so nothing held in the fragment's fields carries
                // over from an earlier visit.
                workResumeEditFragment = new WorkResumeEditFragment();
                replaceFragment(workResumeEditFragment, args);
            }
            break;
            case FRAGMENT_TYPE_PROFESSION_FEELING_EDIT: {

                replaceFragment(professionFeelingFragment, args);
            }
            break;
            case FRAGMENT_TYPE_WORKRESUME_ZIZHI_UPLOAD: {

                replaceFragment(zhizhiEditFragment, args);
            }
            break;
            case FRAGMENT_TYPE_AGENT_PRODUCT_EDIT: {
                replaceFragment(agentProductEditFragment, args);
            }
            break;
            case FRAGMENT_TYPE_AGENT_IDENTIFY_EDIT: {
                agentIdentifyInfoEditFragment = new AgentIdentifyInfoEditFragment();
                replaceFragment(agentIdentifyInfoEditFragment, args);
            }
            break;
            case FRAGMENT_TYPE_AGENT_CONTACT_EDIT: {
                // Recreated here, and onActivityResult calls setArea on whichever instance this
                // field last holds.
                agentContactInfoEditFragment = new AgentContactInfoEditFragment();
                replaceFragment(agentContactInfoEditFragment, args);
            }
            break;
            case FRAGMENT_TYPE_AGENT_HEAD_EDIT: {
                replaceFragment(agentHeadEditFragment, args);
            }
            break;
            default:
                break;
        }

    }

    public static void startFragmentActivity(Context context, Bundle args) {
        Intent intent = new Intent(context, WorkResumeActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public static void startFragmentActivityForResult(Context context, Bundle args, int requestCode) {
        Intent intent = new Intent(context, WorkResumeActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    @Override
    public void onClickRight() {
        // Only the signature fragment has a right-button action; on other screens the tap does
        // nothing.
        if (mCurContentFragment instanceof ProfessionFeelingFragment){
            professionFeelingFragment.onClickRight();
        }
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isAddressChange() {
        return isAddressChange;
    }

    public void setAddressChange(boolean addressChange) {
        isAddressChange = addressChange;
    }

    public boolean isWorkChange() {
        return isWorkChange;
    }

    public void setWorkChange(boolean workChange) {
        isWorkChange = workChange;
    }

    /**
     * 处理地区选择页返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 地区
        if (resultCode == CommonApplicantActivity.CHOOSE_CITY_RESULT_CODE){
            province = data.getIntExtra("prov",0);
            city = data.getIntExtra("city",0);
            area = data.getIntExtra("area",0);
            code = data.getStringExtra("code");
            isAddressChange = true;
            // Refreshes the contact form with the new region, using the latest contact fragment
            // instance.
            this.agentContactInfoEditFragment.setArea();
        }
    }


    public List<AgentWork> getTempAgentWorks() {
        return tempAgentWorks;
    }

    public void setTempAgentWorks(List<AgentWork> tempAgentWorks) {
        this.tempAgentWorks = tempAgentWorks;
    }
}
