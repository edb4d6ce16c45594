/*
 * Binds the fragment_similar_tm layout, whose root is a FrameLayout, to a binding that holds one
 * required ListView. inflate inflates the layout and passes its root to bind. bind finds the list
 * by ID and builds the binding, or throws if the list is absent.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentSimilarTmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView lvSimilarTm;

  public FragmentSimilarTmBinding(@NonNull FrameLayout rootView, @NonNull ListView lvSimilarTm) {
    this.rootView = rootView;
    this.lvSimilarTm = lvSimilarTm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarTmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_similar_tm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarTmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so that, on failure, getResourceName below names this ID in the
      // exception.
      id = R.id.lv_similar_tm;
      ListView lvSimilarTm = ViewBindings.findChildViewById(rootView, id);
      if (lvSimilarTm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentSimilarTmBinding((FrameLayout) rootView, lvSimilarTm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
