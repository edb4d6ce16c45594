/*
 * Backs a ListView of applicant rows built from AgentBrandWarnModel, each showing monitoring
 * count, brand count, name, a privilege status line, a check icon and a notice icon. getView
 * reuses rows through a holder kept as the view tag, then recomputes every dynamic value on each
 * call. The status line depends on the model's expiry string and Util.getLastDay, and a positive
 * day count also sets the model's haveRights flag to true as a side effect of display. Check and
 * notice taps go to the two listener interfaces with the row position, and the notice icon shows
 * whether the model's id is in applicantNoticeTaskIds.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.tmwarn.model.AgentBrandWarnModel;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class AgentWarnApplicantListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<AgentBrandWarnModel> warnModels;
    /**
     * onCheckClicked and onNoticeClicked call these without a null check, so each must be set
     * before its icon can be tapped.
     */
    public OnItemCheckClickListener itemCheckClickListener = null;
    public OnNoticeClickListener noticeClickListener = null;
    /**
     * Ids whose rows get the have-notice icon; it starts empty, so every row shows the no-notice
     * icon until setApplicantNoticeTaskIds supplies ids.
     */
    public List<Integer> applicantNoticeTaskIds = new ArrayList<>();

    public AgentWarnApplicantListAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemCheckClickListener {
        void onCheckClick(int position);
    }

    public void setItemCheckClickListener(OnItemCheckClickListener listener) {
        itemCheckClickListener = listener;
    }

    public interface OnNoticeClickListener {
        void onNoticeClick(int position);
    }

    public void setNoticeClickListener(OnNoticeClickListener listener) {
        noticeClickListener = listener;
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
        AgentWarnApplicantHolder holder;
        View view = convertView;
        AgentBrandWarnModel agentBrandWarnModel = warnModels.get(position);
        if (view == null) {
            holder = new AgentWarnApplicantHolder();
            // A null parent means the row's root layout parameters are not taken from the list.
            view = LayoutInflater.from(context).inflate(R.layout.item_agent_warn_applicant, null);
            holder.nameView = view.findViewById(R.id.tv_item_new_warn_list_name);
            holder.noticeView = view.findViewById(R.id.tv_item_new_warn_list_notice);
            // The status text lives in the view whose id is named for time in this layout.
            holder.statusView = view.findViewById(R.id.tv_item_new_warn_list_time);
            holder.addNumView = view.findViewById(R.id.tv_item_new_warn_list_add_num);
            holder.brandNumView = view.findViewById(R.id.tv_item_new_warn_list_brand_num);
            holder.imageView = view.findViewById(R.id.iv_item_new_warn_list_image);
            holder.checkView = view.findViewById(R.id.iv_item_new_warn_list_check);
            view.setTag(holder);
        } else {
            holder = (AgentWarnApplicantHolder) view.getTag();
        }
        holder.addNumView.setText("已被监测" + agentBrandWarnModel.get监测次数() + "次");
        holder.brandNumView.setText(String.valueOf(agentBrandWarnModel.getBrandNum()));
        holder.imageView.setImageResource(R.drawable.icon_warn_task_applicant);
        holder.nameView.setText(agentBrandWarnModel.getName());

        // A null or empty expiry, or a day count of zero or less, shows 未开通 in the normal colour;
        // any positive count shows the trimmed expiry plus 已开通 in the dark colour and marks the
        // model. A count of 1 and a larger count give the same result.
        if (Util.isNullOrEmpty(agentBrandWarnModel.get特权到期时间())) {
            holder.statusView.setText("未开通");
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.text_color_normal));
        } else {
            String expiredTime = agentBrandWarnModel.get特权到期时间();
            // Only the first ten characters are kept, and that shortened string is what
            // Util.getLastDay receives; AgentWarnAgencyListAdapter passes the full string instead.
            if (expiredTime.length() > 10) {
                expiredTime = expiredTime.substring(0, 10);
            }
            int lastDay = Util.getLastDay(expiredTime);
            if (lastDay <= 0) {
                holder.statusView.setText("未开通");
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.text_color_normal));
            } else if (lastDay == 1) {
                holder.statusView.setText(expiredTime + " 已开通");
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
                // haveRights is only ever set to true here, so a model keeps the flag even if a
                // later bind finds no days left.
                warnModels.get(position).setHaveRights(true);
            } else {
                holder.statusView.setText(expiredTime + " 已开通");
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
                warnModels.get(position).setHaveRights(true);
            }
        }
        // isChecked is only read here to choose between the two radio images.
        if (agentBrandWarnModel.isChecked()) {
            holder.checkView.setImageResource(R.drawable.radio_ok);
        } else {
            holder.checkView.setImageResource(R.drawable.radio_no);
        }
        // New listeners are set on every getView call, so a recycled row reports its current
        // position rather than the one it was created for.
        holder.checkView.setOnClickListener(v -> {
            onCheckClicked(position, v);
        });
        holder.noticeView.setOnClickListener(v -> {
            onNoticeClicked(position, v);
        });

        // setCompoundDrawables draws only drawables that already have bounds, so each one is sized
        // to its minimum width and height first.
        if (applicantNoticeTaskIds.contains(warnModels.get(position).getId())) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_agent_warn_have_notice);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.noticeView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_agent_warn_no_notice);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.noticeView.setCompoundDrawables(drawable, null, null, null);
        }

        return view;
    }

    public final void onNoticeClicked(int position, View view) {
        // Forwards only the position; the view argument is not used.
        noticeClickListener.onNoticeClick(position);
    }

    public final void onCheckClicked(int position, View view) {
        itemCheckClickListener.onCheckClick(position);
    }

    public ArrayList<AgentBrandWarnModel> getWarnModels() {
        return warnModels;
    }

    public void setWarnModels(ArrayList<AgentBrandWarnModel> warnModels) {
        this.warnModels = warnModels;
    }

    public List<Integer> getApplicantNoticeTaskIds() {
        return applicantNoticeTaskIds;
    }

    public void setApplicantNoticeTaskIds(List<Integer> applicantNoticeTaskIds) {
        // Replaces the list reference; rows show the new ids only when getView runs for them
        // again.
        this.applicantNoticeTaskIds = applicantNoticeTaskIds;
    }

    public static class AgentWarnApplicantHolder {
        public TextView nameView;
        public TextView noticeView;
        public TextView statusView;
        public TextView addNumView;
        public TextView brandNumView;
        public ImageView imageView;
        public ImageView checkView;
    }
}
