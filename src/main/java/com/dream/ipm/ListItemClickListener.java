package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmapply.UserNiceEditActivity;

/**
 * A tapped class of UserBigProjectFragment opens its goods page, with the current search word so
 * the page shows the hits first.
 */
public class ListItemClickListener implements AdapterView.OnItemClickListener {
    private UserBigProjectFragment bigProjectFragment;

    public ListItemClickListener(UserBigProjectFragment fragment) {
        this.bigProjectFragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (bigProjectFragment != null) {
            Nice nice = (Nice) UserBigProjectFragment.getBigProjectAdapter(bigProjectFragment).getItem(position);
            Bundle args = new Bundle();
            args.putString("title", nice.getCgnum() + " " + nice.getCgname());
            args.putString("cgNum", nice.getCgnum());
            args.putInt("bigProjectId", nice.getCgid());
            args.putString("searchWord", bigProjectFragment.etBigProjectSearchBar.getText().toString().trim());
            ((UserNiceEditActivity) bigProjectFragment.getActivity()).switchToFragment(UserNiceEditActivity.FRAGMENT_TYPE_SMALL_PROJECT, args);
        }
    }
}
