/*
 * Binds the views declared in the fragment_enterprise_analyse_report_agent layout to typed final
 * fields, so callers can use them without their own id lookups. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up sixteen child ids in a fixed order and
 * hands the found views, together with the root, to the constructor. It either returns an instance
 * with every field filled or throws a NullPointerException naming the first id it failed to find,
 * so no instance with a missing view leaves this class. The layout root must be a FrameLayout, and
 * getRoot returns that same object.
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
 * Instances hold only final references set once by the constructor, so a binding always describes
 * the one view tree it was built from; re-inflating the layout needs a new binding.
 */
public final class FragmentEnterpriseAnalyseReportAgentBinding implements ViewBinding {
    /**
     * The layout's outermost view: the very object passed to bind, after the FrameLayout cast.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText etEnterpriseAnalyseReportCompany;

    @NonNull
    public final EditText etEnterpriseAnalyseReportPerson;

    @NonNull
    public final EditText etEnterpriseAnalyseReportPhone;

    @NonNull
    public final EditText etEnterpriseAnalyseReportProduceCompany;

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

    /**
     * The four fields named for lines under the inputs are typed as plain View because bind asks
     * for no narrower class, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewLineUnderEtCompany;

    @NonNull
    public final View viewLineUnderEtPerson;

    @NonNull
    public final View viewLineUnderEtPhone;

    @NonNull
    public final View viewLineUnderEtProduceCompany;

    /**
     * Stores each argument as given, with no lookup or null check; a direct caller must supply the
     * views in this parameter order, as bind does.
     */
    public FragmentEnterpriseAnalyseReportAgentBinding(@NonNull FrameLayout rootView,
            @NonNull EditText etEnterpriseAnalyseReportCompany,
            @NonNull EditText etEnterpriseAnalyseReportPerson,
            @NonNull EditText etEnterpriseAnalyseReportPhone,
            @NonNull EditText etEnterpriseAnalyseReportProduceCompany,
            @NonNull ImageView ivEnterpriseAnalyseReportBack,
            @NonNull TextView tvEnterpriseAnalyseReportAction,
            @NonNull TextView tvEnterpriseAnalyseReportPrice,
            @NonNull TextView tvEnterpriseAnalyseReportSimple,
            @NonNull TextView tvEnterpriseAnalyseReportSurplusNum,
            @NonNull LinearLayout viewContent,
            @NonNull LinearLayout viewEnterpriseAnalyseReportPrice,
            @NonNull LinearLayout viewEnterpriseAnalyseReportSurplus,
            @NonNull View viewLineUnderEtCompany, @NonNull View viewLineUnderEtPerson,
            @NonNull View viewLineUnderEtPhone, @NonNull View viewLineUnderEtProduceCompany) {
        this.rootView = rootView;
        this.etEnterpriseAnalyseReportCompany = etEnterpriseAnalyseReportCompany;
        this.etEnterpriseAnalyseReportPerson = etEnterpriseAnalyseReportPerson;
        this.etEnterpriseAnalyseReportPhone = etEnterpriseAnalyseReportPhone;
        this.etEnterpriseAnalyseReportProduceCompany = etEnterpriseAnalyseReportProduceCompany;
        this.ivEnterpriseAnalyseReportBack = ivEnterpriseAnalyseReportBack;
        this.tvEnterpriseAnalyseReportAction = tvEnterpriseAnalyseReportAction;
        this.tvEnterpriseAnalyseReportPrice = tvEnterpriseAnalyseReportPrice;
        this.tvEnterpriseAnalyseReportSimple = tvEnterpriseAnalyseReportSimple;
        this.tvEnterpriseAnalyseReportSurplusNum = tvEnterpriseAnalyseReportSurplusNum;
        this.viewContent = viewContent;
        this.viewEnterpriseAnalyseReportPrice = viewEnterpriseAnalyseReportPrice;
        this.viewEnterpriseAnalyseReportSurplus = viewEnterpriseAnalyseReportSurplus;
        this.viewLineUnderEtCompany = viewLineUnderEtCompany;
        this.viewLineUnderEtPerson = viewLineUnderEtPerson;
        this.viewLineUnderEtPhone = viewLineUnderEtPhone;
        this.viewLineUnderEtProduceCompany = viewLineUnderEtProduceCompany;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored root rather than inflating again, so repeated calls yield the same
        // object.
        return rootView;
    }

