/*
 * Binds DataQuestion items to knowledge rows whose layout and extra widgets depend on the type
 * fixed in the constructor. Types 2 and 3 inflate knowledge_item_layout2, and every other type
 * inflates knowledge_item_layout; since type never changes, each recycled view already has the
 * matching layout. getView fills the common title, content, view count and date, then adds the
 * per-type parts. Types 1, 4 and 5 load the author image and name, types 2 and 5 show the answer
 * count, and types 1 and 3 show a group wired to KnowledgeAnswerClickListener. Every row also gets
 * a KnowledgeItemClickListener.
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

import com.dream.ipm.KnowledgeAnswerClickListener;
import com.dream.ipm.KnowledgeItemClickListener;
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

public class QuanKnowledgeAdapter extends BaseAdapter {
    private Context context;
    private List<DataQuestion> data;
    private int type;
    private LayoutInflater inflater;
    private BaseFragment fragment;
    private static String TAG = "OrderAllAdapter";

    /**
     * Static bridge that lets code outside the class read the private context.
     */
    public static Context accessContext(QuanKnowledgeAdapter adapter) {
        return adapter.context;
    }

    /**
     * type selects the layout and widgets for every row; values other than 1 to 5 get only the
     * common fields.
     */
    public QuanKnowledgeAdapter(Context context,int type) {
        this.context = context;
        this.type = type;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<DataQuestion> data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the adapter.
     */
    public List<DataQuestion> getData() {
        return data;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Rows are appended only after a list was set, so anything passed before setData is dropped.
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
        View view = convertView;
        if (view == null) {
            if(type==2||type==3) {
                view = inflater.inflate(R.layout.knowledge_item_layout2, parent, false);
            }else{
                view = inflater.inflate(R.layout.knowledge_item_layout, parent, false);
            }
        }
        final DataQuestion datum = (DataQuestion) getItem(position);

        int color;
        // The category colour comes from main_color, with a fixed RGB fallback if that resource is
        // missing.
        try {
            color=context.getResources().getColor(R.color.main_color);
        } catch (Resources.NotFoundException e) {
            color= Color.rgb(255, 165, 0);
        }
        // Only the low 24 bits are kept and alpha is dropped; for a colour of 0xFF3366CC the three
        // shifts give 0x33, 0x66 and 0xCC, which makes #3366cc.
        String hexColor = String.format(
                "#%02x%02x%02x",
                (color >> 16) & 0xFF,
                (color >> 8) & 0xFF,
                color & 0xFF);
        // The category name is wrapped in a font tag and placed before the title, and the whole
        // string goes through Html.fromHtml, so any markup in the name or title is parsed as well.
        String categoryName = "<font color='"+hexColor+"'>[" + datum.getCategoryName() + "]</font>";
        String title = categoryName + datum.getTitle();
        TextView titleView = (TextView) ButterKnife.findById(view, R.id.douban_item_title);
        TextView content = (TextView) ButterKnife.findById(view, R.id.douban_item_content);
        TextView viewsNum = (TextView) ButterKnife.findById(view, R.id.douban_item_viewsnum);
        TextView time = (TextView) ButterKnife.findById(view, R.id.douban_item_time);
        // If the layout lacks any of the four common views, a layout-broken toast is shown and
        // null is returned instead of a row.
        if (titleView == null || content == null || viewsNum == null || time == null ) {
            ToastUtil.showToast(context, "xml布局已损坏");
            return null;
        }
        titleView.setText(Html.fromHtml(title));
        String mContent = Util.isNullOrEmpty(datum.getContent()) ? "" : datum.getContent();
        content.setText(mContent);
        viewsNum.setText(datum.getViews() + "");
        // updateDate is used as epoch milliseconds and shown as year-month-day in the device's
        // default time zone; a new formatter is built for each row.
        Date date = new Date(datum.getUpdateDate());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(date);
        time.setText(format);

        // Only types that use knowledge_item_layout reach this branch, so the author name and
        // image ids must exist in that layout.
        if(type==1||type==4||type==5){
            TextView userName = (TextView) ButterKnife.findById(view, R.id.quan_knowledge_item_username);
            ImageView userImage = (ImageView) ButterKnife.findById(view, R.id.quan_knowledge_item_userimage);
            String community = "http://media.example/";
            // The image URL is the fixed host prefix, then getImg, then image-processing
            // parameters; 9.6dp is converted to pixels by Util.dp2px.
            ApiHelper.loadImage(userImage, community + datum.getImg() + "?x-oss-process=image/resize,h_500/quality,q_80", 0, Util.dp2px(9.6f), true);
            userName.setText(Util.isNullOrEmpty(datum.getUserName()) ? "" : datum.getUserName());

            if(type==1){
                ViewGroup checkOrderButton = (ViewGroup) ButterKnife.findById(view, R.id.order_item_check_group);
                // Because type is fixed, every row of a type-1 adapter shows this group, so no
                // branch needs to hide it on recycled views.
                checkOrderButton.setVisibility(View.VISIBLE);
                checkOrderButton.setOnClickListener(new KnowledgeAnswerClickListener(this,datum));
            }else  if(type==5){
                setAnswerCount(view, datum.getAnswers());
            }

        }else if (type == 2) {
            setAnswerCount(view, datum.getAnswers());
        } else if (type == 3) {
            ViewGroup group = (ViewGroup) ButterKnife.findById(view, R.id.order_item_check_group);
            group.setVisibility(View.VISIBLE);
            group.setOnClickListener(new KnowledgeAnswerClickListener(this,datum));
        }
        // A new listener is attached on every bind, so a recycled view opens the question at this
        // position.
        view.setOnClickListener(new KnowledgeItemClickListener(this,datum));
        return view;
    }
    /**
     * Writes the count into bottom_response_num and reveals its icon group; if either id is
     * missing from the inflated layout, the calls throw.
     */
    private void setAnswerCount(View view, int answers) {
        TextView answersNum = (TextView) ButterKnife.findById(view, R.id.bottom_response_num);
        answersNum.setText(answers + "");
        ViewGroup responseIconGroup = (ViewGroup) ButterKnife.findById(view, R.id.bottom_response_group);
        responseIconGroup.setVisibility(View.VISIBLE);
    }
}
