/*
 * Builds one clickable marquee row per NewWarnNoticeModel, showing a display name, the monitoring
 * type and a count. The name depends on the task type, and the count is parsed from the JSON in
 * get统计信息(). Clicking a row opens an H5 detail page in OrderWebActivity, with the item's id, task
 * type, monitoring type and name in the query string.
 */
package com.dream.ipm.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.tmwarn.model.NewWarnNoticeModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeNum;
import com.dream.ipm.utils.Util;
import com.gongwen.marqueen.MarqueeFactory;
import com.google.gson.Gson;

/**
 *
 * 监控任务统计情况 通知公告 滚动条目
 *
 */
public class WarnNoticeMarqueeFactory extends MarqueeFactory<LinearLayout, NewWarnNoticeModel> {

    public LayoutInflater inflater;

    public WarnNoticeMarqueeFactory(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }


    /**
     * 跳转 h5 监控详情页面
     */
    public final void openWebPage(NewWarnNoticeModel warnNoticeModel, View view) {
        Bundle bundles = new Bundle();
        // Only the monitoring type and name are URI-encoded; hid and thingType are appended as
        // they are.
        String webUrl = "https://h5.sample-host.example/bizjc/bizjc.html?"
                + "hid=" + warnNoticeModel.get后端唯一ID()
                + "&thingType=" + warnNoticeModel.get任务类型()
                + "&jkName=" + Uri.encode(warnNoticeModel.get监控类型())
                + "&bizName_type=" + Uri.encode(warnNoticeModel.get监控名称());

        bundles.putString("WebUrl", webUrl);
        // The Context held by the MarqueeFactory base class starts the activity, and the URL is
        // passed under the key "WebUrl".
        OrderWebActivity.startFragmentActivity(mContext, bundles);

    }


    @Override
    public LinearLayout generateMarqueeItemView(NewWarnNoticeModel data) {
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.item_home_brand_warn_notice, null);
        TextView tvName = linearLayout.findViewById(R.id.tv_item_home_brand_warn_notice_name);
        TextView tvNum = linearLayout.findViewById(R.id.tv_item_home_brand_warn_notice_num);
        TextView tvType = linearLayout.findViewById(R.id.tv_item_home_brand_warn_notice_type);
        tvName.setText(data.get监控名称());
        // Example: "abc_25" gives a last "_" and a suffix "25". replace then removes every "_25",
        // so the row shows "abc". A name that ends in "_" or has no "_" is shown unchanged.
        if (data.get任务类型().equals("tmname")) {  // 商标任务：去掉监控名称末尾的 _分类
            if (data.get监控名称().contains("_") && !data.get监控名称().endsWith("_")) {
                // 有 _ 且_不在结尾
                int index = data.get监控名称().lastIndexOf("_");
                String subStr = data.get监控名称().substring(index + 1);
                String sub = "_" + subStr;
                tvName.setText(data.get监控名称().replace(sub, ""));
            } else {
                // 否则直接显示 监控名称
                tvName.setText(data.get监控名称());
            }

        } else if (data.get任务类型().equals("申请号任务")) { // 申请号任务显示 商标名称（去掉 _类别）
            // The brand name is trimmed in the same way. If it is empty, has no "_" or ends with
            // "_", the row falls back to the monitoring name.
            String brandName = data.get商标名称_类别();

            if (!Util.isNullOrEmpty(brandName) && brandName.contains("_") && !brandName.endsWith("_")) {
                // 有 _ 且_不在结尾
                int index = brandName.lastIndexOf("_");
                String subStr = brandName.substring(index + 1);
                String sub = "_" + subStr;
                tvName.setText(brandName.replace(sub, ""));
            } else {
                tvName.setText(data.get监控名称());
            }

        } else {
            // 其他任务直接显示 监控名称
            tvName.setText(data.get监控名称());


        }


        tvType.setText(data.get监控类型());
        // get统计信息() holds JSON that Gson maps onto NewWarnNoticeNum.
        NewWarnNoticeNum model = new Gson().fromJson(data.get统计信息(), NewWarnNoticeNum.class);
        // For these two similarity types the count is the sum of two fields, for example 3 + 2
        // shows "5". Every other type shows get数量().
        if (data.get监控类型().equals("全库近似") || data.get监控类型().equals("初审近似")) {
            int num = model.get一般近似数量() + model.get精准高度近似数量();
            tvNum.setText(String.valueOf(num));
        } else {
            tvNum.setText(String.valueOf(model.get数量()));
        }

        // 点击跳转
        linearLayout.setOnClickListener(view -> openWebPage(data, view));


        // The returned row already has a click listener that opens the detail page for this data
        // item.
        return linearLayout;
    }

}
