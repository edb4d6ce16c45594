/*
 * Lists chosen order projects. Each row shows its class number and name, a radio image from
 * isCheck, a count of similar trademarks taken from regInfos, and a nested RecyclerView of its
 * goods backed by a new UserGoodsRecyclerAdapter. Whole-row clicks pass through this adapter's
 * onClick using the position tag, as in the goods adapter. The check area, the trademark count and
 * the goods rows get listeners built on each bind with this adapter plus the holder or project and
 * position. chosenProjects is only stored and exposed here; nothing in this class reads it.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.RegInfoClickListener;
import com.dream.ipm.GoodsLayoutManager;
import com.dream.ipm.ProjectCheckClickListener;
import com.dream.ipm.ChosenGoodsItemClickListener;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.tmapply.model.SmartRecommendProject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 商标订单中已选项目适配器
 */

public class UserProjectRecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private ArrayList<OrderProject> projects = new ArrayList<>();
    private ArrayList<OrderProject> chosenProjects = new ArrayList<>();
    /**
     * Reassigned on every bind, so it holds only the manager of the last bound row.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Similar-trademark counts keyed by class number; may be null until setRegInfo is called.
     */
    private ArrayList<SmartRecommendProject> regInfos;

    private OnItemClickListener itemClickListener = null;

    public UserProjectRecyclerAdapter(ArrayList<OrderProject> projects, ArrayList<OrderProject> selected, Context context) {
        this.projects = projects;
        this.chosenProjects = selected;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_rv_user_choose_project, parent, false);
        ProjectViewHolder holder = new ProjectViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final copy of the position so the listeners built below can capture it.
        final int index = position;
        holder.itemView.setTag(position);
        OrderProject project = projects.get(position);
        // The same goods list is shared with the nested adapter and its click listener, so changes
        // made through either show up in both.
        final ArrayList<OrderGoods> goods = project.getItems();
        ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
        projectViewHolder.getTvName().setText(project.getFirstCgNo() + " " + project.getFirstCgName());
        UserGoodsRecyclerAdapter adapter = new UserGoodsRecyclerAdapter(goods, context);
        if (project.isCheck()) {
            projectViewHolder.getIvStatus().setBackgroundResource(R.drawable.radio_ok);
        } else {
            projectViewHolder.getIvStatus().setBackgroundResource(R.drawable.radio_no);
        }
        // The zero text is written first so a recycled row does not keep another class's count
        // when no entry matches.
        projectViewHolder.getTvRegInfo().setText("(近似商标0个)");
        if (regInfos != null && regInfos.size() > 0) {
            for (int i = 0; i < regInfos.size(); i++) {
                // Entries are matched by class number string and the loop does not break, so the
                // last match wins; entries "09" with counts 2 and 5 show 5.
                if (regInfos.get(i).getCgnum().equals(project.getFirstCgNo())) {
                    projectViewHolder.getTvRegInfo().setText("(近似商标" + regInfos.get(i).getSimilarcount() + "个)");
                }
            }
        }
        projectViewHolder.getTvRegInfo().setOnClickListener(new RegInfoClickListener(this, projectViewHolder, project));
        // Each nested RecyclerView gets its own new layout manager, because a LayoutManager can be
        // attached to only one RecyclerView at a time.
        layoutManager = new GoodsLayoutManager(this, context);
        projectViewHolder.getViewCheck().setOnClickListener(new ProjectCheckClickListener(this, project, index));
        projectViewHolder.getRvGoods().setLayoutManager(layoutManager);
        projectViewHolder.getRvGoods().setAdapter(adapter);
        // The listener gets the shared goods list, the project and the row index, so a goods click
        // can be traced back to its project row.
        adapter.setOnItemClickListener(new ChosenGoodsItemClickListener(this, goods, project, index));
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public ArrayList<OrderProject> getChooseProjects() {
        return chosenProjects;
    }

    public void setChooseProjects(ArrayList<OrderProject> chosenProjects) {
        this.chosenProjects = chosenProjects;
    }

    /**
     * Receives the whole-row click with the position read from the view's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Looks up the row's views once when the holder is created; the getters below return these
     * same views.
     */
    public class ProjectViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public RecyclerView rvGoods;
        public ImageView ivStatus;
        public View viewCheck;
        public TextView tvRegInfo;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_item_rv_chosen_group_title);
            rvGoods = (RecyclerView) itemView.findViewById(R.id.rv_item_rv_chosen_goods);
            ivStatus = (ImageView) itemView.findViewById(R.id.iv_item_rv_chosen_project_status);
            viewCheck = itemView.findViewById(R.id.view_item_rv_chosen_project_check);
            tvRegInfo = (TextView) itemView.findViewById(R.id.tv_item_rv_chosen_group_reg_info);
        }

        public TextView getTvName() {
            return tvName;
        }

        public RecyclerView getRvGoods() {
            return rvGoods;
        }

        public View getViewCheck() {
            return viewCheck;
        }

        public ImageView getIvStatus() {
            return ivStatus;
        }

        public TextView getTvRegInfo() {
            return tvRegInfo;
        }
    }

    public ArrayList<SmartRecommendProject> getRegInfo() {
        return regInfos;
    }

    /**
     * Stores the list without notifying RecyclerView; counts change only when rows are bound
     * again.
     */
    public void setRegInfo(ArrayList<SmartRecommendProject> regInfos) {
        this.regInfos = regInfos;
    }
}
