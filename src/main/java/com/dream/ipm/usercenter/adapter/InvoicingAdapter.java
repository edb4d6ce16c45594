/*
 * Shows invoice rows with the order number and a shortened order time, the business name, the
 * invoice head, the price divided by 100 with two decimals, the pay way and the end date. The rest
 * of the row is shaped by invoiceStatus, which picks a status label and which summary, express and
 * choice views are visible. chooseList holds the order numbers that are chosen; only rows with
 * status 0 show a choice icon, set on or off from membership in it. Both lists are replaced by
 * reference through their setters, which do not redraw.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.InvoicingViewHolder;
import com.dream.ipm.tmwarn.model.InvoiceModel;
import com.dream.ipm.utils.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InvoicingAdapter extends BaseAdapter {

    private List<InvoiceModel> invoiceList = new ArrayList<InvoiceModel>();

    private Context context;

    /**
     * Holds order numbers, matched against each row's getOrderNo.
     */
    private List<String> chooseList = new ArrayList<String>();

    public InvoicingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return invoiceList.size();
    }

    @Override
    public Object getItem(int position) {
        return invoiceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoicingViewHolder holder;
        InvoiceModel invoiceModel = invoiceList.get(position);

        if (null == convertView) {
            // Built empty and filled from the inflated views, then stored as the tag for reuse by
            // recycled rows.
            holder = new InvoicingViewHolder(null);
            convertView = LayoutInflater.from(context).inflate(R.layout.invoicing_item, null);
            holder.orderText = (TextView) convertView.findViewById(R.id.invo_order_text);
            holder.statusText = (TextView) convertView.findViewById(R.id.invo_status_text);
            holder.bizNameText = (TextView) convertView.findViewById(R.id.invo_biz_name_text);
            holder.invoiceHeadText = (TextView) convertView.findViewById(R.id.invo_invoice_head_text);
            holder.priceText = (TextView) convertView.findViewById(R.id.invo_price_text);
            holder.payWayText = (TextView) convertView.findViewById(R.id.invo_payway_text);
            holder.endedText = (TextView) convertView.findViewById(R.id.invo_end_date_text);
            holder.expressLayout = (LinearLayout) convertView.findViewById(2131233305);
            holder.summaryLayout = (LinearLayout) convertView.findViewById(2131233306);
            holder.companyLabel = (TextView) convertView.findViewById(R.id.invo_company_label);
            holder.companyText = (TextView) convertView.findViewById(R.id.invo_company_text);
            holder.expressNoLabel = (TextView) convertView.findViewById(R.id.invo_express_no_label);
            holder.expressNoText = (TextView) convertView.findViewById(R.id.invo_express_no_text);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.invoice_status_icon);
            convertView.setTag(holder);
        } else {
            holder = (InvoicingViewHolder) convertView.getTag();
        }

        String ordered = invoiceModel.getOrdered();
        if (Util.isNullOrEmpty(ordered)) {
            holder.orderText.setText(invoiceModel.getOrderNo());
        } else {
            // Keeps at most the first ten characters: a 19-character value is cut to 10, and a
            // shorter one is kept whole.
            ordered = ordered.length() >= 10 ? ordered.substring(0, 10) : ordered;
            holder.orderText.setText(invoiceModel.getOrderNo() + " (" + ordered + ")");
        }

        holder.bizNameText.setText(invoiceModel.getBizName());
        holder.invoiceHeadText.setText(invoiceModel.getInvoiceHead());

        // The "0.00" pattern always gives two decimals and at least one integer digit: a price of
        // 12345 shows ￥123.45 and a price of 5 shows ￥0.05.
        DecimalFormat df = new DecimalFormat("0.00");

        holder.priceText.setText("￥" + df.format(invoiceModel.getPrice() / 100.00f));
        holder.payWayText.setText("(" + invoiceModel.getPayWayName() + ")");

        // An empty or null end date falls back to a fixed placeholder text.
        if (!Util.isNullOrEmpty(invoiceModel.getEnded())) {
            holder.endedText.setText(invoiceModel.getEnded());
        } else {
            holder.endedText.setText("暂无");
        }

        // Stays empty for status codes the switch does not name.
        String status = "";

        int invoiceStatus = invoiceModel.getInvoiceStatus();

        // Each case sets the visibility of the views it uses, because recycled rows keep whatever
        // the previous status left.
        switch (invoiceStatus) {
            case 0:
                status = "未申请";
                holder.expressLayout.setVisibility(View.GONE);
                holder.invoiceHeadText.setVisibility(View.GONE);
                holder.summaryLayout.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.VISIBLE);
                // A null chooseList is treated as nothing chosen.
                if (chooseList != null) {
                    if (chooseList.contains(invoiceModel.getOrderNo())) {
                        holder.statusIcon.setBackgroundResource(R.drawable.chooseon);
                    } else {
                        holder.statusIcon.setBackgroundResource(R.drawable.chooseoff);
                    }
                } else {
                    holder.statusIcon.setBackgroundResource(R.drawable.chooseoff);
                }
                break;
            case 5:
                status = "已失效";
                holder.expressLayout.setVisibility(View.GONE);
                holder.invoiceHeadText.setVisibility(View.VISIBLE);
                holder.summaryLayout.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.GONE);
                break;
            case 10:
                status = "待审核";
                holder.expressLayout.setVisibility(View.GONE);
                holder.invoiceHeadText.setVisibility(View.VISIBLE);
                holder.summaryLayout.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.GONE);
                break;
            case 15:
                status = "审核未通过";
                //红字并且有biaoqian
                holder.expressLayout.setVisibility(View.VISIBLE);
                holder.invoiceHeadText.setVisibility(View.VISIBLE);
                holder.summaryLayout.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.companyLabel.setVisibility(View.GONE);
                holder.companyText.setVisibility(View.GONE);
                holder.expressNoLabel.setVisibility(View.GONE);
                holder.expressNoText.setVisibility(View.VISIBLE);
                holder.expressNoText.setText(invoiceModel.getAuditRemarks());
                holder.expressNoText.setTextColor(ContextCompat.getColor(context, R.color.red));
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.invo_warn_img);
                // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum
                // size is set first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.expressNoText.setCompoundDrawables(drawable, null, null, null);
                holder.expressNoText.setCompoundDrawablePadding(5);
                break;
            case 20:
                status = "待开票";
                holder.expressLayout.setVisibility(View.GONE);
                holder.invoiceHeadText.setVisibility(View.VISIBLE);
                // Unlike statuses 0, 5 and 10, this status hides the summary area.
                holder.summaryLayout.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
                break;
            case 25:
                status = "已开票";
                holder.expressLayout.setVisibility(View.VISIBLE);
                holder.invoiceHeadText.setVisibility(View.VISIBLE);
                holder.summaryLayout.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);

                // Only when both express fields are exactly empty strings does the row show the
                // label alone with the preparing message. A null field takes the other branch.
                if ("".equals(invoiceModel.getExpressCompany()) && "".equals(invoiceModel.getExpressNo())) {
                    holder.companyLabel.setVisibility(View.GONE);
                    holder.companyText.setVisibility(View.GONE);
                    holder.expressNoLabel.setVisibility(View.VISIBLE);
                    holder.expressNoText.setVisibility(View.GONE);
                    holder.expressNoLabel.setText("发票邮寄准备中...");

                } else {
                    holder.companyLabel.setVisibility(View.VISIBLE);
                    holder.companyText.setVisibility(View.VISIBLE);
                    holder.expressNoLabel.setVisibility(View.VISIBLE);
                    holder.expressNoText.setVisibility(View.VISIBLE);
                    holder.companyText.setText(invoiceModel.getExpressCompany());
                    holder.expressNoLabel.setText("快递单号：");
                    holder.expressNoText.setText(invoiceModel.getExpressNo());
                    // Color and icon are reset here because a recycled row may still show the red
                    // text and warning icon from status 15.
                    holder.expressNoText.setTextColor(ContextCompat.getColor(context, 2131034437));
                    holder.expressNoText.setCompoundDrawables(null, null, null, null);
                }
                break;
            default:
                holder.expressLayout.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.summaryLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Set after the switch so every status, including an unnamed one, writes the label.
        holder.statusText.setText(status);

        return convertView;
    }

    public List<InvoiceModel> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceModel> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public List<String> getChooseList() {
        return chooseList;
    }

    public void setChooseList(List<String> chooseList) {
        this.chooseList = chooseList;
    }
}
