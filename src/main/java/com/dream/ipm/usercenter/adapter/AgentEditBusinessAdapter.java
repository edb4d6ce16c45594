/*
 * Shows agent labels as single-select text items in a RecyclerView. Each bind stores the row's
 * position as its view tag, and the one shared click handler reads it back to report the tapped
 * position to the listener. The highlight is decided only by labelChose, so choosing an item takes
 * setLabelChose followed by a rebind of the rows. setAgentLabels must be called before the adapter
 * is laid out, because the count reads the list directly.
 */
package com.dream.ipm.usercenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.AgentLabelResult;

import java.util.ArrayList;

public class AgentEditBusinessAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    public ArrayList<AgentLabelResult> labels;
    /**
     * Matched by value name, not by identity, so two labels with the same name would both be
     * highlighted. Null highlights nothing.
     */
    public AgentLabelResult labelChose;
    public OnItemClickListener itemClickListener = null;

    @Override
    public int getItemCount() {
        // Throws if setAgentLabels was never called, because the list is null until then.
        return labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rewritten on every bind so that a recycled view reports its current position, not the
        // one it was first bound to.
        holder.itemView.setTag(position);
        RecyclerTextViewHolder textViewHolder = (RecyclerTextViewHolder) holder;
        textViewHolder.getTvName().setText(labels.get(position).getValueName());
        // The chosen label's name must not be null, since equals is called on it. Both branches
        // set color and background because views are recycled.
        if (labelChose!=null&&labelChose.getValueName().equals(labels.get(position).getValueName())){
            textViewHolder.getTvName().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.theme_orange));
            textViewHolder.getTvName().setBackgroundResource(R.drawable.shape_orange_line_button);
        }else {
            textViewHolder.getTvName().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color_normal));
            textViewHolder.getTvName().setBackgroundResource(R.drawable.shape_gray_button);
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener!=null){
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_base_text, parent, false);
        // One handler, this adapter, serves every row and tells rows apart only by the tag set in
        // onBindViewHolder.
        itemView.setOnClickListener(this);
        return new RecyclerTextViewHolder(itemView);
    }

    public AgentLabelResult getLabelChose() {
        return labelChose;
    }

    public void setAgentLabels(ArrayList<AgentLabelResult> labels) {
        this.labels = labels;
    }

    public void setLabelChose(AgentLabelResult labelChose) {
        this.labelChose = labelChose;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

}
