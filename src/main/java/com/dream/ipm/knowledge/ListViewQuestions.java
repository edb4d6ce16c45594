/*
 * A pull-to-refresh list of questions of one kind, answered or waiting, filtered by category and
 * keywords. Nothing loads until Init is called. Init registers the list as its own refresh
 * listener, turns off load-more, and attaches a new MMListAdapter built with 20. It then gives
 * MMListAdapterHelper the qzdSearchQuestion request, its parameters and a QuestionDataCallback.
 * Later pull-to-refresh and load-more events go through the same helper.
 */
package com.dream.ipm.knowledge;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dream.ipm.QuestionDataCallback;
import com.dream.ipm.QuestionItemClickListener;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;

import java.util.HashMap;

import me.maxwin.view.XListView;

public class ListViewQuestions extends XListView implements XListView.IXListViewListener {

    public enum QType {
        RESPONSED, WAITING
    }

    public enum QCategory {
        NONE, TRADEMARK, PATENT, COPYRIGHT, STARTUP, OTHER
    }

    private boolean initialized = false;
    private QType type;
    private String keywords;
    private QCategory category;

    /**
     * One listener per list, shared with outside code through getClickListener.
     */
    private View.OnClickListener clickListener = new QuestionItemClickListener(this);

    public static View.OnClickListener getClickListener(ListViewQuestions questions) {
        return questions.clickListener;
    }

    public static QType getType(ListViewQuestions questions) {
        return questions.type;
    }

    public ListViewQuestions(Context context, QType type) {
        super(context);
        this.type = type;
        this.setDivider(null);
    }

    @Override
    public void onRefresh() {
        MMListAdapterHelper.refreshData(this);

    }

    @Override
    public void onLoadMore() {
        MMListAdapterHelper.addData(this);
    }

    /**
     * The context must be an Activity, because it is cast to one when the adapter is built.
     */
    public void Init(QCategory newCategory, String newKeywords) {
        super.setXListViewListener(this);
        super.setPullLoadEnable(false);
        this.keywords = newKeywords;
        // The first call only sets the flag. Later calls clear and refresh the existing data
        // before storing the new category, and every call attaches a fresh adapter.
        if (this.initialized) {
            MMListAdapterHelper.clearData(this);
            MMListAdapterHelper.refreshData(this);
            this.category = newCategory;
        } else {
            this.initialized = true;
            this.category = newCategory;
        }
        MMListAdapterHelper.attach(new MMListAdapter((Activity)this.getContext(), 20), this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("keywords", this.keywords);
        // bizType is the category ordinal, so PATENT sends 2. type is 1 for RESPONSED and 2 for
        // WAITING.
        map.put("bizType", this.category.ordinal());
        map.put("type", this.type == QType.RESPONSED ? 1 : 2);
        MMListAdapterHelper.initData(this, "qzdSearchQuestion", map, DataQuestion.class,
                new QuestionDataCallback(this));
    }
}
