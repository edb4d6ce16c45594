/*
 * Binds the views of the fragment_enterprise_analyse_report layout to typed final fields. inflate
 * inflates the layout and passes its root to bind. bind looks up ten child ids in field order and
 * builds an instance only when all of them are present; otherwise it throws a NullPointerException
 * naming the first missing id. It carries one EditText and one line view where the agent binding
 * in the same package carries four of each, and both classes use the same ids for the views they
 * share. The root must be a FrameLayout.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * All fields are final and set only by the constructor, so a binding stays tied to the view tree
 * it was made from.
 */
public final class FragmentEnterpriseAnalyseReportBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText etEnterpriseAnalyseReportCompany;

    @NonNull
    public final ImageView ivEnterpriseAnalyseReportBack;

    @NonNull
    public final TextView tvEnterpriseAnalyseReportAction;

    @NonNull
    public final TextView tvEnterpriseAnalyseReportPrice;

    @NonNull
    public final TextView tvEnterpriseAnalyseReportSimple;

    @NonNull
    public final TextView tvEnterpriseAnalyseReportSurplusNum;

    @NonNull
    public final LinearLayout viewContent;

    @NonNull
    public final LinearLayout viewEnterpriseAnalyseReportPrice;

    @NonNull
    public final LinearLayout viewEnterpriseAnalyseReportSurplus;

    @NonNull
    public final View viewLineUnderEtCompany;

    public FragmentEnterpriseAnalyseReportBinding(@NonNull FrameLayout rootView,
            @NonNull EditText etEnterpriseAnalyseReportCompany,
            @NonNull ImageView ivEnterpriseAnalyseReportBack,
            @NonNull TextView tvEnterpriseAnalyseReportAction,
            @NonNull TextView tvEnterpriseAnalyseReportPrice,
            @NonNull TextView tvEnterpriseAnalyseReportSimple,
            @NonNull TextView tvEnterpriseAnalyseReportSurplusNum,
            @NonNull LinearLayout viewContent,
            @NonNull LinearLayout viewEnterpriseAnalyseReportPrice,
            @NonNull LinearLayout viewEnterpriseAnalyseReportSurplus,
            @NonNull View viewLineUnderEtCompany) {
        this.rootView = rootView;
        this.etEnterpriseAnalyseReportCompany = etEnterpriseAnalyseReportCompany;
        this.ivEnterpriseAnalyseReportBack = ivEnterpriseAnalyseReportBack;
        this.tvEnterpriseAnalyseReportAction = tvEnterpriseAnalyseReportAction;
        this.tvEnterpriseAnalyseReportPrice = tvEnterpriseAnalyseReportPrice;
        this.tvEnterpriseAnalyseReportSimple = tvEnterpriseAnalyseReportSimple;
        this.tvEnterpriseAnalyseReportSurplusNum = tvEnterpriseAnalyseReportSurplusNum;
        this.viewContent = viewContent;
        this.viewEnterpriseAnalyseReportPrice = viewEnterpriseAnalyseReportPrice;
        this.viewEnterpriseAnalyseReportSurplus = viewEnterpriseAnalyseReportSurplus;
        this.viewLineUnderEtCompany = viewLineUnderEtCompany;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored root itself, so every call hands back the same instance.
        return rootView;
    }

    @NonNull
    public static FragmentEnterpriseAnalyseReportBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root carries no parent-derived layout
        // params and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseAnalyseReportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is the layout's own root view. parent only supplies
        // layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_enterprise_analyse_report, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterpriseAnalyseReportBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block and skips the return. For example, when the
        // company EditText, back ImageView and action TextView are found but the price TextView is
        // not, id is left as R.id.tv_enterprise_analyse_report_price and the six later ids are
        // never looked up.
        missingId: {
            id = R.id.et_enterprise_analyse_report_company;
            // A view with this id that is not an EditText makes this assignment throw a
            // ClassCastException rather than leaving null.
            EditText etEnterpriseAnalyseReportCompany = ViewBindings.findChildViewById(rootView, id);
            if (etEnterpriseAnalyseReportCompany == null) {
                break missingId;
            }

            id = R.id.iv_enterprise_analyse_report_back;
            ImageView ivEnterpriseAnalyseReportBack = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterpriseAnalyseReportBack == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_analyse_report_action;
            TextView tvEnterpriseAnalyseReportAction = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseAnalyseReportAction == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_analyse_report_price;
            TextView tvEnterpriseAnalyseReportPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseAnalyseReportPrice == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_analyse_report_simple;
            TextView tvEnterpriseAnalyseReportSimple = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseAnalyseReportSimple == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_analyse_report_surplus_num;
            TextView tvEnterpriseAnalyseReportSurplusNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseAnalyseReportSurplusNum == null) {
                break missingId;
            }

            id = R.id.view_content;
            LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.view_enterprise_analyse_report_price;
            LinearLayout viewEnterpriseAnalyseReportPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewEnterpriseAnalyseReportPrice == null) {
                break missingId;
            }

            id = R.id.view_enterprise_analyse_report_surplus;
            LinearLayout viewEnterpriseAnalyseReportSurplus = ViewBindings.findChildViewById(rootView, id);
            if (viewEnterpriseAnalyseReportSurplus == null) {
                break missingId;
            }

            id = R.id.view_line_under_et_company;
            View viewLineUnderEtCompany = ViewBindings.findChildViewById(rootView, id);
            if (viewLineUnderEtCompany == null) {
                break missingId;
            }

            // The FrameLayout cast fails with a ClassCastException if bind is handed a root of
            // another class. Argument order must match the constructor, since several arguments
            // share a type and a swap would still compile.
            return new FragmentEnterpriseAnalyseReportBinding((FrameLayout) rootView,
                    etEnterpriseAnalyseReportCompany, ivEnterpriseAnalyseReportBack,
                    tvEnterpriseAnalyseReportAction, tvEnterpriseAnalyseReportPrice,
                    tvEnterpriseAnalyseReportSimple, tvEnterpriseAnalyseReportSurplusNum,
                    viewContent, viewEnterpriseAnalyseReportPrice,
                    viewEnterpriseAnalyseReportSurplus, viewLineUnderEtCompany);
        }
        // Only reached after a break; converts the numeric id into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and uncaught here, so it reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
