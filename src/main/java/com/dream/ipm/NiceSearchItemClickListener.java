/*
 * Turns a tapped search hit into the arguments of the goods-choosing page and asks
 * ApplyGoodsEditActivity to switch to that page.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.NiceSearchFragment;

/**
 * A class found by the Nice search opens its groups and goods, with the hits marked.
 */
public class NiceSearchItemClickListener implements AdapterView.OnItemClickListener {
    private final NiceSearchFragment fragment;

    public NiceSearchItemClickListener(NiceSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the fragment's own result list, so that list must match what
        // the adapter shows.
        Nice nice = (Nice) NiceSearchFragment.getNices(fragment).get(position);
        Bundle args = new Bundle();
        args.putString("title", nice.getCgname());
        args.putString("cgNum", nice.getCgnum());
        args.putInt("bigProjectId", nice.getCgid());
        // The "way" argument this fragment was opened with is passed on; if the fragment has no
        // arguments, it is null.
        args.putString("way", fragment.getArguments() == null ? null : fragment.getArguments().getString("way"));
        ((ApplyGoodsEditActivity) fragment.getActivity()).switchToFragment(ApplyGoodsEditActivity.FRAGMENT_TYPE_SMALL_PROJECT_CHOOSE, args);
    }
}
