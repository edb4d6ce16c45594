package com.dream.ipm.knowledge;

/**
 * The replies of the knowledge Q&A's bare actions.
 */
public class Model {

    /**
     * An answer to a question (type ANSWER) or a reply to an answer (type REPLY, to passiveName),
     * as qzdAnswerList gives it: the writer, whether they are an agent (1), the votes and whether
     * the user voted (praise 1), and the date (epoch milliseconds).
     */
    public static class AnswerModel {
        private int type;
        private String content;
        private String passiveName;
        private String userName;
        private String img;
        private int agent;
        private int voteAnsId;
        private int praise;
        private long createDate;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getPassiveName() {
            return passiveName;
        }

        public String getUserName() {
            return userName;
        }

        public String getImg() {
            return img;
        }

        public int getAgent() {
            return agent;
        }

        public int getVoteAnsId() {
            return voteAnsId;
        }

        public int getPraise() {
            return praise;
        }

        public long getCreateDate() {
            return createDate;
        }
    }

    /**
     * A question's page (qzdQuestionDetail): the question as its page shows it.
     */
    public static class DataQuestionDetail extends DataQuestion {
    }

    /**
     * The question qzdQuestion saved.
     */
    public static class QuestionCommitModel extends DataQuestion {
    }
}
