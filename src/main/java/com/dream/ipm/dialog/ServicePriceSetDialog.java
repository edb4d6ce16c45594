/*
 * Shows a dialog seven-eighths of the screen wide for entering a service price, with optional
 * positive and negative buttons. The Builder fills in the price, button texts, listeners and a
 * BaseFragment before the dialog is shown. onCreate then inflates the layout, binds the views,
 * copies that data into them and sizes the window, so setPrice must run before show. Each button
 * calls its own listener, if one was set, and then the shared dismissListener with the matching
 * button constant.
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

import com.dream.ipm.PriceTextWatcher;
import com.dream.ipm.R;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ServicePriceSetDialog extends Dialog implements View.OnClickListener {
    /**
     * Shown as editable text, or only as a hint when it contains '-'; must be set before onCreate.
     */
    private String price;
    private View rootView;
    public Button negativeBtn;
    public Button positiveBtn;
    private EditText priceEdit;

    private CharSequence positiveBtnText;
    private CharSequence negativeBtnText;
    private DialogInterface.OnClickListener dismissListener = new DialogCancelListener(this);
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    /**
     * Kept only so it can be read back through the static getContainerView.
     */
    private BaseFragment containerView;
    private Context context;
    public interface IPriceSetListner{
        public void onSetPrice(String text);
    }

    /**
     * Takes the dialog explicitly, so code holding only the dialog can reach the fragment set by
     * the Builder.
     */
    public static BaseFragment getContainerView(ServicePriceSetDialog dialog) {
        return dialog.containerView;
    }

    public ServicePriceSetDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.service_price_set_layout, null);
        setContentView(rootView);
        // bindViews must run before bindData, which writes into priceEdit and the buttons that
        // bindViews looks up.
        bindViews(rootView);
        bindData();

        initWindow();
    }

    private void initWindow() {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes() ;
        // Integer math, multiplying first to keep precision: a 1080-pixel screen gives 1080 * 7 /
        // 8 = 945 pixels.
        params.width = Util.getSceenWidth(context) * 7 / 8; ;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    private void bindViews(View rootView) {
        priceEdit = butterknife.ButterKnife.findById(rootView, R.id.price_edit);
        positiveBtn = butterknife.ButterKnife.findById(rootView, R.id.positive_btn);
        negativeBtn = butterknife.ButterKnife.findById(rootView, R.id.negative_btn);

        positiveBtn.setOnClickListener(this);
        negativeBtn.setOnClickListener(this);

        // The watcher is attached before bindData sets the starting text, so that first setText
        // also passes through it.
        priceEdit.addTextChangedListener(new PriceTextWatcher(this));
    }


    private void bindData() {
        // A price containing '-' becomes the hint and the field starts empty; e.g. "100-200" is
        // shown as a hint, while "150" becomes editable text.
        if ( price.indexOf('-') != -1 ) {
            priceEdit.setHint(price);
        } else {
            priceEdit.setText(price);
        }

        // A button with no text is hidden, so leaving a button unset in the Builder removes it
        // from the dialog.
        if (TextUtils.isEmpty(positiveBtnText)) {
            positiveBtn.setVisibility(View.GONE);
        } else {
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(positiveBtnText);
        }

        if (TextUtils.isEmpty(negativeBtnText)) {
            negativeBtn.setVisibility(View.GONE);
        }
        else
        {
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
     * Creates the dialog up front and forwards each setting to it, so create hands back that same
     * instance and the stored values are applied in onCreate.
     */
    public static class Builder {
        private Context context;
        private ServicePriceSetDialog dialog;

        public Builder(Context context){
            this.context = context;
            dialog = new ServicePriceSetDialog(this.context);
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

        public Builder setPrice( String price) {
            dialog.setPrice(price);
            return this;
        }

        public ServicePriceSetDialog create(){
            return this.dialog;
        }
    }

    /**
     * Button texts are read only in bindData during onCreate; setting them after the first show
     * does not change the buttons.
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setContainerView(BaseFragment containerView) {
        this.containerView = containerView;
    }
}
