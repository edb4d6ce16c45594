/*
 * Gives typed access to the R.layout.fragment_mycenter_weituoshu_template view tree. inflate
 * builds the tree, optionally under a parent. bind then finds four required children under a
 * RelativeLayout root: one ImageButton, two Buttons and one TextView. The resulting holder is
 * immutable, and bind fails with a NullPointerException naming the first ID it cannot find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterWeituoshuTemplateBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. bind casts its argument to RelativeLayout, so a tree
   * with another root type throws ClassCastException once all four children are found.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton enagementBtnDownload;

  @NonNull
  public final Button enagementBtnDownloadWeituoshu;

  @NonNull
  public final Button enagementBtnSendEmail;

  @NonNull
  public final TextView textTrademarkReg;

  public FragmentMycenterWeituoshuTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton enagementBtnDownload, @NonNull Button enagementBtnDownloadWeituoshu,
      @NonNull Button enagementBtnSendEmail, @NonNull TextView textTrademarkReg) {
    this.rootView = rootView;
    this.enagementBtnDownload = enagementBtnDownload;
    this.enagementBtnDownloadWeituoshu = enagementBtnDownloadWeituoshu;
    this.enagementBtnSendEmail = enagementBtnSendEmail;
    this.textTrademarkReg = textTrademarkReg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterWeituoshuTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterWeituoshuTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mycenter_weituoshu_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterWeituoshuTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. The first null leaves the block with id still set to the
    // missing ID.
    missingId: {
      id = R.id.enagement_btn_download;
      ImageButton enagementBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (enagementBtnDownload == null) {
        break missingId;
      }

      id = R.id.enagement_btn_download_weituoshu;
      Button enagementBtnDownloadWeituoshu = ViewBindings.findChildViewById(rootView, id);
      if (enagementBtnDownloadWeituoshu == null) {
        break missingId;
      }

      id = R.id.enagement_btn_send_email;
      Button enagementBtnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (enagementBtnSendEmail == null) {
        break missingId;
      }

      id = R.id.text_trademark_reg;
      TextView textTrademarkReg = ViewBindings.findChildViewById(rootView, id);
      if (textTrademarkReg == null) {
        break missingId;
      }

      return new FragmentMycenterWeituoshuTemplateBinding((RelativeLayout) rootView,
          enagementBtnDownload, enagementBtnDownloadWeituoshu, enagementBtnSendEmail,
          textTrademarkReg);
    }
    // getResourceName turns the numeric ID into a readable name for the message. For example, if
    // only the last lookup fails, the name has the form package:id/text_trademark_reg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
