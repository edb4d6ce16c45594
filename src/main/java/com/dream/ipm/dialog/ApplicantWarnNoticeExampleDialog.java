/*
 * Shows a full-screen dialog with one of four sample notice images, chosen by noticeType, and
 * saves that same image to the photo album when the user long-presses it. A long press first
 * checks storage permission. If the permission is missing, the request goes out with a
 * StoragePermissionCallback, which after a grant comes back through onStoragePermissionGranted to
 * saveExampleImage. initView and saveExampleImage pick the image with the same branches, so the
 * saved picture matches the shown one only while both mappings stay in step.
 */
package com.dream.ipm.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.dream.ipm.R;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.Util;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ApplicantWarnNoticeExampleDialog extends Dialog {
    public Context context;
    public int noticeType;

    /**
     * Fields are assigned before initView runs because initView reads noticeType to pick the image
     * and uses context to size the window.
     */
    public ApplicantWarnNoticeExampleDialog(@NonNull Context context, int noticeType) {
        super(context, R.style.dialog);

        this.context = context;
        this.noticeType = noticeType;

        initView();
    }

    /**
     * Static entry point that StoragePermissionCallback calls after a grant; it saves the current
     * sample image.
     */
    public static void onStoragePermissionGranted(ApplicantWarnNoticeExampleDialog dialog) {
        dialog.saveExampleImage();
    }

    public final void initView() {
        setContentView(R.layout.dialog_applicant_warn_notice_sample);

        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.CENTER;
        // Width and height both take the full screen size, so the dialog covers the whole display.
        lp.width = Util.getScreenWidth();
        lp.height = Util.getScreenHeight(context);
        window.setAttributes(lp);

        super.setCanceledOnTouchOutside(true);

        ImageView close = findViewById(R.id.iv_dialog_applicant_warn_notice_sample_close);
        ImageView content = findViewById(R.id.iv_dialog_applicant_warn_notice_sample_content);

        // Types 1, 2 and 3 each have their own image, and any other value, such as 0 or 5, falls
        // through to the report image.
        if (noticeType == 1) {
            content.setImageResource(R.drawable.image_applicant_notice_example_warn_mail);
        } else if (noticeType == 2) {
            content.setImageResource(R.drawable.image_applicant_notice_example_report_mail);
        } else if (noticeType==3){
            content.setImageResource(R.drawable.image_applicant_notice_example_warn);
        }else {
            content.setImageResource(R.drawable.image_applicant_notice_example_report);
        }

        close.setOnClickListener(this::onCloseClick);
        content.setOnLongClickListener(this::onImageLongClick);
    }

    public final void saveExampleImage() {
        Drawable drawable = null;
        if (noticeType == 1) {
            drawable = ContextCompat.getDrawable(context, R.drawable.image_applicant_notice_example_warn_mail);
        } else if (noticeType == 2) {
            drawable = ContextCompat.getDrawable(context, R.drawable.image_applicant_notice_example_report_mail);
        } else if (noticeType==3){
            drawable = ContextCompat.getDrawable(context, R.drawable.image_applicant_notice_example_warn);
        }else {
            drawable = ContextCompat.getDrawable(context, R.drawable.image_applicant_notice_example_report);
        }

        // The drawable is cast to BitmapDrawable so its Bitmap can be passed to ImageUtils, which
        // writes it into the album as a JPEG.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The success toast shows only when save2Album returned a saved result.
        if (ImageUtils.save2Album(bitmap, "quandashi", Bitmap.CompressFormat.JPEG) == null) {
            ToastUtils.show("保存失败");
            return;
        }
        ToastUtils.show("保存成功");


    }

    public final boolean onImageLongClick(View view) {
        // The context is cast to Activity for both the check and the request, so this dialog has
        // to be built with an Activity context.
        if (!PermissionManager.hasPermissions(((Activity) context), PermissionManager.GROUP_STORAGE)) {

            // 权限申请描述

            Map<String,String> permissionsDesc = new HashMap<>();
            permissionsDesc.put("MDroidS.permission-group.STORAGE","存储图片到手机需要您开启文件读写权限");

            // After the request, saving continues only in the callback's onGranted; a denial ends
            // in a toast there instead.
            PermissionManager.permission((Activity)context,permissionsDesc ,new StoragePermissionCallback(this),"MDroidS.permission-group.STORAGE");

            return false;
        }

        saveExampleImage();

        // Both branches return false, so the long press is left unconsumed.
        return false;
    }

    public final void onCloseClick(View view) {
        dismiss();
    }
}
