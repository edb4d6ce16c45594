package com.dream.ipm.knowledge;

import java.io.Serializable;

/**
 * A question of the knowledge Q&A as the question lists give it: who asked it, its business
 * category, title and content, how many answered and viewed it, and its dates (epoch
 * milliseconds). It travels to the question's page in the extras.
 */
public class DataQuestion implements Serializable {
    private int id;
    private String userName;
    private String img;
    private String title;
    private String content;
    private String categoryName;
    private int answers;
    private int views;
    private long createDate;
    private long updateDate;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getAnswers() {
        return answers;
    }

    public int getViews() {
        return views;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }
}
