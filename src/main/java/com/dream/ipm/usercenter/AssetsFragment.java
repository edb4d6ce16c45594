/*
 * Shows a user's asset count and a paged history list. onCreate reads the starting count from the
 * arguments and inflates the header, loading-footer and no-more views. initView sets the title,
 * the scroll listener and the intro click, and initData requests history page 1 and the count.
 * Replies go to separate callback objects that receive this fragment, and the public static
 * accessors below expose its private state to them. hasMore and loadingMore together gate paging:
 * an idle scroll at the end of the list asks for the next page only when hasMore is true and no
 * request is in flight.
 */
package com.dream.ipm.usercenter;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.AssetsCountCallback;
import com.dream.ipm.HistoryFirstPageCallback;
import com.dream.ipm.HistoryNextPageCallback;
import com.dream.ipm.IntroClickListener;
import com.dream.ipm.R;
import com.dream.ipm.dialog.AssetsIntroDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.UserAssetsCount;
import com.dream.ipm.usercenter.adapter.UserAssetsHistoryAdapter;
import com.dream.ipm.usercenter.model.UserAssetsHistory;
import com.dream.ipm.usercenter.model.UserAssetsHistoryResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * 用户资产
 *
 */
public class AssetsFragment extends BaseFragment {

	@Bind(R.id.lv_my_assets_history)
	public ListView lvMyAssetsHistory;

	private UserAssetsHistoryAdapter adapter;

	private View headerView;
	private View footerView;
	private View noMoreView;

	private AssetsIntroDialog introDialog;
	private TextView numText;
	private TextView introText;

	/**
	 * pageNo is the page that loadNextPage sends. initData ignores it and always requests page 1,
	 * and outside this class only setPageNo and nextPageNo change it.
	 */
	private int pageNo = 1;
	private int pageSize = 20;
	private int assetsNum = 0;
	private ArrayList<UserAssetsHistory> assetsHistories;

	private boolean loadingMore = false;
	private boolean hasMore = false;

	// 供回调类访问的方法
	public static int nextPageNo(AssetsFragment fragment) {
		// This is a post-increment: it returns the current page and then advances it, e.g. pageNo
		// 2 returns 2 and leaves 3.
		return fragment.pageNo++;
	}

	public static void accessInitAdapter(AssetsFragment fragment) {
		fragment.initAdapter();
	}

	public static int getAssetsNum(AssetsFragment fragment) {
		return fragment.assetsNum;
	}

	public static Context contextOf(AssetsFragment fragment) {
		return fragment.mContext;
	}

	public static TextView getNumText(AssetsFragment fragment) {
		return fragment.numText;
	}

	public static View getNoMoreView(AssetsFragment fragment) {
		return fragment.noMoreView;
	}

	public static View getFooterView(AssetsFragment fragment) {
		return fragment.footerView;
	}

	public static View getHeaderView(AssetsFragment fragment) {
		return fragment.headerView;
	}

	/**
	 * This and the other static setters return the value they stored, so a caller can use it in
	 * the same expression.
	 */
	public static int setAssetsNum(AssetsFragment fragment, int assetsNum) {
		fragment.assetsNum = assetsNum;
		return assetsNum;
	}

	public static Context getFragmentContext(AssetsFragment fragment) {
		return fragment.mContext;
	}

	public static ArrayList getAssetsHistories(AssetsFragment fragment) {
		return fragment.assetsHistories;
	}

	public static int setPageNo(AssetsFragment fragment, int pageNo) {
		fragment.pageNo = pageNo;
		return pageNo;
	}

	public static AssetsIntroDialog getIntroDialog(AssetsFragment fragment) {
		return fragment.introDialog;
	}

	public static AssetsIntroDialog setIntroDialog(AssetsFragment fragment, AssetsIntroDialog introDialog) {
		fragment.introDialog = introDialog;
		return introDialog;
	}

	public static UserAssetsHistoryAdapter setAdapter(AssetsFragment fragment, UserAssetsHistoryAdapter adapter) {
		fragment.adapter = adapter;
		return adapter;
	}

	public static ArrayList setAssetsHistories(AssetsFragment fragment, ArrayList assetsHistories) {
		fragment.assetsHistories = assetsHistories;
		return assetsHistories;
	}

