/*
 * Shows the signed-in user's messages in two tabs, personal (msgType 1) and business-management
 * (msgType 2), as a paged list whose rows can be swiped to delete. initView wires up the list,
 * tabs, scroll listener and pull-to-refresh. initData, every tab switch and every pull call
 * reloadMessages, which fetches page 1, records the endpoint in apiPath and sets pageNo to 2.
 * Scrolling to the bottom while hasMore is set calls loadMoreMessages, which appends the next page
 * from the same apiPath to the current tab's cached list and redraws it through refreshList.
 */
package com.dream.ipm.usercenter.msgcenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentMycenterMsgCenterSystemBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.NoticeSettingFragment;
import com.dream.ipm.usercenter.model.MessageDetail;
import com.dream.ipm.usercenter.model.MessageModel;
import com.dream.ipm.usercenter.model.MessageResult;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemMsgFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; network callbacks check it for null
     * because they can return after the view is gone.
     */
    public FragmentMycenterMsgCenterSystemBinding binding;
    public SystemMessageAdapter adapter;

    /**
     * Per-tab caches: a non-empty reload replaces one, loadMoreMessages appends to it, and
     * refreshList creates empty ones if they are still null.
     */
    public ArrayList<MessageModel> personalMsgs, operMsgs;

    public int msgType = 1; //默认查看个人消息
    /**
     * Next page to request on scroll; a reload always asks for page 1 and then sets this to 2.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Blocks a second page request while one is in flight; cleared in that request's onFinish.
     */
    public boolean loading = false;
    /**
     * True only when the last page came back exactly full: 20 rows with pageSize 20 gives true, 13
     * rows gives false and stops paging.
     */
    public boolean hasMore = false;
    /**
     * Bumped on every reload; a page request remembers the value it started with so its result can
     * be dropped if a reload happened meanwhile.
     */
    private int reloadCount = 0;
    public View footerView;

    /**
     * Chosen by reloadMessages from msgType and reused by loadMoreMessages, so extra pages come
     * from the endpoint of the latest reload.
     */
    public String apiPath;

    @Override
    public void initView() {
        adapter = new SystemMessageAdapter(mContext);
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);
        // Checked before the tab listener is attached below, so this does not fire onTabChanged;
        // the first load comes from initData.
        binding.tabMsgPersonal.setChecked(true);
        setupMenu();
        binding.lvSystemMsg.setOnItemClickListener(itemClickListener);
        binding.tabRoot.setOnCheckedChangeListener((group, checkedId) -> onTabChanged(group, checkedId));
        binding.lvSystemMsg.setOnScrollListener(new LoadMoreScrollListener());
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.theme_orange),
                ContextCompat.getColor(mContext, R.color.theme_green),
                ContextCompat.getColor(mContext, R.color.colorAccent));
    }

    @Override
    public void initData() {
        reloadMessages();
    }

    private void setupMenu() {
        // Create a SwipeMenuCreator
        SwipeMenuCreator creator = menu -> createSwipeMenu(menu);

        // set creator
        binding.lvSystemMsg.setMenuCreator(creator);
        binding.lvSystemMsg.setOnMenuItemClickListener((position, menu, index) -> onMenuItemClick(position, menu, index));
    }

    /**
     * Each row gets exactly one item, so index 0 in onMenuItemClick is this delete button.
     */
    public final void createSwipeMenu(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivityNonNull());
        deleteItem.setBackground(R.color.theme_orange);
        deleteItem.setIcon(R.drawable.delete);
        deleteItem.setWidth(Util.dp2px(90));
        menu.addMenuItem(deleteItem);
    }

    public final boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                deleteMessage(position);
                break;
        }
        return false;

    }

    /**
     * The row is removed locally only after the server confirms, by the message captured when the
     * swipe happened.
     */
    public final void deleteMessage(final int index) {
        HashMap<String, Object> params = new HashMap<>();
        final MessageModel message = adapter.getMessages().get(index);
        params.put("id", message.getId());
        new MMActionAdapter((Activity) mContext).actionDeep("1.0", "https://api.example/common/updateMsgDelete", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                adapter.getMessages().remove(message);
                adapter.notifyDataSetChanged();//操作成功则让UI更新数据
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // On failure the row stays in the list and only a toast is shown.
                showToast(R.string.api_error);
            }
        });
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The footer shown during paging has no matching entry in the message list.
            if (view == footerView) return;

            // Read state changes only locally here: the dot on this row is hidden and the model is
            // marked read, so the row stays read when the adapter redraws.
            view.findViewById(R.id.flag_unread).setVisibility(View.GONE);

            MessageModel message = adapter.getMessages().get(position);
            MessageDetail detail = new MessageDetail();
            message.setHasRead(1);
            detail.setId(message.getId());
            // The category label follows the tab selected at click time.
            detail.setCate(msgType == 1 ? "个人消息" : "业务管理消息");
            detail.setTitle(message.getTitle());
            detail.setDate(message.getTime());
            detail.setContent(message.getContent());
            Bundle bundle = new Bundle();
            bundle.putSerializable("MessageDetailFragment", detail);
            CommonActivityEx.startFragmentActivity(getContext(), MessageDetailFragment.class, bundle);

        }
    };

    /**
     * Opened from the action-bar settings icon installed in onResume.
     */
    private void openNoticeSettings(View view) {
        CommonActivityEx.startFragmentActivity(mContext, NoticeSettingFragment.class, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause; the action-bar title, icon and click handler are set
        // again on every resume.
        MobclickAgent.onPageStart("SystemMsgPage");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("消息中心");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setRightViewForImage(R.drawable.icon_actionbar_setting);
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setRightViewImageClickListener(view -> openNoticeSettings(view));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SystemMsgPage");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMycenterMsgCenterSystemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Any checked id other than the personal tab counts as type 2; each switch reloads page 1 for
     * the new type.
     */
    private void onTabChanged(RadioGroup group, int checkedId) {
        if (checkedId == binding.tabMsgPersonal.getId()) {
            msgType = 1;
        } else {
            msgType = 2;
        }
        reloadMessages();
    }

    public class LoadMoreScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Fires only when scrolling stops with the last row visible and the last page was
            // full.
            if (scrollState == SCROLL_STATE_IDLE && hasMore && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                loadMoreMessages(msgType);
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void reloadMessages() {

        // When not logged in, no request is sent and the spinner is stopped.
        if (!LoginInfo.inst().isLogined()) {
            showToast("未登录");
            binding.swipeContainer.setRefreshing(false);
            return;
        }

        if (msgType == 1) {
            apiPath = "common/getInnerMsgList";
        } else {
            apiPath = "common/getInnerOperManaMsg";
        }

        HashMap<String, Object> params = new HashMap<>();
        // Incremented before the request goes out, so page loads already in flight see a changed
        // value and discard their result.
        reloadCount++;
        params.put("pageNo", 1);
        params.put("pageSize", pageSize);
        params.put("userId", LoginInfo.inst().getUid());

        MMObjectAdapter api = new MMObjectAdapter(getActivityNonNull(), true);
        binding.swipeContainer.setRefreshing(true);
        // Tabs stay disabled while the request runs so msgType cannot change mid-request; onFinish
        // stops the spinner and enables them again.
        disableRadioGroup(binding.tabRoot);
        api.refreshDeep("1.0", "https://api.example/" + apiPath, params, MessageResult.class, new MMObjectAdapter.DataHandler() {

            @Override
            public void onFinish() {
                super.onFinish();
                if (binding == null) return;
                binding.swipeContainer.setRefreshing(false);
                enableRadioGroup(binding.tabRoot);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (binding == null) return;
                MessageResult result = (MessageResult) data;
                ArrayList<MessageModel> modelArrayList = null;
                // A null result leaves hasMore at its previous value.
                if (result != null) {
                    modelArrayList = result.getList();
                    if (modelArrayList != null && modelArrayList.size() == pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                }
                // A non-empty page replaces the tab's cache and reattaches the adapter; an empty
                // or missing one falls back to refreshList, which shows what the tab already held
                // or the empty-message text.
                if (modelArrayList != null && modelArrayList.size() > 0) {
                    binding.lvSystemMsg.setVisibility(View.VISIBLE);
                    binding.tvNoMessage.setVisibility(View.GONE);
                    if (msgType == 1) {
                        personalMsgs = modelArrayList;
                        adapter.setMessages(personalMsgs);
                        binding.lvSystemMsg.setAdapter(adapter);
                    } else {
                        operMsgs = modelArrayList;
                        adapter.setMessages(operMsgs);
                        binding.lvSystemMsg.setAdapter(adapter);
                    }
                } else {
                    refreshList();
                }
                // Set even when page 1 was empty, so the next scroll asks for page 2.
                pageNo = 2;
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                if (binding == null) return;
                // On error the tab keeps showing its cached messages.
                refreshList();
            }
        });


    }

    /**
     * Points the adapter at the current tab's cache and switches between the list and the
     * empty-message text based on its size.
     */
    private void refreshList() {
        if (personalMsgs == null) {
            personalMsgs = new ArrayList<>();
        }
        if (operMsgs == null) {
            operMsgs = new ArrayList<>();
        }
        if (msgType == 1) {
            adapter.setMessages(personalMsgs);
        } else {
            adapter.setMessages(operMsgs);
        }

        if (adapter.getMessages() != null && adapter.getMessages().size() > 0) {
            binding.tvNoMessage.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            binding.lvSystemMsg.setVisibility(View.VISIBLE);
        } else {
            binding.lvSystemMsg.setVisibility(View.GONE);
            binding.tvNoMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        reloadMessages();
    }

    public void disableRadioGroup(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(false);
        }
    }

    public void enableRadioGroup(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(true);
        }
    }

    public final void loadMoreMessages(int tabType) {
        // A scroll that stops again while a page is loading is ignored here.
        if (loading) return;
        loading = true;
        // The footer is added before the request and removed in onFinish, whichever way the
        // request ends.
        binding.lvSystemMsg.addFooterView(footerView);
        HashMap<String, Object> params = new HashMap<>();
        // Captured so the reply can tell whether a reload has happened since this request started.
        final int reloadAtRequest = reloadCount;
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("userId", LoginInfo.inst().getUid());

        MMObjectAdapter api = new MMObjectAdapter(getActivityNonNull(), true);
        // apiPath is not recomputed here; it is the endpoint of the latest reload.
        api.refreshDeep("1.0", "https://api.example/" + apiPath, params, MessageResult.class, new MMObjectAdapter.DataHandler() {

            @Override
            public void onFinish() {
                super.onFinish();
                if (binding != null) binding.lvSystemMsg.removeFooterView(footerView);
                loading = false;
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // Stale pages are dropped so they are not appended to a list a reload has already
                // replaced.
                if (reloadAtRequest != reloadCount || binding == null) return;
                MessageResult result = (MessageResult) data;
                ArrayList<MessageModel> modelArrayList = null;
                if (result != null) {
                    modelArrayList = result.getList();
                    if (modelArrayList != null && modelArrayList.size() == pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                }

                if (modelArrayList != null && modelArrayList.size() > 0) {
                    // Appends by the tabType captured at scroll time, not by the current msgType.
                    if (tabType == 1) {
                        personalMsgs.addAll(modelArrayList);
                    } else {
                        operMsgs.addAll(modelArrayList);
                    }
                    refreshList();
                    // Advances only on a non-empty page: with pageNo 2 and 20 rows returned, the
                    // list grows from 20 to 40, pageNo becomes 3 and hasMore stays true.
                    pageNo++;
                }
            }
        });
    }
}
