/*
 * Binds warning-notice models to rows of item_new_warn_notice. Each row shows a name, class text,
 * type icon, change date, a count with its category badge, and an optional unread dot. The notice
 * list must be set through setNoticeModels before the list is drawn. getView recycles rows through
 * a NoticeItemHolder in the view tag and rewrites every field and visibility on each bind, so
 * nothing carries over from a row's previous model. Counts come from parsing each model's 统计信息
 * JSON with the shared Gson instance, and the unread dot depends on showReadStatus together with
 * each model's 已读未读 value.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.tmwarn.model.NewWarnNoticeModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeNum;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 模块: 预警公告适配器
 */

public class NewWarnNoticeAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<NewWarnNoticeModel> noticeModels;
    /**
     * One Gson instance is created with the adapter and reused to parse every row's statistics on
     * every bind.
     */
    public Gson gson;
    /**
     * False by default, so no unread dot appears until setShowReadStatus(true) is called.
     */
    public boolean showReadStatus = false;

    public NewWarnNoticeAdapter(Context context) {
        super();
        this.context = context;
        this.gson = new Gson();
    }

    @Override
    public int getCount() {
        return noticeModels.size();
    }

    @Override
    public Object getItem(int position) {
        return noticeModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NewWarnNoticeModel model = noticeModels.get(position);
        NoticeItemHolder holder = null;

        // Views are looked up once, when a row is first inflated; a recycled row recovers its
        // holder from the tag instead.
        if (convertView == null) {
            holder = new NoticeItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_warn_notice, null);
            holder.typeIcon = (ImageView) convertView.findViewById(R.id.iv_item_new_warn_notice_type);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_new_warn_notice_name);
            holder.brandType = (TextView) convertView.findViewById(R.id.tv_item_new_warn_brand_type);
            holder.time = (TextView) convertView.findViewById(R.id.tv_item_new_warn_notice_time);
            holder.dataNum = (TextView) convertView.findViewById(R.id.tv_item_new_warn_notice_data_num);
            holder.dataType = (TextView) convertView.findViewById(R.id.tv_item_new_warn_notice_data_type);
            holder.line = convertView.findViewById(R.id.view_item_new_warn_notice_line);
            holder.bigType = (TextView) convertView.findViewById(R.id.tv_item_new_warn_notice_big_type);
            holder.readStatus = (ImageView) convertView.findViewById(R.id.iv_item_new_warn_notice_read_status);
            convertView.setTag(holder);
        } else {
            holder = (NoticeItemHolder) convertView.getTag();
        }

        //名称和大类显示修改
        if (model.get任务类型().equals("tmname")) { //商标名称

            // A tmname task carries its classes in 监控名称, after the last underscore. The underscore
            // must be present and must not be the last character, so the class part is never
            // empty. For example, "abc_1,12" gives the name "abc" and the class text "01/12类". A
            // name without such a suffix is shown whole, with its class text cleared and the
            // divider hidden.
            if (model.get监控名称().contains("_") && (model.get监控名称().endsWith("_") == false)) {

                //有大类的显示大类，没有就不显示该字段
                int index = model.get监控名称().lastIndexOf("_");
                String typeStr = model.get监控名称().substring(index + 1);
                String[] types = typeStr.split(",");
                StringBuilder realTypeBuider = new StringBuilder();
                // Each class is zero-padded to two characters and the classes are joined with "/".
                // More than three classes show the first three plus the total, as in
                // "01/02/03等5类", and exactly 45 classes show "全类".
                for (int i = 0; i < types.length; i++) {
                    if (types[i].length() == 1) {
                        types[i] = "0" + types[i];
                    }
                    if (i == types.length - 1) {
                        realTypeBuider.append(types[i]);
                    } else {
                        realTypeBuider.append(types[i]).append("/");
                    }
                }
                String realType = realTypeBuider.toString();
                if (types.length == 45) {
                    holder.brandType.setText("全类");
                } else if (types.length > 3) {
                    holder.brandType.setText(types[0] + "/" + types[1] + "/" + types[2] + "等" + types.length + "类");
                } else {
                    holder.brandType.setText(realType + "类");
                }
                // The divider line is visible only while class text is shown, and every other
                // branch hides it again.
                holder.line.setVisibility(View.VISIBLE);

                // Only the text before the last underscore is kept as the name.
                String realName = model.get监控名称().substring(0, index);
                holder.name.setText(realName);

            } else {
                holder.name.setText(model.get监控名称());
                holder.brandType.setText("");
                holder.line.setVisibility(View.GONE);
            }

        } else if (model.get任务类型().equals("申请号任务")) { //申请号任务

            //判断申请号任务的商标名称类别
            String tmNameStr = model.get商标名称_类别();
            // Application-number tasks take both name and classes from 商标名称_类别 instead, under the
            // same underscore rule. An empty value, or one without a class suffix, falls back to
            // 监控名称 with no class text.
            if (!(Util.isNullOrEmpty(tmNameStr)) && tmNameStr.contains("_") && (tmNameStr.endsWith("_") == false)) {

                //有大类的显示大类，没有就不显示该字段
                int index = tmNameStr.lastIndexOf("_");
                String typeStr = tmNameStr.substring(index + 1);
                String[] types = typeStr.split(",");
                StringBuilder realTypeBuider = new StringBuilder();
                for (int i = 0; i < types.length; i++) {
                    if (types[i].length() == 1) {
                        types[i] = "0" + types[i];
                    }
                    if (i == types.length - 1) {
                        realTypeBuider.append(types[i]);
                    } else {
                        realTypeBuider.append(types[i]).append("/");
                    }
                }
                String realType = realTypeBuider.toString();
                if (types.length == 45) {
                    holder.brandType.setText("全类");
                } else if (types.length > 3) {
                    holder.brandType.setText(types[0] + "/" + types[1] + "/" + types[2] + "等" + types.length + "类");
                } else {
                    holder.brandType.setText(realType + "类");
                }
                holder.line.setVisibility(View.VISIBLE);

                // The displayed name comes from the same combined string as the classes, so here
                // it replaces 监控名称 entirely.
                String realName = tmNameStr.substring(0, index);
                holder.name.setText(realName);
            } else {
                holder.name.setText(model.get监控名称());
                holder.brandType.setText("");
                holder.line.setVisibility(View.GONE);
            }
        } else {
            // Every other task type shows its monitor name unchanged and never shows class text.
            holder.name.setText(model.get监控名称());
            holder.brandType.setText("");
            holder.line.setVisibility(View.GONE);
        }

        //图标
        if (model.get任务类型().equals("tmname") || model.get任务类型().equals("申请号任务")) {
            // Trademark-based tasks use the brand icon and agency tasks use their own icon; every
            // other type uses the applicant icon.
            holder.typeIcon.setImageResource(R.drawable.icon_warn_item_brand);
        } else if (model.get任务类型().equals("agency")) {
            holder.typeIcon.setImageResource(R.drawable.icon_agent_warn_agency);
        } else {
            holder.typeIcon.setImageResource(R.drawable.icon_warn_item_applicant);
        }

        //变动时间
        if (model.get动态时间().length() > 10) {
            // The change time is cut to its first 10 characters when longer, and is otherwise
            // shown whole.
            holder.time.setText(model.get动态时间().substring(0, 10));
        } else {
            holder.time.setText(model.get动态时间());
        }

        //数据统计
        holder.dataType.setText(model.get监控类型());
        // The statistics string is parsed anew into a NewWarnNoticeNum every time the row is
        // bound.
        NewWarnNoticeNum num = gson.fromJson(model.get统计信息(), NewWarnNoticeNum.class);

        // The two similarity monitor types add both similarity totals together, so 3 general and 2
        // precise give "5", and they get the red "风险预警" badge. Every other type shows its single
        // 数量 under the yellow "法律动态" badge.
        if (model.get监控类型().equals("全库近似") || model.get监控类型().equals("初审近似")) {
            holder.dataNum.setText(String.valueOf(num.get一般近似数量() + num.get精准高度近似数量()));
            holder.bigType.setText("风险预警");
            holder.bigType.setTextColor(ContextCompat.getColor(context, R.color.theme_orange_red));
            holder.bigType.setBackgroundResource(R.drawable.shape_left_corner_red_background);
        } else {
            holder.dataNum.setText(String.valueOf(num.get数量()));
            holder.bigType.setText("法律动态");
            holder.bigType.setTextColor(ContextCompat.getColor(context, R.color.color_yellow_warn));
            holder.bigType.setBackgroundResource(R.drawable.shape_left_corner_yellow_background);
        }

        //已读未读状态
        if (showReadStatus) {
            // The dot shows only when display is switched on and the model's 已读未读 is 0. Any other
            // value, or display switched off, hides it.
            if (model.get已读未读() == 0) { //未读
                holder.readStatus.setVisibility(View.VISIBLE);
            } else { //已读
                holder.readStatus.setVisibility(View.GONE);
            }
        } else {
            holder.readStatus.setVisibility(View.GONE);
        }

        return convertView;

    }

    public ArrayList<NewWarnNoticeModel> getNoticeModels() {
        return noticeModels;
    }

    public void setNoticeModels(ArrayList<NewWarnNoticeModel> noticeModels) {
        this.noticeModels = noticeModels;
    }

    public boolean isShowReadStatus() {
        return this.showReadStatus;
    }

    public void setShowReadStatus(boolean showReadStatus) {
        // Rows pick up the new value when they are next drawn; the setter does not refresh the
        // list itself.
        this.showReadStatus = showReadStatus;
    }

    public static class NoticeItemHolder {
        public ImageView typeIcon; //图标
        public TextView name; //名称
        public TextView brandType; //商标大类
        public TextView time; //时间
        public TextView dataNum; //数量
        public TextView dataType; //数据类型
        public TextView bigType; //大类型
        public ImageView readStatus; //已读未读
        public View line; //竖线
    }

}
