/*
 * Binds the single result ListView of SimilarTmFragment by id, failing if the view is missing, and
 * nulls it again on unbind.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class SimilarTmFragment$$ViewBinder<T extends SimilarTmFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.lv_similar_tm, "field 'lvSimilarTm'");
        target.lvSimilarTm = (ListView) finder.castView(view, R.id.lv_similar_tm, "field 'lvSimilarTm'");
    }

    @Override public void unbind(T target) {
        target.lvSimilarTm = null;
    }
}
