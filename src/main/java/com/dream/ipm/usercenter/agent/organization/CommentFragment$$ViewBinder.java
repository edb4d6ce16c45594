/*
 * Fills CommentFragment's tab group, its four tab buttons and the view pager from their ids, and
 * each lookup is required, so a missing view fails the bind. Unbind nulls all six fields, leaving
 * the fragment holding no views once its view is destroyed.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field is looked up and cast to its declared type in one step; the description
        // string names the field in the failure message.
        target.tabRoot = finder.castView((View) finder.findRequiredView(source, R.id.tab_root, "field 'tabRoot'"), R.id.tab_root, "field 'tabRoot'");
        target.mRdAll = finder.castView((View) finder.findRequiredView(source, R.id.tab_comment_all, "field 'mRdAll'"), R.id.tab_comment_all, "field 'mRdAll'");
        target.mRdGood = finder.castView((View) finder.findRequiredView(source, R.id.tab_comment_good, "field 'mRdGood'"), R.id.tab_comment_good, "field 'mRdGood'");
        target.mRdMid = finder.castView((View) finder.findRequiredView(source, R.id.tab_comment_mid, "field 'mRdMid'"), R.id.tab_comment_mid, "field 'mRdMid'");
        target.mRdBad = finder.castView((View) finder.findRequiredView(source, R.id.tab_comment_bad, "field 'mRdBad'"), R.id.tab_comment_bad, "field 'mRdBad'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    }

    @Override public void unbind(T target) {
        target.tabRoot = null;
        target.mRdAll = null;
        target.mRdGood = null;
        target.mRdMid = null;
        target.mRdBad = null;
        target.viewPager = null;
    }
}
