/*
 * List adapter over WithdrawRecordFragment's record list, which is read afresh on every call, so
 * the rows follow whatever list the fragment holds now. Each row uses the platform two-line
 * layout, with the record's inoutorders value on the first line and its created value on the
 * second.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.usercenter.agent.income.WithdrawRecordFragment;
import com.dream.ipm.usercenter.modelagent.MyIncomeListModel;

import java.util.List;

/**
 * Rows of the withdrawal records screen: each record's state text and its time, read from the
 * screen's record list.
 */
public class WithdrawRecordAdapter extends BaseAdapter {
    private final WithdrawRecordFragment fragment;

    /**
     * The second argument is not used.
     */
    public WithdrawRecordAdapter(WithdrawRecordFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives zero rows.
        return WithdrawRecordFragment.getRecordList(fragment).size();
    }

    @Override
    public Object getItem(int position) {
        return WithdrawRecordFragment.getRecordList(fragment).get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows reuse their inflated view; both lines are overwritten below, so no old
        // text remains.
        if (convertView == null) {
            // parent supplies layout params, and attachToRoot is false because the list view adds
            // the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        List<MyIncomeListModel.IncomeItemData> records = WithdrawRecordFragment.getRecordList(fragment);
        MyIncomeListModel.IncomeItemData record = records.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(record.getInoutorders());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(record.getCreated());
        return convertView;
    }
}