    @NonNull
    public static FragmentEnterpriseAnalyseReportAgentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no layout params from a parent, and
        // the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseAnalyseReportAgentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent. When parent is given, LayoutInflater still uses it to build the root's
        // layout params before the optional addView below.
        View root = inflater.inflate(R.layout.fragment_enterprise_analyse_report_agent, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterpriseAnalyseReportAgentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so leaving the
        // block means one view is missing. Lookups run in field order and stop at the first gap.
        // For example, if company, person and phone are found but the produce-company EditText is
        // not, id holds R.id.et_enterprise_analyse_report_produce_company and the remaining twelve
        // ids are never checked.
        missingId: {
            id = R.id.et_enterprise_analyse_report_company;
            // findChildViewById has a generic return type, so a view that has this id but is not
            // an EditText makes this assignment throw a ClassCastException instead of yielding
            // null.
            EditText etEnterpriseAnalyseReportCompany = ViewBindings.findChildViewById(rootView, id);
            if (etEnterpriseAnalyseReportCompany == null) {
                break missingId;
            }

            id = R.id.et_enterprise_analyse_report_person;
            EditText etEnterpriseAnalyseReportPerson = ViewBindings.findChildViewById(rootView, id);
            if (etEnterpriseAnalyseReportPerson == null) {
                break missingId;
            }

            id = R.id.et_enterprise_analyse_report_phone;
            EditText etEnterpriseAnalyseReportPhone = ViewBindings.findChildViewById(rootView, id);
            if (etEnterpriseAnalyseReportPhone == null) {
                break missingId;
            }

            id = R.id.et_enterprise_analyse_report_produce_company;
            EditText etEnterpriseAnalyseReportProduceCompany = ViewBindings.findChildViewById(rootView, id);
            if (etEnterpriseAnalyseReportProduceCompany == null) {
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

            id = R.id.view_line_under_et_person;
            View viewLineUnderEtPerson = ViewBindings.findChildViewById(rootView, id);
            if (viewLineUnderEtPerson == null) {
                break missingId;
            }

            id = R.id.view_line_under_et_phone;
            View viewLineUnderEtPhone = ViewBindings.findChildViewById(rootView, id);
            if (viewLineUnderEtPhone == null) {
                break missingId;
            }

            id = R.id.view_line_under_et_produce_company;
            View viewLineUnderEtProduceCompany = ViewBindings.findChildViewById(rootView, id);
            if (viewLineUnderEtProduceCompany == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a FrameLayout; otherwise a
            // ClassCastException is thrown even when all children were found. Several arguments
            // share a type, so a reordering here would still compile and silently swap fields.
            return new FragmentEnterpriseAnalyseReportAgentBinding((FrameLayout) rootView,
                    etEnterpriseAnalyseReportCompany, etEnterpriseAnalyseReportPerson,
                    etEnterpriseAnalyseReportPhone, etEnterpriseAnalyseReportProduceCompany,
                    ivEnterpriseAnalyseReportBack, tvEnterpriseAnalyseReportAction,
                    tvEnterpriseAnalyseReportPrice, tvEnterpriseAnalyseReportSimple,
                    tvEnterpriseAnalyseReportSurplusNum, viewContent,
                    viewEnterpriseAnalyseReportPrice, viewEnterpriseAnalyseReportSurplus,
                    viewLineUnderEtCompany, viewLineUnderEtPerson, viewLineUnderEtPhone,
                    viewLineUnderEtProduceCompany);
        }
        // Reached only through a break. getResourceName turns the numeric value left in id into
        // its package:type/entry name, so the message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and not caught here, so it propagates out of bind and through
        // either inflate overload to their caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
