/*
 * Shows a RecyclerView list of provinces as WarnCity entries and highlights the one whose id
 * matches chosenProvince. A highlighted row has a white background, a bold name and a visible side
 * mark; other rows use the background color, a normal name and a hidden mark. Every row view
 * shares this adapter as its click listener. Each click is reported as the row position read back
 * from the view's tag.
 */
package com.dream.ipm.agenttools.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.model.WarnCity;

import java.util.List;

public class ClientSiftProvinceAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int data);
    }

    public OnItemClickListener itemClickListener = null;

    public List<WarnCity> provinces;
    /**
     * This holds a province id, not a list position, because it is compared with city.getId().
     */
    public int chosenProvince = 0;

    /**
     * Only stores the id; rows change their look only when they are bound again.
     */
    public void setChoseProvince(int chosenProvince) {
        this.chosenProvince = chosenProvince;
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is stored at bind time so that onClick can report which row was tapped.
        holder.itemView.setTag(position);
        ProvinceViewHolder provinceViewHolder = (ProvinceViewHolder) holder;
        WarnCity city = provinces.get(position);
        provinceViewHolder.nameView.setText(city.getName());
        // Both branches set all three properties, because a recycled holder keeps its last
        // styling.
        if (chosenProvince == city.getId()) {
            provinceViewHolder.markView.setVisibility(View.VISIBLE);
            provinceViewHolder.nameView.setBackgroundResource(R.color.white);
            provinceViewHolder.nameView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            provinceViewHolder.markView.setVisibility(View.GONE);
            provinceViewHolder.nameView.setBackgroundResource(R.color.color_background);
            provinceViewHolder.nameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // This passes a position, so a listener has to look it up in provinces to get the id.
            itemClickListener.onItemClick(view,  (Integer) view.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the layout's own parameters apply,
        // while RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_manage_area_sift_province, parent, false);
        view.setOnClickListener(this);
        return new ProvinceViewHolder(view);
    }

    public void setProvinces(List<WarnCity> provinces) {
        this.provinces = provinces;
    }

    public static class ProvinceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public View markView;

        public ProvinceViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_item_client_manage_sift_province);
            markView = view.findViewById(R.id.view_item_client_manage_sift_province_mark);
        }
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
