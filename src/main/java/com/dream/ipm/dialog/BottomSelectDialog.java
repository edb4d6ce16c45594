/*
 * Shows a bottom-anchored, full-width sheet holding a WheelView of the given strings, with a
 * confirm button and a cancel image. The constructor only stores the items and the wheel listener.
 * onCreate inflates the layout and pushes both into the wheel, so the list must be ready before
 * the dialog is first shown. Wheel scroll events go straight to the caller's OnWheelViewListener.
 * The confirm button calls the ClickListenerInterface set through setClickListener, and the cancel
 * image only dismisses.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.WheelView;
import com.dream.ipm.uiframework.WheelView.OnWheelViewListener;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class BottomSelectDialog extends Dialog implements android.view.View.OnClickListener {

    private Context context = null;
    /**
     * Read only once, in initView, when onCreate runs.
     */
    private ArrayList<String> items;
    private OnWheelViewListener wheelListener;

    private WheelView wheelView;
    private Window window = null;
    private ClickListenerInterface clickListener;

    /**
     * Callback for the confirm button; the dialog does not dismiss itself on confirm, so the
     * implementer decides whether to close it.
     */
    public interface ClickListenerInterface {
        //自定义接口
        public void doConfirm();
    }

    public BottomSelectDialog(Context context, ArrayList<String> items, OnWheelViewListener wheelListener) {
        super(context,R.style.MyMenuDialogStyle);
        this.context = context;
        this.items = items;
        this.wheelListener = wheelListener;
    }

    public void setClickListener(ClickListenerInterface clickListeners) {
        clickListener = clickListeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_select_dialog, null);

        setContentView(view);

        wheelView = (WheelView) view.findViewById(R.id.wheelview);
        wheelView.setItems(items);
        wheelView.setOffset(1);
        // Selection 0 starts the wheel on the first string of the list.
        wheelView.setSeletion(0);
        wheelView.setOnWheelViewListener(wheelListener);

        Button txtSignOut = (Button) view.findViewById(R.id.txt_confirm);
        ImageView imgViewCanel = (ImageView) view.findViewById(R.id.img_cancel);

        txtSignOut.setOnClickListener(this);
        imgViewCanel.setOnClickListener(this);

        // Window settings come after setContentView so they act on the window now holding the
        // layout: the sheet uses the menu animation, sits at the bottom and spans the screen width
        // reported by Util.
        window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setBackgroundDrawableResource(R.color.white);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.gravity = Gravity.BOTTOM;
        wl.width = Util.getSceenWidth(context);
        window.setAttributes(wl);
        // Touching outside the sheet cancels it, just as the cancel image does.
        super.setCanceledOnTouchOutside(true);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            case R.id.txt_confirm:
                // setClickListener must have been called before the user can tap confirm.
                clickListener.doConfirm();
                break;
            case R.id.img_cancel:
                dismiss();
                break;
        }
    }
}
