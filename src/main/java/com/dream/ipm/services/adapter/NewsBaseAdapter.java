/*
 * Feeds News items to a list view, showing each item's image, title and read, comment and like
 * counts. Rows reuse an inflated view and keep their child views in a holder stored in the view
 * tag, so findViewById runs only when a view is first inflated. setNewsList swaps the whole list.
 */
package com.dream.ipm.services.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.home.data.News;

import java.util.ArrayList;

/**
 * 文章列表
 */
public class NewsBaseAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 until setNewsList supplies data.
     */
    private ArrayList<News> newsList = new ArrayList<>();
    private Context context;

    public void setNewsList(ArrayList<News> newsList) {
        // Replaces the list reference; the view redraws only after the caller calls
        // notifyDataSetChanged.
        this.newsList = newsList;
    }

    public NewsBaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        News news = newsList.get(position);

        NewsViewHolder holder;

        // A recycled view already carries its holder in the tag; only a new view is inflated and
        // looked up.
        if (contentView == null) {
            holder = new NewsViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.item_news_list, null);
            holder.imageView = contentView.findViewById(R.id.iv_items_news_list_image);
            holder.titleView = contentView.findViewById(R.id.tv_item_news_list_title);
            holder.readView = contentView.findViewById(R.id.tv_item_news_list_reed);
            holder.upView = contentView.findViewById(R.id.tv_item_news_list_good);
            holder.commentView = contentView.findViewById(R.id.tv_item_news_list_comment);
            contentView.setTag(holder);
        } else {
            holder = (NewsViewHolder) contentView.getTag();
        }

        // The stored image path is turned into a full URL before loading.
        ApiHelper.loadImage(holder.imageView, MMServerApi.getImageUrlPath(newsList.get(position).getImage()),
                0, true);

        holder.titleView.setText(newsList.get(position).getTitle());
        // Appending "" turns the count into text; setText with a bare int would be treated as a
        // string resource id.
        holder.readView.setText(newsList.get(position).getReadNumber() + "");
        holder.commentView.setText(newsList.get(position).getCommentNumber() + "");
        holder.upView.setText(newsList.get(position).getUpNumber() + "");

        return contentView;
    }

    private class NewsViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView readView;
        TextView commentView;
        TextView upView;
    }
}
