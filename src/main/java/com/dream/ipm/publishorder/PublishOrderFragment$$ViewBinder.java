/*
 * Connects PublishOrderFragment's view fields to the views in its inflated layout. bind looks up
 * each view by its numeric id and casts it to the field's declared type, then assigns it to the
 * matching field. unbind sets those fields back to null. The fragment calls bind through
 * ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in onDestroyView. The
 * fields are therefore usable only between those two calls.
 */
package com.dream.ipm.publishorder;

import android.view.View;

/**
 * T is bounded to the fragment so the package-visible and public view fields can be assigned
 * directly.
 */
public class PublishOrderFragment$$ViewBinder<T extends com.dream.ipm.publishorder.PublishOrderFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is found as required, so a missing id fails here with the quoted field name in
        // the message rather than leaving the field null. castView then converts it to the field's
        // type using the same id and description for its error.
        view = finder.findRequiredView(source, 2131232982, "field 'tvPublishBusiness'");
        target.tvPublishBusiness = finder.castView(view, 2131232982, "field 'tvPublishBusiness'");
        view = finder.findRequiredView(source, 2131233363, "field 'viewPublishBusiness'");
        target.viewPublishBusiness = finder.castView(view, 2131233363, "field 'viewPublishBusiness'");
        view = finder.findRequiredView(source, 2131230887, "field 'btPublishCutnum'");
        target.btPublishCutnum = finder.castView(view, 2131230887, "field 'btPublishCutnum'");
        view = finder.findRequiredView(source, 2131232984, "field 'tvPublishBuynum'");
        target.tvPublishBuynum = finder.castView(view, 2131232984, "field 'tvPublishBuynum'");
        view = finder.findRequiredView(source, 2131230885, "field 'btPublishAddnum'");
        target.btPublishAddnum = finder.castView(view, 2131230885, "field 'btPublishAddnum'");
        view = finder.findRequiredView(source, 2131231222, "field 'etPublishRewardPrice'");
        target.etPublishRewardPrice = finder.castView(view, 2131231222, "field 'etPublishRewardPrice'");
        view = finder.findRequiredView(source, 2131231979, "field 'publishPriceMark'");
        target.publishPriceMark = finder.castView(view, 2131231979, "field 'publishPriceMark'");
        view = finder.findRequiredView(source, 2131233007, "field 'tvSecondBusinessType'");
        target.tvSecondBusinessType = finder.castView(view, 2131233007, "field 'tvSecondBusinessType'");
        view = finder.findRequiredView(source, 2131233380, "field 'viewSecondBusinessType'");
        target.viewSecondBusinessType = finder.castView(view, 2131233380, "field 'viewSecondBusinessType'");
        view = finder.findRequiredView(source, 2131232985, "field 'tvPublishGuanfei'");
        target.tvPublishGuanfei = finder.castView(view, 2131232985, "field 'tvPublishGuanfei'");
        view = finder.findRequiredView(source, 2131232983, "field 'tvPublishBusinessType'");
        target.tvPublishBusinessType = finder.castView(view, 2131232983, "field 'tvPublishBusinessType'");
        // The last binding is the create-order button, which initView later registers with the
        // fragment as its click listener.
        view = finder.findRequiredView(source, 2131230886, "field 'btPublishCreateOrder'");
        target.btPublishCreateOrder = finder.castView(view, 2131230886, "field 'btPublishCreateOrder'");
    }

    @Override
    public void unbind(T target) {
        target.tvPublishBusiness = null;
        target.viewPublishBusiness = null;
        target.btPublishCutnum = null;
        target.tvPublishBuynum = null;
        target.btPublishAddnum = null;
        target.etPublishRewardPrice = null;
        target.publishPriceMark = null;
        target.tvSecondBusinessType = null;
        target.viewSecondBusinessType = null;
        target.tvPublishGuanfei = null;
        target.tvPublishBusinessType = null;
        target.btPublishCreateOrder = null;
    }
}
