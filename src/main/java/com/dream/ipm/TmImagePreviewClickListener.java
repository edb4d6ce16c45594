/*
 * Opens the full-size image viewer for the trademark application's image when the preview is
 * tapped. The image path comes from SharedStorage, where the upload handlers in this package store
 * it after a successful upload.
 */
package com.dream.ipm;

import android.content.Intent;
import android.view.View;

import com.dream.ipm.tmapply.MyBigImageForPdfForJsonActivity;
import com.dream.ipm.tmapply.TmApplyFragment;
import com.dream.ipm.utils.SharedStorage;

/**
 * A tap on the image preview shows the application's image full size.
 */
public class TmImagePreviewClickListener implements View.OnClickListener {
    private final TmApplyFragment fragment;

    public TmImagePreviewClickListener(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MyBigImageForPdfForJsonActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("title", "商标图样");
        // The viewer shows whatever path was stored last, so a new upload shows up on the next
        // tap.
        intent.putExtra("uri", SharedStorage.inst().getTmApplyImagePath());
        fragment.startActivity(intent);
    }
}
