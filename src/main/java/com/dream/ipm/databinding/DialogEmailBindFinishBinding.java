/*
 * Inflates the dialog_email_bind_finish layout and binds its LinearLayout root, one Button and one
 * TextView into final fields. inflate builds the tree and passes it to bind, which looks up both
 * children by id. If a child is missing, bind throws a NullPointerException naming the first one
 * not found, so a returned binding always holds both views.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogEmailBindFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commonDialogBtnOk;

  @NonNull
  public final TextView commonDialogMessageTv;

  public DialogEmailBindFinishBinding(@NonNull LinearLayout rootView,
      @NonNull Button commonDialogBtnOk, @NonNull TextView commonDialogMessageTv) {
    this.rootView = rootView;
    this.commonDialogBtnOk = commonDialogBtnOk;
    this.commonDialogMessageTv = commonDialogMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBindFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBindFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand so that root stays the
    // inflated layout.
    View root = inflater.inflate(R.layout.dialog_email_bind_finish, parent, false);
    // If attachToParent is true and parent is null, the call fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBindFinishBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up first, then the message view. When the block is left by break, id
    // keeps the one that failed.
    missingId: {
      id = R.id.common_dialog_btn_ok;
      Button commonDialogBtnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.common_dialog_message_tv;
      TextView commonDialogMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonDialogMessageTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogEmailBindFinishBinding((LinearLayout) rootView, commonDialogBtnOk,
          commonDialogMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
