package com.dream.ipm.agenttools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

/**
 * Hosts the client list (ClientManageFragment), which draws its own title bar. Results of the
 * pages the list starts from this activity go back to the list.
 */
public class ClientManageActivity extends CustomBaseActivity {

    public ClientManageFragment clientManageFragment = new ClientManageFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, clientManageFragment)
                .commit();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public static void startFragmentActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ClientManageActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        clientManageFragment.onActivityResult(requestCode, resultCode, data);
    }
}
