/*
 * A drop-down popup with five category check boxes that writes the chosen category's label and
 * index into a TextView given by the caller. initmPopupWindowView must run first: it builds a
 * full-size focusable popup, shows it under the given layout, and binds the boxes. The box whose
 * position matches typeView's current numeric tag starts checked. Each box gets its own listener
 * object built with this instance. The static selectType and getPopupWindow let such outside code
 * apply a choice and reach the window.
 */
package com.dream.ipm.knowledge;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dream.ipm.CopyrightClickListener;
import com.dream.ipm.OtherClickListener;
import com.dream.ipm.PatentClickListener;
import com.dream.ipm.PopupTouchListener;
import com.dream.ipm.R;
import com.dream.ipm.StartupClickListener;
import com.dream.ipm.TrademarkClickListener;

public class PopupWindowSelectType {
    /**
     * Must be an Activity; it is cast to one to read the screen metrics and to inflate the layout.
     */
    public Context context;
    // screen's width
    protected int mScreenWidth;
    // screen's height
    protected int mScreenHeight;
    private PopupWindow popupWindow;
    private LinearLayout optionsLayout;
    private TextView typeView;
    // checkBox
    private CheckBox[] checkBoxes = new CheckBox[5];

    public PopupWindowSelectType(Context context, TextView typeView) {
        this.context = context;
        this.typeView = typeView;
    }

    /**
     * popupWindow and the check boxes stay null until this runs, so selectType and getPopupWindow
     * depend on it. typeView's tag must already hold an integer.
     */
    public void initmPopupWindowView(final LinearLayout contentLayout, PopupWindow.OnDismissListener dismissListener) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        // 获取自定义布局文件的视图
        LayoutInflater.from(context);
        View customView = ((Activity) context).getLayoutInflater().inflate(R.layout.view_popupwindow_menu, null, false);

        // 创建PopupWindow实例,宽高均填满父布局
        popupWindow = new PopupWindow(customView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 点击空白处时,隐藏掉popupWindow
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable, so the popup takes key events and the back key can dismiss it.
        popupWindow.setFocusable(true);
        // 添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        popupWindow.setOutsideTouchable(true);
        // Shown before the boxes are bound, so their initial state is applied while the window is
        // already open.
        popupWindow.showAsDropDown(contentLayout);
        
        customView.setOnTouchListener(new PopupTouchListener(PopupWindowSelectType.this));
        // 对view进行操作
        bindViews(customView);
        // The caller's listener runs whenever the popup closes, whether by touch outside, back key
        // or code.
        popupWindow.setOnDismissListener(dismissListener);
    }
    
    /**
     * Static entry for outside click listeners; the index follows checkBoxes order, with 0 for
     * trademark through 4 for other.
     */
    public static void selectType(PopupWindowSelectType instance, int selectType) {
    	instance.applySelection(selectType);
    }

    // view绑定
    private void bindViews(View customView) {
        optionsLayout = (LinearLayout) customView.findViewById(R.id.type_options_layout);
        checkBoxes[0] = (CheckBox) customView.findViewById(R.id.type_shangbiao);
        checkBoxes[1] = (CheckBox) customView.findViewById(R.id.type_zhuanli);
        checkBoxes[2] = (CheckBox) customView.findViewById(R.id.type_banquan);
        checkBoxes[3] = (CheckBox) customView.findViewById(R.id.type_chuangye);
        checkBoxes[4] = (CheckBox) customView.findViewById(R.id.type_other);
        // The tag is parsed from its string form. A missing tag throws NullPointerException, and a
        // non-numeric one throws NumberFormatException.
        applySelection(Integer.parseInt(typeView.getTag().toString()));	
        
        checkBoxes[0].setOnClickListener(new TrademarkClickListener(PopupWindowSelectType.this));
        checkBoxes[1].setOnClickListener(new PatentClickListener(PopupWindowSelectType.this));
        checkBoxes[2].setOnClickListener(new CopyrightClickListener(PopupWindowSelectType.this));
        checkBoxes[3].setOnClickListener(new StartupClickListener(PopupWindowSelectType.this));
        checkBoxes[4].setOnClickListener(new OtherClickListener(PopupWindowSelectType.this));
    }
    


    // if selection changed,text change
    private void applySelection(int checkID) {
        resetCheckBoxes();

        // Only indexes 0 to 4 check a box. Any other value, such as -1, also leaves text and tag
        // unchanged, because the switch has no default.
        if (checkID > -1 && checkID < checkBoxes.length) {
            checkBoxes[checkID].setChecked(true);
        }

        // Text and tag are written together, so the tag parsed on the next open matches the label;
        // for example, 2 sets 版权 with tag 2.
        switch (checkID) {
            case 0:
                typeView.setText("商标");
                typeView.setTag(0);
                break;
            case 1:
                typeView.setText("专利");
                typeView.setTag(1);
                break;
            case 2:
                typeView.setText("版权");
                typeView.setTag(2);
                break;
            case 3:
                typeView.setText("创业");
                typeView.setTag(3);
                break;
            case 4:
                typeView.setText("其它");
                typeView.setTag(4);
                break;
        }

    }

    private void resetCheckBoxes() {
        for (int i = 0; i < 5; i++) {
        }

    }

    public static PopupWindow getPopupWindow(PopupWindowSelectType instance) {
        return instance.popupWindow;
    }

}
