/*
 * Lets the user pick goods under the subcategories of one top-level category, which is taken from
 * ProjectChooseActivity.selectBigInfo. onCreate first copies the goods already chosen in the
 * static ProjectChooseActivity.chosenMap into the static hashMap, grouped by subcategory, and then
 * lists the subcategories with their chosen counts. Tapping a row stores the matching
 * search-result goods and opens a dialog whose DialogAdapter reads the shared goodsInfos field.
 * Each toggle in that dialog updates both chosenMap and hashMap, and dismissing the dialog
 * refreshes the counts. When the screen is started in search mode, rows and goods that match the
 * search result are drawn in the blue colour.
 */
package com.dream.ipm.tmapply;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Acts as the listener for the action bar's right button and for taps on subcategory rows.
 */
public class ProjectChooseActivity2 extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    private LayoutInflater inflater;
    private ProjectAdapter projectAdapter;
    private ListView listView;

    private ProjectInfo bigCgInfo;
    /**
     * Maps each subcategory to its chosen goods for this screen's category. It is public and
     * static, so it outlives the activity, and every onCreate replaces it with a fresh map.
     * ProjectInfo overrides neither equals nor hashCode, so lookups match only the same object
     * instances.
     */
    public static HashMap<ProjectInfo, ArrayList<ProjectInfo>> hashMap = new HashMap<ProjectInfo, ArrayList<ProjectInfo>>();
    /**
     * Rows of the main list, which are the subcategories of bigCgInfo.
     */
    private ArrayList<ProjectInfo> sencondCgInfos;
    /**
     * Goods shown in the open dialog. showChooseDialog sets this field before it creates the
     * DialogAdapter, and that adapter reads it on every call.
     */
    private ArrayList<ProjectInfo> goodsInfos;

    /**
     * Search-result subcategories used to highlight rows. It is null outside search mode or when
     * the result has no subcategories.
     */
    private ArrayList<ProjectInfo> searchSmallInfos;
    /**
     * Search-result goods of the tapped subcategory, picked in onItemClick before the dialog
     * opens. It is null when nothing matches.
     */
    private ArrayList<ProjectInfo> searchGoodsInfos;
    private ProjectInfo resultInfo;

    /**
     * True when the intent carries intent.has.search. It turns on highlighting and shows the
     * dialog's back button.
     */
    private boolean hasSearch = false;
    private boolean hasScorll = false;

    private View actionbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_choose2);

        inflater = getLayoutInflater();
        // Read from the previous screen's static field. It must be non-null, because the action
        // bar title and the row list both come from it.
        bigCgInfo = ProjectChooseActivity.selectBigInfo;

        // Runs before the adapter is set, so the first drawing of the rows already sees the
        // regrouped counts.
        getSmallMapFromBigMap();
        actionbar = setActionbar(bigCgInfo.getCgName(), true, "    ", true, "确定");
        // The right action bar text only closes the screen, because choices are already written
        // into the shared maps as they are toggled.
        actionbar.findViewById(R.id.actionbar_tv_right).setOnClickListener(this);

        sencondCgInfos = bigCgInfo.getSubCategories();

        listView = (ListView) findViewById(R.id.project_chooselist2);
        projectAdapter = new ProjectAdapter();
        listView.setAdapter(projectAdapter);
        listView.setOnItemClickListener(this);
        hasSearch = getIntent().getBooleanExtra("intent.has.search", false);
        if (hasSearch) {
            // Only the subcategories of the search result are kept. Rows are later matched against
            // them by number, and dialog goods by name.
            resultInfo = SearchCgActivity.selectResultMode.getResultInfo();
            if (resultInfo.getSubCategories() != null) {
                searchSmallInfos = resultInfo.getSubCategories();
            } else {
                searchSmallInfos = null;
            }
        }
    }

    /**
     * 将上一个界面所选择的子类及其商品/服务项目先转移到新建的hashMap中
     */
    private void getSmallMapFromBigMap() {
        // Starts from an empty map each time, so groupings from an earlier visit are dropped.
        hashMap = new HashMap<ProjectInfo, ArrayList<ProjectInfo>>();
        Iterator<Map.Entry<ProjectInfo, ArrayList<ProjectInfo>>> iterator = ProjectChooseActivity.chosenMap
                .entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ProjectInfo, ArrayList<ProjectInfo>> entry = iterator.next();
            ProjectInfo bigInfo = entry.getKey();
            ArrayList<ProjectInfo> goodInfo = entry.getValue();
            // Categories with no chosen goods add nothing.
            if (goodInfo == null || goodInfo.size() == 0) {
                continue;
            }
            // Matches the chosenMap key to this screen's category by its number string, not by
            // object, so a different instance of the same category still counts.
            if (bigInfo.getCgNum().equals(bigCgInfo.getCgNum())) {
                // Keys come from the matched key's own subcategory list. For example, chosen goods
                // [A, B, C] with subcategories S1 = [A, X] and S2 = [B, C] give {S1: [A], S2: [B,
                // C]}.
                ArrayList<ProjectInfo> smallInfos = bigInfo.getSubCategories();
                for (int i = 0; i < smallInfos.size(); i++) {
                    ProjectInfo hashKey = smallInfos.get(i);
                    ArrayList<ProjectInfo> hashValue = new ArrayList<ProjectInfo>();
                    for (int j = 0; j < goodInfo.size(); j++) {
                        if (hashKey.getSubCategories() != null
                                && hashKey.getSubCategories().contains(goodInfo.get(j))) {
                            hashValue.add(goodInfo.get(j));
                        }
                    }
                    // Subcategories with no chosen goods get no entry, so their row shows 0.
                    if (hashValue != null && hashValue.size() > 0) {
                        hashMap.put(hashKey, hashValue);
                    }
                }
            }
        }
    }

    /**
     * Adapter for the main list. It reads sencondCgInfos and the static hashMap directly, so
     * notifyDataSetChanged is enough to refresh the counts.
     */
    private class ProjectAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return sencondCgInfos.size();
        }

        @Override
        public Object getItem(int position) {

            return sencondCgInfos.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ProjectInfo info = sencondCgInfos.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_project_list, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.project_bigcg_name);
            TextView tv_num = (TextView) convertView.findViewById(R.id.project_bigcg_num);
            TextView tv_chosen_info = (TextView) convertView.findViewById(R.id.project_chosen_num);

            View chosenView = convertView.findViewById(R.id.project_chosenNum_lin);

            // A missing entry means nothing has been chosen in this subcategory.
            ArrayList<ProjectInfo> chosenGoods = hashMap.get(info);
            if (chosenGoods != null) {
                tv_chosen_info.setText(chosenGoods.size() + "");
            } else {
                tv_chosen_info.setText("0");
            }

            tv_name.setText(info.getCgName());
            tv_num.setText(info.getCgNum());

            // The colour is reset to black on every call, because a recycled row view may still
            // carry the blue highlight from another row.
            ColorStateList csl = ProjectChooseActivity2.this.getBaseContext().getResources()
                    .getColorStateList(R.color.textblack);
            tv_name.setTextColor(csl);
            tv_num.setTextColor(csl);
            if (hasSearch && searchSmallInfos != null) {
                for (int i = 0; i < searchSmallInfos.size(); i++) {
                    // A row matches a search subcategory when their number strings are equal.
                    if (info.getCgNum().equals(searchSmallInfos.get(i).getCgNum())) {
                        ColorStateList matchColors = ProjectChooseActivity2.this.getBaseContext().getResources()
                                .getColorStateList(R.color.color_bule);
                        tv_name.setTextColor(matchColors);
                        tv_num.setTextColor(matchColors);
                    }
                }
            }
            chosenView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens the shared info dialog in its name-only mode: the name goes into the
                    // intro area and the title name is left blank.
                    ProjectListAdapter.showIntroDialog(info, ProjectChooseActivity2.this, inflater, false);

                }
            });
            return convertView;
        }

    }

    /**
     * Builds the goods dialog for one subcategory. The goods shown are info's own children, passed
     * to the adapter through the goodsInfos field.
     */
    private void showChooseDialog(final ProjectInfo info, ArrayList<ProjectInfo> projectInfos) {

        final Dialog dialog = new Dialog(ProjectChooseActivity2.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置内容界面
        dialog.setContentView(R.layout.dialog_chose_cgs);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Sets the dialog to 80% of the screen width, for example 864 px on a screen 1080 px wide.
        lp.width = (int) (dm.widthPixels * 0.8); // 设置宽度
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);

        TextView tv_num = (TextView) dialog.findViewById(R.id.project_dial_title_cg_num);
        TextView tv_name = (TextView) dialog.findViewById(R.id.project_dial_title_cg_name);
        View bt_finish = dialog.findViewById(R.id.project_dial_chose_ok);
        View bt_back = dialog.findViewById(R.id.project_back2search);
        // In search mode, a back button reopens SearchCgActivity with intent.isback and closes
        // this screen.
        if (hasSearch) {
            bt_back.setVisibility(View.VISIBLE);
            bt_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectChooseActivity2.this, SearchCgActivity.class);
                    intent.putExtra("intent.isback", true);
                    startActivity(intent);
                    finish();
                }
            });
        }

        final ListView listView = (ListView) dialog.findViewById(R.id.project_dial_list);

        tv_num.setText(info.getCgNum());
        tv_name.setText(info.getCgName());

        // Must be set before the adapter is attached, because DialogAdapter reads this field
        // rather than keeping its own copy.
        goodsInfos = info.getSubCategories();
        DialogAdapter adapter = new DialogAdapter(info);
        listView.setAdapter(adapter);
        // Refreshes the chosen counts in the main list however the dialog closes, whether by the
        // finish button or by a back press.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                projectAdapter.notifyDataSetChanged();

            }
        });

        bt_finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lists the goods of one subcategory with a tick or a circle beside each item. secondInfo is
     * the hashMap key that each toggle updates.
     */
    private class DialogAdapter extends BaseAdapter {
        private ProjectInfo secondInfo;

        public DialogAdapter(ProjectInfo secondInfo) {
            this.secondInfo = secondInfo;
        }

        @Override
        public int getCount() {
            return goodsInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_dial_chose_cg, null);

            }
            final ProjectInfo info = goodsInfos.get(position);
            TextView cgNum = (TextView) convertView.findViewById(R.id.project_item_cgNum);
            TextView cgName = (TextView) convertView.findViewById(R.id.project_item_cgName);
            final View view = convertView.findViewById(R.id.project_item_view);
            cgNum.setText(info.getCgNum());
            cgName.setText(info.getCgName());

            // Colours are reset on each call because views are recycled. In search mode, goods
            // whose name equals a search-result good are drawn blue; outside search mode they are
            // drawn black.
            cgName.setTextColor(getResources().getColor(R.color.textblack));
            cgNum.setTextColor(getResources().getColor(R.color.textblack));
            if (hasSearch && searchGoodsInfos != null) {
                for (int i = 0; i < searchGoodsInfos.size(); i++) {
                    if (info.getCgName().equals(searchGoodsInfos.get(i).getCgName())) {
                        cgName.setTextColor(getResources().getColor(R.color.color_bule));
                        cgNum.setTextColor(getResources().getColor(R.color.color_bule));
                    }
                }

            } else {
                cgName.setTextColor(getResources().getColor(android.R.color.black));
                cgNum.setTextColor(getResources().getColor(android.R.color.black));
            }

            // Ensures chosenMap holds a list under bigCgInfo, so the tick state can be read here
            // and later toggles can add to that list.
            ArrayList<ProjectInfo> chosenGoods = ProjectChooseActivity.chosenMap.get(bigCgInfo);
            if (chosenGoods == null) {
                chosenGoods = new ArrayList<ProjectInfo>();
                ProjectChooseActivity.chosenMap.put(bigCgInfo, chosenGoods);
            }
            if (chosenGoods.contains(goodsInfos.get(position))) {
                view.setBackgroundResource(R.drawable.greenright);
            } else {
                view.setBackgroundResource(R.drawable.smallcircle);
            }
            // Each tap toggles the good in both the category list in chosenMap and the subcategory
            // list in hashMap, keeping the two in step. It swaps the icon at once without
            // rebuilding the list.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ArrayList<ProjectInfo> chosenGoods = ProjectChooseActivity.chosenMap.get(bigCgInfo);
                    if (chosenGoods == null) {
                        chosenGoods = new ArrayList<ProjectInfo>();
                        ProjectChooseActivity.chosenMap.put(bigCgInfo, chosenGoods);
                    }
                    ArrayList<ProjectInfo> secondChoseGoods = hashMap.get(secondInfo);
                    if (secondChoseGoods == null) {
                        secondChoseGoods = new ArrayList<ProjectInfo>();
                        hashMap.put(secondInfo, secondChoseGoods);
                    }
                    // A good counts as chosen when the very same object is in the category list,
                    // because ProjectInfo uses identity for equality.
                    if (chosenGoods.contains(goodsInfos.get(position))) {
                        secondChoseGoods.remove(goodsInfos.get(position));
                        chosenGoods.remove(goodsInfos.get(position));
                        view.setBackgroundResource(R.drawable.smallcircle);
                    } else {
                        secondChoseGoods.add(goodsInfos.get(position));
                        chosenGoods.add(goodsInfos.get(position));
                        view.setBackgroundResource(R.drawable.greenright);
                    }

                }
            });

            return convertView;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the action bar's right button is wired to this listener.
        int id = v.getId();
        switch (id) {
            case R.id.actionbar_tv_right:
                this.finish();
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        final ProjectInfo secondInfo = sencondCgInfos.get(position);
        // Picks the search goods for the tapped subcategory by number; if several match, the last
        // one wins. Any other case leaves the field null, so the dialog shows no highlight.
        if (hasSearch&&searchSmallInfos!=null) {
            searchGoodsInfos = null;
            for (int i = 0; i < searchSmallInfos.size(); i++) {
                if (secondInfo.getCgNum().equals(searchSmallInfos.get(i).getCgNum())) {
                    searchGoodsInfos = searchSmallInfos.get(i).getSubCategories();
                }
            }
        } else {
            searchGoodsInfos = null;
        }
        ArrayList<ProjectInfo> goodsInfos = secondInfo.getSubCategories();
        // Subcategories with no goods open nothing.
        if (goodsInfos == null || goodsInfos.size() == 0) {
            return;
        }
        showChooseDialog(secondInfo, sencondCgInfos.get(position).getSubCategories());
    }
}
