/*
 * RecyclerView adapter that shows a list of strings, one per row. Each string is bound into the
 * text view of an inflated item_rv_base_text layout, and the row count is the list's size. The
 * list and the inflater come from the creating adapter.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.usercenter.adapter.RecyclerTextViewHolder;
import com.dream.ipm.usercenter.adapter.ZNengChildOrderListAdapter;

import java.util.List;

/**
 * The small classes of one class row in ZNengChildOrderListAdapter, one text ("number name") a
 * row.
 */
public class ClassificationAdapter extends RecyclerView.Adapter<RecyclerTextViewHolder> {
    private final ZNengChildOrderListAdapter parent;
    /**
     * Each string is shown exactly as given. The list is read on every bind, so changes to it need
     * a notify call to appear.
     */
    private final List<String> codes;
    private final LayoutInflater inflater;

    public ClassificationAdapter(ZNengChildOrderListAdapter parent, List<String> codes, LayoutInflater inflater) {
        this.parent = parent;
        this.codes = codes;
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public RecyclerTextViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the group is passed
        // only so the row's layout params resolve.
        View view = inflater.inflate(R.layout.item_rv_base_text, group, false);
        return new RecyclerTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerTextViewHolder holder, int position) {
        holder.getTvName().setText(codes.get(position));
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }
}
