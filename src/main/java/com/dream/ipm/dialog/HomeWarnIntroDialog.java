/*
 * Shows a four-page intro in a ViewPager, with a RadioGroup of four buttons kept in step with the
 * current page in both directions. Every page has a close view that only dismisses and an action
 * view that calls startTaskOrLogin. That method dismisses first, then opens the task screen when a
 * user is logged in, or the login screen for a result otherwise. The constructor runs initViews,
 * so all views and listeners exist before the dialog is shown. The window is transparent, centred,
 * as wide as the screen and cancelable by touching outside.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.R;
import com.dream.ipm.home.adapter.WarnIntroDialogViewAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.NewTmWarnActivity;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class HomeWarnIntroDialog extends Dialog {
    public Context context;
    public Window window = null;

    public HomeWarnIntroDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initViews();
    }

    /**
     * Dismisses before either branch, so the dialog is closed whichever screen opens next. The
     * "AddTask" flag set to true goes to the task screen in a bundle. The login screen is started
     * for a result with request code 4616, and whoever handles the result must check for that same
     * code.
     */
    public final void startTaskOrLogin() {
        dismiss();
        if (LoginInfo.inst().isLogined()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("AddTask", true);
            NewTmWarnActivity.startFragmentActivity(context, bundle);
        } else {
            LoginActivity.startFragmentActivityForResult(context, null, 4616);
        }
    }

    /**
     * Inflates each page separately and wires its own close and action views. Every page layout
     * must contain view_close and view_action, because a missing id gives null and the
     * setOnClickListener call on it throws.
     */
    public final void initViews() {
        setContentView(R.layout.dialog_home_warn_intro);
        ViewPager vp = (ViewPager) findViewById(R.id.vp_dialog_home_warn_intro);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.group);
        RadioButton btnOne = (RadioButton) findViewById(R.id.button_one);
        RadioButton btnTwo = (RadioButton) findViewById(R.id.button_two);
        RadioButton btnThree = (RadioButton) findViewById(R.id.button_three);
        RadioButton btnFour = (RadioButton) findViewById(R.id.button_four);
        List<View> mListViews = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(context);
        View layout_1 = mInflater.inflate(R.layout.view_dialog_home_warn_intro_one, null);
        View close_1 = layout_1.findViewById(R.id.view_close);
        View va_action_1 = layout_1.findViewById(R.id.view_action);
        close_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        va_action_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeWarnIntroDialog.this.startTaskOrLogin();
            }
        });

        View layout_2 =mInflater.inflate(R.layout.view_dialog_home_warn_intro_two, null);
        View close_2 = layout_2.findViewById(R.id.view_close);
        View va_action_2 = layout_2.findViewById(R.id.view_action);
        close_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        va_action_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeWarnIntroDialog.this.startTaskOrLogin();
            }
        });

        View layout_3 = mInflater.inflate(R.layout.view_dialog_home_warn_intro_three, null);
        View close_3 = layout_3.findViewById(R.id.view_close);
        View va_action_3 = layout_3.findViewById(R.id.view_action);
        close_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        va_action_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeWarnIntroDialog.this.startTaskOrLogin();
            }
        });

        View layout_4 = mInflater.inflate(R.layout.view_dialog_home_warn_intro_four, null);
        View close_4 = layout_4.findViewById(R.id.view_close);
        View va_action_4 = layout_4.findViewById(R.id.view_action);
        close_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        va_action_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeWarnIntroDialog.this.startTaskOrLogin();
            }
        });

        // 将要分页显示的View装入集合
        mListViews.add(layout_3);
        // Page order is three, one, two, four. So page 0 shows the layout named "three", and
        // btnOne marks it.
        mListViews.add(layout_1);
        mListViews.add(layout_2);
        mListViews.add(layout_4);
        vp.setAdapter(new WarnIntroDialogViewAdapter(mListViews));
        // The RadioGroup listener is attached only later, so this initial check does not move the
        // pager; it stays on page 0, which btnOne already stands for.
        btnOne.setChecked(true);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Maps page index to button, and any index above 2 falls through to btnFour. Checking
            // a button fires onCheckedChanged, which calls setCurrentItem with the page the pager
            // is already on, so the round trip stops there.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    btnOne.setChecked(true);
                } else if (position == 1) {
                    btnTwo.setChecked(true);
                } else if (position == 2) {
                    btnThree.setChecked(true);
                } else {
                    btnFour.setChecked(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Maps the checked button back to a page index. A checkedId of -1, sent when the group is
        // cleared, matches no button, so the pager stays put.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == btnOne.getId()) {
                    vp.setCurrentItem(0);
                }  else if (checkedId == btnTwo.getId()) {
                    vp.setCurrentItem(1);
                } else if (checkedId == btnThree.getId()) {
                    vp.setCurrentItem(2);
                } else if (checkedId == btnFour.getId()) {
                    vp.setCurrentItem(3);
                }
            }
        });

        // The transparent background lets the page layouts' own shapes show. The width is the full
        // value from Util.getScreenWidth, and the gravity centres the dialog.
        window =  getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        lp.width = Util.getScreenWidth();
        window.setAttributes(lp);

        super.setCanceledOnTouchOutside(true);
    }

}
