/*
 * Shows the final screen after an account edit, choosing among email, phone and password panels by
 * the type code read from its arguments in onCreate. Tapping the visible panel or pressing back
 * closes the host activity. Only a completed password change first sets
 * SettingActivity.RESULT_CHANGE_PASSWORD_SUCCESS as the result. The current user's email is filled
 * in whenever someone is logged in.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.databinding.FragmentAccountEditSuccessBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.Util;

/**
 * edittype 86018 86019 86022 86023 86024
 */
public class AccountEditSuccessFragment extends BaseFragment {
  public FragmentAccountEditSuccessBinding binding;
  /**
   * Read from the "type" argument. Without arguments it stays 0, which matches no case, so no
   * panel's visibility or listener is set and back only returns true.
   */
  public int editType;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    binding = FragmentAccountEditSuccessBinding.inflate(inflater,viewGroup,false);
    return binding.getRoot();
  }

  @Override
  public void initView() {
    if (LoginInfo.inst().isLogined()) {
      // A null or empty email is shown as blank text.
      binding.tvEmailEditSuccessNewEmail.setText(Util.isNullOrEmpty(LoginInfo.inst().getPersonInfo().getUserMail()) ? "" : LoginInfo.inst().getPersonInfo().getUserMail());
    }
    // Each case shows one panel, hides the other two, and attaches the click handler to the shown
    // one; other types leave the layout as inflated.
    switch (editType){
      case AccountEditActivity.ACCOUNT_EDIT_CHANGE_EMAIL:
      case AccountEditActivity.ACCOUNT_EDIT_BIND_EMAIL:
        binding.viewEmailEditSuccess.setVisibility(View.VISIBLE);
        binding.viewPhoneEditSuccess.setVisibility(View.GONE);
        binding.viewPasswordEditSuccess.setVisibility(View.GONE);
        binding.viewEmailEditSuccess.setOnClickListener(this::onEmailSuccessClick);
        break;
      case AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE:
        binding.viewPhoneEditSuccess.setVisibility(View.VISIBLE);
        binding.viewEmailEditSuccess.setVisibility(View.GONE);
        binding.viewPasswordEditSuccess.setVisibility(View.GONE);
        binding.viewPhoneEditSuccess.setOnClickListener(this::onPhoneSuccessClick);
        break;
      case AccountEditActivity.ACCOUNT_EDIT_CHANGE_PASSWORD:
        binding.viewPasswordEditSuccess.setVisibility(View.VISIBLE);
        binding.viewPhoneEditSuccess.setVisibility(View.GONE);
        binding.viewEmailEditSuccess.setVisibility(View.GONE);
        binding.viewPasswordEditSuccess.setOnClickListener(this::onPasswordSuccessClick);
        break;
      // Forget-password reuses the password panel but closes without setting a result.
      case AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD:
        binding.viewPasswordEditSuccess.setVisibility(View.VISIBLE);
        binding.viewPhoneEditSuccess.setVisibility(View.GONE);
        binding.viewEmailEditSuccess.setVisibility(View.GONE);
        binding.viewPasswordEditSuccess.setOnClickListener(this::onPasswordResetClick);
        break;
      default:
        break;
    }
  }

  private void onPasswordResetClick(View view) {
    getActivityNonNull().finish();
  }

  private void onPhoneSuccessClick(View view) {
    getActivityNonNull().finish();
  }

  @Override
  public void initData() {

  }

  @Override
  public boolean onBackPressed() {
    // Always consumes the back press by returning true, even for unknown types where nothing
    // happens. The password-change branch sets the same result as onPasswordSuccessClick.
    switch (editType) {
      case AccountEditActivity.ACCOUNT_EDIT_CHANGE_EMAIL:
      case AccountEditActivity.ACCOUNT_EDIT_BIND_EMAIL:
      case AccountEditActivity.ACCOUNT_EDIT_CHANGE_PHONE:
      case AccountEditActivity.ACCOUNT_EDIT_FORGET_PASSWORD:
        getActivityNonNull().finish();
        break;
      case AccountEditActivity.ACCOUNT_EDIT_CHANGE_PASSWORD:
        getActivityNonNull().setResult(SettingActivity.RESULT_CHANGE_PASSWORD_SUCCESS);
        getActivityNonNull().finish();
        break;
      default:
        break;
    }

    return true;
  }

  private void onPasswordSuccessClick(View view) {
    getActivityNonNull().setResult(SettingActivity.RESULT_CHANGE_PASSWORD_SUCCESS);
    getActivityNonNull().finish();
  }

  private void onEmailSuccessClick(View view){
    getActivityNonNull().finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // initView and onBackPressed both branch on editType, so it has to be set here from the
      // arguments.
      editType = args.getInt("type");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropped so the views are not held after the view is destroyed; binding stays null until the
    // next onCreateView.
    binding = null;
  }
}
