/*
 * Shows a question screen with two question lists in a ViewPager, a radio-group tab bar with an
 * underline, a keyword search box, a type filter and a message-count badge. initView builds the
 * two lists, with responsed at page 0 and waiting at page 1, and exposes them to the pager adapter
 * through tabViews. It also installs listener objects that call back into the fragment through its
 * public fields and static helpers. onPageSelected keeps the underline and the checked radio
 * button in step with the pager. loadQuestions reloads only the current page's list, using the
 * shared category and search keyword.
 */
package com.dream.ipm.home.view;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.R;
import com.dream.ipm.QuestionPagerAdapter;
import com.dream.ipm.MessageCountClickListener;
import com.dream.ipm.MessageNumCallback;
import com.dream.ipm.TabInitRunnable;
import com.dream.ipm.TabCheckedListener;
import com.dream.ipm.SearchEditorActionListener;
import com.dream.ipm.SearchTextWatcher;
import com.dream.ipm.SearchClickListener;
import com.dream.ipm.QuestionClickListener;
import com.dream.ipm.TypeSelectCallback;
import com.dream.ipm.MessageIconClickListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.knowledge.ListViewQuestions;
import com.dream.ipm.knowledge.ListViewQuestions.QCategory;
import com.dream.ipm.knowledge.ListViewQuestions.QType;
import com.dream.ipm.knowledge.PopupWindowSelectType;
import com.dream.ipm.knowledge.QuesionCreateActivity;
import com.dream.ipm.knowledge.QuestionCreateFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.ClearEditText;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class KnowledgeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @Bind(R.id.vp_questionlist)
    public ViewPager mViewPager;

    @Bind(R.id.line)
    View tabLine;

    @Bind(R.id.rg_questionlist)
    public RadioGroup groupTabs;

    @Bind(R.id.et_keyword)
    public ClearEditText mEditText;

    @Bind(R.id.btn_searchOrCancel)
    TextView mBtnSearchOrCancel;

    @Bind(R.id.tv_type)
    public TextView mTextViewType;

    @Bind(R.id.lay_type)
    LinearLayout mTypeLay;

    @Bind(R.id.lay_msg)
    View mViewMessages;

    @Bind(R.id.tv_message_count)
    public TextView mTvMessageCount;

    /*
  * desc   : 待回答列表
  */
    private ListViewQuestions waitingList;

    /*
  * desc   : 已解决列表
  */
    private ListViewQuestions responsedList;


    /*
  * desc   : 搜索关键字
  */
    private String searchKeyword;

    /**
     * One watcher instance is kept so the same object is the one added to mEditText in initView.
     */
    private TextWatcher searchTextWatcher = new SearchTextWatcher(this);

    /*
    * desc   : 搜索调用接口
    */
    private View.OnClickListener searchClickListener = new SearchClickListener(this);



    /**
     * Static entry that lets code outside the fragment reload the current page's list through the
     * private loadQuestions.
     */
    public static void refreshList(KnowledgeFragment fragment) {
        //对list重新加载
        fragment.loadQuestions();
    }

    /**
     * Assigns and returns in one expression, so the caller gets back the keyword it passed.
     * loadQuestions later treats an empty keyword as null.
     */
    public static String setSearchKeyword(KnowledgeFragment fragment, String keyword) {
        return fragment.searchKeyword = keyword;
    }



    /*
  * desc   : 返回tabviews
  */
    public static View[] getTabViews(KnowledgeFragment fragment) {
        // Returns the array built in initView, which is null before initView has run.
        return fragment.tabViews;
    }

    /*
      * desc   : 问题所属类别
      */
    public QCategory category;

    private View.OnClickListener questionClickListener = new QuestionClickListener(this);

    /**
     * Page views in pager order: index 0 is responsed and index 1 is waiting, matching tabIds in
     * onPageSelected.
     */
    private View[] tabViews;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_knowledge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // initView dereferences the @Bind fields, so it depends on this binding having filled
        // them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("KonwledgePage");

        // The action bar is hidden only when the host is a CustomBaseActivity, and other hosts are
        // left as they are.
        if(getActivity() instanceof CustomBaseActivity)
            ((CustomBaseActivity)getActivity()).hideActionBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("KonwledgePage");
    }

    @OnClick(R.id.tv_create)
    public void onClickQustion() {
    }

    /*
    * desc   : 创建问题
    */
    @OnClick(R.id.tv_create)
    public void onClickCreateQuestion(View view) {
        // Creating a question needs a login. Without one, a toast is shown and no screen is
        // started.
        if(!LoginInfo.inst().isLogined()) {
            ToastUtil.showToast(mContext, "未登录");
            return;
        }

        QuesionCreateActivity.startFragmentActivity(getContext(), QuestionCreateFragment.class, null);
    }

    /*
  * desc   : 根据类型进行筛选
  */
    @OnClick(R.id.lay_type)
    public void onClickTypeSelect(View view) {
        // The tag holds the current type index and is set to 0 in initView. Unboxing throws if the
        // tag was never set, so this relies on initView having run.
        int index = (Integer)mTextViewType.getTag();
        PopupWindowSelectType popupWindowSelectType = new PopupWindowSelectType(getActivity(), mTextViewType);
        // The popup is anchored on mTypeLay, and its callback receives the index that was current
        // before the new selection.
        popupWindowSelectType.initmPopupWindowView(mTypeLay, new TypeSelectCallback(this, index));
  }

    @Override
    public void initView() {
        // The creation order fixes page 0 as responsed and page 1 as waiting, which tabViews and
        // tabIds both follow.
        responsedList = new ListViewQuestions(getContext(), QType.RESPONSED);
        waitingList = new ListViewQuestions(getContext(), QType.WAITING);

        tabViews = new View[] {responsedList, waitingList};

        //pager_params
        category = QCategory.TRADEMARK;
        QuestionPagerAdapter adapter = new QuestionPagerAdapter(this);

        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        // Posted so the tab setup runs from the view's message queue after initView returns, not
        // inside this call.
        mViewPager.post(new TabInitRunnable(this));

        groupTabs.setOnCheckedChangeListener(new TabCheckedListener(this));

        // Only the responsed list is loaded here, with TRADEMARK and the keyword as it stands
        // before searchKeyword is reset to null below.
        responsedList.Init(category, searchKeyword);

        mEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        //搜索
        searchKeyword = null;
        mBtnSearchOrCancel.setOnClickListener(searchClickListener);

        //监听
        mEditText.addTextChangedListener(searchTextWatcher);

        //所属类型
        mTextViewType.setTag(0);

        //消息中心
        initMessageViews();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each tab takes half the group's width. For example, a 720-pixel group gives wPerTab 360,
        // so page 0 sets left 0 and right 360, and page 1 sets left 360 and right 0. The underline
        // then sits under that half.
        int wPerTab = groupTabs.getWidth() / 2;
        ViewGroup.MarginLayoutParams srcParams = (ViewGroup.MarginLayoutParams)tabLine.getLayoutParams();
        if(position == 0) {
            srcParams.leftMargin = wPerTab * 0;
            srcParams.rightMargin = wPerTab * 1;
        } else if(position == 1)  {
            srcParams.leftMargin = wPerTab * 1;
            srcParams.rightMargin = 0;
        } else {
            // Any position past 1 keeps the page-1 placement.
            srcParams.rightMargin = 0;
            srcParams.leftMargin = wPerTab * 1;
        }

        tabLine.setLayoutParams(srcParams);

        int[] tabIds = new int[]{R.id.rb_questionlist_responsed, R.id.rb_questionlist_waiting};
        // The length check skips positions with no radio button. The id check calls check only
        // when a different button is selected, so pager swipes and tab taps stay in step.
        if(position < tabIds.length
                && groupTabs.getCheckedRadioButtonId() != tabIds[position]) {
            groupTabs.check(tabIds[position]);
        }
    }

    @Override
    public void initData() {
        // Loads the current page's list, which needs the ListViewQuestions objects created in
        // initView.
        loadQuestions();
    }


    /*
    * desc   : tabPage < -- >要正确对应
    */
    private void loadQuestions() {
        // An empty keyword becomes null, so "" and null search the same way. For example, "" turns
        // into null, while "tm" is passed unchanged.
        String keyword = searchKeyword;
        if(keyword!=null && keyword.equals(""))
            keyword = null;
        // Only the list on the current page is reloaded. Any page index other than 0 goes to the
        // waiting list, and the other list keeps its earlier contents.
        if (mViewPager.getCurrentItem() == 0) {
            responsedList.Init(category, keyword);

        } else {
            waitingList.Init(category, keyword);

        }
    }


    /*
    * desc   : 进入消息中心
    */
    private void initMessageViews() {
        // Both the message area and the count badge take taps. The count itself arrives later
        // through MessageNumCallback.
        mViewMessages.setOnClickListener(new MessageIconClickListener(this));
        mTvMessageCount.setOnClickListener(new MessageCountClickListener(this));

        MsgCenterActivity.getMessageNum(new MessageNumCallback(this));
    }
}
