/*
 * Binds fragment_account_edit_success, whose FrameLayout root holds three LinearLayout panels and
 * one TextView. inflate builds the tree, and bind makes four lookups in a fixed order, returning
 * an instance only when all succeed and otherwise throwing with the name of the first missing id.
 * The binding sets no visibility or text. It returns the panels as found and leaves any choice
 * among them to the code that uses it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAccountEditSuccessBinding implements ViewBinding {
    /**
     * The FrameLayout root, returned by getRoot and produced by the cast in bind.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvEmailEditSuccessNewEmail;

    @NonNull
    public final LinearLayout viewEmailEditSuccess;

    @NonNull
    public final LinearLayout viewPasswordEditSuccess;

    @NonNull
    public final LinearLayout viewPhoneEditSuccess;

    /**
     * Takes the four children in the same order bind finds them; no argument is checked here.
     */
    public FragmentAccountEditSuccessBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvEmailEditSuccessNewEmail,
            @NonNull LinearLayout viewEmailEditSuccess,
            @NonNull LinearLayout viewPasswordEditSuccess,
            @NonNull LinearLayout viewPhoneEditSuccess) {
        this.root = rootView;
        this.tvEmailEditSuccessNewEmail = tvEmailEditSuccessNewEmail;
        this.viewEmailEditSuccess = viewEmailEditSuccess;
        this.viewPasswordEditSuccess = viewPasswordEditSuccess;
        this.viewPhoneEditSuccess = viewPhoneEditSuccess;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAccountEditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the FrameLayout itself; the flag is honoured
        // by the addView call below, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_account_edit_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountEditSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If the TextView is found but view_email_edit_success is not, id already holds
        // R.id.view_email_edit_success at the break. The two lookups after it never run, so only
        // that id is reported even if they are missing too.
        missingId: {
            id = R.id.tv_email_edit_success_new_email;
            TextView tvEmailEditSuccessNewEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailEditSuccessNewEmail == null) {
                break missingId;
            }

            id = R.id.view_email_edit_success;
            LinearLayout viewEmailEditSuccess = ViewBindings.findChildViewById(rootView, id);
            if (viewEmailEditSuccess == null) {
                break missingId;
            }

            id = R.id.view_password_edit_success;
            LinearLayout viewPasswordEditSuccess = ViewBindings.findChildViewById(rootView, id);
            if (viewPasswordEditSuccess == null) {
                break missingId;
            }

            id = R.id.view_phone_edit_success;
            LinearLayout viewPhoneEditSuccess = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneEditSuccess == null) {
                break missingId;
            }

            // Casting the root to FrameLayout requires that type at the top of the layout.
            return new FragmentAccountEditSuccessBinding((FrameLayout) rootView,
                    tvEmailEditSuccessNewEmail, viewEmailEditSuccess, viewPasswordEditSuccess,
                    viewPhoneEditSuccess);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
