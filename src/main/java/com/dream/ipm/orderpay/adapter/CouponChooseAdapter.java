/*
 * Shows a list of coupons and keeps one chosen coupon in couponChoose. getView fills each row from
 * the coupon at its position. It shows the check icon only on the row whose id matches the chosen
 * coupon. It also sets a click listener that toggles the choice and calls notifyDataSetChanged so
 * every visible row is redrawn. Callers fill the list through setCoupons and read the choice back
 * through getCouponChoose.
 */
package com.dream.ipm.orderpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.orderpay.model.Coupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券适配器
 */

public class CouponChooseAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts empty, so getCount returns zero before data is set; it must not be null, because
     * getCount calls size on it.
     */
    public List<Coupon> coupons = new ArrayList<>();
    /**
     * Null means no coupon is chosen; rows compare against it by id, not by reference.
     */
    public Coupon couponChoose;

    public CouponChooseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final Coupon coupon = coupons.get(position);
        // A new row's views are looked up once and cached in a ViewHolder tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_coupon_can_use, null);
            holder = new ViewHolder();
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_coupon_can_money);
            holder.limitMoneyText = (TextView) convertView.findViewById(R.id.tv_coupon_can_limit_money);
            holder.limitTypeText = (TextView) convertView.findViewById(R.id.tv_coupon_can_limit_type);
            holder.limitTimeText = (TextView) convertView.findViewById(R.id.tv_coupon_can_limit_time);
            holder.mainView = convertView.findViewById(R.id.view_item_coupon_main);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_coupon_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.moneyText.setText("￥" + coupon.getMoney());
        holder.limitMoneyText.setText("满" + coupon.getRule() + "元可用");
        holder.limitTypeText.setText("示例平台" + coupon.getBizName() + "可用");
        holder.limitTimeText.setText("有效期至：" + coupon.getValidDate());
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the same
        // whether or not it is checked.
        if (couponChoose != null && coupon.getId() == couponChoose.getId()) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
        // Set on every bind because a recycled view must capture this row's coupon, not the one it
        // showed before.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicking the chosen coupon again clears the choice, and clicking another
                // replaces it, so at most one coupon is chosen.
                if (couponChoose != null && couponChoose.getId() == coupon.getId()) {
                    // 如果当前已选中，则再次点击则取消选中
                    couponChoose = null;
                } else {
                    couponChoose = coupon;
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public TextView moneyText;
        public TextView limitMoneyText;
        public TextView limitTypeText;
        public TextView limitTimeText;
        public View mainView;
        public ImageView checkIcon;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    /**
     * Stores the list as given and does not redraw; call notifyDataSetChanged afterwards.
     */
    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public Coupon getCouponChoose() {
        return couponChoose;
    }

    /**
     * Changes the choice without redrawing rows; null clears it.
     */
    public void setCouponChoose(Coupon couponChoose) {
        this.couponChoose = couponChoose;
    }


}
