/*
 * A two-button dialog whose title, message, optional custom view, button labels and listeners are
 * stored in fields by setters or by the nested Builder, and applied to views only when the dialog
 * is first created. In onCreate the layout is inflated, bindViews finds the views and routes
 * clicks to onClick, refreshContent shows or hides each area from the stored values, and
 * adjustWindowWidth sizes the window. Setters called after that point change only the fields; they
 * reach the screen only if refreshContent is called again. Each button or title-image click runs
 * the matching listener, if any, and then always dismisses the dialog.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class CommonDialog extends Dialog implements View.OnClickListener {
    /**
     * When dialogType equals this value, refreshContent darkens the title text and moves the
     * window to the bottom of the screen.
     */
    public static final int DIALOG_TYPE_DATE_SELECTOR = 0x0301;
    public TextView titleTv;
    public TextView messageTv;
    public ImageView titleLeftImg;
    public ImageView titleRightImg;
    public Button positiveBtn;
    public Button negativeBtn;

    public View titleDivider;
    public View bottomLineH;
    public View bottomLineV;
    public View buttonRoot;
    public View messageRootView;
    public FrameLayout contentRootView;

    /**
     * Runs after any user listener in onClick, so every click handled there ends by dismissing the
     * dialog, whether or not a listener was set.
     */
    public DialogInterface.OnClickListener defaultListener = (dialog, which) -> {
        CommonDialog.dismissDialog(dialog, which);

    };

    public Context context;

    /**
     * Listeners for the title images; updateTitleArea shows an image only when its listener is
     * non-null and a title is set.
     */
    public DialogInterface.OnClickListener titleLeftListener;
    public DialogInterface.OnClickListener titleRightListener;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;

    public CharSequence title;
    public CharSequence message;
    /**
     * Button labels; an empty or null label hides that button in updateButtons.
     */
    public CharSequence positiveBtnText;
    public CharSequence negativeBtnText;

    public View rootView;
    public View customView;

    public int messageGravity = Gravity.CENTER;// default is horizontal and vertical center.
    public int titleGravity = Gravity.CENTER;
    /**
     * Zero means the plain centred dialog; only DIALOG_TYPE_DATE_SELECTOR changes the layout.
     */
    public int dialogType = 0;


    /**
     * Only stores the context; views stay null until onCreate, so view fields and getButton return
     * null before the dialog is first shown.
     */
    public CommonDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    /**
     * Ignores id and dismisses whatever dialog it is given.
     */
    public static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_dialog_btn_ok) {
            if (null != positiveListener) {
                positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }

            defaultListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        } else if (id == R.id.common_dialog_btn_cancel) {
            if (null != negativeListener) {
                negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }

            defaultListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        } else if (id == R.id.common_dialog_title_img_l) {
            if (null != titleLeftListener) {
                titleLeftListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
            }

            defaultListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
        } else if (id == R.id.common_dialog_title_img_r) {
            if (null != titleRightListener) {
                titleRightListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
            }

            defaultListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.common_dialog_layout, null);
        setContentView(rootView);
        bindViews(rootView);//find all views

        this.refreshContent();//construct the ui
        adjustWindowWidth();//change the window 's width
    }

    /**
     * Anchors the window at the screen bottom, full width and as tall as its content; called from
     * refreshContent for the date selector type.
     */
    public final void alignToBottom() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(p);
    }

    public final void updateTitleArea() {
        // Gravity is applied even when the title ends up hidden, so a later non-empty title keeps
        // it.
        titleTv.setGravity(titleGravity);
        // With no title the whole title row, including both images, is hidden regardless of
        // listeners.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
            titleDivider.setVisibility(View.GONE);
            titleLeftImg.setVisibility(View.GONE);
            titleRightImg.setVisibility(View.GONE);
        } else {
            titleDivider.setVisibility(View.GONE);
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
            if (null != titleLeftListener) {
                titleLeftImg.setVisibility(View.VISIBLE);
            }

            if (null != titleRightListener) {
                titleRightImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Registers this dialog as click listener on both title images and both buttons, which is how
     * taps reach onClick.
     */
    public final void bindViews(View rootView) {
        titleTv = (TextView) rootView.findViewById(R.id.common_dialog_title_tv);
        messageTv = (TextView) rootView.findViewById(R.id.common_dialog_message_tv);
        titleLeftImg = (ImageView) rootView.findViewById(R.id.common_dialog_title_img_l);
        titleRightImg = (ImageView) rootView.findViewById(R.id.common_dialog_title_img_r);
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setOnClickListener(this);

        messageRootView = rootView.findViewById(R.id.common_dialog_content_scrollview);
        contentRootView = (FrameLayout) rootView.findViewById(R.id.common_dialog_content_flayout);
        titleDivider = rootView.findViewById(R.id.common_dialog_line);
        bottomLineH = rootView.findViewById(R.id.common_dialog_bottom_line_h);
        bottomLineV = rootView.findViewById(R.id.common_dialog_bottom_line_v);
        buttonRoot = rootView.findViewById(R.id.common_dialog_btn_root);
        positiveBtn = (Button) rootView.findViewById(R.id.common_dialog_btn_ok);
        negativeBtn = (Button) rootView.findViewById(R.id.common_dialog_btn_cancel);
        positiveBtn.setOnClickListener(this);
        negativeBtn.setOnClickListener(this);
    }


    /**
     * Width is six sevenths of the screen width with integer division, e.g. 1080 px gives 6480 / 7
     * = 925 px.
     */
    public final void adjustWindowWidth() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (Util.getScreenWidth() * 6) / 7;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }


    /**
     * Only ever hides the divider lines and button row; it never makes them visible again, so a
     * later refresh with more buttons keeps them hidden.
     */
    public final void updateButtons() {
        // bit 0x1: positive button shown, bit 0x10: negative button shown
        int btnCount = 0;
        if (TextUtils.isEmpty(positiveBtnText)) {
            positiveBtn.setVisibility(View.GONE);
        } else {
            btnCount |= 0x1;
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(positiveBtnText);
        }

        if (TextUtils.isEmpty(negativeBtnText)) {
            negativeBtn.setVisibility(View.GONE);
        } else {
            btnCount |= 0x10;
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setText(negativeBtnText);
        }

        // Traced cases: both labels give 0x11 and nothing extra is hidden; one label gives 0x1 or
        // 0x10 and only the vertical divider between buttons is hidden; no labels give 0 and the
        // horizontal divider and the whole button row are hidden.
        if (!((btnCount & 0x1) == 0x1 && (btnCount & 0x10) == 0x10)) {
            if ((btnCount & 0x1) == 0x1 || (btnCount & 0x10) == 0x10) {
                bottomLineV.setVisibility(View.GONE);
            } else {
                bottomLineH.setVisibility(View.GONE);
                buttonRoot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies every stored field to the views; needs bindViews to have run, and is safe to call
     * again after changing fields.
     */
    public final void refreshContent() {
        updateTitleArea();

        messageTv.setGravity(messageGravity);
        // An empty or null message hides the text and both content containers.
        if (TextUtils.isEmpty(message)) {
            messageTv.setVisibility(View.GONE);
            messageRootView.setVisibility(View.GONE);
            contentRootView.setVisibility(View.GONE);
        } else {
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(message);
            messageRootView.setVisibility(View.VISIBLE);
            contentRootView.setVisibility(View.VISIBLE);
        }

        // Runs after the message step so a custom view re-shows the content frame even when the
        // message hid it; removeAllViews first keeps a repeated refresh from adding the view
        // twice.
        if (customView != null) {
            contentRootView.removeAllViews();
            contentRootView.addView(customView);
            contentRootView.setVisibility(View.VISIBLE);
        }

        if (DIALOG_TYPE_DATE_SELECTOR == dialogType) {
            titleTv.setTextColor(context.getResources().getColor(R.color.text_color_dark));
            alignToBottom();
        }
        updateButtons();
    }

    /**
     * Any value other than BUTTON_NEGATIVE, including BUTTON_NEUTRAL, returns the positive button.
     */
    public Button getButton(int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                return negativeBtn;
            case DialogInterface.BUTTON_POSITIVE:
            default:
                return positiveBtn;
        }
    }

    /**
     * Stored only; the view is placed in the content frame by refreshContent.
     */
    public void setCommonView(View view) {
        customView = view;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
    }

    public void setNegativeBtnText(CharSequence negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveBtnText(CharSequence positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    /**
     * Overrides Dialog.setTitle so the text is only stored for the custom title view, not passed
     * to the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }

    public void setTitleLeftViewListener(DialogInterface.OnClickListener titleLeftListener) {
        this.titleLeftListener = titleLeftListener;
    }

    public void setTitleRightViewListener(DialogInterface.OnClickListener titleRightListener) {
        this.titleRightListener = titleRightListener;
    }

    /**
     * Wraps a single CommonDialog made in the constructor; every setter writes straight into it
     * and returns the builder for chaining.
     */
    public static class Builder {
        public CommonDialog dialog;
        public Context context;

        public Builder(Context context) {
            this.context = context;
            this.dialog = new CommonDialog(this.context);
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCommonView(View view) {
            dialog.setCommonView(view);
            return this;
        }

        public Builder setDialogType(int dialogType) {
            dialog.setDialogType(dialogType);
            return this;
        }

        /**
         * A zero resource id is skipped, leaving any earlier message unchanged.
         */
        public Builder setMessage(int messageId) {
            if (0 != messageId) {
                dialog.setMessage(context.getText(messageId));
            }
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setMessageGravity(int messageGravity) {
            dialog.setMessageGravity(messageGravity);
            return this;
        }

        public Builder setNegativeButton(int negativeBtnText, DialogInterface.OnClickListener listener) {
            dialog.setNegativeBtnText(context.getText(negativeBtnText));
            dialog.setNegativeListener(listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence negativeBtnText, DialogInterface.OnClickListener listener) {
            dialog.setNegativeBtnText(negativeBtnText);
            dialog.setNegativeListener(listener);
            return this;
        }

        public Builder setPositiveButton(int positiveBtnText, DialogInterface.OnClickListener listener) {
            dialog.setPositiveBtnText(context.getText(positiveBtnText));
            dialog.setPositiveListener(listener);
            return this;
        }

        public Builder setPositiveButton(CharSequence positiveBtnText, DialogInterface.OnClickListener listener) {
            dialog.setPositiveBtnText(positiveBtnText);
            dialog.setPositiveListener(listener);
            return this;
        }

        /**
         * Unlike setMessage(int), there is no check for a zero id here.
         */
        public Builder setTitle(int titleId) {
            dialog.setTitle(context.getText(titleId));
            return this;
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setTitleGravity(int titleGravity) {
            dialog.setTitleGravity(titleGravity);
            return this;
        }

        public Builder setTitleLeftViewListener(DialogInterface.OnClickListener listener) {
            dialog.setTitleLeftViewListener(listener);
            return this;
        }

        public Builder setTitleRightViewListener(DialogInterface.OnClickListener listener) {
            dialog.setTitleRightViewListener(listener);
            return this;
        }

        /**
         * Same effect as setCommonView; both set the custom content view.
         */
        public Builder setView(View customView) {
            dialog.setCommonView(customView);
            return this;
        }

        /**
         * Returns the same instance each time rather than building a new dialog; the caller shows
         * it, which triggers onCreate.
         */
        public CommonDialog create() {
            return dialog;
        }
    }
}
