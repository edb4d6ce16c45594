/*
 * Handles the outcome of a notice-setting request for one row of the fragment's warn models.
 * Failure shows the message as a toast. Success closes the notice dialog, records that row's id in
 * the fragment's notice task id list, and refreshes the applicant list adapter.
 */
package com.dream.ipm.tmwarn;

import com.dream.ipm.home.adapter.MMActionAdapter;

public class NoticeTaskDataHandler extends MMActionAdapter.DataHandler {
    private final BrandWarnAgentFragment fragment;
    /**
     * Row position into getWarnModels. It is read only on success, so that row must still be
     * present then.
     */
    private final int index;

    public NoticeTaskDataHandler(BrandWarnAgentFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onError(boolean isShare, int reqCode, String message) {
        BrandWarnAgentFragment.toastMessage(fragment, message);
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        BrandWarnAgentFragment.getNoticeSettingDialog(fragment).dismiss();
        // The contains check keeps an id from being added twice, and a null list skips the whole
        // update.
        if (BrandWarnAgentFragment.getApplicantNoticeTaskIds2(fragment) != null && !BrandWarnAgentFragment.getApplicantNoticeTaskIds2(fragment).contains(BrandWarnAgentFragment.getWarnModels(fragment).get(index).getId())) {
            BrandWarnAgentFragment.getApplicantNoticeTaskIds2(fragment).add(BrandWarnAgentFragment.getWarnModels(fragment).get(index).getId());
            BrandWarnAgentFragment.getApplicantListAdapter(fragment).setApplicantNoticeTaskIds(BrandWarnAgentFragment.getApplicantNoticeTaskIds2(fragment));
            BrandWarnAgentFragment.getApplicantListAdapter(fragment).notifyDataSetChanged();
        }
    }
}
