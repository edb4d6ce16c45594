/*
 * Edits the goods chosen under one big category, found in the shared
 * BigProjectEditActivity.projectList by the category ID passed in the "position" extra. initList
 * flattens the goods of every small category into goodsList for a swipe-to-delete list and
 * requests the fee total, shown in the footer. A delete removes the good from that shared list,
 * sets BigProjectEditActivity.ifShouldFlushList, calls ProjectChooseActivity.chosenListToMap and
 * rebuilds the list. The footer's add row opens one of the ProjectChooseActivity screens, and
 * onResume rebuilds through chosenMapToList when the static ifShouldFlushList has been set. Save
 * only finishes, because each edit is already applied to the shared list.
 */
package com.dream.ipm.tmapply;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.tmapply.TMApplyActivity.ShouldPayRequest;
import com.dream.ipm.tmapply.TMApplyActivity.ShouldPayRequest.ShoudPayInfo;
import com.dream.ipm.tmapply.TMApplyActivity.ShouldPayRequest.ShouldPayParameters;
import com.dream.ipm.tmapply.TMApplyActivity.ShouldPayRequest.ShouldPayResult;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.ViewUtil;
import com.dream.ipm.view.BaseSwipListAdapter;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;

/**
 * 小类编辑
 */
public class SmallProjectEditActivity extends BaseActivity {
    
    private String title;
    private TextView tv_right;
    private TextView tv_price;
    private View view_add_small_project;
    private SwipeMenuListView lv_small_edit;
    private GoodsAdapter adapter;
    
    /**
     * Despite the "position" extra name, this holds a category ID, compared against getCgID(), not
     * a list index.
     */
    private int cgID;
    /**
     * Index of the matched category inside BigProjectEditActivity.projectList; it is set by
     * initList and used to address that list on delete and to pass to the chooser.
     */
    private int big_position;
    /**
     * All goods of all small categories in project, in small-category order; it is rebuilt by
     * initList and indexed by the list position.
     */
    private ArrayList<ProjectInfo> goodsList;
    private ProjectInfo project;
    private ArrayList<ProjectInfo> smallProjectList;
    /**
     * Public static flag; it is reset in onCreate, and when other code sets it, onResume rebuilds
     * the list from ProjectChooseActivity's data.
     */
    public static boolean ifShouldFlushList = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        cgID = intent.getIntExtra("position", 0);
        
        // 初始化
        setContentView(R.layout.activity_small_project_edit);
        setActionbar(title, true, "    ", true, "保存");
        
        /**
         * 初始化详情ListView
         */
        lv_small_edit = (SwipeMenuListView) findViewById(R.id.lv_small_project);
        // The footer carries both the add-goods row and the total price label.
        View footerView = inflater.inflate(R.layout.footer_smart_good_list, null);
        lv_small_edit.addFooterView(footerView);
        
        view_add_small_project = footerView.findViewById(R.id.view_add_small_project);
        tv_price = (TextView) footerView.findViewById(R.id.tv_apply_project_price);
        adapter = new GoodsAdapter();
        // 创建列表项
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            
            @Override
            public void create(SwipeMenu menu) {
                // This is the only menu item, so it arrives as index 0 in the click listener
                // below.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setWidth(ViewUtil.dip2px(70));
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        lv_small_edit.setMenuCreator(creator);
        
        // listener item click event
        lv_small_edit.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
               
                switch (index) {
                    case 0:
                        // position indexes the flattened goodsList; the loops find that good's
                        // small category i and slot j by cgID and remove it through projectList at
                        // big_position. Example: small0 holds g1 and g2, small1 holds g3, so
                        // position 2 is g3, found at i=1, j=0.
                        ProjectInfo good = goodsList.get(position);
                        for (int i = 0; i < smallProjectList.size(); i++) {
                            ArrayList<ProjectInfo> goods = smallProjectList.get(i).getSubCategories();
                            if (goods != null && goods.size() > 0) {
                                for (int j = 0; j < goods.size(); j++) {
                                    if (goods.get(j).getCgID() == good.getCgID()) {
                                        Toast.makeText(getApplicationContext(), "删除", 2000).show();
                                        BigProjectEditActivity.ifShouldFlushList = true;
                                        BigProjectEditActivity.projectList.get(big_position).getSubCategories().get(i).getSubCategories().remove(goods.get(j));
                                        // chosenListToMap is called after the removal, so it sees
                                        // the list without the removed good; initList then
                                        // rebuilds goodsList and the price.
                                        ProjectChooseActivity.chosenListToMap();
                                        initList();
                                    }
                                }
                            }
                            
                        }
                        
                        break;
                    
                    default:
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });
        
        // Cleared here so the onResume that follows creation does not rebuild a second time;
        // initList just below fills the list once.
        ifShouldFlushList = false;
        
        initList();
        
