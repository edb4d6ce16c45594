/*
 * Hosts the income screen: onCreate puts the action bar fragment and a MyIncomeFragment into their
 * containers and hides the navigation bar. Query-dialog callbacks, withdraw callbacks and the bank
 * card result are all passed on to that fragment. switchToFragment starts bank binding for a
 * result under REQ_CODE_BANK_CARD_BIND_RESULT, and onActivityResult matches that same code. Back
 * presses go through backPressed, which tries several fragment levels before the activity
 * finishes.
 */
package com.dream.ipm.usercenter.agent.income;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dream.ipm.R;
import com.dream.ipm.dialog.IncomeRecordQueryDialog;
import com.dream.ipm.framework.CustomBaseActivity;

public class MyIncomeActivity extends CustomBaseActivity implements IncomeRecordQueryDialog.IIncomeRecordListner, WithdrawFragment$IWithdrawListner {

	/**
	 * The bank binding launch in switchToFragment and the check in onActivityResult must use this
	 * same value.
	 */
	public static final int REQ_CODE_BANK_CARD_BIND_RESULT = 0x02;
	public static final int FRAGMENT_TYPE_BANK_CARD_BIND_EDIT = 0x01;

	@Override
	public void initData() {

	}

	@Override
	public void initView() {

	}

	@Override
	public void onClickRight() {

	}

	@Override
	public void switchToFragment(int fragmentType, Bundle args) {
		switch (fragmentType)
		{
			case FRAGMENT_TYPE_BANK_CARD_BIND_EDIT:
				BankBindActivity.startFragmentActivityForResult(MyIncomeActivity.this, args, REQ_CODE_BANK_CARD_BIND_RESULT);
				break;

			// Any type other than FRAGMENT_TYPE_BANK_CARD_BIND_EDIT is ignored.
			default:
				break;
		}
	}

	public static void startFragmentActivity(Context from, Bundle args) {
		Intent intent = new Intent(from, MyIncomeActivity.class);
		if (args != null) {
			intent.putExtras(args);
		}

		from.startActivity(intent);
	}

	/**
	 * from must be an Activity, because the call below casts it; args, when given, become the
	 * intent's extras.
	 */
	public static void startFragmentActivityForResult(Context from, Bundle args, int requestCode) {
		Intent intent = new Intent(from, MyIncomeActivity.class);

		if (args != null) {
			intent.putExtras(args);
		}

		((Activity) from).startActivityForResult(intent, requestCode);
	}

	/**
	 * Created along with the activity and kept, so the forwarded callbacks reach the same fragment
	 * that onCreate puts on screen.
	 */
	private MyIncomeFragment incomeFragment = new MyIncomeFragment();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setForbidFinishActivityGesture(true);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		// Replace rather than add, so each container holds only this fragment; the single commit
		// applies all three steps together.
		ft.replace(R.id.container_action_bar, mActionBarFragment);
		ft.replace(R.id.container_draw_content, incomeFragment);

		ft.hide(mNavigationBarFragment);

		ft.commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 先进行父类处理
		super.onActivityResult(requestCode, resultCode, data);

		// After the base-class handling, results without data, with another request code or with a
		// non-OK result code are ignored.
		if (null != data && REQ_CODE_BANK_CARD_BIND_RESULT == requestCode)
		{
			if (resultCode == RESULT_OK)
			{
				// 处理银行卡结果返回
				String openAccount = data.getStringExtra("BankBindActivity_OPEN_ACCOUNT ");
				String bankName = data.getStringExtra("BankBindActivity_BANK_CODE");
				if (incomeFragment != null)
					incomeFragment.onSendOk(openAccount, bankName);
			}
		}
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
		// When backPressed has handled the press, the default back behaviour is skipped.
		if (backPressed())
			return;

		super.onBackPressed();
	}

	public boolean backPressed() {
		// Order matters: the action bar gets the first chance, then the child back stack of the
		// fragment in the content container, then the activity's own back stack. Only after all of
		// these is the action bar's back state checked, to finish with RESULT_CANCELED.
		if (getActionBarFragment().onBackPressed()) {
			return true;
		}
		Fragment frontFragment = getSupportFragmentManager().findFragmentById(R.id.container_draw_content);
		if (frontFragment != null && frontFragment.getChildFragmentManager() != null
				&& frontFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
			frontFragment.getChildFragmentManager().popBackStack();
			return true;
		} else if (getSupportFragmentManager() != null
				&& getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStack();
			return true;
		}
		// Finishing here hands RESULT_CANCELED to a caller that used
		// startFragmentActivityForResult.
		if (getActionBarFragment().isBackClicked()) {
			setResult(RESULT_CANCELED, null);
			finish();
			return true;
		}

		// false lets onBackPressed fall through to the default back behaviour.
		return false;
	}

	@Override
	public void onQureyRecord(String strDate, int queryStatus) {
		if (incomeFragment != null)
			incomeFragment.onQureyRecord(strDate, queryStatus);
	}

	@Override
	public void onWithdrawOk() {
		if (incomeFragment != null)
			incomeFragment.onWithdrawOk();
	}

}
