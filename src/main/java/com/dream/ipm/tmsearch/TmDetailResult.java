package com.dream.ipm.tmsearch;

import java.util.ArrayList;

/**
 * The reply of the "brandSearchDetailById" action for the older detail page: the trademark, its
 * official process steps, its goods and its announcements. A list the reply lacks stays null.
 */
public class TmDetailResult {

    private TmDetailInfo brand;
    private ArrayList<Flow> flowList;
    private ArrayList<Goods> goodsList;
    private ArrayList<Notice> noticeList;

    public TmDetailInfo getBrand() {
        return brand;
    }

    public ArrayList<Flow> getFlowList() {
        return flowList;
    }

    public ArrayList<Goods> getGoodsList() {
        return goodsList;
    }

    public ArrayList<Notice> getNoticeList() {
        return noticeList;
    }

    /**
     * One official process step; lastTime may carry a time of day after the date.
     */
    public static class Flow {
        private String name;
        private String lastTime;

        public String getName() {
            return name;
        }

        public String getLastTime() {
            return lastTime;
        }
    }

    /**
     * One goods item: its group code (may be missing) and name.
     */
    public static class Goods {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One announcement: issue, date, name, and the address of its page image.
     */
    public static class Notice {
        private String issue;
        private String noticeDate;
        private String noticeName;
        private String imgUrl;

        public String getIssue() {
            return issue;
        }

        public String getNoticeDate() {
            return noticeDate;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
