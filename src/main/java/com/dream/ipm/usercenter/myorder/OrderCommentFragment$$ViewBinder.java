/*
 * Attaches the comment fragment's text box, five star checkboxes and send button to its fields,
 * and clears them again. bind finds each id in source with findRequiredView, then castView
 * converts the view to the field's declared type. If the id is missing or the type does not match,
 * the quoted string names the field in the failure message. unbind nulls the same seven fields so
 * the fragment drops its view references after its view is destroyed.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class OrderCommentFragment$$ViewBinder<T extends OrderCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_comment_content, "field 'order_comment_content'");
    target.order_comment_content = finder.castView(view, R.id.order_comment_content, "field 'order_comment_content'");
    // The star ids map in order to imgStar1 through imgStar5. onCheckedChanged turns each id into
    // the index that updateStarChecks uses, so swapping two of these would swap their ranks.
    view = finder.findRequiredView(source, R.id.order_comment_img_star_1, "field 'imgStar1'");
    target.imgStar1 = finder.castView(view, R.id.order_comment_img_star_1, "field 'imgStar1'");
    view = finder.findRequiredView(source, R.id.order_comment_img_star_2, "field 'imgStar2'");
    target.imgStar2 = finder.castView(view, R.id.order_comment_img_star_2, "field 'imgStar2'");
    view = finder.findRequiredView(source, R.id.order_comment_img_star_3, "field 'imgStar3'");
    target.imgStar3 = finder.castView(view, R.id.order_comment_img_star_3, "field 'imgStar3'");
    view = finder.findRequiredView(source, R.id.order_comment_img_star_4, "field 'imgStar4'");
    target.imgStar4 = finder.castView(view, R.id.order_comment_img_star_4, "field 'imgStar4'");
    view = finder.findRequiredView(source, R.id.order_comment_img_star_5, "field 'imgStar5'");
    target.imgStar5 = finder.castView(view, R.id.order_comment_img_star_5, "field 'imgStar5'");
    view = finder.findRequiredView(source, R.id.btn_order_comment_send, "field 'btn_order_comment_send'");
    target.btn_order_comment_send = finder.castView(view, R.id.btn_order_comment_send, "field 'btn_order_comment_send'");
  }

  @Override
  public void unbind(T target) {
    // After this, any listener code that touches these fields would find null.
    target.order_comment_content = null;
    target.imgStar1 = null;
    target.imgStar2 = null;
    target.imgStar3 = null;
    target.imgStar4 = null;
    target.imgStar5 = null;
    target.btn_order_comment_send = null;
  }
}
