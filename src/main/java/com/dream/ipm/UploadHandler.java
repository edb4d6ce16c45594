/*
 * Routes the result of a file upload to whichever of three screens created this handler. Each
 * constructor sets exactly one of the three fields, so only one branch of handleMessage does any
 * work. Each branch reads the result code from the bundle's "what" and ignores unknown codes. The
 * order page and the leaving-certificate page take the single URL in the bundle's "result",
 * reduced to a server path. The ID card page instead takes a FileUploadModel.Data from msg.obj
 * holding two URLs. Each branch does nothing once its fragment has no activity.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.tmapply.ApplyOrderEditActivity;
import com.dream.ipm.tmapply.OrderImageUploadFragment;
import com.dream.ipm.usercenter.agent.organization.LeavedCertificateFragment;
import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.usercenter.authorization.AuthorizationActivity;
import com.dream.ipm.usercenter.authorization.IdentityCardFragment;
import com.dream.ipm.utils.SharedStorage;

/**
 * Receives an upload (see FileUploadPost) of an order's file page: the stored file becomes that
 * page's file in the order (the power of attorney, the priority proof, the applicant's licence or
 * ID card, or the trademark image) and is previewed; failures show their message. An uploaded
 * leaving certificate is sent as the agent's leaving of the organization. For the partner
 * certification's ID card screen, the two stored photos (front, back) become the application's ID
 * card proofs and the business choice follows.
 */
public class UploadHandler extends Handler {
    /**
     * At most one of these three fields is non-null; it names the screen whose upload this handler
     * reports.
     */
    private OrderImageUploadFragment orderImageUploadFragment;
    private LeavedCertificateFragment leavedCertificateFragment;
    private IdentityCardFragment identityCardFragment;

    public UploadHandler(OrderImageUploadFragment fragment) {
        this.orderImageUploadFragment = fragment;
    }

    public UploadHandler(LeavedCertificateFragment fragment) {
        this.leavedCertificateFragment = fragment;
    }

    public UploadHandler(IdentityCardFragment fragment) {
        this.identityCardFragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // These are separate ifs rather than else-ifs, which works because no constructor sets
        // more than one field.
        if (orderImageUploadFragment != null) {
            handleOrderImage(msg);
        }
        if (identityCardFragment != null) {
            handleIdentityCard(msg);
        }
        // This branch checks attachment inline. On success it hands the path straight to
        // commitHeadImage and keeps no state of its own.
        if (leavedCertificateFragment != null && leavedCertificateFragment.getActivity() != null) {
            switch (msg.getData().getInt("what")) {
                case FileUploadPost.WHAT_SUCCESS:
                    leavedCertificateFragment.commitHeadImage(MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result")));
                    break;
                case FileUploadPost.WHAT_ERROR:
                    LeavedCertificateFragment.showMessage(leavedCertificateFragment, "上传出错");
                    break;
                case FileUploadPost.WHAT_NETWORK_ERROR:
                    LeavedCertificateFragment.showMessage(leavedCertificateFragment, "网络连接错误");
                    break;
            }
        }
    }

    /**
     * Expects both photos from a single upload: msg.obj must hold at least two URLs, front first
     * and back second. No data, or fewer than two URLs, counts as an upload error and leaves the
     * agent data untouched.
     */
    private void handleIdentityCard(Message msg) {
        IdentityCardFragment fragment = identityCardFragment;
        if (fragment.getActivity() == null) {
            return;
        }
        switch (msg.getData().getInt("what")) {
            case FileUploadPost.WHAT_SUCCESS:
                FileUploadModel.Data data = (FileUploadModel.Data) msg.obj;
                if (data == null || data.getUrls() == null || data.getUrls().size() < 2) {
                    fragment.showToast("上传出错");
                    return;
                }
                // Index 0 becomes the front proof and index 1 the back proof, each reduced to a
                // server path; any further URLs are ignored.
                AgentDataMgr.inst().getData().setFsfproof(MMServerApi.getImageUrlPathFromImageUrl(data.getUrls().get(0)));
                AgentDataMgr.inst().getData().setFsfbgproof(MMServerApi.getImageUrlPathFromImageUrl(data.getUrls().get(1)));
                // The local copies are cleared once the server paths are recorded, so only the
                // uploaded versions remain set for these two proofs.
                AgentDataMgr.inst().getData().setFsfproofLocal(null);
                AgentDataMgr.inst().getData().setFsfbgproofLocal(null);
                ((AuthorizationActivity) fragment.getActivity()).switchToFragment(AuthorizationActivity.FRAGMENT_TYPE_BUSINESS_SELECT, null);
                break;
            case FileUploadPost.WHAT_ERROR:
                fragment.showToast("上传出错");
                break;
            case FileUploadPost.WHAT_NETWORK_ERROR:
                fragment.showToast("网络连接错误");
                break;
        }
    }

    /**
     * Stores the uploaded path in the slot named by the fragment's image type, on the hosting
     * ApplyOrderEditActivity or in SharedStorage, then shows the path in the fragment.
     */
    private void handleOrderImage(Message msg) {
        OrderImageUploadFragment fragment = orderImageUploadFragment;
        if (fragment.getActivity() == null) {
            return;
        }
        switch (msg.getData().getInt("what")) {
            case FileUploadPost.WHAT_SUCCESS:
                String path = MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result"));
                // The cast requires the fragment to be hosted by ApplyOrderEditActivity; any other
                // host throws ClassCastException.
                ApplyOrderEditActivity activity = (ApplyOrderEditActivity) fragment.getActivity();
                // The type must not be null, because equals is called on it. The values proxy and
                // priority go to the order, while license, licenseEn, idCard and idCardEn go to
                // the applicant.
                String type = OrderImageUploadFragment.getImageType(fragment);
                if (type.equals("proxy")) {
                    activity.setProxyFile(path);
                } else if (type.equals("priority")) {
                    activity.setPriorityFile(path);
                } else if (type.equals("license")) {
                    activity.getApplicant().setLicensePic(path);
                } else if (type.equals("licenseEn")) {
                    activity.getApplicant().setLicenseEnglishPic(path);
                } else if (type.equals("idCard")) {
                    activity.getApplicant().setIdCardPic(path);
                } else if (type.equals("idCardEn")) {
                    activity.getApplicant().setIdCardEnglishPic(path);
                } else {
                    SharedStorage.inst().setTmApplyImagePath(path);
                }
                // The fragment's own URL is updated for every type, after the target slot, so that
                // it shows the file just stored.
                OrderImageUploadFragment.setImageUrl(fragment, path);
                OrderImageUploadFragment.showHint(fragment, "上传文件成功");
                break;
            // The failure codes only show a message; no stored path changes.
            case FileUploadPost.WHAT_ERROR:
                OrderImageUploadFragment.showMessage(fragment, "上传出错");
                break;
            case FileUploadPost.WHAT_NETWORK_ERROR:
                OrderImageUploadFragment.showMessage(fragment, "网络连接错误");
                break;
        }
    }
}
