package com.dream.ipm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.usercenter.adapter.ZNengChildOrderListAdapter;

/**
 * Views of one class row of ZNengChildOrderListAdapter: the class title, the count of small
 * classes and their list; it keeps itself as the row's tag.
 */
public class ChildOrderViewHolder2 {
    public final TextView titleView;
    public final TextView countView;
    public final RecyclerView recyclerView;

    public ChildOrderViewHolder2(ZNengChildOrderListAdapter adapter, View view) {
        titleView = (TextView) view.findViewById(R.id.text_intelligence_class_title);
        countView = (TextView) view.findViewById(R.id.text_intelligence_class_count);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_intelligence_classes);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setTag(this);
    }
}
