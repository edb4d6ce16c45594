/*
 * Shows one organization's detail screen. onCreate reads the organization model and an unbind flag
 * from the arguments. onCreateView binds the views, adds a header to the list, and fires requests
 * for the detail, message count, agent list, services and comments. Results come back through
 * callback classes that receive this fragment; they reach its private fields and methods through
 * the static forwarding helpers. The unbind button's label and action follow the logged-in agent's
 * status cached in LoginInfo, and handleRequestResult refreshes that cache.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.AgentItemClickListener;
import com.dream.ipm.AgentDetailCallback;
import com.dream.ipm.AgentInfoCallback;
import com.dream.ipm.AgentListCallback;
import com.dream.ipm.CommentListCallback;
import com.dream.ipm.CommentMoreClickListener;
import com.dream.ipm.CommentRateCallback;
import com.dream.ipm.HeaderClickListener;
import com.dream.ipm.MessageCountCallback;
import com.dream.ipm.MessageIconClickListener;
import com.dream.ipm.OrgDetailCallback;
import com.dream.ipm.R;
import com.dream.ipm.RevokeJoinCallback;
import com.dream.ipm.ServicesCallback;
import com.dream.ipm.TagsAdapter;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.model.AgentInfoModel;
import com.dream.ipm.usercenter.agent.organization.Model.CommentModel;
import com.dream.ipm.usercenter.agent.organization.Model.CommentRateModel;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationAgents;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationDetailModel;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.dream.ipm.usercenter.agent.organization.Model.ServicesModel;
import com.dream.ipm.usercenter.model.AgentDetailModel;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

public class OrganizationDetailFragment extends BaseFragment {

    /**
     * TAG doubles as the argument key under which the organization model is passed in.
     */
    public static final String TAG = "OrganizationDetailFragment";
    /**
     * Key for a serialized boolean flag; when it is absent, the unbind button stays hidden.
     */
    public static final String CAN_UNBIND_AGENT_KEY = "OrganizationDetailFragment2";

    @Bind(R.id.list)
    ListView mListView;

    @Bind(R.id.view_organization_status_bar_place)
    View viewOrganizationStatusBarPlace;

    private List<String> tags;

    private View headerView;

    /**
     * Both listeners are built when the fragment is constructed and hold this fragment. The header
     * listener is shared by three header views.
     */
    private View.OnClickListener headerClickListener = new HeaderClickListener(this);
    private View.OnClickListener commentMoreListener = new CommentMoreClickListener(this);

    private OrganizationModel organization;

    /**
     * These static helpers only forward to private members, so classes outside the fragment, such
     * as the callbacks, can read or change its state.
     */
    public static void accessRequestAgentDetail(OrganizationDetailFragment fragment) {
        fragment.requestAgentDetail();
    }

    public static List getTags(OrganizationDetailFragment fragment) {
        return fragment.tags;
    }

    /**
     * Stores the list and returns the same list.
     */
    public static List setTags(OrganizationDetailFragment fragment, List list) {
        fragment.tags = list;
        return list;
    }

    public static OrganizationModel getOrganization(OrganizationDetailFragment fragment) {
        return fragment.organization;
    }

    public static void accessShowTags(OrganizationDetailFragment fragment, List list) {
        fragment.showTags(list);
    }

    public static View getHeaderView(OrganizationDetailFragment fragment) {
        return fragment.headerView;
    }

    public static void accessSetStarRating(OrganizationDetailFragment fragment, View view, int stars) {
        fragment.setStarRating(view, stars);
    }

    public static void accessLoadAgentInfo(OrganizationDetailFragment fragment, String userId) {
        fragment.loadAgentInfo(userId);
    }

    public static void accessShowAgents(OrganizationDetailFragment fragment, List list) {
        fragment.showAgents(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Every load in onCreateView reads organization.getId(), so the arguments must carry
            // the model under TAG.
            organization = (OrganizationModel) arguments.getSerializable(TAG);
            // The null check runs first, so an absent CAN_UNBIND_AGENT_KEY leaves canUnbindAgent
            // false instead of failing when the value is unboxed.
            canUnbindAgent = (arguments.getSerializable(CAN_UNBIND_AGENT_KEY) != null) && (boolean) arguments.getSerializable(CAN_UNBIND_AGENT_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the loads below, because they use mListView, mViewUnbind and
        // mViewMessages.
        ButterKnife.bind(this, view);

        // The header is inflated with no parent and added before loadComments wires up the list.
        // Views inside it are found later through headerView.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_organization_detail_header, null);
        mListView.addHeaderView(headerView);

        // The detail, agents, services and comments each go out as a separate request, and each
        // callback fills its own part of the screen.
        loadOrganizationDetail();
        initMessageEntry();
        loadAgentList();
        loadServices();
        loadComments();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the page start for analytics; onPause ends it, so the two calls stay paired.
        MobclickAgent.onPageStart("OrganizationDetailPage");
        ((CustomBaseActivity) getActivity()).hideActionBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrganizationDetailPage");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_share)
    public void onClickShare() {
    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        // Closing finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @OnClick(R.id.btn_unbind)
    public void onClickUnbind() {
        // Status 1 opens LeavedCertificateFragment with the organization under the
        // "CommentFragment" key, and status 2 revokes the join request. Any other status, or no
        // cached agent detail, makes the click do nothing.
        if (LoginInfo.inst().getAgentDetailData() != null) {
            int status = LoginInfo.inst().getAgentDetailData().getFagencisstatus();
            if (status == 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CommentFragment", organization);
                CommonActivityEx.startFragmentActivity(getContext(),LeavedCertificateFragment.class, bundle);
            } else if (status == 2){
                revokeJoin();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Gives the placeholder view the status bar's height, so the content below starts under
        // the status bar.
        ViewGroup.LayoutParams lp = viewOrganizationStatusBarPlace.getLayoutParams();
        lp.height = UIUtil.getStatusBarHeight(getActivity());
        viewOrganizationStatusBarPlace.setLayoutParams(lp);
    }

    private void loadOrganizationDetail() {

        // The argument flag sets visibility first, then the cached status sets the label. Status
        // 1, 2 and 3 each get their own text, and 3 also a lighter background. Any other status
        // hides the button even when canUnbindAgent is true. setText never makes the button
        // visible, so a false flag keeps it hidden for every status.
        mViewUnbind.setVisibility(canUnbindAgent ? View.VISIBLE : View.GONE);
        if (LoginInfo.inst().getAgentDetailData() != null) {
            int status = LoginInfo.inst().getAgentDetailData().getFagencisstatus();
            if (status == 1) {
                mViewUnbind.setText("解除关系");
            } else if (status == 2){
                mViewUnbind.setText("撤销申请");
            } else if(status == 3){
                //解除关系中
                mViewUnbind.setText("解除关系中");
                mViewUnbind.setBackgroundColor(getResources().getColor(R.color.text_color_light));
            } else {
                mViewUnbind.setVisibility(View.GONE);
            }
        }

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orgId", organization.getId());
        // A user who is not logged in is sent as an empty string, not null.
        params.put("userId", Util.isNullOrEmpty(LoginInfo.inst().getUid()) ? "" : LoginInfo.inst().getUid());
        // The response is parsed into OrganizationDetailModel and handed to OrgDetailCallback.
        new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://server.example/agent/agentOrg/orgDetail", params, OrganizationDetailModel.class, new OrgDetailCallback(this));

        // The three views for showing all agents share one listener; "more comments" has its own.
        headerView.findViewById(R.id.agent_all_icon).setOnClickListener(headerClickListener);
        headerView.findViewById(R.id.agent_all_text).setOnClickListener(headerClickListener);
        headerView.findViewById(R.id.agents_more).setOnClickListener(headerClickListener);
        headerView.findViewById(R.id.comment_more).setOnClickListener(commentMoreListener);

    }

    private void loadAgentList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Only the first page of up to 20 agents is requested.
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        params.put("orgId", organization.getId());
        new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://server.example/agent/agentOrg/orgAgentListIntoOrg", params, OrganizationAgents.class, new AgentListCallback(this));
    }

    /**
     * Fills the header's agents row from the list; children already in the row are not removed
     * first.
     */
    private void showAgents(List<OrganizationAgents.Agent> agents) {
        LinearLayout layout = (LinearLayout) headerView.findViewById(R.id.agents);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);

        //倒叙放进去，保证上面的顺序
        for (int i = agents.size() - 1; i > -1; i--) {
            OrganizationAgents.Agent agent = agents.get(i);
            View view = layoutInflater.inflate(R.layout.fragment_organization_detail_agents_item, layout, false);
            // The agent is kept as the row's tag. The avatar and the row each get a listener built
            // with the row view.
            view.setTag(agents.get(i));//保存相应的对象
            view.findViewById(R.id.avatar).setOnClickListener(new AgentItemClickListener(this, view));
            view.setOnClickListener(new AgentItemClickListener(this, view));
            layout.addView(view, 0);
            ((TextView) view.findViewById(R.id.username)).setText(agent.getName());
            ((TextView) view.findViewById(R.id.work)).setText(agent.getJob());
            // Appends an image-processing query that resizes the image to 500 px high at quality
            // 80. The 32.5 dp size is converted to pixels for the loader.
            ApiHelper.loadImage(view.findViewById(R.id.avatar), agent.getPic() + "?x-oss-process=image/resize,h_500/quality,q_80", 0, Util.dp2px(32.5f), true);
        }

        // Layout is requested on the row and on its parent, so the header measures again after the
        // rows are added.
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).requestLayout();
        }
        layout.requestLayout();
    }

    private void loadAgentInfo(String userId){
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        // The userId goes both into the request and into the callback, which gets it back with the
        // result.
        new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://server.example/agent/agent/agentInfoTlView", params, AgentInfoModel.class, new AgentInfoCallback(this, userId));
    }

    private void loadServices() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orgId", organization.getId());
        params.put("type", 0);
        new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://server.example/agent/agentOrg/orgServiceList", params, ServicesModel.class, new ServicesCallback(this));
    }

    /**
     * Each call builds a new TagsAdapter and replaces the one on the flow layout.
     */
    private void showTags(List<String> tagNames) {
        TagFlowLayout mFlowLayout = (TagFlowLayout) headerView.findViewById(R.id.id_flowlayout);
        final TagAdapter<String> adapter = new TagsAdapter(this, tagNames, mFlowLayout);
        mFlowLayout.setAdapter(adapter);
        adapter.notifyDataChanged();
    }

    private void loadComments() {
        HashMap<String, Object> rateParams = new HashMap<String, Object>();
        rateParams.put("orgId", organization.getId());
        // The rating summary and the comment list are two independent requests. The rating result
        // goes to CommentRateCallback.
        new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://server.example/agent/agentOrg/orgCommentRate", rateParams, CommentRateModel.class, new CommentRateCallback(this));

        //评论
        MMListAdapterHelper.attach(new MMListAdapter(getActivity(), 20), mListView);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orgId", organization.getId());
        params.put("type", 0);
        MMListAdapterHelper.initDataDeep("1.0", mListView, "https://server.example/agent/agentOrg/orgCommentList", params, CommentModel.class, new CommentListCallback(this));
    }

    // Resets the stars from the given index onward to the empty icon
    private void setStarRating(View here, int stars) {
        // Counts outside 0..5 leave every icon unchanged. With stars = 3 and five children,
        // children 3 and 4 are reset; with 0 (no rating yet) all five are. Children that are not
        // ImageViews are skipped.
        if (stars < 0 || stars > 5) {
            return;
        }
        // A view that is not a ViewGroup is ignored. Icons before index stars are not touched and
        // keep whatever image they already show.
        if (here instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) here;
            for (int i = stars; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof ImageView) {
                    ImageView imageView = (ImageView) viewGroup.getChildAt(i);
                    imageView.setImageResource(R.drawable.icon_star_normal);
                    imageView.invalidate();
                }
            }
        }
    }

    private void initMessageEntry() {
        // The icon's click listener is set first; the count request then reports through
        // MessageCountCallback.
        mViewMessages.setOnClickListener(new MessageIconClickListener(this));
        MsgCenterActivity.getMessageNum(new MessageCountCallback(this));
    }

    /**
     * Defaults to false and is changed only in onCreate from the arguments.
     */
    private boolean canUnbindAgent = false;

    @Bind(R.id.message_count)
    public TextView mTvMessageCount;

    @Bind(R.id.icon_message)
    View mViewMessages;

    @Bind(R.id.btn_unbind)
    TextView mViewUnbind;

    private void revokeJoin() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Unlike the detail request, the uid here is sent as it is, with no empty-string fallback.
        String userId = LoginInfo.inst().getUid();
        map.put("userId", userId);

        new MMActionAdapter(getActivity()).actionDeep("1.0", "https://server.example/agent/agentOrg/revokeJoin", map, new RevokeJoinCallback(this));

    }


    private void requestAgentDetail() {
        // The result goes to AgentDetailCallback, built with this fragment.
        LoginInfo.inst().requestAgentDetailInfo(mContext, new AgentDetailCallback(this));
    }

    /**
     * Returns true only when result is non-null; it then caches the agent detail, work list and
     * readme in LoginInfo. When result is null, an error toast is shown only if errorMsg is
     * non-empty. A non-null result must be an AgentDetailModel or the cast throws.
     */
    public boolean handleRequestResult(int errorCode, String errorMsg, Object result){

        boolean resultFlag = false;

        if(result != null){
            AgentDetailModel agentDetailModel = (AgentDetailModel)result;
            if (agentDetailModel == null) {
                showToast("返回信息为空");
                return resultFlag;
            }else{
                resultFlag = true;
            }

            LoginInfo.inst().setAgentDetailData(agentDetailModel.getAgentDetail());
            LoginInfo.inst().setWorkList(agentDetailModel.getAgentWorkList());
            LoginInfo.inst().setReadMe(agentDetailModel.getAgentReadme());

        }else{
            // The toast shows a generic string resource, not the text of errorMsg; errorCode is
            // not read.
            if (!Util.isNullOrEmpty(errorMsg)) {
                showToast(R.string.api_error);
            }
        }


        return resultFlag;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_organization_detail;
    }
}
