/*
 * Hosts the my-orders screen: a ViewPager with five order-list pages and a radio group whose
 * buttons mirror those pages. initView builds the five page objects, attaches the adapter and
 * listeners, and posts TabInitRunnable2. Swiping checks the matching button in onPageSelected. A
 * checked button in onCheckedChanged sets currentTab, moves the pager and asks that page to load.
 * currentTab is the shared state read by onResume, reloadDatas and the static accessors. Views are
 * bound in onCreateView and unbound in onDestroyView.
 */
package com.dream.ipm.usercenter.myorder;

import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.MyOrderPagerAdapter;
import com.dream.ipm.R;
import com.dream.ipm.TabInitRunnable2;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.usercenter.model.OrderCheckData;
import com.dream.ipm.usercenter.model.OrderData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class MyOrderFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public static final String MY_ORDER_TAB_TYPE = "MyOrderFragment_TAB_TYPE";
    /**
     * The tab constants are also pager positions and indexes into the array in reloadDatas, so
     * their order must match pageViews in initView.
     */
    public static final int MY_ORDER_TAB_ALL = 0;
    public static final int MY_ORDER_TAB_PAY = 1;
    public static final int MY_ORDER_TAB_CHECK = 2;
    public static final int MY_ORDER_TAB_CONFORM = 3;
    public static final int MY_ORDER_TAB_PINGJIA = 4;
    public static interface IOrderPayListener {
        public void onOrderPay(String type, OrderData thirdOrder, OrderCheckData intelligentOrder);
    }

	@Bind(R.id.user_center_tab_content)
	View tab_container;

	@Bind(R.id.tab_left)
	RadioButton tabAll;
	@Bind(R.id.tab_result)
	RadioButton tabPay;
	@Bind(R.id.tab_resume)
	RadioButton tabCheck;
	@Bind(R.id.tab_feedback)
	RadioButton tabConfirm;
	@Bind(R.id.tab_pingjia)
	RadioButton tabPingjia;

	@Bind(R.id.tab_container)
	RadioGroup tabRoot;

	@Bind(R.id.container_viewpager)
	ViewPager viewPager;

	private int currentTab = MY_ORDER_TAB_ALL;
	/**
	 * Stays true until the end of the first onResume, so the first resume sends no request and
	 * only later resumes reload the current tab.
	 */
	private boolean firstResume = true;

	private MyOrderAllView allView;
	private MyOrderPayView payView;
	private MyOrderCheckView checkView;
	private MyOrderConfirmView confirmView;
	private MyOrderPingjiaView pingjiaView;

	private View[] pageViews;

	// Accessors for the pager adapter and the tab init runnable
	public static View[] getPageViews(MyOrderFragment fragment) {
		return fragment.pageViews;
	}

	public static int getCurrentTab(MyOrderFragment fragment) {
		return fragment.currentTab;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();

		MobclickAgent.onPageStart("MyOrderPage");

		((MyOrderActivity) getActivity()).getActionBarFragment().setTitle("我的订单");

		// The page objects exist only after initView, hence the null checks. For example, a later
		// resume with currentTab 1 calls payView.requestData().
		if (firstResume == false) {
			switch (currentTab) {
			case MY_ORDER_TAB_ALL: {
				if (allView != null) {
					allView.requestData();
				}
			} break;
			case MY_ORDER_TAB_PAY: {
				if (payView != null) {
					payView.requestData();
				}
			} break;
			case MY_ORDER_TAB_CHECK: {
				if (checkView != null) {
					checkView.requestData();
				}
			} break;
			case MY_ORDER_TAB_CONFORM: {
				if (confirmView != null) {
					confirmView.requestData();
				}
			} break;
			case MY_ORDER_TAB_PINGJIA: {
				if (pingjiaView != null) {
					pingjiaView.requestData();
				}
			} break;
			}
		}

		firstResume = false;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes the page session opened by onPageStart in onResume, so each resume and pause form
		// one timed pair.
		MobclickAgent.onPageEnd("MyOrderPage");
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.main_activity;
	}

	@Override
	public void initView() {
		tabRoot.setOnCheckedChangeListener(this);

		allView = new MyOrderAllView(mContext);
		payView = new MyOrderPayView(mContext);
		checkView = new MyOrderCheckView(mContext);
		confirmView = new MyOrderConfirmView(mContext);
		pingjiaView = new MyOrderPingjiaView(mContext);

		// This order fixes each list's page index: all 0, pay 1, check 2, confirm 3, pingjia 4,
		// matching the tab constants.
		pageViews = new View[]{allView.mainView, payView.mainView, checkView.mainView, confirmView.mainView, pingjiaView.mainView};
		// pagerAdapter is set by a field initialiser, so it already exists here even though it is
		// declared at the end of the class.
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(this);

		// post queues the runnable on the UI thread, so it runs after initView returns and after
		// the adapter is set.
		viewPager.post(new TabInitRunnable2(this));
	}

	@Override
	public void initData() {
	}

	/**
	 * Loads the current tab's list again.
	 */
	public void reloadDatas() {
		// Listed in tab-constant order so that currentTab indexes straight into it; currentTab 2
		// reloads checkView. A value outside 0 to 4 throws ArrayIndexOutOfBoundsException.
		IBaseLoadUI[] lists = {allView, payView, checkView, confirmView, pingjiaView};
		if (lists[currentTab] != null) {
			lists[currentTab].requestData();
		}
	}

	/**
	 * Sets only the field; neither the pager nor the radio buttons move here.
	 */
	public void setTabIndex(int index) {
		currentTab = index;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		v.getId();
	}

	@Override
	public void onPageScrollStateChanged(int index) {
	}

	@Override
	public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int index) {
		// After onDestroyView unbinds, the radio buttons are null, so this returns early.
		if (tab_container == null) return;

		// Checking a button makes the group call onCheckedChanged, where the page's data is
		// requested. An index outside 0 to 4 checks nothing.
		if (index == MY_ORDER_TAB_ALL) {
			tabAll.setChecked(true);
		} else if (index == MY_ORDER_TAB_PAY) {
			tabPay.setChecked(true);
		} else if (index == MY_ORDER_TAB_CHECK) {
			tabCheck.setChecked(true);
		} else if (index == MY_ORDER_TAB_CONFORM) {
			tabConfirm.setChecked(true);
		} else if (index == MY_ORDER_TAB_PINGJIA) {
			tabPingjia.setChecked(true);
		}
	}

	/**
	 * Gives false for a null group, for an id not found in it (such as the -1 a group reports when
	 * cleared), or for a view that is not a RadioButton.
	 */
	private boolean isTabChecked(RadioGroup root, int id) {
		if (root == null) return false;

		View btn = root.findViewById(id);
		if (btn == null) return false;

		if (btn instanceof RadioButton) {
			return ((RadioButton)btn).isChecked();
		} else {
			return false;
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
		// Skips callbacks for a button that is not checked, so only a real selection moves the
		// pager and starts a request.
		if (!isTabChecked(group, checkedId)) return;

		// Each branch sets currentTab before moving the pager, then asks that page to load. Every
		// branch except the all and pay ones also stops the all-orders view's time thread.
		switch (checkedId) {
		case R.id.switch_warn_mail: {
			currentTab = MY_ORDER_TAB_CONFORM;
			viewPager.setCurrentItem(MY_ORDER_TAB_CONFORM);
			allView.stopOrderTimeThread();
			confirmView.requestData();
		} break;

		case R.id.tab_result: {
			currentTab = MY_ORDER_TAB_PAY;
			viewPager.setCurrentItem(MY_ORDER_TAB_PAY);
			payView.requestData();
		} break;

		case R.id.tab_pingjia: {
			currentTab = MY_ORDER_TAB_PINGJIA;
			viewPager.setCurrentItem(MY_ORDER_TAB_PINGJIA);
			allView.stopOrderTimeThread();
			pingjiaView.requestData();
		} break;

		case R.id.swipe_container: {
			currentTab = MY_ORDER_TAB_ALL;
			viewPager.setCurrentItem(MY_ORDER_TAB_ALL);
			allView.requestData();
		} break;

		case R.id.switch_agent_order_safe_register: {
			currentTab = MY_ORDER_TAB_CHECK;
			viewPager.setCurrentItem(MY_ORDER_TAB_CHECK);
			allView.stopOrderTimeThread();
			checkView.requestData();
		} break;
		}
	}

	private PagerAdapter pagerAdapter = new MyOrderPagerAdapter(this);
}
