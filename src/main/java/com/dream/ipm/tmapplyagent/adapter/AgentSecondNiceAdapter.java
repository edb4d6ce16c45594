/*
 * Shows a two-level list of class entries: each group is an entry of smallProjects, and its
 * children are the list at the same index of goodsLists. Tapping a child toggles it in
 * chooseGroups, a list of RecommendNice groups that each hold the chosen children for one parent
 * id. After a change the adapter redraws and reports the total chosen count to the hosting
 * AgentNiceEditActivity. Group rows show how many of their children are chosen, and both levels
 * mark ids found in the search id lists. The first group row drawn fills in each chosen group's
 * parent id from the local database through dbManager.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapplyagent.AgentNiceEditActivity;
import com.dream.ipm.tmapplyagent.model.RecommendNice;
import com.dream.ipm.utils.Util;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class AgentSecondNiceAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Group entries; index i here must line up with index i of goodsLists, because child lookups
     * use the same group position on both lists.
     */
    public ArrayList<Nice> smallProjects = new ArrayList<>();
    /**
     * One child list per group, in the same order as smallProjects; a group position with no entry
     * here makes getChildrenCount and getChild throw.
     */
    public ArrayList<ArrayList<Nice>> goodsLists = new ArrayList<>();
    /**
     * Ids of children matched by a search; null or empty means no child row shows the search icon.
     */
    public ArrayList<Integer> goodsSearched;
    /**
     * Ids of groups matched by a search; a matching group is drawn bold with a search icon.
     */
    public ArrayList<Integer> smallProjectSearched;
    /**
     * Current selection: each element stands for one group, keyed by its cgId, and its getList()
     * holds the chosen children. The click handler edits this list in place, so getChooseGroups
     * hands out the live selection.
     */
    public ArrayList<RecommendNice> chooseGroups = new ArrayList<>();
    public DbManager dbManager;
    /**
     * Becomes true once loadChosenGroupParents has run over a non-empty selection, so the database
     * lookup happens once rather than on every group row.
     */
    public boolean parentsLoaded = false;

    public AgentSecondNiceAdapter(Context context, DbManager dbManager) {
        this.context = context;
        this.dbManager = dbManager;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return goodsLists.get(groupPosition).get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not track rows
        // across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        final ChildViewHolder childViewHolder;
        final Nice goods = goodsLists.get(groupPosition).get(childPosition);

        // Row views are inflated and cached only for a fresh row; a recycled row gets its holder
        // back from the tag.
        if (view == null) {
            childViewHolder = new ChildViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_choose_goods, null);
            childViewHolder.num = view.findViewById(R.id.tv_item_lv_choose_goods_num);
            childViewHolder.name = view.findViewById(R.id.tv_item_lv_choose_goods_name);
            childViewHolder.statusIcon = view.findViewById(R.id.iv_item_lv_choose_goods_status);
            childViewHolder.searchIcon = view.findViewById(R.id.iv_item_lv_choose_goods_search);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }

        if (goods != null) {
            childViewHolder.num.setText(goods.getCgnum());
            childViewHolder.name.setText(goods.getCgname());
            // A code made only of spaces counts as empty after trim, so for "  " the number view
            // is hidden instead of showing a blank gap.
            if (Util.isNullOrEmpty(goods.getCgnum().trim())){
                childViewHolder.num.setVisibility(View.GONE);
            }else{
                childViewHolder.num.setVisibility(View.VISIBLE);
            }
        }

        // Reset first because rows are recycled; without this, a row reused from a searched item
        // would keep its icon.
        childViewHolder.searchIcon.setVisibility(View.INVISIBLE);
        if (goodsSearched != null && goodsSearched.size() > 0) {
            for (int i = 0; i < goodsSearched.size(); i++) {
                if (goods.getCgid() == goodsSearched.get(i)) {
                    childViewHolder.searchIcon.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        // Both branches set the icon and the colours, so a recycled row never keeps the look of
        // its previous item.
        if (isGoodsChosen(goods)) {
            childViewHolder.statusIcon.setVisibility(View.VISIBLE);
            childViewHolder.num.setTextColor(context.getResources().getColor(R.color.theme_orange));
            childViewHolder.name.setTextColor(context.getResources().getColor(R.color.theme_orange));
        } else {
            childViewHolder.statusIcon.setVisibility(View.GONE);
            childViewHolder.num.setTextColor(context.getResources().getColor(R.color.text_color_dark));
            childViewHolder.name.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        }

        // Each tap toggles this child in chooseGroups. It ends in one of four ways: a refusal
        // toast, a removal, an append to the parent's group, or a new group built from this row's
        // group entry. Every path that changes the selection redraws and passes the new total to
        // the activity, which requires context to be an AgentNiceEditActivity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseGroups != null && chooseGroups.size() != 0) {
                    for (int i = 0; i < chooseGroups.size(); i++) {

                        // the same goods name already chosen under another parent
                        ArrayList<RecommendNice> niceList = chooseGroups.get(i).getList();
                        // A goods with the same name already chosen under a different parent is
                        // refused. This runs for every group before any group is tested as the
                        // goods' parent.
                        if (niceList != null && niceList.size() > 0){
                            for (int j=0;j<niceList.size();j++){
                                if (niceList.get(j).getCgName().equals(goods.getCgname())
                                        && niceList.get(j).getCgParent() != goods.getCgparent()){
                                    ToastUtils.show("亲，该商品项已经选择，不用重复选择。");
                                    return;
                                }
                            }
                        }
                    }
                    // Second pass: find the group whose id equals this child's parent id.
                    for (int i = 0; i < chooseGroups.size(); i++) {

                        if (chooseGroups.get(i).getCgId() == goods.getCgparent()) {

                            ArrayList<RecommendNice> list = chooseGroups.get(i).getList();

                            if (list != null && list.size() > 0) {
                                // Entries are checked in order, and the first one that matches by
                                // id (removal) or by name (refusal) ends the tap; the child is
                                // appended only when no entry matches.
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getCgId() == goods.getCgid()) {
                                        // Tapping an already chosen child unchooses it; a group
                                        // left with no children is removed, so it stops counting
                                        // toward and colouring its group row.
                                        list.remove(j);
                                        if (list.size() > 0) {
                                            chooseGroups.get(i).setList(list);
                                        } else {
                                            chooseGroups.remove(i);
                                        }
                                        AgentSecondNiceAdapter.this.notifyDataSetChanged();
                                        ((AgentNiceEditActivity)context).initSmallProjectChooseNum(countNestedItems(chooseGroups));
                                        return;
                                    }else{
                                        if (list.get(j).getCgName().equals(goods.getCgname())){
                                            ToastUtils.show("亲，该商品项已经选择，不用重复选择。");
                                            return;
                                        }
                                    }
                                }
                                // A new entry copies the child's code, name, id, parent and level,
                                // and both sums start at zero.
                                RecommendNice recommendNice = new RecommendNice();
                                recommendNice.setCgNum(goods.getCgnum());
                                recommendNice.setCgName(goods.getCgname());
                                recommendNice.setCgId(goods.getCgid());
                                recommendNice.setCgParent(goods.getCgparent());
                                recommendNice.setDirLevel(goods.getDirlevel());
                                recommendNice.setSameSum(0);
                                recommendNice.setSimilarSum(0);
                                list.add(recommendNice);
                                chooseGroups.get(i).setList(list);
                                AgentSecondNiceAdapter.this.notifyDataSetChanged();
                                ((AgentNiceEditActivity)context).initSmallProjectChooseNum(countNestedItems(chooseGroups));
                                return;
                            }else{
                                ArrayList<RecommendNice> recommendNiceArrayList = new ArrayList<>();
                                RecommendNice recommendNice = new RecommendNice();
                                recommendNice.setCgNum(goods.getCgnum());
                                recommendNice.setCgName(goods.getCgname());
                                recommendNice.setCgId(goods.getCgid());
                                recommendNice.setCgParent(goods.getCgparent());
                                recommendNice.setDirLevel(goods.getDirlevel());
                                recommendNice.setSameSum(0);
                                recommendNice.setSimilarSum(0);
                                recommendNiceArrayList.add(recommendNice);
                                chooseGroups.get(i).setList(recommendNiceArrayList);
                                AgentSecondNiceAdapter.this.notifyDataSetChanged();
                                ((AgentNiceEditActivity)context).initSmallProjectChooseNum(countNestedItems(chooseGroups));
                                return;
                            }

                        }
                    }
                    // No group has this child's parent as its id, so a new level-1 group is built
                    // from the group entry at groupPosition, marked checked, and holding just this
                    // child.
                    RecommendNice niceBean = new RecommendNice();
                    niceBean.setSimilarSum(0);
                    niceBean.setSameSum(0);
                    niceBean.setCgId(smallProjects.get(groupPosition).getCgid());
                    niceBean.setDirLevel(1);
                    niceBean.setCheck(true);
                    niceBean.setCgParent(smallProjects.get(groupPosition).getCgparent());
                    niceBean.setCgName(smallProjects.get(groupPosition).getCgname());
                    niceBean.setCgNum(smallProjects.get(groupPosition).getCgnum());
                    ArrayList<RecommendNice> recommendNices = new ArrayList<>();

                    RecommendNice recommendNice = new RecommendNice();
                    recommendNice.setCgId(goods.getCgid());
                    recommendNice.setCgName(goods.getCgname());
                    recommendNice.setCgNum(goods.getCgnum());
                    recommendNice.setCgParent(goods.getCgparent());
                    recommendNice.setDirLevel(goods.getDirlevel());
                    recommendNice.setSameSum(0);
                    recommendNice.setSimilarSum(0);
                    recommendNices.add(recommendNice);
                    niceBean.setList(recommendNices);
                    chooseGroups.add(niceBean);

                    AgentSecondNiceAdapter.this.notifyDataSetChanged();
                    ((AgentNiceEditActivity)context).initSmallProjectChooseNum(countNestedItems(chooseGroups));
                } else {
                    // With no prior selection, whether null or empty, a new list is started; the
                    // rest matches the no-group case above.
                    chooseGroups = new ArrayList<>();

                    RecommendNice niceBean = new RecommendNice();
                    niceBean.setSimilarSum(0);
                    niceBean.setSameSum(0);
                    niceBean.setCgId(smallProjects.get(groupPosition).getCgid());
                    niceBean.setDirLevel(1);
                    niceBean.setCheck(true);
                    niceBean.setCgParent(smallProjects.get(groupPosition).getCgparent());
                    niceBean.setCgName(smallProjects.get(groupPosition).getCgname());
                    niceBean.setCgNum(smallProjects.get(groupPosition).getCgnum());
                    ArrayList<RecommendNice> niceBeans = new ArrayList<>();

                    RecommendNice recommendNice = new RecommendNice();
                    recommendNice.setCgId(goods.getCgid());
                    recommendNice.setCgName(goods.getCgname());
                    recommendNice.setCgNum(goods.getCgnum());
                    recommendNice.setCgParent(goods.getCgparent());
                    recommendNice.setDirLevel(goods.getDirlevel());
                    recommendNice.setSameSum(0);
                    recommendNice.setSimilarSum(0);
                    niceBeans.add(recommendNice);
                    niceBean.setList(niceBeans);
                    chooseGroups.add(niceBean);

                    AgentSecondNiceAdapter.this.notifyDataSetChanged();
                    ((AgentNiceEditActivity)context).initSmallProjectChooseNum(countNestedItems(chooseGroups));
                }
            }
        });
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return goodsLists.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return smallProjects.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return smallProjects.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        final Nice smallProject = smallProjects.get(groupPosition);
        if (view == null) {
            groupViewHolder = new GroupViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_choose_small_project, null);
            groupViewHolder.num = view.findViewById(R.id.tv_item_small_project_num);
            groupViewHolder.name = view.findViewById(R.id.tv_item_small_project_name);
            groupViewHolder.selectedNum = view.findViewById(R.id.tv_item_small_project_selected_num);
            groupViewHolder.statusIcon = view.findViewById(R.id.iv_item_small_project_status);
            groupViewHolder.searchIcon = view.findViewById(R.id.iv_item_small_project_search);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }

        // Parent ids are filled lazily when a group row is drawn; with an empty selection the flag
        // stays false and the check repeats on later rows.
        if (!parentsLoaded){
            loadChosenGroupParents();
        }

        groupViewHolder.num.setText(smallProject.getCgnum());
        groupViewHolder.name.setText(smallProject.getCgname());
        int selectedNum = getChosenGoodsCount(smallProject);
        // Zero chosen shows nothing; otherwise the count is shown, so 3 chosen children display
        // "3".
        groupViewHolder.selectedNum.setText(selectedNum == 0 ? "" : selectedNum + "");
        if (selectedNum > 0) {
            groupViewHolder.num.setTextColor(context.getResources().getColor(R.color.theme_orange_light));
            groupViewHolder.name.setTextColor(context.getResources().getColor(R.color.theme_orange_light));
        } else {
            groupViewHolder.num.setTextColor(context.getResources().getColor(R.color.text_color_xdark));
            groupViewHolder.name.setTextColor(context.getResources().getColor(R.color.text_color_xdark));
        }

        if (isExpanded) {
            groupViewHolder.statusIcon.setImageResource(R.drawable.item_up);
        } else {
            groupViewHolder.statusIcon.setImageResource(R.drawable.item_down);
        }

        // The icon and typeface are reset before the search check, since a recycled row may carry
        // the bold look of a searched group.
        groupViewHolder.searchIcon.setVisibility(View.INVISIBLE);
        groupViewHolder.num.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        groupViewHolder.name.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

        if (smallProjectSearched != null && smallProjectSearched.size() > 0) {
            for (int i = 0; i < smallProjectSearched.size(); i++) {
                if (smallProject.getCgid() == smallProjectSearched.get(i)) {
                    groupViewHolder.searchIcon.setVisibility(View.VISIBLE);
                    groupViewHolder.num.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    groupViewHolder.name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    break;
                }
            }
        }

        return view;
    }

    /**
     * A child counts as chosen only inside the group whose id equals its parent id; the same child
     * id under another group does not count. A null or empty selection gives false.
     */
    public final boolean isGoodsChosen(Nice goods) {
        if (chooseGroups != null && chooseGroups.size() > 0) {
            for (int i = 0; i < chooseGroups.size(); i++) {
                if (chooseGroups.get(i).getCgId() == goods.getCgparent()) {
                    ArrayList<RecommendNice> list = chooseGroups.get(i).getList();
                    if (list != null && list.size() > 0) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getCgId() == goods.getCgid()) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Finds the selected group whose id equals this group entry's id and returns its child count;
     * the result is 0 when no group matches or its list is null. The loop does not stop at a
     * match, so with duplicate ids the last group wins.
     */
    public final int getChosenGoodsCount(Nice smallProject) {
        int sm = 0;
        if (chooseGroups != null && chooseGroups.size() > 0) {
            for (int i = 0; i < chooseGroups.size(); i++) {
                if (chooseGroups.get(i).getCgId() == smallProject.getCgid()) {
                    ArrayList<RecommendNice> list = chooseGroups.get(i).getList();
                    sm = list == null ? 0 : list.size();
                }
            }
        }
        return sm;
    }

    /**
     * Sums child list sizes over all groups and skips null lists; sizes 2, null and 4 give 6, and
     * a null or empty input gives 0.
     */
    public final int countNestedItems(ArrayList<RecommendNice> list) {
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            int sum = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getList() != null) {
                    sum += list.get(i).getList().size();
                }
            }
            return sum;
        }
    }

    // fills in each chosen group's parent id from the local database
    public final void loadChosenGroupParents() {
        // Each chosen group is looked up by its cgId; when no row is found, that group's parent is
        // left unchanged.
        if (chooseGroups != null && chooseGroups.size() > 0) {
            for (int i = 0; i < chooseGroups.size(); i++) {
                try {
                    Nice nice = dbManager.selector(Nice.class).where("cgId", "=", chooseGroups.get(i).getCgId()).findFirst();
                    if (nice != null) {
                        chooseGroups.get(i).setCgParent(nice.getCgparent());
                    }
                } catch (DbException e) {
                    // A failed query is printed and the loop moves on, so only that one group's
                    // parent stays unset.
                    e.printStackTrace();
                }
            }
            // Set only after a non-empty pass, so an adapter that gets its selection later still
            // loads the parents.
            parentsLoaded = true;
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Cached views of a group row, stored as that row's tag.
     */
    public static class GroupViewHolder {
        public TextView num;
        public TextView name;
        public TextView selectedNum;
        public ImageView statusIcon;
        public ImageView searchIcon;
    }

    /**
     * Cached views of a child row, stored as that row's tag.
     */
    public static class ChildViewHolder {
        public TextView num;
        public TextView name;
        public ImageView statusIcon;
        public ImageView searchIcon;
    }

    public ArrayList<Nice> getSmallProjects() {
        return smallProjects;
    }

    /**
     * Setters only swap references and nothing redraws until notifyDataSetChanged is called; a new
     * smallProjects must still line up index by index with goodsLists.
     */
    public void setSmallProjects(ArrayList<Nice> smallProjects) {
        this.smallProjects = smallProjects;
    }

    public ArrayList<ArrayList<Nice>> getGoodsLists() {
        return goodsLists;
    }

    public void setGoodsLists(ArrayList<ArrayList<Nice>> goodsLists) {
        this.goodsLists = goodsLists;
    }

    public ArrayList<Integer> getGoodsSearched() {
        return goodsSearched;
    }

    public void setGoodsSearched(ArrayList<Integer> goodsSearched) {
        this.goodsSearched = goodsSearched;
    }

    public ArrayList<Integer> getSmallProjectSearched() {
        return smallProjectSearched;
    }

    public void setSmallProjectSearched(ArrayList<Integer> smallProjectSearched) {
        this.smallProjectSearched = smallProjectSearched;
    }

    public ArrayList<RecommendNice> getChooseGroups() {
        return chooseGroups;
    }

    /**
     * Replaces the live selection that the click handler edits; once parentsLoaded is true, parent
     * ids are not reloaded for the new list.
     */
    public void setChooseGroups(ArrayList<RecommendNice> chooseGroups) {
        this.chooseGroups = chooseGroups;
    }

}
