/*
 * Shows a full-height filter panel on the right edge for querying income records. The user either
 * taps an option button, which sets a numeric filter type, or types text into the filter field.
 * The state lives in filterType and filterText: selectOption writes the type and clears the text,
 * and the static setters let outside code holding the dialog write either field. The Builder sets
 * the title and the positive button text and listener before onCreate. The positive button then
 * runs that listener, the shared dismissListener and, when the context is MyIncomeActivity, its
 * onQureyRecord with the current filter.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.dream.ipm.FilterTextWatcher;
import com.dream.ipm.R;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.usercenter.agent.income.MyIncomeActivity;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IncomeRecordQueryDialog extends Dialog implements View.OnClickListener {

    /**
     * -1 means no option picked; together with empty filterText it blocks the query.
     */
    private int filterType = -1;
    /**
     * Reset to an empty string whenever an option button is picked.
     */
    private String filterText;

    private View rootView;
    /**
     * The currently highlighted option button, or null before the first pick; selectOption uses it
     * to restore the previous button's look.
     */
    private View selectedView;
    private Button optionZeroBtn;
    private Button optionOneBtn;
    private Button optionTwoBtn;
    private Button optionThreeBtn;
    private Button optionFiveBtn;
    private Button optionFourBtn;
    private EditText filterEdit;
    public Button positiveBtn;

    /**
     * Set through the Builder before onCreate; null or empty text hides the positive button.
     */
    private CharSequence positiveBtnText;
    private DialogInterface.OnClickListener dismissListener = new DialogCancelListener(this);
    private DialogInterface.OnClickListener positiveListener;
    private Context context;
    /**
     * Takes the same (text, type) pair that the positive button hands to
     * MyIncomeActivity.onQureyRecord.
     */
    public interface IIncomeRecordListner{
        public void onQureyRecord(String text, int type);
    }

    /**
     * Static, so code holding only a dialog reference can set the type; it returns the stored
     * value so a caller can use it in the same expression.
     */
    public static int setFilterType(IncomeRecordQueryDialog dialog, int type) {
        dialog.filterType = type;
        return type;
    }

    public static String setFilterText(IncomeRecordQueryDialog dialog, String text) {
        dialog.filterText = text;
        return text;
    }

    public IncomeRecordQueryDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.dlg_income_record_query, null);
        setContentView(rootView);
        bindViews(rootView);
        // Must follow bindViews, because it uses positiveBtn and filterEdit, which bindViews
        // assigns.
        updatePositiveButton();
        initWindow();
    }

    private void initWindow() {
        Window win = getWindow();
        // Anchors the panel to the right edge with content width and full height; FILL_PARENT is
        // the older name of MATCH_PARENT.
        win.setGravity(Gravity.RIGHT);
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.FILL_PARENT;
        win.setAttributes(params);
    }
    private void bindViews(View rootView) {
        // All option buttons route their clicks to this dialog's onClick, which maps the view ID
        // to a filter type.
        optionZeroBtn = butterknife.ButterKnife.findById(rootView, R.id.option_0_btn);
        optionOneBtn = butterknife.ButterKnife.findById(rootView, R.id.option_1_btn);
        optionTwoBtn = butterknife.ButterKnife.findById(rootView, R.id.option_2_btn);
        optionThreeBtn = butterknife.ButterKnife.findById(rootView, R.id.option_3_btn);
        optionFiveBtn = butterknife.ButterKnife.findById(rootView, R.id.option_5_btn);
        optionFourBtn = butterknife.ButterKnife.findById(rootView, R.id.option_4_btn);
        filterEdit = butterknife.ButterKnife.findById(rootView, R.id.filter_edit);

        optionZeroBtn.setOnClickListener(this);
        optionOneBtn.setOnClickListener(this);
        optionTwoBtn.setOnClickListener(this);
        optionThreeBtn.setOnClickListener(this);
        optionFiveBtn.setOnClickListener(this);
        optionFourBtn.setOnClickListener(this);

        positiveBtn = butterknife.ButterKnife.findById(rootView, R.id.positive_btn);
        positiveBtn.setOnClickListener(this);
    }


    private void updatePositiveButton() {
        if (TextUtils.isEmpty(positiveBtnText)) {
            positiveBtn.setVisibility(View.GONE);
        } else {
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(positiveBtnText);
        }
        // Attaches the text watcher once per onCreate and passes it the dialog itself.
        filterEdit.addTextChangedListener(new FilterTextWatcher(this));
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            // The option ID picks the type passed to selectOption, e.g. option_2_btn selects type
            // 2.
            case R.id.option_0_btn:
                selectOption(v, 0);
                break;
            case R.id.option_1_btn:
                selectOption(v, 1);
                break;
            case R.id.option_2_btn:
                selectOption(v, 2);
                break;
            case R.id.option_3_btn:
                selectOption(v, 3);
                break;
            case R.id.option_5_btn:
                selectOption(v, 5);
            case R.id.option_4_btn:
                selectOption(v, 4);
                break;
            case R.id.positive_btn:
                // The query is refused with a toast only when no option is picked and the text is
                // null or empty. Either one alone is enough: type -1 with text "abc" passes.
                if (filterType == -1 && Util.isNullOrEmpty(filterText) )
                {
                    ToastUtil.showToast(context, "请设置查询条件");
                }
                else
                {
                    // Order here: the caller's listener runs first, then the shared
                    // dismissListener, then the activity callback with the values as they stand
                    // after both listeners ran.
                    if (positiveListener != null) {
                        positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                    }
                    dismissListener.onClick(this, DialogInterface.BUTTON_POSITIVE);

                    if (context instanceof MyIncomeActivity) {
                        ((MyIncomeActivity)context).onQureyRecord(filterText, filterType);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void selectOption(View v, int type) {
        // Tapping the already selected button changes nothing, so any typed filterText is kept as
        // well.
        if (v == selectedView) {
            return;
        }
        Resources resources = context.getResources();
        // Restores the previous button to its unselected colors before the new one is highlighted;
        // the casts rely on only Button views reaching this method.
        if (selectedView != null) {
            Button selectedView = ((Button)this.selectedView);
            selectedView.setTextColor(resources.getColor(R.color.dialog_action_text));
            this.selectedView.setBackgroundResource(R.drawable.listener_positive_btn_bg);
        }

        Button newSelectedView = ((Button)v);
        newSelectedView.setTextColor(resources.getColor(R.color.white));
        v.setBackgroundResource(R.drawable.order_option_btn_bg);

        selectedView = v;
        filterType = type;
        // Picking an option overrides any typed filter: the type is set and the text cleared, so
        // this path never leaves both set.
        filterText = "";
    }

    public String getFilterText() {
        return filterText;
    }

    public int getFilterType() {
        return filterType;
    }

    /**
     * Creates the dialog in its constructor and only forwards settings to it, so create returns
     * that same instance and anything set before show takes effect in onCreate.
     */
    public static class Builder {
        private Context context;
        private IncomeRecordQueryDialog dialog;

        public Builder(Context context){
            this.context = context;
            this.dialog = new IncomeRecordQueryDialog(this.context);
        }

        public Builder setTitle(int titleId) {
            dialog.setTitle(this.context.getText(titleId));
            return this;
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            dialog.setPositiveBtnText(this.context.getText(textId));
            dialog.setPositiveListener(listener);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            dialog.setPositiveBtnText(text);
            dialog.setPositiveListener(listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public IncomeRecordQueryDialog create(){

            return this.dialog;
        }
    }
    public void setPositiveBtnText(CharSequence positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }


    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

}
