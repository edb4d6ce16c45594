package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.tmwarn.WarnApplicantChooseFragment;

import java.util.ArrayList;

/**
 * An applicant name of WarnApplicantChooseFragment's list: chooses it, or unchooses it when it was
 * chosen; the submit button is active while any name is chosen.
 */
public class ApplicantItemClickListener implements AdapterView.OnItemClickListener {
    private final WarnApplicantChooseFragment fragment;

    public ApplicantItemClickListener(WarnApplicantChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = (String) parent.getItemAtPosition(position);
        ArrayList<String> chosen = WarnApplicantChooseFragment.getAdapter(fragment).getChooseApplicants();
        if (!chosen.remove(name)) {
            chosen.add(name);
        }
        WarnApplicantChooseFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.btAddWarnApplicantSubmit.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(),
                chosen.isEmpty() ? R.color.text_color_light : R.color.theme_orange));
    }
}
