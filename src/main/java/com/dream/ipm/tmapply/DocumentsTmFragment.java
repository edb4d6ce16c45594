package com.dream.ipm.tmapply;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;

/**
 * The saved order's id (extra OrderDetailConfirmFragment.KEY_ORDER_ID), the documents the
 * applicant prepares, which depend on the book type (extra "bookType", 1 for mainland China), and
 * the way on to paying the order at its receiving side (extra "receiveId").
 */
public class DocumentsTmFragment extends BaseFragment {

    public static final int REQUEST_PAY = 2;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_documents_tm;
    }

    @Override
    public void initView() {
        Intent intent = getActivityNonNull().getIntent();
        ((TextView) getView().findViewById(R.id.tv_documents_tm_order)).setText(
                getString(R.string.documents_tm_order, intent.getStringExtra(OrderDetailConfirmFragment.KEY_ORDER_ID)));
        ((TextView) getView().findViewById(R.id.tv_documents_tm_files)).setText(intent.getIntExtra("bookType", 1) == 1
                ? R.string.documents_tm_files_domestic : R.string.documents_tm_files_foreign);
        getView().findViewById(R.id.bt_documents_tm_pay).setOnClickListener(v -> pay());
        getView().findViewById(R.id.bt_documents_tm_done).setOnClickListener(v -> getActivityNonNull().finish());
    }

    @Override
    public void initData() {

    }

    /** Opens the pay screen for the order and closes this one. */
    public final void pay() {
        Intent intent = getActivityNonNull().getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", intent.getStringExtra(OrderDetailConfirmFragment.KEY_ORDER_ID));
        bundle.putString("orderType", "intelligent");
        bundle.putString("body", "商标注册");
        getPayConfig(bundle, intent.getIntExtra("receiveId", 1), REQUEST_PAY, true);
    }
}
