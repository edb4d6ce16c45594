package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.view.ProfessionalsFragment;

/**
 * The search bar's button of ProfessionalsFragment: "搜索" (tag 1) lists the agents whose names hold
 * the typed words; "取消" closes the search bar and lists all again.
 */
public class SearchOrCancelClickListener implements View.OnClickListener {
    private final ProfessionalsFragment fragment;

    public SearchOrCancelClickListener(ProfessionalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideSoftInput(v);
        if (Integer.valueOf(1).equals(v.getTag())) {
            ProfessionalsFragment.setParamName(fragment, fragment.mEditText.getText().toString().trim());
        } else {
            fragment.mBarSearch.setVisibility(View.GONE);
            fragment.mBarSelect.setVisibility(View.VISIBLE);
            fragment.mEditText.setText("");
            ProfessionalsFragment.setParamName(fragment, null);
        }
        ProfessionalsFragment.callReloadList(fragment);
    }
}
