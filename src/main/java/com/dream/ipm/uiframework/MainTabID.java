/*
 * Integer ids for the main tabs, mapped to radio buttons by NavigationBarFragment; values skip 4,
 * so compare with the constants, not as indexes.
 */
package com.dream.ipm.uiframework;

public class MainTabID {
	
	/**
	 * 主页tab
	 */
	public static final int MAIN_TAB_PROFESSIONALS = 1;// 专业人员
	public static final int MAIN_TAB_HOME = 2;//首页
	public static final int MAIN_TAB_TOOLS = 3;// 工具
	public static final int MAIN_TAB_MY_CENTER = 5;// 用户中心
    public static final int MAIN_TAB_WORKS = 6;// 工作台
    public static final int MAIN_TAB_AGENT_ORDER = 7;// 代理人订单
    public static final int MAIN_TAB_AGENT_CENTER = 8;// 代理人中心
}
