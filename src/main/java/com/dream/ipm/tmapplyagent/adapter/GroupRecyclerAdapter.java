/*
 * Shows the goods groups under one top-level entry, `groups[position]`, as rows, each with a
 * nested, non-scrolling list of goods. It keeps a three-level selection tree in step as the user
 * ticks items: `selectedNices` holds top-level entries, each holds its selected groups, and each
 * group holds its selected goods. Clicks on a group checkbox or on a single good change two
 * things: the displayed models' check flags, and copies kept in `selectedGoods`. The click
 * handlers then pass `selectedNices` to the hosting `AgentNiceEditActivity` and ask the outer
 * `ProjectRecyclerAdapter` to rebind the row at `position`. The context must be that activity,
 * because every click casts it.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.tmapplyagent.AgentNiceEditActivity;
import com.dream.ipm.tmapplyagent.model.RecommendNice;

import java.util.ArrayList;

public class GroupRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Full top-level list; only the element at `position` is read, both for its goods groups and
     * for its id when matching entries in `selectedNices`.
     */
    public ArrayList<RecommendNice> groups;
    /**
     * Rows of this adapter: the child list of `groups[position]`, which must be non-null because
     * `getItemCount` reads its size.
     */
    public ArrayList<RecommendNice> goodsList;

    /**
     * Selection tree shared with the caller and changed in place. If it is null when the first
     * selection happens, a new list is created here, and from then on only `refreshBottomBar`
     * receives it.
     */
    public ArrayList<RecommendNice> selectedNices;
    /**
     * Selected groups under this top-level entry. When an existing entry is found in the
     * constructor, this is that entry's own list object, so edits here show up in `selectedNices`
     * without copying.
     */
    public ArrayList<RecommendNice> selectedGoods;
    /**
     * Entry in `selectedNices` for this top-level item; it is null until one is found in the
     * constructor or created by a first selection.
     */
    public RecommendNice selectedGroup;

    /**
     * Index into `groups` of the top-level entry. `onBindViewHolder` has a parameter with the same
     * name, so the handlers reach this value through `GroupRecyclerAdapter.this.position`.
     */
    public int position;
    public Context context;
    public ProjectRecyclerAdapter projectAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * `position` must be a valid index into `groups`. The scan picks up a previous selection for
     * the same `cgId`, skipping entries whose list is null; it has no break, so if several entries
     * match, the last one wins.
     */
    public GroupRecyclerAdapter( int position, ArrayList<RecommendNice> groups,ArrayList<RecommendNice> selectedNices, Context context, ProjectRecyclerAdapter projectAdapter) {
        this.position = position;
        this.groups = groups;
        this.selectedNices = selectedNices;
        this.goodsList = groups.get(position).getList();
        this.context = context;
        this.projectAdapter = projectAdapter;
        this.selectedGoods = new ArrayList<>();
        this.selectedGroup = null;

        if (selectedNices != null && selectedNices.size() > 0) {
            for (int i = 0; i < selectedNices.size(); i++) {
                if (selectedNices.get(i).getCgId() == groups.get(position).getCgId() && selectedNices.get(i).getList() != null) {
                    this.selectedGoods = selectedNices.get(i).getList();
                    this.selectedGroup = selectedNices.get(i);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per goods group of the top-level entry.
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position){
        // `group` is final because both click handlers below capture it and change its check flag.
        final RecommendNice group = goodsList.get(position);
        // Falls back to a fresh `RecommendNice` when no selected entry has this group's `cgId`;
        // the title then takes the "（0）" branch whenever that object's list is null.
        RecommendNice selectedItem = new RecommendNice();
        for(int i=0;i<selectedGoods.size();i++){
            if(selectedGoods.get(i).getCgId() == group.getCgId()){
                selectedItem = selectedGoods.get(i);
                break;
            }
        }
        ArrayList<RecommendNice> goods = group.getList();

        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        if(selectedItem.getList() == null){
            groupViewHolder.getTvName().setText(group.getCgNum() + " " + group.getCgName() + "（0）");
        }else {
            // The count shown is the number of selected goods in the group; for example, three
            // ticked goods give "cgNum cgName（3）".
            groupViewHolder.getTvName().setText(group.getCgNum() + " " + group.getCgName() + "（" + selectedItem.getList().size() + "）");
        }

        //商品
        final GoodsRecyclerAdapter goodsAdapter = new GoodsRecyclerAdapter(goods,context);

        // The radio icon follows the group's own check flag, which the handlers set only when
        // every good is selected, not when some are.
        if(group.isCheck()){
            groupViewHolder.getIvStatus().setBackgroundResource(R.drawable.radio_button_icon_checked);
        }else{
            groupViewHolder.getIvStatus().setBackgroundResource(R.drawable.radio_no);
        }

        // The colour is chosen by precedence: any `sameSum` above zero gives orange-red even if
        // `similarSum` is also positive. For example, `sameSum` 0 and `similarSum` 2 give orange,
        // and both at 0 give green.
        if(group.getSameSum() > 0){
            groupViewHolder.getViewColor().setBackgroundColor(ContextCompat.getColor(context, R.color.theme_orange_red));
        }else if(group.getSimilarSum() > 0){
            groupViewHolder.getViewColor().setBackgroundColor(ContextCompat.getColor(context, R.color.theme_orange));
        }else {
            groupViewHolder.getViewColor().setBackgroundColor(ContextCompat.getColor(context, R.color.theme_green));
        }

        // A new manager is made on every bind and overwrites the field. Vertical scrolling is
        // turned off so the nested goods list leaves scrolling to the enclosing list.
        layoutManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The group checkbox toggles select-all or select-none for the whole group, depending on
        // its current flag.
        groupViewHolder.getViewCheck().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all first drops any partial entry for this group, so the group never
                // appears twice in `selectedGoods`, then rebuilds it complete.
                if(!group.isCheck()){//全选
                    for(int i=0;i<selectedGoods.size();i++){
                        if(selectedGoods.get(i).getCgId() == group.getCgId()){
                            selectedGoods.remove(i);
                            break;
                        }
                    }
                    RecommendNice allItem = new RecommendNice();
                    allItem.setCgNum(group.getCgNum());
                    allItem.setCgName(group.getCgName());
                    allItem.setCgId(group.getCgId());
                    allItem.setCheck(true);
                    allItem.setCgParent(group.getCgParent());
                    allItem.setDirLevel(group.getDirLevel());
                    allItem.setSimilarSum(group.getSimilarSum());
                    allItem.setSameSum(group.getSameSum());

                    // Goods are cloned so the selection copy does not share objects with the
                    // displayed list. If cloning one good throws, that good is neither copied nor
                    // marked checked, because `setCheck` comes after `clone` inside the try block.
                    ArrayList<RecommendNice> clone = new ArrayList<>();
                    //全选
                    ArrayList<RecommendNice> goodItem = group.getList();
                    for(int i=0;i<goodItem.size();i++){
                        try {
                            clone.add(goodItem.get(i).clone());
                            goodItem.get(i).setCheck(true);
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                    allItem.setList(clone);
                    selectedGoods.add(allItem);
                    group.setCheck(true);

                    // Finds this top-level entry by `cgId` and points its list at `selectedGoods`;
                    // if there is none, a new entry is built instead.
                    if(selectedNices == null)selectedNices = new ArrayList<>();
                    boolean isHas = false;
                    for(int i=0;i<selectedNices.size();i++){
                        if(selectedNices.get(i).getCgId() == groups.get(GroupRecyclerAdapter.this.position).getCgId()){
                            isHas = true;
                            selectedNices.get(i).setList(selectedGoods);
                            break;
                        }
                    }
                    // A new top-level entry gets `dirLevel` 0 and shares the `selectedGoods` list
                    // object instead of a copy.
                    if(!isHas){
                        selectedGroup = new RecommendNice();
                        selectedGroup.setCgId(groups.get(GroupRecyclerAdapter.this.position).getCgId());
                        selectedGroup.setCgName(groups.get(GroupRecyclerAdapter.this.position).getCgName());
                        selectedGroup.setCgNum(groups.get(GroupRecyclerAdapter.this.position).getCgNum());
                        selectedGroup.setCheck(true);
                        selectedGroup.setCgParent(groups.get(GroupRecyclerAdapter.this.position).getCgParent());
                        selectedGroup.setDirLevel(0);
                        selectedGroup.setSimilarSum(groups.get(GroupRecyclerAdapter.this.position).getSimilarSum());
                        selectedGroup.setSameSum(groups.get(GroupRecyclerAdapter.this.position).getSameSum());
                        selectedGroup.setList(selectedGoods);

                        selectedNices.add(selectedGroup);
                    }
                }else {//全不选
                    // Select-none removes the group's entry and clears the check flag of the group
                    // and of every good in it.
                    for(int i=0;i<selectedGoods.size();i++){
                        if(selectedGoods.get(i).getCgId() == group.getCgId()){
                            selectedGoods.remove(i);
                            break;
                        }
                    }
                    group.setCheck(false);
                    for(int i=0;i<group.getList().size();i++){
                        group.getList().get(i).setCheck(false);
                    }

                    // Once this top-level entry has no selected groups left, it is removed from
                    // the tree; otherwise its list is re-pointed at `selectedGoods`.
                    for(int i=0;i<selectedNices.size();i++){
                        if(selectedNices.get(i).getCgId() == groups.get(GroupRecyclerAdapter.this.position).getCgId()){
                            if(selectedGoods.size() == 0){//全不选
                                selectedNices.remove(i);
                            }else {
                                selectedNices.get(i).setList(selectedGoods);
                            }
                            break;
                        }
                    }
                }
                ((AgentNiceEditActivity)context).refreshBottomBar(selectedNices);
                projectAdapter.notifyItemChanged(GroupRecyclerAdapter.this.position);
            }
        });

        groupViewHolder.getRvGoods().setLayoutManager(layoutManager);
        groupViewHolder.getRvGoods().setAdapter(goodsAdapter);
        // Clicking a single good toggles it, and then updates the group and top-level entries to
        // match.
        goodsAdapter.setOnItemClickListener(new GoodsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from `goods`, the list the nested adapter was built with, so `position`
                // here is the index of the good in that list.
                RecommendNice item = goods.get(position);
                if(item.isCheck()){//当前为选中即取消
                    item.setCheck(false);

                    // Unselect path: finds the group entry in `selectedGoods` and removes the good
                    // from it by `cgId`.
                    for (int i = 0; i < selectedGoods.size(); i++) {
                        if(selectedGoods.get(i).getCgId() == group.getCgId()){
                            ArrayList<RecommendNice> goodsList = selectedGoods.get(i).getList();

                            for(int j=0;j<goodsList.size();j++){
                                if(goodsList.get(j).getCgId() == item.getCgId()){
                                    goodsList.remove(j);
                                    break;
                                }
                            }

                            // A group that was full loses its checked state. For example, with 4
                            // goods all selected, removing one leaves 3, which equals 4 - 1, so
                            // the group is unchecked. Removals from a group that was only partly
                            // selected leave the flag as it is.
                            if(goodsList.size() == goods.size() -1) group.setCheck(false);
                            // A group left with no selected goods is removed entirely, so an empty
                            // group entry never stays in `selectedGoods`.
                            if(goodsList.size() > 0){
                                selectedGoods.get(i).setList(goodsList);
                            }else {
                                selectedGoods.remove(i);
                            }

                            //修改已选中集合
                            for(int k=0;k<selectedNices.size();k++){
                                if(selectedNices.get(k).getCgId() == groups.get(GroupRecyclerAdapter.this.position).getCgId()){
                                    if(selectedGoods.size() > 0){
                                        selectedNices.get(k).setList(selectedGoods);
                                    }else {
                                        selectedNices.remove(k);
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }else {//当前为不选中即选中
                    // Select path: adds a copy of the good to the group's existing entry, or
                    // creates the entry if there is none.
                    item.setCheck(true);
                    boolean hasGoods = false;
                    for (int i = 0; i < selectedGoods.size(); i++) {
                        if(selectedGoods.get(i).getCgId() == group.getCgId()){
                            hasGoods = true;
                            RecommendNice choiceGoods = new RecommendNice();
                            choiceGoods.setCgNum(item.getCgNum());
                            choiceGoods.setCgId(item.getCgId());
                            choiceGoods.setCgName(item.getCgName());
                            choiceGoods.setDirLevel(item.getDirLevel());
                            choiceGoods.setCgParent(item.getCgParent());
                            choiceGoods.setCgId(item.getCgId());
                            choiceGoods.setCheck(true);
                            choiceGoods.setSameSum(item.getSameSum());
                            choiceGoods.setSimilarSum(item.getSimilarSum());

                            selectedGoods.get(i).getList().add(choiceGoods);
                            // Reaching the group's size marks the group full. For example, with 3
                            // goods and 2 already selected, ticking the third makes 3 == 3, so the
                            // group is checked.
                            if(selectedGoods.get(i).getList().size() == group.getList().size()) group.setCheck(true);
                            break;
                        }
                    }
                    // The first selected good of a group creates a group entry with `dirLevel` 1
                    // that holds a one-element list.
                    if(!hasGoods){
                        RecommendNice groupInfo = new RecommendNice();
                        groupInfo.setCgId(group.getCgId());
                        groupInfo.setCgName(group.getCgName());
                        groupInfo.setCgNum(group.getCgNum());
                        groupInfo.setSimilarSum(group.getSimilarSum());
                        groupInfo.setSameSum(group.getSameSum());
                        groupInfo.setCheck(true);
                        groupInfo.setDirLevel(1);
                        groupInfo.setCgParent(group.getCgParent());

                        RecommendNice goodInfo = new RecommendNice();
                        goodInfo.setCgNum(item.getCgNum());
                        goodInfo.setCgId(item.getCgId());
                        goodInfo.setCgName(item.getCgName());
                        goodInfo.setDirLevel(item.getDirLevel());
                        goodInfo.setCgParent(item.getCgParent());
                        goodInfo.setCgId(item.getCgId());
                        goodInfo.setCheck(true);
                        goodInfo.setSameSum(item.getSameSum());
                        goodInfo.setSimilarSum(item.getSimilarSum());

                        ArrayList<RecommendNice> goodsInto = new ArrayList<>();
                        goodsInto.add(goodInfo);
                        groupInfo.setList(goodsInto);
                        // A group with exactly one good becomes fully checked as soon as that good
                        // is ticked.
                        if(group.getList().size() == 1) group.setCheck(true);//当前大项只有一个 选中即全选
                        selectedGoods.add(groupInfo);
                    }

                    // This is the same top-level sync as select-all: update the matching entry's
                    // list, or create an entry with `dirLevel` 0 that shares `selectedGoods`.
                    if(selectedNices == null)selectedNices = new ArrayList<>();
                    boolean isHas = false;
                    for(int i=0;i<selectedNices.size();i++){
                        if(selectedNices.get(i).getCgId() == groups.get(GroupRecyclerAdapter.this.position).getCgId()){
                            isHas = true;
                            selectedNices.get(i).setList(selectedGoods);
                            break;
                        }
                    }
                    if(!isHas){
                        selectedGroup = new RecommendNice();
                        selectedGroup.setCgId(groups.get(GroupRecyclerAdapter.this.position).getCgId());
                        selectedGroup.setCgName(groups.get(GroupRecyclerAdapter.this.position).getCgName());
                        selectedGroup.setCgNum(groups.get(GroupRecyclerAdapter.this.position).getCgNum());
                        selectedGroup.setCheck(true);
                        selectedGroup.setCgParent(groups.get(GroupRecyclerAdapter.this.position).getCgParent());
                        selectedGroup.setDirLevel(0);
                        selectedGroup.setSimilarSum(groups.get(GroupRecyclerAdapter.this.position).getSimilarSum());
                        selectedGroup.setSameSum(groups.get(GroupRecyclerAdapter.this.position).getSameSum());
                        selectedGroup.setList(selectedGoods);

                        selectedNices.add(selectedGroup);
                    }
                }
                ((AgentNiceEditActivity)context).refreshBottomBar(selectedNices);
                projectAdapter.notifyItemChanged(GroupRecyclerAdapter.this.position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent for layout parameters but does not attach the view, because
        // RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_chosen_group, parent, false);
        return new GroupRecyclerAdapter.GroupViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated layout, so each bind reads them through these
     * getters without searching the view tree again.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder{
        public TextView tvName;
        public RecyclerView rvGoods;
        public ImageView ivStatus;
        public View viewCheck;
        public View viewColor;

        public GroupViewHolder(View itemView){
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_item_rv_chosen_group_title);
            rvGoods = (RecyclerView)itemView.findViewById(R.id.rv_item_rv_chosen_goods);
            ivStatus = (ImageView)itemView.findViewById(R.id.iv_item_rv_chosen_project_status);
            viewCheck = itemView.findViewById(R.id.view_item_rv_chosen_project_check);
            viewColor = itemView.findViewById(R.id.view_item_rv_chosen_group_color);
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

        public View getViewCheck() {
            return viewCheck;
        }

        public View getViewColor() {
            return viewColor;
        }
    }
}
