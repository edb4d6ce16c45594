/*
 * Binds the similar-trademark entries of a risk report to rows showing a logo, name, application
 * number, applicant, class, date, status, a coloured similarity-level badge and three icons. Row
 * taps go to an optional listener, which receives the position tag written during binding. The buy
 * icon calls openWebReport, which builds a web address from the entry and from the user details
 * held by LoginInfo. It then passes that address to OrderWebActivity in a Bundle. similarItems
 * starts empty, and setSimilarItems replaces it rather than copying into it.
 */
package com.dream.ipm.tmsearch.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmsearch.model.BrandRiskReportSimilar;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

// 风险报告相似商标适配器
public class BrandReportSimilarAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    public List<BrandRiskReportSimilar> similarItems;
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader;
    public OnItemClickListener itemClickListener = null;

    public BrandReportSimilarAdapter(Context context) {
        this.similarItems = new ArrayList<>();
        // The context is kept for colour lookups during binding and for starting OrderWebActivity
        // from openWebReport.
        this.context = context;
        displayOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .showImageOnLoading(R.drawable.blank_img)
                .showImageOnFail(R.drawable.blank_img)
                .build();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getItemCount() {
        return similarItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is stored on the row view so onClick can hand it to the listener; it is
        // rewritten on every bind because rows are reused.
        holder.itemView.setTag(position);
        SimilarViewHolder vh = (SimilarViewHolder)holder;
        BrandRiskReportSimilar similar = similarItems.get(position);
        imageLoader.displayImage(similar.getTmLogoUrl(), vh.picView, displayOptions);
        vh.nameText.setText(similar.get商标名称());
        vh.tmNumText.setText("申请号：" + similar.get申请号());
        vh.ownerText.setText(similar.get申请人());
        vh.typeText.setText("类别：" + TextUtil.getFullTypeWithSpace(similar.get类别()));
        // A null or empty date shows a dash in place of a blank value.
        vh.timeText.setText("申请日期：" + (Util.isNullOrEmpty(similar.get申请日期()) ? "—" : similar.get申请日期()));
        // The status colour is reset on each bind so a reused row always shows the default dark
        // colour.
        vh.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
        vh.statusText.setText("当前状态：" + similar.get商标状态中文());
        // Both icons are hidden first and made visible again below only when 标源 has a value. The
        // level badge is forced visible because every row in this list shows a level.
        vh.buyIcon.setVisibility(View.GONE);
        vh.tradeIcon.setVisibility(View.GONE);
        vh.levelText.setVisibility(View.VISIBLE);
        vh.levelText.setText(similar.get近似等级());

        // The badge colour is picked by substring of get近似等级. A level containing "高度" or "相同" gets
        // red, one containing "一般" gets orange, and anything else gets green. For example, "一般近似"
        // reaches the second branch and is drawn orange.
        if (similar.get近似等级().contains("高度") || similar.get近似等级().contains("相同")) {
            vh.levelText.setBackgroundResource(R.drawable.shape_warn_light_red_background);
            vh.levelText.setTextColor(ContextCompat.getColor(context, R.color.theme_orange_red));
        }
        else if (similar.get近似等级().contains("一般")) {
            vh.levelText.setBackgroundResource(R.drawable.shape_warn_light_yellow_background);
            vh.levelText.setTextColor(ContextCompat.getColor(context, R.color.theme_orange));
        }
        else {
            vh.levelText.setBackgroundResource(R.drawable.shape_light_green_card);
            vh.levelText.setTextColor(ContextCompat.getColor(context, R.color.theme_green));
        }

        // The evaluation icon shows only when 评审文书标识 is exactly "1". isNullOrEmpty is checked
        // first, so equals is never called on null, and null or empty values hide the icon.
        if (Util.isNullOrEmpty(similar.get评审文书标识()) || !similar.get评审文书标识().equals("1"))
            vh.evaluationIcon.setVisibility(View.GONE);
        else
            vh.evaluationIcon.setVisibility(View.VISIBLE);

        // 标源 counts as present when it is non-empty and not "-1". This branch overrides the GONE
        // set earlier, and the two icons always change together.
        if (!Util.isNullOrEmpty(similar.get标源()) &&
                !similar.get标源().equals("-1")) {
            vh.buyIcon.setVisibility(View.VISIBLE);
            vh.tradeIcon.setVisibility(View.VISIBLE);
        } else {
            vh.buyIcon.setVisibility(View.GONE);
            vh.tradeIcon.setVisibility(View.GONE);
        }
        // A new lambda is attached on every bind and captures this row's entry, so a reused row
        // opens the page for its current item. The listener is attached even while the icon is
        // hidden.
        vh.buyIcon.setOnClickListener(v -> {
            openWebReport(similar, v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_tm_search,
                parent, false);
        // Whole-row clicks go through this adapter's onClick, while the buy icon gets its own
        // listener in onBindViewHolder.
        itemView.setOnClickListener(this);
        return new SimilarViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an item's id changes whenever entries before it
        // are inserted or removed.
        return position;
    }

    public static class SimilarViewHolder extends RecyclerView.ViewHolder {
        public ImageView picView, buyIcon, tradeIcon, evaluationIcon;
        public TextView tmNumText, nameText, typeText, ownerText, timeText, statusText, levelText;

        public SimilarViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView)itemView.findViewById(R.id.iv_tm_search_item_pic);
            tmNumText = (TextView)itemView.findViewById(R.id.tv_tm_search_item_tm_num);
            typeText = (TextView)itemView.findViewById(R.id.tv_tm_search_item_type);
            ownerText = (TextView)itemView.findViewById(R.id.tv_tm_search_item_owner);
            timeText = (TextView)itemView.findViewById(R.id.tv_tm_search_item_time);
            statusText = (TextView)itemView.findViewById(R.id.tv_tm_search_item_status);
            buyIcon = (ImageView)itemView.findViewById(R.id.iv_tm_search_item_buy);
            tradeIcon = (ImageView)itemView.findViewById(R.id.iv_tm_search_item_trade);
            nameText = (TextView)itemView.findViewById(R.id.tv_tm_search_item_name);
            levelText = (TextView)itemView.findViewById(R.id.tv_tm_search_item_similar_level);
            evaluationIcon = (ImageView)itemView.findViewById(R.id.iv_tm_search_item_evaluation_instruments);
        }
    }

    public void setSimilarItems(List<BrandRiskReportSimilar> similarItems) {
        this.similarItems = similarItems;
    }

    public List<BrandRiskReportSimilar> getSimilarItems() {
        return similarItems;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional; with none set, row taps do nothing. The position is the tag
        // set during the last bind of this view.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (int)v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final void openWebReport(BrandRiskReportSimilar similar, View view) {
        // The query joins the trademark name and application number with one space, so name "ABC"
        // and number "123" give "ABC 123", which is then URL-encoded into queryExplanation. Users
        // in agent UI get source=1 and role=1, and all others get 0 and 0. The user id and 类别 are
        // appended as they are, while the nickname, name and query pass through Uri.encode.
        Bundle arg = new Bundle();
        String query = similar.get商标名称() + " " + similar.get申请号();
        if (LoginInfo.inst().isAgentUI()) {
            arg.putString("WebUrl", "https://h5.tmportal.example/biaoyuan/homePage.html?" +
                    "source=1&userId=" + LoginInfo.inst().getUid() +
                    "&role=1&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) +
                    "&brandName=" + Uri.encode(similar.get商标名称()) +
                    "&brandType=" + similar.get类别() +
                    "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(query));
        } else {
            arg.putString("WebUrl", "https://h5.tmportal.example/biaoyuan/homePage.html?" +
                    "source=0&userId=" + LoginInfo.inst().getUid() +
                    "&role=0&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) +
                    "&brandName=" + Uri.encode(similar.get商标名称()) +
                    "&brandType=" + similar.get类别() +
                    "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(query));
        }
        // The built address travels in the Bundle under the "WebUrl" key, and OrderWebActivity is
        // started from the adapter's stored context.
        OrderWebActivity.startFragmentActivity(context, arg);
    }
}
