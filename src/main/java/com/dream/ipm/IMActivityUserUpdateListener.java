package com.dream.ipm;

import android.text.TextUtils;
import android.widget.TextView;

import com.dream.ipm.profession.IMActivity;
import com.dream.ipm.profession.IMChat;
import com.dream.ipm.profession.model.DBIMUser;

/**
 * The chat partner's profile as the server has it now: their real name, when known, becomes the
 * chat's title.
 */
public class IMActivityUserUpdateListener implements IMChat.UpdateUserListener {
    private final IMActivity activity;

    public IMActivityUserUpdateListener(IMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(DBIMUser user) {
        TextView title = (TextView) activity.findViewById(R.id.textview_mid);
        if (user != null && title != null && !TextUtils.isEmpty(user.getRealname())) {
            title.setText(user.getRealname());
        }
    }
}
