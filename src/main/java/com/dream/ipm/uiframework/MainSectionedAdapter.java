/*
 * Feeds a sectioned list with one header per entry of sectionTitles and, under section s, one row
 * per string in items[s]. SectionedBaseAdapter reads the section count and the per-section counts,
 * then asks for header and item views. Each view method reuses the recycled layout when it gets
 * one, sets its text and returns it. Item rows also get a click listener built from this adapter
 * and the row's section and position, which can use the static accessors.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.SectionItemClickListener;

public class MainSectionedAdapter extends SectionedBaseAdapter {

    private String[] sectionTitles;  //标题
    /**
     * Must have at least as many inner arrays as sectionTitles has entries, because
     * getCountForSection indexes items by the section number.
     */
    private String[][] items;        //内容
    private Context context;         //上下文

    public static String[][] getItems(MainSectionedAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(MainSectionedAdapter adapter) {
        return adapter.context;
    }

    public MainSectionedAdapter(Context context, String[] sectionTitles, String[][] items) {
        this.context = context;
        this.sectionTitles = sectionTitles;
        this.items = items;
    }

    @Override
    public Object getItem(int section, int position) {
        return items[section][position];
    }

    @Override
    public long getItemId(int section, int position) {
        // The id is only the position inside its section, so rows in different sections share ids;
        // row 2 of section 0 and row 2 of section 1 both return 2.
        return position;
    }

    @Override
    public int getSectionCount() {
        return sectionTitles.length;
    }

    @Override
    public int getCountForSection(int section) {
        return items[section].length;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        RelativeLayout layout = null;
        // A recycled convertView is cast straight to RelativeLayout, and a new
        // SectionItemClickListener is set on each call, so a reused row reports its current
        // section and position.
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (RelativeLayout) inflator.inflate(R.layout.four_listview_child, null);
        } else {
            layout = (RelativeLayout) convertView;
        }
        ((TextView) layout.findViewById(R.id.local_textview)).setText(items[section][position]);
        //设置此行的点击事件
        layout.setOnClickListener(new SectionItemClickListener(this, section, position));
        return layout;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        LinearLayout layout = null;
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.four_listview_fater, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        // Set on every call, recycled headers included, so a header never acts on taps.
        layout.setClickable(false);
        ((TextView) layout.findViewById(R.id.local_textview)).setText(sectionTitles[section]);
        return layout;
    }

}
