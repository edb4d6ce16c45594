/*
 * Shows image-search results as rows holding a logo loaded through Universal Image Loader, a name,
 * class, status, applicant, application number and date, and reports row taps to a listener by
 * position. Each bound row carries its position as a view tag. The adapter itself is the click
 * listener attached in onCreateViewHolder, so onClick reads that tag back to find the item. Status
 * text is mapped through allStatusInfo once that map is set; otherwise the raw status code is
 * shown. searchModels has to be set before the list is laid out, since getItemCount reads its size
 * directly.
 */
package com.dream.ipm.tmsearch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.model.ImageSearchModel;
import com.dream.ipm.utils.TextUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class BrandImageSearchAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public List<ImageSearchModel> searchModels;
    public OnItemClickListener itemClickListener;
    public HashMap<String, String> allStatusInfo;

    public BrandImageSearchAdapter() {
        // One options object serves every row. Images are cached on disk and in memory, and the
        // blank drawable fills the view while loading and after a failure, so a reused row shows
        // the blank image rather than its old logo while the new one loads.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .showImageOnLoading(R.drawable.blank_img)
                .showImageOnFail(R.drawable.blank_img)
                .build();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getItemCount() {
        return searchModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind so it follows the row's current position after reuse;
        // onClick casts it back to int.
        holder.itemView.setTag(position);
        ImageSearchModel item = searchModels.get(position);
        ImageSearchViewHolder vh = (ImageSearchViewHolder)holder;
        imageLoader.displayImage(item.getTmLogoUrl(), vh.imageView, displayOptions);
        vh.nameText.setText(item.getTmName());
        // getCategory is a string parsed to an int before TextUtil formats it, so a non-numeric
        // category throws NumberFormatException here. "类" is appended after the formatted code.
        vh.typeText.setText(TextUtil.getFullTypeCode(Integer.parseInt(item.getCategory())) + "类");

        // 商标状态
        if (allStatusInfo != null)
            vh.statusText.setText(allStatusInfo.get(item.getStatus()));
        else
            vh.statusText.setText(item.getStatus());
        vh.applicantText.setText(item.getApplicant());
        vh.brandIdText.setText("申请号：" + item.getTmId());
        vh.applyTimeText.setText("申请日期：" + item.getYear());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // parent without adding it, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_image_search,
                parent, false);
        // Set once per created view, so this one adapter instance handles clicks for every row.
        view.setOnClickListener(this);
        return new ImageSearchViewHolder(view);
    }

    public static class ImageSearchViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText, typeText, statusText, applicantText, brandIdText, applyTimeText;

        public ImageSearchViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.iv_item_image_search_image);
            nameText = (TextView)itemView.findViewById(R.id.tv_item_image_search_name);
            typeText = (TextView)itemView.findViewById(R.id.tv_item_image_search_type);
            statusText = (TextView)itemView.findViewById(R.id.tv_item_image_search_status);
            applicantText = (TextView)itemView.findViewById(R.id.tv_item_image_search_applicant);
            brandIdText = (TextView)itemView.findViewById(R.id.tv_item_image_search_brand_id);
            applyTimeText = (TextView)itemView.findViewById(R.id.tv_item_image_search_apply_time);
        }
    }

    public HashMap<String, String> getAllStatusInfo() {
        return allStatusInfo;
    }

    public void setAllStatusInfo(HashMap<String, String> allStatusInfo) {
        this.allStatusInfo = allStatusInfo;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setSearchModels(List<ImageSearchModel> searchModels) {
        this.searchModels = searchModels;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional; with none set, taps are ignored. The position comes from the
        // tag written in onBindViewHolder, so it reflects the most recent bind of that view.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (int)v.getTag());
        }
    }
}
