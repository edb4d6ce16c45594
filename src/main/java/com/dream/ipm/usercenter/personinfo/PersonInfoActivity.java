/*
 * Hosts a content fragment named in the launching intent, and applies the region picked in
 * RegionActivity to the logged-in user's profile. The static starters put the fragment class under
 * "intent_fragment_name" and merge any caller extras, and onCreate reads that class back and
 * passes all extras to setContentFragment. When a region result arrives in onActivityResult,
 * applyRegionResult takes a snapshot of the profile's region fields, writes the new values into
 * the shared LoginInfo profile and commits it. The commit callback either shows the new region in
 * PersonInfoFragment or restores the snapshot. Back presses unwind nested back stacks before
 * finishing.
 */
package com.dream.ipm.usercenter.personinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.Util;

public class PersonInfoActivity extends CustomBaseActivity {
    // 上传头像
    public final static int REQ_CODE_UPLOAD_HEAD_IMAGE = 0x31;
    /**
     * Bundle key for the edit mode passed to ContentEditFragment; PersonInfoFragment sets it to
     * EDIT_TYPE_AGENT_NICKNAME.
     */
    public static final String EDIT_TYPE_FLAG = "PersonInfoActivity_TYPE_FLAG";
    public static final int EDIT_TYPE_AGENT_NICKNAME = 1;// 签约编辑昵称类型
    public static final int EDIT_TYPE_AGENT_BUSINESS = 3;

