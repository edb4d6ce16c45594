/*
 * Binds a list of CommentModel entries to list rows built from one comment-item layout. getView
 * reuses rows through a CommentViewHolder kept in the view tag. It writes a display name, the
 * comment text and a star rating, and passes the rating to setRatingStars. The list is held by
 * reference from setComments and must be set before the list view asks for its count.
 */
package com.dream.ipm.profession.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.profession.model.CommentModel;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter {
    /**
     * Null until setComments runs; getCount, getItem and getView all read it.
     */
    private ArrayList<CommentModel> comments;

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder = null;
        // A new row looks up its three child views once and stores them as its tag; a recycled row
        // reads them back from that tag.
        if (convertView == null) {
            holder = new CommentViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_agent_detail_comment_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.contentView = (TextView) convertView.findViewById(R.id.content);
            holder.ratingBar = convertView.findViewById(R.id.ratingBar);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        try {
            CommentModel model = comments.get(position);
            //这里要先判断是否为空
            String fusername = model.getFusername();
            String userPhone = model.getUserPhone();
            // The name falls back from fusername to userPhone to a fixed placeholder. An
            // 11-character value starting with "1" keeps its first three and last four characters,
            // so "12345678901" becomes "123****8901"; any other value is shown unchanged.
            if (!Util.isNullOrEmpty(fusername)) {
                String phoneResult = fusername;
                if (fusername.length() == 11 && fusername.startsWith("1")) {
                    phoneResult = fusername.substring(0, 3) + "****" + fusername.substring(7, 11);
                }
                holder.nameView.setText(phoneResult);
            } else if (!Util.isNullOrEmpty(userPhone)) {
                String phoneResult = userPhone;
                if (userPhone.length() == 11 && userPhone.startsWith("1")) {
                    phoneResult = userPhone.substring(0, 3) + "****" + userPhone.substring(7, 11);
                }
                holder.nameView.setText(phoneResult);
            } else {
                holder.nameView.setText("未知用户");
            }
            holder.contentView.setText(model.getFevalcontent());
            int flevel = model.getFlevel();
            setRatingStars(holder.ratingBar, flevel);
        } catch (NullPointerException e) {
            Log.e("Comment", "Null Pointer");
        }
        return convertView;
    }

    /**
     * 根据评论等级渲染
     *
     * @param ratingBar 星级的父View，由若干星级的图标组成
     * @param flevel    评论等级
     */
    private void setRatingStars(View ratingBar, int flevel) {
        // Levels outside 1..5 leave the icons untouched, so a recycled row keeps the previous
        // comment's stars.
        if (flevel < 1 || flevel > 5)
            return;
        if (ratingBar instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) ratingBar;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ImageView) {
                    ImageView view = (ImageView) group.getChildAt(i);
                    // The index counts every child, not only images: with five star images and
                    // level 3, children 0-2 get the full star and children 3-4 the normal one.
                    view.setImageResource(i < flevel ? R.drawable.star_full : R.drawable.icon_star_normal);
                    view.invalidate();
                }
            }
        }
    }

    public ArrayList<CommentModel> getComments() {
        return comments;
    }

    public void setComments(ArrayList<CommentModel> comments) {
        this.comments = comments;
    }

    static class CommentViewHolder {
        TextView nameView;
        TextView contentView;
        View ratingBar;

        private CommentViewHolder() {}
    }

}
