package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

/**
 * Shown once a self-applied trademark order is saved: its order id (extra
 * OrderDetailConfirmFragment.KEY_ORDER_ID) and the documents the applicant prepares, which depend
 * on the book type (extra "bookType", 1 for mainland China).
 */
public class DocumentsTmActivity extends CustomBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();
        ViewGroup content = (ViewGroup) findViewById(R.id.content_frame);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_documents_tm, content, true);
        ((TextView) view.findViewById(R.id.tv_documents_tm_order)).setText(
                getString(R.string.documents_tm_order, getIntent().getStringExtra(OrderDetailConfirmFragment.KEY_ORDER_ID)));
        ((TextView) view.findViewById(R.id.tv_documents_tm_files)).setText(getIntent().getIntExtra("bookType", 1) == 1
                ? R.string.documents_tm_files_domestic : R.string.documents_tm_files_foreign);
        view.findViewById(R.id.bt_documents_tm_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
