package com.dream.ipm.usercenter.modelagent;

import com.dream.ipm.knowledge.DataQuestion;

import java.util.List;

/**
 * A page of the user's Q&A lists (qzdQuestionList): questions to answer, asked, answered or kept
 * as favourites, by the request's type.
 */
public class QuanKnowledgeModel {
    private List<DataQuestion> list;

    public List<DataQuestion> getList() {
        return list;
    }

    /**
     * The favourites qzdDeleteCollection removed.
     */
    public static class FavoriteDelete {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
