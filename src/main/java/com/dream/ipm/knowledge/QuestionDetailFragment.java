/*
 * Shows one question with its answers in a pull-to-refresh XListView. onCreate reads the
 * DataQuestion from the host activity's intent extras. initView adds a header and makes this
 * fragment the list listener. initData requests the question detail for QuestionDetailCallback and
 * attaches an MMListAdapter through MMListAdapterHelper. Every onResume reloads the answers for
 * AnswerListCallback after removing any header stored in oldHeaderView, and outside classes reach
 * context, headers and the header listener through the static accessors.
 */
package com.dream.ipm.knowledge;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.FavorActionCallback;
import com.dream.ipm.AnswerListCallback;
import com.dream.ipm.HeaderClickListener;
import com.dream.ipm.QuestionDetailCallback;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.Model.AnswerModel;
import com.dream.ipm.knowledge.Model.DataQuestionDetail;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import me.maxwin.view.XListView;

/**
 * 问题详情
 *
 */
public class QuestionDetailFragment extends BaseFragment implements XListView.IXListViewListener {

    public final static String TAG = "QuestionDetailFragment";

    @Bind(R.id.listview)
    public XListView mListView;

    private View headerView;

    private DataQuestion question;

    /**
     * This field is set only from outside via setOldHeaderView, and loadAnswers removes it from
     * the list before each reload.
     */
    private View oldHeaderView;

    /**
     * The listener is built once in the constructor and returned by getClickListener, so every
     * caller shares the same HeaderClickListener.
     */
    private android.view.View.OnClickListener clickListener;

    public QuestionDetailFragment() {
        this.clickListener = new HeaderClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getActivity().getIntent().getExtras();
        // Without extras, question stays null, and initData, loadAnswers and the favor and reply
        // handlers dereference it.
        if (args != null) {
            question = (DataQuestion) args.getSerializable(TAG);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_question_detail;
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
        MobclickAgent.onPageStart("QuestionDetailPage");

        // Because this reload runs on every resume, coming back from another screen such as
        // AnswerCreateFragment fetches the answers again.
        loadAnswers();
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
        MobclickAgent.onPageEnd("QuestionDetailPage");
    }

    @Override
    public void initView() {
        ((CommonActivityEx) getActivity()).hideActionBar();

        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_question_detail_header, null);
        mListView.addHeaderView(headerView);
        // Pull-down refresh is on and pull-up loading is off; this fragment receives both
        // callbacks through IXListViewListener.
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(this);
    }

    @Override
    public void initData() {
        HashMap args = new HashMap<>();
        args.put("questionId", question.getId());

        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refresh("qzdQuestionDetail", args, DataQuestionDetail.class, new QuestionDetailCallback(this));

        // The adapter is built with 20 and attached to mListView; the later MMListAdapterHelper
        // calls are given only the list view.
        MMListAdapter listAdapter = new MMListAdapter(getActivity(), 20);
        MMListAdapterHelper.attach(listAdapter, mListView);
    }

    @OnClick(R.id.button_back)
    public void onClickBack() {
        getActivity().finish();
    }

    @OnClick(R.id.button_favor)
    public void onClickFavor() {
        // Favor and reply both stop with a toast when nobody is logged in, before any uid is read.
        if (!LoginInfo.inst().isLogined()) {
            ToastUtil.showToast(mContext, "未登录");
            return;
        }
        HashMap args = new HashMap<>();
        args.put("userId", LoginInfo.inst().getUid());
        args.put("questionId", question.getId());

        MMActionAdapter adapter = new MMActionAdapter(getActivity());
        adapter.action("qzdCollectQuestion", args, new FavorActionCallback(this));
    }

    @OnClick(R.id.button_reply)
    public void onClickReply() {
        if (!LoginInfo.inst().isLogined()) {
            ToastUtil.showToast(mContext, "未登录");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("AnswerCreateFragment", question);
        CommonActivityEx.startFragmentActivity(getContext(), AnswerCreateFragment.class, bundle);
    }

    @OnClick(R.id.button_share)
    public void onClickShare() {
        ToastUtil.showToast(getContext(), "share");
    }

    @Override
    public void onLoadMore() {
        MMListAdapterHelper.addData(mListView);
    }

    @Override
    public void onRefresh() {
        // A pull-down refresh goes through the helper with only the list view, not the answer-list
        // arguments that loadAnswers passes.
        MMListAdapterHelper.refreshData(mListView);
    }

    /**
     * getFragmentContext and getHostContext both return the inherited mContext field to classes
     * holding this fragment.
     */
    public static Context getFragmentContext(QuestionDetailFragment fragment) {
        return fragment.mContext;
    }

    public static View.OnClickListener getClickListener(QuestionDetailFragment fragment) {
        return fragment.clickListener;
    }

    public static View getOldHeaderView(QuestionDetailFragment fragment) {
        return fragment.oldHeaderView;
    }

    public static View getHeaderView(QuestionDetailFragment fragment) {
        return fragment.headerView;
    }

    public static View setOldHeaderView(QuestionDetailFragment fragment, View oldHeaderView) {
        return fragment.oldHeaderView = oldHeaderView;
    }

    private void loadAnswers() {
        if (oldHeaderView != null) {
            mListView.removeHeaderView(oldHeaderView);
        }
        HashMap args = new HashMap<>();
        // userId is added only for a logged-in user, so a visitor who is not logged in still
        // requests the list with just questionId.
        if (LoginInfo.inst().isLogined()) {
            args.put("userId", LoginInfo.inst().getUid());
        }
        args.put("questionId", question.getId());
        MMListAdapterHelper.refreshData(mListView, "qzdAnswerList", args, AnswerModel.class, new AnswerListCallback(this));
    }

    public static Context getHostContext(QuestionDetailFragment fragment) {
        return fragment.mContext;
    }
}
