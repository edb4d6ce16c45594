/*
 * Fragment that lists banks to choose from. onAttach keeps the host activity as the choice
 * callback, and onCreateView binds the list view. initView hangs a BankNameAdapter on that list,
 * and initData fills the shared bankItems list with three fixed entries and refreshes the adapter.
 * While resumed, it sets the host's action bar to a back button and a title and logs the page to
 * analytics. onPause ends that page log.
 */
package com.dream.ipm.usercenter.agent.income;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行的fragment
 */
public class BankChoiceFragment extends BaseFragment {
	@Bind(R.id.listview)
	ListView listview;

	private BankChoiceFragment$BankNameAdapter bankAdapter;
	/**
	 * Stays null when the host activity does not implement IBankChoice.
	 */
	private BankChoiceFragment$IBankChoice choiceListener = null;    // 回调
	/**
	 * Shared with BankNameAdapter, which reads and replaces this field directly; package access
	 * lets it do so.
	 */
	List<BankChoiceFragment$BankItem> bankItems = new ArrayList<BankChoiceFragment$BankItem>();

	/**
	 * 获取自定义的接口实例
	 * @param fragment
	 * @return
	 */
	public static BankChoiceFragment$IBankChoice getChoiceListener(BankChoiceFragment fragment) {
		// Static access to the callback for code that holds the fragment; returns null before
		// attach or when the host lacks the interface.
		return fragment.choiceListener;
	}

	/**
	 * 当绑定fragment的时候回调的函数
	 * @param activity
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that does not implement the interface throws here; the exception is printed
			// and the callback is left unset.
			choiceListener = (BankChoiceFragment$IBankChoice) activity;
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 创建fragment的view的回调函数
	 * @param inflater
	 * @param container
	 * @param savedInstanceState
	 * @return
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mainView = super.onCreateView(inflater, container, savedInstanceState);
		// Binds listview from the inflated layout; it is usable from here until onDestroyView.
		ButterKnife.bind(this, mainView);

		return mainView;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Pairs with onPageEnd in onPause under the same page name. The action bar calls that
		// follow cast the host to CustomBaseActivity, so any other host makes them throw.
		MobclickAgent.onPageStart("BankChoicePage");
		((CustomBaseActivity) getActivity()).getActionBarFragment().setLeftViewForText(R.string.actionbar_back);
		((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("选择银行");
		((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears listview, so nothing may touch it after the view is destroyed.
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("BankChoicePage");
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_my_income_bank_choice;
	}

	// 初始化界面
	@Override
	public void initView() {
		// Needs listview already bound, and initData uses bankAdapter, so this must run before
		// initData.
		bankAdapter = new BankChoiceFragment$BankNameAdapter(this, mContext);
		listview.setAdapter(bankAdapter);
	}

	@Override
	public void initData() {

		BankChoiceFragment$BankItem bankItem = new BankChoiceFragment$BankItem(this);
		bankItem.icon = "http://cdn7.staztic.com/app/i/3564/3564722/comhunanbankhunanbank-1-l-280x280.png";
		bankItem.name = "招商银行";
		bankItems.add(bankItem);

		BankChoiceFragment$BankItem bankItem1 = new BankChoiceFragment$BankItem(this);
		bankItem1.icon = "http://cdn7.staztic.com/app/i/3564/3564722/comhunanbankhunanbank-1-l-280x280.png";
		bankItem1.name = "工商银行";
		bankItems.add(bankItem1);

		BankChoiceFragment$BankItem bankItem2 = new BankChoiceFragment$BankItem(this);
		bankItem2.icon = "http://cdn7.staztic.com/app/i/3564/3564722/comhunanbankhunanbank-1-l-280x280.png";
		bankItem2.name = "农业银行";
		bankItems.add(bankItem2);

		// Hands over the same list just filled; notifyDataSetChanged then makes the list view ask
		// getCount again, which here gives three rows.
		bankAdapter.setData(bankItems);
		bankAdapter.notifyDataSetChanged();

	}

}
