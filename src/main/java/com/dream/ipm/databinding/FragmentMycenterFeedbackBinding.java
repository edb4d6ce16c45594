/*
 * Binds the views of the fragment_mycenter_feedback layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up a button, an edit field and a text view by
 * ID and returns one immutable holder. Callers read its final fields instead of searching the tree
 * themselves, and getRoot supplies the ScrollView to use as the fragment's view.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterFeedbackBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btFeedbackNow;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final TextView tvFeedbackCall;

  public FragmentMycenterFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull Button btFeedbackNow, @NonNull EditText feedbackContent,
      @NonNull TextView tvFeedbackCall) {
    this.rootView = rootView;
    this.btFeedbackNow = btFeedbackNow;
    this.feedbackContent = feedbackContent;
    this.tvFeedbackCall = tvFeedbackCall;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so the View it returns is the layout's own
    // root and not parent. parent only supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_mycenter_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. On the first view not found, the break
    // leaves id holding that ID, so the code after the block can name it.
    missingId: {
      id = R.id.bt_feedback_now;
      Button btFeedbackNow = ViewBindings.findChildViewById(rootView, id);
      if (btFeedbackNow == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_call;
      TextView tvFeedbackCall = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCall == null) {
        break missingId;
      }

      return new FragmentMycenterFeedbackBinding((ScrollView) rootView, btFeedbackNow,
          feedbackContent, tvFeedbackCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
