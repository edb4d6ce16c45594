/*
 * Lists agent files, each with a radio-style status icon. A file shows as chosen when its id,
 * turned into a string, is in the chosen list. Rows use the inner FilesViewHolder, which finds the
 * name text and the status image once per inflated view. Each bind stores the position as the
 * row's tag, and the one click handler passes it to the listener. The icon changes only when the
 * chosen list changes and the row is bound again.
 */
package com.dream.ipm.usercenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.AgentFile;

import java.util.ArrayList;

public class AgentFilesAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    /**
     * File ids kept as strings: an id of 42 must be stored as "42" to match String.valueOf(42) in
     * onBindViewHolder.
     */
    public ArrayList<String > chosenFiles;
    public ArrayList<AgentFile> agentFiles;
    public OnItemClickListener itemClickListener = null;

    public class FilesViewHolder extends RecyclerView.ViewHolder{
        public TextView tvName;
        public ImageView ivStatus;

        public FilesViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_lv_agent_files_name);
            ivStatus = itemView.findViewById(R.id.iv_item_lv_agent_files_status);
        }

        public ImageView getIvStatus() {
            return ivStatus;
        }

        public TextView getTvName() {
            return tvName;
        }
    }



    @Override
    public int getItemCount() {
        // Throws if setAgentFiles was never called.
        return agentFiles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        FilesViewHolder filesViewHolder = (FilesViewHolder) holder;
        filesViewHolder.getTvName().setText(agentFiles.get(position).getFileName());
        // Both branches set the icon, so a recycled row never keeps the mark of the file it showed
        // before.
        if (chosenFiles != null && chosenFiles.contains(String.valueOf(agentFiles.get(position).getId()))) {
            filesViewHolder.getIvStatus().setBackgroundResource(R.drawable.radio_ok);
        } else {
            filesViewHolder.getIvStatus().setBackgroundResource(R.drawable.radio_no);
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
        // Inflated with a null root, so layout_ attributes on the item layout's root are ignored
        // and the RecyclerView gives default layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_agent_files,null);
        itemView.setOnClickListener(this);
        return new FilesViewHolder(itemView);
    }

    public ArrayList<AgentFile> getAgentFiles() {
        return agentFiles;
    }

    public ArrayList<String> getChoseFiles() {
        return chosenFiles;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setAgentFiles(ArrayList<AgentFile> agentFiles) {
        this.agentFiles = agentFiles;
    }

    public void setChoseFiles(ArrayList<String> choseFiles) {
        this.chosenFiles = choseFiles;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
