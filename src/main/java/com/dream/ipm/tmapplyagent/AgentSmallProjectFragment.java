/*
 * Lets the user pick small projects, and goods under them, for one big project whose id, title,
 * number and optional search word arrive as fragment arguments. initView reads the arguments and
 * wires the listeners; initData uses bigProjectId, so initView must have run first. initData loads
 * the big project's level-1 rows from the local database, loads each row's children into
 * allGoodsLists, and hands the adapter clones of any earlier choice held by the host activity.
 * Typing in the search bar queries names again and moves hits to the top. Submitting writes the
 * adapter's choice back into the activity's chooseProjects and goes back.
 */
package com.dream.ipm.tmapplyagent;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentAgentSmallProjectBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapplyagent.adapter.AgentSecondNiceAdapter;
import com.dream.ipm.tmapplyagent.model.RecommendNice;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class AgentSmallProjectFragment extends BaseFragment {

    public FragmentAgentSmallProjectBinding binding;

    /**
     * Id of the big project. It is 0 until initView reads it from the arguments, and the queries
     * match rows whose cgparent equals it.
     */
    public int bigProjectId = 0;

    public String title;
    public String searchWord;


    /**
     * Level-1 rows of this big project, in database order; searches reorder copies and never this
     * list.
     */
    public ArrayList<Nice> allSmallProjects = new ArrayList<>();

    /**
     * Index i holds the children of allSmallProjects index i. The reordering steps and sortGoods
     * rely on this shared index.
     */
    public ArrayList<ArrayList<Nice>> allGoodsLists = new ArrayList<>();
    /**
     * The activity's own group list for this big project, or null if it had no entry when the
     * screen opened; submitChoose uses null to choose between adding a new entry and updating the
     * existing one.
     */
    public ArrayList<RecommendNice> selectedGroups = new ArrayList<>();
    public ArrayList<RecommendNice> chooseProjects = new ArrayList<>();

    public DbManager dbManager;
    public AgentSecondNiceAdapter adapter;

    /**
     * Copied onto the new big-project entry that submitChoose builds.
     */
    public String cgNum;

    /**
     * 搜索词搜索到的小项目id列表
     */
    public ArrayList<Integer> smallProjectSearched;
    /**
     * 搜索词搜索到的商品id列表
     */
    public ArrayList<Integer> searchedGoodsIds;
    /**
     * 已选择的列表
     */
    public ArrayList<RecommendNice> chosenGroups;

    /**
     * 已选择项目id列表
     */
    public ArrayList<Integer> chosenIds;

    /*
      用于记录ExpandListView的展开位置。
     */
    public ArrayList<String> expandedGroups;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentSmallProjectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initData() {

        // Both search lists come from the activity and may be null; a null list is not passed to
        // the adapter.
        smallProjectSearched = ((AgentNiceEditActivity) getActivityNonNull()).getSmallProjectSearched();
        searchedGoodsIds = ((AgentNiceEditActivity) getActivityNonNull()).getGoodsSearched();
        expandedGroups = new ArrayList<>();

        // The database manager is created once and reused by every later query, including
        // searchProjects.
        if (dbManager == null) {
            try {
                dbManager = x.getDb(App.getInstance().getDaoConfig());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Rows are sorted ascending by the sort column, since the second argument of orderBy
            // is the descending flag. On a DbException the previous list, empty at first, is kept.
            allSmallProjects = (ArrayList<Nice>) dbManager.selector(Nice.class)
                    .where("cgparent", "=", bigProjectId)
                    .orderBy("sort", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // This must follow the query above, because it walks allSmallProjects to build the
        // parallel goods lists.
        loadChildren();
        chooseProjects = ((AgentNiceEditActivity) getActivityNonNull()).getChooseProjects();
        selectedGroups = null;
        // Takes the first activity entry whose cgId equals this big project; the rest of the loop
        // is skipped.
        if (chooseProjects != null) {
            for (int i = 0; i < chooseProjects.size(); i++) {
                if (chooseProjects.get(i).getCgId() == bigProjectId) {
                    selectedGroups = chooseProjects.get(i).getList();
                    break;
                }
            }
        }

        // The adapter is given clones rather than the activity's group objects, while chosenIds
        // records the original group ids for submitChoose.
        chosenGroups = new ArrayList<>();
        if (selectedGroups == null) {
            chosenGroups = null;
        } else {
            chosenIds = new ArrayList<>();
            for (int i = 0; i < selectedGroups.size(); i++) {
                chosenIds.add(selectedGroups.get(i).getCgId());
                try {
                    chosenGroups.add(selectedGroups.get(i).clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }

        adapter = new AgentSecondNiceAdapter(getActivityNonNull(), dbManager);
        // A null choice becomes an empty list, so the adapter always holds a list to check and add
        // to.
        adapter.setChooseGroups(chosenGroups == null ? new ArrayList<>() : chosenGroups);

        if (chosenGroups == null) {
            initChooseNum(0);
        } else {
            // The count is the number of chosen children across all groups: for example, groups
            // holding 3 and 2 chosen items show 5.
            initChooseNum(countChosenChildren(chosenGroups));
        }

        if (smallProjectSearched != null) {
            adapter.setSmallProjectSearched(smallProjectSearched);
        }
        if (searchedGoodsIds != null) {
            adapter.setGoodsSearched(searchedGoodsIds);
        }

        // Searched projects move to the front, keeping database order within each part, and each
        // project's goods list moves with it after sortGoods. For example, projects [A, B, C] with
        // C searched become [C, A, B].
        if (smallProjectSearched != null && smallProjectSearched.size() > 0) {

            // 此处需要做一个列表排序
            ArrayList<Nice> searchedProjects = new ArrayList<>();
            ArrayList<Nice> otherProjects = new ArrayList<>();
            ArrayList<ArrayList<Nice>> searchGoodsLists = new ArrayList<>();
            ArrayList<ArrayList<Nice>> otherGoodsLists = new ArrayList<>();
            for (int i = 0; i < allSmallProjects.size(); i++) {
                Nice nicei = allSmallProjects.get(i);
                boolean isSearched = false;
                for (int j = 0; j < smallProjectSearched.size(); j++) {
                    int id = smallProjectSearched.get(j);
                    if (id == nicei.getCgid()) {
                        searchedProjects.add(nicei);
                        isSearched = true;

                        ArrayList<Nice> sortedGoods = sortGoods(allGoodsLists.get(i));
                        searchGoodsLists.add(sortedGoods);
                        break;
                    }
                }
                if (!isSearched) {
                    otherProjects.add(nicei);
                    ArrayList<Nice> sortedGoods = sortGoods(allGoodsLists.get(i));
                    otherGoodsLists.add(sortedGoods);
                }
            }
            // The search ids can belong to other big projects, so the no-result label depends on
            // hits among this project's rows only.
            if (searchedProjects.size() > 0) {
                binding.tvNoNiceResult.setVisibility(View.GONE);
            } else {
                binding.tvNoNiceResult.setVisibility(View.VISIBLE);
            }
            searchedProjects.addAll(otherProjects);
            searchGoodsLists.addAll(otherGoodsLists);
            adapter.setSmallProjects(searchedProjects);
            adapter.setGoodsLists(searchGoodsLists);
        } else {
            // A search word with no hits for this screen shows the label but keeps the full list.
            if (!Util.isNullOrEmpty(searchWord)) {
                binding.tvNoNiceResult.setVisibility(View.VISIBLE);
            }
            adapter.setSmallProjects(allSmallProjects);
            adapter.setGoodsLists(allGoodsLists);
        }
        binding.lvChooseSmallProject.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // The arguments bundle must be set before this runs.
        title = getArguments().getString("title");
        cgNum = getArguments().getString("cgNum");
        searchWord = getArguments().getString("searchWord");


        ((AgentNiceEditActivity) getActivityNonNull()).showActionBar();
        ((AgentNiceEditActivity) getActivityNonNull()).getActionBarFragment().setTitle(title);

        bigProjectId = getArguments().getInt("bigProjectId");


        if (!Util.isNullOrEmpty(searchWord)) {
            // The text is set before the watcher is added below, so this does not start a search;
            // initData applies the activity's search lists instead.
            binding.etSmallProjectSearchBar.setText(searchWord);
            binding.tvSmallProjectSearchCancel.setVisibility(View.VISIBLE);
        } else {
            binding.tvSmallProjectSearchCancel.setVisibility(View.GONE);
        }

        binding.tvSmallProjectSearchCancel.setOnClickListener(v -> clearSearch(v));
        binding.etSmallProjectSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchProjects();
            }
        });
        // The handler expands and collapses groups itself and returns true, so the list's own
        // toggle does not also run.
        binding.lvChooseSmallProject.setOnGroupClickListener((parent, v, groupPosition, id) -> onGroupClick(parent, v, groupPosition, id));
        binding.lvChooseSmallProject.setOnChildClickListener((ExpandableListView parent, View v, int groupPosition, int childPosition, long id) -> {
            return onChildClick(parent, v, groupPosition, childPosition, id);
        });
        binding.btAgentSmallProjectSubmit.setOnClickListener(v -> submitChoose(v));
    }


    /**
     * Open groups are kept as position strings, so remove takes a value and not an index. After a
     * search reorders the list, a stored position refers to whichever project now sits there. The
     * clicked group's goods are sorted again, so goods chosen since the last sort move up.
     */
    public final boolean onGroupClick(final ExpandableListView parent, final View v, int groupPosition,
                                 final long id) {
        if (expandedGroups.contains(String.valueOf(groupPosition))) {
            expandedGroups.remove(String.valueOf(groupPosition));
            binding.lvChooseSmallProject.collapseGroup(groupPosition);
        } else {
            expandedGroups.add(String.valueOf(groupPosition));
            binding.lvChooseSmallProject.expandGroup(groupPosition);
        }


        ArrayList<ArrayList<Nice>> childList = adapter.getGoodsLists();
        ArrayList<Nice> currentChildList = childList.get(groupPosition);
        ArrayList<Nice> sortedGoods = sortGoods(currentChildList);

        childList.set(groupPosition, sortedGoods);

        adapter.setGoodsLists(childList);
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Returns false, so this handler does not consume child clicks.
     */
    public static boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }


    /**
     * Setting empty text fires the watcher, and searchProjects then restores the full list in
     * database order.
     */
    private void clearSearch(View view) {
        binding.tvSmallProjectSearchCancel.setVisibility(View.GONE);
        binding.etSmallProjectSearchBar.setText("");
        binding.tvNoNiceResult.setVisibility(View.GONE);
    }

    /* 搜索
     * */
    private void searchProjects() {
        // New lists on each text change, so hits from the last word do not carry over.
        smallProjectSearched = new ArrayList<>();
        searchedGoodsIds = new ArrayList<>();
        searchWord = binding.etSmallProjectSearchBar.getText().toString().trim();
        // An empty word restores the unsorted database order and clears every highlight.
        if (searchWord.equals("")) {
            binding.tvSmallProjectSearchCancel.setVisibility(View.GONE);
            adapter.setSmallProjectSearched(new ArrayList<Integer>());
            adapter.setGoodsSearched(new ArrayList<Integer>());
            adapter.setSmallProjects(allSmallProjects);
            adapter.setGoodsLists(allGoodsLists);
            adapter.notifyDataSetChanged();
            binding.tvNoNiceResult.setVisibility(View.GONE);
            return;
        } else {
            binding.tvSmallProjectSearchCancel.setVisibility(View.VISIBLE);
        }


        ArrayList<Nice> searchedNices = new ArrayList<>();
        try {
            // The LIKE pattern matches names that contain the word anywhere, at every level and in
            // every big project; the loop below keeps only hits that belong to this big project.
            searchedNices = (ArrayList<Nice>) dbManager.selector(Nice.class)
                    .where("cgname", "like", "%" + searchWord + "%")
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (searchedNices != null && searchedNices.size() > 0) {
            for (int i = 0; i < searchedNices.size(); i++) {
                Nice nice = searchedNices.get(i);
                // A level-1 hit counts only when it belongs to this big project. A level-2 hit (a
                // goods row) under one of these projects counts by itself and also marks its
                // parent project as hit, added once.
                if (nice.getDirlevel() == 1 && nice.getCgparent() == bigProjectId) {
                    smallProjectSearched.add(nice.getCgid());
                } else if (nice.getDirlevel() == 2 && isOwnProject(nice.getCgparent())) {
                    searchedGoodsIds.add(nice.getCgid());
                    if (!smallProjectSearched.contains(nice.getCgparent())) {
                        smallProjectSearched.add(nice.getCgparent());
                    }
                }
            }
        } else {
            // No database hits at all resets the adapter here; the steps below still run with
            // empty lists and rebuild the same order.
            binding.tvNoNiceResult.setVisibility(View.VISIBLE);
            adapter.setSmallProjectSearched(new ArrayList<Integer>());
            adapter.setGoodsSearched(new ArrayList<Integer>());
            adapter.setSmallProjects(allSmallProjects);
            adapter.setGoodsLists(allGoodsLists);
            adapter.notifyDataSetChanged();
        }


        if (smallProjectSearched != null) {
            adapter.setSmallProjectSearched(smallProjectSearched);
        } else {
            adapter.setSmallProjectSearched(new ArrayList<Integer>());
        }

        if (searchedGoodsIds != null) {
            adapter.setGoodsSearched(searchedGoodsIds);
        } else {
            adapter.setGoodsSearched(new ArrayList<Integer>());
        }
        // The label tracks only project hits; a goods hit has already added its parent project, so
        // it counts too.
        if (smallProjectSearched != null && smallProjectSearched.size() > 0) {
            binding.tvNoNiceResult.setVisibility(View.GONE);
        } else {
            binding.tvNoNiceResult.setVisibility(View.VISIBLE);
        }

        // 此处需要做一个列表排序
        ArrayList<Nice> searchedProjects = new ArrayList<>();
        ArrayList<Nice> otherProjects = new ArrayList<>();
        ArrayList<ArrayList<Nice>> searchGoodsLists = new ArrayList<>();
        ArrayList<ArrayList<Nice>> otherGoodsLists = new ArrayList<>();
        for (int i = 0; i < allSmallProjects.size(); i++) {
            Nice nicei = allSmallProjects.get(i);
            boolean isSearched = false;
            for (int j = 0; j < smallProjectSearched.size(); j++) {
                int id = smallProjectSearched.get(j);
                if (id == nicei.getCgid()) {
                    searchedProjects.add(nicei);
                    isSearched = true;

                    ArrayList<Nice> sortedGoods = sortGoods(allGoodsLists.get(i));
                    searchGoodsLists.add(sortedGoods);
                    break;
                }
            }
            if (!isSearched) {
                otherProjects.add(nicei);
                ArrayList<Nice> sortedGoods = sortGoods(allGoodsLists.get(i));
                otherGoodsLists.add(sortedGoods);
            }
        }
        searchedProjects.addAll(otherProjects);
        searchGoodsLists.addAll(otherGoodsLists);
        adapter.setSmallProjects(searchedProjects);
        adapter.setGoodsLists(searchGoodsLists);


        adapter.notifyDataSetChanged();

    }

    /**
     * If no entry existed before, an empty choice just goes back, and a non-empty one appends a
     * new level-0 entry and asks the activity to fetch registration info again. If an entry
     * existed, an empty choice removes it; otherwise its list is replaced, and the fetch is asked
     * for only if some chosen group id is not in chosenIds. For example, chosenIds [5, 7] with a
     * new choice [5, 9] asks for it, and [5] alone does not.
     */
    private void submitChoose(View v) {
        if (selectedGroups == null || selectedGroups.size() < 0) {
            if (adapter.getChooseGroups() == null || adapter.getChooseGroups().size() <= 0) {
                getActivityNonNull().onBackPressed();
            } else {
                RecommendNice projectInsert = new RecommendNice();
                projectInsert.setCgId(bigProjectId);
                projectInsert.setCgName(title);
                projectInsert.setCgNum(cgNum);
                // Level 0 with parent 0 marks a top-level big-project entry; both similarity
                // counts start at zero.
                projectInsert.setDirLevel(0);
                projectInsert.setCgParent(0);
                projectInsert.setSameSum(0);
                projectInsert.setSimilarSum(0);
                projectInsert.setCheck(true);
                projectInsert.setList(adapter.getChooseGroups());

                if (chooseProjects == null) {
                    chooseProjects = new ArrayList<>();
                }
                chooseProjects.add(projectInsert);
                ((AgentNiceEditActivity) getActivityNonNull()).setChooseProjects(chooseProjects);
                ((AgentNiceEditActivity) getActivityNonNull()).setIfShouldGetRegInfo(true);
                getActivityNonNull().onBackPressed();
            }
            return;
        }
        selectedGroups = adapter.getChooseGroups();
        // Removing at i is followed at once by the break, so the index shift after removal is
        // never read.
        for (int i = 0; i < chooseProjects.size(); i++) {
            if (chooseProjects.get(i).getCgId() == bigProjectId) {
                if (selectedGroups == null || selectedGroups.size() <= 0) {
                    chooseProjects.remove(i);
                } else {
                    chooseProjects.get(i).setList(selectedGroups);
                    for (int j = 0; j < selectedGroups.size(); j++) {
                        if (chosenIds == null || !chosenIds.contains(selectedGroups.get(j).getCgId())) {
                            ((AgentNiceEditActivity) getActivityNonNull()).setIfShouldGetRegInfo(true);
                            break;
                        }
                    }
                }
                break;
            }
        }
        ((AgentNiceEditActivity) getActivityNonNull()).setChooseProjects(chooseProjects);
        getActivityNonNull().onBackPressed();
    }

    public void initChooseNum(int chooseNum) {
        binding.tvSmallProjectChooseNum.setText(String.valueOf(chooseNum));
    }

    /**
     * Counts children, not groups; a group whose list is null adds nothing.
     */
    public final int countChosenChildren(ArrayList<RecommendNice> groups) {
        if (groups == null || groups.size() == 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getList() != null) {
                count += groups.get(i).getList().size();
            }
        }
        return count;
    }

    /**
     * Matches on group id against the adapter's current choice, not the choice loaded in initData.
     */
    public final boolean isChosenGroup(int cgId) {
        ArrayList<RecommendNice> groups = adapter.getChooseGroups();
        if (groups == null || groups.size() < 1) {
            return false;
        }
        for (int k = 0; k < groups.size(); k++) {
            if (groups.get(k).getCgId() == cgId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells whether a goods row's parent is one of this big project's small projects.
     */
    private boolean isOwnProject(int cgId) {
        for (int k = 0; k < allSmallProjects.size(); k++) {
            if (allSmallProjects.get(k).getCgid() == cgId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends one list per small project, so calling it again without clearing allGoodsLists would
     * append a second set after the first.
     */
    public final void loadChildren() {
        for (int i = 0; i < allSmallProjects.size(); i++) {
            try {
                ArrayList<Nice> children = (ArrayList<Nice>) allSmallProjects.get(i).getChildren(dbManager);
                allGoodsLists.add(children);
            } catch (DbException e) {
                // An empty list keeps the lists lined up by index.
                allGoodsLists.add(new ArrayList<Nice>());
                e.printStackTrace();
            }
        }
    }

    // Orders goods as: searched first, then already chosen, then the rest.
    public ArrayList<Nice> sortGoods(ArrayList<Nice> goods) {

        ArrayList<Nice> chosenArray = new ArrayList<>();
        ArrayList<Nice> searchedArray = new ArrayList<>();
        ArrayList<Nice> otherArray = new ArrayList<>();


        // The whole list is taken to belong to the parent of its first item, so goods must be
        // all from one project. An empty list has nothing to sort.
        if (goods.isEmpty()) {
            return new ArrayList<>();
        }
        // Every goods item is assumed to share this parent project id.
        int projectId = goods.get(0).getCgparent();


        // If the project has no chosen group, the chosen check below is skipped for all its goods.
        boolean project_chosen = isChosenGroup(projectId);
        ArrayList<RecommendNice> chosenGroups = adapter.getChooseGroups();


        // Each good lands in exactly one bucket: for goods [g1, g2, g3] with g3 searched and g1
        // chosen, the result is [g3, g1, g2].
        for (int j = 0; j < goods.size(); j++) {
            Nice goodj = goods.get(j);
            boolean good_chosen = false;
            boolean good_searched = false;
            // Goods are marked as searched only when their project is itself in the search hits,
            // so a search for another project leaves this one unhighlighted.
            if (smallProjectSearched != null && (smallProjectSearched.size() > 0 && smallProjectSearched.contains(projectId))) {
                for (int i = 0; i < searchedGoodsIds.size(); i++) {
                    if (goodj.getCgid() == searchedGoodsIds.get(i)) {
                        good_searched = true;
                        searchedArray.add(goodj);
                        break;
                    }
                }
            }
            // Chosen status is checked against the adapter's current choice. A good that is
            // already in the searched part is not checked again, so it appears once.
            if (project_chosen && !good_searched && chosenGroups != null) {
                for (int m = 0; m < chosenGroups.size(); m++) {
                    // The first group matching this good's parent decides; an empty chosen list in
                    // it sends the good to the rest bucket.
                    if (goodj.getCgparent() == chosenGroups.get(m).getCgId()) {
                        ArrayList<RecommendNice> chosenlistm = chosenGroups.get(m).getList();
                        if (chosenlistm == null || chosenlistm.size() <= 0) {
                            break;
                        }
                        for (int n = 0; n < chosenlistm.size(); n++) {
                            if (goodj.getCgid() == chosenlistm.get(n).getCgId()) {
                                good_chosen = true;
                                chosenArray.add(goodj);
                                break;
                            }
                        }
                        break;
                    }
                }
            }

            if (!good_chosen && !good_searched) {
                otherArray.add(goodj);
            }

        }
        // Joins the buckets in order: searched, then chosen, then the rest, each keeping its input
        // order.
        searchedArray.addAll(chosenArray);
        searchedArray.addAll(otherArray);
        return searchedArray;

    }

}
