package com.dream.ipm.usercenter.msgcenter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.EnsureLoginCallback;
import com.dream.ipm.ConversationListHelper;
import com.dream.ipm.MessageNumCallback;
import com.dream.ipm.ConversationTimeComparator;
import com.dream.ipm.NewMessageListener;
import com.dream.ipm.ConversationChangeListener;
import com.dream.ipm.DeleteMenuListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.menu.MenuCenter;
import com.dream.ipm.profession.IMChat;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Shows the unread system-message count and the chat conversation list. SDK listeners are added on
 * every resume and removed on stop, so the list follows changes while the page is visible.
 */
public class MsgCenterFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.btn_msg_system_num)
    Button btnMsgSystemNum;
    @Bind(R.id.text_msg_num)
    TextView textMsgNum;
    @Bind(R.id.layout_msg_center_system)
    RelativeLayout layoutMsgSystem;
    @Bind(R.id.list)
    public EaseConversationList conversationListView;

    private EMMessageListener messageListener;
    private EMConversationListener conversationListener;
    public List<EMConversation> conversationList = new ArrayList<EMConversation>();

    // entry points for the callback classes outside this package
    public static void showUnreadCount(MsgCenterFragment fragment, int unreadNum) {
        fragment.showUnreadText(unreadNum);
    }

    public static void refreshConversations(MsgCenterFragment fragment) {
        fragment.reloadConversations();
    }

    public static void openDeleteMenu(MsgCenterFragment fragment, int position) {
        fragment.showDeleteMenu(position);
    }

    public static void openChat(MsgCenterFragment fragment, EMConversation conversation) {
        fragment.startChat(conversation);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mycenter_msg_center;
    }

    public MsgCenterFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MsgCenterPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("消息中心");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();

        // Listeners go in before the reload, so a message that arrives during the load still
        // triggers another refresh.
        registerListeners();
        reloadConversations();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The fields stay null if onResume never ran, so the checks below skip removing listeners
        // that were never added.
        unregisterListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding sets every bound view field to null, so no callback may touch the views after
        // this.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MsgCenterPage");
    }

    @Override
    public void initView() {
        layoutMsgSystem.setOnClickListener(this);

        IMChat.getInstance().EnsureLogin(new EnsureLoginCallback(this));
        // 设置helper
        conversationListView.setConversationListHelper(new ConversationListHelper(this));
    }

    @Override
    public void initData() {

        // 获取数据
        MsgCenterActivity.getMessageNum(new MessageNumCallback(this));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.layout_msg_center_system) {
            ((MsgCenterActivity) mContext).switchToFragment(0, null);
        }
    }

    private void showUnreadText(int unreadNum) {
        // Zero and negative counts both show as 0 unread.
        if (unreadNum <= 0) {
            textMsgNum.setText("您好，您有0条未读消息");
        } else {
            textMsgNum.setText("您好，您有" + unreadNum + "条未读消息");
        }
    }

    /**
     * load conversation list
     *
     * @return conversations that have messages, sorted by last message time
     */
    public List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // pair each non-empty conversation with its last message time
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Empty conversations are skipped, which also keeps getLastMessage from being
                // called on a conversation with no messages.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(
                            conversation.getLastMessage().getMsgTime(),
                            conversation));
                }
            }
        }
        // If sorting throws, the error is only logged and the conversations are returned in the
        // map's iteration order.
        try {
            sortConversations(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The time was needed only for sorting, so only the conversation is kept.
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    private void sortConversations(List<Pair<Long, EMConversation>> sortList) {
        Collections.sort(sortList, new ConversationTimeComparator(this));
    }

    private void registerListeners() {
        // create the listeners
        messageListener = new NewMessageListener(this);
        conversationListener = new ConversationChangeListener(this);

        // register the listeners
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EMClient.getInstance().chatManager().addConversationListener(conversationListener);
    }

    private void unregisterListeners() {
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        }

        if (conversationListener != null) {
            EMClient.getInstance().chatManager().removeConversationListener(conversationListener);
        }
    }

    private void reloadConversations() {
        // The public list is cleared and refilled in place rather than replaced, so anyone holding
        // this list reference sees the new contents.
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.refresh();
    }

    private void startChat(EMConversation conversation) {
        IMChat.getInstance().startConversation(getActivity(), conversation.conversationId(), "", "");
    }

    private void showDeleteMenu(final int position) {
        // The menu has a single delete entry. The listener receives the row position it acts on.
        ArrayList<String> items = new ArrayList<>();
        items.add("删除");
        MenuCenter menu = new MenuCenter((Activity) mContext);
        menu.show(items, new DeleteMenuListener(this, position));
    }
}
