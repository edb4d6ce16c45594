package com.dream.ipm.tmapply;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.tmapply.model.TmImage;

/**
 * Shows the trademark image generated from the name. "Use" reports it to the handler as message
 * 1 with the image's path as obj; "cancel" only closes the dialog.
 */
public class ImageShowDialog extends Dialog {
    private final Handler handler;
    private final int imageSize;

    public ImageShowDialog(Context context, int imageSize, Handler handler) {
        super(context, R.style.dialog);
        this.handler = handler;
        this.imageSize = imageSize;
        setContentView(R.layout.dialog_tm_image_show);
        setCanceledOnTouchOutside(true);
    }

    public void show(final TmImage tmImage) {
        ImageView imageView = (ImageView) findViewById(R.id.iv_dialog_tm_image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = imageSize;
        imageView.setLayoutParams(params);
        ApiHelper.loadImage(imageView, MMServerApi.getImageUrlPath(tmImage.getColorPhoto()));
        findViewById(R.id.tv_dialog_tm_image_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                handler.obtainMessage(1, tmImage.getColorPhoto()).sendToTarget();
            }
        });
        findViewById(R.id.tv_dialog_tm_image_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }

    /**
     * A newly generated image is shown the same way.
     */
    public void showBySpec(TmImage tmImage) {
        show(tmImage);
    }
}
