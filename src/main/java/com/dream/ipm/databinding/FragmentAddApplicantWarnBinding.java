/*
 * Binds fragment_add_applicant_warn, a RelativeLayout root with eleven required children: an
 * ImageView, two RadioButtons, a RadioGroup, four LinearLayouts and three TextViews. inflate
 * creates the tree and hands its root to bind. bind resolves the children one by one in a fixed
 * order and builds the instance only after all eleven are found. The first missing id is reported
 * in a NullPointerException, and the remaining lookups are skipped. The binding keeps references
 * only; it sets no listeners, checked state or visibility, so all behaviour between these views is
 * left to the caller.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAddApplicantWarnBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the layout must keep
     * that root type.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView ivAddApplicantWarnClose;

    /**
     * The RadioButtons and the RadioGroup are held as separate fields; the binding makes no link
     * between them, so a caller reads or sets check state through these references directly.
     */
    @NonNull
    public final RadioButton rbAddApplicantWarnCompany;

    @NonNull
    public final RadioButton rbAddApplicantWarnPerson;

    @NonNull
    public final RadioGroup rgAddApplicantWarnType;

    /**
     * LinearLayout despite the rv prefix; the lookup in bind is typed to LinearLayout, so the view
     * with this id in the layout must be a LinearLayout for the cast to succeed.
     */
    @NonNull
    public final LinearLayout rvAddApplicantWarnCompany;

    @NonNull
    public final LinearLayout rvAddApplicantWarnPerson;

    @NonNull
    public final TextView tvAddApplicantWarnMore;

    @NonNull
    public final TextView tvAddApplicantWarnStart;

    @NonNull
    public final TextView tvAddWarnApplicantNotice;

    @NonNull
    public final LinearLayout viewAddApplicantWarnBottom;

    @NonNull
    public final LinearLayout viewContent;

    /**
     * Parameter order follows the lookup order in bind; each argument goes to the field of the
     * same name without checks.
     */
    public FragmentAddApplicantWarnBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAddApplicantWarnClose,
            @NonNull RadioButton rbAddApplicantWarnCompany,
            @NonNull RadioButton rbAddApplicantWarnPerson, @NonNull RadioGroup rgAddApplicantWarnType,
            @NonNull LinearLayout rvAddApplicantWarnCompany,
            @NonNull LinearLayout rvAddApplicantWarnPerson,
            @NonNull TextView tvAddApplicantWarnMore, @NonNull TextView tvAddApplicantWarnStart,
            @NonNull TextView tvAddWarnApplicantNotice,
            @NonNull LinearLayout viewAddApplicantWarnBottom,
            @NonNull LinearLayout viewContent) {
        this.root = rootView;
        this.ivAddApplicantWarnClose = ivAddApplicantWarnClose;
        this.rbAddApplicantWarnCompany = rbAddApplicantWarnCompany;
        this.rbAddApplicantWarnPerson = rbAddApplicantWarnPerson;
        this.rgAddApplicantWarnType = rgAddApplicantWarnType;
        this.rvAddApplicantWarnCompany = rvAddApplicantWarnCompany;
        this.rvAddApplicantWarnPerson = rvAddApplicantWarnPerson;
        this.tvAddApplicantWarnMore = tvAddApplicantWarnMore;
        this.tvAddApplicantWarnStart = tvAddApplicantWarnStart;
        this.tvAddWarnApplicantNotice = tvAddWarnApplicantNotice;
        this.viewAddApplicantWarnBottom = viewAddApplicantWarnBottom;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAddApplicantWarnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params come from no container, and the result is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddApplicantWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the return value as the RelativeLayout; if the flag
        // were passed through, the inflater would return the parent and the cast in bind would see
        // the wrong view.
        View root = inflater.inflate(R.layout.fragment_add_applicant_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddApplicantWarnBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before searching, so after any break id names the view that was
        // not found. For example, if rg_add_applicant_warn_type and view_content are both missing,
        // the first three lookups pass, the fourth breaks, and the message ends in
        // id/rg_add_applicant_warn_type. The later lookups, view_content among them, never run.
        missingId: {
            id = R.id.iv_add_applicant_warn_close;
            ImageView ivAddApplicantWarnClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAddApplicantWarnClose == null) {
                break missingId;
            }

            id = R.id.rb_add_applicant_warn_company;
            RadioButton rbAddApplicantWarnCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbAddApplicantWarnCompany == null) {
                break missingId;
            }

            id = R.id.rb_add_applicant_warn_person;
            RadioButton rbAddApplicantWarnPerson = ViewBindings.findChildViewById(rootView, id);
            if (rbAddApplicantWarnPerson == null) {
                break missingId;
            }

            id = R.id.rg_add_applicant_warn_type;
            RadioGroup rgAddApplicantWarnType = ViewBindings.findChildViewById(rootView, id);
            if (rgAddApplicantWarnType == null) {
                break missingId;
            }

            id = R.id.rv_add_applicant_warn_company;
            LinearLayout rvAddApplicantWarnCompany = ViewBindings.findChildViewById(rootView, id);
            if (rvAddApplicantWarnCompany == null) {
                break missingId;
            }

            id = R.id.rv_add_applicant_warn_person;
            LinearLayout rvAddApplicantWarnPerson = ViewBindings.findChildViewById(rootView, id);
            if (rvAddApplicantWarnPerson == null) {
                break missingId;
            }

            id = R.id.tv_add_applicant_warn_more;
            TextView tvAddApplicantWarnMore = ViewBindings.findChildViewById(rootView, id);
            if (tvAddApplicantWarnMore == null) {
                break missingId;
            }

            id = R.id.tv_add_applicant_warn_start;
            TextView tvAddApplicantWarnStart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddApplicantWarnStart == null) {
                break missingId;
            }

            // This id puts warn before applicant, unlike its neighbours; the lookup uses it
            // exactly as spelled, so the layout must match it.
            id = R.id.tv_add_warn_applicant_notice;
            TextView tvAddWarnApplicantNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddWarnApplicantNotice == null) {
                break missingId;
            }

            id = R.id.view_add_applicant_warn_bottom;
            LinearLayout viewAddApplicantWarnBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewAddApplicantWarnBottom == null) {
                break missingId;
            }

            id = R.id.view_content;
            LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null, which is what lets every
            // field keep its non-null annotation.
            return new FragmentAddApplicantWarnBinding((RelativeLayout) rootView,
                    ivAddApplicantWarnClose, rbAddApplicantWarnCompany, rbAddApplicantWarnPerson,
                    rgAddApplicantWarnType, rvAddApplicantWarnCompany, rvAddApplicantWarnPerson,
                    tvAddApplicantWarnMore, tvAddApplicantWarnStart, tvAddWarnApplicantNotice,
                    viewAddApplicantWarnBottom, viewContent);
        }
        // getResourceName turns the stored int id back into its full resource name, so the message
        // names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
