/*
 * Connects the five views of the identity card upload layout to an IdentityCardFragment: bind
 * looks up each required id and casts it to the field's type, and unbind nulls the same five
 * fields.
 */
package com.dream.ipm.usercenter.authorization;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.R;

public class IdentityCardFragment$$ViewBinder<T extends com.dream.ipm.usercenter.authorization.IdentityCardFragment>
        implements ViewBinder<T> {
    /**
     * A missing id or a wrong view type throws, and the quoted field name appears in that error.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.bg_photo_top, "field 'bgPhotoTop'");
        target.bgPhotoTop = finder.castView(view, R.id.bg_photo_top, "field 'bgPhotoTop'");
        view = finder.findRequiredView(source, R.id.img_photo_top, "field 'imgPhotoTop'");
        target.imgPhotoTop = finder.castView(view, R.id.img_photo_top, "field 'imgPhotoTop'");
        view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep'");
        target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
        view = finder.findRequiredView(source, R.id.bg_photo_bottom, "field 'bgPhotoBottom'");
        target.bgPhotoBottom = finder.castView(view, R.id.bg_photo_bottom, "field 'bgPhotoBottom'");
        view = finder.findRequiredView(source, R.id.img_photo_bottom, "field 'imgPhotoBottom'");
        target.imgPhotoBottom = finder.castView(view, R.id.img_photo_bottom, "field 'imgPhotoBottom'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references lets the destroyed view hierarchy be collected while the
        // fragment remains.
        target.bgPhotoTop = null;
        target.imgPhotoTop = null;
        target.btnNextStep = null;
        target.bgPhotoBottom = null;
        target.imgPhotoBottom = null;
    }
}
