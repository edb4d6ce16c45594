/*
 * Wraps the inflated view_tm_apply_all_type layout: a ScrollView root containing a Button found by
 * id. The inflate overloads create the view and pass it to bind. bind resolves the button and
 * throws a NullPointerException naming the missing id when the button is absent.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ViewTmApplyAllTypeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The button inside the scroll view, resolved in bind.
   */
  @NonNull
  public final Button btTmApplyAllType;

  public ViewTmApplyAllTypeBinding(@NonNull ScrollView rootView,
      @NonNull Button btTmApplyAllType) {
    this.rootView = rootView;
    this.btTmApplyAllType = btTmApplyAllType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTmApplyAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTmApplyAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_tm_apply_all_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTmApplyAllTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing button breaks out of this block, and the code after it throws using the id stored
    // just before the lookup.
    missingId: {
      id = R.id.bt_tm_apply_all_type;
      Button btTmApplyAllType = ViewBindings.findChildViewById(rootView, id);
      if (btTmApplyAllType == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type fails here with ClassCastException.
      return new ViewTmApplyAllTypeBinding((ScrollView) rootView, btTmApplyAllType);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
