/*
 * Shows the small projects of one big project in an expandable list, each with its goods, and lets
 * the user toggle goods on and off and search them by name. initView reads the arguments and wires
 * up the search box, the list and the submit button. initData loads the small projects and their
 * goods from the local database, copies any earlier selection for this big project into the
 * adapter, and orders the groups so hits from the activity's search come first. Every text change
 * runs search() again, which queries by name and rebuilds the same ordering, with sortGoods
 * lifting hits and earlier choices to the top of each group. Submit hands the adapter's current
 * selection back to the activity.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.adapter.UserSecondNiceAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.uiframework.ClearEditText;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class UserSmallProjectFragment extends BaseFragment {

    @Bind(R.id.et_small_project_search_bar)
    public ClearEditText etSmallProjectSearchBar; // 搜索框
    @Bind(R.id.tv_small_project_search_cancel)
    public TextView tvSmallProjectSearchCancel; // 搜索取消按钮
    @Bind(R.id.bt_agent_small_project_submit)
    Button btAgentSmallProjectSubmit; // 提交按钮
    @Bind(R.id.lv_choose_small_project)
    public ExpandableListView lvChooseSmallProject; // 展示类别的listview
    @Bind(R.id.tv_small_project_choose_num)
    TextView tvSmallProjectChooseNum; // 显示已经选择的商品数目
    @Bind(R.id.tv_no_nice_result)
    public TextView tvNoNiceResult; // 没有搜索到结果

    private int bigProjectId = 0; // 大项id
    private ArrayList<Nice> smallProjects = new ArrayList<>(); // 大项id下的小项
    /**
     * Kept index-aligned with smallProjects: entry i holds the goods of small project i. The
     * reorder loops rely on this so that each goods list moves together with its group.
     */
    private ArrayList<ArrayList<Nice>> goodsLists = new ArrayList<>(); // 小项的商品
    private ArrayList<OrderGoods> orderItems = new ArrayList<>();
    private UserSecondNiceAdapter adapter;
    private String searchWord;
    private DbManager db;
    private ArrayList<Integer> smallProjectSearched; // 小项, 因该分类下商品匹配的小项
    private ArrayList<Integer> goodsSearched; // 小项的商品, 因该分类下商品匹配的商品
    private ArrayList<OrderGoods> goodsCopy; //往期选择中, 在该界面中回显的项目
    private ArrayList<OrderProject> orderProjects = new ArrayList<>();
    private String title;
    private String cgNum;
    private ArrayList<String> selectedNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The arguments bundle must be set, and the host must be a UserNiceEditActivity, because
        // both are used without checks. title becomes the action bar title.
        title = getArguments().getString("title");
        cgNum = getArguments().getString("cgNum");
        searchWord = getArguments().getString("searchWord"); // 该搜索词是从上一个界面传过来
        ((UserNiceEditActivity)getActivity()).showActionBar();
        ((UserNiceEditActivity)getActivity()).getActionBarFragment().setTitle(title);
        bigProjectId = getArguments().getInt("bigProjectId");

        // 从上个界面传过来了搜索词, 需要回显
        if (!Util.isNullOrEmpty(searchWord)) {
            // The text is set before the text watcher is attached below, so showing the passed
            // word does not fire search().
            etSmallProjectSearchBar.setText(searchWord);
            tvSmallProjectSearchCancel.setVisibility(View.VISIBLE);
        } else {
            tvSmallProjectSearchCancel.setVisibility(View.GONE);
        }

        tvSmallProjectSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged. search() then runs with an empty word,
                // restores the full list in database order and hides this button.
                etSmallProjectSearchBar.setText("");
            }
        });

        // 搜索框监听器
        etSmallProjectSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including text set in code, so each keystroke queries the
                // database again.
                search();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lvChooseSmallProject.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // Returning true marks the header click as handled, so tapping a group header
                // neither expands nor collapses it.
                return true;
            }
        });

        lvChooseSmallProject.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int firstFaIndex, int secondFaIndex, long id) {
                // The toggle matches by cgId. A goods already in the adapter's selection is
                // removed, otherwise its OrderGoods is appended. A null or empty selection is
                // replaced by a new one-item list.
                Nice clickedGoods = (Nice) adapter.getChild(firstFaIndex, secondFaIndex);
                // 如果商品没有被选中, 就添加上. 否则, 就取消选择
                if (adapter.getOrderGoodses() == null || adapter.getOrderGoodses().size() < 1) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(clickedGoods.getOrderGoods());
                    adapter.setOrderGoodses(arrayList);
                } else {
                    ArrayList<OrderGoods> orderGoodses = adapter.getOrderGoodses();
                    boolean isExist = false;
                    for (int i = 0; i< orderGoodses.size(); i++) {
                        if (orderGoodses.get(i).getCgId() == clickedGoods.getCgid()) {
                            isExist = true;
                            orderGoodses.remove(i);
                            break;
                        }
                    }
                    if (!isExist) {
                        orderGoodses.add(clickedGoods.getOrderGoods());
                    }
                }
                // The count shown is the size of the adapter's whole selection after the toggle,
                // not only the picks in the clicked group.
                initChooseNum(adapter.getOrderGoodses().size());
                adapter.notifyDataSetChanged();

                // 点击完后展开二级类
                for (int i = 0; i< adapter.getGroupCount(); i++) {
                    if (! lvChooseSmallProject.isGroupExpanded(i))
                        lvChooseSmallProject.expandGroup(i);
                    else {
                        lvChooseSmallProject.collapseGroup(i);
                        lvChooseSmallProject.expandGroup(firstFaIndex);
                    }
                }
                return true;
            }
        });

        // Sends whatever selection the adapter holds, together with this big project's id, to the
        // host activity.
        btAgentSmallProjectSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((UserNiceEditActivity)getActivity()).upgradeOrderGoods(adapter.getOrderGoodses(), bigProjectId);
            }
        });
    }

    @Override
    public void initData() {
        // 从父界面拿到关键词命中的小类和小类下命中的商品. 例如在一级分类搜索"包bao", 应该命中一级分类的"日化烟酒", 二级分类的"包装", 或者二级分类的"信封袋包"
        smallProjectSearched = ((UserNiceEditActivity) getActivity()).getSmallProjectSearched();
        goodsSearched = ((UserNiceEditActivity) getActivity()).getGoodsSearched();
        selectedNames = new ArrayList<>();

        // The database handle is opened only once and is then reused by search() and by the
        // adapter.
        if (db == null) {
            db = x.getDb(App.mAppInst.getDaoConfig());
        }
        try {
            // Small projects are the rows whose cgparent is this big project, ordered by the sort
            // column with the desc flag false, so ascending. On a DbException, smallProjects keeps
            // its earlier value, which is an empty list the first time.
            smallProjects = (ArrayList<Nice>) db.selector(Nice.class).where("cgparent", "=", bigProjectId).orderBy("sort", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Must run after smallProjects is loaded, because it builds goodsLists with one entry per
        // small project.
        loadChildGoods(); // 加载各小项下的商品

        orderProjects = ((UserNiceEditActivity) getActivity()).getOrderProjects(); // 拿到之前选择的项目
        orderItems = null;
        // orderItems ends as the items of the first earlier project whose first-level id equals
        // this big project. It is null if no project matches or there are no projects at all.
        if (orderProjects != null) {
            for (int i = 0; i< orderProjects.size(); i++) {
                if (orderProjects.get(i).getFirstCgId() == bigProjectId) {
                    orderItems = orderProjects.get(i).getItems();
                    break;
                }
            }
        } else {
            orderItems = null;
        }

        // 把往期选择里是该大类的项目值, 深拷贝给商品列表, 从而回显
        goodsCopy = new ArrayList<>();
        // goodsCopy stays null when there was no earlier selection. Otherwise it is a new list of
        // clones of those items, and any item whose clone fails is left out.
        if (orderItems == null) {
            goodsCopy = null;
        }
        else {
            for (int i = 0; i< orderItems.size(); i++) {
                try {
                    goodsCopy.add(orderItems.get(i).clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }

        // The adapter has to exist before the reorder below, because sortGoods reads the adapter's
        // selection through hasOrderGoodsUnder.
        adapter = new UserSecondNiceAdapter(getActivity(), db);
        // A null copy becomes an empty list, so the adapter starts with a list even when nothing
        // was chosen before.
        adapter.setOrderGoodses(goodsCopy == null ? new ArrayList<OrderGoods>() : goodsCopy);
        if (goodsCopy == null) {
            initChooseNum(0);
        } else {
            initChooseNum(goodsCopy.size());
        }

        if (smallProjectSearched != null) {
            adapter.setSmallProjectSearched(smallProjectSearched);
        }
        if (goodsSearched != null) {
            adapter.setGoodsSearched(goodsSearched);
        }

        // adapter 拿到小类. 如果该大类下关键字搜到了小类, 就把命中的小类排在上面
        if (smallProjectSearched != null && smallProjectSearched.size() > 0) {
            ArrayList<Nice> smallProjectSearchedResult = new ArrayList<>();
            ArrayList<Nice> smallProjectNotSearched = new ArrayList<>();
            ArrayList<ArrayList<Nice>> goodsSearchedResult = new ArrayList<>();
            ArrayList<ArrayList<Nice>> goodsNotSearched = new ArrayList<>();
            for (int i = 0; i< smallProjects.size(); i++) {
                Nice projectNice = smallProjects.get(i);
                boolean isContain = false;
                for (int j = 0; j< smallProjectSearched.size(); j++) {
                    if (smallProjectSearched.get(j) == projectNice.getCgid()) {
                        isContain = true;
                        break;
                    }
                }
                if (isContain){
                    smallProjectSearchedResult.add(projectNice);
                    goodsSearchedResult.add(sortGoods(goodsLists.get(i)));
                } else {
                    smallProjectNotSearched.add(projectNice);
                    goodsNotSearched.add(sortGoods(goodsLists.get(i)));
                }
            }
            smallProjectSearchedResult.addAll(smallProjectNotSearched);
            goodsSearchedResult.addAll(goodsNotSearched);
            adapter.setSmallProjects(smallProjectSearchedResult); // 把大项内搜索命中的小项排在前面
            adapter.setGoodsLists(goodsSearchedResult); // 把小项内搜索命中的商品排在前面
        } else {
            adapter.setSmallProjects(smallProjects); // 把小项直接拿到
            adapter.setGoodsLists(goodsLists); // 把小项的商品直接拿到
        }
        lvChooseSmallProject.setAdapter(adapter);
    }

    private void loadChildGoods() {
        // If loading one small project's children fails, an empty list is added in its place, so
        // goodsLists still has exactly one entry per small project.
        for (int i = 0; i< smallProjects.size(); i++) {
            try {
                ArrayList<Nice> tempGoods = (ArrayList<Nice>) smallProjects.get(i).getChildren(db);
                goodsLists.add(tempGoods);
            } catch (DbException e) {
                goodsLists.add(new ArrayList<Nice>());
                e.printStackTrace();
            }
        }
    }

    public void initChooseNum(int num) {
        // Zero hides the counter, and any other count is shown. For example, 3 reads 当前类别已选择3个小项.
        if (num == 0) {
            tvSmallProjectChooseNum.setVisibility(View.GONE);
        } else {
            tvSmallProjectChooseNum.setVisibility(View.VISIBLE);
            tvSmallProjectChooseNum.setText("当前类别已选择" + num + "个小项");
        }
    }

    /**
     * 小项搜索
     */
    private void search() {
        // Each search starts from new hit lists that replace the fields, so sortGoods sees only
        // the hits of this query.
        smallProjectSearched = new ArrayList<>();
        goodsSearched = new ArrayList<>();
        searchWord = etSmallProjectSearchBar.getText().toString().trim();

        // 搜索框为空, 显示全部小项和小项的商品
        if (searchWord.equals("")) {
            tvSmallProjectSearchCancel.setVisibility(View.GONE);
            adapter.setSmallProjectSearched(new ArrayList<Integer>());
            adapter.setGoodsSearched(new ArrayList<Integer>());
            // The adapter gets the original database order, with no sortGoods pass and no hits.
            adapter.setSmallProjects(smallProjects);
            adapter.setGoodsLists(goodsLists);
            adapter.notifyDataSetChanged();
            tvNoNiceResult.setVisibility(View.GONE);
            return;
        }
        tvSmallProjectSearchCancel.setVisibility(View.VISIBLE);
        // Sends an analytics event with the search word. Any failure here is only logged and does
        // not stop the search.
        try{
            JSONObject properties = new JSONObject();
            properties.put("urlPath", "合伙人商标注册二级类页面");
            properties.put("isLogin", true);
            properties.put("niceName", searchWord);
            properties.put("eventPlatform", "Android");
            SensorsDataAPI.sharedInstance().track("NiceClassificationQuery", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Nice> niceArrayList = new ArrayList<>();
        try {
            // Matches every row whose cgname contains the word, at any level and under any big
            // project. On a DbException the empty list remains and the no-result branch runs.
            niceArrayList= (ArrayList<Nice>) db.selector(Nice.class).where("cgname", "like", "%" + searchWord + "%").findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // 更新二级项目
        if (niceArrayList != null && niceArrayList.size() > 0) {
            tvNoNiceResult.setVisibility(View.GONE);
            for (int i = 0; i< niceArrayList.size(); i++) {
                Nice tempNice = niceArrayList.get(i);
                // Level-1 rows count only when they belong to this big project. Level-2 rows are
                // not filtered here, so a goods from another big project still adds its parent id,
                // which then matches no entry of smallProjects in the loop below.
                if (tempNice.getDirlevel() == 1 && tempNice.getCgparent() == bigProjectId) { // 命中小类
                    smallProjectSearched.add(tempNice.getCgid());
                } else if (tempNice.getDirlevel() == 2) { // 命中小项的商品
                    goodsSearched.add(tempNice.getCgid());
                    if (! smallProjectSearched.contains(tempNice.getCgparent())) { // 商品所属小项还未命中, 把该小项加入命中列表中
                        smallProjectSearched.add(tempNice.getCgparent());
                    }
                }
            }
        } else { // 没有搜索到结果
            // Execution continues after this branch. With both hit lists empty, the loop below
            // keeps the database order, and sortGoods can only lift earlier choices.
            tvNoNiceResult.setVisibility(View.VISIBLE);
            adapter.setSmallProjectSearched(new ArrayList<Integer>());
            adapter.setGoodsSearched(new ArrayList<Integer>());
            adapter.setSmallProjects(smallProjects);
            adapter.setGoodsLists(goodsLists);
            adapter.notifyDataSetChanged();
        }

        if (smallProjectSearched != null) {
            adapter.setSmallProjectSearched(smallProjectSearched);
        } else {
            adapter.setSmallProjectSearched(new ArrayList<Integer>());
        }
        if (goodsSearched != null) {
            adapter.setGoodsSearched(goodsSearched);
        } else {
            adapter.setGoodsSearched(new ArrayList<Integer>());
        }

        // This is the same split as in initData. It is rebuilt each time from the unsorted
        // smallProjects and goodsLists, so the orders of earlier searches never build up.
        ArrayList<Nice> smallProjectSearchedResult = new ArrayList<>();
        ArrayList<Nice> smallProjectNotSearched = new ArrayList<>();
        ArrayList<ArrayList<Nice>> goodsSearchedResult = new ArrayList<>();
        ArrayList<ArrayList<Nice>> goodsNotSearched = new ArrayList<>();
        for (int i = 0; i< smallProjects.size(); i++) {
            Nice projectNice = smallProjects.get(i);
            boolean isContain = false;
            for (int j = 0; j< smallProjectSearched.size(); j++) {
                if (smallProjectSearched.get(j) == projectNice.getCgid()) {
                    isContain = true;
                    break;
                }
            }
            if (isContain){
                smallProjectSearchedResult.add(projectNice);
                goodsSearchedResult.add(sortGoods(goodsLists.get(i)));
            } else {
                smallProjectNotSearched.add(projectNice);
                goodsNotSearched.add(sortGoods(goodsLists.get(i)));
            }
        }
        smallProjectSearchedResult.addAll(smallProjectNotSearched);
        goodsSearchedResult.addAll(goodsNotSearched);
        adapter.setSmallProjects(smallProjectSearchedResult); // 把大项内搜索命中的小项排在前面
        adapter.setGoodsLists(goodsSearchedResult); // 把小项内搜索命中的商品排在前面

        // 查询完毕, 更新adapter
        adapter.notifyDataSetChanged();
    }

    /**
     * 对商品列表进行排序
     */
    public ArrayList<Nice> sortGoods(ArrayList<Nice> unSortedGoods) {
        // 被搜索命中的商品放在最前, 往期选中的商品放在第二, 其余商品放在最后
        if (unSortedGoods.isEmpty()) {
            return new ArrayList<>();
        }
        // The parent id is read from the first entry, which is why an empty list returns early.
        // The whole list is treated as sharing that parent.
        int grandParentId = unSortedGoods.get(0).getCgparent(); // unSortedGoods是二级类, 父亲id即为一级类id
        boolean orderedGrandParent = hasOrderGoodsUnder(grandParentId);

        ArrayList<Nice> firstSorted = new ArrayList<>();
        ArrayList<Nice> secondSorted = new ArrayList<>();
        ArrayList<Nice> remainders = new ArrayList<>();
        // Goods fall into three tiers, each keeping the input order. First come searched goods
        // whose parent id is among the hit small projects. Next come goods found in goodsCopy when
        // the adapter's selection has something under this parent. The rest go last. For g1, g2,
        // g3, with g3 a hit and g2 chosen before, the result is g3, g2, g1.
        for (int i = 0; i< unSortedGoods.size(); i++) {
            Nice goods = unSortedGoods.get(i);
            boolean fital = false; // 判断该商品是否命中
            if (smallProjectSearched != null && smallProjectSearched.size() > 0) {
                if(smallProjectSearched.contains(grandParentId)) { // 该小项是被命中, 说明涵盖的小项内有商品被命中
                    for (int j = 0; j< goodsSearched.size(); j++) {
                        if (goods.getCgid() == goodsSearched.get(j)) {
                            firstSorted.add(goods);
                            fital = true;
                            break;
                        }
                    }
                }
            }
            // The second tier matches against goodsCopy, the clones made in initData, while its
            // gate checks the adapter's current selection.
            if (!fital && orderedGrandParent && goodsCopy != null) { // 该小项被选过
                for (int j = 0; j< goodsCopy.size(); j++) {
                    if (goods.getCgid() == goodsCopy.get(j).getCgId()) {
                        secondSorted.add(goods);
                        fital = true;
                        break;
                    }
                }
            }
            if (!fital) {
                remainders.add(goods);
            }
        }

        // 按照规则排好序
        firstSorted.addAll(secondSorted);
        firstSorted.addAll(remainders);
        return firstSorted;
    }

    /**
     * Returns true as soon as one selected item has this parent id; a null or empty selection
     * gives false. The adapter must already be set when this is called.
     */
    private boolean hasOrderGoodsUnder(int grandParentId) {
        ArrayList<OrderGoods> orderGoodses = adapter.getOrderGoodses();
        boolean flag = false;
        if (orderGoodses == null || orderGoodses.size() < 1) {
            return false;
        }
        for (int i = 0; i< orderGoodses.size(); i++) {
            if (orderGoodses.get(i).getCgParentId() == grandParentId) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are bound against the view from the base class. Any use of the bound fields
        // needs this bind to have run first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, after the base class has torn down its view.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_small_project;
    }
}
