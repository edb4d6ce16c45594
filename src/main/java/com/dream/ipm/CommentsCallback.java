/*
 * Parses the three share strings of a comment result into whole-number percentages on a new Score.
 * It then passes the result and the score to the fragment to show. A share that cannot be parsed
 * keeps Score's starting value, and an error toasts the server's message.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.model.CommentResult;
import com.dream.ipm.profession.model.Score;

/**
 * Result of AgentDetailFragment's first agentAppraiseSearch page: the comments fill the list and
 * the good, middling and bad shares (the pins, in percent) fill the score bars.
 */
public class CommentsCallback extends MMObjectAdapter.DataHandler {
    private final AgentDetailFragment fragment;

    public CommentsCallback(AgentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // A fragment whose view is gone has no list, so the reply is dropped.
        if (fragment.mListView == null) {
            return;
        }
        CommentResult result = (CommentResult) data;
        Score score = new Score();
        score.mGood = percent(result.getGoodPin(), score.mGood);
        score.mMid = percent(result.getMidPin(), score.mMid);
        score.mBad = percent(result.getBadPin(), score.mBad);
        AgentDetailFragment.showComments(fragment, result, score);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }

    /**
     * Strips any percent sign, parses the rest as a double and rounds it: "45%" gives 45 and
     * "33.5" gives 34. A null or malformed string throws a RuntimeException, and orElse is
     * returned.
     */
    private static int percent(String pin, int orElse) {
        try {
            return (int) Math.round(Double.parseDouble(pin.replace("%", "").trim()));
        } catch (RuntimeException e) {
            return orElse;
        }
    }
}
