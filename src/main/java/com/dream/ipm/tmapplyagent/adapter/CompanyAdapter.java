/*
 * Shows company search results as rows, colouring every occurrence of the search key in each name
 * by turning the name into HTML and rendering it. The adapter itself is the click listener for
 * each row. Each row's position is stored as its tag when bound and read back on click to call the
 * registered listener.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.tmapplyagent.model.CompanyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请注册模块--公司搜索结果adapter，高亮关键字
 *
 */
public class CompanyAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    public List<CompanyInfo> companyInfos=new ArrayList<>();
    /**
     * Must be set before any row binds, because replace needs a non-null key.
     */
    public String key;
    public OnItemClickListener itemClickListener=null;
    @Override
    public int getItemCount() {
        return companyInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stored here so onClick can read the current position; it is refreshed on every bind
        // because rows are reused.
        holder.itemView.setTag(position);
        CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
        // Each match is wrapped in a font tag, so key "BC" turns "ABC Co" into "A<font
        // color='#FE9B3E'>BC</font> Co" before rendering.
        companyViewHolder.getCompanyName()
                .setText(Html.fromHtml(companyInfos.get(position).getCompanyName().replace(key,"<font color='#FE9B3E'>"+key+"</font>")));
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if(itemClickListener!=null){
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_search_info,null);
        view.setOnClickListener(this);
        return new CompanyViewHolder(view);
    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder{
        public TextView companyName;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            companyName=itemView.findViewById(R.id.tv_item_company_search_name);
        }
        public TextView getCompanyName() {
            return companyName;
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Only swaps the list; the caller must call notifyDataSetChanged to redraw.
     */
    public void setCompanyInfos(List<CompanyInfo> companyInfos) {
        this.companyInfos = companyInfos;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener=listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
}
