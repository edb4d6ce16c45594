/*
 * Builds the display profile for a chat username. The logged-in user is described from LoginInfo
 * and anyone else from the IMChat local user table, and the default label and empty avatar remain
 * when neither source has data.
 */
package com.dream.ipm.profession.EaseCustom;

import android.text.TextUtils;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.IMChat;
import com.dream.ipm.profession.model.DBIMUser;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

public class IMUserProfileProvider implements EaseUI.EaseUserProfileProvider {
    @Override
    public EaseUser getUser(String username) {
        String nickname = "用户";
        String avatar = "";

        // The username is compared case-insensitively with the current uid in its string form.
        if(username.equalsIgnoreCase(""+ LoginInfo.inst().getUid())) {
            if(LoginInfo.inst().getPersonInfo() != null) {
                avatar = LoginInfo.inst().getPersonInfo().getAvtar();
                nickname = LoginInfo.inst().getPersonInfo().getNickname();
            }
        } else {
            DBIMUser user = IMChat.getInstance().DBFindUser(username);
            if(user != null) {
                avatar = user.getAvatar();
                user.getRealname();
                nickname = user.getNickname();
            }
        }

        EaseUser easeUser = new EaseUser(username);

        // The image-resize query is always appended, even when avatar is empty.
        String url = MMServerApi.getImageUrlPath(avatar);
        url = url + "?x-oss-process=image/resize,h_500/quality,q_80";
        easeUser.setAvatar(url);
        // A null or empty nickname becomes an empty string rather than the default label.
        easeUser.setNick(TextUtils.isEmpty(nickname) ? "" : nickname);
        return easeUser;
    }
}
