/*
 * Stand-in for the old EaseUI chat kit (com.hyphenate.easeui): the chat screen with one user: a title
 * bar (the app's id "title_bar"), the message list ("message_list") and a text box with a send
 * button. Sent messages go into the in-memory conversation and show in the list.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

/**
 * Arguments: "userId", the other user's name. initView and then setUpView run once the view
 * exists; a subclass sets its helper in initView.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {

    protected static final int REQUEST_CODE_SELECT_FILE = 12;

    protected String toChatUsername;
    protected EaseChatMessageList messageList;
    protected EMConversation conversation;
    private EaseChatFragmentHelper chatFragmentHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toChatUsername = requireArguments().getString("userId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleBar = new TextView(inflater.getContext());
        titleBar.setId(EaseChatMessageList.appId(inflater.getContext(), "title_bar"));
        titleBar.setText(toChatUsername);
        root.addView(titleBar);
        messageList = new EaseChatMessageList(inflater.getContext());
        messageList.setId(EaseChatMessageList.appId(inflater.getContext(), "message_list"));
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(inflater.getContext());
        EditText input = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.trim().isEmpty()) {
                sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername));
                input.setText("");
            }
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
    }

    protected void setUpView() {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, true);
        EaseCustomChatRowProvider rowProvider = chatFragmentHelper == null ? null : chatFragmentHelper.onSetCustomChatRowProvider();
        messageList.init(conversation, rowProvider, chatFragmentHelper);
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        messageList.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    public void setChatFragmentListener(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /**
     * Lets the helper add attributes, sends the message and shows it.
     */
    protected void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    /**
     * Asks the system picker for a file; the picked file is sent as a file message.
     */
    protected void selectFileFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = getFilePath(data.getData());
            if (path != null) {
                sendMessage(EMMessage.createFileSendMessage(path, toChatUsername));
            }
        }
    }

    /**
     * The file path of a picked Uri: the path of a file Uri, else null (no file is sent).
     */
    protected String getFilePath(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }

    /**
     * Leaves the chat.
     */
    public void onBackPressed() {
        requireActivity().finish();
    }

    /**
     * No other party can send here, so this is only reached by a listener's own call.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        messageList.refreshSelectLast();
    }

    /**
     * What the app adds to the chat screen.
     */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
