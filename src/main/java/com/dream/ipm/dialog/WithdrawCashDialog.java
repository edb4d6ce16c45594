/*
 * Shows a dialog seven-eighths of the screen wide for entering a withdrawal amount, prefilled with
 * a starting amount, with optional positive and negative buttons. The Builder stores the starting
 * amount, button texts, listeners and a BaseFragment on the dialog it created. onCreate then
 * inflates the layout, binds the views, writes the stored values into them and sizes the window. A
 * button click calls the matching caller listener, if set, and then the shared dismissListener.
 * The static getContainerView returns the stored fragment to code that holds only the dialog.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.dream.ipm.R;
import com.dream.ipm.WithdrawAmountTextWatcher;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WithdrawCashDialog extends Dialog implements View.OnClickListener {
    /**
     * The starting amount for the field; it stays 0.0 if setSrcPrice is never called, and is then
     * shown as "0.0".
     */
    private double srcPrice;
    private View rootView;
    public Button negativeBtn;
    public Button positiveBtn;
    private EditText amountEdit;

    private CharSequence positiveBtnText;
    private CharSequence negativeBtnText;
    private DialogInterface.OnClickListener dismissListener = new DialogCancelListener(this);
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private Context context;
    /**
     * Stored only to be read back through getContainerView.
     */
    private BaseFragment containerView;

    public interface IWithdrawSetListner {
        public void onWithdrawSet(String price);
    }

    public static BaseFragment getContainerView(WithdrawCashDialog dialog) {
        return dialog.containerView;
    }

    public WithdrawCashDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.withdraw_cash_dialog, null);
        setContentView(rootView);
        // bindViews must come first, because bindData writes into amountEdit and the buttons that
        // bindViews assigns.
        bindViews(rootView);
        bindData();

        initWindow();
    }

    private void initWindow() {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Integer math, multiplying first: a 720-pixel screen gives 720 * 7 / 8 = 630 pixels.
        params.width = Util.getSceenWidth(context) * 7 / 8;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    private void bindViews(View rootView) {
        // The amount field is looked up under the price_edit ID in this layout.
        amountEdit = butterknife.ButterKnife.findById(rootView, R.id.price_edit);
        positiveBtn = butterknife.ButterKnife.findById(rootView, R.id.positive_btn);
        negativeBtn = butterknife.ButterKnife.findById(rootView, R.id.negative_btn);

        positiveBtn.setOnClickListener(this);
        negativeBtn.setOnClickListener(this);

        // Attached before bindData, so the prefill from setText also passes through the watcher.
        amountEdit.addTextChangedListener(new WithdrawAmountTextWatcher(this));
    }


    private void bindData() {
        // String.valueOf on a double always keeps a fraction or exponent, e.g. 25 shows as "25.0"
        // and 1e7 as "1.0E7".
        amountEdit.setText(String.valueOf(srcPrice));

        // Empty text hides the button, so a Builder without setPositiveButton gives no positive
        // button.
        if (TextUtils.isEmpty(positiveBtnText)) {
            positiveBtn.setVisibility(View.GONE);
        } else {
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(positiveBtnText);
        }

        if (TextUtils.isEmpty(negativeBtnText)) {
            negativeBtn.setVisibility(View.GONE);
        } else {
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setText(negativeBtnText);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            case R.id.positive_btn:
                // The caller's listener, when present, runs before the shared dismissListener, and
                // both receive BUTTON_POSITIVE.
                if (positiveListener != null) {
                    positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                }
                dismissListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                break;
            case R.id.negative_btn:
                // Same order for the negative button, with BUTTON_NEGATIVE passed to both
                // listeners.
                if (negativeListener != null) {
                    negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
                }
                dismissListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
                break;
            default:
                break;
        }
    }

    /**
     * Button texts and srcPrice are read only in bindData during onCreate; changing them after the
     * first show does not update the views.
     */
    public void setPositiveBtnText(CharSequence positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    public void setNegativeBtnText(CharSequence negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setSrcPrice(double price) {
        this.srcPrice = price;
    }

    /**
     * Creates the dialog in its constructor and forwards each setting to it, so create returns
     * that same instance and the stored values are applied in onCreate.
     */
    public static class Builder {
        private Context context;
        private WithdrawCashDialog dialog;

        public Builder(Context context) {
            this.context = context;
            dialog = new WithdrawCashDialog(this.context);
        }

        public Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            dialog.setPositiveBtnText(context.getText(textId));
            dialog.setPositiveListener(listener);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            dialog.setPositiveBtnText(text);
            dialog.setPositiveListener(listener);
            return this;
        }

        public Builder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
            dialog.setNegativeBtnText(context.getText(textId));
            dialog.setNegativeListener(listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            dialog.setNegativeBtnText(text);
            dialog.setNegativeListener(listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setContainerView(BaseFragment containerView) {
            dialog.setContainerView(containerView);
            return this;
        }

        public Builder setSrcPrice(double price) {
            dialog.setSrcPrice(price);
            return this;
        }

        public WithdrawCashDialog create() {
            return this.dialog;
        }
    }

    public void setContainerView(BaseFragment containerView) {
        this.containerView = containerView;
    }
}
