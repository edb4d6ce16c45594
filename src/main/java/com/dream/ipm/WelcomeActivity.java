/*
 * Shows a three-page swipeable welcome screen. Each page layout is inflated into a list and handed
 * in order to a pager adapter, and the button on the last page closes the activity.
 */
package com.dream.ipm;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dream.ipm.view.MyPagerAdapter;
import com.dream.ipm.view.MyViewPage;

import java.util.ArrayList;

/**
 * 用于欢迎界面
 */
public class WelcomeActivity extends Activity implements View.OnClickListener {

    private MyViewPage viewPage;
    private LayoutInflater inflater;
    private View one, two, three;
    private Button bt;
    public static String PREF_KEY_WELCOME = "pre.key.welcome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setTheme(android.R.style.Theme_Black_NoTitleBar);
        viewPage = (MyViewPage) findViewById(R.id.welcome_viewpage);
        inflater = getLayoutInflater();
        one = inflater.inflate(R.layout.welcome_one, null);
        two = inflater.inflate(R.layout.welcome_two, null);
        three = inflater.inflate(R.layout.welcome_three, null);
        // Insertion order sets page order, so the page holding the button is shown last.
        ArrayList<View> views = new ArrayList<View>();
        views.add(one);
        views.add(two);
        views.add(three);
        viewPage.setAdapter(new MyPagerAdapter(views));
        // The button sits in the third page's layout, so it must be looked up in that inflated
        // view; the activity's own content view does not contain it.
        bt = (Button) three.findViewById(R.id.welcome_bt);
        bt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();//结束当前界面
    }
}
