package com.dream.ipm.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

/**
 * Hosts the news list (NewsListFragment) in content_frame under the base action bar fragment,
 * which the fragment titles.
 */
public class NewsActivity extends CustomBaseActivity {

    /**
     * A null bundle starts the list with no extras.
     */
    public static void startFragmentActivity(Context context, Bundle data) {
        Intent intent = new Intent(context, NewsActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, new NewsListFragment()).commit();
    }
}
