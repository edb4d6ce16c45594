/*
 * Hosts a tabbed question screen. A radio group of tabs swaps one prebuilt page view into a
 * container and loads that page's data. initView builds the pages and adds an extra "wait answer"
 * page only when LoginInfo reports the agent UI, so every tab or page index shifts by one between
 * the two modes. Each index-based method repeats the same isAgentUI check to stay consistent with
 * the pageViews order. The "my question" tab also opens a popup whose two items set the question
 * view's filter type. Views are bound in onCreateView and unbound in onDestroyView, and analytics
 * page events are paired in onResume and onPause.
 */
package com.dream.ipm.usercenter.knowledge;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.InitialTabRunnable;
import com.dream.ipm.PageAdapter;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.login.LoginInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class QuanKnowledgeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    /**
     * These bound fields are assigned by the generated binder in onCreateView and set to null in
     * onDestroyView, so they are valid only between those calls.
     */
    @Bind(R.id.tab_container) View tab_container;
    @Bind(R.id.tab_line) View tab_line;
    @Bind(R.id.tab_wait_my_answer) RadioButton tabWaitMyAnswe;
    @Bind(R.id.tab_my_qeustion) RadioButton tabMyQeustion;
    @Bind(R.id.tab_my_anwser) RadioButton tabMyAnwser;
    @Bind(R.id.tab_my_favorite) RadioButton tabMyFavorite;
    @Bind(R.id.tab_root) RadioGroup tabRoot;
    @Bind(R.id.view_myfavorite_space) View view_myfavorite_space;
    @Bind(R.id.tab_root_view) public LinearLayout tabRootView;
    /**
     * The page helpers are created in initView. waitAnswerView stays null unless the agent UI is
     * active.
     */
    private WaitAnserView waitAnswerView;
    private MyQuersionView myQuestionView;
    private MyAnserView myAnswerView;
    private MyFavoriteView myFavoriteView;
    private PagerAdapter pagerAdapter = new PageAdapter(this);
    /**
     * Page views are held in tab order: four entries in agent mode, three otherwise. The indices
     * used in onCheckedChanged depend on this order.
     */
    private View[] pageViews;
    /**
     * Created once in initPopup and reused for every popup display.
     */
    private PopupWindow popupWindow;

    /**
     * These filter codes are passed to the page views. WaitAnserView sends QTYPE_WIAT_AGENT_ANSWER
     * as its "type" request parameter.
     */
    public static final int QTYPE_WIAT_AGENT_ANSWER = 1;  //待代理回答的问题
    public static final int QTYPE_TYPE_MY_QUESTION_ANSWERED = 2;  //我提问的已回答问题
    public static final int QTYPE_TYPE_MY_QUESTION_WAITING_ANSWER = 3;
    public static final int QTYPE_TYPE_MY_ANSWER = 4;
    public static final int QTYPE_TYPE_MY_FAVORITE = 5;

    public static final String quan_test_uid = "950DD2292593376DB4E3F1F727FFFEB8";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quan_knowledge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before initView runs, because initView uses the bound tabs and
        // containers.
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

        // The page name must match the one passed to onPageEnd in onPause, so the two events pair
        // up.
        MobclickAgent.onPageStart("QuanKnowledgePage"); //统计页面
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("权知道");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setRightViewForMessageImage();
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
        MobclickAgent.onPageEnd("QuanKnowledgePage"); //统计页面
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tabRoot.setOnCheckedChangeListener(this);
        // A click listener is added besides the check listener because a check change fires only
        // when the selection changes. The click still fires when the tab is tapped again while
        // already checked, so the popup opens either way.
        tabMyQeustion.setOnClickListener(this);
        myQuestionView = new MyQuersionView(mContext);
        myAnswerView = new MyAnserView(mContext);
        myFavoriteView = new MyFavoriteView(mContext);
        MyFavoriteView.setupMenu(myFavoriteView);
        // Agent mode adds the wait-answer page at index 0 and shows its tab; otherwise that tab is
        // GONE and the list starts with the question page.
        if(LoginInfo.inst().isAgentUI()) {
            tabWaitMyAnswe.setVisibility(View.VISIBLE);
            waitAnswerView = new WaitAnserView(mContext);
            pageViews = new View[] {
                waitAnswerView.mainView, myQuestionView.mainView, myAnswerView.mainView, myFavoriteView.mainView
            };
        } else {
            tabWaitMyAnswe.setVisibility(View.GONE);
            pageViews = new View[] {
                myQuestionView.mainView, myAnswerView.mainView, myFavoriteView.mainView
            };
        }
        // The runnable is posted to the view's queue, so it runs on the UI thread after the
        // current layout work instead of immediately.
        tabRootView.post(new InitialTabRunnable(QuanKnowledgeFragment.this));
        // The popup is built here so that it exists before the first tab click reaches showPopup.
        initPopup();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.tab_my_qeustion:
                // Despite its name, top holds a horizontal size: one tab cell width (container
                // width over 4 or 3), and half of it is passed as x. Example: a width of 1080 in
                // agent mode gives a cell of 270, so x is 135. With a popup width of 200,
                // showPopup offsets by 135 - 100 = 35, centring the popup under a tab as wide as a
                // cell.
                int top = 0;
                if(LoginInfo.inst().isAgentUI()) {
                    top = tab_container.getWidth() / 4;
                } else {
                    top = tab_container.getWidth() / 3;
                }
                showPopup(v, top / 2, 0);
                break;
            // The two popup items close the popup and then narrow the question list to answered or
            // waiting questions.
            case R.id.tab_my_qeustion_answered:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (myQuestionView != null) {
                    myQuestionView.setFilterType(QTYPE_TYPE_MY_QUESTION_ANSWERED);
                }
                break;
            case R.id.tab_my_qeustion_not_answer:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (myQuestionView != null) {
                    myQuestionView.setFilterType(QTYPE_TYPE_MY_QUESTION_WAITING_ANSWER);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Checks the tab for the selected page and moves the underline by setting its margins in whole
     * cells. Example: a width of 900 in non-agent mode gives cells of 300. Page 1 sets leftMargin
     * 300 and rightMargin 300, so the line covers the middle third. A page outside the switch
     * leaves the margins as they were but still reapplies them.
     */
    @Override
    public void onPageSelected(int page) {
        ViewGroup.MarginLayoutParams lp;
        int cellWidth = 0;
        int width = tab_container.getWidth();
        lp = (ViewGroup.MarginLayoutParams) tab_line.getLayoutParams();
        if(LoginInfo.inst().isAgentUI()) {
            cellWidth = width / 4;
            switch (page) {
                case 0:
                    tabWaitMyAnswe.setChecked(true);
                    lp.leftMargin = 0;
                    lp.rightMargin = cellWidth * 3;
                    break;
                case 1:
                    tabMyQeustion.setChecked(true);
                    lp.leftMargin = cellWidth;
                    lp.rightMargin = cellWidth * 2;
                    break;
                case 2:
                    tabMyAnwser.setChecked(true);
                    lp.leftMargin = cellWidth * 2;
                    lp.rightMargin = cellWidth;
                    break;
                case 3:
                    tabMyFavorite.setChecked(true);
                    lp.leftMargin = cellWidth * 3;
                    lp.rightMargin = 0;
                    break;
            }
        } else {
            cellWidth = width / 3;
            switch (page) {
                case 0:
                    tabMyQeustion.setChecked(true);
                    lp.leftMargin = 0;
                    lp.rightMargin = cellWidth * 2;
                    break;
                case 1:
                    tabMyAnwser.setChecked(true);
                    lp.leftMargin = cellWidth;
                    lp.rightMargin = cellWidth * 1;
                    break;
                case 2:
                    tabMyFavorite.setChecked(true);
                    lp.leftMargin = cellWidth * 2;
                    lp.rightMargin = 0;
                    break;
            }
        }
        // Reassigning the layout params triggers a relayout with the new margins. The line is then
        // made visible in case it started hidden.
        tab_line.setLayoutParams(lp);
        tab_line.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns false for a null group, for an id not found inside the group, or for a view that is
     * not a RadioButton; otherwise it returns that button's checked state.
     */
    private boolean isRadioChecked(RadioGroup radioGroup, int radioId) {
        if(radioGroup == null)
            return false;
        View rbView = radioGroup.findViewById(radioId);
        if(rbView == null)
            return false;
        if(!(rbView instanceof RadioButton))
            return false;
        RadioButton rb = (RadioButton)rbView;
        return rb.isChecked();
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        // This skips callbacks whose id does not name a checked radio button in the group. One
        // example is the -1 id passed when the group's check is cleared, because findViewById
        // finds nothing for it.
        if(!isRadioChecked(group, checkedId)) {
            return;
        }
        if(LoginInfo.inst().isAgentUI()) {
            // Each case empties the container and adds one page, so only one page view is ever
            // attached. The favorite spacer is shown only with the favorite page, and requestData
            // reloads that page from its first page on every switch.
            switch (checkedId) {
                case R.id.tab_wait_my_answer:
                    tabRootView.removeAllViews();
                    tabRootView.addView(pageViews[0]);
                    view_myfavorite_space.setVisibility(View.GONE);
                    waitAnswerView.requestData();
                    break;
                case R.id.tab_my_qeustion:
                    tabRootView.removeAllViews();
                    tabRootView.addView(pageViews[1]);
                    view_myfavorite_space.setVisibility(View.GONE);
                    myQuestionView.requestData();
                    break;
                case R.id.tab_root:
                    tabRootView.removeAllViews();
                    tabRootView.addView(pageViews[2]);
                    view_myfavorite_space.setVisibility(View.GONE);
                    myAnswerView.requestData();
                    break;
                case R.id.tab_my_favorite:
                    tabRootView.removeAllViews();
                    tabRootView.addView(pageViews[3]);
                    view_myfavorite_space.setVisibility(View.VISIBLE);
                    myFavoriteView.requestData();
                    break;
            }
        } else {
            switch (checkedId) {
                case R.id.tab_my_qeustion:
                    tabRootView.removeAllViews();
                    tabRootView.addView(pageViews[0]);
                    view_myfavorite_space.setVisibility(View.GONE);
                    myQuestionView.requestData();
                    break;
                case R.id.tab_root:
                    tabRootView.removeAllViews();
                    tabRootView.addView(pageViews[1]);
                    view_myfavorite_space.setVisibility(View.GONE);
                    myAnswerView.requestData();
                    break;
                case R.id.tab_my_favorite:
                    tabRootView.removeAllViews();
                    tabRootView.addView(pageViews[2]);
                    view_myfavorite_space.setVisibility(View.VISIBLE);
                    myFavoriteView.requestData();
                    break;
            }
        }
    }

    private void initPopup() {
        // The layout is inflated without a parent, so no container layout params apply. measure(0,
        // 0) passes unspecified specs, which lets the measured width be the content's natural
        // width.
        View v = LayoutInflater.from(mContext).inflate(R.layout.pop_menu, null);
        v.measure(0, 0);
        popupWindow = new PopupWindow(v);
        popupWindow.setWidth(v.getMeasuredWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set together with outside-touchable so that a touch outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Both menu items route to this fragment's onClick, which handles their ids.
        ButterKnife.<View>findById(v, R.id.tab_my_qeustion_answered).setOnClickListener(this);
        ButterKnife.<View>findById(v, R.id.tab_my_qeustion_not_answer).setOnClickListener(this);
    }

    /**
     * 弹出popupWindow
     */
    public void showPopup(View parent, int x, int y) {
        // Returns without showing anything if initPopup has not created the popup yet.
        if (popupWindow == null)
            return;
        // 以某个控件的x和y的偏移量位置开始显示窗口
        popupWindow.showAsDropDown(parent, x - popupWindow.getWidth() / 2, y);
        // 如果窗口存在，则更新
        popupWindow.setFocusable(true);
        // Focusability is changed after the popup is shown, so update() is needed to apply it to
        // the visible window.
        popupWindow.update();
    }

    /**
     * These static accessors give other classes read access to private state. Every value is null
     * before initView, and waitAnswerView also stays null outside agent mode.
     */
    public static WaitAnserView getWaitAnswerView(QuanKnowledgeFragment fragment) {
        return fragment.waitAnswerView;
    }

    public static MyQuersionView getMyQuestionView(QuanKnowledgeFragment fragment) {
        return fragment.myQuestionView;
    }

    public static View[] getPageViews(QuanKnowledgeFragment fragment) {
        return fragment.pageViews;
    }

}
