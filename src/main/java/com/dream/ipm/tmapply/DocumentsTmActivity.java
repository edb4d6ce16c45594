package com.dream.ipm.tmapply;

import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

/**
 * Shown once a self-applied trademark order is saved. Hosts DocumentsTmFragment, which reads the
 * order from this activity's extras.
 */
public class DocumentsTmActivity extends CustomBaseActivity {

    public DocumentsTmFragment documentsFragment = new DocumentsTmFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, documentsFragment)
                .commit();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
