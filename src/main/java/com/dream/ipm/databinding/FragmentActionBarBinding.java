/*
 * Binds fragment_action_bar, giving a LinearLayout root and one child found by the id
 * view_status_bar_place. bind throws if that child is absent, so an instance always holds both.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentActionBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as plain View, so whatever view class carries this id in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View viewStatusBarPlace;

    public FragmentActionBarBinding(@NonNull LinearLayout rootView,
            @NonNull View viewStatusBarPlace) {
        this.root = rootView;
        this.viewStatusBarPlace = viewStatusBarPlace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActionBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned root is the layout's own LinearLayout
        // and not the parent.
        View root = inflater.inflate(R.layout.fragment_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActionBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, any failure always reports view_status_bar_place.
        missingId: {
            id = R.id.view_status_bar_place;
            View viewStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBarPlace == null) {
                break missingId;
            }

            return new FragmentActionBarBinding((LinearLayout) rootView, viewStatusBarPlace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
