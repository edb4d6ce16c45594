package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.R;

/**
 * 代理机构客户的地区筛选：地区列表，下面是重置和确定按钮，从底部弹出。
 * 调用方找这三个控件设置适配器和点击。
 */
public class WarnAgencyClientAreaDialog extends Dialog {

    public WarnAgencyClientAreaDialog(Context context) {
        super(context, R.style.Dialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        ListView areaList = new ListView(context);
        areaList.setId(R.id.lv_warn_agency_client_area);
        root.addView(areaList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        TextView reset = new TextView(context);
        reset.setId(R.id.tv_reset_warn_agency_client_area);
        reset.setText("重置");
        reset.setGravity(Gravity.CENTER);
        buttons.addView(reset, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        Button confirm = new Button(context);
        confirm.setId(R.id.bt_submit_warn_agency_client_area);
        confirm.setText("确定");
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        window.setAttributes(lp);
    }
}
