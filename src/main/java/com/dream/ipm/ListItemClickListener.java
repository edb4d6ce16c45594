/*
 * One item listener serves two lists. The constructor used sets one fragment field, and
 * onItemClick branches on whichever is non-null. For UserBigProjectFragment, the tapped class
 * opens UserNiceEditActivity's small-project page with its number, name, id and the trimmed search
 * text. For WorkResumeWriteFragment, the tapped position opens AuthorizationActivity's resume edit
 * page.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmapply.UserNiceEditActivity;
import com.dream.ipm.usercenter.authorization.AuthorizationActivity;
import com.dream.ipm.usercenter.authorization.WorkResumeWriteFragment;

/**
 * A tapped class of UserBigProjectFragment opens its goods page, with the current search word so
 * the page shows the hits first. A tapped work entry of the certification's resume opens it for
 * editing.
 */
public class ListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Only one of these two fields is set, by the constructor that was called; the other stays
     * null.
     */
    private UserBigProjectFragment bigProjectFragment;
    private WorkResumeWriteFragment workResumeWriteFragment;

    public ListItemClickListener(UserBigProjectFragment fragment) {
        this.bigProjectFragment = fragment;
    }

    public ListItemClickListener(WorkResumeWriteFragment fragment) {
        this.workResumeWriteFragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (bigProjectFragment != null) {
            Nice nice = (Nice) UserBigProjectFragment.getBigProjectAdapter(bigProjectFragment).getItem(position);
            Bundle args = new Bundle();
            // The title joins number and name with a space, so class number 25 named Clothing
            // gives "25 Clothing".
            args.putString("title", nice.getCgnum() + " " + nice.getCgname());
            args.putString("cgNum", nice.getCgnum());
            args.putInt("bigProjectId", nice.getCgid());
            // The search text is trimmed, so a box holding only spaces sends an empty word.
            args.putString("searchWord", bigProjectFragment.etBigProjectSearchBar.getText().toString().trim());
            ((UserNiceEditActivity) bigProjectFragment.getActivity()).switchToFragment(UserNiceEditActivity.FRAGMENT_TYPE_SMALL_PROJECT, args);
        } else if (workResumeWriteFragment != null) {
            Bundle args = new Bundle();
            // The list position is passed as selectIndex, so the edit page can find the entry that
            // was tapped.
            args.putInt("selectIndex", position);
            ((AuthorizationActivity) workResumeWriteFragment.getActivity()).switchToFragment(AuthorizationActivity.FRAGMENT_TYPE_WORK_RESUME_EDIT, args);
        }
    }
}
