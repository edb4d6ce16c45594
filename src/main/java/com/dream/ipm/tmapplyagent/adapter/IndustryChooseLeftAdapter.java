/*
 * Drives the left column of an industry picker, with one row per IndustryModel. Each row shows its
 * name, adds a mark icon when the name contains "互联网+", and is highlighted when its position
 * equals chooseIndex. The caller supplies the rows with setIndustryLeft, the selected row with
 * setChooseIndex and the click callback with setItemClickListener. Every row view uses this
 * adapter as its click listener. The position bound into a row is stored as that view's tag and is
 * handed back to the callback on click.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.model.IndustryModel;

import java.util.ArrayList;

public class IndustryChooseLeftAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    public Context context;
    public ArrayList<IndustryModel> industryList;
    public OnItemClickListener listener = null;
    /**
     * Position of the highlighted row; the default of 0 means the first row starts selected.
     */
    public int chooseIndex = 0;

    public IndustryChooseLeftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // setIndustryLeft must be called before the list asks for its count, since a null list
        // throws here.
        return industryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled view reports its current position to
        // onClick.
        holder.itemView.setTag(position);
        IndustryChooseLeftViewHolder myViewHolder = (IndustryChooseLeftViewHolder) holder;
        myViewHolder.getTv_name().setText(industryList.get(position).getCgName());
        // The mark is set in both branches because recycled views keep whatever visibility their
        // last row left behind.
        if(industryList.get(position).getCgName().contains("互联网+")){
            myViewHolder.getIvMark().setVisibility(View.VISIBLE);
        }else{
            myViewHolder.getIvMark().setVisibility(View.GONE);
        }
        // The chosen row shows the tick and a white background. Other rows hide the tick as
        // INVISIBLE, which keeps its space so names stay aligned, and use the hover color.
        if(position == chooseIndex){
            myViewHolder.getIvChoose().setVisibility(View.VISIBLE);
            myViewHolder.getViewLeft().setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }else{
            myViewHolder.getIvChoose().setVisibility(View.INVISIBLE);
            myViewHolder.getViewLeft().setBackgroundColor(ContextCompat.getColor(context,R.color.color_hover));
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Reads the position that onBindViewHolder stored as the tag.
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int view_type) {
        View view_holder;
        view_holder = LayoutInflater.from(context).inflate(R.layout.item_indusrty_choose_left, parent, false);
        // The listener is attached once per created view; binding only updates the tag.
        view_holder.setOnClickListener(this);
        return new IndustryChooseLeftViewHolder(view_holder);
    }

    /**
     * Only stores the index; rows are redrawn with the new highlight after the adapter is
     * notified.
     */
    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up on the next bind.
     */
    public void setIndustryLeft(ArrayList<IndustryModel> industryLeft) {
        this.industryList = industryLeft;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class IndustryChooseLeftViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView ivChoose;
        public ImageView ivMark;
        public View viewLeft;

        public IndustryChooseLeftViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_item_industry_choose_name);
            ivChoose = view.findViewById(R.id.iv_item_industry_choose);
            ivMark = view.findViewById(R.id.iv_item_industry_mark);
            viewLeft = view.findViewById(R.id.view_item_industry_left);
        }

        public ImageView getIvMark() {
            return ivMark;
        }

        public View getViewLeft() {
            return viewLeft;
        }

        public ImageView getIvChoose() {
            return ivChoose;
        }

        public TextView getTv_name() {
            return tvName;
        }
    }
}
