package com.dream.ipm;

import android.view.View;

import com.dream.ipm.framework.BaseFragment;

/**
 * The back arrow of a screen's title or search bar (the monitor list, the Nice class search, the self and smart
 * apply industry and field pickers): goes back as the back key does.
 */
public class BackClickListener3 implements View.OnClickListener {
    private final BaseFragment fragment;

    public BackClickListener3(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