        view_add_small_project.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                // The lookup of the matching ap entry runs only when ap holds exactly 45 entries.
                // A matching entry with loaded subcategories becomes selectBigInfo and opens
                // ProjectChooseActivity2; one with null subcategories opens ProjectChooseActivity
                // in "smalledit" mode. When ap holds any other number of entries, the chooser
                // always opens in "smalledit" mode.
                if (ProjectChooseActivity.ap.size() == 45) {
                    for (int i = 0; i < 45; i++) {
                        if ((ProjectChooseActivity.ap.get(i).getCgID() == project.getCgID()) && (ProjectChooseActivity.ap.get(i).getSubCategories()) != null) {
                            ProjectChooseActivity.selectBigInfo = ProjectChooseActivity.ap.get(i);
                            Intent intent = new Intent(SmallProjectEditActivity.this, ProjectChooseActivity2.class);
                            ProjectChooseActivity.chosenListToMap();
                            startActivity(intent);
                            
                        } else if ((ProjectChooseActivity.ap.get(i).getCgID() == project.getCgID()) && (ProjectChooseActivity.ap.get(i).getSubCategories()) == null) {
                            Intent intent = new Intent(SmallProjectEditActivity.this, ProjectChooseActivity.class);
                            intent.putExtra("way", "smalledit");
                            intent.putExtra("position", big_position);
                            startActivity(intent);
                        }
                    }
                    
                } else {
                    Intent intent = new Intent(SmallProjectEditActivity.this, ProjectChooseActivity.class);
                    intent.putExtra("way", "smalledit");
                    intent.putExtra("position", big_position);
                    startActivity(intent);
                }
            }
        });
        
        /**
         * 保存按钮事件响应
         */
        tv_right = (TextView) findViewById(R.id.actionbar_tv_right);
        // Save just closes the screen; deletions have already been written into
        // BigProjectEditActivity.projectList.
        tv_right.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (ifShouldFlushList) {
            try {
                // chosenMapToList declares CloneNotSupportedException; if it throws, the trace is
                // printed and initList is skipped.
                ProjectChooseActivity.chosenMapToList();
                initList();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * @Description 初始化列表
     */
    private void initList() {
        
        // Linear scan where the last match wins; if nothing matches, project keeps its earlier
        // value, because the field is not cleared.
        for (int i = 0; i < BigProjectEditActivity.projectList.size(); i++) {
            if (BigProjectEditActivity.projectList.get(i).getCgID() == cgID) {
                project = BigProjectEditActivity.projectList.get(i);
                big_position = i;
            }
        }
        
        if (project != null) {
            smallProjectList = project.getSubCategories();
            goodsList = new ArrayList<ProjectInfo>();
            // Each small category here must have a non-null subcategory list, since
            // ArrayList.addAll throws on null.
            for (int i = 0; i < smallProjectList.size(); i++) {
                goodsList.addAll(smallProjectList.get(i).getSubCategories());
            }
            lv_small_edit.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            
            // The total is refetched after every rebuild, so the footer price follows deletions.
            getShouldPay();
        }
        
    }
    
    private void getShouldPay() {
        // Payload is a list holding one list of this category's goods IDs, for example [[101,
        // 102]], or an empty outer list when there are no goods; it is sent as JSON through
        // JsonUtil.objectToJson.
        ArrayList<ArrayList<Integer>> arrayList = new ArrayList<ArrayList<Integer>>();
        ArrayList<Integer> strings = new ArrayList<Integer>();
        ArrayList<ProjectInfo> smallProjects = project.getSubCategories();
        if (smallProjects != null && smallProjects.size() > 0) {
            for (int j = 0; j < smallProjects.size(); j++) {
                ArrayList<ProjectInfo> goods = smallProjects.get(j).getSubCategories();
                if (goods != null && goods.size() > 0) {
                    for (int n = 0; n < goods.size(); n++) {
                        strings.add(goods.get(n).getCgID());
                    }
                }
            }
        }
        
        if (strings != null && strings.size() > 0) {
            arrayList.add(strings);
        }
        ShouldPayParameters shouldPayParameters = new ShouldPayParameters(this, JsonUtil.objectToJson(arrayList));
        ShouldPayRequest shoudPayRequest = new ShouldPayRequest(shouldPayParameters);
        HttpRequestHandler handler = new HttpRequestHandler();
        handler.doRequest(shoudPayRequest, new IHttpListenerImp() {
            
            @Override
            public void onRequestStart() {
                
            }
            
            @Override
            public void onRequestResult(final HttpResult httpResult, final boolean isCacheData) {
                ShouldPayResult shouldPayResult = (ShouldPayResult) httpResult;
                final ArrayList<ShoudPayInfo> shoudPayInfos = shouldPayResult.getShoudPayInfos();
                final String unit = getString(R.string.RMB) + " ";
                // The TextView update is posted to the activity's static handler rather than done
                // in the result callback.
                SmallProjectEditActivity.handler.post(new Runnable() {
                    
                    @Override
                    public void run() {
                        // Sums getOfficial() of every returned entry as a float, so fees of 300
                        // and 270 show as the RMB unit followed by "570.0".
                        float allCountPrice = 0;
                        for (int i = 0; i < shoudPayInfos.size(); i++) {
                            ShoudPayInfo shoudPayInfo = shoudPayInfos.get(i);
                            allCountPrice = allCountPrice + (float) shoudPayInfo.getOfficial();
                        }
                        tv_price.setText(unit + allCountPrice);
                    }
                });
            }
        });
        
    }
    
    /**
     * @Description 商品列表内容适配器
     */
    private class GoodsAdapter extends BaseSwipListAdapter {
        
        @Override
        public int getCount() {
            return goodsList.size();
        }
        
        @Override
        public Object getItem(int position) {
            return goodsList.get(position);
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            
            ProjectInfo good = goodsList.get(position);
            
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_dial_chose_cg, null);
            }
            
            TextView cgNum = (TextView) convertView.findViewById(R.id.project_item_cgNum);
            TextView cgName = (TextView) convertView.findViewById(R.id.project_item_cgName);
            View lineView = convertView.findViewById(R.id.project_item_view);
            // The row's line view is hidden in every goods row of this list.
            lineView.setVisibility(View.INVISIBLE);
            
            cgNum.setText(good.getCgNum());
            cgName.setText(good.getCgName());
            
            return convertView;
        }
    }
}
