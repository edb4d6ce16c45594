/*
 * Opens a file of a foreign order's detail by passing the tapped file's URL and type in a Bundle
 * to the hosting activity's order file fragment. The fragment's activity must be an
 * OrderDetailForeignIntelligentActivity, or the cast fails.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.usercenter.adapter.TmOrderFileAdapter;
import com.dream.ipm.usercenter.model.TmOrderFile;
import com.dream.ipm.usercenter.myorder.OrderDetailForeignIntelligentActivity;
import com.dream.ipm.usercenter.myorder.OrderDetailForeignIntelligentFragment;

import java.util.List;

/**
 * A file of the foreign order's detail opens it in the order file page.
 */
public class FileItemClickListener implements TmOrderFileAdapter.OnItemClickListener {
    private final OrderDetailForeignIntelligentFragment fragment;
    /**
     * The position from the adapter indexes this list, so it must hold the rows in the adapter's
     * order.
     */
    private final List<TmOrderFile> files;

    public FileItemClickListener(OrderDetailForeignIntelligentFragment fragment, List<TmOrderFile> files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // "url" and "type" are the keys the receiving fragment has to read.
        bundle.putString("url", files.get(position).getFileUrl());
        bundle.putString("type", files.get(position).getFileType());
        ((OrderDetailForeignIntelligentActivity) fragment.getActivity())
                .switchToFragment(OrderDetailForeignIntelligentActivity.FRAGMENT_TYPE_FOREIGN_ORDER_FILE, bundle);
    }
}
