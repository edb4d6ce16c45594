/*
 * Fills each view field of MyIncomeFragment from its layout by resource id and clears them again,
 * in the ButterKnife generated-binder pattern. bind looks up each id in the source, casts it to
 * the field's declared type and assigns it to the target. unbind nulls the same fields. Between
 * the two calls, the fragment's annotated fields point at live views; after unbind they are null,
 * which is why the fragment's network callbacks check views for null before using them.
 */
package com.dream.ipm.usercenter.agent.income;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyIncomeFragment$$ViewBinder<T extends MyIncomeFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // The view variable is reused for every lookup; castView converts it to the type of the
        // field it is assigned to, such as ImageView or RadioButton.
        view = finder.findRequiredView(source, 2131231800, "field 'imgHead'");
        target.imgHead = finder.castView(view, 2131231800, "field 'imgHead'");
        view = finder.findRequiredView(source, 2131231789, "field 'imgAuthorizeAgent'");
        target.imgAuthorizeAgent = finder.castView(view, 2131231789, "field 'imgAuthorizeAgent'");
        view = finder.findRequiredView(source, 2131231792, "field 'textPhone'");
        target.textPhone = finder.castView(view, 2131231792, "field 'textPhone'");
        view = finder.findRequiredView(source, 2131231791, "field 'textNameSex'");
        target.textNameSex = finder.castView(view, 2131231791, "field 'textNameSex'");
        view = finder.findRequiredView(source, 2131231844, "field 'btnWithdraw'");
        target.btnWithdraw = finder.castView(view, 2131231844, "field 'btnWithdraw'");
        view = finder.findRequiredView(source, 2131232020, "field 'rbIncomeAll'");
        target.rbIncomeAll = finder.castView(view, 2131232020, "field 'rbIncomeAll'");
        view = finder.findRequiredView(source, 2131232021, "field 'rbIncomeIn'");
        target.rbIncomeIn = finder.castView(view, 2131232021, "field 'rbIncomeIn'");
        view = finder.findRequiredView(source, 2131232022, "field 'rbIncomeOut'");
        target.rbIncomeOut = finder.castView(view, 2131232022, "field 'rbIncomeOut'");
        view = finder.findRequiredView(source, 2131231640, "field 'layoutRgIncomeRecord'");
        target.layoutRgIncomeRecord = finder.castView(view, 2131231640, "field 'layoutRgIncomeRecord'");
        view = finder.findRequiredView(source, 2131230923, "field 'btnFilter'");
        target.btnFilter = finder.castView(view, 2131230923, "field 'btnFilter'");
        view = finder.findRequiredView(source, 2131231845, "field 'textAccountBalance'");
        target.textAccountBalance = finder.castView(view, 2131231845, "field 'textAccountBalance'");
        view = finder.findRequiredView(source, 2131231812, "field 'textBankCardToBind'");
        target.textBankCardToBind = finder.castView(view, 2131231812, "field 'textBankCardToBind'");
        view = finder.findRequiredView(source, 2131231809, "field 'textBankCardBanded'");
        target.textBankCardBanded = finder.castView(view, 2131231809, "field 'textBankCardBanded'");
        view = finder.findRequiredView(source, 2131231813, "field 'textBankName'");
        target.textBankName = finder.castView(view, 2131231813, "field 'textBankName'");
        view = finder.findRequiredView(source, 2131231810, "field 'textBankCardNum'");
        target.textBankCardNum = finder.castView(view, 2131231810, "field 'textBankCardNum'");
        view = finder.findRequiredView(source, 2131231806, "field 'layoutBandedBankCardInfo'");
        target.layoutBandedBankCardInfo = finder.castView(view, 2131231806, "field 'layoutBandedBankCardInfo'");
        view = finder.findRequiredView(source, 2131231843, "field 'btnUnband'");
        target.btnUnband = finder.castView(view, 2131231843, "field 'btnUnband'");
        view = finder.findRequiredView(source, 2131232342, "field 'tabRootView'");
        target.tabRootView = finder.castView(view, 2131232342, "field 'tabRootView'");
        // tab_line_bg and tab_line are declared as plain View, so they are assigned without a
        // cast.
        view = finder.findRequiredView(source, 2131232357, "field 'tab_line_bg'");
        target.tab_line_bg = view;
        view = finder.findRequiredView(source, 2131232356, "field 'tab_line'");
        target.tab_line = view;
    }

    /**
     * Called from ButterKnife.unbind in the fragment's onDestroyView; it clears exactly the fields
     * bind set, so the fragment keeps no references to views of a destroyed hierarchy.
     */
    @Override
    public void unbind(T target) {
        target.imgHead = null;
        target.imgAuthorizeAgent = null;
        target.textPhone = null;
        target.textNameSex = null;
        target.btnWithdraw = null;
        target.rbIncomeAll = null;
        target.rbIncomeIn = null;
        target.rbIncomeOut = null;
        target.layoutRgIncomeRecord = null;
        target.btnFilter = null;
        target.textAccountBalance = null;
        target.textBankCardToBind = null;
        target.textBankCardBanded = null;
        target.textBankName = null;
        target.textBankCardNum = null;
        target.layoutBandedBankCardInfo = null;
        target.btnUnband = null;
        target.tabRootView = null;
        target.tab_line_bg = null;
        target.tab_line = null;
    }
}
