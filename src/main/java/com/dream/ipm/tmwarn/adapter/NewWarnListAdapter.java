/*
 * Binds a list of monitoring-task models to rows of item_new_warn_list, one row per model. The
 * list must be handed in through setWarnModels before the list view asks for a count, because
 * getCount and getView read it directly. getView recycles rows through a ListItemHolder kept in
 * the view tag. It then fills each row's class text, icon, name, creation date, channel, rights
 * status and check icon from the model. A tap on a row's check icon is forwarded by position to
 * the single OnItemCheckClickListener, which must be set before any tap.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmwarn.model.NewWarnModel;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

/**
 * 模块: 风险预警列表适配器
 */

public class NewWarnListAdapter extends BaseAdapter {

    public Context context;
    /**
     * Shared with the caller by reference, and getView writes the haveRights flag back into these
     * same models.
     */
    public ArrayList<NewWarnModel> warnModels;
    public OnItemCheckClickListener itemCheckClickListener = null;

    public NewWarnListAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        return warnModels.size();
    }

    @Override
    public Object getItem(int position) {
        return warnModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NewWarnModel warnModel = warnModels.get(position);
        // The holder caches the seven child views, so findViewById runs only when a row is first
        // inflated. A recycled convertView gets its holder back from the tag.
        ListItemHolder holder = null;

        if (convertView == null) {
            holder = new ListItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_warn_list, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_new_warn_list_name);
            holder.rights = (TextView) convertView.findViewById(R.id.tv_item_new_warn_list_rights);
            holder.time = (TextView) convertView.findViewById(R.id.tv_item_new_warn_list_time);
            holder.channel = (TextView) convertView.findViewById(R.id.tv_item_new_warn_list_channel);
            holder.brandType = (TextView) convertView.findViewById(R.id.tv_item_new_warn_list_brand_type);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_item_new_warn_list_image);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_item_new_warn_list_check);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        //显示商标大类
        if (warnModel.get监控类型().equals("商标名称") || (warnModel.get监控类型().equals("申请号") && !Util.isNullOrEmpty(warnModel.get监控类别()))) {

            // Class text shows only for a 商标名称 task, or for a 申请号 task with a non-empty class
            // list; otherwise it is cleared so a recycled row keeps no old text. Each
            // comma-separated class is zero-padded to two characters and joined with "/". For
            // example, "3,25,9" becomes "03/25/09类" and "1,2,3,4,5" becomes "01/02/03等5类", while
            // exactly 45 entries show "全类".
            String typeStr = warnModel.get监控类别();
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
        } else {
            holder.brandType.setText("");
        }

        // Both trademark-based task kinds get the brand icon; every other kind gets the applicant
        // icon.
        if (warnModel.get监控类型().equals("商标名称") || warnModel.get监控类型().equals("申请号")) {
            holder.image.setImageResource(R.drawable.icon_warn_task_brand);
        } else {
            holder.image.setImageResource(R.drawable.icon_warn_task_applicant);
        }

        holder.name.setText(warnModel.get名称());

        //创建日期
        if (warnModel.get创建时间().length() > 10) {
            // Only the first 10 characters of the creation time are shown; a value of 10
            // characters or fewer is shown whole.
            holder.time.setText(warnModel.get创建时间().substring(0, 10));
        } else {
            holder.time.setText(warnModel.get创建时间());
        }

        //创建渠道
        if (Util.isNullOrEmpty(warnModel.get添加类型())) {
            holder.channel.setText("暂无");
        } else {
            holder.channel.setText(warnModel.get添加类型() + "开启监测");
        }

        //权益到期状态
        if (Util.isNullOrEmpty(warnModel.get特权到期时间())) {
            holder.rights.setText("特权未开通");
        } else {
            // Util.getLastDay yields the remaining day count. Zero or fewer shows "特权已到期" and
            // exactly 1 shows "24点后权益到期". Any larger value n shows "n天后权益到期", so 7 gives
            // "7天后权益到期".
            int day = Util.getLastDay(warnModel.get特权到期时间());
            if (day <= 0) {
                holder.rights.setText("特权已到期");
            } else if (day == 1) {
                holder.rights.setText("24点后权益到期");
                // This adapter sets the flag only while drawing a row with rights left and never
                // clears it, so the flag is set only on models whose rows have been drawn.
                warnModels.get(position).setHaveRights(true);
            } else {
                holder.rights.setText(day + "天后权益到期");
                warnModels.get(position).setHaveRights(true);
            }
        }

        //选中状态
        if (warnModel.isChecked()) {
            holder.checkIcon.setImageResource(R.drawable.radio_ok);
        } else {
            holder.checkIcon.setImageResource(R.drawable.radio_no);
        }

        //选中事件
        holder.checkIcon.setOnClickListener((View v) -> {
            // A new listener is attached on every bind, so a recycled icon reports the position of
            // the row it now shows rather than the row it was inflated for.
            notifyCheckClick(position, v);
        });

        return convertView;
    }

    /**
     * 列表内容选中事件
     *
     * @param position
     * @param view
     */
    public final void notifyCheckClick(int position, View view) {
        // Runs for every check-icon tap and calls the listener directly, so
        // setItemCheckClickListener must have been called before the first tap.
        itemCheckClickListener.onCheckClick(position);
    }

    public ArrayList<NewWarnModel> getWarnModels() {
        return warnModels;
    }

    public void setWarnModels(ArrayList<NewWarnModel> warnModels) {
        this.warnModels = warnModels;
    }

    public void setItemCheckClickListener(OnItemCheckClickListener itemCheckClickListener) {
        this.itemCheckClickListener = itemCheckClickListener;
    }

    public interface OnItemCheckClickListener {
        void onCheckClick(int position);
    }

    public static class ListItemHolder {
        public TextView name; //名称
        public TextView time; //时间
        public TextView brandType; //类别
        public TextView channel; //渠道
        public TextView rights; //权益
        public ImageView image; //图标
        public ImageView checkIcon; //选中状态
    }

}
