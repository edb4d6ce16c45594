/*
 * Binds a List of News into RecyclerView rows showing an image, a title and the read, comment and
 * like counts. Each row view stores its adapter position as its tag when bound. The adapter itself
 * is the click listener for every row, and it forwards the click with that position to
 * OnItemClickListener. newsList has to be set through setNewsList before the RecyclerView asks for
 * a count.
 */
package com.dream.ipm.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.home.data.News;

import java.util.List;

/**
 * @description
 * 微头条_新闻
 * 适配器
 *
 */
public class NewsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * 新闻列表
     */
    public List<News> newsList;
    /**
     * 条目点击监听
     */
    public OnItemClickListener itemClickListener = null;

    @Override
    public int getItemCount() {
        // A null newsList throws here, so the list must be set before the adapter is attached.
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //实现映射
        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        // The position is stored as the tag so onClick can read it back. The image path goes
        // through MMServerApi.getImageUrlPath, and the counts are joined with "" so setText
        // receives text rather than an int, which it would treat as a resource id.
        viewHolder.itemView.setTag(position);
        // 根据位置赋值
        String url=MMServerApi.getImageUrlPath(newsList.get(position).getImage());
        //图片
        ApiHelper.loadImage(viewHolder.image, url, 0, true);
        //标题
        viewHolder.title.setText(newsList.get(position).getTitle());
        //阅读量
        viewHolder.readNumber.setText(newsList.get(position).getReadNumber()+"");
        //评论量
        viewHolder.commentNumber.setText(newsList.get(position).getCommentNumber()+"");
        //点赞量
        viewHolder.goodNumber.setText(newsList.get(position).getUpNumber()+"");
    }

    @Override
    public void onClick(View v) {
        //单击事件
        if (itemClickListener != null) {
            // The tag is unboxed to int, so it relies on onBindViewHolder having run for this
            // view.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Description:
     * 实现新闻内容加载
     */
    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated without a parent, so the inflater does not apply the root's layout_
        // attributes.
        View convertView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_news_list, null);
        // Every row shares this adapter as its click listener, and onClick tells rows apart by
        // their tag.
        convertView.setOnClickListener(this);
        return new NewsViewHolder(convertView);
    }

    public List<News> getNewsList() {
        return newsList;
    }

    /**
     * 实现动作回调
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setNewsList(List<News> newsList) {
        // Only the field is replaced; the RecyclerView is not notified, so the caller has to
        // refresh it.
        this.newsList = newsList;
    }

    /***
     * 条目点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Description:
     * 新闻条目视图持有者
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        //标题
        public TextView title;
        //阅读量
        public TextView readNumber;
        //评论量
        public TextView commentNumber;
        //点赞量
        public TextView goodNumber;

        /**
         * The lookups run once per holder, so binding does not repeat them for recycled views.
         */
        public NewsViewHolder(View convertView) {
            super(convertView);
            image = (ImageView) convertView.findViewById(R.id.iv_items_news_list_image);
            title = (TextView) convertView.findViewById(R.id.tv_item_news_list_title);
            readNumber = (TextView) convertView.findViewById(R.id.tv_item_news_list_reed);
            goodNumber = (TextView) convertView.findViewById(R.id.tv_item_news_list_good);
            commentNumber = (TextView) convertView.findViewById(R.id.tv_item_news_list_comment);
        }

    }
}
