package com.dream.ipm.uiframework;

/**
 * 首页tab点击回调，NavigationBarFragment在选中一个tab时调用
 */
public interface onHomeTabClickListener {
	void onTabClick(int tabId);

	/**
	 * Switches the bar between the user and the agent tab sets (MainActivity).
	 */
	void onSwitchToAgent(boolean isAgent);
}
