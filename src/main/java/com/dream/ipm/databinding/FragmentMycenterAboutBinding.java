/*
 * Binds the "about" page of the personal-center area. `inflate` builds
 * `R.layout.fragment_mycenter_about`, and `bind` locates three TextViews: the service agreement,
 * the user privacy agreement and the version number. It then wraps them with the ScrollView root.
 * Callers reach the views only through the final fields set by the constructor.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterAboutBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and `getRoot` returns it with that type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvAboutServiceAgreement;

  @NonNull
  public final TextView tvAboutUserPrivacyAgreement;

  @NonNull
  public final TextView tvAboutVersionNum;

  public FragmentMycenterAboutBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvAboutServiceAgreement, @NonNull TextView tvAboutUserPrivacyAgreement,
      @NonNull TextView tvAboutVersionNum) {
    this.rootView = rootView;
    this.tvAboutServiceAgreement = tvAboutServiceAgreement;
    this.tvAboutUserPrivacyAgreement = tvAboutUserPrivacyAgreement;
    this.tvAboutVersionNum = tvAboutVersionNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so the view is not attached yet, while a non-null parent still
    // provides layout params. `addView` then runs only when `attachToParent` is true, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mycenter_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterAboutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // The three lookups run in field order, and `id` keeps the id of the one being tried, so a
    // break reports exactly the first absent view.
    missingId: {
      id = R.id.tv_about_service_agreement;
      TextView tvAboutServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_about_user_privacy_agreement;
      TextView tvAboutUserPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUserPrivacyAgreement == null) {
        break missingId;
      }

      // This is the last required child. If it is missing, the two views found before it are
      // discarded and nothing is returned.
      id = R.id.tv_about_version_num;
      TextView tvAboutVersionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersionNum == null) {
        break missingId;
      }

      // The ScrollView cast comes only after every child is found. It throws `ClassCastException`
      // if the layout's root is of another class.
      return new FragmentMycenterAboutBinding((ScrollView) rootView, tvAboutServiceAgreement,
          tvAboutUserPrivacyAgreement, tvAboutVersionNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
