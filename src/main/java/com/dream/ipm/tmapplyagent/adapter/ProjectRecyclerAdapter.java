/*
 * Shows recommended classification groups as expandable rows. Each row has a title with the group
 * number, name and count of chosen sub-items, a label linking to similar marks, and a nested goods
 * list built by GroupRecyclerAdapter. Entries in the full list projects are matched to the chosen
 * list chooseProjects by cgId, and both lists are passed to the child adapter. Expansion lives in
 * each RecommendNice's check flag: clicking the arrow flips that flag and rebinds the row. The
 * context must be an AgentNiceEditActivity, because the similar-marks click casts to it.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.tmapplyagent.AgentNiceEditActivity;
import com.dream.ipm.tmapplyagent.model.RecommendNice;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class ProjectRecyclerAdapter extends RecyclerView.Adapter {

    public Context context;
    public GroupRecyclerAdapter goodsAdapter;
    public ArrayList<RecommendNice> projects,chooseProjects;
    public LinearLayoutManager layoutManager;
    public ProjectRecyclerAdapter(ArrayList<RecommendNice> projectList,ArrayList<RecommendNice> chooseList, Context context) {
        this.projects = projectList;
        this.chooseProjects = chooseList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_choose_project_group, parent, false);
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendNice mChooseProject,mProject;
        mProject = projects.get(position);
        mChooseProject = new RecommendNice();
        // Finds the chosen entry with the same cgId. If several match, the last one wins. If none
        // matches, the empty RecommendNice remains, and its null list makes the count 0.
        for (int i = 0 ; i < chooseProjects.size() ; i++){
            if(chooseProjects.get(i).getCgId() == mProject.getCgId()){
                mChooseProject = chooseProjects.get(i);
            }
        }

        ArrayList<RecommendNice> mProjectList = mProject.getList();
        ArrayList<RecommendNice> mChooseProjectList = mChooseProject.getList();

        final ProjectViewHolder projectHolder = (ProjectViewHolder) holder;
        // Example: cgNum 35, name A, and chosen sub-items holding 3 and 2 entries give "35 A（5）".
        projectHolder.getTvName().setText(mProject.getCgNum()+" "+mProject.getCgName()+"（"+countSubItems(mChooseProjectList)+"）");


        /**
         * 创建子商品Adapter
         */
        goodsAdapter = new GroupRecyclerAdapter(position,projects,chooseProjects,context,this);
        // A new child adapter is built on every bind and stored in the goodsAdapter field, so that
        // field holds the adapter of the row bound most recently.
        projectHolder.getTvRegInfo().setText("近似商标"+mProject.getSimilarSum()+"个");
        projectHolder.getTvRegInfo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero count makes the label end with "商标0个". For example, "近似商标10个" ends
                // with "商标10个", so it opens the detail view instead.
                if(projectHolder.getTvRegInfo().getText().toString().endsWith("商标0个")){
                    ToastUtils.show("无近似商标");
                }else {
                    Bundle bundle  = new Bundle();
                    // Passes the mark name taken from the activity, and this group's number, to
                    // fragment 4 of AgentNiceEditActivity.
                    bundle.putString("name", ((AgentNiceEditActivity)context).getTm_name());
                    bundle.putString("cgNum",mProject.getCgNum());
                    ((AgentNiceEditActivity)context).switchToFragment(4,bundle);
                }
            }
        });
        // check defaults to true in RecommendNice, so groups start expanded.
        if(mProject.isCheck()){
            projectHolder.getRvGoods().setVisibility(View.VISIBLE);
            projectHolder.getIvStatus().setImageResource(R.drawable.arrow_up_bold);
        }else{
            projectHolder.getRvGoods().setVisibility(View.GONE);
            projectHolder.getIvStatus().setImageResource(R.drawable.arrow_down_bold);
        }
        /**
         * RecyclerView布局属性设置
         */
        layoutManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        projectHolder.getIvStatus().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag based on what is shown now, then rebinds the row so the
                // visibility and the arrow follow isCheck.
                if(projectHolder.getRvGoods().getVisibility() == View.VISIBLE){
                    mProject.setCheck(false);
                }else{
                    mProject.setCheck(true);
                }
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        projectHolder.getRvGoods().setLayoutManager(layoutManager);
        projectHolder.getRvGoods().setAdapter(goodsAdapter);


    }
    @Override
    public int getItemCount() {
        return projects.size();
    }
    /**
     * Public hook that rebinds a single row for code holding a reference to this adapter.
     */
    public void notifyChange(int position){
        this.notifyItemChanged(position);
    }

    /**
     * Sums the sizes of each sub-item's list. A null or empty input gives 0, and a sub-item with a
     * null list adds nothing. Example: lists of 3, null and 2 give 5.
     */
    public final int countSubItems(ArrayList<RecommendNice> subItems){
        int si = 0;
        if(subItems == null || subItems.size() == 0){
            return si;
        }else{
            for(int i = 0 ; i < subItems.size() ; i++) {
                if (null != subItems.get(i).getList())
                    si += subItems.get(i).getList().size();
            }
            return si;
        }
    }

    public ArrayList<RecommendNice> getChooseProjects() {
        return chooseProjects;
    }

    /**
     * Only replaces the reference; rows reflect the new list after they are notified.
     */
    public void setChooseProjects(ArrayList<RecommendNice> chooseProjects) {
        this.chooseProjects = chooseProjects;
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder{
        public TextView tvName,tvRegInfo;
        public RecyclerView rvGoods;
        public ImageView ivStatus;


        public ProjectViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_item_rv_chosen_group_title);
            rvGoods = view.findViewById(R.id.rv_item_rv_chosen_goods);
            ivStatus = view.findViewById(R.id.iv_item_rv_chosen_project_status);
            tvRegInfo = view.findViewById(R.id.tv_item_rv_chosen_group_reg_info);
        }

        public ImageView getIvStatus() {
            return ivStatus;
        }

        public RecyclerView getRvGoods() {
            return rvGoods;
        }

        public TextView getTvName() {
            return tvName;
        }

        public TextView getTvRegInfo() {
            return tvRegInfo;
        }
    }
}
