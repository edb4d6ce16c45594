/*
 * Shows the business-choice layout as a standalone activity; onCreate only sets the content view
 * and wires no behaviour.
 */
package com.dream.ipm.profession;

import android.app.Activity;
import android.os.Bundle;

import com.dream.ipm.R;

public class ProCategoryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_business_choose);



    }
}