    /**
     * Starts this activity showing clz. The class travels as a Serializable extra, and non-null
     * arguments are merged into the same extras so the fragment receives them.
     */
    public static void startFragmentActivity(Context context, Class<? extends BaseFragment> clz,
                                             Bundle arguments) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        intent.putExtra("intent_fragment_name", clz);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        context.startActivity(intent);
    }

    /**
     * Same as startFragmentActivity but waits for a result. The context must be an Activity
     * because of the cast, and the result comes back to that activity's onActivityResult with
     * requestCode.
     */
    public static void startFragmentActivityForResult(Context context, Class<? extends BaseFragment> clz, Bundle arguments,
                                                      int requestCode) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        intent.putExtra("intent_fragment_name", clz);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    /**
     * Only a non-null result counts as success. When result is null the toast appears only if errorMsg
     * is non-empty, and false is returned either way.
     */
    public boolean handleRequestResult(int errorCode, String errorMsg, Object result) {
        if (result != null) {
            return true;
        } else {
            if (!Util.isNullOrEmpty(errorMsg)) {
                showToast(R.string.api_error);
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when the press was consumed. The action bar fragment is asked first, then the
     * content fragment's child back stack, then this activity's back stack. Only when all of these
     * are empty does isBackClicked decide between finishing here (true) and letting onBackPressed
     * run the default behaviour (false).
     */
    public boolean backPressed() {
        if (mActionBarFragment.onBackPressed()) {
            return true;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
            return true;
        }
        if (getSupportFragmentManager() != null &&
                getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        if (getActionBarFragment().isBackClicked() == false) {
            return false;
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar fragment fills R.id.action_bar, and the navigation bar is hidden on this
        // screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment).hide(mNavigationBarFragment).commit();
        // The unchecked cast relies on the starters storing a BaseFragment subclass; with no such
        // extra, no content fragment is set. All extras, including the class entry itself, go to
        // the fragment as arguments.
        @SuppressWarnings("unchecked")
        Class<BaseFragment> fragmentClass =
                (Class<BaseFragment>) getIntent().getSerializableExtra("intent_fragment_name");
        if (fragmentClass != null) {
            setContentFragment(fragmentClass, getIntent().getExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Null or empty titles are ignored, so the action bar keeps its previous title.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            getActionBarFragment().setTitle(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Region results arrive here because PersonInfoFragment starts RegionActivity through
            // this activity. A cancelled pick or missing data changes nothing.
            case RegionActivity.REQ_CODE_SELECT_REGION:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    applyRegionResult(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the picked names and ids, and missing ids default to 0. A result whose provinceId or
     * cityId is not above 0 is dropped before the profile changes; for example provinceId 12 with
     * cityId 0 returns at once.
     */
    public final void applyRegionResult(Intent data) {
        String nation = data.getStringExtra(RegionActivity.REGOIN_TYPE_NATION);
        String province = data.getStringExtra(RegionActivity.REGOIN_TYPE_PROVICE);
        String city = data.getStringExtra(RegionActivity.REGOIN_TYPE_CITY);
        String country = data.getStringExtra(RegionActivity.REGOIN_TYPE_COUNTRY);
        int provinceId = data.getIntExtra(RegionActivity.REGOIN_TYPE_PROVICE_ID, 0);
        int cityId = data.getIntExtra(RegionActivity.REGOIN_TYPE_CITY_ID, 0);
        int countryId = data.getIntExtra(RegionActivity.REGOIN_TYPE_COUNTRY_ID, 0);
        if (provinceId <= 0 || cityId <= 0) {
            return;
        }

        // Text shown after a successful commit: the picked city, else the picked province, else
        // empty. For example, an empty city with province "A" gives "A".
        String oldCity = !Util.isNullOrEmpty(city) ? city : (!Util.isNullOrEmpty(province) ? province : "");
        // Snapshot of the current profile region, captured by the lambda below so the commit
        // callback can restore it on failure.
        String oldFnation = LoginInfo.inst().getPersonInfo().getFnation();
        String oldUserProvince = LoginInfo.inst().getPersonInfo().getUserProvince();
        String oldUserCity = LoginInfo.inst().getPersonInfo().getUserCity();
        String oldUserArea = LoginInfo.inst().getPersonInfo().getUserArea();
        int oldProid = LoginInfo.inst().getPersonInfo().getProid();
        int oldCityid = LoginInfo.inst().getPersonInfo().getCityid();
        int oldAreaid = LoginInfo.inst().getPersonInfo().getAreaid();

        // The profile changes before the server call, so other readers of LoginInfo see the new
        // region while the commit is pending.
        LoginInfo.inst().getPersonInfo().setFnation(nation);
        LoginInfo.inst().getPersonInfo().setUserProvince(province);
        LoginInfo.inst().getPersonInfo().setUserCity(city);
        LoginInfo.inst().getPersonInfo().setUserArea(country);
        LoginInfo.inst().getPersonInfo().setProid(provinceId);
        LoginInfo.inst().getPersonInfo().setCityid(cityId);
        LoginInfo.inst().getPersonInfo().setAreaid(countryId);

        // In the agent UI the new values stay in the local profile and are not committed.
        if (!LoginInfo.inst().isAgentUI()) {
            LoginInfo.inst().commitPersonInfo(this, (code, message, obj) -> handleRegionCommitResult(oldCity, oldFnation, oldUserProvince, oldUserCity, oldUserArea, oldProid, oldCityid, oldAreaid, code, message, obj));
        }
    }

    /**
     * Commit callback. Through handleRequestResult, success means a non-null obj, and the new
     * region text is then shown only if the current content fragment is a PersonInfoFragment. On
     * failure, all seven region fields are set back to their snapshot values.
     */
    public final void handleRegionCommitResult(String oldCity, String oldFnation, String oldUserProvince, String oldUserCity, String oldUserArea, int oldProid, int oldCityid, int oldAreaid, int code, String message, Object obj) {
        if (handleRequestResult(code, message, obj)) {
            if (mCurContentFragment instanceof PersonInfoFragment) {
                ((PersonInfoFragment) mCurContentFragment).showRegion(oldCity);
            }
            return;
        }
        LoginInfo.inst().getPersonInfo().setFnation(oldFnation);
        LoginInfo.inst().getPersonInfo().setUserProvince(oldUserProvince);
        LoginInfo.inst().getPersonInfo().setUserCity(oldUserCity);
        LoginInfo.inst().getPersonInfo().setUserArea(oldUserArea);
        LoginInfo.inst().getPersonInfo().setProid(oldProid);
        LoginInfo.inst().getPersonInfo().setCityid(oldCityid);
        LoginInfo.inst().getPersonInfo().setAreaid(oldAreaid);
    }
}
