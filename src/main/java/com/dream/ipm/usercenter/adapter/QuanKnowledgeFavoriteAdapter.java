/*
 * Binds DataQuestion items to knowledge rows without attaching any click handling. The
 * constructor's type picks the layout: knowledge_item_layout2 for 2 and 3, and
 * knowledge_item_layout for the rest. getView fills the title with its coloured category, plus the
 * content, view count and date. Only type 5 adds the author image, name and answer count.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QuanKnowledgeFavoriteAdapter extends BaseAdapter {
    private Context context;
    private List<DataQuestion> data;
    private int type;
    private LayoutInflater inflater;
    private BaseFragment fragment;
    private static String TAG = "OrderAllAdapter";

    /**
     * type is fixed here and decides both the row layout and whether the type-5 author and answer
     * parts are filled.
     */
    public QuanKnowledgeFavoriteAdapter(Context context,int type) {
        this.context = context;
        this.type = type;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stored by reference; neither this method nor addData calls notifyDataSetChanged.
     */
    public void setData(List<DataQuestion> data) {
        this.data = data;
    }

    public List<DataQuestion> getData() {
        return data;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Rows passed before any setData call are dropped, because there is no list to append them to.
     */
    public void addData(List<DataQuestion> data) {
        if (this.data != null) {
            this.data.addAll(data);
        }
    }
    public void setContainerView(IOrderHandler handler){
    }
    @Override
    public int getCount() {
        return (data == null) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are; with a fixed type they always come from the same
        // layout.
        View view = convertView;
        if (view == null) {
            if(type==2||type==3) {
                view = inflater.inflate(R.layout.knowledge_item_layout2, parent, false);
            }else{
                view = inflater.inflate(R.layout.knowledge_item_layout, parent, false);
            }
        }
        final DataQuestion datum = (DataQuestion) getItem(position);
        // Reads main_color, falling back to a fixed RGB value if the resource is missing.
        int color;
        try {
            color=context.getResources().getColor(R.color.main_color);
        } catch (Resources.NotFoundException e) {
            color= Color.rgb(255, 165, 0);
        }
        // Alpha is dropped: for a colour of 0xFF1A2B3C the three shifts give 0x1A, 0x2B and 0x3C,
        // which makes #1a2b3c.
        String hexColor = String.format(
                "#%02x%02x%02x",
                (color >> 16) & 0xFF,
                (color >> 8) & 0xFF,
                color & 0xFF);
        // The font-tagged category is prefixed to the title and parsed by Html.fromHtml, so markup
        // inside either is parsed too.
        String categoryName = "<font color='"+hexColor+"'>[" + datum.getCategoryName() + "]</font>";
        String title = categoryName + datum.getTitle();
        TextView titleView = (TextView) ButterKnife.findById(view, R.id.douban_item_title);
        TextView content = (TextView) ButterKnife.findById(view, R.id.douban_item_content);
        TextView viewsNum = (TextView) ButterKnife.findById(view, R.id.douban_item_viewsnum);
        TextView time = (TextView) ButterKnife.findById(view, R.id.douban_item_time);
        // A layout missing any common view shows a toast and returns null instead of a row.
        if (titleView == null || content == null || viewsNum == null || time == null ) {
            ToastUtil.showToast(context, "xml布局已损坏");
            return null;
        }
        titleView.setText(Html.fromHtml(title));
        String mContent = Util.isNullOrEmpty(datum.getContent()) ? "" : datum.getContent();
        content.setText(mContent);
        viewsNum.setText(datum.getViews() + "");
        // updateDate is treated as epoch milliseconds and formatted as year-month-day in the
        // default time zone.
        Date date = new Date(datum.getUpdateDate());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(date);
        time.setText(format);

        // Only type 5 reads the author views and answer count, which must exist in
        // knowledge_item_layout; other types show only the common fields.
        if(type==5){
            TextView userName = (TextView) ButterKnife.findById(view, R.id.quan_knowledge_item_username);
            ImageView userImage = (ImageView) ButterKnife.findById(view, R.id.quan_knowledge_item_userimage);
            String community = "http://media.example/";
            ApiHelper.loadImage(userImage, community + datum.getImg() + "?x-oss-process=image/resize,h_500/quality,q_80", 0, Util.dp2px(9.6f), true);
            userName.setText(Util.isNullOrEmpty(datum.getUserName()) ? "" : datum.getUserName());
            setAnswerCount(view, datum.getAnswers());
        }
        // No listener is set on the row or its parts, so taps reach only whatever item-click
        // handling the list view itself has.
        return view;
    }
    /**
     * Writes the count and reveals the icon group; a missing id in the layout makes these calls
     * throw.
     */
    private void setAnswerCount(View view, int answers) {
        TextView answersNum = (TextView) ButterKnife.findById(view, R.id.bottom_response_num);
        answersNum.setText(answers + "");
        ViewGroup responseIconGroup = (ViewGroup) ButterKnife.findById(view, R.id.bottom_response_group);
        responseIconGroup.setVisibility(View.VISIBLE);
    }
}
