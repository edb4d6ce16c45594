/*
 * Backs a two-level expandable list: each group is the Nice at an index of smallProjects, and its
 * children are the Nice list at the same index of goodsLists, so the two lists must match in
 * length and order. The chosen goods sit in orderGoodses, which is read to colour rows and count
 * selections per group, and which a tap on a child row changes. The first time a group row is
 * bound with a non-empty order list, fillParentIds looks up each chosen goods through dbManager
 * and copies its database parent id. Two optional id lists mark rows with a search icon.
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
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class UserSecondNiceAdapter extends BaseExpandableListAdapter {
    private Context context;
    private DbManager dbManager;
    /**
     * Group rows come from this list by position, and the child list for group i is
     * goodsLists.get(i), so replacing one list without the other misaligns groups and children.
     */
    private ArrayList<Nice> smallProjects = new ArrayList<>();
    private ArrayList<ArrayList<Nice>> goodsLists = new ArrayList<>();
    /**
     * setOrderGoodses stores the caller's list itself, so taps on child rows add to and remove
     * from that same list.
     */
    private ArrayList<OrderGoods> orderGoodses = new ArrayList<>();
    /**
     * A null or empty list here, or in goodsSearched, leaves every search icon hidden.
     */
    private ArrayList<Integer> smallProjectSearched;
    private ArrayList<Integer> goodsSearched;

    /**
     * Starts false and becomes true only after fillParentIds has run over a non-empty order list.
     */
    private boolean parentIdsLoaded = false;

    public UserSecondNiceAdapter(Context context, DbManager dbManager) {
        this.context = context;
        this.dbManager = dbManager;
    }

    @Override
    public int getGroupCount() {
        return smallProjects.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Needs goodsLists to hold an entry at every group index; a shorter goodsLists throws
        // IndexOutOfBoundsException here.
        return goodsLists.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return smallProjects.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return goodsLists.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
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
        final Nice nice = smallProjects.get(groupPosition);
        GroupViewHolder holder;
        // A recycled row keeps its holder in the tag, so views are looked up only when a row is
        // first inflated.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_choose_small_project, null);
            holder.numView = (TextView) convertView.findViewById(R.id.tv_item_small_project_num);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_small_project_name);
            holder.selectedNumView = (TextView) convertView.findViewById(R.id.tv_item_small_project_selected_num);
            holder.statusView = (ImageView) convertView.findViewById(R.id.iv_item_small_project_status);
            holder.searchView = (ImageView) convertView.findViewById(R.id.iv_item_small_project_search);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Parent ids are refreshed before counting, because countChildOrderGoods matches on
        // cgParentId.
        if (!parentIdsLoaded) {
            fillParentIds();
        }

        holder.numView.setText(nice.getCgnum());
        holder.nameView.setText(nice.getCgname());
        // For example, if this group's cgid is 5 and two chosen goods have cgParentId 5, the count
        // is 2, the label shows "2" and both texts turn orange; with a count of 0 the label is
        // empty and the texts stay dark.
        int selectedNum = countChildOrderGoods(nice);
        holder.selectedNumView.setText(selectedNum == 0 ? "" : String.valueOf(selectedNum));
        if (selectedNum > 0) {
            holder.numView.setTextColor(context.getResources().getColor(R.color.theme_orange_light));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.theme_orange_light));
        } else {
            holder.numView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        }

        if (isExpanded) {
            holder.statusView.setImageResource(R.drawable.item_up);
        } else {
            holder.statusView.setImageResource(R.drawable.item_down);
        }
        // Reset first, because a recycled row may still show the icon from an earlier group.
        holder.searchView.setVisibility(View.INVISIBLE);
        if (smallProjectSearched != null && smallProjectSearched.size() > 0) {
            for (int i = 0; i < smallProjectSearched.size(); i++) {
                if (nice.getCgid() == smallProjectSearched.get(i)) {
                    holder.searchView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Nice nice = goodsLists.get(groupPosition).get(childPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_choose_goods, null);
            holder.numView = (TextView) convertView.findViewById(R.id.tv_item_lv_choose_goods_num);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_lv_choose_goods_name);
            holder.statusView = (ImageView) convertView.findViewById(R.id.iv_item_lv_choose_goods_status);
            holder.searchView = (ImageView) convertView.findViewById(R.id.iv_item_lv_choose_goods_search);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        if (nice != null) {
            holder.numView.setText(nice.getCgnum());
            holder.nameView.setText(nice.getCgname());
            // A number that is blank after trimming hides its view, so only the name shows.
            if (Util.isNullOrEmpty(nice.getCgnum().trim())) {
                holder.numView.setVisibility(View.GONE);
            } else {
                holder.numView.setVisibility(View.VISIBLE);
            }
        }
        // Reset for the same reason as in getGroupView, since a recycled row may carry a visible
        // icon.
        holder.searchView.setVisibility(View.INVISIBLE);
        if (goodsSearched != null && goodsSearched.size() > 0) {
            for (int i = 0; i < goodsSearched.size(); i++) {
                if (nice.getCgid() == goodsSearched.get(i)) {
                    holder.searchView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // A child counts as chosen when any OrderGoods has its cgid; chosen rows show the status
        // icon and orange text.
        if (containsOrderGoods(nice)) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.numView.setTextColor(context.getResources().getColor(R.color.theme_orange));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.theme_orange));
        } else {
            holder.statusView.setVisibility(View.GONE);
            holder.numView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        }
        // The listener is set again on each bind, so a recycled row always acts on the current
        // nice and groupPosition.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tapping a goods removes it from the order when chosen, else adds it under this group's small project
                if (orderGoodses == null) {
                    orderGoodses = new ArrayList<>();
                }
                // Acts as a toggle: the first entry with a matching cgId is removed and the method
                // returns, so a goods is never added twice by tapping.
                for (int i = 0; i < orderGoodses.size(); i++) {
                    if (orderGoodses.get(i).getCgId() == nice.getCgid()) {
                        orderGoodses.remove(i);
                        notifyDataSetChanged();
                        return;
                    }
                }
                OrderGoods goods = new OrderGoods();
                goods.setCgId(nice.getCgid());
                goods.setCgName(nice.getCgname());
                goods.setCgNo(nice.getCgnum());
                // The parent id is this group's cgid, the value countChildOrderGoods compares
                // against, so the group count rises at once.
                goods.setCgParentId(smallProjects.get(groupPosition).getCgid());
                orderGoodses.add(goods);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public ArrayList<OrderGoods> getOrderGoodses() {
        return orderGoodses;
    }

    /**
     * parentIdsLoaded is not reset here, so once fillParentIds has run, a list set later keeps
     * whatever cgParentId values it arrives with.
     */
    public void setOrderGoodses(ArrayList<OrderGoods> orderGoodses) {
        this.orderGoodses = orderGoodses;
    }

    /**
     * Each entry's cgParentId is replaced by the cgparent of the Nice row whose cgId matches. If
     * the row is missing or the query throws a DbException, that entry keeps its old parent id and
     * the loop goes on. With an empty or null list the flag stays false, so the lookup is tried
     * again on each group bind.
     */
    private void fillParentIds() {
        if (orderGoodses != null && orderGoodses.size() > 0) {
            for (int i = 0; i < orderGoodses.size(); i++) {
                try {
                    Nice search = dbManager.selector(Nice.class).where("cgId", "=", orderGoodses.get(i).getCgId()).findFirst();
                    if (search != null) {
                        orderGoodses.get(i).setCgParentId(search.getCgparent());
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            parentIdsLoaded = true;
        }
    }

    /**
     * Counts the chosen goods whose cgParentId equals this group's cgid; a null or empty order
     * list gives 0.
     */
    private int countChildOrderGoods(Nice nice) {
        int count = 0;
        if (orderGoodses != null && orderGoodses.size() > 0) {
            for (int i = 0; i < orderGoodses.size(); i++) {
                if (orderGoodses.get(i).getCgParentId() == nice.getCgid()) {
                    count = count + 1;
                }
            }
        }
        return count;
    }

    /**
     * A linear scan by cgId, repeated for every child row bound.
     */
    private boolean containsOrderGoods(Nice nice) {
        if (orderGoodses != null && orderGoodses.size() > 0) {
            for (int i = 0; i < orderGoodses.size(); i++) {
                if (orderGoodses.get(i).getCgId() == nice.getCgid()) {
                    return true;
                }
            }
        }
        return false;
    }

    public ArrayList<Integer> getSmallProjectSearched() {
        return smallProjectSearched;
    }

    public void setSmallProjectSearched(ArrayList<Integer> smallProjectSearched) {
        this.smallProjectSearched = smallProjectSearched;
    }

    public ArrayList<Integer> getGoodsSearched() {
        return goodsSearched;
    }

    public void setGoodsSearched(ArrayList<Integer> goodsSearched) {
        this.goodsSearched = goodsSearched;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        TextView numView;
        TextView nameView;
        TextView selectedNumView;
        ImageView statusView;
        ImageView searchView;
    }

    static class ChildViewHolder {
        TextView numView;
        TextView nameView;
        ImageView statusView;
        ImageView searchView;
    }

    /**
     * These setters only swap references and do not call notifyDataSetChanged.
     */
    public void setGoodsLists(ArrayList<ArrayList<Nice>> goodsLists) {
        this.goodsLists = goodsLists;
    }

    public ArrayList<Nice> getSmallProjects() {
        return smallProjects;
    }

    public void setSmallProjects(ArrayList<Nice> smallProjects) {
        this.smallProjects = smallProjects;
    }

    public ArrayList<ArrayList<Nice>> getGoodsLists() {
        return goodsLists;
    }

}
