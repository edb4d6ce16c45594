/*
 * Hosts the bank-card binding flow. onCreate places the shared action bar and a BankBindFragment
 * into the layout. When that fragment calls switchToFragment, a BankCardBindCheckFragment page is
 * added with the entered card data. A bank name returned from a picker started for result is kept
 * in chosenBankName until onReturnBankName reads and clears it. Back presses go first to the
 * action bar, then to the content fragment's child back stack, then to the activity's own back
 * stack, and only then does the activity finish.
 */
package com.dream.ipm.usercenter.agent.income;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

public class BankBindActivity extends CustomBaseActivity implements
		BankChoiceFragment$IBankChoice {

	private BankBindFragment bindFragment = new BankBindFragment();
	/**
	 * Only the class of this instance is passed to addContentFragment, together with the bundle
	 * from BankBindFragment.
	 */
	private BankCardBindCheckFragment checkFragment = new BankCardBindCheckFragment();
	
	// 返回给调用页面的结果
	public static final String BANK_INFO_BANK_CODE = "BankBindActivity_BANK_CODE";
	public static final String BANK_INFO_OPEN_ACCOUNT = "BankBindActivity_OPEN_ACCOUNT ";

	// start activity for result 请求类型
	public static final int REQ_CODE_CHOOSE_BANK_NAME = 1;

	/**
	 * Fragment-type codes for switchToFragment; only FRAGMENT_TYPE_SEND_CHECK_CODE is acted on
	 * there, and any other value, including FRAGMENT_TYPE_BANK_NAME_CHOICE, is ignored.
	 */
	public static final int FRAGMENT_TYPE_BANK_NAME_CHOICE = 2;
	public static final int FRAGMENT_TYPE_SEND_CHECK_CODE = 3;

	/**
	 * Null until the first picker result arrives; set in onActivityResult and reset to an empty
	 * string by onReturnBankName.
	 */
	private String chosenBankName;

	@Override
	public void switchToFragment(int type, Bundle bundle) {
		// Called by BankBindFragment with the card data stored under
		// BankCardBindCheckFragment.BUNDLE_KEY, the same key the check page reads from its
		// arguments.
		if (type == FRAGMENT_TYPE_SEND_CHECK_CODE) {
			// switch from bindFragment to checkFragment
			addContentFragment(checkFragment.getClass(), bundle);
		}
	}

	/**
	 * start BankBindActivity
	 * 
	 * @param context
	 * @param extra
	 */
	public static void startFragmentActivity(Context context, Bundle extra) {
		Intent intent = new Intent(context, BankBindActivity.class);
		// Extras are optional; a null bundle starts the activity without any.
		if (extra != null) {
			intent.putExtras(extra);
		}
		context.startActivity(intent);
	}

	/**
	 * start bank bind activity for result
	 * 
	 * @param context
	 *            src activity context
	 * @param extra
	 *            Bundle
	 * @param requestCode
	 *            int
	 */
	public static void startFragmentActivityForResult(Context context,
			Bundle extra, int requestCode) {
		// The context is later cast to Activity, so this helper must be given an Activity context
		// or a ClassCastException is thrown.
		Intent intent = new Intent(context, BankBindActivity.class);

		if (extra != null)
			intent.putExtras(extra);

		((Activity) context).startActivityForResult(intent, requestCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setForbidFinishActivityGesture(true);

		androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
		// One transaction installs the action bar and the entry form and hides the navigation bar;
		// nothing goes on the back stack, so backPressed never pops this initial setup.
		androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.layout_white_navigation_bar, mActionBarFragment);
		ft.replace(R.id.layout_content, bindFragment);
		ft.hide(mNavigationBarFragment);
		ft.commit();
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void onClickRight() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent returnData) {
		super.onActivityResult(requestCode, resultCode, returnData);

		// Only a successful result with data for REQ_CODE_CHOOSE_BANK_NAME is stored; a cancelled
		// or empty result leaves the previous name in place.
		if (requestCode == REQ_CODE_CHOOSE_BANK_NAME && returnData != null
				&& resultCode == RESULT_OK) {
			chosenBankName = returnData
					.getStringExtra("BankChoiceActivity_BANK_NAME");
		}
	}

	/**
	 * Read-once accessor: it returns the stored name and resets it to "", so a second call before
	 * a new result returns "" rather than the same name.
	 */
	public String onReturnBankName() {
		String bank = chosenBankName;
		chosenBankName = "";
		return bank;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// If backPressed consumed the press nothing else runs; otherwise the default back
		// behaviour finishes the activity as usual.
		if (backPressed()) {

		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Returns true as soon as one step consumes the press. The steps, in order, are the action
	 * bar, the content fragment's child back stack, and the activity back stack. With both stacks
	 * empty it finishes only if the action bar reports its back button was clicked; otherwise it
	 * returns false, so onBackPressed falls through to the default.
	 */
	public boolean backPressed() {
		// 优先作为导航栏处理
		if (getActionBarFragment().onBackPressed()) {
			return true;
		}
		// 如果Fragment有返回栈,让Fragment处理
		Fragment fragment = getSupportFragmentManager().findFragmentById(
				R.id.layout_content);
		if (fragment != null && fragment.getChildFragmentManager() != null
				&& fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
			fragment.getChildFragmentManager().popBackStack();
			return true;
		} else if (getSupportFragmentManager() != null
				&& getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStack();
			return true;
		} else {
			if (getActionBarFragment().isBackClicked()) {
				finish();
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Picker callback: returns the name to the caller as RESULT_OK under both result keys and
	 * closes the activity.
	 */
	@Override
	public void onBankNameChooose(String bankName) {
		Intent intent = new Intent();
		intent.putExtra(BANK_INFO_OPEN_ACCOUNT, bankName);
		intent.putExtra(BANK_INFO_BANK_CODE, bankName);
		setResult(RESULT_OK, intent);
		finish();

	}

}
