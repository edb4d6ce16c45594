/*
 * Lists ServicePriceItemData entries as a name and a price, shown in a layout the caller chooses.
 * The constructor stores that layout id along with the two view ids, and getView inflates the
 * layout, finds both views and fills them from the row's datum.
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
import com.dream.ipm.usercenter.modelagent.ServicePriceItemData;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;

import java.util.List;

/**
 * 服务产品Adapter
 */
public class ServiceBusinessAdapter extends BaseAdapter {
    private Context context;
    private List<ServicePriceItemData> data;
    private LayoutInflater inflater;
    private BaseFragment fragment;
    /**
     * getView reads these by index, 0 for the name and 1 for the price, so both ids must exist in
     * the chosen layout.
     */
    private int[] ids ;
    private int layoutId ;
    /**
     * layoutId is inflated for every new row, so any layout containing service_business_name and
     * service_business_price works.
     */
    public ServiceBusinessAdapter(Context context,BaseFragment fragment, int layoutId){
        this.context = context;
        this.fragment = fragment;
        this.layoutId = layoutId;
        ids =  new int[]{
                R.id.service_business_name,
                R.id.service_business_price};
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public void setData(List<ServicePriceItemData> data){
        this.data = data;
    }
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Appends only after setData has supplied a list; otherwise the rows are dropped.
     */
    public void addData(List<ServicePriceItemData> data){
        if (this.data != null) {
            this.data.addAll(data);
        }
    }
    @Override
    public int getCount() {
        return (data == null) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(layoutId, parent, false);
        }
        TextView name = (TextView) AbViewHolder.findView(view, ids[0]);
        TextView price = (TextView) AbViewHolder.findView(view, ids[1]);

        // A missing view shows a layout-broken toast and returns null instead of a row.
        if (name == null || price == null) {
            ToastUtil.showToast(context, "xml布局文件已损坏");
            return null;
        }
        ServicePriceItemData datum = data.get(position);

        // A null or empty business name becomes blank text rather than the previous row's name.
        String title = Util.isNullOrEmpty(datum.getBussinessName()) ? "" : datum.getBussinessName();
        name.setText(title);
        // A positive price gets the ￥ sign, so 99.5 becomes ￥99.5; zero or less shows a plain 0
        // with no sign.
        String priceContent = datum.getPrice() > 0. ? "￥" + datum.getPrice() : "0";
        price.setText(priceContent);
        return view;
    }

}
