/*
 * Builds the second photo page of the proof upload flow. It inflates the shared upload page
 * layout, hides that layout's own finish button and preloads one entry of the stored proof list as
 * a remote image. workType 1 reads the list from AgentDataMgr and shows the hint, while 2 reads it
 * from LoginInfo and hides the hint. Taps on either image ask the host ZizhiUploadFragment for its
 * picker, and the chosen local file comes back through showPhoto.
 */
package com.dream.ipm.usercenter.agent.zizhiupload;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ZizhiUploadMidView implements View.OnClickListener {
    private Context context;

    private BaseFragment hostFragment;

    private TextView tvHint;
    private ImageView ivUploadPhoto;
    private ImageView ivUploadStart;
    public View mainView;
    private Button btnFinish;

    ZizhiUploadMidView(Context context, BaseFragment fragment, int workType) {
        this.context = context;
        hostFragment = fragment;

        // Inflated with a null parent, so mainView is not attached here; whatever shows the page
        // must add it to a container.
        mainView = LayoutInflater.from(context).inflate(R.layout.zizhi_upload_page_start, null);

        ivUploadStart = (ImageView)mainView.findViewById(R.id.iv_zizhi_upload_start);
        ivUploadPhoto = (ImageView)mainView.findViewById(R.id.iv_zizhi_upload_photo);
        btnFinish = (Button)mainView.findViewById(R.id.btn_zizhi_upload_finish);
        // The fragment's own finish button does the uploading, so this layout's copy is hidden.
        btnFinish.setVisibility(View.GONE);
        ivUploadStart.setOnClickListener(this);
        ivUploadPhoto.setOnClickListener(this);
        tvHint = (TextView)mainView.findViewById(R.id.tv_zizhi_upload_hint);

        // Any workType other than 1 or 2 leaves photoPath empty, so no image is preloaded and the
        // hint keeps its layout visibility.
        String photoPath = "";
        if (workType == 1) {
            tvHint.setVisibility(View.VISIBLE);
            photoPath = this.buildProofUrlFromAgentData();
        } else if (workType == 2) {
            tvHint.setVisibility(View.GONE);
            photoPath = this.buildProofUrlFromLogin();
        }

        if (!Util.isNullOrEmpty(photoPath)) {
            ImgLoader.inst().displayImage(photoPath, ivUploadPhoto);
            ivUploadPhoto.setVisibility(View.VISIBLE);
        }

    }

    // Takes the second entry of the ';'-separated proof list
    private String buildProofUrlFromLogin() {
        String proofUrls = "";
        if (LoginInfo.inst().getAgentDetailData() == null) {
            proofUrls = "";
        } else {
            proofUrls = LoginInfo.inst().getAgentDetailData().getFzgproof();
        }

        if (Util.isNullOrEmpty(proofUrls)) {
            return "";
        }

        // The entry runs from just after the first ';' up to the next one. For "a;b;c", start
        // becomes 2 and end 3, giving the base plus "b". "a;b" has no second ';' and "ab" has none
        // at all, so both return "".
        int start = proofUrls.indexOf(';');
        if (start != -1) {
            start += 1;
            int end = proofUrls.indexOf(';', start);
            if (end != -1) {
                return "http://files.example/" + proofUrls.substring(start, end);
            }
        }

        return "";
    }

    /**
     * Same extraction as buildProofUrlFromLogin, but the list comes from AgentDataMgr's data; the
     * constructor uses it when workType is 1.
     */
    private String buildProofUrlFromAgentData() {
        String proofUrls = "";
        if (AgentDataMgr.inst().getData() == null) {
            proofUrls = "";
        } else {
            proofUrls = AgentDataMgr.inst().getData().getFzgproof();
        }

        if (Util.isNullOrEmpty(proofUrls)) {
            return "";
        }

        int start = proofUrls.indexOf(';');
        if (start != -1) {
            start += 1;
            int end = proofUrls.indexOf(';', start);
            if (end != -1) {
                return "http://files.example/" + proofUrls.substring(start, end);
            }
        }

        return "";
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        // Both the add icon and the shown photo reopen the picker, so a chosen image can be
        // replaced. A host that is not a ZizhiUploadFragment gets no action.
        switch (v.getId()) {
            case R.id.iv_zizhi_upload_start:
            case R.id.iv_zizhi_upload_photo:
                if (hostFragment instanceof ZizhiUploadFragment) {
                    ((ZizhiUploadFragment)hostFragment).showImageSelectDialog();
                }
                break;
        }
    }

    public void showPhoto(String imagePath) {
        String fileUri = "file://" + imagePath;
        if (!TextUtils.isEmpty(imagePath)) {
            ImgLoader.inst().displayImage(fileUri, ivUploadPhoto);
            ivUploadPhoto.setVisibility(View.VISIBLE);
        }
    }
}
