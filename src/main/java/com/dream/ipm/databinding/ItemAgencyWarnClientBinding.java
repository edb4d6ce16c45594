/*
 * Holds direct references to the LinearLayout root of one inflated layout and to its seven
 * required child views, so callers can set text and icons without repeated lookups. Both inflate
 * overloads build the view tree and then hand it to bind, which finds each child by ID and checks
 * it. The constructor only stores what it is given. Callers either inflate a new tree or bind an
 * already inflated one, and then read the public final fields.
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

public final class ItemAgencyWarnClientBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns this same instance, and bind requires it to
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivItemAgencyWarnClientEdit;

  @NonNull
  public final TextView tvItemAgencyWarnClientApplyNum;

  @NonNull
  public final TextView tvItemAgencyWarnClientBrandType;

  @NonNull
  public final TextView tvItemAgencyWarnClientEffectiveNum;

  @NonNull
  public final TextView tvItemAgencyWarnClientEmail;

  @NonNull
  public final TextView tvItemAgencyWarnClientName;

  @NonNull
  public final TextView tvItemAgencyWarnClientPhone;

  public ItemAgencyWarnClientBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivItemAgencyWarnClientEdit,
      @NonNull TextView tvItemAgencyWarnClientApplyNum,
      @NonNull TextView tvItemAgencyWarnClientBrandType,
      @NonNull TextView tvItemAgencyWarnClientEffectiveNum,
      @NonNull TextView tvItemAgencyWarnClientEmail, @NonNull TextView tvItemAgencyWarnClientName,
      @NonNull TextView tvItemAgencyWarnClientPhone) {
    // References are stored exactly as passed and are not checked here; bind is the path that
    // ensures none of them is null.
    this.root = root;
    this.ivItemAgencyWarnClientEdit = ivItemAgencyWarnClientEdit;
    this.tvItemAgencyWarnClientApplyNum = tvItemAgencyWarnClientApplyNum;
    this.tvItemAgencyWarnClientBrandType = tvItemAgencyWarnClientBrandType;
    this.tvItemAgencyWarnClientEffectiveNum = tvItemAgencyWarnClientEffectiveNum;
    this.tvItemAgencyWarnClientEmail = tvItemAgencyWarnClientEmail;
    this.tvItemAgencyWarnClientName = tvItemAgencyWarnClientName;
    this.tvItemAgencyWarnClientPhone = tvItemAgencyWarnClientPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAgencyWarnClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout parameters of the root are not resolved against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgencyWarnClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent is passed only so the root gets layout
    // parameters that suit that container. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_agency_warn_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgencyWarnClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found. The seven lookups run in a fixed order
    // and stop at the first miss.
    missingId: {
      id = R.id.iv_item_agency_warn_client_edit;
      ImageView ivItemAgencyWarnClientEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAgencyWarnClientEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_agency_warn_client_apply_num;
      TextView tvItemAgencyWarnClientApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgencyWarnClientApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_item_agency_warn_client_brand_type;
      TextView tvItemAgencyWarnClientBrandType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgencyWarnClientBrandType == null) {
        break missingId;
      }

      id = R.id.tv_item_agency_warn_client_effective_num;
      TextView tvItemAgencyWarnClientEffectiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgencyWarnClientEffectiveNum == null) {
        break missingId;
      }

      id = R.id.tv_item_agency_warn_client_email;
      TextView tvItemAgencyWarnClientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgencyWarnClientEmail == null) {
        break missingId;
      }

      id = R.id.tv_item_agency_warn_client_name;
      TextView tvItemAgencyWarnClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgencyWarnClientName == null) {
        break missingId;
      }

      id = R.id.tv_item_agency_warn_client_phone;
      TextView tvItemAgencyWarnClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgencyWarnClientPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAgencyWarnClientBinding((LinearLayout) rootView, ivItemAgencyWarnClientEdit,
          tvItemAgencyWarnClientApplyNum, tvItemAgencyWarnClientBrandType,
          tvItemAgencyWarnClientEffectiveNum, tvItemAgencyWarnClientEmail,
          tvItemAgencyWarnClientName, tvItemAgencyWarnClientPhone);
    }
    // Example: if the name TextView is absent while the five lookups before it succeeded, id
    // equals R.id.tv_item_agency_warn_client_name, and its full resource name from getResourceName
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
