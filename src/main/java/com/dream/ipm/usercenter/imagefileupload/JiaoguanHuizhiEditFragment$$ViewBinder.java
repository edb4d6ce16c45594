/*
 * Binds and clears the four view fields of JiaoguanHuizhiEditFragment: the photo background, the
 * photo image, the description text and the finish button. bind looks up each one as a required
 * view by id and casts it to the field's type, failing with the quoted field name if it is absent.
 * unbind nulls all four.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class JiaoguanHuizhiEditFragment$$ViewBinder<T extends JiaoguanHuizhiEditFragment> implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
				target.bgPhoto = finder.castView((View) finder.findRequiredView(source, R.id.bg_photo, "field 'bgPhoto'"), R.id.bg_photo, "field 'bgPhoto'") ;
				target.textDescript = finder.castView((View) finder.findRequiredView(source, R.id.text_descript, "field 'textDescript'"), R.id.text_descript, "field 'textDescript'") ;
				target.btnFinish = finder.castView((View) finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish'"), R.id.btn_finish, "field 'btnFinish'") ;
				target.imgPhoto = finder.castView((View) finder.findRequiredView(source, R.id.img_photo, "field 'imgPhoto'"), R.id.img_photo, "field 'imgPhoto'") ;
	}

	@Override
	public void unbind(T target) {
				target.bgPhoto = null ;
				target.textDescript = null ;
				target.btnFinish = null ;
				target.imgPhoto = null ;
	}

}
