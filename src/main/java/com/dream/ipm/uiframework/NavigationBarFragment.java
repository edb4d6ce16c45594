/*
 * Shows the main bottom tab bar as a RadioGroup and turns a checked tab into an onTabClick call
 * with a MainTabID value on the listener taken from MainActivity in onAttach. switchToAgent picks
 * which three of the six tabs are visible from LoginInfo's agent flag and checks a starting tab,
 * which itself fires the listener. The binding lives from onCreateView to onDestroyView, so
 * initView, setChecked, switchToAgent and the backTo methods must run only while the view exists.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentNavigationBarBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;

public class NavigationBarFragment extends BaseFragment {
	/*
	 * Tab栏单独维护成一个Fragment
	 */
	
	public onHomeTabClickListener mainTabClickListener;// 首页tab
	public FragmentNavigationBarBinding binding;

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		binding.mainTabIconRadioGroup.setOnCheckedChangeListener(tabCheckedListener);
		// Checking the initial tab here fires tabCheckedListener, so the first tab selection
		// reaches the listener during view setup.
		switchToAgent(false);
	}

	public final RadioGroup.OnCheckedChangeListener tabCheckedListener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Ignores callbacks whose id is not a currently checked button, such as the -1 sent
			// when the group is cleared.
			if (!isRadioChecked(group, checkedId)) {
				return;
			}
			if (checkedId == R.id.main_tab_home) {
				getMainTabClickListener().onTabClick(MainTabID.MAIN_TAB_HOME);
			} else if (checkedId == R.id.main_tab_tools) {
				getMainTabClickListener().onTabClick(MainTabID.MAIN_TAB_TOOLS);
			} else if (checkedId == R.id.main_tab_my_center) {
				getMainTabClickListener().onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
			} else if (checkedId == R.id.main_tab_work) {
				getMainTabClickListener().onTabClick(MainTabID.MAIN_TAB_WORKS);
			} else if (checkedId == R.id.main_tab_agent_order) {
				getMainTabClickListener().onTabClick(MainTabID.MAIN_TAB_AGENT_ORDER);
			} else if (checkedId == R.id.main_tab_agent_center) {
				getMainTabClickListener().onTabClick(MainTabID.MAIN_TAB_AGENT_CENTER);
			}
		}
	};

	/**
	 * Checking a button fires tabCheckedListener and so onTabClick; MAIN_TAB_PROFESSIONALS and
	 * unknown ids do nothing, and an already checked button produces no callback.
	 */
	public void setChecked(int id) {
		switch (id) {
		case MainTabID.MAIN_TAB_MY_CENTER:
			binding.mainTabMyCenter.setChecked(true);
			break;
		case MainTabID.MAIN_TAB_HOME:
			binding.mainTabHome.setChecked(true);
			break;
		case MainTabID.MAIN_TAB_TOOLS:
			binding.mainTabTools.setChecked(true);
			break;
		case MainTabID.MAIN_TAB_WORKS:
			binding.mainTabWork.setChecked(true);
			break;
		case MainTabID.MAIN_TAB_AGENT_CENTER:
			binding.mainTabAgentCenter.setChecked(true);
			break;
		case MainTabID.MAIN_TAB_AGENT_ORDER:
			binding.mainTabAgentOrder.setChecked(true);
			break;
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof MainActivity) {
			mainTabClickListener = (onHomeTabClickListener) context;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentNavigationBarBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void switchToAgent(boolean goAgentCenter) {

		if (LoginInfo.inst().isAgentUI()) {
			binding.mainTabHome.setVisibility(View.GONE);
			binding.mainTabTools.setVisibility(View.GONE);
			binding.mainTabMyCenter.setVisibility(View.GONE);

			binding.mainTabWork.setVisibility(View.VISIBLE);
			binding.mainTabAgentOrder.setVisibility(View.VISIBLE);
			binding.mainTabAgentCenter.setVisibility(View.VISIBLE);
			// goAgentCenter selects the agent center tab in agent mode and the user center tab
			// otherwise; false selects Work or Home.
			if (goAgentCenter) {
				binding.mainTabAgentCenter.setChecked(true);
			} else {
				binding.mainTabWork.setChecked(true);
			}
		} else {
			binding.mainTabWork.setVisibility(View.GONE);
			binding.mainTabAgentOrder.setVisibility(View.GONE);
			binding.mainTabAgentCenter.setVisibility(View.GONE);

			binding.mainTabTools.setVisibility(View.VISIBLE);
			binding.mainTabHome.setVisibility(View.VISIBLE);
			binding.mainTabMyCenter.setVisibility(View.VISIBLE);
			if (goAgentCenter) {
				binding.mainTabMyCenter.setChecked(true);
			} else {
				binding.mainTabHome.setChecked(true);
			}
		}
	}

	public void backToTools() {
		binding.mainTabTools.setChecked(true);
	}

	public void backToWork() {
		binding.mainTabWork.setChecked(true);
	}

	public void backToUserCenter() {
		binding.mainTabMyCenter.setChecked(true);
	}

	public void backToServiceOrder() {
		binding.mainTabAgentOrder.setChecked(true);
	}

	public void backToAgentCenter() {
		binding.mainTabAgentCenter.setChecked(true);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns false for a null group, an id not found in it, or a view that is not a RadioButton;
	 * findViewById returns null for -1.
	 */
	public final boolean isRadioChecked(RadioGroup tabGroup, int tabID) {
		if (null == tabGroup) {
			return false;
		}

		View child = tabGroup.findViewById(tabID);
		if (child == null) {
			return false;
		}
		if (child instanceof RadioButton) {
			return ((RadioButton) child).isChecked();
		}

		return false;
	}

	public onHomeTabClickListener getMainTabClickListener() {
		return mainTabClickListener;
	}

	public void setMainTabClickListener(onHomeTabClickListener mainTabClickListener) {
		this.mainTabClickListener = mainTabClickListener;
	}
}
