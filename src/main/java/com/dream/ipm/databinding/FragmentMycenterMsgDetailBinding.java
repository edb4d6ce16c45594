/*
 * Binds the fragment_mycenter_msg_detail layout: a LinearLayout root holding three text views
 * found by ID as cate, content and date. inflate produces the tree and passes its root to bind,
 * which either returns a holder with all three views or throws, naming the first ID it could not
 * find.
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

public final class FragmentMycenterMsgDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cate;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  public FragmentMycenterMsgDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView cate,
      @NonNull TextView content, @NonNull TextView date) {
    this.rootView = rootView;
    this.cate = cate;
    this.content = content;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so root is the layout's LinearLayout, which bind
    // casts directly.
    View root = inflater.inflate(R.layout.fragment_mycenter_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterMsgDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is cate, content, date. For example, if both content and date are absent,
      // the error reports content because it is checked first.
      id = R.id.cate;
      TextView cate = ViewBindings.findChildViewById(rootView, id);
      if (cate == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new FragmentMycenterMsgDetailBinding((LinearLayout) rootView, cate, content, date);
    }
    // This is reached only through a break, so id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
