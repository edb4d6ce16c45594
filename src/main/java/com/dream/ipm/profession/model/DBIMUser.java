/*
 * Maps one row of the im_user table through xUtils annotations; id is the primary key while uid
 * identifies the chat partner.
 */
package com.dream.ipm.profession.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A chat partner as IMChat keeps them locally, found by uid: names and avatar for the chat rows.
 */
@Table(name = "im_user")
public class DBIMUser {
    /**
     * id has no accessor here; only uid and the display fields are read and written.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "uid")
    private String uid;
    @Column(name = "nickname")
    private String nickname;
    @Column(name = "realname")
    private String realname;
    @Column(name = "avatar")
    private String avatar;

    public String getUid() {
        return uid;
    }

    /**
     * Every column but id has a setter, so callers build a row from a partner's uid, names and
     * avatar.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
