/*
 * Inflates an upload start layout, lets either image view open the owning fragment's image picker,
 * and preloads a proof image. The constructor's type argument picks the data source: 1 reads the
 * first proof entry from the shared AgentDataMgr record and shows the hint, 2 reads it from
 * LoginInfo's agent detail data and hides the hint. showPhoto later replaces the proof image with
 * a local file.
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

public class ZizhiUploadStartView implements View.OnClickListener {

    /**
     * Both image views route here. The picker dialog opens only when the owning fragment is a
     * ZizhiUploadFragment; with any other fragment a click is tracked and nothing else happens.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();

        if (id == R.id.ivCredential || id == R.id.ivProof) {
            if (fragment instanceof ZizhiUploadFragment) {
                ((ZizhiUploadFragment) fragment).showImageSelectDialog();
            }
        }
    }

    public View mainView = null;

    private ImageView logoImage = null;
    private ImageView proofImage = null;
    private Context   context   = null;

    private TextView hintText = null;
    private Button hideButton = null;
    private BaseFragment fragment = null;

    ZizhiUploadStartView(Context c, BaseFragment fragment,int type) {
        context = c;
        this.fragment = fragment;

        mainView = LayoutInflater.from(context)
                                 .inflate(R.layout.view_zizhi_upload_start, null);

        logoImage  = (ImageView) mainView.findViewById(R.id.ivCredential);
        proofImage = (ImageView) mainView.findViewById(R.id.ivProof);

        hideButton =(Button) mainView.findViewById(R.id.btnDone);
        // The done button is hidden here and nothing in this class shows it again.
        hideButton.setVisibility(View.GONE);

        logoImage.setOnClickListener(this);
        proofImage.setOnClickListener(this);

        hintText = (TextView)mainView.findViewById(R.id.txtHint);

        // Type values other than 1 and 2 leave url empty, so no image is loaded and the hint keeps
        // its layout visibility.
        String url = "";
        if(type == 1){
            url = buildAgentProofUrl();
            hintText.setVisibility(View.VISIBLE);
        }else if(type == 2){
            hintText.setVisibility(View.GONE);
            url = buildLoginProofUrl();
        }

        if(!Util.isNullOrEmpty(url)){
            ImgLoader.inst().displayImage(url,proofImage);
            proofImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the first ';'-terminated entry of the agent detail fzgproof string into a URL. For
     * example, "a.jpg;b.jpg" gives the base address plus "a.jpg". A value with no ';' such as
     * "a.jpg", or a missing record, gives "".
     */
    private String buildLoginProofUrl() {
        String proof = "";
        String url = "http://files.example/";

        if(LoginInfo.inst().getAgentDetailData() == null){
            proof= "";
        }else{
            proof = LoginInfo.inst().getAgentDetailData().getFzgproof();
        }


        if (Util.isNullOrEmpty(proof)) {
            return "";
        }

        // only the first entry of the ';'-separated list is shown
        int index = proof.indexOf(';');

        if (index != -1) {
            proof = url + proof.substring(0, index);
        } else {
            return "";
        }

        return proof;
    }

    /**
     * Parses fzgproof the same way as buildLoginProofUrl, but reads it from the shared
     * AgentDataMgr record.
     */
    private String buildAgentProofUrl() {
        String proof = "";
        String url = "http://files.example/";

        if(AgentDataMgr.inst().getData() == null){
            proof= "";
        }else{
            proof = AgentDataMgr.inst().getData().getFzgproof();
        }


        if (Util.isNullOrEmpty(proof)) {
            return "";
        }

        // only the first entry of the ';'-separated list is shown
        int index = proof.indexOf(';');

        if (index != -1) {
            proof = url + proof.substring(0, index);
        } else {
            return "";
        }

        return proof;
    }

    /**
     * A null or empty path leaves the current image untouched.
     */
    public void showPhoto(String path) {
        String url = "file://" + path;
        if (!TextUtils.isEmpty(path)) {
            ImgLoader.inst().displayImage(url, proofImage);
            proofImage.setVisibility(View.VISIBLE);
        }
    }
}
