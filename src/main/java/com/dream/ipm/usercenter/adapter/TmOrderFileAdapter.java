/*
 * Shows a list of TmOrderFile entries in a RecyclerView, each row with the file name and either a
 * fixed icon for PDF files or an image loaded from the file's address. Every row view shares this
 * adapter as its click listener. onBindViewHolder stores the row's position in the view tag, and
 * onClick reads it back to report the position to the registered OnItemClickListener, after
 * passing the click to the Sensors Data tracker.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.usercenter.model.TmOrderFile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class TmOrderFileAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private OnItemClickListener onItemClickListener = null;

    private Context context;
    private List<TmOrderFile> files;

    public TmOrderFileAdapter(Context context, List<TmOrderFile> files) {
        this.context = context;
        this.files = files;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout parameters of the row layout are not applied. Each
        // new row gets this adapter as its click listener, so every row click passes through
        // onClick.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_file, null);
        inflate.setOnClickListener(this);
        return new OrderFileViewHolder(this, inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position tag is rewritten on every bind, so onClick reports the row's current
        // position. onClick unboxes the tag, so it must stay an Integer.
        holder.itemView.setTag(position);
        TmOrderFile tmOrderFile = files.get(position);
        OrderFileViewHolder orderFileViewHolder = (OrderFileViewHolder) holder;
        orderFileViewHolder.getTvItem().setText(tmOrderFile.getFileName());
        String fileUrl = tmOrderFile.getFileUrl();
        // Only a lowercase ".pdf" ending picks the icon, so a name ending in ".PDF" goes to the
        // image loader. Every other file is loaded as an image from a fixed base address followed
        // by the stored url.
        if(fileUrl.endsWith(".pdf")) {
            orderFileViewHolder.getIvItem().setBackgroundResource(R.drawable.fileview_icon);
        } else {
            ImgLoader.inst().displayImage("http://files.example/" + fileUrl, orderFileViewHolder.getIvItem());
        }
    }

    @Override
    public int getItemCount() {
        // The constructor's list is used as given, so it must not be null.
        return files.size();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tracking runs on every click, even when no item listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int)v.getTag());
        }
    }

    /**
     * Receives the clicked row view and the position bound to it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the icon and name views once, when a row is created, so later binds reuse them.
     */
    public static class OrderFileViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItem;
        TextView tvItem;

        final TmOrderFileAdapter adapter;

        public OrderFileViewHolder(TmOrderFileAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ivItem = (ImageView) view.findViewById(R.id.iv_item);
            tvItem = (TextView) view.findViewById(R.id.tv_item);
        }

        public ImageView getIvItem() {
            return ivItem;
        }

        public TextView getTvItem() {
            return tvItem;
        }
    }

}
