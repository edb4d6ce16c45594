/*
 * Binds one message-center item row. `inflate` builds
 * `R.layout.fragment_messagecenter_message_item`, and `bind` finds the content, date and title
 * TextViews plus the unread-flag and image ImageViews by their ids. It then wraps them with the
 * LinearLayout root. The binding only holds references, and callers fill in text and images
 * through the final fields.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMessagecenterMessageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * This is an ImageView distinct from `image`. Both are required, so a row layout without the
   * unread flag cannot be bound.
   */
  @NonNull
  public final ImageView flagUnread;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public FragmentMessagecenterMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView date, @NonNull ImageView flagUnread,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.flagUnread = flagUnread;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagecenterMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagecenterMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so a non-null parent supplies layout params. A true
    // `attachToParent` needs a non-null parent, or `addView` throws.
    View root = inflater.inflate(R.layout.fragment_messagecenter_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagecenterMessageItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // The ids are checked in the order `content`, `date`, `flag_unread`, `image`, `title`, and
    // only the first missing one ends up in the exception. For example, a row lacking both date
    // and title reports `date`.
    missingId: {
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

      id = R.id.flag_unread;
      ImageView flagUnread = ViewBindings.findChildViewById(rootView, id);
      if (flagUnread == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This runs only after all five lookups succeed. The LinearLayout cast throws
      // `ClassCastException` for any other root type.
      return new FragmentMessagecenterMessageItemBinding((LinearLayout) rootView, content, date,
          flagUnread, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
