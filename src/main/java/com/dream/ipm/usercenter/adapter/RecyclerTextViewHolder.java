/*
 * Holds the text view found in a RecyclerView item, and exposes it both as a public field and
 * through getTvName.
 */
package com.dream.ipm.usercenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;

public class RecyclerTextViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;

    public RecyclerTextViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_item_rv_base_text);
    }

    public TextView getTvName() {
        return textView;
    }

}
