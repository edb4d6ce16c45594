/*
 * Displays a chosen local photo in an image view inside mainView and forwards taps on photo or
 * background to the host fragment's image-select dialog. The image view is found once, on the
 * first showPhoto call with a path, so mainView must be assigned before then.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.imageloader.ImgLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class JgHzStartView implements View.OnClickListener{
    public View mainView;
    private BaseFragment hostFragment;

    private ImageView photoView;

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()){
            case R.id.photo_bg:
            case R.id.photo_view:
            // Both photo ids reach this check; hosts of any other type get no dialog.
            if (hostFragment instanceof JiaoguanHuizhiShowFragment){
                ((JiaoguanHuizhiShowFragment) hostFragment).showImageSelectDialog();
            }
            break;
        }
    }

    public void showPhoto(String filePath) {
        String imagePath = "file://" + filePath;
        if (!TextUtils.isEmpty(filePath)){
            // 刷新内容
            if (photoView == null) {
                photoView = (ImageView) mainView.findViewById(R.id.photo_view);
            }
            ImgLoader.inst().displayImage(imagePath,photoView);

            photoView.setVisibility(View.VISIBLE);
        }
    }
}
