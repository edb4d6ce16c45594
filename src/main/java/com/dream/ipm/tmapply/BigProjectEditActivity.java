/*
 * Lists the big categories held in the static projectList, each with its number, name and count of
 * chosen goods. Tapping a category opens SmallProjectEditActivity for it, and the right action-bar
 * text moves on to OwnerActivity once the list is not empty. When the "title" extra is "smart", it
 * asks for recommendations for the industry in "pid". It then rebuilds
 * ProjectChooseActivity.chosenMap from ProjectChooseActivity.ap, calls chosenMapToList and
 * redraws. Other screens set ifShouldFlushList, and onResume redraws and clears it.
 */
package com.dream.ipm.tmapply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.IHttpListenerImp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 大类编辑
 */
public class BigProjectEditActivity extends BaseActivity {

    /**
     * The big categories chosen in the older apply flow, each with its small categories and their
     * goods. ProjectChooseActivity fills it; the edit screens change it and set ifShouldFlushList
     * so this list is redrawn.
     */
    public static ArrayList<ProjectInfo> projectList = new ArrayList<ProjectInfo>();
    /**
     * Read and cleared by onResume; onCreate clears it as well, since the first draw already shows
     * the current list.
     */
    public static boolean ifShouldFlushList = false;

    /**
     * Taken from the "name" extra and passed on unchanged to OwnerActivity.
     */
    private String name;
    private ListView lv_big_project;
    private ProjectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getIntent().getStringExtra("name");

        setContentView(R.layout.activity_big_project_edit);
        setActionbar("商标类别", true, "    ", true, getString(R.string.big_project_edit_next));

        lv_big_project = (ListView) findViewById(R.id.lv_big_project_edit);
        adapter = new ProjectAdapter();
        lv_big_project.setAdapter(adapter);
        // A tapped big category opens its goods; SmallProjectEditActivity finds it by its id.
        lv_big_project.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProjectInfo project = projectList.get(position);
                Intent intent = new Intent(BigProjectEditActivity.this, SmallProjectEditActivity.class);
                intent.putExtra("title", project.getCgName());
                // Despite the key "position", this carries the category id, not the row's place in
                // the list.
                intent.putExtra("position", project.getCgID());
                startActivity(intent);
            }
        });

        // The next step goes to the applicant and order, once a category is chosen.
        findViewById(R.id.actionbar_tv_right).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty list only shows a toast and the screen stays open.
                if (projectList == null || projectList.size() == 0) {
                    Toast.makeText(BigProjectEditActivity.this, "未选择商品类别", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(BigProjectEditActivity.this, OwnerActivity.class);
                    intent.putExtra("name", name);
                    startActivity(intent);
                }
            }
        });
        ifShouldFlushList = false;
        // The smart way: the classes the chosen industry (pid) brings, each with the goods
        // recommended in it (the answer lists the classes and their recommended goods' ids).
        if ("smart".equals(getIntent().getStringExtra("title"))) {
            ArrayList<Integer> industry = new ArrayList<Integer>();
            // "pid" must hold a whole number; if it is missing or not numeric, Integer.valueOf
            // throws NumberFormatException here.
            industry.add(Integer.valueOf(getIntent().getStringExtra("pid")));
            new HttpRequestHandler().doRequest(new TMApplyActivity.RecommendRequest(industry), new IHttpListenerImp() {
                @Override
                public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
                    // The answer is handled inside a Runnable posted to the activity's handler, so
                    // the map change and the redraw run on that handler's thread rather than in
                    // the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh map replaces any earlier choice, so only the recommended
                            // classes remain.
                            ProjectChooseActivity.chosenMap = new HashMap<ProjectInfo, ArrayList<ProjectInfo>>();
                            for (ProjectInfo big : ProjectChooseActivity.ap) {
                                // The result must be a RecommendResult; a big category is kept
                                // only when its id appears in getBigCgs.
                                if (((TMApplyActivity.RecommendResult) httpResult).getBigCgs().contains(big.getCgID())) {
                                    ArrayList<ProjectInfo> goods = new ArrayList<ProjectInfo>();
                                    for (ProjectInfo small : big.getSubCategories()) {
                                        for (ProjectInfo good : small.getSubCategories()) {
                                            // Goods are matched against the same id list; for
                                            // example, with getBigCgs [5, 501], class 5 is kept
                                            // and its good 501 is added.
                                            if (((TMApplyActivity.RecommendResult) httpResult).getBigCgs().contains(good.getCgID())) {
                                                goods.add(good);
                                            }
                                        }
                                    }
                                    // A recommended class whose goods match nothing is still put,
                                    // with an empty goods list.
                                    ProjectChooseActivity.chosenMap.put(big, goods);
                                }
                            }
                            // If the clone fails, the exception is only printed and the redraw
                            // below still runs.
                            try {
                                ProjectChooseActivity.chosenMapToList();
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ifShouldFlushList) {
            ifShouldFlushList = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @Description 大类列表适配器: number, name and the count of chosen goods of each category
     */
    private class ProjectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the static list directly, so a change made elsewhere appears only after
            // notifyDataSetChanged.
            return projectList.size();
        }

        @Override
        public Object getItem(int position) {
            return projectList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ProjectInfo project = projectList.get(position);
            if (convertView == null) {
                // A recycled row is reused, and both texts are set again below, so no old values
                // stay.
                convertView = inflater.inflate(R.layout.item_dial_chose_cg, null);
            }
            // Sums the goods of every small category; two small categories holding 3 goods and
            // none show "name（3）", and null lists count as 0.
            int goods = 0;
            if (project.getSubCategories() != null) {
                for (ProjectInfo small : project.getSubCategories()) {
                    goods += small.getSubCategories() == null ? 0 : small.getSubCategories().size();
                }
            }
            ((TextView) convertView.findViewById(R.id.project_item_cgNum)).setText(project.getCgNum());
            ((TextView) convertView.findViewById(R.id.project_item_cgName)).setText(project.getCgName() + "（" + goods + "）");
            return convertView;
        }
    }
}
