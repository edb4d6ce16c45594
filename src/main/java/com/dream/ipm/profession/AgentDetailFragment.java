/*
 * Shows an agent's profile page from the AgentDetailInfo passed in the arguments: onCreateView
 * fills a list header with the profile and tags, then loads the work history. Comments arrive in
 * pages: showComments installs the first page, and loadMoreComments and addMoreComments append
 * later ones, sharing pageNo, pageCount and the commentsLoading lock, while hasMoreComments tells
 * whether another page exists. Public static helpers let listener and callback classes reach this
 * private state. The serve button runs a chain: a login check, a business selection in another
 * screen whose result returns through onActivityResult, then startOrder, which fills in missing
 * service data and opens the order detail screen.
 */
package com.dream.ipm.profession;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.profession.adapter.CommentAdapter;
import com.dream.ipm.profession.model.CommentModel;
import com.dream.ipm.profession.model.CommentResult;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.profession.model.DBService;
import com.dream.ipm.profession.model.IMUserInfo;
import com.dream.ipm.profession.model.ProfessionModel;
import com.dream.ipm.profession.model.Score;
import com.dream.ipm.profession.model.WorkHistoryResult;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.FragmentScrollListener;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.dream.ipm.MessageIconClickListener;
import com.dream.ipm.MessageNumCallback3;
import com.dream.ipm.OrganizationClickListener;
import com.dream.ipm.TabCheckListener;
import com.dream.ipm.TagClickListener;
import com.dream.ipm.WorkHistoryCallback;
import com.dream.ipm.CommentsCallback;
import com.dream.ipm.MoreCommentsCallback;
import com.dream.ipm.ServiceSelectCallback;
import com.dream.ipm.TagAdapter2;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentDetailFragment extends BaseFragment implements MakeOrderActivity.OnActivityResultHandler {

    public static final String TAG = "AgentDetailFragment";
    private AgentDetailInfo agentInfo;
    /**
     * Filled once in onCreateView from the agent's comma-separated type names, skipping empty
     * entries; refreshTags rebuilds the tag adapter over this same list.
     */
    private ArrayList<String> tagNames = new ArrayList<>();
    private View headerView;
    private View footerView;
    private TagFlowLayout tagFlowLayout;
    private final int zeroValue = 0;
    private final int unsetValue = 0;
    private final int oneValue = 1;
    private final int twoValue = 2;
    private final int threeValue = 3;
    private boolean workHistoryLoading = false;
    /**
     * Set by loadMoreComments before its request and cleared by addMoreComments whatever the
     * result, so only one more-comments request runs at a time.
     */
    private boolean commentsLoading = false;// 网络请求锁
    private CommentAdapter commentAdapter;
    /**
     * Sent as the page size with every comment request and used as the divisor when showComments
     * derives pageCount.
     */
    private int pageSize = 20;
    private int pageCount = 1;
    /**
     * Stays null until onActivityResult stores a chosen business; while it is null, OnClickServe
     * opens the business selection instead of the order.
     */
    private String businessName;
    private View commentTotalInfoView;
    private ArrayList<CommentModel> comments;
    /**
     * Number of the next comment page to request; showComments sets it to 2 after page 1, and
     * addMoreComments advances it only when a page arrives with a list.
     */
    private int pageNo = 1;

    // Accessors used by the listener classes outside this package
    public static AgentDetailInfo getAgentInfo(AgentDetailFragment fragment) {
        return fragment.agentInfo;
    }

    public static void callLoadWorkHistory(AgentDetailFragment fragment) {
        fragment.loadWorkHistory();
    }

    public static void callLoadComments(AgentDetailFragment fragment) {
        fragment.loadComments();
    }

    public static void callLoadMoreComments(AgentDetailFragment fragment) {
        fragment.loadMoreComments();
    }

    public static void callStartOrder(AgentDetailFragment fragment) {
        fragment.startOrder();
    }

    public static void callOpenBusinessSelect(AgentDetailFragment fragment, boolean isForNext) {
        fragment.openBusinessSelect(isForNext);
    }

    /**
     * Shows the first comment page and its score summary; more pages follow while pageNo is at
     * most pageCount.
     */
    public static void showComments(AgentDetailFragment fragment, CommentResult result, Score score) {
        // A missing list is replaced by an empty one, so later addAll calls in addMoreComments
        // always have a list to append to.
        fragment.comments = result.getList() != null ? result.getList() : new ArrayList<CommentModel>();
        fragment.commentAdapter = new CommentAdapter();
        fragment.commentAdapter.setComments(fragment.comments);
        fragment.mListView.setAdapter(fragment.commentAdapter);
        // The visible summary is one of the conditions hasMoreComments checks, so paging continues
        // only while comments are shown; loadWorkHistory hides it again.
        fragment.commentTotalInfoView.setVisibility(View.VISIBLE);
        fragment.bindScore(score);
        // Ceiling division: a total of 45 with pageSize 20 gives (45 + 19) / 20 = 3 pages, and a
        // total of 0 gives 0, so no further page counts as available.
        fragment.pageCount = (result.getTotal() + fragment.pageSize - 1) / fragment.pageSize;
        // Page 1 is the one just shown, so the next request asks for page 2.
        fragment.pageNo = 2;
    }

    /**
     * Appends a further comment page and lets the next one load.
     */
    public static void addMoreComments(AgentDetailFragment fragment, CommentResult result) {
        // Removes the footer that loadMoreComments added, on success and failure alike.
        fragment.mListView.removeFooterView(fragment.footerView);
        if (result != null && result.getList() != null) {
            fragment.comments.addAll(result.getList());
            fragment.commentAdapter.notifyDataSetChanged();
            // A null result or list leaves pageNo unchanged, so the same page is requested again
            // on the next attempt.
            fragment.pageNo++;
        }
        // Released in every case; otherwise loadMoreComments would keep returning early.
        fragment.commentsLoading = false;
    }

    /**
     * True while the comments are shown and a page after the loaded ones exists.
     */
    public static boolean hasMoreComments(AgentDetailFragment fragment) {
        // With 45 comments, pages 2 and 3 may still load after the first; once pageNo reaches 4
        // this returns false.
        return fragment.commentAdapter != null && fragment.mListView.getAdapter() != null
                && fragment.commentTotalInfoView.getVisibility() == View.VISIBLE && fragment.pageNo <= fragment.pageCount;
    }

    @Bind(R.id.view_agent_status_bar_place)
    View viewAgentStatusBarPlace;
    @Bind(R.id.list)
    public ListView mListView;
    @Bind(R.id.icon_message)
    View mViewMessages;
    @Bind(R.id.message_count)
    public TextView mTvMessageCount;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_agent_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            agentInfo = (AgentDetailInfo) bundle.getSerializable(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        // Everything below reads agentInfo.person, so without the argument the fragment returns
        // only the bare bound layout, with no header, tags or requests.
        if (agentInfo == null) {
            return rootView;
        }

        // 创建 footer view
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);
        // 添加 header view
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_agent_detail_header, null);
        // The header is added before any adapter is set here, since ListView on older Android
        // versions accepts header views only before setAdapter.
        mListView.addHeaderView(headerView);
        mListView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
        mListView.setOnScrollListener(new FragmentScrollListener(this));

        ((TextView) rootView.findViewById(R.id.username)).setText(agentInfo.person.getFrealname());
        ApiHelper.loadImage(this.headerView.findViewById(R.id.avatar), agentInfo.person.getAvtar() + "?x-oss-process=image/resize,h_500/quality,q_80", 0, true);
        ((TextView) headerView.findViewById(R.id.work)).setText(agentInfo.person.getFwork() + "");
        ((TextView) headerView.findViewById(R.id.order_count)).setText(agentInfo.person.getFordernum() + "单");
        ((TextView) headerView.findViewById(R.id.goodscale)).setText(String.valueOf(agentInfo.person.getFgoodscale() * 100.0).length() > 6 ? String.valueOf(agentInfo.person.getFgoodscale() * 100.0).substring(0, 5) + "%" : String.valueOf(agentInfo.person.getFgoodscale() * 100.0) + "%");
        ((TextView) headerView.findViewById(R.id.workyear)).setText(agentInfo.person.getFworkyear() + "年");
        ((TextView) headerView.findViewById(R.id.city)).setText(agentInfo.person.getFcity() + "");
        ((TextView) headerView.findViewById(R.id.organization)).setText(agentInfo.person.getFagencies() + "");
        ((TextView) headerView.findViewById(R.id.content)).setText(Util.getText(agentInfo.person.getFcontent()));
        headerView.findViewById(R.id.organization).setOnClickListener(new OrganizationClickListener(this));

        // 处理标签
        String labelList = agentInfo.person.getFtypename();
        if (labelList != null) {
            // For "a,,b" the split gives "a", "", "b" and only "a" and "b" become tags; trailing
            // commas add nothing because String.split drops trailing empty strings.
            String[] labels = labelList.split(",");
            for (int i = 0; i < labels.length; i++) {
                // 过滤空标签
                if (!labels[i].isEmpty()) {
                    tagNames.add(labels[i]);
                }
            }
        }
        tagFlowLayout = (TagFlowLayout) headerView.findViewById(R.id.id_flowlayout);
        refreshTags();

        // 切换栏
        RadioGroup radioGroup = (RadioGroup) headerView.findViewById(R.id.tab_container);
        ((RadioButton) headerView.findViewById(R.id.tab_work_history)).setChecked(true);
        radioGroup.setOnCheckedChangeListener(new TabCheckListener(this, radioGroup));

        // 标签单击事件
        tagFlowLayout.setOnTagClickListener(new TagClickListener(this));

        commentTotalInfoView = headerView.findViewById(R.id.view_comment_total_info);

        MMListAdapter adapter = new MMListAdapter((Activity) getContext(), 20, false);
        MMListAdapterHelper.attach(adapter, mListView);

        loadWorkHistory();

        initMessageIcon();

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // do/while(false) gives a block that break can leave; each check that fails breaks out
        // with nothing changed.
        do {
            if (requestCode == MakeOrderActivity.REQ_CODE_PRICE_SELECT_FOR_NEXT) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        break;
                    }

                    Bundle bundle = data.getBundleExtra("MakeOrderActivity");
                    if (bundle == null) {
                        break;
                    }

                    AgentServiceBusinessSelectFragment.PriceModel model = (AgentServiceBusinessSelectFragment.PriceModel) bundle.getSerializable(TAG);
                    // The chosen business, its id and price overwrite agentInfo, and businessName
                    // becomes non-null, so OnClickServe no longer asks for a business.
                    agentInfo.business = model.getBussinessName();
                    agentInfo.businessId = model.getFbusinessId();
                    agentInfo.person.setFprice(model.getPrice());
                    businessName = agentInfo.business;
                    refreshTags();

                    // 跳转到服务页
                    OnClickServe(null);
                    break;
                }
            }

            // Same update as above, but without going on to the order, for a selection opened with
            // isForNext false.
            if (requestCode == MakeOrderActivity.REQ_CODE_PRICE_SELECT) {
                if (resultCode == Activity.RESULT_OK) {

                    if (data == null) {
                        break;
                    }

                    final Bundle bundle = data.getBundleExtra("MakeOrderActivity");
                    if (bundle == null) {
                        break;
                    }

                    AgentServiceBusinessSelectFragment.PriceModel model = (AgentServiceBusinessSelectFragment.PriceModel) bundle.getSerializable(TAG);
                    agentInfo.business = model.getBussinessName();
                    agentInfo.businessId = model.getFbusinessId();
                    agentInfo.person.setFprice(model.getPrice());
                    businessName = agentInfo.business;
                    refreshTags();
                    break;
                }
            }
        } while (false);
    }

    /**
     * Serializable so it can travel in the fragment arguments and in the bundle handed to the
     * order detail screen.
     */
    public static class AgentDetailInfo implements Serializable {
        public ProfessionModel person;
        public String service; // 服务名称
        public int serviceId; // 服务类型
        public String business; // 服务业务名称
        public int businessId;// 服务业务
        public double businessPrice;
        public int threeBusinessId;
        public double threeBusinessPrice;
        public int areaPatent;
        public int numOrder;

        /**
         * Field-by-field copy; the person object is shared between original and copy, not
         * duplicated.
         */
        public AgentDetailInfo Clone() {
            AgentDetailInfo detailInfo = new AgentDetailInfo();
            detailInfo.person = this.person;
            detailInfo.service = this.service;
            detailInfo.serviceId = this.serviceId;
            detailInfo.business = this.business;
            detailInfo.businessId = this.businessId;
            detailInfo.businessPrice = this.businessPrice;
            detailInfo.threeBusinessId = this.threeBusinessId;
            detailInfo.threeBusinessPrice = this.threeBusinessPrice;
            detailInfo.areaPatent = this.areaPatent;
            detailInfo.numOrder = this.numOrder;
            return detailInfo;
        }
    }

    ;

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

        // Paired with onPageEnd in onPause, so the analytics page time covers the period the
        // fragment is resumed.
        MobclickAgent.onPageStart("AgentDetailPage");

        CustomBaseActivity activity = (CustomBaseActivity) getActivity();
        // The cast requires the host activity to be a CustomBaseActivity.
        activity.hideActionBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AgentDetailPage");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the generated binder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void initView() {
        // Sizes the placeholder to the status bar height, so the content below it starts beneath
        // the status bar.
        ViewGroup.LayoutParams lp = viewAgentStatusBarPlace.getLayoutParams();
        lp.height = UIUtil.getStatusBarHeight(getActivity());
        viewAgentStatusBarPlace.setLayoutParams(lp);
    }

    private void loadWorkHistory() {
        // Hiding the comment summary makes hasMoreComments return false while the work history is
        // shown.
        commentTotalInfoView.setVisibility(View.GONE);
        workHistoryLoading = false;
        HashMap<String, Object> body = new HashMap<>();
        // The agent's user id is the only parameter; WorkHistoryCallback receives the parsed
        // WorkHistoryResult.
        body.put("userId", agentInfo.person.getFuid());

        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refreshDeep("1.0", "https://api.agency.example/agent/agent/agentWorkView",
                body, WorkHistoryResult.class, new WorkHistoryCallback(this));
    }

    private void loadComments() {

        // 初始化评论集
        comments = new ArrayList<>();
        // comments is reset before the request; showComments later replaces it with the returned
        // list.
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", agentInfo.person.getFuid());
        // Always asks for page 1 with type -1; loadMoreComments sends the same type with the
        // current pageNo.
        body.put("type", -1);
        body.put("pageNo", 1);
        body.put("pageSize", pageSize);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refreshDeep("1.0", "https://api.agency.example/agent/agent/agentAppraiseSearch",
                body, CommentResult.class, new CommentsCallback(this));
    }

    private void loadMoreComments() {
        // Returns while an earlier more-comments request has not yet reached addMoreComments.
        if (commentsLoading) {
            return;
        }
        commentsLoading = true;

        // The footer stays at the end of the list until addMoreComments removes it.
        mListView.addFooterView(footerView);
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", agentInfo.person.getFuid());
        body.put("type", -1);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refreshDeep("1.0", "https://api.agency.example/agent/agent/agentAppraiseSearch",
                body, CommentResult.class, new MoreCommentsCallback(this));
    }

    /**
     * mGood fills both the percentage text and the first bar; mMid and mBad only set their bars.
     */
    private void bindScore(Score score) {
        ((TextView) headerView.findViewById(R.id.good_text)).setText(score.mGood + "%");
        ((ProgressBar) headerView.findViewById(R.id.good_progress)).setProgress(score.mGood);
        ((ProgressBar) headerView.findViewById(R.id.mid_progress)).setProgress(score.mMid);
        ((ProgressBar) headerView.findViewById(R.id.bad_progress)).setProgress(score.mBad);
    }

    @OnClick(R.id.btn_close)
    public void OnClickClose(View v) {
        getActivity().finish();
    }

    @OnClick(R.id.btn_serve)
    public void OnClickServe(View v) {
        // 检测是否登陆
        if (!LoginInfo.inst().isLogined()) {
            App.mAppInst.RequireLogin();
            return;
        }

        // Without a chosen business, the selection opens with isForNext true; its result comes
        // back through onActivityResult, which calls this method again.
        if (businessName == null) {
            openBusinessSelect(true);
            return;
        }

        if (!LoginInfo.inst().isLogined()) {
            // 未登录
            App.mAppInst.RequireLogin();
            return;
        }

        startOrder();
    }

    @OnClick(R.id.btn_chat)
    public void OnClickChat(View v) {
        // The target fields are built from the agent's uid, real name and avatar, each turned into
        // a string by concatenation.
        IMUserInfo toUserInfo = new IMUserInfo();
        toUserInfo.setTargetUserId("" + agentInfo.person.getFuid());
        toUserInfo.setTargetUserName("" + agentInfo.person.getFrealname());
        toUserInfo.setTargetUserAvatar("" + agentInfo.person.getAvtar());

        // 检测是否登陆
        if (!LoginInfo.inst().isLogined()) {
            App.mAppInst.RequireLogin();
            return;
        }

        boolean ret = IMChat.getInstance().startConversation(mContext, toUserInfo.getTargetUserId(), toUserInfo.getTargetUserName(), toUserInfo.getTargetUserAvatar());
        if (!ret) {
            ToastUtil.showToast(mContext, "启动聊天会话失败");
        }
    }

    private void startOrder() {
        do {
            // A businessId below 1 means no business has been chosen; the toast tells the user and
            // nothing is opened.
            if (agentInfo.businessId < 1) {
                ToastUtil.showToast(getContext(), "没有选择具体业务");
                break;
            }

            if (agentInfo.serviceId < 1) {
                // When no service id is known, it is taken from the stored business record, and
                // the service name is set to an empty string.
                DBBusiness dbBusiness = BusinessDB.getBusiness(agentInfo.businessId);
                agentInfo.serviceId = dbBusiness.getIdService();
                agentInfo.service = "";
            }

            // For the patent service type an area must be chosen first: an areaPatent below 1
            // shows a bottom menu of the patent service attribute names and stops, and
            // ServiceSelectCallback receives the same DBService list in the same order as the menu
            // names.
            if (agentInfo.serviceId == ProfessionalsFragment.SERVICE_TYPE.Patent.ordinal()) {
                if (agentInfo.areaPatent < 1) {
                    List<DBService> dbServices = BusinessDB.getServiceAttr(ProfessionalsFragment.SERVICE_TYPE.Patent.ordinal());
                    ArrayList<String> typeNames = new ArrayList<>();
                    for (DBService dbService : dbServices) {
                        typeNames.add(dbService.getName());
                    }

                    MenuBottom menu = new MenuBottom((Activity) mContext);
                    menu.show(typeNames, new ServiceSelectCallback(this, dbServices));
                    break;
                }
            }

            Bundle bundle = new Bundle();
            // The whole agentInfo is passed under this key to AgentServiceDetailFragment.
            bundle.putSerializable("AgentServiceDetailFragment", agentInfo);

            // The detail screen opens only when the host activity is a MakeOrderActivity; in any
            // other host nothing happens.
            if (getActivity() instanceof MakeOrderActivity) {
                MakeOrderActivity fa = (MakeOrderActivity) getActivity();
                MakeOrderActivity.startFragmentActivity(getContext(), AgentServiceDetailFragment.class, bundle);
            }

        } while (false);
    }

    private void openBusinessSelect(boolean isForNext) {
        Bundle bundle = new Bundle();
        // The agent's uid goes to the selection screen, keyed by that fragment's name.
        bundle.putString("AgentServiceBusinessSelectFragment", agentInfo.person.getFuid());

        // The request code decides which branch of onActivityResult handles the result: the
        // FOR_NEXT code goes on to the order, the other only updates business, price and tags.
        int reqCode = isForNext ? MakeOrderActivity.REQ_CODE_PRICE_SELECT_FOR_NEXT : MakeOrderActivity.REQ_CODE_PRICE_SELECT;

        if (getActivity() instanceof MakeOrderActivity) {
            MakeOrderActivity fa = (MakeOrderActivity) getActivity();
            MakeOrderActivity.startFragmentActivityForResult(getContext(), AgentServiceBusinessSelectFragment.class, bundle, reqCode);
        }
    }

    private void refreshTags() {
        // A new adapter on each call makes the flow layout redraw from the current tagNames.
        tagFlowLayout.setAdapter(new TagAdapter2(this, tagNames));
    }

    private void initMessageIcon() {
        // Both the icon click and the message-count request are handed to listener classes that
        // hold this fragment.
        mViewMessages.setOnClickListener(new MessageIconClickListener(this));
        MsgCenterActivity.getMessageNum(new MessageNumCallback3(this));
    }

}
