/*
 * Shows a centered client management dialog that can report a count of added clients, passed in at
 * construction. The count area appears only for a positive number. Both the close icon and the
 * see-client text simply dismiss the dialog.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dream.ipm.R;

public class ClientManageFirstDialog extends Dialog {
    public Context context;

    public ClientManageFirstDialog(@NonNull Context context, int addClientNum) {
        super(context, R.style.dialog);
        this.context = context;
        // addClientNum goes straight to initView rather than into a field, so it cannot be changed
        // after the dialog is built.
        initView(addClientNum);
    }

    public final void initView(int addClientNum) {
        setContentView(R.layout.dialog_client_manage_first);

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.CENTER;

        // No width is set, so the window keeps the size that its style and layout give it.
        window.setAttributes(lp);

        super.setCanceledOnTouchOutside(true);

        ImageView close = findViewById(R.id.iv_client_manage_first_close);
        TextView addClientNumView = findViewById(R.id.tv_client_manage_first_add_client_num);
        TextView seeClient = findViewById(R.id.tv_client_manage_first_see_client);
        View viewAddClientNum = findViewById(R.id.view_client_manage_first_add_client_num);

        close.setOnClickListener(this::onCloseClick);
        seeClient.setOnClickListener(this::onSeeClientClick);

        // Zero or negative counts hide the whole count area; a count of 3, for example, shows it
        // with the text "3".
        if (addClientNum <= 0) {
            viewAddClientNum.setVisibility(View.GONE);
        } else {
            viewAddClientNum.setVisibility(View.VISIBLE);
            addClientNumView.setText(String.valueOf(addClientNum));
        }
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onSeeClientClick(View view) {
        dismiss();
    }
}
