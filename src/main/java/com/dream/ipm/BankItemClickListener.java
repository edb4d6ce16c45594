/*
 * Hands the name of one bank row to BankChoiceFragment's choice listener when the row is tapped.
 * One instance holds one adapter and one item. The listener is read from the fragment at click
 * time, so a listener set after the rows were drawn is still used.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.income.BankChoiceFragment;
import com.dream.ipm.usercenter.agent.income.BankChoiceFragment$BankItem;
import com.dream.ipm.usercenter.agent.income.BankChoiceFragment$BankNameAdapter;
import com.dream.ipm.usercenter.agent.income.BankChoiceFragment$IBankChoice;

/**
 * A tapped bank of the bank choice list is handed to the host as the chosen bank.
 */
public class BankItemClickListener implements View.OnClickListener {
    private final BankChoiceFragment$BankNameAdapter adapter;
    private final BankChoiceFragment$BankItem item;

    public BankItemClickListener(BankChoiceFragment$BankNameAdapter adapter, BankChoiceFragment$BankItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        BankChoiceFragment$IBankChoice listener = BankChoiceFragment.getChoiceListener(adapter.fragment);
        // With no choice listener set, the tap does nothing.
        if (listener != null) {
            listener.onBankNameChooose(item.name);
        }
    }
}
