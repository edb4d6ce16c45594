/*
 * Lists top-level Nice classes in a flat list, each row showing its number and name, how many
 * goods are chosen under it, and a marker for search hits. The chosen count is read from the order
 * projects of the hosting UserNiceEditActivity, so the context must be that activity. nices starts
 * null and must be set through setNices before the list asks for its count. Each row's info icon
 * gets a listener holding this adapter and its Nice; that listener opens the dialog through the
 * static callShowNiceInfo and can reach the open dialog again through getInfoDialog.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.NiceInfoClickListener;
import com.dream.ipm.NiceInfoConfirmListener;
import com.dream.ipm.dialog.NiceInfoDialog;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.UserNiceEditActivity;
import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

/**
 * 大类选择adapter
 */
public class UserBigProjectAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Nice> nices;
    /**
     * Holds the dialog from the latest showNiceInfo call; each call replaces it.
     */
    private NiceInfoDialog infoDialog;

    private TextView titleView;
    private TextView contentView;

    /**
     * Classes matched by a search; may be null, in which case no marker is shown.
     */
    private ArrayList<Nice> searchNices;

    /**
     * Only the context is stored; the list data and search results arrive later through the
     * setters.
     */
    public UserBigProjectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return nices.size();
    }

    @Override
    public Object getItem(int position) {
        return nices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewHolder holder = null;

        final Nice nice = nices.get(position);

        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_project, null);
            holder.numView = (TextView) convertView.findViewById(R.id.tv_project_cg_num);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_project_cg_name);
            holder.chosenNumView = (TextView) convertView.findViewById(R.id.tv_project_chosen_num);
            holder.infoView = (ImageView) convertView.findViewById(R.id.iv_project_info);
            holder.searchView = (ImageView) convertView.findViewById(R.id.iv_project_search);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        holder.numView.setText(nice.getCgnum());
        holder.nameView.setText(nice.getCgname());

        // A class with no chosen goods gets a blank count and default colours; any other count
        // turns the number, name and count orange.
        int orderItemNum = countOrderItems(nice);
        if (orderItemNum == 0) {
            holder.chosenNumView.setText("");
            holder.chosenNumView.setTextColor(context.getResources().getColor(R.color.text_color_normal));
            holder.numView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        } else {
            holder.chosenNumView.setText(String.valueOf(orderItemNum));
            holder.chosenNumView.setTextColor(context.getResources().getColor(R.color.theme_orange));
            holder.numView.setTextColor(context.getResources().getColor(R.color.theme_orange));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.theme_orange));
        }

        // The listener carries this adapter so it can call back into callShowNiceInfo for this
        // row's Nice.
        holder.infoView.setOnClickListener(new NiceInfoClickListener(this, nice));

        // The marker is hidden first so a recycled row does not keep it; INVISIBLE keeps its
        // space, so row layouts stay aligned.
        holder.searchView.setVisibility(View.INVISIBLE);
        if (searchNices != null && searchNices.size() > 0) {
            for (int i = 0; i < searchNices.size(); i++) {
                // Search hits are matched by cgid, not by object identity.
                if (nice.getCgid() == searchNices.get(i).getCgid()) {
                    holder.searchView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        return convertView;
    }

    /**
     * 显示说明文字对话框
     * @param title
     * @param info
     */
    private void showNiceInfo(String title, String info) {

        // A new dialog is built on each call, and the title, content and confirm views are looked
        // up inside it.
        infoDialog = new NiceInfoDialog(context);
        titleView = (TextView) infoDialog.findViewById(R.id.tv_dialog_nice_info_title);
        contentView = (TextView) infoDialog.findViewById(R.id.tv_dialog_nice_info_content);
        TextView confirmView = (TextView) infoDialog.findViewById(R.id.tv_dialog_nice_info_confirm);

        titleView.setText(title);
        contentView.setText(info);
        // The confirm listener also gets this adapter, which lets it reach the dialog through
        // getInfoDialog.
        confirmView.setOnClickListener(new NiceInfoConfirmListener(this));

        // Clears the window background so only the dialog layout's own background shows.
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        infoDialog.show();
    }

    class ItemViewHolder {
        TextView numView;
        TextView nameView;
        TextView chosenNumView;
        ImageView searchView;
        ImageView infoView;

        private ItemViewHolder() {}
    }

    /**
     * These static accessors let the info listeners in com.dream.ipm open and close the class
     * info dialog.
     */
    public static void callShowNiceInfo(UserBigProjectAdapter adapter, String title, String info) {
        adapter.showNiceInfo(title, info);
    }

    public static NiceInfoDialog getInfoDialog(UserBigProjectAdapter adapter) {
        return adapter.infoDialog;
    }

    public ArrayList<Nice> getNices() {
        return nices;
    }

    public void setNices(ArrayList<Nice> nices) {
        this.nices = nices;
    }

    private int countOrderItems(Nice nice) {
        // Casts the context to UserNiceEditActivity on every call, so the adapter only works
        // inside that activity.
        ArrayList<OrderProject> orderProjects = ((UserNiceEditActivity)context).getOrderProjects();
        // Uses the first order project whose firstCgId equals the class cgid; null items count as
        // 0. For example, projects {3: four items} and {25: null items} give 4 for class 3, 0 for
        // 25 and 0 for any class not listed.
        int count = 0;
        if (orderProjects != null) {
            for (int i = 0; i < orderProjects.size(); i++) {
                if (nice.getCgid() == orderProjects.get(i).getFirstCgId()) {
                    if (orderProjects.get(i).getItems() == null) {
                        count = 0;
                    } else {
                        count = orderProjects.get(i).getItems().size();
                    }
                    break;
                }
            }
        }
        return count;
    }

    public ArrayList<Nice> getSearchNices() {
        return searchNices;
    }

    public void setSearchNices(ArrayList<Nice> searchNices) {
        this.searchNices = searchNices;
    }
}
