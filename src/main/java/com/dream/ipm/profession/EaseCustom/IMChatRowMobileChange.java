/*
 * Renders a chat row for requests to exchange contact details (phone or email) and for the agree
 * or reject replies to them, picking the layout from the message type and direction. onInflateView
 * chooses one of four layouts, onFindViewById binds whichever views that layout holds, and
 * handleTextMessage fills them on every update. Sent messages show their send status and, once an
 * agree reply succeeds, the shared details; received messages are acknowledged as read, show
 * details or request text, and get agree and reject buttons whose look depends on the stored
 * "qds_ext_handled" flag. OnClickAgree and OnClickReject send a reply through IMFragment and use
 * HandledStatusUpdater to set that flag and grey out both buttons.
 */
package com.dream.ipm.profession.EaseCustom;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.AgreeClickListener;
import com.dream.ipm.R;
import com.dream.ipm.RejectClickListener;
import com.dream.ipm.profession.IMFragment;
import com.dream.ipm.utils.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Builds on IMChatRow, whose message, inflater, progressBar, statusView and mChatFragment members
 * are used throughout this class.
 */
public class IMChatRowMobileChange extends IMChatRow {
    private View   customItemView;
    private View   responseItemView;

    private TextView agreeButton;
    private TextView rejectButton;
    protected ImageView mIconTel;

    private TextView contentView;
    private TextView customContentView;
    private TextView requestTextView;

    private int mMessageType;

    public IMChatRowMobileChange(EaseChatFragment fragment, EMMessage message, int position, BaseAdapter adapter) {
        super(fragment, message, position, adapter);
    }

