package com.dream.ipm.usercenter.agent.organization.Model;

/**
 * A comment on an organization (orgCommentList): who wrote it, when, its text and its star level
 * (1 to 5).
 */
public class CommentModel {
    private String userName;
    private String content;
    private String createTime;
    private int starLevel;

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStarLevel() {
        return starLevel;
    }
}
