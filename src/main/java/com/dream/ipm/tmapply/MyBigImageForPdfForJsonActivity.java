package com.dream.ipm.tmapply;

import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.ShowPdfFileFragment;
import com.dream.ipm.imageloader.ImageShowFragment;

/**
 * Shows one file of an application full size: extra "uri" is its path or address and "title" the
 * action bar title. A PDF opens in ShowPdfFileFragment, anything else in ImageShowFragment.
 */
public class MyBigImageForPdfForJsonActivity extends CustomBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = MMServerApi.getImageUrlPath(getIntent().getStringExtra("uri"));
        Bundle args = new Bundle();
        args.putString("title", getIntent().getStringExtra("title"));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();
        if (url != null && url.endsWith(".pdf")) {
            args.putString("pdfPath", url);
            setContentFragment(ShowPdfFileFragment.class, args);
        } else {
            args.putString("imageUrl", url);
            setContentFragment(ImageShowFragment.class, args);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