    @Override
    public void onInflateView() {
        mMessageType = IMChatRow.getMessageType(message);
        // Types 1 and 2 take a request layout and every other type a response layout, and the
        // direction picks the receive or sent variant; for example, a sent message of type 4
        // inflates the sent response layout.
        if(IsTypeRequest(IMChatRow.getMessageType(message))) {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.im_row_change_request_receive_message : R.layout.im_row_change_request_sent_message
                    , this);
        } else {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.im_row_change_response_receive_message : R.layout.im_row_change_response_sent_message
                    , this);
        }
    }

    @Override
    public void onFindViewById() {
        super.onFindViewById();
        // Each layout holds only some of these ids, and findViewById returns null for the rest, so
        // the buttons and mIconTel are null-checked before use.
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        customContentView = (TextView)findViewById(R.id.tv_chatcontent_custom);
        agreeButton = (TextView) findViewById(R.id.btn_agree);
        rejectButton = (TextView) findViewById(R.id.btn_reject);
        responseItemView = findViewById(R.id.item);
        customItemView = findViewById(R.id.item_custom);
        requestTextView = (TextView)findViewById(R.id.tv_chatcontent_custom);
        mIconTel = (ImageView)findViewById(R.id.icon_tel);
    }

    @Override
    public void onUpdateView() {
        super.onUpdateView();
    }

    @Override
    public void onSetUpView() {
        super.onSetUpView();
    }

    @Override
    public void handleTextMessage() {
        if(mIconTel != null) {
            // Phone exchanges get the phone icon; every other kind, email or not, gets the email
            // icon.
            if(isMobileChange(message)) {
                mIconTel.setImageResource(R.drawable.phone_icon_white);
            } else {
                mIconTel.setImageResource(R.drawable.email_icon_white);
            }
        }

        // The type is read again from the message on each update rather than taken from the value
        // cached at inflation.
        int messageType = IMChatRow.getMessageType(message);

        String content = ((EMTextMessageBody)message.getBody()).getMessage();

        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            // Both agree and reject replies (types 3 to 6) start with the plain reply bubble
            // showing; the SUCCESS case below swaps it for the detail view, but only for agree
            // replies.
            if(IsTypeResponseAgree(messageType) || IsTypeResponseReject(messageType)) {
                responseItemView.setVisibility(View.VISIBLE);
                customItemView.setVisibility(View.GONE);
            }
            // Each status sets the progress and status indicators, and for agree replies also
            // replaces the body text; for example, a type 3 message in FAIL shows getAction()
            // followed by the retry label.
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    if(IsTypeResponseAgree(messageType))
                        content = "同意" + getAction();
                    break;
                case SUCCESS: // 发送成功
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    // A successfully sent agree reply shows "username:tel" from the unsuffixed
                    // attributes; if a lookup throws, the empty defaults stay, so a missing number
                    // gives "name:".
                    if(IsTypeResponseAgree(messageType)) {
                        responseItemView.setVisibility(View.GONE);
                        customItemView.setVisibility(View.VISIBLE);
                        String username = "";
                        String tel = "";
                        try {
                            username = message.getStringAttribute("qds_ext_username");
                            tel = message.getStringAttribute("qds_ext_content");
                        } catch(HyphenateException e) { }
                        customContentView.setText(username + ":" + tel);
                    }
                    break;
                case FAIL: // 发送失败
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    if(IsTypeResponseAgree(getMessageType(message)))
                        content = getAction() + "失败，重试";
                    break;
                case INPROGRESS: // 发送中
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    if(IsTypeResponseAgree(getMessageType(message)))
                        content = "同意" + getAction();
                    break;
                default:
                    break;
            }
            // Every status ends here; for anything but an agree reply the text is the unchanged
            // message body.
            contentView.setText(content);
        } else {
            // send the acknowledgement
            if(!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }

            // Received agree replies read the attributes with the "2" suffix, while sent ones read
            // the unsuffixed keys.
            if (IsTypeResponseAgree(messageType)) {
                responseItemView.setVisibility(View.GONE);
                customItemView.setVisibility(View.VISIBLE);
                String username = "";
                String tel = "";
                try {
                    username = message.getStringAttribute("qds_ext_username2");
                    tel = message.getStringAttribute("qds_ext_content2");
                } catch (HyphenateException e) { }
                customContentView.setText(username + ":" + tel);
            } else if(IsTypeResponseReject(messageType)) {
                responseItemView.setVisibility(View.VISIBLE);
                customItemView.setVisibility(View.GONE);
            } else if(IsTypeRequest(messageType)) {
                // Requests show the request label followed by getAction(), so the text follows the
                // kind of exchange.
                requestTextView.setText("请求" + getAction());
            }

            contentView.setText(content);

            // If the flag was never set the lookup throws and handled stays false, so a fresh
            // request shows live buttons.
            boolean handled = false;
            try {
                handled = message.getBooleanAttribute("qds_ext_handled");
            } catch(HyphenateException e) {

            }

            if (agreeButton != null) {
                if(handled) {
                    agreeButton.setBackgroundColor(Color.rgb(204, 204, 204));
                    agreeButton.setTextColor(Color.rgb(102, 102, 102));
                    agreeButton.setOnClickListener(null);
                } else {
                    // These built-in colors are kept if either resource lookup throws
                    // NotFoundException.
                    int colorOrange  = Color.rgb(240, 139, 47);
                    int colorWhite   = Color.rgb(255, 255, 255);
                    try {
                        colorOrange  = getResources().getColor(R.color.theme_orange);
                        colorWhite   = getResources().getColor(R.color.white);
                    } catch(Resources.NotFoundException e) {}

                    agreeButton.setBackgroundColor(colorOrange);
                    agreeButton.setTextColor(colorWhite);
                    // A new listener is built on every update, so it always refers to this row and
                    // its current message.
                    agreeButton.setOnClickListener(new AgreeClickListener(this));
                }
            }

            // Mirrors the agree button, but in the unhandled state it uses a white background and
            // dark text.
            if (rejectButton != null) {
                if(handled) {
                    rejectButton.setBackgroundColor(Color.rgb(204, 204, 204));
                    rejectButton.setTextColor(Color.rgb(102, 102, 102));
                    rejectButton.setOnClickListener(null);
                } else {
                    int colorWhite   = Color.rgb(255, 255, 255);
                    int colorDark    = Color.rgb(102, 102, 102);
                    try {
                        colorWhite   = getResources().getColor(R.color.white);
                        colorDark    = getResources().getColor(R.color.text_color_dark);
                    } catch(Resources.NotFoundException e) {}

                    rejectButton.setBackgroundColor(colorWhite);
                    rejectButton.setTextColor(colorDark);
                    rejectButton.setOnClickListener(new RejectClickListener(this));
                }
            }
        }
    }

    @Override
    public void onBubbleClick() {
        super.onBubbleClick();
    }

    protected String getAction() {
        // Phone is tested before email; a message that is neither gets the third, generic label.
        if(isMobileChange(message))
            return "交换电话";
        else if(isEmailChange(message))
            return "交换邮箱";
        else
            return "交换别的";
    }

    //同意
    public void OnClickAgree() {
        // When an attribute lookup throws, the empty defaults stay.
        if(isMobileChange(message)) {
            // Details are read from the request's unsuffixed attributes.
            String username = "";
            String tel = "";
            try {
                username = message.getStringAttribute("qds_ext_username");
                tel = message.getStringAttribute("qds_ext_content");
            } catch(HyphenateException e) { }

            // The reply is sent only from an IMFragment; an empty number shows a toast instead of
            // sending.
            if(mChatFragment instanceof IMFragment) {
                if(TextUtils.isEmpty(tel))
                    ToastUtil.showToast(getContext(), "对方给的电话不对");
                else
                    ((IMFragment)mChatFragment).sendMobileResponseAgree(username, tel);
            }
            // The buttons are marked handled whether or not a reply went out; runOnUiThread is
            // used because the updater changes views.
            IMChatRowMobileChange.this.mChatFragment.getActivity().runOnUiThread(new HandledStatusUpdater(message, agreeButton, rejectButton));
        } else {
            String username = "";
            String email = "";
            try {
                username = message.getStringAttribute("qds_ext_username");
                email = message.getStringAttribute("qds_ext_content");
            } catch(HyphenateException e) { }

            // The email path has no empty check and hands the updater to sendEmailResponseAgree
            // instead of running it here.
            if(mChatFragment instanceof IMFragment)
                ((IMFragment)mChatFragment).sendEmailResponseAgree(username, email, new HandledStatusUpdater(message, agreeButton, rejectButton));
        }
    }

    //拒绝
    public void OnClickReject() {
        // Both branches mark the buttons handled only when the fragment is an IMFragment.
        if(isMobileChange(message)) {
            if(mChatFragment instanceof IMFragment) {
                ((IMFragment)mChatFragment).sendMobileResponseReject();
                IMChatRowMobileChange.this.mChatFragment.getActivity().runOnUiThread(new HandledStatusUpdater(message, agreeButton, rejectButton));
            }
        } else {
            if(mChatFragment instanceof IMFragment) {
                ((IMFragment)mChatFragment).sendEmailResponseReject();
                IMChatRowMobileChange.this.mChatFragment.getActivity().runOnUiThread(new HandledStatusUpdater(message, agreeButton, rejectButton));
            }
        }
    }

    /**
     * Captures the message and the two buttons when built, so it updates exactly those objects
     * when it runs.
     */
    class HandledStatusUpdater implements Runnable {
        EMMessage message;
        TextView agreeButton;
        TextView rejectButton;

        public HandledStatusUpdater(EMMessage message, TextView agreeButton, TextView rejectButton) {
            this.message = message;
            this.agreeButton = agreeButton;
            this.rejectButton = rejectButton;
        }

        @Override
        public void run() {
            // Saving the flag through the chat manager lets the next handleTextMessage draw the
            // buttons greyed out and without listeners.
            this.message.setAttribute("qds_ext_handled", true);
            EMClient.getInstance().chatManager().updateMessage(message);
            if (agreeButton != null) {
                agreeButton.setBackgroundColor(Color.rgb(204, 204, 204));
                agreeButton.setTextColor(Color.rgb(102, 102, 102));
                agreeButton.setOnClickListener(null);
            }
            if (rejectButton != null) {
                rejectButton.setBackgroundColor(Color.rgb(204, 204, 204));
                rejectButton.setTextColor(Color.rgb(102, 102, 102));
                rejectButton.setOnClickListener(null);
            }
        }
    }

    /**
     * The type checks split 1 to 6 into three disjoint pairs: 1 and 2 are requests, 3 and 4 agree
     * replies, 5 and 6 reject replies.
     */
    protected boolean IsTypeRequest(int type) {
        return type == 1 || type == 2;
    }
    protected boolean IsTypeResponseAgree(int type) {
        return type == 3 || type == 4;
    }
    protected boolean IsTypeResponseReject(int type) {
        return type == 5 || type == 6;
    }
}
