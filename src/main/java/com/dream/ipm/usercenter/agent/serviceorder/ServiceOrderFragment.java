/*
 * Hosts five order lists in a ViewPager with a row of radio-button tabs, a sliding underline and
 * an optional footer. initView builds one list object per tab, collects their root views into
 * tabViews and wires the radio group and pager back to this fragment. After that, page changes
 * check the matching radio button and move the underline, and checked-change events set
 * currentTab, move the pager and reload that list. onResume reloads the list for currentTab on
 * every resume except the first. setTabIndex and setShowFooter only store values that are read
 * later.
 */
package com.dream.ipm.usercenter.agent.serviceorder;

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

import com.dream.ipm.InitialTabSelector;
import com.dream.ipm.R;
import com.dream.ipm.ServiceOrderPagerAdapter;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

/**
 * 服务订单
 *
 */
public class ServiceOrderFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * These indexes double as pager positions: onPageSelected compares the page position with them
     * and onCheckedChanged passes them to setCurrentItem, so their order must match the order of
     * tabViews built in initView.
     */
    public static final int    SERVICE_ORDER_TAB_ALL = 0;
    public static final int    SERVICE_ORDER_TAB_JIAOGUAN = 1;
    public static final int    SERVICE_ORDER_TAB_HUIZHI = 2;
    public static final int    SERVICE_ORDER_TAB_CONFIRM = 3;
    public static final int    SERVICE_ORDER_TAB_FINISH = 4;
    public static final String SERVICE_ORDER_TAB_TYPE = "ServiceOrderFragment_TAB_TYPE";

    private ServiceOrderAllView allView;
    private ServiceOrderChugaoView chugaoView;
    private ServiceOrderHuizhiView huizhiView;
    private ServiceOrderConfirmView confirmView;
    private ServiceOrderFinishView finishView;
    private View[] tabViews;
    /**
     * Written by setTabIndex and onCheckedChanged and read by onResume to pick the list to reload;
     * page swipes handled in onPageSelected do not change it.
     */
    private int currentTab = SERVICE_ORDER_TAB_ALL;   //0:全部 1:交管 2:回执 3:确认 4:完成

    /**
     * Cleared at the end of every onResume, so the skip applies to exactly one resume.
     */
    private boolean isFirstResume = true;   // 首次onResume时不刷新数据
    /**
     * Read only in initView, so setShowFooter has to be called before initView runs to affect the
     * footer or the action bar.
     */
    private boolean showFooter = true;      //显示底部的TAB
    /**
     * Built with the fragment itself when the fragment is constructed, before tabViews exists;
     * initView fills tabViews before it calls setAdapter.
     */
    private PagerAdapter pagerAdapter = new ServiceOrderPagerAdapter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, on the view the base class returns, fills the @Bind fields at the bottom
        // of the class; ButterKnife.unbind in onDestroyView clears them again.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the tracked page time spans resume to pause.
        MobclickAgent.onPageStart("ServiceOrderPage");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("服务订单");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().hideRightView();
        // On later resumes only the list of currentTab is reloaded; the null checks cover a resume
        // that comes before initView has created the list objects.
        if (!isFirstResume) {
            switch (currentTab) {
                case SERVICE_ORDER_TAB_ALL:
                    if (allView != null) {
                        allView.requestData();
                    }
                    break;
                case SERVICE_ORDER_TAB_JIAOGUAN:
                    if (chugaoView != null) {
                        chugaoView.requestData();
                    }
                    break;
                case SERVICE_ORDER_TAB_HUIZHI:
                    if (huizhiView != null) {
                        huizhiView.requestData();
                    }
                    break;
                case SERVICE_ORDER_TAB_CONFIRM:
                    if (confirmView != null) {
                        confirmView.requestData();
                    }
                    break;
                case SERVICE_ORDER_TAB_FINISH:
                    if (finishView != null) {
                        finishView.requestData();
                    }
                    break;
            }
        }
        isFirstResume = false;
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
        MobclickAgent.onPageEnd("ServiceOrderPage");
    }

    @Override
    public void initView() {
        // Radio group events go to onCheckedChanged and page changes go to onPageSelected, both in
        // this fragment.
        tabRoot.setOnCheckedChangeListener(this);
        allView = new ServiceOrderAllView(mContext);
        chugaoView = new ServiceOrderChugaoView(mContext);
        huizhiView = new ServiceOrderHuizhiView(mContext);
        confirmView = new ServiceOrderConfirmView(mContext);
        finishView = new ServiceOrderFinishView(mContext);
        // This array fixes the page order: index 0 through 4 line up with SERVICE_ORDER_TAB_ALL
        // through SERVICE_ORDER_TAB_FINISH, and each entry is that list object's inflated root
        // view.
        tabViews = new View[] {allView.mainView, chugaoView.mainView, huizhiView.mainView, confirmView.mainView, finishView.mainView};
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // Posted rather than run at once, so the selector runs later from the pager's message
        // queue, after initView has returned.
        viewPager.post(new InitialTabSelector(this));
        // With the footer shown the action bar hides its left view; without it the left view
        // becomes a back image.
        if (showFooter) {
            viewFooter.setVisibility(View.VISIBLE);
            ((CustomBaseActivity)getActivity()).getActionBarFragment().hideLeftView();
        }else{
            viewFooter.setVisibility(View.GONE);
            ((CustomBaseActivity)getActivity()).getActionBarFragment().setLeftViewForBackImage();
        }
    }

    /**
     * Only stores the index and does not move the pager; the stored value is what onResume reloads
     * and what getCurrentTab returns.
     */
    public void setTabIndex(int index) {
        currentTab = index;
    }

    public void setShowFooter(boolean isShow){
        showFooter = isShow;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_service_order;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int id = view.getId();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // tab_container becomes null once onDestroyView has unbound the views, so a late page
        // callback returns instead of touching cleared fields.
        if (tab_container == null) {
            return;
        }
        // Each tab gets a fifth of the container width, and the two margins always add up to four
        // fifths. For a 1000 px container itemWidth is 200, and position 2 gives margins of 400
        // and 400. If the container has not been laid out yet its width is 0, and every margin
        // becomes 0.
        int itemWidth = tab_container.getWidth() / 5;
        ViewGroup.MarginLayoutParams layoutparams = (ViewGroup.MarginLayoutParams) tab_line.getLayoutParams();
        // A position outside 0 to 4 matches no branch, so the margins keep their previous values
        // and the line is still made visible.
        if (position == SERVICE_ORDER_TAB_ALL) {
            tabAll.setChecked(true);
            layoutparams.leftMargin = 0;
            layoutparams.rightMargin = itemWidth * 4;
        } else if (position == SERVICE_ORDER_TAB_JIAOGUAN) {
            tabChugao.setChecked(true);
            layoutparams.leftMargin = itemWidth;
            layoutparams.rightMargin = itemWidth * 3;
        } else if (position == SERVICE_ORDER_TAB_HUIZHI) {
            tabHuizhi.setChecked(true);
            layoutparams.leftMargin = itemWidth * 2;
            layoutparams.rightMargin = itemWidth * 2;
        } else if (position == SERVICE_ORDER_TAB_CONFIRM) {
            tabConfirm.setChecked(true);
            layoutparams.leftMargin = itemWidth * 3;
            layoutparams.rightMargin = itemWidth;
        } else if (position == SERVICE_ORDER_TAB_FINISH) {
            tabFinish.setChecked(true);
            layoutparams.leftMargin = itemWidth * 4;
            layoutparams.rightMargin = 0;
        }
        // The edited params are set back on the view so the new margins take part in the next
        // layout.
        tab_line.setLayoutParams(layoutparams);
        tab_line.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Confirms that the event's button is really checked. When the group is cleared, checkedId is
     * -1; findViewById finds nothing for it, so this returns false and onCheckedChanged ignores
     * the event.
     */
    private boolean isTabChecked(RadioGroup group, int checkedId) {
        if (group == null) return false;
        View view = group.findViewById(checkedId);
        if (view == null) return false;
        if (view instanceof RadioButton) {
            return ((RadioButton)view).isChecked();
        } else {
            return false;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        if (!isTabChecked(group, checkedId)) {
            return;
        }

        // Each id handled here sets currentTab, moves the pager to that page and reloads that
        // tab's list; any other id changes none of these.
        switch (checkedId) {
            case R.id.swipe_container:
                currentTab = SERVICE_ORDER_TAB_ALL;
                viewPager.setCurrentItem(currentTab);
                allView.requestData();
                break;
            case R.id.switch_all:
                currentTab = SERVICE_ORDER_TAB_JIAOGUAN;
                viewPager.setCurrentItem(currentTab);
                chugaoView.requestData();
                break;
            case R.id.switch_warn_mail:
                currentTab = SERVICE_ORDER_TAB_CONFIRM;
                viewPager.setCurrentItem(currentTab);
                confirmView.requestData();
                break;
            case R.id.tab_huizhi:
                currentTab = SERVICE_ORDER_TAB_HUIZHI;
                viewPager.setCurrentItem(currentTab);
                huizhiView.requestData();
                break;
            case R.id.switch_warn_wechat:
                currentTab = SERVICE_ORDER_TAB_FINISH;
                viewPager.setCurrentItem(currentTab);
                finishView.requestData();
                break;
        }

    }

    /**
     * Filled by the generated ViewBinder in onCreateView and set to null in onDestroyView; code
     * running outside that window has to allow for null.
     */
    @Bind(R.id.tab_container)
    View tab_container;
    @Bind(R.id.tab_line)
    View tab_line;
    @Bind(R.id.tab_all)
    RadioButton tabAll;
    @Bind(R.id.tab_chugao)
    RadioButton tabChugao;
    @Bind(R.id.tab_huizhi)
    RadioButton tabHuizhi;
    @Bind(R.id.tab_confirm)
    RadioButton tabConfirm;
    @Bind(R.id.tab_finish)
    RadioButton tabFinish;
    @Bind(R.id.tab_root)
    RadioGroup tabRoot;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.view_footer)
    View viewFooter;

    /**
     * Static accessors give other classes tabViews and currentTab; tabViews stays null until
     * initView has run.
     */
    public static View[] getTabViews(ServiceOrderFragment fragment) {
        return fragment.tabViews;
    }

    public static int getCurrentTab(ServiceOrderFragment fragment) {
        return fragment.currentTab;
    }
}
