/*
 * Shows two kinds of user assets, an account balance and a bean (QuanDou) count, each with a paged
 * history in one shared ListView, and switches between them with a radio-group tab. onResume and
 * tab changes load the first history page and the header figures for the active tab.
 * EndlessScrollListener then appends further pages through the fetch*Page methods. The methods
 * share pageNumber, hasMore, loading and showBalanceTab. One header view, built in onCreate, is
 * reused across list adapters and view recreations, and the headerAdded flag ensures it is
 * attached to the current list only once.
 */
package com.dream.ipm.userassets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentAssetsBinding;
import com.dream.ipm.dialog.AssetsIntroDialog;
import com.dream.ipm.dialog.BalanceIntroDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BalanceCount;
import com.dream.ipm.model.BalanceStatus;
import com.dream.ipm.model.UserAssetsCount;
import com.dream.ipm.userassets.adapter.UserBalanceHistoryAdapter;
import com.dream.ipm.usercenter.adapter.UserAssetsHistoryAdapter;
import com.dream.ipm.usercenter.model.UserAssetsHistory;
import com.dream.ipm.usercenter.model.UserAssetsHistoryResult;
import com.dream.ipm.usercenter.model.UserBalanceHistory;
import com.dream.ipm.usercenter.model.UserBalanceHistoryResult;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Header, footer and dialog views are created against mContext in onCreate, so they survive view
 * destruction while binding does not.
 */
