package com.dream.ipm.tmapply;

import android.os.Bundle;

import com.dream.ipm.tmapplyagent.OrderApplicantEditActivity;
import com.dream.ipm.usercenter.model.NewApplicant;

/**
 * The order confirm screen's applicant editor: OrderApplicantEditActivity with the applicant to
 * edit (extra "applicant", none for a new one) and the applicant types to offer (extra
 * "applicantType"). The saved applicant comes back as result 12306 with "applicantChoose".
 */
public class NewApplicantEditActivity extends OrderApplicantEditActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after the base has read its own extras; the editor fragment reads them once it is
        // created, which is after this.
        NewApplicant applicant = (NewApplicant) getIntent().getSerializableExtra("applicant");
        if (applicant != null) {
            setNewApplicant(applicant);
        }
        setAllowChooseType(getIntent().getIntExtra("applicantType", 1));
    }
}
