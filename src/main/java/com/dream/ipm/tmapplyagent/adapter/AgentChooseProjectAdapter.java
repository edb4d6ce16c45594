/*
 * Shows the chosen top-level projects (OrderProject) as groups of an expandable list, with their
 * goods (OrderGoods) as children. removeGoods holds the goods the user has marked for removal,
 * matched by cgId. A child row shows radio_ok unless its cgId is in that list, and tapping the row
 * adds or removes it. A group's clear link marks every good in that group. Each change calls
 * notifyDataSetChanged so the icons are redrawn; getRemoveGoods exposes the result.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmapplyagent.model.OrderGoods;
import com.dream.ipm.tmapplyagent.model.OrderProject;

import java.util.ArrayList;

public class AgentChooseProjectAdapter extends BaseExpandableListAdapter{
    /**
     * Group data; getGroupCount, getGroup and getChildrenCount index straight into it and its
     * getItems lists.
     */
    public ArrayList<OrderProject> chosenProjects = new ArrayList<OrderProject>();
    /**
     * Goods marked for removal. Membership is decided by equal cgId, not by object identity, so
     * two objects with the same cgId count as one good.
     */
    public ArrayList<OrderGoods> removeGoods = new ArrayList<OrderGoods>();
    public Context context;
    public AgentChooseProjectAdapter(Context context){
        super();
        this.context = context;
    }
    
    public ArrayList<OrderProject> getChosenProjects(){
        return chosenProjects;
    }
    
    public void setChosenProjects(ArrayList<OrderProject> chosenProjects){
        this.chosenProjects = chosenProjects;
    }
    
    public ArrayList<OrderGoods> getRemoveGoods() {
        return removeGoods;
    }

    public void setRemoveGoods(ArrayList<OrderGoods> removeGoods) {
        this.removeGoods = removeGoods;
    }

    /**
     *获取指定位置的子项数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chosenProjects.get(groupPosition).getItems().get(childPosition);
    }

    /**
     *获取某个位置的子项的集合中子项的数量。
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return chosenProjects.get(groupPosition).getItems().size();  
    }

    /**
     *返回某个位置处的子项的id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within the group, which matches hasStableIds returning false.
        return childPosition;
    }

    /**
     *获取子项的视图
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        final OrderGoods project;
        project = chosenProjects.get(groupPosition).getItems().get(childPosition);
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_chosen_project_goods, null);
        TextView tv = (TextView)convertView.findViewById(R.id.tv_item_lv_chosen_project_goods_title);
        final ImageView iv = (ImageView)convertView.findViewById(R.id.iv_item_lv_chosen_project_goods_status);
        tv.setText(project.getCgNo() + " " + project.getCgName());
        // Resets to the selected icon before checking removeGoods, because a recycled row may show
        // the icon of another good.
        iv.setBackgroundResource(R.drawable.radio_ok);
        if (removeGoods != null && removeGoods.size() > 0){
            for (int i=0;i<removeGoods.size();i++){
                if (removeGoods.get(i).getCgId() == project.getCgId()){
                    iv.setBackgroundResource(R.drawable.radio_button_icon_normal);
                    break;
                }
            }
        }
        // Re-attached on every bind, so the click always toggles the good now shown in the row.
        convertView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (removeGoods == null || removeGoods.size() == 0){
                    // A null or empty list is replaced with a new one, so a list obtained earlier
                    // from getRemoveGoods is no longer the one being changed.
                    removeGoods = new ArrayList<OrderGoods>();
                    removeGoods.add(project);
                }else{
                    // index stays -1 when no removeGoods entry has this cgId. For example, with
                    // removeGoods holding a good of cgId 5, tapping a good of cgId 7 adds it, and
                    // tapping the cgId 5 good again removes it.
                    int index = -1;
                    for (int i=0;i<removeGoods.size();i++){
                        if (removeGoods.get(i).getCgId() == project.getCgId()){
                            index = i;
                            removeGoods.remove(index);
                            break;
                        }
                    }
                    if (index == -1){
                        removeGoods.add(project);
                    }
                }
                // Redraws every row so the child's radio icon matches the updated removeGoods.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     *获取指定的一组数据并返回
     */
    @Override
    public Object getGroup(int groupPosition) {
        return chosenProjects.get(groupPosition);
    }

    /**
     *获取整个列表中数据的数量。
     */
    @Override
    public int getGroupCount() {
        return chosenProjects.size();
    }

    /**
     *返回一组的id
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     *获取组的关联视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        final OrderProject project = chosenProjects.get(groupPosition);
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_chosen_project_big_project, null);
        TextView title = (TextView)convertView.findViewById(R.id.tv_item_lv_chosen_project_big_title);
        TextView clear = (TextView)convertView.findViewById(R.id.tv_item_lv_chosen_project_clear);
        clear.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Clearing marks every good of this group for removal; matches are dropped first
                // so each one ends up in the list once.
                ArrayList<OrderGoods> items = project.getItems();
                
                //组的清除事件是清除组内所有子项，所以必须去重
                if (removeGoods != null && removeGoods.size() != 0){
                    for (int i=0;i<items.size();i++){
                        for (int j=0;j<removeGoods.size();j++){
                            if (items.get(i).getCgId() == removeGoods.get(j).getCgId()){
                                removeGoods.remove(j);
                            }
                        }
                    }
                    if (removeGoods == null || removeGoods.size() == 0)
                        removeGoods = new ArrayList<OrderGoods>();
                }else{
                    removeGoods = new ArrayList<OrderGoods>();
                }
                // Adds all goods of the group in their item order, so every child row of this
                // group now shows the unselected icon.
                removeGoods.addAll(items);
                notifyDataSetChanged();
            }
        });
        title.setText(project.getFirstCgNo() + " " + project.getFirstCgName());
        return convertView;
    }

    /**
     *ID 不稳定
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 子项均可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    

}
