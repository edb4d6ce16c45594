/*
 * Opens an agent's detail page from the chat header's tag. The click handler reads the
 * AgentInfoModel stored under the faceurl key. When that model carries an agent detail, it passes
 * the model to openAgentDetail, which is public and static so it can be called with any context.
 */
package com.dream.ipm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.IMFragment;
import com.dream.ipm.profession.MakeOrderActivity;
import com.dream.ipm.profession.model.AgentInfoModel;
import com.dream.ipm.profession.model.ProfessionModel;

/**
 * The agent header above the chat's messages: opens the agent's detail page with the profile that
 * the header holds as its tag.
 */
public class IMAgentHeaderClickListener implements View.OnClickListener {
    private final IMFragment fragment;

    public IMAgentHeaderClickListener(IMFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AgentInfoModel model = (AgentInfoModel) v.getTag(R.id.faceurl);
        // A header whose tag is unset or has no detail part does nothing, since openAgentDetail
        // reads the detail without a null check.
        if (model != null && model.getAgentDetail() != null) {
            openAgentDetail(fragment.getContext(), model);
        }
    }

    /**
     * Opens the page of the agent whose profile (agentInfoTlView) is given.
     */
    public static void openAgentDetail(Context context, AgentInfoModel model) {
        AgentInfoModel.AgentDetailBean detail = model.getAgentDetail();
        // The detail fields are copied one by one into a ProfessionModel, the type
        // AgentDetailFragment's info takes. A field that is not copied here does not reach the
        // page.
        ProfessionModel person = new ProfessionModel();
        person.setFuid(detail.getFuid());
        person.setFname(detail.getFname());
        person.setFrealname(detail.getFrealname());
        person.setAvtar(detail.getAvtar());
        person.setFwork(detail.getFwork());
        person.setFagencies(detail.getFagencies());
        person.setFcity(detail.getFcity());
        person.setFordernum(detail.getFordernum());
        person.setFgoodscale(detail.getFgoodscale());
        person.setFstatus(detail.getFstatus());
        person.setFworkyear(detail.getFworkyear());
        person.setFtype(detail.getFtype());
        person.setFcontent(detail.getFcontent());
        AgentDetailFragment.AgentDetailInfo info = new AgentDetailFragment.AgentDetailInfo();
        info.person = person;
        // numOrder is fixed at 1 for every page opened this way.
        info.numOrder = 1;
        Bundle bundle = new Bundle();
        bundle.putSerializable(AgentDetailFragment.TAG, info);
        MakeOrderActivity.startFragmentActivity(context, AgentDetailFragment.class, bundle);
    }
}
