package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.IMChat;
import com.dream.ipm.profession.model.DBIMUser;
import com.dream.ipm.profession.model.UserInformationModel;

/**
 * Result of IMChat.SeverUpdateUser's personInformation: the user's nickname and avatar go into the
 * local chat user row, which is handed to the listener.
 */
public class UserInformationListener extends MMObjectAdapter.DataHandler {
    private final IMChat chat;
    private final String uid;
    private final IMChat.UpdateUserListener listener;

    public UserInformationListener(IMChat chat, String uid, IMChat.UpdateUserListener listener) {
        this.chat = chat;
        this.uid = uid;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        UserInformationModel model = (UserInformationModel) data;
        DBIMUser user = chat.UpdateUser(uid, model.getNickname(), null, model.getAvtar());
        if (listener != null) {
            listener.onUpdate(user);
        }
    }
}
