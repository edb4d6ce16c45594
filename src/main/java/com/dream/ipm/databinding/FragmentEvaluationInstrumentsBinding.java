/*
 * Binds the views of the fragment_evaluation_instruments layout to typed final fields, including a
 * PDFView from the barteksc pdfviewer library and a ProgressBar. inflate inflates the layout and
 * passes its root to bind. bind looks up eleven child ids in field order and constructs an
 * instance only when every one is found; otherwise it throws a NullPointerException that names the
 * first missing id. Unlike the two enterprise report bindings, the root here must be a
 * LinearLayout, and getRoot is typed accordingly.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Fields are final and assigned once, so re-inflating the layout requires a new binding.
 */
public final class FragmentEvaluationInstrumentsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivEvaluationInstruments;

    @NonNull
    public final ImageView ivEvaluationInstrumentsBack;

    @NonNull
    public final ImageView ivEvaluationInstrumentsShare;

    /**
     * Typed as PDFView, so bind requires the view with this id to be that library class; a view of
     * a different class fails the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final PDFView pdfEvaluationInstruments;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvEvaluationInstrumentsSave;

    @NonNull
    public final TextView tvEvaluationInstrumentsShare;

    @NonNull
    public final TextView tvEvaluationInstrumentsTime;

    @NonNull
    public final LinearLayout viewEvaluationInstrumentsShare;

    @NonNull
    public final LinearLayout viewEvaluationInstrumentsShareTitle;

    /**
     * Kept as a plain View because bind asks for no narrower class.
     */
    @NonNull
    public final View viewStatusBarPlace;

    /**
     * Stores the views as given, without checks; bind confirms that each one is non-null first.
     */
    public FragmentEvaluationInstrumentsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEvaluationInstruments,
            @NonNull ImageView ivEvaluationInstrumentsBack,
            @NonNull ImageView ivEvaluationInstrumentsShare,
            @NonNull PDFView pdfEvaluationInstruments, @NonNull ProgressBar progressBar,
            @NonNull TextView tvEvaluationInstrumentsSave,
            @NonNull TextView tvEvaluationInstrumentsShare,
            @NonNull TextView tvEvaluationInstrumentsTime,
            @NonNull LinearLayout viewEvaluationInstrumentsShare,
            @NonNull LinearLayout viewEvaluationInstrumentsShareTitle,
            @NonNull View viewStatusBarPlace) {
        this.rootView = rootView;
        this.ivEvaluationInstruments = ivEvaluationInstruments;
        this.ivEvaluationInstrumentsBack = ivEvaluationInstrumentsBack;
        this.ivEvaluationInstrumentsShare = ivEvaluationInstrumentsShare;
        this.pdfEvaluationInstruments = pdfEvaluationInstruments;
        this.progressBar = progressBar;
        this.tvEvaluationInstrumentsSave = tvEvaluationInstrumentsSave;
        this.tvEvaluationInstrumentsShare = tvEvaluationInstrumentsShare;
        this.tvEvaluationInstrumentsTime = tvEvaluationInstrumentsTime;
        this.viewEvaluationInstrumentsShare = viewEvaluationInstrumentsShare;
        this.viewEvaluationInstrumentsShareTitle = viewEvaluationInstrumentsShareTitle;
        this.viewStatusBarPlace = viewStatusBarPlace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored LinearLayout, the same object bind received.
        return rootView;
    }

    @NonNull
    public static FragmentEvaluationInstrumentsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluationInstrumentsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned root is the layout's own root. parent only
        // provides layout params here.
        View root = inflater.inflate(R.layout.fragment_evaluation_instruments, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluationInstrumentsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block before the return. If, say, the three ImageViews
        // and the PDFView are found but the ProgressBar is not, id stays R.id.progress_bar and the
        // six later ids are never looked up.
        missingId: {
            id = R.id.iv_evaluation_instruments;
            ImageView ivEvaluationInstruments = ViewBindings.findChildViewById(rootView, id);
            if (ivEvaluationInstruments == null) {
                break missingId;
            }

            id = R.id.iv_evaluation_instruments_back;
            ImageView ivEvaluationInstrumentsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivEvaluationInstrumentsBack == null) {
                break missingId;
            }

            id = R.id.iv_evaluation_instruments_share;
            ImageView ivEvaluationInstrumentsShare = ViewBindings.findChildViewById(rootView, id);
            if (ivEvaluationInstrumentsShare == null) {
                break missingId;
            }

            id = R.id.pdf_evaluation_instruments;
            // findChildViewById has a generic return type, so a view with this id of another class
            // throws a ClassCastException here rather than giving null.
            PDFView pdfEvaluationInstruments = ViewBindings.findChildViewById(rootView, id);
            if (pdfEvaluationInstruments == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_evaluation_instruments_save;
            TextView tvEvaluationInstrumentsSave = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluationInstrumentsSave == null) {
                break missingId;
            }

            id = R.id.tv_evaluation_instruments_share;
            TextView tvEvaluationInstrumentsShare = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluationInstrumentsShare == null) {
                break missingId;
            }

            id = R.id.tv_evaluation_instruments_time;
            TextView tvEvaluationInstrumentsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluationInstrumentsTime == null) {
                break missingId;
            }

            id = R.id.view_evaluation_instruments_share;
            LinearLayout viewEvaluationInstrumentsShare = ViewBindings.findChildViewById(rootView, id);
            if (viewEvaluationInstrumentsShare == null) {
                break missingId;
            }

            id = R.id.view_evaluation_instruments_share_title;
            LinearLayout viewEvaluationInstrumentsShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewEvaluationInstrumentsShareTitle == null) {
                break missingId;
            }

            id = R.id.view_status_bar_place;
            View viewStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBarPlace == null) {
                break missingId;
            }

            // The LinearLayout cast throws a ClassCastException if bind is given a root of another
            // class, even with all children present. Several arguments share a type, so their
            // order must match the constructor exactly.
            return new FragmentEvaluationInstrumentsBinding((LinearLayout) rootView,
                    ivEvaluationInstruments, ivEvaluationInstrumentsBack, ivEvaluationInstrumentsShare,
                    pdfEvaluationInstruments, progressBar, tvEvaluationInstrumentsSave,
                    tvEvaluationInstrumentsShare, tvEvaluationInstrumentsTime, viewEvaluationInstrumentsShare,
                    viewEvaluationInstrumentsShareTitle, viewStatusBarPlace);
        }
        // Only reached through a break; getResourceName maps the numeric id to its resource name
        // for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and uncaught, so it propagates from bind through inflate to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
