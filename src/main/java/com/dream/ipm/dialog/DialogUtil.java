package com.dream.ipm.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;

/**
 * Builds the app's common dialogs. Each method returns the dialog unshown; callers call show().
 * In the two-button dialogs the first button is the negative (left) one and the second the
 * positive (right) one. A button whose text is null, empty or resource id 0 is left out. Every
 * button calls its listener, if any, and then closes the dialog.
 */
public class DialogUtil {

    public interface DialogOrderQueryListener {
        void onQureyRecord(String strQueryDate, int queryType);
    }

    /**
     * Resource id 0 stands for no text.
     */
    private static CharSequence text(Context context, int resId) {
        return resId == 0 ? null : context.getText(resId);
    }

    private static CommonDialog commonTip(Context context, CharSequence title, CharSequence message,
                                          CharSequence negativeText, DialogInterface.OnClickListener negativeListener,
                                          CharSequence positiveText, DialogInterface.OnClickListener positiveListener) {
        return new CommonDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .create();
    }

    public static CommonDialog showComonTipDialog(Context context, String title, String message,
                                                  String negativeText, DialogInterface.OnClickListener negativeListener,
                                                  String positiveText, DialogInterface.OnClickListener positiveListener) {
        return commonTip(context, title, message, negativeText, negativeListener, positiveText, positiveListener);
    }

    public static CommonDialog showComonTipDialog(Context context, String title, String message,
                                                  int negativeText, DialogInterface.OnClickListener negativeListener,
                                                  int positiveText, DialogInterface.OnClickListener positiveListener) {
        return commonTip(context, title, message, text(context, negativeText), negativeListener,
                text(context, positiveText), positiveListener);
    }

    /**
     * The view takes the place of the message.
     */
    public static CommonDialog showComonTipDialog(Context context, String title, View view,
                                                  int negativeText, DialogInterface.OnClickListener negativeListener,
                                                  int positiveText, DialogInterface.OnClickListener positiveListener) {
        CommonDialog dialog = commonTip(context, title, null, text(context, negativeText), negativeListener,
                text(context, positiveText), positiveListener);
        dialog.setCommonView(view);
        return dialog;
    }

    /**
     * Like showComonTipDialog, but only its buttons close it: back and outside taps do nothing.
     */
    public static CommonDialog showStrongCommonTipDialog(Context context, String title, String message,
                                                        String negativeText, DialogInterface.OnClickListener negativeListener,
                                                        String positiveText, DialogInterface.OnClickListener positiveListener) {
        CommonDialog dialog = commonTip(context, title, message, negativeText, negativeListener, positiveText, positiveListener);
        dialog.setCancelable(false);
        return dialog;
    }

    public static CommonDialog createAlertDialog(Context context, int title, int message,
                                                 int negativeText, DialogInterface.OnClickListener negativeListener,
                                                 int positiveText, DialogInterface.OnClickListener positiveListener) {
        return commonTip(context, text(context, title), text(context, message), text(context, negativeText),
                negativeListener, text(context, positiveText), positiveListener);
    }

    public static CommonDialog createAlertDialog(Context context, String title, String message,
                                                 String negativeText, DialogInterface.OnClickListener negativeListener,
                                                 String positiveText, DialogInterface.OnClickListener positiveListener) {
        return commonTip(context, title, message, negativeText, negativeListener, positiveText, positiveListener);
    }

    /**
     * No title; the buttons take plain view click listeners, which get the clicked button.
     */
    public static CommonDialog alertWithTwoButtonNoTitle(Context context, String message,
                                                         String negativeText, View.OnClickListener negativeListener,
                                                         String positiveText, View.OnClickListener positiveListener) {
        return commonTip(context, null, message, negativeText, toDialogListener(negativeListener),
                positiveText, toDialogListener(positiveListener));
    }

    /**
     * One confirm button under the message.
     */
    public static CommonDialog showZizhiUploadEndDialog(Context context, int message,
                                                        DialogInterface.OnClickListener listener) {
        return commonTip(context, null, text(context, message), null, null,
                text(context, R.string.common_text_confirm), listener);
    }

    /**
     * Camera, gallery, save-image and cancel rows; the save row shows only when showSaveImg is
     * true.
     */
    public static ImageSelectDialog selectImageDialog(Context context, boolean showSaveImg,
                                                      DialogInterface.OnClickListener cameraListener,
                                                      DialogInterface.OnClickListener galleryListener,
                                                      DialogInterface.OnClickListener saveImgListener,
                                                      DialogInterface.OnClickListener cancelListener) {
        return new ImageSelectDialog.Builder(context)
                .showLayoutImageSave(showSaveImg)
                .setPaymentsListener(cameraListener, galleryListener, saveImgListener, cancelListener)
                .create();
    }

    public static ImageSelectDialog selectImageDialog(Context context, boolean showSaveImg,
                                                      View.OnClickListener cameraListener,
                                                      View.OnClickListener galleryListener,
                                                      View.OnClickListener saveImgListener,
                                                      View.OnClickListener cancelListener) {
        return selectImageDialog(context, showSaveImg, toDialogListener(cameraListener),
                toDialogListener(galleryListener), toDialogListener(saveImgListener),
                toDialogListener(cancelListener));
    }

    public static FillEmailDialog showFillEmailDialog(Context context, FillEmailDialog.IEmailInputListener emailListener,
                                                      int negativeText, DialogInterface.OnClickListener negativeListener,
                                                      int positiveText, DialogInterface.OnClickListener positiveListener) {
        FillEmailDialog dialog = new FillEmailDialog(context, emailListener);
        dialog.setNegativeButton(text(context, negativeText), negativeListener);
        dialog.setPositiveButton(text(context, positiveText), positiveListener);
        return dialog;
    }

    /**
     * Confirm hands the chosen option or the typed text to the listener.
     */
    public static IncomeRecordQueryDialog showOrderRecordQuerytDialog(Context context, int positiveText,
                                                                      final DialogOrderQueryListener listener) {
        return new IncomeRecordQueryDialog.Builder(context)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    IncomeRecordQueryDialog queryDialog = (IncomeRecordQueryDialog) dialog;
                    listener.onQureyRecord(queryDialog.getFilterText(), queryDialog.getFilterType());
                })
                .create();
    }

    /**
     * price fills the input, or becomes its hint when it holds a '-' (a range).
     */
    public static ServicePriceSetDialog showServicePriceSetDialog(Context context, BaseFragment containerView,
                                                                  int negativeText, String price,
                                                                  DialogInterface.OnClickListener negativeListener,
                                                                  int positiveText,
                                                                  DialogInterface.OnClickListener positiveListener) {
        return new ServicePriceSetDialog.Builder(context)
                .setContainerView(containerView)
                .setPrice(price)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .create();
    }

    private static DialogInterface.OnClickListener toDialogListener(final View.OnClickListener listener) {
        if (listener == null) {
            return null;
        }
        return (dialog, which) -> listener.onClick(dialog instanceof CommonDialog
                ? ((CommonDialog) dialog).getButton(which) : null);
    }
}
