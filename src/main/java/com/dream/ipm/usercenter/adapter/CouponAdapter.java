/*
 * Shows a list of Coupon objects as ListView rows, keeping each inflated row's child views in a
 * holder stored in the row's tag. The caller supplies the coupons with setCoupons and sets canUse
 * once for the whole adapter. getView then fills each row with its coupon's amount, threshold,
 * business name and expiry text, and picks one of two color schemes based on that flag. The chosen
 * coupon is only stored and returned through its getter and setter.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.orderpay.model.Coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts as an empty list, so getCount returns 0 and the list renders empty before setCoupons
     * is ever called.
     */
    public List<Coupon> coupons = new ArrayList<>();
    /**
     * One flag covers every row, so all coupons in this adapter share the same color scheme.
     */
    public boolean canUse = true;
    public Coupon couponChoose;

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
        // Ids are list positions, so an id refers to a different coupon after the list is replaced
        // or reordered.
        return position;
    }

    public CouponAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Coupon coupon = coupons.get(position);
        CouponViewHolder couponViewHolder;
        // Inflates and looks up the child views only when the ListView offers no recycled row.
        // Later binds reuse the holder saved in the tag.
        if (convertView == null) {
            // The parent is passed as null, so the row's root layout parameters are not resolved
            // against the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_coupon_can_use, null);
            couponViewHolder = new CouponViewHolder();
            couponViewHolder.moneyText = convertView.findViewById(R.id.tv_coupon_can_money);
            couponViewHolder.limitMoneyText = convertView.findViewById(R.id.tv_coupon_can_limit_money);
            couponViewHolder.limitTypeText = convertView.findViewById(R.id.tv_coupon_can_limit_type);
            couponViewHolder.limitTimeText = convertView.findViewById(R.id.tv_coupon_can_limit_time);
            couponViewHolder.mainView = convertView.findViewById(R.id.view_item_coupon_main);
            couponViewHolder.chooseIcon = convertView.findViewById(R.id.iv_coupon_choose);
            couponViewHolder.commonText = convertView.findViewById(R.id.tv_coupon_common_text);
            convertView.setTag(couponViewHolder);
        } else {
            couponViewHolder = (CouponViewHolder) convertView.getTag();
        }
        // Each coupon value is wrapped in fixed text. For example, a money value of 20 is shown as
        // "￥20".
        couponViewHolder.moneyText.setText("￥" + coupon.getMoney());
        couponViewHolder.limitMoneyText.setText("满" + coupon.getRule() + "元可用");
        couponViewHolder.limitTypeText.setText("●" + coupon.getBizName() + "可用");
        couponViewHolder.limitTimeText.setText("●" + coupon.getValidDate() + "到期");

        // Hidden on every bind, so a recycled row never shows the icon.
        couponViewHolder.chooseIcon.setVisibility(View.GONE);

        // Both branches set all five text colors, so a recycled row never keeps the scheme from
        // its previous bind.
        if (canUse) {
            couponViewHolder.moneyText.setTextColor(ContextCompat.getColor(context, R.color.text_color_xdark));
            couponViewHolder.commonText.setTextColor(ContextCompat.getColor(context, R.color.text_color_xdark));
            couponViewHolder.limitMoneyText.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
            couponViewHolder.limitTypeText.setTextColor(ContextCompat.getColor(context, R.color.text_color_normal));
            couponViewHolder.limitTimeText.setTextColor(ContextCompat.getColor(context, R.color.text_color_normal));
        } else {
            couponViewHolder.moneyText.setTextColor(ContextCompat.getColor(context, R.color.text_color_light));
            couponViewHolder.commonText.setTextColor(ContextCompat.getColor(context, R.color.text_color_light));
            couponViewHolder.limitMoneyText.setTextColor(ContextCompat.getColor(context, R.color.text_color_light));
            couponViewHolder.limitTypeText.setTextColor(ContextCompat.getColor(context, R.color.text_color_light));
            couponViewHolder.limitTimeText.setTextColor(ContextCompat.getColor(context, R.color.text_color_light));
        }

        return convertView;
    }

    /**
     * One instance belongs to each inflated row and holds that row's looked-up views for reuse.
     */
    public class CouponViewHolder{
        public TextView moneyText;
        public TextView limitMoneyText;
        public TextView limitTypeText;
        public TextView limitTimeText;
        public ImageView chooseIcon;
        public View mainView;
        public TextView commonText;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        // Replaces the list reference without calling notifyDataSetChanged, so the caller must
        // notify if the adapter is already attached.
        this.coupons = coupons;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public Coupon getCouponChoose() {
        return couponChoose;
    }

    public void setCouponChoose(Coupon couponChoose) {
        this.couponChoose = couponChoose;
    }

}
