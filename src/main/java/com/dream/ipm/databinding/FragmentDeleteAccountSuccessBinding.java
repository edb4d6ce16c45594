/*
 * Binds the fragment_delete_account_success layout, exposing its LinearLayout root and one
 * TextView with id tv_delete_account_success_known. inflate builds the tree and passes its root to
 * bind. bind resolves that single TextView and throws a NullPointerException naming its id if it
 * is absent.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentDeleteAccountSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteAccountSuccessKnown;

  public FragmentDeleteAccountSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteAccountSuccessKnown) {
    this.rootView = rootView;
    this.tvDeleteAccountSuccessKnown = tvDeleteAccountSuccessKnown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the layout root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block without returning is that TextView
    // being missing, so the message always names tv_delete_account_success_known.
    missingId: {
      id = R.id.tv_delete_account_success_known;
      TextView tvDeleteAccountSuccessKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountSuccessKnown == null) {
        break missingId;
      }

      return new FragmentDeleteAccountSuccessBinding((LinearLayout) rootView,
          tvDeleteAccountSuccessKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
