/*
 * Shows the logged-in user's avatar, nickname, sex and region from the shared LoginInfo profile
 * and lets the user change them. onResume sets up the action bar, fills the views through
 * refreshPersonInfo and then clears isFirstResume. Choosing a sex radio button writes the new
 * value into the profile and commits it; on failure the old value is restored in both the profile
 * and the radio group. Taps on the avatar and region rows open other activities for a result,
 * which goes to the hosting activity, while the name row swaps in ContentEditFragment.
 */
package com.dream.ipm.usercenter.personinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentMycenterSettingsPersonInfoBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class PersonInfoFragment extends BaseFragment implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Guard read by onCheckedChanged, cleared at the end of each onResume.
     */
    public boolean isFirstResume = true;
    public FragmentMycenterSettingsPersonInfoBinding binding;

    /**
     * Same rule as the activity's version: only a non-null result counts as success, and the
     * generic API error toast appears when errorMsg is non-empty.
     */
    public boolean handleRequestResult(int errorCode, String errorMsg,
                                       Object result) {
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
    public void initView() {
        binding.viewPersonalInfoHead.setOnClickListener(this);
        binding.viewPersonalInfoName.setOnClickListener(this);
        binding.viewPersonalInfoCity.setOnClickListener(this);
        binding.radioGroupSex.setOnCheckedChangeListener(this);
    }

    /**
     * Sex is stored as 0 for female and 1 for male. The old value is read before setUserSex so the
     * callback can restore it. The profile object is changed in place and set back before
     * commitPersonInfo sends it.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_button_female) {
            if (isFirstResume) {
                return;
            }
            int oldSex = LoginInfo.inst().getPersonInfo().getUserSex();
            UserData userData = LoginInfo.inst().getPersonInfo();
            userData.setUserSex(0);
            LoginInfo.inst().setPersonInfo(userData);
            LoginInfo.inst().commitPersonInfo(mContext, (responseCode, errorMsg, obj) -> revertSexOnFemaleFailure(oldSex, responseCode, errorMsg, obj));
        } else if (checkedId == R.id.radio_button_male) {
            if (isFirstResume) {
                return;
            }
            int oldSex = LoginInfo.inst().getPersonInfo().getUserSex();
            UserData userData = LoginInfo.inst().getPersonInfo();
            userData.setUserSex(1);
            LoginInfo.inst().setPersonInfo(userData);
            LoginInfo.inst().commitPersonInfo(mContext, (responseCode, errorMsg, obj) -> revertSexOnMaleFailure(oldSex, responseCode, errorMsg, obj));

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_personal_info_head) {
            // The head image result comes back with REQ_CODE_UPLOAD_HEAD_IMAGE to the activity
            // behind mContext.
            ImageSelectActivity.startFragmentActivityForResult(mContext, null, PersonInfoActivity.REQ_CODE_UPLOAD_HEAD_IMAGE);
        } else if (id == R.id.view_personal_info_name) {
            Bundle mBundle = new Bundle();
            mBundle.putInt(PersonInfoActivity.EDIT_TYPE_FLAG, PersonInfoActivity.EDIT_TYPE_AGENT_NICKNAME);
            // Nickname editing runs in this activity as a fragment swap, not in a separate
            // activity.
            replaceFragment(this, ContentEditFragment.class, mBundle);
        } else if (id == R.id.view_personal_info_city) {
            // When PersonInfoActivity hosts this fragment, that activity's onActivityResult
            // receives the pick and applies it.
            RegionActivity.startFragmentActivityForResult(mContext, null, RegionActivity.REQ_CODE_SELECT_REGION);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMycenterSettingsPersonInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view. showSexChecked checks for null because a commit
        // callback can arrive after the view is gone.
        binding = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PersonInfoPage");
        ((CustomBaseActivity) getActivityNonNull()).showActionBar();
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setLeftViewForBackImage();
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("个人信息");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
        // refreshPersonInfo runs before isFirstResume is cleared, so on the first resume its
        // programmatic radio checks do not start a commit in onCheckedChanged.
        refreshPersonInfo();
        isFirstResume = false;
    }

    /**
     * Called by PersonInfoActivity after a region commit succeeds.
     */
    public void showRegion(String region) {
        TextView textCity = binding.textCity;
        if (textCity != null) {
            textCity.setText(region);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonInfoPage");
    }

    /**
     * Commit callback for a switch to female: on failure it restores oldSex in the profile and in
     * the radio group.
     */
    public final void revertSexOnFemaleFailure(int oldSex, int responseCode, String errorMsg, Object obj) {
        if (!handleRequestResult(responseCode, errorMsg, obj)) {
            LoginInfo.inst().getPersonInfo().setUserSex(oldSex);
            showSexChecked(oldSex);
        }
    }

    /**
     * The listener is removed while checking so that restoring the old sex does not start another
     * commit. Any value other than 0 or 1 clears the group.
     */
    private void showSexChecked(int sex) {
        if (binding == null) {
            return;
        }
        binding.radioGroupSex.setOnCheckedChangeListener(null);
        if (sex == 0) {
            binding.radioButtonFemale.setChecked(true);
        } else if (sex == 1) {
            binding.radioButtonMale.setChecked(true);
        } else {
            binding.radioGroupSex.clearCheck();
        }
        binding.radioGroupSex.setOnCheckedChangeListener(this);
    }

    /**
     * Same failure handling as revertSexOnFemaleFailure, for a switch to male.
     */
    public final void revertSexOnMaleFailure(int oldSex, int responseCode, String errorMsg, Object obj) {
        if (!handleRequestResult(responseCode, errorMsg, obj)) {
            LoginInfo.inst().getPersonInfo().setUserSex(oldSex);
            showSexChecked(oldSex);
        }
    }

    /**
     * Prefers the city, then the province, else empty; for example, city "B" wins even when a
     * province is set.
     */
    public final String getDisplayRegion(UserData userData) {
        if (!Util.isNullOrEmpty(userData.getUserCity())) {
            return userData.getUserCity();
        }
        if (!Util.isNullOrEmpty(userData.getUserProvince())) {
            return userData.getUserProvince();
        }
        return "";
    }

    /**
     * Returns without touching the views when there is no profile.
     */
    public final void refreshPersonInfo() {
        UserData userData = LoginInfo.inst().getPersonInfo();
        if (userData == null) {
            return;
        }
        // Requests the avatar resized to 500 px high at quality 80, with the default head drawable
        // as the placeholder.
        ApiHelper.loadImage(binding.imgHead, MMServerApi.getImageUrlPath(userData.getAvtar()) + "?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.mycenter_icon_morentouxiang, true);
        binding.imgHead.invalidate();
        binding.textName.setText(userData.getNickname());
        // Only 0 and 1 check a button; any other value leaves the group as it is.
        if (userData.getUserSex() == 0) {
            binding.radioButtonFemale.setChecked(true);
        } else if (userData.getUserSex() == 1) {
            binding.radioButtonMale.setChecked(true);
        }
        mContext.getResources();
        String region = getDisplayRegion(userData);
        binding.textCity.setText((Util.isNullOrEmpty(region) ? "" : region));
    }
}
