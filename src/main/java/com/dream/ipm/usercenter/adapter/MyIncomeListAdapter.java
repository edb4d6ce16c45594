/*
 * Lists income records in the address_list_item layout, reusing its four TextViews for the order
 * number, the signed amount, the withdrawal status and the creation time. Views are found on each
 * bind through AbViewHolder.findView using the ids in textViewIds. setData replaces the list.
 * addData appends only to an existing list and does not redraw. appendBeanList creates the list if
 * needed, appends and redraws.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.usercenter.modelagent.MyIncomeListModel.IncomeItemData;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeListAdapter extends BaseAdapter {
    private static String TAG = "AddressListAdapter";

    private Context context;
    private BaseFragment fragment;
    private List<IncomeItemData> incomeItems;

    private LayoutInflater inflater;

    /**
     * Order matters: index 0 receives the order number, 1 the amount, 2 the status and 3 the
     * creation time.
     */
    private int[] textViewIds;

    public MyIncomeListAdapter(Context context) {
        this.context = context;
        textViewIds = new int[]{
                R.id.address_id, R.id.address_body, R.id.btn1, R.id.btn2
        };
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<IncomeItemData> items) {
        this.incomeItems = items;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing when no list has been set yet, and the caller must refresh the view.
     */
    public void addData(List<IncomeItemData> items) {
        if (incomeItems != null) {
            incomeItems.addAll(items);
        }
    }

    /**
     * Appends to the shown records (starting a list if there is none) and redraws.
     */
    public void appendBeanList(List<IncomeItemData> items) {
        if (incomeItems == null) {
            incomeItems = new ArrayList<>();
        }
        incomeItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return incomeItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return incomeItems == null ? 0 : incomeItems.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.address_list_item, parent, false);
        }

        TextView addrIdView = (TextView) AbViewHolder.findView(convertView, textViewIds[0]);
        TextView inoutView = (TextView) AbViewHolder.findView(convertView, textViewIds[1]);
        TextView statusView = (TextView) AbViewHolder.findView(convertView, textViewIds[2]);
        TextView createdView = (TextView) AbViewHolder.findView(convertView, textViewIds[3]);

        // If any of the four views is missing, a toast reports the broken layout and the row is
        // not bound.
        if (addrIdView == null || inoutView == null
                || statusView == null || createdView == null) {
            ToastUtil.showToast(context, "xml布局已损坏！");
            return null;
        }

        IncomeItemData item = incomeItems.get(position);

        addrIdView.setText("订单编号:" + (Util.isNullOrEmpty(item.getInoutorders()) ? "" : item.getInoutorders()));

        // inout 1 prefixes "+" and 2 prefixes "-", so a price of 50 with inout 2 shows "-50".
        if (item.getInout() == 1) {
            inoutView.setText("+" + item.getPrice());
        } else if (item.getInout() == 2) {
            inoutView.setText("-" + item.getPrice());
        }

        String txt = "";
        // Statuses 1, 2 and 3 each map to one label whether inout is 1 or 2. Any other status, or
        // any other inout value, leaves the status text empty.
        switch (item.getStatus()) {
            case 1:
                if (item.getInout() == 1) {
                    txt = "可提现";
                } else if (item.getInout() == 2) {
                    txt = "可提现";
                }
                break;
            case 2:
                if (item.getInout() == 1) {
                    txt = "提现中";
                } else if (item.getInout() == 2) {
                    txt = "提现中";
                }
                break;
            case 3:
                if (item.getInout() == 1) {
                    txt = "已提现";
                } else if (item.getInout() == 2) {
                    txt = "已提现";
                }
                break;
            default:
                break;
        }

        statusView.setText(txt);
        // Null or empty creation times show as blank.
        createdView.setText(Util.isNullOrEmpty(item.getCreated()) ? "" : item.getCreated());

        return convertView;
    }
}
