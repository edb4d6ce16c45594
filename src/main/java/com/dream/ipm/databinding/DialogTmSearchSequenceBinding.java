/*
 * Wraps the sequence-dialog layout's RelativeLayout root and its nine child views in typed final
 * fields, so callers reach them without doing their own lookups. Either inflate overload builds
 * the view tree from R.layout.dialog_tm_search_sequence and hands it to bind. bind resolves each
 * child by id and calls the constructor only after all of them are found. A caller may also call
 * bind directly on a view inflated elsewhere. The object only holds references: it sets no text,
 * state or listeners on the views.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogTmSearchSequenceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to RelativeLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btSubmitDialogSearchSequence;

  /**
   * The six check boxes come from the ids cb_search_apply_down/up, cb_search_reg_down/up,
   * cb_search_az and cb_search_za. bind requires every one of them, so an instance built through
   * bind has none of these fields null.
   */
  @NonNull
  public final CheckBox cbSearchApplyDown;

  @NonNull
  public final CheckBox cbSearchApplyUp;

  @NonNull
  public final CheckBox cbSearchAz;

  @NonNull
  public final CheckBox cbSearchRegDown;

  @NonNull
  public final CheckBox cbSearchRegUp;

  @NonNull
  public final CheckBox cbSearchZa;

  @NonNull
  public final TextView tvResetDialogSearchSequence;

  @NonNull
  public final View viewDialogSequenceStatusBar;

  /**
   * Stores the views as given and checks none of them; bind is the path that first confirms each
   * view exists.
   */
  public DialogTmSearchSequenceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSubmitDialogSearchSequence, @NonNull CheckBox cbSearchApplyDown,
      @NonNull CheckBox cbSearchApplyUp, @NonNull CheckBox cbSearchAz,
      @NonNull CheckBox cbSearchRegDown, @NonNull CheckBox cbSearchRegUp,
      @NonNull CheckBox cbSearchZa, @NonNull TextView tvResetDialogSearchSequence,
      @NonNull View viewDialogSequenceStatusBar) {
    this.rootView = rootView;
    this.btSubmitDialogSearchSequence = btSubmitDialogSearchSequence;
    this.cbSearchApplyDown = cbSearchApplyDown;
    this.cbSearchApplyUp = cbSearchApplyUp;
    this.cbSearchAz = cbSearchAz;
    this.cbSearchRegDown = cbSearchRegDown;
    this.cbSearchRegUp = cbSearchRegUp;
    this.cbSearchZa = cbSearchZa;
    this.tvResetDialogSearchSequence = tvResetDialogSearchSequence;
    this.viewDialogSequenceStatusBar = viewDialogSequenceStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot() itself, for example as dialog content.
   */
  @NonNull
  public static DialogTmSearchSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTmSearchSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params while the inflater returns
    // the layout's own root, which bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_tm_search_sequence, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTmSearchSequenceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns every missing view into a jump past the return, and id holds the id
    // of the last lookup tried. Example: if cb_search_az is absent, the first three lookups
    // succeed, id is set to R.id.cb_search_az, the null check breaks out, and the exception names
    // that view while the later ids are never checked.
    missingId: {
      id = R.id.bt_submit_dialog_search_sequence;
      Button btSubmitDialogSearchSequence = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitDialogSearchSequence == null) {
        break missingId;
      }

      id = R.id.cb_search_apply_down;
      CheckBox cbSearchApplyDown = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchApplyDown == null) {
        break missingId;
      }

      id = R.id.cb_search_apply_up;
      CheckBox cbSearchApplyUp = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchApplyUp == null) {
        break missingId;
      }

      id = R.id.cb_search_az;
      CheckBox cbSearchAz = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchAz == null) {
        break missingId;
      }

      id = R.id.cb_search_reg_down;
      CheckBox cbSearchRegDown = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchRegDown == null) {
        break missingId;
      }

      id = R.id.cb_search_reg_up;
      CheckBox cbSearchRegUp = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchRegUp == null) {
        break missingId;
      }

      id = R.id.cb_search_za;
      CheckBox cbSearchZa = ViewBindings.findChildViewById(rootView, id);
      if (cbSearchZa == null) {
        break missingId;
      }

      id = R.id.tv_reset_dialog_search_sequence;
      TextView tvResetDialogSearchSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDialogSearchSequence == null) {
        break missingId;
      }

      id = R.id.view_dialog_sequence_status_bar;
      View viewDialogSequenceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogSequenceStatusBar == null) {
        break missingId;
      }

      return new DialogTmSearchSequenceBinding((RelativeLayout) rootView,
          btSubmitDialogSearchSequence, cbSearchApplyDown, cbSearchApplyUp, cbSearchAz,
          cbSearchRegDown, cbSearchRegUp, cbSearchZa, tvResetDialogSearchSequence,
          viewDialogSequenceStatusBar);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
