/*
 * Wraps the activity_welcome layout, whose only required child is a ViewPager under a
 * RelativeLayout root. The inflate methods load the layout and pass its root to bind. bind fails
 * with a NullPointerException naming vp_activity_welcome when that pager is absent.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ViewPager vpActivityWelcome;

  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager vpActivityWelcome) {
    this.root = rootView;
    this.vpActivityWelcome = vpActivityWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold this value when the block is left early, so the
      // error message always names vp_activity_welcome.
      id = R.id.vp_activity_welcome;
      ViewPager vpActivityWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityWelcome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException results.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, vpActivityWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
