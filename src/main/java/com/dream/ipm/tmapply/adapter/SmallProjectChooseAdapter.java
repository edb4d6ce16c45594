/*
 * Drives a two-level expandable list where each group is a Nice category and its children are the
 * Nice rows returned by that group's getChildren query. The children are loaded once in the
 * constructor into a list kept index-parallel to the groups. The orderGoods list holds the goods
 * already picked: a child row shows a status icon when its cgId is in that list, and a group row
 * shows how many picked goods name that group as parent. Those parent ids are read lazily from the
 * database the first time a group row is drawn. Once a non-empty list has been processed, a list
 * swapped in later through setOrderGoodses keeps whatever parent ids it already carries. Search
 * hits taken from the hosting ApplyGoodsEditActivity are drawn in orange.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.ChooseGoodsClickListener;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.model.OrderGoods;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class SmallProjectChooseAdapter extends BaseExpandableListAdapter {

    private ArrayList<Nice> groups = new ArrayList<>();
    /**
     * One child list per group, at the same index as in groups; a group whose query fails gets an
     * empty list, so getChildrenCount and getChild never miss an index.
     */
    private ArrayList<ArrayList<Nice>> children = new ArrayList<>();

    private Context context;
    private DbManager dbManager;

    private ArrayList<OrderGoods> orderGoods = new ArrayList<>();
    /**
     * Set only after a non-empty orderGoods has been processed, and never cleared, not even by
     * setOrderGoodses.
     */
    private boolean goodsParentsLoaded = false;

    /**
     * Both search lists come from the activity and may be null or empty, in which case no row is
     * highlighted.
     */
    private ArrayList<Integer> searchedSmallProjectIds;
    private ArrayList<Integer> searchedGoodsIds;

    /**
     * The context must be an ApplyGoodsEditActivity, otherwise the cast below throws
     * ClassCastException; projects replaces the default empty group list before the children are
     * loaded from it.
     */
    public SmallProjectChooseAdapter(Context context, DbManager db, ArrayList<Nice> projects) {
        this.context = context;
        this.dbManager = db;
        groups = projects;
        loadChildren();
        ApplyGoodsEditActivity activity = (ApplyGoodsEditActivity)context;
        searchedSmallProjectIds = activity.getSmallProjectSearched();
        searchedGoodsIds = activity.getGoodsSearched();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds reports false, so the list view cannot track rows
     * across data changes by id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final Nice group = groups.get(groupPosition);

        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_choose_small_project, null);
            holder.numView = (TextView) convertView.findViewById(R.id.tv_item_small_project_num);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_small_project_name);
            holder.selectedNumView = (TextView) convertView.findViewById(R.id.tv_item_small_project_selected_num);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.iv_item_small_project_status);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder)convertView.getTag();
        }
        // Parent ids must be filled in before countSelectedChildren runs, because that method
        // matches on getCgParentId.
        if (!goodsParentsLoaded) {
            loadGoodsParents();
        }
        holder.numView.setText(group.getCgnum());
        holder.nameView.setText(group.getCgname());
        // A zero count shows a blank label instead of "0".
        int selectedNum = countSelectedChildren(group);
        holder.selectedNumView.setText(selectedNum == 0 ? "" : String.valueOf(countSelectedChildren(group)));
        if (isExpanded) {
            holder.arrowView.setImageResource(R.drawable.item_up);
        } else {
            holder.arrowView.setImageResource(R.drawable.item_down);
        }

        // Colours are reset on every bind because a recycled row may still be orange from an
        // earlier search hit.
        holder.numView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        holder.nameView.setTextColor(context.getResources().getColor(R.color.text_color_dark));

        if (searchedSmallProjectIds != null && searchedSmallProjectIds.size() > 0) {
            for (int i = 0; i < searchedSmallProjectIds.size(); i++) {
                if (group.getCgid() == searchedSmallProjectIds.get(i)) {
                    holder.numView.setTextColor(context.getResources().getColor(R.color.theme_orange));
                    holder.nameView.setTextColor(context.getResources().getColor(R.color.theme_orange));
                    break;
                }
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Nice child = children.get(groupPosition).get(childPosition);

        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_choose_goods, null);
            holder.numView = (TextView) convertView.findViewById(R.id.tv_item_lv_choose_goods_num);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_lv_choose_goods_name);
            holder.statusView = (ImageView) convertView.findViewById(R.id.iv_item_lv_choose_goods_status);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder)convertView.getTag();
        }
        // The name and number are set only for a non-null child, but the search and selection
        // checks below still read it.
        if (child != null) {
            holder.numView.setText(child.getCgnum());
            holder.nameView.setText(child.getCgname());
        }
        // As in the group view, colours are reset first so a recycled child row does not keep an
        // earlier orange highlight.
        holder.numView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        holder.nameView.setTextColor(context.getResources().getColor(R.color.text_color_dark));

        if (searchedGoodsIds != null && searchedGoodsIds.size() > 0) {
            for (int i = 0; i < searchedGoodsIds.size(); i++) {
                if (child.getCgid() == searchedGoodsIds.get(i)) {
                    holder.numView.setTextColor(context.getResources().getColor(R.color.theme_orange));
                    holder.nameView.setTextColor(context.getResources().getColor(R.color.theme_orange));
                    break;
                }
            }
        }

        // The status icon uses GONE rather than INVISIBLE, so unselected rows take no space for
        // it.
        if (containsGoods(child)) {
            holder.statusView.setVisibility(View.VISIBLE);
        } else {
            holder.statusView.setVisibility(View.GONE);
        }
        // A new listener is built on each bind with this adapter, the child and its group
        // position, so it always refers to the row's current data.
        convertView.setOnClickListener(new ChooseGoodsClickListener(this, child, groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public ArrayList<OrderGoods> getOrderGoodses() {
        return orderGoods;
    }

    /**
     * The reference is stored as given and the list is not notified; the caller must refresh the
     * view.
     */
    public void setOrderGoodses(ArrayList<OrderGoods> orderGoods) {
        this.orderGoods = orderGoods;
    }

    static class GroupViewHolder {
        TextView numView;
        TextView nameView;
        TextView selectedNumView;
        ImageView arrowView;
    }

    static class ChildViewHolder {
        TextView numView;
        TextView nameView;
        ImageView statusView;
    }

    /**
     * Runs one getChildren query per group, in group order; a DbException is printed and replaced
     * by an empty child list, which keeps children the same size as groups.
     */
    private void loadChildren() {
        for (int i = 0; i < groups.size(); i++) {
            try {
                ArrayList<Nice> child = (ArrayList<Nice>) groups.get(i).getChildren(dbManager);
                children.add(child);
            } catch (DbException e) {
                children.add(new ArrayList<Nice>());
                e.printStackTrace();
            }
        }
    }

    // Looks up each ordered goods in the database to fill in its parent category id
    private void loadGoodsParents() {
        // With a null or empty list the flag stays false, so the lookup is tried again on each
        // later group draw.
        if (orderGoods != null && orderGoods.size() > 0) {
            for (int i = 0; i < orderGoods.size(); i++) {
                try {
                    // Takes the first row whose cgId matches; if none is found, that goods keeps
                    // its current parent id.
                    Nice goods = dbManager.selector(Nice.class).where("cgId", "=", orderGoods.get(i).getCgId()).findFirst();
                    if (goods != null) {
                        orderGoods.get(i).setCgParentId(goods.getCgparent());
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            goodsParentsLoaded = true;
        }
    }

    /**
     * Counts picked goods whose parent id equals the group's cgid; for example, parent ids 5, 5
     * and 7 give 2 for group 5 and 0 for group 9.
     */
    private int countSelectedChildren(Nice small) {
        int count = 0;
        if (orderGoods != null && orderGoods.size() > 0) {
            for (int i = 0; i < orderGoods.size(); i++) {
                if (orderGoods.get(i).getCgParentId() == small.getCgid()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Selection is decided by cgId alone; the loop stops at the first match, so duplicate entries
     * do not matter.
     */
    private boolean containsGoods(Nice goods) {
        if (orderGoods != null && orderGoods.size() > 0) {
            for (int i = 0; i < orderGoods.size(); i++) {
                if (orderGoods.get(i).getCgId() == goods.getCgid()) {
                    return true;
                }
            }
        }
        return false;
    }
}