	/**
	 * Besides storing hasMore, this clears loadingMore, so calling it is what ends an in-flight
	 * next-page request; until it runs, loadNextPage returns at once.
	 */
	public static boolean setHasMore(AssetsFragment fragment, boolean hasMore) {
		fragment.hasMore = hasMore;
		fragment.loadingMore = false;
		return hasMore;
	}

	public static UserAssetsHistoryAdapter getAdapter(AssetsFragment fragment) {
		return fragment.adapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments() must be non-null here; if the assetsNum key is missing, the count falls
		// back to 0.
		assetsNum = getArguments().getInt("assetsNum", 0);

		// The three views are inflated once with no parent and reused for the life of the
		// fragment, and the header's text views are looked up right away for later updates.
		headerView = LayoutInflater.from(mContext).inflate(R.layout.header_lv_my_assets_history, null);
		footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more,  null);
		noMoreView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
		noMoreView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_background));

		numText = (TextView) headerView.findViewById(R.id.tv_lv_my_assets_num);
		introText = (TextView) headerView.findViewById(R.id.tv_lv_my_assets_intro);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_assets;
	}

	@Override
	public void initView() {
		((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("\u7528\u6237\u8d44\u4ea7");
		lvMyAssetsHistory.setOnScrollListener(new ScrollListener());
		introText.setOnClickListener(new IntroClickListener(this));
	}

	@Override
	public void initData() {
		// With hasMore false, scrolling cannot request more pages until a callback turns it on
		// through setHasMore.
		hasMore = false;

		numText.setText(String.valueOf(assetsNum));

		// 请求第一页历史记录
		HashMap<String, Object> historyParam = new HashMap<>();
		historyParam.put("page", 1);
		historyParam.put("size", pageSize);
		historyParam.put("userId", LoginInfo.inst().getUid());
		MMObjectAdapter historyObject = new MMObjectAdapter(getActivity());
		historyObject.refreshDeep("1.0", "https://phoenix.example/account/queryPointsHistory", historyParam, UserAssetsHistoryResult.class, new HistoryFirstPageCallback(AssetsFragment.this));

		loadAssetsCount();
	}

	/**
	 * loadingMore stops duplicate requests when several idle scroll events arrive before the
	 * reply, and the footer view is added to show that loading is under way.
	 */
	private void loadNextPage() {
		if(loadingMore) {
			return;
		}

		loadingMore = true;
		lvMyAssetsHistory.addFooterView(footerView);

		HashMap<String, Object> historyParam = new HashMap<>();
		historyParam.put("page", pageNo);
		historyParam.put("size", pageSize);
		historyParam.put("userId", LoginInfo.inst().getUid());
		MMObjectAdapter historyObject = new MMObjectAdapter(getActivity());
		historyObject.refreshDeep("1.0", "https://phoenix.example/account/queryPointsHistory", historyParam, UserAssetsHistoryResult.class, new HistoryNextPageCallback(this));
	}

	private void initAdapter() {
		// Resetting hasMore here means a freshly built list does not page until setHasMore reports
		// more data.
		hasMore = false;

		adapter = new UserAssetsHistoryAdapter(mContext);
		adapter.setAssetsHistories(assetsHistories);

		lvMyAssetsHistory.setAdapter(adapter);
		// The header then takes list position 0, ahead of the history rows.
		lvMyAssetsHistory.addHeaderView(headerView);
	}

	private void loadAssetsCount() {
		HashMap<String, Object> countParam = new HashMap<>();
		countParam.put("userId", LoginInfo.inst().getUid());
		MMObjectAdapter countObject = new MMObjectAdapter(getActivity());
		countObject.refreshDeep("1.0", "https://phoenix.example/account/queryPointsCount", countParam, UserAssetsCount.class, new AssetsCountCallback(AssetsFragment.this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binding after the base class has created the view fills lvMyAssetsHistory, and
		// onDestroyView unbinds to drop that reference.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	class ScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// getCount includes header and footer views, e.g. a header plus 20 rows gives
					// a count of 21, so the check passes when position 20 is the last one visible.
					if (hasMore && view.getLastVisiblePosition() == (view.getCount() - 1)) {
						loadNextPage();
					}
					break;
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		}
	}
}