public class AssetsFragment extends BaseFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; the network callbacks dereference it when
     * they run.
     */
    public FragmentAssetsBinding binding;
    /**
     * Inflated once per fragment instance and added as a list header by whichever first-page or
     * empty-list path runs first.
     */
    public View assetsHistoryHeader;
    public TextView assetsNumText;
    public TextView assetsIntroText;
    public ArrayList<UserAssetsHistory> assetsHistories;
    public UserAssetsHistoryAdapter assetsHistoryAdapter;

    // 页码
    public int pageNumber = 1;
    // 每页条数
    public int pageSize = 20;
    /**
     * Seeded from the "assetsNum" argument and overwritten by the queryQuanDouCount response.
     */
    public int assetsNum = 0;

    /**
     * Shown as a list footer only while a next-page request is in flight; the onFinish callbacks
     * remove it.
     */
    public View loadingFooterView;
    /**
     * Added when the loaded rows reach the server total, and removed again before each first-page
     * load, so it appears at most once.
     */
    public View noMoreDataView;
    public AssetsIntroDialog assetsIntroDialog;

    /**
     * Guards the fetch*Page methods so repeated idle-scroll events cannot start overlapping page
     * requests.
     */
    public boolean loading = false;
    /**
     * Only true when the rows held for the current tab are fewer than the server's total; the
     * scroll listener checks it before asking for more.
     */
    public boolean hasMore = false;

    /**
     * Selects the tab to load. It is read again when a page response arrives, so a late response
     * for a tab that is no longer shown is dropped.
     */
    public boolean showBalanceTab = true;
    public TextView balanceNumText;
    public TextView balanceIntroText;
    public TextView balanceAddText;
    /**
     * Kept in cents as returned by queryBalanceCount and only formatted for display through
     * Util.centToYuan.
     */
    public long balanceCents = 0;
    public UserBalanceHistoryAdapter balanceHistoryAdapter;
    public ArrayList<UserBalanceHistory> balanceHistories;
    public BalanceIntroDialog balanceIntroDialog;
    public View beanHeaderView;
    public View balanceTabView;
    /**
     * Reset in onDestroyView because the new list that onCreateView inflates starts without the
     * header.
     */
    public boolean headerAdded = false;
    public View balanceWarnView;
    public TextView setPasswordText;
    /**
     * Written from the queryPayPasswordStatus response.
     */
    public boolean payPasswordSet = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without a Bundle, so callers must
        // always pass one; missing keys fall back to a count of 0 and the balance tab.
        Bundle args = requireArguments();
        assetsNum = args.getInt("assetsNum", 0);
        showBalanceTab = args.getBoolean("showBalanceTab", true);

        // A null parent is used because the view only gets a parent later, through
        // ListView.addHeaderView.
        assetsHistoryHeader = LayoutInflater.from(mContext)
                .inflate(R.layout.header_lv_my_assets_history, null);
        balanceTabView = assetsHistoryHeader.findViewById(R.id.view_header_assets_history_balance);
        beanHeaderView = assetsHistoryHeader.findViewById(R.id.view_header_assets_history_bean);
        // The bean section starts hidden; loadQuanDouHistory and loadBalanceHistory toggle it
        // against balanceTabView.
        beanHeaderView.setVisibility(View.GONE);

        loadingFooterView = LayoutInflater.from(mContext)
                .inflate(R.layout.view_lv_footer_getting_more, null);
        noMoreDataView = LayoutInflater.from(mContext)
                .inflate(R.layout.view_no_more_data, null);
        // Gives the end-of-list footer the screen background colour.
        noMoreDataView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_background));

        assetsNumText = assetsHistoryHeader.findViewById(R.id.tv_lv_my_assets_num);
        assetsIntroText = assetsHistoryHeader.findViewById(R.id.tv_lv_my_assets_intro);
        balanceNumText = assetsHistoryHeader.findViewById(R.id.tv_lv_my_balance_num);
        balanceIntroText = assetsHistoryHeader.findViewById(R.id.tv_lv_my_balance_intro);
        balanceAddText = assetsHistoryHeader.findViewById(R.id.tv_lv_my_balance_add);
        balanceWarnView = assetsHistoryHeader.findViewById(R.id.view_header_assets_history_balance_warn);
        setPasswordText = assetsHistoryHeader.findViewById(R.id.view_header_assets_history_set_password);
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("用户资产");

        // The tab listener is attached only after this, so checking the bean button here does not
        // trigger a load; onResume performs the first load for the chosen tab.
        if (!showBalanceTab) {
            binding.rbAssetsTabBean.setChecked(true);
        }
        // Next pages are fetched only from this listener.
        binding.lvMyAssetsHistory.setOnScrollListener(new EndlessScrollListener());

        assetsIntroText.setOnClickListener(this::showAssetsIntroDialog);
        binding.rgAssetsTab.setOnCheckedChangeListener(this::onTabChanged);
        balanceIntroText.setOnClickListener(this::showBalanceIntroDialog);
        balanceAddText.setOnClickListener(this::openDeposit);
        setPasswordText.setOnClickListener(this::openCheckPhone);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Shows the count from the arguments until queryQuanDouCount replaces it.
        hasMore = false;
        assetsNumText.setText(String.valueOf(assetsNum));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The header and footer views outlive the list, so they are detached here and the header
        // is added again to the next list.
        binding.lvMyAssetsHistory.removeAllViewsInLayout();
        headerAdded = false;
        binding = null;
    }

    @Override
    public void onResume() {
        // The active tab is reloaded from its first page on every resume, which replaces the
        // adapter and discards any pages appended earlier.
        super.onResume();
        if (showBalanceTab) {
            loadBalanceHistory();
            loadBalanceInfo();
        } else {
            loadQuanDouCount();
            loadQuanDouHistory();
        }
    }

    /**
     * Asks the server for the user's bean count and shows it in the header. On error the shown
     * number is left as it was.
     */
    public final void loadQuanDouCount() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.example/account/queryQuanDouCount",
                params,
                UserAssetsCount.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        UserAssetsCount assetsCount = (UserAssetsCount) data;
                        if (assetsCount != null) {
                            assetsNum = assetsCount.getCount();
                            assetsNumText.setText(String.valueOf(assetsNum));
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }
                }
        );
    }

    /**
     * Loads the first bean-history page, sent as page 1, and rebuilds the list with a new adapter.
     * The header is switched to its bean section and any end-of-list footer left from earlier is
     * removed first.
     */
    public final void loadQuanDouHistory() {
        binding.viewAssetsNoData.setVisibility(View.GONE);
        beanHeaderView.setVisibility(View.VISIBLE);
        balanceTabView.setVisibility(View.GONE);
        binding.lvMyAssetsHistory.removeFooterView(noMoreDataView);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", pageSize);
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.example/account/queryQuanDouHistory",
                params,
                UserAssetsHistoryResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        UserAssetsHistoryResult result = (UserAssetsHistoryResult) data;
                        if (result != null) {
                            assetsHistories = result.getList();
                            if (assetsHistories != null && assetsHistories.size() > 0) {
                                assetsHistoryAdapter = new UserAssetsHistoryAdapter(mContext);
                                assetsHistoryAdapter.setAssetsHistories(assetsHistories);
                                // A fresh adapter replaces whatever the other tab left. The
                                // adapter holds the assetsHistories list that later pages append
                                // to.
                                binding.lvMyAssetsHistory.setAdapter(assetsHistoryAdapter);
                                if (!headerAdded) {
                                    binding.lvMyAssetsHistory.addHeaderView(assetsHistoryHeader);
                                    headerAdded = true;
                                }
                                // The bean history counts pages from 1, so after page 1 the next
                                // request is page 2.
                                pageNumber = 2;
                                int total = result.getTotal();
                                // With pageSize 20 and a total of 45, the 20 loaded rows are fewer
                                // than 45, so hasMore becomes true. With a total of 20, the
                                // end-of-list footer is shown at once.
                                if (assetsHistories.size() < total) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                    binding.lvMyAssetsHistory.addFooterView(noMoreDataView);
                                }
                            } else {
                                // An empty or missing list is shown the same way as a failed
                                // request.
                                setupEmptyHistoryList();
                            }
                        } else {
                            setupEmptyHistoryList();
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        setupEmptyHistoryList();
                    }
                }
        );
    }

    private void openDeposit(View view) {
        openDepositPage();
    }

    public final void openDepositPage() {
        Bundle args = new Bundle();
        String url = "https://h5.example/hhr/deposit.html?userId="
                + LoginInfo.inst().getUid();
        args.putString("WebUrl", url);
        OrderWebActivity.startFragmentActivity(mContext, args);
    }

    /**
     * Loads the first balance-history page, sent as page 0, and shows the header's balance section
     * in place of the bean section. Like the bean loader, it clears any stale end-of-list footer
     * first.
     */
    public final void loadBalanceHistory() {
        binding.viewAssetsNoData.setVisibility(View.GONE);
        beanHeaderView.setVisibility(View.GONE);
        balanceTabView.setVisibility(View.VISIBLE);
        binding.lvMyAssetsHistory.removeFooterView(noMoreDataView);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("size", pageSize);
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.example/account/queryBalanceHistory",
                params,
                UserBalanceHistoryResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        UserBalanceHistoryResult result = (UserBalanceHistoryResult) data;
                        if (result != null) {
                            balanceHistories = result.getList();
                            if (balanceHistories != null && balanceHistories.size() > 0) {
                                balanceHistoryAdapter = new UserBalanceHistoryAdapter(mContext);
                                balanceHistoryAdapter.setBalanceHistories(balanceHistories);
                                binding.lvMyAssetsHistory.setAdapter(balanceHistoryAdapter);
                                if (!headerAdded) {
                                    binding.lvMyAssetsHistory.addHeaderView(assetsHistoryHeader);
                                    headerAdded = true;
                                }
                                // Balance pages count from 0, so the next request after the first
                                // page is page 1.
                                pageNumber = 1;
                                int total = result.getTotal();
                                if (balanceHistories.size() < total) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                    binding.lvMyAssetsHistory.addFooterView(noMoreDataView);
                                }
                            } else {
                                setupEmptyHistoryList();
                            }
                        } else {
                            setupEmptyHistoryList();
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        setupEmptyHistoryList();
                    }
                }
        );
    }

    /**
     * Used by both tabs when the first page is empty, missing or failed. It attaches an empty
     * bean-history adapter so the list still renders the header, and it shows the no-data view.
     */
    public final void setupEmptyHistoryList() {
        hasMore = false;
        assetsHistoryAdapter = new UserAssetsHistoryAdapter(mContext);
        assetsHistoryAdapter.setAssetsHistories(new ArrayList<>());
        binding.lvMyAssetsHistory.setAdapter(assetsHistoryAdapter);
        if (!headerAdded) {
            binding.lvMyAssetsHistory.addHeaderView(assetsHistoryHeader);
            headerAdded = true;
        }
        // Only the balance tab offers the add-balance shortcut in the no-data view.
        if (showBalanceTab) {
            binding.viewAssetsNoData.setVisibility(View.VISIBLE);
            binding.tvAssetsNoDataAddBalance.setVisibility(View.VISIBLE);
            binding.tvAssetsNoDataAddBalance.setOnClickListener(this::onAddBalanceClick);
        } else {
            binding.viewAssetsNoData.setVisibility(View.VISIBLE);
            binding.tvAssetsNoDataAddBalance.setVisibility(View.GONE);
        }
    }

    /**
     * Sends two independent requests that share one params map: the pay-password status and the
     * balance amount. Their callbacks may finish in either order.
     */
    private void loadBalanceInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.example/account/queryPayPasswordStatus",
                params,
                BalanceStatus.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        BalanceStatus status = (BalanceStatus) data;
                        // An unset password shows the inline warning row. The one-time prompt
                        // dialog is also shown if the stored flag still allows it.
                        if (!status.isPayPasswordStatus()) {
                            payPasswordSet = false;
                            boolean showDialog = SharedStorage.inst().getShowBalancePasswordWarnDialog();
                            if (showDialog) {
                                DialogUtil.showComonTipDialog(mContext,
                                        "余额支付密码",
                                        "为保证您的账号安全，请尽快设置余额支付密码。",
                                        "下次再说",
                                        this::onLaterClick,
                                        "立即设置",
                                        this::onSetupNowClick).show();
                                // Cleared right after the first display, so later resumes and tab
                                // switches only show the inline warning row.
                                SharedStorage.inst().setShowBalancePasswordWarnDialog(false);
                            }
                            balanceWarnView.setVisibility(View.VISIBLE);
                            // Replaces the listener set in initView; both open
                            // UserAssetsCheckPhoneFragment.
                            setPasswordText.setOnClickListener(this::onSetPasswordViewClick);
                        } else {
                            payPasswordSet = true;
                            balanceWarnView.setVisibility(View.GONE);
                        }
                    }

                    // The dialog's confirm action opens the same phone-check screen as the warning
                    // row.
                    public final void onSetupNowClick(DialogInterface dialogInterface, int i) {
                        CommonActivityEx.startFragmentActivity(mContext, UserAssetsCheckPhoneFragment.class, null);
                    }

                    private void onSetPasswordViewClick(View view) {
                        CommonActivityEx.startFragmentActivity(mContext, UserAssetsCheckPhoneFragment.class, null);
                    }

                    // The "later" button has no action beyond the dialog's own dismissal.
                    public void onLaterClick(DialogInterface dialogInterface, int i) {

                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }
                }
        );
        new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.example/account/queryBalanceCount",
                params,
                BalanceCount.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        BalanceCount count = (BalanceCount) data;
                        // The value is kept in balanceCents before it is formatted, e.g. a balance
                        // of 12345 cents is passed to Util.centToYuan for the header text.
                        balanceCents = count.getBalance();
                        balanceNumText.setText(Util.centToYuan(balanceCents));
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }
                }
        );
    }

    /**
     * Each tab switch reloads that tab from its first page and its header figures, resetting
     * pageNumber and hasMore for the new tab.
     */
    private void onTabChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == binding.rbAssetsTabBalance.getId()) {
            showBalanceTab = true;
            loadBalanceHistory();
            loadBalanceInfo();
        } else {
            showBalanceTab = false;
            loadQuanDouCount();
            loadQuanDouHistory();
        }
    }

    /**
     * Loads the next page when scrolling stops with the last row visible. This is compared against
     * getCount(), which includes the header and any footers.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            if (i == SCROLL_STATE_IDLE) {
                // With the header, 20 rows and no footer, getCount() is 21, so the next page is
                // requested when position 20 is the last one visible.
                if (hasMore && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (showBalanceTab) {
                        fetchBalanceHistoryPage();
                    } else {
                        fetchQuanDouHistoryPage();
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    public final void onAddBalanceClick(View view) {
        openDepositPage();
    }

    /**
     * Appends the next balance page to balanceHistories and refreshes the existing adapter. It
     * relies on loadBalanceHistory having set up the list and adapter, because this method does
     * not create them.
     */
    public final void fetchBalanceHistoryPage() {
        if (loading) {
            return;
        }
        loading = true;
        // The loading footer is added before the request and removed in onFinish, which also
        // releases the loading guard.
        binding.lvMyAssetsHistory.addFooterView(loadingFooterView);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("size", pageSize);
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.example/account/queryBalanceHistory",
                params,
                UserBalanceHistoryResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        binding.lvMyAssetsHistory.removeFooterView(loadingFooterView);
                        loading = false;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        UserBalanceHistoryResult result = (UserBalanceHistoryResult) data;
                        // If the user switched to the bean tab while this page was loading, the
                        // rows belong to a list no longer shown and are ignored.
                        if (!showBalanceTab) {
                            return;
                        }
                        if (result != null) {
                            ArrayList<UserBalanceHistory> list = result.getList();
                            if (list != null && list.size() > 0) {
                                balanceHistories.addAll(list);
                                balanceHistoryAdapter.setBalanceHistories(balanceHistories);
                                balanceHistoryAdapter.notifyDataSetChanged();
                                // pageNumber moves on only when rows arrived, so an empty page
                                // leaves it as it was and stops further loads through hasMore.
                                pageNumber++;
                                int total = result.getTotal();
                                if (balanceHistories.size() < total) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                    binding.lvMyAssetsHistory.addFooterView(noMoreDataView);
                                }
                            } else {
                                // An empty or missing page ends paging without adding the
                                // end-of-list footer.
                                hasMore = false;
                            }
                        } else {
                            hasMore = false;
                        }
                    }
                }
        );
    }

    /**
     * Bean-tab counterpart of fetchBalanceHistoryPage. It appends to assetsHistories and the
     * adapter that loadQuanDouHistory created, and it uses the same loading guard and footer
     * handling.
     */
    public final void fetchQuanDouHistoryPage() {
        if (loading) {
            return;
        }
        loading = true;

        binding.lvMyAssetsHistory.addFooterView(loadingFooterView);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("size", pageSize);
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.example/account/queryQuanDouHistory",
                params,
                UserAssetsHistoryResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        binding.lvMyAssetsHistory.removeFooterView(loadingFooterView);
                        loading = false;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        UserAssetsHistoryResult result = (UserAssetsHistoryResult) data;
                        // Dropped when the balance tab became active while this page was in
                        // flight.
                        if (showBalanceTab) {
                            return;
                        }
                        if (result != null) {
                            ArrayList<UserAssetsHistory> list = result.getList();
                            if (list != null && list.size() > 0) {
                                assetsHistories.addAll(list);
                                assetsHistoryAdapter.setAssetsHistories(assetsHistories);
                                assetsHistoryAdapter.notifyDataSetChanged();
                                pageNumber++;
                                int total = result.getTotal();
                                if (assetsHistories.size() < total) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                    binding.lvMyAssetsHistory.addFooterView(noMoreDataView);
                                }
                            } else {
                                hasMore = false;
                            }
                        } else {
                            hasMore = false;
                        }
                    }
                }
        );

    }

    /**
     * The dialog is created on first use and reused after that.
     */
    private void showAssetsIntroDialog(View view) {
        if (assetsIntroDialog == null) {
            assetsIntroDialog = new AssetsIntroDialog(mContext);
        }
        assetsIntroDialog.show();
    }

    private void showBalanceIntroDialog(View view) {
        if (balanceIntroDialog == null) {
            balanceIntroDialog = new BalanceIntroDialog(mContext);
        }
        balanceIntroDialog.show();
    }

    /**
     * Opened from the header's set-password text; loadBalanceInfo may later replace this listener
     * with one that opens the same screen.
     */
    private void openCheckPhone(View view) {
        CommonActivityEx.startFragmentActivity(mContext, UserAssetsCheckPhoneFragment.class, null);
    }
}
