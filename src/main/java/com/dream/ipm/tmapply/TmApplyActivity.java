package com.dream.ipm.tmapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

/**
 * Hosts the self-apply start screen (TmApplyFragment) and its field and industry pickers. The
 * screens draw their own top bars, so no action bar is placed. The trademark name typed on the
 * start screen is kept here.
 */
public class TmApplyActivity extends CustomBaseActivity {

    public static final int FRAGMENT_TYPE_SMART_HANGYE = 2;//智能申请 行业选择
    public static final int FRAGMENT_TYPE_SMART_LINGYU = 3;//智能申请 领域选择

    private TmApplyFragment tmApplyFragment = new TmApplyFragment();
    private SmartApplyHangyeFragment smartApplyHangyeFragment = new SmartApplyHangyeFragment();
    private SmartApplyLingyuFragment smartApplyLingyuFragment = new SmartApplyLingyuFragment();

    private String tmName = "";//商标名称

    private int bookType = 1;//预约类型

    public static void startFragmentActivity(Context context, Bundle args) {
        Intent intent = new Intent(context, TmApplyActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookType = getIntent().getIntExtra("bookType", 1);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, tmApplyFragment)
                .commit();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Unknown types are ignored.
     */
    @Override
    public void switchToFragment(int type, Bundle args) {
        switch (type) {
            case FRAGMENT_TYPE_SMART_HANGYE:
                replaceFragment(smartApplyHangyeFragment, args);
                break;
            case FRAGMENT_TYPE_SMART_LINGYU:
                replaceFragment(smartApplyLingyuFragment, args);
                break;
        }
    }

    public String getTmName() {
        return tmName;
    }

    public void setTmName(String tmName) {
        this.tmName = tmName;
    }

    public int getBookType() {
        return bookType;
    }
}
