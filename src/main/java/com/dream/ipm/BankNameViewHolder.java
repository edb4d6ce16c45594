package com.dream.ipm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.usercenter.agent.income.BankChoiceFragment$BankNameAdapter;

/**
 * Views of one bank row of the bank choice list: the row, the bank's icon and its name; it keeps
 * itself as the row's tag.
 */
public class BankNameViewHolder {
    public final View itemLayout;
    public final ImageView iconView;
    public final TextView nameView;

    public BankNameViewHolder(BankChoiceFragment$BankNameAdapter adapter, View view) {
        itemLayout = view.findViewById(R.id.layout_bank_name_item);
        iconView = (ImageView) view.findViewById(R.id.img_bank_icon);
        nameView = (TextView) view.findViewById(R.id.text_bank_name);
        view.setTag(this);
    }
}
