/*
 * Shows agent work-type labels as multi-select chips, laid out by a flexbox layout manager. The
 * chosen set is the stringsChose list of constant numbers: a row is highlighted when its label's
 * constant number is in that list, while the row text is the label's value name. A click reports
 * the position stored in the row's tag to the listener. The highlight changes only when the list
 * changes and the rows are bound again.
 */
package com.dream.ipm.usercenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.AgentLabelItem;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

public class AgentEditWorkTypeAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    /**
     * Holds constant numbers, not display names. Null or empty highlights no row, and
     * getStringsChose returns this same list object.
     */
    public ArrayList<String> stringsChose;
    public ArrayList<AgentLabelItem> labelItems;
    public OnItemClickListener itemClickListener = null;

    @Override
    public int getItemCount() {
        // Throws if setLabelItems was never called.
        return labelItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reset on each bind so that recycled chips report the right position.
        holder.itemView.setTag(position);
        RecyclerTextViewHolder textViewHolder = (RecyclerTextViewHolder) holder;
        textViewHolder.getTvName().setText(labelItems.get(position).getValueName());
        // Applies only under a flexbox layout manager. A grow of 1 lets each chip take a share of
        // the spare width on its line.
        if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFlexGrow(1.0f);
        }
        // contains compares with equals, so a constant number must match exactly as a string.
        if (stringsChose != null && stringsChose.contains(labelItems.get(position).getConstantNo())) {
            textViewHolder.getTvName().setBackgroundResource(R.drawable.shape_big_radius_line_button_orange);
            textViewHolder.getTvName().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.theme_orange));
        } else {
            textViewHolder.getTvName().setBackgroundResource(R.drawable.shape_big_radius_line_button_gray);
            textViewHolder.getTvName().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color_dark));
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_base_text, parent, false);
        itemView.setOnClickListener(this);
        return new RecyclerTextViewHolder(itemView);
    }

    public ArrayList<String> getStringsChose(){
        return stringsChose;
    }

    public void setLabelItems(ArrayList<AgentLabelItem> labelItems) {
        this.labelItems = labelItems;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setStringsChose(ArrayList<String> stringsChose) {
        this.stringsChose = stringsChose;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
