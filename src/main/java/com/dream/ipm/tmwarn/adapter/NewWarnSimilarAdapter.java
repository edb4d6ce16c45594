/*
 * Binds similar-trademark matches (NewWarnSimilar) to rows of item_new_warn_similar_child. The
 * logo, status, name, applicant, classes and number all come from each model's getTminfo() object,
 * while the similarity level comes from the match itself. The showReadStatus flag, fixed at
 * construction, decides whether each row's action area is visible. The action button opens a fixed
 * product detail screen, and rows recycle their views through a SimilarItemHolder stored in the
 * view tag.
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
import com.dream.ipm.tmwarn.model.NewWarnSimilar;
import com.dream.ipm.utils.TextUtil;

import java.util.ArrayList;

/**
 * 模块: 商标关联近似Adapter
 */

public class NewWarnSimilarAdapter extends BaseAdapter {

    public Context context;
    /**
     * Controls the visibility of each row's action area. It has no setter, so the constructor
     * value holds for the adapter's lifetime.
     */
    public boolean showReadStatus;
    public ArrayList<NewWarnSimilar> warnSimilars;

    public NewWarnSimilarAdapter(Context context, boolean showReadStatus) {
        super();
        this.context = context;
        this.showReadStatus = showReadStatus;
    }

    @Override
    public int getCount() {
        // setWarnSimilars must have been called before the list is drawn, because the list is read
        // here directly.
        return warnSimilars.size();
    }

    @Override
    public Object getItem(int position) {
        return warnSimilars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NewWarnSimilar model = warnSimilars.get(position);
        SimilarItemHolder holder = null;

        // Child views are looked up once, at inflation; a recycled row gets its holder back from
        // the tag.
        if (convertView == null) {
            holder = new SimilarItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_warn_similar_child, null);
            holder.type = (TextView) convertView.findViewById(R.id.tv_item_new_warn_similar_child_type);
            holder.status = (TextView) convertView.findViewById(R.id.tv_item_new_warn_similar_child_status);
            holder.logo = (ImageView) convertView.findViewById(R.id.iv_item_new_warn_similar_child_image);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_new_warn_similar_child_name);
            holder.applicant = (TextView) convertView.findViewById(R.id.tv_item_new_warn_similar_child_applicant);
            holder.brandType = (TextView) convertView.findViewById(R.id.tv_item_new_warn_similar_child_brand_type);
            holder.brandId = (TextView) convertView.findViewById(R.id.tv_item_new_warn_similar_child_brand_id);
            holder.actionText = (TextView) convertView.findViewById(R.id.tv_item_new_warn_similar_child_action);
            holder.actionView = convertView.findViewById(R.id.view_item_new_warn_similar_child_action);
            convertView.setTag(holder);
        } else {
            holder = (SimilarItemHolder) convertView.getTag();
        }

        //LOGO图片
        ApiHelper.loadImage(holder.logo, model.getTminfo().getTmLogoUrl());

        //近似等级
        if (model.get近似等级().equals("高")) {
            // Level "高" is shown as 高度近似 and "低" as 一般近似; any other level string is shown
            // unchanged.
            holder.type.setText("高度近似");
        } else if (model.get近似等级().equals("低")) {
            holder.type.setText("一般近似");
        } else {
            holder.type.setText(model.get近似等级());
        }

        //是否显示操作按钮
        if (showReadStatus) {
            // Because the flag never changes, every row of one adapter shows or hides its action
            // area the same way.
            holder.actionView.setVisibility(View.VISIBLE);
        } else {
            holder.actionView.setVisibility(View.GONE);
        }

        //商标状态
        holder.status.setText(model.getTminfo().getStatusZh());

        //商标名称
        holder.name.setText(model.getTminfo().getTmName());

        //申请人
        holder.applicant.setText(model.getTminfo().getApplicantCn());

        //商标类型
        String brandTypes = TextUtil.getWarnFullTypeCode(model.getTminfo().getIntCls());
        holder.brandType.setText(brandTypes);

        //申请号
        holder.brandId.setText(model.getTminfo().getRegNo() + "/申请号");

        //办理按钮
        holder.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in the renewal adapter, the bundle ignores the row's model, so every row
                // opens the same product detail screen with these fixed values.
                Bundle bundle = new Bundle();
                bundle.putString("productNo", "AI10143");
                bundle.putInt("productType", 1);
                bundle.putString("teamNo", "");
                bundle.putInt("type", 0);
                ProductDetailActivity.startFragmentActivity(context, bundle);
            }
        });

        return convertView;

    }

    public ArrayList<NewWarnSimilar> getWarnSimilars() {
        return warnSimilars;
    }

    public void setWarnSimilars(ArrayList<NewWarnSimilar> warnSimilars) {
        this.warnSimilars = warnSimilars;
    }

    /**
     * Unlike the other holders this one is an inner class, so each instance keeps a reference to
     * its enclosing adapter.
     */
    public class SimilarItemHolder {
        public TextView type; //近似等级
        public View actionView; //操作区域
        public TextView actionText; //办理按钮
        public TextView status; //商标状态

        public ImageView logo; //商标LOGO
        public TextView name; //商标名称
        public TextView applicant; //申请人
        public TextView brandType; //商标类型
        public TextView brandId; //申请号 or 注册号
    }

}
