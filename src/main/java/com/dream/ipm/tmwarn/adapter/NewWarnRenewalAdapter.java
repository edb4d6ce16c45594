/*
 * Binds renewal candidates (NewWarnBrand) to rows of item_new_warn_renewal. Each row shows the
 * logo, usage period, name, classes, application number and expiry date. The list must be supplied
 * through setWarnRenewals before drawing, because getCount and getView read it directly. Rows
 * recycle their views through a RenewalItemHolder stored in the view tag. Every row's action
 * button opens the same product detail screen, whichever row was tapped.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.services.ProductDetailActivity;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.utils.TextUtil;

import java.util.ArrayList;

/**
 * 模块: 商标续展Adapter
 */

public class NewWarnRenewalAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<NewWarnBrand> warnRenewals;

    public NewWarnRenewalAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        return warnRenewals.size();
    }

    @Override
    public Object getItem(int position) {
        return warnRenewals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NewWarnBrand model = warnRenewals.get(position);
        RenewalItemHolder holder = null;

        // The seven child views are found once, when a row is inflated; recycled rows recover them
        // from the tag.
        if (convertView == null) {
            holder = new RenewalItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_warn_renewal, null);
            holder.timeLimit = convertView.findViewById(R.id.tv_item_new_warn_renewal_time_limit);
            holder.logo = convertView.findViewById(R.id.iv_item_new_warn_renewal_image);
            holder.name = convertView.findViewById(R.id.tv_item_new_warn_renewal_name);
            holder.brandType = convertView.findViewById(R.id.tv_item_new_warn_renewal_brand_type);
            holder.brandId = convertView.findViewById(R.id.tv_item_new_warn_renewal_brand_id);
            holder.endTime = convertView.findViewById(R.id.tv_item_new_warn_renewal_end_time);
            holder.action = convertView.findViewById(R.id.tv_item_new_warn_renewal_action);
            convertView.setTag(holder);
        } else {
            holder = (RenewalItemHolder) convertView.getTag();
        }

        //LOGO图片
        ApiHelper.loadImage(holder.logo, model.getTmLogoUrl());

        //使用期限
        String startTime = model.getPrivateStartDate().length() > 10 ? model.getPrivateStartDate().substring(0, 10) : model.getPrivateStartDate();
        // Both ends of the usage period keep only their first 10 characters when longer. They are
        // joined into one line as "使用期限：start - end".
        String endTime = model.getPrivateEndDate().length() > 10 ? model.getPrivateEndDate().substring(0, 10) : model.getPrivateEndDate();
        holder.timeLimit.setText("使用期限：" + startTime + " - " + endTime);

        //名称
        holder.name.setText(model.getTmName());

        //商标分类
        String brandTypes = TextUtil.getWarnFullTypeCode(model.getIntCls());
        // Class text is produced by TextUtil.getWarnFullTypeCode from the model's class field,
        // without the local padding used in the list adapters.
        holder.brandType.setText(brandTypes);

        //申请号和使用权到期时间
        holder.brandId.setText(model.getRegNo() + "/申请号");
        // The expiry line repeats the end date, truncated the same way, followed by "使用权到期".
        if (model.getPrivateEndDate().length() > 10) {
            holder.endTime.setText(model.getPrivateEndDate().substring(0, 10) + "使用权到期");
        } else {
            holder.endTime.setText(model.getPrivateEndDate() + "使用权到期");
        }

        //办理按钮
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is built from constants and never reads the row's model, so every row
                // starts the detail screen with the same productNo, productType, teamNo and type.
                Bundle bundle = new Bundle();
                bundle.putString("productNo", "AI10148");
                bundle.putInt("productType", 1);
                bundle.putString("teamNo", "");
                bundle.putInt("type", 0);
                ProductDetailActivity.startFragmentActivity(context, bundle);
            }
        });

        return convertView;

    }

    public ArrayList<NewWarnBrand> getWarnRenewals() {
        return warnRenewals;
    }

    public void setWarnRenewals(ArrayList<NewWarnBrand> warnRenewals) {
        this.warnRenewals = warnRenewals;
    }

    public static class RenewalItemHolder {
        public TextView timeLimit; //使用期限
        public ImageView logo; //商标LOGO
        public TextView name; //商标名称
        public TextView brandType; //商标类型
        public TextView brandId; //申请号
        public TextView endTime; //使用期到期时间
        public TextView action; //办理按钮
    }

}
