package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.model.Business;
import com.dream.ipm.profession.AgentServiceOrderFragment;
import com.dream.ipm.profession.AgentServiceOrderFragment$$ViewBinder;
import com.dream.ipm.publishorder.PublishOrderFragment;

/**
 * The plus button of an order's quantity: the agent service order's binder puts it on to call
 * OnClickAddNum; on the demand order it adds one piece and shows the official fee and the least
 * reward for the new count.
 */
public class AddNumClickListener extends DebouncingOnClickListener {

    private AgentServiceOrderFragment agentServiceOrderFragment;
    private PublishOrderFragment publishOrderFragment;

    public AddNumClickListener(AgentServiceOrderFragment$$ViewBinder<?> binder, AgentServiceOrderFragment target) {
        this.agentServiceOrderFragment = target;
    }

    public AddNumClickListener(PublishOrderFragment fragment) {
        this.publishOrderFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        if (agentServiceOrderFragment != null) {
            agentServiceOrderFragment.OnClickAddNum(view);
            return;
        }
        PublishOrderFragment.incrementBuyNum(publishOrderFragment);
        showCount(publishOrderFragment);
    }

    /**
     * Shows the demand order's count with its official fee (the picked sub-business's price, else
     * the business's) and least reward.
     */
    static void showCount(PublishOrderFragment fragment) {
        int buyNum = PublishOrderFragment.getBuyNum(fragment);
        Business second = PublishOrderFragment.getSecondBusiness(fragment);
        double unitPrice = second != null ? second.getDprice() : PublishOrderFragment.getUnitPrice(fragment);
        fragment.tvPublishBuynum.setText(String.valueOf(buyNum));
        fragment.tvPublishGuanfei.setText(String.valueOf(unitPrice * buyNum));
        if (PublishOrderFragment.getBusiness(fragment) != null) {
            fragment.etPublishRewardPrice.setHint(PublishOrderFragment.accessBuildMinRewardText(fragment));
        }
    }
}
