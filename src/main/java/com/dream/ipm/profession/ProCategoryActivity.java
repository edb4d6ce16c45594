package com.dream.ipm.profession;

import android.app.Activity;
import android.os.Bundle;

public class ProCategoryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the same content view id that BusinessChooseFragment.getLayoutResId returns.
        setContentView(2131362048);



    }
}
