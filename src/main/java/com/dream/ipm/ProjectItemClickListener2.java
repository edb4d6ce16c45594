/*
 * Switches ApplyGoodsEditActivity to the goods editor and passes the tapped row's position as
 * "index".
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.BigProjectEditFragment;

/**
 * A tapped class of the class editor opens its goods for editing.
 */
public class ProjectItemClickListener2 implements AdapterView.OnItemClickListener {
    private final BigProjectEditFragment fragment;

    public ProjectItemClickListener2(BigProjectEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle args = new Bundle();
        // Only the position is sent, not the class itself, so the editor has to read a list in the
        // same order as this one.
        args.putInt("index", position);
        ((ApplyGoodsEditActivity) fragment.getActivity()).switchToFragment(ApplyGoodsEditActivity.FRAGMENT_TYPE_GOODS_EDIT, args);
    }
}
