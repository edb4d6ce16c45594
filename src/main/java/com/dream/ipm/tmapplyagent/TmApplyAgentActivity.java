/*
 * Hosts the trademark application flow. onCreate puts the action bar fragment and
 * TmApplyAgentFragment into their containers, clears the application values kept in SharedStorage,
 * and stores any clue info passed in the launching Intent. switchToFragment lets child screens
 * move to the image or business-choice fragment, and tmName and industryModels hold values those
 * screens share through the activity. backPressed resolves back presses in layers. A result code
 * equal to REQUEST_CODE_CLOSE_PAGE from a started activity closes this one.
 */
package com.dream.ipm.tmapplyagent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.model.IndustryModel;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

public class TmApplyAgentActivity extends CustomBaseActivity {

    public static final int FRAGMENT_TYPE_TM_APPLY_IMAGE = 4;
    public static final int FRAGMENT_TYPE_DIRECT_CHOOSE_BUSINESS = 5;

    /**
     * onActivityResult checks this value against the result code, not the request code.
     */
    public static final int REQUEST_CODE_CLOSE_PAGE = 666;

    /**
     * Created once with the activity and reused each time switchToFragment shows them.
     */
    public TmApplyImageFragment imageFragment = new TmApplyImageFragment();
    public TmApplyAgentFragment agentFragment = new TmApplyAgentFragment();
    public DirectChooseBusinessFragment chooseBusinessFragment = new DirectChooseBusinessFragment();

    public String tmName = "";
    public ArrayList<IndustryModel> industryModels;

    public static void startFragmentActivity(Context c, Bundle data) {
        Intent intent = new Intent(c, TmApplyAgentActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }

        c.startActivity(intent);
    }

    /**
     * c must be an Activity, since it is cast to one to start for a result.
     */
    public static void startFragmentActivityForResult(Context c, Bundle data, int requestCode) {
        Intent intent = new Intent(c, TmApplyAgentActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }

        ((Activity) c).startActivityForResult(intent, requestCode);
    }

    /**
     * Tries each layer in order and stops at the first that handles the press: the action bar
     * fragment, then the child back stack of the fragment in content_frame, then this activity's
     * back stack, then a pending action bar back click, which finishes with RESULT_CANCELED. It
     * returns false only when none applies, so onBackPressed falls back to the default behaviour.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (f != null && f.getChildFragmentManager().getBackStackEntryCount() > 0) {
            f.getChildFragmentManager().popBackStack();
            return true;
        }

        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        if (getActionBarFragment().isBackClicked()) {
            // 此处是点击actionbar上的返回之后，事件还没有被处理的情况，处理
            setResult(RESULT_CANCELED, null);
            this.finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        hideActionBar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets any screen started from this flow end the whole flow by returning this result code.
        if (resultCode == REQUEST_CODE_CLOSE_PAGE) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportFragmentManager().beginTransaction().replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, agentFragment)
                .commit();

        // Clears values left by an earlier application so each launch starts empty. Clue info is
        // cleared here before the Intent's value can replace it.
        SharedStorage.inst().setSmartApplyHangye(0);
        SharedStorage.inst().setSmartApplyLingyu(0);
        SharedStorage.inst().setSelfApplyHangye(0);
        SharedStorage.inst().setSelfApplyProjects("[]");
        SharedStorage.inst().setTmApplyImagePath("");
        SharedStorage.inst().setClueInfo("");

        // 拿到线索参数
        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                String clueInfo = data.getString("clueInfo");
                // A missing or empty clue leaves the cleared value in place.
                if (!Util.isNullOrEmpty(clueInfo)) {
                    SharedStorage.inst().setClueInfo(clueInfo);
                }
            }
        }
    }

    @Override
    public void switchToFragment(int type, Bundle data) {
        // Any type other than the two constants is ignored and the current fragment stays.
        switch (type) {
            case FRAGMENT_TYPE_TM_APPLY_IMAGE:
                replaceFragment(imageFragment, data);
                break;
            case FRAGMENT_TYPE_DIRECT_CHOOSE_BUSINESS:
                replaceFragment(chooseBusinessFragment, data);
                break;
            default:
                break;
        }
    }

    public ArrayList<IndustryModel> getIndustryModels() {
        return industryModels;
    }

    public String getTmName() {
        return tmName;
    }

    public void setIndustryModels(ArrayList<IndustryModel> industryModels) {
        this.industryModels = industryModels;
    }

    public void setTmName(String tmName) {
        this.tmName = tmName;
    }
}
